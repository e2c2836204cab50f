/*
 * Checks the generated InkPicbuffer message classes in two ways. A shop answer with a type holding
 * two marks, one of which carries a font, must turn into bytes and parse back equal. A request
 * that lacks a required field must be refused by build() and also by parseFrom.
 */
package com.nordetix.instamark.buffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import org.junit.Test;

public class InkPicbufferTest {

	@Test
	public void storeAnswerWithNestedListsSurvivesTheWire() throws Exception {
		InkPicbuffer.Font font = InkPicbuffer.Font.newBuilder().setId(7).setName("Lobster")
				.setSize(1234).setDownloadUrl("http://h/f.ttf").build();
		InkPicbuffer.Mark.Builder mark = InkPicbuffer.Mark.newBuilder().setId(1).setTid(2).setVer("3")
				.setName("Sun").setUrl("u").setPurl("p").setSize(99).setMd5("abc");
		// The mark builder is reused: the first build() captures id 1 with no fonts, and only then
		// are id 5 and the font set for the second entry. That is why wlist 0 has no flist and
		// wlist 1 holds Lobster.
		InkPicbuffer.MarkShopRes res = InkPicbuffer.MarkShopRes.newBuilder().setStat(10000)
				.addList(InkPicbuffer.Type.newBuilder().setTid(2).addWlist(mark.build())
						.addWlist(mark.setId(5).addFlist(font).build()).build())
				.build();

		InkPicbuffer.MarkShopRes back = InkPicbuffer.MarkShopRes.parseFrom(res.toByteArray());

		assertEquals(10000, back.getStat());
		assertFalse(back.hasMess());
		InkPicbuffer.Type type = back.getList(0);
		assertEquals(2, type.getWlistCount());
		assertEquals(5, type.getWlist(1).getId());
		assertEquals("Lobster", type.getWlist(1).getFlist(0).getName());
		assertEquals(0, type.getWlist(0).getFlistCount());
		assertEquals(res, back);
	}

	@Test
	public void missingRequiredFieldIsRefused() throws Exception {
		InkPicbuffer.MarkShopReq.Builder req = InkPicbuffer.MarkShopReq.newBuilder().setSid(0).setState(1);
		try {
			req.build();
			fail("lang is required");
		} catch (UninitializedMessageException expected) {
		}
		try {
			// buildPartial() skips the required-field check, so these bytes lack lang and parsing
			// them must throw.
			InkPicbuffer.MarkShopReq.parseFrom(req.buildPartial().toByteArray());
			fail("lang is required");
		} catch (InvalidProtocolBufferException expected) {
		}
	}
}
