/*
 * Links the app with WeChat through the WeChat SDK and shares images to it. The constructor
 * creates the IWXAPI for the app id taken from the app metadata. authorize registers again and
 * stores a local flag that isAuthorized reads, while deauthorize unregisters and removes that
 * flag; both report to the callback with provider id 6. postContent and shareImage send an image
 * message with a 100x100 PNG thumbnail.
 */
package com.welnedor.thirdpart.social;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import com.welnedor.thirdpart.AuthStore;
import com.welnedor.thirdpart.appinfo.AppMetaData;
import com.welnedor.thirdpart.social.auth.ActionCallback;
import com.welnedor.thirdpart.social.auth.SocialAction;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXImageObject;
import com.tencent.mm.sdk.openapi.WXMediaMessage;

import java.io.ByteArrayOutputStream;

public final class WechatAuthorizer extends ShareProvider {
    private IWXAPI api;
    private String appId;

    public WechatAuthorizer(final Activity ac) {
        super(ac);
        this.appId = new AppMetaData().getWeChatAppId(ac);
        this.api = WXAPIFactory.createWXAPI(ac, this.appId, false);
        // Registering makes WeChat know the app; the flag is stored by authorize alone, so an
        // unlinked account stays unlinked until the user links it.
        this.api.registerApp(this.appId);
    }

    /**
     * Results forwarded by the settings activity are ignored; the authorization outcome is
     * reported inside authorize itself.
     */
    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    }

    public final void shareImage(final Bitmap bitmap, final String path, final String title, final boolean timeline) {
        final WXImageObject imageObject = new WXImageObject();
        imageObject.setImagePath(path);
        final WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = imageObject;
        if (!TextUtils.isEmpty(title)) {
            mediaMessage.description = title;
        }
        // The thumbnail is scaled to 100x100 and then recycled inside toPngBytes, so the scaled
        // copy cannot be used afterwards.
        mediaMessage.thumbData = toPngBytes(Bitmap.createScaledBitmap(bitmap, 100, 100, true));
        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time keeps transaction ids distinct: "img" followed by the millisecond
        // count.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = mediaMessage;
        // Scene 1 posts to the timeline and 0 sends to a chat.
        req.scene = (timeline ? 1 : 0);
        this.api.sendReq(req);
    }

    @Override
    public final void authorize(final ActionCallback callback) {
        // Only a successful registration counts as authorized; the callback hears OAUTH before the
        // flag is stored.
        if (this.api.registerApp(this.appId)) {
            callback.onResult(6, SocialAction.OAUTH);
            AuthStore.setWechatAuthorized(this.activity);
        } else {
            callback.onCancel();
        }
    }

    @Override
    public final void deauthorize(final ActionCallback callback) {
        this.api.unregisterApp();
        // Removes the same preferences key that AuthStore writes, so isAuthorized returns false
        // afterwards.
        this.activity.getSharedPreferences("thirdpart_setting", 0).edit().remove("wechat_authorized").commit();
        callback.onResult(6, SocialAction.DEAUTHORIZE);
    }

    @Override
    protected final void postContent(final String photoPath, final String message) {
        // The decoded bitmap only feeds the thumbnail, since WeChat receives the file path itself;
        // sharing here goes to a chat, not the timeline.
        this.shareImage(BitmapFactory.decodeFile(photoPath), photoPath, message, false);
    }

    @Override
    public final boolean isAuthorized() {
        return AuthStore.isWechatAuthorized(this.activity);
    }

    private static byte[] toPngBytes(final Bitmap bitmap) {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        final byte[] data = out.toByteArray();
        try {
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The input bitmap is recycled whether or not closing the stream throws.
            bitmap.recycle();
        }
        Log.e("wechat", String.valueOf(data.length));
        return data;
    }
}
