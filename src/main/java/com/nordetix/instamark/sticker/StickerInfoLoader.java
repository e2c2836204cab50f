/*
 * Lazily created singleton that starts a new StickerInfoFetchThread on every loadStickers call,
 * with no deduplication and no waiting; loadThread keeps only the latest thread.
 */
package com.nordetix.instamark.sticker;

public final class StickerInfoLoader {

    private static StickerInfoLoader instance = null;
    final private String infoUrl = "http://api.example/InkpicWeb/external/getStickerInfos.do";
    private Thread loadThread = null;

    private StickerInfoLoader() {
    }

    public static final StickerInfoLoader getInstance() {
        if (instance == null) {
            instance = new StickerInfoLoader();
        }
        return instance;
    }

    public final void loadStickers(int type, StickerListener stickerListener) {
        loadThread = new StickerInfoFetchThread(this, type, stickerListener);
        loadThread.start();
    }
}
