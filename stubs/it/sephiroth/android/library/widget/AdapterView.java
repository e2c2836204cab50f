// Stand-in for it.sephiroth.android.library.widget.AdapterView (HListView library, not served):
// the adapter, selection and item-click members that the app calls.
package it.sephiroth.android.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

public abstract class AdapterView<T extends Adapter> extends ViewGroup {

	public static final int INVALID_POSITION = -1;
	public static final long INVALID_ROW_ID = Long.MIN_VALUE;

	public interface OnItemClickListener {
		void onItemClick(AdapterView<?> parent, View view, int position, long id);
	}

	public interface OnItemSelectedListener {
		void onItemSelected(AdapterView<?> parent, View view, int position, long id);

		void onNothingSelected(AdapterView<?> parent);
	}

	OnItemClickListener mOnItemClickListener;
	OnItemSelectedListener mOnItemSelectedListener;
	int mSelectedPosition = INVALID_POSITION;
	int mNextSelectedPosition = INVALID_POSITION;

	public AdapterView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public abstract T getAdapter();

	public abstract void setAdapter(T adapter);

	public abstract View getSelectedView();

	public abstract void setSelection(int position);

	public void setOnItemClickListener(OnItemClickListener listener) {
		mOnItemClickListener = listener;
	}

	public final OnItemClickListener getOnItemClickListener() {
		return mOnItemClickListener;
	}

	public void setOnItemSelectedListener(OnItemSelectedListener listener) {
		mOnItemSelectedListener = listener;
	}

	/**
	 * Unlike Android's AdapterView, this plays no click sound before the listener is called.
	 */
	public boolean performItemClick(View view, int position, long id) {
		if (mOnItemClickListener == null)
			return false;
		if (view != null)
			view.sendAccessibilityEvent(android.view.accessibility.AccessibilityEvent.TYPE_VIEW_CLICKED);
		mOnItemClickListener.onItemClick(this, view, position, id);
		return true;
	}

	public int getSelectedItemPosition() {
		return mNextSelectedPosition;
	}

	/**
	 * Looks the id up in the adapter on each call, whereas Android's AdapterView returns a stored
	 * row id.
	 */
	public long getSelectedItemId() {
		T adapter = getAdapter();
		int position = getSelectedItemPosition();
		if (adapter == null || position < 0 || position >= adapter.getCount())
			return INVALID_ROW_ID;
		return adapter.getItemId(position);
	}

	public Object getItemAtPosition(int position) {
		T adapter = getAdapter();
		return (adapter == null || position < 0) ? null : adapter.getItem(position);
	}

	/**
	 * Asks the adapter each time, whereas Android's AdapterView returns a stored item count.
	 */
	public int getCount() {
		T adapter = getAdapter();
		return adapter == null ? 0 : adapter.getCount();
	}

	void setSelectedPositionInt(int position) {
		mSelectedPosition = position;
	}

	void setNextSelectedPositionInt(int position) {
		mNextSelectedPosition = position;
	}

	void fireOnSelected() {
		if (mOnItemSelectedListener == null)
			return;
		int position = getSelectedItemPosition();
		if (position >= 0)
			mOnItemSelectedListener.onItemSelected(this, getSelectedView(), position, getSelectedItemId());
		else
			mOnItemSelectedListener.onNothingSelected(this);
	}
}
