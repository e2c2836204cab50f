/*
 * Base for the app's fragments. It supplies empty handlers for view clicks and for item clicks
 * from both the Android and the sephiroth AdapterView, so subclasses override only the ones they
 * wire up. createInstance builds a subclass reflectively and gives it a container id argument,
 * which onCreate copies into containerId. The animator and hidden-state overrides add debug
 * logging and otherwise keep the framework's behaviour.
 */
package com.nordetix.instamark.fragment;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.annotation.SuppressLint;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.nordetix.instamark.R;
import com.nordetix.instamark.log.Logger;

/**
 * Base Fragment class of generic listeners.
 */
@SuppressLint("ValidFragment")
public class BaseFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener,
		it.sephiroth.android.library.widget.AdapterView.OnItemClickListener {

	/**
	 * createInstance calls this public no-argument constructor through clazz.newInstance(), and
	 * the framework uses it to recreate a fragment.
	 */
	public BaseFragment() {
	}

	/**
	 * Returns null when the class can't be instantiated or its constructor isn't accessible. A
	 * class that is not a BaseFragment fails the cast with a ClassCastException, which is not
	 * caught here.
	 */
	public static BaseFragment createInstance(Class<?> clazz) {
		try {
			BaseFragment fragmentInstance = (BaseFragment) clazz.newInstance();
			Bundle args = new Bundle();
			// Default container id is the bottom bar
			args.putInt("container", R.id.bottom_menu);
			fragmentInstance.setArguments(args);
			return fragmentInstance;
		} catch (java.lang.InstantiationException e) {
		} catch (IllegalAccessException e) {
		}
		return null;
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
	}

	@Override
	public void onItemClick(it.sephiroth.android.library.widget.AdapterView<?> arg0, View arg1, int arg2, long arg3) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		if (args != null && args.containsKey("container"))
			containerId = args.getInt("container");
	}

	/**
	 * Container id taken from the arguments; it stays 0 when the fragment has no arguments or no
	 * container key.
	 */
	private int containerId = 0;

	@Override
	public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
		Logger.debug("FragmentBase", "onCreateAnimator enter " + enter + " nextAnim " + nextAnim
				+ " fragment_down 2131034112 fragment_up 2131034115");
		
		// The returned animator always comes from the superclass; the switch and the load below
		// only log.
		Animator result = super.onCreateAnimator(transit, enter, nextAnim);
		switch (transit) {
		case FragmentTransaction.TRANSIT_FRAGMENT_OPEN:/* 4097 */
			Logger.debug("FragmentBase", "onCreateAnimator TRANSIT_FRAGMENT_OPEN " + result);
			break;
		case FragmentTransaction.TRANSIT_FRAGMENT_FADE:/* 4099 */
			Logger.debug("FragmentBase", "onCreateAnimator TRANSIT_FRAGMENT_FADE " + result);
			break;
		case FragmentTransaction.TRANSIT_FRAGMENT_CLOSE:/* 8194 */
			Logger.debug("FragmentBase", "onCreateAnimator TRANSIT_FRAGMENT_CLOSE " + result);
			break;
		default:
			Logger.debug("FragmentBase", "onCreateAnimator transit default " + transit + " " + result);
			break;
		}
		// Loads nextAnim a second time only to log it. Any exception is caught, so the returned
		// animator is unaffected.
		try {
			Logger.debug("FragmentBase", "onCreateAnimator loadAnimator  " + AnimatorInflater.loadAnimator(getActivity(), nextAnim));
		} catch (Exception e) {
			Logger.error("FragmentBase", "onCreateAnimator loadAnimator error ", e);
		}
		return result;
	}

	public void onHiddenChanged(boolean hidden) {
		Logger.debug("FragmentBase", "onHiddenChanged hidden " + hidden);
		super.onHiddenChanged(hidden);
	}
	
}
