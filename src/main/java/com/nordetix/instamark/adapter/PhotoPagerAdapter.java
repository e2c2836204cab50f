/*
 * Feeds the full-screen photo pager. Each page is a new ZoomImageView that loads its PhotoBean's
 * file path through ImageLoader2 and reports taps to the hosting activity. Pages are built on
 * demand and removed from the container when destroyed. No pager state is saved or restored.
 */
package com.nordetix.instamark.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nordetix.instamark.bean.PhotoBean;
import com.nordetix.instamark.cache.ImageLoader2;
import com.nordetix.instamark.ui.PhotoSingleActivity;
import com.nordetix.instamark.widget.ZoomImageView;

import java.util.ArrayList;

public final class PhotoPagerAdapter extends PagerAdapter {
    private ArrayList photos;
    private Context context;

    /**
     * PhotoSingleActivity中ViewPage的适配器
     * 
     * @param context 上下文对象
     */
    public PhotoPagerAdapter(Context context) {
        this.photos = new ArrayList();
        this.context = context;
    }

    /**
     * 设置数据列表
     * 
     * @param photos 数据列表
     */
    public void setPhotos(ArrayList photos) {
        // A null list is ignored and the previous list is kept. The given list is stored by
        // reference, so later changes to it reach the pager.
        if (photos != null)
            this.photos = photos;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void finishUpdate(View container) {
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // With an empty list every page reports POSITION_NONE, so the pager drops them all.
        // Otherwise the default result keeps pages where they are.
        if (photos.size() == 0) {
            return POSITION_NONE;
        } else {
            return super.getItemPosition(object);
        }
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ZoomImageView photoView = new ZoomImageView(context);
        // The context must be a PhotoSingleActivity, or this cast fails.
        photoView.setOnTapListener((PhotoSingleActivity) context);
        photoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        photoView.setAdjustViewBounds(true);
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        String filePath = ((PhotoBean) photos.get(position)).getPath();
        filePath = "file:///" + filePath;
        ImageLoader2.getInstance().displayImage(filePath, photoView);
        ((ViewPager) container).addView(photoView);
        return photoView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page matches an object only when the object is that very view, because instantiateItem
        // returns the view itself.
        return view == object;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void startUpdate(View container) {
    }
}
