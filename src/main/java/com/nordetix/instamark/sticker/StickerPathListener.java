/*
 * Receives the file path of a sticker the user has just picked.
 */
package com.nordetix.instamark.sticker;

public interface StickerPathListener {
    void onStickerPathReady(String path);
}
