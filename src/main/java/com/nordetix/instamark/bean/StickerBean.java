/*
 * Holds a sticker's record behind getters and setters. The md5, size and in-use flag can be set
 * but have no getter, so they leave an object only through setBean. Equality and hash rest on the
 * id alone.
 */
package com.nordetix.instamark.bean;

/**
 * A sticker of the store: its image url and local path, load status (2 = image loaded), and
 * whether and when it was last used.
 */
public class StickerBean {
	private int id;
	private int typeId;
	private String md5;
	private int size;
	private String url;
	private int status;
	private String path;
	private boolean isUse;
	private long updateTime;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getTypeId() {
		return typeId;
	}

	public void setTypeId(int typeId) {
		this.typeId = typeId;
	}

	public void setMd5(String md5) {
		this.md5 = md5;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public void setUse(boolean isUse) {
		this.isUse = isUse;
	}

	public long getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(long updateTime) {
		this.updateTime = updateTime;
	}

	/**
	 * Copies all nine fields from bean, so an object already held by a list or set takes the
	 * stored values in place. Since equality is by id, it stays equal to bean afterwards.
	 */
	public void setBean(StickerBean bean) {
		this.id = bean.id;
		this.typeId = bean.typeId;
		this.md5 = bean.md5;
		this.size = bean.size;
		this.url = bean.url;
		this.status = bean.status;
		this.path = bean.path;
		this.isUse = bean.isUse;
		this.updateTime = bean.updateTime;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof StickerBean && id == ((StickerBean) o).id;
	}

	@Override
	public int hashCode() {
		// Returning the id keeps the hash consistent with equals. Two stickers with id 7 both hash
		// to 7 and compare equal, whatever their other fields.
		return id;
	}
}
