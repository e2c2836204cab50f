/*
 * Parser stored in AppLogRequest.PARSER. parsePartialFrom builds a message straight from the
 * stream without checking required fields; AbstractParser's parseFrom methods run that check
 * afterwards.
 */
package com.nordetix.moreapp.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class AppLogRequestParser extends AbstractParser<AppLogRequest> {
	public final AppLogRequest parsePartialFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
		return new AppLogRequest(codedInputStream, extensionRegistryLite, (byte)0);
	}
}
