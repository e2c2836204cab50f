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
 * Message with stat (field 1, int32, required), mess (field 2, string, optional) and list (field
 * 3, repeated Type). Bit 0x1 of bitField0_ marks stat as present and 0x2 marks mess; list has no
 * bit and counts as present when non-empty.
 */
public final class InkPicbuffer$MarkShopRes extends GeneratedMessage
  implements InkPicbuffer$MarkShopResOrBuilder
{
  public static final int LIST_FIELD_NUMBER = 3;
  public static final int MESS_FIELD_NUMBER = 2;
  public static final int STAT_FIELD_NUMBER = 1;
  private static final long serialVersionUID = 0L;
  public static Parser PARSER = new InkPicbuffer$MarkShopRes$1();
  /**
   * Shared empty instance. It is built with noInit, so its fields stay unset until the static
   * block below runs initFields.
   */
  private static final InkPicbuffer$MarkShopRes defaultInstance = new InkPicbuffer$MarkShopRes(true);
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed. Once stored, the size is never recomputed.
   */
  private int memoizedSerializedSize = -1;
  List list_;
  /**
   * Fields with tags this message does not know, kept so writeTo emits them again unchanged.
   */
  private final UnknownFieldSet unknownFields;
  int bitField0_;
  int stat_;
  /**
   * Holds either the raw ByteString from the wire or a decoded String. getMess and getMessBytes
   * switch between the two forms on demand.
   */
  Object mess_;

  static
  {
    defaultInstance.initFields();
  }

  /**
   * Reads tags until tag 0 (end of input) or until parseUnknownField refuses a tag.
   */
  private InkPicbuffer$MarkShopRes(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
  {
    try
    {
      // Defaults come first, so fields absent from the input read as 0, "" and an empty list.
      initFields();
      UnknownFieldSet$Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
      // Bit 0x4 records that list_ was replaced by a private ArrayList during this parse.
      int mutableBits = 0;
      try
      {
        boolean done = false;
        while (!done)
        {
          try
          {
            int tag = input.readTag();
            switch (tag)
            {
            case 0:
              done = true;
              break;
            // Tag 8 = (1 << 3) | 0: field 1 as a varint.
            case 8:
              this.bitField0_ = (0x1 | this.bitField0_);
              this.stat_ = input.readInt32();
              break;
            // Tag 18 = (2 << 3) | 2: field 2, length-delimited. It is kept as bytes and decoded
            // only when read.
            case 18:
              this.bitField0_ = (0x2 | this.bitField0_);
              this.mess_ = input.readBytes();
              break;
            // Tag 26 = (3 << 3) | 2: one Type element, appended in input order. The ArrayList is
            // allocated on the first element, so input without elements keeps the shared empty
            // list.
            case 26:
              if ((mutableBits & 0x4) != 4)
              {
                this.list_ = new ArrayList();
                mutableBits |= 4;
              }
              this.list_.add((InkPicbuffer$Type)input.readMessage(InkPicbuffer$Type.PARSER, extensionRegistry));
              break;
            default:
              if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag))
                done = true;
              break;
            }
          }
          catch (InvalidProtocolBufferException e)
          {
            // Attaches the partly filled message so the caller can see what was read before the
            // failure.
            throw e.setUnfinishedMessage(this);
          }
          catch (IOException e)
          {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
          }
        }
      }
      finally
      {
        // This runs even when parsing fails, so list_ is frozen and unknownFields is set before
        // the message leaves through setUnfinishedMessage.
        if ((mutableBits & 0x4) == 4)
          this.list_ = Collections.unmodifiableList(this.list_);
        this.unknownFields = unknownFieldsBuilder.build_2();
        makeExtensionsImmutable();
      }
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }

  private InkPicbuffer$MarkShopRes(GeneratedMessage$Builder builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  /**
   * Called only for defaultInstance. Fields stay unset here.
   */
  private InkPicbuffer$MarkShopRes(boolean noInit)
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  public static InkPicbuffer$MarkShopRes getDefaultInstance()
  {
    return defaultInstance;
  }

  public static final Descriptors$Descriptor getDescriptor()
  {
    return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_MarkShopRes_descriptor;
  }

  private void initFields()
  {
    this.stat_ = 0;
    this.mess_ = "";
    this.list_ = Collections.emptyList();
  }

  public static InkPicbuffer$MarkShopRes$Builder newBuilder()
  {
    return InkPicbuffer$MarkShopRes$Builder.create();
  }

  public static InkPicbuffer$MarkShopRes$Builder newBuilder(InkPicbuffer$MarkShopRes prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }

  public static InkPicbuffer$MarkShopRes parseDelimitedFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return (InkPicbuffer$MarkShopRes)PARSER.parseDelimitedFrom(input);
  }

  public static InkPicbuffer$MarkShopRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (InkPicbuffer$MarkShopRes)PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static InkPicbuffer$MarkShopRes parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return (InkPicbuffer$MarkShopRes)PARSER.parseFrom(data);
  }

  public static InkPicbuffer$MarkShopRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (InkPicbuffer$MarkShopRes)PARSER.parseFrom(data, extensionRegistry);
  }

  public static InkPicbuffer$MarkShopRes parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return (InkPicbuffer$MarkShopRes)PARSER.parseFrom(input);
  }

  public static InkPicbuffer$MarkShopRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (InkPicbuffer$MarkShopRes)PARSER.parseFrom(input, extensionRegistry);
  }

  public static InkPicbuffer$MarkShopRes parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return (InkPicbuffer$MarkShopRes)PARSER.parseFrom(input);
  }

  public static InkPicbuffer$MarkShopRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (InkPicbuffer$MarkShopRes)PARSER.parseFrom(input, extensionRegistry);
  }

  public static InkPicbuffer$MarkShopRes parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return (InkPicbuffer$MarkShopRes)PARSER.parseFrom(data);
  }

  public static InkPicbuffer$MarkShopRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (InkPicbuffer$MarkShopRes)PARSER.parseFrom(data, extensionRegistry);
  }

  @Override
  public final MessageLite getDefaultInstanceForType_2()
  {
    return getDefaultInstanceForType();
  }

  @Override
  public final InkPicbuffer$MarkShopRes getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  @Override
  public final InkPicbuffer$Type getList(int index)
  {
    return (InkPicbuffer$Type)this.list_.get(index);
  }

  @Override
  public final int getListCount()
  {
    return this.list_.size();
  }

  /**
   * After parsing, this is either the shared empty list or an unmodifiable wrapper, so callers
   * cannot change the message through it.
   */
  @Override
  public final List getListList()
  {
    return this.list_;
  }

  @Override
  public final InkPicbuffer$TypeOrBuilder getListOrBuilder(int index)
  {
    return (InkPicbuffer$TypeOrBuilder)this.list_.get(index);
  }

  @Override
  public final List getListOrBuilderList()
  {
    return this.list_;
  }

  /**
   * The decoded String replaces the stored bytes only when they are valid UTF-8. Invalid bytes are
   * kept for re-serialization and are decoded again on every call.
   */
  @Override
  public final String getMess()
  {
    Object ref = this.mess_;
    if ((ref instanceof String))
      return (String)ref;
    ByteString bytes = (ByteString)ref;
    String s = bytes.toStringUtf8();
    if (bytes.isValidUtf8())
      this.mess_ = s;
    return s;
  }

  /**
   * Encodes the String once and caches the bytes, which getSerializedSize and writeTo use.
   */
  @Override
  public final ByteString getMessBytes()
  {
    Object ref = this.mess_;
    if ((ref instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.mess_ = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  @Override
  public final Parser getParserForType()
  {
    return PARSER;
  }

  /**
   * The size is cached on the first call. Example: stat = 5 and mess = "ok" give 2 (tag + 1 varint
   * byte) + 4 (tag + length + 2 bytes) = 6 bytes. A negative stat such as -1 takes 11 bytes,
   * because negative int32 values are encoded as 10-byte varints.
   */
  @Override
  public final int getSerializedSize()
  {
    int memoized = this.memoizedSerializedSize;
    if (memoized != -1)
      return memoized;
    int size = 0;
    if ((0x1 & this.bitField0_) == 1)
      size = 0 + CodedOutputStream.computeInt32Size(1, this.stat_);
    if ((0x2 & this.bitField0_) == 2)
      size += CodedOutputStream.computeBytesSize(2, getMessBytes());
    // Each element adds its tag, its length prefix and its body.
    for (int i = 0; i < this.list_.size(); i++)
      size += CodedOutputStream.computeMessageSize(3, (MessageLite)this.list_.get(i));
    int total = size + getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = total;
    return total;
  }

  @Override
  public final int getStat()
  {
    return this.stat_;
  }

  @Override
  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  @Override
  public final boolean hasMess()
  {
    return (0x2 & this.bitField0_) == 2;
  }

  @Override
  public final boolean hasStat()
  {
    return (0x1 & this.bitField0_) == 1;
  }

  @Override
  protected final GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable()
  {
    return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_MarkShopRes_fieldAccessorTable.ensureFieldAccessorsInitialized(InkPicbuffer$MarkShopRes.class, InkPicbuffer$MarkShopRes$Builder.class);
  }

  /**
   * stat is required, and every list element must itself be initialized. mess is optional.
   */
  @Override
  public final boolean isInitialized()
  {
    byte initialized = this.memoizedIsInitialized;
    if (initialized != -1)
      return initialized == 1;
    if (!hasStat())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    for (int i = 0; i < getListCount(); i++)
      if (!getList(i).isInitialized())
      {
        this.memoizedIsInitialized = 0;
        return false;
      }
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final MessageLite$Builder newBuilderForType_2()
  {
    return newBuilderForType();
  }

  @Override
  public final InkPicbuffer$MarkShopRes$Builder newBuilderForType()
  {
    return newBuilder();
  }

  @Override
  protected final InkPicbuffer$MarkShopRes$Builder newBuilderForType(GeneratedMessage$BuilderParent parent)
  {
    return new InkPicbuffer$MarkShopRes$Builder(parent);
  }

  @Override
  public final MessageLite$Builder toBuilder_2()
  {
    return toBuilder();
  }

  @Override
  public final InkPicbuffer$MarkShopRes$Builder toBuilder()
  {
    return newBuilder(this);
  }

  @Override
  protected final Object writeReplace()
  {
    return super.writeReplace();
  }

  @Override
  public final void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Fills the size caches first, including those of the list elements, whose lengths are written
    // before their bodies.
    getSerializedSize();
    if ((0x1 & this.bitField0_) == 1)
      output.writeInt32(1, this.stat_);
    if ((0x2 & this.bitField0_) == 2)
      output.writeBytes(2, getMessBytes());
    for (int i = 0; i < this.list_.size(); i++)
      output.writeMessage(3, (MessageLite)this.list_.get(i));
    getUnknownFields().writeTo(output);
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
}
