/*
 * Wraps a HeaderListAdapter in SectionedListAdapter and gives the grid a CellAdapter, which
 * flattens the sections into full rows of header, item and filler cells. The grid is its own
 * item-click listener, so each click is looked up in the cell table and goes either to the
 * caller's listener with the source position or to the header listener. Any other adapter is used
 * as is, with clicks passed on unchanged.
 */
package com.nordetix.instamark.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * A grid that shows a HeaderListAdapter's items in sections: each section starts on a new row
 * with its header cell, and its last row is padded with empty cells. Item clicks report the
 * source adapter's position; header taps go to the HeaderTapListener.
 */
public class StickyGridHeadersGridView extends GridView implements AdapterView.OnItemClickListener {
	static final String i = "Error in the section header grid";
	private SectionedAdapter sectioned;
	private CellAdapter cells;
	private AdapterView.OnItemClickListener itemClickListener;
	private HeaderTapListener headerTapListener;
	private HeaderActionListener headerActionListener;
	private int columns;

	public StickyGridHeadersGridView(Context context) {
		super(context);
		// The grid itself stays the base listener; the override below only stores the caller's.
		super.setOnItemClickListener(this);
	}

	public StickyGridHeadersGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		super.setOnItemClickListener(this);
	}

	public final void a(HeaderTapListener listener) {
		headerTapListener = listener;
	}

	public final void a(HeaderActionListener listener) {
		headerActionListener = listener;
	}

	@Override
	public void setNumColumns(int numColumns) {
		// At least one column, since rebuild pads rows by this count.
		columns = Math.max(numColumns, 1);
		super.setNumColumns(columns);
		if (cells != null) {
			// Cell positions depend on the column count, so the table is rebuilt.
			cells.rebuild();
		}
	}

	@Override
	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		itemClickListener = listener;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (adapter instanceof HeaderListAdapter) {
			sectioned = new SectionedListAdapter((HeaderListAdapter) adapter);
			// CellAdapter's constructor reads sectioned, so it must be assigned first.
			cells = new CellAdapter();
			super.setAdapter(cells);
		} else {
			sectioned = null;
			cells = null;
			super.setAdapter(adapter);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (cells == null) {
			if (itemClickListener != null) {
				itemClickListener.onItemClick(parent, view, position, id);
			}
			return;
		}
		// The position is a cell position; kinds maps it back to a source position or marks a
		// header.
		int kind = cells.kinds[position];
		if (kind == CellAdapter.HEADER) {
			if (headerTapListener != null) {
				headerTapListener.onHeaderTapped(view);
			}
		} else if (kind >= 0 && itemClickListener != null) {
			// The caller gets the source position and its id, not the cell position.
			itemClickListener.onItemClick(parent, view, kind, sectioned.getItemId(kind));
		}
	}

	/**
	 * The flat list of cells: per position, the source position (0 and up), HEADER (the cell
	 * holds the section index in sectionOf) or FILLER.
	 */
	final class CellAdapter extends BaseAdapter {
		static final int HEADER = -1;
		static final int FILLER = -2;
		int[] kinds = new int[0];
		int[] sectionOf = new int[0];

		CellAdapter() {
			// Source changes rebuild the cell table, which also notifies the grid.
			sectioned.registerDataSetObserver(new DataSetObserver() {
				@Override
				public void onChanged() {
					rebuild();
				}
			});
			rebuild();
		}

		void rebuild() {
			java.util.ArrayList<int[]> list = new java.util.ArrayList<int[]>();
			int source = 0;
			// With 3 columns and a section of 4 items: header plus 2 fillers, 4 items, then 4 % 3
			// = 1 so 2 more fillers, 9 cells in 3 rows; a section of 3 items gets no trailing
			// fillers.
			for (int s = 0; s < sectioned.getSectionCount(); s++) {
				list.add(new int[] { HEADER, s });
				for (int k = 1; k < columns; k++) {
					list.add(new int[] { FILLER, s });
				}
				int n = sectioned.getSectionItemCount(s);
				for (int k = 0; k < n; k++) {
					list.add(new int[] { source++, s });
				}
				for (int k = n % columns; k != 0 && k < columns; k++) {
					list.add(new int[] { FILLER, s });
				}
			}
			kinds = new int[list.size()];
			sectionOf = new int[list.size()];
			for (int p = 0; p < kinds.length; p++) {
				kinds[p] = list.get(p)[0];
				sectionOf[p] = list.get(p)[1];
			}
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return kinds.length;
		}

		@Override
		public Object getItem(int position) {
			return kinds[position] >= 0 ? sectioned.getItem(kinds[position]) : null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public boolean isEnabled(int position) {
			// Fillers are disabled so they ignore taps; headers stay enabled so their taps reach
			// onItemClick.
			return kinds[position] != FILLER;
		}

		@Override
		public int getViewTypeCount() {
			// Three view types (items, headers, fillers) so a recycled view is only handed back
			// for a cell of the same kind.
			return 3;
		}

		@Override
		public int getItemViewType(int position) {
			return kinds[position] >= 0 ? 0 : kinds[position] == HEADER ? 1 : 2;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			int kind = kinds[position];
			if (kind >= 0) {
				return sectioned.getView(kind, convertView, parent);
			}
			if (kind == HEADER) {
				return sectioned.getSectionHeaderView(sectionOf[position], convertView, parent);
			}
			// Filler cells are blank views, reused when the grid offers one.
			return convertView != null ? convertView : new View(parent.getContext());
		}
	}

	/**
	 * Open to the package, where WindowAttachTracker compares it.
	 */
	@Override
	protected int getWindowAttachCount() {
		return super.getWindowAttachCount();
	}

	@Override
	public Parcelable onSaveInstanceState() {
		return new SavedState(super.onSaveInstanceState());
	}

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		// Nothing beyond the base grid state is saved or restored.
		super.onRestoreInstanceState(((SavedState) state).getSuperState());
	}

	static class SavedState extends BaseSavedState {
		public static final Parcelable.Creator CREATOR = new StickyGridHeadersSavedStateCreator();

		SavedState(Parcelable superState) {
			super(superState);
		}

		SavedState(Parcel in, byte unused) {
			super(in);
		}
	}
}
