/*
 * Shows a grid of colours in the bottom menu container, with the colour passed to newInstance
 * marked as selected. The colour travels through the arguments: newInstance stores it, onCreate
 * reads it into color, and onCreateView hands it to the ColorGridAdapter. Taps on the grid go to a
 * ListItemClickListener built with this fragment, and closeMenu removes whatever fragment fills
 * the bottom menu.
 */
package com.nordetix.instamark.fragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.nordetix.instamark.R;
import com.nordetix.instamark.ui.BaseActivity;
import com.nordetix.instamark.ui.IndexCallback;

/**
 * Paint palette on bottom bar.
 */
public final class ColorPickerFragment extends BaseFragment {
	IndexCallback listener;
	int color = Color.BLACK;

	ColorGridAdapter colorAdapter;
	
	/**
	 * Create this fragment through this factory, because onCreate reads the arguments without a
	 * null check.
	 */
	public static ColorPickerFragment newInstance(int color){
        ColorPickerFragment cpf = new ColorPickerFragment();
        
        Bundle args = new Bundle();
        args.putInt("current_color", color);
        args.putInt("container", R.id.bottom_menu);
        cpf.setArguments(args);
        
        return cpf;
    }

	// Removes the fragment shown in the bottom menu container
	static void closeMenu(ColorPickerFragment fragment) {
		// The fragment must be attached, since this goes through getActivity(). When the bottom
		// menu container is empty, nothing happens.
		FragmentManager fragmentManager = fragment.getActivity().getFragmentManager();
		Fragment menu = fragmentManager.findFragmentById(R.id.bottom_menu);
		if (menu != null) {
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
			transaction.setCustomAnimations(R.animator.fragment_up, R.animator.fragment_down).remove(menu).commit();
		}
	}
	
	public final void setListener(IndexCallback listener) {
		this.listener = listener;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		color = getArguments().getInt("current_color");
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.handwriting_dialog, container, false);
		final GridView colorGrid = (GridView) view.findViewById(R.id.colorGrid);
		colorGrid.setVerticalSpacing(1);
		colorGrid.setHorizontalSpacing(1);
		colorAdapter = new ColorGridAdapter(getActivity());
		colorAdapter.setSelectedColor(color);
		boolean isLandscape = ((BaseActivity) getActivity()).isLargeLandscape();
		colorAdapter.setPortrait(isLandscape);
		// Eleven columns are used unless the activity reports a large landscape screen, where six
		// are used.
		if (!isLandscape) {
			colorGrid.setNumColumns(11);
		} else {
			colorGrid.setNumColumns(6);
		}
		colorGrid.setAdapter(colorAdapter);
		colorGrid.setOnItemClickListener(new ListItemClickListener(this));
		return view;
	}
}
