/*
 * Runs a two-page font manager: page id 0 lists fonts not yet downloaded and page id 1 lists
 * downloaded ones. Each page fragment registers itself in fragmentMap, and download and delete
 * events move a font between the two pages and mark the font set as changed. Leaving through home
 * or back is blocked while downloads are pending; otherwise the download queue is cleared and
 * RESULT_OK is set only if any font moved.
 */
package com.nordetix.instamark.ui;

import android.app.ActionBar;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.SparseArray;

import com.nordetix.instamark.R;
import com.nordetix.instamark.bean.FontBean;
import com.nordetix.instamark.bean.FragmentInfo;
import com.nordetix.instamark.cache.DownloadManager;
import com.nordetix.instamark.fragment.FontListFragment;
import com.nordetix.instamark.fragment.FontUndownloadFragment;

import java.util.ArrayList;

public class FontActivity extends BaseFragmentActivity {

    /**
     * Becomes true after any download or delete and decides whether leaving returns RESULT_OK.
     */
    private boolean fontChanged = false;

    /**
     * Maps page id to the fragment registered through registerFragment; the exit and move handlers
     * look up ids 0 and 1 here.
     */
    private SparseArray fragmentMap = new SparseArray();

    /**
     * Chooses the page class by the FragmentInfo id at that position: id 0 gives the undownloaded
     * list, and any other id gives the downloaded list.
     */
    @Override
    public final Fragment getFragment(int position) { // 得到界面包含的Fragment
        if (((FragmentInfo) fragmentInfos.get(position)).id == 0) {
            return new FontUndownloadFragment();  
        }
        return new FontListFragment();
    }

    /**
     * Expects the page with id 0 to be registered before it runs.
     */
    @Override
    protected final void onHomeSelected() {
        boolean canceled = false;
        FontUndownloadFragment undownloadFragment = (FontUndownloadFragment) fragmentMap.get(0);
        // Pending downloads turn leaving into a cancel prompt, and the activity stays open.
        if (undownloadFragment.hasPendingDownloads()) {
            canceled = true;
            undownloadFragment.showCancelDownloadDialog();
        }
        // The download queue is cleared before finishing, and the result is set only if fonts
        // changed.
        if (!canceled) {
            DownloadManager.getInstance().clear();
            if (fontChanged) {
                setResult(RESULT_OK); 
            }
            finish();
        }
    }

    public final void registerFragment(int fragmentId, Fragment fragment) {
        fragmentMap.put(fragmentId, fragment);
    }

    /**
     * A finished download is added to the downloaded page (id 1).
     */
    public final void onFontDownloaded(FontBean fontBean) {
        ((FontListFragment) fragmentMap.get(1)).addFont(fontBean);
        fontChanged = true;
    }

    /**
     * A deleted font goes back to the undownloaded page (id 0).
     */
    public final void onFontDeleted(FontBean fontBean) {
        ((FontUndownloadFragment) fragmentMap.get(0)).addFont(fontBean);
        fontChanged = true;
    }

    /**
     * Back follows the same checks as the home button.
     */
    @Override
    public void onBackPressed() {
        onHomeSelected();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_font);
        // Page entries are created before initViewPager; their order sets the positions
        // getFragment receives.
        fragmentInfos = new ArrayList();
        fragmentInfos.add(new FragmentInfo(0, getString(R.string.store_unDownload)));
        fragmentInfos.add(new FragmentInfo(1, getString(R.string.store_download)));
        initViewPager();
        ActionBar actionBar = getActionBar();
        actionBar.setTitle(getResources().getString(R.string.font));
        actionBar.setDisplayHomeAsUpEnabled(true);
    }
}
