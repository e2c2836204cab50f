/*
 * Vertical ListView that uses the same fallback restore as CompatitableHListView. When the normal
 * restore throws, ReflectionHelper copies fields from the saved state into the list's private sync
 * fields, and a relayout is requested. The saved position is kept as the view tag, which
 * getSelectedItemPosition and getSelectedItemId report instead of the list's own selection.
 * onSaveInstanceState only logs before delegating.
 */
package com.nordetix.instamark.widget;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.ListView;

import com.nordetix.instamark.log.Logger;

public class CompatitableListView extends ListView {

	public CompatitableListView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public CompatitableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void dispatchThawSelfOnly(SparseArray container) {
		super.dispatchThawSelfOnly(container);
	}

	@Override
	public long getSelectedItemId() {
		// An Integer tag wins, and its id then comes from the adapter, so the tag must stay a
		// valid position for the current adapter.
		Object object=getTag();
		if(object!=null&&object instanceof Integer&&getAdapter()!=null){
			return getAdapter().getItemId((Integer)object);
		}else{
			return super.getSelectedItemId();
		}
	}

	@Override
	public int getSelectedItemPosition() {
		    Object object=getTag();
			if(object!=null&&object instanceof Integer){
				return (Integer)object;
			}else{
				return super.getSelectedItemPosition();
			}
	    }

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		Class clazz=getClass();
		try {
			super.onRestoreInstanceState(state);
		} catch (Exception e) {
			// restore the sync state by reflection when the saved state does not match this view
			Logger.error("CompatitableListView", "onRestoreInstanceState error ",e);
			// The flag bit and mDataChanged are set first, whichever branch follows.
			int mPrivateFlags = (Integer) ReflectionHelper.getFieldValue(clazz,this, "mPrivateFlags");
			mPrivateFlags = mPrivateFlags | (1 << 17);
			ReflectionHelper.setFieldValue(clazz,this, "mPrivateFlags", mPrivateFlags);
			Class stateClazz=state.getClass();
			ReflectionHelper.setFieldValue(clazz,this, "mDataChanged", true);
			// Both selectedId and firstId are unboxed by the comparisons below, so the state must
			// supply both. A null position simply leaves the tag untouched.
			Long mNextSelectedRowId = (Long) ReflectionHelper.getDeclaredFieldValue("selectedId",stateClazz,state);
			Long first = (Long) ReflectionHelper.getDeclaredFieldValue("firstId",stateClazz,state);
			Integer mNextSelectedPosition = (Integer) ReflectionHelper.getDeclaredFieldValue("position",stateClazz,state);
			// With a selected row, the list syncs to it by id in mode 0, with the state's viewLeft
			// as the top offset.
			if (mNextSelectedRowId >= 0  ) {
				ReflectionHelper.setFieldValue(clazz,this, "mNeedSync", true);
				ReflectionHelper.setFieldValue(clazz,this, "mSyncRowId", mNextSelectedRowId);
				ReflectionHelper.setFieldValue(clazz,this, "mSyncPosition", ReflectionHelper.getDeclaredFieldValue("position",stateClazz,state));
				Object mSyncHeight = ReflectionHelper.getDeclaredFieldValue("viewLeft", stateClazz, state);
				boolean setSuccess  = ReflectionHelper.setFieldValue(clazz,this, "mSpecificTop", mSyncHeight);
				Logger.debug("CompatitableListView", "CompatitableListView 1 transform selectedId " + mNextSelectedRowId + " viewLeft " + mSyncHeight + "set mSpecificTop result " +
						setSuccess+" position "+mNextSelectedPosition+" selectedId "+mNextSelectedRowId);
				ReflectionHelper.setFieldValue(clazz,this, "mSyncMode", 0);
				// Example: selectedId 42 and position 3 give mSyncRowId 42, mSyncPosition 3 and
				// tag 3, so getSelectedItemPosition then returns 3.
				if(mNextSelectedPosition!=null){
					setTag(mNextSelectedPosition);
				}
			} else if (first >= 0) {
				// With no selection but a valid first row, the selected position, next position
				// and selector are cleared to -1, and the list syncs to the first row in mode 1
				// with viewLeft as the offset.
				ReflectionHelper.invokeMethod(clazz, this, "setSelectedPositionInt", new Class[] { int.class }, new Object[] { -1 });
				ReflectionHelper.invokeMethod(clazz,this, "setNextSelectedPositionInt", new Class[] { int.class }, new Object[] { -1 });
				ReflectionHelper.setFieldValue(clazz,this, "mSelectorPosition", -1);
				ReflectionHelper.setFieldValue(clazz,this, "mNeedSync", true);
				ReflectionHelper.setFieldValue(clazz,this, "mSyncRowId", ReflectionHelper.getDeclaredFieldValue("firstId",stateClazz,state));
				ReflectionHelper.setFieldValue(clazz,this, "mSyncPosition", ReflectionHelper.getDeclaredFieldValue("position",stateClazz,state));
				Object mSyncTop = ReflectionHelper.getDeclaredFieldValue("viewLeft",stateClazz,state);
				boolean setSuccess = ReflectionHelper.setFieldValue(clazz,this, "mSpecificTop", mSyncTop);
				Logger.debug("CompatitableListView", "CompatitableListView 2 transform firstId " + first + " viewLeft " + mSyncTop + "set mSpecificTop result " +
						setSuccess+" position "+mNextSelectedPosition+" firstId "+first);
				ReflectionHelper.setFieldValue(clazz,this, "mSyncMode", 1);
			} else {
				// When neither id is valid, only the position and offset are copied, and mNeedSync
				// is left as it was, unlike in the other branches.
				ReflectionHelper
						.setFieldValue(clazz,this, "mSyncPosition",
								ReflectionHelper.getDeclaredFieldValue("position",stateClazz,state));
				ReflectionHelper
						.setFieldValue(clazz,this, "mSpecificTop",
								ReflectionHelper.getDeclaredFieldValue("viewLeft",stateClazz,state));
				Logger.debug("CompatitableListView", "CompatitableListView 3 transform selectedId " + mNextSelectedRowId + " firstId " + first +" position "+mNextSelectedPosition);
			}
			// Check states are copied only when present, while the checked-item count is copied in
			// every case.
			Object checkStates = ReflectionHelper.getDeclaredFieldValue("checkState",stateClazz, state);
			if (checkStates != null) {
				ReflectionHelper.setFieldValue(clazz,this, "mCheckStates", checkStates);
			}
			checkStates = ReflectionHelper.getDeclaredFieldValue("checkIdState",stateClazz, state);
			if (checkStates != null) {
				ReflectionHelper.setFieldValue(clazz,this, "mCheckedIdStates", checkStates);
			}
			ReflectionHelper.setFieldValue(clazz,this, "mCheckedItemCount", ReflectionHelper.getDeclaredFieldValue("checkedItemCount",stateClazz, state));
			requestLayout();
		}
	}

	@Override
	public Parcelable onSaveInstanceState() {
		Logger.debug("CompatitableListView", "CompatitableListViewonSaveInstanceState selectedId "+super.getSelectedItemId());
		return super.onSaveInstanceState();
	}
	
	
}
