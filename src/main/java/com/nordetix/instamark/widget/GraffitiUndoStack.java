/*
 * Stack of graffiti strokes with the oldest at the bottom. When the stack is empty, pop returns
 * null instead of throwing, and toArray returns null instead of an empty array.
 */
package com.nordetix.instamark.widget;

import java.util.Stack;

final class GraffitiUndoStack {
	private Stack strokes;
	final GraffitiView graffitiView;

	public GraffitiUndoStack(GraffitiView view) {
		this.graffitiView = view;
		strokes = new Stack();
	}

	/**
	 * The index is the size before pushing, so it matches the stroke's slot: on an empty stack the
	 * stroke gets index 0 and the call returns 1.
	 */
	public final int push(GraffitiStroke stroke) {
		stroke.index = this.strokes.size();
		strokes.push(stroke);
		return strokes.size();
	}

	public final GraffitiStroke pop() {
		return !this.strokes.isEmpty() ? (GraffitiStroke) strokes.pop() : null;
	}

	public final GraffitiStroke[] toArray() {
		if (!this.strokes.isEmpty()) {
			int el = this.strokes.size();
			GraffitiStroke[] result = new GraffitiStroke[el];
			for (int i = 0; i < el; i++)
				result[i] = ((GraffitiStroke) this.strokes.elementAt(i));
			return result;
		}
		return null;
	}

	public final boolean isEmpty() {
		return this.strokes.isEmpty();
	}

	public final int size() {
		return this.strokes.size();
	}

	public final void clear() {
		this.strokes.clear();
	}
}
