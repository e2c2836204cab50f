/*
 * A TextView whose height is limited to maxLines lines while expandable is true and expanded is
 * false, and left unrestricted otherwise. The class itself sets expanded only from the layout
 * attributes. expand(), collapse() and toggle() just call performClick, which reaches the one
 * toggle listener that setOnClickListener always keeps registered. onMeasure caches the
 * line-limited height and measures it again only after setCollapsedLines marks it stale.
 */
package com.nordetix.instamark.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.nordetix.instamark.Styleable;

public class ExpandableTextView extends TextView {

    public ExpandableTextView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    /**
     * Field initializers run after super() returns and before initAttributes, so the attribute
     * values read there are not overwritten by these defaults.
     */
    private boolean expandable = true;
    private int maxLines = 3;
    /**
     * Height of the view measured at maxLines lines; -1 means it has not been measured yet.
     */
    private int expandedHeight = -1;

    private void initAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // Indices 0, 1 and 2 follow the order of Styleable.toggleAttrs, and recycle() must
            // come after the last read.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.toggleAttrs);
            expandable = typedArray.getBoolean(0, true);
            expanded = typedArray.getBoolean(1, false);
            maxLines = typedArray.getInt(2, 3);
            typedArray.recycle();
        }
        // Makes the view take taps, which a plain TextView does not do by default.
        setClickable(true);
        updateClickListener();
    }

    /**
     * The only listener ever passed to super.setOnClickListener, since the override below swaps in
     * this one for any argument.
     */
    private final OnClickListener toggleListener = new ExpandableTextViewClickListener(this);
    /**
     * Stored only by setExpandClickListener. It is package-visible, like expanded and
     * expandListener, so other classes in this package can reach it.
     */
    View.OnClickListener userClickListener;
    boolean expanded;

    private void updateClickListener() {
        if (expandable) {
            setOnClickListener(toggleListener);
        }
    }

    public final void expand() {
        // performClick only fires while expanded is false. collapse() is the mirror and fires only
        // while it is true.
        if (expandable && !expanded) {
            performClick();
        }
    }

    /**
     * Set by setCollapsedLines so the next onMeasure measures the line-limited height again;
     * onMeasure clears it.
     */
    private boolean linesChanged;

    public final void setCollapsedLines(int lineCount) {
        maxLines = lineCount;
        linesChanged = true;
        requestLayout();
    }

    public final void setExpandClickListener(OnClickListener listener) {
        this.userClickListener = listener;
    }

    public final void setExpandListener(ExpandListener listener) {
        this.expandListener = listener;
    }

    ExpandListener expandListener;

    public final void setExpandable(boolean expandable) {
        this.expandable = expandable;
        updateClickListener();
        requestLayout();
    }

    public final void collapse() {
        if (expandable && expanded) {
            performClick();
        }

    }

    /**
     * Both branches check expandable again, so toggle() does nothing while it is false.
     */
    public final void toggle() {
        if (expanded) {
            collapse();
        } else {
            expand();
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The full height is taken again on every pass, so a text set later is measured too.
        int collapsedHeight = getMeasuredHeight();
        // The re-measures below keep the caller's height mode and put the chosen height in as the
        // size. The width is always the spec size, whatever its mode.
        final int hmode = MeasureSpec.getMode(heightMeasureSpec);
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, collapsedHeight);
        if (expandable && !expanded) {
            // Measure once with the collapsed line count, then restore unlimited lines
            if (expandedHeight == -1 || linesChanged) {
                // setLines fixes both the minimum and maximum line count, so a two-line text still
                // measures at maxLines lines; setMinLines(0) and setMaxLines below lift both
                // limits again.
                setLines(maxLines);
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                expandedHeight = getMeasuredHeight();
                setMinLines(0);
                setMaxLines(Integer.MAX_VALUE);
                linesChanged = false;
            }
            // The result is the smaller of the two heights. For example, a full height of 240px
            // and a three-line height of 72px give 72px.
            if (collapsedHeight < expandedHeight) {
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(collapsedHeight, hmode));
                setMeasuredDimension(width, collapsedHeight);
            } else if (!expanded) {
                super.onMeasure(widthMeasureSpec,
                        MeasureSpec.makeMeasureSpec(expandedHeight, hmode));
                setMeasuredDimension(width, expandedHeight);
            }

        }
    }

    /**
     * Any listener passed in is dropped and the toggle listener is registered instead; a caller's
     * own listener can only be stored through setExpandClickListener.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(toggleListener);
    }


}
