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
 * Protobuf type {@code com.nordetix.instamark.buffer.StickerRes}
 */
public final
class InkPicbuffer$StickerRes extends
    GeneratedMessage
    implements InkPicbuffer$StickerResOrBuilder {
  // Use StickerRes.newBuilder() to construct.
  private InkPicbuffer$StickerRes(GeneratedMessage$Builder builder) {
    // The builder's unknown fields are taken as they are, so they are written back out unchanged.
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Used only for the default instance. The static block sets stat 0, message "" and an empty
   * list. Its presence bits stay clear.
   */
  private InkPicbuffer$StickerRes(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

  private static final InkPicbuffer$StickerRes defaultInstance;
  public static InkPicbuffer$StickerRes getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final MessageLite getDefaultInstanceForType_2() {
    return getDefaultInstanceForType();
  }

  public InkPicbuffer$StickerRes getDefaultInstanceForType() {
    return defaultInstance;
  }

  private final UnknownFieldSet unknownFields;
  @Override
  public final UnknownFieldSet
      getUnknownFields() {
    return this.unknownFields;
  }
  private InkPicbuffer$StickerRes(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    initFields();
    // This is a local bit, separate from bitField0_. Bit 0x4 records that list_ was swapped for a
    // new ArrayList during this parse.
    int mutable_bitField0_ = 0;
    UnknownFieldSet$Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left 3, OR'd with the wire type. 8 is field 1 as a
        // varint, 18 is field 2 length-delimited, and 26 is field 3 length-delimited.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Unrecognised fields are kept so that writing the message again preserves them. A
            // false return ends the loop.
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 8: {
            bitField0_ |= 0x00000001;
            stat_ = input.readInt32();
            break;
          }
          case 18: {
            bitField0_ |= 0x00000002;
            message_ = input.readBytes();
            break;
          }
          case 26: {
            // The first element replaces the shared empty list from initFields. Adding to that
            // list directly would fail.
            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
              list_ = new ArrayList<InkPicbuffer$SType>();
              mutable_bitField0_ |= 0x00000004;
            }
            // Each occurrence of field 3 adds one SType, in the order it appears on the wire.
            list_.add((InkPicbuffer$SType) input.readMessage(InkPicbuffer$SType.PARSER, extensionRegistry));
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly parsed message is attached so the caller can see what was read before the
      // failure.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // This runs even when parsing fails, so a partial result's list is also read-only. With no
      // elements, list_ stays the empty list from initFields.
      if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
        list_ = Collections.unmodifiableList(list_);
      }
      this.unknownFields = unknownFields.build_2();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors$Descriptor
      getDescriptor() {
    return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_StickerRes_descriptor;
  }

  @Override
  protected GeneratedMessage$FieldAccessorTable
      internalGetFieldAccessorTable() {
    return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_StickerRes_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            InkPicbuffer$StickerRes.class, InkPicbuffer$StickerRes$Builder.class);
  }

  /**
   * The parsePartialFrom path does not check required fields. The parseFrom methods check
   * isInitialized and throw when stat is missing or a list element is incomplete.
   */
  public static Parser<InkPicbuffer$StickerRes> PARSER =
      new com.google.protobuf.AbstractParser<InkPicbuffer$StickerRes>() {
    public InkPicbuffer$StickerRes parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new InkPicbuffer$StickerRes(input, extensionRegistry);
    }
  };

  @Override
  public Parser<InkPicbuffer$StickerRes> getParserForType() {
    return PARSER;
  }

  /**
   * Presence bits: 0x1 stat, 0x2 message. list has no bit; an empty list means absent.
   */
  int bitField0_;
  // required int32 stat = 1;
  public static final int STAT_FIELD_NUMBER = 1;
  int stat_;
  /**
   * <code>required int32 stat = 1;</code>
   */
  public boolean hasStat() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>required int32 stat = 1;</code>
   */
  public int getStat() {
    return stat_;
  }

  // optional string message = 2;
  public static final int MESSAGE_FIELD_NUMBER = 2;
  Object message_;
  /**
   * <code>optional string message = 2;</code>
   */
  public boolean hasMessage() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional string message = 2;</code>
   */
  public String getMessage() {
    // message_ holds either a String or a ByteString. The String is cached only when the bytes are
    // valid UTF-8.
    Object ref = message_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        message_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string message = 2;</code>
   */
  public ByteString
      getMessageBytes() {
    Object ref = message_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      // Caching the encoded form replaces the String, so later getMessage calls decode it again.
      message_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  // repeated .com.nordetix.instamark.buffer.SType list = 3;
  public static final int LIST_FIELD_NUMBER = 3;
  List<InkPicbuffer$SType> list_;
  /**
   * <code>repeated .com.nordetix.instamark.buffer.SType list = 3;</code>
   */
  public List<InkPicbuffer$SType> getListList() {
    // After parsing this list cannot be modified, and it is never null.
    return list_;
  }
  /**
   * <code>repeated .com.nordetix.instamark.buffer.SType list = 3;</code>
   */
  public List<? extends InkPicbuffer$STypeOrBuilder>
      getListOrBuilderList() {
    return list_;
  }
  /**
   * <code>repeated .com.nordetix.instamark.buffer.SType list = 3;</code>
   */
  public int getListCount() {
    return list_.size();
  }
  /**
   * <code>repeated .com.nordetix.instamark.buffer.SType list = 3;</code>
   */
  public InkPicbuffer$SType getList(int index) {
    // An index outside 0 to getListCount() - 1 throws IndexOutOfBoundsException.
    return list_.get(index);
  }
  /**
   * <code>repeated .com.nordetix.instamark.buffer.SType list = 3;</code>
   */
  public InkPicbuffer$STypeOrBuilder getListOrBuilder(
      int index) {
    return list_.get(index);
  }

  private void initFields() {
    stat_ = 0;
    message_ = "";
    list_ = Collections.emptyList();
  }
  /**
   * -1 means not yet checked, 0 means false, 1 means true. The result is computed once and reused.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    // stat is required and message is optional. Every list element must also pass its own
    // isInitialized check.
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

  public final void writeTo(CodedOutputStream output)
                      throws IOException {
    // This computes and memoizes sizes, including each element's, before any bytes are written.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeInt32(1, stat_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, getMessageBytes());
    }
    // Each element is written as its own field-3 record, in list order. An empty list writes
    // nothing.
    for (int i = 0; i < list_.size(); i++) {
      output.writeMessage(3, list_.get(i));
    }
    // Unknown fields go last, after every known field.
    getUnknownFields().writeTo(output);
  }

  private int memoizedSerializedSize = -1;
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
      // Each element costs 1 tag byte, plus a length varint, plus its own size. For example, a
      // 10-byte SType takes 1 + 1 + 10 = 12 bytes.
      size += CodedOutputStream
        .computeMessageSize(3, list_.get(i));
    }
    size += getUnknownFields().getSerializedSize();
    // The message does not change after it is built, so the size is computed once.
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  @Override
  protected Object writeReplace()
      throws java.io.ObjectStreamException {
    return super.writeReplace();
  }

  public static InkPicbuffer$StickerRes parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static InkPicbuffer$StickerRes parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static InkPicbuffer$StickerRes parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static InkPicbuffer$StickerRes parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static InkPicbuffer$StickerRes parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static InkPicbuffer$StickerRes parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static InkPicbuffer$StickerRes parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static InkPicbuffer$StickerRes parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static InkPicbuffer$StickerRes parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static InkPicbuffer$StickerRes parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static InkPicbuffer$StickerRes$Builder newBuilder() { return InkPicbuffer$StickerRes$Builder.create(); }
  @Override
  public final MessageLite$Builder newBuilderForType_2() { return newBuilderForType(); }
  public InkPicbuffer$StickerRes$Builder newBuilderForType() { return newBuilder(); }
  public static InkPicbuffer$StickerRes$Builder newBuilder(InkPicbuffer$StickerRes prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public final MessageLite$Builder toBuilder_2() { return toBuilder(); }
  public InkPicbuffer$StickerRes$Builder toBuilder() { return newBuilder(this); }

  @Override
  protected InkPicbuffer$StickerRes$Builder newBuilderForType(
      GeneratedMessage$BuilderParent parent) {
    InkPicbuffer$StickerRes$Builder builder = new InkPicbuffer$StickerRes$Builder(parent);
    return builder;
  }

  static {
    // The shared empty message. It is what getDefaultInstance returns and what newBuilder starts
    // from.
    defaultInstance = new InkPicbuffer$StickerRes(true);
    defaultInstance.initFields();
  }

  // @@protoc_insertion_point(class_scope:com.nordetix.instamark.buffer.StickerRes)
}
