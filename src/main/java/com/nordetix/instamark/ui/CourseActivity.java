package com.nordetix.instamark.ui;

import android.os.Bundle;
import android.util.Log;
import android.widget.CheckBox;

import com.nordetix.instamark.R;
import com.nordetix.instamark.widget.ExpandableTextView;

/**
 * The course: how-to tips in expandable texts. A tap on a tip opens or closes it; the buttons
 * drive the first tip, and the check box sets how many lines a closed tip shows.
 */
public class CourseActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_course);
		ExpandableTextView first = (ExpandableTextView) findViewById(R.id.course_tip_template);
		first.setExpandClickListener(new ExtraClickListener(this));
		int[] tips = { R.id.course_tip_template, R.id.course_tip_custom, R.id.course_tip_store };
		for (int id : tips) {
			((ExpandableTextView) findViewById(id)).setExpandListener(new ExpandStateListener(this));
		}
		findViewById(R.id.course_title).setOnClickListener(new NothingHappenClickListener(this));
		findViewById(R.id.course_expand).setOnClickListener(new ExpandClickListener(this, first));
		findViewById(R.id.course_collapse).setOnClickListener(new ExpandableToggleClickListener(this, first));
		findViewById(R.id.course_toggle).setOnClickListener(new CollapseClickListener(this, first));
		((CheckBox) findViewById(R.id.course_more_lines)).setOnCheckedChangeListener(new ExpandCollapseCheckListener(this, first));
	}

	final void logEvent(String event) {
		Log.i("course", event);
	}
}
