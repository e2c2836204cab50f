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
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet$Builder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class InkPicbuffer$SType extends GeneratedMessage implements InkPicbuffer$STypeOrBuilder {
    public static final int TID_FIELD_NUMBER = 1;
    public static final int WLIST_FIELD_NUMBER = 2;
    public static Parser PARSER = new InkPicbuffer$SType$1();
    private static final InkPicbuffer$SType defaultInstance = new InkPicbuffer$SType(true);
    private static final long serialVersionUID = 0;
    private final UnknownFieldSet unknownFields;
    int bitField0_;
    private int memoizedSerializedSize;
    private byte memoizedIsInitialized;
    int tid_;
    List wlist_;

    static {
        // Runs after the flag constructor, which skips initFields. Until this line the default
        // instance's wlist_ is null.
        defaultInstance.initFields();
    }

    private InkPicbuffer$SType(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        initFields();
        // Bit 2 marks that wlist_ has been replaced by a mutable list while parsing.
        int bitField0 = 0;
        UnknownFieldSet$Builder unknownFieldSet$Builder = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;

                    default:
                        // Unrecognised tags are kept in unknownFields so that writeTo emits them
                        // again. A false return ends the loop, as it does for tag 0.
                        if (!parseUnknownField(input, unknownFieldSet$Builder, extensionRegistry,
                                tag)) {
                            done = true;
                        }
                        break;

                    case 8:
                        // Bit 1 of bitField0_ records that tid was present. hasTid, isInitialized
                        // and both serializers read it. If tag 8 repeats, the last value wins.
                        bitField0_ |= 1;
                        tid_ = input.readInt32();
                        break;

                    case 18:
                        // The first wlist element swaps the shared empty list for a new ArrayList.
                        // The local bitField0 tracks this and is separate from the bitField0_
                        // presence bits.
                        if ((bitField0 & 2) != 2) {
                            wlist_ = new ArrayList();
                            bitField0 |= 2;
                        }
                        wlist_.add(input.readMessage(InkPicbuffer$Sticker.PARSER, extensionRegistry));
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partially parsed message to the exception. The constructor declares no
            // checked exception, so the call is written as a throw through sneakyThrow.
            throw sneakyThrow(e.setUnfinishedMessage(this));
        } catch (IOException e) {
            // Any other I/O failure is rethrown as InvalidProtocolBufferException, again carrying
            // the partial message.
            throw sneakyThrow((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
        } finally {
            // Runs even when parsing fails, so the partial message attached to the exception also
            // holds an unmodifiable list. It wraps only when a list was allocated, because the
            // initial empty list is already immutable.
            if ((bitField0 & 2) == 2) {
                wlist_ = Collections.unmodifiableList(wlist_);
            }
            unknownFields = unknownFieldSet$Builder.build();
            makeExtensionsImmutable();
        }
    }

    private InkPicbuffer$SType(GeneratedMessage$Builder builder) {
        super(builder);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        unknownFields = builder.getUnknownFields();
    }

    private InkPicbuffer$SType(boolean flag) {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static InkPicbuffer$SType getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_SType_descriptor;
    }

    private void initFields() {
        tid_ = 0;
        // All instances share this immutable empty list. The parse path replaces it before adding
        // anything.
        wlist_ = Collections.emptyList();
    }

    public static InkPicbuffer$SType$Builder newBuilder() {
        return InkPicbuffer$SType$Builder.create();
    }

    public static InkPicbuffer$SType$Builder newBuilder(InkPicbuffer$SType other) {
        return newBuilder().mergeFrom(other);
    }

    public static InkPicbuffer$SType parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (InkPicbuffer$SType)PARSER.parseDelimitedFrom(input);
    }

    public static InkPicbuffer$SType parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (InkPicbuffer$SType)PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static InkPicbuffer$SType parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (InkPicbuffer$SType)PARSER.parseFrom(data);
    }

    public static InkPicbuffer$SType parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (InkPicbuffer$SType)PARSER.parseFrom(data, extensionRegistry);
    }

    public static InkPicbuffer$SType parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (InkPicbuffer$SType)PARSER.parseFrom(input);
    }

    public static InkPicbuffer$SType parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (InkPicbuffer$SType)PARSER.parseFrom(input, extensionRegistry);
    }

    public static InkPicbuffer$SType parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (InkPicbuffer$SType)PARSER.parseFrom(input);
    }

    public static InkPicbuffer$SType parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (InkPicbuffer$SType)PARSER.parseFrom(input, extensionRegistry);
    }

    public static InkPicbuffer$SType parseFrom(byte data[]) throws InvalidProtocolBufferException {
        return (InkPicbuffer$SType)PARSER.parseFrom(data);
    }

    public static InkPicbuffer$SType parseFrom(byte data[], ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (InkPicbuffer$SType)PARSER.parseFrom(data, extensionRegistry);
    }

    public final InkPicbuffer$SType getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final Parser getParserForType() {
        return PARSER;
    }

    /**
     * The result is cached and -1 means not yet computed. This holds because fields never change
     * after construction. For example, tid = 5 costs 2 bytes (1 tag byte and 1 varint byte), and a
     * negative tid costs 11 bytes.
     */
    public final int getSerializedSize() {
        int size = 0;
        int size1 = memoizedSerializedSize;
        if (size1 != -1) {
            return size1;
        }
        if ((bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.computeInt32Size(1, tid_);
        }
        // Each sticker is written as its own field-2 entry. An empty list adds nothing.
        for (int i = 0; i < wlist_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, (MessageLite)wlist_.get(i));
        }

        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public final int getTid() {
        return tid_;
    }

    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public final InkPicbuffer$Sticker getWlist(int index) {
        // An index outside 0..getWlistCount()-1 throws IndexOutOfBoundsException.
        return (InkPicbuffer$Sticker)wlist_.get(index);
    }

    public final int getWlistCount() {
        return wlist_.size();
    }

    /**
     * Returns the internal list itself. For parsed and default instances this list is
     * unmodifiable.
     */
    public final List getWlistList() {
        return wlist_;
    }

    public final InkPicbuffer$StickerOrBuilder getWlistOrBuilder(int index) {
        return (InkPicbuffer$StickerOrBuilder)wlist_.get(index);
    }

    public final List getWlistOrBuilderList() {
        return wlist_;
    }

    public final boolean hasTid() {
        return (bitField0_ & 1) == 1;
    }

    protected final GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
        return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_SType_fieldAccessorTable
                .ensureFieldAccessorsInitialized(InkPicbuffer$SType.class, InkPicbuffer$SType$Builder.class);
    }

    /**
     * The cache is tri-state: -1 means unknown, 0 means false and 1 means true. tid is required,
     * and every sticker must also report itself initialized.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        if (!hasTid()) {
            memoizedIsInitialized = 0;
            return false;
        }
        for (int i = 0; i < getWlistCount(); i++) {
            if (!getWlist(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }

        memoizedIsInitialized = 1;
        return true;
    }

    public final InkPicbuffer$SType$Builder newBuilderForType() {
        return newBuilder();
    }

    protected final InkPicbuffer$SType$Builder newBuilderForType(GeneratedMessage$BuilderParent builderparent) {
        return new InkPicbuffer$SType$Builder(builderparent);
    }

    public final InkPicbuffer$SType$Builder toBuilder() {
        return newBuilder(this);
    }

    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public final void writeTo(CodedOutputStream output) throws IOException {
        // Fills the cached size before any bytes are written.
        getSerializedSize();
        if ((bitField0_ & 1) == 1) {
            output.writeInt32(1, tid_);
        }
        for (int i = 0; i < wlist_.size(); i++) {
            output.writeMessage(2, (MessageLite)wlist_.get(i));
        }

        getUnknownFields().writeTo(output);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original exception passes through unchanged.
        throw (T) thrown;
    }

}
