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
 * Message with an optional int32 ver (field 1), a required string lang (field 2) and a required
 * int32 state (field 3). Bits 0x1, 0x2 and 0x4 of bitField0_ record which of them were set.
 */
public final class InkPicbuffer$FontReq extends GeneratedMessage
        implements InkPicbuffer$FontReqOrBuilder {
    // Use FontReq.newBuilder() to construct.
    private InkPicbuffer$FontReq(GeneratedMessage$Builder builder) {
        super(builder);
        // Keeps the builder's unknown fields so that tags this class does not know survive a
        // rebuild and are written back out by writeTo.
        this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static block, which must call initFields itself because this constructor
     * leaves ver_, lang_ and state_ unset.
     */
    private InkPicbuffer$FontReq(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final InkPicbuffer$FontReq defaultInstance;
    public static InkPicbuffer$FontReq getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final MessageLite getDefaultInstanceForType_2() {
        return getDefaultInstanceForType();
    }

    public InkPicbuffer$FontReq getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }
    private InkPicbuffer$FontReq(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults go in first, so a field absent from the input reads as 0 or "" rather than
        // null.
        initFields();
        UnknownFieldSet$Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left three bits, ORed with the wire type.
                // readTag returns 0 at the end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unrecognised tags are kept in unknownFields. A false return means an
                        // end-group tag was read, and that ends this message.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 8 is field 1 as a varint: 1 << 3 | 0.
                    case 8: {
                        bitField0_ |= 0x00000001;
                        ver_ = input.readInt32();
                        break;
                    }
                    // Tag 18 is field 2 as length-delimited bytes: 2 << 3 | 2. The raw bytes are
                    // stored and only decoded when getLang is called.
                    case 18: {
                        bitField0_ |= 0x00000002;
                        lang_ = input.readBytes();
                        break;
                    }
                    // Tag 24 is field 3 as a varint: 3 << 3 | 0. If the field appears twice, the
                    // later value overwrites the earlier one.
                    case 24: {
                        bitField0_ |= 0x00000004;
                        state_ = input.readInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly read message so a caller can see what was parsed before the
            // error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on failure as well, so the unfinished message attached above still carries its
            // unknown fields.
            this.unknownFields = unknownFields.build_2();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors$Descriptor
    getDescriptor() {
        return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_FontReq_descriptor;
    }

    @Override
    protected GeneratedMessage$FieldAccessorTable
    internalGetFieldAccessorTable() {
        return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_FontReq_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        InkPicbuffer$FontReq.class, InkPicbuffer$FontReq$Builder.class);
    }

    public static Parser PARSER = new InkPicbuffer$FontReq$1();

    @Override
    public Parser getParserForType() {
        return PARSER;
    }

    /**
     * A field set to its default value still has its bit set, and so it is still written.
     */
    int bitField0_;
    // optional int32 ver = 1;
    public static final int VER_FIELD_NUMBER = 1;
    int ver_;
    public boolean hasVer() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getVer() {
        return ver_;
    }

    // required string lang = 2;
    public static final int LANG_FIELD_NUMBER = 2;
    Object lang_;
    public boolean hasLang() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * lang_ holds either a String or the ByteString read from the wire. The decoded String
     * replaces the bytes only when they are valid UTF-8, so invalid bytes are decoded again on
     * every call.
     */
    public String getLang() {
        Object ref = lang_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                lang_ = s;
            }
            return s;
        }
    }
    /**
     * Caches the encoded bytes so that repeated size and write calls do not encode the string
     * again. The value stays the same and only its form changes.
     */
    public ByteString getLangBytes() {
        Object ref = lang_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            lang_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // required int32 state = 3;
    public static final int STATE_FIELD_NUMBER = 3;
    int state_;
    public boolean hasState() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getState() {
        return state_;
    }

    private void initFields() {
        ver_ = 0;
        lang_ = "";
        state_ = 0;
    }
    /**
     * -1 means not yet computed, 0 means false and 1 means true. Only lang and state are required,
     * so a message without ver still passes.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        if (!hasLang()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasState()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, ver_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getLangBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeInt32(3, state_);
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Cached after the first call. Example: ver 1, lang "en", state 2 gives 2 + (1 + 1 + 2) + 2 =
     * 8 bytes. A negative int32 takes a 10-byte varint.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeInt32Size(1, ver_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeBytesSize(2, getLangBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeInt32Size(3, state_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace() {
        return super.writeReplace();
    }

    /**
     * Every overload hands the input to PARSER and casts the result. The delimited forms first
     * read a varint length prefix.
     */
    public static InkPicbuffer$FontReq parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return (InkPicbuffer$FontReq) PARSER.parseFrom(data);
    }
    public static InkPicbuffer$FontReq parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (InkPicbuffer$FontReq) PARSER.parseFrom(data, extensionRegistry);
    }
    public static InkPicbuffer$FontReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return (InkPicbuffer$FontReq) PARSER.parseFrom(data);
    }
    public static InkPicbuffer$FontReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (InkPicbuffer$FontReq) PARSER.parseFrom(data, extensionRegistry);
    }
    public static InkPicbuffer$FontReq parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return (InkPicbuffer$FontReq) PARSER.parseFrom(input);
    }
    public static InkPicbuffer$FontReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (InkPicbuffer$FontReq) PARSER.parseFrom(input, extensionRegistry);
    }
    public static InkPicbuffer$FontReq parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return (InkPicbuffer$FontReq) PARSER.parseDelimitedFrom(input);
    }
    public static InkPicbuffer$FontReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (InkPicbuffer$FontReq) PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static InkPicbuffer$FontReq parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return (InkPicbuffer$FontReq) PARSER.parseFrom(input);
    }
    public static InkPicbuffer$FontReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (InkPicbuffer$FontReq) PARSER.parseFrom(input, extensionRegistry);
    }

    public static InkPicbuffer$FontReq$Builder newBuilder() { return InkPicbuffer$FontReq$Builder.create(); }
    public InkPicbuffer$FontReq$Builder newBuilderForType() { return newBuilder(); }
    @Override
    public final MessageLite$Builder newBuilderForType_2() { return newBuilderForType(); }
    public static InkPicbuffer$FontReq$Builder newBuilder(InkPicbuffer$FontReq prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public InkPicbuffer$FontReq$Builder toBuilder() { return newBuilder(this); }
    @Override
    public final MessageLite$Builder toBuilder_2() { return toBuilder(); }

    @Override
    protected InkPicbuffer$FontReq$Builder newBuilderForType(
            GeneratedMessage$BuilderParent parent) {
        InkPicbuffer$FontReq$Builder builder = new InkPicbuffer$FontReq$Builder(parent);
        return builder;
    }

    static {
        // No has-bit is set here, so the default instance reports isInitialized as false.
        defaultInstance = new InkPicbuffer$FontReq(true);
        defaultInstance.initFields();
    }
}
