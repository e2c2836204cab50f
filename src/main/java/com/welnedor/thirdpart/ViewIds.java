/*
 * Names the views of the settings layout by R.id: one button per network, plus a row id for two of
 * them (googlePlusContainer, wechatContainer).
 */
package com.welnedor.thirdpart;

import com.nordetix.instamark.R;

/**
 * View ids of the settings layout (LayoutIds.settingsLayout).
 */
public final class ViewIds {
    public static final int facebookButton = R.id.thirdpart_facebook;

    public static final int twitterButton = R.id.thirdpart_twitter;

    public static final int vkButton = R.id.thirdpart_vk;

    public static final int googlePlusButton = R.id.thirdpart_google_plus;

    public static final int googlePlusContainer = R.id.thirdpart_google_plus_row;

    public static final int wechatButton = R.id.thirdpart_wechat;

    public static final int wechatContainer = R.id.thirdpart_wechat_row;
}
