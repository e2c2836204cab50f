// Stand-in for the WeChat open SDK's BaseReq (sign-in/share service, not served).
package com.tencent.mm.sdk.openapi;

public abstract class BaseReq {
    public String transaction;
}
