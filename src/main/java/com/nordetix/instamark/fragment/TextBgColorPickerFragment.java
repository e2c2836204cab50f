/*
 * Bottom-menu fragment that edits the background of the selected text watermark layer. The color
 * grid picks the RGB, the seek bar sets opacity, and a switch turns the background on or off; each
 * change goes to the WatermarkLayout that the controller has selected. Seek bar progress p of max
 * m becomes alpha (m-p)/m*255, so full progress means fully transparent. A newly picked color
 * keeps the layer's current alpha. The color is written to preferences when a drag ends, a color
 * is picked or alpha is reset, and the on/off state is written whenever the switch changes.
 */
package com.nordetix.instamark.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import com.nordetix.instamark.R;
import com.nordetix.instamark.cache.CustomPrefManager;
import com.nordetix.instamark.cache.Watermark;
import com.nordetix.instamark.cache.WatermarkController;
import com.nordetix.instamark.cache.WatermarkLayout;
import com.nordetix.instamark.log.Logger;
import com.nordetix.instamark.ui.CustomActivity;
import com.nordetix.instamark.widget.GridListener;

public final class TextBgColorPickerFragment extends ColorPickerFragment2
        implements View.OnClickListener, GridListener {
    private ColorCallback colorCallback;
    private ColorGridAdapter colorAdapter;
    private Context context;
    private String backgroundKey = "has_backgorund";

    /**
     * Puts the bottom menu container id into the arguments bundle under the key container.
     */
    public static TextBgColorPickerFragment newInstance() {
        TextBgColorPickerFragment fragment = new TextBgColorPickerFragment();
        Bundle args = new Bundle();
        args.putInt("container", R.id.bottom_menu);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Resolves a grid position through the adapter, so the result follows its portrait or
     * landscape mapping; it needs the adapter built in onCreateView.
     */
    private int colorAt(int index) {
        return colorAdapter.getItemColor(index);
    }

    /**
     * Falls back to 255, fully opaque, when the selection is not a WatermarkLayout.
     */
    private static int getCurrentAlpha() {
        //获取当前选中的爱图
        Watermark selectedWatermark = WatermarkController.getInstance().getSelectedWatermark();
        int alphaInt = 255;
        if (selectedWatermark != null && selectedWatermark instanceof WatermarkLayout) {
            //获取当前图层的背景颜色
            int backgroundColor = ((WatermarkLayout) selectedWatermark).getBackgroundColor();
            //获取透明值
            alphaInt = Color.alpha(backgroundColor);
        }
        return alphaInt;
    }

    /**
     * Static so AlphaResetClickListener can call it; it stores the full ARGB value, alpha
     * included, and does nothing without a text layer selected.
     */
    static void saveBackgroundColor() {
        //获取当前选中的爱图
        Watermark selectedWatermark = WatermarkController.getInstance().getSelectedWatermark();
        if (selectedWatermark != null && selectedWatermark instanceof WatermarkLayout) {
            //获取当前图层的背景颜色
            int backgroundColor = ((WatermarkLayout) selectedWatermark).getBackgroundColor();

            CustomPrefManager prefManager = CustomPrefManager.getInstance();
            Logger.debug("TextBgColorPickerFragment", "TextBgColorPickerFragment onStopTrackingTouch Background color:"
                    + backgroundColor + " alphaInt:" + Color.alpha(backgroundColor));
            prefManager.saveBackgroundColor(backgroundColor);
        }
    }

    /**
     * Only updates the preview swatch; the layer itself changes in onItemDeselected.
     */
    @Override
    public final void onItemSelected(int position) {
        if (colorCallback != null) {
            //回调函数
            colorAt(position);
        }
        //显示当前颜色
        if (selectedView.getVisibility() != View.VISIBLE) {
            selectedView.setVisibility(View.VISIBLE);
        }
        //设置当前选中的背景颜色
        selectedView.setBackgroundColor(colorAt(position));
    }

    @Override
    public final void onCleared() {
        // Hides the preview swatch.
        selectedView.setVisibility(View.GONE);
    }

    /**
     * Applies the picked grid color to the layer, but only while the seek bar is enabled, which
     * onCheckedChanged and onCreateView tie to the background switch.
     */
    @Override
    public final void onItemDeselected(int index) {
        selectedView.setVisibility(View.GONE);

        //seekBar是否可用
        if (seekBar.isEnabled()) {
            //获取选中的颜色
            int indexColor = colorAt(index);

            //重置seekbar
            if (seekBar.getProgress() == seekBar.getMax()) {
                // The seek bar listener runs on this change, so a background that was fully
                // transparent (progress 100 of 100, alpha 0) becomes opaque (alpha 255) before the
                // new color is applied.
                seekBar.setProgress(0);
            }

            // Keeps the layer's current alpha and takes only the RGB of the picked color, e.g.
            // alpha 128 with the picked RGB gives that RGB at half opacity.
            int alphanew = Color.argb(Integer.valueOf(getCurrentAlpha()).intValue(), Color.red(indexColor), Color.green(indexColor), Color.blue(indexColor));
            Watermark watermark = WatermarkController.getInstance().getSelectedWatermark();
            if (watermark != null) {
                if (watermark instanceof WatermarkLayout) {
                    //设置背景颜色
                    ((WatermarkLayout) watermark).setBackgroundColor(alphanew);
                    saveBackgroundColor();
                    // Passes the table color rather than the alpha-blended one, so the grid's
                    // equality check finds the picked cell.
                    this.notifyColorChanged(indexColor);
                }
            }
        }
    }

    @Override
    protected final void notifyColorChanged(int color) {
        // Stores the color the grid compares against and redraws every cell so only matching cells
        // show the border.
        colorAdapter.setSelectedColor(color);
        colorAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onAttach(Activity activity) {
        // Kept for onCreateView, which builds the adapter from it and casts it to CustomActivity,
        // so the host must be a CustomActivity.
        context = activity;
        super.onAttach(activity);
    }

    /**
     * Both branches save the switch state to preferences, and the seek bar is usable only while
     * the background is on.
     */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            //选中标签显示背景标签
            Watermark watermark = WatermarkController.getInstance().getSelectedWatermark();
            if (watermark != null && watermark instanceof WatermarkLayout) {
                ((WatermarkLayout) watermark).enableBackground();
            }
            seekBar.setEnabled(true);
        } else {
            Watermark watermark = WatermarkController.getInstance().getSelectedWatermark();
            if (watermark != null && watermark instanceof WatermarkLayout) {
                ((WatermarkLayout) watermark).disableBackground();
            }
            seekBar.setEnabled(false);
        }
        CustomPrefManager.getInstance().saveHasBackground(isChecked);
    }

    /**
     * Receives clicks on the root view, which is registered in onCreateView, and ignores them.
     */
    @Override
    public final void onClick(View view) {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        View view = super.initView(inflater, container);
        view.findViewById(R.id.text_color_seprator).setVisibility(View.INVISIBLE);
        transparentButton.setVisibility(View.VISIBLE);
        typeGroup.setVisibility(View.GONE);
        colorAdapter = new ColorGridAdapter(context);
        boolean portrait = ((CustomActivity) context).isPortrait();
        colorAdapter.setPortrait(portrait);
        colorGrid.setAdapter(colorAdapter);
        colorGrid.setPickerListener(this);
        // When the view is being recreated from saved state, alpha stays 255 and the bar starts at
        // 0.
        int backgroundAlpha = 255;
        if (savedInstanceState == null) {
            backgroundAlpha = getCurrentAlpha();
        }
        //计算得到进度条的进度
        int progressInt = (int) ((255 - backgroundAlpha) * 100 / 255.0f);
        Logger.debug("TextBgColorPickerFragment", "TextBgColorPickerFragment onCreateView alphaInt:" + backgroundAlpha + " progress:" + progressInt);
        //重置进度条
        seekBar.setProgress(progressInt);
        boolean hasBackground = CustomPrefManager.getInstance().getTextStyle().hasBackground;
        switchButton.setText(R.string.edit_bg);
        // Checked before the listener is attached on the next line, so setting up the switch does
        // not save preferences or touch the layer.
        switchButton.setChecked(hasBackground);
        switchButton.setOnCheckedChangeListener(this);
        seekBar.setEnabled(hasBackground);
        transparentButton.setOnClickListener(new AlphaResetClickListener(this));
        view.setOnClickListener(this);
        Watermark selectedWatermark = WatermarkController.getInstance().getSelectedWatermark();
        // With no text layer selected, 0 is compared against the grid; otherwise the layer color
        // goes through toOpaqueColor first.
        int currentColor = 0x00000000;
        if (selectedWatermark != null && selectedWatermark instanceof WatermarkLayout) {
            currentColor = ((WatermarkLayout) selectedWatermark).getBackgroundColor();
            currentColor = toOpaqueColor(currentColor);
        }

        //重置背景颜色
        notifyColorChanged(currentColor);
        // Attached last, so the setProgress call above does not rewrite the layer's color.
        seekBar.setOnSeekBarChangeListener(this);
        return view;
    }

    /**
     * Example with max 100 and progress 25: alpha is 0.75, which gives 191 after truncating
     * 191.25; the layer keeps its RGB and gets only the new alpha.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int max = seekBar.getMax();
        //计算透明度
        float alpha = (max - progress) * 1.0f / max;
        Logger.debug("TextBgColorPickerFragment", "TextBgColorPickerFragment onProgressChanged progress:" + progress + " alpha:" + alpha);
        int alphaInt = (int) (alpha * 255);
        // Keeps the result within 0 to 255 before it is packed into the color.
        if (alphaInt > 255) {
            alphaInt = 255;
        } else if (alphaInt < 0) {
            alphaInt = 0;
        }
        Watermark selectedWatermark = WatermarkController.getInstance().getSelectedWatermark();
        if (selectedWatermark != null && selectedWatermark instanceof WatermarkLayout) {
            WatermarkLayout watermarkLayout = (WatermarkLayout) selectedWatermark;
            int backgroundColor = watermarkLayout.getBackgroundColor();
            int newColor = Color.argb(alphaInt, Color.red(backgroundColor), Color.green(backgroundColor),
                    Color.blue(backgroundColor));
            Logger.debug("TextBgColorPickerFragment", "TextBgColorPickerFragment applyAlpha alphaInt:" + alphaInt);
            watermarkLayout.setBackgroundColor(newColor);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Preferences are written once when a drag ends rather than at every progress step.
     */
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Logger.debug("TextBgColorPickerFragment", "TextBgColorPickerFragment onStopTrackingTouch");
        saveBackgroundColor();
    }

}
