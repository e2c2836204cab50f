/*
 * Deletes the file at a watermark bean's file path on a separate thread;
 * WatermarkRepository.deleteWatermark starts one after removing the bean's database row.
 */
package com.nordetix.instamark.cache;

import com.nordetix.instamark.bean.WatermarkBean;

import java.io.File;

final class WatermarkFileDeleter extends Thread {
    final WatermarkRepository repository;
    private final WatermarkBean watermark;

    WatermarkFileDeleter(WatermarkRepository repo, WatermarkBean w) {
        this.repository = repo;
        watermark = w;
    }

    @Override
    public final void run() {
        File file = new File(watermark.getFilePath());
        file.delete();
    }

}
