/*
 * Drives a splash logo sequence as a chain of view animations, with one listener per animated
 * view. A view is made visible when its animation starts or it is shown. When it ends or hides, an
 * entering view (state 0) starts the next views, and a leaving view (any other state) sets itself
 * GONE. Each of ten pages runs background, then watermarks. Its closing watermark fades the page
 * out and the next background in. A final screen follows, and its end calls exitWithResult.
 */
package com.nordetix.instamark.ui;

import android.view.View;
import android.view.animation.Animation;

import com.nordetix.instamark.R;
import com.nordetix.instamark.widget.VisibilityListener;

final class LogoAnimationListener implements Animation.AnimationListener, VisibilityListener {
	// 0 while the view is entering, any other value while it is leaving
	int state;
	/**
	 * Owner of every view field read here and of animateView, through which each further step is
	 * started.
	 */
	final LogoActivity activity;
	/**
	 * The view this listener follows. Its id alone selects the branch in updateAnimation, so a
	 * view whose id has no case is only shown, never chained or hidden.
	 */
	View view;

	public LogoAnimationListener(LogoActivity activity, int state, View v) {
		this.activity = activity;
		this.state = state;
		this.view = v;
	}

	/**
	 * Runs from onAnimationStart and onShow, so a view turns visible only once its animation has
	 * actually started, not when it is requested.
	 */
	private void showView() {
		this.view.setVisibility(View.VISIBLE);
	}

	// Chains the next step of the logo sequence, or hides the view once it has left
	private void updateAnimation(){
		// The branch depends on both the view id and state. In every animateView call below, the
		// last argument is 0 for fade_in and slide enter animations and 1 for fade_out, which
		// matches the entering and leaving meaning of state.
		switch (view.getId()) {
		// The first background chains nothing on entry; it only removes itself after fading out
		// when page one closes. A view animation does not change visibility by itself, so setting
		// GONE at a leaving end is what takes a view away.
		case R.id.bg_1:
			if (state != 0) {
				activity.background1.setVisibility(View.GONE);
			}
			break;
		// From here on, when background N finishes entering it starts the first watermark or
		// watermarks of page N. When it finishes leaving it is set GONE.
		case R.id.bg_2:
			if (state == 0) {
				activity.animateView(activity.watermark21,
						R.anim.fade_in, 800, 0, 0);
			} else {
				activity.background2.setVisibility(View.GONE);
			}
			break;
		case R.id.bg_3:
			if (state == 0) {
				activity.animateView(activity.watermark31,
						R.anim.slide_bottom_enter, 800, 0, 0);
				activity.animateView(activity.watermark32,
						R.anim.slide_right_enter, 800, 0, 0);
				activity.animateView(activity.watermark33,
						R.anim.slide_right_enter, 800, 200, 0);
			} else {
				activity.background3.setVisibility(View.GONE);
			}
			break;
		case R.id.bg_4:
			if (state == 0) {
				activity.animateView(activity.watermark41,
						R.anim.slide_right_enter, 800, 0, 0);
				activity.animateView(activity.watermark42,
						R.anim.slide_left_enter, 800, 0, 0);
			} else {
				activity.background4.setVisibility(View.GONE);
			}
			break;
		case R.id.bg_5:
			if (state == 0) {
				activity.animateView(activity.watermark51,
						R.anim.slide_right_enter, 800, 0, 0);
			} else {
				activity.background5.setVisibility(View.GONE);
			}
			break;
		case R.id.bg_6:
			if (state == 0) {
				activity.animateView(activity.watermark61,
						R.anim.fade_in, 400, 0, 0);
			} else {
				activity.background6.setVisibility(View.GONE);
			}
			break;
		case R.id.bg_7:
			if (state == 0) {
				activity.animateView(activity.watermark71,
						R.anim.slide_bottom_enter, 800, 0, 0);
			} else {
				activity.background7.setVisibility(View.GONE);
			}
			break;
		// Page eight starts watermark81 and watermark83 with play() instead of animateView. The
		// wm_8_1 and wm_8_3 branches below run when their listener gets onAnimationEnd or onHide.
		case R.id.bg_8:
			if (state == 0) {
				activity.watermark81.play();
				activity.watermark83.play();
			} else {
				activity.background8.setVisibility(View.GONE);
			}
			break;
		case R.id.bg_9:
			if (state == 0) {
				activity.animateView(activity.watermark9,
						R.anim.slide_bottom_enter, 800, 0, 0);
			} else {
				activity.background9.setVisibility(View.GONE);
			}
			break;
		// Page ten is the last. Its entry starts three watermarks, and its exit brings in the
		// final layout and its three images instead of a next background.
		case R.id.bg_10:
			if (state == 0) {
				activity.animateView(activity.watermark101,
						R.anim.slide_right_enter, 800, 0, 0);
				activity.animateView(activity.watermark102,
						R.anim.slide_left_enter, 800, 0, 0);
				activity.animateView(activity.watermark103,
						R.anim.slide_right_enter, 800, 0, 0);
			} else {
				activity.background10.setVisibility(View.GONE);
				activity.animateView(activity.finalLayout,
						R.anim.fade_in, 800, 0, 0);
				activity.animateView(activity.finalImage,
						R.anim.fade_in, 800, 0, 0);
				activity.animateView(activity.finalImage1,
						R.anim.fade_in, 800, 200, 0);
				activity.animateView(activity.finalImage2,
						R.anim.fade_in, 800, 400, 0);
			}
			break;
		// A watermark that is not the last of its page either chains nothing or starts the next
		// watermark, and every watermark removes itself once it has faded out.
		case R.id.wm_1_1:
			if (state != 0) {
				activity.watermark11.setVisibility(View.GONE);
			}
			break;
		case R.id.wm_1_2:
			if (state == 0) {
				activity.animateView(activity.watermark13,
						R.anim.fade_in, 800, 0, 0);
			} else {
				activity.watermark12.setVisibility(View.GONE);
			}
			break;
		// Closing branch for page one. Every page-one view, background included, fades out with
		// 300 as fourth argument and state 1, and background2 fades in with 700 and state 0. Its
		// own later leaving end only hides it.
		case R.id.wm_1_3:
			if (state == 0) {
				activity.animateView(activity.watermark11,
						R.anim.fade_out, 800, 300,
						1);
				activity.animateView(activity.watermark12,
						R.anim.fade_out, 800, 300,
						1);
				activity.animateView(activity.watermark13,
						R.anim.fade_out, 800, 300,
						1);
				activity.animateView(activity.background1,
						R.anim.fade_out, 800, 300,
						1);
				activity.animateView(activity.background2,
						R.anim.fade_in, 800, 700,
						0);
			} else {
				activity.watermark13.setVisibility(View.GONE);
			}
			break;
		case R.id.wm_2_1:
			if (state == 0) {
				activity.animateView(activity.watermark22,
						R.anim.slide_right_enter, 800, 200, 0);
				activity.animateView(activity.watermark23,
						R.anim.slide_right_enter, 800, 0, 0);
			} else {
				activity.watermark21.setVisibility(View.GONE);
			}
			break;
		case R.id.wm_2_2:
			if (state != 0) {
				activity.watermark22.setVisibility(View.GONE);
			}
			break;
		// The closing branch of each page is the one whose entry end fades that page out: wm_1_3,
		// wm_2_3, wm_3_3, wm_4_2, wm_5_2, wm_6_4, wm_7_2, wm_8_2, wm_9 and wm_10_3. No other
		// branch here starts the next background, so the sequence stalls at a page whose closing
		// view never finishes entering.
		case R.id.wm_2_3:
			if (state == 0) {
				activity.animateView(activity.watermark21,
						R.anim.fade_out, 800, 300,
						1);
				activity.animateView(activity.watermark22,
						R.anim.fade_out, 800, 300,
						1);
				activity.animateView(activity.watermark23,
						R.anim.fade_out, 800, 300,
						1);
				activity.animateView(activity.background2,
						R.anim.fade_out, 800, 300,
						1);
				activity.animateView(activity.background3,
						R.anim.fade_in, 800, 700,
						0);
			} else {
				activity.watermark23.setVisibility(View.GONE);
			}
			break;
		case R.id.wm_3_1:
			if (state != 0) {
				activity.watermark31.setVisibility(View.GONE);
			}
			break;
		case R.id.wm_3_2:
			if (state != 0) {
				activity.watermark32.setVisibility(View.GONE);
			}
			break;
		case R.id.wm_3_3:
			if (state == 0) {
				activity.animateView(activity.watermark31,
						R.anim.fade_out, 800, 300,
						1);
				activity.animateView(activity.watermark32,
						R.anim.fade_out, 800, 300,
						1);
				activity.animateView(activity.watermark33,
						R.anim.fade_out, 800, 300,
						1);
				activity.animateView(activity.background3,
						R.anim.fade_out, 800, 300,
						1);
				activity.animateView(activity.background4,
						R.anim.fade_in, 800, 700,
						0);
			} else {
				activity.watermark33.setVisibility(View.GONE);
			}
			break;
		case R.id.wm_4_1:
			if (state != 0) {
				activity.watermark41.setVisibility(View.GONE);
			}
			break;
		case R.id.wm_4_2:
			if (state == 0) {
				activity.animateView(activity.watermark41,
						R.anim.fade_out, 800, 300,
						1);
				activity.animateView(activity.watermark42,
						R.anim.fade_out, 800, 300,
						1);
				activity.animateView(activity.background4,
						R.anim.fade_out, 800, 300,
						1);
				activity.animateView(activity.background5,
						R.anim.fade_in, 800, 700,
						0);
			} else {
				activity.watermark42.setVisibility(View.GONE);
			}
			break;
		case R.id.wm_5_1:
			if (state == 0) {
				activity.animateView(activity.watermark52,
						R.anim.fade_in, 800, 0, 0);
			} else {
				activity.watermark51.setVisibility(View.GONE);
			}
			break;
		case R.id.wm_5_2:
			if (state == 0) {
				activity.animateView(activity.watermark51,
						R.anim.fade_out, 800, 300,
						1);
				activity.animateView(activity.watermark52,
						R.anim.fade_out, 800, 300,
						1);
				activity.animateView(activity.background5,
						R.anim.fade_out, 800, 300,
						1);
				activity.animateView(activity.background6,
						R.anim.fade_in, 800, 700,
						0);
			} else {
				activity.watermark52.setVisibility(View.GONE);
			}
			break;
		// watermark61 was started from bg_6 with 400 as third argument, the only value other than
		// 800 in this method. Its entry end brings in the other three page-six watermarks.
		case R.id.wm_6_1:
			if (state == 0) {
				activity.animateView(activity.watermark62,
						R.anim.slide_left_enter, 800, 0, 0);
				activity.animateView(activity.watermark63,
						R.anim.slide_right_enter, 800, 0, 0);
				activity.animateView(activity.watermark64,
						R.anim.slide_left_enter, 800, 0, 0);
			} else {
				activity.watermark61.setVisibility(View.GONE);
			}
			break;
		case R.id.wm_6_2:
			if (state != 0) {
				activity.watermark62.setVisibility(View.GONE);
			}
			break;
		case R.id.wm_6_3:
			if (state != 0) {
				activity.watermark63.setVisibility(View.GONE);
			}
			break;
		case R.id.wm_6_4:
			if (state == 0) {
				activity.animateView(activity.watermark61,
						R.anim.fade_out, 800, 300,
						1);
				activity.animateView(activity.watermark62,
						R.anim.fade_out, 800, 300,
						1);
				activity.animateView(activity.watermark63,
						R.anim.fade_out, 800, 300,
						1);
				activity.animateView(activity.watermark64,
						R.anim.fade_out, 800, 300,
						1);
				activity.animateView(activity.background6,
						R.anim.fade_out, 800, 300,
						1);
				activity.animateView(activity.background7,
						R.anim.fade_in, 800, 700,
						0);
			} else {
				activity.watermark64.setVisibility(View.GONE);
			}
			break;
		case R.id.wm_7_1:
			if (state == 0) {
				activity.animateView(activity.watermark72,
						R.anim.fade_in, 800, 0, 0);
			} else {
				activity.watermark71.setVisibility(View.GONE);
			}
			break;
		case R.id.wm_7_2:
			if (state == 0) {
				activity.animateView(activity.watermark71,
						R.anim.fade_out, 800, 300,
						1);
				activity.animateView(activity.watermark72,
						R.anim.fade_out, 800, 300,
						1);
				activity.animateView(activity.background7,
						R.anim.fade_out, 800, 300,
						1);
				activity.animateView(activity.background8,
						R.anim.fade_in, 800, 700,
						0);
			} else {
				activity.watermark72.setVisibility(View.GONE);
			}
			break;
		case R.id.wm_8_1:
			if (state != 0) {
				activity.watermark81.setVisibility(View.GONE);
			}
			break;
		case R.id.wm_8_2:
			if (state == 0) {
				activity.animateView(activity.watermark81,
						R.anim.fade_out, 800, 300,
						1);
				activity.animateView(activity.watermark82,
						R.anim.fade_out, 800, 300,
						1);
				activity.animateView(activity.watermark83,
						R.anim.fade_out, 800, 300,
						1);
				activity.animateView(activity.background8,
						R.anim.fade_out, 800, 300,
						1);
				activity.animateView(activity.background9,
						R.anim.fade_in, 800, 700,
						0);
			} else {
				activity.watermark82.setVisibility(View.GONE);
			}
			break;
		// On page eight the chain runs through wm_8_3. Its entry end fades in watermark82, and the
		// wm_8_2 entry end then closes the page.
		case R.id.wm_8_3:
			if (state == 0) {
				activity.animateView(activity.watermark82,
						R.anim.fade_in, 800, 0, 0);
			} else {
				activity.watermark83.setVisibility(View.GONE);
			}
			break;
		case R.id.wm_9:
			if (state == 0) {
				activity.animateView(activity.watermark9,
						R.anim.fade_out, 800, 300,
						1);
				activity.animateView(activity.background9,
						R.anim.fade_out, 800, 300,
						1);
				activity.animateView(activity.background10,
						R.anim.fade_in, 800, 700,
						0);
			} else {
				activity.watermark9.setVisibility(View.GONE);
			}
			break;
		// wm_10_1 and wm_10_2 hide only when state is exactly 1, while the other branches hide on
		// any nonzero state. Every animateView call here passes 0 or 1.
		case R.id.wm_10_1:
			if (1 == state) {
				activity.watermark101.setVisibility(View.GONE);
			}
			break;
		case R.id.wm_10_2:
			if (1 == state) {
				activity.watermark102.setVisibility(View.GONE);
			}
			break;
		// Closing page ten fades out its views and background only. The final screen then starts
		// from the bg_10 leaving branch.
		case R.id.wm_10_3:
			if (state == 0) {
				activity.animateView(activity.watermark101,
						R.anim.fade_out, 800, 300,
						1);
				activity.animateView(activity.watermark102,
						R.anim.fade_out, 800, 300,
						1);
				activity.animateView(activity.watermark103,
						R.anim.fade_out, 800, 300,
						1);
				activity.animateView(activity.background10,
						R.anim.fade_out, 800, 300,
						1);
			} else {
				activity.watermark103.setVisibility(View.GONE);
			}
			break;
		// The only call to exitWithResult in this class, made when the final layout's leaving
		// animation ends or it hides.
		case R.id.logo_final_layout:
			if (state != 0) {
				activity.finalLayout.setVisibility(View.GONE);
				activity.exitWithResult();
			}
			break;
		case R.id.final_iv:
			if (state != 0) {
				activity.finalImage.setVisibility(View.GONE);
			}
			break;
		case R.id.final_iv1:
			if (state != 0) {
				activity.finalImage1.setVisibility(View.GONE);
			}
			break;
		// The last final image closes the sequence. Its entry end fades out the layout and all
		// three images with 0 as fourth argument, and the layout's leaving end then exits.
		case R.id.final_iv2:
			if (state == 0) {
				activity.animateView(activity.finalLayout,
						R.anim.fade_out, 800, 0,
						1);
				activity.animateView(activity.finalImage,
						R.anim.fade_out, 800, 0,
						1);
				activity.animateView(activity.finalImage1,
						R.anim.fade_out, 800, 0,
						1);
				activity.animateView(activity.finalImage2,
						R.anim.fade_out, 800, 0,
						1);
			} else {
				activity.finalImage2.setVisibility(View.GONE);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * This and onHide share updateAnimation, so one branch serves both view animation ends and
	 * VisibilityListener hides.
	 */
	@Override
	public final void onAnimationEnd(Animation arg0) {
		updateAnimation();
	}

	@Override
	public final void onAnimationRepeat(Animation arg0) {
	}

	@Override
	public final void onAnimationStart(Animation arg0) {
		showView();
	}

	@Override
	public final void onHide() {
		updateAnimation();
	}

	@Override
	public final void onShow() {
		showView();
	}
	
	
}
