/*
 * An immutable protocol buffer message carrying a signed 64-bit value in field 1, a repeated list
 * of FatVideo messages in field 2, two more 64-bit values in fields 3 and 4 and a boolean in field
 * 5. Bytes come in through PARSER, which runs the private stream constructor, and go out through
 * writeTo, whose size getSerializedSize computes and caches. New values are set on the nested
 * Builder, whose buildPartial copies its fields into a fresh instance. The Builder keeps the list
 * either as a plain list, with bit 0x2 of its bitField0_ marking a private copy it may edit, or
 * inside a RepeatedFieldBuilderV3 once nested builders are asked for. Descriptor and reflective
 * accessors come from static fields of Common.
 */
package com.heytap.ugcvideo.pb.commons;

import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Message;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FeedVideo extends
        GeneratedMessageV3 implements
        FeedVideoOrBuilder {
public static final long serialVersionUID = 0L;
  // Use FeedVideo.newBuilder() to construct.
  private FeedVideo(GeneratedMessageV3.Builder<?> builder) {
    // Used by Builder.buildPartial, which fills every field right after this call.
    super(builder);
  }
  /**
   * Sets the proto3 defaults; DEFAULT_INSTANCE and the parsing constructor, through this(), both
   * start from here.
   */
  public FeedVideo() {
    lastStart_ = 0L;
    // A shared empty immutable list rather than null, so list getters work on a message that has
    // no entries.
    fatVideos_ = Collections.emptyList();
    currentCount_ = 0L;
    totalCount_ = 0L;
    hasNext_ = false;
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Holds fields whose tags this message does not know, so that writeTo can emit them again
    // unchanged.
    return this.unknownFields;
  }
  private FeedVideo(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Runs the default constructor first so any field absent from the input keeps its default
    // value.
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 0x2 of this local records whether the loop has already created its own ArrayList for
    // fatVideos_.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        // tag = (field number << 3) | wire type
        switch (tag) {
          // A tag of 0 marks the end of the input.
          case 0:
            done = true;
            break;
          default: {
            // Stores an unrecognised field in unknownFields; a false result means an end-group
            // tag, which also ends this message.
            if (!parseUnknownFieldProto3(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Field 1 with varint wire type 0 gives 1 << 3 | 0 = 8; if the field occurs twice, the
          // later value overwrites the earlier.
          case 8: {

            lastStart_ = input.readInt64();
            break;
          }
          // Field 2 with length-delimited wire type 2 gives 2 << 3 | 2 = 18. The ArrayList is
          // created only at the first entry, so input without field 2 keeps the shared empty list,
          // and each entry is appended in stream order.
          case 18: {
            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
              fatVideos_ = new ArrayList<FatVideo>();
              mutable_bitField0_ |= 0x00000002;
            }
            fatVideos_.add(
                input.readMessage(FatVideo.parser(), extensionRegistry));
            break;
          }
          // Field 3 as a varint: 3 << 3 | 0 = 24.
          case 24: {

            currentCount_ = input.readInt64();
            break;
          }
          case 32: {

            totalCount_ = input.readInt64();
            break;
          }
          case 40: {

            // Field 5 as a varint: 5 << 3 | 0 = 40; readBool treats any nonzero varint as true.
            hasNext_ = input.readBool();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message goes with the exception, and mergeFrom reads it back with
      // e.getUnfinishedMessage().
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Wraps other I/O failures so callers get one exception type, still carrying the fields read
      // so far.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so the partial message handed out with an exception also
      // holds an unmodifiable list.
      if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
        fatVideos_ = Collections.unmodifiableList(fatVideos_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // The same descriptor feeds reflection and is mixed into hashCode.
    return Common.internal_static_com_heytap_ugcvideo_pb_commons_FeedVideo_descriptor;
  }

  public GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the reflective field accessors to this class and its Builder the first time they are
    // needed.
    return Common.internal_static_com_heytap_ugcvideo_pb_commons_FeedVideo_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            FeedVideo.class, Builder.class);
  }

  public int bitField0_;
  public static final int LAST_START_FIELD_NUMBER = 1;
  public long lastStart_;
  public long getLastStart() {
    return lastStart_;
  }

  public static final int FATVIDEOS_FIELD_NUMBER = 2;
  public List<FatVideo> fatVideos_;
  public List<FatVideo> getFatVideosList() {
    // Returns the stored list itself, without copying; the parsing constructor only ever stores an
    // empty or unmodifiable list here.
    return fatVideos_;
  }
  public List<? extends FatVideoOrBuilder>
      getFatVideosOrBuilderList() {
    return fatVideos_;
  }
  public int getFatVideosCount() {
    return fatVideos_.size();
  }
  public FatVideo getFatVideos(int index) {
    // Throws IndexOutOfBoundsException when index is negative or not below getFatVideosCount().
    return fatVideos_.get(index);
  }
  public FatVideoOrBuilder getFatVideosOrBuilder(
      int index) {
    return fatVideos_.get(index);
  }

  public static final int CURRENT_COUNT_FIELD_NUMBER = 3;
  public long currentCount_;
  public long getCurrentCount() {
    return currentCount_;
  }

  public static final int TOTAL_COUNT_FIELD_NUMBER = 4;
  public long totalCount_;
  public long getTotalCount() {
    return totalCount_;
  }

  public static final int HAS_NEXT_FIELD_NUMBER = 5;
  public boolean hasNext_;
  public boolean getHasNext() {
    return hasNext_;
  }

  /**
   * Cache for isInitialized: -1 means not yet checked, 1 means true, 0 means false.
   */
  public byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // The message has no required fields, so the first check succeeds and its result is cached.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Proto3 rule: a field equal to its default is not written and the reader restores the
    // default, so a lastStart_ of 0 costs no bytes.
    if (lastStart_ != 0L) {
      output.writeInt64(1, lastStart_);
    }
    // Each entry is written as its own length-prefixed record under tag 2, in list order, so order
    // survives a round trip.
    for (int i = 0; i < fatVideos_.size(); i++) {
      output.writeMessage(2, fatVideos_.get(i));
    }
    if (currentCount_ != 0L) {
      output.writeInt64(3, currentCount_);
    }
    if (totalCount_ != 0L) {
      output.writeInt64(4, totalCount_);
    }
    if (hasNext_ != false) {
      output.writeBool(5, hasNext_);
    }
    // Unknown fields are written after the known ones.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until first computed; since the message does not change, the cached value
    // stays valid.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Mirrors writeTo branch for branch. Example: lastStart_ = 150 costs 1 tag byte plus a 2-byte
    // varint, 3 bytes; hasNext_ = true costs 2 more.
    if (lastStart_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(1, lastStart_);
    }
    for (int i = 0; i < fatVideos_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(2, fatVideos_.get(i));
    }
    if (currentCount_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(3, currentCount_);
    }
    if (totalCount_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(4, totalCount_);
    }
    if (hasNext_ != false) {
      size += CodedOutputStream
        .computeBoolSize(5, hasNext_);
    }
    // Unknown fields count toward the size because writeTo emits them.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof FeedVideo)) {
      // Any other type falls back to the superclass comparison.
      return super.equals(obj);
    }
    FeedVideo other = (FeedVideo) obj;

    boolean result = true;
    result = result && (getLastStart()
        == other.getLastStart());
    // Compares the lists element by element, in order, so the same entries in another order are
    // not equal.
    result = result && getFatVideosList()
        .equals(other.getFatVideosList());
    result = result && (getCurrentCount()
        == other.getCurrentCount());
    result = result && (getTotalCount()
        == other.getTotalCount());
    result = result && (getHasNext()
        == other.getHasNext());
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed; if the real hash happens to be 0, it is recomputed on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 779;
    hash = (37 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + LAST_START_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getLastStart());
    // An empty list adds nothing, matching writeTo, which writes nothing for it.
    if (getFatVideosCount() > 0) {
      hash = (37 * hash) + FATVIDEOS_FIELD_NUMBER;
      hash = (53 * hash) + getFatVideosList().hashCode();
    }
    hash = (37 * hash) + CURRENT_COUNT_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getCurrentCount());
    hash = (37 * hash) + TOTAL_COUNT_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getTotalCount());
    hash = (37 * hash) + HAS_NEXT_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getHasNext());
    // Unknown fields take part, consistent with equals.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static FeedVideo parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Every parseFrom overload hands the input to PARSER; the byte-based ones throw
    // InvalidProtocolBufferException, while the stream-based ones may throw any IOException.
    return PARSER.parseFrom(data);
  }
  public static FeedVideo parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static FeedVideo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static FeedVideo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static FeedVideo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static FeedVideo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static FeedVideo parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static FeedVideo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static FeedVideo parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and then only that many bytes, so several messages can
    // follow each other on one stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static FeedVideo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static FeedVideo parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static FeedVideo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // DEFAULT_INSTANCE.toBuilder() yields an empty Builder, since the default instance has nothing
    // to copy.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(FeedVideo prototype) {
    // Copies the prototype through mergeFrom, so only its non-default scalars and its list entries
    // are carried over.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    // Gives the Builder a parent, so that its changes are reported to the enclosing builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Mutable counterpart of the message with the same fields; setters call onChanged, and build or
   * buildPartial copy the current state into a new FeedVideo.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<
        Builder> implements
      FeedVideoOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Common.internal_static_com_heytap_ugcvideo_pb_commons_FeedVideo_descriptor;
    }

    public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Common.internal_static_com_heytap_ugcvideo_pb_commons_FeedVideo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              FeedVideo.class, Builder.class);
    }

    // Construct using com.heytap.ugcvideo.pb.commons.FeedVideo.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // When this library flag is set, the RepeatedFieldBuilderV3 is created at once and the list
      // stays in builder mode from the start.
      if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        getFatVideosFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      lastStart_ = 0L;

      // In list mode the list is replaced by the shared empty list and ownership is dropped; in
      // builder mode the nested builder empties itself.
      if (fatVideosBuilder_ == null) {
        fatVideos_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
      } else {
        fatVideosBuilder_.clear();
      }
      currentCount_ = 0L;

      totalCount_ = 0L;

      hasNext_ = false;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Common.internal_static_com_heytap_ugcvideo_pb_commons_FeedVideo_descriptor;
    }

    @Override
    public FeedVideo getDefaultInstanceForType() {
      return FeedVideo.getDefaultInstance();
    }

    @Override
    public FeedVideo build() {
      // With no required fields, a result from buildPartial passes this check.
      FeedVideo result = buildPartial();
      if (!result.isInitialized()) {
        throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public FeedVideo buildPartial() {
      FeedVideo result = new FeedVideo(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      result.lastStart_ = lastStart_;
      if (fatVideosBuilder_ == null) {
        // Freezing the list and clearing the ownership bit hands it over to the message; a later
        // edit on this builder first copies it through ensureFatVideosIsMutable, so the built
        // message does not change.
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          fatVideos_ = Collections.unmodifiableList(fatVideos_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.fatVideos_ = fatVideos_;
      } else {
        // In builder mode the nested builder produces the list from its current entries.
        result.fatVideos_ = fatVideosBuilder_.build();
      }
      result.currentCount_ = currentCount_;
      result.totalCount_ = totalCount_;
      result.hasNext_ = hasNext_;
      result.bitField0_ = to_bitField0_;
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
      // Messages of other types are merged reflectively, field by field.
      if (other instanceof FeedVideo) {
        return mergeFrom((FeedVideo)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(FeedVideo other) {
      // Merging the default instance would change nothing, so it returns at once.
      if (other == FeedVideo.getDefaultInstance()) return this;
      // Scalars are copied only when non-default, so a merge cannot reset a field to 0. Example:
      // this lastStart_ = 5, other 0 leaves 5; other 7 gives 7.
      if (other.getLastStart() != 0L) {
        setLastStart(other.getLastStart());
      }
      if (fatVideosBuilder_ == null) {
        if (!other.fatVideos_.isEmpty()) {
          if (fatVideos_.isEmpty()) {
            // With an empty own list the other list is shared without copying and ownership is
            // cleared, so a later edit copies it first. Non-empty lists are appended instead: [a]
            // merged with [b, c] gives [a, b, c].
            fatVideos_ = other.fatVideos_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureFatVideosIsMutable();
            fatVideos_.addAll(other.fatVideos_);
          }
          onChanged();
        }
      } else {
        if (!other.fatVideos_.isEmpty()) {
          // An empty nested builder is dropped and the other list adopted directly, as in list
          // mode; the nested builder is recreated only when alwaysUseFieldBuilders is set.
          if (fatVideosBuilder_.isEmpty()) {
            fatVideosBuilder_.dispose();
            fatVideosBuilder_ = null;
            fatVideos_ = other.fatVideos_;
            bitField0_ = (bitField0_ & ~0x00000002);
            fatVideosBuilder_ =
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getFatVideosFieldBuilder() : null;
          } else {
            fatVideosBuilder_.addAllMessages(other.fatVideos_);
          }
        }
      }
      if (other.getCurrentCount() != 0L) {
        setCurrentCount(other.getCurrentCount());
      }
      if (other.getTotalCount() != 0L) {
        setTotalCount(other.getTotalCount());
      }
      // Only true is copied, so false in other never clears a true here.
      if (other.getHasNext() != false) {
        setHasNext(other.getHasNext());
      }
      // Unknown fields are merged, not replaced.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No required fields, so a builder is always ready to build.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      FeedVideo parsedMessage = null;
      try {
        // parsePartialFrom skips the required-field check, which build would otherwise perform.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // The fields read before the error are still merged in the finally block and the exception
        // then rethrown, so this builder may keep partial data.
        parsedMessage = (FeedVideo) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Only bit 0x2 is used: it is set while fatVideos_ is an ArrayList owned by this builder and
     * safe to modify in place.
     */
    public int bitField0_;

    public long lastStart_ ;
    public long getLastStart() {
      return lastStart_;
    }
    public Builder setLastStart(long value) {
      
      // Any value is accepted, including 0, which writeTo then omits.
      lastStart_ = value;
      onChanged();
      return this;
    }
    public Builder clearLastStart() {
      
      lastStart_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Starts as the shared empty list and is null while the nested builder holds the entries.
     */
    public List<FatVideo> fatVideos_ = Collections.emptyList();
    private void ensureFatVideosIsMutable() {
      if (!((bitField0_ & 0x00000002) == 0x00000002)) {
        // Copy on write: a shared or empty list is copied into a new ArrayList before the first
        // edit, e.g. a list adopted from another message in mergeFrom, which then stays untouched.
        fatVideos_ = new ArrayList<FatVideo>(fatVideos_);
        bitField0_ |= 0x00000002;
       }
    }

    /**
     * Null until a nested builder is requested or alwaysUseFieldBuilders is set; every list method
     * checks it first to pick list mode or builder mode.
     */
    public RepeatedFieldBuilderV3<
        FatVideo, FatVideo.Builder, FatVideoOrBuilder> fatVideosBuilder_;

    public List<FatVideo> getFatVideosList() {
      if (fatVideosBuilder_ == null) {
        // An unmodifiable view, so callers cannot edit the entries without onChanged being called.
        return Collections.unmodifiableList(fatVideos_);
      } else {
        return fatVideosBuilder_.getMessageList();
      }
    }
    public int getFatVideosCount() {
      if (fatVideosBuilder_ == null) {
        return fatVideos_.size();
      } else {
        return fatVideosBuilder_.getCount();
      }
    }
    public FatVideo getFatVideos(int index) {
      if (fatVideosBuilder_ == null) {
        return fatVideos_.get(index);
      } else {
        return fatVideosBuilder_.getMessage(index);
      }
    }
    public Builder setFatVideos(
        int index, FatVideo value) {
      if (fatVideosBuilder_ == null) {
        // In list mode a null entry is rejected here, before the list is copied.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureFatVideosIsMutable();
        fatVideos_.set(index, value);
        onChanged();
      } else {
        fatVideosBuilder_.setMessage(index, value);
      }
      return this;
    }
    public Builder setFatVideos(
        int index, FatVideo.Builder builderForValue) {
      if (fatVideosBuilder_ == null) {
        ensureFatVideosIsMutable();
        // The entry is a snapshot built now; later edits to builderForValue do not reach this
        // list.
        fatVideos_.set(index, builderForValue.build());
        onChanged();
      } else {
        fatVideosBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    public Builder addFatVideos(FatVideo value) {
      if (fatVideosBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureFatVideosIsMutable();
        fatVideos_.add(value);
        onChanged();
      } else {
        fatVideosBuilder_.addMessage(value);
      }
      return this;
    }
    public Builder addFatVideos(
        int index, FatVideo value) {
      if (fatVideosBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureFatVideosIsMutable();
        fatVideos_.add(index, value);
        onChanged();
      } else {
        fatVideosBuilder_.addMessage(index, value);
      }
      return this;
    }
    public Builder addFatVideos(
        FatVideo.Builder builderForValue) {
      if (fatVideosBuilder_ == null) {
        ensureFatVideosIsMutable();
        fatVideos_.add(builderForValue.build());
        onChanged();
      } else {
        fatVideosBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    public Builder addFatVideos(
        int index, FatVideo.Builder builderForValue) {
      if (fatVideosBuilder_ == null) {
        ensureFatVideosIsMutable();
        fatVideos_.add(index, builderForValue.build());
        onChanged();
      } else {
        fatVideosBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    public Builder addAllFatVideos(
        Iterable<? extends FatVideo> values) {
      if (fatVideosBuilder_ == null) {
        ensureFatVideosIsMutable();
        // Library helper that appends every element of values to fatVideos_.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, fatVideos_);
        onChanged();
      } else {
        fatVideosBuilder_.addAllMessages(values);
      }
      return this;
    }
    public Builder clearFatVideos() {
      if (fatVideosBuilder_ == null) {
        // The list is replaced, not cleared, because it may be shared with a built message or
        // another message.
        fatVideos_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
      } else {
        fatVideosBuilder_.clear();
      }
      return this;
    }
    public Builder removeFatVideos(int index) {
      if (fatVideosBuilder_ == null) {
        ensureFatVideosIsMutable();
        fatVideos_.remove(index);
        onChanged();
      } else {
        fatVideosBuilder_.remove(index);
      }
      return this;
    }
    public FatVideo.Builder getFatVideosBuilder(
        int index) {
      // Switches this builder permanently to builder mode, so the returned nested builder stays
      // linked to its list entry.
      return getFatVideosFieldBuilder().getBuilder(index);
    }
    public FatVideoOrBuilder getFatVideosOrBuilder(
        int index) {
      if (fatVideosBuilder_ == null) {
        return fatVideos_.get(index);  } else {
        return fatVideosBuilder_.getMessageOrBuilder(index);
      }
    }
    public List<? extends FatVideoOrBuilder>
         getFatVideosOrBuilderList() {
      if (fatVideosBuilder_ != null) {
        return fatVideosBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(fatVideos_);
      }
    }
    public FatVideo.Builder addFatVideosBuilder() {
      // Appends an entry initialised from the default FatVideo and returns its builder for the
      // caller to fill.
      return getFatVideosFieldBuilder().addBuilder(
          FatVideo.getDefaultInstance());
    }
    public FatVideo.Builder addFatVideosBuilder(
        int index) {
      return getFatVideosFieldBuilder().addBuilder(
          index, FatVideo.getDefaultInstance());
    }
    public List<FatVideo.Builder>
         getFatVideosBuilderList() {
      return getFatVideosFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        FatVideo, FatVideo.Builder, FatVideoOrBuilder>
        getFatVideosFieldBuilder() {
      if (fatVideosBuilder_ == null) {
        // Passes the current list and the ownership bit, so RepeatedFieldBuilderV3 knows whether
        // it may modify that list or must copy it first.
        fatVideosBuilder_ = new RepeatedFieldBuilderV3<
            FatVideo, FatVideo.Builder, FatVideoOrBuilder>(
                fatVideos_,
                ((bitField0_ & 0x00000002) == 0x00000002),
                getParentForChildren(),
                isClean());
        // Only one holder of the entries remains; from here on every list method goes through
        // fatVideosBuilder_.
        fatVideos_ = null;
      }
      return fatVideosBuilder_;
    }

    public long currentCount_ ;
    public long getCurrentCount() {
      return currentCount_;
    }
    public Builder setCurrentCount(long value) {
      
      currentCount_ = value;
      onChanged();
      return this;
    }
    public Builder clearCurrentCount() {
      
      currentCount_ = 0L;
      onChanged();
      return this;
    }

    public long totalCount_ ;
    public long getTotalCount() {
      return totalCount_;
    }
    public Builder setTotalCount(long value) {
      
      totalCount_ = value;
      onChanged();
      return this;
    }
    public Builder clearTotalCount() {
      
      totalCount_ = 0L;
      onChanged();
      return this;
    }

    public boolean hasNext_ ;
    public boolean getHasNext() {
      return hasNext_;
    }
    public Builder setHasNext(boolean value) {
      
      hasNext_ = value;
      onChanged();
      return this;
    }
    public Builder clearHasNext() {
      
      hasNext_ = false;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // The proto3 variant of the superclass method sets the unknown fields for this message.
      return super.setUnknownFieldsProto3(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * Holds all defaults; mergeFrom compares against it to skip a no-op merge, and toBuilder checks
   * for it.
   */
  public static final FeedVideo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new FeedVideo();
  }

  public static FeedVideo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final Parser<FeedVideo>
      PARSER = new com.google.protobuf.AbstractParser<FeedVideo>() {
    @Override
    public FeedVideo parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse creates a new message through the private stream constructor, which fills the
      // fields from the input.
      return new FeedVideo(input, extensionRegistry);
    }
  };

  public static Parser<FeedVideo> parser() {
    return PARSER;
  }

  @Override
  public Parser<FeedVideo> getParserForType() {
    return PARSER;
  }

  @Override
  public FeedVideo getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
