/*
 * Holds a protocol buffer message with an enum target type, an optional TargetVideo, an optional
 * Comment and a repeated list of LikeBaseRemind entries, together with its wire parser and a
 * mutable Builder. Every static parseFrom overload hands bytes to PARSER, whose parsePartialFrom
 * runs the stream constructor that reads tags until end of input. Builder keeps each field either
 * as a plain value or inside a lazily created field builder, and buildPartial copies whichever one
 * is active into a new instance. writeTo and getSerializedSize walk the fields in field-number
 * order and leave out those at their defaults, and the size and hash are cached after first use.
 */
package com.heytap.ugcvideo.pb.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <pre>
 * 点赞提醒消息
 * </pre>
 */
public final class AggLikeRemind extends
    GeneratedMessageV3 implements
    AggLikeRemindOrBuilder {

  public static final long serialVersionUID = 0L;

  // Use AggLikeRemind.newBuilder() to construct.
  private AggLikeRemind(GeneratedMessageV3.Builder<?> builder) {
    // The superclass constructor takes only builder-level state such as unknown fields;
    // buildPartial assigns each declared field on the new instance right after this call.
    super(builder);
  }

  /**
   * Runs for DEFAULT_INSTANCE and as the first step of parsing, so list getters always see an
   * empty list instead of null.
   */
  public AggLikeRemind() {
    targetType_ = 0;
    likeBaseRemind_ = Collections.emptyList();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  private AggLikeRemind(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Applies the defaults first, so any field missing from the input keeps its default value
    // after parsing.
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 0x00000008 records whether likeBaseRemind_ has been swapped for a fresh ArrayList during
    // this parse; the finally block checks it to decide whether the list needs freezing.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left by three, ORed with the wire type, and readTag
        // returns 0 at end of input, which ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Unrecognised tags go into unknownFields so they are written back out by writeTo; a
            // false return, as for an end-group tag, stops the loop.
            if (!parseUnknownFieldProto3(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 8 is field 1 with wire type 0 (varint). The raw number is stored even when no
          // TargetType constant matches it.
          case 8: {

            targetType_ = input.readEnum();
            break;
          }
          // Tag 18 is field 2 (2<<3 | 2, length-delimited). When field 2 appears more than once,
          // each later copy is merged into the earlier one rather than replacing it.
          case 18: {

            TargetVideo.Builder subBuilder = null;
            if (targetVideo_ != null) {
              subBuilder = targetVideo_.toBuilder();
            }
            targetVideo_ = input.readMessage(TargetVideo.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(targetVideo_);
              targetVideo_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 26 is field 3 (3<<3 | 2); repeated occurrences are merged the same way as the
          // video field.
          case 26: {
            Comment.Builder subBuilder = null;
            if (targetComment_ != null) {
              subBuilder = targetComment_.toBuilder();
            }
            targetComment_ = input.readMessage(Comment.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(targetComment_);
              targetComment_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 34 is field 4 (4<<3 | 2). Each occurrence appends one element; the first
          // occurrence swaps the shared empty list for a new ArrayList and sets the bit.
          case 34: {
            if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
              likeBaseRemind_ = new ArrayList<LikeBaseRemind>();
              mutable_bitField0_ |= 0x00000008;
            }
            likeBaseRemind_.add(
                input.readMessage(LikeBaseRemind.parser(), extensionRegistry));
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message to the exception, so a caller can recover the fields
      // read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Any other I/O failure is wrapped so callers only need to handle
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so even a partial message holds an unmodifiable
      // list.
      if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
        likeBaseRemind_ = Collections.unmodifiableList(likeBaseRemind_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor
  getDescriptor() {
    return MessageCenter.internal_static_com_heytap_ugcvideo_pb_message_AggLikeRemind_descriptor;
  }

  @Override
  public FieldAccessorTable
  internalGetFieldAccessorTable() {
    return MessageCenter.internal_static_com_heytap_ugcvideo_pb_message_AggLikeRemind_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            AggLikeRemind.class, Builder.class);
  }

  /**
   * Set to 0 by buildPartial on each built instance.
   */
  public int bitField0_;
  public static final int TARGETTYPE_FIELD_NUMBER = 1;
  /**
   * Holds the raw wire number, which may match no TargetType constant.
   */
  public int targetType_;

  /**
   * <pre>
   * 目标类型，视频或者评论
   * </pre>
   *
   * @return The enum numeric value on the wire for targetType.
   */
  @Override public int getTargetTypeValue() {
    return targetType_;
  }

  /**
   * <pre>
   * 目标类型，视频或者评论
   * </pre>
   *
   * @return The targetType.
   */
  @Override public TargetType getTargetType() {
    // valueOf yields null for numbers without a constant; those map to UNRECOGNIZED, e.g. a stored
    // 99 with no matching constant reads back as UNRECOGNIZED, while getTargetTypeValue still
    // returns 99.
    TargetType result = TargetType.valueOf(targetType_);
    return result == null ? TargetType.UNRECOGNIZED : result;
  }

  public static final int TARGET_VIDEO_FIELD_NUMBER = 2;
  public TargetVideo targetVideo_;

  /**
   * <pre>
   * 目标视频
   * </pre>
   *
   * @return Whether the targetVideo field is set.
   */
  @Override
  public boolean hasTargetVideo() {
    // Presence means non-null. The getter below returns the default instance when absent, so only
    // this method tells absent apart from an empty value.
    return targetVideo_ != null;
  }

  /**
   * <pre>
   * 目标视频
   * </pre>
   *
   * @return The targetVideo.
   */
  @Override
  public TargetVideo getTargetVideo() {
    return targetVideo_ == null ? TargetVideo.getDefaultInstance() : targetVideo_;
  }

  /**
   * <pre>
   * 目标视频
   * </pre>
   */
  @Override
  public TargetVideoOrBuilder getTargetVideoOrBuilder() {
    return getTargetVideo();
  }

  public static final int TARGET_COMMENT_FIELD_NUMBER = 3;
  public Comment targetComment_;

  /**
   * <pre>
   * 目标评论
   * </pre>
   *
   * @return Whether the targetComment field is set.
   */
  @Override
  public boolean hasTargetComment() {
    return targetComment_ != null;
  }

  /**
   * <pre>
   * 目标评论
   * </pre>
   *
   * @return The targetComment.
   */
  @Override
  public Comment getTargetComment() {
    return targetComment_ == null ? Comment.getDefaultInstance() : targetComment_;
  }

  /**
   * <pre>
   * 目标评论
   * </pre>
   */
  @Override
  public CommentOrBuilder getTargetCommentOrBuilder() {
    return getTargetComment();
  }

  public static final int LIKEBASEREMIND_FIELD_NUMBER = 4;
  public List<LikeBaseRemind> likeBaseRemind_;

  /**
   * <pre>
   * 点赞用户
   * </pre>
   */
  @Override
  public List<LikeBaseRemind> getLikeBaseRemindList() {
    // Returns the stored list itself: the shared empty list, or the unmodifiable list set by
    // parsing or buildPartial.
    return likeBaseRemind_;
  }

  /**
   * <pre>
   * 点赞用户
   * </pre>
   */
  @Override
  public List<? extends LikeBaseRemindOrBuilder>
  getLikeBaseRemindOrBuilderList() {
    return likeBaseRemind_;
  }

  /**
   * <pre>
   * 点赞用户
   * </pre>
   */
  @Override
  public int getLikeBaseRemindCount() {
    return likeBaseRemind_.size();
  }

  /**
   * <pre>
   * 点赞用户
   * </pre>
   */
  @Override
  public LikeBaseRemind getLikeBaseRemind(int index) {
    // Throws IndexOutOfBoundsException for an index outside 0 to size-1.
    return likeBaseRemind_.get(index);
  }

  /**
   * <pre>
   * 点赞用户
   * </pre>
   */
  @Override
  public LikeBaseRemindOrBuilder getLikeBaseRemindOrBuilder(
      int index) {
    return likeBaseRemind_.get(index);
  }

  /**
   * Cache: -1 means not yet computed, 1 true, 0 false.
   */
  public byte memoizedIsInitialized = -1;

  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    // The message has no required fields, so the first check always stores and returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // targetType is written only when it differs from TO_VIDEO's number, which keeps the default
    // off the wire; getSerializedSize applies the same rule, so the two must change together.
    if (this.targetType_ != TargetType.TO_VIDEO.getNumber()) {
      output.writeEnum(1, this.targetType_);
    }
    // A present message field is written even when its content equals the default instance.
    if (this.targetVideo_ != null) {
      output.writeMessage(2, getTargetVideo());
    }
    if (this.targetComment_ != null) {
      output.writeMessage(3, getTargetComment());
    }
    // Each element becomes its own length-delimited record with field number 4, in list order; the
    // parser appends them back in the same order.
    for (int i = 0; i < likeBaseRemind_.size(); i++) {
      output.writeMessage(4, likeBaseRemind_.get(i));
    }
    // Unknown fields kept from parsing are written after all known fields.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1, meaning not yet computed; later calls reuse the first result.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (this.targetType_ != TargetType.TO_VIDEO.getNumber()) {
      // A tag for field 1 takes one byte, so a targetType of 1 costs 1 tag byte plus 1 varint
      // byte, 2 in total.
      size += CodedOutputStream
          .computeEnumSize(1, this.targetType_);
    }
    if (this.targetVideo_ != null) {
      // Counts the tag, the varint length prefix and the nested body.
      size += CodedOutputStream
          .computeMessageSize(2, getTargetVideo());
    }
    if (this.targetComment_ != null) {
      size += CodedOutputStream
          .computeMessageSize(3, getTargetComment());
    }
    for (int i = 0; i < likeBaseRemind_.size(); i++) {
      size += CodedOutputStream
          .computeMessageSize(4, likeBaseRemind_.get(i));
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
    if (!(obj instanceof AggLikeRemind)) {
      // Objects of other types are compared by the superclass's descriptor-based equality.
      return super.equals(obj);
    }
    AggLikeRemind other = (AggLikeRemind) obj;

    // Raw numbers are compared, so two unrecognised types count as equal only when their numbers
    // match.
    if (targetType_ != other.targetType_) return false;
    // Presence is compared before content, so an absent video is not equal to a present video that
    // holds default values.
    if (hasTargetVideo() != other.hasTargetVideo()) return false;
    if (hasTargetVideo()) {
      if (!getTargetVideo()
          .equals(other.getTargetVideo())) return false;
    }
    if (hasTargetComment() != other.hasTargetComment()) return false;
    if (hasTargetComment()) {
      if (!getTargetComment()
          .equals(other.getTargetComment())) return false;
    }
    // Lists are equal only with the same elements in the same order.
    if (!getLikeBaseRemindList()
        .equals(other.getLikeBaseRemindList())) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed, so a hash that really works out to 0 is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each field's number is mixed in before its value, so the same value in different fields
    // gives different hashes; e.g. with only targetType 0 set, hash = 53 * (37 * (779 +
    // descriptorHash) + 1) + 0.
    int hash = 779;
    hash = hash + getDescriptor().hashCode();
    hash = (37 * hash) + TARGETTYPE_FIELD_NUMBER;
    hash = (53 * hash) + targetType_;
    if (hasTargetVideo()) {
      hash = (37 * hash) + TARGET_VIDEO_FIELD_NUMBER;
      hash = (53 * hash) + getTargetVideo().hashCode();
    }
    if (hasTargetComment()) {
      hash = (37 * hash) + TARGET_COMMENT_FIELD_NUMBER;
      hash = (53 * hash) + getTargetComment().hashCode();
    }
    // An empty list adds nothing, matching how equals treats two empty lists.
    if (getLikeBaseRemindCount() > 0) {
      hash = (37 * hash) + LIKEBASEREMIND_FIELD_NUMBER;
      hash = (53 * hash) + getLikeBaseRemindList().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static AggLikeRemind parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // The byte array, ByteBuffer and ByteString overloads all go through PARSER to the stream
    // constructor and report bad input as InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }

  public static AggLikeRemind parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static AggLikeRemind parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static AggLikeRemind parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static AggLikeRemind parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static AggLikeRemind parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static AggLikeRemind parseFrom(InputStream input)
      throws IOException {
    // The stream overloads use parseWithIOException, which rethrows underlying stream failures as
    // plain IOException.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }

  public static AggLikeRemind parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static AggLikeRemind parseDelimitedFrom(InputStream input)
      throws IOException {
    // Delimited parsing first reads a varint length and then exactly that many bytes, so several
    // messages can follow one another on one stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static AggLikeRemind parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static AggLikeRemind parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }

  public static AggLikeRemind parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starting from the default instance, toBuilder returns a fresh empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(AggLikeRemind prototype) {
    // Copies every set field of the prototype into the new builder through the typed mergeFrom.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so an empty Builder skips the merge.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // A builder with a parent reports its changes upward, which nested field builders rely on.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * 点赞提醒消息
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      AggLikeRemindOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return MessageCenter.internal_static_com_heytap_ugcvideo_pb_message_AggLikeRemind_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return MessageCenter.internal_static_com_heytap_ugcvideo_pb_message_AggLikeRemind_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              AggLikeRemind.class, Builder.class);
    }

    // Construct using AggLikeRemind.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // When the library flag asks for field builders at all times, the list builder is created up
      // front rather than on first use.
      if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        getLikeBaseRemindFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      // Field builders for the single messages are dropped rather than cleared, which detaches any
      // nested builder a caller still holds.
      targetType_ = 0;

      if (targetVideoBuilder_ == null) {
        targetVideo_ = null;
      } else {
        targetVideo_ = null;
        targetVideoBuilder_ = null;
      }
      if (targetCommentBuilder_ == null) {
        targetComment_ = null;
      } else {
        targetComment_ = null;
        targetCommentBuilder_ = null;
      }
      if (likeBaseRemindBuilder_ == null) {
        likeBaseRemind_ = Collections.emptyList();
        // Clearing the bit marks the list as not owned, so the next edit copies it instead of
        // writing into the shared empty list.
        bitField0_ = (bitField0_ & ~0x00000008);
      } else {
        // The list builder is kept and emptied, since it stays the list's owner once created.
        likeBaseRemindBuilder_.clear();
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return MessageCenter.internal_static_com_heytap_ugcvideo_pb_message_AggLikeRemind_descriptor;
    }

    @Override
    public AggLikeRemind getDefaultInstanceForType() {
      return AggLikeRemind.getDefaultInstance();
    }

    @Override
    public AggLikeRemind build() {
      // isInitialized always returns true, so this check never throws for this message.
      AggLikeRemind result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public AggLikeRemind buildPartial() {
      AggLikeRemind result = new AggLikeRemind(this);
      int from_bitField0_ = bitField0_;
      result.targetType_ = targetType_;
      if (targetVideoBuilder_ == null) {
        result.targetVideo_ = targetVideo_;
      } else {
        // An active field builder holds the current value, and its build gives the nested message.
        result.targetVideo_ = targetVideoBuilder_.build();
      }
      if (targetCommentBuilder_ == null) {
        result.targetComment_ = targetComment_;
      } else {
        result.targetComment_ = targetCommentBuilder_.build();
      }
      if (likeBaseRemindBuilder_ == null) {
        // The list is frozen and the ownership bit cleared, so the built message and this builder
        // share one unmodifiable list; a later edit in the builder copies it first and leaves the
        // built message as it was.
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          likeBaseRemind_ = Collections.unmodifiableList(likeBaseRemind_);
          bitField0_ = (bitField0_ & ~0x00000008);
        }
        result.likeBaseRemind_ = likeBaseRemind_;
      } else {
        result.likeBaseRemind_ = likeBaseRemindBuilder_.build();
      }
      result.bitField0_ = 0;
      // Marks the builder clean so that later edits report changes to a parent builder again.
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
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public Builder mergeFrom(Message other) {
      // Same-type messages take the typed merge; any other message goes through the reflective
      // merge of the superclass.
      if (other instanceof AggLikeRemind) {
        return mergeFrom((AggLikeRemind)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(AggLikeRemind other) {
      // Merging the default instance changes nothing, so it returns at once.
      if (other == AggLikeRemind.getDefaultInstance()) return this;
      // A 0 in other never overwrites; e.g. this holds 2 and other holds 0, the result stays 2.
      if (other.targetType_ != 0) {
        setTargetTypeValue(other.getTargetTypeValue());
      }
      // Present message fields are merged field by field into the existing value rather than
      // replacing it.
      if (other.hasTargetVideo()) {
        mergeTargetVideo(other.getTargetVideo());
      }
      if (other.hasTargetComment()) {
        mergeTargetComment(other.getTargetComment());
      }
      if (likeBaseRemindBuilder_ == null) {
        if (!other.likeBaseRemind_.isEmpty()) {
          if (likeBaseRemind_.isEmpty()) {
            // With an empty own list, the other message's unmodifiable list is shared directly and
            // the bit cleared, so a later add copies it; with 2 own and 3 incoming elements, the
            // list is copied and grows to 5.
            likeBaseRemind_ = other.likeBaseRemind_;
            bitField0_ = (bitField0_ & ~0x00000008);
          } else {
            ensureLikeBaseRemindIsMutable();
            likeBaseRemind_.addAll(other.likeBaseRemind_);
          }
          onChanged();
        }
      } else {
        if (!other.likeBaseRemind_.isEmpty()) {
          if (likeBaseRemindBuilder_.isEmpty()) {
            // An empty list builder is dropped and the incoming list adopted directly, then
            // recreated only if the library flag forces field builders.
            likeBaseRemindBuilder_.dispose();
            likeBaseRemindBuilder_ = null;
            likeBaseRemind_ = other.likeBaseRemind_;
            bitField0_ = (bitField0_ & ~0x00000008);
            likeBaseRemindBuilder_ =
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                    getLikeBaseRemindFieldBuilder() : null;
          } else {
            likeBaseRemindBuilder_.addAllMessages(other.likeBaseRemind_);
          }
        }
      }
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
      AggLikeRemind parsedMessage = null;
      try {
        // parsePartialFrom skips the initialization check, leaving any checking to build.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error the partly read message is recovered, and the finally block merges it
        // before the exception leaves, so the builder keeps every field read up to the failure.
        parsedMessage = (AggLikeRemind) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    public int bitField0_;

    public int targetType_ = 0;

    /**
     * <pre>
     * 目标类型，视频或者评论
     * </pre>
     *
     * @return The enum numeric value on the wire for targetType.
     */
    @Override public int getTargetTypeValue() {
      return targetType_;
    }

    /**
     * <pre>
     * 目标类型，视频或者评论
     * </pre>
     *
     * @param value The enum numeric value on the wire for targetType to set.
     * @return This builder for chaining.
     */
    public Builder setTargetTypeValue(int value) {
      // No range check: any number is stored, and numbers without a constant read back from
      // getTargetType as UNRECOGNIZED.
      targetType_ = value;
      onChanged();
      return this;
    }

    /**
     * <pre>
     * 目标类型，视频或者评论
     * </pre>
     *
     * @return The targetType.
     */
    @Override
    public TargetType getTargetType() {
      TargetType result = TargetType.valueOf(targetType_);
      return result == null ? TargetType.UNRECOGNIZED : result;
    }

    /**
     * <pre>
     * 目标类型，视频或者评论
     * </pre>
     *
     * @param value The targetType to set.
     * @return This builder for chaining.
     */
    public Builder setTargetType(TargetType value) {
      if (value == null) {
        throw new NullPointerException();
      }

      targetType_ = value.getNumber();
      onChanged();
      return this;
    }

    /**
     * <pre>
     * 目标类型，视频或者评论
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearTargetType() {

      targetType_ = 0;
      onChanged();
      return this;
    }

    /**
     * At most one of targetVideo_ and targetVideoBuilder_ holds the value; once the field builder
     * exists, targetVideo_ is set to null.
     */
    public TargetVideo targetVideo_ = null;
    public SingleFieldBuilderV3<
        TargetVideo, TargetVideo.Builder, TargetVideoOrBuilder> targetVideoBuilder_;

    /**
     * <pre>
     * 目标视频
     * </pre>
     *
     * @return Whether the targetVideo field is set.
     */
    @Override
    public boolean hasTargetVideo() {
      // True whenever the field builder exists, even if it holds only default values; e.g. calling
      // getTargetVideoBuilder on an empty builder makes this return true.
      return targetVideoBuilder_ != null || targetVideo_ != null;
    }

    /**
     * <pre>
     * 目标视频
     * </pre>
     *
     * @return The targetVideo.
     */
    @Override
    public TargetVideo getTargetVideo() {
      if (targetVideoBuilder_ == null) {
        return targetVideo_ == null ? TargetVideo.getDefaultInstance() : targetVideo_;
      } else {
        return targetVideoBuilder_.getMessage();
      }
    }

    /**
     * <pre>
     * 目标视频
     * </pre>
     */
    public Builder setTargetVideo(TargetVideo value) {
      if (targetVideoBuilder_ == null) {
        // null is rejected here only on the plain-field path; with a field builder the check is
        // left to setMessage.
        if (value == null) {
          throw new NullPointerException();
        }
        targetVideo_ = value;
        onChanged();
      } else {
        targetVideoBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * 目标视频
     * </pre>
     */
    public Builder setTargetVideo(
        TargetVideo.Builder builderForValue) {
      if (targetVideoBuilder_ == null) {
        // The given builder is built now, so later edits to it do not reach this field.
        targetVideo_ = builderForValue.build();
        onChanged();
      } else {
        targetVideoBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * 目标视频
     * </pre>
     */
    public Builder mergeTargetVideo(TargetVideo value) {
      if (targetVideoBuilder_ == null) {
        if (targetVideo_ != null) {
          // The existing value and the incoming one are combined; fields set in value override
          // those already present, and unset ones keep the old content.
          targetVideo_ =
            TargetVideo.newBuilder(targetVideo_).mergeFrom(value).buildPartial();
        } else {
          targetVideo_ = value;
        }
        onChanged();
      } else {
        targetVideoBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * 目标视频
     * </pre>
     */
    public Builder clearTargetVideo() {
      if (targetVideoBuilder_ == null) {
        targetVideo_ = null;
        onChanged();
      } else {
        targetVideo_ = null;
        // Dropping the field builder detaches any nested builder handed out earlier; its later
        // edits no longer reach this message.
        targetVideoBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * 目标视频
     * </pre>
     */
    public TargetVideo.Builder getTargetVideoBuilder() {
      
      // Signals a change up front because the caller is expected to edit the returned nested
      // builder, and requesting it also makes hasTargetVideo true.
      onChanged();
      return getTargetVideoFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * 目标视频
     * </pre>
     */
    @Override
    public TargetVideoOrBuilder getTargetVideoOrBuilder() {
      if (targetVideoBuilder_ != null) {
        return targetVideoBuilder_.getMessageOrBuilder();
      } else {
        return targetVideo_ == null ?
            TargetVideo.getDefaultInstance() : targetVideo_;
      }
    }
    /**
     * <pre>
     * 目标视频
     * </pre>
     */
    private SingleFieldBuilderV3<
        TargetVideo, TargetVideo.Builder, TargetVideoOrBuilder>
        getTargetVideoFieldBuilder() {
      if (targetVideoBuilder_ == null) {
        // The field builder starts from the current value and takes ownership of it, which is why
        // the plain field is set to null right after.
        targetVideoBuilder_ = new SingleFieldBuilderV3<
            TargetVideo, TargetVideo.Builder, TargetVideoOrBuilder>(
                getTargetVideo(),
                getParentForChildren(),
                isClean());
        targetVideo_ = null;
      }
      return targetVideoBuilder_;
    }

    public Comment targetComment_ = null;
    public SingleFieldBuilderV3<
        Comment, Comment.Builder, CommentOrBuilder> targetCommentBuilder_;

    /**
     * <pre>
     * 目标评论
     * </pre>
     *
     * @return Whether the targetComment field is set.
     */
    @Override
    public boolean hasTargetComment() {
      // As with the video field, the mere existence of the field builder counts as presence.
      return targetCommentBuilder_ != null || targetComment_ != null;
    }

    /**
     * <pre>
     * 目标评论
     * </pre>
     *
     * @return The targetComment.
     */
    @Override
    public Comment getTargetComment() {
      if (targetCommentBuilder_ == null) {
        return targetComment_ == null ? Comment.getDefaultInstance() : targetComment_;
      } else {
        return targetCommentBuilder_.getMessage();
      }
    }

    /**
     * <pre>
     * 目标评论
     * </pre>
     */
    public Builder setTargetComment(Comment value) {
      if (targetCommentBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        targetComment_ = value;
        onChanged();
      } else {
        targetCommentBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * 目标评论
     * </pre>
     */
    public Builder setTargetComment(
        Comment.Builder builderForValue) {
      if (targetCommentBuilder_ == null) {
        targetComment_ = builderForValue.build();
        onChanged();
      } else {
        targetCommentBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * 目标评论
     * </pre>
     */
    public Builder mergeTargetComment(Comment value) {
      if (targetCommentBuilder_ == null) {
        if (targetComment_ != null) {
          // Combines the existing comment with the incoming one, incoming set fields taking
          // precedence.
          targetComment_ =
            Comment.newBuilder(targetComment_).mergeFrom(value).buildPartial();
        } else {
          targetComment_ = value;
        }
        onChanged();
      } else {
        targetCommentBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * 目标评论
     * </pre>
     */
    public Builder clearTargetComment() {
      if (targetCommentBuilder_ == null) {
        targetComment_ = null;
        onChanged();
      } else {
        targetComment_ = null;
        targetCommentBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * 目标评论
     * </pre>
     */
    public Comment.Builder getTargetCommentBuilder() {
      
      onChanged();
      // Switches this field to field-builder mode for as long as the builder lives, unless
      // clearTargetComment drops it.
      return getTargetCommentFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * 目标评论
     * </pre>
     */
    @Override
    public CommentOrBuilder getTargetCommentOrBuilder() {
      if (targetCommentBuilder_ != null) {
        return targetCommentBuilder_.getMessageOrBuilder();
      } else {
        return targetComment_ == null ?
            Comment.getDefaultInstance() : targetComment_;
      }
    }
    /**
     * <pre>
     * 目标评论
     * </pre>
     */
    private SingleFieldBuilderV3<
        Comment, Comment.Builder, CommentOrBuilder>
        getTargetCommentFieldBuilder() {
      if (targetCommentBuilder_ == null) {
        // Takes ownership of the current comment and nulls the plain field, so accessors must
        // branch on targetCommentBuilder_.
        targetCommentBuilder_ = new SingleFieldBuilderV3<
            Comment, Comment.Builder, CommentOrBuilder>(
                getTargetComment(),
                getParentForChildren(),
                isClean());
        targetComment_ = null;
      }
      return targetCommentBuilder_;
    }

    public List<LikeBaseRemind> likeBaseRemind_ =
      Collections.emptyList();
    /**
     * Copy-on-write: while the bit is clear the list may be the shared empty list or one shared
     * with a built message, so it is copied into a new ArrayList before the first change and the
     * bit set.
     */
    private void ensureLikeBaseRemindIsMutable() {
      if (!((bitField0_ & 0x00000008) == 0x00000008)) {
        likeBaseRemind_ = new ArrayList<LikeBaseRemind>(likeBaseRemind_);
        bitField0_ |= 0x00000008;
       }
    }

    /**
     * Once created, this owns the list and likeBaseRemind_ is set to null, so every list accessor
     * branches on whether it exists.
     */
    public RepeatedFieldBuilderV3<
            LikeBaseRemind, LikeBaseRemind.Builder, LikeBaseRemindOrBuilder> likeBaseRemindBuilder_;

    /**
     * <pre>
     * 点赞用户
     * </pre>
     */
    @Override
    public List<LikeBaseRemind> getLikeBaseRemindList() {
      if (likeBaseRemindBuilder_ == null) {
        // Returns a read-only view so callers cannot change the list without going through the
        // setters and onChanged.
        return Collections.unmodifiableList(likeBaseRemind_);
      } else {
        return likeBaseRemindBuilder_.getMessageList();
      }
    }
    /**
     * <pre>
     * 点赞用户
     * </pre>
     */
    @Override
    public int getLikeBaseRemindCount() {
      if (likeBaseRemindBuilder_ == null) {
        return likeBaseRemind_.size();
      } else {
        return likeBaseRemindBuilder_.getCount();
      }
    }
    /**
     * <pre>
     * 点赞用户
     * </pre>
     */
    @Override
    public LikeBaseRemind getLikeBaseRemind(int index) {
      if (likeBaseRemindBuilder_ == null) {
        return likeBaseRemind_.get(index);
      } else {
        return likeBaseRemindBuilder_.getMessage(index);
      }
    }
    /**
     * <pre>
     * 点赞用户
     * </pre>
     */
    public Builder setLikeBaseRemind(
        int index, LikeBaseRemind value) {
      if (likeBaseRemindBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureLikeBaseRemindIsMutable();
        // The index must lie within 0 to size-1, or the list throws.
        likeBaseRemind_.set(index, value);
        onChanged();
      } else {
        likeBaseRemindBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * 点赞用户
     * </pre>
     */
    public Builder setLikeBaseRemind(
        int index, LikeBaseRemind.Builder builderForValue) {
      if (likeBaseRemindBuilder_ == null) {
        ensureLikeBaseRemindIsMutable();
        likeBaseRemind_.set(index, builderForValue.build());
        onChanged();
      } else {
        likeBaseRemindBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * 点赞用户
     * </pre>
     */
    public Builder addLikeBaseRemind(LikeBaseRemind value) {
      if (likeBaseRemindBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureLikeBaseRemindIsMutable();
        likeBaseRemind_.add(value);
        onChanged();
      } else {
        likeBaseRemindBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <pre>
     * 点赞用户
     * </pre>
     */
    public Builder addLikeBaseRemind(
        int index, LikeBaseRemind value) {
      if (likeBaseRemindBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureLikeBaseRemindIsMutable();
        // Here the index may also equal size, which appends.
        likeBaseRemind_.add(index, value);
        onChanged();
      } else {
        likeBaseRemindBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * 点赞用户
     * </pre>
     */
    public Builder addLikeBaseRemind(
        LikeBaseRemind.Builder builderForValue) {
      if (likeBaseRemindBuilder_ == null) {
        ensureLikeBaseRemindIsMutable();
        likeBaseRemind_.add(builderForValue.build());
        onChanged();
      } else {
        likeBaseRemindBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * 点赞用户
     * </pre>
     */
    public Builder addLikeBaseRemind(
        int index, LikeBaseRemind.Builder builderForValue) {
      if (likeBaseRemindBuilder_ == null) {
        ensureLikeBaseRemindIsMutable();
        likeBaseRemind_.add(index, builderForValue.build());
        onChanged();
      } else {
        likeBaseRemindBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * 点赞用户
     * </pre>
     */
    public Builder addAllLikeBaseRemind(
        Iterable<? extends LikeBaseRemind> values) {
      if (likeBaseRemindBuilder_ == null) {
        ensureLikeBaseRemindIsMutable();
        // Appends all values in iteration order into the now-owned list.
        AbstractMessageLite.Builder.addAll(
            values, likeBaseRemind_);
        onChanged();
      } else {
        likeBaseRemindBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <pre>
     * 点赞用户
     * </pre>
     */
    public Builder clearLikeBaseRemind() {
      if (likeBaseRemindBuilder_ == null) {
        // Swaps in the shared empty list instead of clearing the current one, since that list may
        // be shared with a built message.
        likeBaseRemind_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
        onChanged();
      } else {
        likeBaseRemindBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * 点赞用户
     * </pre>
     */
    public Builder removeLikeBaseRemind(int index) {
      if (likeBaseRemindBuilder_ == null) {
        ensureLikeBaseRemindIsMutable();
        likeBaseRemind_.remove(index);
        onChanged();
      } else {
        likeBaseRemindBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <pre>
     * 点赞用户
     * </pre>
     */
    public LikeBaseRemind.Builder getLikeBaseRemindBuilder(
        int index) {
      // Requesting an element builder moves the whole list into field-builder mode.
      return getLikeBaseRemindFieldBuilder().getBuilder(index);
    }
    /**
     * <pre>
     * 点赞用户
     * </pre>
     */
    @Override
    public LikeBaseRemindOrBuilder getLikeBaseRemindOrBuilder(
        int index) {
      if (likeBaseRemindBuilder_ == null) {
        return likeBaseRemind_.get(index);  } else {
        return likeBaseRemindBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <pre>
     * 点赞用户
     * </pre>
     */
    @Override
    public List<? extends LikeBaseRemindOrBuilder>
         getLikeBaseRemindOrBuilderList() {
      if (likeBaseRemindBuilder_ != null) {
        return likeBaseRemindBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(likeBaseRemind_);
      }
    }
    /**
     * <pre>
     * 点赞用户
     * </pre>
     */
    public LikeBaseRemind.Builder addLikeBaseRemindBuilder() {
      // Appends a default element and returns its builder so the caller can fill it in place.
      return getLikeBaseRemindFieldBuilder().addBuilder(
          LikeBaseRemind.getDefaultInstance());
    }
    /**
     * <pre>
     * 点赞用户
     * </pre>
     */
    public LikeBaseRemind.Builder addLikeBaseRemindBuilder(
        int index) {
      return getLikeBaseRemindFieldBuilder().addBuilder(
          index, LikeBaseRemind.getDefaultInstance());
    }
    /**
     * <pre>
     * 点赞用户
     * </pre>
     */
    public List<LikeBaseRemind.Builder>
         getLikeBaseRemindBuilderList() {
      return getLikeBaseRemindFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        LikeBaseRemind, LikeBaseRemind.Builder, LikeBaseRemindOrBuilder>
        getLikeBaseRemindFieldBuilder() {
      if (likeBaseRemindBuilder_ == null) {
        // Passes the current list and whether this builder owns it, so the field builder knows
        // whether it must copy the list before changing it.
        likeBaseRemindBuilder_ = new RepeatedFieldBuilderV3<
            LikeBaseRemind, LikeBaseRemind.Builder, LikeBaseRemindOrBuilder>(
                likeBaseRemind_,
                ((bitField0_ & 0x00000008) == 0x00000008),
                getParentForChildren(),
                isClean());
        likeBaseRemind_ = null;
      }
      return likeBaseRemindBuilder_;
    }

    @Override
    public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
      // Routes through the proto3 variant of the superclass setter.
      return super.setUnknownFieldsProto3(unknownFields);
    }

  }

  /**
   * Built once in the static block; returned by getDefaultInstance and used by newBuilder as its
   * starting point.
   */
  public static final AggLikeRemind DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new AggLikeRemind();
  }

  public static AggLikeRemind getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final Parser<AggLikeRemind>
      PARSER = new AbstractParser<AggLikeRemind>() {
    @Override
    public AggLikeRemind parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse builds a new instance through the stream constructor, which can throw with a
      // partial message attached.
      return new AggLikeRemind(input, extensionRegistry);
    }
  };

  public static Parser<AggLikeRemind> parser() {
    return PARSER;
  }

  @Override
  public Parser<AggLikeRemind> getParserForType() {
    return PARSER;
  }

  @Override
  public AggLikeRemind getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
