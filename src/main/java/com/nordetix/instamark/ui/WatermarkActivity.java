/*
 * Shows one watermark category as two pages, built by the base activity's view pager from
 * fragmentInfos, which onCreate fills from the "watermark_catagory_id" extra. Page fragments are
 * registered through putFragment. applyMarkBean and applyWatermarkBean add an item to the other
 * page and set changed. Home and Back both run onHomeSelected, which cancels pending downloads if
 * there are any. Otherwise it clears the download manager and repository cache and closes,
 * returning RESULT_OK if an item was passed between pages.
 */
package com.nordetix.instamark.ui;

import android.app.Activity;
import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.SparseArray;

import com.nordetix.instamark.R;
import com.nordetix.instamark.bean.MarkBean;
import com.nordetix.instamark.bean.WatermarkBean;
import com.nordetix.instamark.bean.WatermarkFragmentInfo;
import com.nordetix.instamark.cache.DownloadManager;
import com.nordetix.instamark.cache.WatermarkRepository;
import com.nordetix.instamark.config.WatermarkCategoryManager;
import com.nordetix.instamark.fragment.WatermarkDownloadFragment;
import com.nordetix.instamark.fragment.WatermarkUndownloadFragment;

import java.util.ArrayList;

/**
 * Hosts two pages. Index 0 is the WatermarkUndownloadFragment and index 1 is the
 * WatermarkDownloadFragment. Callers of putFragment must use the same indexes.
 */
public class WatermarkActivity extends BaseFragmentActivity {

    /**
     * Action bar title; stays null when the category extra is missing.
     */
    private String categoryName;

    /**
     * Set by either apply method; decides whether closing reports RESULT_OK.
     */
    private boolean changed = false;

    /**
     * Page fragments keyed by page index, filled only through putFragment.
     */
    private SparseArray fragments = new SparseArray();

    @Override
    public final Fragment getFragment(int i) {
        // Picks the page class by the info's id, not by position i. Id 0 yields the undownloaded
        // page with its template id and category, and any other id yields the downloaded page.
        WatermarkFragmentInfo wInfo = (WatermarkFragmentInfo) fragmentInfos.get(i);

        switch (wInfo.id) {
            case 0:
                return new WatermarkUndownloadFragment(wInfo.sId, wInfo.cId);
            default:
                return new WatermarkDownloadFragment(wInfo.cId);
        }
    }

    @Override
    protected final void onHomeSelected() {
        // Leaving edit mode takes precedence over closing the screen
        boolean deletingMode = ((WatermarkUndownloadFragment) fragments.get(0)).hasPendingDownloads();
        // With pending downloads, they are cancelled and the screen stays open, so a second home
        // or Back is needed to close. The page at index 0 must already be registered.
        if (deletingMode) {
            ((WatermarkUndownloadFragment) fragments.get(0)).cancelAllDownloads();
            deletingMode = true;
        } else {
            deletingMode = false;
        }

        if (!deletingMode) {
            // Both shared caches are cleared only when the screen actually closes.
            DownloadManager.getInstance().clear();
            WatermarkRepository.getInstance().clearCache();

            if (changed) {
                setResult(Activity.RESULT_OK);
            }
            finish();
        }
    }

    public final void putFragment(int i, Fragment fragment) {
        fragments.put(i, fragment);
    }

    public final void applyMarkBean(MarkBean markBean) {
        // The downloaded page at index 1 must be registered before this is called.
        WatermarkDownloadFragment category = (WatermarkDownloadFragment) fragments.get(1);
        WatermarkBean watermarkBean = markBean.getWatermarkBean();
        category.addWatermark(watermarkBean);
        changed = true;
    }

    public final void applyWatermarkBean(WatermarkBean watermarkBean) {
        WatermarkUndownloadFragment undownloa = (WatermarkUndownloadFragment)fragments.get(0);
        // Wraps the bean in a fresh MarkBean, the type the undownloaded page takes.
        MarkBean markBean = new MarkBean();
        markBean.setWatermarkBean(watermarkBean);

        undownloa.addMark(markBean);
        changed = true;
    }

    @Override
    public void onBackPressed() {
        onHomeSelected();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(5);
        setContentView(R.layout.activity_watermark);
        int categoryId;
        Intent intent = getIntent();
        Bundle extra = intent.getExtras();
        if (extra.containsKey("watermark_catagory_id")) {
            categoryId = extra.getInt("watermark_catagory_id");
            categoryName = WatermarkCategoryManager.getInstance().getCategoryName(categoryId);
            WatermarkCategoryManager.getInstance();
            // The returned int goes into both pages' infos as their template id.
            int tId = WatermarkCategoryManager.isTemplateCategory(categoryId);
            this.fragmentInfos = new ArrayList();
            fragmentInfos.add(new WatermarkFragmentInfo(0, getString(R.string.store_unDownload), tId, categoryId));
            fragmentInfos.add(new WatermarkFragmentInfo(1, getString(R.string.store_download), tId, categoryId));
        }

        initViewPager();
        ActionBar actionBar = getActionBar();
        actionBar.setTitle(categoryName);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }
}
