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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message with a required int32 stat (field 1), an optional string message (field 2) and a
 * repeated Font list (field 3). Only stat and message have bits in bitField0_; the list shows its
 * presence by its length.
 */
public final class InkPicbuffer$FontRes extends GeneratedMessage
        implements InkPicbuffer$FontResOrBuilder {
    // Use FontRes.newBuilder() to construct.
    private InkPicbuffer$FontRes(GeneratedMessage$Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }
    private InkPicbuffer$FontRes(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final InkPicbuffer$FontRes defaultInstance;
    public static InkPicbuffer$FontRes getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final MessageLite getDefaultInstanceForType_2() {
        return getDefaultInstanceForType();
    }

    public InkPicbuffer$FontRes getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }
    private InkPicbuffer$FontRes(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        // Used only while parsing. Bit 0x4 marks that list_ has been swapped for a private
        // ArrayList; it is not a has-bit.
        int mutable_bitField0_ = 0;
        UnknownFieldSet$Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 8 is field 1 as a varint: 1 << 3 | 0.
                    case 8: {
                        bitField0_ |= 0x00000001;
                        stat_ = input.readInt32();
                        break;
                    }
                    // Tag 18 is field 2 as length-delimited bytes: 2 << 3 | 2. They are decoded
                    // only when getMessage is called.
                    case 18: {
                        bitField0_ |= 0x00000002;
                        message_ = input.readBytes();
                        break;
                    }
                    // Tag 26 is field 3 as length-delimited: 3 << 3 | 2. The first element
                    // replaces the shared empty list. Each Font is parsed as a nested message and
                    // appended in wire order, and duplicates are kept.
                    case 26: {
                        if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                            list_ = new ArrayList<InkPicbuffer$Font>();
                            mutable_bitField0_ |= 0x00000004;
                        }
                        list_.add((InkPicbuffer$Font) input.readMessage(InkPicbuffer$Font.PARSER, extensionRegistry));
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Makes the list read-only even when parsing failed, so the unfinished message cannot
            // be changed through getListList. With no elements, list_ stays the empty list set by
            // initFields.
            if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                list_ = Collections.unmodifiableList(list_);
            }
            this.unknownFields = unknownFields.build_2();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors$Descriptor
    getDescriptor() {
        return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_FontRes_descriptor;
    }

    @Override
    protected GeneratedMessage$FieldAccessorTable
    internalGetFieldAccessorTable() {
        return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_FontRes_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        InkPicbuffer$FontRes.class, InkPicbuffer$FontRes$Builder.class);
    }

    public static Parser PARSER = new InkPicbuffer$FontRes$1();

    @Override
    public Parser getParserForType() {
        return PARSER;
    }

    int bitField0_;
    // required int32 stat = 1;
    public static final int STAT_FIELD_NUMBER = 1;
    int stat_;
    public boolean hasStat() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getStat() {
        return stat_;
    }

    // optional string message = 2;
    public static final int MESSAGE_FIELD_NUMBER = 2;
    Object message_;
    public boolean hasMessage() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * The decoded String replaces the stored bytes only when they are valid UTF-8. Otherwise they
     * are decoded again on every call.
     */
    public String getMessage() {
        Object ref = message_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                message_ = s;
            }
            return s;
        }
    }
    /**
     * Caches the encoded bytes so that size and write calls do not encode the string again.
     */
    public ByteString getMessageBytes() {
        Object ref = message_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            message_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // repeated .com.nordetix.instamark.buffer.Font list = 3;
    public static final int LIST_FIELD_NUMBER = 3;
    /**
     * Both list getters return this same read-only list. An index outside 0 to getListCount() - 1
     * throws from the list itself.
     */
    List<InkPicbuffer$Font> list_;
    public List getListList() {
        return list_;
    }
    public List
    getListOrBuilderList() {
        return list_;
    }
    public int getListCount() {
        return list_.size();
    }
    public InkPicbuffer$Font getList(int index) {
        return list_.get(index);
    }
    public InkPicbuffer$FontOrBuilder getListOrBuilder(
            int index) {
        return list_.get(index);
    }

    private void initFields() {
        stat_ = 0;
        message_ = "";
        list_ = Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Passes only when stat is set and every Font in the list passes its own check. An empty list
     * passes, and the result is cached.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        if (!hasStat()) {
            memoizedIsInitialized = 0;
            return false;
        }
        for (int i = 0; i < getListCount(); i++) {
            if (!getList(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, stat_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getMessageBytes());
        }
        // Each Font is written as its own field-3 entry, so the wire order matches list_.
        for (int i = 0; i < list_.size(); i++) {
            output.writeMessage(3, list_.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Cached after the first call. Example: stat 0, no message and one Font of 5 bytes gives 2 +
     * (1 + 1 + 5) = 9 bytes.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeInt32Size(1, stat_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeBytesSize(2, getMessageBytes());
        }
        for (int i = 0; i < list_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(3, list_.get(i));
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

    public static InkPicbuffer$FontRes parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return (InkPicbuffer$FontRes) PARSER.parseFrom(data);
    }
    public static InkPicbuffer$FontRes parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (InkPicbuffer$FontRes) PARSER.parseFrom(data, extensionRegistry);
    }
    public static InkPicbuffer$FontRes parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return (InkPicbuffer$FontRes) PARSER.parseFrom(data);
    }
    public static InkPicbuffer$FontRes parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (InkPicbuffer$FontRes) PARSER.parseFrom(data, extensionRegistry);
    }
    public static InkPicbuffer$FontRes parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return (InkPicbuffer$FontRes) PARSER.parseFrom(input);
    }
    public static InkPicbuffer$FontRes parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (InkPicbuffer$FontRes) PARSER.parseFrom(input, extensionRegistry);
    }
    public static InkPicbuffer$FontRes parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return (InkPicbuffer$FontRes) PARSER.parseDelimitedFrom(input);
    }
    public static InkPicbuffer$FontRes parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (InkPicbuffer$FontRes) PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static InkPicbuffer$FontRes parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return (InkPicbuffer$FontRes) PARSER.parseFrom(input);
    }
    public static InkPicbuffer$FontRes parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (InkPicbuffer$FontRes) PARSER.parseFrom(input, extensionRegistry);
    }

    public static InkPicbuffer$FontRes$Builder newBuilder() { return InkPicbuffer$FontRes$Builder.create(); }
    public InkPicbuffer$FontRes$Builder newBuilderForType() { return newBuilder(); }
    @Override
    public final MessageLite$Builder newBuilderForType_2() { return newBuilderForType(); }
    public static InkPicbuffer$FontRes$Builder newBuilder(InkPicbuffer$FontRes prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public InkPicbuffer$FontRes$Builder toBuilder() { return newBuilder(this); }
    @Override
    public final MessageLite$Builder toBuilder_2() { return toBuilder(); }

    @Override
    protected InkPicbuffer$FontRes$Builder newBuilderForType(
            GeneratedMessage$BuilderParent parent) {
        InkPicbuffer$FontRes$Builder builder = new InkPicbuffer$FontRes$Builder(parent);
        return builder;
    }

    static {
        // stat has no has-bit set here, so the default instance reports isInitialized as false,
        // and its list is empty.
        defaultInstance = new InkPicbuffer$FontRes(true);
        defaultInstance.initFields();
    }
}
