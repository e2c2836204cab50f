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
 * Immutable weather request holding five optional or required string fields: mac, id, lon, lat and
 * type. Instances come from PARSER, a Builder, or the shared default instance.
 */
public final class InkPicbuffer$WeatherReq extends GeneratedMessage
  implements InkPicbuffer$WeatherReqOrBuilder
{
  public static final int ID_FIELD_NUMBER = 2;
  public static final int LAT_FIELD_NUMBER = 4;
  public static final int LON_FIELD_NUMBER = 3;
  public static final int MAC_FIELD_NUMBER = 1;
  public static final int TYPE_FIELD_NUMBER = 5;
  private static final long serialVersionUID = 0L;
  public static Parser PARSER = new InkPicbuffer$WeatherReq$1();
  private static final InkPicbuffer$WeatherReq defaultInstance = new InkPicbuffer$WeatherReq(true);
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  private final UnknownFieldSet unknownFields;
  int bitField0_;
  Object mac_;
  Object id_;
  Object lon_;
  Object lat_;
  Object type_;

  static
  {
    // Runs after defaultInstance is assigned, so the default holds "" for each field and no
    // presence bits.
    defaultInstance.initFields();
  }

  // Reads fields from the wire until tag 0 or an unparseable unknown field.
  private InkPicbuffer$WeatherReq(CodedInputStream stream, ExtensionRegistryLite registry)
  {
    try
    {
      initFields();
      UnknownFieldSet$Builder unknownBuilder = UnknownFieldSet.newBuilder();
      boolean done = false;
      try
      {
        while (!done)
        {
          int tag = stream.readTag();
          switch (tag)
          {
          case 0:
            done = true;
            break;
          // Tags are (field number << 3) | 2, the wire type for length-delimited bytes. For
          // example, field 1 gives 10 and field 5 gives 42. A field sent with any other wire type
          // falls to the default branch and is kept as an unknown field.
          case 10:
            // Presence bits are mac 0x1, id 0x2, lon 0x4, lat 0x8 and type 0x10. Every has-check,
            // size calculation and write tests these same masks, so they must stay in step. Lon is
            // field 3 and lat is field 4, even though the bits follow that order rather than the
            // declaration order.
            this.bitField0_ |= 1;
            // Raw bytes are stored without UTF-8 checking. Conversion happens later, in the String
            // getters.
            this.mac_ = stream.readBytes();
            break;
          case 18:
            this.bitField0_ |= 2;
            this.id_ = stream.readBytes();
            break;
          case 26:
            this.bitField0_ |= 4;
            this.lon_ = stream.readBytes();
            break;
          case 34:
            this.bitField0_ |= 8;
            this.lat_ = stream.readBytes();
            break;
          case 42:
            this.bitField0_ |= 0x10;
            this.type_ = stream.readBytes();
            break;
          default:
            // parseUnknownField returns false on an end-group tag, which ends this message.
            if (!parseUnknownField(stream, unknownBuilder, registry, tag))
              done = true;
            break;
          }
        }
      }
      catch (InvalidProtocolBufferException e)
      {
        // The partly read message is attached so callers can inspect what was parsed before the
        // failure.
        throw e.setUnfinishedMessage(this);
      }
      catch (IOException e)
      {
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      }
      finally
      {
        // unknownFields is final, so it must be assigned on every path, including when an
        // exception is thrown. Otherwise the partial message attached above would have no unknown
        // set.
        this.unknownFields = unknownBuilder.build_2();
        makeExtensionsImmutable();
      }
    }
    catch (InvalidProtocolBufferException e)
    {
      // The constructor declares no checked exception. This rethrows
      // InvalidProtocolBufferException unchanged so the parser's caller still receives it.
      throw InkPicbuffer$WeatherReq.<RuntimeException>sneakyThrow(e);
    }
  }

  private InkPicbuffer$WeatherReq(GeneratedMessage$Builder builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  /**
   * Leaves the field values null. The static block calls initFields once this instance exists.
   */
  private InkPicbuffer$WeatherReq(boolean noInit)
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  private void initFields()
  {
    // Unset fields read as "", while the has-methods still report false. Callers must use hasX to
    // tell an unset field from an empty one.
    this.mac_ = "";
    this.id_ = "";
    this.lon_ = "";
    this.lat_ = "";
    this.type_ = "";
  }

  public static InkPicbuffer$WeatherReq getDefaultInstance()
  {
    return defaultInstance;
  }

  public static final Descriptors$Descriptor getDescriptor()
  {
    return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_WeatherReq_descriptor;
  }

  public static InkPicbuffer$WeatherReq$Builder newBuilder()
  {
    return InkPicbuffer$WeatherReq$Builder.create();
  }

  public static InkPicbuffer$WeatherReq$Builder newBuilder(InkPicbuffer$WeatherReq prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }

  public static InkPicbuffer$WeatherReq parseDelimitedFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return (InkPicbuffer$WeatherReq)PARSER.parseDelimitedFrom(input);
  }

  public static InkPicbuffer$WeatherReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry)
    throws InvalidProtocolBufferException
  {
    return (InkPicbuffer$WeatherReq)PARSER.parseDelimitedFrom(input, registry);
  }

  public static InkPicbuffer$WeatherReq parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return (InkPicbuffer$WeatherReq)PARSER.parseFrom(data);
  }

  public static InkPicbuffer$WeatherReq parseFrom(ByteString data, ExtensionRegistryLite registry)
    throws InvalidProtocolBufferException
  {
    return (InkPicbuffer$WeatherReq)PARSER.parseFrom(data, registry);
  }

  public static InkPicbuffer$WeatherReq parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return (InkPicbuffer$WeatherReq)PARSER.parseFrom(input);
  }

  public static InkPicbuffer$WeatherReq parseFrom(CodedInputStream input, ExtensionRegistryLite registry)
    throws InvalidProtocolBufferException
  {
    return (InkPicbuffer$WeatherReq)PARSER.parseFrom(input, registry);
  }

  public static InkPicbuffer$WeatherReq parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return (InkPicbuffer$WeatherReq)PARSER.parseFrom(input);
  }

  public static InkPicbuffer$WeatherReq parseFrom(InputStream input, ExtensionRegistryLite registry)
    throws InvalidProtocolBufferException
  {
    return (InkPicbuffer$WeatherReq)PARSER.parseFrom(input, registry);
  }

  public static InkPicbuffer$WeatherReq parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return (InkPicbuffer$WeatherReq)PARSER.parseFrom(data);
  }

  public static InkPicbuffer$WeatherReq parseFrom(byte[] data, ExtensionRegistryLite registry)
    throws InvalidProtocolBufferException
  {
    return (InkPicbuffer$WeatherReq)PARSER.parseFrom(data, registry);
  }

  @Override
  public final MessageLite getDefaultInstanceForType_2()
  {
    return getDefaultInstanceForType();
  }

  @Override
  public final InkPicbuffer$WeatherReq getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  // String fields are kept as String or ByteString and converted lazily.
  @Override
  public final String getId()
  {
    Object value = this.id_;
    String result;
    if (value instanceof String)
    {
      result = (String)value;
    }
    else
    {
      ByteString bytes = (ByteString)value;
      result = bytes.toStringUtf8();
      // The decoded String replaces the bytes only when they are valid UTF-8. Invalid bytes stay
      // as they arrived, so re-serializing reproduces them exactly rather than replacement
      // characters.
      if (bytes.isValidUtf8())
        this.id_ = result;
    }
    return result;
  }

  @Override
  public final ByteString getIdBytes()
  {
    Object value = this.id_;
    ByteString bytes;
    if (value instanceof String)
    {
      bytes = ByteString.copyFromUtf8((String)value);
      // The encoded form is cached so that computing the size and then writing do not encode the
      // String twice.
      this.id_ = bytes;
    }
    else
    {
      bytes = (ByteString)value;
    }
    return bytes;
  }

  @Override
  public final String getLat()
  {
    Object value = this.lat_;
    String result;
    if (value instanceof String)
    {
      result = (String)value;
    }
    else
    {
      ByteString bytes = (ByteString)value;
      result = bytes.toStringUtf8();
      if (bytes.isValidUtf8())
        this.lat_ = result;
    }
    return result;
  }

  @Override
  public final ByteString getLatBytes()
  {
    Object value = this.lat_;
    ByteString bytes;
    if (value instanceof String)
    {
      bytes = ByteString.copyFromUtf8((String)value);
      this.lat_ = bytes;
    }
    else
    {
      bytes = (ByteString)value;
    }
    return bytes;
  }

  @Override
  public final String getLon()
  {
    Object value = this.lon_;
    String result;
    if (value instanceof String)
    {
      result = (String)value;
    }
    else
    {
      ByteString bytes = (ByteString)value;
      result = bytes.toStringUtf8();
      if (bytes.isValidUtf8())
        this.lon_ = result;
    }
    return result;
  }

  @Override
  public final ByteString getLonBytes()
  {
    Object value = this.lon_;
    ByteString bytes;
    if (value instanceof String)
    {
      bytes = ByteString.copyFromUtf8((String)value);
      this.lon_ = bytes;
    }
    else
    {
      bytes = (ByteString)value;
    }
    return bytes;
  }

  @Override
  public final String getMac()
  {
    Object value = this.mac_;
    String result;
    if (value instanceof String)
    {
      result = (String)value;
    }
    else
    {
      ByteString bytes = (ByteString)value;
      result = bytes.toStringUtf8();
      if (bytes.isValidUtf8())
        this.mac_ = result;
    }
    return result;
  }

  @Override
  public final ByteString getMacBytes()
  {
    Object value = this.mac_;
    ByteString bytes;
    if (value instanceof String)
    {
      bytes = ByteString.copyFromUtf8((String)value);
      this.mac_ = bytes;
    }
    else
    {
      bytes = (ByteString)value;
    }
    return bytes;
  }

  @Override
  public final Parser getParserForType()
  {
    return PARSER;
  }

  @Override
  public final int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    // -1 means not yet computed. Caching is sound because presence bits and values do not change
    // after construction; the getters only switch between equivalent representations. A message
    // with no fields set has size 0 plus its unknown fields.
    if (size == -1)
    {
      size = 0;
      // Only fields whose presence bit is set are counted, even when a value is "". The writes in
      // writeTo use the same tests, so the size and the output agree.
      if ((0x1 & this.bitField0_) == 1)
        size += CodedOutputStream.computeBytesSize(1, getMacBytes());
      if ((0x2 & this.bitField0_) == 2)
        size += CodedOutputStream.computeBytesSize(2, getIdBytes());
      if ((0x4 & this.bitField0_) == 4)
        size += CodedOutputStream.computeBytesSize(3, getLonBytes());
      if ((0x8 & this.bitField0_) == 8)
        size += CodedOutputStream.computeBytesSize(4, getLatBytes());
      if ((0x10 & this.bitField0_) == 16)
        size += CodedOutputStream.computeBytesSize(5, getTypeBytes());
      size += getUnknownFields().getSerializedSize();
      this.memoizedSerializedSize = size;
    }
    return size;
  }

  @Override
  public final String getType()
  {
    Object value = this.type_;
    String result;
    if (value instanceof String)
    {
      result = (String)value;
    }
    else
    {
      ByteString bytes = (ByteString)value;
      result = bytes.toStringUtf8();
      if (bytes.isValidUtf8())
        this.type_ = result;
    }
    return result;
  }

  @Override
  public final ByteString getTypeBytes()
  {
    Object value = this.type_;
    ByteString bytes;
    if (value instanceof String)
    {
      bytes = ByteString.copyFromUtf8((String)value);
      this.type_ = bytes;
    }
    else
    {
      bytes = (ByteString)value;
    }
    return bytes;
  }

  @Override
  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  @Override
  public final boolean hasId()
  {
    return (0x2 & this.bitField0_) == 2;
  }

  @Override
  public final boolean hasLat()
  {
    return (0x8 & this.bitField0_) == 8;
  }

  @Override
  public final boolean hasLon()
  {
    return (0x4 & this.bitField0_) == 4;
  }

  @Override
  public final boolean hasMac()
  {
    return (0x1 & this.bitField0_) == 1;
  }

  @Override
  public final boolean hasType()
  {
    return (0x10 & this.bitField0_) == 16;
  }

  @Override
  protected final GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable()
  {
    return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_WeatherReq_fieldAccessorTable.ensureFieldAccessorsInitialized(InkPicbuffer$WeatherReq.class, InkPicbuffer$WeatherReq$Builder.class);
  }

  // lon and lat are required fields.
  @Override
  public final boolean isInitialized()
  {
    boolean initialized = true;
    byte memoized = this.memoizedIsInitialized;
    // The memo byte holds -1 for unchecked, 0 for missing required fields and 1 for complete.
    if (memoized != -1)
    {
      if (memoized != 1)
        initialized = false;
    }
    else if (!hasLon())
    {
      this.memoizedIsInitialized = 0;
      initialized = false;
    }
    else if (!hasLat())
    {
      this.memoizedIsInitialized = 0;
      initialized = false;
    }
    else
    {
      this.memoizedIsInitialized = 1;
    }
    return initialized;
  }

  @Override
  public final MessageLite$Builder newBuilderForType_2()
  {
    return newBuilderForType();
  }

  @Override
  public final InkPicbuffer$WeatherReq$Builder newBuilderForType()
  {
    return newBuilder();
  }

  @Override
  protected final InkPicbuffer$WeatherReq$Builder newBuilderForType(GeneratedMessage$BuilderParent parent)
  {
    return new InkPicbuffer$WeatherReq$Builder(parent);
  }

  @Override
  public final MessageLite$Builder toBuilder_2()
  {
    return toBuilder();
  }

  @Override
  public final InkPicbuffer$WeatherReq$Builder toBuilder()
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
    // Fills the size memo before any bytes are written.
    getSerializedSize();
    // Fields are written in field-number order 1 to 5, followed by any unknown fields kept from
    // parsing.
    if ((0x1 & this.bitField0_) == 1)
      output.writeBytes(1, getMacBytes());
    if ((0x2 & this.bitField0_) == 2)
      output.writeBytes(2, getIdBytes());
    if ((0x4 & this.bitField0_) == 4)
      output.writeBytes(3, getLonBytes());
    if ((0x8 & this.bitField0_) == 8)
      output.writeBytes(4, getLatBytes());
    if ((0x10 & this.bitField0_) == 16)
      output.writeBytes(5, getTypeBytes());
    getUnknownFields().writeTo(output);
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
    throws T
  {
    // The cast is unchecked and erased at runtime, so the original exception type reaches the
    // caller unchanged.
    throw (T)thrown;
  }
}
