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
 * Immutable message with int32 id and ver and a string lang. isInitialized requires all three.
 */
public final class InkPicbuffer$ResourceReq
    extends GeneratedMessage
    implements InkPicbuffer$ResourceReqOrBuilder
{

    /**
     * Parses one message from the stream. Fields that never appear keep the defaults from
     * initFields, and their presence bits stay clear.
     */
    private InkPicbuffer$ResourceReq(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        // Must run before reading so an absent lang reads as "" rather than null.
        initFields();
        UnknownFieldSet$Builder builder = UnknownFieldSet.newBuilder();
        boolean done = false;
        try
        {
            // Read tagged fields until end of input or an unparseable field
            while(!done)
            {
                // The tag encodes the field number and wire type. For example, 16 is field 2 as a
                // varint (2*8+0), and 26 is field 3 as length-delimited (3*8+2).
                int tag = codedinputstream.readTag();
                switch(tag)
                {
                // Tag 0 means the input is exhausted.
                case 0:
                    done = true;
                    break;

                // A repeated occurrence of a field overwrites the earlier value.
                case 8:
                    bitField0_ |= 1;
                    id_ = codedinputstream.readInt32();
                    break;

                case 16:
                    bitField0_ |= 2;
                    ver_ = codedinputstream.readInt32();
                    break;

                // Raw bytes are kept here, and decoding to a String is deferred until getLang.
                case 26:
                    bitField0_ |= 4;
                    lang_ = codedinputstream.readBytes();
                    break;

                default:
                    // Unrecognised fields are kept so they survive re-serialisation. A false
                    // return means an end-group tag, which stops parsing.
                    if(!parseUnknownField(codedinputstream, builder, extensionregistrylite, tag))
                        done = true;
                    break;
                }
            }
        }
        catch(InvalidProtocolBufferException invalidprotocolbufferexception)
        {
            // Attaches the partly parsed message so callers can see what was read before the
            // failure.
            throw invalidprotocolbufferexception.setUnfinishedMessage(this);
        }
        catch(IOException ioexception)
        {
            throw (new InvalidProtocolBufferException(ioexception.getMessage())).setUnfinishedMessage(this);
        }
        finally
        {
            // Also runs on failure, so the partial message exposed by setUnfinishedMessage still
            // has a non-null unknown field set.
            unknownFields = builder.build_2();
            makeExtensionsImmutable();
        }
    }

    private InkPicbuffer$ResourceReq(GeneratedMessage$Builder builder)
    {
        super(builder);
        unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance. Nothing is read and all presence bits are clear.
     */
    private InkPicbuffer$ResourceReq(boolean flag)
    {
        unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static InkPicbuffer$ResourceReq getDefaultInstance()
    {
        return defaultInstance;
    }

    public static final Descriptors$Descriptor getDescriptor()
    {
        return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_ResourceReq_descriptor;
    }

    private void initFields()
    {
        id_ = 0;
        ver_ = 0;
        lang_ = "";
    }

    public static InkPicbuffer$ResourceReq$Builder newBuilder()
    {
        return InkPicbuffer$ResourceReq$Builder.create();
    }

    public static InkPicbuffer$ResourceReq$Builder newBuilder(InkPicbuffer$ResourceReq resourcereq)
    {
        return newBuilder().mergeFrom(resourcereq);
    }

    public static InkPicbuffer$ResourceReq parseDelimitedFrom(InputStream inputstream)
        throws InvalidProtocolBufferException
    {
        return (InkPicbuffer$ResourceReq)PARSER.parseDelimitedFrom(inputstream);
    }

    public static InkPicbuffer$ResourceReq parseDelimitedFrom(InputStream inputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return (InkPicbuffer$ResourceReq)PARSER.parseDelimitedFrom(inputstream, extensionregistrylite);
    }

    public static InkPicbuffer$ResourceReq parseFrom(ByteString bytestring)
        throws InvalidProtocolBufferException
    {
        return (InkPicbuffer$ResourceReq)PARSER.parseFrom(bytestring);
    }

    public static InkPicbuffer$ResourceReq parseFrom(ByteString bytestring, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return (InkPicbuffer$ResourceReq)PARSER.parseFrom(bytestring, extensionregistrylite);
    }

    public static InkPicbuffer$ResourceReq parseFrom(CodedInputStream codedinputstream)
        throws InvalidProtocolBufferException
    {
        return (InkPicbuffer$ResourceReq)PARSER.parseFrom(codedinputstream);
    }

    public static InkPicbuffer$ResourceReq parseFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return (InkPicbuffer$ResourceReq)PARSER.parseFrom(codedinputstream, extensionregistrylite);
    }

    public static InkPicbuffer$ResourceReq parseFrom(InputStream inputstream)
        throws InvalidProtocolBufferException
    {
        return (InkPicbuffer$ResourceReq)PARSER.parseFrom(inputstream);
    }

    public static InkPicbuffer$ResourceReq parseFrom(InputStream inputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return (InkPicbuffer$ResourceReq)PARSER.parseFrom(inputstream, extensionregistrylite);
    }

    public static InkPicbuffer$ResourceReq parseFrom(byte abyte0[])
        throws InvalidProtocolBufferException
    {
        return (InkPicbuffer$ResourceReq)PARSER.parseFrom(abyte0);
    }

    public static InkPicbuffer$ResourceReq parseFrom(byte abyte0[], ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return (InkPicbuffer$ResourceReq)PARSER.parseFrom(abyte0, extensionregistrylite);
    }

    public final MessageLite getDefaultInstanceForType_2()
    {
        return getDefaultInstanceForType();
    }

    public final InkPicbuffer$ResourceReq getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public int getId()
    {
        return id_;
    }

    /**
     * lang_ holds either a String or the raw ByteString from parsing. The decoded String is cached
     * only when the bytes are valid UTF-8, so malformed bytes are written back unchanged.
     */
    public String getLang()
    {
        Object obj = lang_;
        if(obj instanceof String)
        {
            return (String)obj;
        } else
        {
            ByteString bytestring = (ByteString)obj;
            String s = bytestring.toStringUtf8();
            if(bytestring.isValidUtf8())
                lang_ = s;
            return s;
        }
    }

    /**
     * Caches the encoded form so repeated serialisation does not re-encode the String.
     */
    public ByteString getLangBytes()
    {
        Object obj = lang_;
        if(obj instanceof String)
        {
            ByteString bytestring = ByteString.copyFromUtf8((String)obj);
            lang_ = bytestring;
            return bytestring;
        } else
        {
            return (ByteString)obj;
        }
    }

    public Parser getParserForType()
    {
        return PARSER;
    }

    /**
     * The result is cached, with -1 meaning not yet computed, which holds because fields never
     * change after construction. For example, id = 1 and ver = 3 take 2 bytes each, and a
     * two-character ASCII lang adds 1 + 1 + 2 = 4 bytes, for 8 in total. A negative id or ver
     * takes 11 bytes.
     */
    public int getSerializedSize()
    {
        int i = memoizedSerializedSize;
        if(i != -1)
        {
            return i;
        } else
        {
            int j = 0;
            if((1 & bitField0_) == 1)
                j = CodedOutputStream.computeInt32Size(1, id_) + 0;
            if((2 & bitField0_) == 2)
                j += CodedOutputStream.computeInt32Size(2, ver_);
            if((4 & bitField0_) == 4)
                j += CodedOutputStream.computeBytesSize(3, getLangBytes());
            int k = j + getUnknownFields().getSerializedSize();
            memoizedSerializedSize = k;
            return k;
        }
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return unknownFields;
    }

    public int getVer()
    {
        return ver_;
    }

    public boolean hasId()
    {
        return (1 & bitField0_) == 1;
    }

    public boolean hasLang()
    {
        return (4 & bitField0_) == 4;
    }

    public boolean hasVer()
    {
        return (2 & bitField0_) == 2;
    }

    protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable()
    {
        return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_ResourceReq_fieldAccessorTable.ensureFieldAccessorsInitialized(InkPicbuffer$ResourceReq.class, InkPicbuffer$ResourceReq$Builder.class);
    }

    /**
     * Cached as -1 for unknown, 0 for a missing required field and 1 for complete. id, ver and
     * lang must all be present. Presence means the field was read or set, not that it is non-zero
     * or non-empty.
     */
    public final boolean isInitialized()
    {
        byte byte0 = memoizedIsInitialized;
        if(byte0 == -1)
        {
            if(!hasId())
            {
                memoizedIsInitialized = 0;
                return false;
            }
            if(!hasVer())
            {
                memoizedIsInitialized = 0;
                return false;
            }
            if(!hasLang())
            {
                memoizedIsInitialized = 0;
                return false;
            } else
            {
                memoizedIsInitialized = 1;
                return true;
            }
        } else
        {
            return byte0 == 1;
        }
    }

    public final MessageLite$Builder newBuilderForType_2()
    {
        return newBuilderForType();
    }

    public final InkPicbuffer$ResourceReq$Builder newBuilderForType()
    {
        return newBuilder();
    }

    protected InkPicbuffer$ResourceReq$Builder newBuilderForType(GeneratedMessage$BuilderParent builderparent)
    {
        return new InkPicbuffer$ResourceReq$Builder(builderparent);
    }

    protected Object writeReplace()
    {
        return super.writeReplace();
    }

    public final MessageLite$Builder toBuilder_2()
    {
        return toBuilder();
    }

    public final InkPicbuffer$ResourceReq$Builder toBuilder()
    {
        return newBuilder(this);
    }

    /**
     * Fields are written in field-number order, followed by any preserved unknown fields.
     */
    public void writeTo(CodedOutputStream codedoutputstream)
        throws IOException
    {
        // Fills the size cache before anything is written.
        getSerializedSize();
        if((1 & bitField0_) == 1)
            codedoutputstream.writeInt32(1, id_);
        if((2 & bitField0_) == 2)
            codedoutputstream.writeInt32(2, ver_);
        if((4 & bitField0_) == 4)
            codedoutputstream.writeBytes(3, getLangBytes());
        getUnknownFields().writeTo(codedoutputstream);
    }

    private static final long serialVersionUID = 0L;
    private static final InkPicbuffer$ResourceReq defaultInstance;
    public static Parser PARSER = new InkPicbuffer$ResourceReq$1();
    /**
     * Bit 1 is id, bit 2 is ver and bit 4 is lang. A bit is set only when the field was read from
     * input or given a value through the builder.
     */
    int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    int id_;
    public static final int VER_FIELD_NUMBER = 2;
    int ver_;
    public static final int LANG_FIELD_NUMBER = 3;
    Object lang_;
    private final UnknownFieldSet unknownFields;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    /**
     * initFields gives the default instance the same values an empty parsed message has.
     */
    static 
    {
        defaultInstance = new InkPicbuffer$ResourceReq(true);
        defaultInstance.initFields();
    }

}
