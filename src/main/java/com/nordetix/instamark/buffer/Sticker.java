package com.nordetix.instamark.buffer;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Protobuf message with six required fields: sid (1), ver (2), url (3), purl (4), md5 (5) and size
 * (6). Each field's presence is one bit of bitField0_, from 1 for sid up to 32 for size. The four
 * string fields hold either a String or a ByteString, whichever was last produced.
 */
public final class Sticker extends GeneratedMessage implements StickerOrBuilder {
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
