// Stand-in for the WeChat open SDK's SendMessageToWX (sign-in/share service, not served).
package com.tencent.mm.sdk.openapi;

public final class SendMessageToWX {
    public static class Req extends BaseReq {
        public WXMediaMessage message;
        public int scene;
    }
}
