package com.nordetix.instamark.sticker;

import java.util.List;

/**
 * Carries a fetch result from the fetch thread to the UI thread; a null list means failure.
 */
final class StickerResultRunnable implements Runnable {
    final StickerListener repository;
    private final int type;
    private final List list;

    StickerResultRunnable(StickerListener repository, int type, List list) {
        this.repository = repository;
        this.type = type;
        this.list = list;
    }

    @Override
    public final void run() {
        if (list == null) {
            repository.onStickersFailed(type);
        } else {
            repository.onStickersLoaded(type, list);
        }
    }
}
