// The README's start command (mvn -B test -Dtest=AppRun): starts the app in its host, Robolectric,
// from the manifest's MAIN/LAUNCHER activity, lets the app's own flow run on the main looper's clock,
// plays the host's part between screens (lifecycle, results of startActivityForResult) and writes a
// PNG of each screen it reaches under target/screens/ (taken as the screen is left, since a draw
// from outside stops the legacy view animations that Robolectric runs). Robolectric renders no
// frames, so the intro's reveal (CoveredLeftImageView draws itself frame by frame) never ends here:
// once the intro shows its Skip button and stands still for 5 s, the run taps it as a user would.
// Its name keeps it out of the plain test run.
package com.nordetix.instamark;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import com.nordetix.common.bitmap.HttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = HostApplication.class, qualifiers = "w360dp-h640dp-hdpi")
public class AppRun {

	/** One screen on the host's back stack, with the request that started it. */
	static final class Screen {
		final ActivityController<? extends Activity> controller;
		final Intent intent;
		final int requestCode;

		Screen(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
			this.controller = controller;
			this.intent = intent;
			this.requestCode = requestCode;
		}

		Activity activity() {
			return controller.get();
		}
	}

	final Deque<Screen> stack = new ArrayDeque<Screen>();
	int shots;

	@Test
	public void run() throws Exception {
		StandInServer server = StandInServer.start(new File("stubs/server-data"));
		System.setProperty(HttpUtils.SERVER_BASE, server.baseUrl());
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		start(launch, -1);
		// Runs the app's clock in 250 ms steps until nothing changes for 20 s (120 s at most).
		int quiet = 0;
		for (int step = 0; step < 480 && quiet < 80 && !stack.isEmpty(); step++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
			quiet = follow() ? 0 : quiet + 1;
			View skip = stack.peek().activity().findViewById(R.id.logo_skip);
			if (quiet == 20 && skip != null && skip.getVisibility() == View.VISIBLE) {
				skip.performClick();
			}
		}
		if (!stack.isEmpty()) {
			shot(stack.peek().activity(), "last");
		}
		System.clearProperty(HttpUtils.SERVER_BASE);
		server.stop();
	}

	/** Builds and shows an activity, pausing the one below it. */
	Activity start(Intent intent, int requestCode) throws Exception {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		if (!stack.isEmpty()) {
			stack.peek().controller.pause();
		}
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
		stack.push(new Screen(controller, intent, requestCode));
		controller.setup();
		shadowOf(Looper.getMainLooper()).idle();
		return controller.get();
	}

	/** Does the host's part for what the top activity asked for; true when the screen changed. */
	boolean follow() throws Exception {
		Screen top = stack.peek();
		IntentForResult next = shadowOf(top.activity()).getNextStartedActivityForResult();
		if (next != null && next.intent.getComponent() != null
				&& next.intent.getComponent().getPackageName().equals(top.activity().getPackageName())) {
			boolean finishing = top.activity().isFinishing();
			shot(top.activity(), "");
			start(next.intent, next.requestCode);
			if (finishing) {
				Screen started = stack.pop();
				stack.pop().controller.destroy();
				stack.push(started);
			}
			return true;
		}
		if (top.activity().isFinishing()) {
			shot(top.activity(), "");
			stack.pop();
			top.controller.pause().stop().destroy();
			if (!stack.isEmpty()) {
				Screen below = stack.peek();
				if (top.requestCode >= 0) {
					shadowOf(below.activity()).receiveResult(top.intent, shadowOf(top.activity()).getResultCode(),
							shadowOf(top.activity()).getResultIntent());
				}
				below.controller.resume();
				shadowOf(Looper.getMainLooper()).idle();
			}
			return true;
		}
		return false;
	}

	/** Ends the view animations of a screen being left, so its shot shows where they end. */
	static void settle(View view) {
		view.clearAnimation();
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				settle(((ViewGroup) view).getChildAt(i));
			}
		}
	}

	void shot(Activity activity, String suffix) throws Exception {
		View root = activity.getWindow().getDecorView();
		if (root.getWidth() == 0 || root.getHeight() == 0) {
			return;
		}
		if (activity.isFinishing()) {
			settle(root);
		}
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File dir = new File("target/screens");
		dir.mkdirs();
		String name = String.format("%02d-%s%s.png", ++shots, activity.getClass().getSimpleName(),
				suffix.isEmpty() ? "" : "-" + suffix);
		try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen: target/screens/" + name);
	}
}
