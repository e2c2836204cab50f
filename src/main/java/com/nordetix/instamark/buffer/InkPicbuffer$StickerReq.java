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
 * Protobuf type {@code com.nordetix.instamark.buffer.StickerReq}
 */
public final
class InkPicbuffer$StickerReq extends
    GeneratedMessage
    implements InkPicbuffer$StickerReqOrBuilder {
  // Use StickerReq.newBuilder() to construct.
  private InkPicbuffer$StickerReq(GeneratedMessage$Builder builder) {
    // The builder's unknown fields are taken as they are, so they are written back out unchanged.
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Used only for the default instance. The static block fills in the defaults through initFields,
   * and bitField0_ stays 0, so every has method returns false.
   */
  private InkPicbuffer$StickerReq(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

  private static final InkPicbuffer$StickerReq defaultInstance;
  public static InkPicbuffer$StickerReq getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final MessageLite getDefaultInstanceForType_2() {
    return getDefaultInstanceForType();
  }

  public InkPicbuffer$StickerReq getDefaultInstanceForType() {
    return defaultInstance;
  }

  private final UnknownFieldSet unknownFields;
  @Override
  public final UnknownFieldSet
      getUnknownFields() {
    return this.unknownFields;
  }
  private InkPicbuffer$StickerReq(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Defaults are set first, so any field missing from the input keeps 0 or "" and its presence
    // bit stays clear.
    initFields();
    UnknownFieldSet$Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left 3, OR'd with the wire type. For example, 26 = (3
        // << 3) | 2, which is field 3, length-delimited. A tag of 0 means the input is used up.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Unrecognised fields are kept so that writing the message again preserves them. A
            // false return, such as on an end-group tag, stops the loop.
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 8: {
            bitField0_ |= 0x00000001;
            tid_ = input.readInt32();
            break;
          }
          case 16: {
            bitField0_ |= 0x00000002;
            ver_ = input.readInt32();
            break;
          }
          case 26: {
            bitField0_ |= 0x00000004;
            // lang is stored as raw bytes here and only turned into a String when getLang is
            // called.
            lang_ = input.readBytes();
            break;
          }
          case 32: {
            bitField0_ |= 0x00000008;
            state_ = input.readInt32();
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
      // This runs even when parsing fails, so the unfinished message still holds the unknown
      // fields read so far.
      this.unknownFields = unknownFields.build_2();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors$Descriptor
      getDescriptor() {
    return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_StickerReq_descriptor;
  }

  @Override
  protected GeneratedMessage$FieldAccessorTable
      internalGetFieldAccessorTable() {
    return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_StickerReq_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            InkPicbuffer$StickerReq.class, InkPicbuffer$StickerReq$Builder.class);
  }

  /**
   * The parsePartialFrom path does not check required fields. The parseFrom methods check
   * isInitialized and throw when lang or state is missing.
   */
  public static Parser<InkPicbuffer$StickerReq> PARSER =
      new com.google.protobuf.AbstractParser<InkPicbuffer$StickerReq>() {
    public InkPicbuffer$StickerReq parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new InkPicbuffer$StickerReq(input, extensionRegistry);
    }
  };

  @Override
  public Parser<InkPicbuffer$StickerReq> getParserForType() {
    return PARSER;
  }

  /**
   * Presence bits: 0x1 tid, 0x2 ver, 0x4 lang, 0x8 state.
   */
  int bitField0_;
  // optional int32 tid = 1;
  public static final int TID_FIELD_NUMBER = 1;
  int tid_;
  /**
   * <code>optional int32 tid = 1;</code>
   */
  public boolean hasTid() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional int32 tid = 1;</code>
   */
  public int getTid() {
    return tid_;
  }

  // optional int32 ver = 2;
  public static final int VER_FIELD_NUMBER = 2;
  int ver_;
  /**
   * <code>optional int32 ver = 2;</code>
   */
  public boolean hasVer() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional int32 ver = 2;</code>
   */
  public int getVer() {
    return ver_;
  }

  // required string lang = 3;
  public static final int LANG_FIELD_NUMBER = 3;
  Object lang_;
  /**
   * <code>required string lang = 3;</code>
   */
  public boolean hasLang() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>required string lang = 3;</code>
   */
  public String getLang() {
    // lang_ holds either a String or a ByteString, and the two getters swap between them.
    Object ref = lang_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      // The String is cached only when the bytes are valid UTF-8. Invalid bytes are decoded again
      // on every call, with replacement characters, and the raw bytes stay available through
      // getLangBytes.
      if (bs.isValidUtf8()) {
        lang_ = s;
      }
      return s;
    }
  }
  /**
   * <code>required string lang = 3;</code>
   */
  public ByteString
      getLangBytes() {
    Object ref = lang_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      // Caching the encoded form replaces the String, so later getLang calls decode it again.
      lang_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  // required int32 state = 4;
  public static final int STATE_FIELD_NUMBER = 4;
  int state_;
  /**
   * <code>required int32 state = 4;</code>
   */
  public boolean hasState() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>required int32 state = 4;</code>
   */
  public int getState() {
    return state_;
  }

  private void initFields() {
    tid_ = 0;
    ver_ = 0;
    lang_ = "";
    state_ = 0;
  }
  /**
   * -1 means not yet checked, 0 means false, 1 means true. The result is computed once and reused.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    // lang and state are required. tid and ver may be absent.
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

  public final void writeTo(CodedOutputStream output)
                      throws IOException {
    // This fills the memoized size before any bytes are written.
    getSerializedSize();
    // Fields are written in field-number order, and only those whose presence bit is set.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeInt32(1, tid_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeInt32(2, ver_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeBytes(3, getLangBytes());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeInt32(4, state_);
    }
    // Unknown fields go last, after every known field.
    getUnknownFields().writeTo(output);
  }

  /**
   * -1 means not computed yet. The message does not change after it is built, so one computation
   * is enough.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // For example, tid = 5 costs 1 tag byte plus 1 value byte, so 2 bytes. A negative int32 is
      // sign-extended to 10 bytes, so 11 in all.
      size += CodedOutputStream
        .computeInt32Size(1, tid_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeInt32Size(2, ver_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeBytesSize(3, getLangBytes());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .computeInt32Size(4, state_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  @Override
  protected Object writeReplace()
      throws java.io.ObjectStreamException {
    return super.writeReplace();
  }

  public static InkPicbuffer$StickerReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static InkPicbuffer$StickerReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static InkPicbuffer$StickerReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static InkPicbuffer$StickerReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static InkPicbuffer$StickerReq parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static InkPicbuffer$StickerReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static InkPicbuffer$StickerReq parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static InkPicbuffer$StickerReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static InkPicbuffer$StickerReq parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static InkPicbuffer$StickerReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static InkPicbuffer$StickerReq$Builder newBuilder() { return InkPicbuffer$StickerReq$Builder.create(); }
  @Override
  public final MessageLite$Builder newBuilderForType_2() { return newBuilderForType(); }
  public InkPicbuffer$StickerReq$Builder newBuilderForType() { return newBuilder(); }
  public static InkPicbuffer$StickerReq$Builder newBuilder(InkPicbuffer$StickerReq prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public final MessageLite$Builder toBuilder_2() { return toBuilder(); }
  public InkPicbuffer$StickerReq$Builder toBuilder() { return newBuilder(this); }

  @Override
  protected InkPicbuffer$StickerReq$Builder newBuilderForType(
      GeneratedMessage$BuilderParent parent) {
    InkPicbuffer$StickerReq$Builder builder = new InkPicbuffer$StickerReq$Builder(parent);
    return builder;
  }

  static {
    // The shared empty message. It is what getDefaultInstance returns and what newBuilder starts
    // from.
    defaultInstance = new InkPicbuffer$StickerReq(true);
    defaultInstance.initFields();
  }

  // @@protoc_insertion_point(class_scope:com.nordetix.instamark.buffer.StickerReq)
}
