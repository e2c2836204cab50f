/*
 * Lists fonts in a grid with a delete button on each one. onAttach registers the fragment with
 * FontActivity, and onCreate creates the adapter. onCreateView binds the grid and sets the no-new
 * prompt text. onActivityCreated starts FontLoadTask2, which fills the list or shows that prompt.
 * The fonts list is shared with FontAdapter and ConfirmDeleteListener, and FontAdapter.setFonts
 * may replace it.
 */
package com.nordetix.instamark.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.nordetix.instamark.R;
import com.nordetix.instamark.bean.FontBean;
import com.nordetix.instamark.ui.FontActivity;

import java.util.ArrayList;

public final class FontListFragment extends BaseFragment2
{
  FontAdapter adapter;
  ArrayList fonts = new ArrayList();
  private GridView fontGrid;

  /**
   * Fonts already in the list are ignored; the adapter must exist, so this needs onCreate to have
   * run.
   */
  public final void addFont(FontBean font) {
    if (!fonts.contains(font)) {
      fonts.add(font);
      adapter.notifyDataSetChanged();
      // Before onCreateView there is no prompt layout to hide.
      if (loadNoNewLayout != null) {
        loadNoNewLayout.setVisibility(View.GONE);
      }
    }
  }
  
  @Override
  public final void onActivityCreated(Bundle savedInstanceState)
  {
    super.onActivityCreated(savedInstanceState);
    // Loading starts after the view exists, because the task's result changes loadNoNewLayout.
    new FontLoadTask2(this, (byte)0).execute(new Void[0]);
  }
  
  
  @Override
  public final void onAttach(Activity activity)
  {
    // The host must be a FontActivity; the fragment registers under key 1 after BaseFragment2
    // stores the activity.
    super.onAttach(activity);
    ((FontActivity) activity).registerFragment(1, this);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    adapter = new FontAdapter(this, (byte)0);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    super.onCreateView(inflater, container, savedInstanceState);
    View view = inflater.inflate(R.layout.fragment_font_download, container, false);
    // Must come before loadNoNewLayout is read on the next line.
    initNoNew(view);
    TextView promptText = (TextView)loadNoNewLayout.findViewById(R.id.text);
    promptText.setText(getResources().getString(R.string.font_already_no_new_prompt));
    fontGrid = ((GridView)view.findViewById(R.id.listview_font_download));
    fontGrid.setAdapter(adapter);
    return view;
  }
}
