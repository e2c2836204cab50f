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
 * Protobuf message with twelve optional scalar or string fields and a repeated Font list (field
 * 13). Instances do not change after construction. Use the builder to produce a changed copy.
 */
public final class InkPicbuffer$Mark extends GeneratedMessage implements InkPicbuffer$MarkOrBuilder {
    private static final InkPicbuffer$Mark defaultInstance = new InkPicbuffer$Mark(true);
    private static final long serialVersionUID = 0;
    /**
     * Presence bits for fields 1 to 12: bit value 1 << (n - 1) marks field n. For example, 256
     * marks md5 (field 9). getSerializedSize, writeTo and the has methods only see fields whose
     * bit is set. flist has no bit; an empty list means it is absent.
     */
    int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    int id_;
    public static final int TID_FIELD_NUMBER = 2;
    int tid_;
    public static final int VER_FIELD_NUMBER = 3;
    /**
     * Each string field holds either a String or a ByteString. The getters swap the stored object
     * between the two forms, so any code reading these fields directly must handle both types.
     */
    Object ver_;
    public static final int NAME_FIELD_NUMBER = 4;
    Object name_;
    public static final int URL_FIELD_NUMBER = 5;
    Object url_;
    public static final int PURL_FIELD_NUMBER = 6;
    Object purl_;
    public static final int SORT_FIELD_NUMBER = 7;
    int sort_;
    public static final int SIZE_FIELD_NUMBER = 8;
    int size_;
    public static final int MD5_FIELD_NUMBER = 9;
    Object md5_;
    public static final int WURL_FIELD_NUMBER = 10;
    Object wurl_;
    public static final int WMD5_FIELD_NUMBER = 11;
    Object wmd5_;
    public static final int WSIZE_FIELD_NUMBER = 12;
    Object wsize_;
    public static final int FLIST_FIELD_NUMBER = 13;
    List flist_;
    private final UnknownFieldSet unknownFields;
    /**
     * Caches isInitialized: -1 means not yet computed, 0 means false, 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means the size has not been computed yet. Any value from 0 upward is the cached byte
     * count.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Every static parseFrom and parseDelimitedFrom overload delegates to this parser.
     * getParserForType returns it as well.
     */
    public static Parser PARSER = new InkPicbuffer$Mark$1();

    static {
        // The noInit constructor leaves the fields null. The shared default instance gets its
        // empty defaults here, once, when the class loads.
        defaultInstance.initFields();
    }

    // Reads tags from the stream until the end tag (0) or an unparseable unknown field.
    private InkPicbuffer$Mark(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        super();
        this.id_ = 0;
        this.tid_ = 0;
        this.ver_ = "";
        this.name_ = "";
        this.url_ = "";
        this.purl_ = "";
        this.sort_ = 0;
        this.size_ = 0;
        this.md5_ = "";
        this.wurl_ = "";
        this.wmd5_ = "";
        this.wsize_ = "";
        this.flist_ = Collections.emptyList();
        boolean done = false;
        // This is a local flag set that only tracks whether flist_ was replaced by a mutable list
        // during this parse. It is separate from bitField0_, and flist_ has no presence bit.
        int mutableBitField = 0;
        UnknownFieldSet$Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        try {
            while (!done) {
                int tag = input.readTag();
                // Each tag is (field number << 3) | wire type. For example, 8 = 1<<3|0 is a varint
                // for field 1, 26 = 3<<3|2 is a length-delimited field 3, and 106 = 13<<3|2 is one
                // Font entry for field 13. Tag 0 means the input has ended.
                switch (tag) {
                    case 0: {
                        done = true;
                        break;
                    }
                    case 8: {
                        // If a scalar field appears more than once in the input, the last value
                        // read wins, and its presence bit stays set.
                        this.bitField0_ |= 1;
                        this.id_ = input.readInt32();
                        break;
                    }
                    case 16: {
                        this.bitField0_ |= 2;
                        this.tid_ = input.readInt32();
                        break;
                    }
                    case 26: {
                        this.bitField0_ |= 4;
                        // The value is kept as raw bytes, without a UTF-8 check. Decoding waits
                        // until a String getter is called.
                        this.ver_ = input.readBytes();
                        break;
                    }
                    case 34: {
                        this.bitField0_ |= 8;
                        this.name_ = input.readBytes();
                        break;
                    }
                    case 42: {
                        this.bitField0_ |= 16;
                        this.url_ = input.readBytes();
                        break;
                    }
                    case 50: {
                        this.bitField0_ |= 32;
                        this.purl_ = input.readBytes();
                        break;
                    }
                    case 56: {
                        this.bitField0_ |= 64;
                        this.sort_ = input.readInt32();
                        break;
                    }
                    case 64: {
                        this.bitField0_ |= 128;
                        this.size_ = input.readInt32();
                        break;
                    }
                    case 74: {
                        this.bitField0_ |= 256;
                        this.md5_ = input.readBytes();
                        break;
                    }
                    case 82: {
                        this.bitField0_ |= 512;
                        this.wurl_ = input.readBytes();
                        break;
                    }
                    case 90: {
                        this.bitField0_ |= 1024;
                        this.wmd5_ = input.readBytes();
                        break;
                    }
                    case 98: {
                        this.bitField0_ |= 2048;
                        this.wsize_ = input.readBytes();
                        break;
                    }
                    case 106: {
                        // Collections.emptyList() is shared and cannot be added to. The first Font
                        // entry replaces it with a new ArrayList. The 4096 bit in mutableBitField
                        // records that this happened, so the list is allocated only once per
                        // parse.
                        if((mutableBitField & 4096) != 4096) {
                            this.flist_ = new ArrayList();
                            mutableBitField |= 4096;
                        }

                        this.flist_.add(input.readMessage(InkPicbuffer$Font.PARSER, extensionRegistry));
                        break;
                    }
                    default: {
                        // Tags this message does not know are kept in unknownFieldsBuilder, so
                        // writeTo can emit them again. parseUnknownField returns false on an
                        // end-group tag, and parsing then stops at that point.
                        if(!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            done = true;
                        }

                        break;
                    }
                }
            }
        }
        catch(InvalidProtocolBufferException e) {
            // The partly read message is attached to the exception, so the caller can inspect
            // whatever fields were read before the failure.
            throw e.setUnfinishedMessage(this);
        }
        catch(IOException e) {
            // Other I/O failures are wrapped so callers only ever see
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally {
            // This runs on failure as well, so the unfinished message attached to the exception
            // still gets a read-only flist_ and a non-null unknownFields.
            if((mutableBitField & 4096) == 4096) {
                this.flist_ = Collections.unmodifiableList(this.flist_);
            }

            this.unknownFields = unknownFieldsBuilder.build_2();
            this.makeExtensionsImmutable();
        }
    }

    /**
     * Unknown fields come from the builder. The memoized values start as -1, meaning not yet
     * computed.
     */
    private InkPicbuffer$Mark(GeneratedMessage$Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * This is used only for the shared default instance. Its fields stay null until the static
     * block calls initFields.
     */
    private InkPicbuffer$Mark(boolean noInit) {
        super();
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static InkPicbuffer$Mark getDefaultInstance() {
        return InkPicbuffer$Mark.defaultInstance;
    }

    @Override
    public final MessageLite getDefaultInstanceForType_2() {
        return this.getDefaultInstanceForType();
    }

    @Override
    public final InkPicbuffer$Mark getDefaultInstanceForType() {
        return InkPicbuffer$Mark.defaultInstance;
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_Mark_descriptor;
    }

    /**
     * Throws IndexOutOfBoundsException when index is outside 0 to getFlistCount() - 1.
     */
    public final InkPicbuffer$Font getFlist(int index) {
        return (InkPicbuffer$Font) this.flist_.get(index);
    }

    public final int getFlistCount() {
        return this.flist_.size();
    }

    @Override
    public final List getFlistList() {
        // This returns the stored list itself, not a copy. After parsing it is either the shared
        // empty list or a read-only list.
        return this.flist_;
    }

    public final InkPicbuffer$FontOrBuilder getFlistOrBuilder(int index) {
        return (InkPicbuffer$FontOrBuilder) this.flist_.get(index);
    }

    @Override
    public final List getFlistOrBuilderList() {
        return this.flist_;
    }

    public final int getId() {
        return this.id_;
    }

    /**
     * When the bytes are not valid UTF-8, the decoded String is returned but not cached. The raw
     * bytes are kept so getMd5Bytes and writeTo still emit the original bytes unchanged.
     */
    public final String getMd5() {
        Object ref = this.md5_;
        if(!(ref instanceof String)) {
            ByteString bytes = (ByteString)ref;
            String s = bytes.toStringUtf8();
            if(bytes.isValidUtf8()) {
                this.md5_ = s;
            }

            return s;
        }

        return ((String)ref);
    }

    /**
     * The UTF-8 encoding is cached in place of the String. This means repeated size and write
     * calls do not encode the value again.
     */
    public final ByteString getMd5Bytes() {
        Object ref = this.md5_;
        ByteString bytes;
        if((ref instanceof String)) {
            bytes = ByteString.copyFromUtf8(((String)ref));
            this.md5_ = bytes;
        }
        else {
            bytes = (ByteString)ref;
        }

        return bytes;
    }

    public final String getName() {
        Object ref = this.name_;
        if(!(ref instanceof String)) {
            ByteString bytes = (ByteString)ref;
            String s = bytes.toStringUtf8();
            if(bytes.isValidUtf8()) {
                this.name_ = s;
            }

            return s;
        }

        return ((String)ref);
    }

    public final ByteString getNameBytes() {
        Object ref = this.name_;
        ByteString bytes;
        if((ref instanceof String)) {
            bytes = ByteString.copyFromUtf8(((String)ref));
            this.name_ = bytes;
        }
        else {
            bytes = (ByteString)ref;
        }

        return bytes;
    }

    @Override
    public final Parser getParserForType() {
        return InkPicbuffer$Mark.PARSER;
    }

    public final String getPurl() {
        Object ref = this.purl_;
        if(!(ref instanceof String)) {
            ByteString bytes = (ByteString)ref;
            String s = bytes.toStringUtf8();
            if(bytes.isValidUtf8()) {
                this.purl_ = s;
            }

            return s;
        }

        return ((String)ref);
    }

    public final ByteString getPurlBytes() {
        Object ref = this.purl_;
        ByteString bytes;
        if((ref instanceof String)) {
            bytes = ByteString.copyFromUtf8(((String)ref));
            this.purl_ = bytes;
        }
        else {
            bytes = (ByteString)ref;
        }

        return bytes;
    }

    @Override
    public final int getSerializedSize() {
        int size;
        int i = 0;
        // The cached size is used because the message's contents do not change after construction.
        if(this.memoizedSerializedSize != -1) {
            return this.memoizedSerializedSize;
        }

        if((this.bitField0_ & 1) == 1) {
            // computeInt32Size counts the tag plus a varint of the value. For example, id 150
            // takes 1 + 2 = 3 bytes. A negative id is sign-extended to a 10-byte varint, so id -1
            // takes 1 + 10 = 11 bytes.
            size = CodedOutputStream.computeInt32Size(1, this.id_) + 0;
        }
        else {
            size = 0;
        }

        if((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeInt32Size(2, this.tid_);
        }

        if((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeBytesSize(3, this.getVerBytes());
        }

        if((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeBytesSize(4, this.getNameBytes());
        }

        if((this.bitField0_ & 16) == 16) {
            size += CodedOutputStream.computeBytesSize(5, this.getUrlBytes());
        }

        if((this.bitField0_ & 32) == 32) {
            size += CodedOutputStream.computeBytesSize(6, this.getPurlBytes());
        }

        if((this.bitField0_ & 64) == 64) {
            size += CodedOutputStream.computeInt32Size(7, this.sort_);
        }

        if((this.bitField0_ & 128) == 128) {
            size += CodedOutputStream.computeInt32Size(8, this.size_);
        }

        if((this.bitField0_ & 256) == 256) {
            size += CodedOutputStream.computeBytesSize(9, this.getMd5Bytes());
        }

        if((this.bitField0_ & 512) == 512) {
            size += CodedOutputStream.computeBytesSize(10, this.getWurlBytes());
        }

        if((this.bitField0_ & 1024) == 1024) {
            size += CodedOutputStream.computeBytesSize(11, this.getWmd5Bytes());
        }

        if((this.bitField0_ & 2048) == 2048) {
            size += CodedOutputStream.computeBytesSize(12, this.getWsizeBytes());
        }

        while(i < this.flist_.size()) {
            // Each Font entry costs its tag, a varint length prefix and that entry's own
            // serialized size.
            size = CodedOutputStream.computeMessageSize(13, (MessageLite) this.flist_.get(i)) + size;
            ++i;
        }

        // Unknown fields kept from parsing are counted here, because writeTo emits them too.
        size = this.getUnknownFields().getSerializedSize() + size;
        this.memoizedSerializedSize = size;
        return size;
    }

    public final int getSize() {
        return this.size_;
    }

    public final int getSort() {
        return this.sort_;
    }

    public final int getTid() {
        return this.tid_;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public final String getUrl() {
        Object ref = this.url_;
        if(!(ref instanceof String)) {
            ByteString bytes = (ByteString)ref;
            String s = bytes.toStringUtf8();
            if(bytes.isValidUtf8()) {
                this.url_ = s;
            }

            return s;
        }

        return ((String)ref);
    }

    public final ByteString getUrlBytes() {
        Object ref = this.url_;
        ByteString bytes;
        if((ref instanceof String)) {
            bytes = ByteString.copyFromUtf8(((String)ref));
            this.url_ = bytes;
        }
        else {
            bytes = (ByteString)ref;
        }

        return bytes;
    }

    public final String getVer() {
        Object ref = this.ver_;
        if(!(ref instanceof String)) {
            ByteString bytes = (ByteString)ref;
            String s = bytes.toStringUtf8();
            if(bytes.isValidUtf8()) {
                this.ver_ = s;
            }

            return s;
        }

        return ((String)ref);
    }

    public final ByteString getVerBytes() {
        Object ref = this.ver_;
        ByteString bytes;
        if((ref instanceof String)) {
            bytes = ByteString.copyFromUtf8(((String)ref));
            this.ver_ = bytes;
        }
        else {
            bytes = (ByteString)ref;
        }

        return bytes;
    }

    public final String getWmd5() {
        Object ref = this.wmd5_;
        if(!(ref instanceof String)) {
            ByteString bytes = (ByteString)ref;
            String s = bytes.toStringUtf8();
            if(bytes.isValidUtf8()) {
                this.wmd5_ = s;
            }

            return s;
        }

        return ((String)ref);
    }

    public final ByteString getWmd5Bytes() {
        Object ref = this.wmd5_;
        ByteString bytes;
        if((ref instanceof String)) {
            bytes = ByteString.copyFromUtf8(((String)ref));
            this.wmd5_ = bytes;
        }
        else {
            bytes = (ByteString)ref;
        }

        return bytes;
    }

    public final String getWsize() {
        Object ref = this.wsize_;
        if(!(ref instanceof String)) {
            ByteString bytes = (ByteString)ref;
            String s = bytes.toStringUtf8();
            if(bytes.isValidUtf8()) {
                this.wsize_ = s;
            }

            return s;
        }

        return ((String)ref);
    }

    public final ByteString getWsizeBytes() {
        Object ref = this.wsize_;
        ByteString bytes;
        if((ref instanceof String)) {
            bytes = ByteString.copyFromUtf8(((String)ref));
            this.wsize_ = bytes;
        }
        else {
            bytes = (ByteString)ref;
        }

        return bytes;
    }

    public final String getWurl() {
        Object ref = this.wurl_;
        if(!(ref instanceof String)) {
            ByteString bytes = (ByteString)ref;
            String s = bytes.toStringUtf8();
            if(bytes.isValidUtf8()) {
                this.wurl_ = s;
            }

            return s;
        }

        return ((String)ref);
    }

    public final ByteString getWurlBytes() {
        Object ref = this.wurl_;
        ByteString bytes;
        if((ref instanceof String)) {
            bytes = ByteString.copyFromUtf8(((String)ref));
            this.wurl_ = bytes;
        }
        else {
            bytes = (ByteString)ref;
        }

        return bytes;
    }

    public final boolean hasId() {
        return (this.bitField0_ & 1) == 1;
    }

    public final boolean hasMd5() {
        return (this.bitField0_ & 256) == 256;
    }

    public final boolean hasName() {
        return (this.bitField0_ & 8) == 8;
    }

    public final boolean hasPurl() {
        return (this.bitField0_ & 32) == 32;
    }

    public final boolean hasSize() {
        return (this.bitField0_ & 128) == 128;
    }

    public final boolean hasSort() {
        return (this.bitField0_ & 64) == 64;
    }

    public final boolean hasTid() {
        return (this.bitField0_ & 2) == 2;
    }

    public final boolean hasUrl() {
        return (this.bitField0_ & 16) == 16;
    }

    public final boolean hasVer() {
        return (this.bitField0_ & 4) == 4;
    }

    public final boolean hasWmd5() {
        return (this.bitField0_ & 1024) == 1024;
    }

    public final boolean hasWsize() {
        return (this.bitField0_ & 2048) == 2048;
    }

    public final boolean hasWurl() {
        return (this.bitField0_ & 512) == 512;
    }

    @Override
    protected final GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
        // The reflection accessors are set up lazily on first use. They are bound to this class
        // and its Builder.
        return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_Mark_fieldAccessorTable.ensureFieldAccessorsInitialized(InkPicbuffer$Mark.class, InkPicbuffer$Mark$Builder.class);
    }

    /**
     * The message needs id, tid, ver, name, url, purl, size and md5, and every Font entry must
     * itself be initialized. sort, wurl, wmd5 and wsize may be absent. The answer is cached, which
     * works because the message does not change after it is built.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if(isInitialized != -1) {
            return isInitialized == 1;
        }

        if(!this.hasId()) {
            this.memoizedIsInitialized = 0;
            return false;
        }

        if(!this.hasTid()) {
            this.memoizedIsInitialized = 0;
            return false;
        }

        if(!this.hasVer()) {
            this.memoizedIsInitialized = 0;
            return false;
        }

        if(!this.hasName()) {
            this.memoizedIsInitialized = 0;
            return false;
        }

        if(!this.hasUrl()) {
            this.memoizedIsInitialized = 0;
            return false;
        }

        if(!this.hasPurl()) {
            this.memoizedIsInitialized = 0;
            return false;
        }

        if(!this.hasSize()) {
            this.memoizedIsInitialized = 0;
            return false;
        }

        if(!this.hasMd5()) {
            this.memoizedIsInitialized = 0;
            return false;
        }

        // One uninitialized Font entry makes the whole message uninitialized. An empty flist
        // passes this check.
        for(int i = 0; i < this.getFlistCount(); ++i) {
            if(!this.getFlist(i).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }

        this.memoizedIsInitialized = ((byte)1);
        return true;
    }

    @Override
    public final MessageLite$Builder newBuilderForType_2() {
        return this.newBuilderForType();
    }

    @Override
    public final InkPicbuffer$Mark$Builder newBuilderForType() {
        return InkPicbuffer$Mark.newBuilder();
    }

    public static InkPicbuffer$Mark$Builder newBuilder() {
        return InkPicbuffer$Mark$Builder.create();
    }

    /**
     * Starts from an empty builder and merges in every set field of prototype.
     */
    public static InkPicbuffer$Mark$Builder newBuilder(InkPicbuffer$Mark prototype) {
        return InkPicbuffer$Mark.newBuilder().mergeFrom(prototype);
    }

    @Override
    protected final InkPicbuffer$Mark$Builder newBuilderForType(GeneratedMessage$BuilderParent parent) {
        return new InkPicbuffer$Mark$Builder(parent);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message.
     */
    public static InkPicbuffer$Mark parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (InkPicbuffer$Mark) InkPicbuffer$Mark.PARSER.parseDelimitedFrom(input);
    }

    public static InkPicbuffer$Mark parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (InkPicbuffer$Mark) InkPicbuffer$Mark.PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static InkPicbuffer$Mark parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (InkPicbuffer$Mark) InkPicbuffer$Mark.PARSER.parseFrom(data);
    }

    public static InkPicbuffer$Mark parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (InkPicbuffer$Mark) InkPicbuffer$Mark.PARSER.parseFrom(data, extensionRegistry);
    }

    public static InkPicbuffer$Mark parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (InkPicbuffer$Mark) InkPicbuffer$Mark.PARSER.parseFrom(input);
    }

    public static InkPicbuffer$Mark parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (InkPicbuffer$Mark) InkPicbuffer$Mark.PARSER.parseFrom(input, extensionRegistry);
    }

    public static InkPicbuffer$Mark parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (InkPicbuffer$Mark) InkPicbuffer$Mark.PARSER.parseFrom(input);
    }

    public static InkPicbuffer$Mark parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (InkPicbuffer$Mark) InkPicbuffer$Mark.PARSER.parseFrom(input, extensionRegistry);
    }

    public static InkPicbuffer$Mark parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (InkPicbuffer$Mark) InkPicbuffer$Mark.PARSER.parseFrom(data);
    }

    public static InkPicbuffer$Mark parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (InkPicbuffer$Mark) InkPicbuffer$Mark.PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * These defaults must match the ones set at the start of the parsing constructor. An unset
     * field reads as 0, an empty string or an empty list.
     */
    private void initFields() {
        this.id_ = 0;
        this.tid_ = 0;
        this.ver_ = "";
        this.name_ = "";
        this.url_ = "";
        this.purl_ = "";
        this.sort_ = 0;
        this.size_ = 0;
        this.md5_ = "";
        this.wurl_ = "";
        this.wmd5_ = "";
        this.wsize_ = "";
        this.flist_ = Collections.emptyList();
    }

    @Override
    public final MessageLite$Builder toBuilder_2() {
        return this.toBuilder();
    }

    @Override
    public final InkPicbuffer$Mark$Builder toBuilder() {
        return InkPicbuffer$Mark.newBuilder(this);
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        int i = 0;
        // This computes and caches the sizes of this message and its Font entries before anything
        // is written. writeMessage needs each entry's size for its length prefix.
        this.getSerializedSize();
        // Fields are written in field-number order and under the same presence checks as
        // getSerializedSize. If the two drift apart, the length prefix an enclosing message writes
        // will not match the bytes.
        if((this.bitField0_ & 1) == 1) {
            output.writeInt32(1, this.id_);
        }

        if((this.bitField0_ & 2) == 2) {
            output.writeInt32(2, this.tid_);
        }

        if((this.bitField0_ & 4) == 4) {
            output.writeBytes(3, this.getVerBytes());
        }

        if((this.bitField0_ & 8) == 8) {
            output.writeBytes(4, this.getNameBytes());
        }

        if((this.bitField0_ & 16) == 16) {
            output.writeBytes(5, this.getUrlBytes());
        }

        if((this.bitField0_ & 32) == 32) {
            output.writeBytes(6, this.getPurlBytes());
        }

        if((this.bitField0_ & 64) == 64) {
            output.writeInt32(7, this.sort_);
        }

        if((this.bitField0_ & 128) == 128) {
            output.writeInt32(8, this.size_);
        }

        if((this.bitField0_ & 256) == 256) {
            output.writeBytes(9, this.getMd5Bytes());
        }

        if((this.bitField0_ & 512) == 512) {
            output.writeBytes(10, this.getWurlBytes());
        }

        if((this.bitField0_ & 1024) == 1024) {
            output.writeBytes(11, this.getWmd5Bytes());
        }

        if((this.bitField0_ & 2048) == 2048) {
            output.writeBytes(12, this.getWsizeBytes());
        }

        while(i < this.flist_.size()) {
            output.writeMessage(13, (MessageLite) this.flist_.get(i));
            ++i;
        }

        // Unknown fields are written last, so data from tags this class does not know survives a
        // parse-and-write round trip.
        this.getUnknownFields().writeTo(output);
    }
}
