/*
 * Holds one banner entry of three fields, photo and url text plus an int type, as a protocol
 * buffer message with its wire parsing, serialization, equality, hashing and a mutable Builder.
 * Bytes enter through the parseFrom overloads, which all go through PARSER into the private stream
 * constructor; it fills the fields by tag and keeps fields it does not recognize. Messages are
 * otherwise made by a Builder, got from newBuilder or toBuilder, whose setters change the
 * builder's own copies of the fields until build or buildPartial copies them into a new Banner.
 * Descriptor and reflection tables come from DiscoverBannerList, and DEFAULT_INSTANCE serves as
 * the empty template for builders and merges.
 */
package com.heytap.ugcvideo.pb.discover;

import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;

public final class Banner extends
        GeneratedMessageV3 implements
        BannerOrBuilder {
public static final long serialVersionUID = 0L;
  // Use Banner.newBuilder() to construct.
  private Banner(GeneratedMessageV3.Builder<?> builder) {
    // Takes only the base state from the builder; buildPartial assigns photo_, url_ and type_
    // directly after this returns.
    super(builder);
  }
  /**
   * Sets the proto3 defaults; the parsing constructor calls this first, so any field missing from
   * the input keeps an empty string or 0.
   */
  public Banner() {
    photo_ = "";
    url_ = "";
    type_ = 0;
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads tag and value pairs until the end of input, storing the three known fields and
   * collecting every other field into unknownFields.
   */
  private Banner(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // The registry is required even though this message has no extensions; a null one fails before
    // any bytes are read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of input, which is how the loop stops on a normal finish.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Unrecognized tags are kept in unknownFields; parseUnknownFieldProto3 returns false on
          // an end-group tag, which also ends this message. The position of default among the
          // cases does not change which case a tag matches.
          default: {
            if (!parseUnknownFieldProto3(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10; tag 18 below is (2 << 3)
          // | 2 for url.
          case 10: {
            java.lang.String s = input.readStringRequireUtf8();

            // If the same field appears more than once in the input, each later value overwrites
            // the earlier one, so the last wins.
            photo_ = s;
            break;
          }
          case 18: {
            java.lang.String s = input.readStringRequireUtf8();

            url_ = s;
            break;
          }
          // Tag 24 is field 3 with wire type 0 (varint), since (3 << 3) | 0 = 24. For example the
          // bytes 0x18 0x05 set type_ to 5.
          case 24: {

            type_ = input.readInt32();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so a caller such as Builder.mergeFrom can keep the
      // fields read before the failure.
      e.setUnfinishedMessage(this);
      throw e;
    } catch (java.io.IOException e) {
      InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
      wrapped.setUnfinishedMessage(this);
      throw wrapped;
    } finally {
      // Runs on success and on failure alike, so even an unfinished message carries the unknown
      // fields gathered so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return DiscoverBannerList.internal_static_com_heytap_ugcvideo_pb_discover_Banner_descriptor;
  }

  @Override
  public GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The shared table is set up lazily on first use; reflective calls such as setField depend on
    // it being initialized for both this class and Builder.
    GeneratedMessageV3.FieldAccessorTable table = DiscoverBannerList.internal_static_com_heytap_ugcvideo_pb_discover_Banner_fieldAccessorTable;
    table.ensureFieldAccessorsInitialized(
            Banner.class, Builder.class);
    return table;
  }

  public static final int PHOTO_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString. getPhoto and getPhotoBytes each store back the form they
   * return, so repeated calls to the same getter skip the conversion. volatile makes the swapped
   * reference visible to other threads.
   */
  public volatile java.lang.Object photo_;
  /**
   * <pre>
   * photo
   * </pre>
   *
   * <code>string photo = 1;</code>
   */
  @Override
  public java.lang.String getPhoto() {
    java.lang.Object ref = photo_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      photo_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * photo
   * </pre>
   *
   * <code>string photo = 1;</code>
   */
  @Override
  public ByteString
      getPhotoBytes() {
    java.lang.Object ref = photo_;
    if (ref instanceof java.lang.String) {
      ByteString b = 
          ByteString.copyFromUtf8((java.lang.String) ref);
      photo_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int URL_FIELD_NUMBER = 2;
  /**
   * Uses the same String-or-ByteString storage as photo_.
   */
  public volatile java.lang.Object url_;
  /**
   * <pre>
   * url
   * </pre>
   *
   * <code>string url = 2;</code>
   */
  @Override
  public java.lang.String getUrl() {
    java.lang.Object ref = url_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      url_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * url
   * </pre>
   *
   * <code>string url = 2;</code>
   */
  @Override
  public ByteString
      getUrlBytes() {
    java.lang.Object ref = url_;
    if (ref instanceof java.lang.String) {
      ByteString b = 
          ByteString.copyFromUtf8((java.lang.String) ref);
      url_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int TYPE_FIELD_NUMBER = 3;
  public int type_;
  /**
   * <code>int32 type = 3;</code>
   */
  @Override
  public int getType() {
    return type_;
  }

  /**
   * Cache of isInitialized: -1 means not yet computed, 1 true, 0 false.
   */
  public byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field here is required, so the check always succeeds and caches 1.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Proto3 rules: empty strings and a zero type are not written, so a default Banner with no
    // unknown fields serializes to zero bytes. Calling getPhotoBytes leaves photo_ in ByteString
    // form, which writeString then emits without re-encoding.
    if (!getPhotoBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, photo_);
    }
    if (!getUrlBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, url_);
    }
    // Any nonzero int is written, including negatives, which take the full ten-byte varint form.
    if (type_ != 0) {
      output.writeInt32(3, type_);
    }
    // Unknown fields are appended after the known ones, so fields this code does not recognize
    // survive a parse and write round trip.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until first computed; later calls return the cached total without walking
    // the fields again.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!getPhotoBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, photo_);
    }
    if (!getUrlBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, url_);
    }
    if (type_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(3, type_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final java.lang.Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof Banner)) {
      // A non-Banner is handed to the superclass, so only Banner instances get the field-by-field
      // comparison below.
      return super.equals(obj);
    }
    Banner other = (Banner) obj;

    boolean result = true;
    // Compares decoded text, so a field held as a String in one message and as a ByteString in the
    // other still compares equal when the characters match.
    result = result && getPhoto()
        .equals(other.getPhoto());
    result = result && getUrl()
        .equals(other.getUrl());
    result = result && (getType()
        == other.getType());
    // Unknown fields count too: two banners with the same known fields but different unrecognized
    // fields are not equal.
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  @Override
  public int hashCode() {
    // memoizedHashCode of 0 means not yet computed; a hash that happens to be 0 is recomputed on
    // every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes the descriptor, then for each field its number times 37 and its value times 53, then
    // the unknown fields times 29; int arithmetic wraps on overflow.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + PHOTO_FIELD_NUMBER;
    hash = (53 * hash) + getPhoto().hashCode();
    hash = (37 * hash) + URL_FIELD_NUMBER;
    hash = (53 * hash) + getUrl().hashCode();
    hash = (37 * hash) + TYPE_FIELD_NUMBER;
    hash = (53 * hash) + getType();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Each parseFrom overload hands its input to PARSER, which builds a Banner through the private
   * stream constructor.
   */
  public static Banner parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Banner parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Banner parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Banner parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Banner parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Banner parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Banner parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    // The InputStream and CodedInputStream variants let plain IOExceptions from the stream reach
    // the caller instead of wrapping them.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static Banner parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and parses only that many bytes, so several banners can be
   * read one after another from the same stream.
   */
  public static Banner parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static Banner parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static Banner parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static Banner parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starting from the default instance always gives a builder with every field at its default.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Banner prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  public Builder toBuilder() {
    // The default instance needs no merge, since merging it would change nothing; any other
    // instance has its non-default fields copied in.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    // The parent lets nested builders report changes upward through onChanged.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Holds its own photo_, url_ and type_; setters change only the builder, and build or
   * buildPartial copy the current values into a new message.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<
        Builder> implements
      BannerOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return DiscoverBannerList.internal_static_com_heytap_ugcvideo_pb_discover_Banner_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      GeneratedMessageV3.FieldAccessorTable table = DiscoverBannerList.internal_static_com_heytap_ugcvideo_pb_discover_Banner_fieldAccessorTable;
      table.ensureFieldAccessorsInitialized(
              Banner.class, Builder.class);
      return table;
    }

    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }

    @Override
    public Builder clear() {
      // Resets the base state, including unknown fields, then the three fields to the same
      // defaults as the no-argument Banner constructor.
      super.clear();
      photo_ = "";

      url_ = "";

      type_ = 0;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return DiscoverBannerList.internal_static_com_heytap_ugcvideo_pb_discover_Banner_descriptor;
    }

    @Override
    public Banner getDefaultInstanceForType() {
      return Banner.getDefaultInstance();
    }

    @Override
    public Banner build() {
      // buildPartial does the work; the initialization check cannot fail here because this message
      // has no required fields.
      Banner result = buildPartial();
      if (!result.isInitialized()) {
        throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public Banner buildPartial() {
      // Copies the field references as they stand, so a String or ByteString object is shared
      // between the builder and the new message.
      Banner result = new Banner(this);
      result.photo_ = photo_;
      result.url_ = url_;
      result.type_ = type_;
      onBuilt();
      return result;
    }
    @Override
    public Builder clone() {
      return (Builder) super.clone();
    }
    /**
     * These reflective methods delegate to the superclass and return this so calls can be chained
     * with the typed Builder.
     */
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      super.setField(field, value);
      return this;
    }
    @Override
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      super.clearField(field);
      return this;
    }
    @Override
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      super.clearOneof(oneof);
      return this;
    }
    @Override
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      super.setRepeatedField(field, index, value);
      return this;
    }
    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      super.addRepeatedField(field, value);
      return this;
    }
    @Override
    public Builder mergeFrom(Message other) {
      // Another Banner takes the typed path below; any other Message goes through the superclass's
      // descriptor-based merge.
      if (other instanceof Banner) {
        return mergeFrom((Banner)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(Banner other) {
      // Merging the default instance would change nothing, so it returns at once without calling
      // onChanged.
      if (other == Banner.getDefaultInstance()) return this;
      // Only non-default values overwrite the builder: an empty photo or url, or a zero type, in
      // other leaves the builder's current value in place.
      if (!other.getPhoto().isEmpty()) {
        // The stored object is copied as is, String or ByteString, with no UTF-8 check or conversion.
        photo_ = other.photo_;
        onChanged();
      }
      if (!other.getUrl().isEmpty()) {
        url_ = other.url_;
        onChanged();
      }
      if (other.getType() != 0) {
        setType(other.getType());
      }
      // Unknown fields from other are added to the builder's own rather than replacing them.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // Parses a full Banner from the stream and then merges it, so existing builder values are
      // kept wherever the parsed message has defaults.
      Banner parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error, the fields read before the error are taken from the exception, and the
        // cause is rethrown as an IOException when it was one.
        parsedMessage = (Banner) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          // Runs on both the success and failure paths, so a partial parse still merges what was
          // read before the exception propagates.
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Uses the same String-or-ByteString storage as the message field, with each getter storing back the
     * form it returns.
     */
    public java.lang.Object photo_ = "";
    /**
     * <pre>
     * photo
     * </pre>
     *
     * <code>string photo = 1;</code>
     */
    @Override
    public java.lang.String getPhoto() {
      java.lang.Object ref = photo_;
      // Same caching as the message getter: a ByteString is decoded once and replaced by the
      // String it yields.
      if (!(ref instanceof java.lang.String)) {
        ByteString bs =
            (ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        photo_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    /**
     * <pre>
     * photo
     * </pre>
     *
     * <code>string photo = 1;</code>
     */
    @Override
    public ByteString
        getPhotoBytes() {
      java.lang.Object ref = photo_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((java.lang.String) ref);
        photo_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * photo
     * </pre>
     *
     * <code>string photo = 1;</code>
     */
    public Builder setPhoto(
        java.lang.String value) {
      // A null string is refused; clearPhoto is the way back to the empty default.
      if (value == null) {
    throw new NullPointerException();
  }
  
      photo_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * photo
     * </pre>
     *
     * <code>string photo = 1;</code>
     */
    public Builder clearPhoto() {
      
      // The default instance's photo is the empty string set by the no-argument constructor.
      photo_ = getDefaultInstance().getPhoto();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * photo
     * </pre>
     *
     * <code>string photo = 1;</code>
     */
    public Builder setPhotoBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected before being stored, keeping the field decodable
  // as text.
  checkByteStringIsUtf8(value);
      
      photo_ = value;
      onChanged();
      return this;
    }

    /**
     * Same String-or-ByteString storage as photo_, starting empty.
     */
    public java.lang.Object url_ = "";
    /**
     * <pre>
     * url
     * </pre>
     *
     * <code>string url = 2;</code>
     */
    @Override
    public java.lang.String getUrl() {
      java.lang.Object ref = url_;
      if (!(ref instanceof java.lang.String)) {
        ByteString bs =
            (ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        url_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    /**
     * <pre>
     * url
     * </pre>
     *
     * <code>string url = 2;</code>
     */
    @Override
    public ByteString
        getUrlBytes() {
      java.lang.Object ref = url_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((java.lang.String) ref);
        url_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * url
     * </pre>
     *
     * <code>string url = 2;</code>
     */
    public Builder setUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      url_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * url
     * </pre>
     *
     * <code>string url = 2;</code>
     */
    public Builder clearUrl() {
      
      url_ = getDefaultInstance().getUrl();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * url
     * </pre>
     *
     * <code>string url = 2;</code>
     */
    public Builder setUrlBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      url_ = value;
      onChanged();
      return this;
    }

    public int type_ ;
    /**
     * <code>int32 type = 3;</code>
     */
    @Override
    public int getType() {
      return type_;
    }
    /**
     * <code>int32 type = 3;</code>
     */
    public Builder setType(int value) {
      
      // Any int is accepted, including negatives and 0, with no range check.
      type_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 type = 3;</code>
     */
    public Builder clearType() {
      
      // Zero is the proto3 default, so a cleared type is left out of serialization and ignored by
      // mergeFrom.
      type_ = 0;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Uses the proto3 form of the setter so the given set replaces the builder's unknown fields.
      super.setUnknownFieldsProto3(unknownFields);
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }
  }

  /**
   * Built by the no-argument constructor, with photo and url empty and type 0. newBuilder,
   * toBuilder and mergeFrom compare against this exact instance.
   */
  public static final Banner DEFAULT_INSTANCE;
  static {
    // Built once when the class loads, before any builder or parser uses it.
    DEFAULT_INSTANCE = new Banner();
  }

  public static Banner getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final Parser<Banner>
      PARSER = new com.google.protobuf.AbstractParser<Banner>() {
    @Override
    public Banner parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse creates a new Banner through the stream constructor, which fills the fields as
      // it reads.
      return new Banner(input, extensionRegistry);
    }
  };

  /**
   * Returns the same shared parser instance as PARSER and getParserForType.
   */
  public static Parser<Banner> parser() {
    return PARSER;
  }

  @Override
  public Parser<Banner> getParserForType() {
    return PARSER;
  }

  @Override
  public Banner getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
