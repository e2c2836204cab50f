/*
 * Singleton that manages the watermark views on an attached TouchParentLayout: it adds (centred,
 * at most six), removes, swaps, selects and names them, and it drives undo and redo through an
 * EditHistory. Each add, remove and swap appends a word to a list kept in the wrapper view's tag.
 * addWatermark and removeWatermark notify an EditListener before and after the change and a
 * WatermarkChangeListener afterwards. retainWatermarks snapshots the children, and attachLayout
 * re-adds them to the next layout.
 */
package com.nordetix.instamark.cache;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.nordetix.instamark.R;
import com.nordetix.instamark.WatermarkCameraApplication;
import com.nordetix.instamark.bean.WatermarkBean;
import com.nordetix.instamark.bean.WatermarkImageKeeper;
import com.nordetix.instamark.log.Logger;
import com.nordetix.instamark.utils.CountServiceLauncher;
import com.nordetix.instamark.utils.WeatherDisplay;
import com.nordetix.instamark.watermark.model.WatermarkFactory;
import com.nordetix.instamark.widget.TouchParentLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

public final class WatermarkController {
    private static WatermarkController instance = null;
    /**
     * Told after add, remove, undo, redo and clearAll; may be null.
     */
    private WatermarkChangeListener callback;
    /**
     * Set by getInstance whenever it is null, so any instance returned there has one.
     */
    private EditHistory history;
    /**
     * Most methods use this without a null check, so attachLayout must run first.
     */
    private TouchParentLayout layout;
    private EditListener optionListener;
    /**
     * Keyed by the watermark objects; entries survive removeWatermark and are dropped only by
     * clearAll.
     */
    private HashMap watermarkNames = null;
    /**
     * Layer values of added watermarks grouped by tab, in insertion order; getNextId reads the
     * last one.
     */
    @Deprecated
    private HashMap idsByCategory = new HashMap();
    /**
     * Both stacks are only cleared, in clearAll, alongside history, which performs undo and redo.
     */
    @Deprecated
    private Stack undoStack = new Stack();
    @Deprecated
    private Stack redoStack = new Stack();
    private float scale = 1F;
    /**
     * Children captured by retainWatermarks; attachLayout re-adds them, and clearAll empties the
     * list.
     */
    private List savedWatermarks = new ArrayList();
    /**
     * True when a watermark was selected at retainWatermarks time; attachLayout then selects the
     * top child.
     */
    private boolean needsRestore = false;

    private WatermarkController() {
        watermarkNames = new HashMap();
    }

    public final static synchronized WatermarkController
    getInstance() {
        if (instance == null) {
            instance = new WatermarkController();
        }
        // The constructor leaves history null, so it is attached here once the instance exists.
        if (instance.history == null) {
            instance.history = new EditHistory(instance);
        }
        return instance;
    }

    /**
     * Inserts the wrapper at index, centred: with computed margins when the layout has been
     * measured, otherwise with CENTER_IN_PARENT.
     */
    private void addWatermarkView(int index, Watermark v2) {
        // add watermark to the center of the wrapper
        View wrapperView = v2.getWrapperView();
        // The layout handles touches on the wrapper and handle and clicks on close and edit, so
        // every gesture on the watermark goes through it.
        wrapperView.setOnTouchListener(layout);
        v2.getHandleView().setOnTouchListener(layout);
        v2.getCloseView().setOnClickListener(layout);
        v2.getEditView().setOnClickListener(layout);
        v2.setHighlighted(false);

        RelativeLayout.LayoutParams params = null;
        final int mw = layout.getMeasuredWidth();
        final int mh = layout.getMeasuredHeight();
        // A zero size means the layout has not been measured yet, so the else branch lets
        // RelativeLayout centre the view.
        if (mw > 0 && mh > 0) {
            int rawX;
            int rawY;

            Logger.debug("CustomeWatermarkController",
                    "wrapperView mw:" + wrapperView.getMeasuredWidth() + " mh:"
                            + wrapperView.getMeasuredHeight());
            ViewGroup group = (ViewGroup) wrapperView;
            for (int i = 0, c = group.getChildCount(); i < c; i++) {
                Logger.debug("CustomeWatermarkController", "wrapperView child LayoutParams " + group.getChildAt(i).getLayoutParams());
            }
            final ViewGroup.LayoutParams wlp = group.getLayoutParams();
            Logger.debug("CustomeWatermarkController", "wrapperView LayoutParams " + wlp);
            // the dimensions may not available because of view cycle
            if (wrapperView.getMeasuredWidth() <= 0
                    || wrapperView.getMeasuredHeight() <= 0) {
                RelativeLayout.LayoutParams lp;
                int w = ViewGroup.LayoutParams.WRAP_CONTENT;
                int h = ViewGroup.LayoutParams.WRAP_CONTENT;
                // A wrapper without layout params gets WRAP_CONTENT ones, and both sides are then
                // measured as wrap-content.
                if (wlp == null) {
                    lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    wrapperView.setLayoutParams(lp);
                } else {
                    // MATCH_PARENT is negative like WRAP_CONTENT, so a MATCH_PARENT side is also
                    // measured unbounded below.
                    w = wlp.width;
                    h = wlp.height;
                }
                // If the wrapper still reports no size after this measure, the 50-pixel fallback
                // below is used.
                // A wrap-content side is measured unbounded; only a fixed size is exact.
                wrapperView.measure(w < 0 ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED) : View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                        h < 0 ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED) : View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            }

            // Margin is (container - wrapper) / 2: a 1080-wide layout and a 300-wide wrapper give
            // 390, and an unmeasured wrapper is treated as 50 wide, giving 515.
            if (wrapperView.getMeasuredWidth() <= 0) {
                rawX = (mw - 50) / 2;
            } else {
                rawX = (mw - wrapperView.getMeasuredWidth()) / 2;
            }
            // The same rule applies vertically; a wrapper taller than the layout gets a negative
            // top margin.
            if (wrapperView.getMeasuredHeight() <= 0) {
                rawY = (mh - 50) / 2;
            } else {
                rawY = (mh - wrapperView.getMeasuredHeight()) / 2;
            }
            Logger.debug("CustomeWatermarkController", "wrapperView(after measure) mw:"
                    + wrapperView.getMeasuredWidth() + " mh:"
                    + wrapperView.getMeasuredHeight() + " x " + rawX + " y " + rawY + " grand size:" + mw
                    + " " + mh);

            params = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = rawX;
            params.topMargin = rawY;
        } else {
            params = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
        }

        // The tag list is created on the first add and then gets one entry per add, remove or
        // swap.
        List saved = (List) wrapperView.getTag();
        if (saved == null) {
            saved = new ArrayList();
            wrapperView.setTag(saved);
        }
        saved.add("add");
        // Later children are drawn over earlier ones, so appendWatermark, which passes the child
        // count, puts the view on top.
        layout.addView(wrapperView, index, params);
    }

    /**
     * Append a watermark to the layout, return the index.
     */
    private int appendWatermark(Watermark v) {
        // The count is read before adding, so it equals the new view's position.
        int index = layout.getChildCount();
        addWatermarkView(index, v);
        return index;
    }

    /**
     * Returns the wrapper's position before removal, or -1 if it was not a child; the tag list set
     * by addWatermarkView must already exist.
     */
    private int removeWatermarkView(Watermark v2) {
        View wrapperView = v2.getWrapperView();
        int index = layout.indexOfChild(wrapperView);
        layout.removeView(wrapperView);
        List saved = (List) wrapperView.getTag();
        saved.add("remove");
        return index;
    }

    private void selectWatermark(Watermark target) {
        layout.setSelectedTarget(target);
    }

    /**
     * The next getInstance builds a fresh controller with empty state and a new history.
     */
    public static void reset() {
        instance = null;
    }

    /**
     * Returns -1 for a tab that is not editable, the tab's own id when no layer is recorded for
     * it, and otherwise the last recorded layer plus one. For example, layers 5 then 7 give 8, but
     * 7 then 5 give 6.
     */
    public final int getNextId(WatermarkTab category) {
        int nextId = -1;
        if (!category.isEditable()) {
            return nextId;
        }
        List idListOfACategory = (List) idsByCategory.get(category);
        // 没用过空数据 return tab.id
        if (idListOfACategory == null || idListOfACategory.size() == 0) {
            nextId = category.getId();
            Logger.debug("CustomeWatermarkController",
                    "generateNextIdForLocal category " + category + " return " + nextId);
        } else {
            // 有用过模板记录的大于largestId
            Logger.debug("CustomeWatermarkController", "generateNextIdForLocal category " + category
                    + " idListOfACategory " + idListOfACategory);
            nextId = (Integer) idListOfACategory.get(idListOfACategory
                    .size() - 1) + 1;
        }
        return nextId;
    }

    /**
     * Reports a count for the bean, then builds the watermark model scaled to the layout's shorter
     * side in the current image's result mode; returns null if loading throws.
     */
    public final com.nordetix.instamark.watermark.model.Watermark loadWatermark(Context context,
                                              WatermarkBean watermarkBean) {
        CountServiceLauncher.startCountService(WatermarkCameraApplication
                .getInstance(), watermarkBean.getId(), watermarkBean.getTypeId(),
                0, 1, null);
        // Uses the laid-out size, which is 0 before layout; a 1080×1440 layout gives 1080.
        float cap = Math.min(layout.getHeight(), layout.getWidth());
        com.nordetix.instamark.watermark.model.Watermark editImage = null;
        try {
            editImage = WatermarkFactory.load(context, watermarkBean.getId(), watermarkBean.getFilePath(), (int) cap,
                    WatermarkImageKeeper.getCurrentWatermarkImage().getResultSize().getMode(), false);
        } catch (Exception e1) {
            Logger.error("CustomeWatermarkController", "loadWatermark error", e1);
        }
        return editImage;
    }

    /**
     * Re-adds before at indexBefore and after at indexAfter, records a swap in both tags, then
     * selects whichever child ends up last.
     */
    final void swapWatermarks(int indexBefore, Watermark before, int indexAfter, Watermark after) {
        Logger.info("CustomeWatermarkController", "before swap: "
                + TouchParentLayout.describeChildren(layout));
        layout.removeView(before.getWrapperView());
        layout.removeView(after.getWrapperView());
        // The lower index is inserted first because both views are out: with three children one
        // remains, and index 2 is valid only after index 0 is filled.
        if (indexBefore > indexAfter) {
            layout.addView(after.getWrapperView(), indexAfter);
            layout.addView(before.getWrapperView(), indexBefore);
        } else {
            layout.addView(before.getWrapperView(), indexBefore);
            layout.addView(after.getWrapperView(), indexAfter);
        }
        Logger.info("CustomeWatermarkController", "after swap: "
                + TouchParentLayout.describeChildren(layout));
        ((List) before.getWrapperView().getTag())
                .add("swap");
        ((List) after.getWrapperView().getTag())
                .add("swap");
        int count = layout.getChildCount();
        Logger.debug("CustomeWatermarkController", "swap indexBefore " + indexBefore
                + " indexAfter " + indexAfter + " before " + before.hashCode() + " after "
                + after.hashCode());
        // This selects the top child, which need not be either swapped view.
        selectWatermark((Watermark) layout.getChildAt(count - 1));
    }

    /**
     * Add watermark at the given index and select it; passing
     * <code>null</code> as <code>toAdd</code> with a non-null
     * <code>toRemove</code> removes <code>toRemove</code> instead.
     *
     * @param index    position to operate
     * @param toAdd    watermark to add
     * @param toRemove watermark to remove
     */
    final void replaceWatermark(int index, Watermark toAdd,
                                Watermark toRemove) {
        // toRemove is ignored whenever toAdd is non-null, and index is unused when removing.
        if (toAdd == null && toRemove != null) {
            removeWatermarkView(toRemove);
        } else {
            addWatermarkView(index, toAdd);
            selectWatermark(toAdd);
        }
    }

    public final void setOptionListener(EditListener optionListener) {
        this.optionListener = optionListener;
    }

    public final void addWatermark(final Watermark watermark) {
        WeatherDisplay.setLocationEnabled(true);

        // onBeforeChange gets null for an add and the watermark for a remove; onChanged later gets
        // the added watermark, or null, plus the affected index.
        if (optionListener != null) {
            optionListener.onBeforeChange(null);
        }
        // With six children already present nothing is added, and only onBeforeChange has been
        // sent.
        if (layout.getChildCount() < 6) {
            int index = appendWatermark(watermark);
            WatermarkTab category = watermark.getType();
            int id = watermark.getLayer();
            // The layer is recorded under its tab for getNextId; removeWatermark takes it out
            // again.
            List idListTemp = (List) idsByCategory.get(category);
            if (idListTemp == null) {
                idListTemp = new ArrayList();
                idsByCategory.put(category, idListTemp);
            }
            idListTemp.add(id);
            selectWatermark(watermark);
            if (optionListener != null) {
                optionListener.onChanged(watermark, index);
            }
            if (callback != null) {
                callback.onWatermarkChanged();
            }
        }
    }

    /**
     * Used by getWatermarkName in place of the default name.
     */
    public final void setWatermarkName(Watermark target, String name) {
        watermarkNames.put(target, name);
    }

    public final void setListener(WatermarkChangeListener callback) {
        this.callback = callback;
    }

    /**
     * Re-adds the saved watermarks on top in saved order; recorded layers are cleared and not
     * rebuilt for them, and a null layout only clears them.
     */
    public final void attachLayout(TouchParentLayout l) {
        layout = l;
        idsByCategory.clear();
        if (layout != null && savedWatermarks != null) {
            Logger.debug("CustomeWatermarkController", "restoreWatermark history " + savedWatermarks.size());
            for (Iterator itr = savedWatermarks.iterator(); itr.hasNext(); ) {
                appendWatermark((Watermark) itr.next());
            }
            // Reselects the top child, which need not be the watermark that was selected before.
            if (needsRestore) {
                selectTop();
            }
        }
    }

    /**
     * Snapshots the children in drawing order for the next attachLayout, then detaches the views
     * held in undo and redo history from their parents.
     */
    public final void retainWatermarks() {
        savedWatermarks.clear();
        for (int i = 0, count = layout.getChildCount(); i < count; i++) {
            View child = layout.getChildAt(i);
            savedWatermarks.add((Watermark) child);
        }
        Logger.debug("CustomeWatermarkController", "retainWatermark history " + savedWatermarks.size());
        List hw = history.getUndoRedoItems();
        if (hw != null) {
            Logger.debug("CustomeWatermarkController", "retainWatermark historyWatermarks " + hw.size());
            for (Iterator itr = hw.iterator(); itr.hasNext(); ) {
                Watermark wt = (Watermark) itr.next();
                View v = wt.getWrapperView();
                ViewGroup parent = (ViewGroup) v.getParent();
                // Android refuses to add a view that still has a parent, so each history view is
                // detached here.
                if (parent != null) {
                    parent.removeView(v);
                }
            }
        }
        // Only whether something was selected is kept, not which watermark.
        needsRestore = layout.getSelectedTarget() != null;
    }

    /**
     * Returns true in every case; a view that is not a child is reported to onChanged with index
     * -1.
     */
    public final boolean removeWatermark(Watermark v) {
        WeatherDisplay.setLocationEnabled(true);
        if (optionListener != null) {
            optionListener.onBeforeChange(v);
        }
        int index = removeWatermarkView(v);
        WatermarkTab category = v.getType();
        int id = v.getLayer();
        List idListTemp = (List) idsByCategory.get(category);
        if (idListTemp != null) {
            // Integer.valueOf makes List.remove match by value; a plain int would remove by
            // position.
            idListTemp.remove(Integer.valueOf(id));
        }
        if (optionListener != null) {
            optionListener.onChanged(null, index);
        }
        if (callback != null) {
            callback.onWatermarkChanged();
        }
        return true;
    }

    public final int getWatermarkCount() {
        return layout.getChildCount();
    }

    /**
     * Falls back to the font_default_name string when no name was set for the target.
     */
    public final String getWatermarkName(Watermark target) {
        String name = (String) watermarkNames.get(target);
        if (name == null) {
            name = layout.getContext().getString(R.string.font_default_name);
        }
        return name;
    }

    /**
     * Whether there is an action to undo.
     */
    public final boolean hasUndo() {
        return history.canUndo();
    }

    public final boolean hasRedo() {
        return history.canRedo();
    }

    public final Watermark getSelectedWatermark() {
        return layout.getSelectedTarget();
    }

    public final void deselectAll() {
        layout.deselect();
    }

    /**
     * History changes first, so the listener sees the new state.
     */
    public final void undo() {
        history.undo();
        if (callback != null) {
            callback.onWatermarkChanged();
        }
    }

    public final void redo() {
        history.redo();
        if (callback != null) {
            callback.onWatermarkChanged();
        }
    }

    /**
     * The listener is told before savedWatermarks and needsRestore are reset.
     */
    public final void clearAll() {
        watermarkNames.clear();
        idsByCategory.clear();
        redoStack.clear();
        undoStack.clear();
        history.clear();
        layout.removeAllViews();
        if (callback != null) {
            callback.onWatermarkChanged();
        }
        savedWatermarks.clear();
        needsRestore = false;
    }

    /**
     * With no children getChildAt(-1) returns null, so the selection is cleared.
     */
    public final void selectTop() {
        Watermark top = (Watermark) layout.getChildAt(layout
                .getChildCount() - 1);
        layout.setSelectedTarget(top);
    }

}
