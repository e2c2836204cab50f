/*
 * Protocol buffer message with eight required fields: two int32 values (id, cid) and six strings.
 * Presence is tracked in bitField0_, string fields hold either a String or a ByteString, and both
 * the validity check and the encoded size are computed once and memoized. AppLogRequestParser
 * creates instances from a stream through the package-level constructor, and reflection uses the
 * accessor table in MoreAppProto that DescriptorAssigner fills. The object is read-only after
 * construction, which keeps the memoized values valid.
 */
package com.nordetix.moreapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.ObjectStreamException;

public final class AppLogRequest extends GeneratedMessage implements AppLogRequestOrBuilder {
	/**
	 * Assigned in the static initializer before defaultInstance is built.
	 */
	public static Parser PARSER;
	/**
	 * Built by the no-arg constructor and then initFields, so every value is 0 or the empty string
	 * and no presence bit is set.
	 */
	private static final AppLogRequest defaultInstance;
	/**
	 * Fields whose tags the parser does not recognise; writeTo appends them so they survive a
	 * parse-and-write round trip.
	 */
	private final UnknownFieldSet unknownFields;
	/**
	 * Presence bits; field number n uses bit 1 << (n - 1), so cid (field 4) is 0x8 and country
	 * (field 8) is 0x80.
	 */
	int bitField0_;
	int id;
	/**
	 * Holds a String (from initFields) or a ByteString (from parsing); the same applies to lang,
	 * mac, model, brand and country.
	 */
	Object pack;
	Object lang;
	int cid;
	Object mac;
	Object model;
	Object brand;
	Object country;
	/**
	 * -1 means not yet computed, 0 means a required field is missing, and 1 means all eight are
	 * present.
	 */
	private byte memoizedIsInitialized;
	/**
	 * -1 until getSerializedSize first runs; it is never reset afterwards.
	 */
	private int memoizedSerializedSize;

	public final boolean hasId() {
		if ((this.bitField0_ & 0x1) == 0x1) {
			return true;
		}
		return false;
	}

	public final int getId() {
		return this.id;
	}

	public final boolean hasPack() {
		if ((this.bitField0_ & 0x2) == 0x2) {
			return true;
		}
		return false;
	}

	/**
	 * A String is encoded as UTF-8 once and replaced by the ByteString, so later calls and writes
	 * reuse the bytes. A parsed value is already a ByteString and is returned as is. The other
	 * ...Bytes helpers work the same way.
	 */
	private ByteString getPackBytes() {
		final Object ref = this.pack;
		if (ref instanceof String) {
			final ByteString copyFromUtf8 = ByteString.copyFromUtf8((String)ref);
			this.pack = copyFromUtf8;
			return copyFromUtf8;
		}
		return (ByteString)ref;
	}

	public final boolean hasLang() {
		if ((this.bitField0_ & 0x4) == 0x4) {
			return true;
		}
		return false;
	}

	private ByteString getLangBytes() {
		final Object ref = this.lang;
		if (ref instanceof String) {
			final ByteString copyFromUtf8 = ByteString.copyFromUtf8((String)ref);
			this.lang = copyFromUtf8;
			return copyFromUtf8;
		}
		return (ByteString)ref;
	}

	public final boolean hasCid() {
		if ((this.bitField0_ & 0x8) == 0x8) {
			return true;
		}
		return false;
	}

	public final int getCid() {
		return this.cid;
	}

	public final boolean hasMac() {
		if ((this.bitField0_ & 0x10) == 0x10) {
			return true;
		}
		return false;
	}

	private ByteString getMacBytes() {
		final Object ref = this.mac;
		if (ref instanceof String) {
			final ByteString copyFromUtf8 = ByteString.copyFromUtf8((String)ref);
			this.mac = copyFromUtf8;
			return copyFromUtf8;
		}
		return (ByteString)ref;
	}

	public final boolean hasModel() {
		if ((this.bitField0_ & 0x20) == 0x20) {
			return true;
		}
		return false;
	}

	private ByteString getModelBytes() {
		final Object ref = this.model;
		if (ref instanceof String) {
			final ByteString copyFromUtf8 = ByteString.copyFromUtf8((String)ref);
			this.model = copyFromUtf8;
			return copyFromUtf8;
		}
		return (ByteString)ref;
	}

	public final boolean hasBrand() {
		if ((this.bitField0_ & 0x40) == 0x40) {
			return true;
		}
		return false;
	}

	private ByteString getBrandBytes() {
		final Object ref = this.brand;
		if (ref instanceof String) {
			final ByteString copyFromUtf8 = ByteString.copyFromUtf8((String)ref);
			this.brand = copyFromUtf8;
			return copyFromUtf8;
		}
		return (ByteString)ref;
	}

	public final boolean hasCountry() {
		if ((this.bitField0_ & 0x80) == 0x80) {
			return true;
		}
		return false;
	}

	private ByteString getCountryBytes() {
		final Object ref = this.country;
		if (ref instanceof String) {
			final ByteString copyFromUtf8 = ByteString.copyFromUtf8((String)ref);
			this.country = copyFromUtf8;
			return copyFromUtf8;
		}
		return (ByteString)ref;
	}

	/**
	 * Resets values only; bitField0_ is left alone, so fields set here still report has...() as
	 * false.
	 */
	private void initFields() {
		this.id = 0;
		this.pack = "";
		this.lang = "";
		this.cid = 0;
		this.mac = "";
		this.model = "";
		this.brand = "";
		this.country = "";
	}

	@Override
	public final boolean isInitialized() {
		final byte memoizedIsInitialized = this.memoizedIsInitialized;
		if (memoizedIsInitialized != -1) {
			return memoizedIsInitialized == 1;
		}
		// Checks run in field-number order and the first missing field memoizes 0. For example,
		// bitField0_ 0x7F fails only at the country check.
		if (!this.hasId()) {
			this.memoizedIsInitialized = 0;
			return false;
		}
		if (!this.hasPack()) {
			this.memoizedIsInitialized = 0;
			return false;
		}
		if (!this.hasLang()) {
			this.memoizedIsInitialized = 0;
			return false;
		}
		if (!this.hasCid()) {
			this.memoizedIsInitialized = 0;
			return false;
		}
		if (!this.hasMac()) {
			this.memoizedIsInitialized = 0;
			return false;
		}
		if (!this.hasModel()) {
			this.memoizedIsInitialized = 0;
			return false;
		}
		if (!this.hasBrand()) {
			this.memoizedIsInitialized = 0;
			return false;
		}
		if (!this.hasCountry()) {
			this.memoizedIsInitialized = 0;
			return false;
		}
		// Reached only when all eight bits are set, that is bitField0_ & 0xFF == 0xFF.
		this.memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public final void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
		// Fills the memoized size before writing; the return value is not needed here.
		this.getSerializedSize();
		// Only present fields are written, in ascending field number. int32 values go out as
		// varints and strings as length-prefixed bytes.
		if ((this.bitField0_ & 0x1) == 0x1) {
			codedOutputStream.writeInt32(1, this.id);
		}
		if ((this.bitField0_ & 0x2) == 0x2) {
			codedOutputStream.writeBytes(2, getPackBytes());
		}
		if ((this.bitField0_ & 0x4) == 0x4) {
			codedOutputStream.writeBytes(3, getLangBytes());
		}
		if ((this.bitField0_ & 0x8) == 0x8) {
			codedOutputStream.writeInt32(4, this.cid);
		}
		if ((this.bitField0_ & 0x10) == 0x10) {
			codedOutputStream.writeBytes(5, getMacBytes());
		}
		if ((this.bitField0_ & 0x20) == 0x20) {
			codedOutputStream.writeBytes(6, getModelBytes());
		}
		if ((this.bitField0_ & 0x40) == 0x40) {
			codedOutputStream.writeBytes(7, getBrandBytes());
		}
		if ((this.bitField0_ & 0x80) == 0x80) {
			codedOutputStream.writeBytes(8, getCountryBytes());
		}
		// Unknown fields come after the known ones.
		this.getUnknownFields().writeTo(codedOutputStream);
	}

	@Override
	public final int getSerializedSize() {
		final int memoizedSerializedSize = this.memoizedSerializedSize;
		if (memoizedSerializedSize != -1) {
			return memoizedSerializedSize;
		}
		int computeInt32Size = 0;
		if ((this.bitField0_ & 0x1) == 0x1) {
			// Tag plus varint: id 5 takes 2 bytes, id 300 takes 3, and a negative id takes 11
			// because negative int32 values are sign-extended to ten varint bytes.
			computeInt32Size = 0 + CodedOutputStream.computeInt32Size(1, this.id);
		}
		if ((this.bitField0_ & 0x2) == 0x2) {
			// Tag, length and data: an 11-byte pack value takes 1 + 1 + 11 = 13 bytes.
			computeInt32Size += CodedOutputStream.computeBytesSize(2, getPackBytes());
		}
		if ((this.bitField0_ & 0x4) == 0x4) {
			computeInt32Size += CodedOutputStream.computeBytesSize(3, getLangBytes());
		}
		if ((this.bitField0_ & 0x8) == 0x8) {
			computeInt32Size += CodedOutputStream.computeInt32Size(4, this.cid);
		}
		if ((this.bitField0_ & 0x10) == 0x10) {
			computeInt32Size += CodedOutputStream.computeBytesSize(5, getMacBytes());
		}
		if ((this.bitField0_ & 0x20) == 0x20) {
			computeInt32Size += CodedOutputStream.computeBytesSize(6, getModelBytes());
		}
		if ((this.bitField0_ & 0x40) == 0x40) {
			computeInt32Size += CodedOutputStream.computeBytesSize(7, getBrandBytes());
		}
		if ((this.bitField0_ & 0x80) == 0x80) {
			computeInt32Size += CodedOutputStream.computeBytesSize(8, getCountryBytes());
		}
		final int serializedSize = computeInt32Size + this.getUnknownFields().getSerializedSize();
		return this.memoizedSerializedSize = serializedSize;
	}

	@Override
	protected final Object writeReplace() throws ObjectStreamException {
		// Delegates Java serialization to GeneratedMessage's replacement object.
		return super.writeReplace();
	}

	/**
	 * Used only for the default instance; field values come from the initFields call in the static
	 * block.
	 */
	private AppLogRequest() {
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	/**
	 * Takes unknown fields from the builder; this constructor sets no field values or presence
	 * bits itself.
	 */
	private AppLogRequest(final GeneratedMessage.Builder builder) {
		super(builder);
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
		this.unknownFields = builder.getUnknownFields();
	}

	/**
	 * The extra byte only gives package classes a distinct signature to reach the private
	 * constructor.
	 */
	AppLogRequest(final GeneratedMessage.Builder builder, final byte unused) {
		this(builder);
	}

	/**
	 * initFields runs first, so any field absent from the input reads as 0 or an empty string.
	 */
	private AppLogRequest(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
		this.initFields();
		final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
		boolean done = false;
		try {
			while (!done) {
				// A tag is (field number << 3) | wire type: 8 is field 1 as a varint, 18 is field
				// 2 length-delimited, and 66 is field 8 length-delimited. Tag 0 means the input
				// has ended.
				final int tag = codedInputStream.readTag();
				switch (tag) {
				case 0:
					done = true;
					continue;
				default: {
					// Unrecognised tags go to unknownFields; parseUnknownField returns false on an
					// end-group tag, which stops the loop.
					if (!this.parseUnknownField(codedInputStream, unknownFields, extensionRegistryLite, tag)) {
						done = true;
					}
					continue;
				}
				case 8: {
					// If a field appears twice, the last value wins and the bit simply stays set.
					this.bitField0_ |= 0x1;
					this.id = codedInputStream.readInt32();
					continue;
				}
				case 18: {
					this.bitField0_ |= 0x2;
					// Kept as raw bytes; nothing here checks that they are valid UTF-8.
					this.pack = codedInputStream.readBytes();
					continue;
				}
				case 26: {
					this.bitField0_ |= 0x4;
					this.lang = codedInputStream.readBytes();
					continue;
				}
				case 32: {
					this.bitField0_ |= 0x8;
					this.cid = codedInputStream.readInt32();
					continue;
				}
				case 42: {
					this.bitField0_ |= 0x10;
					this.mac = codedInputStream.readBytes();
					continue;
				}
				case 50: {
					this.bitField0_ |= 0x20;
					this.model = codedInputStream.readBytes();
					continue;
				}
				case 58: {
					this.bitField0_ |= 0x40;
					this.brand = codedInputStream.readBytes();
					continue;
				}
				case 66: {
					this.bitField0_ |= 0x80;
					this.country = codedInputStream.readBytes();
					continue;
				}
				}
			}
		}
		catch (InvalidProtocolBufferException ex) {
			// The partly filled message is attached so callers can inspect what was read before
			// the error.
			throw ex.setUnfinishedMessage(this);
		}
		catch (IOException ex2) {
			// Other I/O errors are wrapped so callers see only InvalidProtocolBufferException.
			throw new InvalidProtocolBufferException(ex2.getMessage()).setUnfinishedMessage(this);
		}
		finally {
			// Runs on both success and failure, so a partial message attached to an exception also
			// carries its unknown fields.
			this.unknownFields = unknownFields.build();
			this.makeExtensionsImmutable();
		}
	}

	/**
	 * Package-level entry point used by AppLogRequestParser.
	 */
	AppLogRequest(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite, final byte unused) throws InvalidProtocolBufferException {
		this(codedInputStream, extensionRegistryLite);
	}

	@Override
	public final Parser getParserForType() {
		return AppLogRequest.PARSER;
	}

	@Override
	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}

	public static AppLogRequest getDefaultInstance() {
		return AppLogRequest.defaultInstance;
	}

	@Override
	public final Message getDefaultInstanceForType() {
		return AppLogRequest.defaultInstance;
	}

	@Override
	protected final FieldAccessorTable internalGetFieldAccessorTable() {
		// The table comes from MoreAppProto, where DescriptorAssigner fills it; accessors are
		// bound to the classes on the first call.
		return MoreAppProto.appLogRequestFieldAccessorTable.ensureFieldAccessorsInitialized(AppLogRequest.class, AppLogRequestBuilder.class);
	}

	public static AppLogRequestBuilder newBuilder() {
		return AppLogRequestBuilder.create();
	}

	@Override
	public final Message.Builder newBuilderForType() {
		return newBuilder();
	}

	private AppLogRequestBuilder copyToBuilder() {
		// Returns a new builder merged from this message's present fields and unknown fields.
		return AppLogRequestBuilder.create().mergeFrom(this);
	}

	@Override
	public final Message.Builder toBuilder() {
		return copyToBuilder();
	}

	@Override
	protected final Message.Builder newBuilderForType(final GeneratedMessage.BuilderParent builderParent) {
		// Builder with a parent, used when the message is built as part of an enclosing builder.
		return new AppLogRequestBuilder(builderParent, (byte) 0);
	}

	static {
		// PARSER is assigned before the default instance is built, and the default instance's
		// values come from initFields.
		AppLogRequest.PARSER = new AppLogRequestParser();
		(defaultInstance = new AppLogRequest()).initFields();
	}
}
