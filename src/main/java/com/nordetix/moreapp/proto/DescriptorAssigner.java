/*
 * Callback that MoreAppProto hands to FileDescriptor.internalBuildGeneratedFileFrom. Once the file
 * descriptor is built, it stores the root and picks each message descriptor by its position in the
 * file's top-level message list, or in a message's nested list. For each descriptor it builds a
 * FieldAccessorTable whose names must match the generated has/get methods, because reflection
 * looks them up by those names.
 */
package com.nordetix.moreapp.proto;

import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

final class DescriptorAssigner implements FileDescriptor.InternalDescriptorAssigner {
	public final ExtensionRegistry assignDescriptors(final FileDescriptor root) {
		MoreAppProto.fileDescriptor = root;
		// Indices are positions in the file descriptor's top-level message list, so the tables
		// depend on that order staying the same.
		MoreAppProto.appRequestDescriptor = MoreAppProto.getDescriptor().getMessageTypes().get(0);
		// One camel-case name per field in field-number order; the table resolves methods such as
		// getId and hasPack from these names.
		MoreAppProto.appRequestFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(MoreAppProto.appRequestDescriptor, new String[] { "Id", "Pack", "Lang", "Num", "Type" });
		MoreAppProto.appResponeDescriptor = MoreAppProto.getDescriptor().getMessageTypes().get(1);
		MoreAppProto.appResponeFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(MoreAppProto.appResponeDescriptor, new String[] { "Status", "Message", "AdInfoes" });
		// AdInfo is the first nested type of the response message, not a top-level message.
		MoreAppProto.adInfoDescriptor = MoreAppProto.appResponeDescriptor.getNestedTypes().get(0);
		MoreAppProto.adInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(MoreAppProto.adInfoDescriptor, new String[] { "Id", "Name", "Pack", "Icon", "Url" });
		MoreAppProto.appLogRequestDescriptor = MoreAppProto.getDescriptor().getMessageTypes().get(2);
		MoreAppProto.appLogRequestFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(MoreAppProto.appLogRequestDescriptor, new String[] { "Id", "Pack", "Lang", "Cid", "Mac", "Model", "Brand", "Country" });
		MoreAppProto.installLogRequestDescriptor = MoreAppProto.getDescriptor().getMessageTypes().get(3);
		MoreAppProto.installLogRequestFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(MoreAppProto.installLogRequestDescriptor, new String[] { "Id", "Ver", "Pac", "On", "Ov", "Oid", "Bra", "Mod", "Siz", "Lan", "Tid", "Tn", "Cn", "Cid", "Lon", "Lat", "Mac", "Cou" });
		MoreAppProto.baseResponseDescriptor = MoreAppProto.getDescriptor().getMessageTypes().get(4);
		MoreAppProto.baseResponseFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(MoreAppProto.baseResponseDescriptor, new String[] { "Status", "Message" });
		// Returning null means no extensions need registering for this file.
		return null;
	}
}
