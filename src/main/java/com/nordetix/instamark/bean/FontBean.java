/*
 * Holds a font's record behind plain getters and setters. One copy method takes every field of
 * another bean. The other fills only the store's fields from a protobuf Font, so the path, status,
 * flags and download time keep their earlier values. Equality and hash rest on the id alone, so a
 * set or list lookup treats a store font and a local font with the same id as one.
 */
package com.nordetix.instamark.bean;

import com.nordetix.instamark.buffer.InkPicbuffer;

/**
 * A font, bundled or from the store: status 0 shown, 1 deleted; text and/or watermark font.
 * Two fonts are equal when their ids are.
 */
public class FontBean {
	private int id;
	private String name;
	private String displayName;
	private String filePath;
	private int status;
	private boolean isTextFont;
	private boolean isWatermarkFont;
	private boolean isDownload;
	private long downloadTime;
	private int size;
	private String md5;
	private String previewUrl;
	private String downloadUrl;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setTextFont(boolean isTextFont) {
		this.isTextFont = isTextFont;
	}

	public void setWatermarkFont(boolean isWatermarkFont) {
		this.isWatermarkFont = isWatermarkFont;
	}

	public void setDownload(boolean isDownload) {
		this.isDownload = isDownload;
	}

	public void setDownloadTime(long downloadTime) {
		this.downloadTime = downloadTime;
	}

	public int getSize() {
		return size;
	}

	public String getMd5() {
		return md5;
	}

	public String getPreviewUrl() {
		return previewUrl;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	/**
	 * Copies all thirteen fields, making this object a full copy of bean while it keeps its place
	 * in any list that holds it.
	 */
	public void setFontBean(FontBean bean) {
		this.id = bean.id;
		this.name = bean.name;
		this.displayName = bean.displayName;
		this.filePath = bean.filePath;
		this.status = bean.status;
		this.isTextFont = bean.isTextFont;
		this.isWatermarkFont = bean.isWatermarkFont;
		this.isDownload = bean.isDownload;
		this.downloadTime = bean.downloadTime;
		this.size = bean.size;
		this.md5 = bean.md5;
		this.previewUrl = bean.previewUrl;
		this.downloadUrl = bean.downloadUrl;
	}

	/**
	 * Takes only the seven fields the store's Font carries. The file path, status, font flags,
	 * download flag and time stay as they were, so calling it on a bean loaded from storage
	 * refreshes its store data without losing local state.
	 */
	public void setFontBean(InkPicbuffer.Font font) {
		this.id = font.getId();
		this.name = font.getName();
		this.displayName = font.getDisplayName();
		this.size = font.getSize();
		this.md5 = font.getMd5();
		this.previewUrl = font.getPreviewUrl();
		this.downloadUrl = font.getDownloadUrl();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof FontBean && id == ((FontBean) o).id;
	}

	@Override
	public int hashCode() {
		// The id itself is the hash, which matches equals comparing ids only.
		return id;
	}
}
