/*
 * Builds AppLogRequest messages for the protobuf runtime from two int fields and six string
 * fields, each with a presence bit in bitField0_ (0x1 for id up to 0x80 for country). Setters and
 * the typed mergeFrom store a value, set its bit and call onChanged. buildPartial copies values
 * and bits into a new AppLogRequest, and build adds the check that all eight bits are set. Parsed
 * input goes through AppLogRequest.PARSER and then the same typed merge.
 */
package com.nordetix.moreapp.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

/**
 * Builder of AppLogRequest. One presence bit per field, in the message's order.
 */
public final class AppLogRequestBuilder extends GeneratedMessage.Builder<AppLogRequestBuilder> implements AppLogRequestOrBuilder {
	/**
	 * Presence bits, one per field in declaration order, with 0xff meaning all eight are set; the
	 * values alone can't tell a set 0 or "" from the default.
	 */
	private int bitField0_;
	private int id;
	/**
	 * String fields are held as Object to match the message fields that buildPartial and mergeFrom
	 * copy to and from; the setters here store only String.
	 */
	private Object pack = "";
	private Object lang = "";
	private int cid;
	private Object mac = "";
	private Object model = "";
	private Object brand = "";
	private Object country = "";

	private AppLogRequestBuilder() {
	}

	/**
	 * The parent comes from AppLogRequest.newBuilderForType. BuilderParent is protected in
	 * GeneratedMessage, so only ParentCast, a subclass of it, may name the type.
	 */
	AppLogRequestBuilder(final Object parent, final byte unused) {
		// The cast runs before the super constructor, so a parent of any other type fails here
		// with ClassCastException.
		super(ParentCast.cast(parent));
	}

	private abstract static class ParentCast extends GeneratedMessage {
		static BuilderParent cast(final Object parent) {
			return (BuilderParent) parent;
		}
	}

	static AppLogRequestBuilder create() {
		return new AppLogRequestBuilder();
	}

	@Override
	protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		// Reflective field access, such as the base-class fallback in mergeFrom(Message), goes
		// through this table, which is initialised with the message and builder classes.
		return MoreAppProto.appLogRequestFieldAccessorTable.ensureFieldAccessorsInitialized(AppLogRequest.class, AppLogRequestBuilder.class);
	}

	@Override
	public final Descriptor getDescriptorForType() {
		return MoreAppProto.appLogRequestDescriptor;
	}

	@Override
	public final AppLogRequest getDefaultInstanceForType() {
		return AppLogRequest.getDefaultInstance();
	}

	@Override
	public final AppLogRequestBuilder clear() {
		// super.clear resets the unknown fields; the fields below go back to their defaults and
		// the bits to 0, so every has* answers false afterwards.
		super.clear();
		this.id = 0;
		this.pack = "";
		this.lang = "";
		this.cid = 0;
		this.mac = "";
		this.model = "";
		this.brand = "";
		this.country = "";
		this.bitField0_ = 0;
		return this;
	}

	@Override
	public final AppLogRequestBuilder clone() {
		// Copies by building a partial message and merging it into a new builder, so only fields
		// whose bits are set carry over.
		return create().mergeFrom(this.buildPartial());
	}

	@Override
	public final AppLogRequest build() {
		// buildPartial also calls onBuilt, so the check runs on the built result rather than on
		// the builder.
		final AppLogRequest result = this.buildPartial();
		if (!result.isInitialized()) {
			// The message has no public string getters, so the reflective list of missing fields
			// can't be built; this form names none.
			throw new UninitializedMessageException(result);
		}
		return result;
	}

	@Override
	public final AppLogRequest buildPartial() {
		// Values and bits are assigned straight into the new message's fields, so the strings are
		// shared by reference with this builder.
		final AppLogRequest result = new AppLogRequest(this, (byte) 0);
		result.id = this.id;
		result.pack = this.pack;
		result.lang = this.lang;
		result.cid = this.cid;
		result.mac = this.mac;
		result.model = this.model;
		result.brand = this.brand;
		result.country = this.country;
		result.bitField0_ = this.bitField0_;
		this.onBuilt();
		return result;
	}

	@Override
	public final AppLogRequestBuilder mergeFrom(final Message other) {
		// An AppLogRequest takes the typed path below; any other message goes to the base class's
		// reflective merge.
		if (other instanceof AppLogRequest) {
			return this.mergeFrom((AppLogRequest) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public final AppLogRequestBuilder mergeFrom(final AppLogRequest other) {
		// Identity check: merging the shared default instance changes nothing and returns without
		// onChanged. An empty message that is not that instance still goes through the checks.
		if (other == AppLogRequest.getDefaultInstance()) {
			return this;
		}
		// Only fields set in other overwrite this builder, and bits are OR-ed, so a merge never
		// clears a field. E.g. this holds id=5 (bits 0x1) and other only cid=9 (0x8): the result
		// has id=5, cid=9, bits 0x9.
		if (other.hasId()) {
			this.bitField0_ |= 0x1;
			this.id = other.id;
		}
		if (other.hasPack()) {
			this.bitField0_ |= 0x2;
			this.pack = other.pack;
		}
		if (other.hasLang()) {
			this.bitField0_ |= 0x4;
			this.lang = other.lang;
		}
		if (other.hasCid()) {
			this.bitField0_ |= 0x8;
			this.cid = other.cid;
		}
		if (other.hasMac()) {
			this.bitField0_ |= 0x10;
			this.mac = other.mac;
		}
		if (other.hasModel()) {
			this.bitField0_ |= 0x20;
			this.model = other.model;
		}
		if (other.hasBrand()) {
			this.bitField0_ |= 0x40;
			this.brand = other.brand;
		}
		if (other.hasCountry()) {
			this.bitField0_ |= 0x80;
			this.country = other.country;
		}
		this.mergeUnknownFields(other.getUnknownFields());
		this.onChanged();
		return this;
	}

	@Override
	public final AppLogRequestBuilder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
		AppLogRequest parsed = null;
		try {
			// parsePartialFrom does not check that all fields are present, so a message with
			// fields missing parses here and fails only in build.
			parsed = (AppLogRequest) AppLogRequest.PARSER.parsePartialFrom(input, extensionRegistry);
		} catch (InvalidProtocolBufferException e) {
			// On malformed input the fields read before the error are still merged by the finally
			// block, and then the exception goes on to the caller.
			parsed = (AppLogRequest) e.getUnfinishedMessage();
			throw e;
		} finally {
			// parsed stays null when another IOException ended parsing, and then nothing is
			// merged.
			if (parsed != null) {
				this.mergeFrom(parsed);
			}
		}
		return this;
	}

	/**
	 * A single missing bit, e.g. 0x7f without country, makes this false and makes build throw.
	 */
	@Override
	public final boolean isInitialized() {
		// All eight fields are required.
		return this.bitField0_ == 0xff;
	}

	public final boolean hasId() {
		return (this.bitField0_ & 0x1) == 0x1;
	}

	public final int getId() {
		return this.id;
	}

	/**
	 * setId(0) still sets bit 0x1, so a set zero counts as present.
	 */
	public final AppLogRequestBuilder setId(final int value) {
		this.bitField0_ |= 0x1;
		this.id = value;
		this.onChanged();
		return this;
	}

	public final boolean hasPack() {
		return (this.bitField0_ & 0x2) == 0x2;
	}

	public final AppLogRequestBuilder setPack(final String value) {
		// The null check comes before any state change, so a rejected call leaves the bit and the
		// value as they were.
		if (value == null) {
			throw new NullPointerException();
		}
		this.bitField0_ |= 0x2;
		this.pack = value;
		this.onChanged();
		return this;
	}

	public final boolean hasLang() {
		return (this.bitField0_ & 0x4) == 0x4;
	}

	public final AppLogRequestBuilder setLang(final String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.bitField0_ |= 0x4;
		this.lang = value;
		this.onChanged();
		return this;
	}

	public final boolean hasCid() {
		return (this.bitField0_ & 0x8) == 0x8;
	}

	public final int getCid() {
		return this.cid;
	}

	public final AppLogRequestBuilder setCid(final int value) {
		this.bitField0_ |= 0x8;
		this.cid = value;
		this.onChanged();
		return this;
	}

	public final boolean hasMac() {
		return (this.bitField0_ & 0x10) == 0x10;
	}

	public final AppLogRequestBuilder setMac(final String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.bitField0_ |= 0x10;
		this.mac = value;
		this.onChanged();
		return this;
	}

	public final boolean hasModel() {
		return (this.bitField0_ & 0x20) == 0x20;
	}

	public final AppLogRequestBuilder setModel(final String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.bitField0_ |= 0x20;
		this.model = value;
		this.onChanged();
		return this;
	}

	public final boolean hasBrand() {
		return (this.bitField0_ & 0x40) == 0x40;
	}

	public final AppLogRequestBuilder setBrand(final String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.bitField0_ |= 0x40;
		this.brand = value;
		this.onChanged();
		return this;
	}

	public final boolean hasCountry() {
		return (this.bitField0_ & 0x80) == 0x80;
	}

	public final AppLogRequestBuilder setCountry(final String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.bitField0_ |= 0x80;
		this.country = value;
		this.onChanged();
		return this;
	}
}
