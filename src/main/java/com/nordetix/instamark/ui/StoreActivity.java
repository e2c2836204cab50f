/*
 * Hosts the store's two tabs, templates (id 1) and custom (id 0), in the pager built by
 * BaseFragmentActivity. Fragments passed to registerFragment are kept by sticker type, and the
 * activity uses that map to deliver loaded data, start loads and reload after the manager screen
 * returns. Leaving by home or back, and opening the manager, both show a confirmation dialog while
 * any registered fragment has pending downloads; otherwise leaving clears the download manager and
 * watermark cache. The no-network toast is shown once, with its flag kept across recreation.
 */
package com.nordetix.instamark.ui;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.nordetix.instamark.R;
import com.nordetix.instamark.bean.FragmentInfo;
import com.nordetix.instamark.cache.DownloadManager;
import com.nordetix.instamark.cache.MarkUpdateChecker;
import com.nordetix.instamark.cache.WatermarkRepository;
import com.nordetix.instamark.fragment.BaseStoreFragment;
import com.nordetix.instamark.fragment.StoreFragment2;
import com.nordetix.instamark.fragment.WatermarkStoreFragment;

import java.util.ArrayList;

public class StoreActivity extends BaseFragmentActivity implements MenuItem.OnMenuItemClickListener,View.OnClickListener {
	
	/**
	 * Store fragments keyed by sticker type, 1 or 0, as given to registerFragment.
	 */
	SparseArray<BaseStoreFragment> fragments = new SparseArray<BaseStoreFragment>();
	/**
	 * True once the network-error toast has been shown; saved in onSaveInstanceState so recreating
	 * the activity does not repeat it.
	 */
	private boolean showNetError = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//将Activity进度条显示在ActionBar 的位置
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		setContentView(R.layout.activity_store);
		
		// Tab order sets positions: position 0 is template (id 1), position 1 is custom (id 0).
		fragmentInfos =  new ArrayList<FragmentInfo>();
		fragmentInfos.add(new FragmentInfo(1, getString(R.string.store_title_template)));
		fragmentInfos.add(new FragmentInfo(0, getString(R.string.store_title_custom)));
		initViewPager();

		ActionBar actionBar = getActionBar();
		actionBar.setTitle(this.getResources().getString(R.string.store));
		actionBar.setDisplayHomeAsUpEnabled(true);
		// Opening the store counts as having seen every category's new marks.
		MarkUpdateChecker.getInstance().checkForUpdates();
		
		if(savedInstanceState!=null)
			showNetError = savedInstanceState.getBoolean("showNetError");
		ConnectivityManager conn = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE); 
		NetworkInfo info = conn.getActiveNetworkInfo() ;
		// No active network, or one that is not available, triggers the toast unless it was
		// already shown.
		if((info== null|| !info.isAvailable())&& !showNetError){
			Toast.makeText(this, getResources().getString(R.string.net_error), Toast.LENGTH_SHORT).show();
			showNetError = true ;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_store, menu) ;
		menu.findItem(R.id.action_store_manager).setOnMenuItemClickListener(this) ;
		return true ;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		switch(item.getItemId()){
		case R.id.action_store_manager:{
			// Opening the manager waits while downloads run; request code 0 is matched in
			// onActivityResult.
			if(hasDownloadingFragment()){
				showCancelDownloadDialog();
			}else{
				Intent i = new Intent(this,StoreManagerActivity.class);
				startActivityForResult(i,0);
				overridePendingTransition(R.anim.activity_right_in, R.anim.activity_left_out);
			}
			return true;
		}default:break;
		}
		return true;
	}
	
	private boolean hasDownloadingFragment(){
		for(int i = 0,size = fragments.size();i<size;i++){
			if(fragments.valueAt(i).hasPendingDownloads()){
				return true;
			}
		}
		return false;
	}
	

	private void showCancelDownloadDialog() {
		String message = getString(R.string.font_cancel_down_dialog_msg );
		String positive = getString(R.string.dialog_sure);
		String negative = getString(R.string.dialog_cancel);
		new AlertDialog.Builder(this)
				.setMessage(message)
				.setPositiveButton(positive, new StoreConfirmListener(this))
				.setNegativeButton(negative, new StoreDismissListener(this))
				.create().show();
	}
	
	
	
	@Override
	public final Fragment getFragment(int position) {
		// The tab's id, not its position, picks the class: id 1 gets WatermarkStoreFragment and
		// any other id StoreFragment2.
		int stickerType = fragmentInfos.get(position).id ;
		Fragment fragment ;
		switch(stickerType){
			case 1:{
				fragment = new WatermarkStoreFragment();
			}break;
			default:{
				fragment = new StoreFragment2() ;
			}break ;
		}
		return fragment ;
	}

	@Override
	protected final void onHomeSelected() {
		if(hasDownloadingFragment()){
			showCancelDownloadDialog();
		}else{
			// Shared download and repository state is cleared only when nothing is downloading,
			// just before finishing.
			DownloadManager.getInstance().clear();
			WatermarkRepository.getInstance().clearCache();
			this.finish() ;
		}
		
	}
	
	
	/**
	 * 刷新商店相关数据<br>
	 * @param data
	 */
	public final void setTabData(int index,SparseArray data){
		// Index 0 delivers to the fragment registered under type 1 and any other index to type 0;
		// that fragment must already be registered, since SparseArray.get returns null otherwise.
		if(index==0){
			BaseStoreFragment fragment = fragments.get(1);
			fragment.onStoreLoaded(data);
		}else{
			BaseStoreFragment fragment = fragments.get(0);
			fragment.onStoreLoaded(data);
		}
	}

	
	public final void registerFragment(int sticketType,BaseStoreFragment fragment){
		fragments.put(sticketType, fragment);
	}
	
	
	@Override
	protected final void onStickerTypeChanged(int sticketType){
		super.onStickerTypeChanged(sticketType);
		// sticketType is used as a tab position into fragmentInfos; when that tab is custom (id
		// 0), the custom fragment loads its store. Example: position 1 maps to id 0 and calls
		// loadStore.
		if(fragmentInfos.get(sticketType).id == 0){
			StoreFragment2 msf = (StoreFragment2)fragments.get(0);
			msf.loadStore();
		}
	}
	
	
	

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch(requestCode){
		case 0:{
			// StoreManagerActivity sets RESULT_OK when left by home or back, so every registered
			// fragment reloads after it.
			if(resultCode == RESULT_OK){
				for(int i = 0,size = fragments.size();i<size;i++){
					fragments.valueAt(i).onReload();
				}
			}
		}
		break ;
		}
	}

	@Override
	public void onBackPressed() {
		// Back takes the same path as home, so the download dialog guards it as well.
		onHomeSelected();
	}
	
	

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBoolean("showNetError", showNetError);
	}

	@Override
	public void onClick(View v) {
		
	}
	
	
}
