/*
 * Grid adapter for one StickerPageView. It reads that page's category list from StickerRepository
 * on every call instead of keeping its own copy. getCount also drives the page's empty-recent text
 * and progress views. getView binds each sticker image and attaches a StickerLoadingListener when
 * the sticker has not yet reached status 2.
 */
package com.nordetix.instamark.sticker;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nordetix.instamark.R;
import com.nordetix.instamark.bean.StickerBean;
import com.nordetix.instamark.utils.ImageLoaderHelper;

final class StickerPageAdapter extends BaseAdapter
{

    final StickerPageView owner;

    public StickerPageAdapter(StickerPageView stickerpageview)
    {
        super();
        owner = stickerpageview;
    }

    @Override
    public final int getCount()
    {
        int i = 0;
        // While the page is loading the count stays 0, so the grid shows nothing.
        if(!owner.loading)
        {
            if(StickerRepository.getInstance().getStickers(owner.category) == null)
                return i;
            i = StickerRepository.getInstance().getStickers(owner.category).size();
        }
        // Category 0 is the recent list; when it is empty, or the page is loading, the "none" text
        // shows and the spinner hides.
        if(owner.category == 0 && i == 0)
        {
            owner.recentlyNoneView.setVisibility(View.VISIBLE);
            owner.progressBar.setVisibility(View.GONE);
        } else
        {
            owner.recentlyNoneView.setVisibility(View.GONE);
        }
        Log.e("sticker", (new StringBuilder(String.valueOf(owner.category))).append(":").append(i).toString());
        return i;
    }

    @Override
    public final Object getItem(int i)
    {
        return StickerRepository.getInstance().getStickers(owner.category) != null ? StickerRepository.getInstance().getStickers(owner.category).get(i) : null;
    }

    @Override
    public final long getItemId(int i)
    {
        return StickerRepository.getInstance().getStickers(owner.category) != null ? ((StickerBean)StickerRepository.getInstance().getStickers(owner.category).get(i)).getId() : -1L;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewgroup)
    {
    	// Binding any item means data is present, so the spinner is hidden here as well as by the
    	// handler.
    	owner.progressBar.setVisibility(View.GONE);
        StickerBean stickerbean = (StickerBean)StickerRepository.getInstance().getStickers(owner.category).get(i);
        if(view == null)
        {
            view = LayoutInflater.from(owner.context).inflate(R.layout.sticker_item, null);
        }
        ImageView imageview = (ImageView)view.findViewById(R.id.imageview_sticker);
        // Status 2 means the image has loaded before. Any other status loads with a listener that
        // sets the bean to 2 and saves it on completion, so later binds take the plain path.
        if(stickerbean.getStatus() == 2)
            ImageLoaderHelper.getInstance().displayStickerImage(stickerbean.getUrl(), imageview);
        else
            ImageLoaderHelper.getInstance().displayStickerImageWithListener(stickerbean.getUrl(), imageview, new StickerLoadingListener(owner, stickerbean));
        return view;
    }
}
