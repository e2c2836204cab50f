/*
 * Manager screen with the same two tabs as the store, template (id 1) then custom (id 0), each
 * shown as a StoreManagerFragment built with its tab's id. Leaving by home or back sets RESULT_OK,
 * which makes StoreActivity reload its fragments, and plays the reverse slide animation.
 */
package com.nordetix.instamark.ui;

import android.app.ActionBar;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.nordetix.instamark.R;
import com.nordetix.instamark.bean.FragmentInfo;
import com.nordetix.instamark.fragment.StoreManagerFragment;

import java.util.ArrayList;

public class StoreManagerActivity extends BaseFragmentActivity{


	@Override
	public final Fragment getFragment(int position) {
		int stickerType = fragmentInfos.get(position).id ;
		return new  StoreManagerFragment(stickerType);
	}
	
	@Override
	protected final void onHomeSelected() {
		// The result is set before finish so the calling activity receives it.
		setResult(RESULT_OK);
		finish();
		overridePendingTransition(R.anim.activity_left_in, R.anim.activity_right_out);
	}

	@Override
	public void onBackPressed() {
		onHomeSelected();
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_store_manager);
		
		
		fragmentInfos =  new ArrayList<FragmentInfo>();
		fragmentInfos.add(new FragmentInfo(1, getString(R.string.store_title_template)));
		fragmentInfos.add(new FragmentInfo(0, getString(R.string.store_title_custom)));
		
		initViewPager();

		ActionBar actionBar = getActionBar();
		actionBar.setTitle(getResources().getString(R.string.store_manager_title));
		actionBar.setDisplayHomeAsUpEnabled(true);
	}

}
