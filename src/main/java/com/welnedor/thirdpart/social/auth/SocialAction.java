/*
 * Kinds of social-network operation reported through ActionCallback.onResult.
 */
package com.welnedor.thirdpart.social.auth;

public enum SocialAction {
	OAUTH, WALLPOST, DEAUTHORIZE;
}
