/*
 * Holds a bounded list of edits with a cursor. Items below position can be undone and items from
 * position onward can be redone. A push drops the redo tail, appends the new item and then trims
 * the oldest items beyond capacity. undo and redo only move the cursor; they never remove items.
 */
package com.nordetix.instamark.cache;

import com.nordetix.instamark.log.Logger;

import java.util.LinkedList;
import java.util.List;

/**
 * 編集履歴を蓄積する
 * 
 *
 */
final class EditHistoryStack {
	/**
	 * 履歴
	 */
	final LinkedList items;
	/**
	 * 履歴内の現在位置
	 */
	int position;
	/**
	 * 履歴の保存容量
	 */
	int capacity;
	/**
	 * Owner reference, not used by the shown methods.
	 */
	final EditHistory owner;

	EditHistoryStack(EditHistory owner) {
		this.owner = owner;
		position = 0;
		capacity = 12;
		items = new LinkedList();
	}

	EditItem popUndo() {
		EditItem ret = null;

		// At the start of the history there is nothing to undo, and null is returned.
		if (position == 0) {
			ret = null;
		} else {
			position--;
			ret = (EditItem) items.get(position);
		}

		return ret;
	}

	void pushItem(EditItem item) {
		// A new edit discards every item that could still have been redone.
		while (items.size() > position) {
			items.removeLast();
		}

		items.add(item);
		position++;

		// For example, with 12 items and position 12, a push makes 13 items at position 13.
		// Trimming then removes the first item, leaving 12 items at position 12.
		trimHistory(capacity);
	}

	/**
	 * まだundoRedoなら履歴の容量がいっぱいになると消える 
	 */

	private void trimHistory(int size) {
		if (size < 0) {
			return;
		}

		Logger.debug("trimHistory", "trimHistory history size:" + items.size());

		while (items.size() > size) {
			items.removeFirst();
			position--;
		}

		// The cursor is clamped at 0 when trimming removes more items than lie below it.
		if (position < 0) {
			position = 0;
		}
	}

	/**
	 * Returns the live list, not a copy.
	 */
	List getItems() {
		return items;
	}

	EditItem popRedo() {
		EditItem ret = null;

		if (position >= items.size()) {
			ret = null;
		} else {
			ret = (EditItem) items.get(position);
			position++;
		}

		return ret;
	}

	void clearItems() {
		position = 0;
		items.clear();
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("EditHistory [");

		s.append("mmPosition=");
		s.append(position);
		s.append(", mmHistory(");
		s.append(items.size());		
		s.append(")=");
		s.append(items);
		s.append("]");

		return s.toString();
	}

}
