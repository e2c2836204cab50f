package com.nordetix.moreapp.proto;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.GeneratedMessage;

public final class MoreAppProto {
	static Descriptor appRequestDescriptor;
	static GeneratedMessage.FieldAccessorTable appRequestFieldAccessorTable;
	static Descriptor appResponeDescriptor;
	static GeneratedMessage.FieldAccessorTable appResponeFieldAccessorTable;
	static Descriptor adInfoDescriptor;
	static GeneratedMessage.FieldAccessorTable adInfoFieldAccessorTable;
	static Descriptor appLogRequestDescriptor;
	static GeneratedMessage.FieldAccessorTable appLogRequestFieldAccessorTable;
	static Descriptor installLogRequestDescriptor;
	static GeneratedMessage.FieldAccessorTable installLogRequestFieldAccessorTable;
	static Descriptor baseResponseDescriptor;
	static GeneratedMessage.FieldAccessorTable baseResponseFieldAccessorTable;
	static FileDescriptor fileDescriptor;

	static {
		FileDescriptor.internalBuildGeneratedFileFrom(new String[] { "\n\u001dproto/moreapp_proto_new.proto\u0012\u001ecom.rcplatform.protocol.buffer\"O\n\nAppRequest\u0012\n\n\u0002id\u0018\u0001 \u0002(\u0005\u0012\f\n\u0004pack\u0018\u0002 \u0002(\t\u0012\f\n\u0004lang\u0018\u0003 \u0002(\t\u0012\u000b\n\u0003num\u0018\u0004 \u0002(\u0005\u0012\f\n\u0004type\u0018\u0005 \u0002(\u0005\"\u00bf\u0001\n\nAppRespone\u0012\u000e\n\u0006status\u0018\u0001 \u0002(\u0005\u0012\u000f\n\u0007message\u0018\u0002 \u0001(\t\u0012C\n\badInfoes\u0018\u0003 \u0003(\u000b21.com.rcplatform.protocol.buffer.AppRespone.AdInfo\u001aK\n\u0006AdInfo\u0012\n\n\u0002id\u0018\u0001 \u0002(\u0005\u0012\f\n\u0004name\u0018\u0002 \u0002(\t\u0012\f\n\u0004pack\u0018\u0003 \u0002(\t\u0012\f\n\u0004icon\u0018\u0004 \u0002(\t\u0012\u000b\n\u0003url\u0018\u0005 \u0002(\t\"\u0080\u0001\n\rAppLogRequest\u0012\n\n\u0002id\u0018\u0001 \u0002(\u0005\u0012\f\n\u0004pack\u0018\u0002 \u0002(\t\u0012\f\n\u0004lang\u0018\u0003 \u0002(\t\u0012\u000b\n\u0003",
				"cid\u0018\u0004 \u0002(\u0005\u0012\u000b\n\u0003mac\u0018\u0005 \u0002(\t\u0012\r\n\u0005model\u0018\u0006 \u0002(\t\u0012\r\n\u0005brand\u0018\u0007 \u0002(\t\u0012\u000f\n\u0007country\u0018\b \u0002(\t\"\u00f8\u0001\n\u0011InstallLogRequest\u0012\n\n\u0002id\u0018\u0001 \u0002(\u0005\u0012\u000b\n\u0003ver\u0018\u0002 \u0001(\t\u0012\u000b\n\u0003pac\u0018\u0003 \u0002(\t\u0012\n\n\u0002on\u0018\u0004 \u0001(\t\u0012\n\n\u0002ov\u0018\u0005 \u0001(\t\u0012\u000b\n\u0003oid\u0018\u0006 \u0001(\t\u0012\u000b\n\u0003bra\u0018\u0007 \u0001(\t\u0012\u000b\n\u0003mod\u0018\b \u0001(\t\u0012\u000b\n\u0003siz\u0018\t \u0001(\t\u0012\u000b\n\u0003lan\u0018\n \u0001(\t\u0012\u000b\n\u0003tid\u0018\u000b \u0001(\t\u0012\n\n\u0002tn\u0018\f \u0001(\t\u0012\n\n\u0002cn\u0018\r \u0001(\t\u0012\u000b\n\u0003cid\u0018\u000e \u0001(\t\u0012\u000b\n\u0003lon\u0018\u000f \u0001(\t\u0012\u000b\n\u0003lat\u0018\u0010 \u0001(\t\u0012\u000b\n\u0003mac\u0018\u0011 \u0001(\t\u0012\u000b\n\u0003cou\u0018\u0012 \u0001(\t\"/\n\fBaseResponse\u0012\u000e\n\u0006status\u0018\u0001 \u0002(\u0005\u0012\u000f\n\u0007message\u0018\u0002 \u0001(\tB,\n\u001dcom.rcplatform.moreapp.buff",
				"erB\u000bMoreAppInfo" }, new FileDescriptor[0], new DescriptorAssigner());
	}

	public static FileDescriptor getDescriptor() {
		return MoreAppProto.fileDescriptor;
	}
}
