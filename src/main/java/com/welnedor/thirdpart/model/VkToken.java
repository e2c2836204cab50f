/*
 * Holds a VK access token and its user id; both are set once by the constructor and only read
 * afterwards.
 */
package com.welnedor.thirdpart.model;

public final class VkToken {
	private String accessToken;
	private long userId;
	
	public VkToken(final String token, final long id){
		this.accessToken = token;
		this.userId = id;
	}
	
	public final String getAccessToken() {
		return accessToken;
	}
	
	public final long getUserId() {
		return userId;
	}
}
