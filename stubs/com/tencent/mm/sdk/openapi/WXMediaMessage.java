// Stand-in for the WeChat open SDK's WXMediaMessage (sign-in/share service, not served).
package com.tencent.mm.sdk.openapi;

public class WXMediaMessage {
    public WXImageObject mediaObject;
    public String description;
    public byte[] thumbData;
}
