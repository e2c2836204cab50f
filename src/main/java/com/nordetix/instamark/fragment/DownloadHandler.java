/*
 * Drives each MarkDownloader one item at a time on the fragment's handler thread. Message 0 starts
 * the next item and 1 carries a Downloader status. Message 2 reports overall success; 3 and 4
 * report failure with and without a toast. A finished item is installed by the save method
 * matching its tag type, its size is added to the task's total, and the next item starts. Any
 * failed save fails the whole task.
 */
package com.nordetix.instamark.fragment;

import android.os.Handler;
import android.os.Message;

import com.nordetix.instamark.bean.FontBean;
import com.nordetix.instamark.bean.MDownInfo;
import com.nordetix.instamark.bean.WatermarkBean;
import com.nordetix.instamark.bean.WeatherBean;

import java.io.File;

final class DownloadHandler extends Handler {

    DownloadHandler(BaseStoreFragment storelistfragment) {
        fragment = storelistfragment;
    }

    public void handleMessage(Message msg) {
        switch(msg.what) {
        case 0:
        	//继续队列未完成的任务
            ((MarkDownloader)msg.obj).startNext();
            break;
        case 1:
    		MDownInfo info = (MDownInfo) msg.obj;
            MarkDownloader task = (MarkDownloader)fragment.downloads.get(info.downloadKey);
            String downloadKey;
            switch (info.downStatus) {
            case 10000:
                // Progress is published only while the Downloader still reports the key as
                // downloading and the task is known.
                if(fragment.downloader.isDownloading(info.downloadKey) && task != null) {
                    // Percent counts earlier finished items plus this one. With written 200, total
                    // 300 and progress 1000, the result is 500 * 100 / 1000 = 50. The long cast
                    // keeps the multiplication by 100 from overflowing int.
                    int total = (int) ((long) (info.bytesWritten + task.total) * 100 / task.progress);
                    downloadKey = BaseStoreFragment.getDownloadKey(task.mark.getWatermarkBean());
                    com.nordetix.instamark.cache.DownloadManager.getInstance().updateState(downloadKey, com.nordetix.instamark.cache.DownloadState.DOWNING, total, fragment.downloadCallback );
                }
                break;
            //下载完成
            case 10001:
                DownloadItem item;
                // When the Downloader no longer tracks the key, the finished file is only deleted
                // in the background. When it does but the task map has no entry, nothing else
                // happens.
                com.nordetix.instamark.cache.DownloadTask removed = fragment.downloader.removeTask(info.downloadKey);
                if (removed == null) {
                    fragment.downloader.deleteFileAsync(new File(info.filePath));
                }
                else if (task != null)
                    try {
                        item = task.current;
                        Object tag = item.tag;
                        if (tag instanceof FontBean) {
                            if (!BaseStoreFragment.saveFont(item)) {
                                // Throwing sends every failed save to the single catch, which
                                // fails the task with a toast.
                                throw new Exception();
                            }
                            // total accumulates the sizes of finished items; the progress case
                            // adds it to the bytes written.
                            task.total = task.total + ((FontBean) tag).getSize();
                        }
                        else if (tag instanceof WeatherBean) {
                            boolean isSucc = fragment.saveWeather(item);
                            if (!isSucc) {
                                throw new Exception();
                            }
                            task.total = task.total + ((WeatherBean) tag).getSize();
                        }
                        else if (tag instanceof WatermarkBean) {
                            boolean isSucc = fragment.saveWatermark(item);
                            if (!isSucc) {
                                throw new Exception();
                            }
                            //加上水印大小
                            WatermarkBean bean = (WatermarkBean) tag;
                            task.total = task.total + bean.getSize();
                        }
                        //继续
                        task.startNext();
                    } catch (Exception e) {
                    	//任务失败
                        fragment.onDownloadFailed(task, true);
                    }
                break;

            case 10002:
                // Error status: the Downloader entry is dropped, and the task fails with a toast
                // if it is still tracked.
                fragment.downloader.removeTask(info.downloadKey);
                if(task != null)
                	//任务失败
                    fragment.onDownloadFailed(task, true);
                break;
            }
            break;
        case 2:
            fragment.onDownloadSuccess((MarkDownloader)msg.obj);
            break;

        case 3:
            fragment.onDownloadFailed((MarkDownloader)msg.obj, true);
            break;

        case 4:
            fragment.onDownloadFailed((MarkDownloader)msg.obj, false);
            break;
        }
    }

    final BaseStoreFragment fragment;
}
