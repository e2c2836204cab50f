package com.nordetix.instamark.buffer;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.BuilderParent;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class InkPicbuffer$MarkShopReq extends GeneratedMessage implements
		InkPicbuffer$MarkShopReqOrBuilder {
	private static final long serialVersionUID = 0L;
	public static final int SID_FIELD_NUMBER = 1;
	int sid_;
	public static final int TID_FIELD_NUMBER = 2;
	int tid_;
	public static final int VER_FIELD_NUMBER = 3;
	int ver_;
	public static final int LANG_FIELD_NUMBER = 4;
	Object lang_;
	public static final int STATE_FIELD_NUMBER = 5;
	int state_;
	private void initFields() {
		sid_ = 0;
		tid_ = 0;
		ver_ = 0;
		lang_ = "";
		state_ = 0;
	}

	public final boolean isInitialized() {
		// The result is cached in a byte: -1 means not yet checked, 0 means a required field is
		// missing, 1 means all are present. Only sid, lang and state are required; tid and ver may
		// be absent.
		byte initializedState = memoizedIsInitialized;
		if (initializedState != -1) {
			return initializedState == 1;
		} else if (!hasSid()) {
			memoizedIsInitialized = 0;
			return false;
		} else if (!hasLang()) {
			memoizedIsInitialized = 0;
			return false;
		} else if (!hasState()) {
			memoizedIsInitialized = 0;
			return false;
		} else {
			memoizedIsInitialized = 1;
			return true;
		}
	}

	public final void writeTo(CodedOutputStream codedoutputstream)
			throws IOException {
		// Computing the size first caches it and, through getLangBytes, stores lang_ as bytes, so
		// the write below reuses that encoding.
		getSerializedSize();
		// A field is written only when its presence bit is set, so an explicitly set zero is still
		// sent and an unset field is omitted. The bits are 1 for sid, 2 for tid, 4 for ver, 8 for
		// lang and 16 for state.
		if ((1 & bitField0_) == 1)
			codedoutputstream.writeInt32(1, sid_);
		if ((2 & bitField0_) == 2)
			codedoutputstream.writeInt32(2, tid_);
		if ((4 & bitField0_) == 4)
			codedoutputstream.writeInt32(3, ver_);
		if ((8 & bitField0_) == 8)
			codedoutputstream.writeBytes(4, getLangBytes());
		if ((16 & bitField0_) == 16)
			codedoutputstream.writeInt32(5, state_);
		getUnknownFields().writeTo(codedoutputstream);
	}

	private int memoizedSerializedSize;
	public final int getSerializedSize() {
		int size = memoizedSerializedSize;
		// -1 means the size has not been computed yet. The cached value assumes the fields do not
		// change after construction.
		if (size != -1)
			return size;
		else {
			size = 0;
			if ((1 & bitField0_) == 1)
				size += CodedOutputStream.computeInt32Size(1, sid_);
			if ((2 & bitField0_) == 2)
				size += CodedOutputStream.computeInt32Size(2, tid_);
			if ((4 & bitField0_) == 4)
				size += CodedOutputStream.computeInt32Size(3, ver_);
			if ((8 & bitField0_) == 8)
				size += CodedOutputStream.computeBytesSize(4, getLangBytes());
			if ((16 & bitField0_) == 16)
				size += CodedOutputStream.computeInt32Size(5, state_);
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}
	}

	protected final Object writeReplace() throws ObjectStreamException {
		// Java serialization goes through the superclass replacement object rather than these
		// fields.
		return super.writeReplace();
	}
	
	public static InkPicbuffer$MarkShopReq parseFrom(ByteString bytestring)
			throws InvalidProtocolBufferException {
		return (InkPicbuffer$MarkShopReq) PARSER.parseFrom(bytestring);
	}

	public static InkPicbuffer$MarkShopReq parseFrom(
			ByteString bytestring,
			ExtensionRegistryLite extensionregistrylite)
			throws InvalidProtocolBufferException {
		return (InkPicbuffer$MarkShopReq) PARSER.parseFrom(bytestring, extensionregistrylite);
	}

	public static InkPicbuffer$MarkShopReq parseFrom(byte data[])
			throws InvalidProtocolBufferException {
		return (InkPicbuffer$MarkShopReq) PARSER.parseFrom(data);
	}

	public static InkPicbuffer$MarkShopReq parseFrom(
			byte data[],
			ExtensionRegistryLite extensionregistrylite)
			throws InvalidProtocolBufferException {
		return (InkPicbuffer$MarkShopReq) PARSER.parseFrom(data, extensionregistrylite);
	}

	public static InkPicbuffer$MarkShopReq parseFrom(InputStream inputstream)
			throws InvalidProtocolBufferException {
		return (InkPicbuffer$MarkShopReq) PARSER.parseFrom(inputstream);
	}

	public static InkPicbuffer$MarkShopReq parseFrom(
			InputStream inputstream,
			ExtensionRegistryLite extensionregistrylite)
			throws InvalidProtocolBufferException {
		return (InkPicbuffer$MarkShopReq) PARSER.parseFrom(inputstream, extensionregistrylite);
	}

	public static InkPicbuffer$MarkShopReq parseDelimitedFrom(InputStream inputstream)
			throws InvalidProtocolBufferException {
		return (InkPicbuffer$MarkShopReq) PARSER.parseDelimitedFrom(inputstream);
	}

	public static InkPicbuffer$MarkShopReq parseDelimitedFrom(
			InputStream inputstream,
			ExtensionRegistryLite extensionregistrylite)
			throws InvalidProtocolBufferException {
		return (InkPicbuffer$MarkShopReq) PARSER.parseDelimitedFrom(inputstream,
				extensionregistrylite);
	}

	public static InkPicbuffer$MarkShopReq parseFrom(
			CodedInputStream codedinputstream)
			throws InvalidProtocolBufferException {
		return (InkPicbuffer$MarkShopReq) PARSER.parseFrom(codedinputstream);
	}

	public static InkPicbuffer$MarkShopReq parseFrom(
			CodedInputStream codedinputstream,
			ExtensionRegistryLite extensionregistrylite)
			throws InvalidProtocolBufferException {
		return (InkPicbuffer$MarkShopReq) PARSER.parseFrom(codedinputstream,
				extensionregistrylite);
	}

	public static InkPicbuffer$MarkShopReq$Builder newBuilder() {
		return InkPicbuffer$MarkShopReq$Builder.create();
	}

	public InkPicbuffer$MarkShopReq$Builder newBuilderForType() {
		return newBuilder();
	}

	public static InkPicbuffer$MarkShopReq$Builder newBuilder(
			InkPicbuffer$MarkShopReq markshopreq) {
		return newBuilder().mergeFrom(markshopreq);
	}

	public InkPicbuffer$MarkShopReq$Builder toBuilder() {
		return newBuilder(this);
	}

	protected InkPicbuffer$MarkShopReq$Builder newBuilderForType(
			BuilderParent builderparent) {
		InkPicbuffer$MarkShopReq$Builder builder = new InkPicbuffer$MarkShopReq$Builder(builderparent);
		return builder;
	}

	static {
		// The default instance never has presence bits set, so every has method returns false on
		// it and the getters return the values from initFields.
		defaultInstance = new InkPicbuffer$MarkShopReq(true);
		InkPicbuffer$MarkShopReq.defaultInstance.initFields();
	}

	public boolean hasSid() {
		return (1 & bitField0_) == 1;
	}

	public int getSid() {
		return sid_;
	}

	public boolean hasTid() {
		return (2 & bitField0_) == 2;
	}

	public int getTid() {
		return tid_;
	}

	public boolean hasVer() {
		return (4 & bitField0_) == 4;
	}

	public int getVer() {
		return ver_;
	}

	public boolean hasLang() {
		return (8 & bitField0_) == 8;
	}

	public String getLang() {
		// lang_ holds either a String or the raw ByteString read from the wire. The decoded String
		// is cached only when the bytes are valid UTF-8. Otherwise the original bytes are kept, so
		// re-serializing does not alter them, and each call decodes them again.
		Object obj = lang_;
		if (obj instanceof String)
			return (String) obj;
		else {
			com.google.protobuf.ByteString bytestring = (com.google.protobuf.ByteString) obj;
			String s = bytestring.toStringUtf8();
			if (bytestring.isValidUtf8())
				lang_ = s;
			return s;
		}
	}

	public com.google.protobuf.ByteString getLangBytes() {
		Object obj = lang_;
		// The encoded form replaces the String so that later size and write calls do not encode it
		// again.
		if (obj instanceof String) {
			com.google.protobuf.ByteString bytestring = com.google.protobuf.ByteString
					.copyFromUtf8((String) obj);
			lang_ = bytestring;
			return bytestring;
		} else {
			return (com.google.protobuf.ByteString) obj;
		}
	}

	public boolean hasState() {
		return (16 & bitField0_) == 16;
	}

	public int getState() {
		return state_;
	}

	private static final InkPicbuffer$MarkShopReq defaultInstance;
	private InkPicbuffer$MarkShopReq(
			GeneratedMessage.Builder builder) {
		super(builder);
		memoizedIsInitialized = -1;
		memoizedSerializedSize = -1;
		// Unknown fields come from the builder, so data it kept from an earlier parse survives the
		// build.
		unknownFields = builder.getUnknownFields();
	}

	private InkPicbuffer$MarkShopReq(boolean flag) {
		memoizedIsInitialized = -1;
		memoizedSerializedSize = -1;
		unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	public static InkPicbuffer$MarkShopReq getDefaultInstance() {
		return defaultInstance;
	}

	public InkPicbuffer$MarkShopReq getDefaultInstanceForType() {
		return defaultInstance;
	}

	int bitField0_;
	public static final Descriptor getDescriptor() {
		return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_MarkShopReq_descriptor;
	}

	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_MarkShopReq_fieldAccessorTable
				.ensureFieldAccessorsInitialized(
						InkPicbuffer$MarkShopReq.class,
						InkPicbuffer$MarkShopReq$Builder.class);
	}

	/**
	 * This builds a possibly partial message. Callers of parseFrom get an exception if sid, lang
	 * or state is missing.
	 */
	public static Parser PARSER = new AbstractParser() {
		public Object parsePartialFrom(
				CodedInputStream codedinputstream,
				ExtensionRegistryLite extensionregistrylite)
				throws InvalidProtocolBufferException {
			return new InkPicbuffer$MarkShopReq(codedinputstream,
					extensionregistrylite);
		}
	};
	private final UnknownFieldSet unknownFields;
	public final UnknownFieldSet getUnknownFields() {
		return unknownFields;
	}

	private byte memoizedIsInitialized;
	private InkPicbuffer$MarkShopReq(
			CodedInputStream codedinputstream,
			ExtensionRegistryLite extensionregistrylite)
			throws InvalidProtocolBufferException {
		memoizedIsInitialized = -1;
		memoizedSerializedSize = -1;
		// Defaults are set before reading, so fields absent from the input read as 0 or "".
		initFields();
		boolean done = false;
		UnknownFieldSet.Builder builder = UnknownFieldSet
				.newBuilder();
		try {
			while (!done) {
				// A tag is the field number shifted left by 3, combined with the wire type. For
				// example, 8 = 1<<3|0 is sid as a varint, and 34 = 4<<3|2 is lang as
				// length-delimited bytes. Tag 0 marks the end of the input.
				int tag = codedinputstream.readTag();
				switch (tag) {
					case 0 : // '\0'
						done = true;
						break;
					case 8 : // '\b'
						bitField0_ |= 1;
						sid_ = codedinputstream.readInt32();
						break;

					case 16 : // '\020'
						bitField0_ |= 2;
						tid_ = codedinputstream.readInt32();
						break;

					case 24 : // '\030'
						bitField0_ |= 4;
						ver_ = codedinputstream.readInt32();
						break;

					case 34 : // '"'
						bitField0_ |= 8;
						lang_ = codedinputstream.readBytes();
						break;

					case 40 : // '('
						bitField0_ |= 16;
						state_ = codedinputstream.readInt32();
						break;

					default :
						// Unknown fields are kept; parsing stops when one cannot be read
						if (!parseUnknownField(codedinputstream, builder,
								extensionregistrylite, tag))
							done = true;
						break;
				}
			}
		} catch (InvalidProtocolBufferException invalidprotocolbufferexception) {
			throw invalidprotocolbufferexception
					.setUnfinishedMessage(this);
		} catch (IOException ioexception) {
			// Plain I/O failures are rethrown as protocol errors so callers handle a single
			// exception type.
			throw (new InvalidProtocolBufferException(ioexception
					.getMessage()))
					.setUnfinishedMessage(this);
		} finally {
			// This runs even when parsing fails, so the unfinished message attached to the
			// exception still carries the unknown fields read so far.
			unknownFields = builder.build();
			makeExtensionsImmutable();
		}
	}

}
