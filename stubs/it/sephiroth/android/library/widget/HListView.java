// Stand-in for it.sephiroth.android.library.widget.HListView (horizontal ListView library, not
// served): a small horizontal list that makes one view per adapter item, lays them out left to
// right with a divider gap, scrolls by dragging, clicks items, keeps header views and single or
// multiple choice, and saves its position and checks. Field names are the ones that
// CompatitableHListView sets by reflection.
package it.sephiroth.android.library.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.LongSparseArray;
import android.util.SparseBooleanArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import java.util.ArrayList;

public class HListView extends AdapterView<ListAdapter> {

	public static final int CHOICE_MODE_NONE = 0;
	public static final int CHOICE_MODE_SINGLE = 1;
	public static final int CHOICE_MODE_MULTIPLE = 2;

	private ListAdapter mAdapter;
	private ListAdapter mWrapped;
	private final ArrayList<View> mHeaderViews = new ArrayList<View>();
	private final DataSetObserver mObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			mDataChanged = true;
			populate();
		}

		@Override
		public void onInvalidated() {
			onChanged();
		}
	};
	private int mDividerWidth;
	int mChoiceMode = CHOICE_MODE_NONE;
	SparseBooleanArray mCheckStates;
	LongSparseArray<Integer> mCheckedIdStates;
	int mCheckedItemCount;
	boolean mDataChanged;
	boolean mNeedSync;
	long mSyncRowId = INVALID_ROW_ID;
	int mSyncPosition;
	int mSpecificLeft;
	int mSyncMode;
	int mSelectorPosition = INVALID_POSITION;
	private int mContentWidth;
	private float mLastX;
	private boolean mDragging;
	private final int mTouchSlop;

	public HListView(Context context) {
		this(context, null);
	}

	public HListView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public HListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		setHorizontalScrollBarEnabled(true);
	}

	@Override
	public ListAdapter getAdapter() {
		return mWrapped;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (mAdapter != null)
			mAdapter.unregisterDataSetObserver(mObserver);
		mAdapter = adapter;
		if (adapter != null)
			adapter.registerDataSetObserver(mObserver);
		wrap();
		clearChoices();
		mSelectedPosition = mNextSelectedPosition = INVALID_POSITION;
		mDataChanged = true;
		populate();
	}

	private void wrap() {
		mWrapped = mHeaderViews.isEmpty() || mAdapter == null ? mAdapter : new HeaderAdapter();
	}

	public void addHeaderView(View v) {
		mHeaderViews.add(v);
		if (mAdapter != null) {
			wrap();
			populate();
		}
	}

	public boolean removeHeaderView(View v) {
		if (!mHeaderViews.remove(v))
			return false;
		wrap();
		populate();
		return true;
	}

	public int getHeaderViewsCount() {
		return mHeaderViews.size();
	}

	public void setDividerWidth(int width) {
		mDividerWidth = width;
		requestLayout();
	}

	/** Makes one child per item; a child without its own click listener clicks its item. */
	private void populate() {
		// Every item gets a fresh view on each rebuild, with no convertView and no recycling. The
		// library's list reuses views and creates only those on screen.
		removeAllViewsInLayout();
		int count = mWrapped == null ? 0 : mWrapped.getCount();
		for (int i = 0; i < count; i++) {
			View child = mWrapped.getView(i, null, this);
			LayoutParams lp = child.getLayoutParams();
			if (lp == null)
				lp = generateDefaultLayoutParams();
			addViewInLayout(child, -1, lp, true);
			if (!child.hasOnClickListeners() && mWrapped.isEnabled(i))
				child.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						clickChild(v);
					}
				});
		}
		updateCheckedViews();
		requestLayout();
		invalidate();
	}

	private void clickChild(View child) {
		int position = indexOfChild(child);
		if (position >= 0)
			performItemClick(child, position, mWrapped.getItemId(position));
	}

	@Override
	public boolean performItemClick(View view, int position, long id) {
		if (mChoiceMode == CHOICE_MODE_MULTIPLE)
			setItemChecked(position, !mCheckStates.get(position, false));
		else if (mChoiceMode == CHOICE_MODE_SINGLE)
			setItemChecked(position, true);
		return super.performItemClick(view, position, id);
	}

	public void setChoiceMode(int choiceMode) {
		mChoiceMode = choiceMode;
		if (choiceMode != CHOICE_MODE_NONE && mCheckStates == null) {
			mCheckStates = new SparseBooleanArray();
			mCheckedIdStates = new LongSparseArray<Integer>();
		}
		clearChoices();
	}

	public int getChoiceMode() {
		return mChoiceMode;
	}

	public void setItemChecked(int position, boolean value) {
		if (mChoiceMode == CHOICE_MODE_NONE)
			return;
		if (mChoiceMode == CHOICE_MODE_SINGLE && value) {
			mCheckStates.clear();
			mCheckedIdStates.clear();
		}
		boolean old = mCheckStates.get(position, false);
		mCheckStates.put(position, value);
		if (mWrapped != null && mWrapped.hasStableIds() && position < mWrapped.getCount()) {
			if (value)
				mCheckedIdStates.put(mWrapped.getItemId(position), position);
			else
				mCheckedIdStates.delete(mWrapped.getItemId(position));
		}
		if (mChoiceMode == CHOICE_MODE_SINGLE)
			mCheckedItemCount = value ? 1 : 0;
		else if (old != value)
			mCheckedItemCount += value ? 1 : -1;
		updateCheckedViews();
	}

	public boolean isItemChecked(int position) {
		return mCheckStates != null && mCheckStates.get(position, false);
	}

	public int getCheckedItemPosition() {
		if (mChoiceMode == CHOICE_MODE_SINGLE && mCheckStates != null && mCheckStates.size() == 1
				&& mCheckStates.valueAt(0))
			return mCheckStates.keyAt(0);
		return INVALID_POSITION;
	}

	public int getCheckedItemCount() {
		return mCheckedItemCount;
	}

	public void clearChoices() {
		if (mCheckStates != null)
			mCheckStates.clear();
		if (mCheckedIdStates != null)
			mCheckedIdStates.clear();
		mCheckedItemCount = 0;
		updateCheckedViews();
	}

	private void updateCheckedViews() {
		if (mCheckStates == null)
			return;
		// Only setActivated is set here; Android's lists call setChecked on children that
		// implement Checkable and use activation only for the others.
		for (int i = 0; i < getChildCount(); i++)
			getChildAt(i).setActivated(mCheckStates.get(i, false));
	}

	@Override
	public void setSelection(int position) {
		if (mWrapped == null || position < 0 || position >= mWrapped.getCount())
			return;
		setSelectedPositionInt(position);
		setNextSelectedPositionInt(position);
		mSelectorPosition = position;
		View child = getChildAt(position);
		if (child == null || child.getLeft() < getScrollX()
				|| child.getRight() > getScrollX() + getWidth() - getPaddingRight()) {
			mNeedSync = true;
			mSyncPosition = position;
			mSpecificLeft = getPaddingLeft();
		}
		requestLayout();
		// Fires the selected listener at once and on every call, even for the position already
		// selected; Android's lists report a selection only when it changes, after layout.
		fireOnSelected();
	}

	@Override
	public View getSelectedView() {
		return mSelectedPosition < 0 ? null : getChildAt(mSelectedPosition);
	}

	@Override
	protected LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int padV = getPaddingTop() + getPaddingBottom();
		int maxHeight = 0;
		int total = getPaddingLeft() + getPaddingRight();
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			LayoutParams lp = child.getLayoutParams();
			int childHeight = getChildMeasureSpec(heightMeasureSpec, padV, lp.height);
			int childWidth = lp.width >= 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
					: MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
			child.measure(childWidth, childHeight);
			maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
			total += child.getMeasuredWidth() + (i > 0 ? mDividerWidth : 0);
		}
		setMeasuredDimension(resolveSize(total, widthMeasureSpec), resolveSize(maxHeight + padV, heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int x = getPaddingLeft();
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.layout(x, getPaddingTop(), x + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
			x += child.getMeasuredWidth() + mDividerWidth;
		}
		mContentWidth = x - mDividerWidth + getPaddingRight();
		mDataChanged = false;
		if (mNeedSync) {
			mNeedSync = false;
			View child = mSyncPosition >= 0 ? getChildAt(mSyncPosition) : null;
			if (child != null) {
				if (mSyncMode == 0) {
					setSelectedPositionInt(mSyncPosition);
					setNextSelectedPositionInt(mSyncPosition);
				}
				scrollTo(child.getLeft() - mSpecificLeft, 0);
			}
		}
		scrollTo(getScrollX(), 0);
	}

	private int maxScroll() {
		return Math.max(0, mContentWidth - getWidth());
	}

	@Override
	public void scrollTo(int x, int y) {
		super.scrollTo(Math.max(0, Math.min(x, maxScroll())), y);
	}

	@Override
	protected int computeHorizontalScrollRange() {
		return Math.max(mContentWidth, getWidth());
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			mLastX = ev.getX();
			mDragging = false;
		} else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - mLastX) > mTouchSlop) {
			mDragging = true;
		}
		return mDragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			mLastX = ev.getX();
			mDragging = false;
			return true;
		case MotionEvent.ACTION_MOVE:
			if (!mDragging && Math.abs(ev.getX() - mLastX) > mTouchSlop)
				mDragging = true;
			if (mDragging) {
				scrollTo(getScrollX() + (int) (mLastX - ev.getX()), 0);
				mLastX = ev.getX();
			}
			return true;
		// Lifting the finger stops the scroll where it is; the library's list also flings with the
		// release velocity, which this stub does not.
		case MotionEvent.ACTION_UP:
			if (!mDragging) {
				int x = (int) ev.getX() + getScrollX();
				for (int i = 0; i < getChildCount(); i++) {
					View child = getChildAt(i);
					if (x >= child.getLeft() && x < child.getRight() && mWrapped.isEnabled(i)) {
						performItemClick(child, i, mWrapped.getItemId(i));
						break;
					}
				}
			}
			mDragging = false;
			return true;
		default:
			mDragging = false;
			return true;
		}
	}

	@Override
	public Parcelable onSaveInstanceState() {
		SavedState ss = new SavedState(super.onSaveInstanceState());
		View first = getChildCount() > 0 ? firstVisibleChild() : null;
		int firstPos = first == null ? INVALID_POSITION : indexOfChild(first);
		ss.selectedId = getSelectedItemId() == INVALID_ROW_ID ? -1 : getSelectedItemId();
		ss.firstId = firstPos < 0 ? -1 : mWrapped.getItemId(firstPos);
		ss.position = mSelectedPosition >= 0 ? mSelectedPosition : Math.max(firstPos, 0);
		ss.viewTop = first == null ? 0 : first.getLeft() - getScrollX();
		ss.checkState = mCheckStates == null ? null : mCheckStates.clone();
		ss.checkIdState = mCheckedIdStates == null ? null : mCheckedIdStates.clone();
		ss.checkedItemCount = mCheckedItemCount;
		return ss;
	}

	private View firstVisibleChild() {
		for (int i = 0; i < getChildCount(); i++)
			if (getChildAt(i).getRight() > getScrollX())
				return getChildAt(i);
		return getChildAt(0);
	}

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		SavedState ss = (SavedState) state;
		super.onRestoreInstanceState(ss.getSuperState());
		mDataChanged = true;
		if (ss.selectedId >= 0 || ss.firstId >= 0) {
			mNeedSync = true;
			mSyncRowId = ss.selectedId >= 0 ? ss.selectedId : ss.firstId;
			mSyncPosition = ss.position;
			mSpecificLeft = ss.viewTop;
			mSyncMode = ss.selectedId >= 0 ? 0 : 1;
		}
		if (ss.checkState != null)
			mCheckStates = ss.checkState;
		if (ss.checkIdState != null)
			mCheckedIdStates = ss.checkIdState;
		mCheckedItemCount = ss.checkedItemCount;
		updateCheckedViews();
		requestLayout();
	}

	static class SavedState extends BaseSavedState {
		long selectedId;
		long firstId;
		int viewTop;
		int position;
		SparseBooleanArray checkState;
		LongSparseArray<Integer> checkIdState;
		int checkedItemCount;

		SavedState(Parcelable superState) {
			super(superState);
		}

		private SavedState(Parcel in) {
			super(in);
			selectedId = in.readLong();
			firstId = in.readLong();
			viewTop = in.readInt();
			position = in.readInt();
			checkState = in.readSparseBooleanArray();
			int n = in.readInt();
			if (n >= 0) {
				checkIdState = new LongSparseArray<Integer>();
				for (int i = 0; i < n; i++)
					checkIdState.put(in.readLong(), in.readInt());
			}
			checkedItemCount = in.readInt();
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			out.writeLong(selectedId);
			out.writeLong(firstId);
			out.writeInt(viewTop);
			out.writeInt(position);
			out.writeSparseBooleanArray(checkState);
			out.writeInt(checkIdState == null ? -1 : checkIdState.size());
			for (int i = 0; checkIdState != null && i < checkIdState.size(); i++) {
				out.writeLong(checkIdState.keyAt(i));
				out.writeInt(checkIdState.valueAt(i));
			}
			out.writeInt(checkedItemCount);
		}

		public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
			@Override
			public SavedState createFromParcel(Parcel in) {
				return new SavedState(in);
			}

			@Override
			public SavedState[] newArray(int size) {
				return new SavedState[size];
			}
		};
	}

	/** Header views first, then the adapter's items; a header's item is null. */
	private class HeaderAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return mHeaderViews.size() + mAdapter.getCount();
		}

		@Override
		public Object getItem(int position) {
			int h = mHeaderViews.size();
			return position < h ? null : mAdapter.getItem(position - h);
		}

		@Override
		public long getItemId(int position) {
			int h = mHeaderViews.size();
			return position < h ? -1 : mAdapter.getItemId(position - h);
		}

		@Override
		public boolean hasStableIds() {
			return mAdapter.hasStableIds();
		}

		@Override
		public boolean isEnabled(int position) {
			int h = mHeaderViews.size();
			return position < h || mAdapter.isEnabled(position - h);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			int h = mHeaderViews.size();
			return position < h ? mHeaderViews.get(position) : mAdapter.getView(position - h, null, parent);
		}
	}
}
