package com.nordetix.common.bitmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.nordetix.instamark.buffer.InkPicbuffer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.URL;
import java.security.MessageDigest;
import java.util.zip.ZipInputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import standin.StandInServer;

/** The app's server requests answered by the stand-in from stubs/server-data. */
public class ServersTest {
	private StandInServer server;

	@Before
	public void startServer() throws Exception {
		server = StandInServer.start(new File("stubs/server-data"));
		System.setProperty(HttpUtils.SERVER_BASE, server.baseUrl());
	}

	@After
	public void stopServer() {
		System.clearProperty(HttpUtils.SERVER_BASE);
		server.stop();
	}

	@Test
	public void storeListIsAnsweredFromTheCatalogueAndItsFiles() throws Exception {
		InkPicbuffer.MarkShopReq req = InkPicbuffer.MarkShopReq.newBuilder().setLang("de").setSid(0).setVer(1)
				.setTid(0).setState(1).build();
		byte[] buff = HttpUtils.postData(HttpUtils.url("http://api.example/InkpicWeb/external/getStoreList.do"),
				req.toByteArray());
		InkPicbuffer.MarkShopRes res = InkPicbuffer.MarkShopRes.parseFrom(buff);

		assertEquals(10000, res.getStat());
		assertEquals(2, res.getListCount());
		InkPicbuffer.Mark mark = res.getList(0).getWlist(0);
		assertEquals("Sonniger Tag", mark.getName());
		assertEquals(301, mark.getFlist(0).getId());
		byte[] zip = read(new URL(mark.getUrl()).openStream());
		assertEquals(mark.getSize(), zip.length);
		assertEquals(mark.getMd5(), String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(zip))));
		ZipInputStream entries = new ZipInputStream(new ByteArrayInputStream(zip));
		assertEquals("101/layout.xml", entries.getNextEntry().getName());
	}

	@Test
	public void unknownIdsAndBadRequestsAreRefused() throws Exception {
		InkPicbuffer.StickerReq unknownType = InkPicbuffer.StickerReq.newBuilder().setTid(99).setLang("en").setState(1).build();
		byte[] answer = HttpUtils.postData(HttpUtils.url("http://api.example/InkpicWeb/external/getStickerInfos.do"),
				unknownType.toByteArray());
		assertNotEquals(10000, InkPicbuffer.StickerRes.parseFrom(answer).getStat());

		byte[] noLang = InkPicbuffer.MarkShopReq.newBuilder().setSid(0).setState(1).buildPartial().toByteArray();
		assertNull(HttpUtils.postData(HttpUtils.url("http://api.example/InkpicWeb/external/getStoreList.do"), noLang));

		System.clearProperty(HttpUtils.SERVER_BASE);
		assertEquals("http://api.example/a.do?b=1", HttpUtils.url("http://api.example/a.do?b=1"));
	}

	private static byte[] read(InputStream in) throws Exception {
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
		byte[] b = new byte[8192];
		for (int n; (n = in.read(b)) != -1;) {
			out.write(b, 0, n);
		}
		in.close();
		return out.toByteArray();
	}
}
