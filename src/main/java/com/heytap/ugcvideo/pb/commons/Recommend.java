/*
 * Holds one text field, the algorithm type under field number 1, as an immutable protobuf message
 * with a mutable Builder. Bytes come in through PARSER, whose parsePartialFrom runs the private
 * stream constructor, and every static parseFrom overload goes through PARSER. Bytes go out
 * through writeTo and getSerializedSize, which skip the field when it is empty. The message and
 * the Builder each keep the value in an Object slot that may hold a String or a ByteString.
 * DEFAULT_INSTANCE is the empty message that newBuilder starts from and that toBuilder and
 * mergeFrom test against by identity.
 */
package com.heytap.ugcvideo.pb.commons;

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

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code com.heytap.ugcvideo.pb.commons.Recommend}
 */
public  final class Recommend extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.heytap.ugcvideo.pb.commons.Recommend)
    RecommendOrBuilder {
public static final long serialVersionUID = 0L;
  // Use Recommend.newBuilder() to construct.
  private Recommend(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  public Recommend() {
    // Empty string is the proto3 default, so an unset field reads as "" and is never null.
    algorithmType_ = "";
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  private Recommend(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Chaining to the no-argument constructor sets the field to "" before parsing, so a stream
    // without tag 10 leaves it empty.
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        // A tag packs the field number and wire type as (number << 3) | type, so field 1 with
        // length-delimited type 2 gives (1 << 3) | 2 = 10.
        switch (tag) {
          // readTag returns 0 at the end of the input, which ends the loop.
          case 0:
            done = true;
            break;
          case 10: {
            // Invalid UTF-8 throws InvalidProtocolBufferException here instead of being stored. A
            // repeated tag 10 overwrites the earlier value, so the last one wins.
            String s = input.readStringRequireUtf8();

            algorithmType_ = s;
            break;
          }
          default: {
            // Unrecognized fields are copied into unknownFields so they survive re-serialization.
            // A false return, such as for an end-group tag, stops parsing.
            if (!parseUnknownFieldProto3(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching the partly filled message lets a caller such as Builder.mergeFrom recover
      // whatever was read before the error.
      e.setUnfinishedMessage(this);
      throw e;
    } catch (IOException e) {
      InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(
          e);
      wrapped.setUnfinishedMessage(this);
      throw wrapped;
    } finally {
      // Runs on success and failure alike, so even a partial message has its unknown fields set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Common.internal_static_com_heytap_ugcvideo_pb_commons_Recommend_descriptor;
  }

  @Override
  public GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    GeneratedMessageV3.FieldAccessorTable table = Common.internal_static_com_heytap_ugcvideo_pb_commons_Recommend_fieldAccessorTable;
    table.ensureFieldAccessorsInitialized(
            Recommend.class, Builder.class);
    return table;
  }

  public static final int ALGORITHM_TYPE_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString. Each getter converts to the form it needs and stores that form
   * back. The field is volatile, so the stored form is visible to other threads.
   */
  public volatile Object algorithmType_;
  /**
   * <pre>
   * 推荐算法类型
   * </pre>
   *
   * <code>string algorithm_type = 1;</code>
   */
  @Override
  public String getAlgorithmType() {
    Object ref = algorithmType_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      algorithmType_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * 推荐算法类型
   * </pre>
   *
   * <code>string algorithm_type = 1;</code>
   */
  @Override
  public ByteString
      getAlgorithmTypeBytes() {
    Object ref = algorithmType_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      algorithmType_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * -1 means not yet checked, 1 true, 0 false. With no required fields, the first call stores 1
   * and every later call returns true.
   */
  public byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Calling the bytes getter converts the slot to a ByteString first, so the write below works
    // from bytes. An empty value is omitted, so a default message writes only its unknown fields.
    if (!getAlgorithmTypeBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, algorithmType_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until the first call, which computes the size and stores it for later
    // calls.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!getAlgorithmTypeBytes().isEmpty()) {
      // The size is tag plus length prefix plus bytes: "abc" costs 1 + 1 + 3 = 5.
      size += GeneratedMessageV3.computeStringSize(1, algorithmType_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof Recommend)) {
      // Objects that are not a Recommend fall back to the superclass comparison rather than
      // returning false outright.
      return super.equals(obj);
    }
    Recommend other = (Recommend) obj;

    // Compares the decoded text, so one side holding a String and the other a ByteString still
    // match when the characters agree.
    if (!getAlgorithmType()
        .equals(other.getAlgorithmType())) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero doubles as the "not computed" mark, so a hash that works out to 0 is recomputed on each
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixes the descriptor, the field number and the text with distinct multipliers, so messages
    // of other types with equal text still tend to hash apart.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + ALGORITHM_TYPE_FIELD_NUMBER;
    hash = (53 * hash) + getAlgorithmType().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static Recommend parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    // The ByteBuffer, ByteString and byte array overloads all use PARSER and throw
    // InvalidProtocolBufferException on malformed input.
    return PARSER.parseFrom(data);
  }
  public static Recommend parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Recommend parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Recommend parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Recommend parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Recommend parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Recommend parseFrom(InputStream input)
      throws IOException {
    // The stream overloads go through parseWithIOException, which lets a stream's own IOException
    // reach the caller rather than wrapping it.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static Recommend parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static Recommend parseDelimitedFrom(InputStream input)
      throws IOException {
    // The delimited form first reads a varint length, then parses exactly that many bytes, so
    // several messages can share one stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static Recommend parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static Recommend parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static Recommend parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Building from the default instance gives an empty builder, because toBuilder returns a fresh
    // Builder for it.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Recommend prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Any other message is copied into the new builder by mergeFrom.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    // The parent receives change notices from this builder through onChanged.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * 推荐算法
   * </pre>
   *
   * Protobuf type {@code com.heytap.ugcvideo.pb.commons.Recommend}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.heytap.ugcvideo.pb.commons.Recommend)
      RecommendOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Common.internal_static_com_heytap_ugcvideo_pb_commons_Recommend_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      GeneratedMessageV3.FieldAccessorTable table = Common.internal_static_com_heytap_ugcvideo_pb_commons_Recommend_fieldAccessorTable;
      table.ensureFieldAccessorsInitialized(
              Recommend.class, Builder.class);
      return table;
    }

    // Construct using com.heytap.ugcvideo.pb.commons.Recommend.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // The branch is empty because the message has no nested message fields that would need field
      // builders.
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }

    @Override
    public Builder clear() {
      super.clear();
      // Resets to "", the same value a new builder starts with.
      algorithmType_ = "";

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Common.internal_static_com_heytap_ugcvideo_pb_commons_Recommend_descriptor;
    }

    @Override
    public Recommend getDefaultInstanceForType() {
      return Recommend.getDefaultInstance();
    }

    @Override
    public Recommend build() {
      Recommend result = buildPartial();
      // isInitialized always returns true here, so build never throws and behaves like
      // buildPartial.
      if (!result.isInitialized()) {
        throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public Recommend buildPartial() {
      Recommend result = new Recommend(this);
      // The stored object is handed over as is, String or ByteString, with no conversion.
      result.algorithmType_ = algorithmType_;
      // onBuilt is called after the result is filled in.
      onBuilt();
      return result;
    }
    @Override
    public Builder clone() {
      return super.clone();
    }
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
      // Another Recommend takes the typed path below. Other messages go through the reflective
      // superclass merge.
      if (other instanceof Recommend) {
        return mergeFrom((Recommend)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(Recommend other) {
      // Merging the shared empty instance changes nothing, so it returns at once.
      if (other == Recommend.getDefaultInstance()) return this;
      // Only non-empty text overwrites: merging "" into a builder holding "x" keeps "x", while
      // merging "y" replaces it.
      if (!other.getAlgorithmType().isEmpty()) {
        algorithmType_ = other.algorithmType_;
        onChanged();
      }
      // Unknown fields are merged, not replaced, so fields from both sides are kept.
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
        throws IOException {
      Recommend parsedMessage = null;
      try {
        // If parsing fails, the catch takes the partial message, and the finally block merges it
        // before the unwrapped exception propagates.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (Recommend) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Starts as "" and, like the message's field, may hold a String or a ByteString.
     */
    public Object algorithmType_ = "";
    /**
     * <pre>
     * 推荐算法类型
     * </pre>
     *
     * <code>string algorithm_type = 1;</code>
     */
    @Override
    public String getAlgorithmType() {
      Object ref = algorithmType_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        algorithmType_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 推荐算法类型
     * </pre>
     *
     * <code>string algorithm_type = 1;</code>
     */
    @Override
    public ByteString
        getAlgorithmTypeBytes() {
      Object ref = algorithmType_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        algorithmType_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 推荐算法类型
     * </pre>
     *
     * <code>string algorithm_type = 1;</code>
     */
    public Builder setAlgorithmType(
        String value) {
      // Null is rejected here so the field can never become null.
      if (value == null) {
    throw new NullPointerException();
  }

      algorithmType_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 推荐算法类型
     * </pre>
     *
     * <code>string algorithm_type = 1;</code>
     */
    public Builder clearAlgorithmType() {
      
      // Resets to the default instance's value, which is "".
      algorithmType_ = Recommend.getDefaultInstance().getAlgorithmType();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 推荐算法类型
     * </pre>
     *
     * <code>string algorithm_type = 1;</code>
     */
    public Builder setAlgorithmTypeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is rejected with an IllegalArgumentException before it can be stored.
  com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      
      algorithmType_ = value;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Replaces the unknown fields using the proto3 variant of the setter in the superclass.
      super.setUnknownFieldsProto3(unknownFields);
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:com.heytap.ugcvideo.pb.commons.Recommend)
  }

  // @@protoc_insertion_point(class_scope:com.heytap.ugcvideo.pb.commons.Recommend)
  public static final Recommend DEFAULT_INSTANCE;
  static {
    // Created with the no-argument constructor, so its algorithm type is "" and it has no unknown
    // fields.
    DEFAULT_INSTANCE = new Recommend();
  }

  public static Recommend getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final Parser<Recommend>
      PARSER = new com.google.protobuf.AbstractParser<Recommend>() {
    @Override
    public Recommend parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse builds a new message through the private stream constructor. parseFrom on the
      // parser then checks initialization, which always passes here.
      return new Recommend(input, extensionRegistry);
    }
  };

  public static Parser<Recommend> parser() {
    return PARSER;
  }

  @Override
  public Parser<Recommend> getParserForType() {
    return PARSER;
  }

  @Override
  public Recommend getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
