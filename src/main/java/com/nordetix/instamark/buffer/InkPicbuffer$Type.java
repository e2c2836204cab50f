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
 * Immutable message with an int tid (field 1) and a repeated Mark list wlist (field 2); instances
 * come from parsing, a builder or the shared default.
 */
public final class InkPicbuffer$Type extends GeneratedMessage implements InkPicbuffer$TypeOrBuilder {
    public static final int TID_FIELD_NUMBER = 1;
    public static final int WLIST_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0L;
    public static Parser PARSER = new InkPicbuffer$Type$1();
    private static final InkPicbuffer$Type defaultInstance = new InkPicbuffer$Type(
            true);
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    List wlist_;
    private final UnknownFieldSet unknownFields;
    int bitField0_;
    int tid_;

    static {
        // initFields runs here rather than in the boolean constructor, giving the default instance
        // tid 0 and an empty wlist.
        defaultInstance.initFields();
    }

    private InkPicbuffer$Type(CodedInputStream stream, ExtensionRegistryLite lite) {
        try {
            this.initFields();
            UnknownFieldSet$Builder unknownFields$Builder = UnknownFieldSet.newBuilder();
            boolean done = false;
            // tracks which repeated fields have been given a mutable list
            int mutableBits = 0;
            try {
                while (!done) {
                    int tag = stream.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        // Tag 8 is field 1 with wire type 0 (1 << 3 | 0), the varint form of tid;
                        // setting bit 0x1 is what makes hasTid true even when the value read is 0.
                        case 8: {
                            this.bitField0_ |= 0x1;
                            this.tid_ = stream.readInt32();
                            break;
                        }
                        // Tag 18 is field 2 with wire type 2 (2 << 3 | 2), one length-delimited
                        // Mark per occurrence, so each tag appends one element.
                        case 18: {
                            // wlist_ starts as the shared empty list from initFields, which can't
                            // be added to, so a fresh ArrayList replaces it on the first element
                            // only.
                            if ((mutableBits & 0x2) != 0x2) {
                                this.wlist_ = new ArrayList();
                                mutableBits |= 0x2;
                            }
                            this.wlist_.add((InkPicbuffer$Mark) stream.readMessage(InkPicbuffer$Mark.PARSER, lite));
                            break;
                        }
                        default: {
                            // A false return ends the loop early; any unrecognized field that is
                            // consumed is kept so it is written back out by writeTo.
                            if (!this.parseUnknownField(stream, unknownFields$Builder, lite, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException ex) {
                // The partly filled message is attached so callers can inspect what was read
                // before the error.
                throw ex.setUnfinishedMessage(this);
            } catch (IOException ex) {
                // Plain I/O failures are reported as the same parse exception type, also carrying
                // the partial message.
                throw new InvalidProtocolBufferException(ex.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so even a partial message never exposes a
                // list that can still be changed.
                if ((mutableBits & 0x2) == 0x2) {
                    this.wlist_ = Collections.unmodifiableList(this.wlist_);
                }
                // The builder's contents become part of the message and show up in
                // getSerializedSize and writeTo.
                this.unknownFields = unknownFields$Builder.build_2();
                this.makeExtensionsImmutable();
            }
        } catch (Throwable t) {
            // Rethrows the original exception unchanged; the generic cast lets a checked exception
            // leave a constructor that declares none.
            throw rethrow(t);
        }
    }

    private InkPicbuffer$Type(GeneratedMessage$Builder generatedMessage$Builder) {
        super(generatedMessage$Builder);
        this.unknownFields = generatedMessage$Builder.getUnknownFields();
    }

    private InkPicbuffer$Type(boolean b) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static InkPicbuffer$Type getDefaultInstance() {
        return InkPicbuffer$Type.defaultInstance;
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_Type_descriptor;
    }

    private void initFields() {
        this.tid_ = 0;
        this.wlist_ = Collections.emptyList();
    }

    public static InkPicbuffer$Type$Builder newBuilder() {
        return InkPicbuffer$Type$Builder.create();
    }

    public static InkPicbuffer$Type$Builder newBuilder(
            final InkPicbuffer$Type inkPicbuffer$Type) {
        return newBuilder().mergeFrom(inkPicbuffer$Type);
    }

    public static InkPicbuffer$Type parseDelimitedFrom(final InputStream inputStream)
            throws InvalidProtocolBufferException {
        return (InkPicbuffer$Type) InkPicbuffer$Type.PARSER.parseDelimitedFrom(inputStream);
    }

    public static InkPicbuffer$Type parseDelimitedFrom(
            final InputStream inputStream,
            final ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return (InkPicbuffer$Type) InkPicbuffer$Type.PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
    }

    public static InkPicbuffer$Type parseFrom(final ByteString byteString)
            throws InvalidProtocolBufferException {
        return (InkPicbuffer$Type) InkPicbuffer$Type.PARSER.parseFrom(byteString);
    }

    public static InkPicbuffer$Type parseFrom(final ByteString byteString,
                                              final ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return (InkPicbuffer$Type) InkPicbuffer$Type.PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static InkPicbuffer$Type parseFrom(
            final CodedInputStream codedInputStream)
            throws InvalidProtocolBufferException {
        return (InkPicbuffer$Type) InkPicbuffer$Type.PARSER.parseFrom(codedInputStream);
    }

    public static InkPicbuffer$Type parseFrom(
            final CodedInputStream codedInputStream,
            final ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return (InkPicbuffer$Type) InkPicbuffer$Type.PARSER.parseFrom(codedInputStream, extensionRegistryLite);
    }

    public static InkPicbuffer$Type parseFrom(
            final InputStream inputStream)
            throws InvalidProtocolBufferException {
        return (InkPicbuffer$Type) InkPicbuffer$Type.PARSER.parseFrom(inputStream);
    }

    public static InkPicbuffer$Type parseFrom(
            final InputStream inputStream,
            final ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return (InkPicbuffer$Type) InkPicbuffer$Type.PARSER.parseFrom(inputStream, extensionRegistryLite);
    }

    public static InkPicbuffer$Type parseFrom(final byte[] array)
            throws InvalidProtocolBufferException {
        return (InkPicbuffer$Type) InkPicbuffer$Type.PARSER.parseFrom(array);
    }

    public static InkPicbuffer$Type parseFrom(final byte[] array,
                                              final ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return (InkPicbuffer$Type) InkPicbuffer$Type.PARSER.parseFrom(array, extensionRegistryLite);
    }

    /**
     * The unchecked cast to T is erased at runtime, so t is thrown as is without wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow(
            final Throwable t)
            throws T {
        throw (T) t;
    }

    @Override
    public final MessageLite getDefaultInstanceForType_2() {
        return this.getDefaultInstanceForType();
    }

    @Override
    public final InkPicbuffer$Type getDefaultInstanceForType() {
        return InkPicbuffer$Type.defaultInstance;
    }

    @Override
    public final Parser getParserForType() {
        return InkPicbuffer$Type.PARSER;
    }

    @Override
    public final int getSerializedSize() {
        // -1 means not yet computed; caching is sound because no field changes after construction.
        final int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int n2 = 0;
        // tid counts only when explicitly set, matching writeTo, so an unset tid adds 0 bytes.
        if ((this.bitField0_ & 0x1) == 0x1) {
            n2 = (0x0 + CodedOutputStream.computeInt32Size(1, this.tid_));
        }
        int n3;
        for (int i = 0; i < this.wlist_.size(); ++i, n2 = n3) {
            n3 = n2 + CodedOutputStream.computeMessageSize(2, (MessageLite) this.wlist_.get(i));
        }
        final int memoizedSerializedSize2 = n2 + this.getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = memoizedSerializedSize2;
        return memoizedSerializedSize2;
    }

    @Override
    public final int getTid() {
        return this.tid_;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final InkPicbuffer$Mark getWlist(
            final int n) {
        return (InkPicbuffer$Mark) this.wlist_.get(n);
    }

    @Override
    public final int getWlistCount() {
        return this.wlist_.size();
    }

    @Override
    public final List getWlistList() {
        // Returns the internal list; it is either the empty list or the unmodifiable wrapper set
        // while parsing.
        return this.wlist_;
    }

    @Override
    public final InkPicbuffer$MarkOrBuilder getWlistOrBuilder(
            final int n) {
        return (InkPicbuffer$MarkOrBuilder) this.wlist_.get(n);
    }

    @Override
    public final List getWlistOrBuilderList() {
        return this.wlist_;
    }

    @Override
    public final boolean hasTid() {
        return (this.bitField0_ & 0x1) == 0x1;
    }

    @Override
    protected final GeneratedMessage$FieldAccessorTable
    internalGetFieldAccessorTable() {
        return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_Type_fieldAccessorTable.ensureFieldAccessorsInitialized(InkPicbuffer$Type.class, InkPicbuffer$Type$Builder.class);
    }

    /**
     * tid is required: a message without it is reported uninitialized, as is any Mark that is
     * itself uninitialized. The result is cached as 1 or 0, with -1 meaning unchecked.
     */
    @Override
    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == -1) {
            if (!this.hasTid()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            for (int i = 0; i < this.getWlistCount(); ++i) {
                if (!this.getWlist(i).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            this.memoizedIsInitialized = 1;
            return true;
        } else {
            return memoizedIsInitialized == 1;
        }
    }

    @Override
    public final MessageLite$Builder newBuilderForType_2() {
        return this.newBuilderForType();
    }

    @Override
    public final InkPicbuffer$Type$Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected final InkPicbuffer$Type$Builder newBuilderForType(
            final GeneratedMessage$BuilderParent generatedMessage$BuilderParent) {
        return new InkPicbuffer$Type$Builder(generatedMessage$BuilderParent);
    }

    @Override
    public final MessageLite$Builder toBuilder_2() {
        return this.toBuilder();
    }

    @Override
    public final InkPicbuffer$Type$Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public final void writeTo(final CodedOutputStream codedOutputStream)
            throws IOException {
        // Fills the size caches first, which writeMessage relies on for each Mark's length prefix.
        this.getSerializedSize();
        // Fields are written in field-number order, tid then each Mark, then the unknown fields,
        // mirroring getSerializedSize.
        if ((this.bitField0_ & 0x1) == 0x1) {
            codedOutputStream.writeInt32(1, this.tid_);
        }
        for (int i = 0; i < this.wlist_.size(); ++i) {
            codedOutputStream.writeMessage(2, (MessageLite) this.wlist_.get(i));
        }
        this.getUnknownFields().writeTo(codedOutputStream);
    }
}
