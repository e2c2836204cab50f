/*
 * Intro screen that keeps the display on and binds many image views from its layout. onCreate
 * posts LogoShowRunnable on the skip button after 3 seconds and attaches reveal listeners to two
 * CoveredLeftImageView views. onResume slides in the first two watermark views through animateView
 * and starts LogoMusicThread, so both run again after each pause. The skip button calls
 * exitWithResult, which returns RESULT_OK with a slide-up exit, and the back key does nothing. The
 * MediaPlayer is stopped on pause if it is playing and released on destroy.
 */
package com.nordetix.instamark.ui;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordetix.instamark.R;
import com.nordetix.instamark.widget.CoveredLeftImageView;

public class LogoActivity extends BaseActivity implements View.OnClickListener {

    TextView skipButton;
    View finalLayout;
    ImageView finalImage, finalImage1, finalImage2;
    ImageView background1;
    ImageView background2;
    ImageView background3;
    ImageView background4;
    ImageView background5;
    ImageView background6;
    ImageView background7;
    ImageView background8;
    ImageView background9;
    ImageView background10;
    ImageView watermark11;
    ImageView watermark12;
    ImageView watermark13;
    ImageView watermark21;
    ImageView watermark22;
    ImageView watermark23;
    ImageView watermark31;
    ImageView watermark32;
    ImageView watermark33;
    ImageView watermark41;
    ImageView watermark42;
    ImageView watermark51;
    ImageView watermark52;
    ImageView watermark61;
    ImageView watermark62;
    ImageView watermark63;
    ImageView watermark64;
    ImageView watermark71;
    ImageView watermark72;
    /**
     * Uses CoveredLeftImageView instead of ImageView; it and watermark83 get reveal listeners in
     * onCreate.
     */
    CoveredLeftImageView watermark81;
    ImageView watermark82;
    CoveredLeftImageView watermark83;
    ImageView watermark9;
    ImageView watermark101;
    ImageView watermark102;
    ImageView watermark103;

    /**
     * Created with the activity; onPause stops it only while playing, and onDestroy releases it,
     * after which it must not be used.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_logo);
        skipButton = (TextView) findViewById(R.id.logo_skip);
        skipButton.setOnClickListener(this);
        // Runs the runnable on the skip button's view after 3000 ms.
        skipButton.postDelayed(new LogoShowRunnable(this), 3000L);

        background1 = (ImageView) findViewById(R.id.bg_1);
        background2 = (ImageView) findViewById(R.id.bg_2);
        background3 = (ImageView) findViewById(R.id.bg_3);
        background4 = (ImageView) findViewById(R.id.bg_4);
        background5 = (ImageView) findViewById(R.id.bg_5);
        background6 = (ImageView) findViewById(R.id.bg_6);
        background7 = (ImageView) findViewById(R.id.bg_7);
        background8 = (ImageView) findViewById(R.id.bg_8);
        background9 = (ImageView) findViewById(R.id.bg_9);
        background10 = (ImageView) findViewById(R.id.bg_10);
        finalLayout = findViewById(R.id.logo_final_layout);
        finalImage = (ImageView) findViewById(R.id.final_iv);
        finalImage1 = (ImageView) findViewById(R.id.final_iv1);
        finalImage2 = (ImageView) findViewById(R.id.final_iv2);

        watermark11 = (ImageView) findViewById(R.id.wm_1_1);
        watermark12 = (ImageView) findViewById(R.id.wm_1_2);
        watermark13 = (ImageView) findViewById(R.id.wm_1_3);

        watermark21 = (ImageView) findViewById(R.id.wm_2_1);
        watermark22 = (ImageView) findViewById(R.id.wm_2_2);
        watermark23 = (ImageView) findViewById(R.id.wm_2_3);

        watermark31 = (ImageView) findViewById(R.id.wm_3_1);
        watermark32 = (ImageView) findViewById(R.id.wm_3_2);
        watermark33 = (ImageView) findViewById(R.id.wm_3_3);

        watermark41 = (ImageView) findViewById(R.id.wm_4_1);
        watermark42 = (ImageView) findViewById(R.id.wm_4_2);

        watermark51 = (ImageView) findViewById(R.id.wm_5_1);
        watermark52 = (ImageView) findViewById(R.id.wm_5_2);

        watermark61 = (ImageView) findViewById(R.id.wm_6_1);
        watermark62 = (ImageView) findViewById(R.id.wm_6_2);
        watermark63 = (ImageView) findViewById(R.id.wm_6_3);
        watermark64 = (ImageView) findViewById(R.id.wm_6_4);

        watermark71 = (ImageView) findViewById(R.id.wm_7_1);
        watermark72 = (ImageView) findViewById(R.id.wm_7_2);

        watermark81 = (CoveredLeftImageView) findViewById(R.id.wm_8_1);
        // Delta 0 is passed, the same value onResume uses for the first animations.
        watermark81.setRevealListener(new LogoAnimationListener(this, 0, watermark81));
        watermark82 = (ImageView) findViewById(R.id.wm_8_2);
        watermark83 = (CoveredLeftImageView) findViewById(R.id.wm_8_3);
        watermark83.setRevealListener(new LogoAnimationListener(this, 0, watermark83));

        watermark9 = (ImageView) findViewById(R.id.wm_9);

        watermark101 = (ImageView) findViewById(R.id.wm_10_1);
        watermark102 = (ImageView) findViewById(R.id.wm_10_2);
        watermark103 = (ImageView) findViewById(R.id.wm_10_3);
    }

    /**
     * The transition is set before finish, with no enter animation (0) and logo_activity_up as the
     * exit; the caller then receives RESULT_OK.
     */
    final void exitWithResult() {
        overridePendingTransition(0, R.anim.logo_activity_up);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        // back is ignored while the intro is showing
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.logo_skip:
            exitWithResult();
            break;
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mediaPlayer.release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each entry into the resumed state restarts these two slides and starts another music
        // thread.
        animateView(watermark11, R.anim.slide_left_enter, 800, 0L, 0);
        animateView(watermark12, R.anim.slide_right_enter, 800, 0L, 0);
        new LogoMusicThread(this).start();
    }

    /**
     * The duration and start offset from the arguments replace those in the animation resource;
     * the listener is built with delta and view. For example, 800 and 0 play the slide for 800 ms
     * with no delay.
     */
    final void animateView(View view, int animationId, long duration, long startOffset, int delta) {
        Animation animation = AnimationUtils.loadAnimation(this, animationId);

        LogoAnimationListener listener = new LogoAnimationListener(this, delta, view);

        animation.setAnimationListener(listener);
        animation.setDuration(duration);
        animation.setStartOffset(startOffset);
        view.startAnimation(animation);
    }

}
