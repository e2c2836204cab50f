package com.nordetix.instamark.sticker;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.nordetix.instamark.bean.StickerBean;
import com.nordetix.instamark.db.DBHelper;

/**
 * Once a sticker image has loaded, sets status 2 and saves it. includeAll false keeps only
 * status-2 stickers, and the adapter shows them through displayStickerImage. A failed or cancelled load
 * leaves the status unchanged, so the load runs again on the next bind.
 */
final class StickerLoadingListener
    implements ImageLoadingListener
{

    StickerBean sticker;
	final StickerPageView owner;

	StickerLoadingListener(StickerPageView stickerpageview, StickerBean stickerbean)
    {
        super();
        owner = stickerpageview;
        sticker = null;
        sticker = stickerbean;
    }

    @Override
    public final void onLoadingCancelled(String s, View view)
    {
    }

    @Override
    public final void onLoadingComplete(String s, View view, Bitmap bitmap)
    {
        sticker.setStatus(2);
        DBHelper.getInstance().updateSticker(sticker);
    }

    @Override
    public final void onLoadingFailed(String s, View view, FailReason failreason)
    {
    }

    @Override
    public final void onLoadingStarted(String s, View view)
    {
    }
}
