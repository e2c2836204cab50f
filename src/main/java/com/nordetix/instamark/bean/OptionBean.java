package com.nordetix.instamark.bean;

/**
 * Records that a bundled asset (kind 0 watermark, 1 font, 2 weather; id its name) was copied
 * and saved.
 */
public class OptionBean {
	private int kind;
	private String id;
	private boolean save;

	public int getKind() {
		return kind;
	}

	public void setKind(int kind) {
		this.kind = kind;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public boolean isSave() {
		return save;
	}

	public void setSave(boolean save) {
		this.save = save;
	}

	public void setOptionBean(OptionBean bean) {
		this.kind = bean.kind;
		this.id = bean.id;
		this.save = bean.save;
	}
}
