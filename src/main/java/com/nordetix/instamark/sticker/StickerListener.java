/*
 * Callbacks for a sticker-type fetch, keyed by the requested type id.
 */
package com.nordetix.instamark.sticker;

import java.util.List;

public interface StickerListener {
    void onStickersLoaded(int type, List stickerList);
    void onStickersFailed(int type);
}
