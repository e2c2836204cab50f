/*
 * Runs the app's network loaders against a local server built from stubs/server-data. Its base URL
 * goes into the system property HttpUtils.SERVER_BASE before each test and is cleared after. The
 * tests cover the decoded store list and its zip download, refusal of an unknown sticker type and
 * of a request without lang, url with the property unset, and a sticker reply from a second
 * server. failedStickerType turns the asynchronous sticker load into a blocking call.
 */
package com.nordetix.common.bitmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.nordetix.instamark.buffer.InkPicbuffer;
import com.nordetix.instamark.cache.UpdateCallback;
import com.nordetix.instamark.page.Restorable;
import com.nordetix.instamark.sticker.StickerInfoLoader;
import com.nordetix.instamark.sticker.StickerListener;
import com.nordetix.instamark.store.StoreListLoader;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URL;
import java.security.MessageDigest;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipInputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** The app's server requests answered by the stand-in from stubs/server-data. */
@RunWith(RobolectricTestRunner.class)
public class ServersTest {
	private StandInServer server;

	@Before
	public void startServer() throws Exception {
		server = StandInServer.start(new File("stubs/server-data"));
		System.setProperty(HttpUtils.SERVER_BASE, server.baseUrl());
	}

	@After
	public void stopServer() {
		// Cleared so that the base URL does not carry over into other test classes.
		System.clearProperty(HttpUtils.SERVER_BASE);
		server.stop();
	}

	@Test
	public void storeListIsAnsweredFromTheCatalogueAndItsFiles() throws Exception {
		// A one-element array lets the callback hand out its result. The assertions read it right
		// after loadStoreList returns, so if onSuccess has not run by then, answer[0] is null and
		// the test fails.
		final InkPicbuffer.MarkShopRes[] answer = new InkPicbuffer.MarkShopRes[1];
		StoreListLoader.loadStoreList(new UpdateCallback() {
			public void onSuccess(Object data, Restorable restoreObject) {
				answer[0] = (InkPicbuffer.MarkShopRes) data;
			}

			public void onError(Restorable restoreObject) {
			}
		}, null);

		assertEquals(2, answer[0].getListCount());
		InkPicbuffer.Mark mark = answer[0].getList(0).getWlist(0);
		assertEquals(301, mark.getFlist(0).getId());
		byte[] zip = read(new URL(mark.getUrl()).openStream());
		// The downloaded zip must match the size and the MD5 that the list states for it.
		assertEquals(mark.getSize(), zip.length);
		// BigInteger(1, ...) reads the digest as unsigned, and %032x pads it to 32 lowercase hex
		// digits, the same form Md5Utils gives.
		assertEquals(mark.getMd5(), String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(zip))));
		ZipInputStream entries = new ZipInputStream(new ByteArrayInputStream(zip));
		assertEquals("501/layout.xml", entries.getNextEntry().getName());
	}

	@Test
	public void unknownIdsAndBadRequestsAreRefused() throws Exception {
		// An unknown type comes back through onStickersFailed with its own id, 99.
		assertEquals(99, failedStickerType(99));

		// buildPartial skips the check that every required field is set, so a request without lang
		// can still be encoded; postData returns null for it.
		byte[] noLang = InkPicbuffer.MarkShopReq.newBuilder().setSid(0).setState(1).buildPartial().toByteArray();
		assertNull(HttpUtils.postData(HttpUtils.url("http://api.example/InkpicWeb/external/getStoreList.do"), noLang));

		// With the property cleared, url returns its argument unchanged.
		System.clearProperty(HttpUtils.SERVER_BASE);
		assertEquals("http://api.example/a.do?b=1", HttpUtils.url("http://api.example/a.do?b=1"));
	}

	@Test
	public void aStickerReplyWithoutTheTypeReportsFailure() throws Exception {
		// The reply holds status 10000 but lists only tid 7, not the requested type 6.
		final byte[] reply = InkPicbuffer.StickerRes.newBuilder().setStat(10000)
				.addList(InkPicbuffer.SType.newBuilder().setTid(7).build()).build().toByteArray();
		// Port 0 picks a free port, which is read back from getAddress below.
		HttpServer other = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		other.createContext("/", ex -> {
			ex.sendResponseHeaders(200, reply.length);
			ex.getResponseBody().write(reply);
			ex.close();
		});
		other.start();
		// Replaces the base URL set in startServer for this test only; stopServer clears it.
		System.setProperty(HttpUtils.SERVER_BASE, "http://127.0.0.1:" + other.getAddress().getPort());
		try {
			assertEquals(6, failedStickerType(6));
		} finally {
			// Stops at once, even when the assertion failed.
			other.stop(0);
		}
	}

	/** Asks the sticker server for a type and waits for the answer: the type that failed, 0 if it loaded. */
	private static int failedStickerType(int typeId) throws InterruptedException {
		// Either callback releases the latch.
		final CountDownLatch done = new CountDownLatch(1);
		// Stays 0 when the stickers load.
		final AtomicInteger failedType = new AtomicInteger();
		StickerInfoLoader.getInstance().loadStickers(typeId, new StickerListener() {
			public void onStickersLoaded(int type, List stickerList) {
				done.countDown();
			}

			public void onStickersFailed(int type) {
				failedType.set(type);
				done.countDown();
			}
		});
		// On a 20 s timeout the assertion fails instead of hanging the test.
		assertTrue(done.await(20, TimeUnit.SECONDS));
		return failedType.get();
	}

	private static byte[] read(InputStream in) throws Exception {
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
		byte[] b = new byte[8192];
		// Reads in 8 KiB chunks until read returns -1.
		for (int n; (n = in.read(b)) != -1;) {
			out.write(b, 0, n);
		}
		in.close();
		return out.toByteArray();
	}
}
