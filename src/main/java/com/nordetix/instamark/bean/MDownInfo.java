/*
 * Three constructors match the three events. The key and status alone serve a failure; adding
 * progress, bytes written and total size gives a progress event; adding the saved path gives a
 * finished one.
 */
package com.nordetix.instamark.bean;

/**
 * A download event: 10000 progress (percent and bytes written), 10001 done (the saved file),
 * 10002 failed.
 */
public class MDownInfo {
	public String downloadKey;
	public int downStatus;
	public int progress;
	public int bytesWritten;
	public int totalSize;
	public String filePath;

	public MDownInfo(String downloadKey, int downStatus) {
		this.downloadKey = downloadKey;
		this.downStatus = downStatus;
	}

	/**
	 * Chains to the two-argument constructor, so the key and status are set the same way in every
	 * form.
	 */
	public MDownInfo(String downloadKey, int downStatus, int progress, int bytesWritten, int totalSize) {
		this(downloadKey, downStatus);
		this.progress = progress;
		this.bytesWritten = bytesWritten;
		this.totalSize = totalSize;
	}

	public MDownInfo(String downloadKey, int downStatus, String filePath) {
		this(downloadKey, downStatus);
		this.filePath = filePath;
	}
}
