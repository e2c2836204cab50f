/*
 * Compound button made by inflating btn_layout into a centered RelativeLayout, with an optional
 * left icon, right icon and label set from XML attributes. Every constructor funnels into
 * applyAttributes, which looks up the child views by id and then applies styling only when
 * attributes are given.
 */
package com.nordetix.instamark.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordetix.instamark.R;
import com.nordetix.instamark.Styleable;

public class CenteredContentButton extends RelativeLayout {
	private ImageView leftIcon, rightIcon;
	private TextView label;

	public CenteredContentButton(Context context) {
		super(context);
		applyAttributes(context, null);
	}

	public CenteredContentButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyAttributes(context, attrs);
	}

	public CenteredContentButton(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		applyAttributes(context, attrs);
	}

	/**
	 * Inflates btn_layout into this view, then reads styled values by index: 0 background, 1 left
	 * icon, 2 right icon, 3 label text, 4 label style. The indices must match
	 * Styleable.buttonAttrs.
	 */
	private void applyAttributes(Context context, AttributeSet attrs) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Passing this as root attaches the inflated children directly to this layout, so the
		// findViewById calls below can find them.
		inflater.inflate(R.layout.btn_layout, this);
		setGravity(Gravity.CENTER);
		leftIcon = (ImageView) findViewById(R.id.btnIconLeft);
		rightIcon = (ImageView) findViewById(R.id.btnIconRight);
		label = (TextView) findViewById(R.id.btnText);
		// With no attributes, as from the code-only constructor, the children keep whatever
		// btn_layout defines.
		if (attrs != null) {
			TypedArray styledAttrs = context.obtainStyledAttributes(attrs,
					Styleable.buttonAttrs);
			int bgId = styledAttrs.getResourceId(0, 0);
			int leftIconId = styledAttrs.getResourceId(1, 0);
			int rightIconId = styledAttrs.getResourceId(2, 0);
			String labelContent = styledAttrs.getString(3);
			int labelStyleId = styledAttrs.getResourceId(4, 0);
			// Every value is copied into a local first, because the TypedArray must not be read
			// after recycle.
			styledAttrs.recycle();
			// An id of 0 means the attribute was absent. The background is then left unchanged,
			// while a missing icon is set to GONE and takes no space.
			if (bgId > 0) {
				setBackgroundResource(bgId);
			}
			if (leftIconId > 0) {
				leftIcon.setImageResource(leftIconId);
				leftIcon.setVisibility(View.VISIBLE);
			} else {
				leftIcon.setVisibility(View.GONE);
			}
			if (rightIconId > 0) {
				rightIcon.setImageResource(rightIconId);
				rightIcon.setVisibility(View.VISIBLE);
			} else {
				rightIcon.setVisibility(View.GONE);
			}
			label.setText(labelContent);
			// Visibility follows the style id, not the text, so a label with text but no style is
			// hidden.
			if(labelStyleId>0){
				label.setTextAppearance(getContext(), labelStyleId);
				label.setVisibility(View.VISIBLE);
			}else{
				label.setVisibility(View.GONE);
			}
		}
	}
}
