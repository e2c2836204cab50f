/*
 * Maps the social module's names onto the app's R.string ids. Four pairs share one id:
 * DEAUTHORIZED with deauthorizeSucceeded, DEAUTHORIZE_FAILED with deauthorizeFailed, POST_SUCCESS
 * with shareSucceeded, and POST_FAILED with shareFailed. Either name in a pair shows the same
 * text.
 */
package com.welnedor.thirdpart;

import com.nordetix.instamark.R;

/**
 * String resource ids of the social module's labels and messages.
 */
public final class ShareStrings {
    public static final int appName = R.string.app_name;

    public static final int authorizedText = R.string.thirdpart_authorized;

    public static final int CANCELLED = R.string.thirdpart_cancelled;

    public static final int CONNECTION_ERROR = R.string.thirdpart_connection_error;

    public static final int DEAUTHORIZED = R.string.thirdpart_deauthorized;

    public static final int DEAUTHORIZE_FAILED = R.string.thirdpart_deauthorize_failed;

    public static final int deauthorizeSucceeded = R.string.thirdpart_deauthorized;

    public static final int deauthorizeFailed = R.string.thirdpart_deauthorize_failed;

    public static final int POST_SUCCESS = R.string.thirdpart_share_succeeded;

    public static final int POST_FAILED = R.string.thirdpart_share_failed;

    public static final int shareSucceeded = R.string.thirdpart_share_succeeded;

    public static final int shareFailed = R.string.thirdpart_share_failed;
}
