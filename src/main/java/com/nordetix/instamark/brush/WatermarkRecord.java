package com.nordetix.instamark.brush;

/**
 * WatermarkRecord is descendant of PatternStyle.
 */
public final class WatermarkRecord extends PatternStyle {
	/**
	 * no use
	 */
	@Deprecated
	public long id;

	/**
	 * no use
	 */
	@Deprecated
	public String name = "";

	/**
	 * Rotate angle of rolling style.
	 */
	@Deprecated
	public int rotation = 0;

	/**
	 * Color treatment id.
	 */
	public int style = 0;
	@Deprecated
	public int sortOrder;
	/**
	 * Stays DEFAULT unless the image constructor or the rolling constructor sets it.
	 */
	public BrushType type = BrushType.DEFAULT;

	/**
	 * Caption of Rolling style.
	 */
	public String text = "";

	/**
	 * no use
	 */
	@Deprecated
	public String imagePath;

	/**
	 * Construct of default instance.
	 */
	public WatermarkRecord() {

	}

	/**
	 * Sets only the colors and the style. type stays DEFAULT, text stays empty and all four image
	 * ids stay 0.
	 */
	public WatermarkRecord(int innerColor, int midColor, int outerColor, int style) {
		this.innerColor = innerColor;
		this.midColor = midColor;
		this.outerColor = outerColor;
		this.style = style;
	}

	/**
	 * Construct of Image-based style.
	 * 
	 * @param id
	 *            style id
	 * @param type
	 *            brush type
	 * @param text
	 *            text of the style
	 * @param style
	 *            Color treatment id
	 * @param innerColor
	 *            inner color.
	 * @param midColor
	 *            middle color.
	 * @param outerColor
	 *            outer color.
	 * @param imgResId
	 *            image resource id.
	 * @param imagePath
	 *            no use
	 */
	public WatermarkRecord(long id, BrushType type, String text, int style, int innerColor, int midColor, int outerColor, int imgResId, String imagePath) {
		this.id = id;
		this.type = type;
		this.text = text;
		this.style = style;
		this.innerColor = innerColor;
		this.midColor = midColor;
		this.outerColor = outerColor;
		// Only slot 0 is filled. Slots 1 to 3 keep their default 0.
		this.patternImgIds[0] = imgResId;
		this.imagePath = imagePath;
	}

	/**
	 * Instance of a group.
	 * @param id
	 *            group id.
	 * @param groupName
	 *            name of group
	 * @param sortOrder
	 *            no use
	 */
	public WatermarkRecord(long id, String groupName, int sortOrder) {
		// A group record sets only id, name and sortOrder. type stays DEFAULT and the image ids
		// stay 0.
		this.id = id;
		this.name = groupName;
		this.sortOrder = sortOrder;
	}

	/**
	 * Construct of Rolling style.
	 * 
	 * @param id
	 *            no use
	 * @param text
	 *            caption
	 * @param style
	 *            Color treatment id
	 * @param rotation
	 *            rotate angle
	 * @param imgResId0
	 *            image resource id.
	 * @param imgResId1
	 *            image resource id.
	 * @param imgResId2
	 *            image resource id.
	 * @param imgResId3
	 *            image resource id.
	 * @param isRandomOrder
	 *            no use
	 * @param isRandomRotate
	 *            no use
	 * @param imagePath
	 *            no use
	 */
	public WatermarkRecord(long id, String text, int style, int rotation, int imgResId0, int imgResId1, int imgResId2, int imgResId3, boolean isRandomOrder, boolean isRandomRotate, String imagePath) {
		this.id = id;
		// This constructor always makes a ROLLING record, whatever the ids passed in.
		this.type = BrushType.ROLLING;
		this.text = text;
		this.style = style;
		this.rotation = rotation;
		// The four ids fill the whole default array. This depends on patternImgIds keeping length
		// 4.
		this.patternImgIds[0] = imgResId0;
		this.patternImgIds[1] = imgResId1;
		this.patternImgIds[2] = imgResId2;
		this.patternImgIds[3] = imgResId3;
		this.isRandomOrder = isRandomOrder;
		this.isRandomRotate = isRandomRotate;
		this.imagePath = imagePath;
	}

}
