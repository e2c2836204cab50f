/*
 * Side menu that opens settings, the tutorial, the store rating page, a feedback mail, sharing,
 * the more-apps screen and an external profile page. It also shows the app version and up to three
 * promoted app icons. Two background tasks feed it: an UpdateChecker, run only when a per-version
 * preference is set, reports through onUpdateChecked, and a MoreAppsTask reports through
 * onFreeAppsLoaded. Both results are kept in static fields, so a rebuilt menu view shows them in
 * onCreateView before the new tasks report. Clicks are ignored unless MainActivity reports its
 * navigation as open.
 */
package com.nordetix.instamark.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.nordetix.apps.FreeAppsCallback;
import com.nordetix.apps.MoreAppsTask;
import com.nordetix.apps.MoreApplicationsActivity;
import com.nordetix.apps.bean.AppInfo;
import com.nordetix.apps.update.CheckMode;
import com.nordetix.apps.update.UpdateCallback;
import com.nordetix.apps.update.UpdateChecker;
import com.nordetix.apps.update.UpdateInfo;
import com.nordetix.common.bitmap.DeviceUtils;
import com.nordetix.instamark.R;
import com.nordetix.instamark.config.AppPaths;
import com.nordetix.instamark.ui.CourseActivity;
import com.nordetix.instamark.ui.MainActivity;
import com.nordetix.instamark.ui.SettingActivity;
import com.nordetix.instamark.utils.DeviceInfoUtils;
import com.nordetix.instamark.utils.ImageLoaderHelper;
import com.nordetix.instamark.utils.ToastUtils;
import com.nordetix.util.PrefsUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MainMenuFragment extends Fragment implements View.OnClickListener, UpdateCallback, FreeAppsCallback {
    /**
     * These three are static, so the results of an update check or an app list load outlive the
     * instance and fill any later menu view.
     */
    private static boolean hasNewVersion = false;
    private static UpdateInfo updateInfo;
    private static final List<AppInfo> freeApps = new ArrayList<AppInfo>();
    /**
     * The three promoted-app slots of the current view; they are refilled in onCreateView and
     * cleared in onDestroy.
     */
    private List<ImageView> freeAppIcons;
    private UpdateChecker checkTask;
    private MoreAppsTask moreAppsTask;

    private TextView versionText;
    private ImageView newVersionIcon;

    public MainMenuFragment() {
        super();
        freeAppIcons = new ArrayList<ImageView>();
    }

    /**
     * Needs an attached activity, because getActivity() is not null-checked.
     */
    private void launchActivity(Class<?> clz) {
        Activity activity = getActivity();
        activity.startActivity(new Intent(activity, clz));
    }

    @Override
    public void onClick(View v) {
        // Any tap is dropped while isNavOpen() is false.
        if (!isMainActivityReady()) {
            return;
        }
        switch (v.getId()) {
            case R.id.main_menu_setting:
                MobclickAgent.onEvent(getActivity(), "menu", "menu_setting");
                launchActivity(SettingActivity.class);
                break;

            case R.id.main_menu_score:
                MobclickAgent.onEvent(getActivity(), "menu", "menu_rate");
                DeviceUtils.openMarket(getActivity(), getActivity().getPackageName());
                break;
            // The version row opens the store listing like the rate row, but logs no analytics
            // event.
            case R.id.main_menu_version:
                DeviceUtils.openMarket(getActivity(), getActivity().getPackageName());
                break;

            case R.id.main_menu_feedback:
                MobclickAgent.onEvent(getActivity(), "menu", "menu_feedback");
                try {
                    // The mail body starts with two blank lines for the user's text. Version,
                    // model, OS release, screen resolution and language code follow, separated by
                    // commas.
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto",
                            getString(R.string.feedback_email), null));
                    StringBuilder bodyBuilder = new StringBuilder();
                    bodyBuilder.append("\r\n\r\n").append(getString(R.string.version)).append(",").append(Build.MODEL)
                            .append(",").append(Build.VERSION.RELEASE).append(",")
                            .append(DeviceUtils.getScreenResolution(getActivity())).append(",")
                            .append(DeviceUtils.getLanguageCode());
                    intent.putExtra(Intent.EXTRA_TEXT, bodyBuilder.toString());
                    StringBuilder subjectBuilder = new StringBuilder();
                    // The subject is the app name and the feedback string, joined by a wide space.
                    subjectBuilder.append(getString(R.string.app_name)).append("　").append(getString(R.string.feedback));
                    intent.putExtra(Intent.EXTRA_SUBJECT, subjectBuilder.toString());
                    startActivity(intent);
                } catch (Exception ex) {
                    // Only a missing mail app gets a toast; every other exception is dropped
                    // without notice.
                    if (ex.getClass().getName().equals(ActivityNotFoundException.class.getName())) {
                        ToastUtils.showToast(getActivity(), R.string.rc_apps_no_email_client, Toast.LENGTH_SHORT);
                    }
                }
                break;
            case R.id.main_menu_share:
                MobclickAgent.onEvent(getActivity(), "menu", "menu_share");
                String text = getString(R.string.share_msg);
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, text);
                startActivity(share);
                break;

            case R.id.main_menu_course:
                launchActivity(CourseActivity.class);
                break;

            case R.id.main_menu_free_apps:
                MobclickAgent.onEvent(getActivity(), "menu", "menu_moreapps");
                startActivity(new Intent(getActivity(), MoreApplicationsActivity.class));
                break;

            case R.id.main_menu_follow_us:
                MobclickAgent.onEvent(getActivity(), "menu", "menu_followus");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://instagram.com/example_profile"));
                startActivity(intent);
                break;
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Check for new version
        int version = DeviceInfoUtils.getVersionCode(getActivity());
        // The update check runs only when the preference showLogo plus the version code is true,
        // for example showLogo12 for version 12. The preference defaults to false.
        boolean show = PrefsUtils.getBoolean(getActivity(), AppPaths.appFolderName, "showLogo" + version, false);
        if (show) {
            checkTask = new UpdateChecker(getActivity(), this, CheckMode.AUTO);
            checkTask.execute();
        }

        // The app list is fetched each time the activity is created, with this fragment as the
        // callback.
        moreAppsTask = new MoreAppsTask(getActivity());
        moreAppsTask.setCallback(this);
        moreAppsTask.execute();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_sliding_menu, container, false);
        view.findViewById(R.id.main_menu_setting).setOnClickListener(this);
        view.findViewById(R.id.main_menu_course).setOnClickListener(this);
        view.findViewById(R.id.main_menu_feedback).setOnClickListener(this);
        view.findViewById(R.id.main_menu_score).setOnClickListener(this);
        view.findViewById(R.id.main_menu_share).setOnClickListener(this);
        view.findViewById(R.id.main_menu_version).setOnClickListener(this);
        view.findViewById(R.id.main_menu_free_apps).setOnClickListener(this);
        view.findViewById(R.id.main_menu_follow_us).setOnClickListener(this);

        // The list is cleared first so that its slots point only at the new view's icons and not
        // at those of an earlier view.
        freeAppIcons.clear();
        freeAppIcons.add((ImageView) view.findViewById(R.id.iv_free_app_icon_one));
        freeAppIcons.add((ImageView) view.findViewById(R.id.iv_free_app_icon_two));
        freeAppIcons.add((ImageView) view.findViewById(R.id.iv_free_app_icon_three));
        // Fills the new icons from the static cache at once; onFreeAppsLoaded refills them when
        // the task reports.
        loadFreeAppIcons(freeApps);

        versionText = (TextView) view.findViewById(R.id.tv_version);
        newVersionIcon = (ImageView) view.findViewById(R.id.iv_new_version);
        // Shows any update found earlier from the static fields. If the check finishes after this,
        // onUpdateChecked updates the text.
        showVersionInfo(hasNewVersion, updateInfo);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The update task exists only when the preference allowed it, hence the null check.
        if (checkTask != null) {
            checkTask.cancel(true);
        }
        freeAppIcons.clear();
        // The app list task is released and cancelled here, which relies on onActivityCreated
        // having created it.
        moreAppsTask.release();
        this.moreAppsTask.cancel(true);
        this.moreAppsTask = null;
    }

    @Override
    public final void onUpdateChecked(UpdateInfo info) {
        hasNewVersion = true;
        updateInfo = info;
        // Before onCreateView the views don't exist; in that case the stored result is shown when
        // the view is built.
        if (versionText != null) {
            showVersionInfo(hasNewVersion, updateInfo);
        }
    }

    /**
     * Needs the views from onCreateView, and info must be non-null when hasNew is true.
     */
    private void showVersionInfo(boolean hasNew, UpdateInfo info) {
        String text;
        if (hasNew) {
            text = getString(R.string.has_new_version, info.getVersionName());
            newVersionIcon.setVisibility(View.VISIBLE);
        } else {
            text = getString(R.string.version);
        }
        versionText.setText(text);
    }

    @Override
    public final void onFreeAppsStart() {

    }

    @Override
    public final void onFreeAppsLoaded(List<AppInfo> appList) {
        freeApps.clear();
        freeApps.addAll(appList);
        loadFreeAppIcons(appList);
    }

    private void loadFreeAppIcons(List<AppInfo> appList) {
        // Binds as many icons as both lists allow. With 3 slots and 5 apps the first 3 apps are
        // shown; with 2 apps the third slot is left as it was.
        for (int i = 0; i < freeAppIcons.size() && i < appList.size(); i++) {
            final AppInfo info = appList.get(i);
            String iconUrl = info.getIconUrl();
            ImageView iconView = freeAppIcons.get(i);
            // Each icon gets a listener tied to its own AppInfo.
            iconView.setOnClickListener(new MainMenuClickListener(this, info));
            ImageLoaderHelper.getInstance().displayAppIcon(iconUrl, iconView);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    final boolean isMainActivityReady() {
        // Casts to MainActivity, so this fragment must live in that activity.
        return ((MainActivity) getActivity()).isNavOpen();
    }
}
