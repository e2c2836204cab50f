/*
 * Keeps undo and redo for watermark edits. The constructor registers an EditHistoryListener with
 * the controller, and that listener records each change into an EditHistoryStack. undo and redo
 * take an item from the stack and ask the WatermarkController singleton either to replace a
 * watermark in place or to swap two of them. The applying flag is set around those calls so the
 * change callbacks they trigger are not recorded as new edits.
 */
package com.nordetix.instamark.cache;

import com.nordetix.instamark.log.Logger;

import java.util.ArrayList;
import java.util.List;

public final class EditHistory {
	EditHistoryStack history = new EditHistoryStack(this);

	/**
	 * EditHistoryListener checks this flag and ignores changes while it is true, so replaying
	 * history never adds to it.
	 */
	boolean applying = false;
	
	private EditListener listener = new EditHistoryListener(this);
	public EditHistory(WatermarkController controller) {
		controller.setOptionListener(listener);
	}

	public void undo()  {
		EditItem edit = null;

		try {
			edit = history.popUndo();
			if (edit != null) {
				WatermarkController controller = WatermarkController.getInstance();

				int beforeIndex = edit.beforeIndex;
				int index = edit.index;

				// 前後のインデックスが同じ→置き換え
				if (beforeIndex >= 0 && beforeIndex == index) {
					applying = true;
					
					Logger.debug("redo", "undo replace" 
							+ " beforeIndex " + beforeIndex
							+ " mmIndex " + index
					        + " mmPosition " + this.history.position
					        + " edit.mmBefore " + ((edit.before == null) ? "null" : edit.before.hashCode()));
					// The controller receives before as the watermark to put in and after as the
					// one currently at that index, which reverses the edit. redo passes them the
					// other way round.
					controller.replaceWatermark(index, edit.before, edit.after);
					applying = false;
				} else {
					// 異なるインデックス→入れ替え
					if (edit.before != null && edit.after != null) {
						applying = true;
						controller.swapWatermarks(index, edit.before, beforeIndex, edit.after);
						applying = false;
					}
				}
			}
		} catch (Exception e) {
			Logger.error("mEditHistory", "undo error mmBefore tag " + edit.before.getWrapperView().getTag());
			Logger.error("mEditHistory", "undo error mEditHistory " + history);
			Logger.error("mEditHistory", "undo error mEditHistory ", e);
			throw new RuntimeException(e);
		}
	}

	/**
	 * For each item, in history order, the after watermark is added before the before watermark,
	 * and null entries are skipped.
	 */
	public List<Watermark> getUndoRedoItems() {
		List<EditItem> edits = history.getItems();
		if (edits != null) {
			List<Watermark> views = new ArrayList<Watermark>();
			for (EditItem edit : edits) {
				if (edit.after != null) {
					views.add(edit.after);
				}
				if (edit.before != null) {
					views.add(edit.before);
				}
			}

			return views;
		}

		return null;
	}

	public void redo() {
		EditItem edit = null;
		try {
			edit = this.history.popRedo();
			if (edit != null) {
				WatermarkController controller = WatermarkController.getInstance();

				int beforeIndex = edit.beforeIndex;
				int index = edit.index;
				// index==beforeIndex == replace
				if (beforeIndex >= 0 && beforeIndex == index) {
					applying = true;
					Logger.debug("redo", "redo replace" 
							+ " beforeIndex " + beforeIndex
							+ " mmIndex " + index
							+ " mmPosition " + this.history.position
							+ " edit.mmAfter " + ((edit.after == null) ? "null" : edit.after.hashCode()));
					controller.replaceWatermark(index, edit.after, edit.before);
					applying =false;
				} else {
					// 異なるインデックス→入れ替え
					if (edit.before != null && edit.after != null) {
						applying = true;
						// Compared with undo, this swaps the index pairing, so the swap is
						// reapplied in the forward direction.
						controller.swapWatermarks(beforeIndex, edit.before, index, edit.after);
						applying = false;
					}
				}
			}
		} catch (Exception e) {
			Logger.error("mEditHistory", "redo error mEditHistory " + history);
			Logger.error("mEditHistory", "redo error mmAfter tag " + edit.after.getWrapperView().getTag());
			Logger.error("mEditHistory", "redo error mEditHistory ", e);
			throw new RuntimeException(e);
		}
	}


	/**
	 * Redo is possible when items remain at or after the cursor.
	 */
	public boolean canRedo() {
		return history.position < history.items.size();
	}

	public boolean canUndo() {
		return history.position > 0;
	}

	public void clear() {
		history.clearItems();
	}

}
