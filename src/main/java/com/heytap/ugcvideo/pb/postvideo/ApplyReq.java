/*
 * Holds a request message with a request id string, an optional Video, a list of Topic messages, a
 * location string and a list of doubles, together with a Builder that assembles it. Bytes become a
 * message through PARSER, which runs the stream constructor: it reads tags until end of input and
 * keeps any tag it does not recognise. A message becomes bytes through getSerializedSize and then
 * writeTo, and writeTo relies on the packed length that getSerializedSize stores. The Builder
 * keeps each repeated list shared and read-only until a write needs it, and records which lists it
 * owns through bits in bitField0_. buildPartial hands those lists to the new message.
 */
package com.heytap.ugcvideo.pb.postvideo;

import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Message;

import com.heytap.ugcvideo.pb.commons.Topic;
import com.heytap.ugcvideo.pb.commons.TopicOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code com.heytap.ugcvideo.pb.postvideo.ApplyReq}
 */
public final class ApplyReq extends GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.heytap.ugcvideo.pb.postvideo.ApplyReq)
    ApplyReqOrBuilder {
public static final long serialVersionUID = 0L;
  /**
   * On a built message buildPartial sets this to 0, and nothing in the message class reads it
   * afterwards.
   */
  public int bitField0_;
  // Use ApplyReq.newBuilder() to construct.
  private ApplyReq(GeneratedMessageV3.Builder<?> builder) {
    // The builder passes its state to the base class here; buildPartial fills every field right
    // after this call.
    super(builder);
  }
  /**
   * Sets the proto3 defaults of empty strings and the shared empty lists, and leaves video_ null
   * so hasVideo reports false. DEFAULT_INSTANCE uses this constructor, and the parsing constructor
   * calls it first so that fields absent from the input keep these defaults.
   */
  public ApplyReq() {
    reqId_ = "";
    topics_ = java.util.Collections.emptyList();
    location_ = "";
    latitudeLongitude_ = Collections.emptyList();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads fields in whatever order they appear. A later string value for the same field replaces
   * the earlier one, a repeated video value is merged into the earlier one, and repeated list
   * entries are appended in input order.
   */
  private ApplyReq(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected before any byte is read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 0x4 records that topics_ has been replaced by a fresh ArrayList and bit 0x10 does the
    // same for latitudeLongitude_. Until a bit is set the field still holds the shared empty list
    // from this(), which cannot be added to.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at end of input. Every other tag is the field number shifted left by
        // three, OR-ed with the wire type.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // 10 is field 1 with wire type 2, which is length-delimited. readStringRequireUtf8
          // throws if the bytes are not valid UTF-8, so reqId_ only ever holds well-formed text.
          case 10: {
            String s = input.readStringRequireUtf8();

            reqId_ = s;
            break;
          }
          // 18 is field 2. If video already appeared earlier in the input, the new copy is merged
          // into the old one through a builder instead of replacing it. Sub-fields present in both
          // take the later value and the rest are kept.
          case 18: {
            Video.Builder subBuilder = null;
            if (video_ != null) {
              subBuilder = video_.toBuilder();
            }
            video_ = input.readMessage(Video.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(video_);
              video_ = subBuilder.buildPartial();
            }

            break;
          }
          // 26 is field 3, and each occurrence appends exactly one Topic.
          case 26: {
            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
              topics_ = new java.util.ArrayList<Topic>();
              mutable_bitField0_ |= 0x00000004;
            }
            topics_.add(
                input.readMessage(Topic.parser(), extensionRegistry));
            break;
          }
          // 34 is field 4, read with the same UTF-8 check as the request id.
          case 34: {
            String s = input.readStringRequireUtf8();

            location_ = s;
            break;
          }
          // 41 is field 5 with wire type 1, meaning a single unpacked 8-byte double follows each
          // tag.
          case 41: {
            if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
              latitudeLongitude_ = new ArrayList<>();
              mutable_bitField0_ |= 0x00000010;
            }
            latitudeLongitude_.add(Double.valueOf(input.readDouble()));
            break;
          }
          // 42 is field 5 in packed form: a varint byte length followed by doubles back to back.
          // For example, a length of 16 holds two doubles. pushLimit confines the loop to that
          // block, and popLimit afterwards restores the enclosing limit.
          case 42: {
            int length = input.readRawVarint32();
            int limit = input.pushLimit(length);
            // The list is allocated only when the block has bytes, so a zero-length packed block
            // leaves the default empty list in place.
            if (!((mutable_bitField0_ & 0x00000010) == 0x00000010) && input.getBytesUntilLimit() > 0) {
              latitudeLongitude_ = new ArrayList<>();
              mutable_bitField0_ |= 0x00000010;
            }
            while (input.getBytesUntilLimit() > 0) {
              latitudeLongitude_.add(Double.valueOf(input.readDouble()));
            }
            input.popLimit(limit);
            break;
          }
          // Unrecognised fields are stored in unknownFields so that writeTo emits them again. A
          // false result, which is returned for an end-group tag, ends the loop.
          default: {
            if (!parseUnknownFieldProto3(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message is attached to the exception, so Builder.mergeFrom can still
      // merge the fields read before the failure.
      e.setUnfinishedMessage(this);
      throw e;
    } catch (IOException e) {
      // Plain I/O failures are wrapped the same way, so callers of this constructor see only
      // InvalidProtocolBufferException.
      InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
      wrapped.setUnfinishedMessage(this);
      throw wrapped;
    } finally {
      // The finally block runs on success and on failure alike, so even a partial message ends
      // with read-only lists and its collected unknown fields.
      if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
        topics_ = java.util.Collections.unmodifiableList(topics_);
      }
      if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
        latitudeLongitude_ = Collections.unmodifiableList(latitudeLongitude_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return PostVideo.internal_static_com_heytap_ugcvideo_pb_postvideo_ApplyReq_descriptor;
  }

  @Override
  public GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Makes sure the reflective accessors for ApplyReq and its Builder are set up before the
    // shared table is returned.
    GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = PostVideo.internal_static_com_heytap_ugcvideo_pb_postvideo_ApplyReq_fieldAccessorTable;
    fieldAccessorTable.ensureFieldAccessorsInitialized(
        ApplyReq.class, Builder.class);
    return fieldAccessorTable;
  }

  public static final int REQ_ID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or its ByteString byte form. Each getter converts once and caches the other form
   * in place. The field is volatile so a cached form written by one thread is seen by others; a
   * race only repeats the conversion.
   */
  public volatile Object reqId_;
  /**
   * <code>string req_id = 1;</code>
   * @return The reqId.
   */
  @Override
  public String getReqId() {
    // Reading the field into a local once means the type check and the cast see the same object
    // even if another thread swaps in the other cached form meanwhile.
    Object ref = reqId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      reqId_ = s;
      return s;
    }
  }
  /**
   * <code>string req_id = 1;</code>
   * @return The bytes for reqId.
   */
  @Override
  public ByteString
      getReqIdBytes() {
    Object ref = reqId_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      reqId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int VIDEO_FIELD_NUMBER = 2;
  /**
   * A null value means the field is absent. getVideo substitutes the default Video, so callers
   * never receive null.
   */
  public Video video_;
  /**
   * <code>.com.heytap.ugcvideo.pb.postvideo.Video video = 2;</code>
   * @return Whether the video field is set.
   */
  @Override
  public boolean hasVideo() {
    return video_ != null;
  }
  /**
   * <code>.com.heytap.ugcvideo.pb.postvideo.Video video = 2;</code>
   * @return The video.
   */
  @Override
  public Video getVideo() {
    return video_ == null ? Video.getDefaultInstance() : video_;
  }
  /**
   * <code>.com.heytap.ugcvideo.pb.postvideo.Video video = 2;</code>
   */
  @Override
  public VideoOrBuilder getVideoOrBuilder() {
    return getVideo();
  }

  public static final int TOPICS_FIELD_NUMBER = 3;
  /**
   * After parsing or building this is either the shared empty list or a read-only list, which is
   * why the getters below return it directly without wrapping.
   */
  public List<Topic> topics_;
  /**
   * <pre>
   * 话题
   * </pre>
   *
   * <code>repeated .com.heytap.ugcvideo.pb.commons.Topic topics = 3;</code>
   */
  @Override
  public List<Topic> getTopicsList() {
    return topics_;
  }
  /**
   * <pre>
   * 话题
   * </pre>
   *
   * <code>repeated .com.heytap.ugcvideo.pb.commons.Topic topics = 3;</code>
   */
  @Override
  public List<? extends TopicOrBuilder>
      getTopicsOrBuilderList() {
    return topics_;
  }
  /**
   * <pre>
   * 话题
   * </pre>
   *
   * <code>repeated .com.heytap.ugcvideo.pb.commons.Topic topics = 3;</code>
   */
  @Override
  public int getTopicsCount() {
    return topics_.size();
  }
  /**
   * <pre>
   * 话题
   * </pre>
   *
   * <code>repeated .com.heytap.ugcvideo.pb.commons.Topic topics = 3;</code>
   */
  @Override
  public Topic getTopics(int index) {
    return topics_.get(index);
  }
  /**
   * <pre>
   * 话题
   * </pre>
   *
   * <code>repeated .com.heytap.ugcvideo.pb.commons.Topic topics = 3;</code>
   */
  @Override
  public TopicOrBuilder getTopicsOrBuilder(
      int index) {
    return topics_.get(index);
  }

  public static final int LOCATION_FIELD_NUMBER = 4;
  /**
   * Holds a String or its UTF-8 ByteString, with the same convert-once caching and volatile
   * visibility as reqId_.
   */
  public volatile Object location_;
  /**
   * <pre>
   * 位置信息
   * </pre>
   *
   * <code>string location = 4;</code>
   * @return The location.
   */
  @Override
  public String getLocation() {
    Object ref = location_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      location_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * 位置信息
   * </pre>
   *
   * <code>string location = 4;</code>
   * @return The bytes for location.
   */
  @Override
  public ByteString
      getLocationBytes() {
    Object ref = location_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      location_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int LATITUDE_LONGITUDE_FIELD_NUMBER = 5;
  /**
   * Stored as boxed Doubles. writeTo always emits the packed form, whether the values were read
   * packed or one per tag.
   */
  public List<Double> latitudeLongitude_;
  /**
   * <pre>
   *经纬度
   * </pre>
   *
   * <code>repeated double latitude_longitude = 5;</code>
   * @return A list containing the latitudeLongitude.
   */
  @Override
  public List<Double>
      getLatitudeLongitudeList() {
    return latitudeLongitude_;
  }
  /**
   * <pre>
   *经纬度
   * </pre>
   *
   * <code>repeated double latitude_longitude = 5;</code>
   * @return The count of latitudeLongitude.
   */
  @Override
  public int getLatitudeLongitudeCount() {
    return latitudeLongitude_.size();
  }
  /**
   * <pre>
   *经纬度
   * </pre>
   *
   * <code>repeated double latitude_longitude = 5;</code>
   * @param index The index of the element to return.
   * @return The latitudeLongitude at the given index.
   */
  @Override
  public double getLatitudeLongitude(int index) {
    return latitudeLongitude_.get(index).doubleValue();
  }
  /**
   * The byte length of the packed double payload, at 8 bytes per element. getSerializedSize sets
   * it and writeTo writes it as the length prefix. It stays -1 until the size is first computed.
   */
  public int latitudeLongitudeMemoizedSerializedSize = -1;

  /**
   * Takes -1 for not yet checked, 1 for initialized and 0 for not initialized.
   */
  public byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // The message has no required fields to check, so the first call caches 1 and returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Called first for its side effect: it fills latitudeLongitudeMemoizedSerializedSize. Without
    // it, the length prefix written below would be -1 on a message whose size was never computed.
    getSerializedSize();
    // A request id that encodes to zero bytes is the proto3 default and is not written at all. The
    // same rule applies to location below.
    if (!getReqIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, reqId_);
    }
    if (video_ != null) {
      output.writeMessage(2, getVideo());
    }
    for (int i = 0; i < topics_.size(); i++) {
      output.writeMessage(3, topics_.get(i));
    }
    if (!getLocationBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 4, location_);
    }
    // A single tag 42 and one length cover all the doubles. For example, the list [1.5, 2.5]
    // writes 42, then 16, then 16 bytes of little-endian doubles.
    if (getLatitudeLongitudeList().size() > 0) {
      output.writeUInt32NoTag(42);
      output.writeUInt32NoTag(latitudeLongitudeMemoizedSerializedSize);
    }
    // On an empty list this loop writes nothing, matching the skipped tag and length above.
    for (int i = 0; i < latitudeLongitude_.size(); i++) {
      output.writeDoubleNoTag(latitudeLongitude_.get(i).doubleValue());
    }
    // Unknown fields are written last, after all known fields.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // The message cannot change once built, so the size is computed once and cached. A value of -1
    // means not yet computed.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!getReqIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, reqId_);
    }
    if (video_ != null) {
      size += CodedOutputStream
        .computeMessageSize(2, getVideo());
    }
    for (int i = 0; i < topics_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(3, topics_.get(i));
    }
    if (!getLocationBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(4, location_);
    }
    {
      // Each double costs 8 bytes. A non-empty list adds 1 byte for tag 42 plus the varint size of
      // the length. Three doubles give 24 + 1 + 1 = 26 bytes. Twenty doubles give 160 bytes, and
      // since 160 needs a 2-byte varint the total is 163.
      int dataSize = 0;
      dataSize = 8 * getLatitudeLongitudeList().size();
      size += dataSize;
      if (!getLatitudeLongitudeList().isEmpty()) {
        size += 1;
        size += CodedOutputStream
            .computeInt32SizeNoTag(dataSize);
      }
      // Stored even when the list is empty, so writeTo always finds a computed value.
      latitudeLongitudeMemoizedSerializedSize = dataSize;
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
    // An object of another type is handed to the base class comparison.
    if (!(obj instanceof ApplyReq)) {
      return super.equals(obj);
    }
    ApplyReq other = (ApplyReq) obj;

    // Strings are compared through their getters, so a String form and a ByteString form holding
    // the same text compare equal.
    if (!getReqId()
        .equals(other.getReqId())) return false;
    // Presence is compared before content, so an absent video never equals a present but empty
    // one.
    if (hasVideo() != other.hasVideo()) return false;
    if (hasVideo()) {
      if (!getVideo()
          .equals(other.getVideo())) return false;
    }
    if (!getTopicsList()
        .equals(other.getTopicsList())) return false;
    if (!getLocation()
        .equals(other.getLocation())) return false;
    if (!getLatitudeLongitudeList()
        .equals(other.getLatitudeLongitudeList())) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A value of 0 means not yet computed. A message whose real hash is 0 therefore recomputes it
    // on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Each present field mixes in its field number before its value. The video and the lists are
    // skipped when absent or empty, just as equals treats them, so equal messages produce equal
    // hashes.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + REQ_ID_FIELD_NUMBER;
    hash = (53 * hash) + getReqId().hashCode();
    if (hasVideo()) {
      hash = (37 * hash) + VIDEO_FIELD_NUMBER;
      hash = (53 * hash) + getVideo().hashCode();
    }
    if (getTopicsCount() > 0) {
      hash = (37 * hash) + TOPICS_FIELD_NUMBER;
      hash = (53 * hash) + getTopicsList().hashCode();
    }
    hash = (37 * hash) + LOCATION_FIELD_NUMBER;
    hash = (53 * hash) + getLocation().hashCode();
    if (getLatitudeLongitudeCount() > 0) {
      hash = (37 * hash) + LATITUDE_LONGITUDE_FIELD_NUMBER;
      hash = (53 * hash) + getLatitudeLongitudeList().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every byte-based overload delegates to PARSER and reports malformed input as
   * InvalidProtocolBufferException.
   */
  public static ApplyReq parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ApplyReq parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ApplyReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ApplyReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ApplyReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ApplyReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Stream-based overloads go through parseWithIOException, so I/O failures surface as IOException
   * rather than being wrapped.
   */
  public static ApplyReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static ApplyReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then parses exactly that many bytes, so several
   * messages can be read one after another from the same stream.
   */
  public static ApplyReq parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }
  public static ApplyReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static ApplyReq parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static ApplyReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starting from the default instance yields an empty Builder, because toBuilder skips the
    // merge in that case.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ApplyReq prototype) {
    // Copies the prototype's fields into a fresh Builder through mergeFrom(ApplyReq).
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so it skips the merge step.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    // A builder created with a parent reports its changes to that parent, which lets nested
    // builders keep an enclosing builder up to date.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.heytap.ugcvideo.pb.postvideo.ApplyReq}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<
        Builder> implements
      // @@protoc_insertion_point(builder_implements:com.heytap.ugcvideo.pb.postvideo.ApplyReq)
      ApplyReqOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Returns the same shared descriptor as the message class.
      return PostVideo.internal_static_com_heytap_ugcvideo_pb_postvideo_ApplyReq_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = PostVideo.internal_static_com_heytap_ugcvideo_pb_postvideo_ApplyReq_fieldAccessorTable;
      fieldAccessorTable.ensureFieldAccessorsInitialized(
          ApplyReq.class, Builder.class);
      return fieldAccessorTable;
    }

    // Construct using com.heytap.ugcvideo.pb.postvideo.ApplyReq.newBuilder()
    private Builder() {
      // Runs the same setup whether the builder is standalone or has a parent.
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // When the library flag alwaysUseFieldBuilders is on, topics switch to the field-builder
      // representation at once. Video gets a builder only when getVideoBuilder asks for one.
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
        getTopicsFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      // Each field goes back to its default. A video builder is dropped rather than cleared, while
      // a topics builder is cleared in place and stays as the representation.
      super.clear();
      reqId_ = "";

      if (videoBuilder_ == null) {
        video_ = null;
      } else {
        video_ = null;
        videoBuilder_ = null;
      }
      if (topicsBuilder_ == null) {
        topics_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
      } else {
        topicsBuilder_.clear();
      }
      location_ = "";

      latitudeLongitude_ = Collections.emptyList();
      // Clearing the ownership bit means the next add copies the shared empty list instead of
      // trying to modify it.
      bitField0_ = (bitField0_ & ~0x00000010);
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return PostVideo.internal_static_com_heytap_ugcvideo_pb_postvideo_ApplyReq_descriptor;
    }

    @Override
    public ApplyReq getDefaultInstanceForType() {
      return ApplyReq.getDefaultInstance();
    }

    @Override
    public ApplyReq build() {
      // build differs from buildPartial only by the isInitialized check on the result.
      ApplyReq result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public ApplyReq buildPartial() {
      // Lists are handed to the message without copying. The bits are cleared only after the
      // handed-over lists are made read-only, so any later builder write copies first and leaves
      // the built message untouched.
      ApplyReq result = new ApplyReq(this);
      int from_bitField0_ = bitField0_;
      result.reqId_ = reqId_;
      if (videoBuilder_ == null) {
        result.video_ = video_;
      } else {
        // In builder mode the video is snapshotted through its field builder.
        result.video_ = videoBuilder_.build();
      }
      if (topicsBuilder_ == null) {
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          topics_ = java.util.Collections.unmodifiableList(topics_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.topics_ = topics_;
      } else {
        result.topics_ = topicsBuilder_.build();
      }
      result.location_ = location_;
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        latitudeLongitude_ = Collections.unmodifiableList(latitudeLongitude_);
        bitField0_ = (bitField0_ & ~0x00000010);
      }
      result.latitudeLongitude_ = latitudeLongitude_;
      // The message does not track list ownership, so its bits are reset.
      result.bitField0_ = 0;
      // Marks the builder clean, so that later edits notify a parent builder again.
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
      // Another ApplyReq takes the typed merge below. Any other Message goes through the base
      // class's descriptor-driven merge.
      if (other instanceof ApplyReq) {
        return mergeFrom((ApplyReq)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(ApplyReq other) {
      // Merging the default instance is a no-op. This is checked by identity, so an empty but
      // separate instance still runs the merge.
      if (other == ApplyReq.getDefaultInstance()) return this;
      // String fields are taken only when the other value is non-empty, so an empty string in
      // other never erases a value already set here.
      if (!other.getReqId().isEmpty()) {
        reqId_ = other.reqId_;
        onChanged();
      }
      if (other.hasVideo()) {
        mergeVideo(other.getVideo());
      }
      if (topicsBuilder_ == null) {
        if (!other.topics_.isEmpty()) {
          // When this list is empty, the other message's read-only list is shared rather than
          // copied. Clearing the bit makes the first later write copy it.
          if (topics_.isEmpty()) {
            topics_ = other.topics_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureTopicsIsMutable();
            topics_.addAll(other.topics_);
          }
          onChanged();
        }
      } else {
        if (!other.topics_.isEmpty()) {
          // An empty field builder is discarded and the other list adopted in its place. A new
          // field builder is created only when alwaysUseFieldBuilders requires one.
          if (topicsBuilder_.isEmpty()) {
            topicsBuilder_.dispose();
            topicsBuilder_ = null;
            topics_ = other.topics_;
            bitField0_ = (bitField0_ & ~0x00000004);
            topicsBuilder_ =
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getTopicsFieldBuilder() : null;
          } else {
            topicsBuilder_.addAllMessages(other.topics_);
          }
        }
      }
      if (!other.getLocation().isEmpty()) {
        location_ = other.location_;
        onChanged();
      }
      if (!other.latitudeLongitude_.isEmpty()) {
        // The doubles follow the same share-or-append rule. For example, merging [3.0] into [1.0,
        // 2.0] copies this list first and gives [1.0, 2.0, 3.0].
        if (latitudeLongitude_.isEmpty()) {
          latitudeLongitude_ = other.latitudeLongitude_;
          bitField0_ = (bitField0_ & ~0x00000010);
        } else {
          ensureLatitudeLongitudeIsMutable();
          latitudeLongitude_.addAll(other.latitudeLongitude_);
        }
        onChanged();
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
      ApplyReq parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // The partial message attached by the stream constructor is recovered here.
        // unwrapIOException rethrows the underlying IOException when the failure came from I/O.
        parsedMessage = (ApplyReq) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        // The finally block merges whatever was parsed even when parsing failed, so fields read
        // before the error still land in this builder.
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0x4 means topics_ is this builder's own mutable ArrayList, and bit 0x10 means the same
     * for latitudeLongitude_. A clear bit means the list may be shared or read-only and must be
     * copied before any write.
     */
    public int bitField0_;

    public Object reqId_ = "";
    /**
     * <code>string req_id = 1;</code>
     * @return The reqId.
     */
    public String getReqId() {
      // Uses the same single-read caching as the message getter. The builder field is not
      // volatile, so the builder is meant for one thread at a time.
      Object ref = reqId_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        reqId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string req_id = 1;</code>
     * @return The bytes for reqId.
     */
    public ByteString
        getReqIdBytes() {
      Object ref = reqId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        reqId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string req_id = 1;</code>
     * @param value The reqId to set.
     * @return This builder for chaining.
     */
    public Builder setReqId(
        String value) {
      // Null is rejected. clearReqId is the way to reset the value to empty.
      if (value == null) { throw new NullPointerException(); }

      reqId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string req_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearReqId() {

      // Resets to the default instance's value, which the no-arg constructor sets to an empty
      // string.
      reqId_ = getDefaultInstance().getReqId();
      onChanged();
      return this;
    }
    /**
     * <code>string req_id = 1;</code>
     * @param value The bytes for reqId to set.
     * @return This builder for chaining.
     */
    public Builder setReqIdBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Rejects bytes that are not valid UTF-8, so later getReqId calls can decode them safely.
      checkByteStringIsUtf8(value);

      reqId_ = value;
      onChanged();
      return this;
    }

    /**
     * At most one of video_ and videoBuilder_ holds the value. Once videoBuilder_ exists it owns
     * the value and video_ stays null.
     */
    public Video video_;
    public SingleFieldBuilderV3<
        Video, Video.Builder, VideoOrBuilder> videoBuilder_;
    /**
     * <code>.com.heytap.ugcvideo.pb.postvideo.Video video = 2;</code>
     * @return Whether the video field is set.
     */
    public boolean hasVideo() {
      // An existing field builder counts as set even if nothing was written into it, for example
      // right after getVideoBuilder.
      return videoBuilder_ != null || video_ != null;
    }
    /**
     * <code>.com.heytap.ugcvideo.pb.postvideo.Video video = 2;</code>
     * @return The video.
     */
    public Video getVideo() {
      if (videoBuilder_ == null) {
        return video_ == null ? Video.getDefaultInstance() : video_;
      } else {
        // In builder mode the current value is built from the field builder on request.
        return videoBuilder_.getMessage();
      }
    }
    /**
     * <code>.com.heytap.ugcvideo.pb.postvideo.Video video = 2;</code>
     */
    public Builder setVideo(Video value) {
      if (videoBuilder_ == null) {
        // Null is rejected only in plain mode; in builder mode setMessage receives the value
        // directly.
        if (value == null) {
          throw new NullPointerException();
        }
        video_ = value;
        onChanged();
      } else {
        videoBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.com.heytap.ugcvideo.pb.postvideo.Video video = 2;</code>
     */
    public Builder setVideo(
        Video.Builder builderForValue) {
      if (videoBuilder_ == null) {
        // The given builder is built immediately, so later changes to builderForValue do not reach
        // this message.
        video_ = builderForValue.build();
        onChanged();
      } else {
        videoBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.com.heytap.ugcvideo.pb.postvideo.Video video = 2;</code>
     */
    public Builder mergeVideo(Video value) {
      if (videoBuilder_ == null) {
        // An existing video is merged with the new value field by field. When no video is set yet,
        // the value is adopted as is.
        if (video_ != null) {
          video_ =
            Video.newBuilder(video_).mergeFrom(value).buildPartial();
        } else {
          video_ = value;
        }
        onChanged();
      } else {
        videoBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.com.heytap.ugcvideo.pb.postvideo.Video video = 2;</code>
     */
    public Builder clearVideo() {
      if (videoBuilder_ == null) {
        video_ = null;
        onChanged();
      } else {
        video_ = null;
        videoBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.com.heytap.ugcvideo.pb.postvideo.Video video = 2;</code>
     */
    public Video.Builder getVideoBuilder() {

      // Switches video to builder mode. Edits made through the returned builder show up in this
      // builder's getVideo and in buildPartial.
      onChanged();
      return getVideoFieldBuilder().getBuilder();
    }
    /**
     * <code>.com.heytap.ugcvideo.pb.postvideo.Video video = 2;</code>
     */
    public VideoOrBuilder getVideoOrBuilder() {
      if (videoBuilder_ != null) {
        return videoBuilder_.getMessageOrBuilder();
      } else {
        return video_ == null ?
            Video.getDefaultInstance() : video_;
      }
    }
    /**
     * <code>.com.heytap.ugcvideo.pb.postvideo.Video video = 2;</code>
     */
    private SingleFieldBuilderV3<
        Video, Video.Builder, VideoOrBuilder>
        getVideoFieldBuilder() {
      if (videoBuilder_ == null) {
        // The field builder is seeded with the current video, or the default instance if none is
        // set. video_ is then nulled so the field builder is the only owner.
        videoBuilder_ = new SingleFieldBuilderV3<>
            (getVideo(),getParentForChildren(),isClean());
        video_ = null;
      }
      return videoBuilder_;
    }

    public List<Topic> topics_ =
      java.util.Collections.emptyList();
    private void ensureTopicsIsMutable() {
      // Copy-on-write: after mergeFrom has shared another message's list, the first addTopics
      // copies it into a fresh ArrayList and sets the bit. Later writes then reuse that copy.
      if (!((bitField0_ & 0x00000004) == 0x00000004)) {
        topics_ = new java.util.ArrayList<Topic>(topics_);
        bitField0_ |= 0x00000004;
       }
    }

    /**
     * Null while the plain topics_ list is in use. Once created, topics_ becomes null and every
     * topics accessor goes through this builder.
     */
    public RepeatedFieldBuilderV3<
            Topic, Topic.Builder, TopicOrBuilder> topicsBuilder_;

    /**
     * <pre>
     * 话题
     * </pre>
     *
     * <code>repeated .com.heytap.ugcvideo.pb.commons.Topic topics = 3;</code>
     */
    public List<Topic> getTopicsList() {
      if (topicsBuilder_ == null) {
        // Returns a read-only wrapper, so callers cannot modify the builder's list directly.
        return java.util.Collections.unmodifiableList(topics_);
      } else {
        return topicsBuilder_.getMessageList();
      }
    }
    /**
     * <pre>
     * 话题
     * </pre>
     *
     * <code>repeated .com.heytap.ugcvideo.pb.commons.Topic topics = 3;</code>
     */
    public int getTopicsCount() {
      if (topicsBuilder_ == null) {
        return topics_.size();
      } else {
        return topicsBuilder_.getCount();
      }
    }
    /**
     * <pre>
     * 话题
     * </pre>
     *
     * <code>repeated .com.heytap.ugcvideo.pb.commons.Topic topics = 3;</code>
     */
    public Topic getTopics(int index) {
      if (topicsBuilder_ == null) {
        return topics_.get(index);
      } else {
        return topicsBuilder_.getMessage(index);
      }
    }
    /**
     * <pre>
     * 话题
     * </pre>
     *
     * <code>repeated .com.heytap.ugcvideo.pb.commons.Topic topics = 3;</code>
     */
    public Builder setTopics(
        int index, Topic value) {
      if (topicsBuilder_ == null) {
        // Null is rejected only in list mode. The index must already exist, or the list's set
        // throws.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTopicsIsMutable();
        topics_.set(index, value);
        onChanged();
      } else {
        topicsBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * 话题
     * </pre>
     *
     * <code>repeated .com.heytap.ugcvideo.pb.commons.Topic topics = 3;</code>
     */
    public Builder setTopics(
        int index, Topic.Builder builderForValue) {
      if (topicsBuilder_ == null) {
        ensureTopicsIsMutable();
        // The element builder is built immediately, so later edits to it are not reflected in this
        // list.
        topics_.set(index, builderForValue.build());
        onChanged();
      } else {
        topicsBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * 话题
     * </pre>
     *
     * <code>repeated .com.heytap.ugcvideo.pb.commons.Topic topics = 3;</code>
     */
    public Builder addTopics(Topic value) {
      if (topicsBuilder_ == null) {
        // The value is appended after ensureTopicsIsMutable, so a list shared from a merge is
        // copied rather than modified.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTopicsIsMutable();
        topics_.add(value);
        onChanged();
      } else {
        topicsBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <pre>
     * 话题
     * </pre>
     *
     * <code>repeated .com.heytap.ugcvideo.pb.commons.Topic topics = 3;</code>
     */
    public Builder addTopics(
        int index, Topic value) {
      if (topicsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTopicsIsMutable();
        // Inserts at index and shifts later topics right. The index may equal the current size.
        topics_.add(index, value);
        onChanged();
      } else {
        topicsBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * 话题
     * </pre>
     *
     * <code>repeated .com.heytap.ugcvideo.pb.commons.Topic topics = 3;</code>
     */
    public Builder addTopics(
        Topic.Builder builderForValue) {
      if (topicsBuilder_ == null) {
        ensureTopicsIsMutable();
        topics_.add(builderForValue.build());
        onChanged();
      } else {
        topicsBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * 话题
     * </pre>
     *
     * <code>repeated .com.heytap.ugcvideo.pb.commons.Topic topics = 3;</code>
     */
    public Builder addTopics(
        int index, Topic.Builder builderForValue) {
      if (topicsBuilder_ == null) {
        ensureTopicsIsMutable();
        topics_.add(index, builderForValue.build());
        onChanged();
      } else {
        topicsBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * 话题
     * </pre>
     *
     * <code>repeated .com.heytap.ugcvideo.pb.commons.Topic topics = 3;</code>
     */
    public Builder addAllTopics(
        Iterable<? extends Topic> values) {
      if (topicsBuilder_ == null) {
        ensureTopicsIsMutable();
        // Copies every element of values into this builder's own list after making it mutable.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, topics_);
        onChanged();
      } else {
        topicsBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <pre>
     * 话题
     * </pre>
     *
     * <code>repeated .com.heytap.ugcvideo.pb.commons.Topic topics = 3;</code>
     */
    public Builder clearTopics() {
      if (topicsBuilder_ == null) {
        // Replaces the list with the shared empty list and clears the bit, so the next add
        // allocates a fresh list.
        topics_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
      } else {
        topicsBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * 话题
     * </pre>
     *
     * <code>repeated .com.heytap.ugcvideo.pb.commons.Topic topics = 3;</code>
     */
    public Builder removeTopics(int index) {
      if (topicsBuilder_ == null) {
        ensureTopicsIsMutable();
        // Removes at index and shifts later topics left, after copying the list if it is still
        // shared.
        topics_.remove(index);
        onChanged();
      } else {
        topicsBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <pre>
     * 话题
     * </pre>
     *
     * <code>repeated .com.heytap.ugcvideo.pb.commons.Topic topics = 3;</code>
     */
    public Topic.Builder getTopicsBuilder(
        int index) {
      // Switches topics to builder mode. Changes made through the returned element builder appear
      // in later reads and builds.
      return getTopicsFieldBuilder().getBuilder(index);
    }
    /**
     * <pre>
     * 话题
     * </pre>
     *
     * <code>repeated .com.heytap.ugcvideo.pb.commons.Topic topics = 3;</code>
     */
    public TopicOrBuilder getTopicsOrBuilder(
        int index) {
      if (topicsBuilder_ == null) {
        return topics_.get(index);  } else {
        return topicsBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <pre>
     * 话题
     * </pre>
     *
     * <code>repeated .com.heytap.ugcvideo.pb.commons.Topic topics = 3;</code>
     */
    public List<? extends TopicOrBuilder>
         getTopicsOrBuilderList() {
      if (topicsBuilder_ != null) {
        return topicsBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(topics_);
      }
    }
    /**
     * <pre>
     * 话题
     * </pre>
     *
     * <code>repeated .com.heytap.ugcvideo.pb.commons.Topic topics = 3;</code>
     */
    public Topic.Builder addTopicsBuilder() {
      // Appends a default Topic and returns its live builder, which forces builder mode.
      return getTopicsFieldBuilder().addBuilder(
          Topic.getDefaultInstance());
    }
    /**
     * <pre>
     * 话题
     * </pre>
     *
     * <code>repeated .com.heytap.ugcvideo.pb.commons.Topic topics = 3;</code>
     */
    public Topic.Builder addTopicsBuilder(
        int index) {
      return getTopicsFieldBuilder().addBuilder(
          index, Topic.getDefaultInstance());
    }
    /**
     * <pre>
     * 话题
     * </pre>
     *
     * <code>repeated .com.heytap.ugcvideo.pb.commons.Topic topics = 3;</code>
     */
    public List<Topic.Builder>
         getTopicsBuilderList() {
      return getTopicsFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        Topic, Topic.Builder, TopicOrBuilder>
        getTopicsFieldBuilder() {
      if (topicsBuilder_ == null) {
        // Tells the field builder whether topics_ is already this builder's own mutable copy, so
        // it can decide whether to copy before editing. topics_ is then nulled because the field
        // builder now owns the elements.
        topicsBuilder_ = new RepeatedFieldBuilderV3<>
            (topics_,((bitField0_ & 0x00000004) == 0x00000004),getParentForChildren(),isClean());
        topics_ = null;
      }
      return topicsBuilder_;
    }

    /**
     * Uses the same String or ByteString caching as reqId_.
     */
    public Object location_ = "";
    /**
     * <pre>
     * 位置信息
     * </pre>
     *
     * <code>string location = 4;</code>
     * @return The location.
     */
    public String getLocation() {
      Object ref = location_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        location_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 位置信息
     * </pre>
     *
     * <code>string location = 4;</code>
     * @return The bytes for location.
     */
    public ByteString
        getLocationBytes() {
      Object ref = location_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        location_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 位置信息
     * </pre>
     *
     * <code>string location = 4;</code>
     * @param value The location to set.
     * @return This builder for chaining.
     */
    public Builder setLocation(
        String value) {
      // Null is rejected. clearLocation resets the value to the default empty string.
      if (value == null) { throw new NullPointerException(); }

      location_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 位置信息
     * </pre>
     *
     * <code>string location = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearLocation() {

      location_ = getDefaultInstance().getLocation();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 位置信息
     * </pre>
     *
     * <code>string location = 4;</code>
     * @param value The bytes for location to set.
     * @return This builder for chaining.
     */
    public Builder setLocationBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Invalid UTF-8 is rejected here, so getLocation can always decode the stored bytes.
      checkByteStringIsUtf8(value);

      location_ = value;
      onChanged();
      return this;
    }

    /**
     * Unlike topics, this list has no field builder. It is always a plain list, shared and
     * read-only until ensureLatitudeLongitudeIsMutable copies it.
     */
    public List<Double> latitudeLongitude_ = Collections.emptyList();
    private void ensureLatitudeLongitudeIsMutable() {
      if (!((bitField0_ & 0x00000010) == 0x00000010)) {
        latitudeLongitude_ = new ArrayList<>(latitudeLongitude_);
        bitField0_ |= 0x00000010;
       }
    }
    /**
     * <pre>
     *经纬度
     * </pre>
     *
     * <code>repeated double latitude_longitude = 5;</code>
     * @return A list containing the latitudeLongitude.
     */
    public List<Double>
        getLatitudeLongitudeList() {
      // Returns a read-only wrapper over the current list.
      return java.util.Collections.unmodifiableList(latitudeLongitude_);
    }
    /**
     * <pre>
     *经纬度
     * </pre>
     *
     * <code>repeated double latitude_longitude = 5;</code>
     * @return The count of latitudeLongitude.
     */
    public int getLatitudeLongitudeCount() {
      return latitudeLongitude_.size();
    }
    /**
     * <pre>
     *经纬度
     * </pre>
     *
     * <code>repeated double latitude_longitude = 5;</code>
     * @param index The index of the element to return.
     * @return The latitudeLongitude at the given index.
     */
    public double getLatitudeLongitude(int index) {
      return latitudeLongitude_.get(index).doubleValue();
    }
    /**
     * <pre>
     *经纬度
     * </pre>
     *
     * <code>repeated double latitude_longitude = 5;</code>
     * @param index The index to set the value at.
     * @param value The latitudeLongitude to set.
     * @return This builder for chaining.
     */
    public Builder setLatitudeLongitude(
        int index, double value) {

      // The list is copied if it is still shared. The index must already exist, or the list's set
      // throws.
      ensureLatitudeLongitudeIsMutable();
      latitudeLongitude_.set(index, value);
      onChanged();
      return this;
    }
    /**
     * <pre>
     *经纬度
     * </pre>
     *
     * <code>repeated double latitude_longitude = 5;</code>
     * @param value The latitudeLongitude to add.
     * @return This builder for chaining.
     */
    public Builder addLatitudeLongitude(double value) {

      ensureLatitudeLongitudeIsMutable();
      // Boxes and appends the value. For example, adding 31.2 and then 121.5 leaves a two-element
      // list that is written as 16 packed bytes.
      latitudeLongitude_.add(Double.valueOf(value));
      onChanged();
      return this;
    }
    /**
     * <pre>
     *经纬度
     * </pre>
     *
     * <code>repeated double latitude_longitude = 5;</code>
     * @param values The latitudeLongitude to add.
     * @return This builder for chaining.
     */
    public Builder addAllLatitudeLongitude(
        Iterable<? extends Double> values) {
      ensureLatitudeLongitudeIsMutable();
      // Every element of values is appended after the list is made mutable.
      com.google.protobuf.AbstractMessageLite.Builder.addAll(
          values, latitudeLongitude_);
      onChanged();
      return this;
    }
    /**
     * <pre>
     *经纬度
     * </pre>
     *
     * <code>repeated double latitude_longitude = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearLatitudeLongitude() {
      // Resets to the shared empty list and clears the bit, so the next add allocates a fresh
      // list.
      latitudeLongitude_ = Collections.emptyList();
      bitField0_ = (bitField0_ & ~0x00000010);
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Delegates to the proto3 variant of the base class's unknown-field setter.
      return super.setUnknownFieldsProto3(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Combines the given unknown fields with those already held; mergeFrom(ApplyReq) uses this
      // for the other message's unknown fields.
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:com.heytap.ugcvideo.pb.postvideo.ApplyReq)
  }

  // @@protoc_insertion_point(class_scope:com.heytap.ugcvideo.pb.postvideo.ApplyReq)
  public static final ApplyReq DEFAULT_INSTANCE;
  static {
    // Created once with the no-arg constructor. newBuilder starts from it, getDefaultInstance
    // returns it, and mergeFrom(ApplyReq) compares against it by identity.
    DEFAULT_INSTANCE = new ApplyReq();
  }

  public static ApplyReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final Parser<ApplyReq>
      PARSER = new com.google.protobuf.AbstractParser<ApplyReq>() {
    @Override
    public ApplyReq parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Returns the message even if parsing stopped early at an end-group tag. Malformed input
      // throws with the partial message attached.
      return new ApplyReq(input, extensionRegistry);
    }
  };

  public static Parser<ApplyReq> parser() {
    // The same instance serves every caller, since the parser keeps no per-call state of its own.
    return PARSER;
  }

  @Override
  public Parser<ApplyReq> getParserForType() {
    // Gives code that holds only a message instance access to the same shared parser.
    return PARSER;
  }

  @Override
  public ApplyReq getDefaultInstanceForType() {
    // Lets code holding an instance reach the shared empty message without naming the class.
    return DEFAULT_INSTANCE;
  }

}
