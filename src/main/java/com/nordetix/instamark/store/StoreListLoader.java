/*
 * Requests the watermark store list with a protobuf MarkShopReq built from the default locale's
 * language and the category manager's version code. The outcome goes to an UpdateCallback together
 * with the caller's Restorable. onSuccess gets the parsed MarkShopRes only when stat is 10000; a
 * null body, a parse failure or any other stat ends in onError. The singleton holds no state, and
 * the loading method is static.
 */
package com.nordetix.instamark.store;

import com.google.protobuf.InvalidProtocolBufferException;
import com.nordetix.common.bitmap.HttpUtils;
import com.nordetix.instamark.config.WatermarkCategoryManager;
import com.nordetix.instamark.buffer.InkPicbuffer;
import com.nordetix.instamark.cache.UpdateCallback;
import com.nordetix.instamark.page.Restorable;

import java.util.Locale;

public final class StoreListLoader {
    private static StoreListLoader instance = null;

    public static final StoreListLoader getInstance() {
        if (instance == null) {
            instance = new StoreListLoader();
        }
        return instance;
    }

    private StoreListLoader() {

    }

    public static final void loadStoreList(UpdateCallback updateCallback, Restorable data) {
        String language = Locale.getDefault().getLanguage();
        int versionCode = WatermarkCategoryManager.getInstance().getVersionCode();
        InkPicbuffer.MarkShopReq markShopReq = InkPicbuffer.MarkShopReq.newBuilder().setLang(
                language).setSid(0).setVer(versionCode).setTid(0).setState(1).build();
        byte[] buff = HttpUtils.postData(
                HttpUtils.url("http://api.example/InkpicWeb/external/getStoreList.do"),
                markShopReq.toByteArray());
        // A null body skips parsing and falls through to onError.
        if (buff != null) {
            InkPicbuffer.MarkShopRes markShopRes;
            try {
                markShopRes = InkPicbuffer.MarkShopRes.parseFrom(buff);
                // Any other stat leaves the try block without returning and falls through to
                // onError.
                if (10000 == markShopRes.getStat()) {
                    updateCallback.onSuccess(markShopRes, data);
                    return;
                }
            } catch (InvalidProtocolBufferException e) {

            }
        }
        // Reached for a null body, a body that fails to parse or a non-10000 stat.
        updateCallback.onError(data);

    }
}
