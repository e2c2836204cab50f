/*
 * Bottom-menu fragment that lists fonts in a one-column grid and applies a tapped font to the
 * selected text layer. The list comes from the font manager's cache, or from FontLoadTask when the
 * cache is empty; the task sets fontList and calls refreshFontList on the UI thread. The grid's
 * list always starts with a default entry followed by the loaded fonts. refreshFontList is called
 * both after loading and from onCreateView, and does nothing until both the list and the grid
 * exist, so whichever comes last fills the grid. Coming back from the font download screen with
 * RESULT_OK clears the cache and loads again.
 */
package com.nordetix.instamark.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.nordetix.instamark.R;
import com.nordetix.instamark.bean.FontBean;
import com.nordetix.instamark.bean.FontList;
import com.nordetix.instamark.cache.FontManager2;
import com.nordetix.instamark.cache.CustomPrefManager;
import com.nordetix.instamark.cache.Watermark;
import com.nordetix.instamark.cache.WatermarkController;
import com.nordetix.instamark.cache.WatermarkLayout;
import com.nordetix.instamark.log.Logger;
import com.nordetix.instamark.ui.FontActivity;

import java.util.ArrayList;

public final class TextFontFragment extends BaseFragment {
    /**
     * Set by loadFonts or by the task, and cleared in onDetach.
     */
    FontList fontList;
    /**
     * Index 0 is the default entry; onItemClick reads this list by grid position, so it must stay
     * in step with what the grid shows.
     */
    ArrayList fonts = new ArrayList();
    private ViewGroup titleLayout;
    private View newHint;
    private View downloadHint;
    private GridView fontGrid;
    private FontListAdapter2 fontAdapter;
    Context context = null;

    public static TextFontFragment newInstance() {
        TextFontFragment fragment = new TextFontFragment();
        Bundle args = new Bundle();
        args.putInt("container", R.id.bottom_menu);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Rebuilds from scratch each time, so calling it repeatedly never duplicates entries; the
     * default entry has a name and display name only.
     */
    private void populateFonts(FontList fontList) {
        fonts.clear();
        FontBean fontBean = new FontBean();
        fontBean.setName(getString(R.string.font_default_name));
        fontBean.setDisplayName(getString(R.string.font_default_name));
        fonts.add(fontBean);
        fonts.addAll(fontList.getList());
    }

    private void loadFonts() {
        FontList cached = FontManager2.getInstance().getFontList();
        if (cached == null) {
            // The list reaches this fragment later through the task's onPostExecute, not as a
            // return value.
            new FontLoadTask(this).execute(new Void[0]);
        } else {
            fontList = cached;
            refreshFontList();
        }
    }

    final void refreshFontList() {
        if (fontList != null && fontGrid != null) {
            // The adapter is built once; later refreshes reuse it.
            if (fontAdapter == null) {
                populateFonts(fontList);
                fontAdapter = new FontListAdapter2(this);
                Logger.debug("initData", "Font list " + fonts);
            }

            titleLayout.setOnClickListener(this);
            downloadHint.setOnClickListener(this);

            // The condition holds only when the grid has no adapter: on first fill or after the
            // view is recreated. Otherwise, for example after a reload from the download screen,
            // the list is rebuilt and the existing adapter is notified.
            if (fontGrid.getAdapter() == null && fontGrid.getAdapter() != fontAdapter) {
                fontGrid.setAdapter(fontAdapter);
            } else {
                populateFonts(fontList);
                fontAdapter.notifyDataSetChanged();
            }
            fontGrid.setOnItemClickListener(this);

            if (fontList.isShowNew()) {
                newHint.setVisibility(View.VISIBLE);
            } else {
                newHint.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code matches the one used to start FontActivity in onClick.
        if (999999 == requestCode && resultCode == Activity.RESULT_OK) {
            FontManager2.getInstance().clearFontList();
            loadFonts();
        }
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.font_hint_download) {
            startActivityForResult(new Intent(getActivity(), FontActivity.class), 999999);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        loadFonts();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text_tool_font, container, false);
        titleLayout = (ViewGroup) view.findViewById(R.id.font_title_layout);
        newHint = (View) titleLayout.findViewById(R.id.font_hint_new);
        downloadHint = (View) titleLayout.findViewById(R.id.font_hint_download);
        fontGrid = (GridView) view.findViewById(R.id.text_font_list);
        fontGrid.setNumColumns(1);
        fontGrid.setEmptyView(view.findViewById(R.id.text_font_list_empty));
        refreshFontList();
        view.setOnClickListener(this);
        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // With the grid cleared, a load that finishes while no view exists skips the refresh.
        fontGrid = null;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        fontList = null;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // Grid positions map directly to the fonts list, where position 0 is the default entry and
        // uses the system default typeface.
        FontBean font = (FontBean) fonts.get(position);
        String fontFilePath = font.getFilePath();
        String fontName = font.getName();
        Typeface tf;
        if (position == 0) {
            tf = Typeface.DEFAULT;
        } else {
            tf = fontAdapter.getTypeface(fontFilePath);
        }

        WatermarkController controller = WatermarkController.getInstance();
        Watermark watermark = controller.getSelectedWatermark();
        // When no typeface can be resolved, or no text layer is selected, the tap changes nothing.
        if (watermark != null && watermark instanceof WatermarkLayout && tf != null) {

            //设置字体
            ((WatermarkLayout) watermark).getTextViews()[0].setTypeface(tf);
            Logger.debug("TextFontFragment", "position " + position + " " + fontFilePath + " tf " + tf);

            //保存当前字体
            CustomPrefManager.getInstance().saveTypeface(fontName, fontFilePath);

            //保存控制器当前的字体
            controller.setWatermarkName(watermark, fontName);

            //更新界面上的显示
            fontAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

}
