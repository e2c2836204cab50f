/*
 * Receives the store listing fetched for one watermark and copies that watermark's md5 from it.
 * Both outcomes hide the loading indicator through the fragment that owns the download thread; on
 * success every list in the response is scanned for marks with the same id.
 */
package com.nordetix.instamark.fragment;

import com.nordetix.instamark.bean.WatermarkBean;
import com.nordetix.instamark.buffer.InkPicbuffer.Mark;
import com.nordetix.instamark.buffer.InkPicbuffer.MarkShopRes;
import com.nordetix.instamark.cache.UpdateCallback;
import com.nordetix.instamark.page.Restorable;

import java.util.List;

final class WatermarkFetchCallback implements UpdateCallback {
    
    
    final WatermarkDownloadThread owner;
    private final WatermarkBean watermark;

    
    WatermarkFetchCallback(final WatermarkDownloadThread task, final WatermarkBean bean) {
        owner = task;
        this.watermark = bean;
    }

    @Override
    public void onError(final Restorable restorable) {
        owner.owner.scheduleHideLoading();
    }

    @Override
    public void onSuccess(final Object response, 
            final Restorable restorable) {
        final MarkShopRes res = (MarkShopRes) response;
        owner.owner.scheduleHideLoading();
        
        final int listCount = res.getListCount();
        for (int i = 0; i < listCount; i++) {
            final List<Mark> wlist = res.getList(i).getWlistList();
            for (final Mark mark : wlist) {
                // The scan does not stop at a match, so a later mark with the same id overwrites
                // the md5; with no match the bean's md5 stays as it was.
                if (mark.getId() == watermark.getId()) {
                    final String md5 = mark.getMd5();
                    watermark.setMd5(md5);
                }
            }
        }
    }
}
