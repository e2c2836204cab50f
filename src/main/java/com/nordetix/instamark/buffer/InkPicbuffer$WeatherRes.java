package com.nordetix.instamark.buffer;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage$Builder;
import com.google.protobuf.GeneratedMessage$BuilderParent;
import com.google.protobuf.GeneratedMessage$FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite$Builder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet$Builder;

import java.io.IOException;
import java.io.InputStream;

/**
 * Immutable protobuf message with one int32 field (stat, field 1) and ten string fields (mess
 * through set, fields 2 to 11). Each string is held as either a String or a ByteString and may
 * switch between the two on first access. Presence is tracked in bitField0_, not by null checks.
 */
public final class InkPicbuffer$WeatherRes extends GeneratedMessage implements InkPicbuffer$WeatherResOrBuilder {
    public static final int HUMI_FIELD_NUMBER = 8;
    public static final int ICON_FIELD_NUMBER = 6;
    public static final int MAX_FIELD_NUMBER = 4;
    public static final int MESS_FIELD_NUMBER = 2;
    public static final int MIN_FIELD_NUMBER = 5;
    /**
     * Every static parseFrom and parseDelimitedFrom method below goes through this parser, which
     * runs the stream constructor.
     */
    public static Parser PARSER = new InkPicbuffer$WeatherRes$1();
    public static final int PRESS_FIELD_NUMBER = 9;
    public static final int RISE_FIELD_NUMBER = 10;
    public static final int SET_FIELD_NUMBER = 11;
    public static final int STAT_FIELD_NUMBER = 1;
    public static final int TEMP_FIELD_NUMBER = 3;
    public static final int WINDS_FIELD_NUMBER = 7;
    private static final long serialVersionUID = 0;
    private static final InkPicbuffer$WeatherRes defaultInstance = new InkPicbuffer$WeatherRes(true);
    /**
     * Bit n-1 marks field n as present: stat 1, mess 2, temp 4, and so on to set at 1024. For
     * example, press is field 9, so its bit is 1 << 8 = 256.
     */
    int bitField0_;
    Object humi_;
    Object icon_;
    Object max_;
    Object mess_;
    Object min_;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    Object press_;
    Object rise_;
    Object set_;
    int stat_;
    Object temp_;
    private final UnknownFieldSet unknownFields;
    Object winds_;

    static {
        // The default instance has no presence bits set, so every has method returns false for it,
        // and isInitialized returns false.
        defaultInstance.initFields();
    }

    /**
     * Field values and presence bits are copied in by the builder. This constructor only takes
     * over the builder's unknown fields.
     */
    private InkPicbuffer$WeatherRes(GeneratedMessage$Builder builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only to build the default instance. This constructor leaves the fields null; the static
     * block then fills them by calling initFields.
     */
    private InkPicbuffer$WeatherRes(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static InkPicbuffer$WeatherRes getDefaultInstance() {
        return defaultInstance;
    }

    public final MessageLite getDefaultInstanceForType_2() {
        return getDefaultInstanceForType();
    }

    public final InkPicbuffer$WeatherRes getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    // Reads fields tag by tag until the end of input or a tag that ends the message
    private InkPicbuffer$WeatherRes(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        initFields();
        UnknownFieldSet$Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of input, which the case 0 branch treats as the end
                // of the message.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // A tag is (field number << 3) | wire type. Field 1 as a varint (type 0) gives
                    // 8. Field 3 as length-delimited bytes (type 2) gives 3*8+2 = 26. If a field
                    // repeats in the input, the last value wins.
                    case 8:
                        this.bitField0_ |= 1;
                        this.stat_ = input.readInt32();
                        break;
                    case 18:
                        this.bitField0_ |= 2;
                        this.mess_ = input.readBytes();
                        break;
                    case 26:
                        this.bitField0_ |= 4;
                        this.temp_ = input.readBytes();
                        break;
                    case 34:
                        this.bitField0_ |= 8;
                        this.max_ = input.readBytes();
                        break;
                    case 42:
                        this.bitField0_ |= 16;
                        this.min_ = input.readBytes();
                        break;
                    case 50:
                        this.bitField0_ |= 32;
                        this.icon_ = input.readBytes();
                        break;
                    case 58:
                        this.bitField0_ |= 64;
                        this.winds_ = input.readBytes();
                        break;
                    case 66:
                        this.bitField0_ |= 128;
                        this.humi_ = input.readBytes();
                        break;
                    case 74:
                        this.bitField0_ |= 256;
                        this.press_ = input.readBytes();
                        break;
                    case 82:
                        this.bitField0_ |= 512;
                        this.rise_ = input.readBytes();
                        break;
                    case 90:
                        this.bitField0_ |= 1024;
                        this.set_ = input.readBytes();
                        break;
                    default:
                        // parseUnknownField returns false on an end-group tag, which ends this
                        // message just as tag 0 does. Any other unrecognised field is kept in
                        // unknownFields, so it is written back out unchanged.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The caller receives the partly filled message through the exception. Fields read
            // before the error keep their values and presence bits.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // This runs on success and on failure alike, so the partial message attached to a
            // thrown exception also carries the unknown fields read so far.
            this.unknownFields = unknownFields.build_2();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_WeatherRes_descriptor;
    }

    protected final GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the descriptor's reflective accessors to this class and its builder. The binding
        // happens once, on first use.
        return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_WeatherRes_fieldAccessorTable.ensureFieldAccessorsInitialized(InkPicbuffer$WeatherRes.class, InkPicbuffer$WeatherRes$Builder.class);
    }

    public final Parser getParserForType() {
        return PARSER;
    }

    public final boolean hasStat() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * Returns 0 when the field is absent. Call hasStat to check presence.
     */
    public final int getStat() {
        return this.stat_;
    }

    public final boolean hasMess() {
        return (this.bitField0_ & 2) == 2;
    }

    /**
     * Returns "" when the field is absent. Call hasMess to check presence.
     */
    public final String getMess() {
        Object ref = this.mess_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Bytes that are not valid UTF-8 are not cached as a String. The original bytes then
        // survive, and getMessBytes and writeTo emit them exactly as received. The same rule
        // applies to every string getter below.
        if (!bs.isValidUtf8()) {
            return s;
        }
        this.mess_ = s;
        return s;
    }

    public final ByteString getMessBytes() {
        Object ref = this.mess_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        // The encoded form replaces the String in the field. Later byte reads and serialization
        // then reuse it instead of encoding again.
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.mess_ = b;
        return b;
    }

    public final boolean hasTemp() {
        return (this.bitField0_ & 4) == 4;
    }

    public final String getTemp() {
        Object ref = this.temp_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!bs.isValidUtf8()) {
            return s;
        }
        this.temp_ = s;
        return s;
    }

    public final ByteString getTempBytes() {
        Object ref = this.temp_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.temp_ = b;
        return b;
    }

    public final boolean hasMax() {
        return (this.bitField0_ & 8) == 8;
    }

    public final String getMax() {
        Object ref = this.max_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!bs.isValidUtf8()) {
            return s;
        }
        this.max_ = s;
        return s;
    }

    public final ByteString getMaxBytes() {
        Object ref = this.max_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.max_ = b;
        return b;
    }

    public final boolean hasMin() {
        return (this.bitField0_ & 16) == 16;
    }

    public final String getMin() {
        Object ref = this.min_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!bs.isValidUtf8()) {
            return s;
        }
        this.min_ = s;
        return s;
    }

    public final ByteString getMinBytes() {
        Object ref = this.min_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.min_ = b;
        return b;
    }

    public final boolean hasIcon() {
        return (this.bitField0_ & 32) == 32;
    }

    public final String getIcon() {
        Object ref = this.icon_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!bs.isValidUtf8()) {
            return s;
        }
        this.icon_ = s;
        return s;
    }

    public final ByteString getIconBytes() {
        Object ref = this.icon_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.icon_ = b;
        return b;
    }

    public final boolean hasWinds() {
        return (this.bitField0_ & 64) == 64;
    }

    public final String getWinds() {
        Object ref = this.winds_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!bs.isValidUtf8()) {
            return s;
        }
        this.winds_ = s;
        return s;
    }

    public final ByteString getWindsBytes() {
        Object ref = this.winds_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.winds_ = b;
        return b;
    }

    public final boolean hasHumi() {
        return (this.bitField0_ & 128) == 128;
    }

    public final String getHumi() {
        Object ref = this.humi_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!bs.isValidUtf8()) {
            return s;
        }
        this.humi_ = s;
        return s;
    }

    public final ByteString getHumiBytes() {
        Object ref = this.humi_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.humi_ = b;
        return b;
    }

    public final boolean hasPress() {
        return (this.bitField0_ & 256) == 256;
    }

    public final String getPress() {
        Object ref = this.press_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!bs.isValidUtf8()) {
            return s;
        }
        this.press_ = s;
        return s;
    }

    public final ByteString getPressBytes() {
        Object ref = this.press_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.press_ = b;
        return b;
    }

    public final boolean hasRise() {
        return (this.bitField0_ & 512) == 512;
    }

    public final String getRise() {
        Object ref = this.rise_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!bs.isValidUtf8()) {
            return s;
        }
        this.rise_ = s;
        return s;
    }

    public final ByteString getRiseBytes() {
        Object ref = this.rise_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.rise_ = b;
        return b;
    }

    public final boolean hasSet() {
        return (this.bitField0_ & 1024) == 1024;
    }

    public final String getSet() {
        Object ref = this.set_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!bs.isValidUtf8()) {
            return s;
        }
        this.set_ = s;
        return s;
    }

    public final ByteString getSetBytes() {
        Object ref = this.set_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.set_ = b;
        return b;
    }

    /**
     * These defaults are what getters return for absent fields. A getter alone cannot tell an
     * absent field from one set to 0 or ""; the has methods tell them apart.
     */
    private void initFields() {
        this.stat_ = 0;
        this.mess_ = "";
        this.temp_ = "";
        this.max_ = "";
        this.min_ = "";
        this.icon_ = "";
        this.winds_ = "";
        this.humi_ = "";
        this.press_ = "";
        this.rise_ = "";
        this.set_ = "";
    }

    /**
     * memoizedIsInitialized is -1 until first computed, then 1 or 0. The message counts as
     * initialized only when both stat (bit 1) and temp (bit 4) are present.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != (byte) -1) {
            if (isInitialized == (byte) 1) {
                return true;
            }
            return false;
        } else if (!hasStat()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (hasTemp()) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        } else {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
    }

    public final void writeTo(CodedOutputStream output) throws IOException {
        // This fills the size cache before writing. The write checks below test the same bits in
        // the same field order as getSerializedSize, so the byte count matches what is emitted.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeInt32(1, this.stat_);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeBytes(2, getMessBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeBytes(3, getTempBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            output.writeBytes(4, getMaxBytes());
        }
        if ((this.bitField0_ & 16) == 16) {
            output.writeBytes(5, getMinBytes());
        }
        if ((this.bitField0_ & 32) == 32) {
            output.writeBytes(6, getIconBytes());
        }
        if ((this.bitField0_ & 64) == 64) {
            output.writeBytes(7, getWindsBytes());
        }
        if ((this.bitField0_ & 128) == 128) {
            output.writeBytes(8, getHumiBytes());
        }
        if ((this.bitField0_ & 256) == 256) {
            output.writeBytes(9, getPressBytes());
        }
        if ((this.bitField0_ & 512) == 512) {
            output.writeBytes(10, getRiseBytes());
        }
        if ((this.bitField0_ & 1024) == 1024) {
            output.writeBytes(11, getSetBytes());
        }
        // Unknown fields go last, after all known fields, so unrecognised input survives a
        // parse-and-write round trip.
        getUnknownFields().writeTo(output);
    }

    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // A value of -1 means the size has not been computed yet. The cached size stays valid
        // because the fields never change after construction. Switching between String and
        // ByteString keeps the same UTF-8 bytes.
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            // computeInt32Size counts the tag plus the varint. A negative stat is sign-extended to
            // ten varint bytes, so -1 costs 11 bytes in total.
            size = 0 + CodedOutputStream.computeInt32Size(1, this.stat_);
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, getMessBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeBytesSize(3, getTempBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeBytesSize(4, getMaxBytes());
        }
        if ((this.bitField0_ & 16) == 16) {
            size += CodedOutputStream.computeBytesSize(5, getMinBytes());
        }
        if ((this.bitField0_ & 32) == 32) {
            size += CodedOutputStream.computeBytesSize(6, getIconBytes());
        }
        if ((this.bitField0_ & 64) == 64) {
            size += CodedOutputStream.computeBytesSize(7, getWindsBytes());
        }
        if ((this.bitField0_ & 128) == 128) {
            size += CodedOutputStream.computeBytesSize(8, getHumiBytes());
        }
        if ((this.bitField0_ & 256) == 256) {
            size += CodedOutputStream.computeBytesSize(9, getPressBytes());
        }
        if ((this.bitField0_ & 512) == 512) {
            size += CodedOutputStream.computeBytesSize(10, getRiseBytes());
        }
        if ((this.bitField0_ & 1024) == 1024) {
            size += CodedOutputStream.computeBytesSize(11, getSetBytes());
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization writes a replacement object built from the message's encoded bytes rather
     * than its raw fields.
     */
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    public static InkPicbuffer$WeatherRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (InkPicbuffer$WeatherRes) PARSER.parseFrom(data);
    }

    public static InkPicbuffer$WeatherRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (InkPicbuffer$WeatherRes) PARSER.parseFrom(data, extensionRegistry);
    }

    public static InkPicbuffer$WeatherRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (InkPicbuffer$WeatherRes) PARSER.parseFrom(data);
    }

    public static InkPicbuffer$WeatherRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (InkPicbuffer$WeatherRes) PARSER.parseFrom(data, extensionRegistry);
    }

    public static InkPicbuffer$WeatherRes parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (InkPicbuffer$WeatherRes) PARSER.parseFrom(input);
    }

    public static InkPicbuffer$WeatherRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (InkPicbuffer$WeatherRes) PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as the message.
     */
    public static InkPicbuffer$WeatherRes parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (InkPicbuffer$WeatherRes) PARSER.parseDelimitedFrom(input);
    }

    public static InkPicbuffer$WeatherRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (InkPicbuffer$WeatherRes) PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static InkPicbuffer$WeatherRes parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (InkPicbuffer$WeatherRes) PARSER.parseFrom(input);
    }

    public static InkPicbuffer$WeatherRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (InkPicbuffer$WeatherRes) PARSER.parseFrom(input, extensionRegistry);
    }

    public static InkPicbuffer$WeatherRes$Builder newBuilder() {
        return InkPicbuffer$WeatherRes$Builder.create();
    }

    public final MessageLite$Builder newBuilderForType_2() {
        return newBuilderForType();
    }

    public final InkPicbuffer$WeatherRes$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * The returned builder starts with a copy of the prototype's present fields. Changing the
     * builder leaves the prototype as it is.
     */
    public static InkPicbuffer$WeatherRes$Builder newBuilder(InkPicbuffer$WeatherRes prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public final MessageLite$Builder toBuilder_2() {
        return toBuilder();
    }

    /**
     * Edits go to a new builder; this message itself never changes.
     */
    public final InkPicbuffer$WeatherRes$Builder toBuilder() {
        return newBuilder(this);
    }

    protected final InkPicbuffer$WeatherRes$Builder newBuilderForType(GeneratedMessage$BuilderParent parent) {
        return new InkPicbuffer$WeatherRes$Builder(parent);
    }
}
