/*
 * Checks the sticker screen against a local HTTP server whose base URL is set through the
 * HttpUtils.SERVER_BASE system property. It first uses a closed port to bring up the load-failure
 * view, then a server started on stubs/server-data. Background fetches are awaited by polling. A
 * tapped sticker is followed into the activity result, the started CountService and the
 * recent-stickers list in the database. The @After method stops the server and clears the
 * property.
 */
package com.nordetix.instamark.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nordetix.common.bitmap.HttpUtils;
import com.nordetix.instamark.R;
import com.nordetix.instamark.bean.StickerBean;
import com.nordetix.instamark.config.AppPaths;
import com.nordetix.instamark.db.DBHelper;
import com.nordetix.instamark.utils.CountService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.Callable;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerTest {
	/**
	 * Null until the test starts the server, which is why stop() checks it.
	 */
	private StandInServer server;

	@After
	public void stop() {
		if (server != null) {
			server.stop();
		}
		System.clearProperty(HttpUtils.SERVER_BASE);
	}

	/**
	 * Polls up to 200 times, sleeping 50 ms and running main-looper tasks between checks, about 10
	 * s in all. The condition is asserted once more at the end, so one that never holds fails
	 * here.
	 */
	static void waitFor(Callable<Boolean> done) throws Exception {
		for (int i = 0; i < 200 && !done.call(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.call());
	}

	/**
	 * Reaches a tab's page through the pager adapter's pages list rather than through the pager's
	 * child views.
	 */
	static View page(ChartletsActivity activity, int index) {
		ChartletsPagerAdapter adapter = (ChartletsPagerAdapter) ((android.support.v4.view.ViewPager) activity.findViewById(R.id.pager)).getAdapter();
		return ((com.nordetix.instamark.sticker.StickerPageView) adapter.pages.get(index)).getView();
	}

	static GridView grid(ChartletsActivity activity, int index) {
		return (GridView) page(activity, index).findViewById(R.id.gridView);
	}

	/**
	 * A fetch that can't reach the server shows the load-failure view; once the server answers,
	 * the type's tab lists what it serves, a shown sticker is downloaded into the sticker folder,
	 * a tap returns its path, counts it, and the recent tab lists it.
	 */
	@Test
	public void tabsListServedStickersTapReturnsAndRecentShowsIt() throws Exception {
		// The database is stopped and its file deleted so the recent list starts empty, and the
		// sticker folder is created for downloads.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		DBHelper.getInstance().stop();
		new File(AppPaths.databasePath).delete();
		new File(AppPaths.stickerDir).mkdirs();
		int closed;
		// A socket on port 0 gets a free port and is closed at once, so requests to that port
		// fail.
		try (ServerSocket s = new ServerSocket(0)) {
			closed = s.getLocalPort();
		}
		System.setProperty(HttpUtils.SERVER_BASE, "http://127.0.0.1:" + closed);
		final ChartletsActivity failed = Robolectric.buildActivity(ChartletsActivity.class).setup().get();
		waitFor(() -> page(failed, 1).findViewById(R.id.load_fail_layout).getVisibility() == View.VISIBLE);
		assertEquals(0, grid(failed, 1).getCount());
		failed.finish();
		failed.onDestroy();

		server = StandInServer.start(new File("stubs/server-data"));
		System.setProperty(HttpUtils.SERVER_BASE, server.baseUrl());
		final ChartletsActivity activity = Robolectric.buildActivity(ChartletsActivity.class).setup().get();
		android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) activity.findViewById(R.id.pager);
		// Tabs are visited from 5 down to 1 without smooth scrolling; tab 1 must list two served
		// stickers and the others one each.
		for (int tab = 5; tab >= 1; tab--) {
			final int index = tab;
			pager.setCurrentItem(index, false);
			waitFor(() -> grid(activity, index).getCount() == (index == 1 ? 2 : 1));
		}
		final GridView grid = grid(activity, 1);
		final StickerBean sticker = (StickerBean) grid.getAdapter().getItem(0);
		assertEquals(601, sticker.getId());
		// The expected file name is Universal Image Loader's HashCodeFileNameGenerator applied to
		// the sticker's URL, appended directly to stickerDir.
		final File file = new File(AppPaths.stickerDir + new HashCodeFileNameGenerator().generate(sticker.getUrl()));
		waitFor(() -> file.isFile() && grid.getChildCount() > 0);

		// A tap must return the file path as the result's data and finish the screen. It must also
		// start CountService with the sticker's id and 5 as the page id.
		grid.performItemClick(grid.getChildAt(0), 0, 601);
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertEquals(file.getPath(), shadowOf(activity).getResultIntent().getData().toString());
		assertTrue(activity.isFinishing());
		Intent count = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(CountService.class.getName(), count.getComponent().getClassName());
		assertEquals(601, count.getIntExtra("watermark_id", 0));
		assertEquals(5, count.getIntExtra("watermark_page_id", 0));

		// The tapped sticker heads the recent list in the database, and a new sticker screen's tab
		// 0 shows it as its single entry.
		List recent = DBHelper.getInstance().getRecentlyStickerList();
		assertEquals(601, ((StickerBean) recent.get(0)).getId());
		ChartletsActivity again = Robolectric.buildActivity(ChartletsActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, grid(again, 0).getCount());
		assertEquals(601, ((StickerBean) grid(again, 0).getAdapter().getItem(0)).getId());
	}
}
