/*
 * Downloads the files of one watermark one after another. Items are added with enqueue; each
 * startNext takes the next item, starts it through the fragment's downloader and registers this
 * object in the fragment's downloads map under the returned key. When the downloader returns no
 * key, or nothing is pending, a message carrying this object goes to the fragment's handler with
 * what 3 or 2 respectively; a successful cancel sends what 4.
 */
package com.nordetix.instamark.fragment;

import android.os.Message;

import com.nordetix.instamark.bean.MarkBean;

import java.util.ArrayList;

/**
 * 下载队列
 */
public final class MarkDownloader {
	
	
	final BaseStoreFragment owner;
	
	/**
	 * 下载的当前项
	 */
    DownloadItem current;
    
    /**
     * 缓存key
     */
    private String key;
    
    /** 当前进度 */
    int progress;
    
    /** 总进度 */
    int total;
    
    /** 下载的水印bean对象 */
    MarkBean mark;


    /** 待下载列表 */
    private ArrayList pending;

    /**
     * 构造函数
     * @param f BaseStoreFragment对象
     * @param mark1 水印bean对象
     */
    public MarkDownloader(final BaseStoreFragment f, final MarkBean mark1) {
    	owner = f;
        pending = new ArrayList<DownloadItem>();
        mark = mark1;
    }

    
    public MarkBean getMark() {
        return mark;
    }
    
    
    public void enqueue(final DownloadItem item, final int total) {
        // The item waits until startNext reaches it; the given total is added to the progress
        // field.
        pending.add(item);
        progress += total;
    }

    /**
     * 开始下载
     */
    public void startNext() {
        if (pending.size() > 0) {
            // The previous item's key is dropped before the next one is registered, so startNext
            // leaves at most one key per downloader in the map.
            owner.downloads.remove(key);
            current = (DownloadItem) pending.remove(0);
            key = owner.downloader.startDownload(current.url, current.path);
            if (key == null) {

                final Message msg = owner.handler
                        .obtainMessage(3, MarkDownloader.this);
                owner.handler.sendMessage(msg);
            } else {
                owner.downloads.put(key, this);
            }
        } else { //all done!
            final Message msg = owner.handler
                    .obtainMessage(2, MarkDownloader.this);
            owner.handler.sendMessage(msg);
        }
    }
    
    /**
     * 清除当前
     */
    public void unregister() {
        owner.downloads.remove(key);
    }
    
    /**
     * 取消下载，发送提示信息
     */
    public void cancelDownload() {
        if (owner.downloader.cancelDownload(key)) { 
            final Message msg = owner.handler
                  .obtainMessage(4, MarkDownloader.this);
            owner.handler.sendMessage(msg);
        }
    }
}
