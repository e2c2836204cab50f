/*
 * Callback receiving either the outcome of a social action or a cancellation.
 */
package com.welnedor.thirdpart.social.auth;

public interface ActionCallback {
	public void onResult(int socialId, SocialAction action);
	public void onCancel();
}
