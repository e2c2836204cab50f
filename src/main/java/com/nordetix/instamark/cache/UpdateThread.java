/*
 * Background thread that runs one remote update chosen by type and reports to the callback. Type 0
 * posts a protobuf MarkupReq for new marks, type 2 posts a FontReq for fonts, and type 1 hands the
 * callback and restore object to StoreListLoader.loadStoreList; any other type does nothing. For
 * types 0 and 2 the parsed response goes to onSuccess only when its stat equals 10000, while a
 * null response, another stat or a parse failure ends in onError(null). Both callbacks run on this
 * thread, and both get null as the restore object.
 */
package com.nordetix.instamark.cache;

import com.google.protobuf.InvalidProtocolBufferException;
import com.nordetix.common.bitmap.HttpUtils;
import com.nordetix.instamark.buffer.InkPicbuffer;
import com.nordetix.instamark.config.WatermarkCategoryManager;
import com.nordetix.instamark.log.Logger;
import com.nordetix.instamark.page.Restorable;
import com.nordetix.instamark.store.StoreListLoader;
import com.nordetix.util.LocaleUtils;

import java.util.Locale;

final class UpdateThread extends Thread {
    private final int type;
    private final UpdateCallback callback;
    private final Restorable restoreObject;
    final UpdateChecker owner;

    UpdateThread(UpdateChecker updateChecker, int type, UpdateCallback callback, Restorable restoreObject) {
        super();
        this.owner = updateChecker;
        this.type = type;
        this.callback = callback;
        this.restoreObject = restoreObject;
    }


    @Override
    public final void run() {
        switch (this.type) {
        case 0:

            StoreListLoader.getInstance();

            UpdateCallback callback = this.callback;
            String lang = Locale.getDefault().getLanguage();
            int verCode = WatermarkCategoryManager.getInstance().getVersionCode();
            // Sends the default locale's language code, the version as a string, and state 1.
            InkPicbuffer.MarkupReq markupReq = InkPicbuffer.MarkupReq.newBuilder().setLang(lang).setVer(String.valueOf(verCode)).setState(1).build();

            byte[] data = HttpUtils.postData(HttpUtils.url("http://api.example/markweb/external/getNewMark.do"), markupReq.toByteArray());
            try {
                if (data != null) {
                    InkPicbuffer.MarkupRes markupRes = InkPicbuffer.MarkupRes.parseFrom(data);
                    if (10000 == markupRes.getStat()) {
                        callback.onSuccess(markupRes,null);
                        // Returning here skips the onError call below; every other path reaches
                        // it.
                        return;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
            	Logger.error(e.getMessage(), e.getCause());
            }
            callback.onError(null);
            break;
        case 1:
            StoreListLoader.getInstance();
            StoreListLoader.loadStoreList(this.callback, restoreObject);
            break;
        case 2:
            StoreListLoader.getInstance();

            UpdateCallback userLoginCallback = this.callback;
            String language = LocaleUtils.getLanguageTag();
            int versionCode = WatermarkCategoryManager.getInstance().getVersionCode();
            // Unlike type 0, this sends the full language tag from LocaleUtils and the version as
            // a number.
            InkPicbuffer.FontReq fontReq = InkPicbuffer.FontReq.newBuilder().setLang(language).setVer(versionCode).setState(1).build();

            byte[] fontByte = HttpUtils.postData(HttpUtils.url("http://api.example/markweb/external/getFonts.do"), fontReq.toByteArray());

            try {
                if (fontByte != null) {
                    InkPicbuffer.FontRes fontRes = InkPicbuffer.FontRes.parseFrom(fontByte);
                    if (10000 == fontRes.getStat()) {
                        userLoginCallback.onSuccess(fontRes, null);
                        return;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
            userLoginCallback.onError(null);

            break;
        default:
            break;
        }
    }
}
