/*
 * Lets the user edit the Facebook and Snapchat names kept in SocialSettings and change their
 * avatar. onCreate fills both fields from stored values, and the save action stores the trimmed
 * text and closes the screen. Tapping the avatar row opens WatermarkImageAvatarActivity; onResume
 * then reloads the picture when the saved path has changed, so a new avatar shows on return.
 */
package com.nordetix.instamark.ui;

import android.app.ActionBar;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nordetix.instamark.R;
import com.nordetix.instamark.prefs.SocialSettings;
import com.nordetix.instamark.utils.ImageLoaderHelper;
import com.nordetix.instamark.utils.ToastUtils;
import com.nordetix.instamark.watermark.editor.WatermarkImageAvatarActivity;
import com.umeng.analytics.MobclickAgent;

/****
 * 个人社交媒体信息编辑页面
 *
 */
public class SocialInformationActivity extends BaseActivity implements View.OnClickListener{
	private EditText facebookEdit ;
	private EditText snapchatEdit ;
	private ImageView headImage ;
	private DisplayImageOptions imageOptions ;
	/**
	 * Path last shown in headImage; onResume compares against it so the same file is not loaded
	 * again on every resume.
	 */
	private String avatarPath ;
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.social_info_item_head:{
			MobclickAgent.onEvent(getApplicationContext(), "menu", "menu_personalinfo_avatar");
			WatermarkImageAvatarActivity.start(this);
		}
		break;
		default:break;
		}
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_social_information);
		ActionBar actionBar = getActionBar() ;
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowTitleEnabled(true);
		facebookEdit = (EditText) findViewById(R.id.et_facebook);
		snapchatEdit = (EditText) findViewById(R.id.et_snapchat) ;
		String facebookName = SocialSettings.getFacebookName(getApplicationContext()) ;
		facebookEdit.setText(facebookName);
		String snapleName = SocialSettings.getSnapchatName(getApplicationContext()) ;
		snapchatEdit.setText(snapleName);
	    headImage = (ImageView) findViewById(R.id.iv_head) ;
	    findViewById(R.id.social_info_item_head).setOnClickListener(this);
	    
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_social_info, menu) ;
		return super.onCreateOptionsMenu(menu);
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()){
		case android.R.id.home:{
			finish();
		}break;
		case R.id.action_save:{
			// Blank or whitespace-only fields become null before being stored.
			String facebookName = getTrimmedTextOrNull(facebookEdit)  ;
			String snapchatName = getTrimmedTextOrNull(snapchatEdit) ;
			SocialSettings.setFacebookName(getApplicationContext(), facebookName);
			SocialSettings.setSnapchatName(getApplicationContext(), snapchatName);
			ToastUtils.showToast(getApplicationContext(), R.string.social_info_save_complete, 0);
			finish();
		}break ;
		
		}
		// Both handled cases still fall through to the superclass, whose result is returned.
		return super.onOptionsItemSelected(item);
	}

	
	@Override
	protected void onResume() {
		super.onResume();
		String avatar = WatermarkImageAvatarActivity.getSavedAvatarPath(this) ;
		// Display options are built once on the first resume and reused; the default head drawable
		// covers loading, failure and an empty URI.
		if(imageOptions == null)
		{
			DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder() ;
			 builder.imageScaleType(ImageScaleType.EXACTLY)
			.showImageOnFail(R.drawable.head_default)
			.showImageForEmptyUri(R.drawable.head_default)
			.showImageOnLoading(R.drawable.head_default);
			imageOptions= builder.build();
		}
		boolean needUpdate = false ;
		// A null saved path never replaces the current one. Example: first resume with saved path
		// /x.png and avatarPath null loads it; a later resume with the same path skips the reload.
		if(avatar!= null && !avatar.equals(avatarPath))
		{
			needUpdate = true;
		}
		if(needUpdate)
		{
			avatarPath = avatar ;
			ImageLoaderHelper.getInstance().displayImageWithOptions("file:///"+avatar, headImage, imageOptions);
		}
		// When no avatar has ever been loaded, the default drawable is set directly.
		if(avatarPath==null)
		headImage.setImageResource(R.drawable.head_default);
	}
	
	/**
	 * Trims the field's text and returns null when nothing remains, e.g. "  bob " gives "bob" and
	 * "   " gives null.
	 */
	private static String getTrimmedTextOrNull(EditText editText)
	{
		String text = editText.getText().toString() ;
		text = text.trim();
		return TextUtils.isEmpty(text)?null:text ;
	}
}
