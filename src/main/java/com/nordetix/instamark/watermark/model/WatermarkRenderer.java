/*
 * Holds a built watermark's live view, its layout and its list position, and renders the watermark
 * offscreen onto a canvas. draw rebuilds a fresh view tree from the layout's root node with a new
 * base width. It sizes that tree from the live view's measured size times a scale, lays it out in
 * the destination rectangle and draws it. It then releases the image and clock views in the
 * throwaway tree; recycle does the same for the live view.
 */
package com.nordetix.instamark.watermark.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.nordetix.instamark.watermark.widget.WatermarkClockView;
import com.nordetix.instamark.watermark.widget.WatermarkImageView;

final class WatermarkRenderer implements Watermark {

	/**
	 * 水印渲染器，负责绘制水印
	 * @param context
	 * @param pos
	 * @param layout
	 * @param view
	 */
	
	private WatermarkLayout layout;
	/**
	 * The live view built by WatermarkFactory; draw reads only its measured size, so it must
	 * already have been measured.
	 */
	private View view;
	private Context context;
	private int position;

	public WatermarkRenderer(Context context, int pos, WatermarkLayout layout,
			View view) {
		super();
		this.layout = layout;
		this.view = view;
		this.context = context;
		this.position = pos;
	}

	/**
	 * 回收资源
	 * 
	 * @param view
	 */
	private void recycleViews(View view) {
		// Walks ViewGroups depth-first and releases only WatermarkImageView and WatermarkClockView
		// leaves; other views are left alone.
		if (view instanceof ViewGroup) {
			ViewGroup vg = (ViewGroup) view;
			for (int i = 0; i < vg.getChildCount(); i++) {
				recycleViews(vg.getChildAt(i));
			}
		} else if (view instanceof WatermarkImageView) {
			((WatermarkImageView) view).recyle();
		} else if (view instanceof WatermarkClockView) {
			((WatermarkClockView) view).recyle();
		}
	}

	/**
	 * 逐层设置边界显示
	 * 
	 * @param node
	 * @param shown
	 */
	private void setBorderShownRecursively(WatermarkNode node, boolean shown) {
		node.setBorderShown(shown);

		if (node instanceof WatermarkGroup) {
			WatermarkGroup group = (WatermarkGroup) node;

			for (int i = 0; i < group.getChildCount(); i++)
				setBorderShownRecursively(group.getChild(i), shown);
		}
	}


	public final WatermarkLayout getLayout(){
		return layout;
	}

	public final void draw(Canvas canvas, Rect dstRect, int baseWidth,
			float scale, int previewWidth, int previewHeight) {
		View view;
		// The rebuilt views are sized against baseWidth, not the width used when the live view was
		// built.
		Scalable scalable = new FixedScaler(baseWidth);
		FrameLayout fl = new FrameLayout(context);
		fl.setLayoutParams(new ViewGroup.LayoutParams(previewWidth, previewHeight));
		WatermarkNode node = layout.getNode();
		// Borders are switched off across the whole tree before the offscreen build so they are
		// not drawn into the output, and a finally block switches them back on even if building
		// fails. Only the root's flag is checked, so a border set on a child alone does not
		// trigger this.
		boolean hasBorder = node.isBorderShown();
		try {
			if (hasBorder) {
				setBorderShownRecursively(node, false);
				try {
					view = WatermarkFactory.buildView(context, scalable, node, null);
				} finally {
					setBorderShownRecursively(layout.getNode(), true);
				}
			} else {
				view = WatermarkFactory.buildView(context, scalable, node, null);
			}
			fl.addView(view);
			// Size comes from the live view: a 400x120 live view at scale 2.5 is measured at
			// exactly 1000x300.
			int width = (int) (this.view.getMeasuredWidth() * scale);
			int height = (int) (this.view.getMeasuredHeight() * scale);
			view.measure(
					View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
			// dstRect is used as given, so its size can differ from the measured size.
			view.layout(dstRect.left, dstRect.top, dstRect.right, dstRect.bottom);
			fl.draw(canvas);
		} catch (Throwable e) {
			// Any failure, once its stack trace is printed, reaches callers as an
			// OutOfMemoryError, so the original exception type is not passed on.
			e.printStackTrace();
			throw new OutOfMemoryError();
		} finally {
			// Runs after success or failure so the throwaway views release their resources; the
			// live view is not touched.
			recycleViews(fl);
		}
	}

	public final View getView() {
		return view;
	}

	public final int getPosition(){
		return position;
	}

	public final void recycle() {
		recycleViews(view);
	}
}
