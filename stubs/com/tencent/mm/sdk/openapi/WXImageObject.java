// Stand-in for the WeChat open SDK's WXImageObject (sign-in/share service, not served).
package com.tencent.mm.sdk.openapi;

public class WXImageObject {
    public String imagePath;

    public void setImagePath(String path) {
        this.imagePath = path;
    }
}
