/*
 * Hosts the watermark editor for one image: a preview with a touch layer where watermarks are
 * placed, a category list for choosing a watermark kind, and a bottom panel for each kind's
 * settings. Text, doodle and sticker watermarks are made in separate activities and come back
 * through onActivityResult. Weather, location, price and time toggle a settings fragment in the
 * bottom_menu slot. Selecting a text watermark shows a text tool panel whose buttons swap font,
 * colour and background fragments into that same slot. The shared WatermarkController singleton
 * holds the watermarks and their undo/redo history and reports changes back here; teardown clears
 * it and several caches unless the activity is only being recreated.
 */
package com.nordetix.instamark.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextPaint;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.nordetix.instamark.R;
import com.nordetix.instamark.WatermarkCameraApplication;
import com.nordetix.instamark.adapter.ListItem;
import com.nordetix.instamark.adapter.ListItemAdapter;
import com.nordetix.instamark.bean.FontBean;
import com.nordetix.instamark.bean.LayoutRatio;
import com.nordetix.instamark.bean.Size;
import com.nordetix.instamark.bean.WatermarkImage;
import com.nordetix.instamark.bean.WatermarkImageKeeper;
import com.nordetix.instamark.cache.Alignment;
import com.nordetix.instamark.cache.CustomPrefManager;
import com.nordetix.instamark.cache.FontManager2;
import com.nordetix.instamark.cache.FontRepository;
import com.nordetix.instamark.cache.TextStyle;
import com.nordetix.instamark.cache.Watermark;
import com.nordetix.instamark.cache.WatermarkChangeListener;
import com.nordetix.instamark.cache.WatermarkController;
import com.nordetix.instamark.cache.WatermarkLayout;
import com.nordetix.instamark.cache.WatermarkTab;
import com.nordetix.instamark.cache.WatermarkViewFactory;
import com.nordetix.instamark.db.DBHelper;
import com.nordetix.instamark.event.CustomEditEvents;
import com.nordetix.instamark.fragment.BaseFragment;
import com.nordetix.instamark.fragment.ColorPickerFragment2;
import com.nordetix.instamark.fragment.LocationWatermarkFragment;
import com.nordetix.instamark.fragment.PriceWatermarkFragment;
import com.nordetix.instamark.fragment.TextBgColorPickerFragment;
import com.nordetix.instamark.fragment.TextFontFragment;
import com.nordetix.instamark.fragment.TypedStoreFragment;
import com.nordetix.instamark.fragment.CustomWatermarkListFragment;
import com.nordetix.instamark.log.Logger;
import com.nordetix.instamark.utils.ImageLoaderHelper;
import com.nordetix.instamark.utils.WeatherDisplay;
import com.nordetix.instamark.watermark.cache.PageCache;
import com.nordetix.instamark.watermark.editor.WatermarkEditorManager;
import com.nordetix.instamark.widget.LargeWatermarkLayout;
import com.nordetix.instamark.widget.MagicTextView;
import com.nordetix.instamark.widget.TouchParentLayout;
import com.nordetix.instamark.widget.ViewGroupTextWatermarkWrapper;
import com.nordetix.instamark.widget.WatermarkSelectionListener;
import com.nordetix.util.PrefsUtils;
import com.umeng.analytics.MobclickAgent;

import it.sephiroth.android.library.widget.HListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as a click listener for the tab buttons, as an item listener for both list
 * kinds (framework ListView and HListView), and as the controller and touch-layer listener for
 * watermark events.
 */
public class CustomActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener,
                                                     WatermarkChangeListener, WatermarkSelectionListener, it.sephiroth.android.library.widget.AdapterView.OnItemClickListener {
    
    /**
     * Touch layer holding the watermark views; it reports tap, focus and deselect events back to
     * this activity and knows the currently selected watermark.
     */
    private TouchParentLayout touchLayout;
    /**
     * Same object as WatermarkController.getInstance(), cached in onCreate; null if onCreate
     * finished early.
     */
    WatermarkController watermarkManager;
    LargeWatermarkLayout watermarkLayout;
    private ImageView previewImage;
    @Deprecated
    private ViewGroup tabBar;
    private ViewGroup textToolPanel;
    /**
     * Preview image, recycled and nulled in both releaseAndFinish and onDestroy; refreshPreview
     * only shows it once it is non-null.
     */
    Bitmap previewBitmap;
    RadioGroup textToolRadioGroup;//for text tools
    private WatermarkImage sourceImage;
    /**
     * The layout decides which of hCategoryList and categoryList onCreate sets; every method that
     * touches the list picks hCategoryList when it is non-null and otherwise falls back to
     * categoryList.
     */
    private HListView hCategoryList;
    private ListView categoryList;
    private ListItemAdapter categoryAdapter;
    /**
     * Id of the text tool button whose fragment was last put in bottom_menu; toggleTextToolPanel
     * compares against it to decide between toggling and replacing.
     */
    int selectedToolId;
    /**
     * Set by onConfigurationChanged or onRetainNonConfigurationInstance and reset in onCreate;
     * onDestroy skips releaseAndFinish while it is true, so retained watermarks survive
     * recreation.
     */
    private boolean configChanging = false;//If configuration changing, do not release resource
    private boolean hasPendingFlag = false;
    private CustomActivityCheckedListener closeButtonListener = new CustomActivityCheckedListener(this);
    /**
     * Stays at 1:1 unless initLayoutRatio finds a ratio matching the image size exactly.
     */
    private LayoutRatio layoutRatio = LayoutRatio.RATIO_1_1;
    Handler toolHandler = new CustomActivityHandler(this);
    private View.OnClickListener toolButtonListener = new CustomActivityClickListener(this);
    Handler saveHandler = new CustomActivitySaveHandler( this);
    
    /**
     * Undoes the single-choice state set by the item click handlers. The list's tag holds the last
     * clicked tab position, and the checked position may differ from it. Both are unchecked before
     * clearChoices, and the tag is cleared so that the next click is never taken as a repeat
     * click.
     */
    private void clearTabSelection() {
        if (hCategoryList != null) {
            Object tag = hCategoryList.getTag();
            if (tag != null) {
                int tagIdx = (Integer) tag;
                hCategoryList.setItemChecked(tagIdx, false);
            }
            int checkedIdx = hCategoryList.getCheckedItemPosition();
            if (checkedIdx >= 0) {
                hCategoryList.setItemChecked(checkedIdx, false);
            }
            hCategoryList.clearChoices();
            hCategoryList.setTag(null);
        } else {
            Object tag = categoryList.getTag();
            if (tag != null) {
                int tagIdx = (Integer) tag;
                categoryList.setItemChecked(tagIdx, false);
            }
            int checkedIdx = categoryList.getCheckedItemPosition();
            if (checkedIdx >= 0) {
                categoryList.setItemChecked(checkedIdx, false);
            }
            categoryList.clearChoices();
            categoryList.setTag(null);
        }
    }
    
    /**
     * Commits asynchronously, so findFragmentById may still return the fragment until the
     * transaction runs.
     */
    private void removeFragment(Fragment fragment) {
        getFragmentManager().beginTransaction().remove(fragment).commit();
    }
    
    /**
     * Toggles or installs the settings fragment for a tab kind in bottom_menu. When the fragment
     * there is already of the class that belongs to the tab, a visible one is removed and a hidden
     * one is shown again; an analytics event is logged only on showing. Any other fragment, or
     * none, leaves toolPanel null. The second switch then replaces the slot with a fresh instance
     * of the tab's class and logs the event.
     */
    private void switchToolFragment(WatermarkTab watermarkTab) {
        FragmentManager fm = getFragmentManager();
        Fragment toolPanel = fm.findFragmentById(R.id.bottom_menu);
        Class<? extends BaseFragment> toAddClass = null;
        if (toolPanel != null) {
            switch (watermarkTab) {
                case WEATHER:
                    if (toolPanel instanceof CustomWatermarkListFragment) {
                        if (toolPanel.isVisible()) {
                            removeFragment(toolPanel);
                        } else {
                            CustomEditEvents.logCustomWeather(this);
                            showFragment(toolPanel);
                        }
                    } else {
                        // A fragment of another tab's class is treated as absent, so the replace
                        // below swaps it for this tab's fragment.
                        toolPanel = null;
                    }
                    break;
                case TIME:
                    if (toolPanel instanceof TypedStoreFragment) {
                        if (toolPanel.isVisible()) {
                            removeFragment(toolPanel);
                        } else {
                            CustomEditEvents.logCustomTime(this);
                            showFragment(toolPanel);
                        }
                    } else {
                        toolPanel = null;
                    }
                    break;
                case PRICE:
                    if (toolPanel instanceof PriceWatermarkFragment) {
                        if (toolPanel.isVisible()) {
                            removeFragment(toolPanel);
                        } else {
                            CustomEditEvents.logCustomPrice(this);
                            showFragment(toolPanel);
                        }
                    } else {
                        toolPanel = null;
                    }
                    break;
                case LOCATION:
                    if (toolPanel instanceof LocationWatermarkFragment) {
                        if (toolPanel.isVisible()) {
                            removeFragment(toolPanel);
                        } else {
                            CustomEditEvents.logCustomLocation(this);
                            showFragment(toolPanel);
                        }
                    } else {
                        toolPanel = null;
                    }
                    break;
                default:
                    toolPanel = null;
            }
        }
        // Reached when the slot was empty, held another class, or the tab had no case above; a
        // toggled fragment skips this block.
        if (toolPanel == null) {
            FragmentTransaction transaction = fm.beginTransaction();
            switch (watermarkTab) {
                case WEATHER:
                    toAddClass = CustomWatermarkListFragment.class;
                    CustomEditEvents.logCustomWeather(this);
                    break;
                case TIME:
                    toAddClass = TypedStoreFragment.class;
                    CustomEditEvents.logCustomTime(this);
                    break;
                case PRICE:
                    toAddClass = PriceWatermarkFragment.class;
                    CustomEditEvents.logCustomPrice(this);
                    break;
                case LOCATION:
                    toAddClass = LocationWatermarkFragment.class;
                    CustomEditEvents.logCustomLocation(this);
                    break;
                default:
                    toAddClass = null;
                    break;
            }
            transaction.replace(R.id.bottom_menu, BaseFragment.createInstance(toAddClass)).commit();
        }
    }
    
    // Toggles the text edit fragment of the given tool button, or replaces it with that tool's fragment
    static void toggleTextToolPanel(CustomActivity customActivity, int toolId) {
        FragmentManager fm = customActivity.getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment editPanel = fm.findFragmentById(R.id.bottom_menu);
        // Same button pressed again while a fragment occupies the slot: flip its hidden state.
        // Hiding also clears the radio group so no tool button stays checked for a panel that is
        // out of view.
        if (customActivity.selectedToolId == toolId && editPanel != null) {
            if (editPanel.isHidden()) {
                transaction.show(editPanel).commit();
            } else {
                transaction.hide(editPanel).commit();
                customActivity.textToolRadioGroup.clearCheck();
            }
        } else {
            // Only the font, colour and background buttons map to fragments here; every other id
            // leaves editFragment null.
            BaseFragment editFragment = null;
            switch (toolId) {
                case R.id.btn_edit_font:
                    editFragment = TextFontFragment.newInstance();
                    break;
                case R.id.btn_edit_color:
                    editFragment = ColorPickerFragment2.newInstance();
                    break;
                case R.id.btn_edit_bg:
                    editFragment = TextBgColorPickerFragment.newInstance();
                    break;
                default:
                    break;
            }
            // Recorded before committing so that the next press of the same button takes the
            // toggle branch above.
            customActivity.selectedToolId = toolId;
            transaction.replace(R.id.bottom_menu, editFragment).commit();
        }
    }
    
    static void editWatermark(CustomActivity customActivity, WatermarkTab tool) {
        customActivity.editSelectedWatermark(tool);
    }
    
    private void showFragment(Fragment fragment) {
        getFragmentManager().beginTransaction().show(fragment).commit();
    }
    
    /**
     * Does nothing once canAddWatermark refuses, and that call already shows the limit toast. Each
     * launch uses the tab's id as request code so onActivityResult can route the result. A new
     * text request carries only a default left alignment and no "id" extra, so the result arrives
     * with id -1 and is added as a new watermark.
     */
    private void openToolActivity(WatermarkTab tool) {
        if (canAddWatermark()) {
            Intent intent = null;
            switch (tool) {
                case TEXT:
                    intent = new Intent(this, TextStickerActivity.class);
                    intent.putExtra("gravity", Alignment.LEFT.getValue());
                    startActivityForResult(intent, WatermarkTab.TEXT.getId());
                    // Starts loading the font list as the text editor opens, so the font choices
                    // can be ready when the text tool panel appears.
                    FontManager2.getInstance().loadFontList();
                    MobclickAgent.onEvent(this, "Custom_edit", "text");
                    break;
                case DOODLE:
                    intent = new Intent(this, DoodleActivity.class);
                    startActivityForResult(intent, WatermarkTab.DOODLE.getId());
                    MobclickAgent.onEvent(this, "Custom_edit", "custom_paint");
                    break;
                case STICKER:
                    intent = new Intent(this, ChartletsActivity.class);
                    startActivityForResult(intent, WatermarkTab.STICKER.getId());
                    MobclickAgent.onEvent(this, "Custom_edit", "sticker");
                    break;
                default:
                    break;
            }
            // Only a started activity gets the slide-up transition; an unhandled tool leaves
            // intent null and skips it.
            if (intent != null) {
                overridePendingTransition(R.anim.share_activity_up, 0);
            }
        }
    }
    
    /**
     * Reopens the editor for the currently selected watermark and passes its layer as "id", so
     * onActivityResult can tell an edit from a new item by comparing that id with the selection's
     * layer. The text case also sends the current text and alignment so the editor starts from
     * them.
     */
    private void editSelectedWatermark(WatermarkTab tool) {
        Watermark selectedWatermark = touchLayout.getSelectedTarget();
        Watermark watermark;
        switch (tool) {
            case TEXT:
                watermark = selectedWatermark;
                // The cast comes before the null check; a null selection casts to null and skips
                // the launch.
                WatermarkLayout watermarkLayout = (WatermarkLayout) watermark;
                if (watermarkLayout != null) {
                    Alignment alignment = watermarkLayout.getAlignment();
                    String textData = WatermarkViewFactory.getTextFromWrapper(watermark);
                    Intent intent = new Intent(this, TextStickerActivity.class);
                    intent.putExtra("text", textData);
                    intent.putExtra("gravity", alignment.getValue());
                    intent.putExtra("id", watermark.getLayer());
                    startActivityForResult(intent, WatermarkTab.TEXT.getId());
                    overridePendingTransition(R.anim.share_activity_up, 0);
                }
                break;
            case DOODLE:
                Intent intent = new Intent(this, DoodleActivity.class);
                intent.putExtra("id", selectedWatermark.getLayer());
                startActivityForResult(intent, WatermarkTab.DOODLE.getId());
                break;
            default:
                break;
        }
    }
    
    /**
     * Goes through canAddWatermark so every new watermark, from any source, respects the count
     * limit.
     */
    private void addWatermarkItem(Watermark tWrapper) {
        if (canAddWatermark()) {
            WatermarkController watermarkController = watermarkManager;
            watermarkController.addWatermark(tWrapper);
        }
    }
    
    /**
     * Clears every watermark through the controller, then closes the text tool and any text edit
     * fragment, since none of them has a target left.
     */
    static void clearAllWatermarks(CustomActivity customActivity) {
        WatermarkController watermarkController = customActivity.watermarkManager;
        watermarkController.clearAll();
        customActivity.hideTextTool();
        customActivity.hideEditFragment();
    }
    
    /**
     * Picks the layout ratio whose proportions equal the image's result size by cross-multiplying,
     * which avoids division. For example, a ratio of width 3 and height 4 matches an 800 by 600
     * image only if 4*800 == 3*600, which is false, but matches 600 by 800 since 4*600 == 3*800.
     * The first match in enum order wins. With no match, layoutRatio keeps its earlier value.
     * Returns false only when neither sourceImage nor the image keeper has an image, and onCreate
     * then finishes.
     */
    private boolean initLayoutRatio() {
        WatermarkImage imageData = sourceImage;
        boolean succ = imageData != null;
        if (imageData == null) {
            imageData = WatermarkImageKeeper.getCurrentWatermarkImage();
        }
        if (imageData != null) {
            Size size = imageData.getResultSize();
            int imageWidth = size.getWidth();
            int imageHeight = size.getHeight();
            Logger.debug("CustomActivity"," LayoutRatio imageData "+imageWidth +" "+imageHeight);
            LayoutRatio[] values = LayoutRatio.values();
            int i = 0;
            for (int len = values.length; i < len; i++) {
                LayoutRatio value = values[i];
                if (value.getHeight() * imageWidth == value.getWidth() * imageHeight) {
                    layoutRatio = value;
                    Logger.debug("CustomActivity"," LayoutRatio "+value + " imageData "+imageWidth +" "+imageHeight);
                    break;
                }
            }
            succ = true;
        }
        return succ;
    }
    
    /**
     * Safe to call before the views or the bitmap exist; it changes nothing until both are
     * present.
     */
    final void refreshPreview() {
        ImageView previewImage = this.previewImage;
        if (previewImage != null) {
            Bitmap previewBitmap = this.previewBitmap;
            if (previewBitmap != null) {
                previewImage.setImageBitmap(previewBitmap);
            }
        }
    }
    
    /**
     * Builds one list entry per WatermarkTab constant, in declaration order, labelled with the
     * tab's string resource; list positions therefore follow enum order.
     */
    private List createToolItems() {
        WatermarkTab[] values = WatermarkTab.values();
        int totalCount = values.length;
        ArrayList toolItems = new ArrayList(totalCount);
        int i = 0;
        for (int len = totalCount; i < len; i++) {
            ListItem toolItem = new ListItem(values[i], getString(values[i].getLabelRes()));
            toolItems.add(toolItem);
        }
        return toolItems;
    }
    
    /**
     * Swaps the category list for the text tool panel in the same area; hideTextTool reverses
     * this.
     */
    private void showTextTool() {
        int tip = 4;
        View categoryListView = hCategoryList != null ? hCategoryList : categoryList;
        categoryListView.setVisibility(tip);
        textToolPanel.setVisibility(View.VISIBLE);
    }
    
    /**
     * Always restores the category list and hides the text panel, and clears any checked tool
     * button. The return value is whether the panel was visible beforehand, which onBackPressed
     * uses to know if the back press was consumed.
     */
    final boolean hideTextTool() {
        this.textToolRadioGroup.clearCheck();
        boolean handled;
        if (textToolPanel.getVisibility() == View.VISIBLE) {
            handled = true;
        } else {
            handled = false;
        }
        
        View categoryListView = hCategoryList != null ? hCategoryList : categoryList;
        categoryListView.setVisibility(View.VISIBLE);
        textToolPanel.setVisibility(View.INVISIBLE);
        return handled;
    }
    
    /**
     * Removes the bottom_menu fragment only when it is visible and is one of the three text
     * editing fragments (font, colour, background). Returns true only when it removed one; any
     * other fragment, or a hidden one, is left in place.
     */
    final boolean hideEditFragment() {
        boolean handled, visible;
        FragmentManager fm;
        Fragment fragment;
        handled = false;
        fm = getFragmentManager();
        fragment = fm.findFragmentById(R.id.bottom_menu);
        if (fragment == null) {
            fragment = null;
        } else {
            visible = fragment.isVisible();
            if (visible) {
                if (fragment instanceof TextFontFragment) {
                } else {
                    if (!(fragment instanceof ColorPickerFragment2)) {
                        if (fragment instanceof TextBgColorPickerFragment) {
                        } else {
                            fragment = null;
                        }
                    }
                }
            } else {
                fragment = null;
            }
        }
        
        if (fragment != null) {
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.remove(fragment).commit();
            handled = true;
        }
        return handled;
    }
    
    /**
     * Skips the confirmation when WeatherDisplay reports location as disabled and finishes at
     * once. Otherwise the dialog's negative button just dismisses it, and the positive button
     * hands off to CustomActivityDialogListener.
     */
    private void confirmExit() {
        if (!WeatherDisplay.getLocationEnabled()) {
            releaseAndFinish();
        } else {
            new AlertDialog.Builder(this).setMessage(R.string.exit_watermark_hint).setNegativeButton(R.string
                    .exit_custom_positive, null).setPositiveButton(R.string.exit_custom_negitive, new CustomActivityDialogListener(this)).show();
        }
    }
    
    /**
     * Full teardown of the shared editor state: recycle the preview, clear and reset the
     * controller singleton, detach the touch listener, clear the page, editor and image memory
     * caches, then finish with a slide-out transition. The checks on the bitmap let it run after
     * onDestroy has already recycled it.
     */
    final void releaseAndFinish() {
        Bitmap bitmap = previewBitmap;
        if (bitmap != null && !bitmap.isRecycled()) {
            this.previewBitmap.recycle();
            previewBitmap = null;
        }
        this.watermarkManager.clearAll();
        WatermarkController.reset();
        touchLayout.setWatermarkListener(null);
        PageCache.getInstance().clear();
        WatermarkEditorManager.getInstance().release(this);
        ImageLoaderHelper.clearMemoryCache();
        finish();
        overridePendingTransition(R.anim.activity_left_in, R.anim.activity_right_out);
    }
    
    /**
     * The controller calls this after each change; invalidating the menu re-runs
     * onCreateOptionsMenu, which re-reads the undo, redo and clear states.
     */
    @Override
    public final void onWatermarkChanged() {
        invalidateOptionsMenu();
    }
    
    /**
     * A tap on a text watermark reopens the text editor. Price, time, location and weather views
     * handle the tap through their own click listener via performClick. Stickers match no case and
     * only log.
     */
    @Override
    public final void onWatermarkSelected(Watermark tWrapper) {
        View contentView = tWrapper.getContentView();
        switch (tWrapper.getType()) {
            case TEXT:
                editSelectedWatermark(WatermarkTab.TEXT);
                break;
            case DOODLE:
                // a doodle is also clicked after its editor is opened
                editSelectedWatermark(WatermarkTab.DOODLE);
            case PRICE:
            case TIME:
            case LOCATION:
            case WEATHER:
                contentView.performClick();
                break;
            default:
                break;
        }
        Logger.debug("CustomActivity", "onTap " + tWrapper.getType() + " watermarkView " + contentView);
    }
    
    /**
     * Focus on any non-text watermark closes the text tools. Focus on a text watermark shows the
     * text tool panel, and when it arrives with isFocused false any open tab settings fragment is
     * removed first.
     */
    @Override
    public final void onWatermarkFocusChanged(Watermark tWrapper, boolean isFocused) {
        WatermarkTab type = tWrapper.getType();
        if (type != WatermarkTab.TEXT) {
            hideEditFragment();
            hideTextTool();
        } else {
            if (!isFocused) {
                hideTabFragment();
            }
            showTextTool();
        }
        Logger.debug("CustomActivity", "onDown " + tWrapper);
    }
    
    /**
     * A deselect event from the touch layer removes that watermark from the controller. For text
     * it also closes the text editing UI that belonged to it.
     */
    @Override
    public final void onWatermarkDeselected(Watermark tWrapper) {
        WatermarkController watermarkController = watermarkManager;
        watermarkController.removeWatermark(tWrapper);
        switch (tWrapper.getType()) {
            case TEXT:
                hideEditFragment();
                hideTextTool();
                break;
            default:
                break;
        }
    }
    
    /**
     * Counterpart of hideEditFragment: removes a visible bottom_menu fragment only when it is not
     * one of the text editing fragments, and clears the category list selection so no tab stays
     * highlighted. Returns true only when something was removed.
     */
    public final boolean hideTabFragment() {
        boolean hide = false;
        
        FragmentManager fm = getFragmentManager();
        Fragment toolPanel = fm.findFragmentById(R.id.bottom_menu);
        if (toolPanel != null && !(toolPanel instanceof TextFontFragment) && !(toolPanel instanceof ColorPickerFragment2) && !(toolPanel instanceof TextBgColorPickerFragment)) {
            if (toolPanel.isVisible()) {
                fm.beginTransaction().remove(toolPanel).commit();
                hide = true;
                clearTabSelection();
            } else {
                hide = false;
            }
        }
        return hide;
    }
    
    public final boolean isPortrait() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
    
    /**
     * Refuses once the controller holds six or more watermarks, showing a short toast, so callers
     * need no message of their own.
     */
    public final boolean canAddWatermark() {
        int watermarkCount = WatermarkController.getInstance().getWatermarkCount();
        if (watermarkCount >= 6) {
            Toast.makeText(this, R.string.watermark_count_exceed, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
    
    /**
     * When no view consumes a touch and it is a down event, every watermark is deselected, so
     * tapping an empty area clears the selection. The 0xff mask equals MotionEvent.ACTION_MASK and
     * strips the pointer index bits from multi-touch actions.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean dispatched = super.dispatchTouchEvent(ev);
        Logger.debug("CustomActivity", "Activity dispatchTouchEvent super return " + dispatched);
        if (!dispatched) {
            if ((ev.getAction() & 0xff) == MotionEvent.ACTION_DOWN) {
                watermarkManager.deselectAll();
            }
        }
        return dispatched;
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        int resultOk = Activity.RESULT_OK;
        // Cancelled or failed results go straight to super and leave the watermarks unchanged.
        if (resultCode != resultOk) {
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            WatermarkTab tool = null;
            if (requestCode == WatermarkTab.TEXT.getId()) {
                String text = data.getStringExtra("text");
                // Empty text adds or changes nothing. Any non-empty result either updates the
                // selected text watermark in place or builds a new one.
                if (text.length() != 0) {
                    int gravityVal = data.getIntExtra("gravity", Gravity.LEFT);
                    int textId = data.getIntExtra("id", -1);
                    Alignment align = Alignment.fromValue(gravityVal);
                    Watermark selectedTarget = this.touchLayout.getSelectedTarget();
                    Watermark targetWrapper = selectedTarget;
                    // An edit is applied in place only when the selection is a WatermarkLayout
                    // whose layer equals the id the editor sent back. A new text carries -1, so it
                    // normally takes the else branch and becomes a new watermark.
                    if (targetWrapper != null && targetWrapper instanceof WatermarkLayout && targetWrapper.getLayer() == textId) {
                        WatermarkLayout watermarkLayout = (WatermarkLayout) targetWrapper;
                        WatermarkViewFactory.updateTextWatermark(watermarkLayout, text, align);
                    } else {
                        // Builds a new text watermark: the view created for the text goes inside a
                        // wrapper with the next text id as its layer. The wrapper's text, paint
                        // and alignment are taken from the first child TextView of the content
                        // view, and the saved TextStyle preference is then applied to every text
                        // view.
                        View cv = WatermarkViewFactory.createTextView(this, text, align);
                        tool = WatermarkTab.TEXT;
                        int id = watermarkManager.getNextId(WatermarkTab.TEXT);
                        ViewGroupTextWatermarkWrapper wrapper = new ViewGroupTextWatermarkWrapper(this);
                        wrapper.setContentView(cv);
                        ViewGroupTextWatermarkWrapper textWrapper = wrapper;
                        textWrapper.setEditable(true);
                        textWrapper.setActive(false);
                        textWrapper.setType(tool);
                        textWrapper.setLayer(id);
                        String textFromWrapper = WatermarkViewFactory.getTextFromWrapper(textWrapper);
                        TextPaint paint = ((TextView) ((ViewGroup) textWrapper.getContentView()).getChildAt(0)).getPaint();
                        textWrapper.setText(textFromWrapper);
                        textWrapper.setTextPaint(paint);
                        textWrapper.setAlignment(align);
                        CustomPrefManager customPrefManager = CustomPrefManager.getInstance();
                        TextStyle info = customPrefManager.getTextStyle();
                        TextView[] textViews = textWrapper.getTextViews();
                        int i;
                        i = 0;
                        while (i < textViews.length) {
                            MagicTextView textView = (MagicTextView) textViews[i];
                            textView.setTextColor(info.textColor);
                            Logger.debug("applyPrefForText", "applyPrefForText textColor " + info.textColor);
                            i++;
                        }
                        // Stroke colour is applied and turned on only when the saved style enables
                        // it; otherwise the views keep their default stroke.
                        if (info.hasStroke) {
                            int strokeColor = info.strokeColor;
                            i = 0;
                            while (i < textViews.length) {
                                MagicTextView textView = (MagicTextView) textViews[i];
                                textView.setStrokeColor(strokeColor);
                                textView.applyStroke();
                                Logger.debug("applyPrefForText", "applyPrefForText hasStroke strokeColor " + info.strokeColor);
                                i++;
                            }
                        }
                        if (info.hasBackground) {
                            textWrapper.setTextBackground(info.backgroundColor);
                            Logger.debug("applyPrefForText", "applyPrefForText backgroundColor " + info.backgroundColor);
                        }
                        Typeface typeface = null;
                        FontRepository.getInstance();
                        String typefaceName = info.typefaceName;
                        DBHelper instance2 = DBHelper.getInstance();
                        FontBean font = instance2.getFontByName(typefaceName);
                        // A custom typeface is used only when the font's database record exists
                        // with status 0 and the style holds both a name and a path. The typeface
                        // comes from the FontManager2 cache first and is loaded from the path
                        // otherwise. The controller is also told the font name for this wrapper.
                        boolean downloaded = font != null && font.getStatus() == 0;
                        if (downloaded && info.typefaceName != null && info.typefacePath != null) {
                            WatermarkController watermarkController = WatermarkController.getInstance();
                            FontManager2 fontManager = FontManager2.getInstance();
                            String typefacePath = info.typefacePath;
                            Typeface typeface2 = fontManager.getTypeface(typefacePath);
                            if (typeface2 == null) {
                                WatermarkCameraApplication.getInstance();
                                typeface2 = FontManager2.loadTypeface(info.typefacePath);
                            }
                            typeface = typeface2;
                            watermarkController.setWatermarkName(wrapper, info.typefaceName);
                        }
                        if (typeface != null) {
                            for (int i1 = 0; i1 < textViews.length; i1++) {
                                TextView textView2 = textViews[i1];
                                MagicTextView textView4 = (MagicTextView) textView2;
                                textView4.setTypeface(typeface);
                            }
                        }
                        // Added only now, after all styling, so the watermark goes into the
                        // controller fully formatted; the count limit can still reject it here.
                        addWatermarkItem(textWrapper);
                    }
                    // Runs for both edits and new text: the text tool panel opens, and the chosen
                    // alignment is saved as the default for later text.
                    showTextTool();
                    CustomPrefManager customPrefManager = CustomPrefManager.getInstance();
                    Alignment fromValue = Alignment.fromValue(gravityVal);
                    customPrefManager.saveTextGravity(fromValue);
                }
            } else if (requestCode == WatermarkTab.DOODLE.getId()) {
                // The doodle bitmap is handed over through a static field on DoodleActivity rather
                // than the intent. It is nulled right away so the static field does not keep the
                // bitmap alive.
                Bitmap nBitmap = DoodleActivity.sharedBitmap;
                DoodleActivity.sharedBitmap = null;
                int nWId = data.getIntExtra("id", -1);
                Watermark selectedWatermark = touchLayout.getSelectedTarget();
                Watermark watermarkWrapper1 = selectedWatermark;
                // Same id test as for text: a selected watermark whose layer equals the returned
                // id gets the new bitmap in place; otherwise a new doodle watermark is created.
                if (watermarkWrapper1 != null && watermarkWrapper1.getLayer() == nWId) {
                    ImageView view = (ImageView) watermarkWrapper1.getContentView();
                    float ratio = touchLayout.getScaleX();
                    // Bitmap pixels are divided by the touch layer's horizontal scale to get
                    // layout size. For example, a 600 by 400 doodle at scale 2.0 becomes a 300 by
                    // 200 view, so it looks the size it was drawn at.
                    int width = Math.round((float) nBitmap.getWidth() / ratio);
                    int height = Math.round((float) nBitmap.getHeight() / ratio);
                    ViewGroup.LayoutParams params = view.getLayoutParams();
                    params.width = width;
                    params.height = height;
                    view.setLayoutParams(params);
                    view.setImageBitmap(nBitmap);
                    view.setLayoutParams(params);
                } else {
                    float ratio = touchLayout.getScaleX();
                    int width = Math.round((float) nBitmap.getWidth() / ratio);
                    int height = Math.round((float) nBitmap.getHeight() / ratio);
                    View view = WatermarkViewFactory.createImageView(this, nBitmap, width, height);
                    tool = WatermarkTab.DOODLE;
                    int id = watermarkManager.getNextId(WatermarkTab.DOODLE);
                    Watermark wrapper = WatermarkViewFactory.createWatermarkWrapper(this, view, tool, id, false);
                    addWatermarkItem(wrapper);
                }
            } else if (requestCode == WatermarkTab.STICKER.getId()) {
                // The sticker activity returns a file path as the intent data. A file that does
                // not decode gives a null bitmap and no watermark; a decoded one keeps its pixel
                // size, without the scale division used for doodles.
                String path = data.getDataString();
                Bitmap nBitmap = BitmapFactory.decodeFile(path);
                if (nBitmap != null) {
                    View view = WatermarkViewFactory.createImageView(this, nBitmap, nBitmap.getWidth(), nBitmap.getHeight());
                    tool = WatermarkTab.STICKER;
                    int id = watermarkManager.getNextId(WatermarkTab.STICKER);
                    Watermark wrapper = WatermarkViewFactory.createWatermarkWrapper(this, view, tool, id, false);
                    addWatermarkItem(wrapper);
                }
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
    
    @Override
    public void onBackPressed() {
        // Back unwinds one layer per press: a text edit fragment, then the text tool panel, then a
        // tab settings fragment, and only when none of these was open does it ask to exit. The
        // radio group is cleared every time so no tool button stays checked.
        boolean handled = hideEditFragment();
        textToolRadioGroup.clearCheck();
        Logger.debug("CustomActivity", "onBackPressed hideTextFragment handled " + handled);
        if (!handled) {
            handled = hideTextTool();
            Logger.debug("CustomActivity", "onBackPressed hideTextTool handled " + handled);
            if (!handled) {
                handled = hideTabFragment();
                Logger.debug("CustomActivity", "onBackPressed hideTabFramgment handled " + handled);
                if (!handled) {
                    confirmExit();
                }
            }
        }
    }
    
    /**
     * Handles the tab bar buttons, which onCreate wires but hides. Text and doodle close any tab
     * fragment before launching their editor; location and weather toggle their settings fragment;
     * the other wired buttons match no case.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_tab_item_text:
                hideTabFragment();
                openToolActivity(WatermarkTab.TEXT);
                break;
            case R.id.btn_tab_item_doodle:
                hideTabFragment();
                openToolActivity(WatermarkTab.DOODLE);
                break;
            case R.id.btn_tab_item_location:
                switchToolFragment(WatermarkTab.LOCATION);
                break;
            case R.id.btn_tab_item_weather:
                switchToolFragment(WatermarkTab.WEATHER);
                break;
            default:
                break;
        }
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger.info("CustomActivity", "onConfigurationChanged orientation " + DoodleActivity.describeOrientation(this));
        // Marks the activity as changing configuration so that onDestroy leaves the shared
        // watermark state alone.
        configChanging = true;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.info("CustomActivity", "onCreate bundle " + savedInstanceState);
        setContentView(R.layout.activity_custom);
        configChanging = false;
        boolean inited = initLayoutRatio();
        if (!inited) {
            finish();
        } else {
            CustomActivityBitmapLoader loader = new CustomActivityBitmapLoader(this);
            loader.start();
            ActionBar actionBar = getActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            watermarkManager = WatermarkController.getInstance();
            watermarkManager.setListener(this);
            watermarkLayout = (LargeWatermarkLayout) findViewById(R.id.watermark_grand_grand);
            previewImage = (ImageView) watermarkLayout.findViewById(R.id.watermark_main_image);
            touchLayout = (TouchParentLayout) watermarkLayout.findViewById(R.id.watermark_grand);
            watermarkLayout.setLayoutRatio(layoutRatio);
            Logger.error("CustomActivity", "setLayoutRatio " + layoutRatio);
            touchLayout.setWatermarkListener(this);
            watermarkManager.attachLayout(touchLayout);
            
            // The same resource id can be a horizontal HListView or a vertical ListView depending
            // on the layout inflated; exactly one list field is set, and adapter and listener
            // setup follow whichever one exists.
            View categoryListView = findViewById(R.id.watermark_category_list);
            if (categoryListView instanceof HListView) {
                hCategoryList = (HListView) categoryListView;
            } else if (categoryListView instanceof ListView) {
                categoryList = (ListView) categoryListView;
            }
            categoryAdapter = new ListItemAdapter(this);
            categoryAdapter.setItems(createToolItems());
            if (hCategoryList != null) {
                hCategoryList.setOverScrollMode(View.OVER_SCROLL_NEVER);
                hCategoryList.setAdapter(categoryAdapter);
                hCategoryList.setOnItemClickListener(this);
                // Single-choice mode gives the checked position that the item click handlers
                // compare with the tag to detect a repeat tap.
                hCategoryList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            } else if (categoryList != null) {
                categoryList.setOverScrollMode(View.OVER_SCROLL_NEVER);
                categoryList.setAdapter(categoryAdapter);
                categoryList.setOnItemClickListener(this);
                categoryList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            }
            tabBar = (ViewGroup) findViewById(R.id.layout_tabbar);
            View locationButton = tabBar.findViewById(R.id.btn_tab_item_location);
            View socialButton = tabBar.findViewById(R.id.btn_tab_item_social);
            View textButton = tabBar.findViewById(R.id.btn_tab_item_text);
            View stickerButton = tabBar.findViewById(R.id.btn_tab_item_sticker);
            View weatherButton = tabBar.findViewById(R.id.btn_tab_item_weather);
            View doodleButton = tabBar.findViewById(R.id.btn_tab_item_doodle);
            locationButton.setOnClickListener(this);
            socialButton.setOnClickListener(this);
            textButton.setOnClickListener(this);
            stickerButton.setOnClickListener(this);
            weatherButton.setOnClickListener(this);
            doodleButton.setOnClickListener(this);
            textToolPanel = (ViewGroup) findViewById(R.id.edit_text_tool);
            textToolPanel.setVisibility(View.INVISIBLE);
            textToolRadioGroup = (RadioGroup) textToolPanel.findViewById(R.id.text_tool_radiogroup);
            findViewById(R.id.btn_edit_bg).setOnClickListener(toolButtonListener);
            findViewById(R.id.btn_edit_font).setOnClickListener(toolButtonListener);
            findViewById(R.id.btn_edit_color).setOnClickListener(toolButtonListener);
            findViewById(R.id.btn_edit_text).setOnClickListener(toolButtonListener);
            textToolPanel.findViewById(R.id.btn_close).setOnClickListener(closeButtonListener);
            textToolRadioGroup.setOnCheckedChangeListener(closeButtonListener);
            // The tab bar's buttons stay wired, but the bar is removed from the layout, so the
            // category list is the visible chooser.
            tabBar.setVisibility(View.GONE);
            registerComponentCallbacks(this);
            View guideView = findViewById(R.id.custom_guide);
            // Reads the "gudie" flag with a default of true, then writes false right away, so the
            // guide overlay is shown only on the first creation of this screen.
            boolean guide = PrefsUtils.getBoolean(this, "custom", "gudie", true);
            guideView.setOnClickListener(new HideOnClickListener(this));
            if (guide) {
                guideView.setVisibility(View.VISIBLE);
            } else {
                guideView.setVisibility(View.GONE);
            }
            PrefsUtils.putBoolean(this, "custom", "gudie", false);
            // Shows the preview bitmap if it is already set by this point; refreshPreview changes
            // nothing while it is still null.
            refreshPreview();
        }
    }
    
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_custom, menu);
        MenuItem undo = menu.findItem(R.id.action_undo);
        MenuItem redo = menu.findItem(R.id.action_redo);
        MenuItem clear = menu.findItem(R.id.action_clear);
        Logger.debug("CustomActivity", "onCreateOptionsMenu");
        WatermarkController watermarkController = watermarkManager;
        if (watermarkController != null) {
            if (watermarkController.hasUndo()) {
                undo.setEnabled(true);
                clear.setEnabled(true);
            } else {
                undo.setEnabled(false);
                clear.setEnabled(false);
            }
            if (watermarkController.hasRedo()) {
                redo.setEnabled(true);
                
            } else {
                redo.setEnabled(false);
            }
        }
        return true;
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            Bitmap bitmap = previewBitmap;
            if (bitmap != null && !bitmap.isRecycled()) {
                this.previewBitmap.recycle();
                previewBitmap = null;
            }
            WatermarkController watermarkController = watermarkManager;
            watermarkController.setListener(null);
            unregisterComponentCallbacks(this);
            if (!configChanging) {
                releaseAndFinish();
            }
            Logger.debug("CustomActivity", "onDestroy");
        } catch (Exception e) {
            Logger.error("CustomActivity", "onDestroy error ", e);
        }
    }
    
    /**
     * Entry point for the framework ListView; it resolves the clicked tab and delegates to
     * selectTab.
     */
    @Override
    public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
        ListItem item = (ListItem) ((ListAdapter) parent.getAdapter()).getItem(position);
        selectTab(item.item, parent, view, position);
    }
    
    /**
     * Editor tabs (text, doodle, sticker) clear the list selection and any tab fragment, then
     * launch their activity. Settings tabs detect a repeat tap: the tapped position must equal the
     * checked position and the tag, with the row activated. For example, tapping weather at
     * position 3 sets the tag to 3 and adds its panel; tapping it again matches all three checks,
     * clears the selection, and switchToolFragment then removes the visible panel.
     */
    private void selectTab(WatermarkTab item, AdapterView<?> parent, View view, int clickPos) {
        WatermarkTab item1 = item;
        switch (item1) {
            case TEXT:
            case DOODLE:
            case STICKER:
                clearTabSelection();
                hideTabFragment();
                openToolActivity(item1);
                break;
            case WEATHER:
            case LOCATION:
            case PRICE:
            case TIME:
                ListView listView = (ListView) parent;
                int checkItem = listView.getCheckedItemPosition();
                boolean activated = view.isActivated();
                int oldSelection = -1;
                Object old = listView.getTag();
                if (old != null) {
                    oldSelection = (Integer) old;
                }
                Logger.debug("CustomActivity", "selectTab checkedItemPosition " + checkItem + " position " + clickPos + " activated " +
                        "" + activated + " oldSelection " + oldSelection);
                if (checkItem == clickPos && activated && clickPos == oldSelection) {
                    view.setActivated(false);
                    listView.clearChoices();
                    listView.setTag(null);
                } else {
                    listView.setTag(clickPos);
                }
                switchToolFragment(item1);
                break;
        }
    }
    
    /**
     * HListView twin of selectTab with the same repeat-tap test; it also unchecks the tapped
     * position explicitly before clearing choices.
     */
    @Override
    public void onItemClick(it.sephiroth.android.library.widget.AdapterView<?> parent, View view, int position, long id) {
        ListItem item = (ListItem) ((ListAdapter) parent.getAdapter()).getItem(position);
        switch (item.item) {
            case TEXT:
            case DOODLE:
            case STICKER:
                clearTabSelection();
                hideTabFragment();
                openToolActivity(item.item);
                break;
            case WEATHER:
            case LOCATION:
            case PRICE:
            case TIME:
                HListView listView = (HListView) parent;
                int checkItem = listView.getCheckedItemPosition();
                boolean activated = view.isActivated();
                int oldSelection = -1;
                Object old = listView.getTag();
                if (old != null) {
                    oldSelection = (Integer) old;
                }
                Logger.debug("CustomActivity", "selectTab checkedItemPosition " + checkItem + " position " + position + " activated " +
                        "" + activated + " oldSelection " + oldSelection);
                if (checkItem == position && activated && checkItem == oldSelection) {
                    listView.setItemChecked(position, false);
                    view.setActivated(false);
                    listView.clearChoices();
                    listView.setTag(null);
                } else {
                    listView.setTag(position);
                }
                switchToolFragment(item.item);
                break;
            default:
                break;
        }
    }
    
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        System.gc();
        Logger.info("CustomActivity", "onLowMemory");
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        switch (itemId) {
            case R.id.action_undo:
                watermarkManager.undo();
                break;
            case R.id.action_redo:
                watermarkManager.redo();
                break;
            case R.id.action_share:
                MobclickAgent.onEvent(this, "Custom_edit", "custom_done");
                System.gc();
                showProgress();
                touchLayout.deselect();
                new CustomActivitySaveThread(this).start();
                break;
            case R.id.action_clear:
                new AlertDialog.Builder(this).setMessage(R.string.clear_all_confirm).setPositiveButton(R.string.ok, new
                                                                                                                           CustomActivityDeleteListener(this)).setNegativeButton(R.string.cancel, null).show();
                break;
            case android.R.id.home:
                confirmExit();
                break;
            default:
                break;
        }
        Logger.debug("CustomActivity", "onOptionsItemSelected");
        return true;
    }
    
    @Override
    public void onOptionsMenuClosed(Menu menu) {
        super.onOptionsMenuClosed(menu);
        Logger.debug("CustomActivity", "onOptionsMenuClosed");
    }
    
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        Logger.debug("CustomActivity", "onPrepareOptionsMenu");
        super.onPrepareOptionsMenu(menu);
        return true;
    }
    
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            boolean selected = savedInstanceState.getBoolean("selected", false);
            Logger.debug("CustomActivity", "onRestoreInstanceState selected " + selected);
            if (selected) {
                if (watermarkManager != null) {
                    watermarkManager.selectTop();
                }
            }
            boolean textToolVisible = savedInstanceState.getBoolean("Text_tool_visible");
            if (textToolVisible) {
                showTextTool();
                int checkedItem = savedInstanceState.getInt("Text_tool_checked_item");
                if (checkedItem > 0) {
                    textToolRadioGroup.check(checkedItem);
                }
            }
        }
        Logger.info("CustomActivity", "onRestoreInstanceState savedInstanceState " + savedInstanceState);
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // WeatherDisplay toasts are enabled only between onResume and onStop, while this screen is
        // in view.
        WeatherDisplay.setToastEnabled(true);
    }
    
    @Override
    public Object onRetainNonConfigurationInstance() {
        Logger.info("CustomActivity", "onRetainNonConfigurationInstance");
        // Asks the controller to keep its watermarks for the new instance.
        watermarkManager.retainWatermarks();
        // A recreated activity gets no onConfigurationChanged, so onDestroy must not release them.
        configChanging = true;
        return super.onRetainNonConfigurationInstance();
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger.info("CustomActivity", "onSaveInstanceState");
        outState.putSerializable("", layoutRatio);
        // Saves only flags, not the watermarks: whether one is selected, whether the text tool
        // panel is visible, and which tool button is checked, using -1 when the panel is hidden.
        outState.putBoolean("selected", watermarkManager.getSelectedWatermark() != null);
        boolean textToolVisible = textToolPanel.getVisibility() == View.VISIBLE;
        outState.putBoolean("Text_tool_visible", textToolVisible);
        int checkedItem;
        if (textToolVisible) {
            checkedItem = textToolRadioGroup.getCheckedRadioButtonId();
        } else {
            checkedItem = -1;
        }
        outState.putInt("Text_tool_checked_item", checkedItem);
    }
    
    @Override
    protected void onStop() {
        super.onStop();
        WeatherDisplay.setToastEnabled(false);
    }
    
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        System.gc();
        Logger.info("CustomActivity", "onTrimMemory");
    }
    
    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        Logger.debug("CustomActivity", "onUserLeaveHint");
    }
    
    /**
     * Closes only a text edit fragment, leaving the text tool panel and any tab fragment open.
     */
    public final void dismissFragmentOnSwitch() {
        Log.d("custom activity", "select switch");
        hideEditFragment();
    }
    
    /**
     * Closes both the text edit fragment and the text tool panel; any tab settings fragment is
     * left in place.
     */
    public final void dismissAllPanels() {
        Log.d("custom activity", "select switch");
        hideEditFragment();
        hideTextTool();
    }
    
    
}
