/*
 * One page of the sticker picker. It inflates a grid for a category, wires a StickerPageAdapter
 * and a StickerPageHandler to it, and registers the handler with StickerRepository under that
 * category so fetch results reach this page. The loading flag is set true at construction and
 * hides all items until setLoading(false) attaches the adapter. Tapping an item uses the sticker
 * only when its image file already exists on disk.
 */
package com.nordetix.instamark.sticker;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.core.assist.PauseOnScrollListener;
import com.nordetix.instamark.R;
import com.nordetix.instamark.bean.StickerBean;
import com.nordetix.instamark.config.AppPaths;
import com.nordetix.instamark.utils.CountServiceLauncher;
import com.nordetix.instamark.utils.ImageLoaderHelper;

import java.io.File;

public final class StickerPageView
    implements android.widget.AdapterView.OnItemClickListener
{

    private GridView gridView;
    int category;
    Context context;
    private View rootView;
    ProgressBar progressBar;
    StickerPageAdapter adapter;
    View loadFailView;
    boolean loading;
    private boolean released;
    View recentlyNoneView;
    private Handler handler;

    /**
     * i is the category id, with 0 meaning the recent list, and j is the number of grid columns.
     */
    public StickerPageView(Context context1, int i, int j)
    {
        gridView = null;
        category = -1;
        context = null;
        rootView = null;
        progressBar = null;
        adapter = null;
        loadFailView = null;
        loading = false;
        released = false;
        recentlyNoneView = null;
        handler = new StickerPageHandler(this);
        context = context1;
        category = i;
        loading = true;
        rootView = LayoutInflater.from(context1).inflate(R.layout.fregment_sticker, null);
        progressBar = (ProgressBar)rootView.findViewById(R.id.progressBar);
        recentlyNoneView = rootView.findViewById(R.id.sticker_text_recently_none);
        gridView = (GridView)rootView.findViewById(R.id.gridView);
        // 2 is View.OVER_SCROLL_NEVER.
        gridView.setOverScrollMode(2);
        gridView.setNumColumns(j);
        adapter = new StickerPageAdapter(this);
        gridView.setAdapter(adapter);
        // Registering replaces any handler set earlier for the same category.
        StickerRepository.getInstance().setHandler(i, handler);
        loadFailView = rootView.findViewById(R.id.load_fail_layout);
        gridView.setSelector(R.drawable.gridview_item_round_bg_selector);
        gridView.setOnItemClickListener(this);
        // Pauses image loading while the user scrolls by touch, but not during a fling.
        gridView.setOnScrollListener(new PauseOnScrollListener(ImageLoaderHelper.getInstance().getImageLoader(), true, false));
    }

    public final View getView()
    {
        return rootView;
    }

    public final void setLoading(boolean flag)
    {
        // Detaching the adapter clears the grid at once; getCount also returns 0 while the flag is
        // set.
        if(flag)
        {
            gridView.removeAllViewsInLayout();
            gridView.setAdapter(null);
            progressBar.setVisibility(View.VISIBLE);
        } else
        {
            gridView.setAdapter(adapter);
        }
        loading = flag;
        // Runs after the flag changes so that getCount reads the new state.
        adapter.notifyDataSetChanged();
    }

    public final void release()
    {
        // Only records the flag; the handler stays registered with the repository.
        released = true;
    }

    public final boolean isReleased()
    {
        return released;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id)
    {
        StickerBean stickerbean = (StickerBean)StickerRepository.getInstance().getStickers(category).get(position);
        // The name comes from HashCodeFileNameGenerator, the same generator the image loader uses
        // to name disk-cache files, applied to the sticker URL.
        String fileName = (new HashCodeFileNameGenerator()).generate(stickerbean.getUrl());
        String path = (new StringBuilder(String.valueOf(AppPaths.stickerDir))).append(fileName).toString();
        if(path != null)
        {
            File file = new File(path);
            // A sticker whose image file does not exist yet is ignored on tap.
            if(file.exists())
            {
                stickerbean.setPath(path);
                // useSticker moves the sticker to the front of the recent list and passes the path
                // to the registered StickerPathListener.
                StickerRepository.getInstance().useSticker(stickerbean);
                // Reports the use to the count service with the sticker id and type id.
                CountServiceLauncher.startCountService(context, stickerbean.getId(), stickerbean.getTypeId(), 5, 1, null);
            }
        }
    }


}
