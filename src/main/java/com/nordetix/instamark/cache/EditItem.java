/*
 * Describes one recorded watermark edit: the watermark before and after the change, the index it
 * applies to, and the index before the change. The public constructor sets both indices to the
 * same value, which EditHistory treats as an in-place replacement.
 */
package com.nordetix.instamark.cache;

final class EditItem {
	/**
	 * undo/redoのために直前の状態を保持する
	 */
	Watermark before;
	Watermark after;
	/**
	 * 編集前と編集後でindexが異なった（swapされた）ときに使う
	 */
	int beforeIndex = -1;
	/**
	 * 処理の対象となるInfo
	 */
	int index = -1;

	final EditHistory owner;

	/**
	 * This is the only constructor that can set different indices, and it is reached only through
	 * the public one.
	 */
	private EditItem(EditHistory owner, int beforeIndex, int index, Watermark before, Watermark after) {
		this.owner = owner;
		this.beforeIndex = beforeIndex;
		this.index = index;
		this.before = before;
		this.after = after;
	}

	public EditItem(EditHistory owner, int index, Watermark before, Watermark after) {
		this(owner, index, index, before, after);
	}

	/**
	 * Watermarks are shown by hash code, so log lines stay short and do not call into the views.
	 */
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("EditItem{");
		sb.append("mmBeforeIndex=").append(beforeIndex);
		sb.append(", mmIndex=").append(index);
		sb.append(", mmBefore=").append(before == null ? "null" : before.hashCode());
		sb.append(", mmAfter=").append(after == null ? "null" : after.hashCode());

		sb.append('}');
		return sb.toString();
	}
}
