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
 * Immutable message with an int32 stat and two string fields, mess and keys. isInitialized treats
 * stat and keys as required and mess as optional.
 */
public final class InkPicbuffer$MarkupRes
    extends GeneratedMessage
    implements InkPicbuffer$MarkupResOrBuilder
{

    /**
     * Parses one message from the stream. Fields that never appear keep the defaults set by
     * initFields, and their presence bits stay clear.
     */
    private InkPicbuffer$MarkupRes(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        // Must run before reading so that absent fields read as 0 or "" rather than null.
        initFields();
        UnknownFieldSet$Builder builder = UnknownFieldSet.newBuilder();
        boolean done = false;
        try
        {
            // Read tagged fields until end of input or an unparseable field
            while(!done)
            {
                // Each tag is the field number shifted left three bits plus the wire type. For
                // example, field 2 as length-delimited is 2*8+2 = 18.
                int tag = codedinputstream.readTag();
                switch(tag)
                {
                // Tag 0 means the input is exhausted.
                case 0:
                    done = true;
                    break;

                // Field 1 (stat) as a varint. A repeated occurrence overwrites the earlier value.
                case 8:
                    bitField0_ |= 1;
                    stat_ = codedinputstream.readInt32();
                    break;

                // Raw bytes are kept here, and decoding to a String is deferred until getMess.
                case 18:
                    bitField0_ |= 2;
                    mess_ = codedinputstream.readBytes();
                    break;

                case 26:
                    bitField0_ |= 4;
                    keys_ = codedinputstream.readBytes();
                    break;

                default:
                    // Unrecognised fields are kept in the unknown set so they are written back out
                    // unchanged. A false return means an end-group tag, which stops parsing.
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
            // Also runs on failure, so the partial message handed out through setUnfinishedMessage
            // still has a non-null unknown field set.
            unknownFields = builder.build_2();
            makeExtensionsImmutable();
        }
    }

    private InkPicbuffer$MarkupRes(GeneratedMessage$Builder builder)
    {
        super(builder);
        unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance. No fields are read and all presence bits are clear.
     */
    private InkPicbuffer$MarkupRes(boolean flag)
    {
        unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static InkPicbuffer$MarkupRes getDefaultInstance()
    {
        return defaultInstance;
    }

    public static final Descriptors$Descriptor getDescriptor()
    {
        return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_MarkupRes_descriptor;
    }

    private void initFields()
    {
        stat_ = 0;
        mess_ = "";
        keys_ = "";
    }

    public static InkPicbuffer$MarkupRes$Builder newBuilder()
    {
        return InkPicbuffer$MarkupRes$Builder.create();
    }

    public static InkPicbuffer$MarkupRes$Builder newBuilder(InkPicbuffer$MarkupRes markupres)
    {
        return newBuilder().mergeFrom(markupres);
    }

    public static InkPicbuffer$MarkupRes parseDelimitedFrom(InputStream inputstream)
        throws InvalidProtocolBufferException
    {
        return (InkPicbuffer$MarkupRes)PARSER.parseDelimitedFrom(inputstream);
    }

    public static InkPicbuffer$MarkupRes parseDelimitedFrom(InputStream inputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return (InkPicbuffer$MarkupRes)PARSER.parseDelimitedFrom(inputstream, extensionregistrylite);
    }

    public static InkPicbuffer$MarkupRes parseFrom(ByteString bytestring)
        throws InvalidProtocolBufferException
    {
        return (InkPicbuffer$MarkupRes)PARSER.parseFrom(bytestring);
    }

    public static InkPicbuffer$MarkupRes parseFrom(ByteString bytestring, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return (InkPicbuffer$MarkupRes)PARSER.parseFrom(bytestring, extensionregistrylite);
    }

    public static InkPicbuffer$MarkupRes parseFrom(CodedInputStream codedinputstream)
        throws InvalidProtocolBufferException
    {
        return (InkPicbuffer$MarkupRes)PARSER.parseFrom(codedinputstream);
    }

    public static InkPicbuffer$MarkupRes parseFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return (InkPicbuffer$MarkupRes)PARSER.parseFrom(codedinputstream, extensionregistrylite);
    }

    public static InkPicbuffer$MarkupRes parseFrom(InputStream inputstream)
        throws InvalidProtocolBufferException
    {
        return (InkPicbuffer$MarkupRes)PARSER.parseFrom(inputstream);
    }

    public static InkPicbuffer$MarkupRes parseFrom(InputStream inputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return (InkPicbuffer$MarkupRes)PARSER.parseFrom(inputstream, extensionregistrylite);
    }

    public static InkPicbuffer$MarkupRes parseFrom(byte abyte0[])
        throws InvalidProtocolBufferException
    {
        return (InkPicbuffer$MarkupRes)PARSER.parseFrom(abyte0);
    }

    public static InkPicbuffer$MarkupRes parseFrom(byte abyte0[], ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return (InkPicbuffer$MarkupRes)PARSER.parseFrom(abyte0, extensionregistrylite);
    }

    public final MessageLite getDefaultInstanceForType_2()
    {
        return getDefaultInstanceForType();
    }

    public final InkPicbuffer$MarkupRes getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    /**
     * mess_ and keys_ hold either a String or the raw ByteString from parsing. The decoded String
     * replaces the bytes only when they are valid UTF-8, so malformed input is re-serialised byte
     * for byte.
     */
    public String getKeys()
    {
        Object obj = keys_;
        if(obj instanceof String)
        {
            return (String)obj;
        } else
        {
            ByteString bytestring = (ByteString)obj;
            String s = bytestring.toStringUtf8();
            if(bytestring.isValidUtf8())
                keys_ = s;
            return s;
        }
    }

    /**
     * Caches the encoded form so that repeated serialisation does not re-encode the String each
     * time.
     */
    public ByteString getKeysBytes()
    {
        Object obj = keys_;
        if(obj instanceof String)
        {
            ByteString bytestring = ByteString.copyFromUtf8((String)obj);
            keys_ = bytestring;
            return bytestring;
        } else
        {
            return (ByteString)obj;
        }
    }

    public String getMess()
    {
        Object obj = mess_;
        if(obj instanceof String)
        {
            return (String)obj;
        } else
        {
            ByteString bytestring = (ByteString)obj;
            String s = bytestring.toStringUtf8();
            if(bytestring.isValidUtf8())
                mess_ = s;
            return s;
        }
    }

    public ByteString getMessBytes()
    {
        Object obj = mess_;
        if(obj instanceof String)
        {
            ByteString bytestring = ByteString.copyFromUtf8((String)obj);
            mess_ = bytestring;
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
     * The result is cached, with -1 meaning not yet computed. This holds because fields never
     * change after construction. For example, stat = 5 costs 2 bytes (tag plus one varint byte),
     * while a negative stat costs 11 bytes because int32 varints sign-extend to ten bytes.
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
                j = 0 + CodedOutputStream.computeInt32Size(1, stat_);
            if((2 & bitField0_) == 2)
                j += CodedOutputStream.computeBytesSize(2, getMessBytes());
            // A 3-character ASCII keys value costs 1 tag byte + 1 length byte + 3 = 5 bytes.
            if((4 & bitField0_) == 4)
                j += CodedOutputStream.computeBytesSize(3, getKeysBytes());
            int k = j + getUnknownFields().getSerializedSize();
            memoizedSerializedSize = k;
            return k;
        }
    }

    public int getStat()
    {
        return stat_;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return unknownFields;
    }

    public boolean hasKeys()
    {
        return (4 & bitField0_) == 4;
    }

    public boolean hasMess()
    {
        return (2 & bitField0_) == 2;
    }

    public boolean hasStat()
    {
        return (1 & bitField0_) == 1;
    }

    protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable()
    {
        return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_MarkupRes_fieldAccessorTable.ensureFieldAccessorsInitialized(InkPicbuffer$MarkupRes.class, InkPicbuffer$MarkupRes$Builder.class);
    }

    /**
     * Cached as -1 for unknown, 0 for a missing required field and 1 for complete. Only stat and
     * keys are checked, so a message without mess still passes.
     */
    public final boolean isInitialized()
    {
        byte byte0 = memoizedIsInitialized;
        if(byte0 == -1)
        {
            if(!hasStat())
            {
                memoizedIsInitialized = 0;
                return false;
            }
            if(!hasKeys())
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

    public final InkPicbuffer$MarkupRes$Builder newBuilderForType()
    {
        return newBuilder();
    }

    protected InkPicbuffer$MarkupRes$Builder newBuilderForType(GeneratedMessage$BuilderParent builderparent)
    {
        return new InkPicbuffer$MarkupRes$Builder(builderparent);
    }

    protected Object writeReplace()
    {
        return super.writeReplace();
    }

    public final MessageLite$Builder toBuilder_2()
    {
        return toBuilder();
    }

    public final InkPicbuffer$MarkupRes$Builder toBuilder()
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
            codedoutputstream.writeInt32(1, stat_);
        if((2 & bitField0_) == 2)
            codedoutputstream.writeBytes(2, getMessBytes());
        if((4 & bitField0_) == 4)
            codedoutputstream.writeBytes(3, getKeysBytes());
        getUnknownFields().writeTo(codedoutputstream);
    }

    private static final long serialVersionUID = 0L;
    private static final InkPicbuffer$MarkupRes defaultInstance;
    public static Parser PARSER = new InkPicbuffer$MarkupRes$1();
    /**
     * Bit 1 is stat, bit 2 is mess and bit 4 is keys. A bit is set only when the field was read
     * from input or given a value through the builder.
     */
    int bitField0_;
    public static final int STAT_FIELD_NUMBER = 1;
    int stat_;
    public static final int MESS_FIELD_NUMBER = 2;
    Object mess_;
    public static final int KEYS_FIELD_NUMBER = 3;
    Object keys_;
    private final UnknownFieldSet unknownFields;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    /**
     * initFields gives the default instance the same values an empty parsed message has.
     */
    static 
    {
        defaultInstance = new InkPicbuffer$MarkupRes(true);
        defaultInstance.initFields();
    }

}
