/*
 * Derives placement settings for a watermark from its root node's attributes: horizontal and
 * vertical gravity flags, margins scaled to pixels, the movable flag, and whether any node in the
 * tree has a non-default operation. Gravity, margins and the operation count are computed once in
 * the constructor. Width, height and move mode are read from the attributes when asked, and move
 * mode is cached after its first successful parse.
 */
package com.nordetix.instamark.watermark.model;

import android.text.TextUtils;
import android.view.Gravity;

import com.nordetix.instamark.watermark.attribute.Attributes;
import com.nordetix.instamark.watermark.attribute.GravityParser;

public final class WatermarkLayout {

	private WatermarkNode node;
	private Scalable scaler;
	private int hMargin;
	private int vMargin;
	private int hGravity;
	private int vGravity;
	private boolean movable = false;
	private MoveMode moveMode;
	private boolean clickable = false;
	/**
	 * Set only by countOperations during construction.
	 */
	private int operationCount;

	/**
	 * Apart from the operation count, which walks the whole tree, only the root node's attributes
	 * are read here.
	 */
	public WatermarkLayout(WatermarkNode node, Scalable scaler) {
		this.node = node;
		this.scaler = scaler;
		this.clickable = node.isClickable();

		Attributes attributes = this.node.getAttributes();

		// movable stays false unless the attribute is present and parses as true, ignoring case.
		if (hasAttribute("movable")) {
			movable = attributes.getBoolean("movable");
		}

		// A missing or empty h_gravity or v_gravity gives Gravity.LEFT, even for the vertical
		// value.
		hGravity = WatermarkLayout.parseGravity(attributes
				.getString("h_gravity"));
		vGravity = WatermarkLayout.parseGravity(attributes
				.getString("v_gravity"));

		// Margins are relative: with base width 1080 and h_margin "0.25", hMargin is (int)(0.25f *
		// 1080) = 270; a missing margin gives 0.
		hMargin = this.scaler.scale(attributes.getFloat("h_margin"));
		vMargin = this.scaler.scale(attributes.getFloat("v_margin"));

		countOperations(node);
	}

	/**
	 * 解析gravity属性
	 * 
	 * @param gravity
	 * @return
	 */
	private static int parseGravity(String gravity) {
		// Null or empty text returns Gravity.LEFT without calling GravityParser, whose contains
		// call would throw on null.
		int g = Gravity.LEFT;

		if (!TextUtils.isEmpty(gravity)) {
			g = GravityParser.parseGravity(gravity);
		}

		return g;
	}

	/**
	 * Counts the nodes in the tree whose operation is not "default".
	 * 
	 * @param node
	 */
	private void countOperations(WatermarkNode node) {
		// Children are counted before their parent, and every node counts at most once, the root
		// included. For example, a root and two children with operations "default", "share" and
		// "edit" give 2; a node without an operation attribute reads as "default".
		if (node instanceof WatermarkGroup) {
			WatermarkGroup group = (WatermarkGroup) node;
			for (int i = 0; i < group.getChildCount(); i++)
				countOperations(group.getChild(i));
		}

		Attributes attributes = node.getAttributes();
		boolean hasOperations = !"default" .equals(attributes.getOperation());
		if (hasOperations) {
			operationCount++;
		}
	}

	private boolean hasAttribute(String key) {
		Attributes attributes = node.getAttributes();
		return attributes.hasAttribute(key);
	}

	public final String getName() {
		return node.getName();
	}

	/**
	 * Reads and scales on every call: width "0.5" with base 720 gives 360.
	 */
	public final int getWidth() {
		Attributes attributes = node.getAttributes();
		float width = attributes.getFloat("width");
		return scaler.scale(width);
	}

	public final int getHeight() {
		Attributes attributes = node.getAttributes();
		float height = attributes.getFloat("height");
		return scaler.scale(height);
	}

	public final WatermarkNode getNode() {
		return node;
	}

	public final boolean isMovable() {
		return movable;
	}

	/**
	 * Returns null when not movable, or when moveMode is missing or not exactly "x", "y" or "xy".
	 * Nothing is cached in those cases, so the lookup repeats on every call.
	 */
	public final MoveMode getMoveMode() {
		if (!movable)
			return null;

		if (moveMode == null && hasAttribute("moveMode")) {
			Attributes attributes = node.getAttributes();
			String mode = attributes.getString("moveMode");
			if ("x".equals(mode))
				moveMode = MoveMode.X;
			else if ("y".equals(mode))
				moveMode = MoveMode.Y;
			else if ("xy".equals(mode))
				moveMode = MoveMode.XY;
		}

		return moveMode;
	}


	public final int getHGravity() {
		return hGravity;
	}

	public final int getVGravity() {
		return vGravity;
	}

	public final int getHMargin() {
		return hMargin;
	}

	public final int getVMargin() {
		return vMargin;
	}

	public final boolean hasOperations() {
		return operationCount > 0;
	}
}
