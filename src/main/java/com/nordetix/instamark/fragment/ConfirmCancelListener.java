/*
 * Handles the positive button of the cancel-download dialog: if a running download for the
 * watermark's id is registered in the fragment's downloads map, that download is cancelled,
 * otherwise the id is removed from the download queue.
 */
package com.nordetix.instamark.fragment;

import android.content.DialogInterface;

import java.util.Set;

final class ConfirmCancelListener implements DialogInterface.OnClickListener {
    
    
    final MarkItemClickListener owner;

    ConfirmCancelListener(final MarkItemClickListener listener) {
        owner = listener;
    }

	@Override
	public void onClick(DialogInterface dialog, int which) {
		 MarkDownloader downloader = null;
         final int id = owner.mark.getWatermarkBean().getId();
         // 查找该水印正在进行的下载
         for (final String key : (Set<String>) owner.owner.downloads.keySet()) {
             final MarkDownloader loader = (MarkDownloader) owner.owner.downloads.get(key);
             if (loader.getMark().getWatermarkBean().getId() == id) {
                 downloader = loader;
                 break;
             }
         }
         
         // Only the first matching downloader is cancelled.
         if(downloader != null){
        	downloader.cancelDownload();
         }else{
        	 owner.owner.downloadQueue.cancelById(id);
         }
	}

}
