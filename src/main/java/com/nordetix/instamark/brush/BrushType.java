package com.nordetix.instamark.brush;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Shader;

/**
 * How a doodle stroke is painted. The outline paint always draws; the main and inner paints draw
 * on top of it, narrower, when the type uses them. The style's colours (inner, mid, outer) give
 * the parts that the chosen colour does not.
 */
public enum BrushType {
	DEFAULT(1, false, false),
	NEON(2, true, false),
	BEAM(3, true, true),
	ROLLING(4, false, false),
	BORDER(5, true, false),
	DASH(6, true, false),
	DASHED_LINE(7, false, false),
	GLITTER(8, false, false),
	INNER(9, false, true),
	IN_OUT(10, true, true),
	PATTERN(11, false, false),
	PIN_DOT(12, false, false),
	POLKA_DOT(13, false, false),
	SEE_THROUGH(14, false, false),
	SHADOW(15, false, false);

	public final int id;
	public final boolean usesMainPaint;
	public final boolean usesInnerPaint;

	BrushType(int id, boolean usesMainPaint, boolean usesInnerPaint) {
		this.id = id;
		this.usesMainPaint = usesMainPaint;
		this.usesInnerPaint = usesInnerPaint;
	}

	/**
	 * An unknown id gives DEFAULT.
	 */
	public static BrushType fromId(int id) {
		for (BrushType type : values()) {
			if (type.id == id) {
				return type;
			}
		}
		return DEFAULT;
	}

	/**
	 * The preview image of the type, which the style button shows.
	 */
	public static int toId(BrushType type) {
		return getPreviewId(type);
	}

	/**
	 * The image of the type's first catalog style; ROLLING has none and gives DEFAULT's.
	 */
	public static int getPreviewId(BrushType type) {
		WatermarkRecord[][] groups = { StyleCatalog.normalStyles, StyleCatalog.whiteBorderStyles, StyleCatalog.shadowStyles,
				StyleCatalog.seeThroughStyles, StyleCatalog.neonStyles, StyleCatalog.innerGlowStyles, StyleCatalog.inOutStyles,
				StyleCatalog.beamStyles, StyleCatalog.patternStyles, StyleCatalog.smallDotStyles, StyleCatalog.mediumDotStyles,
				StyleCatalog.glitterStyles, StyleCatalog.dashed1Styles, StyleCatalog.dashed2Styles };
		for (WatermarkRecord[] group : groups) {
			if (group != null && group.length > 1 && group[1].type == type) {
				return group[1].style;
			}
		}
		return type == DEFAULT ? 0 : getPreviewId(DEFAULT);
	}

	/**
	 * Resets the three paints to plain strokes, then sets this type's effects from the style.
	 * Pattern images need a context; without one the stroke stays plain.
	 */
	public void applyStyle(Paint outline, Paint main, Paint inner, Context context, PatternStyle style) {
		for (Paint p : new Paint[] { outline, main, inner }) {
			p.setShader(null);
			p.setPathEffect(null);
			p.setMaskFilter(null);
			p.clearShadowLayer();
			p.setAlpha(255);
		}
		float w = outline.getStrokeWidth();
		switch (this) {
		case NEON:
		case BEAM:
			outline.setMaskFilter(new BlurMaskFilter(Math.max(w / 2, 1), BlurMaskFilter.Blur.NORMAL));
			break;
		case SHADOW:
			outline.setShadowLayer(Math.max(w / 3, 1), w / 4, w / 4, Color.DKGRAY);
			break;
		case DASH:
		case DASHED_LINE:
			outline.setPathEffect(new DashPathEffect(new float[] { w * 2, w * 1.5f }, 0));
			main.setPathEffect(new DashPathEffect(new float[] { w * 2, w * 1.5f }, 0));
			break;
		case PIN_DOT:
		case POLKA_DOT:
		case GLITTER:
			outline.setPathEffect(new DashPathEffect(new float[] { 0.1f, w * (this == PIN_DOT ? 1.5f : 2.5f) }, 0));
			break;
		case PATTERN:
		case ROLLING:
			if (context != null && style.patternImgIds[0] != 0) {
				outline.setShader(new BitmapShader(BitmapFactory.decodeResource(context.getResources(), style.patternImgIds[0]),
						Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
			}
			break;
		default:
			break;
		}
		applyStrokeWidth(outline, main, inner);
		if (style.outerColor != 0) {
			outline.setColor(style.outerColor);
		}
		if (style.midColor != 0) {
			main.setColor(style.midColor);
		}
		if (style.innerColor != 0) {
			inner.setColor(style.innerColor);
		}
	}

	/**
	 * The chosen colour goes to the part that carries the stroke's hue: the core for NEON, BEAM,
	 * BORDER and IN_OUT, the outline otherwise. SEE_THROUGH keeps 60 % of it.
	 */
	public void applyColor(Paint outline, Paint main, Paint inner, int color) {
		switch (this) {
		case NEON:
		case BEAM:
		case IN_OUT:
			outline.setColor(color);
			main.setColor(Color.WHITE);
			inner.setColor(color);
			break;
		case BORDER:
		case DASH:
			outline.setColor(Color.WHITE);
			main.setColor(color);
			break;
		case INNER:
			outline.setColor(color);
			inner.setColor(Color.argb(121, 255, 255, 255));
			break;
		case SEE_THROUGH:
			outline.setColor(Color.argb(153, Color.red(color), Color.green(color), Color.blue(color)));
			break;
		case PATTERN:
		case ROLLING:
			if (outline.getShader() == null) {
				outline.setColor(color);
			}
			break;
		default:
			outline.setColor(color);
			break;
		}
	}

	/**
	 * The main stroke is half the outline's width, the inner one a quarter.
	 */
	public void applyStrokeWidth(Paint outline, Paint main, Paint inner) {
		float w = outline.getStrokeWidth();
		main.setStrokeWidth(w / 2);
		inner.setStrokeWidth(w / 4);
	}
}
