// Stand-in for the WeChat open SDK's IWXAPI (sign-in/share service, not served).
package com.tencent.mm.sdk.openapi;

public interface IWXAPI {
    boolean registerApp(String appId);

    void unregisterApp();

    boolean sendReq(BaseReq req);

    int getWXAppSupportAPI();
}
