/*
 * Lets the user pick a text color or a stroke color, with its transparency, for the selected
 * watermark, and writes them into every text view of that watermark. The radio group switches
 * colorMode between 1 (inner text color) and 2 (outer stroke); the seek bar, grid deselection and
 * the stroke switch then act on whichever mode is current. Colors and alphas go straight into the
 * MagicTextView instances of the selected WatermarkLayout, and are persisted through
 * CustomPrefManager when a color is chosen, when a seek bar drag ends or when the stroke switch
 * flips. Mode, both alphas and both colors survive recreation through the saved instance state
 * bundle.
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
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.nordetix.instamark.R;
import com.nordetix.instamark.cache.CustomPrefManager;
import com.nordetix.instamark.cache.Watermark;
import com.nordetix.instamark.cache.WatermarkController;
import com.nordetix.instamark.cache.WatermarkLayout;
import com.nordetix.instamark.log.Logger;
import com.nordetix.instamark.ui.CustomActivity;
import com.nordetix.instamark.widget.ColorPickerGrid;
import com.nordetix.instamark.widget.GridListener;
import com.nordetix.instamark.widget.MagicTextView;

/**
 * 颜色选择界面
 */
public class ColorPickerFragment2 extends BaseFragment
        implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener,
        RadioGroup.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener,
        GridListener {
    /**
     * Created in onCreateView; supplies the grid's colors and marks the currently selected one
     * through notifyColorChanged.
     */
    private ColorGridAdapter adapter;

	/**
	 * The fragment registers itself as this grid's picker listener, so taps arrive in
	 * onItemSelected, onItemDeselected and onCleared.
	 */
	protected ColorPickerGrid colorGrid;
    /**
     * Set in onAttach to the host activity; onCreateView casts it to CustomActivity, so the
     * fragment needs such a host.
     */
    private Context context;

    /**
     * 用作消息传递
     */
    private FragmentCallback callback;
    
    /** 透明按钮 */
    protected ImageButton transparentButton;
    
    /** 内边框/外边框指示器 */
    protected RadioGroup typeGroup;
    
    /** 设置当前颜色透明度 */
    protected SeekBar seekBar;
    
    /** 描边/背景开关 */
    protected CompoundButton switchButton;
    
    /** 被选择颜色控件  */
    protected View selectedView;
    

    /** 当前编辑状态 */
    private int colorMode = 1;
    /** 内部颜色透明度 */
    private int colorAlpha = 255; ///< [0, 255]
    /** 外部颜色透明度 */
    private int strokeAlpha = 255; ///< [0, 255]

    /** 当前编辑状态key */
    private final String modeKey = "mode";
    /** 当前内部颜色透明度key */
    private final String colorAlphaKey = "color_alpha";
    /** 当前外部颜色透明度key */
    private final String strokeAlphaKey = "stroke_alpha";
    /** 是否有描边key */
    private final String hasStrokeKey = "has_stroke";
    /** 当前内部颜色和外部颜色key */
    private final String textColorKey = "text_color";
    /**
     * Written in onSaveInstanceState together with modeKey, colorAlphaKey, strokeAlphaKey and
     * textColorKey, and read back in both onCreateView and onViewStateRestored.
     */
    private final String strokeColorKey = "stroke_color";
    
    /** 当前内部颜色*/
    private int textColor = Color.TRANSPARENT;
    /** 当前外部颜色*/
    private int strokeColor = Color.WHITE;
    
    

    /**
     * Create a new instance of ColorPickerFragment
     * @return a ColorPickerFragment object
     */
    public static ColorPickerFragment2 newInstance() {
        // Stores the bottom-menu view id in the arguments under the key container.
        final ColorPickerFragment2 cpf = new ColorPickerFragment2();
        final Bundle args = new Bundle();
        args.putInt("container", R.id.bottom_menu);
        cpf.setArguments(args);
        return cpf;
    }

    /**
     * 设置透明度
     * @param opacity 透明度
     */
    private void applyAlpha(final float opacity) {
    	// Converts the 0..1 opacity to a 0..255 alpha and clamps it; for example 0.5 gives
    	// (int)127.5 = 127, and 1.2 would give 306, cut to 255.
    	int alpha = (int)(255 * opacity);
        if(alpha > 255){
        	alpha = 255;
        }else if(alpha < 0){
        	alpha = 0;
        }
        
        final Watermark watermarkLayout = WatermarkController.getInstance().getSelectedWatermark();
        // Nothing changes, and the remembered alpha is not updated, unless the selected watermark
        // is a WatermarkLayout; every one of its text views must be a MagicTextView for the casts
        // below.
        if(watermarkLayout!=null && watermarkLayout instanceof WatermarkLayout){
        	final TextView[] textViews = ((WatermarkLayout)watermarkLayout).getTextViews();
        	
        	Logger.debug("MagicTextView", "colorMode " + colorMode);
            // Mode 1 sets the fill alpha on all text views and remembers it in colorAlpha; any
            // other mode sets the stroke alpha and remembers it in strokeAlpha.
            if(colorMode == 1){ //Text
            	for(final TextView tv : textViews){
            		((MagicTextView)tv).setColorAlpha(alpha);
            	}
            	colorAlpha = alpha;
            }else{
            	for(final TextView tv : textViews){
            		((MagicTextView)tv).setStrokeAlpha(alpha);
            	}
            	strokeAlpha = alpha;
        	}
        }
    }

    /**
     * Drops the alpha channel and keeps red, green and blue, so 0x80FF0000 becomes 0xFFFF0000;
     * getInnerColor and getOuterColor use it so the color handed to the grid is fully opaque.
     */
    protected static int toOpaqueColor(final int color) {
        final int red = Color.red(color);    	
        final int green = Color.green(color);
        final int blue = Color.blue(color);
  
        return Color.rgb(red, green, blue);
    }
    
    /**
     * 获取内部颜色边框颜色
     * @return 返回边框颜色
     */
    private static int getInnerColor() {
    	// Reads only the first text view, so the watermark must have at least one; with no
    	// WatermarkLayout selected it falls back to black.
    	final Watermark watermarkLayout = WatermarkController.getInstance().getSelectedWatermark();    	
    	if(watermarkLayout!=null && watermarkLayout instanceof WatermarkLayout){
    		return toOpaqueColor(((MagicTextView)(((WatermarkLayout)watermarkLayout).getTextViews()[0])).getCurrentTextColor());
    	}else{
    		return Color.BLACK;
    	}
    }

    /**
     * 获取外部边框颜色
     * @return 返回边框颜色
     */
    private static int getOuterColor() {
    	// Same as getInnerColor but for the stroke color, falling back to transparent when no
    	// WatermarkLayout is selected.
    	final Watermark watermarkLayout = WatermarkController.getInstance().getSelectedWatermark();    	
    	if(watermarkLayout!=null && watermarkLayout instanceof WatermarkLayout){
    		return toOpaqueColor(((MagicTextView)(((WatermarkLayout)watermarkLayout).getTextViews()[0])).getStrokeColor());
    	}else{
    		return Color.TRANSPARENT;
    	}
    }

    /**
     * 获取指定位置的颜色
     */
    private int colorAt(final int position) {
            // Asks the adapter, so it works only after onCreateView has created it.
            return adapter.getItemColor(position);
    }

    /**
     * 保存内部颜色边框颜色
     */
    private static void saveInnerColor() {
    	final Watermark watermarkLayout = WatermarkController.getInstance().getSelectedWatermark();    	
    	if(watermarkLayout!=null && watermarkLayout instanceof WatermarkLayout){
    		final TextView[] textViews = ((WatermarkLayout)watermarkLayout).getTextViews();
    		int textColor = Color.TRANSPARENT;
    		// The loop leaves the color of the last text view, which is what gets saved; with an
    		// empty array the transparent start value is saved.
    		for(final TextView tv : textViews){
    			textColor = ((MagicTextView)tv).getCurrentTextColor();
    		}
    		CustomPrefManager.getInstance().saveTextColor(textColor);
    	}
    }

    /**
     * 保存外部边框颜色
     */
    private static void saveOuterColor() {
    	final Watermark watermarkLayout = WatermarkController.getInstance().getSelectedWatermark();    	
    	if(watermarkLayout!=null && watermarkLayout instanceof WatermarkLayout){
    		final TextView[] textViews = ((WatermarkLayout)watermarkLayout).getTextViews();
    		int strokeColor = Color.TRANSPARENT;
    		// As in saveInnerColor, the last text view's stroke color is saved, or transparent
    		// when there are none.
    		for(final TextView tv : textViews){
    			strokeColor = ((MagicTextView)tv).getStrokeColor();
    		}
    		CustomPrefManager.getInstance().saveStrokeColor(strokeColor);
    	}
    }

    /**
     * 初始化控件
     * @param inflater LayoutInflater对象
     * @param container ViewGroup对象
     * @return 返回颜色选择界面
     */
    protected final View initView(final LayoutInflater inflater, final ViewGroup container) {
        // Only the transparent button and the radio group get listeners here; the seek bar and
        // switch listeners are attached at the end of onCreateView, after their starting values
        // are set.
        final View v = inflater.inflate(R.layout.fragment_text_tool_color, container, false);
                
        transparentButton = (ImageButton) v.findViewById(R.id.btn_transparent);
        transparentButton.setOnClickListener(new TransparentClickListener(this));
        
        typeGroup = (RadioGroup) v.findViewById(R.id.text_color_type);
        typeGroup.setOnCheckedChangeListener(this);
        
        seekBar = (SeekBar) v.findViewById(R.id.color_seekbar);
        switchButton = (CompoundButton) v.findViewById(R.id.text_color_switch);
        
        
        colorGrid = (ColorPickerGrid) v.findViewById(R.id.color_picker_grid_panel);
        Logger.debug("getNumColumns", "getNumColumns " + colorGrid.getNumColumns());
        
        selectedView = v.findViewById(R.id.color_selected);
        // The preview swatch stays hidden until a cell is selected.
        selectedView.setVisibility(View.GONE);

        return v;
    }
    
    @Override
    public void onItemSelected(final int position) {
        if (callback != null) {
            colorAt(position);
        }
        
        // Shows the preview swatch tinted with the tapped cell's color; the color itself reaches
        // the text only in onItemDeselected.
        if(selectedView.getVisibility() != View.VISIBLE){
        	selectedView.setVisibility(View.VISIBLE);
        }
        selectedView.setBackgroundColor(colorAt(position));

    }
    
    @Override
	public void onCleared() {
    	// Hides the preview swatch without touching the text colors.
    	selectedView.setVisibility(View.GONE);		
	}

    @Override
    public void onItemDeselected(final int position) {
    	selectedView.setVisibility(View.GONE);
    	final int color = colorAt(position);
        
        // A seek bar at its maximum means fully transparent, so a newly picked color would be
        // invisible; resetting to 0 makes it opaque, and with the seek bar listener attached this
        // runs onProgressChanged and sets the current mode's alpha to 255 before it is read below.
        if(seekBar.getProgress() == seekBar.getMax()){
        	seekBar.setProgress(0);
        }
        
        // Reads the remembered alpha of the current mode as a 0..1 fraction, e.g. 191 gives about
        // 0.749.
        float alpha = 1.0f;
        if(colorMode == 1){
        	alpha = (float) (colorAlpha /255.0);
        }else{
        	alpha = (float) (strokeAlpha /255.0);
        }
        
        final Watermark watermarkLayout = WatermarkController.getInstance().getSelectedWatermark();
        if(watermarkLayout!=null && watermarkLayout instanceof WatermarkLayout){
        	final TextView[] textViews = ((WatermarkLayout)watermarkLayout).getTextViews();
        	
        	Logger.debug("MagicTextView", "colorMode " + colorMode);
        	// Text mode uses the ordinary setTextColor, stroke mode the MagicTextView stroke
        	// setter; the matching field records the new color for the saved state.
        	if(colorMode == 1){ //Text
            	for(final TextView tv : textViews){
            		tv.setTextColor(color);
            	}
                textColor = color;
            }else{
            	for(final TextView tv : textViews){
            		((MagicTextView)tv).setStrokeColor(color);
            	}
                strokeColor = color;
        	}
        }
        
        // Applied after the new color has been set so the stored transparency is kept on the new
        // color.
        applyAlpha(alpha);

        if(colorMode == 1){
        	// Persists the color of the mode that was just changed.
        	saveInnerColor();
        }else{
        	saveOuterColor();
        }
        
        // Marks the picked color as selected in the grid.
        notifyColorChanged(color);

    }
    /**
     * 更改颜色
     * @param color 颜色值
     */
    protected void notifyColorChanged(final int color) {
        // Redrawing the grid lets the cell matching the color show as selected.
        adapter.setSelectedColor(color);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAttach(final Activity activity) {
        context = activity;
        super.onAttach(activity);
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        // Turns the stroke on or off on every text view of the selected watermark; the seek bar is
        // usable only while the stroke is on, and the choice is persisted even when no
        // WatermarkLayout is selected.
        if(isChecked){
        	final Watermark watermarkLayout = WatermarkController.getInstance().getSelectedWatermark();
        	if(watermarkLayout!=null && watermarkLayout instanceof WatermarkLayout){
            	final TextView[] textViews = ((WatermarkLayout)watermarkLayout).getTextViews();
            	for(final TextView tv : textViews){
            		((MagicTextView)tv).enableStroke();
            	}
            }
            seekBar.setEnabled(true);
        }else{
        	final Watermark watermarkLayout = WatermarkController.getInstance().getSelectedWatermark();
        	if(watermarkLayout!=null && watermarkLayout instanceof WatermarkLayout){
            	final TextView[] textViews = ((WatermarkLayout)watermarkLayout).getTextViews();
            	for(final TextView tv : textViews){
            		((MagicTextView)tv).disableStroke();
            	}
            }
            seekBar.setEnabled(false);
        }
        CustomPrefManager.getInstance().saveHasStroke(isChecked);
    }

    @Override
    public void onCheckedChanged(final RadioGroup group, final int checkedId) {
    	int color = Color.WHITE;
        
        // The listener is detached while the seek bar moves to the mode's stored alpha, so this
        // programmatic change does not call applyAlpha and write a rounded value back; with a
        // maximum of 100, alpha 128 maps to progress (int)(100 * 127 / 255f) = 49, which would
        // come back as 255 * 0.51 = 130.
        seekBar.setOnSeekBarChangeListener(null);
        switch (checkedId) {
            case R.id.text_color_inner:
                color = getInnerColor();
                transparentButton.setVisibility(View.INVISIBLE);
                seekBar.setEnabled(true);
                colorMode = 1;
                // Progress is inverted: alpha 255 gives 0 and alpha 0 gives 100.
                seekBar.setProgress((int)(100*(255-(colorAlpha)) / 255f));
                break;
            // The transparent button appears only in outer mode. The seek bar is enabled only
            // while the stroke is on.
            case R.id.text_color_outter:
                color = getOuterColor();
                transparentButton.setVisibility(View.VISIBLE);
                seekBar.setEnabled(CustomPrefManager.getInstance().getTextStyle().hasStroke);
                colorMode = 2;
                seekBar.setProgress((int)(100*(255-(strokeAlpha)) / 255f));
                break;
            default:
                break;
        }
        // Selects the mode's current opaque color in the grid.
        notifyColorChanged(color);
        seekBar.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onClick(final View arg0) {
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        final View v = initView(inflater, container);
        // The adapter uses the context from onAttach, and its layout follows the activity's
        // orientation.
        adapter = new ColorGridAdapter(context);
        
        final boolean hidden = ((CustomActivity)context).isPortrait();
        adapter.setPortrait(hidden);
        colorGrid.setAdapter(adapter);
        
        Logger.debug("getNumColumns", "getNumColumns " + colorGrid.getNumColumns());
        
        // From here grid taps reach onItemSelected, onItemDeselected and onCleared.
        colorGrid.setPickerListener(this);
        
        // After recreation the saved mode, alphas and colors are used; on a fresh start both
        // alphas are read from the first text view of the selected watermark, or set to 0 when it
        // is not a WatermarkLayout.
        if(savedInstanceState!=null){
			if(savedInstanceState.containsKey(modeKey)){
				colorMode = savedInstanceState.getInt(modeKey);
			}
			if(savedInstanceState.containsKey(colorAlphaKey)){
				colorAlpha = savedInstanceState.getInt(colorAlphaKey);
			}
			if(savedInstanceState.containsKey(strokeAlphaKey)){
				strokeAlpha = savedInstanceState.getInt(strokeAlphaKey);
			}
			if(savedInstanceState.containsKey(textColorKey)){
                textColor = savedInstanceState.getInt(textColorKey);
			}
			if(savedInstanceState.containsKey(strokeColorKey)){
                strokeColor = savedInstanceState.getInt(strokeColorKey);
			}
		}else{
            final Watermark watermarkLayout = WatermarkController.getInstance().getSelectedWatermark();
            colorAlpha = watermarkLayout!=null && watermarkLayout instanceof WatermarkLayout
                    ? ((MagicTextView)(((WatermarkLayout)watermarkLayout).getTextViews()[0])).getColorAlpha() : 0;
            
            final Watermark watermarkLayout2 = WatermarkController.getInstance().getSelectedWatermark();
            strokeAlpha = watermarkLayout2!=null && watermarkLayout2 instanceof WatermarkLayout
                    ? ((MagicTextView)(((WatermarkLayout)watermarkLayout2).getTextViews()[0])).getStrokeAlpha() : 0;
		}
        
        int color = Color.TRANSPARENT;
        // Syncs the radio group, seek bar position and transparent button with the mode; the
        // transparent button shows only for the stroke.
        if(colorMode == 1){
        	color = getInnerColor();
        	typeGroup.check(R.id.text_color_inner);
        	seekBar.setProgress((int)(100*(255-(colorAlpha)) / 255f));
        	transparentButton.setVisibility(View.INVISIBLE);
        }else{
        	color = getOuterColor();
        	typeGroup.check(R.id.text_color_outter);
        	seekBar.setProgress((int)(100*(255-(strokeAlpha)) / 255f));
        	transparentButton.setVisibility(View.VISIBLE);
        }
        
        // The switch's starting state is set before its listener is attached, so it does not run
        // onCheckedChanged and save the stroke preference again.
        switchButton.setChecked(CustomPrefManager.getInstance().getTextStyle().hasStroke);
        switchButton.setOnCheckedChangeListener(this);
        seekBar.setOnSeekBarChangeListener(this);
        notifyColorChanged(color);
        // The root consumes clicks through the empty onClick.
        v.setOnClickListener(this);
        return v;
    }

    @Override
    public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
    	Logger.debug("ColorPickerFragment", "onProgressChanged " + progress + " seekBar " + seekBar + " fromUser " + fromUser);
        // Converts progress to opacity against the bar's maximum, inverted: with a maximum of 100,
        // progress 25 gives 0.75 and alpha 191. Alpha is applied on every change but saved only
        // when the drag stops.
        final int tempProgress = seekBar.getMax();
        final float opacity = 1.0f*(tempProgress-progress)/tempProgress;
        
        applyAlpha(opacity);

    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        outState.putInt(modeKey, colorMode);
        outState.putInt(colorAlphaKey, colorAlpha);
        outState.putInt(strokeAlphaKey, strokeAlpha);
        outState.putInt(textColorKey, textColor);
        outState.putInt(strokeColorKey, strokeColor);
        super.onSaveInstanceState(outState);
    }

	@Override
	public void onStartTrackingTouch(final SeekBar arg0) {
		
	}

	@Override
	public void onStopTrackingTouch(final SeekBar arg0) {

		// Persists the color once the user lets go, not on every progress step.
		if(colorMode == 1){
	        saveInnerColor();
        }else{
        	saveOuterColor();
        }
	}

	@Override
	public void onViewStateRestored(final Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);
		// Reads the same keys as onCreateView, which has already applied them to the views; this
		// pass only refreshes the fields.
		if(savedInstanceState!=null){
			if(savedInstanceState.containsKey(modeKey)){
				colorMode = savedInstanceState.getInt(modeKey);
			}
			if(savedInstanceState.containsKey(colorAlphaKey)){
				colorAlpha = savedInstanceState.getInt(colorAlphaKey);
			}
			if(savedInstanceState.containsKey(strokeAlphaKey)){
				strokeAlpha = savedInstanceState.getInt(strokeAlphaKey);
			}
			
			if(savedInstanceState.containsKey(textColorKey)){
                textColor = savedInstanceState.getInt(textColorKey);
			}
			if(savedInstanceState.containsKey(strokeColorKey)){
                strokeColor = savedInstanceState.getInt(strokeColorKey);
			}
		}
	}

}
