/*
 * Sticker picker: shows six tabs (recent, word art, text box, mood, festival, stamp) in the
 * inherited pager, opening on the second. When StickerRepository reports a chosen sticker path, it
 * is returned to the caller as the result intent's data URI with RESULT_OK, and the activity
 * closes with a slide-down transition. While alive the activity is registered as the repository's
 * path listener, and on destroy that listener, the loading flags and handlers are cleared.
 */
package com.nordetix.instamark.ui;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import com.nordetix.common.bitmap.DeviceUtils;
import com.nordetix.instamark.R;
import com.nordetix.instamark.bean.FragmentInfo;
import com.nordetix.instamark.sticker.StickerPathListener;
import com.nordetix.instamark.sticker.StickerRepository;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class ChartletsActivity extends BaseFragmentActivity implements StickerPathListener {
    Context context;

    @Override
    public void onBackPressed() {
        finishWithTransition();
    }

    /**
     * Used for back, home and a picked sticker so every exit plays the same down animation;
     * overridePendingTransition comes right after finish so it applies to this close.
     */
    private void finishWithTransition() {
        finish();
        overridePendingTransition(0, R.anim.share_activity_down);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        setContentView(R.layout.activity_sticker);

        final ActionBar actionBar = getActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);

        // The first FragmentInfo argument is a sticker type id; ids 1 to 5 are skipped, so tab
        // position and id differ after the first tab.
        fragmentInfos = new ArrayList();
        fragmentInfos.add(new FragmentInfo(0, getString(R.string.sticker_tab_recently)));
        fragmentInfos.add(new FragmentInfo(6, getString(R.string.sticker_tab_wordart)));
        fragmentInfos.add(new FragmentInfo(7, getString(R.string.sticker_tab_textbox)));
        fragmentInfos.add(new FragmentInfo(8, getString(R.string.sticker_tab_mood)));
        fragmentInfos.add(new FragmentInfo(9, getString(R.string.sticker_tab_festival)));
        fragmentInfos.add(new FragmentInfo(10, getString(R.string.sticker_tab_stamp)));
        initViewPager();

        // Replaces the adapter initViewPager installed; setCurrentItem(1) then opens on the word
        // art tab.
        final ChartletsPagerAdapter pagerAdapter = new ChartletsPagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(1);
        // Whether the repository includes all stickers follows the network state at creation only.
        boolean isNetworkConnected = DeviceUtils.isNetworkConnected(this);
        StickerRepository.getInstance().setIncludeAll(isNetworkConnected);
        StickerRepository.getInstance().setPathListener(this);
    }

    @Override
    protected final void onStickerTypeChanged(final int stickerType) {
        super.onStickerTypeChanged(stickerType);
        // Logs the tab position passed by onPagerPageSelected, not the type id; selecting the mood
        // tab, position 3, logs sticker_type_3.
        MobclickAgent.onEvent(this, "Custom_edit", String.format("sticker_type_%d",
                stickerType));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finishWithTransition();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final Fragment getFragment(final int position) {
        return null;
    }

    @Override
    public final void onStickerPathReady(final String stickerPath) {
        final Intent data = new Intent();
        data.setData(Uri.parse(stickerPath));
        setResult(RESULT_OK, data);
        finishWithTransition();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the repository calling back into a destroyed activity.
        StickerRepository.getInstance().setPathListener(null);
        StickerRepository.getInstance().clearLoadingFlags();
        StickerRepository.getInstance().clearHandlers();
    }

}
