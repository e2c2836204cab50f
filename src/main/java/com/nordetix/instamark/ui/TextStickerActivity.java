/*
 * Edits one sticker's text and alignment. The caller passes "text", "gravity" and "id" extras.
 * Left, center and right controls appear both as a radio group and as buttons, and each sets both
 * the EditText gravity and the gravity field. The OK action returns the edited text, the alignment
 * value and the same id with RESULT_OK, while the up arrow and Back close without setting a
 * result.
 */
package com.nordetix.instamark.ui;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.nordetix.instamark.R;
import com.nordetix.instamark.cache.Alignment;
import com.nordetix.instamark.utils.WeatherDisplay;
import com.umeng.analytics.MobclickAgent;

public class TextStickerActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

	/**
	 * Alignment sent back to the caller; every handler that changes the EditText gravity updates
	 * it too.
	 */
	private Alignment gravity = Alignment.LEFT;

	private EditText editText;

	/**
	 * Echoed back unchanged with the result; -1 when the extra is missing.
	 */
	private int stickerId;

	private void hideKeyboardAndFinish() {
		// Toggles the soft keyboard with HIDE_NOT_ALWAYS, then finishes with the slide-down exit
		// animation and no enter animation.
		InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
		finish();
		overridePendingTransition(0, R.anim.share_activity_down);
	}

	/**
	 * A light theme with an action bar, for the editor and its keyboard.
	 */
	private void applyTheme() {
		setTheme(android.R.style.Theme_Holo_Light_DarkActionBar);
	}

	@Override
	public void onBackPressed() {
		// Leaves without setResult, so the caller gets RESULT_CANCELED; the keyboard is not
		// toggled on this path.
		finish();
		overridePendingTransition(0, R.anim.share_activity_down);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
		case R.id.gravity_left:
			editText.setGravity(Gravity.LEFT);
			gravity = Alignment.LEFT;
			break;
		case R.id.gravity_center:
			editText.setGravity(Gravity.CENTER_HORIZONTAL);
			gravity = Alignment.CENTER;
			break;
		case R.id.gravity_right:
			editText.setGravity(Gravity.RIGHT);
			gravity = Alignment.RIGHT;
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_gravity_left:
			editText.setGravity(Gravity.LEFT);
			gravity = Alignment.LEFT;
			break;
		case R.id.btn_gravity_center:
			editText.setGravity(Gravity.CENTER_HORIZONTAL);
			gravity = Alignment.CENTER;
			break;
		case R.id.btn_gravity_right:
			editText.setGravity(Gravity.RIGHT);
			gravity = Alignment.RIGHT;
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The theme is set before super.onCreate so the window and views are built with it.
		applyTheme();
		super.onCreate(savedInstanceState);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		setContentView(R.layout.activity_text_sticker);
		Intent intent = getIntent();
		String textStr = intent.getStringExtra("text");
		// A missing gravity extra falls back to Gravity.LEFT before Alignment.fromValue maps it. A
		// missing text extra leaves the editor empty.
		int gravityInt = intent.getIntExtra("gravity", Gravity.LEFT);
		this.stickerId = intent.getIntExtra("id", -1);
		editText = (EditText) findViewById(R.id.main_edit_text);
		editText.setText(textStr);
		Editable text = editText.getText();
		// Places the cursor after the last character so typing continues the given text.
		if (text instanceof Spannable) {
			Spannable spText = (Spannable) text;
			Selection.setSelection(spText, text.length());
		}
		ViewGroup bottomTools = (ViewGroup) findViewById(R.id.bottom_tools);
		View gravityLeft = bottomTools.findViewById(R.id.btn_gravity_left);
		View gravityCenter = bottomTools.findViewById(R.id.btn_gravity_center);
		View gravityRight = bottomTools.findViewById(R.id.btn_gravity_right);
		gravityLeft.setOnClickListener(this);
		gravityCenter.setOnClickListener(this);
		gravityRight.setOnClickListener(this);
		RadioGroup gravityGroup = (RadioGroup) findViewById(R.id.bottom_tools_layout);
		gravity = Alignment.fromValue(gravityInt);
		switch (gravity) {
		case LEFT:
			editText.setGravity(Gravity.LEFT);
			gravityGroup.check(R.id.gravity_left);
			break;
		case CENTER:
			editText.setGravity(Gravity.CENTER_HORIZONTAL);
			gravityGroup.check(R.id.gravity_center);
			break;
		case RIGHT:
			editText.setGravity(Gravity.RIGHT);
			gravityGroup.check(R.id.gravity_right);
			break;
		}
		// Attached after the initial check so that programmatic check does not reach
		// onCheckedChanged.
		gravityGroup.setOnCheckedChangeListener(this);
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowTitleEnabled(true);
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuItem add = menu.add("OK");
		add.setIcon(R.drawable.ic_menu_share_selector);
		add.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean returnValue = true;
		// The up arrow logs the back event and closes without a result. Any other item, which can
		// only be the OK item added above, returns the edited values.
		if (item.getItemId() == android.R.id.home) {
			MobclickAgent.onEvent(this, "Custom_edit", "text_back");
			hideKeyboardAndFinish();
			returnValue = super.onOptionsItemSelected(item);
		} else {
			MobclickAgent.onEvent(this, "Custom_edit", "text_done");
			final Intent intent = new Intent();
			intent.putExtra("text", editText.getText().toString());
			// Sent as the alignment's integer value, matching how onCreate reads the "gravity"
			// extra.
			intent.putExtra("gravity", gravity.getValue());
			intent.putExtra("id", stickerId);
			WeatherDisplay.setLocationEnabled(true);
			setResult(RESULT_OK, intent);
			hideKeyboardAndFinish();
		}
		return returnValue;
	}

}
