package com.nordetix.instamark.bean;

import com.nordetix.instamark.buffer.InkPicbuffer;

/**
 * A template watermark, bundled or from the store: its type (category), store, files and
 * whether it is downloaded and collected. Two watermarks are equal when their ids are.
 */
public class WatermarkBean {
	private int id;
	private int typeId;
	private int storeId;
	private int version;
	private String filePath;
	private String previewUrl;
	private String downloadUrl;
	private String md5;
	private int size;
	private boolean isDownload;
	private boolean collect;
	private long collectTime;
	private long downloadTime;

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

	/**
	 * The type id, as the collected list sorts by it.
	 */
	public int getWatermarkTypeId() {
		return typeId;
	}

	public void setStoreId(int storeId) {
		this.storeId = storeId;
	}

	public int getVersion() {
		return version;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public String getPreviewUrl() {
		return previewUrl;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public String getMd5() {
		return md5;
	}

	public void setMd5(String md5) {
		this.md5 = md5;
	}

	public int getSize() {
		return size;
	}

	public boolean isDownload() {
		return isDownload;
	}

	public void setDownload(boolean isDownload) {
		this.isDownload = isDownload;
	}

	public void setCollect(boolean collect) {
		this.collect = collect;
	}

	public void setCollectTime(long collectTime) {
		this.collectTime = collectTime;
	}

	public void setDownloadTime(long downloadTime) {
		this.downloadTime = downloadTime;
	}

	/**
	 * When the watermark entered the database: the download time (a counter for bundled ones).
	 */
	public long getCreateTime() {
		return downloadTime;
	}

	public void setWatermarkBean(WatermarkBean bean) {
		this.id = bean.id;
		this.typeId = bean.typeId;
		this.storeId = bean.storeId;
		this.version = bean.version;
		this.filePath = bean.filePath;
		this.previewUrl = bean.previewUrl;
		this.downloadUrl = bean.downloadUrl;
		this.md5 = bean.md5;
		this.size = bean.size;
		this.isDownload = bean.isDownload;
		this.collect = bean.collect;
		this.collectTime = bean.collectTime;
		this.downloadTime = bean.downloadTime;
	}

	/**
	 * Takes a store entry's id, type, version, files and size.
	 */
	public void setWatermarkBean(InkPicbuffer.Mark mark) {
		this.id = mark.getId();
		this.typeId = mark.getTid();
		this.version = Integer.parseInt(mark.getVer());
		this.downloadUrl = mark.getUrl();
		this.previewUrl = mark.getPurl();
		this.md5 = mark.getMd5();
		this.size = mark.getSize();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof WatermarkBean && id == ((WatermarkBean) o).id;
	}

	@Override
	public int hashCode() {
		return id;
	}
}
