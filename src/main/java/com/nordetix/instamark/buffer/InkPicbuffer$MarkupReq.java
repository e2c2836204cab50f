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
 * Message with lang (field 1, string, required), ver (field 2, string, optional) and state (field
 * 3, int32, required). bitField0_ bits 0x1, 0x2 and 0x4 mark lang, ver and state as present.
 */
public final class InkPicbuffer$MarkupReq extends GeneratedMessage
  implements InkPicbuffer$MarkupReqOrBuilder
{
  public static final int LANG_FIELD_NUMBER = 1;
  public static final int STATE_FIELD_NUMBER = 3;
  public static final int VER_FIELD_NUMBER = 2;
  private static final long serialVersionUID = 0L;
  public static Parser PARSER = new InkPicbuffer$MarkupReq$1();
  /**
   * Shared empty instance. Its fields stay unset until the static block below runs initFields.
   */
  private static final InkPicbuffer$MarkupReq defaultInstance = new InkPicbuffer$MarkupReq(true);
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed. Once stored, the size is never recomputed.
   */
  private int memoizedSerializedSize = -1;
  private final UnknownFieldSet unknownFields;
  int bitField0_;
  /**
   * lang_ and ver_ each hold either raw wire bytes or a decoded String, and the getters switch
   * between the two forms.
   */
  Object lang_;
  Object ver_;
  int state_;

  static
  {
    defaultInstance.initFields();
  }

  /**
   * Reads tags until tag 0 (end of input) or until parseUnknownField refuses a tag.
   */
  private InkPicbuffer$MarkupReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
  {
    try
    {
      // Defaults come first, so absent fields read as "", "" and 0.
      initFields();
      UnknownFieldSet$Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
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
            // Tag 10 = (1 << 3) | 2: field 1, length-delimited.
            case 10:
              this.bitField0_ = (0x1 | this.bitField0_);
              this.lang_ = input.readBytes();
              break;
            // Tag 18 = (2 << 3) | 2: field 2, length-delimited.
            case 18:
              this.bitField0_ = (0x2 | this.bitField0_);
              this.ver_ = input.readBytes();
              break;
            // Tag 24 = (3 << 3) | 0: field 3 as a varint. A repeated tag overwrites the earlier
            // value.
            case 24:
              this.bitField0_ = (0x4 | this.bitField0_);
              this.state_ = input.readInt32();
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
        // This runs even when parsing fails, so unknownFields is set before the message leaves
        // through setUnfinishedMessage.
        this.unknownFields = unknownFieldsBuilder.build_2();
        makeExtensionsImmutable();
      }
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }

  private InkPicbuffer$MarkupReq(GeneratedMessage$Builder builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  /**
   * Called only for defaultInstance. Fields stay unset here.
   */
  private InkPicbuffer$MarkupReq(boolean noInit)
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  public static InkPicbuffer$MarkupReq getDefaultInstance()
  {
    return defaultInstance;
  }

  public static final Descriptors$Descriptor getDescriptor()
  {
    return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_MarkupReq_descriptor;
  }

  private void initFields()
  {
    this.lang_ = "";
    this.ver_ = "";
    this.state_ = 0;
  }

  public static InkPicbuffer$MarkupReq$Builder newBuilder()
  {
    return InkPicbuffer$MarkupReq$Builder.create();
  }

  public static InkPicbuffer$MarkupReq$Builder newBuilder(InkPicbuffer$MarkupReq prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }

  public static InkPicbuffer$MarkupReq parseDelimitedFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return (InkPicbuffer$MarkupReq)PARSER.parseDelimitedFrom(input);
  }

  public static InkPicbuffer$MarkupReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (InkPicbuffer$MarkupReq)PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static InkPicbuffer$MarkupReq parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return (InkPicbuffer$MarkupReq)PARSER.parseFrom(data);
  }

  public static InkPicbuffer$MarkupReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (InkPicbuffer$MarkupReq)PARSER.parseFrom(data, extensionRegistry);
  }

  public static InkPicbuffer$MarkupReq parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return (InkPicbuffer$MarkupReq)PARSER.parseFrom(input);
  }

  public static InkPicbuffer$MarkupReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (InkPicbuffer$MarkupReq)PARSER.parseFrom(input, extensionRegistry);
  }

  public static InkPicbuffer$MarkupReq parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return (InkPicbuffer$MarkupReq)PARSER.parseFrom(input);
  }

  public static InkPicbuffer$MarkupReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (InkPicbuffer$MarkupReq)PARSER.parseFrom(input, extensionRegistry);
  }

  public static InkPicbuffer$MarkupReq parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return (InkPicbuffer$MarkupReq)PARSER.parseFrom(data);
  }

  public static InkPicbuffer$MarkupReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (InkPicbuffer$MarkupReq)PARSER.parseFrom(data, extensionRegistry);
  }

  @Override
  public final MessageLite getDefaultInstanceForType_2()
  {
    return getDefaultInstanceForType();
  }

  @Override
  public final InkPicbuffer$MarkupReq getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  /**
   * The decoded String replaces the stored bytes only when they are valid UTF-8. Otherwise the
   * bytes are kept and decoded again on every call.
   */
  @Override
  public final String getLang()
  {
    Object ref = this.lang_;
    if ((ref instanceof String))
      return (String)ref;
    ByteString bytes = (ByteString)ref;
    String s = bytes.toStringUtf8();
    if (bytes.isValidUtf8())
      this.lang_ = s;
    return s;
  }

  /**
   * Encodes the String once and caches the bytes for sizing and writing.
   */
  @Override
  public final ByteString getLangBytes()
  {
    Object ref = this.lang_;
    if ((ref instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.lang_ = bytes;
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
   * The size is cached on the first call. Example: lang = "en" and state = 1 give 4 (tag + length
   * + 2 bytes) + 2 (tag + 1 varint byte) = 6 bytes. A negative state takes 11 bytes.
   */
  @Override
  public final int getSerializedSize()
  {
    int memoized = this.memoizedSerializedSize;
    if (memoized != -1)
      return memoized;
    int size = 0;
    if ((0x1 & this.bitField0_) == 1)
      size = 0 + CodedOutputStream.computeBytesSize(1, getLangBytes());
    if ((0x2 & this.bitField0_) == 2)
      size += CodedOutputStream.computeBytesSize(2, getVerBytes());
    if ((0x4 & this.bitField0_) == 4)
      size += CodedOutputStream.computeInt32Size(3, this.state_);
    int total = size + getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = total;
    return total;
  }

  @Override
  public final int getState()
  {
    return this.state_;
  }

  @Override
  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  /**
   * Same caching rule as getLang: bytes are replaced only when they are valid UTF-8.
   */
  @Override
  public final String getVer()
  {
    Object ref = this.ver_;
    if ((ref instanceof String))
      return (String)ref;
    ByteString bytes = (ByteString)ref;
    String s = bytes.toStringUtf8();
    if (bytes.isValidUtf8())
      this.ver_ = s;
    return s;
  }

  @Override
  public final ByteString getVerBytes()
  {
    Object ref = this.ver_;
    if ((ref instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.ver_ = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  @Override
  public final boolean hasLang()
  {
    return (0x1 & this.bitField0_) == 1;
  }

  @Override
  public final boolean hasState()
  {
    return (0x4 & this.bitField0_) == 4;
  }

  @Override
  public final boolean hasVer()
  {
    return (0x2 & this.bitField0_) == 2;
  }

  @Override
  protected final GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable()
  {
    return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_MarkupReq_fieldAccessorTable.ensureFieldAccessorsInitialized(InkPicbuffer$MarkupReq.class, InkPicbuffer$MarkupReq$Builder.class);
  }

  /**
   * lang and state are required. ver may be absent, and then reads as "".
   */
  @Override
  public final boolean isInitialized()
  {
    byte initialized = this.memoizedIsInitialized;
    if (initialized != -1)
      return initialized == 1;
    if (!hasLang())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasState())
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
  public final InkPicbuffer$MarkupReq$Builder newBuilderForType()
  {
    return newBuilder();
  }

  @Override
  protected final InkPicbuffer$MarkupReq$Builder newBuilderForType(GeneratedMessage$BuilderParent parent)
  {
    return new InkPicbuffer$MarkupReq$Builder(parent);
  }

  @Override
  public final MessageLite$Builder toBuilder_2()
  {
    return toBuilder();
  }

  @Override
  public final InkPicbuffer$MarkupReq$Builder toBuilder()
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
    // Fills the size cache before output.
    getSerializedSize();
    // Fields go out in field-number order, then the unknown fields.
    if ((0x1 & this.bitField0_) == 1)
      output.writeBytes(1, getLangBytes());
    if ((0x2 & this.bitField0_) == 2)
      output.writeBytes(2, getVerBytes());
    if ((0x4 & this.bitField0_) == 4)
      output.writeInt32(3, this.state_);
    getUnknownFields().writeTo(output);
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
}
