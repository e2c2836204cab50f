/*
 * Read view that AppLogRequestBuilder implements: a presence check for each of the eight fields,
 * with getters only for the two int fields.
 */
package com.nordetix.moreapp.proto;

import com.google.protobuf.MessageOrBuilder;

public interface AppLogRequestOrBuilder extends MessageOrBuilder {
	boolean hasId();

	int getId();

	boolean hasPack();

	boolean hasLang();

	boolean hasCid();

	int getCid();

	boolean hasMac();

	boolean hasModel();

	boolean hasBrand();

	boolean hasCountry();
}
