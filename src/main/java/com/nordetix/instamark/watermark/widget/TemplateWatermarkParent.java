/*
 * Holds one watermark's view on a FrameLayout page and handles taps on its fields. setWatermark
 * replaces any watermark already held, positions the new view, and walks its view tree to make
 * this page the click listener of each clickable WatermarkSetter. onClick draws a click border on
 * the views listed as click effects, then hands the field to WatermarkEditorManager. Baby-age
 * fields are passed together with every setter in the tree; any other field is passed alone.
 */
package com.nordetix.instamark.watermark.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.nordetix.instamark.watermark.editor.WatermarkEditorManager;
import com.nordetix.instamark.watermark.model.ClickBorderDrawer;
import com.nordetix.instamark.watermark.model.Watermark;
import com.nordetix.instamark.watermark.model.WatermarkLayout;
import com.nordetix.instamark.watermark.setter.WatermarkSetter;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the template pager: holds a loaded watermark where its layout places it over the
 * photo, and turns a tap on a clickable field into that field's operation.
 */
public class TemplateWatermarkParent extends FrameLayout implements
		View.OnClickListener {

	private Watermark watermark;

	public TemplateWatermarkParent(Context context) {
		super(context);
	}

	/**
	 * The watermark view goes to the corner named by h_gravity and v_gravity, h_margin and v_margin
	 * away from the edges.
	 */
	public void setWatermark(Watermark watermark) {
		// The previous watermark is taken off the page and recycled before the new one is stored.
		removeWatermark();
		this.watermark = watermark;
		WatermarkLayout layout = watermark.getLayout();
		View view = watermark.getView();
		// The view's existing layout params supply the width and height, so the view must already
		// have params when this is called.
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				lp.width, lp.height, layout.getHGravity() | layout.getVGravity());
		// The same margin is set on both sides, so whichever edge the gravity picks is kept
		// h_margin or v_margin away.
		params.leftMargin = params.rightMargin = layout.getHMargin();
		params.topMargin = params.bottomMargin = layout.getVMargin();
		addView(view, params);
		bindClicks(view);
	}

	public Watermark getWatermark() {
		return watermark;
	}

	public void removeWatermark() {
		if (watermark != null) {
			removeView(watermark.getView());
			watermark.recycle();
			// Cleared, so a second call does nothing.
			watermark = null;
		}
	}

	private void bindClicks(View view) {
		// Setters that are not clickable get no listener. The recursion enters every ViewGroup, so
		// clickable setters nested at any depth are reached.
		if (view instanceof WatermarkSetter
				&& ((WatermarkSetter) view).getWatermarkAttributes().isClickable()) {
			view.setOnClickListener(this);
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				bindClicks(group.getChildAt(i));
			}
		}
	}

	private static void collectSetters(View view, List setters) {
		if (view instanceof WatermarkSetter) {
			setters.add(view);
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				collectSetters(group.getChildAt(i), setters);
			}
		}
	}

	@Override
	public void onClick(View v) {
		WatermarkSetter setter = (WatermarkSetter) v;
		int[] ids = setter.getWatermarkAttributes().getClickEffectIds();
		for (int i = 0; ids != null && i < ids.length; i++) {
			// An id equal to the tapped view's id uses that view directly. Other ids are looked up
			// in the whole watermark view; an id that is not found gives null, which the
			// instanceof check skips.
			View target = ids[i] == v.getId() ? v : watermark.getView()
					.findViewById(ids[i]);
			if (target instanceof ClickBorderDrawer) {
				((ClickBorderDrawer) target).drawClickBoarder();
			}
		}
		String operation = setter.getOperation();
		// Both baby-age operations pass every setter found in the watermark tree instead of only
		// the tapped one.
		if ("baby-age".equals(operation) || "baby-age-unit".equals(operation)) {
			List setters = new ArrayList();
			collectSetters(watermark.getView(), setters);
			WatermarkEditorManager.getInstance().bindBabyAge(getContext(), setters);
		} else {
			WatermarkEditorManager.getInstance().bindOperation(getContext(),
					setter, false);
		}
	}
}
