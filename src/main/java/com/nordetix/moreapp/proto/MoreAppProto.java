package com.nordetix.moreapp.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MoreAppProto {
	static Descriptor appRequestDescriptor;
	static GeneratedMessage.FieldAccessorTable appRequestFieldAccessorTable;
	static Descriptor appResponeDescriptor;
	static GeneratedMessage.FieldAccessorTable appResponeFieldAccessorTable;
	static Descriptor adInfoDescriptor;
	static GeneratedMessage.FieldAccessorTable adInfoFieldAccessorTable;
	static Descriptor appLogRequestDescriptor;
	static GeneratedMessage.FieldAccessorTable appLogRequestFieldAccessorTable;
	static Descriptor installLogRequestDescriptor;
	static GeneratedMessage.FieldAccessorTable installLogRequestFieldAccessorTable;
	static Descriptor baseResponseDescriptor;
	static GeneratedMessage.FieldAccessorTable baseResponseFieldAccessorTable;
	static FileDescriptor fileDescriptor;

	static {
		FileDescriptor.internalBuildGeneratedFileFrom(new String[] { "\n\u001dproto/moreapp_proto_new.proto\u0012\u001ecom.rcplatform.protocol.buffer\"O\n\nAppRequest\u0012\n\n\u0002id\u0018\u0001 \u0002(\u0005\u0012\f\n\u0004pack\u0018\u0002 \u0002(\t\u0012\f\n\u0004lang\u0018\u0003 \u0002(\t\u0012\u000b\n\u0003num\u0018\u0004 \u0002(\u0005\u0012\f\n\u0004type\u0018\u0005 \u0002(\u0005\"\u00bf\u0001\n\nAppRespone\u0012\u000e\n\u0006status\u0018\u0001 \u0002(\u0005\u0012\u000f\n\u0007message\u0018\u0002 \u0001(\t\u0012C\n\badInfoes\u0018\u0003 \u0003(\u000b21.com.rcplatform.protocol.buffer.AppRespone.AdInfo\u001aK\n\u0006AdInfo\u0012\n\n\u0002id\u0018\u0001 \u0002(\u0005\u0012\f\n\u0004name\u0018\u0002 \u0002(\t\u0012\f\n\u0004pack\u0018\u0003 \u0002(\t\u0012\f\n\u0004icon\u0018\u0004 \u0002(\t\u0012\u000b\n\u0003url\u0018\u0005 \u0002(\t\"\u0080\u0001\n\rAppLogRequest\u0012\n\n\u0002id\u0018\u0001 \u0002(\u0005\u0012\f\n\u0004pack\u0018\u0002 \u0002(\t\u0012\f\n\u0004lang\u0018\u0003 \u0002(\t\u0012\u000b\n\u0003",
				"cid\u0018\u0004 \u0002(\u0005\u0012\u000b\n\u0003mac\u0018\u0005 \u0002(\t\u0012\r\n\u0005model\u0018\u0006 \u0002(\t\u0012\r\n\u0005brand\u0018\u0007 \u0002(\t\u0012\u000f\n\u0007country\u0018\b \u0002(\t\"\u00f8\u0001\n\u0011InstallLogRequest\u0012\n\n\u0002id\u0018\u0001 \u0002(\u0005\u0012\u000b\n\u0003ver\u0018\u0002 \u0001(\t\u0012\u000b\n\u0003pac\u0018\u0003 \u0002(\t\u0012\n\n\u0002on\u0018\u0004 \u0001(\t\u0012\n\n\u0002ov\u0018\u0005 \u0001(\t\u0012\u000b\n\u0003oid\u0018\u0006 \u0001(\t\u0012\u000b\n\u0003bra\u0018\u0007 \u0001(\t\u0012\u000b\n\u0003mod\u0018\b \u0001(\t\u0012\u000b\n\u0003siz\u0018\t \u0001(\t\u0012\u000b\n\u0003lan\u0018\n \u0001(\t\u0012\u000b\n\u0003tid\u0018\u000b \u0001(\t\u0012\n\n\u0002tn\u0018\f \u0001(\t\u0012\n\n\u0002cn\u0018\r \u0001(\t\u0012\u000b\n\u0003cid\u0018\u000e \u0001(\t\u0012\u000b\n\u0003lon\u0018\u000f \u0001(\t\u0012\u000b\n\u0003lat\u0018\u0010 \u0001(\t\u0012\u000b\n\u0003mac\u0018\u0011 \u0001(\t\u0012\u000b\n\u0003cou\u0018\u0012 \u0001(\t\"/\n\fBaseResponse\u0012\u000e\n\u0006status\u0018\u0001 \u0002(\u0005\u0012\u000f\n\u0007message\u0018\u0002 \u0001(\tB,\n\u001dcom.rcplatform.moreapp.buff",
				"erB\u000bMoreAppInfo" }, new FileDescriptor[0], new DescriptorAssigner());
	}

	public static FileDescriptor getDescriptor() {
		return MoreAppProto.fileDescriptor;
	}

	/** The free-app list request: app id, package, language, how many apps, list type. */
	public static final class AppRequest extends GeneratedMessage {
		public static final Parser<AppRequest> PARSER = new AbstractParser<AppRequest>() {
			public AppRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return new AppRequest(input, extensionRegistry);
			}
		};
		private static final AppRequest defaultInstance = new AppRequest(UnknownFieldSet.getDefaultInstance());
		private final UnknownFieldSet unknownFields;
		int bitField0_;
		int id_;
		String pack_ = "";
		String lang_ = "";
		int num_;
		int type_;

		private AppRequest(UnknownFieldSet unknownFields) {
			this.unknownFields = unknownFields;
		}

		private AppRequest(Builder builder) {
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}

		private AppRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
						pack_ = input.readBytes().toStringUtf8();
						break;
					case 26:
						bitField0_ |= 0x4;
						lang_ = input.readBytes().toStringUtf8();
						break;
					case 32:
						bitField0_ |= 0x8;
						num_ = input.readInt32();
						break;
					case 40:
						bitField0_ |= 0x10;
						type_ = input.readInt32();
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
			}
		}

		public static AppRequest getDefaultInstance() {
			return defaultInstance;
		}

		public AppRequest getDefaultInstanceForType() {
			return defaultInstance;
		}

		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return appRequestFieldAccessorTable.ensureFieldAccessorsInitialized(AppRequest.class, Builder.class);
		}

		public Parser<AppRequest> getParserForType() {
			return PARSER;
		}

		public boolean hasId() {
			return (bitField0_ & 0x1) == 0x1;
		}

		public int getId() {
			return id_;
		}

		public boolean hasPack() {
			return (bitField0_ & 0x2) == 0x2;
		}

		public String getPack() {
			return pack_;
		}

		public boolean hasLang() {
			return (bitField0_ & 0x4) == 0x4;
		}

		public String getLang() {
			return lang_;
		}

		public boolean hasNum() {
			return (bitField0_ & 0x8) == 0x8;
		}

		public int getNum() {
			return num_;
		}

		public boolean hasType() {
			return (bitField0_ & 0x10) == 0x10;
		}

		public int getType() {
			return type_;
		}

		/** Every field is required. */
		public final boolean isInitialized() {
			return bitField0_ == 0x1f;
		}

		public void writeTo(CodedOutputStream output) throws IOException {
			if (hasId()) {
				output.writeInt32(1, id_);
			}
			if (hasPack()) {
				output.writeString(2, pack_);
			}
			if (hasLang()) {
				output.writeString(3, lang_);
			}
			if (hasNum()) {
				output.writeInt32(4, num_);
			}
			if (hasType()) {
				output.writeInt32(5, type_);
			}
			unknownFields.writeTo(output);
		}

		public int getSerializedSize() {
			int size = 0;
			if (hasId()) {
				size += CodedOutputStream.computeInt32Size(1, id_);
			}
			if (hasPack()) {
				size += CodedOutputStream.computeStringSize(2, pack_);
			}
			if (hasLang()) {
				size += CodedOutputStream.computeStringSize(3, lang_);
			}
			if (hasNum()) {
				size += CodedOutputStream.computeInt32Size(4, num_);
			}
			if (hasType()) {
				size += CodedOutputStream.computeInt32Size(5, type_);
			}
			return size + unknownFields.getSerializedSize();
		}

		public static AppRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static Builder newBuilder() {
			return new Builder(null);
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		public Builder toBuilder() {
			return newBuilder().mergeFrom(this);
		}

		protected Builder newBuilderForType(BuilderParent parent) {
			return new Builder(parent);
		}

		public static final class Builder extends GeneratedMessage.Builder<Builder> {
			private int bitField0_;
			private int id_;
			private String pack_ = "";
			private String lang_ = "";
			private int num_;
			private int type_;

			private Builder(BuilderParent parent) {
				super(parent);
			}

			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return appRequestFieldAccessorTable.ensureFieldAccessorsInitialized(AppRequest.class, Builder.class);
			}

			public Builder clear() {
				super.clear();
				bitField0_ = 0;
				id_ = 0;
				pack_ = "";
				lang_ = "";
				num_ = 0;
				type_ = 0;
				return this;
			}

			public Builder clone() {
				return newBuilder().mergeFrom(buildPartial());
			}

			public Descriptor getDescriptorForType() {
				return appRequestDescriptor;
			}

			public AppRequest getDefaultInstanceForType() {
				return defaultInstance;
			}

			public AppRequest build() {
				AppRequest result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			public AppRequest buildPartial() {
				AppRequest result = new AppRequest(this);
				result.bitField0_ = bitField0_;
				result.id_ = id_;
				result.pack_ = pack_;
				result.lang_ = lang_;
				result.num_ = num_;
				result.type_ = type_;
				onBuilt();
				return result;
			}

			public Builder mergeFrom(Message other) {
				if (other instanceof AppRequest) {
					return mergeFrom((AppRequest) other);
				}
				return super.mergeFrom(other);
			}

			public Builder mergeFrom(AppRequest other) {
				if (other.hasId()) {
					setId(other.getId());
				}
				if (other.hasPack()) {
					setPack(other.getPack());
				}
				if (other.hasLang()) {
					setLang(other.getLang());
				}
				if (other.hasNum()) {
					setNum(other.getNum());
				}
				if (other.hasType()) {
					setType(other.getType());
				}
				return mergeUnknownFields(other.getUnknownFields());
			}

			public final boolean isInitialized() {
				return bitField0_ == 0x1f;
			}

			public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				AppRequest parsed = null;
				try {
					parsed = PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsed = (AppRequest) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsed != null) {
						mergeFrom(parsed);
					}
				}
				return this;
			}

			public boolean hasId() {
				return (bitField0_ & 0x1) == 0x1;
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

			public boolean hasPack() {
				return (bitField0_ & 0x2) == 0x2;
			}

			public String getPack() {
				return pack_;
			}

			public Builder setPack(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x2;
				pack_ = value;
				onChanged();
				return this;
			}

			public Builder clearPack() {
				bitField0_ &= ~0x2;
				pack_ = "";
				onChanged();
				return this;
			}

			public boolean hasLang() {
				return (bitField0_ & 0x4) == 0x4;
			}

			public String getLang() {
				return lang_;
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

			public Builder clearLang() {
				bitField0_ &= ~0x4;
				lang_ = "";
				onChanged();
				return this;
			}

			public boolean hasNum() {
				return (bitField0_ & 0x8) == 0x8;
			}

			public int getNum() {
				return num_;
			}

			public Builder setNum(int value) {
				bitField0_ |= 0x8;
				num_ = value;
				onChanged();
				return this;
			}

			public Builder clearNum() {
				bitField0_ &= ~0x8;
				num_ = 0;
				onChanged();
				return this;
			}

			public boolean hasType() {
				return (bitField0_ & 0x10) == 0x10;
			}

			public int getType() {
				return type_;
			}

			public Builder setType(int value) {
				bitField0_ |= 0x10;
				type_ = value;
				onChanged();
				return this;
			}

			public Builder clearType() {
				bitField0_ &= ~0x10;
				type_ = 0;
				onChanged();
				return this;
			}
		}
	}

	/** The free-app list answer: status (10000 is success), message and the apps. */
	public static final class AppRespone extends GeneratedMessage {
		public static final Parser<AppRespone> PARSER = new AbstractParser<AppRespone>() {
			public AppRespone parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return new AppRespone(input, extensionRegistry);
			}
		};
		private static final AppRespone defaultInstance = new AppRespone(UnknownFieldSet.getDefaultInstance());
		private final UnknownFieldSet unknownFields;
		int bitField0_;
		int status_;
		String message_ = "";
		List<AdInfo> adInfoes_ = Collections.emptyList();

		private AppRespone(UnknownFieldSet unknownFields) {
			this.unknownFields = unknownFields;
		}

		private AppRespone(Builder builder) {
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}

		private AppRespone(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			List<AdInfo> adInfoes = new ArrayList<AdInfo>();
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
						status_ = input.readInt32();
						break;
					case 18:
						bitField0_ |= 0x2;
						message_ = input.readBytes().toStringUtf8();
						break;
					case 26:
						adInfoes.add(input.readMessage(AdInfo.PARSER, extensionRegistry));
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
				adInfoes_ = Collections.unmodifiableList(adInfoes);
				this.unknownFields = unknownFields.build();
			}
		}

		public static AppRespone getDefaultInstance() {
			return defaultInstance;
		}

		public AppRespone getDefaultInstanceForType() {
			return defaultInstance;
		}

		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return appResponeFieldAccessorTable.ensureFieldAccessorsInitialized(AppRespone.class, Builder.class);
		}

		public Parser<AppRespone> getParserForType() {
			return PARSER;
		}

		public boolean hasStatus() {
			return (bitField0_ & 0x1) == 0x1;
		}

		public int getStatus() {
			return status_;
		}

		public boolean hasMessage() {
			return (bitField0_ & 0x2) == 0x2;
		}

		public String getMessage() {
			return message_;
		}

		public List<AdInfo> getAdInfoesList() {
			return adInfoes_;
		}

		public int getAdInfoesCount() {
			return adInfoes_.size();
		}

		public AdInfo getAdInfoes(int index) {
			return adInfoes_.get(index);
		}

		/** status is required; every app must have all its fields. */
		public final boolean isInitialized() {
			if (!hasStatus()) {
				return false;
			}
			for (AdInfo info : adInfoes_) {
				if (!info.isInitialized()) {
					return false;
				}
			}
			return true;
		}

		public void writeTo(CodedOutputStream output) throws IOException {
			if (hasStatus()) {
				output.writeInt32(1, status_);
			}
			if (hasMessage()) {
				output.writeString(2, message_);
			}
			for (AdInfo info : adInfoes_) {
				output.writeMessage(3, info);
			}
			unknownFields.writeTo(output);
		}

		public int getSerializedSize() {
			int size = 0;
			if (hasStatus()) {
				size += CodedOutputStream.computeInt32Size(1, status_);
			}
			if (hasMessage()) {
				size += CodedOutputStream.computeStringSize(2, message_);
			}
			for (AdInfo info : adInfoes_) {
				size += CodedOutputStream.computeMessageSize(3, info);
			}
			return size + unknownFields.getSerializedSize();
		}

		public static AppRespone parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static Builder newBuilder() {
			return new Builder(null);
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		public Builder toBuilder() {
			return newBuilder().mergeFrom(this);
		}

		protected Builder newBuilderForType(BuilderParent parent) {
			return new Builder(parent);
		}

		public static final class Builder extends GeneratedMessage.Builder<Builder> {
			private int bitField0_;
			private int status_;
			private String message_ = "";
			private List<AdInfo> adInfoes_ = new ArrayList<AdInfo>();

			private Builder(BuilderParent parent) {
				super(parent);
			}

			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return appResponeFieldAccessorTable.ensureFieldAccessorsInitialized(AppRespone.class, Builder.class);
			}

			public Builder clear() {
				super.clear();
				bitField0_ = 0;
				status_ = 0;
				message_ = "";
				adInfoes_ = new ArrayList<AdInfo>();
				return this;
			}

			public Builder clone() {
				return newBuilder().mergeFrom(buildPartial());
			}

			public Descriptor getDescriptorForType() {
				return appResponeDescriptor;
			}

			public AppRespone getDefaultInstanceForType() {
				return defaultInstance;
			}

			public AppRespone build() {
				AppRespone result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			public AppRespone buildPartial() {
				AppRespone result = new AppRespone(this);
				result.bitField0_ = bitField0_;
				result.status_ = status_;
				result.message_ = message_;
				result.adInfoes_ = Collections.unmodifiableList(new ArrayList<AdInfo>(adInfoes_));
				onBuilt();
				return result;
			}

			public Builder mergeFrom(Message other) {
				if (other instanceof AppRespone) {
					return mergeFrom((AppRespone) other);
				}
				return super.mergeFrom(other);
			}

			public Builder mergeFrom(AppRespone other) {
				if (other.hasStatus()) {
					setStatus(other.getStatus());
				}
				if (other.hasMessage()) {
					setMessage(other.getMessage());
				}
				adInfoes_.addAll(other.adInfoes_);
				onChanged();
				return mergeUnknownFields(other.getUnknownFields());
			}

			public final boolean isInitialized() {
				if (!hasStatus()) {
					return false;
				}
				for (AdInfo info : adInfoes_) {
					if (!info.isInitialized()) {
						return false;
					}
				}
				return true;
			}

			public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				AppRespone parsed = null;
				try {
					parsed = PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsed = (AppRespone) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsed != null) {
						mergeFrom(parsed);
					}
				}
				return this;
			}

			public boolean hasStatus() {
				return (bitField0_ & 0x1) == 0x1;
			}

			public int getStatus() {
				return status_;
			}

			public Builder setStatus(int value) {
				bitField0_ |= 0x1;
				status_ = value;
				onChanged();
				return this;
			}

			public Builder clearStatus() {
				bitField0_ &= ~0x1;
				status_ = 0;
				onChanged();
				return this;
			}

			public boolean hasMessage() {
				return (bitField0_ & 0x2) == 0x2;
			}

			public String getMessage() {
				return message_;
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

			public Builder clearMessage() {
				bitField0_ &= ~0x2;
				message_ = "";
				onChanged();
				return this;
			}

			public List<AdInfo> getAdInfoesList() {
				return Collections.unmodifiableList(adInfoes_);
			}

			public int getAdInfoesCount() {
				return adInfoes_.size();
			}

			public AdInfo getAdInfoes(int index) {
				return adInfoes_.get(index);
			}

			public Builder setAdInfoes(int index, AdInfo value) {
				if (value == null) {
					throw new NullPointerException();
				}
				adInfoes_.set(index, value);
				onChanged();
				return this;
			}

			public Builder addAdInfoes(AdInfo value) {
				if (value == null) {
					throw new NullPointerException();
				}
				adInfoes_.add(value);
				onChanged();
				return this;
			}

			public Builder clearAdInfoes() {
				adInfoes_ = new ArrayList<AdInfo>();
				onChanged();
				return this;
			}
		}

		/** One app of the answer: id, name, package, icon URL and page URL. */
		public static final class AdInfo extends GeneratedMessage {
			public static final Parser<AdInfo> PARSER = new AbstractParser<AdInfo>() {
				public AdInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
					return new AdInfo(input, extensionRegistry);
				}
			};
			private static final AdInfo defaultInstance = new AdInfo(UnknownFieldSet.getDefaultInstance());
			private final UnknownFieldSet unknownFields;
			int bitField0_;
			int id_;
			String name_ = "";
			String pack_ = "";
			String icon_ = "";
			String url_ = "";

			private AdInfo(UnknownFieldSet unknownFields) {
				this.unknownFields = unknownFields;
			}

			private AdInfo(Builder builder) {
				super(builder);
				this.unknownFields = builder.getUnknownFields();
			}

			private AdInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
							name_ = input.readBytes().toStringUtf8();
							break;
						case 26:
							bitField0_ |= 0x4;
							pack_ = input.readBytes().toStringUtf8();
							break;
						case 34:
							bitField0_ |= 0x8;
							icon_ = input.readBytes().toStringUtf8();
							break;
						case 42:
							bitField0_ |= 0x10;
							url_ = input.readBytes().toStringUtf8();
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
				}
			}

			public static AdInfo getDefaultInstance() {
				return defaultInstance;
			}

			public AdInfo getDefaultInstanceForType() {
				return defaultInstance;
			}

			public final UnknownFieldSet getUnknownFields() {
				return unknownFields;
			}

			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return adInfoFieldAccessorTable.ensureFieldAccessorsInitialized(AdInfo.class, Builder.class);
			}

			public Parser<AdInfo> getParserForType() {
				return PARSER;
			}

			public boolean hasId() {
				return (bitField0_ & 0x1) == 0x1;
			}

			public int getId() {
				return id_;
			}

			public boolean hasName() {
				return (bitField0_ & 0x2) == 0x2;
			}

			public String getName() {
				return name_;
			}

			public boolean hasPack() {
				return (bitField0_ & 0x4) == 0x4;
			}

			public String getPack() {
				return pack_;
			}

			public boolean hasIcon() {
				return (bitField0_ & 0x8) == 0x8;
			}

			public String getIcon() {
				return icon_;
			}

			public boolean hasUrl() {
				return (bitField0_ & 0x10) == 0x10;
			}

			public String getUrl() {
				return url_;
			}

			/** Every field is required. */
			public final boolean isInitialized() {
				return bitField0_ == 0x1f;
			}

			public void writeTo(CodedOutputStream output) throws IOException {
				if (hasId()) {
					output.writeInt32(1, id_);
				}
				if (hasName()) {
					output.writeString(2, name_);
				}
				if (hasPack()) {
					output.writeString(3, pack_);
				}
				if (hasIcon()) {
					output.writeString(4, icon_);
				}
				if (hasUrl()) {
					output.writeString(5, url_);
				}
				unknownFields.writeTo(output);
			}

			public int getSerializedSize() {
				int size = 0;
				if (hasId()) {
					size += CodedOutputStream.computeInt32Size(1, id_);
				}
				if (hasName()) {
					size += CodedOutputStream.computeStringSize(2, name_);
				}
				if (hasPack()) {
					size += CodedOutputStream.computeStringSize(3, pack_);
				}
				if (hasIcon()) {
					size += CodedOutputStream.computeStringSize(4, icon_);
				}
				if (hasUrl()) {
					size += CodedOutputStream.computeStringSize(5, url_);
				}
				return size + unknownFields.getSerializedSize();
			}

			public static Builder newBuilder() {
				return new Builder(null);
			}

			public Builder newBuilderForType() {
				return newBuilder();
			}

			public Builder toBuilder() {
				return newBuilder().mergeFrom(this);
			}

			protected Builder newBuilderForType(BuilderParent parent) {
				return new Builder(parent);
			}

			public static final class Builder extends GeneratedMessage.Builder<Builder> {
				private int bitField0_;
				private int id_;
				private String name_ = "";
				private String pack_ = "";
				private String icon_ = "";
				private String url_ = "";

				private Builder(BuilderParent parent) {
					super(parent);
				}

				protected FieldAccessorTable internalGetFieldAccessorTable() {
					return adInfoFieldAccessorTable.ensureFieldAccessorsInitialized(AdInfo.class, Builder.class);
				}

				public Builder clear() {
					super.clear();
					bitField0_ = 0;
					id_ = 0;
					name_ = "";
					pack_ = "";
					icon_ = "";
					url_ = "";
					return this;
				}

				public Builder clone() {
					return newBuilder().mergeFrom(buildPartial());
				}

				public Descriptor getDescriptorForType() {
					return adInfoDescriptor;
				}

				public AdInfo getDefaultInstanceForType() {
					return defaultInstance;
				}

				public AdInfo build() {
					AdInfo result = buildPartial();
					if (!result.isInitialized()) {
						throw newUninitializedMessageException(result);
					}
					return result;
				}

				public AdInfo buildPartial() {
					AdInfo result = new AdInfo(this);
					result.bitField0_ = bitField0_;
					result.id_ = id_;
					result.name_ = name_;
					result.pack_ = pack_;
					result.icon_ = icon_;
					result.url_ = url_;
					onBuilt();
					return result;
				}

				public Builder mergeFrom(Message other) {
					if (other instanceof AdInfo) {
						return mergeFrom((AdInfo) other);
					}
					return super.mergeFrom(other);
				}

				public Builder mergeFrom(AdInfo other) {
					if (other.hasId()) {
						setId(other.getId());
					}
					if (other.hasName()) {
						setName(other.getName());
					}
					if (other.hasPack()) {
						setPack(other.getPack());
					}
					if (other.hasIcon()) {
						setIcon(other.getIcon());
					}
					if (other.hasUrl()) {
						setUrl(other.getUrl());
					}
					return mergeUnknownFields(other.getUnknownFields());
				}

				public final boolean isInitialized() {
					return bitField0_ == 0x1f;
				}

				public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
					AdInfo parsed = null;
					try {
						parsed = PARSER.parsePartialFrom(input, extensionRegistry);
					} catch (InvalidProtocolBufferException e) {
						parsed = (AdInfo) e.getUnfinishedMessage();
						throw e;
					} finally {
						if (parsed != null) {
							mergeFrom(parsed);
						}
					}
					return this;
				}

				public boolean hasId() {
					return (bitField0_ & 0x1) == 0x1;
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
					return (bitField0_ & 0x2) == 0x2;
				}

				public String getName() {
					return name_;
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

				public Builder clearName() {
					bitField0_ &= ~0x2;
					name_ = "";
					onChanged();
					return this;
				}

				public boolean hasPack() {
					return (bitField0_ & 0x4) == 0x4;
				}

				public String getPack() {
					return pack_;
				}

				public Builder setPack(String value) {
					if (value == null) {
						throw new NullPointerException();
					}
					bitField0_ |= 0x4;
					pack_ = value;
					onChanged();
					return this;
				}

				public Builder clearPack() {
					bitField0_ &= ~0x4;
					pack_ = "";
					onChanged();
					return this;
				}

				public boolean hasIcon() {
					return (bitField0_ & 0x8) == 0x8;
				}

				public String getIcon() {
					return icon_;
				}

				public Builder setIcon(String value) {
					if (value == null) {
						throw new NullPointerException();
					}
					bitField0_ |= 0x8;
					icon_ = value;
					onChanged();
					return this;
				}

				public Builder clearIcon() {
					bitField0_ &= ~0x8;
					icon_ = "";
					onChanged();
					return this;
				}

				public boolean hasUrl() {
					return (bitField0_ & 0x10) == 0x10;
				}

				public String getUrl() {
					return url_;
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

				public Builder clearUrl() {
					bitField0_ &= ~0x10;
					url_ = "";
					onChanged();
					return this;
				}
			}
		}
	}
}
