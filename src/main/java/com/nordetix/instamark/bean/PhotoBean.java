package com.nordetix.instamark.bean;

/**
 * A saved photo: its file, the kind of screen that made it (typeId) and when.
 */
public class PhotoBean {
	private int id;
	private String path;
	private int typeId;
	private long createTime;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public int getTypeId() {
		return typeId;
	}

	public void setTypeId(int typeId) {
		this.typeId = typeId;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	/**
	 * The creation time, as the database's sort reads it.
	 */
	public long getTime() {
		return createTime;
	}
}
