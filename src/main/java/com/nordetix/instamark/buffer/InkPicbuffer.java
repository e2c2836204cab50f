package com.nordetix.instamark.buffer;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Messages of InkPicbuffer.proto (package com.nordetix.instamark.buffer), in protoc 2.5.0 form.
 */
public final class InkPicbuffer {
    static Descriptor internal_static_com_nordetix_instamark_buffer_FontReq_descriptor;
    static FieldAccessorTable internal_static_com_nordetix_instamark_buffer_FontReq_fieldAccessorTable;
    static Descriptor internal_static_com_nordetix_instamark_buffer_FontRes_descriptor;
    static FieldAccessorTable internal_static_com_nordetix_instamark_buffer_FontRes_fieldAccessorTable;
    static Descriptor internal_static_com_nordetix_instamark_buffer_Font_descriptor;
    static FieldAccessorTable internal_static_com_nordetix_instamark_buffer_Font_fieldAccessorTable;
    static Descriptor internal_static_com_nordetix_instamark_buffer_Mark_descriptor;
    static FieldAccessorTable internal_static_com_nordetix_instamark_buffer_Mark_fieldAccessorTable;
    static Descriptor internal_static_com_nordetix_instamark_buffer_MarkShopReq_descriptor;
    static FieldAccessorTable internal_static_com_nordetix_instamark_buffer_MarkShopReq_fieldAccessorTable;
    static Descriptor internal_static_com_nordetix_instamark_buffer_MarkShopRes_descriptor;
    static FieldAccessorTable internal_static_com_nordetix_instamark_buffer_MarkShopRes_fieldAccessorTable;
    static Descriptor internal_static_com_nordetix_instamark_buffer_MarkupReq_descriptor;
    static FieldAccessorTable internal_static_com_nordetix_instamark_buffer_MarkupReq_fieldAccessorTable;
    static Descriptor internal_static_com_nordetix_instamark_buffer_MarkupRes_descriptor;
    static FieldAccessorTable internal_static_com_nordetix_instamark_buffer_MarkupRes_fieldAccessorTable;
    static Descriptor internal_static_com_nordetix_instamark_buffer_ResourceReq_descriptor;
    static FieldAccessorTable internal_static_com_nordetix_instamark_buffer_ResourceReq_fieldAccessorTable;
    static Descriptor internal_static_com_nordetix_instamark_buffer_SType_descriptor;
    static FieldAccessorTable internal_static_com_nordetix_instamark_buffer_SType_fieldAccessorTable;
    static Descriptor internal_static_com_nordetix_instamark_buffer_Sticker_descriptor;
    static FieldAccessorTable internal_static_com_nordetix_instamark_buffer_Sticker_fieldAccessorTable;
    static Descriptor internal_static_com_nordetix_instamark_buffer_StickerReq_descriptor;
    static FieldAccessorTable internal_static_com_nordetix_instamark_buffer_StickerReq_fieldAccessorTable;
    static Descriptor internal_static_com_nordetix_instamark_buffer_StickerRes_descriptor;
    static FieldAccessorTable internal_static_com_nordetix_instamark_buffer_StickerRes_fieldAccessorTable;
    static Descriptor internal_static_com_nordetix_instamark_buffer_Type_descriptor;
    static FieldAccessorTable internal_static_com_nordetix_instamark_buffer_Type_fieldAccessorTable;
    static Descriptor internal_static_com_nordetix_instamark_buffer_TypeLogReq_descriptor;
    static FieldAccessorTable internal_static_com_nordetix_instamark_buffer_TypeLogReq_fieldAccessorTable;
    static Descriptor internal_static_com_nordetix_instamark_buffer_TypeLogRes_descriptor;
    static FieldAccessorTable internal_static_com_nordetix_instamark_buffer_TypeLogRes_fieldAccessorTable;
    static Descriptor internal_static_com_nordetix_instamark_buffer_WeatherReq_descriptor;
    static FieldAccessorTable internal_static_com_nordetix_instamark_buffer_WeatherReq_fieldAccessorTable;
    static Descriptor internal_static_com_nordetix_instamark_buffer_WeatherRes_descriptor;
    static FieldAccessorTable internal_static_com_nordetix_instamark_buffer_WeatherRes_fieldAccessorTable;
    private static FileDescriptor descriptor;

    private InkPicbuffer() {
    }

    public static FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = {
            "\012\022InkPicbuffer.proto\022\035com.nordetix.instamark.buffer\"3\012\007FontRe",
            "q\022\013\012\003ver\030\001 \001(\005\022\014\012\004lang\030\002 \002(\011\022",
            "\015\012\005state\030\003 \002(\005\"[\012\007FontRes\022\014\012\004stat\030\001",
            " \002(\005\022\017\012\007message\030\002 \001(\011\0221\012\004list\030\003 \003",
            "(\0132#.com.nordetix.instamark.buffer.Font\"y\012\004Font\022\012\012\002id\030\001",
            " \002(\005\022\014\012\004name\030\002 \001(\011\022\023\012\013displayName\030\003",
            " \001(\011\022\014\012\004size\030\004 \001(\005\022\022\012\012previewUrl\030\005",
            " \001(\011\022\023\012\013downloadUrl\030\006 \001(\011\022\013\012\003md5\030\007",
            " \001(\011\"\335\001\012\004Mark\022\012\012\002id\030\001 \002(\005\022\013\012",
            "\003tid\030\002 \002(\005\022\013\012\003ver\030\003 \002(\011\022\014\012\004na",
            "me\030\004 \002(\011\022\013\012\003url\030\005 \002(\011\022\014\012\004purl\030",
            "\006 \002(\011\022\014\012\004sort\030\007 \001(\005\022\014\012\004size\030\010",
            " \002(\005\022\013\012\003md5\030\011 \002(\011\022\014\012\004wurl\030\012 \001",
            "(\011\022\014\012\004wmd5\030\013 \001(\011\022\015\012\005wsize\030\014 \001(\011",
            "\0222\012\005flist\030\015 \003(\0132#.com.nordetix.instamark.buffer.Font\"Q\012",
            "\013MarkShopReq\022\013\012\003sid\030\001 \002(\005\022\013\012\003tid\030\002 ",
            "\001(\005\022\013\012\003ver\030\003 \001(\005\022\014\012\004lang\030\004 \002(",
            "\011\022\015\012\005state\030\005 \002(\005\"\\\012\013MarkShopRes\022\014\012\004",
            "stat\030\001 \002(\005\022\014\012\004mess\030\002 \001(\011\0221\012\004list\030",
            "\003 \003(\0132#.com.nordetix.instamark.buffer.Type\"5\012\011MarkupReq\022\014\012",
            "\004lang\030\001 \002(\011\022\013\012\003ver\030\002 \001(\011\022\015\012\005s",
            "tate\030\003 \002(\005\"5\012\011MarkupRes\022\014\012\004stat\030\001 \002(\005",
            "\022\014\012\004mess\030\002 \001(\011\022\014\012\004keys\030\003 \002(\011\"4\012",
            "\013ResourceReq\022\012\012\002id\030\001 \002(\005\022\013\012\003ver\030\002 \002",
            "(\005\022\014\012\004lang\030\003 \002(\011\"K\012\005SType\022\013\012\003tid\030",
            "\001 \002(\005\0225\012\005wlist\030\002 \003(\0132&.com.nordetix.instamark.buff",
            "er.Sticker\"Y\012\007Sticker\022\013\012\003sid\030\001 \002(\005\022\013\012\003",
            "ver\030\002 \002(\011\022\013\012\003url\030\003 \002(\011\022\014\012\004purl\030",
            "\004 \002(\011\022\013\012\003md5\030\005 \002(\011\022\014\012\004size\030\006 ",
            "\002(\005\"C\012\012StickerReq\022\013\012\003tid\030\001 \001(\005\022\013\012\003",
            "ver\030\002 \001(\005\022\014\012\004lang\030\003 \002(\011\022\015\012\005state",
            "\030\004 \002(\005\"_\012\012StickerRes\022\014\012\004stat\030\001 \002(\005\022",
            "\017\012\007message\030\002 \001(\011\0222\012\004list\030\003 \003(\0132$.com.n",
            "ordetix.instamark.buffer.SType\"G\012\004Type\022\013\012\003tid\030\001 \002(\005",
            "\0222\012\005wlist\030\002 \003(\0132#.com.nordetix.instamark.buffer.Mark\"u\012",
            "\012TypeLogReq\022\013\012\003cou\030\001 \001(\011\022\014\012\004lang\030\002 ",
            "\001(\011\022\013\012\003mac\030\003 \001(\011\022\014\012\004type\030\004 \002(",
            "\005\022\012\012\002id\030\005 \002(\005\022\013\012\003tid\030\006 \002(\005\022",
            "\013\012\003isd\030\007 \001(\005\022\013\012\003bak\030\010 \001(\011\"+\012\012",
            "TypeLogRes\022\014\012\004stat\030\001 \002(\005\022\017\012\007message\030\002 ",
            "\001(\011\"M\012\012WeatherReq\022\013\012\003mac\030\001 \001(\011\022\012\012\002",
            "id\030\002 \001(\011\022\013\012\003lon\030\003 \002(\011\022\013\012\003lat\030",
            "\004 \002(\011\022\014\012\004type\030\005 \001(\011\"\245\001\012\012WeatherRes",
            "\022\014\012\004stat\030\001 \002(\005\022\014\012\004mess\030\002 \001(\011\022",
            "\014\012\004temp\030\003 \002(\011\022\013\012\003max\030\004 \001(\011\022\013\012",
            "\003min\030\005 \001(\011\022\014\012\004icon\030\006 \001(\011\022\015\012\005w",
            "inds\030\007 \001(\011\022\014\012\004humi\030\010 \001(\011\022\015\012\005pres",
            "s\030\011 \001(\011\022\014\012\004rise\030\012 \001(\011\022\013\012\003set\030",
            "\013 \001(\011B-\012\035com.nordetix.instamark.bufferB\014InkPicbuffer"
        };
        FileDescriptor.InternalDescriptorAssigner assigner = new FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(FileDescriptor root) {
                descriptor = root;
                internal_static_com_nordetix_instamark_buffer_FontReq_descriptor = getDescriptor().getMessageTypes().get(0);
                internal_static_com_nordetix_instamark_buffer_FontReq_fieldAccessorTable = new FieldAccessorTable(internal_static_com_nordetix_instamark_buffer_FontReq_descriptor,
                        new String[] { "Ver", "Lang", "State" });
                internal_static_com_nordetix_instamark_buffer_FontRes_descriptor = getDescriptor().getMessageTypes().get(1);
                internal_static_com_nordetix_instamark_buffer_FontRes_fieldAccessorTable = new FieldAccessorTable(internal_static_com_nordetix_instamark_buffer_FontRes_descriptor,
                        new String[] { "Stat", "Message", "List" });
                internal_static_com_nordetix_instamark_buffer_Font_descriptor = getDescriptor().getMessageTypes().get(2);
                internal_static_com_nordetix_instamark_buffer_Font_fieldAccessorTable = new FieldAccessorTable(internal_static_com_nordetix_instamark_buffer_Font_descriptor,
                        new String[] { "Id", "Name", "DisplayName", "Size", "PreviewUrl", "DownloadUrl", "Md5" });
                internal_static_com_nordetix_instamark_buffer_Mark_descriptor = getDescriptor().getMessageTypes().get(3);
                internal_static_com_nordetix_instamark_buffer_Mark_fieldAccessorTable = new FieldAccessorTable(internal_static_com_nordetix_instamark_buffer_Mark_descriptor,
                        new String[] { "Id", "Tid", "Ver", "Name", "Url", "Purl", "Sort", "Size", "Md5", "Wurl", "Wmd5", "Wsize", "Flist" });
                internal_static_com_nordetix_instamark_buffer_MarkShopReq_descriptor = getDescriptor().getMessageTypes().get(4);
                internal_static_com_nordetix_instamark_buffer_MarkShopReq_fieldAccessorTable = new FieldAccessorTable(internal_static_com_nordetix_instamark_buffer_MarkShopReq_descriptor,
                        new String[] { "Sid", "Tid", "Ver", "Lang", "State" });
                internal_static_com_nordetix_instamark_buffer_MarkShopRes_descriptor = getDescriptor().getMessageTypes().get(5);
                internal_static_com_nordetix_instamark_buffer_MarkShopRes_fieldAccessorTable = new FieldAccessorTable(internal_static_com_nordetix_instamark_buffer_MarkShopRes_descriptor,
                        new String[] { "Stat", "Mess", "List" });
                internal_static_com_nordetix_instamark_buffer_MarkupReq_descriptor = getDescriptor().getMessageTypes().get(6);
                internal_static_com_nordetix_instamark_buffer_MarkupReq_fieldAccessorTable = new FieldAccessorTable(internal_static_com_nordetix_instamark_buffer_MarkupReq_descriptor,
                        new String[] { "Lang", "Ver", "State" });
                internal_static_com_nordetix_instamark_buffer_MarkupRes_descriptor = getDescriptor().getMessageTypes().get(7);
                internal_static_com_nordetix_instamark_buffer_MarkupRes_fieldAccessorTable = new FieldAccessorTable(internal_static_com_nordetix_instamark_buffer_MarkupRes_descriptor,
                        new String[] { "Stat", "Mess", "Keys" });
                internal_static_com_nordetix_instamark_buffer_ResourceReq_descriptor = getDescriptor().getMessageTypes().get(8);
                internal_static_com_nordetix_instamark_buffer_ResourceReq_fieldAccessorTable = new FieldAccessorTable(internal_static_com_nordetix_instamark_buffer_ResourceReq_descriptor,
                        new String[] { "Id", "Ver", "Lang" });
                internal_static_com_nordetix_instamark_buffer_SType_descriptor = getDescriptor().getMessageTypes().get(9);
                internal_static_com_nordetix_instamark_buffer_SType_fieldAccessorTable = new FieldAccessorTable(internal_static_com_nordetix_instamark_buffer_SType_descriptor,
                        new String[] { "Tid", "Wlist" });
                internal_static_com_nordetix_instamark_buffer_Sticker_descriptor = getDescriptor().getMessageTypes().get(10);
                internal_static_com_nordetix_instamark_buffer_Sticker_fieldAccessorTable = new FieldAccessorTable(internal_static_com_nordetix_instamark_buffer_Sticker_descriptor,
                        new String[] { "Sid", "Ver", "Url", "Purl", "Md5", "Size" });
                internal_static_com_nordetix_instamark_buffer_StickerReq_descriptor = getDescriptor().getMessageTypes().get(11);
                internal_static_com_nordetix_instamark_buffer_StickerReq_fieldAccessorTable = new FieldAccessorTable(internal_static_com_nordetix_instamark_buffer_StickerReq_descriptor,
                        new String[] { "Tid", "Ver", "Lang", "State" });
                internal_static_com_nordetix_instamark_buffer_StickerRes_descriptor = getDescriptor().getMessageTypes().get(12);
                internal_static_com_nordetix_instamark_buffer_StickerRes_fieldAccessorTable = new FieldAccessorTable(internal_static_com_nordetix_instamark_buffer_StickerRes_descriptor,
                        new String[] { "Stat", "Message", "List" });
                internal_static_com_nordetix_instamark_buffer_Type_descriptor = getDescriptor().getMessageTypes().get(13);
                internal_static_com_nordetix_instamark_buffer_Type_fieldAccessorTable = new FieldAccessorTable(internal_static_com_nordetix_instamark_buffer_Type_descriptor,
                        new String[] { "Tid", "Wlist" });
                internal_static_com_nordetix_instamark_buffer_TypeLogReq_descriptor = getDescriptor().getMessageTypes().get(14);
                internal_static_com_nordetix_instamark_buffer_TypeLogReq_fieldAccessorTable = new FieldAccessorTable(internal_static_com_nordetix_instamark_buffer_TypeLogReq_descriptor,
                        new String[] { "Cou", "Lang", "Mac", "Type", "Id", "Tid", "Isd", "Bak" });
                internal_static_com_nordetix_instamark_buffer_TypeLogRes_descriptor = getDescriptor().getMessageTypes().get(15);
                internal_static_com_nordetix_instamark_buffer_TypeLogRes_fieldAccessorTable = new FieldAccessorTable(internal_static_com_nordetix_instamark_buffer_TypeLogRes_descriptor,
                        new String[] { "Stat", "Message" });
                internal_static_com_nordetix_instamark_buffer_WeatherReq_descriptor = getDescriptor().getMessageTypes().get(16);
                internal_static_com_nordetix_instamark_buffer_WeatherReq_fieldAccessorTable = new FieldAccessorTable(internal_static_com_nordetix_instamark_buffer_WeatherReq_descriptor,
                        new String[] { "Mac", "Id", "Lon", "Lat", "Type" });
                internal_static_com_nordetix_instamark_buffer_WeatherRes_descriptor = getDescriptor().getMessageTypes().get(17);
                internal_static_com_nordetix_instamark_buffer_WeatherRes_fieldAccessorTable = new FieldAccessorTable(internal_static_com_nordetix_instamark_buffer_WeatherRes_descriptor,
                        new String[] { "Stat", "Mess", "Temp", "Max", "Min", "Icon", "Winds", "Humi", "Press", "Rise", "Set" });
                return null;
            }
        };
        FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[0], assigner);
    }

    public interface FontReqOrBuilder extends MessageOrBuilder {
        boolean hasVer();
        int getVer();
        boolean hasLang();
        String getLang();
        ByteString getLangBytes();
        boolean hasState();
        int getState();
    }

    /**
     * Message with an optional int32 ver (field 1), a required string lang (field 2) and a required
     * int32 state (field 3). Bits 0x1, 0x2 and 0x4 of bitField0_ record which of them were set.
     */
    public static final class FontReq extends GeneratedMessage
            implements FontReqOrBuilder {
        // Use FontReq.newBuilder() to construct.
        private FontReq(GeneratedMessage.Builder builder) {
            super(builder);
            // Keeps the builder's unknown fields so that tags this class does not know survive a
            // rebuild and are written back out by writeTo.
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Used only by the static block, which must call initFields itself because this constructor
         * leaves ver_, lang_ and state_ unset.
         */
        private FontReq(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

        private static final FontReq defaultInstance;
        public static FontReq getDefaultInstance() {
            return defaultInstance;
        }

        public FontReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        private FontReq(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults go in first, so a field absent from the input reads as 0 or "" rather than
            // null.
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag is the field number shifted left three bits, ORed with the wire type.
                    // readTag returns 0 at the end of input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unrecognised tags are kept in unknownFields. A false return means an
                            // end-group tag was read, and that ends this message.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 as a varint: 1 << 3 | 0.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            ver_ = input.readInt32();
                            break;
                        }
                        // Tag 18 is field 2 as length-delimited bytes: 2 << 3 | 2. The raw bytes are
                        // stored and only decoded when getLang is called.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            lang_ = input.readBytes();
                            break;
                        }
                        // Tag 24 is field 3 as a varint: 3 << 3 | 0. If the field appears twice, the
                        // later value overwrites the earlier one.
                        case 24: {
                            bitField0_ |= 0x00000004;
                            state_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly read message so a caller can see what was parsed before the
                // error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on failure as well, so the unfinished message attached above still carries its
                // unknown fields.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptor
        getDescriptor() {
            return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_FontReq_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_FontReq_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            FontReq.class, FontReq.Builder.class);
        }

        public static Parser PARSER = new FontReqParser();

        @Override
        public Parser getParserForType() {
            return PARSER;
        }

        /**
         * A field set to its default value still has its bit set, and so it is still written.
         */
        int bitField0_;
        // optional int32 ver = 1;
        public static final int VER_FIELD_NUMBER = 1;
        int ver_;
        public boolean hasVer() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public int getVer() {
            return ver_;
        }

        // required string lang = 2;
        public static final int LANG_FIELD_NUMBER = 2;
        Object lang_;
        public boolean hasLang() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * lang_ holds either a String or the ByteString read from the wire. The decoded String
         * replaces the bytes only when they are valid UTF-8, so invalid bytes are decoded again on
         * every call.
         */
        public String getLang() {
            Object ref = lang_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    lang_ = s;
                }
                return s;
            }
        }
        /**
         * Caches the encoded bytes so that repeated size and write calls do not encode the string
         * again. The value stays the same and only its form changes.
         */
        public ByteString getLangBytes() {
            Object ref = lang_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                lang_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // required int32 state = 3;
        public static final int STATE_FIELD_NUMBER = 3;
        int state_;
        public boolean hasState() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public int getState() {
            return state_;
        }

        private void initFields() {
            ver_ = 0;
            lang_ = "";
            state_ = 0;
        }
        /**
         * -1 means not yet computed, 0 means false and 1 means true. Only lang and state are required,
         * so a message without ver still passes.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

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

        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, ver_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getLangBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, state_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        /**
         * Cached after the first call. Example: ver 1, lang "en", state 2 gives 2 + (1 + 1 + 2) + 2 =
         * 8 bytes. A negative int32 takes a 10-byte varint.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, ver_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getLangBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeInt32Size(3, state_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Every overload hands the input to PARSER and casts the result. The delimited forms first
         * read a varint length prefix.
         */
        public static FontReq parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return (FontReq) PARSER.parseFrom(data);
        }
        public static FontReq parseFrom(
                com.google.protobuf.ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (FontReq) PARSER.parseFrom(data, extensionRegistry);
        }
        public static FontReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return (FontReq) PARSER.parseFrom(data);
        }
        public static FontReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (FontReq) PARSER.parseFrom(data, extensionRegistry);
        }
        public static FontReq parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return (FontReq) PARSER.parseFrom(input);
        }
        public static FontReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (FontReq) PARSER.parseFrom(input, extensionRegistry);
        }
        public static FontReq parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return (FontReq) PARSER.parseDelimitedFrom(input);
        }
        public static FontReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (FontReq) PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static FontReq parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return (FontReq) PARSER.parseFrom(input);
        }
        public static FontReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (FontReq) PARSER.parseFrom(input, extensionRegistry);
        }

        public static FontReq.Builder newBuilder() { return FontReq.Builder.create(); }
        public FontReq.Builder newBuilderForType() { return newBuilder(); }
        public static FontReq.Builder newBuilder(FontReq prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public FontReq.Builder toBuilder() { return newBuilder(this); }

        @Override
        protected FontReq.Builder newBuilderForType(
                BuilderParent parent) {
            FontReq.Builder builder = new FontReq.Builder(parent);
            return builder;
        }

        static {
            // No has-bit is set here, so the default instance reports isInitialized as false.
            defaultInstance = new FontReq(true);
            defaultInstance.initFields();
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements FontReqOrBuilder {
            private int bitField0_;
            private int ver_;
            private Object lang_ = "";
            private int state_;

            private Builder() {
            }

            private Builder(BuilderParent parent) {
                super(parent);
            }

            private static Builder create() {
                return new Builder();
            }

            public static final Descriptor getDescriptor() {
                return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_FontReq_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_FontReq_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(FontReq.class, FontReq.Builder.class);
            }

            public Builder clear() {
                super.clear();
                ver_ = 0;
                lang_ = "";
                state_ = 0;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptor getDescriptorForType() {
                return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_FontReq_descriptor;
            }

            public FontReq getDefaultInstanceForType() {
                return FontReq.getDefaultInstance();
            }

            public FontReq build() {
                FontReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public FontReq buildPartial() {
                FontReq result = new FontReq(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 0x1) {
                    to_bitField0_ |= 0x1;
                }
                result.ver_ = ver_;
                if ((from_bitField0_ & 0x2) == 0x2) {
                    to_bitField0_ |= 0x2;
                }
                result.lang_ = lang_;
                if ((from_bitField0_ & 0x4) == 0x4) {
                    to_bitField0_ |= 0x4;
                }
                result.state_ = state_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof FontReq) {
                    return mergeFrom((FontReq) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(FontReq other) {
                if (other == FontReq.getDefaultInstance()) return this;
                if (other.hasVer()) {
                    setVer(other.getVer());
                }
                if (other.hasLang()) {
                    bitField0_ |= 0x2;
                    lang_ = other.lang_;
                    onChanged();
                }
                if (other.hasState()) {
                    setState(other.getState());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                if (!hasLang()) {
                    return false;
                }
                if (!hasState()) {
                    return false;
                }
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                FontReq parsedMessage = null;
                try {
                    parsedMessage = (FontReq) PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (FontReq) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasVer() {
                return ((bitField0_ & 0x1) == 0x1);
            }

            public int getVer() {
                return ver_;
            }

            public Builder setVer(int value) {
                bitField0_ |= 0x1;
                ver_ = value;
                onChanged();
                return this;
            }

            public Builder clearVer() {
                bitField0_ &= ~0x1;
                ver_ = 0;
                onChanged();
                return this;
            }

            public boolean hasLang() {
                return ((bitField0_ & 0x2) == 0x2);
            }

            public String getLang() {
                Object ref = lang_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                lang_ = s;
                return s;
            }

            public ByteString getLangBytes() {
                Object ref = lang_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    lang_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setLang(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x2;
                lang_ = value;
                onChanged();
                return this;
            }

            public Builder setLangBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x2;
                lang_ = value;
                onChanged();
                return this;
            }

            public Builder clearLang() {
                bitField0_ &= ~0x2;
                lang_ = FontReq.getDefaultInstance().getLang();
                onChanged();
                return this;
            }

            public boolean hasState() {
                return ((bitField0_ & 0x4) == 0x4);
            }

            public int getState() {
                return state_;
            }

            public Builder setState(int value) {
                bitField0_ |= 0x4;
                state_ = value;
                onChanged();
                return this;
            }

            public Builder clearState() {
                bitField0_ &= ~0x4;
                state_ = 0;
                onChanged();
                return this;
            }
        }

        static class FontReqParser extends AbstractParser<FontReq> {
            public FontReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new FontReq(input, extensionRegistry);
            }
        }
    }

    public interface FontResOrBuilder extends MessageOrBuilder {
        boolean hasStat();
        int getStat();
        boolean hasMessage();
        String getMessage();
        ByteString getMessageBytes();
        List<Font> getListList();
        Font getList(int index);
        int getListCount();
        List<? extends FontOrBuilder> getListOrBuilderList();
        FontOrBuilder getListOrBuilder(int index);
    }

    /**
     * Message with a required int32 stat (field 1), an optional string message (field 2) and a
     * repeated Font list (field 3). Only stat and message have bits in bitField0_; the list shows its
     * presence by its length.
     */
    public static final class FontRes extends GeneratedMessage
            implements FontResOrBuilder {
        // Use FontRes.newBuilder() to construct.
        private FontRes(GeneratedMessage.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        private FontRes(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

        private static final FontRes defaultInstance;
        public static FontRes getDefaultInstance() {
            return defaultInstance;
        }

        public FontRes getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        private FontRes(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            // Used only while parsing. Bit 0x4 marks that list_ has been swapped for a private
            // ArrayList; it is not a has-bit.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 as a varint: 1 << 3 | 0.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            stat_ = input.readInt32();
                            break;
                        }
                        // Tag 18 is field 2 as length-delimited bytes: 2 << 3 | 2. They are decoded
                        // only when getMessage is called.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            message_ = input.readBytes();
                            break;
                        }
                        // Tag 26 is field 3 as length-delimited: 3 << 3 | 2. The first element
                        // replaces the shared empty list. Each Font is parsed as a nested message and
                        // appended in wire order, and duplicates are kept.
                        case 26: {
                            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                                list_ = new ArrayList<Font>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            list_.add((Font) input.readMessage(Font.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Makes the list read-only even when parsing failed, so the unfinished message cannot
                // be changed through getListList. With no elements, list_ stays the empty list set by
                // initFields.
                if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                    list_ = Collections.unmodifiableList(list_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptor
        getDescriptor() {
            return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_FontRes_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_FontRes_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            FontRes.class, FontRes.Builder.class);
        }

        public static Parser PARSER = new FontResParser();

        @Override
        public Parser getParserForType() {
            return PARSER;
        }

        int bitField0_;
        // required int32 stat = 1;
        public static final int STAT_FIELD_NUMBER = 1;
        int stat_;
        public boolean hasStat() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public int getStat() {
            return stat_;
        }

        // optional string message = 2;
        public static final int MESSAGE_FIELD_NUMBER = 2;
        Object message_;
        public boolean hasMessage() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * The decoded String replaces the stored bytes only when they are valid UTF-8. Otherwise they
         * are decoded again on every call.
         */
        public String getMessage() {
            Object ref = message_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    message_ = s;
                }
                return s;
            }
        }
        /**
         * Caches the encoded bytes so that size and write calls do not encode the string again.
         */
        public ByteString getMessageBytes() {
            Object ref = message_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                message_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // repeated .com.nordetix.instamark.buffer.Font list = 3;
        public static final int LIST_FIELD_NUMBER = 3;
        /**
         * Both list getters return this same read-only list. An index outside 0 to getListCount() - 1
         * throws from the list itself.
         */
        List<Font> list_;
        public List getListList() {
            return list_;
        }
        public List
        getListOrBuilderList() {
            return list_;
        }
        public int getListCount() {
            return list_.size();
        }
        public Font getList(int index) {
            return list_.get(index);
        }
        public FontOrBuilder getListOrBuilder(
                int index) {
            return list_.get(index);
        }

        private void initFields() {
            stat_ = 0;
            message_ = "";
            list_ = Collections.emptyList();
        }
        private byte memoizedIsInitialized = -1;
        /**
         * Passes only when stat is set and every Font in the list passes its own check. An empty list
         * passes, and the result is cached.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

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

        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, stat_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getMessageBytes());
            }
            // Each Font is written as its own field-3 entry, so the wire order matches list_.
            for (int i = 0; i < list_.size(); i++) {
                output.writeMessage(3, list_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        /**
         * Cached after the first call. Example: stat 0, no message and one Font of 5 bytes gives 2 +
         * (1 + 1 + 5) = 9 bytes.
         */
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
                size += CodedOutputStream
                        .computeMessageSize(3, list_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static FontRes parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return (FontRes) PARSER.parseFrom(data);
        }
        public static FontRes parseFrom(
                com.google.protobuf.ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (FontRes) PARSER.parseFrom(data, extensionRegistry);
        }
        public static FontRes parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return (FontRes) PARSER.parseFrom(data);
        }
        public static FontRes parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (FontRes) PARSER.parseFrom(data, extensionRegistry);
        }
        public static FontRes parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return (FontRes) PARSER.parseFrom(input);
        }
        public static FontRes parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (FontRes) PARSER.parseFrom(input, extensionRegistry);
        }
        public static FontRes parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return (FontRes) PARSER.parseDelimitedFrom(input);
        }
        public static FontRes parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (FontRes) PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static FontRes parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return (FontRes) PARSER.parseFrom(input);
        }
        public static FontRes parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (FontRes) PARSER.parseFrom(input, extensionRegistry);
        }

        public static FontRes.Builder newBuilder() { return FontRes.Builder.create(); }
        public FontRes.Builder newBuilderForType() { return newBuilder(); }
        public static FontRes.Builder newBuilder(FontRes prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public FontRes.Builder toBuilder() { return newBuilder(this); }

        @Override
        protected FontRes.Builder newBuilderForType(
                BuilderParent parent) {
            FontRes.Builder builder = new FontRes.Builder(parent);
            return builder;
        }

        static {
            // stat has no has-bit set here, so the default instance reports isInitialized as false,
            // and its list is empty.
            defaultInstance = new FontRes(true);
            defaultInstance.initFields();
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements FontResOrBuilder {
            private int bitField0_;
            private int stat_;
            private Object message_ = "";
            private List<Font> list_ = Collections.emptyList();

            private Builder() {
            }

            private Builder(BuilderParent parent) {
                super(parent);
            }

            private static Builder create() {
                return new Builder();
            }

            public static final Descriptor getDescriptor() {
                return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_FontRes_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_FontRes_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(FontRes.class, FontRes.Builder.class);
            }

            public Builder clear() {
                super.clear();
                stat_ = 0;
                message_ = "";
                list_ = Collections.emptyList();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptor getDescriptorForType() {
                return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_FontRes_descriptor;
            }

            public FontRes getDefaultInstanceForType() {
                return FontRes.getDefaultInstance();
            }

            public FontRes build() {
                FontRes result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public FontRes buildPartial() {
                FontRes result = new FontRes(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 0x1) {
                    to_bitField0_ |= 0x1;
                }
                result.stat_ = stat_;
                if ((from_bitField0_ & 0x2) == 0x2) {
                    to_bitField0_ |= 0x2;
                }
                result.message_ = message_;
                if ((bitField0_ & 0x4) == 0x4) {
                    list_ = Collections.unmodifiableList(list_);
                    bitField0_ &= ~0x4;
                }
                result.list_ = list_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof FontRes) {
                    return mergeFrom((FontRes) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(FontRes other) {
                if (other == FontRes.getDefaultInstance()) return this;
                if (other.hasStat()) {
                    setStat(other.getStat());
                }
                if (other.hasMessage()) {
                    bitField0_ |= 0x2;
                    message_ = other.message_;
                    onChanged();
                }
                if (!other.list_.isEmpty()) {
                    if (list_.isEmpty()) {
                        list_ = other.list_;
                        bitField0_ &= ~0x4;
                    } else {
                        ensureListIsMutable();
                        list_.addAll(other.list_);
                    }
                    onChanged();
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                if (!hasStat()) {
                    return false;
                }
                for (int i = 0; i < getListCount(); i++) {
                    if (!getList(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                FontRes parsedMessage = null;
                try {
                    parsedMessage = (FontRes) PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (FontRes) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasStat() {
                return ((bitField0_ & 0x1) == 0x1);
            }

            public int getStat() {
                return stat_;
            }

            public Builder setStat(int value) {
                bitField0_ |= 0x1;
                stat_ = value;
                onChanged();
                return this;
            }

            public Builder clearStat() {
                bitField0_ &= ~0x1;
                stat_ = 0;
                onChanged();
                return this;
            }

            public boolean hasMessage() {
                return ((bitField0_ & 0x2) == 0x2);
            }

            public String getMessage() {
                Object ref = message_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                message_ = s;
                return s;
            }

            public ByteString getMessageBytes() {
                Object ref = message_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    message_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setMessage(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x2;
                message_ = value;
                onChanged();
                return this;
            }

            public Builder setMessageBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x2;
                message_ = value;
                onChanged();
                return this;
            }

            public Builder clearMessage() {
                bitField0_ &= ~0x2;
                message_ = FontRes.getDefaultInstance().getMessage();
                onChanged();
                return this;
            }

            private void ensureListIsMutable() {
                if ((bitField0_ & 0x4) != 0x4) {
                    list_ = new ArrayList<Font>(list_);
                    bitField0_ |= 0x4;
                }
            }

            public List<Font> getListList() {
                return Collections.unmodifiableList(list_);
            }

            public int getListCount() {
                return list_.size();
            }

            public Font getList(int index) {
                return list_.get(index);
            }

            public List<? extends FontOrBuilder> getListOrBuilderList() {
                return Collections.unmodifiableList(list_);
            }

            public FontOrBuilder getListOrBuilder(int index) {
                return list_.get(index);
            }

            public Builder setList(int index, Font value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureListIsMutable();
                list_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addList(Font value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureListIsMutable();
                list_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllList(Iterable<? extends Font> values) {
                ensureListIsMutable();
                for (Font value : values) {
                    list_.add(value);
                }
                onChanged();
                return this;
            }

            public Builder clearList() {
                list_ = Collections.emptyList();
                bitField0_ &= ~0x4;
                onChanged();
                return this;
            }
        }

        static class FontResParser extends AbstractParser<FontRes> {
            public FontRes parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new FontRes(input, extensionRegistry);
            }
        }
    }

    public interface FontOrBuilder extends MessageOrBuilder {
        boolean hasId();
        int getId();
        boolean hasName();
        String getName();
        ByteString getNameBytes();
        boolean hasDisplayName();
        String getDisplayName();
        ByteString getDisplayNameBytes();
        boolean hasSize();
        int getSize();
        boolean hasPreviewUrl();
        String getPreviewUrl();
        ByteString getPreviewUrlBytes();
        boolean hasDownloadUrl();
        String getDownloadUrl();
        ByteString getDownloadUrlBytes();
        boolean hasMd5();
        String getMd5();
        ByteString getMd5Bytes();
    }

    public static final class Font extends GeneratedMessage implements FontOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        public static final int NAME_FIELD_NUMBER = 2;
        public static final int DISPLAY_NAME_FIELD_NUMBER = 3;
        public static final int SIZE_FIELD_NUMBER = 4;
        public static final int PREVIEW_URL_FIELD_NUMBER = 5;
        public static final int DOWNLOAD_URL_FIELD_NUMBER = 6;
        public static final int MD5_FIELD_NUMBER = 7;
        private static final long serialVersionUID = 0L;
        public static Parser<Font> PARSER = new FontParser();
        private static final Font defaultInstance = new Font(true);
        private final UnknownFieldSet unknownFields;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        int bitField0_;
        int id_;
        Object name_;
        Object displayName_;
        int size_;
        Object previewUrl_;
        Object downloadUrl_;
        Object md5_;

        static {
            defaultInstance.initFields();
        }

        private Font(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private Font(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private Font(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        bitField0_ |= 0x1;
                        id_ = input.readInt32();
                        break;
                    case 18:
                        bitField0_ |= 0x2;
                        name_ = input.readBytes();
                        break;
                    case 26:
                        bitField0_ |= 0x4;
                        displayName_ = input.readBytes();
                        break;
                    case 32:
                        bitField0_ |= 0x8;
                        size_ = input.readInt32();
                        break;
                    case 42:
                        bitField0_ |= 0x10;
                        previewUrl_ = input.readBytes();
                        break;
                    case 50:
                        bitField0_ |= 0x20;
                        downloadUrl_ = input.readBytes();
                        break;
                    case 58:
                        bitField0_ |= 0x40;
                        md5_ = input.readBytes();
                        break;
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static Font getDefaultInstance() {
            return defaultInstance;
        }

        public Font getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptor getDescriptor() {
            return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_Font_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_Font_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(Font.class, Font.Builder.class);
        }

        public Parser<Font> getParserForType() {
            return PARSER;
        }

        public boolean hasId() {
            return ((bitField0_ & 0x1) == 0x1);
        }

        public int getId() {
            return id_;
        }

        public boolean hasName() {
            return ((bitField0_ & 0x2) == 0x2);
        }

        public String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                name_ = s;
            }
            return s;
        }

        public ByteString getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                name_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasDisplayName() {
            return ((bitField0_ & 0x4) == 0x4);
        }

        public String getDisplayName() {
            Object ref = displayName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                displayName_ = s;
            }
            return s;
        }

        public ByteString getDisplayNameBytes() {
            Object ref = displayName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                displayName_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasSize() {
            return ((bitField0_ & 0x8) == 0x8);
        }

        public int getSize() {
            return size_;
        }

        public boolean hasPreviewUrl() {
            return ((bitField0_ & 0x10) == 0x10);
        }

        public String getPreviewUrl() {
            Object ref = previewUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                previewUrl_ = s;
            }
            return s;
        }

        public ByteString getPreviewUrlBytes() {
            Object ref = previewUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                previewUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasDownloadUrl() {
            return ((bitField0_ & 0x20) == 0x20);
        }

        public String getDownloadUrl() {
            Object ref = downloadUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                downloadUrl_ = s;
            }
            return s;
        }

        public ByteString getDownloadUrlBytes() {
            Object ref = downloadUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                downloadUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasMd5() {
            return ((bitField0_ & 0x40) == 0x40);
        }

        public String getMd5() {
            Object ref = md5_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                md5_ = s;
            }
            return s;
        }

        public ByteString getMd5Bytes() {
            Object ref = md5_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                md5_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        private void initFields() {
            id_ = 0;
            name_ = "";
            displayName_ = "";
            size_ = 0;
            previewUrl_ = "";
            downloadUrl_ = "";
            md5_ = "";
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            if (!hasId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 0x1) {
                output.writeInt32(1, id_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.writeBytes(2, getNameBytes());
            }
            if ((bitField0_ & 0x4) == 0x4) {
                output.writeBytes(3, getDisplayNameBytes());
            }
            if ((bitField0_ & 0x8) == 0x8) {
                output.writeInt32(4, size_);
            }
            if ((bitField0_ & 0x10) == 0x10) {
                output.writeBytes(5, getPreviewUrlBytes());
            }
            if ((bitField0_ & 0x20) == 0x20) {
                output.writeBytes(6, getDownloadUrlBytes());
            }
            if ((bitField0_ & 0x40) == 0x40) {
                output.writeBytes(7, getMd5Bytes());
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if ((bitField0_ & 0x1) == 0x1) {
                size += CodedOutputStream.computeInt32Size(1, id_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += CodedOutputStream.computeBytesSize(2, getNameBytes());
            }
            if ((bitField0_ & 0x4) == 0x4) {
                size += CodedOutputStream.computeBytesSize(3, getDisplayNameBytes());
            }
            if ((bitField0_ & 0x8) == 0x8) {
                size += CodedOutputStream.computeInt32Size(4, size_);
            }
            if ((bitField0_ & 0x10) == 0x10) {
                size += CodedOutputStream.computeBytesSize(5, getPreviewUrlBytes());
            }
            if ((bitField0_ & 0x20) == 0x20) {
                size += CodedOutputStream.computeBytesSize(6, getDownloadUrlBytes());
            }
            if ((bitField0_ & 0x40) == 0x40) {
                size += CodedOutputStream.computeBytesSize(7, getMd5Bytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static Font parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Font parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Font parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input);
        }

        public static Font parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input);
        }

        public static Font parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(Font prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        protected Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements FontOrBuilder {
            private int bitField0_;
            private int id_;
            private Object name_ = "";
            private Object displayName_ = "";
            private int size_;
            private Object previewUrl_ = "";
            private Object downloadUrl_ = "";
            private Object md5_ = "";

            private Builder() {
            }

            private Builder(BuilderParent parent) {
                super(parent);
            }

            private static Builder create() {
                return new Builder();
            }

            public static final Descriptor getDescriptor() {
                return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_Font_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_Font_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(Font.class, Font.Builder.class);
            }

            public Builder clear() {
                super.clear();
                id_ = 0;
                name_ = "";
                displayName_ = "";
                size_ = 0;
                previewUrl_ = "";
                downloadUrl_ = "";
                md5_ = "";
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptor getDescriptorForType() {
                return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_Font_descriptor;
            }

            public Font getDefaultInstanceForType() {
                return Font.getDefaultInstance();
            }

            public Font build() {
                Font result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Font buildPartial() {
                Font result = new Font(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 0x1) {
                    to_bitField0_ |= 0x1;
                }
                result.id_ = id_;
                if ((from_bitField0_ & 0x2) == 0x2) {
                    to_bitField0_ |= 0x2;
                }
                result.name_ = name_;
                if ((from_bitField0_ & 0x4) == 0x4) {
                    to_bitField0_ |= 0x4;
                }
                result.displayName_ = displayName_;
                if ((from_bitField0_ & 0x8) == 0x8) {
                    to_bitField0_ |= 0x8;
                }
                result.size_ = size_;
                if ((from_bitField0_ & 0x10) == 0x10) {
                    to_bitField0_ |= 0x10;
                }
                result.previewUrl_ = previewUrl_;
                if ((from_bitField0_ & 0x20) == 0x20) {
                    to_bitField0_ |= 0x20;
                }
                result.downloadUrl_ = downloadUrl_;
                if ((from_bitField0_ & 0x40) == 0x40) {
                    to_bitField0_ |= 0x40;
                }
                result.md5_ = md5_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof Font) {
                    return mergeFrom((Font) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(Font other) {
                if (other == Font.getDefaultInstance()) return this;
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasName()) {
                    bitField0_ |= 0x2;
                    name_ = other.name_;
                    onChanged();
                }
                if (other.hasDisplayName()) {
                    bitField0_ |= 0x4;
                    displayName_ = other.displayName_;
                    onChanged();
                }
                if (other.hasSize()) {
                    setSize(other.getSize());
                }
                if (other.hasPreviewUrl()) {
                    bitField0_ |= 0x10;
                    previewUrl_ = other.previewUrl_;
                    onChanged();
                }
                if (other.hasDownloadUrl()) {
                    bitField0_ |= 0x20;
                    downloadUrl_ = other.downloadUrl_;
                    onChanged();
                }
                if (other.hasMd5()) {
                    bitField0_ |= 0x40;
                    md5_ = other.md5_;
                    onChanged();
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                if (!hasId()) {
                    return false;
                }
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Font parsedMessage = null;
                try {
                    parsedMessage = (Font) PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Font) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasId() {
                return ((bitField0_ & 0x1) == 0x1);
            }

            public int getId() {
                return id_;
            }

            public Builder setId(int value) {
                bitField0_ |= 0x1;
                id_ = value;
                onChanged();
                return this;
            }

            public Builder clearId() {
                bitField0_ &= ~0x1;
                id_ = 0;
                onChanged();
                return this;
            }

            public boolean hasName() {
                return ((bitField0_ & 0x2) == 0x2);
            }

            public String getName() {
                Object ref = name_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                name_ = s;
                return s;
            }

            public ByteString getNameBytes() {
                Object ref = name_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    name_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x2;
                name_ = value;
                onChanged();
                return this;
            }

            public Builder setNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x2;
                name_ = value;
                onChanged();
                return this;
            }

            public Builder clearName() {
                bitField0_ &= ~0x2;
                name_ = Font.getDefaultInstance().getName();
                onChanged();
                return this;
            }

            public boolean hasDisplayName() {
                return ((bitField0_ & 0x4) == 0x4);
            }

            public String getDisplayName() {
                Object ref = displayName_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                displayName_ = s;
                return s;
            }

            public ByteString getDisplayNameBytes() {
                Object ref = displayName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    displayName_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setDisplayName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x4;
                displayName_ = value;
                onChanged();
                return this;
            }

            public Builder setDisplayNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x4;
                displayName_ = value;
                onChanged();
                return this;
            }

            public Builder clearDisplayName() {
                bitField0_ &= ~0x4;
                displayName_ = Font.getDefaultInstance().getDisplayName();
                onChanged();
                return this;
            }

            public boolean hasSize() {
                return ((bitField0_ & 0x8) == 0x8);
            }

            public int getSize() {
                return size_;
            }

            public Builder setSize(int value) {
                bitField0_ |= 0x8;
                size_ = value;
                onChanged();
                return this;
            }

            public Builder clearSize() {
                bitField0_ &= ~0x8;
                size_ = 0;
                onChanged();
                return this;
            }

            public boolean hasPreviewUrl() {
                return ((bitField0_ & 0x10) == 0x10);
            }

            public String getPreviewUrl() {
                Object ref = previewUrl_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                previewUrl_ = s;
                return s;
            }

            public ByteString getPreviewUrlBytes() {
                Object ref = previewUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    previewUrl_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setPreviewUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x10;
                previewUrl_ = value;
                onChanged();
                return this;
            }

            public Builder setPreviewUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x10;
                previewUrl_ = value;
                onChanged();
                return this;
            }

            public Builder clearPreviewUrl() {
                bitField0_ &= ~0x10;
                previewUrl_ = Font.getDefaultInstance().getPreviewUrl();
                onChanged();
                return this;
            }

            public boolean hasDownloadUrl() {
                return ((bitField0_ & 0x20) == 0x20);
            }

            public String getDownloadUrl() {
                Object ref = downloadUrl_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                downloadUrl_ = s;
                return s;
            }

            public ByteString getDownloadUrlBytes() {
                Object ref = downloadUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    downloadUrl_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setDownloadUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x20;
                downloadUrl_ = value;
                onChanged();
                return this;
            }

            public Builder setDownloadUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x20;
                downloadUrl_ = value;
                onChanged();
                return this;
            }

            public Builder clearDownloadUrl() {
                bitField0_ &= ~0x20;
                downloadUrl_ = Font.getDefaultInstance().getDownloadUrl();
                onChanged();
                return this;
            }

            public boolean hasMd5() {
                return ((bitField0_ & 0x40) == 0x40);
            }

            public String getMd5() {
                Object ref = md5_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                md5_ = s;
                return s;
            }

            public ByteString getMd5Bytes() {
                Object ref = md5_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    md5_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setMd5(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x40;
                md5_ = value;
                onChanged();
                return this;
            }

            public Builder setMd5Bytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x40;
                md5_ = value;
                onChanged();
                return this;
            }

            public Builder clearMd5() {
                bitField0_ &= ~0x40;
                md5_ = Font.getDefaultInstance().getMd5();
                onChanged();
                return this;
            }
        }

        static class FontParser extends AbstractParser<Font> {
            public Font parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Font(input, extensionRegistry);
            }
        }
    }

    public interface MarkOrBuilder extends MessageOrBuilder {
        boolean hasId();
        int getId();
        boolean hasTid();
        int getTid();
        boolean hasVer();
        String getVer();
        ByteString getVerBytes();
        boolean hasName();
        String getName();
        ByteString getNameBytes();
        boolean hasUrl();
        String getUrl();
        ByteString getUrlBytes();
        boolean hasPurl();
        String getPurl();
        ByteString getPurlBytes();
        boolean hasSort();
        int getSort();
        boolean hasSize();
        int getSize();
        boolean hasMd5();
        String getMd5();
        ByteString getMd5Bytes();
        boolean hasWurl();
        String getWurl();
        ByteString getWurlBytes();
        boolean hasWmd5();
        String getWmd5();
        ByteString getWmd5Bytes();
        boolean hasWsize();
        String getWsize();
        ByteString getWsizeBytes();
        List<Font> getFlistList();
        Font getFlist(int index);
        int getFlistCount();
        List<? extends FontOrBuilder> getFlistOrBuilderList();
        FontOrBuilder getFlistOrBuilder(int index);
    }

    /**
     * Protobuf message with twelve optional scalar or string fields and a repeated Font list (field
     * 13). Instances do not change after construction. Use the builder to produce a changed copy.
     */
    public static final class Mark extends GeneratedMessage implements MarkOrBuilder {
        private static final Mark defaultInstance = new Mark(true);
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
        public static Parser PARSER = new MarkParser();

        static {
            // The noInit constructor leaves the fields null. The shared default instance gets its
            // empty defaults here, once, when the class loads.
            defaultInstance.initFields();
        }

        // Reads tags from the stream until the end tag (0) or an unparseable unknown field.
        private Mark(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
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

                            this.flist_.add(input.readMessage(Font.PARSER, extensionRegistry));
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

                this.unknownFields = unknownFieldsBuilder.build();
                this.makeExtensionsImmutable();
            }
        }

        /**
         * Unknown fields come from the builder. The memoized values start as -1, meaning not yet
         * computed.
         */
        private Mark(GeneratedMessage.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * This is used only for the shared default instance. Its fields stay null until the static
         * block calls initFields.
         */
        private Mark(boolean noInit) {
            super();
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Mark getDefaultInstance() {
            return Mark.defaultInstance;
        }

        @Override
        public final Mark getDefaultInstanceForType() {
            return Mark.defaultInstance;
        }

        public static final Descriptor getDescriptor() {
            return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_Mark_descriptor;
        }

        /**
         * Throws IndexOutOfBoundsException when index is outside 0 to getFlistCount() - 1.
         */
        public final Font getFlist(int index) {
            return (Font) this.flist_.get(index);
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

        public final FontOrBuilder getFlistOrBuilder(int index) {
            return (FontOrBuilder) this.flist_.get(index);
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
            return Mark.PARSER;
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
        protected final FieldAccessorTable internalGetFieldAccessorTable() {
            // The reflection accessors are set up lazily on first use. They are bound to this class
            // and its Builder.
            return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_Mark_fieldAccessorTable.ensureFieldAccessorsInitialized(Mark.class, Mark.Builder.class);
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
        public final Mark.Builder newBuilderForType() {
            return Mark.newBuilder();
        }

        public static Mark.Builder newBuilder() {
            return Mark.Builder.create();
        }

        /**
         * Starts from an empty builder and merges in every set field of prototype.
         */
        public static Mark.Builder newBuilder(Mark prototype) {
            return Mark.newBuilder().mergeFrom(prototype);
        }

        @Override
        protected final Mark.Builder newBuilderForType(BuilderParent parent) {
            return new Mark.Builder(parent);
        }

        /**
         * Reads a varint length prefix first, then exactly that many bytes as one message.
         */
        public static Mark parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return (Mark) Mark.PARSER.parseDelimitedFrom(input);
        }

        public static Mark parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (Mark) Mark.PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static Mark parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Mark) Mark.PARSER.parseFrom(data);
        }

        public static Mark parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (Mark) Mark.PARSER.parseFrom(data, extensionRegistry);
        }

        public static Mark parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return (Mark) Mark.PARSER.parseFrom(input);
        }

        public static Mark parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (Mark) Mark.PARSER.parseFrom(input, extensionRegistry);
        }

        public static Mark parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return (Mark) Mark.PARSER.parseFrom(input);
        }

        public static Mark parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (Mark) Mark.PARSER.parseFrom(input, extensionRegistry);
        }

        public static Mark parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Mark) Mark.PARSER.parseFrom(data);
        }

        public static Mark parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (Mark) Mark.PARSER.parseFrom(data, extensionRegistry);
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
        public final Mark.Builder toBuilder() {
            return Mark.newBuilder(this);
        }

        @Override
        protected final Object writeReplace() throws ObjectStreamException {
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

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements MarkOrBuilder {
            private int bitField0_;
            private int id_;
            private int tid_;
            private Object ver_ = "";
            private Object name_ = "";
            private Object url_ = "";
            private Object purl_ = "";
            private int sort_;
            private int size_;
            private Object md5_ = "";
            private Object wurl_ = "";
            private Object wmd5_ = "";
            private Object wsize_ = "";
            private List<Font> flist_ = Collections.emptyList();

            private Builder() {
            }

            private Builder(BuilderParent parent) {
                super(parent);
            }

            private static Builder create() {
                return new Builder();
            }

            public static final Descriptor getDescriptor() {
                return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_Mark_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_Mark_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(Mark.class, Mark.Builder.class);
            }

            public Builder clear() {
                super.clear();
                id_ = 0;
                tid_ = 0;
                ver_ = "";
                name_ = "";
                url_ = "";
                purl_ = "";
                sort_ = 0;
                size_ = 0;
                md5_ = "";
                wurl_ = "";
                wmd5_ = "";
                wsize_ = "";
                flist_ = Collections.emptyList();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptor getDescriptorForType() {
                return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_Mark_descriptor;
            }

            public Mark getDefaultInstanceForType() {
                return Mark.getDefaultInstance();
            }

            public Mark build() {
                Mark result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Mark buildPartial() {
                Mark result = new Mark(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 0x1) {
                    to_bitField0_ |= 0x1;
                }
                result.id_ = id_;
                if ((from_bitField0_ & 0x2) == 0x2) {
                    to_bitField0_ |= 0x2;
                }
                result.tid_ = tid_;
                if ((from_bitField0_ & 0x4) == 0x4) {
                    to_bitField0_ |= 0x4;
                }
                result.ver_ = ver_;
                if ((from_bitField0_ & 0x8) == 0x8) {
                    to_bitField0_ |= 0x8;
                }
                result.name_ = name_;
                if ((from_bitField0_ & 0x10) == 0x10) {
                    to_bitField0_ |= 0x10;
                }
                result.url_ = url_;
                if ((from_bitField0_ & 0x20) == 0x20) {
                    to_bitField0_ |= 0x20;
                }
                result.purl_ = purl_;
                if ((from_bitField0_ & 0x40) == 0x40) {
                    to_bitField0_ |= 0x40;
                }
                result.sort_ = sort_;
                if ((from_bitField0_ & 0x80) == 0x80) {
                    to_bitField0_ |= 0x80;
                }
                result.size_ = size_;
                if ((from_bitField0_ & 0x100) == 0x100) {
                    to_bitField0_ |= 0x100;
                }
                result.md5_ = md5_;
                if ((from_bitField0_ & 0x200) == 0x200) {
                    to_bitField0_ |= 0x200;
                }
                result.wurl_ = wurl_;
                if ((from_bitField0_ & 0x400) == 0x400) {
                    to_bitField0_ |= 0x400;
                }
                result.wmd5_ = wmd5_;
                if ((from_bitField0_ & 0x800) == 0x800) {
                    to_bitField0_ |= 0x800;
                }
                result.wsize_ = wsize_;
                if ((bitField0_ & 0x1000) == 0x1000) {
                    flist_ = Collections.unmodifiableList(flist_);
                    bitField0_ &= ~0x1000;
                }
                result.flist_ = flist_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof Mark) {
                    return mergeFrom((Mark) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(Mark other) {
                if (other == Mark.getDefaultInstance()) return this;
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasTid()) {
                    setTid(other.getTid());
                }
                if (other.hasVer()) {
                    bitField0_ |= 0x4;
                    ver_ = other.ver_;
                    onChanged();
                }
                if (other.hasName()) {
                    bitField0_ |= 0x8;
                    name_ = other.name_;
                    onChanged();
                }
                if (other.hasUrl()) {
                    bitField0_ |= 0x10;
                    url_ = other.url_;
                    onChanged();
                }
                if (other.hasPurl()) {
                    bitField0_ |= 0x20;
                    purl_ = other.purl_;
                    onChanged();
                }
                if (other.hasSort()) {
                    setSort(other.getSort());
                }
                if (other.hasSize()) {
                    setSize(other.getSize());
                }
                if (other.hasMd5()) {
                    bitField0_ |= 0x100;
                    md5_ = other.md5_;
                    onChanged();
                }
                if (other.hasWurl()) {
                    bitField0_ |= 0x200;
                    wurl_ = other.wurl_;
                    onChanged();
                }
                if (other.hasWmd5()) {
                    bitField0_ |= 0x400;
                    wmd5_ = other.wmd5_;
                    onChanged();
                }
                if (other.hasWsize()) {
                    bitField0_ |= 0x800;
                    wsize_ = other.wsize_;
                    onChanged();
                }
                if (!other.flist_.isEmpty()) {
                    if (flist_.isEmpty()) {
                        flist_ = other.flist_;
                        bitField0_ &= ~0x1000;
                    } else {
                        ensureFlistIsMutable();
                        flist_.addAll(other.flist_);
                    }
                    onChanged();
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                if (!hasId()) {
                    return false;
                }
                if (!hasTid()) {
                    return false;
                }
                if (!hasVer()) {
                    return false;
                }
                if (!hasName()) {
                    return false;
                }
                if (!hasUrl()) {
                    return false;
                }
                if (!hasPurl()) {
                    return false;
                }
                if (!hasSize()) {
                    return false;
                }
                if (!hasMd5()) {
                    return false;
                }
                for (int i = 0; i < getFlistCount(); i++) {
                    if (!getFlist(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Mark parsedMessage = null;
                try {
                    parsedMessage = (Mark) PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Mark) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasId() {
                return ((bitField0_ & 0x1) == 0x1);
            }

            public int getId() {
                return id_;
            }

            public Builder setId(int value) {
                bitField0_ |= 0x1;
                id_ = value;
                onChanged();
                return this;
            }

            public Builder clearId() {
                bitField0_ &= ~0x1;
                id_ = 0;
                onChanged();
                return this;
            }

            public boolean hasTid() {
                return ((bitField0_ & 0x2) == 0x2);
            }

            public int getTid() {
                return tid_;
            }

            public Builder setTid(int value) {
                bitField0_ |= 0x2;
                tid_ = value;
                onChanged();
                return this;
            }

            public Builder clearTid() {
                bitField0_ &= ~0x2;
                tid_ = 0;
                onChanged();
                return this;
            }

            public boolean hasVer() {
                return ((bitField0_ & 0x4) == 0x4);
            }

            public String getVer() {
                Object ref = ver_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                ver_ = s;
                return s;
            }

            public ByteString getVerBytes() {
                Object ref = ver_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    ver_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setVer(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x4;
                ver_ = value;
                onChanged();
                return this;
            }

            public Builder setVerBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x4;
                ver_ = value;
                onChanged();
                return this;
            }

            public Builder clearVer() {
                bitField0_ &= ~0x4;
                ver_ = Mark.getDefaultInstance().getVer();
                onChanged();
                return this;
            }

            public boolean hasName() {
                return ((bitField0_ & 0x8) == 0x8);
            }

            public String getName() {
                Object ref = name_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                name_ = s;
                return s;
            }

            public ByteString getNameBytes() {
                Object ref = name_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    name_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x8;
                name_ = value;
                onChanged();
                return this;
            }

            public Builder setNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x8;
                name_ = value;
                onChanged();
                return this;
            }

            public Builder clearName() {
                bitField0_ &= ~0x8;
                name_ = Mark.getDefaultInstance().getName();
                onChanged();
                return this;
            }

            public boolean hasUrl() {
                return ((bitField0_ & 0x10) == 0x10);
            }

            public String getUrl() {
                Object ref = url_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                url_ = s;
                return s;
            }

            public ByteString getUrlBytes() {
                Object ref = url_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    url_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x10;
                url_ = value;
                onChanged();
                return this;
            }

            public Builder setUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x10;
                url_ = value;
                onChanged();
                return this;
            }

            public Builder clearUrl() {
                bitField0_ &= ~0x10;
                url_ = Mark.getDefaultInstance().getUrl();
                onChanged();
                return this;
            }

            public boolean hasPurl() {
                return ((bitField0_ & 0x20) == 0x20);
            }

            public String getPurl() {
                Object ref = purl_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                purl_ = s;
                return s;
            }

            public ByteString getPurlBytes() {
                Object ref = purl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    purl_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setPurl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x20;
                purl_ = value;
                onChanged();
                return this;
            }

            public Builder setPurlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x20;
                purl_ = value;
                onChanged();
                return this;
            }

            public Builder clearPurl() {
                bitField0_ &= ~0x20;
                purl_ = Mark.getDefaultInstance().getPurl();
                onChanged();
                return this;
            }

            public boolean hasSort() {
                return ((bitField0_ & 0x40) == 0x40);
            }

            public int getSort() {
                return sort_;
            }

            public Builder setSort(int value) {
                bitField0_ |= 0x40;
                sort_ = value;
                onChanged();
                return this;
            }

            public Builder clearSort() {
                bitField0_ &= ~0x40;
                sort_ = 0;
                onChanged();
                return this;
            }

            public boolean hasSize() {
                return ((bitField0_ & 0x80) == 0x80);
            }

            public int getSize() {
                return size_;
            }

            public Builder setSize(int value) {
                bitField0_ |= 0x80;
                size_ = value;
                onChanged();
                return this;
            }

            public Builder clearSize() {
                bitField0_ &= ~0x80;
                size_ = 0;
                onChanged();
                return this;
            }

            public boolean hasMd5() {
                return ((bitField0_ & 0x100) == 0x100);
            }

            public String getMd5() {
                Object ref = md5_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                md5_ = s;
                return s;
            }

            public ByteString getMd5Bytes() {
                Object ref = md5_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    md5_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setMd5(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x100;
                md5_ = value;
                onChanged();
                return this;
            }

            public Builder setMd5Bytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x100;
                md5_ = value;
                onChanged();
                return this;
            }

            public Builder clearMd5() {
                bitField0_ &= ~0x100;
                md5_ = Mark.getDefaultInstance().getMd5();
                onChanged();
                return this;
            }

            public boolean hasWurl() {
                return ((bitField0_ & 0x200) == 0x200);
            }

            public String getWurl() {
                Object ref = wurl_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                wurl_ = s;
                return s;
            }

            public ByteString getWurlBytes() {
                Object ref = wurl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    wurl_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setWurl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x200;
                wurl_ = value;
                onChanged();
                return this;
            }

            public Builder setWurlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x200;
                wurl_ = value;
                onChanged();
                return this;
            }

            public Builder clearWurl() {
                bitField0_ &= ~0x200;
                wurl_ = Mark.getDefaultInstance().getWurl();
                onChanged();
                return this;
            }

            public boolean hasWmd5() {
                return ((bitField0_ & 0x400) == 0x400);
            }

            public String getWmd5() {
                Object ref = wmd5_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                wmd5_ = s;
                return s;
            }

            public ByteString getWmd5Bytes() {
                Object ref = wmd5_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    wmd5_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setWmd5(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x400;
                wmd5_ = value;
                onChanged();
                return this;
            }

            public Builder setWmd5Bytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x400;
                wmd5_ = value;
                onChanged();
                return this;
            }

            public Builder clearWmd5() {
                bitField0_ &= ~0x400;
                wmd5_ = Mark.getDefaultInstance().getWmd5();
                onChanged();
                return this;
            }

            public boolean hasWsize() {
                return ((bitField0_ & 0x800) == 0x800);
            }

            public String getWsize() {
                Object ref = wsize_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                wsize_ = s;
                return s;
            }

            public ByteString getWsizeBytes() {
                Object ref = wsize_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    wsize_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setWsize(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x800;
                wsize_ = value;
                onChanged();
                return this;
            }

            public Builder setWsizeBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x800;
                wsize_ = value;
                onChanged();
                return this;
            }

            public Builder clearWsize() {
                bitField0_ &= ~0x800;
                wsize_ = Mark.getDefaultInstance().getWsize();
                onChanged();
                return this;
            }

            private void ensureFlistIsMutable() {
                if ((bitField0_ & 0x1000) != 0x1000) {
                    flist_ = new ArrayList<Font>(flist_);
                    bitField0_ |= 0x1000;
                }
            }

            public List<Font> getFlistList() {
                return Collections.unmodifiableList(flist_);
            }

            public int getFlistCount() {
                return flist_.size();
            }

            public Font getFlist(int index) {
                return flist_.get(index);
            }

            public List<? extends FontOrBuilder> getFlistOrBuilderList() {
                return Collections.unmodifiableList(flist_);
            }

            public FontOrBuilder getFlistOrBuilder(int index) {
                return flist_.get(index);
            }

            public Builder setFlist(int index, Font value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureFlistIsMutable();
                flist_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addFlist(Font value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureFlistIsMutable();
                flist_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllFlist(Iterable<? extends Font> values) {
                ensureFlistIsMutable();
                for (Font value : values) {
                    flist_.add(value);
                }
                onChanged();
                return this;
            }

            public Builder clearFlist() {
                flist_ = Collections.emptyList();
                bitField0_ &= ~0x1000;
                onChanged();
                return this;
            }
        }

        static class MarkParser extends AbstractParser<Mark> {
            public Mark parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Mark(input, extensionRegistry);
            }
        }
    }

    public interface MarkShopReqOrBuilder extends MessageOrBuilder {
        boolean hasSid();
        int getSid();
        boolean hasTid();
        int getTid();
        boolean hasVer();
        int getVer();
        boolean hasLang();
        String getLang();
        ByteString getLangBytes();
        boolean hasState();
        int getState();
    }

    public static final class MarkShopReq extends GeneratedMessage implements
            MarkShopReqOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int SID_FIELD_NUMBER = 1;
        int sid_;
        public static final int TID_FIELD_NUMBER = 2;
        int tid_;
        public static final int VER_FIELD_NUMBER = 3;
        int ver_;
        public static final int LANG_FIELD_NUMBER = 4;
        Object lang_;
        public static final int STATE_FIELD_NUMBER = 5;
        int state_;
        private void initFields() {
            sid_ = 0;
            tid_ = 0;
            ver_ = 0;
            lang_ = "";
            state_ = 0;
        }

        public final boolean isInitialized() {
            // The result is cached in a byte: -1 means not yet checked, 0 means a required field is
            // missing, 1 means all are present. Only sid, lang and state are required; tid and ver may
            // be absent.
            byte initializedState = memoizedIsInitialized;
            if (initializedState != -1) {
                return initializedState == 1;
            } else if (!hasSid()) {
                memoizedIsInitialized = 0;
                return false;
            } else if (!hasLang()) {
                memoizedIsInitialized = 0;
                return false;
            } else if (!hasState()) {
                memoizedIsInitialized = 0;
                return false;
            } else {
                memoizedIsInitialized = 1;
                return true;
            }
        }

        public final void writeTo(CodedOutputStream codedoutputstream)
                throws IOException {
            // Computing the size first caches it and, through getLangBytes, stores lang_ as bytes, so
            // the write below reuses that encoding.
            getSerializedSize();
            // A field is written only when its presence bit is set, so an explicitly set zero is still
            // sent and an unset field is omitted. The bits are 1 for sid, 2 for tid, 4 for ver, 8 for
            // lang and 16 for state.
            if ((1 & bitField0_) == 1)
                codedoutputstream.writeInt32(1, sid_);
            if ((2 & bitField0_) == 2)
                codedoutputstream.writeInt32(2, tid_);
            if ((4 & bitField0_) == 4)
                codedoutputstream.writeInt32(3, ver_);
            if ((8 & bitField0_) == 8)
                codedoutputstream.writeBytes(4, getLangBytes());
            if ((16 & bitField0_) == 16)
                codedoutputstream.writeInt32(5, state_);
            getUnknownFields().writeTo(codedoutputstream);
        }

        private int memoizedSerializedSize;
        public final int getSerializedSize() {
            int size = memoizedSerializedSize;
            // -1 means the size has not been computed yet. The cached value assumes the fields do not
            // change after construction.
            if (size != -1)
                return size;
            else {
                size = 0;
                if ((1 & bitField0_) == 1)
                    size += CodedOutputStream.computeInt32Size(1, sid_);
                if ((2 & bitField0_) == 2)
                    size += CodedOutputStream.computeInt32Size(2, tid_);
                if ((4 & bitField0_) == 4)
                    size += CodedOutputStream.computeInt32Size(3, ver_);
                if ((8 & bitField0_) == 8)
                    size += CodedOutputStream.computeBytesSize(4, getLangBytes());
                if ((16 & bitField0_) == 16)
                    size += CodedOutputStream.computeInt32Size(5, state_);
                size += getUnknownFields().getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }
        }

        protected final Object writeReplace() throws ObjectStreamException {
            // Java serialization goes through the superclass replacement object rather than these
            // fields.
            return super.writeReplace();
        }

        public static MarkShopReq parseFrom(ByteString bytestring)
                throws InvalidProtocolBufferException {
            return (MarkShopReq) PARSER.parseFrom(bytestring);
        }

        public static MarkShopReq parseFrom(
                ByteString bytestring,
                ExtensionRegistryLite extensionregistrylite)
                throws InvalidProtocolBufferException {
            return (MarkShopReq) PARSER.parseFrom(bytestring, extensionregistrylite);
        }

        public static MarkShopReq parseFrom(byte data[])
                throws InvalidProtocolBufferException {
            return (MarkShopReq) PARSER.parseFrom(data);
        }

        public static MarkShopReq parseFrom(
                byte data[],
                ExtensionRegistryLite extensionregistrylite)
                throws InvalidProtocolBufferException {
            return (MarkShopReq) PARSER.parseFrom(data, extensionregistrylite);
        }

        public static MarkShopReq parseFrom(InputStream inputstream)
                throws InvalidProtocolBufferException {
            return (MarkShopReq) PARSER.parseFrom(inputstream);
        }

        public static MarkShopReq parseFrom(
                InputStream inputstream,
                ExtensionRegistryLite extensionregistrylite)
                throws InvalidProtocolBufferException {
            return (MarkShopReq) PARSER.parseFrom(inputstream, extensionregistrylite);
        }

        public static MarkShopReq parseDelimitedFrom(InputStream inputstream)
                throws InvalidProtocolBufferException {
            return (MarkShopReq) PARSER.parseDelimitedFrom(inputstream);
        }

        public static MarkShopReq parseDelimitedFrom(
                InputStream inputstream,
                ExtensionRegistryLite extensionregistrylite)
                throws InvalidProtocolBufferException {
            return (MarkShopReq) PARSER.parseDelimitedFrom(inputstream,
                    extensionregistrylite);
        }

        public static MarkShopReq parseFrom(
                CodedInputStream codedinputstream)
                throws InvalidProtocolBufferException {
            return (MarkShopReq) PARSER.parseFrom(codedinputstream);
        }

        public static MarkShopReq parseFrom(
                CodedInputStream codedinputstream,
                ExtensionRegistryLite extensionregistrylite)
                throws InvalidProtocolBufferException {
            return (MarkShopReq) PARSER.parseFrom(codedinputstream,
                    extensionregistrylite);
        }

        public static MarkShopReq.Builder newBuilder() {
            return MarkShopReq.Builder.create();
        }

        public MarkShopReq.Builder newBuilderForType() {
            return newBuilder();
        }

        public static MarkShopReq.Builder newBuilder(
                MarkShopReq markshopreq) {
            return newBuilder().mergeFrom(markshopreq);
        }

        public MarkShopReq.Builder toBuilder() {
            return newBuilder(this);
        }

        protected MarkShopReq.Builder newBuilderForType(
                BuilderParent builderparent) {
            MarkShopReq.Builder builder = new MarkShopReq.Builder(builderparent);
            return builder;
        }

        static {
            // The default instance never has presence bits set, so every has method returns false on
            // it and the getters return the values from initFields.
            defaultInstance = new MarkShopReq(true);
            MarkShopReq.defaultInstance.initFields();
        }

        public boolean hasSid() {
            return (1 & bitField0_) == 1;
        }

        public int getSid() {
            return sid_;
        }

        public boolean hasTid() {
            return (2 & bitField0_) == 2;
        }

        public int getTid() {
            return tid_;
        }

        public boolean hasVer() {
            return (4 & bitField0_) == 4;
        }

        public int getVer() {
            return ver_;
        }

        public boolean hasLang() {
            return (8 & bitField0_) == 8;
        }

        public String getLang() {
            // lang_ holds either a String or the raw ByteString read from the wire. The decoded String
            // is cached only when the bytes are valid UTF-8. Otherwise the original bytes are kept, so
            // re-serializing does not alter them, and each call decodes them again.
            Object obj = lang_;
            if (obj instanceof String)
                return (String) obj;
            else {
                com.google.protobuf.ByteString bytestring = (com.google.protobuf.ByteString) obj;
                String s = bytestring.toStringUtf8();
                if (bytestring.isValidUtf8())
                    lang_ = s;
                return s;
            }
        }

        public com.google.protobuf.ByteString getLangBytes() {
            Object obj = lang_;
            // The encoded form replaces the String so that later size and write calls do not encode it
            // again.
            if (obj instanceof String) {
                com.google.protobuf.ByteString bytestring = com.google.protobuf.ByteString
                        .copyFromUtf8((String) obj);
                lang_ = bytestring;
                return bytestring;
            } else {
                return (com.google.protobuf.ByteString) obj;
            }
        }

        public boolean hasState() {
            return (16 & bitField0_) == 16;
        }

        public int getState() {
            return state_;
        }

        private static final MarkShopReq defaultInstance;
        private MarkShopReq(
                GeneratedMessage.Builder builder) {
            super(builder);
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            // Unknown fields come from the builder, so data it kept from an earlier parse survives the
            // build.
            unknownFields = builder.getUnknownFields();
        }

        private MarkShopReq(boolean flag) {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static MarkShopReq getDefaultInstance() {
            return defaultInstance;
        }

        public MarkShopReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        int bitField0_;
        public static final Descriptor getDescriptor() {
            return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_MarkShopReq_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_MarkShopReq_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            MarkShopReq.class,
                            MarkShopReq.Builder.class);
        }

        /**
         * This builds a possibly partial message. Callers of parseFrom get an exception if sid, lang
         * or state is missing.
         */
        public static Parser PARSER = new AbstractParser() {
            public Object parsePartialFrom(
                    CodedInputStream codedinputstream,
                    ExtensionRegistryLite extensionregistrylite)
                    throws InvalidProtocolBufferException {
                return new MarkShopReq(codedinputstream,
                        extensionregistrylite);
            }
        };
        private final UnknownFieldSet unknownFields;
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        private byte memoizedIsInitialized;
        private MarkShopReq(
                CodedInputStream codedinputstream,
                ExtensionRegistryLite extensionregistrylite)
                throws InvalidProtocolBufferException {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            // Defaults are set before reading, so fields absent from the input read as 0 or "".
            initFields();
            boolean done = false;
            UnknownFieldSet.Builder builder = UnknownFieldSet
                    .newBuilder();
            try {
                while (!done) {
                    // A tag is the field number shifted left by 3, combined with the wire type. For
                    // example, 8 = 1<<3|0 is sid as a varint, and 34 = 4<<3|2 is lang as
                    // length-delimited bytes. Tag 0 marks the end of the input.
                    int tag = codedinputstream.readTag();
                    switch (tag) {
                        case 0 : // '\0'
                            done = true;
                            break;
                        case 8 : // '\b'
                            bitField0_ |= 1;
                            sid_ = codedinputstream.readInt32();
                            break;

                        case 16 : // '\020'
                            bitField0_ |= 2;
                            tid_ = codedinputstream.readInt32();
                            break;

                        case 24 : // '\030'
                            bitField0_ |= 4;
                            ver_ = codedinputstream.readInt32();
                            break;

                        case 34 : // '"'
                            bitField0_ |= 8;
                            lang_ = codedinputstream.readBytes();
                            break;

                        case 40 : // '('
                            bitField0_ |= 16;
                            state_ = codedinputstream.readInt32();
                            break;

                        default :
                            // Unknown fields are kept; parsing stops when one cannot be read
                            if (!parseUnknownField(codedinputstream, builder,
                                    extensionregistrylite, tag))
                                done = true;
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException invalidprotocolbufferexception) {
                throw invalidprotocolbufferexception
                        .setUnfinishedMessage(this);
            } catch (IOException ioexception) {
                // Plain I/O failures are rethrown as protocol errors so callers handle a single
                // exception type.
                throw (new InvalidProtocolBufferException(ioexception
                        .getMessage()))
                        .setUnfinishedMessage(this);
            } finally {
                // This runs even when parsing fails, so the unfinished message attached to the
                // exception still carries the unknown fields read so far.
                unknownFields = builder.build();
                makeExtensionsImmutable();
            }
        }


        public static final class Builder extends GeneratedMessage.Builder<Builder> implements MarkShopReqOrBuilder {
            private int bitField0_;
            private int sid_;
            private int tid_;
            private int ver_;
            private Object lang_ = "";
            private int state_;

            private Builder() {
            }

            private Builder(BuilderParent parent) {
                super(parent);
            }

            private static Builder create() {
                return new Builder();
            }

            public static final Descriptor getDescriptor() {
                return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_MarkShopReq_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_MarkShopReq_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(MarkShopReq.class, MarkShopReq.Builder.class);
            }

            public Builder clear() {
                super.clear();
                sid_ = 0;
                tid_ = 0;
                ver_ = 0;
                lang_ = "";
                state_ = 0;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptor getDescriptorForType() {
                return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_MarkShopReq_descriptor;
            }

            public MarkShopReq getDefaultInstanceForType() {
                return MarkShopReq.getDefaultInstance();
            }

            public MarkShopReq build() {
                MarkShopReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public MarkShopReq buildPartial() {
                MarkShopReq result = new MarkShopReq(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 0x1) {
                    to_bitField0_ |= 0x1;
                }
                result.sid_ = sid_;
                if ((from_bitField0_ & 0x2) == 0x2) {
                    to_bitField0_ |= 0x2;
                }
                result.tid_ = tid_;
                if ((from_bitField0_ & 0x4) == 0x4) {
                    to_bitField0_ |= 0x4;
                }
                result.ver_ = ver_;
                if ((from_bitField0_ & 0x8) == 0x8) {
                    to_bitField0_ |= 0x8;
                }
                result.lang_ = lang_;
                if ((from_bitField0_ & 0x10) == 0x10) {
                    to_bitField0_ |= 0x10;
                }
                result.state_ = state_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof MarkShopReq) {
                    return mergeFrom((MarkShopReq) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(MarkShopReq other) {
                if (other == MarkShopReq.getDefaultInstance()) return this;
                if (other.hasSid()) {
                    setSid(other.getSid());
                }
                if (other.hasTid()) {
                    setTid(other.getTid());
                }
                if (other.hasVer()) {
                    setVer(other.getVer());
                }
                if (other.hasLang()) {
                    bitField0_ |= 0x8;
                    lang_ = other.lang_;
                    onChanged();
                }
                if (other.hasState()) {
                    setState(other.getState());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                if (!hasSid()) {
                    return false;
                }
                if (!hasLang()) {
                    return false;
                }
                if (!hasState()) {
                    return false;
                }
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                MarkShopReq parsedMessage = null;
                try {
                    parsedMessage = (MarkShopReq) PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MarkShopReq) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasSid() {
                return ((bitField0_ & 0x1) == 0x1);
            }

            public int getSid() {
                return sid_;
            }

            public Builder setSid(int value) {
                bitField0_ |= 0x1;
                sid_ = value;
                onChanged();
                return this;
            }

            public Builder clearSid() {
                bitField0_ &= ~0x1;
                sid_ = 0;
                onChanged();
                return this;
            }

            public boolean hasTid() {
                return ((bitField0_ & 0x2) == 0x2);
            }

            public int getTid() {
                return tid_;
            }

            public Builder setTid(int value) {
                bitField0_ |= 0x2;
                tid_ = value;
                onChanged();
                return this;
            }

            public Builder clearTid() {
                bitField0_ &= ~0x2;
                tid_ = 0;
                onChanged();
                return this;
            }

            public boolean hasVer() {
                return ((bitField0_ & 0x4) == 0x4);
            }

            public int getVer() {
                return ver_;
            }

            public Builder setVer(int value) {
                bitField0_ |= 0x4;
                ver_ = value;
                onChanged();
                return this;
            }

            public Builder clearVer() {
                bitField0_ &= ~0x4;
                ver_ = 0;
                onChanged();
                return this;
            }

            public boolean hasLang() {
                return ((bitField0_ & 0x8) == 0x8);
            }

            public String getLang() {
                Object ref = lang_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                lang_ = s;
                return s;
            }

            public ByteString getLangBytes() {
                Object ref = lang_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    lang_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setLang(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x8;
                lang_ = value;
                onChanged();
                return this;
            }

            public Builder setLangBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x8;
                lang_ = value;
                onChanged();
                return this;
            }

            public Builder clearLang() {
                bitField0_ &= ~0x8;
                lang_ = MarkShopReq.getDefaultInstance().getLang();
                onChanged();
                return this;
            }

            public boolean hasState() {
                return ((bitField0_ & 0x10) == 0x10);
            }

            public int getState() {
                return state_;
            }

            public Builder setState(int value) {
                bitField0_ |= 0x10;
                state_ = value;
                onChanged();
                return this;
            }

            public Builder clearState() {
                bitField0_ &= ~0x10;
                state_ = 0;
                onChanged();
                return this;
            }
        }
    }

    public interface MarkShopResOrBuilder extends MessageOrBuilder {
        boolean hasStat();
        int getStat();
        boolean hasMess();
        String getMess();
        ByteString getMessBytes();
        List<Type> getListList();
        Type getList(int index);
        int getListCount();
        List<? extends TypeOrBuilder> getListOrBuilderList();
        TypeOrBuilder getListOrBuilder(int index);
    }

    /**
     * Message with stat (field 1, int32, required), mess (field 2, string, optional) and list (field
     * 3, repeated Type). Bit 0x1 of bitField0_ marks stat as present and 0x2 marks mess; list has no
     * bit and counts as present when non-empty.
     */
    public static final class MarkShopRes extends GeneratedMessage
      implements MarkShopResOrBuilder
    {
      public static final int LIST_FIELD_NUMBER = 3;
      public static final int MESS_FIELD_NUMBER = 2;
      public static final int STAT_FIELD_NUMBER = 1;
      private static final long serialVersionUID = 0L;
      public static Parser PARSER = new MarkShopResParser();
      /**
       * Shared empty instance. It is built with noInit, so its fields stay unset until the static
       * block below runs initFields.
       */
      private static final MarkShopRes defaultInstance = new MarkShopRes(true);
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
      private MarkShopRes(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      {
        try
        {
          // Defaults come first, so fields absent from the input read as 0, "" and an empty list.
          initFields();
          UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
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
                  this.list_.add((Type)input.readMessage(Type.PARSER, extensionRegistry));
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
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
          }
        }
        catch (Throwable undeclared)
        {
          throw sneakyThrow(undeclared);
        }
      }

      private MarkShopRes(GeneratedMessage.Builder builder)
      {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
      }

      /**
       * Called only for defaultInstance. Fields stay unset here.
       */
      private MarkShopRes(boolean noInit)
      {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
      }

      public static MarkShopRes getDefaultInstance()
      {
        return defaultInstance;
      }

      public static final Descriptor getDescriptor()
      {
        return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_MarkShopRes_descriptor;
      }

      private void initFields()
      {
        this.stat_ = 0;
        this.mess_ = "";
        this.list_ = Collections.emptyList();
      }

      public static MarkShopRes.Builder newBuilder()
      {
        return MarkShopRes.Builder.create();
      }

      public static MarkShopRes.Builder newBuilder(MarkShopRes prototype)
      {
        return newBuilder().mergeFrom(prototype);
      }

      public static MarkShopRes parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException
      {
        return (MarkShopRes)PARSER.parseDelimitedFrom(input);
      }

      public static MarkShopRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
      {
        return (MarkShopRes)PARSER.parseDelimitedFrom(input, extensionRegistry);
      }

      public static MarkShopRes parseFrom(ByteString data)
        throws InvalidProtocolBufferException
      {
        return (MarkShopRes)PARSER.parseFrom(data);
      }

      public static MarkShopRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
      {
        return (MarkShopRes)PARSER.parseFrom(data, extensionRegistry);
      }

      public static MarkShopRes parseFrom(CodedInputStream input)
        throws InvalidProtocolBufferException
      {
        return (MarkShopRes)PARSER.parseFrom(input);
      }

      public static MarkShopRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
      {
        return (MarkShopRes)PARSER.parseFrom(input, extensionRegistry);
      }

      public static MarkShopRes parseFrom(InputStream input)
        throws InvalidProtocolBufferException
      {
        return (MarkShopRes)PARSER.parseFrom(input);
      }

      public static MarkShopRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
      {
        return (MarkShopRes)PARSER.parseFrom(input, extensionRegistry);
      }

      public static MarkShopRes parseFrom(byte[] data)
        throws InvalidProtocolBufferException
      {
        return (MarkShopRes)PARSER.parseFrom(data);
      }

      public static MarkShopRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
      {
        return (MarkShopRes)PARSER.parseFrom(data, extensionRegistry);
      }

      @Override
      public final MarkShopRes getDefaultInstanceForType()
      {
        return defaultInstance;
      }

      @Override
      public final Type getList(int index)
      {
        return (Type)this.list_.get(index);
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
      public final TypeOrBuilder getListOrBuilder(int index)
      {
        return (TypeOrBuilder)this.list_.get(index);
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
      protected final FieldAccessorTable internalGetFieldAccessorTable()
      {
        return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_MarkShopRes_fieldAccessorTable.ensureFieldAccessorsInitialized(MarkShopRes.class, MarkShopRes.Builder.class);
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
      public final MarkShopRes.Builder newBuilderForType()
      {
        return newBuilder();
      }

      @Override
      protected final MarkShopRes.Builder newBuilderForType(BuilderParent parent)
      {
        return new MarkShopRes.Builder(parent);
      }

      @Override
      public final MarkShopRes.Builder toBuilder()
      {
        return newBuilder(this);
      }

      @Override
      protected final Object writeReplace() throws ObjectStreamException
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

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements MarkShopResOrBuilder {
            private int bitField0_;
            private int stat_;
            private Object mess_ = "";
            private List<Type> list_ = Collections.emptyList();

            private Builder() {
            }

            private Builder(BuilderParent parent) {
                super(parent);
            }

            private static Builder create() {
                return new Builder();
            }

            public static final Descriptor getDescriptor() {
                return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_MarkShopRes_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_MarkShopRes_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(MarkShopRes.class, MarkShopRes.Builder.class);
            }

            public Builder clear() {
                super.clear();
                stat_ = 0;
                mess_ = "";
                list_ = Collections.emptyList();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptor getDescriptorForType() {
                return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_MarkShopRes_descriptor;
            }

            public MarkShopRes getDefaultInstanceForType() {
                return MarkShopRes.getDefaultInstance();
            }

            public MarkShopRes build() {
                MarkShopRes result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public MarkShopRes buildPartial() {
                MarkShopRes result = new MarkShopRes(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 0x1) {
                    to_bitField0_ |= 0x1;
                }
                result.stat_ = stat_;
                if ((from_bitField0_ & 0x2) == 0x2) {
                    to_bitField0_ |= 0x2;
                }
                result.mess_ = mess_;
                if ((bitField0_ & 0x4) == 0x4) {
                    list_ = Collections.unmodifiableList(list_);
                    bitField0_ &= ~0x4;
                }
                result.list_ = list_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof MarkShopRes) {
                    return mergeFrom((MarkShopRes) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(MarkShopRes other) {
                if (other == MarkShopRes.getDefaultInstance()) return this;
                if (other.hasStat()) {
                    setStat(other.getStat());
                }
                if (other.hasMess()) {
                    bitField0_ |= 0x2;
                    mess_ = other.mess_;
                    onChanged();
                }
                if (!other.list_.isEmpty()) {
                    if (list_.isEmpty()) {
                        list_ = other.list_;
                        bitField0_ &= ~0x4;
                    } else {
                        ensureListIsMutable();
                        list_.addAll(other.list_);
                    }
                    onChanged();
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                if (!hasStat()) {
                    return false;
                }
                for (int i = 0; i < getListCount(); i++) {
                    if (!getList(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                MarkShopRes parsedMessage = null;
                try {
                    parsedMessage = (MarkShopRes) PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MarkShopRes) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasStat() {
                return ((bitField0_ & 0x1) == 0x1);
            }

            public int getStat() {
                return stat_;
            }

            public Builder setStat(int value) {
                bitField0_ |= 0x1;
                stat_ = value;
                onChanged();
                return this;
            }

            public Builder clearStat() {
                bitField0_ &= ~0x1;
                stat_ = 0;
                onChanged();
                return this;
            }

            public boolean hasMess() {
                return ((bitField0_ & 0x2) == 0x2);
            }

            public String getMess() {
                Object ref = mess_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                mess_ = s;
                return s;
            }

            public ByteString getMessBytes() {
                Object ref = mess_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    mess_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setMess(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x2;
                mess_ = value;
                onChanged();
                return this;
            }

            public Builder setMessBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x2;
                mess_ = value;
                onChanged();
                return this;
            }

            public Builder clearMess() {
                bitField0_ &= ~0x2;
                mess_ = MarkShopRes.getDefaultInstance().getMess();
                onChanged();
                return this;
            }

            private void ensureListIsMutable() {
                if ((bitField0_ & 0x4) != 0x4) {
                    list_ = new ArrayList<Type>(list_);
                    bitField0_ |= 0x4;
                }
            }

            public List<Type> getListList() {
                return Collections.unmodifiableList(list_);
            }

            public int getListCount() {
                return list_.size();
            }

            public Type getList(int index) {
                return list_.get(index);
            }

            public List<? extends TypeOrBuilder> getListOrBuilderList() {
                return Collections.unmodifiableList(list_);
            }

            public TypeOrBuilder getListOrBuilder(int index) {
                return list_.get(index);
            }

            public Builder setList(int index, Type value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureListIsMutable();
                list_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addList(Type value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureListIsMutable();
                list_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllList(Iterable<? extends Type> values) {
                ensureListIsMutable();
                for (Type value : values) {
                    list_.add(value);
                }
                onChanged();
                return this;
            }

            public Builder clearList() {
                list_ = Collections.emptyList();
                bitField0_ &= ~0x4;
                onChanged();
                return this;
            }
        }

        static class MarkShopResParser extends AbstractParser<MarkShopRes> {
            public MarkShopRes parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new MarkShopRes(input, extensionRegistry);
            }
        }
    }

    public interface MarkupReqOrBuilder extends MessageOrBuilder {
        boolean hasLang();
        String getLang();
        ByteString getLangBytes();
        boolean hasVer();
        String getVer();
        ByteString getVerBytes();
        boolean hasState();
        int getState();
    }

    /**
     * Message with lang (field 1, string, required), ver (field 2, string, optional) and state (field
     * 3, int32, required). bitField0_ bits 0x1, 0x2 and 0x4 mark lang, ver and state as present.
     */
    public static final class MarkupReq extends GeneratedMessage
      implements MarkupReqOrBuilder
    {
      public static final int LANG_FIELD_NUMBER = 1;
      public static final int STATE_FIELD_NUMBER = 3;
      public static final int VER_FIELD_NUMBER = 2;
      private static final long serialVersionUID = 0L;
      public static Parser PARSER = new MarkupReqParser();
      /**
       * Shared empty instance. Its fields stay unset until the static block below runs initFields.
       */
      private static final MarkupReq defaultInstance = new MarkupReq(true);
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
      private MarkupReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      {
        try
        {
          // Defaults come first, so absent fields read as "", "" and 0.
          initFields();
          UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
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
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
          }
        }
        catch (Throwable undeclared)
        {
          throw sneakyThrow(undeclared);
        }
      }

      private MarkupReq(GeneratedMessage.Builder builder)
      {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
      }

      /**
       * Called only for defaultInstance. Fields stay unset here.
       */
      private MarkupReq(boolean noInit)
      {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
      }

      public static MarkupReq getDefaultInstance()
      {
        return defaultInstance;
      }

      public static final Descriptor getDescriptor()
      {
        return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_MarkupReq_descriptor;
      }

      private void initFields()
      {
        this.lang_ = "";
        this.ver_ = "";
        this.state_ = 0;
      }

      public static MarkupReq.Builder newBuilder()
      {
        return MarkupReq.Builder.create();
      }

      public static MarkupReq.Builder newBuilder(MarkupReq prototype)
      {
        return newBuilder().mergeFrom(prototype);
      }

      public static MarkupReq parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException
      {
        return (MarkupReq)PARSER.parseDelimitedFrom(input);
      }

      public static MarkupReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
      {
        return (MarkupReq)PARSER.parseDelimitedFrom(input, extensionRegistry);
      }

      public static MarkupReq parseFrom(ByteString data)
        throws InvalidProtocolBufferException
      {
        return (MarkupReq)PARSER.parseFrom(data);
      }

      public static MarkupReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
      {
        return (MarkupReq)PARSER.parseFrom(data, extensionRegistry);
      }

      public static MarkupReq parseFrom(CodedInputStream input)
        throws InvalidProtocolBufferException
      {
        return (MarkupReq)PARSER.parseFrom(input);
      }

      public static MarkupReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
      {
        return (MarkupReq)PARSER.parseFrom(input, extensionRegistry);
      }

      public static MarkupReq parseFrom(InputStream input)
        throws InvalidProtocolBufferException
      {
        return (MarkupReq)PARSER.parseFrom(input);
      }

      public static MarkupReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
      {
        return (MarkupReq)PARSER.parseFrom(input, extensionRegistry);
      }

      public static MarkupReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException
      {
        return (MarkupReq)PARSER.parseFrom(data);
      }

      public static MarkupReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
      {
        return (MarkupReq)PARSER.parseFrom(data, extensionRegistry);
      }

      @Override
      public final MarkupReq getDefaultInstanceForType()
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
      protected final FieldAccessorTable internalGetFieldAccessorTable()
      {
        return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_MarkupReq_fieldAccessorTable.ensureFieldAccessorsInitialized(MarkupReq.class, MarkupReq.Builder.class);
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
      public final MarkupReq.Builder newBuilderForType()
      {
        return newBuilder();
      }

      @Override
      protected final MarkupReq.Builder newBuilderForType(BuilderParent parent)
      {
        return new MarkupReq.Builder(parent);
      }

      @Override
      public final MarkupReq.Builder toBuilder()
      {
        return newBuilder(this);
      }

      @Override
      protected final Object writeReplace() throws ObjectStreamException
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

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements MarkupReqOrBuilder {
            private int bitField0_;
            private Object lang_ = "";
            private Object ver_ = "";
            private int state_;

            private Builder() {
            }

            private Builder(BuilderParent parent) {
                super(parent);
            }

            private static Builder create() {
                return new Builder();
            }

            public static final Descriptor getDescriptor() {
                return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_MarkupReq_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_MarkupReq_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(MarkupReq.class, MarkupReq.Builder.class);
            }

            public Builder clear() {
                super.clear();
                lang_ = "";
                ver_ = "";
                state_ = 0;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptor getDescriptorForType() {
                return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_MarkupReq_descriptor;
            }

            public MarkupReq getDefaultInstanceForType() {
                return MarkupReq.getDefaultInstance();
            }

            public MarkupReq build() {
                MarkupReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public MarkupReq buildPartial() {
                MarkupReq result = new MarkupReq(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 0x1) {
                    to_bitField0_ |= 0x1;
                }
                result.lang_ = lang_;
                if ((from_bitField0_ & 0x2) == 0x2) {
                    to_bitField0_ |= 0x2;
                }
                result.ver_ = ver_;
                if ((from_bitField0_ & 0x4) == 0x4) {
                    to_bitField0_ |= 0x4;
                }
                result.state_ = state_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof MarkupReq) {
                    return mergeFrom((MarkupReq) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(MarkupReq other) {
                if (other == MarkupReq.getDefaultInstance()) return this;
                if (other.hasLang()) {
                    bitField0_ |= 0x1;
                    lang_ = other.lang_;
                    onChanged();
                }
                if (other.hasVer()) {
                    bitField0_ |= 0x2;
                    ver_ = other.ver_;
                    onChanged();
                }
                if (other.hasState()) {
                    setState(other.getState());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                if (!hasLang()) {
                    return false;
                }
                if (!hasState()) {
                    return false;
                }
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                MarkupReq parsedMessage = null;
                try {
                    parsedMessage = (MarkupReq) PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MarkupReq) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasLang() {
                return ((bitField0_ & 0x1) == 0x1);
            }

            public String getLang() {
                Object ref = lang_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                lang_ = s;
                return s;
            }

            public ByteString getLangBytes() {
                Object ref = lang_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    lang_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setLang(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x1;
                lang_ = value;
                onChanged();
                return this;
            }

            public Builder setLangBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x1;
                lang_ = value;
                onChanged();
                return this;
            }

            public Builder clearLang() {
                bitField0_ &= ~0x1;
                lang_ = MarkupReq.getDefaultInstance().getLang();
                onChanged();
                return this;
            }

            public boolean hasVer() {
                return ((bitField0_ & 0x2) == 0x2);
            }

            public String getVer() {
                Object ref = ver_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                ver_ = s;
                return s;
            }

            public ByteString getVerBytes() {
                Object ref = ver_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    ver_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setVer(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x2;
                ver_ = value;
                onChanged();
                return this;
            }

            public Builder setVerBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x2;
                ver_ = value;
                onChanged();
                return this;
            }

            public Builder clearVer() {
                bitField0_ &= ~0x2;
                ver_ = MarkupReq.getDefaultInstance().getVer();
                onChanged();
                return this;
            }

            public boolean hasState() {
                return ((bitField0_ & 0x4) == 0x4);
            }

            public int getState() {
                return state_;
            }

            public Builder setState(int value) {
                bitField0_ |= 0x4;
                state_ = value;
                onChanged();
                return this;
            }

            public Builder clearState() {
                bitField0_ &= ~0x4;
                state_ = 0;
                onChanged();
                return this;
            }
        }

        static class MarkupReqParser extends AbstractParser<MarkupReq> {
            public MarkupReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new MarkupReq(input, extensionRegistry);
            }
        }
    }

    public interface MarkupResOrBuilder extends MessageOrBuilder {
        boolean hasStat();
        int getStat();
        boolean hasMess();
        String getMess();
        ByteString getMessBytes();
        boolean hasKeys();
        String getKeys();
        ByteString getKeysBytes();
    }

    /**
     * Immutable message with an int32 stat and two string fields, mess and keys. isInitialized treats
     * stat and keys as required and mess as optional.
     */
    public static final class MarkupRes
        extends GeneratedMessage
        implements MarkupResOrBuilder
    {

        /**
         * Parses one message from the stream. Fields that never appear keep the defaults set by
         * initFields, and their presence bits stay clear.
         */
        private MarkupRes(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
            throws InvalidProtocolBufferException
        {
            // Must run before reading so that absent fields read as 0 or "" rather than null.
            initFields();
            UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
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
                unknownFields = builder.build();
                makeExtensionsImmutable();
            }
        }

        private MarkupRes(GeneratedMessage.Builder builder)
        {
            super(builder);
            unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only for the default instance. No fields are read and all presence bits are clear.
         */
        private MarkupRes(boolean flag)
        {
            unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static MarkupRes getDefaultInstance()
        {
            return defaultInstance;
        }

        public static final Descriptor getDescriptor()
        {
            return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_MarkupRes_descriptor;
        }

        private void initFields()
        {
            stat_ = 0;
            mess_ = "";
            keys_ = "";
        }

        public static MarkupRes.Builder newBuilder()
        {
            return MarkupRes.Builder.create();
        }

        public static MarkupRes.Builder newBuilder(MarkupRes markupres)
        {
            return newBuilder().mergeFrom(markupres);
        }

        public static MarkupRes parseDelimitedFrom(InputStream inputstream)
            throws InvalidProtocolBufferException
        {
            return (MarkupRes)PARSER.parseDelimitedFrom(inputstream);
        }

        public static MarkupRes parseDelimitedFrom(InputStream inputstream, ExtensionRegistryLite extensionregistrylite)
            throws InvalidProtocolBufferException
        {
            return (MarkupRes)PARSER.parseDelimitedFrom(inputstream, extensionregistrylite);
        }

        public static MarkupRes parseFrom(ByteString bytestring)
            throws InvalidProtocolBufferException
        {
            return (MarkupRes)PARSER.parseFrom(bytestring);
        }

        public static MarkupRes parseFrom(ByteString bytestring, ExtensionRegistryLite extensionregistrylite)
            throws InvalidProtocolBufferException
        {
            return (MarkupRes)PARSER.parseFrom(bytestring, extensionregistrylite);
        }

        public static MarkupRes parseFrom(CodedInputStream codedinputstream)
            throws InvalidProtocolBufferException
        {
            return (MarkupRes)PARSER.parseFrom(codedinputstream);
        }

        public static MarkupRes parseFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
            throws InvalidProtocolBufferException
        {
            return (MarkupRes)PARSER.parseFrom(codedinputstream, extensionregistrylite);
        }

        public static MarkupRes parseFrom(InputStream inputstream)
            throws InvalidProtocolBufferException
        {
            return (MarkupRes)PARSER.parseFrom(inputstream);
        }

        public static MarkupRes parseFrom(InputStream inputstream, ExtensionRegistryLite extensionregistrylite)
            throws InvalidProtocolBufferException
        {
            return (MarkupRes)PARSER.parseFrom(inputstream, extensionregistrylite);
        }

        public static MarkupRes parseFrom(byte abyte0[])
            throws InvalidProtocolBufferException
        {
            return (MarkupRes)PARSER.parseFrom(abyte0);
        }

        public static MarkupRes parseFrom(byte abyte0[], ExtensionRegistryLite extensionregistrylite)
            throws InvalidProtocolBufferException
        {
            return (MarkupRes)PARSER.parseFrom(abyte0, extensionregistrylite);
        }

        public final MarkupRes getDefaultInstanceForType()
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

        protected FieldAccessorTable internalGetFieldAccessorTable()
        {
            return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_MarkupRes_fieldAccessorTable.ensureFieldAccessorsInitialized(MarkupRes.class, MarkupRes.Builder.class);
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

        public final MarkupRes.Builder newBuilderForType()
        {
            return newBuilder();
        }

        protected MarkupRes.Builder newBuilderForType(BuilderParent builderparent)
        {
            return new MarkupRes.Builder(builderparent);
        }

        protected Object writeReplace() throws ObjectStreamException
        {
            return super.writeReplace();
        }

        public final MarkupRes.Builder toBuilder()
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
        private static final MarkupRes defaultInstance;
        public static Parser PARSER = new MarkupResParser();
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
            defaultInstance = new MarkupRes(true);
            defaultInstance.initFields();
        }


        public static final class Builder extends GeneratedMessage.Builder<Builder> implements MarkupResOrBuilder {
            private int bitField0_;
            private int stat_;
            private Object mess_ = "";
            private Object keys_ = "";

            private Builder() {
            }

            private Builder(BuilderParent parent) {
                super(parent);
            }

            private static Builder create() {
                return new Builder();
            }

            public static final Descriptor getDescriptor() {
                return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_MarkupRes_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_MarkupRes_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(MarkupRes.class, MarkupRes.Builder.class);
            }

            public Builder clear() {
                super.clear();
                stat_ = 0;
                mess_ = "";
                keys_ = "";
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptor getDescriptorForType() {
                return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_MarkupRes_descriptor;
            }

            public MarkupRes getDefaultInstanceForType() {
                return MarkupRes.getDefaultInstance();
            }

            public MarkupRes build() {
                MarkupRes result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public MarkupRes buildPartial() {
                MarkupRes result = new MarkupRes(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 0x1) {
                    to_bitField0_ |= 0x1;
                }
                result.stat_ = stat_;
                if ((from_bitField0_ & 0x2) == 0x2) {
                    to_bitField0_ |= 0x2;
                }
                result.mess_ = mess_;
                if ((from_bitField0_ & 0x4) == 0x4) {
                    to_bitField0_ |= 0x4;
                }
                result.keys_ = keys_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof MarkupRes) {
                    return mergeFrom((MarkupRes) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(MarkupRes other) {
                if (other == MarkupRes.getDefaultInstance()) return this;
                if (other.hasStat()) {
                    setStat(other.getStat());
                }
                if (other.hasMess()) {
                    bitField0_ |= 0x2;
                    mess_ = other.mess_;
                    onChanged();
                }
                if (other.hasKeys()) {
                    bitField0_ |= 0x4;
                    keys_ = other.keys_;
                    onChanged();
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                if (!hasStat()) {
                    return false;
                }
                if (!hasKeys()) {
                    return false;
                }
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                MarkupRes parsedMessage = null;
                try {
                    parsedMessage = (MarkupRes) PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MarkupRes) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasStat() {
                return ((bitField0_ & 0x1) == 0x1);
            }

            public int getStat() {
                return stat_;
            }

            public Builder setStat(int value) {
                bitField0_ |= 0x1;
                stat_ = value;
                onChanged();
                return this;
            }

            public Builder clearStat() {
                bitField0_ &= ~0x1;
                stat_ = 0;
                onChanged();
                return this;
            }

            public boolean hasMess() {
                return ((bitField0_ & 0x2) == 0x2);
            }

            public String getMess() {
                Object ref = mess_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                mess_ = s;
                return s;
            }

            public ByteString getMessBytes() {
                Object ref = mess_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    mess_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setMess(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x2;
                mess_ = value;
                onChanged();
                return this;
            }

            public Builder setMessBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x2;
                mess_ = value;
                onChanged();
                return this;
            }

            public Builder clearMess() {
                bitField0_ &= ~0x2;
                mess_ = MarkupRes.getDefaultInstance().getMess();
                onChanged();
                return this;
            }

            public boolean hasKeys() {
                return ((bitField0_ & 0x4) == 0x4);
            }

            public String getKeys() {
                Object ref = keys_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                keys_ = s;
                return s;
            }

            public ByteString getKeysBytes() {
                Object ref = keys_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    keys_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setKeys(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x4;
                keys_ = value;
                onChanged();
                return this;
            }

            public Builder setKeysBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x4;
                keys_ = value;
                onChanged();
                return this;
            }

            public Builder clearKeys() {
                bitField0_ &= ~0x4;
                keys_ = MarkupRes.getDefaultInstance().getKeys();
                onChanged();
                return this;
            }
        }

        static class MarkupResParser extends AbstractParser<MarkupRes> {
            public MarkupRes parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new MarkupRes(input, extensionRegistry);
            }
        }
    }

    public interface ResourceReqOrBuilder extends MessageOrBuilder {
        boolean hasId();
        int getId();
        boolean hasVer();
        int getVer();
        boolean hasLang();
        String getLang();
        ByteString getLangBytes();
    }

    /**
     * Immutable message with int32 id and ver and a string lang. isInitialized requires all three.
     */
    public static final class ResourceReq
        extends GeneratedMessage
        implements ResourceReqOrBuilder
    {

        /**
         * Parses one message from the stream. Fields that never appear keep the defaults from
         * initFields, and their presence bits stay clear.
         */
        private ResourceReq(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
            throws InvalidProtocolBufferException
        {
            // Must run before reading so an absent lang reads as "" rather than null.
            initFields();
            UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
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
                unknownFields = builder.build();
                makeExtensionsImmutable();
            }
        }

        private ResourceReq(GeneratedMessage.Builder builder)
        {
            super(builder);
            unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only for the default instance. Nothing is read and all presence bits are clear.
         */
        private ResourceReq(boolean flag)
        {
            unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static ResourceReq getDefaultInstance()
        {
            return defaultInstance;
        }

        public static final Descriptor getDescriptor()
        {
            return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_ResourceReq_descriptor;
        }

        private void initFields()
        {
            id_ = 0;
            ver_ = 0;
            lang_ = "";
        }

        public static ResourceReq.Builder newBuilder()
        {
            return ResourceReq.Builder.create();
        }

        public static ResourceReq.Builder newBuilder(ResourceReq resourcereq)
        {
            return newBuilder().mergeFrom(resourcereq);
        }

        public static ResourceReq parseDelimitedFrom(InputStream inputstream)
            throws InvalidProtocolBufferException
        {
            return (ResourceReq)PARSER.parseDelimitedFrom(inputstream);
        }

        public static ResourceReq parseDelimitedFrom(InputStream inputstream, ExtensionRegistryLite extensionregistrylite)
            throws InvalidProtocolBufferException
        {
            return (ResourceReq)PARSER.parseDelimitedFrom(inputstream, extensionregistrylite);
        }

        public static ResourceReq parseFrom(ByteString bytestring)
            throws InvalidProtocolBufferException
        {
            return (ResourceReq)PARSER.parseFrom(bytestring);
        }

        public static ResourceReq parseFrom(ByteString bytestring, ExtensionRegistryLite extensionregistrylite)
            throws InvalidProtocolBufferException
        {
            return (ResourceReq)PARSER.parseFrom(bytestring, extensionregistrylite);
        }

        public static ResourceReq parseFrom(CodedInputStream codedinputstream)
            throws InvalidProtocolBufferException
        {
            return (ResourceReq)PARSER.parseFrom(codedinputstream);
        }

        public static ResourceReq parseFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
            throws InvalidProtocolBufferException
        {
            return (ResourceReq)PARSER.parseFrom(codedinputstream, extensionregistrylite);
        }

        public static ResourceReq parseFrom(InputStream inputstream)
            throws InvalidProtocolBufferException
        {
            return (ResourceReq)PARSER.parseFrom(inputstream);
        }

        public static ResourceReq parseFrom(InputStream inputstream, ExtensionRegistryLite extensionregistrylite)
            throws InvalidProtocolBufferException
        {
            return (ResourceReq)PARSER.parseFrom(inputstream, extensionregistrylite);
        }

        public static ResourceReq parseFrom(byte abyte0[])
            throws InvalidProtocolBufferException
        {
            return (ResourceReq)PARSER.parseFrom(abyte0);
        }

        public static ResourceReq parseFrom(byte abyte0[], ExtensionRegistryLite extensionregistrylite)
            throws InvalidProtocolBufferException
        {
            return (ResourceReq)PARSER.parseFrom(abyte0, extensionregistrylite);
        }

        public final ResourceReq getDefaultInstanceForType()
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

        protected FieldAccessorTable internalGetFieldAccessorTable()
        {
            return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_ResourceReq_fieldAccessorTable.ensureFieldAccessorsInitialized(ResourceReq.class, ResourceReq.Builder.class);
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

        public final ResourceReq.Builder newBuilderForType()
        {
            return newBuilder();
        }

        protected ResourceReq.Builder newBuilderForType(BuilderParent builderparent)
        {
            return new ResourceReq.Builder(builderparent);
        }

        protected Object writeReplace() throws ObjectStreamException
        {
            return super.writeReplace();
        }

        public final ResourceReq.Builder toBuilder()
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
        private static final ResourceReq defaultInstance;
        public static Parser PARSER = new ResourceReqParser();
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
            defaultInstance = new ResourceReq(true);
            defaultInstance.initFields();
        }


        public static final class Builder extends GeneratedMessage.Builder<Builder> implements ResourceReqOrBuilder {
            private int bitField0_;
            private int id_;
            private int ver_;
            private Object lang_ = "";

            private Builder() {
            }

            private Builder(BuilderParent parent) {
                super(parent);
            }

            private static Builder create() {
                return new Builder();
            }

            public static final Descriptor getDescriptor() {
                return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_ResourceReq_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_ResourceReq_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(ResourceReq.class, ResourceReq.Builder.class);
            }

            public Builder clear() {
                super.clear();
                id_ = 0;
                ver_ = 0;
                lang_ = "";
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptor getDescriptorForType() {
                return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_ResourceReq_descriptor;
            }

            public ResourceReq getDefaultInstanceForType() {
                return ResourceReq.getDefaultInstance();
            }

            public ResourceReq build() {
                ResourceReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ResourceReq buildPartial() {
                ResourceReq result = new ResourceReq(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 0x1) {
                    to_bitField0_ |= 0x1;
                }
                result.id_ = id_;
                if ((from_bitField0_ & 0x2) == 0x2) {
                    to_bitField0_ |= 0x2;
                }
                result.ver_ = ver_;
                if ((from_bitField0_ & 0x4) == 0x4) {
                    to_bitField0_ |= 0x4;
                }
                result.lang_ = lang_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof ResourceReq) {
                    return mergeFrom((ResourceReq) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(ResourceReq other) {
                if (other == ResourceReq.getDefaultInstance()) return this;
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasVer()) {
                    setVer(other.getVer());
                }
                if (other.hasLang()) {
                    bitField0_ |= 0x4;
                    lang_ = other.lang_;
                    onChanged();
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                if (!hasId()) {
                    return false;
                }
                if (!hasVer()) {
                    return false;
                }
                if (!hasLang()) {
                    return false;
                }
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ResourceReq parsedMessage = null;
                try {
                    parsedMessage = (ResourceReq) PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ResourceReq) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasId() {
                return ((bitField0_ & 0x1) == 0x1);
            }

            public int getId() {
                return id_;
            }

            public Builder setId(int value) {
                bitField0_ |= 0x1;
                id_ = value;
                onChanged();
                return this;
            }

            public Builder clearId() {
                bitField0_ &= ~0x1;
                id_ = 0;
                onChanged();
                return this;
            }

            public boolean hasVer() {
                return ((bitField0_ & 0x2) == 0x2);
            }

            public int getVer() {
                return ver_;
            }

            public Builder setVer(int value) {
                bitField0_ |= 0x2;
                ver_ = value;
                onChanged();
                return this;
            }

            public Builder clearVer() {
                bitField0_ &= ~0x2;
                ver_ = 0;
                onChanged();
                return this;
            }

            public boolean hasLang() {
                return ((bitField0_ & 0x4) == 0x4);
            }

            public String getLang() {
                Object ref = lang_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                lang_ = s;
                return s;
            }

            public ByteString getLangBytes() {
                Object ref = lang_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    lang_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setLang(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x4;
                lang_ = value;
                onChanged();
                return this;
            }

            public Builder setLangBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x4;
                lang_ = value;
                onChanged();
                return this;
            }

            public Builder clearLang() {
                bitField0_ &= ~0x4;
                lang_ = ResourceReq.getDefaultInstance().getLang();
                onChanged();
                return this;
            }
        }

        static class ResourceReqParser extends AbstractParser<ResourceReq> {
            public ResourceReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ResourceReq(input, extensionRegistry);
            }
        }
    }

    public interface STypeOrBuilder extends MessageOrBuilder {
        boolean hasTid();
        int getTid();
        List<Sticker> getWlistList();
        Sticker getWlist(int index);
        int getWlistCount();
        List<? extends StickerOrBuilder> getWlistOrBuilderList();
        StickerOrBuilder getWlistOrBuilder(int index);
    }

    public static final class SType extends GeneratedMessage implements STypeOrBuilder {
        public static final int TID_FIELD_NUMBER = 1;
        public static final int WLIST_FIELD_NUMBER = 2;
        public static Parser PARSER = new STypeParser();
        private static final SType defaultInstance = new SType(true);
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

        private SType(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            initFields();
            // Bit 2 marks that wlist_ has been replaced by a mutable list while parsing.
            int bitField0 = 0;
            UnknownFieldSet.Builder unknownFieldSet$Builder = UnknownFieldSet.newBuilder();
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
                            wlist_.add(input.readMessage(Sticker.PARSER, extensionRegistry));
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

        private SType(GeneratedMessage.Builder builder) {
            super(builder);
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            unknownFields = builder.getUnknownFields();
        }

        private SType(boolean flag) {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static SType getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptor getDescriptor() {
            return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_SType_descriptor;
        }

        private void initFields() {
            tid_ = 0;
            // All instances share this immutable empty list. The parse path replaces it before adding
            // anything.
            wlist_ = Collections.emptyList();
        }

        public static SType.Builder newBuilder() {
            return SType.Builder.create();
        }

        public static SType.Builder newBuilder(SType other) {
            return newBuilder().mergeFrom(other);
        }

        public static SType parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return (SType)PARSER.parseDelimitedFrom(input);
        }

        public static SType parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SType)PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static SType parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (SType)PARSER.parseFrom(data);
        }

        public static SType parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SType)PARSER.parseFrom(data, extensionRegistry);
        }

        public static SType parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return (SType)PARSER.parseFrom(input);
        }

        public static SType parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SType)PARSER.parseFrom(input, extensionRegistry);
        }

        public static SType parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return (SType)PARSER.parseFrom(input);
        }

        public static SType parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SType)PARSER.parseFrom(input, extensionRegistry);
        }

        public static SType parseFrom(byte data[]) throws InvalidProtocolBufferException {
            return (SType)PARSER.parseFrom(data);
        }

        public static SType parseFrom(byte data[], ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SType)PARSER.parseFrom(data, extensionRegistry);
        }

        public final SType getDefaultInstanceForType() {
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

        public final Sticker getWlist(int index) {
            // An index outside 0..getWlistCount()-1 throws IndexOutOfBoundsException.
            return (Sticker)wlist_.get(index);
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

        public final StickerOrBuilder getWlistOrBuilder(int index) {
            return (StickerOrBuilder)wlist_.get(index);
        }

        public final List getWlistOrBuilderList() {
            return wlist_;
        }

        public final boolean hasTid() {
            return (bitField0_ & 1) == 1;
        }

        protected final FieldAccessorTable internalGetFieldAccessorTable() {
            return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_SType_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(SType.class, SType.Builder.class);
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

        public final SType.Builder newBuilderForType() {
            return newBuilder();
        }

        protected final SType.Builder newBuilderForType(BuilderParent builderparent) {
            return new SType.Builder(builderparent);
        }

        public final SType.Builder toBuilder() {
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


        public static final class Builder extends GeneratedMessage.Builder<Builder> implements STypeOrBuilder {
            private int bitField0_;
            private int tid_;
            private List<Sticker> wlist_ = Collections.emptyList();

            private Builder() {
            }

            private Builder(BuilderParent parent) {
                super(parent);
            }

            private static Builder create() {
                return new Builder();
            }

            public static final Descriptor getDescriptor() {
                return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_SType_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_SType_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(SType.class, SType.Builder.class);
            }

            public Builder clear() {
                super.clear();
                tid_ = 0;
                wlist_ = Collections.emptyList();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptor getDescriptorForType() {
                return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_SType_descriptor;
            }

            public SType getDefaultInstanceForType() {
                return SType.getDefaultInstance();
            }

            public SType build() {
                SType result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public SType buildPartial() {
                SType result = new SType(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 0x1) {
                    to_bitField0_ |= 0x1;
                }
                result.tid_ = tid_;
                if ((bitField0_ & 0x2) == 0x2) {
                    wlist_ = Collections.unmodifiableList(wlist_);
                    bitField0_ &= ~0x2;
                }
                result.wlist_ = wlist_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof SType) {
                    return mergeFrom((SType) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(SType other) {
                if (other == SType.getDefaultInstance()) return this;
                if (other.hasTid()) {
                    setTid(other.getTid());
                }
                if (!other.wlist_.isEmpty()) {
                    if (wlist_.isEmpty()) {
                        wlist_ = other.wlist_;
                        bitField0_ &= ~0x2;
                    } else {
                        ensureWlistIsMutable();
                        wlist_.addAll(other.wlist_);
                    }
                    onChanged();
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                if (!hasTid()) {
                    return false;
                }
                for (int i = 0; i < getWlistCount(); i++) {
                    if (!getWlist(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                SType parsedMessage = null;
                try {
                    parsedMessage = (SType) PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SType) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasTid() {
                return ((bitField0_ & 0x1) == 0x1);
            }

            public int getTid() {
                return tid_;
            }

            public Builder setTid(int value) {
                bitField0_ |= 0x1;
                tid_ = value;
                onChanged();
                return this;
            }

            public Builder clearTid() {
                bitField0_ &= ~0x1;
                tid_ = 0;
                onChanged();
                return this;
            }

            private void ensureWlistIsMutable() {
                if ((bitField0_ & 0x2) != 0x2) {
                    wlist_ = new ArrayList<Sticker>(wlist_);
                    bitField0_ |= 0x2;
                }
            }

            public List<Sticker> getWlistList() {
                return Collections.unmodifiableList(wlist_);
            }

            public int getWlistCount() {
                return wlist_.size();
            }

            public Sticker getWlist(int index) {
                return wlist_.get(index);
            }

            public List<? extends StickerOrBuilder> getWlistOrBuilderList() {
                return Collections.unmodifiableList(wlist_);
            }

            public StickerOrBuilder getWlistOrBuilder(int index) {
                return wlist_.get(index);
            }

            public Builder setWlist(int index, Sticker value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureWlistIsMutable();
                wlist_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addWlist(Sticker value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureWlistIsMutable();
                wlist_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllWlist(Iterable<? extends Sticker> values) {
                ensureWlistIsMutable();
                for (Sticker value : values) {
                    wlist_.add(value);
                }
                onChanged();
                return this;
            }

            public Builder clearWlist() {
                wlist_ = Collections.emptyList();
                bitField0_ &= ~0x2;
                onChanged();
                return this;
            }
        }

        static class STypeParser extends AbstractParser<SType> {
            public SType parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new SType(input, extensionRegistry);
            }
        }
    }

    public interface StickerOrBuilder extends MessageOrBuilder {
        boolean hasSid();
        int getSid();
        boolean hasVer();
        String getVer();
        ByteString getVerBytes();
        boolean hasUrl();
        String getUrl();
        ByteString getUrlBytes();
        boolean hasPurl();
        String getPurl();
        ByteString getPurlBytes();
        boolean hasMd5();
        String getMd5();
        ByteString getMd5Bytes();
        boolean hasSize();
        int getSize();
    }

    /**
     * Protobuf message with six required fields: sid (1), ver (2), url (3), purl (4), md5 (5) and size
     * (6). Each field's presence is one bit of bitField0_, from 1 for sid up to 32 for size. The four
     * string fields hold either a String or a ByteString, whichever was last produced.
     */
    public static final class Sticker extends GeneratedMessage implements StickerOrBuilder {
       public static Parser PARSER = new Sticker.StickerParser();
       public static final int MD5_FIELD_NUMBER = 5;
       public static final int PURL_FIELD_NUMBER = 4;
       public static final int SID_FIELD_NUMBER = 1;
       public static final int SIZE_FIELD_NUMBER = 6;
       public static final int URL_FIELD_NUMBER = 3;
       public static final int VER_FIELD_NUMBER = 2;
       private static final long serialVersionUID = 0L;
       /**
        * This is built with the no-init constructor, so its string fields stay null until the static
        * block below calls initFields. The block must stay after this declaration.
        */
       private static final Sticker defaultInstance = new Sticker(true);
       int bitField0_;
       Object md5_;
       Object purl_;
       int sid_;
       int size_;
       Object url_;
       Object ver_;
       private byte memoizedIsInitialized;
       private int memoizedSerializedSize;
       private final UnknownFieldSet unknownFields;

       static {
          defaultInstance.initFields();
       }

       /**
        * Unknown fields come from the builder. Field values and has-bits are filled in afterwards by
        * buildPartial.
        */
       private Sticker(GeneratedMessage.Builder builder) {
          super(builder);
          this.memoizedIsInitialized = -1;
          this.memoizedSerializedSize = -1;
          this.unknownFields = builder.getUnknownFields();
       }

       /**
        * Parses one message from input. Fields missing from the stream keep the initFields defaults
        * with their has-bits clear. A field that appears twice keeps its last value.
        */
       private Sticker(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          this.memoizedIsInitialized = -1;
          this.memoizedSerializedSize = -1;
          this.initFields();
          UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();

          try {
             // Reads tags until the end of the stream or an end-group tag
             boolean done = false;
             while(!done) {
                int tag = input.readTag();
                // A tag is the field number shifted left by 3, ORed with the wire type. So 8 is field
                // 1 as a varint, and 18 is field 2 length-delimited (2 << 3 | 2).
                switch(tag) {
                // readTag yields 0 once the input is exhausted.
                case 0:
                   done = true;
                   break;
                // The has-bit is set before the value is read. If the read throws, the bit is already
                // set while the field still holds its default, and that state reaches the unfinished
                // message.
                case 8:
                   this.bitField0_ |= 1;
                   this.sid_ = input.readInt32();
                   break;
                case 18:
                   this.bitField0_ |= 2;
                   this.ver_ = input.readBytes();
                   break;
                case 26:
                   this.bitField0_ |= 4;
                   this.url_ = input.readBytes();
                   break;
                case 34:
                   this.bitField0_ |= 8;
                   this.purl_ = input.readBytes();
                   break;
                case 42:
                   this.bitField0_ |= 16;
                   this.md5_ = input.readBytes();
                   break;
                // 48 is field 6 as a varint (6 << 3 | 0).
                case 48:
                   this.bitField0_ |= 32;
                   this.size_ = input.readInt32();
                   break;
                default:
                   // Other tags are kept in unknownFields2 so writeTo emits them again.
                   // parseUnknownField returns false on an end-group tag, which ends the loop.
                   if(!this.parseUnknownField(input, unknownFields2, extensionRegistry, tag)) {
                      done = true;
                   }
                }
             }
          } catch (InvalidProtocolBufferException e) {
             // Attaching this lets callers recover the fields read before the failure.
             // Builder.mergeFrom(CodedInputStream) depends on it.
             throw e.setUnfinishedMessage(this);
          } catch (IOException e) {
             // Other I/O errors are rewrapped, so this constructor only ever throws
             // InvalidProtocolBufferException.
             throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
          } finally {
             // This runs in finally so that a partially parsed message also gets a non-null unknown
             // field set before it is handed out as unfinished.
             this.unknownFields = unknownFields2.build();
             this.makeExtensionsImmutable();
          }
       }

       /**
        * Only used for defaultInstance. It skips initFields, so the string fields are null until the
        * static block runs.
        */
       private Sticker(boolean noInit) {
          this.memoizedIsInitialized = -1;
          this.memoizedSerializedSize = -1;
          this.unknownFields = UnknownFieldSet.getDefaultInstance();
       }

       public static Sticker getDefaultInstance() {
          return defaultInstance;
       }

       public static final Descriptor getDescriptor() {
          return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_Sticker_descriptor;
       }

       private void initFields() {
          this.sid_ = 0;
          this.ver_ = "";
          this.url_ = "";
          this.purl_ = "";
          this.md5_ = "";
          this.size_ = 0;
       }

       public static Sticker.Builder newBuilder() {
          return Builder.create();
       }

       public static Sticker.Builder newBuilder(Sticker prototype) {
          return newBuilder().mergeFrom(prototype);
       }

       /**
        * Expects a varint length prefix before the message bytes.
        */
       public static Sticker parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
          return (Sticker)PARSER.parseDelimitedFrom(input);
       }

       public static Sticker parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return (Sticker)PARSER.parseDelimitedFrom(input, extensionRegistry);
       }

       public static Sticker parseFrom(ByteString data) throws InvalidProtocolBufferException {
          return (Sticker)PARSER.parseFrom(data);
       }

       public static Sticker parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return (Sticker)PARSER.parseFrom(data, extensionRegistry);
       }

       public static Sticker parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
          return (Sticker)PARSER.parseFrom(input);
       }

       public static Sticker parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return (Sticker)PARSER.parseFrom(input, extensionRegistry);
       }

       public static Sticker parseFrom(InputStream input) throws InvalidProtocolBufferException {
          return (Sticker)PARSER.parseFrom(input);
       }

       public static Sticker parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return (Sticker)PARSER.parseFrom(input, extensionRegistry);
       }

       public static Sticker parseFrom(byte[] data) throws InvalidProtocolBufferException {
          return (Sticker)PARSER.parseFrom(data);
       }

       public static Sticker parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return (Sticker)PARSER.parseFrom(data, extensionRegistry);
       }

       public final Sticker getDefaultInstanceForType() {
          return defaultInstance;
       }

       /**
        * Decodes lazily and caches the String only when the bytes are valid UTF-8. Otherwise the raw
        * bytes stay in place, so getMd5Bytes returns them unchanged and each call here decodes them
        * again.
        */
       public final String getMd5() {
          Object ref = this.md5_;
          String s;
          if(ref instanceof String) {
             s = (String)ref;
          } else {
             ByteString bs = (ByteString)ref;
             s = bs.toStringUtf8();
             if(bs.isValidUtf8()) {
                this.md5_ = s;
             }
          }

          return s;
       }

       /**
        * Encodes a String once and keeps the ByteString in its place, so the field switches between
        * the two forms while holding the same text.
        */
       public final ByteString getMd5Bytes() {
          Object ref = this.md5_;
          ByteString b;
          if(ref instanceof String) {
             b = ByteString.copyFromUtf8((String)ref);
             this.md5_ = b;
          } else {
             b = (ByteString)ref;
          }

          return b;
       }

       public final Parser getParserForType() {
          return PARSER;
       }

       public final String getPurl() {
          Object ref = this.purl_;
          String s;
          if(ref instanceof String) {
             s = (String)ref;
          } else {
             ByteString bs = (ByteString)ref;
             s = bs.toStringUtf8();
             if(bs.isValidUtf8()) {
                this.purl_ = s;
             }
          }

          return s;
       }

       public final ByteString getPurlBytes() {
          Object ref = this.purl_;
          ByteString b;
          if(ref instanceof String) {
             b = ByteString.copyFromUtf8((String)ref);
             this.purl_ = b;
          } else {
             b = (ByteString)ref;
          }

          return b;
       }

       /**
        * Computed once and cached, with -1 meaning not yet computed. Nothing resets the cache; fields
        * are only assigned during parsing and buildPartial, before the message is returned. Example:
        * sid = 5 takes 2 bytes (one tag byte, one varint byte). A negative sid takes 11 bytes because
        * int32 is sign-extended to a 10-byte varint. ver "1.0" takes 5 bytes (tag, length, three data
        * bytes).
        */
       public final int getSerializedSize() {
          int size = this.memoizedSerializedSize;
          if(size != -1) {
             return size;
          } else {
             size = 0;
             if((this.bitField0_ & 1) == 1) {
                size += CodedOutputStream.computeInt32Size(1, this.sid_);
             }

             if((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeBytesSize(2, this.getVerBytes());
             }

             if((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeBytesSize(3, this.getUrlBytes());
             }

             if((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeBytesSize(4, this.getPurlBytes());
             }

             if((this.bitField0_ & 16) == 16) {
                size += CodedOutputStream.computeBytesSize(5, this.getMd5Bytes());
             }

             if((this.bitField0_ & 32) == 32) {
                size += CodedOutputStream.computeInt32Size(6, this.size_);
             }

             // Unknown fields kept from parsing count as well, since writeTo writes them.
             size += this.getUnknownFields().getSerializedSize();
             this.memoizedSerializedSize = size;
             return size;
          }
       }

       public final int getSid() {
          return this.sid_;
       }

       public final int getSize() {
          return this.size_;
       }

       public final UnknownFieldSet getUnknownFields() {
          return this.unknownFields;
       }

       public final String getUrl() {
          Object ref = this.url_;
          String s;
          if(ref instanceof String) {
             s = (String)ref;
          } else {
             ByteString bs = (ByteString)ref;
             s = bs.toStringUtf8();
             if(bs.isValidUtf8()) {
                this.url_ = s;
             }
          }

          return s;
       }

       public final ByteString getUrlBytes() {
          Object ref = this.url_;
          ByteString b;
          if(ref instanceof String) {
             b = ByteString.copyFromUtf8((String)ref);
             this.url_ = b;
          } else {
             b = (ByteString)ref;
          }

          return b;
       }

       public final String getVer() {
          Object ref = this.ver_;
          String s;
          if(ref instanceof String) {
             s = (String)ref;
          } else {
             ByteString bs = (ByteString)ref;
             s = bs.toStringUtf8();
             if(bs.isValidUtf8()) {
                this.ver_ = s;
             }
          }

          return s;
       }

       public final ByteString getVerBytes() {
          Object ref = this.ver_;
          ByteString b;
          if(ref instanceof String) {
             b = ByteString.copyFromUtf8((String)ref);
             this.ver_ = b;
          } else {
             b = (ByteString)ref;
          }

          return b;
       }

       public final boolean hasMd5() {
          boolean has;
          if((this.bitField0_ & 16) == 16) {
             has = true;
          } else {
             has = false;
          }

          return has;
       }

       public final boolean hasPurl() {
          boolean has;
          if((this.bitField0_ & 8) == 8) {
             has = true;
          } else {
             has = false;
          }

          return has;
       }

       public final boolean hasSid() {
          boolean has;
          if((this.bitField0_ & 1) == 1) {
             has = true;
          } else {
             has = false;
          }

          return has;
       }

       public final boolean hasSize() {
          boolean has;
          if((this.bitField0_ & 32) == 32) {
             has = true;
          } else {
             has = false;
          }

          return has;
       }

       public final boolean hasUrl() {
          boolean has;
          if((this.bitField0_ & 4) == 4) {
             has = true;
          } else {
             has = false;
          }

          return has;
       }

       public final boolean hasVer() {
          boolean has;
          if((this.bitField0_ & 2) == 2) {
             has = true;
          } else {
             has = false;
          }

          return has;
       }

       /**
        * Binds the reflective field accessors to this class and its Builder. This is used by the
        * descriptor-based getters and setters of GeneratedMessage.
        */
       protected final FieldAccessorTable internalGetFieldAccessorTable() {
          return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_Sticker_fieldAccessorTable.ensureFieldAccessorsInitialized(Sticker.class, Sticker.Builder.class);
       }

       /**
        * All six fields are required. The cache holds -1 for not yet checked, 0 for a field missing
        * and 1 for complete.
        */
       public final boolean isInitialized() {
          byte isInitialized = this.memoizedIsInitialized;
          boolean result;
          if(isInitialized != -1) {
             if(isInitialized == 1) {
                result = true;
             } else {
                result = false;
             }
          } else if(!this.hasSid()) {
             this.memoizedIsInitialized = 0;
             result = false;
          } else if(!this.hasVer()) {
             this.memoizedIsInitialized = 0;
             result = false;
          } else if(!this.hasUrl()) {
             this.memoizedIsInitialized = 0;
             result = false;
          } else if(!this.hasPurl()) {
             this.memoizedIsInitialized = 0;
             result = false;
          } else if(!this.hasMd5()) {
             this.memoizedIsInitialized = 0;
             result = false;
          } else if(!this.hasSize()) {
             this.memoizedIsInitialized = 0;
             result = false;
          } else {
             this.memoizedIsInitialized = 1;
             result = true;
          }

          return result;
       }

       public final Sticker.Builder newBuilderForType() {
          return newBuilder();
       }

       protected final Sticker.Builder newBuilderForType(BuilderParent parent) {
          return new Sticker.Builder(parent);
       }

       public final Sticker.Builder toBuilder() {
          return newBuilder(this);
       }

       /**
        * Java serialization writes the superclass's replacement object instead of these fields.
        */
       protected final Object writeReplace() throws ObjectStreamException {
          return super.writeReplace();
       }

       /**
        * The returned size is discarded; the call only fills the cached size. Fields are written in
        * field-number order with unknown fields last, matching getSerializedSize.
        */
       public final void writeTo(CodedOutputStream output) throws IOException {
          this.getSerializedSize();
          if((this.bitField0_ & 1) == 1) {
             output.writeInt32(1, this.sid_);
          }

          if((this.bitField0_ & 2) == 2) {
             output.writeBytes(2, this.getVerBytes());
          }

          if((this.bitField0_ & 4) == 4) {
             output.writeBytes(3, this.getUrlBytes());
          }

          if((this.bitField0_ & 8) == 8) {
             output.writeBytes(4, this.getPurlBytes());
          }

          if((this.bitField0_ & 16) == 16) {
             output.writeBytes(5, this.getMd5Bytes());
          }

          if((this.bitField0_ & 32) == 32) {
             output.writeInt32(6, this.size_);
          }

          this.getUnknownFields().writeTo(output);
       }

       /**
        * Mutable counterpart of Sticker. It starts with all has-bits clear, string fields "" and ints
        * 0. Every setter sets the matching bit and calls onChanged.
        */
       public static final class Builder extends GeneratedMessage.Builder implements StickerOrBuilder {
          private int bitField0_;
          private Object md5_;
          private Object purl_;
          private int sid_;
          private int size_;
          private Object url_;
          private Object ver_;

          private Builder() {
             this.ver_ = "";
             this.url_ = "";
             this.purl_ = "";
             this.md5_ = "";
          }

          private Builder(BuilderParent parent) {
             super(parent);
             this.ver_ = "";
             this.url_ = "";
             this.purl_ = "";
             this.md5_ = "";
          }

          private static Sticker.Builder create() {
             return new Sticker.Builder();
          }

          public final Sticker.Builder addRepeatedField(FieldDescriptor field, Object value) {
             return (Sticker.Builder)super.addRepeatedField(field, value);
          }

          /**
           * Throws UninitializedMessageException if any of the six fields is unset. buildPartial does
           * not check.
           */
          public final Sticker build() {
             Sticker result = this.buildPartial();
             if(!result.isInitialized()) {
                throw newUninitializedMessageException(result);
             } else {
                return result;
             }
          }

          /**
           * Every value is copied even when unset, so unset fields carry the builder's defaults; only
           * the has-bits decide what is written. String and ByteString are immutable, so later edits
           * to this builder replace references and do not alter the built message.
           */
          public final Sticker buildPartial() {
             Sticker result = new Sticker(this);
             int from_bitField0_ = this.bitField0_;
             int to_bitField0_ = 0;
             if((from_bitField0_ & 1) == 1) {
                to_bitField0_ = 0 | 1;
             }

             result.sid_ = this.sid_;
             if((from_bitField0_ & 2) == 2) {
                to_bitField0_ |= 2;
             }

             result.ver_ = this.ver_;
             if((from_bitField0_ & 4) == 4) {
                to_bitField0_ |= 4;
             }

             result.url_ = this.url_;
             if((from_bitField0_ & 8) == 8) {
                to_bitField0_ |= 8;
             }

             result.purl_ = this.purl_;
             if((from_bitField0_ & 16) == 16) {
                to_bitField0_ |= 16;
             }

             result.md5_ = this.md5_;
             if((from_bitField0_ & 32) == 32) {
                to_bitField0_ |= 32;
             }

             result.size_ = this.size_;
             result.bitField0_ = to_bitField0_;
             this.onBuilt();
             return result;
          }

          public final Sticker.Builder clear() {
             super.clear();
             this.sid_ = 0;
             // Each mask clears one has-bit: -2 is ~1 (sid), -3 is ~2 (ver), and so on up to -33,
             // which is ~32 (size).
             this.bitField0_ &= -2;
             this.ver_ = "";
             this.bitField0_ &= -3;
             this.url_ = "";
             this.bitField0_ &= -5;
             this.purl_ = "";
             this.bitField0_ &= -9;
             this.md5_ = "";
             this.bitField0_ &= -17;
             this.size_ = 0;
             this.bitField0_ &= -33;
             return this;
          }

          public final Sticker.Builder clearMd5() {
             this.bitField0_ &= -17;
             // Resets to the default instance's value, which is the empty string set by initFields.
             this.md5_ = Sticker.getDefaultInstance().getMd5();
             this.onChanged();
             return this;
          }

          public final Sticker.Builder clearPurl() {
             this.bitField0_ &= -9;
             this.purl_ = Sticker.getDefaultInstance().getPurl();
             this.onChanged();
             return this;
          }

          public final Sticker.Builder clearSid() {
             this.bitField0_ &= -2;
             this.sid_ = 0;
             this.onChanged();
             return this;
          }

          public final Sticker.Builder clearSize() {
             this.bitField0_ &= -33;
             this.size_ = 0;
             this.onChanged();
             return this;
          }

          public final Sticker.Builder clearUrl() {
             this.bitField0_ &= -5;
             this.url_ = Sticker.getDefaultInstance().getUrl();
             this.onChanged();
             return this;
          }

          public final Sticker.Builder clearVer() {
             this.bitField0_ &= -3;
             this.ver_ = Sticker.getDefaultInstance().getVer();
             this.onChanged();
             return this;
          }

          /**
           * Goes through buildPartial, so a builder with missing required fields can still be copied.
           */
          public final Sticker.Builder clone() {
             return create().mergeFrom(this.buildPartial());
          }

          public final Sticker getDefaultInstanceForType() {
             return Sticker.getDefaultInstance();
          }

          public final Descriptor getDescriptorForType() {
             return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_Sticker_descriptor;
          }

          public final String getMd5() {
             Object ref = this.md5_;
             String s;
             if(!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                s = bs.toStringUtf8();
                if(bs.isValidUtf8()) {
                   this.md5_ = s;
                }
             } else {
                s = (String)ref;
             }

             return s;
          }

          public final ByteString getMd5Bytes() {
             Object ref = this.md5_;
             ByteString b;
             if(ref instanceof String) {
                b = ByteString.copyFromUtf8((String)ref);
                this.md5_ = b;
             } else {
                b = (ByteString)ref;
             }

             return b;
          }

          public final String getPurl() {
             Object ref = this.purl_;
             String s;
             if(!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                s = bs.toStringUtf8();
                if(bs.isValidUtf8()) {
                   this.purl_ = s;
                }
             } else {
                s = (String)ref;
             }

             return s;
          }

          public final ByteString getPurlBytes() {
             Object ref = this.purl_;
             ByteString b;
             if(ref instanceof String) {
                b = ByteString.copyFromUtf8((String)ref);
                this.purl_ = b;
             } else {
                b = (ByteString)ref;
             }

             return b;
          }

          public final int getSid() {
             return this.sid_;
          }

          public final int getSize() {
             return this.size_;
          }

          public final String getUrl() {
             Object ref = this.url_;
             String s;
             if(!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                s = bs.toStringUtf8();
                if(bs.isValidUtf8()) {
                   this.url_ = s;
                }
             } else {
                s = (String)ref;
             }

             return s;
          }

          public final ByteString getUrlBytes() {
             Object ref = this.url_;
             ByteString b;
             if(ref instanceof String) {
                b = ByteString.copyFromUtf8((String)ref);
                this.url_ = b;
             } else {
                b = (ByteString)ref;
             }

             return b;
          }

          public final String getVer() {
             Object ref = this.ver_;
             String s;
             if(!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                s = bs.toStringUtf8();
                if(bs.isValidUtf8()) {
                   this.ver_ = s;
                }
             } else {
                s = (String)ref;
             }

             return s;
          }

          public final ByteString getVerBytes() {
             Object ref = this.ver_;
             ByteString b;
             if(ref instanceof String) {
                b = ByteString.copyFromUtf8((String)ref);
                this.ver_ = b;
             } else {
                b = (ByteString)ref;
             }

             return b;
          }

          public final boolean hasMd5() {
             boolean has;
             if((this.bitField0_ & 16) == 16) {
                has = true;
             } else {
                has = false;
             }

             return has;
          }

          public final boolean hasPurl() {
             boolean has;
             if((this.bitField0_ & 8) == 8) {
                has = true;
             } else {
                has = false;
             }

             return has;
          }

          public final boolean hasSid() {
             boolean has;
             if((this.bitField0_ & 1) == 1) {
                has = true;
             } else {
                has = false;
             }

             return has;
          }

          public final boolean hasSize() {
             boolean has;
             if((this.bitField0_ & 32) == 32) {
                has = true;
             } else {
                has = false;
             }

             return has;
          }

          public final boolean hasUrl() {
             boolean has;
             if((this.bitField0_ & 4) == 4) {
                has = true;
             } else {
                has = false;
             }

             return has;
          }

          public final boolean hasVer() {
             boolean has;
             if((this.bitField0_ & 2) == 2) {
                has = true;
             } else {
                has = false;
             }

             return has;
          }

          protected final FieldAccessorTable internalGetFieldAccessorTable() {
             return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_Sticker_fieldAccessorTable.ensureFieldAccessorsInitialized(Sticker.class, Sticker.Builder.class);
          }

          public final boolean isInitialized() {
             return !this.hasSid()?false:(!this.hasVer()?false:(!this.hasUrl()?false:(!this.hasPurl()?false:(!this.hasMd5()?false:this.hasSize()))));
          }

          public final Sticker.Builder mergeFrom(Message other) {
             Sticker.Builder result;
             if(other instanceof Sticker) {
                result = this.mergeFrom((Sticker)other);
             } else {
                super.mergeFrom(other);
                result = this;
             }

             return result;
          }

          public final Sticker.Builder mergeFrom(Sticker other) {
             // The default instance has no has-bits and no unknown fields, so merging it would change
             // nothing.
             if(other == Sticker.getDefaultInstance()) {
                return this;
             } else {
                // sid and size go through the setters, which set the has-bit and call onChanged like
                // the inline string branches below.
                if(other.hasSid()) {
                   this.setSid(other.getSid());
                }

                if(other.hasVer()) {
                   this.bitField0_ |= 2;
                   // The stored object, String or ByteString, is taken as is without converting
                   // between the two forms.
                   this.ver_ = other.ver_;
                   this.onChanged();
                }

                if(other.hasUrl()) {
                   this.bitField0_ |= 4;
                   this.url_ = other.url_;
                   this.onChanged();
                }

                if(other.hasPurl()) {
                   this.bitField0_ |= 8;
                   this.purl_ = other.purl_;
                   this.onChanged();
                }

                if(other.hasMd5()) {
                   this.bitField0_ |= 16;
                   this.md5_ = other.md5_;
                   this.onChanged();
                }

                if(other.hasSize()) {
                   this.setSize(other.getSize());
                }

                // Unknown fields from other are added to this builder's, not substituted for them.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
             }
          }

          /**
           * On a parse error, the fields read before the failure are still merged into this builder
           * before the exception propagates.
           */
          public final Sticker.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
             Sticker parsedMessage = null;

             try {
                Sticker message = (Sticker)Sticker.PARSER.parsePartialFrom(input, extensionRegistry);
                if(message != null) {
                   this.mergeFrom(message);
                }

                return this;
             } catch (InvalidProtocolBufferException e) {
                // The parsing constructor attaches its partial message, so this is non-null for
                // failures inside the tag loop.
                parsedMessage = (Sticker)e.getUnfinishedMessage();
                throw e;
             } finally {
                if(parsedMessage != null) {
                   this.mergeFrom(parsedMessage);
                }

             }
          }

          /**
           * Null is rejected with NullPointerException. An empty string is accepted and still sets the
           * has-bit, so hasMd5 becomes true.
           */
          public final Sticker.Builder setMd5(String value) {
             if(value == null) {
                throw new NullPointerException();
             } else {
                this.bitField0_ |= 16;
                this.md5_ = value;
                this.onChanged();
                return this;
             }
          }

          public final Sticker.Builder setMd5Bytes(ByteString value) {
             if(value == null) {
                throw new NullPointerException();
             } else {
                this.bitField0_ |= 16;
                this.md5_ = value;
                this.onChanged();
                return this;
             }
          }

          public final Sticker.Builder setPurl(String value) {
             if(value == null) {
                throw new NullPointerException();
             } else {
                this.bitField0_ |= 8;
                this.purl_ = value;
                this.onChanged();
                return this;
             }
          }

          public final Sticker.Builder setPurlBytes(ByteString value) {
             if(value == null) {
                throw new NullPointerException();
             } else {
                this.bitField0_ |= 8;
                this.purl_ = value;
                this.onChanged();
                return this;
             }
          }

          /**
           * Any int is accepted. Negative values encode as 10-byte varints.
           */
          public final Sticker.Builder setSid(int value) {
             this.bitField0_ |= 1;
             this.sid_ = value;
             this.onChanged();
             return this;
          }

          public final Sticker.Builder setSize(int value) {
             this.bitField0_ |= 32;
             this.size_ = value;
             this.onChanged();
             return this;
          }

          public final Sticker.Builder setUrl(String value) {
             if(value == null) {
                throw new NullPointerException();
             } else {
                this.bitField0_ |= 4;
                this.url_ = value;
                this.onChanged();
                return this;
             }
          }

          public final Sticker.Builder setUrlBytes(ByteString value) {
             if(value == null) {
                throw new NullPointerException();
             } else {
                this.bitField0_ |= 4;
                this.url_ = value;
                this.onChanged();
                return this;
             }
          }

          public final Sticker.Builder setVer(String value) {
             if(value == null) {
                throw new NullPointerException();
             } else {
                this.bitField0_ |= 2;
                this.ver_ = value;
                this.onChanged();
                return this;
             }
          }

          public final Sticker.Builder setVerBytes(ByteString value) {
             if(value == null) {
                throw new NullPointerException();
             } else {
                this.bitField0_ |= 2;
                this.ver_ = value;
                this.onChanged();
                return this;
             }
          }
       }

       static class StickerParser extends AbstractParser {
          StickerParser() {
          }

          /**
           * No required-field check happens here. AbstractParser's parseFrom methods check
           * isInitialized on the result, while parsePartialFrom returns it as is.
           */
          public final Sticker parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
             return new Sticker(input, extensionRegistry);
          }
       }

    }

    public interface StickerReqOrBuilder extends MessageOrBuilder {
        boolean hasTid();
        int getTid();
        boolean hasVer();
        int getVer();
        boolean hasLang();
        String getLang();
        ByteString getLangBytes();
        boolean hasState();
        int getState();
    }

    public static final class StickerReq extends
        GeneratedMessage
        implements StickerReqOrBuilder {
      // Use StickerReq.newBuilder() to construct.
      private StickerReq(GeneratedMessage.Builder builder) {
        // The builder's unknown fields are taken as they are, so they are written back out unchanged.
        super(builder);
        this.unknownFields = builder.getUnknownFields();
      }
      /**
       * Used only for the default instance. The static block fills in the defaults through initFields,
       * and bitField0_ stays 0, so every has method returns false.
       */
      private StickerReq(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

      private static final StickerReq defaultInstance;
      public static StickerReq getDefaultInstance() {
        return defaultInstance;
      }

      public StickerReq getDefaultInstanceForType() {
        return defaultInstance;
      }

      private final UnknownFieldSet unknownFields;
      @Override
      public final UnknownFieldSet
          getUnknownFields() {
        return this.unknownFields;
      }
      private StickerReq(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Defaults are set first, so any field missing from the input keeps 0 or "" and its presence
        // bit stays clear.
        initFields();
        UnknownFieldSet.Builder unknownFields =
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
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }
      public static final Descriptor
          getDescriptor() {
        return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_StickerReq_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_StickerReq_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                StickerReq.class, StickerReq.Builder.class);
      }

      /**
       * The parsePartialFrom path does not check required fields. The parseFrom methods check
       * isInitialized and throw when lang or state is missing.
       */
      public static Parser<StickerReq> PARSER =
          new com.google.protobuf.AbstractParser<StickerReq>() {
        public StickerReq parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new StickerReq(input, extensionRegistry);
        }
      };

      @Override
      public Parser<StickerReq> getParserForType() {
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

      public static StickerReq parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static StickerReq parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static StickerReq parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static StickerReq parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static StickerReq parseFrom(InputStream input)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
      }
      public static StickerReq parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      public static StickerReq parseDelimitedFrom(InputStream input)
          throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
      }
      public static StickerReq parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static StickerReq parseFrom(
          CodedInputStream input)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
      }
      public static StickerReq parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
      }

      public static StickerReq.Builder newBuilder() { return StickerReq.Builder.create(); }
      public StickerReq.Builder newBuilderForType() { return newBuilder(); }
      public static StickerReq.Builder newBuilder(StickerReq prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public StickerReq.Builder toBuilder() { return newBuilder(this); }

      @Override
      protected StickerReq.Builder newBuilderForType(
          BuilderParent parent) {
        StickerReq.Builder builder = new StickerReq.Builder(parent);
        return builder;
      }

      static {
        // The shared empty message. It is what getDefaultInstance returns and what newBuilder starts
        // from.
        defaultInstance = new StickerReq(true);
        defaultInstance.initFields();
      }

      // @@protoc_insertion_point(class_scope:com.nordetix.instamark.buffer.StickerReq)

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements StickerReqOrBuilder {
            private int bitField0_;
            private int tid_;
            private int ver_;
            private Object lang_ = "";
            private int state_;

            private Builder() {
            }

            private Builder(BuilderParent parent) {
                super(parent);
            }

            private static Builder create() {
                return new Builder();
            }

            public static final Descriptor getDescriptor() {
                return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_StickerReq_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_StickerReq_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(StickerReq.class, StickerReq.Builder.class);
            }

            public Builder clear() {
                super.clear();
                tid_ = 0;
                ver_ = 0;
                lang_ = "";
                state_ = 0;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptor getDescriptorForType() {
                return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_StickerReq_descriptor;
            }

            public StickerReq getDefaultInstanceForType() {
                return StickerReq.getDefaultInstance();
            }

            public StickerReq build() {
                StickerReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public StickerReq buildPartial() {
                StickerReq result = new StickerReq(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 0x1) {
                    to_bitField0_ |= 0x1;
                }
                result.tid_ = tid_;
                if ((from_bitField0_ & 0x2) == 0x2) {
                    to_bitField0_ |= 0x2;
                }
                result.ver_ = ver_;
                if ((from_bitField0_ & 0x4) == 0x4) {
                    to_bitField0_ |= 0x4;
                }
                result.lang_ = lang_;
                if ((from_bitField0_ & 0x8) == 0x8) {
                    to_bitField0_ |= 0x8;
                }
                result.state_ = state_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof StickerReq) {
                    return mergeFrom((StickerReq) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(StickerReq other) {
                if (other == StickerReq.getDefaultInstance()) return this;
                if (other.hasTid()) {
                    setTid(other.getTid());
                }
                if (other.hasVer()) {
                    setVer(other.getVer());
                }
                if (other.hasLang()) {
                    bitField0_ |= 0x4;
                    lang_ = other.lang_;
                    onChanged();
                }
                if (other.hasState()) {
                    setState(other.getState());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                if (!hasLang()) {
                    return false;
                }
                if (!hasState()) {
                    return false;
                }
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                StickerReq parsedMessage = null;
                try {
                    parsedMessage = (StickerReq) PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (StickerReq) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasTid() {
                return ((bitField0_ & 0x1) == 0x1);
            }

            public int getTid() {
                return tid_;
            }

            public Builder setTid(int value) {
                bitField0_ |= 0x1;
                tid_ = value;
                onChanged();
                return this;
            }

            public Builder clearTid() {
                bitField0_ &= ~0x1;
                tid_ = 0;
                onChanged();
                return this;
            }

            public boolean hasVer() {
                return ((bitField0_ & 0x2) == 0x2);
            }

            public int getVer() {
                return ver_;
            }

            public Builder setVer(int value) {
                bitField0_ |= 0x2;
                ver_ = value;
                onChanged();
                return this;
            }

            public Builder clearVer() {
                bitField0_ &= ~0x2;
                ver_ = 0;
                onChanged();
                return this;
            }

            public boolean hasLang() {
                return ((bitField0_ & 0x4) == 0x4);
            }

            public String getLang() {
                Object ref = lang_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                lang_ = s;
                return s;
            }

            public ByteString getLangBytes() {
                Object ref = lang_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    lang_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setLang(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x4;
                lang_ = value;
                onChanged();
                return this;
            }

            public Builder setLangBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x4;
                lang_ = value;
                onChanged();
                return this;
            }

            public Builder clearLang() {
                bitField0_ &= ~0x4;
                lang_ = StickerReq.getDefaultInstance().getLang();
                onChanged();
                return this;
            }

            public boolean hasState() {
                return ((bitField0_ & 0x8) == 0x8);
            }

            public int getState() {
                return state_;
            }

            public Builder setState(int value) {
                bitField0_ |= 0x8;
                state_ = value;
                onChanged();
                return this;
            }

            public Builder clearState() {
                bitField0_ &= ~0x8;
                state_ = 0;
                onChanged();
                return this;
            }
        }
    }

    public interface StickerResOrBuilder extends MessageOrBuilder {
        boolean hasStat();
        int getStat();
        boolean hasMessage();
        String getMessage();
        ByteString getMessageBytes();
        List<SType> getListList();
        SType getList(int index);
        int getListCount();
        List<? extends STypeOrBuilder> getListOrBuilderList();
        STypeOrBuilder getListOrBuilder(int index);
    }

    public static final class StickerRes extends
        GeneratedMessage
        implements StickerResOrBuilder {
      // Use StickerRes.newBuilder() to construct.
      private StickerRes(GeneratedMessage.Builder builder) {
        // The builder's unknown fields are taken as they are, so they are written back out unchanged.
        super(builder);
        this.unknownFields = builder.getUnknownFields();
      }
      /**
       * Used only for the default instance. The static block sets stat 0, message "" and an empty
       * list. Its presence bits stay clear.
       */
      private StickerRes(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

      private static final StickerRes defaultInstance;
      public static StickerRes getDefaultInstance() {
        return defaultInstance;
      }

      public StickerRes getDefaultInstanceForType() {
        return defaultInstance;
      }

      private final UnknownFieldSet unknownFields;
      @Override
      public final UnknownFieldSet
          getUnknownFields() {
        return this.unknownFields;
      }
      private StickerRes(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        initFields();
        // This is a local bit, separate from bitField0_. Bit 0x4 records that list_ was swapped for a
        // new ArrayList during this parse.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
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
                  list_ = new ArrayList<SType>();
                  mutable_bitField0_ |= 0x00000004;
                }
                // Each occurrence of field 3 adds one SType, in the order it appears on the wire.
                list_.add((SType) input.readMessage(SType.PARSER, extensionRegistry));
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
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }
      public static final Descriptor
          getDescriptor() {
        return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_StickerRes_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_StickerRes_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                StickerRes.class, StickerRes.Builder.class);
      }

      /**
       * The parsePartialFrom path does not check required fields. The parseFrom methods check
       * isInitialized and throw when stat is missing or a list element is incomplete.
       */
      public static Parser<StickerRes> PARSER =
          new com.google.protobuf.AbstractParser<StickerRes>() {
        public StickerRes parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new StickerRes(input, extensionRegistry);
        }
      };

      @Override
      public Parser<StickerRes> getParserForType() {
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
      List<SType> list_;
      /**
       * <code>repeated .com.nordetix.instamark.buffer.SType list = 3;</code>
       */
      public List<SType> getListList() {
        // After parsing this list cannot be modified, and it is never null.
        return list_;
      }
      /**
       * <code>repeated .com.nordetix.instamark.buffer.SType list = 3;</code>
       */
      public List<? extends STypeOrBuilder>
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
      public SType getList(int index) {
        // An index outside 0 to getListCount() - 1 throws IndexOutOfBoundsException.
        return list_.get(index);
      }
      /**
       * <code>repeated .com.nordetix.instamark.buffer.SType list = 3;</code>
       */
      public STypeOrBuilder getListOrBuilder(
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

      public static StickerRes parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static StickerRes parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static StickerRes parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static StickerRes parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static StickerRes parseFrom(InputStream input)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
      }
      public static StickerRes parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      public static StickerRes parseDelimitedFrom(InputStream input)
          throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
      }
      public static StickerRes parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static StickerRes parseFrom(
          CodedInputStream input)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
      }
      public static StickerRes parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
      }

      public static StickerRes.Builder newBuilder() { return StickerRes.Builder.create(); }
      public StickerRes.Builder newBuilderForType() { return newBuilder(); }
      public static StickerRes.Builder newBuilder(StickerRes prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public StickerRes.Builder toBuilder() { return newBuilder(this); }

      @Override
      protected StickerRes.Builder newBuilderForType(
          BuilderParent parent) {
        StickerRes.Builder builder = new StickerRes.Builder(parent);
        return builder;
      }

      static {
        // The shared empty message. It is what getDefaultInstance returns and what newBuilder starts
        // from.
        defaultInstance = new StickerRes(true);
        defaultInstance.initFields();
      }

      // @@protoc_insertion_point(class_scope:com.nordetix.instamark.buffer.StickerRes)

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements StickerResOrBuilder {
            private int bitField0_;
            private int stat_;
            private Object message_ = "";
            private List<SType> list_ = Collections.emptyList();

            private Builder() {
            }

            private Builder(BuilderParent parent) {
                super(parent);
            }

            private static Builder create() {
                return new Builder();
            }

            public static final Descriptor getDescriptor() {
                return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_StickerRes_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_StickerRes_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(StickerRes.class, StickerRes.Builder.class);
            }

            public Builder clear() {
                super.clear();
                stat_ = 0;
                message_ = "";
                list_ = Collections.emptyList();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptor getDescriptorForType() {
                return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_StickerRes_descriptor;
            }

            public StickerRes getDefaultInstanceForType() {
                return StickerRes.getDefaultInstance();
            }

            public StickerRes build() {
                StickerRes result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public StickerRes buildPartial() {
                StickerRes result = new StickerRes(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 0x1) {
                    to_bitField0_ |= 0x1;
                }
                result.stat_ = stat_;
                if ((from_bitField0_ & 0x2) == 0x2) {
                    to_bitField0_ |= 0x2;
                }
                result.message_ = message_;
                if ((bitField0_ & 0x4) == 0x4) {
                    list_ = Collections.unmodifiableList(list_);
                    bitField0_ &= ~0x4;
                }
                result.list_ = list_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof StickerRes) {
                    return mergeFrom((StickerRes) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(StickerRes other) {
                if (other == StickerRes.getDefaultInstance()) return this;
                if (other.hasStat()) {
                    setStat(other.getStat());
                }
                if (other.hasMessage()) {
                    bitField0_ |= 0x2;
                    message_ = other.message_;
                    onChanged();
                }
                if (!other.list_.isEmpty()) {
                    if (list_.isEmpty()) {
                        list_ = other.list_;
                        bitField0_ &= ~0x4;
                    } else {
                        ensureListIsMutable();
                        list_.addAll(other.list_);
                    }
                    onChanged();
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                if (!hasStat()) {
                    return false;
                }
                for (int i = 0; i < getListCount(); i++) {
                    if (!getList(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                StickerRes parsedMessage = null;
                try {
                    parsedMessage = (StickerRes) PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (StickerRes) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasStat() {
                return ((bitField0_ & 0x1) == 0x1);
            }

            public int getStat() {
                return stat_;
            }

            public Builder setStat(int value) {
                bitField0_ |= 0x1;
                stat_ = value;
                onChanged();
                return this;
            }

            public Builder clearStat() {
                bitField0_ &= ~0x1;
                stat_ = 0;
                onChanged();
                return this;
            }

            public boolean hasMessage() {
                return ((bitField0_ & 0x2) == 0x2);
            }

            public String getMessage() {
                Object ref = message_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                message_ = s;
                return s;
            }

            public ByteString getMessageBytes() {
                Object ref = message_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    message_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setMessage(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x2;
                message_ = value;
                onChanged();
                return this;
            }

            public Builder setMessageBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x2;
                message_ = value;
                onChanged();
                return this;
            }

            public Builder clearMessage() {
                bitField0_ &= ~0x2;
                message_ = StickerRes.getDefaultInstance().getMessage();
                onChanged();
                return this;
            }

            private void ensureListIsMutable() {
                if ((bitField0_ & 0x4) != 0x4) {
                    list_ = new ArrayList<SType>(list_);
                    bitField0_ |= 0x4;
                }
            }

            public List<SType> getListList() {
                return Collections.unmodifiableList(list_);
            }

            public int getListCount() {
                return list_.size();
            }

            public SType getList(int index) {
                return list_.get(index);
            }

            public List<? extends STypeOrBuilder> getListOrBuilderList() {
                return Collections.unmodifiableList(list_);
            }

            public STypeOrBuilder getListOrBuilder(int index) {
                return list_.get(index);
            }

            public Builder setList(int index, SType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureListIsMutable();
                list_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addList(SType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureListIsMutable();
                list_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllList(Iterable<? extends SType> values) {
                ensureListIsMutable();
                for (SType value : values) {
                    list_.add(value);
                }
                onChanged();
                return this;
            }

            public Builder clearList() {
                list_ = Collections.emptyList();
                bitField0_ &= ~0x4;
                onChanged();
                return this;
            }
        }
    }

    public interface TypeOrBuilder extends MessageOrBuilder {
        boolean hasTid();
        int getTid();
        List<Mark> getWlistList();
        Mark getWlist(int index);
        int getWlistCount();
        List<? extends MarkOrBuilder> getWlistOrBuilderList();
        MarkOrBuilder getWlistOrBuilder(int index);
    }

    /**
     * Immutable message with an int tid (field 1) and a repeated Mark list wlist (field 2); instances
     * come from parsing, a builder or the shared default.
     */
    public static final class Type extends GeneratedMessage implements TypeOrBuilder {
        public static final int TID_FIELD_NUMBER = 1;
        public static final int WLIST_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        public static Parser PARSER = new TypeParser();
        private static final Type defaultInstance = new Type(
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

        private Type(CodedInputStream stream, ExtensionRegistryLite lite) {
            try {
                this.initFields();
                UnknownFieldSet.Builder unknownFields$Builder = UnknownFieldSet.newBuilder();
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
                                this.wlist_.add((Mark) stream.readMessage(Mark.PARSER, lite));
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
                    this.unknownFields = unknownFields$Builder.build();
                    this.makeExtensionsImmutable();
                }
            } catch (Throwable t) {
                // Rethrows the original exception unchanged; the generic cast lets a checked exception
                // leave a constructor that declares none.
                throw rethrow(t);
            }
        }

        private Type(GeneratedMessage.Builder generatedMessage$Builder) {
            super(generatedMessage$Builder);
            this.unknownFields = generatedMessage$Builder.getUnknownFields();
        }

        private Type(boolean b) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Type getDefaultInstance() {
            return Type.defaultInstance;
        }

        public static final Descriptor getDescriptor() {
            return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_Type_descriptor;
        }

        private void initFields() {
            this.tid_ = 0;
            this.wlist_ = Collections.emptyList();
        }

        public static Type.Builder newBuilder() {
            return Type.Builder.create();
        }

        public static Type.Builder newBuilder(
                final Type inkPicbuffer$Type) {
            return newBuilder().mergeFrom(inkPicbuffer$Type);
        }

        public static Type parseDelimitedFrom(final InputStream inputStream)
                throws InvalidProtocolBufferException {
            return (Type) Type.PARSER.parseDelimitedFrom(inputStream);
        }

        public static Type parseDelimitedFrom(
                final InputStream inputStream,
                final ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return (Type) Type.PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static Type parseFrom(final ByteString byteString)
                throws InvalidProtocolBufferException {
            return (Type) Type.PARSER.parseFrom(byteString);
        }

        public static Type parseFrom(final ByteString byteString,
                                                  final ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return (Type) Type.PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static Type parseFrom(
                final CodedInputStream codedInputStream)
                throws InvalidProtocolBufferException {
            return (Type) Type.PARSER.parseFrom(codedInputStream);
        }

        public static Type parseFrom(
                final CodedInputStream codedInputStream,
                final ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return (Type) Type.PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public static Type parseFrom(
                final InputStream inputStream)
                throws InvalidProtocolBufferException {
            return (Type) Type.PARSER.parseFrom(inputStream);
        }

        public static Type parseFrom(
                final InputStream inputStream,
                final ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return (Type) Type.PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static Type parseFrom(final byte[] array)
                throws InvalidProtocolBufferException {
            return (Type) Type.PARSER.parseFrom(array);
        }

        public static Type parseFrom(final byte[] array,
                                                  final ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return (Type) Type.PARSER.parseFrom(array, extensionRegistryLite);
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
        public final Type getDefaultInstanceForType() {
            return Type.defaultInstance;
        }

        @Override
        public final Parser getParserForType() {
            return Type.PARSER;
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
        public final Mark getWlist(
                final int n) {
            return (Mark) this.wlist_.get(n);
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
        public final MarkOrBuilder getWlistOrBuilder(
                final int n) {
            return (MarkOrBuilder) this.wlist_.get(n);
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
        protected final FieldAccessorTable
        internalGetFieldAccessorTable() {
            return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_Type_fieldAccessorTable.ensureFieldAccessorsInitialized(Type.class, Type.Builder.class);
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
        public final Type.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected final Type.Builder newBuilderForType(
                final BuilderParent generatedMessage$BuilderParent) {
            return new Type.Builder(generatedMessage$BuilderParent);
        }

        @Override
        public final Type.Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected final Object writeReplace() throws ObjectStreamException {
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

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements TypeOrBuilder {
            private int bitField0_;
            private int tid_;
            private List<Mark> wlist_ = Collections.emptyList();

            private Builder() {
            }

            private Builder(BuilderParent parent) {
                super(parent);
            }

            private static Builder create() {
                return new Builder();
            }

            public static final Descriptor getDescriptor() {
                return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_Type_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_Type_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(Type.class, Type.Builder.class);
            }

            public Builder clear() {
                super.clear();
                tid_ = 0;
                wlist_ = Collections.emptyList();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptor getDescriptorForType() {
                return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_Type_descriptor;
            }

            public Type getDefaultInstanceForType() {
                return Type.getDefaultInstance();
            }

            public Type build() {
                Type result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Type buildPartial() {
                Type result = new Type(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 0x1) {
                    to_bitField0_ |= 0x1;
                }
                result.tid_ = tid_;
                if ((bitField0_ & 0x2) == 0x2) {
                    wlist_ = Collections.unmodifiableList(wlist_);
                    bitField0_ &= ~0x2;
                }
                result.wlist_ = wlist_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof Type) {
                    return mergeFrom((Type) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(Type other) {
                if (other == Type.getDefaultInstance()) return this;
                if (other.hasTid()) {
                    setTid(other.getTid());
                }
                if (!other.wlist_.isEmpty()) {
                    if (wlist_.isEmpty()) {
                        wlist_ = other.wlist_;
                        bitField0_ &= ~0x2;
                    } else {
                        ensureWlistIsMutable();
                        wlist_.addAll(other.wlist_);
                    }
                    onChanged();
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                if (!hasTid()) {
                    return false;
                }
                for (int i = 0; i < getWlistCount(); i++) {
                    if (!getWlist(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Type parsedMessage = null;
                try {
                    parsedMessage = (Type) PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Type) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasTid() {
                return ((bitField0_ & 0x1) == 0x1);
            }

            public int getTid() {
                return tid_;
            }

            public Builder setTid(int value) {
                bitField0_ |= 0x1;
                tid_ = value;
                onChanged();
                return this;
            }

            public Builder clearTid() {
                bitField0_ &= ~0x1;
                tid_ = 0;
                onChanged();
                return this;
            }

            private void ensureWlistIsMutable() {
                if ((bitField0_ & 0x2) != 0x2) {
                    wlist_ = new ArrayList<Mark>(wlist_);
                    bitField0_ |= 0x2;
                }
            }

            public List<Mark> getWlistList() {
                return Collections.unmodifiableList(wlist_);
            }

            public int getWlistCount() {
                return wlist_.size();
            }

            public Mark getWlist(int index) {
                return wlist_.get(index);
            }

            public List<? extends MarkOrBuilder> getWlistOrBuilderList() {
                return Collections.unmodifiableList(wlist_);
            }

            public MarkOrBuilder getWlistOrBuilder(int index) {
                return wlist_.get(index);
            }

            public Builder setWlist(int index, Mark value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureWlistIsMutable();
                wlist_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addWlist(Mark value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureWlistIsMutable();
                wlist_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllWlist(Iterable<? extends Mark> values) {
                ensureWlistIsMutable();
                for (Mark value : values) {
                    wlist_.add(value);
                }
                onChanged();
                return this;
            }

            public Builder clearWlist() {
                wlist_ = Collections.emptyList();
                bitField0_ &= ~0x2;
                onChanged();
                return this;
            }
        }

        static class TypeParser extends AbstractParser<Type> {
            public Type parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Type(input, extensionRegistry);
            }
        }
    }

    public interface TypeLogReqOrBuilder extends MessageOrBuilder {
        boolean hasCou();
        String getCou();
        ByteString getCouBytes();
        boolean hasLang();
        String getLang();
        ByteString getLangBytes();
        boolean hasMac();
        String getMac();
        ByteString getMacBytes();
        boolean hasType();
        int getType();
        boolean hasId();
        int getId();
        boolean hasTid();
        int getTid();
        boolean hasIsd();
        int getIsd();
        boolean hasBak();
        String getBak();
        ByteString getBakBytes();
    }

    public static final class TypeLogReq extends GeneratedMessage implements TypeLogReqOrBuilder {
        public static final int COU_FIELD_NUMBER = 1;
        public static final int LANG_FIELD_NUMBER = 2;
        public static final int MAC_FIELD_NUMBER = 3;
        public static final int TYPE_FIELD_NUMBER = 4;
        public static final int ID_FIELD_NUMBER = 5;
        public static final int TID_FIELD_NUMBER = 6;
        public static final int ISD_FIELD_NUMBER = 7;
        public static final int BAK_FIELD_NUMBER = 8;
        private static final long serialVersionUID = 0L;
        public static Parser<TypeLogReq> PARSER = new TypeLogReqParser();
        private static final TypeLogReq defaultInstance = new TypeLogReq(true);
        private final UnknownFieldSet unknownFields;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        int bitField0_;
        Object cou_;
        Object lang_;
        Object mac_;
        int type_;
        int id_;
        int tid_;
        int isd_;
        Object bak_;

        static {
            defaultInstance.initFields();
        }

        private TypeLogReq(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private TypeLogReq(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private TypeLogReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        bitField0_ |= 0x1;
                        cou_ = input.readBytes();
                        break;
                    case 18:
                        bitField0_ |= 0x2;
                        lang_ = input.readBytes();
                        break;
                    case 26:
                        bitField0_ |= 0x4;
                        mac_ = input.readBytes();
                        break;
                    case 32:
                        bitField0_ |= 0x8;
                        type_ = input.readInt32();
                        break;
                    case 40:
                        bitField0_ |= 0x10;
                        id_ = input.readInt32();
                        break;
                    case 48:
                        bitField0_ |= 0x20;
                        tid_ = input.readInt32();
                        break;
                    case 56:
                        bitField0_ |= 0x40;
                        isd_ = input.readInt32();
                        break;
                    case 66:
                        bitField0_ |= 0x80;
                        bak_ = input.readBytes();
                        break;
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static TypeLogReq getDefaultInstance() {
            return defaultInstance;
        }

        public TypeLogReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptor getDescriptor() {
            return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_TypeLogReq_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_TypeLogReq_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(TypeLogReq.class, TypeLogReq.Builder.class);
        }

        public Parser<TypeLogReq> getParserForType() {
            return PARSER;
        }

        public boolean hasCou() {
            return ((bitField0_ & 0x1) == 0x1);
        }

        public String getCou() {
            Object ref = cou_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                cou_ = s;
            }
            return s;
        }

        public ByteString getCouBytes() {
            Object ref = cou_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                cou_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasLang() {
            return ((bitField0_ & 0x2) == 0x2);
        }

        public String getLang() {
            Object ref = lang_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                lang_ = s;
            }
            return s;
        }

        public ByteString getLangBytes() {
            Object ref = lang_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                lang_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasMac() {
            return ((bitField0_ & 0x4) == 0x4);
        }

        public String getMac() {
            Object ref = mac_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                mac_ = s;
            }
            return s;
        }

        public ByteString getMacBytes() {
            Object ref = mac_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                mac_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasType() {
            return ((bitField0_ & 0x8) == 0x8);
        }

        public int getType() {
            return type_;
        }

        public boolean hasId() {
            return ((bitField0_ & 0x10) == 0x10);
        }

        public int getId() {
            return id_;
        }

        public boolean hasTid() {
            return ((bitField0_ & 0x20) == 0x20);
        }

        public int getTid() {
            return tid_;
        }

        public boolean hasIsd() {
            return ((bitField0_ & 0x40) == 0x40);
        }

        public int getIsd() {
            return isd_;
        }

        public boolean hasBak() {
            return ((bitField0_ & 0x80) == 0x80);
        }

        public String getBak() {
            Object ref = bak_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                bak_ = s;
            }
            return s;
        }

        public ByteString getBakBytes() {
            Object ref = bak_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                bak_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        private void initFields() {
            cou_ = "";
            lang_ = "";
            mac_ = "";
            type_ = 0;
            id_ = 0;
            tid_ = 0;
            isd_ = 0;
            bak_ = "";
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            if (!hasType()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasTid()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 0x1) {
                output.writeBytes(1, getCouBytes());
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.writeBytes(2, getLangBytes());
            }
            if ((bitField0_ & 0x4) == 0x4) {
                output.writeBytes(3, getMacBytes());
            }
            if ((bitField0_ & 0x8) == 0x8) {
                output.writeInt32(4, type_);
            }
            if ((bitField0_ & 0x10) == 0x10) {
                output.writeInt32(5, id_);
            }
            if ((bitField0_ & 0x20) == 0x20) {
                output.writeInt32(6, tid_);
            }
            if ((bitField0_ & 0x40) == 0x40) {
                output.writeInt32(7, isd_);
            }
            if ((bitField0_ & 0x80) == 0x80) {
                output.writeBytes(8, getBakBytes());
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if ((bitField0_ & 0x1) == 0x1) {
                size += CodedOutputStream.computeBytesSize(1, getCouBytes());
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += CodedOutputStream.computeBytesSize(2, getLangBytes());
            }
            if ((bitField0_ & 0x4) == 0x4) {
                size += CodedOutputStream.computeBytesSize(3, getMacBytes());
            }
            if ((bitField0_ & 0x8) == 0x8) {
                size += CodedOutputStream.computeInt32Size(4, type_);
            }
            if ((bitField0_ & 0x10) == 0x10) {
                size += CodedOutputStream.computeInt32Size(5, id_);
            }
            if ((bitField0_ & 0x20) == 0x20) {
                size += CodedOutputStream.computeInt32Size(6, tid_);
            }
            if ((bitField0_ & 0x40) == 0x40) {
                size += CodedOutputStream.computeInt32Size(7, isd_);
            }
            if ((bitField0_ & 0x80) == 0x80) {
                size += CodedOutputStream.computeBytesSize(8, getBakBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static TypeLogReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TypeLogReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TypeLogReq parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input);
        }

        public static TypeLogReq parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input);
        }

        public static TypeLogReq parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(TypeLogReq prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        protected Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements TypeLogReqOrBuilder {
            private int bitField0_;
            private Object cou_ = "";
            private Object lang_ = "";
            private Object mac_ = "";
            private int type_;
            private int id_;
            private int tid_;
            private int isd_;
            private Object bak_ = "";

            private Builder() {
            }

            private Builder(BuilderParent parent) {
                super(parent);
            }

            private static Builder create() {
                return new Builder();
            }

            public static final Descriptor getDescriptor() {
                return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_TypeLogReq_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_TypeLogReq_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(TypeLogReq.class, TypeLogReq.Builder.class);
            }

            public Builder clear() {
                super.clear();
                cou_ = "";
                lang_ = "";
                mac_ = "";
                type_ = 0;
                id_ = 0;
                tid_ = 0;
                isd_ = 0;
                bak_ = "";
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptor getDescriptorForType() {
                return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_TypeLogReq_descriptor;
            }

            public TypeLogReq getDefaultInstanceForType() {
                return TypeLogReq.getDefaultInstance();
            }

            public TypeLogReq build() {
                TypeLogReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public TypeLogReq buildPartial() {
                TypeLogReq result = new TypeLogReq(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 0x1) {
                    to_bitField0_ |= 0x1;
                }
                result.cou_ = cou_;
                if ((from_bitField0_ & 0x2) == 0x2) {
                    to_bitField0_ |= 0x2;
                }
                result.lang_ = lang_;
                if ((from_bitField0_ & 0x4) == 0x4) {
                    to_bitField0_ |= 0x4;
                }
                result.mac_ = mac_;
                if ((from_bitField0_ & 0x8) == 0x8) {
                    to_bitField0_ |= 0x8;
                }
                result.type_ = type_;
                if ((from_bitField0_ & 0x10) == 0x10) {
                    to_bitField0_ |= 0x10;
                }
                result.id_ = id_;
                if ((from_bitField0_ & 0x20) == 0x20) {
                    to_bitField0_ |= 0x20;
                }
                result.tid_ = tid_;
                if ((from_bitField0_ & 0x40) == 0x40) {
                    to_bitField0_ |= 0x40;
                }
                result.isd_ = isd_;
                if ((from_bitField0_ & 0x80) == 0x80) {
                    to_bitField0_ |= 0x80;
                }
                result.bak_ = bak_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof TypeLogReq) {
                    return mergeFrom((TypeLogReq) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(TypeLogReq other) {
                if (other == TypeLogReq.getDefaultInstance()) return this;
                if (other.hasCou()) {
                    bitField0_ |= 0x1;
                    cou_ = other.cou_;
                    onChanged();
                }
                if (other.hasLang()) {
                    bitField0_ |= 0x2;
                    lang_ = other.lang_;
                    onChanged();
                }
                if (other.hasMac()) {
                    bitField0_ |= 0x4;
                    mac_ = other.mac_;
                    onChanged();
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasTid()) {
                    setTid(other.getTid());
                }
                if (other.hasIsd()) {
                    setIsd(other.getIsd());
                }
                if (other.hasBak()) {
                    bitField0_ |= 0x80;
                    bak_ = other.bak_;
                    onChanged();
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                if (!hasType()) {
                    return false;
                }
                if (!hasId()) {
                    return false;
                }
                if (!hasTid()) {
                    return false;
                }
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                TypeLogReq parsedMessage = null;
                try {
                    parsedMessage = (TypeLogReq) PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TypeLogReq) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasCou() {
                return ((bitField0_ & 0x1) == 0x1);
            }

            public String getCou() {
                Object ref = cou_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                cou_ = s;
                return s;
            }

            public ByteString getCouBytes() {
                Object ref = cou_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    cou_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setCou(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x1;
                cou_ = value;
                onChanged();
                return this;
            }

            public Builder setCouBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x1;
                cou_ = value;
                onChanged();
                return this;
            }

            public Builder clearCou() {
                bitField0_ &= ~0x1;
                cou_ = TypeLogReq.getDefaultInstance().getCou();
                onChanged();
                return this;
            }

            public boolean hasLang() {
                return ((bitField0_ & 0x2) == 0x2);
            }

            public String getLang() {
                Object ref = lang_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                lang_ = s;
                return s;
            }

            public ByteString getLangBytes() {
                Object ref = lang_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    lang_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setLang(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x2;
                lang_ = value;
                onChanged();
                return this;
            }

            public Builder setLangBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x2;
                lang_ = value;
                onChanged();
                return this;
            }

            public Builder clearLang() {
                bitField0_ &= ~0x2;
                lang_ = TypeLogReq.getDefaultInstance().getLang();
                onChanged();
                return this;
            }

            public boolean hasMac() {
                return ((bitField0_ & 0x4) == 0x4);
            }

            public String getMac() {
                Object ref = mac_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                mac_ = s;
                return s;
            }

            public ByteString getMacBytes() {
                Object ref = mac_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    mac_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setMac(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x4;
                mac_ = value;
                onChanged();
                return this;
            }

            public Builder setMacBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x4;
                mac_ = value;
                onChanged();
                return this;
            }

            public Builder clearMac() {
                bitField0_ &= ~0x4;
                mac_ = TypeLogReq.getDefaultInstance().getMac();
                onChanged();
                return this;
            }

            public boolean hasType() {
                return ((bitField0_ & 0x8) == 0x8);
            }

            public int getType() {
                return type_;
            }

            public Builder setType(int value) {
                bitField0_ |= 0x8;
                type_ = value;
                onChanged();
                return this;
            }

            public Builder clearType() {
                bitField0_ &= ~0x8;
                type_ = 0;
                onChanged();
                return this;
            }

            public boolean hasId() {
                return ((bitField0_ & 0x10) == 0x10);
            }

            public int getId() {
                return id_;
            }

            public Builder setId(int value) {
                bitField0_ |= 0x10;
                id_ = value;
                onChanged();
                return this;
            }

            public Builder clearId() {
                bitField0_ &= ~0x10;
                id_ = 0;
                onChanged();
                return this;
            }

            public boolean hasTid() {
                return ((bitField0_ & 0x20) == 0x20);
            }

            public int getTid() {
                return tid_;
            }

            public Builder setTid(int value) {
                bitField0_ |= 0x20;
                tid_ = value;
                onChanged();
                return this;
            }

            public Builder clearTid() {
                bitField0_ &= ~0x20;
                tid_ = 0;
                onChanged();
                return this;
            }

            public boolean hasIsd() {
                return ((bitField0_ & 0x40) == 0x40);
            }

            public int getIsd() {
                return isd_;
            }

            public Builder setIsd(int value) {
                bitField0_ |= 0x40;
                isd_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsd() {
                bitField0_ &= ~0x40;
                isd_ = 0;
                onChanged();
                return this;
            }

            public boolean hasBak() {
                return ((bitField0_ & 0x80) == 0x80);
            }

            public String getBak() {
                Object ref = bak_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                bak_ = s;
                return s;
            }

            public ByteString getBakBytes() {
                Object ref = bak_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    bak_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setBak(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x80;
                bak_ = value;
                onChanged();
                return this;
            }

            public Builder setBakBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x80;
                bak_ = value;
                onChanged();
                return this;
            }

            public Builder clearBak() {
                bitField0_ &= ~0x80;
                bak_ = TypeLogReq.getDefaultInstance().getBak();
                onChanged();
                return this;
            }
        }

        static class TypeLogReqParser extends AbstractParser<TypeLogReq> {
            public TypeLogReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new TypeLogReq(input, extensionRegistry);
            }
        }
    }

    public interface TypeLogResOrBuilder extends MessageOrBuilder {
        boolean hasStat();
        int getStat();
        boolean hasMessage();
        String getMessage();
        ByteString getMessageBytes();
    }

    public static final class TypeLogRes extends GeneratedMessage implements TypeLogResOrBuilder {
        public static final int STAT_FIELD_NUMBER = 1;
        public static final int MESSAGE_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        public static Parser<TypeLogRes> PARSER = new TypeLogResParser();
        private static final TypeLogRes defaultInstance = new TypeLogRes(true);
        private final UnknownFieldSet unknownFields;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        int bitField0_;
        int stat_;
        Object message_;

        static {
            defaultInstance.initFields();
        }

        private TypeLogRes(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private TypeLogRes(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private TypeLogRes(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        bitField0_ |= 0x1;
                        stat_ = input.readInt32();
                        break;
                    case 18:
                        bitField0_ |= 0x2;
                        message_ = input.readBytes();
                        break;
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static TypeLogRes getDefaultInstance() {
            return defaultInstance;
        }

        public TypeLogRes getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptor getDescriptor() {
            return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_TypeLogRes_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_TypeLogRes_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(TypeLogRes.class, TypeLogRes.Builder.class);
        }

        public Parser<TypeLogRes> getParserForType() {
            return PARSER;
        }

        public boolean hasStat() {
            return ((bitField0_ & 0x1) == 0x1);
        }

        public int getStat() {
            return stat_;
        }

        public boolean hasMessage() {
            return ((bitField0_ & 0x2) == 0x2);
        }

        public String getMessage() {
            Object ref = message_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                message_ = s;
            }
            return s;
        }

        public ByteString getMessageBytes() {
            Object ref = message_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                message_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        private void initFields() {
            stat_ = 0;
            message_ = "";
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            if (!hasStat()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 0x1) {
                output.writeInt32(1, stat_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.writeBytes(2, getMessageBytes());
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if ((bitField0_ & 0x1) == 0x1) {
                size += CodedOutputStream.computeInt32Size(1, stat_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += CodedOutputStream.computeBytesSize(2, getMessageBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static TypeLogRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TypeLogRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TypeLogRes parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input);
        }

        public static TypeLogRes parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input);
        }

        public static TypeLogRes parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(TypeLogRes prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        protected Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements TypeLogResOrBuilder {
            private int bitField0_;
            private int stat_;
            private Object message_ = "";

            private Builder() {
            }

            private Builder(BuilderParent parent) {
                super(parent);
            }

            private static Builder create() {
                return new Builder();
            }

            public static final Descriptor getDescriptor() {
                return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_TypeLogRes_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_TypeLogRes_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(TypeLogRes.class, TypeLogRes.Builder.class);
            }

            public Builder clear() {
                super.clear();
                stat_ = 0;
                message_ = "";
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptor getDescriptorForType() {
                return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_TypeLogRes_descriptor;
            }

            public TypeLogRes getDefaultInstanceForType() {
                return TypeLogRes.getDefaultInstance();
            }

            public TypeLogRes build() {
                TypeLogRes result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public TypeLogRes buildPartial() {
                TypeLogRes result = new TypeLogRes(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 0x1) {
                    to_bitField0_ |= 0x1;
                }
                result.stat_ = stat_;
                if ((from_bitField0_ & 0x2) == 0x2) {
                    to_bitField0_ |= 0x2;
                }
                result.message_ = message_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof TypeLogRes) {
                    return mergeFrom((TypeLogRes) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(TypeLogRes other) {
                if (other == TypeLogRes.getDefaultInstance()) return this;
                if (other.hasStat()) {
                    setStat(other.getStat());
                }
                if (other.hasMessage()) {
                    bitField0_ |= 0x2;
                    message_ = other.message_;
                    onChanged();
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                if (!hasStat()) {
                    return false;
                }
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                TypeLogRes parsedMessage = null;
                try {
                    parsedMessage = (TypeLogRes) PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TypeLogRes) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasStat() {
                return ((bitField0_ & 0x1) == 0x1);
            }

            public int getStat() {
                return stat_;
            }

            public Builder setStat(int value) {
                bitField0_ |= 0x1;
                stat_ = value;
                onChanged();
                return this;
            }

            public Builder clearStat() {
                bitField0_ &= ~0x1;
                stat_ = 0;
                onChanged();
                return this;
            }

            public boolean hasMessage() {
                return ((bitField0_ & 0x2) == 0x2);
            }

            public String getMessage() {
                Object ref = message_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                message_ = s;
                return s;
            }

            public ByteString getMessageBytes() {
                Object ref = message_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    message_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setMessage(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x2;
                message_ = value;
                onChanged();
                return this;
            }

            public Builder setMessageBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x2;
                message_ = value;
                onChanged();
                return this;
            }

            public Builder clearMessage() {
                bitField0_ &= ~0x2;
                message_ = TypeLogRes.getDefaultInstance().getMessage();
                onChanged();
                return this;
            }
        }

        static class TypeLogResParser extends AbstractParser<TypeLogRes> {
            public TypeLogRes parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new TypeLogRes(input, extensionRegistry);
            }
        }
    }

    public interface WeatherReqOrBuilder extends MessageOrBuilder {
        boolean hasMac();
        String getMac();
        ByteString getMacBytes();
        boolean hasId();
        String getId();
        ByteString getIdBytes();
        boolean hasLon();
        String getLon();
        ByteString getLonBytes();
        boolean hasLat();
        String getLat();
        ByteString getLatBytes();
        boolean hasType();
        String getType();
        ByteString getTypeBytes();
    }

    /**
     * Immutable weather request holding five optional or required string fields: mac, id, lon, lat and
     * type. Instances come from PARSER, a Builder, or the shared default instance.
     */
    public static final class WeatherReq extends GeneratedMessage
      implements WeatherReqOrBuilder
    {
      public static final int ID_FIELD_NUMBER = 2;
      public static final int LAT_FIELD_NUMBER = 4;
      public static final int LON_FIELD_NUMBER = 3;
      public static final int MAC_FIELD_NUMBER = 1;
      public static final int TYPE_FIELD_NUMBER = 5;
      private static final long serialVersionUID = 0L;
      public static Parser PARSER = new WeatherReqParser();
      private static final WeatherReq defaultInstance = new WeatherReq(true);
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
      private WeatherReq(CodedInputStream stream, ExtensionRegistryLite registry)
      {
        try
        {
          initFields();
          UnknownFieldSet.Builder unknownBuilder = UnknownFieldSet.newBuilder();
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
            this.unknownFields = unknownBuilder.build();
            makeExtensionsImmutable();
          }
        }
        catch (InvalidProtocolBufferException e)
        {
          // The constructor declares no checked exception. This rethrows
          // InvalidProtocolBufferException unchanged so the parser's caller still receives it.
          throw WeatherReq.<RuntimeException>sneakyThrow(e);
        }
      }

      private WeatherReq(GeneratedMessage.Builder builder)
      {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
      }

      /**
       * Leaves the field values null. The static block calls initFields once this instance exists.
       */
      private WeatherReq(boolean noInit)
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

      public static WeatherReq getDefaultInstance()
      {
        return defaultInstance;
      }

      public static final Descriptor getDescriptor()
      {
        return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_WeatherReq_descriptor;
      }

      public static WeatherReq.Builder newBuilder()
      {
        return WeatherReq.Builder.create();
      }

      public static WeatherReq.Builder newBuilder(WeatherReq prototype)
      {
        return newBuilder().mergeFrom(prototype);
      }

      public static WeatherReq parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException
      {
        return (WeatherReq)PARSER.parseDelimitedFrom(input);
      }

      public static WeatherReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry)
        throws InvalidProtocolBufferException
      {
        return (WeatherReq)PARSER.parseDelimitedFrom(input, registry);
      }

      public static WeatherReq parseFrom(ByteString data)
        throws InvalidProtocolBufferException
      {
        return (WeatherReq)PARSER.parseFrom(data);
      }

      public static WeatherReq parseFrom(ByteString data, ExtensionRegistryLite registry)
        throws InvalidProtocolBufferException
      {
        return (WeatherReq)PARSER.parseFrom(data, registry);
      }

      public static WeatherReq parseFrom(CodedInputStream input)
        throws InvalidProtocolBufferException
      {
        return (WeatherReq)PARSER.parseFrom(input);
      }

      public static WeatherReq parseFrom(CodedInputStream input, ExtensionRegistryLite registry)
        throws InvalidProtocolBufferException
      {
        return (WeatherReq)PARSER.parseFrom(input, registry);
      }

      public static WeatherReq parseFrom(InputStream input)
        throws InvalidProtocolBufferException
      {
        return (WeatherReq)PARSER.parseFrom(input);
      }

      public static WeatherReq parseFrom(InputStream input, ExtensionRegistryLite registry)
        throws InvalidProtocolBufferException
      {
        return (WeatherReq)PARSER.parseFrom(input, registry);
      }

      public static WeatherReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException
      {
        return (WeatherReq)PARSER.parseFrom(data);
      }

      public static WeatherReq parseFrom(byte[] data, ExtensionRegistryLite registry)
        throws InvalidProtocolBufferException
      {
        return (WeatherReq)PARSER.parseFrom(data, registry);
      }

      @Override
      public final WeatherReq getDefaultInstanceForType()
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
      protected final FieldAccessorTable internalGetFieldAccessorTable()
      {
        return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_WeatherReq_fieldAccessorTable.ensureFieldAccessorsInitialized(WeatherReq.class, WeatherReq.Builder.class);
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
      public final WeatherReq.Builder newBuilderForType()
      {
        return newBuilder();
      }

      @Override
      protected final WeatherReq.Builder newBuilderForType(BuilderParent parent)
      {
        return new WeatherReq.Builder(parent);
      }

      @Override
      public final WeatherReq.Builder toBuilder()
      {
        return newBuilder(this);
      }

      @Override
      protected final Object writeReplace() throws ObjectStreamException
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

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements WeatherReqOrBuilder {
            private int bitField0_;
            private Object mac_ = "";
            private Object id_ = "";
            private Object lon_ = "";
            private Object lat_ = "";
            private Object type_ = "";

            private Builder() {
            }

            private Builder(BuilderParent parent) {
                super(parent);
            }

            private static Builder create() {
                return new Builder();
            }

            public static final Descriptor getDescriptor() {
                return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_WeatherReq_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_WeatherReq_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(WeatherReq.class, WeatherReq.Builder.class);
            }

            public Builder clear() {
                super.clear();
                mac_ = "";
                id_ = "";
                lon_ = "";
                lat_ = "";
                type_ = "";
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptor getDescriptorForType() {
                return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_WeatherReq_descriptor;
            }

            public WeatherReq getDefaultInstanceForType() {
                return WeatherReq.getDefaultInstance();
            }

            public WeatherReq build() {
                WeatherReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public WeatherReq buildPartial() {
                WeatherReq result = new WeatherReq(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 0x1) {
                    to_bitField0_ |= 0x1;
                }
                result.mac_ = mac_;
                if ((from_bitField0_ & 0x2) == 0x2) {
                    to_bitField0_ |= 0x2;
                }
                result.id_ = id_;
                if ((from_bitField0_ & 0x4) == 0x4) {
                    to_bitField0_ |= 0x4;
                }
                result.lon_ = lon_;
                if ((from_bitField0_ & 0x8) == 0x8) {
                    to_bitField0_ |= 0x8;
                }
                result.lat_ = lat_;
                if ((from_bitField0_ & 0x10) == 0x10) {
                    to_bitField0_ |= 0x10;
                }
                result.type_ = type_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof WeatherReq) {
                    return mergeFrom((WeatherReq) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(WeatherReq other) {
                if (other == WeatherReq.getDefaultInstance()) return this;
                if (other.hasMac()) {
                    bitField0_ |= 0x1;
                    mac_ = other.mac_;
                    onChanged();
                }
                if (other.hasId()) {
                    bitField0_ |= 0x2;
                    id_ = other.id_;
                    onChanged();
                }
                if (other.hasLon()) {
                    bitField0_ |= 0x4;
                    lon_ = other.lon_;
                    onChanged();
                }
                if (other.hasLat()) {
                    bitField0_ |= 0x8;
                    lat_ = other.lat_;
                    onChanged();
                }
                if (other.hasType()) {
                    bitField0_ |= 0x10;
                    type_ = other.type_;
                    onChanged();
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                if (!hasLon()) {
                    return false;
                }
                if (!hasLat()) {
                    return false;
                }
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                WeatherReq parsedMessage = null;
                try {
                    parsedMessage = (WeatherReq) PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (WeatherReq) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasMac() {
                return ((bitField0_ & 0x1) == 0x1);
            }

            public String getMac() {
                Object ref = mac_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                mac_ = s;
                return s;
            }

            public ByteString getMacBytes() {
                Object ref = mac_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    mac_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setMac(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x1;
                mac_ = value;
                onChanged();
                return this;
            }

            public Builder setMacBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x1;
                mac_ = value;
                onChanged();
                return this;
            }

            public Builder clearMac() {
                bitField0_ &= ~0x1;
                mac_ = WeatherReq.getDefaultInstance().getMac();
                onChanged();
                return this;
            }

            public boolean hasId() {
                return ((bitField0_ & 0x2) == 0x2);
            }

            public String getId() {
                Object ref = id_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                id_ = s;
                return s;
            }

            public ByteString getIdBytes() {
                Object ref = id_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    id_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x2;
                id_ = value;
                onChanged();
                return this;
            }

            public Builder setIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x2;
                id_ = value;
                onChanged();
                return this;
            }

            public Builder clearId() {
                bitField0_ &= ~0x2;
                id_ = WeatherReq.getDefaultInstance().getId();
                onChanged();
                return this;
            }

            public boolean hasLon() {
                return ((bitField0_ & 0x4) == 0x4);
            }

            public String getLon() {
                Object ref = lon_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                lon_ = s;
                return s;
            }

            public ByteString getLonBytes() {
                Object ref = lon_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    lon_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setLon(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x4;
                lon_ = value;
                onChanged();
                return this;
            }

            public Builder setLonBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x4;
                lon_ = value;
                onChanged();
                return this;
            }

            public Builder clearLon() {
                bitField0_ &= ~0x4;
                lon_ = WeatherReq.getDefaultInstance().getLon();
                onChanged();
                return this;
            }

            public boolean hasLat() {
                return ((bitField0_ & 0x8) == 0x8);
            }

            public String getLat() {
                Object ref = lat_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                lat_ = s;
                return s;
            }

            public ByteString getLatBytes() {
                Object ref = lat_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    lat_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setLat(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x8;
                lat_ = value;
                onChanged();
                return this;
            }

            public Builder setLatBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x8;
                lat_ = value;
                onChanged();
                return this;
            }

            public Builder clearLat() {
                bitField0_ &= ~0x8;
                lat_ = WeatherReq.getDefaultInstance().getLat();
                onChanged();
                return this;
            }

            public boolean hasType() {
                return ((bitField0_ & 0x10) == 0x10);
            }

            public String getType() {
                Object ref = type_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                type_ = s;
                return s;
            }

            public ByteString getTypeBytes() {
                Object ref = type_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    type_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setType(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x10;
                type_ = value;
                onChanged();
                return this;
            }

            public Builder setTypeBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x10;
                type_ = value;
                onChanged();
                return this;
            }

            public Builder clearType() {
                bitField0_ &= ~0x10;
                type_ = WeatherReq.getDefaultInstance().getType();
                onChanged();
                return this;
            }
        }

        static class WeatherReqParser extends AbstractParser<WeatherReq> {
            public WeatherReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new WeatherReq(input, extensionRegistry);
            }
        }
    }

    public interface WeatherResOrBuilder extends MessageOrBuilder {
        boolean hasStat();
        int getStat();
        boolean hasMess();
        String getMess();
        ByteString getMessBytes();
        boolean hasTemp();
        String getTemp();
        ByteString getTempBytes();
        boolean hasMax();
        String getMax();
        ByteString getMaxBytes();
        boolean hasMin();
        String getMin();
        ByteString getMinBytes();
        boolean hasIcon();
        String getIcon();
        ByteString getIconBytes();
        boolean hasWinds();
        String getWinds();
        ByteString getWindsBytes();
        boolean hasHumi();
        String getHumi();
        ByteString getHumiBytes();
        boolean hasPress();
        String getPress();
        ByteString getPressBytes();
        boolean hasRise();
        String getRise();
        ByteString getRiseBytes();
        boolean hasSet();
        String getSet();
        ByteString getSetBytes();
    }

    /**
     * Immutable protobuf message with one int32 field (stat, field 1) and ten string fields (mess
     * through set, fields 2 to 11). Each string is held as either a String or a ByteString and may
     * switch between the two on first access. Presence is tracked in bitField0_, not by null checks.
     */
    public static final class WeatherRes extends GeneratedMessage implements WeatherResOrBuilder {
        public static final int HUMI_FIELD_NUMBER = 8;
        public static final int ICON_FIELD_NUMBER = 6;
        public static final int MAX_FIELD_NUMBER = 4;
        public static final int MESS_FIELD_NUMBER = 2;
        public static final int MIN_FIELD_NUMBER = 5;
        /**
         * Every static parseFrom and parseDelimitedFrom method below goes through this parser, which
         * runs the stream constructor.
         */
        public static Parser PARSER = new WeatherResParser();
        public static final int PRESS_FIELD_NUMBER = 9;
        public static final int RISE_FIELD_NUMBER = 10;
        public static final int SET_FIELD_NUMBER = 11;
        public static final int STAT_FIELD_NUMBER = 1;
        public static final int TEMP_FIELD_NUMBER = 3;
        public static final int WINDS_FIELD_NUMBER = 7;
        private static final long serialVersionUID = 0;
        private static final WeatherRes defaultInstance = new WeatherRes(true);
        /**
         * Bit n-1 marks field n as present: stat 1, mess 2, temp 4, and so on to set at 1024. For
         * example, press is field 9, so its bit is 1 << 8 = 256.
         */
        int bitField0_;
        Object humi_;
        Object icon_;
        Object max_;
        Object mess_;
        Object min_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        Object press_;
        Object rise_;
        Object set_;
        int stat_;
        Object temp_;
        private final UnknownFieldSet unknownFields;
        Object winds_;

        static {
            // The default instance has no presence bits set, so every has method returns false for it,
            // and isInitialized returns false.
            defaultInstance.initFields();
        }

        /**
         * Field values and presence bits are copied in by the builder. This constructor only takes
         * over the builder's unknown fields.
         */
        private WeatherRes(GeneratedMessage.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only to build the default instance. This constructor leaves the fields null; the static
         * block then fills them by calling initFields.
         */
        private WeatherRes(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static WeatherRes getDefaultInstance() {
            return defaultInstance;
        }

        public final WeatherRes getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        // Reads fields tag by tag until the end of input or a tag that ends the message
        private WeatherRes(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of input, which the case 0 branch treats as the end
                    // of the message.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // A tag is (field number << 3) | wire type. Field 1 as a varint (type 0) gives
                        // 8. Field 3 as length-delimited bytes (type 2) gives 3*8+2 = 26. If a field
                        // repeats in the input, the last value wins.
                        case 8:
                            this.bitField0_ |= 1;
                            this.stat_ = input.readInt32();
                            break;
                        case 18:
                            this.bitField0_ |= 2;
                            this.mess_ = input.readBytes();
                            break;
                        case 26:
                            this.bitField0_ |= 4;
                            this.temp_ = input.readBytes();
                            break;
                        case 34:
                            this.bitField0_ |= 8;
                            this.max_ = input.readBytes();
                            break;
                        case 42:
                            this.bitField0_ |= 16;
                            this.min_ = input.readBytes();
                            break;
                        case 50:
                            this.bitField0_ |= 32;
                            this.icon_ = input.readBytes();
                            break;
                        case 58:
                            this.bitField0_ |= 64;
                            this.winds_ = input.readBytes();
                            break;
                        case 66:
                            this.bitField0_ |= 128;
                            this.humi_ = input.readBytes();
                            break;
                        case 74:
                            this.bitField0_ |= 256;
                            this.press_ = input.readBytes();
                            break;
                        case 82:
                            this.bitField0_ |= 512;
                            this.rise_ = input.readBytes();
                            break;
                        case 90:
                            this.bitField0_ |= 1024;
                            this.set_ = input.readBytes();
                            break;
                        default:
                            // parseUnknownField returns false on an end-group tag, which ends this
                            // message just as tag 0 does. Any other unrecognised field is kept in
                            // unknownFields, so it is written back out unchanged.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The caller receives the partly filled message through the exception. Fields read
                // before the error keep their values and presence bits.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
            } finally {
                // This runs on success and on failure alike, so the partial message attached to a
                // thrown exception also carries the unknown fields read so far.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptor getDescriptor() {
            return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_WeatherRes_descriptor;
        }

        protected final FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the descriptor's reflective accessors to this class and its builder. The binding
            // happens once, on first use.
            return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_WeatherRes_fieldAccessorTable.ensureFieldAccessorsInitialized(WeatherRes.class, WeatherRes.Builder.class);
        }

        public final Parser getParserForType() {
            return PARSER;
        }

        public final boolean hasStat() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Returns 0 when the field is absent. Call hasStat to check presence.
         */
        public final int getStat() {
            return this.stat_;
        }

        public final boolean hasMess() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * Returns "" when the field is absent. Call hasMess to check presence.
         */
        public final String getMess() {
            Object ref = this.mess_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            // Bytes that are not valid UTF-8 are not cached as a String. The original bytes then
            // survive, and getMessBytes and writeTo emit them exactly as received. The same rule
            // applies to every string getter below.
            if (!bs.isValidUtf8()) {
                return s;
            }
            this.mess_ = s;
            return s;
        }

        public final ByteString getMessBytes() {
            Object ref = this.mess_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            // The encoded form replaces the String in the field. Later byte reads and serialization
            // then reuse it instead of encoding again.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.mess_ = b;
            return b;
        }

        public final boolean hasTemp() {
            return (this.bitField0_ & 4) == 4;
        }

        public final String getTemp() {
            Object ref = this.temp_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (!bs.isValidUtf8()) {
                return s;
            }
            this.temp_ = s;
            return s;
        }

        public final ByteString getTempBytes() {
            Object ref = this.temp_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.temp_ = b;
            return b;
        }

        public final boolean hasMax() {
            return (this.bitField0_ & 8) == 8;
        }

        public final String getMax() {
            Object ref = this.max_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (!bs.isValidUtf8()) {
                return s;
            }
            this.max_ = s;
            return s;
        }

        public final ByteString getMaxBytes() {
            Object ref = this.max_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.max_ = b;
            return b;
        }

        public final boolean hasMin() {
            return (this.bitField0_ & 16) == 16;
        }

        public final String getMin() {
            Object ref = this.min_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (!bs.isValidUtf8()) {
                return s;
            }
            this.min_ = s;
            return s;
        }

        public final ByteString getMinBytes() {
            Object ref = this.min_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.min_ = b;
            return b;
        }

        public final boolean hasIcon() {
            return (this.bitField0_ & 32) == 32;
        }

        public final String getIcon() {
            Object ref = this.icon_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (!bs.isValidUtf8()) {
                return s;
            }
            this.icon_ = s;
            return s;
        }

        public final ByteString getIconBytes() {
            Object ref = this.icon_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.icon_ = b;
            return b;
        }

        public final boolean hasWinds() {
            return (this.bitField0_ & 64) == 64;
        }

        public final String getWinds() {
            Object ref = this.winds_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (!bs.isValidUtf8()) {
                return s;
            }
            this.winds_ = s;
            return s;
        }

        public final ByteString getWindsBytes() {
            Object ref = this.winds_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.winds_ = b;
            return b;
        }

        public final boolean hasHumi() {
            return (this.bitField0_ & 128) == 128;
        }

        public final String getHumi() {
            Object ref = this.humi_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (!bs.isValidUtf8()) {
                return s;
            }
            this.humi_ = s;
            return s;
        }

        public final ByteString getHumiBytes() {
            Object ref = this.humi_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.humi_ = b;
            return b;
        }

        public final boolean hasPress() {
            return (this.bitField0_ & 256) == 256;
        }

        public final String getPress() {
            Object ref = this.press_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (!bs.isValidUtf8()) {
                return s;
            }
            this.press_ = s;
            return s;
        }

        public final ByteString getPressBytes() {
            Object ref = this.press_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.press_ = b;
            return b;
        }

        public final boolean hasRise() {
            return (this.bitField0_ & 512) == 512;
        }

        public final String getRise() {
            Object ref = this.rise_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (!bs.isValidUtf8()) {
                return s;
            }
            this.rise_ = s;
            return s;
        }

        public final ByteString getRiseBytes() {
            Object ref = this.rise_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.rise_ = b;
            return b;
        }

        public final boolean hasSet() {
            return (this.bitField0_ & 1024) == 1024;
        }

        public final String getSet() {
            Object ref = this.set_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (!bs.isValidUtf8()) {
                return s;
            }
            this.set_ = s;
            return s;
        }

        public final ByteString getSetBytes() {
            Object ref = this.set_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.set_ = b;
            return b;
        }

        /**
         * These defaults are what getters return for absent fields. A getter alone cannot tell an
         * absent field from one set to 0 or ""; the has methods tell them apart.
         */
        private void initFields() {
            this.stat_ = 0;
            this.mess_ = "";
            this.temp_ = "";
            this.max_ = "";
            this.min_ = "";
            this.icon_ = "";
            this.winds_ = "";
            this.humi_ = "";
            this.press_ = "";
            this.rise_ = "";
            this.set_ = "";
        }

        /**
         * memoizedIsInitialized is -1 until first computed, then 1 or 0. The message counts as
         * initialized only when both stat (bit 1) and temp (bit 4) are present.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != (byte) -1) {
                if (isInitialized == (byte) 1) {
                    return true;
                }
                return false;
            } else if (!hasStat()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (hasTemp()) {
                this.memoizedIsInitialized = (byte) 1;
                return true;
            } else {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }

        public final void writeTo(CodedOutputStream output) throws IOException {
            // This fills the size cache before writing. The write checks below test the same bits in
            // the same field order as getSerializedSize, so the byte count matches what is emitted.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.stat_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, getMessBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeBytes(3, getTempBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeBytes(4, getMaxBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                output.writeBytes(5, getMinBytes());
            }
            if ((this.bitField0_ & 32) == 32) {
                output.writeBytes(6, getIconBytes());
            }
            if ((this.bitField0_ & 64) == 64) {
                output.writeBytes(7, getWindsBytes());
            }
            if ((this.bitField0_ & 128) == 128) {
                output.writeBytes(8, getHumiBytes());
            }
            if ((this.bitField0_ & 256) == 256) {
                output.writeBytes(9, getPressBytes());
            }
            if ((this.bitField0_ & 512) == 512) {
                output.writeBytes(10, getRiseBytes());
            }
            if ((this.bitField0_ & 1024) == 1024) {
                output.writeBytes(11, getSetBytes());
            }
            // Unknown fields go last, after all known fields, so unrecognised input survives a
            // parse-and-write round trip.
            getUnknownFields().writeTo(output);
        }

        public final int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            // A value of -1 means the size has not been computed yet. The cached size stays valid
            // because the fields never change after construction. Switching between String and
            // ByteString keeps the same UTF-8 bytes.
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                // computeInt32Size counts the tag plus the varint. A negative stat is sign-extended to
                // ten varint bytes, so -1 costs 11 bytes in total.
                size = 0 + CodedOutputStream.computeInt32Size(1, this.stat_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeBytesSize(2, getMessBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeBytesSize(3, getTempBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeBytesSize(4, getMaxBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                size += CodedOutputStream.computeBytesSize(5, getMinBytes());
            }
            if ((this.bitField0_ & 32) == 32) {
                size += CodedOutputStream.computeBytesSize(6, getIconBytes());
            }
            if ((this.bitField0_ & 64) == 64) {
                size += CodedOutputStream.computeBytesSize(7, getWindsBytes());
            }
            if ((this.bitField0_ & 128) == 128) {
                size += CodedOutputStream.computeBytesSize(8, getHumiBytes());
            }
            if ((this.bitField0_ & 256) == 256) {
                size += CodedOutputStream.computeBytesSize(9, getPressBytes());
            }
            if ((this.bitField0_ & 512) == 512) {
                size += CodedOutputStream.computeBytesSize(10, getRiseBytes());
            }
            if ((this.bitField0_ & 1024) == 1024) {
                size += CodedOutputStream.computeBytesSize(11, getSetBytes());
            }
            size += getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialization writes a replacement object built from the message's encoded bytes rather
         * than its raw fields.
         */
        protected final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static WeatherRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (WeatherRes) PARSER.parseFrom(data);
        }

        public static WeatherRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (WeatherRes) PARSER.parseFrom(data, extensionRegistry);
        }

        public static WeatherRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (WeatherRes) PARSER.parseFrom(data);
        }

        public static WeatherRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (WeatherRes) PARSER.parseFrom(data, extensionRegistry);
        }

        public static WeatherRes parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return (WeatherRes) PARSER.parseFrom(input);
        }

        public static WeatherRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (WeatherRes) PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first, then exactly that many bytes as the message.
         */
        public static WeatherRes parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return (WeatherRes) PARSER.parseDelimitedFrom(input);
        }

        public static WeatherRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (WeatherRes) PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static WeatherRes parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return (WeatherRes) PARSER.parseFrom(input);
        }

        public static WeatherRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (WeatherRes) PARSER.parseFrom(input, extensionRegistry);
        }

        public static WeatherRes.Builder newBuilder() {
            return WeatherRes.Builder.create();
        }

        public final WeatherRes.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * The returned builder starts with a copy of the prototype's present fields. Changing the
         * builder leaves the prototype as it is.
         */
        public static WeatherRes.Builder newBuilder(WeatherRes prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Edits go to a new builder; this message itself never changes.
         */
        public final WeatherRes.Builder toBuilder() {
            return newBuilder(this);
        }

        protected final WeatherRes.Builder newBuilderForType(BuilderParent parent) {
            return new WeatherRes.Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements WeatherResOrBuilder {
            private int bitField0_;
            private int stat_;
            private Object mess_ = "";
            private Object temp_ = "";
            private Object max_ = "";
            private Object min_ = "";
            private Object icon_ = "";
            private Object winds_ = "";
            private Object humi_ = "";
            private Object press_ = "";
            private Object rise_ = "";
            private Object set_ = "";

            private Builder() {
            }

            private Builder(BuilderParent parent) {
                super(parent);
            }

            private static Builder create() {
                return new Builder();
            }

            public static final Descriptor getDescriptor() {
                return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_WeatherRes_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_WeatherRes_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(WeatherRes.class, WeatherRes.Builder.class);
            }

            public Builder clear() {
                super.clear();
                stat_ = 0;
                mess_ = "";
                temp_ = "";
                max_ = "";
                min_ = "";
                icon_ = "";
                winds_ = "";
                humi_ = "";
                press_ = "";
                rise_ = "";
                set_ = "";
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptor getDescriptorForType() {
                return InkPicbuffer.internal_static_com_nordetix_instamark_buffer_WeatherRes_descriptor;
            }

            public WeatherRes getDefaultInstanceForType() {
                return WeatherRes.getDefaultInstance();
            }

            public WeatherRes build() {
                WeatherRes result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public WeatherRes buildPartial() {
                WeatherRes result = new WeatherRes(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 0x1) {
                    to_bitField0_ |= 0x1;
                }
                result.stat_ = stat_;
                if ((from_bitField0_ & 0x2) == 0x2) {
                    to_bitField0_ |= 0x2;
                }
                result.mess_ = mess_;
                if ((from_bitField0_ & 0x4) == 0x4) {
                    to_bitField0_ |= 0x4;
                }
                result.temp_ = temp_;
                if ((from_bitField0_ & 0x8) == 0x8) {
                    to_bitField0_ |= 0x8;
                }
                result.max_ = max_;
                if ((from_bitField0_ & 0x10) == 0x10) {
                    to_bitField0_ |= 0x10;
                }
                result.min_ = min_;
                if ((from_bitField0_ & 0x20) == 0x20) {
                    to_bitField0_ |= 0x20;
                }
                result.icon_ = icon_;
                if ((from_bitField0_ & 0x40) == 0x40) {
                    to_bitField0_ |= 0x40;
                }
                result.winds_ = winds_;
                if ((from_bitField0_ & 0x80) == 0x80) {
                    to_bitField0_ |= 0x80;
                }
                result.humi_ = humi_;
                if ((from_bitField0_ & 0x100) == 0x100) {
                    to_bitField0_ |= 0x100;
                }
                result.press_ = press_;
                if ((from_bitField0_ & 0x200) == 0x200) {
                    to_bitField0_ |= 0x200;
                }
                result.rise_ = rise_;
                if ((from_bitField0_ & 0x400) == 0x400) {
                    to_bitField0_ |= 0x400;
                }
                result.set_ = set_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof WeatherRes) {
                    return mergeFrom((WeatherRes) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(WeatherRes other) {
                if (other == WeatherRes.getDefaultInstance()) return this;
                if (other.hasStat()) {
                    setStat(other.getStat());
                }
                if (other.hasMess()) {
                    bitField0_ |= 0x2;
                    mess_ = other.mess_;
                    onChanged();
                }
                if (other.hasTemp()) {
                    bitField0_ |= 0x4;
                    temp_ = other.temp_;
                    onChanged();
                }
                if (other.hasMax()) {
                    bitField0_ |= 0x8;
                    max_ = other.max_;
                    onChanged();
                }
                if (other.hasMin()) {
                    bitField0_ |= 0x10;
                    min_ = other.min_;
                    onChanged();
                }
                if (other.hasIcon()) {
                    bitField0_ |= 0x20;
                    icon_ = other.icon_;
                    onChanged();
                }
                if (other.hasWinds()) {
                    bitField0_ |= 0x40;
                    winds_ = other.winds_;
                    onChanged();
                }
                if (other.hasHumi()) {
                    bitField0_ |= 0x80;
                    humi_ = other.humi_;
                    onChanged();
                }
                if (other.hasPress()) {
                    bitField0_ |= 0x100;
                    press_ = other.press_;
                    onChanged();
                }
                if (other.hasRise()) {
                    bitField0_ |= 0x200;
                    rise_ = other.rise_;
                    onChanged();
                }
                if (other.hasSet()) {
                    bitField0_ |= 0x400;
                    set_ = other.set_;
                    onChanged();
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                if (!hasStat()) {
                    return false;
                }
                if (!hasTemp()) {
                    return false;
                }
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                WeatherRes parsedMessage = null;
                try {
                    parsedMessage = (WeatherRes) PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (WeatherRes) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasStat() {
                return ((bitField0_ & 0x1) == 0x1);
            }

            public int getStat() {
                return stat_;
            }

            public Builder setStat(int value) {
                bitField0_ |= 0x1;
                stat_ = value;
                onChanged();
                return this;
            }

            public Builder clearStat() {
                bitField0_ &= ~0x1;
                stat_ = 0;
                onChanged();
                return this;
            }

            public boolean hasMess() {
                return ((bitField0_ & 0x2) == 0x2);
            }

            public String getMess() {
                Object ref = mess_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                mess_ = s;
                return s;
            }

            public ByteString getMessBytes() {
                Object ref = mess_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    mess_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setMess(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x2;
                mess_ = value;
                onChanged();
                return this;
            }

            public Builder setMessBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x2;
                mess_ = value;
                onChanged();
                return this;
            }

            public Builder clearMess() {
                bitField0_ &= ~0x2;
                mess_ = WeatherRes.getDefaultInstance().getMess();
                onChanged();
                return this;
            }

            public boolean hasTemp() {
                return ((bitField0_ & 0x4) == 0x4);
            }

            public String getTemp() {
                Object ref = temp_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                temp_ = s;
                return s;
            }

            public ByteString getTempBytes() {
                Object ref = temp_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    temp_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setTemp(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x4;
                temp_ = value;
                onChanged();
                return this;
            }

            public Builder setTempBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x4;
                temp_ = value;
                onChanged();
                return this;
            }

            public Builder clearTemp() {
                bitField0_ &= ~0x4;
                temp_ = WeatherRes.getDefaultInstance().getTemp();
                onChanged();
                return this;
            }

            public boolean hasMax() {
                return ((bitField0_ & 0x8) == 0x8);
            }

            public String getMax() {
                Object ref = max_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                max_ = s;
                return s;
            }

            public ByteString getMaxBytes() {
                Object ref = max_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    max_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setMax(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x8;
                max_ = value;
                onChanged();
                return this;
            }

            public Builder setMaxBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x8;
                max_ = value;
                onChanged();
                return this;
            }

            public Builder clearMax() {
                bitField0_ &= ~0x8;
                max_ = WeatherRes.getDefaultInstance().getMax();
                onChanged();
                return this;
            }

            public boolean hasMin() {
                return ((bitField0_ & 0x10) == 0x10);
            }

            public String getMin() {
                Object ref = min_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                min_ = s;
                return s;
            }

            public ByteString getMinBytes() {
                Object ref = min_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    min_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setMin(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x10;
                min_ = value;
                onChanged();
                return this;
            }

            public Builder setMinBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x10;
                min_ = value;
                onChanged();
                return this;
            }

            public Builder clearMin() {
                bitField0_ &= ~0x10;
                min_ = WeatherRes.getDefaultInstance().getMin();
                onChanged();
                return this;
            }

            public boolean hasIcon() {
                return ((bitField0_ & 0x20) == 0x20);
            }

            public String getIcon() {
                Object ref = icon_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                icon_ = s;
                return s;
            }

            public ByteString getIconBytes() {
                Object ref = icon_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    icon_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setIcon(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x20;
                icon_ = value;
                onChanged();
                return this;
            }

            public Builder setIconBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x20;
                icon_ = value;
                onChanged();
                return this;
            }

            public Builder clearIcon() {
                bitField0_ &= ~0x20;
                icon_ = WeatherRes.getDefaultInstance().getIcon();
                onChanged();
                return this;
            }

            public boolean hasWinds() {
                return ((bitField0_ & 0x40) == 0x40);
            }

            public String getWinds() {
                Object ref = winds_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                winds_ = s;
                return s;
            }

            public ByteString getWindsBytes() {
                Object ref = winds_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    winds_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setWinds(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x40;
                winds_ = value;
                onChanged();
                return this;
            }

            public Builder setWindsBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x40;
                winds_ = value;
                onChanged();
                return this;
            }

            public Builder clearWinds() {
                bitField0_ &= ~0x40;
                winds_ = WeatherRes.getDefaultInstance().getWinds();
                onChanged();
                return this;
            }

            public boolean hasHumi() {
                return ((bitField0_ & 0x80) == 0x80);
            }

            public String getHumi() {
                Object ref = humi_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                humi_ = s;
                return s;
            }

            public ByteString getHumiBytes() {
                Object ref = humi_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    humi_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setHumi(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x80;
                humi_ = value;
                onChanged();
                return this;
            }

            public Builder setHumiBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x80;
                humi_ = value;
                onChanged();
                return this;
            }

            public Builder clearHumi() {
                bitField0_ &= ~0x80;
                humi_ = WeatherRes.getDefaultInstance().getHumi();
                onChanged();
                return this;
            }

            public boolean hasPress() {
                return ((bitField0_ & 0x100) == 0x100);
            }

            public String getPress() {
                Object ref = press_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                press_ = s;
                return s;
            }

            public ByteString getPressBytes() {
                Object ref = press_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    press_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setPress(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x100;
                press_ = value;
                onChanged();
                return this;
            }

            public Builder setPressBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x100;
                press_ = value;
                onChanged();
                return this;
            }

            public Builder clearPress() {
                bitField0_ &= ~0x100;
                press_ = WeatherRes.getDefaultInstance().getPress();
                onChanged();
                return this;
            }

            public boolean hasRise() {
                return ((bitField0_ & 0x200) == 0x200);
            }

            public String getRise() {
                Object ref = rise_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                rise_ = s;
                return s;
            }

            public ByteString getRiseBytes() {
                Object ref = rise_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    rise_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setRise(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x200;
                rise_ = value;
                onChanged();
                return this;
            }

            public Builder setRiseBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x200;
                rise_ = value;
                onChanged();
                return this;
            }

            public Builder clearRise() {
                bitField0_ &= ~0x200;
                rise_ = WeatherRes.getDefaultInstance().getRise();
                onChanged();
                return this;
            }

            public boolean hasSet() {
                return ((bitField0_ & 0x400) == 0x400);
            }

            public String getSet() {
                Object ref = set_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                set_ = s;
                return s;
            }

            public ByteString getSetBytes() {
                Object ref = set_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    set_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setSet(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x400;
                set_ = value;
                onChanged();
                return this;
            }

            public Builder setSetBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x400;
                set_ = value;
                onChanged();
                return this;
            }

            public Builder clearSet() {
                bitField0_ &= ~0x400;
                set_ = WeatherRes.getDefaultInstance().getSet();
                onChanged();
                return this;
            }
        }

        static class WeatherResParser extends AbstractParser<WeatherRes> {
            public WeatherRes parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new WeatherRes(input, extensionRegistry);
            }
        }
    }
}
