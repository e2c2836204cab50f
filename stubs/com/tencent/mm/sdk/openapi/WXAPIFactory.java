// Stand-in for the WeChat open SDK's WXAPIFactory (sign-in/share service, not served): the API
// talks to the WeChat app (package com.tencent.mm) when it is installed; registering needs the app
// and an app id, the supported API level is the app's "com.tencent.mm.BuildInfo.OPEN_SDK_VERSION"
// meta-data, and a share request starts the app's entry activity with the message in extras.
package com.tencent.mm.sdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public final class WXAPIFactory {
    static final String WECHAT = "com.tencent.mm";

    public static IWXAPI createWXAPI(final Context context, final String appId, boolean checkSignature) {
        return new IWXAPI() {
            private boolean registered;

            private ApplicationInfo wechat() {
                try {
                    return context.getPackageManager().getApplicationInfo(WECHAT, PackageManager.GET_META_DATA);
                } catch (PackageManager.NameNotFoundException e) {
                    return null;
                }
            }

            @Override
            public boolean registerApp(String id) {
                registered = wechat() != null && !TextUtils.isEmpty(id);
                return registered;
            }

            @Override
            public void unregisterApp() {
                registered = false;
            }

            @Override
            public int getWXAppSupportAPI() {
                ApplicationInfo info = wechat();
                return info == null || info.metaData == null ? 0 : info.metaData.getInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0);
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (wechat() == null || !(req instanceof SendMessageToWX.Req)) {
                    return false;
                }
                SendMessageToWX.Req send = (SendMessageToWX.Req) req;
                Intent intent = new Intent().setComponent(new ComponentName(WECHAT, WECHAT + ".plugin.base.stub.WXEntryActivity"));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("_wxapi_appid", appId);
                intent.putExtra("_wxapi_transaction", send.transaction);
                intent.putExtra("_wxapi_scene", send.scene);
                intent.putExtra("_wxobject_description", send.message.description);
                intent.putExtra("_wxobject_thumbdata", send.message.thumbData);
                intent.putExtra("_wximageobject_imagePath", send.message.mediaObject.imagePath);
                context.startActivity(intent);
                return true;
            }
        };
    }
}
