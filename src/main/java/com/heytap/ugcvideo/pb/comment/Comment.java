/*
 * Represents one comment as a protocol buffer message, with six text fields, an author and a
 * reply-target User, a comment type kept as a raw enum number, a time, a nested list of child
 * Comments and a separate child count. Bytes come in through PARSER, which runs the private stream
 * constructor to read each tag into the matching field. Values can also be set on a Builder, whose
 * buildPartial copies every field into a new Comment. writeTo and getSerializedSize walk the
 * fields in number order and skip default values. Each text field holds either a String or a
 * ByteString and is converted lazily, caching the result in place.
 */
package com.heytap.ugcvideo.pb.comment;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import com.heytap.ugcvideo.pb.commons.User;
import com.heytap.ugcvideo.pb.commons.UserOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Instances come from three places: the parsing constructor, Builder.buildPartial, or the shared
 * DEFAULT_INSTANCE. Readers should use the getters, which substitute User.getDefaultInstance() for
 * unset sub-messages instead of returning null.
 */
public final class Comment extends GeneratedMessageV3
    implements
    CommentOrBuilder {

  public static final long serialVersionUID = 0L;

  // Use Comment.newBuilder() to construct.
  private Comment(GeneratedMessageV3.Builder<?> builder) {
    // The fields here stay at their Java defaults (null strings and a null list), so getId would
    // fail on this object as it stands. buildPartial assigns every field right after calling this
    // constructor.
    super(builder);
  }

  /**
   * Sets the proto3 defaults: empty strings, enum number 0, zero longs and a shared immutable
   * empty list. fromUser_ and toUser_ stay null, which the has-methods read as absent.
   * DEFAULT_INSTANCE and the parsing constructor both start from this state.
   */
  public Comment() {
    id_ = "";
    videoId_ = "";
    topId_ = "";
    commentId_ = "";
    replayId_ = "";
    content_ = "";
    commentType_ = 0;
    commentTime_ = 0L;
    childComments_ = Collections.emptyList();
    childCount_ = 0L;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    // These are fields the parser did not recognise. writeTo appends them at the end, so unknown
    // fields survive a parse-and-write round trip.
    return this.unknownFields;
  }

  /**
   * Reads tags until end of input, filling fields as they appear. A scalar or string field that
   * occurs twice keeps the last value: id "a" followed by id "b" leaves id_ as "b".
   */
  private Comment(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Starts from the defaults, so any field absent from the input keeps its proto3 default value.
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 0x400 (1024) records whether childComments_ has been swapped for a private ArrayList
    // during this parse. The finally block uses it to decide whether the list needs sealing.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at end of input. A tag is the field number shifted left by 3, OR'd
        // with the wire type. For example, 10 is field 1 with type 2 (length-delimited), and 64 is
        // field 8 with type 0 (varint).
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Any tag not listed below is kept in unknownFields. A false return, as for an end-group
          // tag, stops the loop. The position of default inside the switch does not affect which
          // case matches.
          default: {
            if (!parseUnknownFieldProto3(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            // readStringRequireUtf8 throws InvalidProtocolBufferException when the bytes are not
            // valid UTF-8. Parsed text fields therefore start out as decoded Strings, not
            // ByteStrings.
            String s = input.readStringRequireUtf8();

            id_ = s;
            break;
          }
          case 18: {
            String s = input.readStringRequireUtf8();

            videoId_ = s;
            break;
          }
          case 26: {
            String s = input.readStringRequireUtf8();

            topId_ = s;
            break;
          }
          case 34: {
            String s = input.readStringRequireUtf8();

            commentId_ = s;
            break;
          }
          case 42: {
            String s = input.readStringRequireUtf8();

            replayId_ = s;
            break;
          }
          case 50: {
            String s = input.readStringRequireUtf8();

            content_ = s;
            break;
          }
          case 58: {
            // When field 7 appears more than once, later copies are merged into the earlier one
            // rather than replacing it. The existing User is turned back into a builder, the new
            // one is merged on top, and buildPartial produces the combined value.
            User.Builder subBuilder = null;
            if (fromUser_ != null) {
              subBuilder = fromUser_.toBuilder();
            }
            fromUser_ = input.readMessage(User.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(fromUser_);
              fromUser_ = subBuilder.buildPartial();
            }

            break;
          }
          case 64: {
            // The raw number is stored even when CommentType has no constant for it.
            // getCommentType later reports such a number as UNRECOGNIZED, while
            // getCommentTypeValue and writeTo keep the real number.
            int rawValue = input.readEnum();

            commentType_ = rawValue;
            break;
          }
          case 74: {
            // Works the same way as field 7: repeated to_user entries are merged field by field
            // into a single User.
            User.Builder subBuilder = null;
            if (toUser_ != null) {
              subBuilder = toUser_.toBuilder();
            }
            toUser_ = input.readMessage(User.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(toUser_);
              toUser_ = subBuilder.buildPartial();
            }

            break;
          }
          case 80: {

            // The int64 is read as a varint. A value of 0 is indistinguishable from an absent
            // field, because writeTo skips zeros.
            commentTime_ = input.readInt64();
            break;
          }
          case 90: {
            // The first child replaces the shared empty list with a new ArrayList and sets bit
            // 1024. Every later child is appended to that same list.
            if (!((mutable_bitField0_ & 0x00000400) == 1024)) {
              childComments_ = new ArrayList<Comment>();
              mutable_bitField0_ |= 0x00000400;
            }
            // Each child is parsed recursively through this class's parser, so it runs the same
            // constructor on its own length-delimited slice.
            childComments_.add(
                input.readMessage(parser(), extensionRegistry));
            break;
          }
          case 96: {

            // childCount_ is read as a number on the wire. It is never derived from the number of
            // childComments entries.
            childCount_ = input.readInt64();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches whatever was read before the failure. Builder.mergeFrom uses this to merge the
      // partial message before rethrowing.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped so callers of the parser only see
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on both success and failure, so even the partial message carried by an exception has
      // a read-only child list and built unknown fields.
      if (((mutable_bitField0_ & 0x00000400) == 1024)) {
        childComments_ = Collections.unmodifiableList(childComments_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  /**
   * The descriptor is held in a static field of CommentBean. hashCode mixes it in, so messages of
   * different types with equal fields hash differently.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return CommentBean.internal_static_com_heytap_ugcvideo_pb_comment_Comment_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The accessor table backs the reflective get/set calls. ensureFieldAccessorsInitialized binds
    // it to Comment and Builder the first time it is needed.
    return CommentBean.internal_static_com_heytap_ugcvideo_pb_comment_Comment_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Comment.class, Builder.class);
  }

  public int bitField0_;
  public static final int ID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString for the same text. volatile makes a cached conversion
   * done by one thread visible to others.
   */
  public volatile Object id_;
  /**
   * <code>string id = 1;</code>
   */
  @Override
  public String getId() {
    // If the field holds a ByteString, it is decoded once and stored back as a String. Later calls
    // return that cached String without decoding again.
    Object ref = id_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      id_ = s;
      return s;
    }
  }
  /**
   * <code>string id = 1;</code>
   */
  @Override
  public ByteString
      getIdBytes() {
    // Reverse of getId: a String is encoded to UTF-8 and cached as a ByteString. writeTo calls
    // this, so after serializing, the field holds bytes and the next getId decodes once more.
    Object ref = id_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      id_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int VIDEO_ID_FIELD_NUMBER = 2;
  /**
   * Field 2 on the wire with tag 18; it uses the same String/ByteString caching as id_.
   */
  public volatile Object videoId_;
  /**
   * <pre>
   * video_id
   * </pre>
   *
   * <code>string video_id = 2;</code>
   */
  @Override
  public String getVideoId() {
    Object ref = videoId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      videoId_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * video_id
   * </pre>
   *
   * <code>string video_id = 2;</code>
   */
  @Override
  public ByteString
      getVideoIdBytes() {
    Object ref = videoId_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      videoId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int TOP_ID_FIELD_NUMBER = 3;
  /**
   * Field 3 with tag 26, cached the same way as id_.
   */
  public volatile Object topId_;
  /**
   * <pre>
   *top id
   * </pre>
   *
   * <code>string top_id = 3;</code>
   */
  @Override
  public String getTopId() {
    Object ref = topId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      topId_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *top id
   * </pre>
   *
   * <code>string top_id = 3;</code>
   */
  @Override
  public ByteString
      getTopIdBytes() {
    Object ref = topId_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      topId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int COMMENT_ID_FIELD_NUMBER = 4;
  /**
   * Field 4 with tag 34, cached the same way as id_.
   */
  public volatile Object commentId_;
  /**
   * <pre>
   * 一条评论id
   * </pre>
   *
   * <code>string comment_id = 4;</code>
   */
  @Override
  public String getCommentId() {
    Object ref = commentId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      commentId_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * 一条评论id
   * </pre>
   *
   * <code>string comment_id = 4;</code>
   */
  @Override
  public ByteString
      getCommentIdBytes() {
    Object ref = commentId_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      commentId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int REPLAY_ID_FIELD_NUMBER = 5;
  /**
   * Field 5 with tag 42, cached the same way as id_.
   */
  public volatile Object replayId_;
  /**
   * <pre>
   * 回复的哪个人的comment_id
   * </pre>
   *
   * <code>string replay_id = 5;</code>
   */
  @Override
  public String getReplayId() {
    Object ref = replayId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      replayId_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * 回复的哪个人的comment_id
   * </pre>
   *
   * <code>string replay_id = 5;</code>
   */
  @Override
  public ByteString
      getReplayIdBytes() {
    Object ref = replayId_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      replayId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int CONTENT_FIELD_NUMBER = 6;
  /**
   * Field 6 with tag 50, cached the same way as id_.
   */
  public volatile Object content_;
  /**
   * <pre>
   * 评论主体
   * </pre>
   *
   * <code>string content = 6;</code>
   */
  @Override
  public String getContent() {
    Object ref = content_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      content_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * 评论主体
   * </pre>
   *
   * <code>string content = 6;</code>
   */
  @Override
  public ByteString
      getContentBytes() {
    Object ref = content_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      content_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int FROM_USER_FIELD_NUMBER = 7;
  /**
   * null means absent. This is how hasFromUser tells an unset author apart from one explicitly set
   * to an empty User.
   */
  public User fromUser_;
  /**
   * <pre>
   * 评论人
   * </pre>
   *
   * <code>User from_user = 7;</code>
   */
  @Override
  public boolean hasFromUser() {
    return fromUser_ != null;
  }
  /**
   * <pre>
   * 评论人
   * </pre>
   *
   * <code>User from_user = 7;</code>
   */
  @Override
  public User getFromUser() {
    // Never returns null; an unset field reads as the shared default User.
    return fromUser_ == null ? User.getDefaultInstance() : fromUser_;
  }
  /**
   * <pre>
   * 评论人
   * </pre>
   *
   * <code>User from_user = 7;</code>
   */
  @Override
  public UserOrBuilder getFromUserOrBuilder() {
    // The message form is already read-only, so the OrBuilder view is simply the User itself.
    return getFromUser();
  }

  public static final int COMMENT_TYPE_FIELD_NUMBER = 8;
  /**
   * Stores the enum number, not the constant, so numbers unknown to CommentType pass through
   * parsing and writing unchanged.
   */
  public int commentType_;
  /**
   * <pre>
   * 评论的类型
   * </pre>
   *
   * <code>CommentType comment_type = 8;</code>
   */
  @Override
  public int getCommentTypeValue() {
    return commentType_;
  }
  /**
   * <pre>
   * 评论的类型
   * </pre>
   *
   * <code>CommentType comment_type = 8;</code>
   */
  @Override
  public CommentType getCommentType() {
    @SuppressWarnings("deprecation")
    CommentType result = CommentType.valueOf(commentType_);
    // valueOf returns null for numbers without a constant. Such numbers are reported as
    // UNRECOGNIZED: a raw 99 reads here as UNRECOGNIZED, but getCommentTypeValue still returns 99.
    return result == null ? CommentType.UNRECOGNIZED : result;
  }

  public static final int TO_USER_FIELD_NUMBER = 9;
  /**
   * Same presence rule as fromUser_: null means no to_user was set.
   */
  public User toUser_;
  /**
   * <pre>
   * 回复的人
   * </pre>
   *
   * <code>User to_user = 9;</code>
   */
  @Override
  public boolean hasToUser() {
    return toUser_ != null;
  }
  /**
   * <pre>
   * 回复的人
   * </pre>
   *
   * <code>User to_user = 9;</code>
   */
  @Override
  public User getToUser() {
    // Substitutes the default User when unset, just as getFromUser does.
    return toUser_ == null ? User.getDefaultInstance() : toUser_;
  }
  /**
   * <pre>
   * 回复的人
   * </pre>
   *
   * <code>User to_user = 9;</code>
   */
  @Override
  public UserOrBuilder getToUserOrBuilder() {
    return getToUser();
  }

  public static final int COMMENT_TIME_FIELD_NUMBER = 10;
  /**
   * int64 field 10; zero is treated as unset by writeTo and by Builder.mergeFrom.
   */
  public long commentTime_;
  /**
   * <pre>
   * 评论时间
   * </pre>
   */
  @Override
  public long getCommentTime() {
    return commentTime_;
  }

  public static final int CHILDCOMMENTS_FIELD_NUMBER = 11;
  /**
   * After parsing or buildPartial this is either the shared empty list or a list not meant to be
   * edited further. That is why the getters below hand it out directly without copying.
   */
  public List<Comment> childComments_;
  /**
   * <code>repeated Comment childComments = 11;</code>
   */
  @Override
  public List<Comment> getChildCommentsList() {
    return childComments_;
  }
  /**
   * <code>repeated Comment childComments = 11;</code>
   */
  @Override
  public List<? extends CommentOrBuilder>
      getChildCommentsOrBuilderList() {
    return childComments_;
  }
  /**
   * <code>repeated Comment childComments = 11;</code>
   */
  @Override
  public int getChildCommentsCount() {
    return childComments_.size();
  }
  /**
   * <code>repeated Comment childComments = 11;</code>
   */
  @Override
  public Comment getChildComments(int index) {
    // Throws IndexOutOfBoundsException for an index outside 0 to count-1.
    return childComments_.get(index);
  }
  /**
   * <code>repeated Comment childComments = 11;</code>
   */
  @Override
  public CommentOrBuilder getChildCommentsOrBuilder(
      int index) {
    return childComments_.get(index);
  }

  public static final int CHILDCOUNT_FIELD_NUMBER = 12;
  /**
   * Stored independently of childComments_, so getChildCount can differ from
   * getChildCommentsCount.
   */
  public long childCount_;
  @Override
  public long getChildCount() {
    return childCount_;
  }

  /**
   * Cache for isInitialized: -1 means not yet checked, 1 means true, 0 means false. This message
   * has no required fields, so the check always settles on 1.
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

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes fields in ascending number order and leaves out proto3 defaults: empty strings, null
   * users, zero longs, and a comment type equal to TO_VIDEO's number. Each child goes out as its
   * own length-delimited field 11, and unknown fields are written last.
   */
  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // The emptiness check goes through getIdBytes, which caches the ByteString, so writeString
    // does not have to encode the text again.
    if (!getIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, id_);
    }
    if (!getVideoIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, videoId_);
    }
    if (!getTopIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, topId_);
    }
    if (!getCommentIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 4, commentId_);
    }
    if (!getReplayIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 5, replayId_);
    }
    if (!getContentBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 6, content_);
    }
    if (fromUser_ != null) {
      output.writeMessage(7, getFromUser());
    }
    // The comment type is compared against TO_VIDEO's number as the value to omit, so only other
    // numbers reach the output.
    if (commentType_ != CommentType.TO_VIDEO.getNumber()) {
      output.writeEnum(8, commentType_);
    }
    if (toUser_ != null) {
      output.writeMessage(9, getToUser());
    }
    if (commentTime_ != 0L) {
      output.writeInt64(10, commentTime_);
    }
    // Repeated field 11 is written once per child, in list order. An empty list writes nothing.
    for (int i = 0; i < childComments_.size(); i++) {
      output.writeMessage(11, childComments_.get(i));
    }
    if (childCount_ != 0L) {
      output.writeInt64(12, childCount_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize of -1 means not yet computed. After the first computation, the stored total is
    // returned without walking the fields again.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    // Each string costs tag plus length prefix plus bytes. For example, id "abc" takes 1 + 1 + 3 =
    // 5 bytes.
    if (!getIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, id_);
    }
    if (!getVideoIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, videoId_);
    }
    if (!getTopIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, topId_);
    }
    if (!getCommentIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(4, commentId_);
    }
    if (!getReplayIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(5, replayId_);
    }
    if (!getContentBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(6, content_);
    }
    if (fromUser_ != null) {
      size += CodedOutputStream
        .computeMessageSize(7, getFromUser());
    }
    if (commentType_ != CommentType.TO_VIDEO.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(8, commentType_);
    }
    if (toUser_ != null) {
      size += CodedOutputStream
        .computeMessageSize(9, getToUser());
    }
    if (commentTime_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(10, commentTime_);
    }
    // Each child's size includes its own tag and length prefix, and is found by recursing into
    // that child's getSerializedSize.
    for (int i = 0; i < childComments_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(11, childComments_.get(i));
    }
    if (childCount_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(12, childCount_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Returns true at once for the same reference. Objects that are not Comments fall through to
    // the superclass comparison.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof Comment)) {
      return super.equals(obj);
    }
    Comment other = (Comment) obj;

    // Text is compared in decoded form, so an id held as a String equals the same id held as a
    // ByteString. Each User must match on presence before its contents are compared.
    boolean result = true;
    result = result && getId()
        .equals(other.getId());
    result = result && getVideoId()
        .equals(other.getVideoId());
    result = result && getTopId()
        .equals(other.getTopId());
    result = result && getCommentId()
        .equals(other.getCommentId());
    result = result && getReplayId()
        .equals(other.getReplayId());
    result = result && getContent()
        .equals(other.getContent());
    result = result && (hasFromUser() == other.hasFromUser());
    if (hasFromUser()) {
      result = result && getFromUser()
          .equals(other.getFromUser());
    }
    // Enums are compared as raw numbers, so two unrecognised types differ whenever their numbers
    // differ.
    result = result && commentType_ == other.commentType_;
    result = result && (hasToUser() == other.hasToUser());
    if (hasToUser()) {
      result = result && getToUser()
          .equals(other.getToUser());
    }
    result = result && (getCommentTime()
        == other.getCommentTime());
    result = result && getChildCommentsList()
        .equals(other.getChildCommentsList());
    result = result && (getChildCount()
        == other.getChildCount());
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different extra data are not equal.
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means not yet computed. A hash that really comes out as 0 is therefore
    // recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each field mixes in its field number and then its value. Absent users and empty child lists
    // are skipped, matching how equals treats them.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + ID_FIELD_NUMBER;
    hash = (53 * hash) + getId().hashCode();
    hash = (37 * hash) + VIDEO_ID_FIELD_NUMBER;
    hash = (53 * hash) + getVideoId().hashCode();
    hash = (37 * hash) + TOP_ID_FIELD_NUMBER;
    hash = (53 * hash) + getTopId().hashCode();
    hash = (37 * hash) + COMMENT_ID_FIELD_NUMBER;
    hash = (53 * hash) + getCommentId().hashCode();
    hash = (37 * hash) + REPLAY_ID_FIELD_NUMBER;
    hash = (53 * hash) + getReplayId().hashCode();
    hash = (37 * hash) + CONTENT_FIELD_NUMBER;
    hash = (53 * hash) + getContent().hashCode();
    if (hasFromUser()) {
      hash = (37 * hash) + FROM_USER_FIELD_NUMBER;
      hash = (53 * hash) + getFromUser().hashCode();
    }
    hash = (37 * hash) + COMMENT_TYPE_FIELD_NUMBER;
    hash = (53 * hash) + commentType_;
    if (hasToUser()) {
      hash = (37 * hash) + TO_USER_FIELD_NUMBER;
      hash = (53 * hash) + getToUser().hashCode();
    }
    hash = (37 * hash) + COMMENT_TIME_FIELD_NUMBER;
    // hashLong folds the 64-bit time into an int before it is mixed in.
    hash = (53 * hash) + Internal.hashLong(
        getCommentTime());
    if (getChildCommentsCount() > 0) {
      hash = (37 * hash) + CHILDCOMMENTS_FIELD_NUMBER;
      hash = (53 * hash) + getChildCommentsList().hashCode();
    }
    hash = (37 * hash) + CHILDCOUNT_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getChildCount());
    // Unknown fields are mixed in last, in line with their role in equals.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static Comment parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // All byte-based overloads delegate to PARSER and throw InvalidProtocolBufferException on
    // malformed or truncated data.
    return PARSER.parseFrom(data);
  }
  public static Comment parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Comment parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Comment parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Comment parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Comment parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Comment parseFrom(InputStream input)
      throws IOException {
    // The stream overloads rethrow the underlying IOException itself rather than a wrapped
    // protocol error.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static Comment parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static Comment parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length first and then exactly that many bytes, so several messages can share
    // one stream. Returns null if the stream is already at its end.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static Comment parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static Comment parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static Comment parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }
  public static Builder newBuilder() {
    // Starts from the default instance, which toBuilder turns into a new empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Comment prototype) {
    // Copies the prototype using mergeFrom rules, so its default-valued fields leave the new
    // builder unchanged.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance is special-cased because merging it would add nothing.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // A builder created with a parent reports its changes upward, so an enclosing message builder
    // sees edits made through this nested one.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code Comment}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      CommentOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Builder holds the same fields as the message, but mutable. For each User field and the
      // child list it can switch to a lazily created field builder, after which that field's edits
      // go through the builder.
      return CommentBean.internal_static_com_heytap_ugcvideo_pb_comment_Comment_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return CommentBean.internal_static_com_heytap_ugcvideo_pb_comment_Comment_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Comment.class, Builder.class);
    }

    // Construct using Comment.newBuilder()
    private Builder() {
      // No field values are set here; the field initializers below provide the defaults.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // When the library flag alwaysUseFieldBuilders is set, the child-list builder is created up
      // front, and every list method then takes its builder branch.
      if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        getChildCommentsFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      // Resets every field to its default. The User field builders are dropped rather than
      // cleared, so any User.Builder handed out earlier is detached from this builder.
      super.clear();
      id_ = "";

      videoId_ = "";

      topId_ = "";

      commentId_ = "";

      replayId_ = "";

      content_ = "";

      if (fromUserBuilder_ == null) {
        fromUser_ = null;
      } else {
        fromUser_ = null;
        fromUserBuilder_ = null;
      }
      commentType_ = 0;

      if (toUserBuilder_ == null) {
        toUser_ = null;
      } else {
        toUser_ = null;
        toUserBuilder_ = null;
      }
      commentTime_ = 0L;

      if (childCommentsBuilder_ == null) {
        childComments_ = Collections.emptyList();
        // Clearing bit 0x400 marks the list as shared again, so the next edit copies it before
        // changing anything.
        bitField0_ = (bitField0_ & ~0x00000400);
      } else {
        // In builder mode the list builder is emptied in place instead of being replaced.
        childCommentsBuilder_.clear();
      }
      childCount_ = 0L;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return CommentBean.internal_static_com_heytap_ugcvideo_pb_comment_Comment_descriptor;
    }

    @Override
    public Comment getDefaultInstanceForType() {
      return Comment.getDefaultInstance();
    }

    @Override
    public Comment build() {
      // isInitialized is always true here, so build returns the same result as buildPartial.
      Comment result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public Comment buildPartial() {
      // Copies each field reference into the new message. Text fields go across in whichever
      // String or ByteString form they currently hold, and active sub-message builders are built
      // first.
      Comment result = new Comment(this);
      int from_bitField0_ = bitField0_;
      result.id_ = id_;
      result.videoId_ = videoId_;
      result.topId_ = topId_;
      result.commentId_ = commentId_;
      result.replayId_ = replayId_;
      result.content_ = content_;
      if (fromUserBuilder_ == null) {
        result.fromUser_ = fromUser_;
      } else {
        result.fromUser_ = fromUserBuilder_.build();
      }
      result.commentType_ = commentType_;
      if (toUserBuilder_ == null) {
        result.toUser_ = toUser_;
      } else {
        result.toUser_ = toUserBuilder_.build();
      }
      result.commentTime_ = commentTime_;
      if (childCommentsBuilder_ == null) {
        // Hands the list to the message. It is wrapped read-only and the ownership bit is cleared,
        // so a later add on this builder copies the list instead of changing the one the message
        // now holds. For example, add two children, build, then add a third: the builder copies to
        // a list of three while the message keeps its two.
        if (((bitField0_ & 0x00000400) == 1024)) {
          childComments_ = Collections.unmodifiableList(childComments_);
          bitField0_ = (bitField0_ & ~0x00000400);
        }
        result.childComments_ = childComments_;
      } else {
        result.childComments_ = childCommentsBuilder_.build();
      }
      result.childCount_ = childCount_;
      // The message does not keep the builder's ownership bits, so its copy is zeroed.
      result.bitField0_ = 0;
      // Tells the base builder a message was produced, so later edits mark it as changed again.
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
      // This and the other reflective overrides resolve through the accessor table to this
      // builder's typed methods.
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
      // Comments take the typed merge below. Other message types fall back to the
      // descriptor-driven merge in the superclass.
      if (other instanceof Comment) {
        return mergeFrom((Comment)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Follows proto3 merge rules: non-default scalars overwrite, set users are merged recursively,
     * children are appended, and unknown fields are merged. For example, with builder id "a", an
     * other id of "" keeps "a", while "b" replaces it.
     */
    public Builder mergeFrom(Comment other) {
      // Merging the default instance cannot change anything, so it returns immediately.
      if (other == Comment.getDefaultInstance()) {
        return this;
      }
      if (!other.getId().isEmpty()) {
        // Copies the raw String or ByteString without decoding it.
        id_ = other.id_;
        onChanged();
      }
      if (!other.getVideoId().isEmpty()) {
        videoId_ = other.videoId_;
        onChanged();
      }
      if (!other.getTopId().isEmpty()) {
        topId_ = other.topId_;
        onChanged();
      }
      if (!other.getCommentId().isEmpty()) {
        commentId_ = other.commentId_;
        onChanged();
      }
      if (!other.getReplayId().isEmpty()) {
        replayId_ = other.replayId_;
        onChanged();
      }
      if (!other.getContent().isEmpty()) {
        content_ = other.content_;
        onChanged();
      }
      if (other.hasFromUser()) {
        mergeFromUser(other.getFromUser());
      }
      // Only a non-zero number is copied, so an other whose type is 0 never overwrites a type
      // already set here.
      if (other.commentType_ != 0) {
        setCommentTypeValue(other.getCommentTypeValue());
      }
      if (other.hasToUser()) {
        mergeToUser(other.getToUser());
      }
      if (other.getCommentTime() != 0L) {
        setCommentTime(other.getCommentTime());
      }
      if (childCommentsBuilder_ == null) {
        if (!other.childComments_.isEmpty()) {
          // If this builder has no children yet, it shares the other's list without copying and
          // clears the ownership bit. The next local edit then makes its own copy.
          if (childComments_.isEmpty()) {
            childComments_ = other.childComments_;
            bitField0_ = (bitField0_ & ~0x00000400);
          } else {
            // Existing children come first and the other's children are appended after them,
            // keeping both lists' order.
            ensureChildCommentsIsMutable();
            childComments_.addAll(other.childComments_);
          }
          onChanged();
        }
      } else {
        if (!other.childComments_.isEmpty()) {
          // An empty list builder is thrown away and replaced by the shared list. It is recreated
          // only when alwaysUseFieldBuilders demands it.
          if (childCommentsBuilder_.isEmpty()) {
            childCommentsBuilder_.dispose();
            childCommentsBuilder_ = null;
            childComments_ = other.childComments_;
            bitField0_ = (bitField0_ & ~0x00000400);
            childCommentsBuilder_ =
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getChildCommentsFieldBuilder() : null;
          } else {
            // In builder mode, the other's children are appended through the list builder.
            childCommentsBuilder_.addAllMessages(other.childComments_);
          }
        }
      }
      if (other.getChildCount() != 0L) {
        setChildCount(other.getChildCount());
      }
      // Unknown fields are merged field by field instead of being replaced.
      mergeUnknownFields(other.unknownFields);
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
      // Parses into a separate message first and then merges it. On a parse error, the finally
      // block still merges the partial message before the exception leaves. For example, a stream
      // cut off after id and content leaves both set on this builder.
      Comment parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (Comment) e.getUnfinishedMessage();
        // unwrapIOException gives the caller the original IOException when the parse failure came
        // from the stream itself.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Only bit 0x400 is used. When it is set, childComments_ is an ArrayList owned by this builder
     * that may be edited in place.
     */
    public int bitField0_;

    /**
     * Holds a String or a ByteString, as in the message, and starts as the empty String.
     */
    public Object id_ = "";
    /**
     * <code>string id = 1;</code>
     */
    public String getId() {
      // Decodes a ByteString once and caches the String, as the message getter does.
      Object ref = id_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        id_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string id = 1;</code>
     */
    public ByteString
        getIdBytes() {
      // Encodes to UTF-8 once and caches the ByteString in place of the String.
      Object ref = id_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        id_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string id = 1;</code>
     */
    public Builder setId(
        String value) {
      // null is rejected. An empty string is allowed and acts like clearing the field, because
      // empty text is not written.
      if (value == null) {
    throw new NullPointerException();
  }

      id_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string id = 1;</code>
     */
    public Builder clearId() {

      // Resets the field to the default instance's value, which is the empty string.
      id_ = getDefaultInstance().getId();
      onChanged();
      return this;
    }
    /**
     * <code>string id = 1;</code>
     */
    public Builder setIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid UTF-8, so
  // only decodable text is stored.
  checkByteStringIsUtf8(value);

      id_ = value;
      onChanged();
      return this;
    }

    public Object videoId_ = "";
    /**
     * <pre>
     * video_id
     * </pre>
     *
     * <code>string video_id = 2;</code>
     */
    public String getVideoId() {
      Object ref = videoId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        videoId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * video_id
     * </pre>
     *
     * <code>string video_id = 2;</code>
     */
    public ByteString
        getVideoIdBytes() {
      Object ref = videoId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        videoId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * video_id
     * </pre>
     *
     * <code>string video_id = 2;</code>
     */
    public Builder setVideoId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      // Stored as given; encoding happens later through getVideoIdBytes.
      videoId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * video_id
     * </pre>
     *
     * <code>string video_id = 2;</code>
     */
    public Builder clearVideoId() {

      videoId_ = getDefaultInstance().getVideoId();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * video_id
     * </pre>
     *
     * <code>string video_id = 2;</code>
     */
    public Builder setVideoIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check as setIdBytes before the bytes are stored.
  checkByteStringIsUtf8(value);

      videoId_ = value;
      onChanged();
      return this;
    }

    public Object topId_ = "";
    /**
     * <pre>
     *top id
     * </pre>
     *
     * <code>string top_id = 3;</code>
     */
    public String getTopId() {
      Object ref = topId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        topId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *top id
     * </pre>
     *
     * <code>string top_id = 3;</code>
     */
    public ByteString
        getTopIdBytes() {
      Object ref = topId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        topId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *top id
     * </pre>
     *
     * <code>string top_id = 3;</code>
     */
    public Builder setTopId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      // Replaces any earlier value regardless of its form.
      topId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *top id
     * </pre>
     *
     * <code>string top_id = 3;</code>
     */
    public Builder clearTopId() {

      topId_ = getDefaultInstance().getTopId();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *top id
     * </pre>
     *
     * <code>string top_id = 3;</code>
     */
    public Builder setTopIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check before the bytes are stored.
  checkByteStringIsUtf8(value);

      topId_ = value;
      onChanged();
      return this;
    }

    public Object commentId_ = "";
    /**
     * <pre>
     * 一条评论id
     * </pre>
     *
     * <code>string comment_id = 4;</code>
     */
    public String getCommentId() {
      Object ref = commentId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        commentId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 一条评论id
     * </pre>
     *
     * <code>string comment_id = 4;</code>
     */
    public ByteString
        getCommentIdBytes() {
      Object ref = commentId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        commentId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 一条评论id
     * </pre>
     *
     * <code>string comment_id = 4;</code>
     */
    public Builder setCommentId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      // Replaces any earlier value regardless of its form.
      commentId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 一条评论id
     * </pre>
     *
     * <code>string comment_id = 4;</code>
     */
    public Builder clearCommentId() {

      commentId_ = getDefaultInstance().getCommentId();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 一条评论id
     * </pre>
     *
     * <code>string comment_id = 4;</code>
     */
    public Builder setCommentIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check before the bytes are stored.
  checkByteStringIsUtf8(value);

      commentId_ = value;
      onChanged();
      return this;
    }

    public Object replayId_ = "";
    /**
     * <pre>
     * 回复的哪个人的comment_id
     * </pre>
     *
     * <code>string replay_id = 5;</code>
     */
    public String getReplayId() {
      Object ref = replayId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        replayId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 回复的哪个人的comment_id
     * </pre>
     *
     * <code>string replay_id = 5;</code>
     */
    public ByteString
        getReplayIdBytes() {
      Object ref = replayId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        replayId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 回复的哪个人的comment_id
     * </pre>
     *
     * <code>string replay_id = 5;</code>
     */
    public Builder setReplayId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      // Replaces any earlier value regardless of its form.
      replayId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 回复的哪个人的comment_id
     * </pre>
     *
     * <code>string replay_id = 5;</code>
     */
    public Builder clearReplayId() {

      replayId_ = getDefaultInstance().getReplayId();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 回复的哪个人的comment_id
     * </pre>
     *
     * <code>string replay_id = 5;</code>
     */
    public Builder setReplayIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check before the bytes are stored.
  checkByteStringIsUtf8(value);

      replayId_ = value;
      onChanged();
      return this;
    }

    public Object content_ = "";
    /**
     * <pre>
     * 评论主体
     * </pre>
     *
     * <code>string content = 6;</code>
     */
    public String getContent() {
      Object ref = content_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        content_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 评论主体
     * </pre>
     *
     * <code>string content = 6;</code>
     */
    public ByteString
        getContentBytes() {
      Object ref = content_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        content_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 评论主体
     * </pre>
     *
     * <code>string content = 6;</code>
     */
    public Builder setContent(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      // Replaces any earlier value regardless of its form.
      content_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 评论主体
     * </pre>
     *
     * <code>string content = 6;</code>
     */
    public Builder clearContent() {

      content_ = getDefaultInstance().getContent();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 评论主体
     * </pre>
     *
     * <code>string content = 6;</code>
     */
    public Builder setContentBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check before the bytes are stored.
  checkByteStringIsUtf8(value);

      content_ = value;
      onChanged();
      return this;
    }

    /**
     * The author lives in exactly one place: fromUser_ until a field builder is created, and
     * fromUserBuilder_ after that, with fromUser_ reset to null.
     */
    public User fromUser_ = null;
    public SingleFieldBuilderV3<
        User, User.Builder, UserOrBuilder> fromUserBuilder_;
    /**
     * <pre>
     * 评论人
     * </pre>
     *
     * <code>User from_user = 7;</code>
     */
    public boolean hasFromUser() {
      // The existence of a field builder counts as set. Calling getFromUserBuilder alone makes
      // this true, and the built message then carries an explicit empty User.
      return fromUserBuilder_ != null || fromUser_ != null;
    }
    /**
     * <pre>
     * 评论人
     * </pre>
     *
     * <code>User from_user = 7;</code>
     */
    public User getFromUser() {
      if (fromUserBuilder_ == null) {
        return fromUser_ == null ? User.getDefaultInstance() : fromUser_;
      } else {
        // In builder mode the current value is taken from the field builder, reflecting any edits
        // made through it.
        return fromUserBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * 评论人
     * </pre>
     *
     * <code>User from_user = 7;</code>
     */
    public Builder setFromUser(User value) {
      // Replaces the author outright, with no merging of the old and new values.
      if (fromUserBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        fromUser_ = value;
        onChanged();
      } else {
        fromUserBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * 评论人
     * </pre>
     *
     * <code>User from_user = 7;</code>
     */
    public Builder setFromUser(
        User.Builder builderForValue) {
      if (fromUserBuilder_ == null) {
        // Snapshots the given builder with build(), so later edits to builderForValue do not reach
        // this field.
        fromUser_ = builderForValue.build();
        onChanged();
      } else {
        fromUserBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * 评论人
     * </pre>
     *
     * <code>User from_user = 7;</code>
     */
    public Builder mergeFromUser(User value) {
      if (fromUserBuilder_ == null) {
        if (fromUser_ != null) {
          // When an author is already present, the two are merged field by field. Otherwise the
          // new value is used as-is.
          fromUser_ =
            User.newBuilder(fromUser_).mergeFrom(value).buildPartial();
        } else {
          fromUser_ = value;
        }
        onChanged();
      } else {
        fromUserBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * 评论人
     * </pre>
     *
     * <code>User from_user = 7;</code>
     */
    public Builder clearFromUser() {
      if (fromUserBuilder_ == null) {
        // Sets the field back to absent. In builder mode the field builder is dropped as well,
        // detaching any User.Builder obtained earlier.
        fromUser_ = null;
        onChanged();
      } else {
        fromUser_ = null;
        fromUserBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * 评论人
     * </pre>
     *
     * <code>User from_user = 7;</code>
     */
    public User.Builder getFromUserBuilder() {

      // Returns a live builder: edits made through it show up in later getFromUser calls and in
      // buildPartial.
      onChanged();
      return getFromUserFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * 评论人
     * </pre>
     *
     * <code>User from_user = 7;</code>
     */
    public UserOrBuilder getFromUserOrBuilder() {
      if (fromUserBuilder_ != null) {
        return fromUserBuilder_.getMessageOrBuilder();
      } else {
        return fromUser_ == null ?
            User.getDefaultInstance() : fromUser_;
      }
    }
    /**
     * <pre>
     * 评论人
     * </pre>
     *
     * <code>User from_user = 7;</code>
     */
    private SingleFieldBuilderV3<
        User, User.Builder, UserOrBuilder>
        getFromUserFieldBuilder() {
      if (fromUserBuilder_ == null) {
        // The field builder is seeded with the current author (or the default User), the parent
        // used for change notices, and the clean state. fromUser_ is then nulled so the field
        // builder is the only holder.
        fromUserBuilder_ = new SingleFieldBuilderV3<
            User, User.Builder, UserOrBuilder>(
                getFromUser(),
                getParentForChildren(),
                isClean());
        fromUser_ = null;
      }
      return fromUserBuilder_;
    }

    public int commentType_ = 0;
    /**
     * <pre>
     * 评论的类型
     * </pre>
     *
     * <code>CommentType comment_type = 8;</code>
     */
    public int getCommentTypeValue() {
      return commentType_;
    }
    /**
     * <pre>
     * 评论的类型
     * </pre>
     *
     * <code>CommentType comment_type = 8;</code>
     */
    public Builder setCommentTypeValue(int value) {
      // Accepts any int, including numbers CommentType does not define. Such values are kept
      // as-is.
      commentType_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 评论的类型
     * </pre>
     *
     * <code>CommentType comment_type = 8;</code>
     */
    public CommentType getCommentType() {
      @SuppressWarnings("deprecation")
      CommentType result = CommentType.valueOf(commentType_);
      return result == null ? CommentType.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 评论的类型
     * </pre>
     *
     * <code>CommentType comment_type = 8;</code>
     */
    public Builder setCommentType(CommentType value) {
      if (value == null) {
        throw new NullPointerException();
      }

      // Stores the constant's number, which is what the message and writeTo work with.
      commentType_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>CommentType comment_type = 8;</code>
     */
    public Builder clearCommentType() {
      // Resets to 0, the number Builder.mergeFrom treats as unset.
      commentType_ = 0;
      onChanged();
      return this;
    }

    /**
     * Follows the same one-holder rule as fromUser_ and fromUserBuilder_.
     */
    public User toUser_ = null;
    public SingleFieldBuilderV3<
        User, User.Builder, UserOrBuilder> toUserBuilder_;
    /**
     * <pre>
     * 回复的人
     * </pre>
     *
     * <code>User to_user = 9;</code>
     */
    public boolean hasToUser() {
      // As with the author, a created field builder counts as set even when it holds an empty
      // User.
      return toUserBuilder_ != null || toUser_ != null;
    }
    /**
     * <pre>
     * 回复的人
     * </pre>
     *
     * <code>User to_user = 9;</code>
     */
    public User getToUser() {
      if (toUserBuilder_ == null) {
        return toUser_ == null ? User.getDefaultInstance() : toUser_;
      } else {
        return toUserBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * 回复的人
     * </pre>
     *
     * <code>User to_user = 9;</code>
     */
    public Builder setToUser(User value) {
      if (toUserBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        toUser_ = value;
        onChanged();
      } else {
        toUserBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * 回复的人
     * </pre>
     *
     * <code>User to_user = 9;</code>
     */
    public Builder setToUser(
        User.Builder builderForValue) {
      if (toUserBuilder_ == null) {
        toUser_ = builderForValue.build();
        onChanged();
      } else {
        toUserBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * 回复的人
     * </pre>
     *
     * <code>User to_user = 9;</code>
     */
    public Builder mergeToUser(User value) {
      if (toUserBuilder_ == null) {
        if (toUser_ != null) {
          // Merges into an existing to_user field by field, or stores the value directly when none
          // is present.
          toUser_ =
            User.newBuilder(toUser_).mergeFrom(value).buildPartial();
        } else {
          toUser_ = value;
        }
        onChanged();
      } else {
        toUserBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * 回复的人
     * </pre>
     *
     * <code>User to_user = 9;</code>
     */
    public Builder clearToUser() {
      if (toUserBuilder_ == null) {
        toUser_ = null;
        onChanged();
      } else {
        toUser_ = null;
        toUserBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * 回复的人
     * </pre>
     *
     * <code>User to_user = 9;</code>
     */
    public User.Builder getToUserBuilder() {

      onChanged();
      // Creates the field builder on demand and returns a builder that stays linked to this field.
      return getToUserFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * 回复的人
     * </pre>
     *
     * <code>User to_user = 9;</code>
     */
    public UserOrBuilder getToUserOrBuilder() {
      if (toUserBuilder_ != null) {
        return toUserBuilder_.getMessageOrBuilder();
      } else {
        return toUser_ == null ?
            User.getDefaultInstance() : toUser_;
      }
    }
    /**
     * <pre>
     * 回复的人
     * </pre>
     *
     * <code>User to_user = 9;</code>
     */
    private SingleFieldBuilderV3<
        User, User.Builder, UserOrBuilder>
        getToUserFieldBuilder() {
      if (toUserBuilder_ == null) {
        // Seeded with the current value, after which toUser_ is nulled so the field builder is the
        // only holder.
        toUserBuilder_ = new SingleFieldBuilderV3<
            User, User.Builder, UserOrBuilder>(
                getToUser(),
                getParentForChildren(),
                isClean());
        toUser_ = null;
      }
      return toUserBuilder_;
    }

    public long commentTime_ ;
    /**
     * <pre>
     * 评论时间
     * </pre>
     */
    public long getCommentTime() {
      return commentTime_;
    }
    /**
     * <pre>
     * 评论时间
     * </pre>
     */
    public Builder setCommentTime(long value) {

      // Any long is accepted; 0 behaves as unset when the message is written or merged.
      commentTime_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 评论时间
     * </pre>
     */
    public Builder clearCommentTime() {

      commentTime_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Starts as the shared empty list with bit 0x400 clear, so the first edit must copy it.
     */
    public List<Comment> childComments_ =
      Collections.emptyList();
    /**
     * Copy-on-write guard: if the list is not yet owned, it is copied into a new ArrayList and bit
     * 0x400 is set. For example, after sharing a list of two in mergeFrom, the next add copies
     * those two and appends a third.
     */
    private void ensureChildCommentsIsMutable() {
      if (!((bitField0_ & 0x00000400) == 1024)) {
        childComments_ = new ArrayList<Comment>(childComments_);
        bitField0_ |= 0x00000400;
       }
    }

    /**
     * Once created, this builder replaces childComments_ (which becomes null). Every list method
     * then uses its builder branch.
     */
    public RepeatedFieldBuilderV3<
        Comment, Builder, CommentOrBuilder> childCommentsBuilder_;

    /**
     * <code>repeated Comment childComments = 11;</code>
     */
    public List<Comment> getChildCommentsList() {
      if (childCommentsBuilder_ == null) {
        // Returns a read-only view of the current list. An edit that first copies the list is not
        // reflected in a view taken earlier.
        return Collections.unmodifiableList(childComments_);
      } else {
        return childCommentsBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated Comment childComments = 11;</code>
     */
    public int getChildCommentsCount() {
      if (childCommentsBuilder_ == null) {
        return childComments_.size();
      } else {
        return childCommentsBuilder_.getCount();
      }
    }
    /**
     * <code>repeated Comment childComments = 11;</code>
     */
    public Comment getChildComments(int index) {
      if (childCommentsBuilder_ == null) {
        return childComments_.get(index);
      } else {
        return childCommentsBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated Comment childComments = 11;</code>
     */
    public Builder setChildComments(
        int index, Comment value) {
      // The index must already exist; set does not grow the list.
      if (childCommentsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureChildCommentsIsMutable();
        childComments_.set(index, value);
        onChanged();
      } else {
        childCommentsBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated Comment childComments = 11;</code>
     */
    public Builder setChildComments(
        int index, Comment.Builder builderForValue) {
      if (childCommentsBuilder_ == null) {
        ensureChildCommentsIsMutable();
        // The child builder is built at call time, so later edits to it do not carry over.
        childComments_.set(index, builderForValue.build());
        onChanged();
      } else {
        childCommentsBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated Comment childComments = 11;</code>
     */
    public Builder addChildComments(Comment value) {
      if (childCommentsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureChildCommentsIsMutable();
        // Appends after the existing children; the order is kept on the wire.
        childComments_.add(value);
        onChanged();
      } else {
        childCommentsBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated Comment childComments = 11;</code>
     */
    public Builder addChildComments(
        int index, Comment value) {
      if (childCommentsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureChildCommentsIsMutable();
        // Inserts at the index and shifts later children up; the index may equal the current size.
        childComments_.add(index, value);
        onChanged();
      } else {
        childCommentsBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated Comment childComments = 11;</code>
     */
    public Builder addChildComments(
        Comment.Builder builderForValue) {
      if (childCommentsBuilder_ == null) {
        ensureChildCommentsIsMutable();
        childComments_.add(builderForValue.build());
        onChanged();
      } else {
        childCommentsBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated Comment childComments = 11;</code>
     */
    public Builder addChildComments(
        int index, Comment.Builder builderForValue) {
      if (childCommentsBuilder_ == null) {
        ensureChildCommentsIsMutable();
        childComments_.add(index, builderForValue.build());
        onChanged();
      } else {
        childCommentsBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated Comment childComments = 11;</code>
     */
    public Builder addAllChildComments(
        Iterable<? extends Comment> values) {
      if (childCommentsBuilder_ == null) {
        ensureChildCommentsIsMutable();
        // Copies every element of values into the owned list after the existing children.
        AbstractMessageLite.Builder.addAll(
            values, childComments_);
        onChanged();
      } else {
        childCommentsBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated Comment childComments = 11;</code>
     */
    public Builder clearChildComments() {
      if (childCommentsBuilder_ == null) {
        // Goes back to the shared empty list and clears the ownership bit instead of emptying the
        // old list, which may be shared with a built message.
        childComments_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000400);
        onChanged();
      } else {
        childCommentsBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated Comment childComments = 11;</code>
     */
    public Builder removeChildComments(int index) {
      if (childCommentsBuilder_ == null) {
        ensureChildCommentsIsMutable();
        // Copies the list first if needed, so a list shared with a built message is left
        // untouched.
        childComments_.remove(index);
        onChanged();
      } else {
        childCommentsBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated Comment childComments = 11;</code>
     */
    public Comment.Builder getChildCommentsBuilder(
        int index) {
      // Asking for a child builder switches this builder's list into builder mode, and it stays in
      // that mode until clear or an empty merge resets it.
      return getChildCommentsFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated Comment childComments = 11;</code>
     */
    public CommentOrBuilder getChildCommentsOrBuilder(
        int index) {
      if (childCommentsBuilder_ == null) {
        return childComments_.get(index);  } else {
        return childCommentsBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated Comment childComments = 11;</code>
     */
    public List<? extends CommentOrBuilder>
         getChildCommentsOrBuilderList() {
      if (childCommentsBuilder_ != null) {
        return childCommentsBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(childComments_);
      }
    }
    /**
     * <code>repeated Comment childComments = 11;</code>
     */
    public Comment.Builder addChildCommentsBuilder() {
      // Appends a default child and returns its live builder, whose edits go into the list.
      return getChildCommentsFieldBuilder().addBuilder(
          Comment.getDefaultInstance());
    }
    /**
     * <code>repeated Comment childComments = 11;</code>
     */
    public Comment.Builder addChildCommentsBuilder(
        int index) {
      return getChildCommentsFieldBuilder().addBuilder(
          index, Comment.getDefaultInstance());
    }
    /**
     * <code>repeated Comment childComments = 11;</code>
     */
    public List<Comment.Builder>
         getChildCommentsBuilderList() {
      return getChildCommentsFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        Comment, Builder, CommentOrBuilder>
        getChildCommentsFieldBuilder() {
      if (childCommentsBuilder_ == null) {
        // Passes the list together with its ownership bit, so the field builder knows whether it
        // may change the list directly or must copy it first.
        childCommentsBuilder_ = new RepeatedFieldBuilderV3<
            Comment, Builder, CommentOrBuilder>(
                childComments_,
                ((bitField0_ & 0x00000400) == 1024),
                getParentForChildren(),
                isClean());
        // Nulls the plain list so that only the field builder holds the children from here on.
        childComments_ = null;
      }
      return childCommentsBuilder_;
    }

    /**
     * Independent of the child list's size; setting one does not change the other.
     */
    public long childCount_ ;
    public long getChildCount() {
      return childCount_;
    }
    public Builder setChildCount(long value) {

      // Any long is accepted; 0 is skipped on write and ignored by mergeFrom.
      childCount_ = value;
      onChanged();
      return this;
    }
    public Builder clearChildCount() {

      childCount_ = 0L;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Uses the proto3 variant of the superclass method to replace the unknown fields.
      return super.setUnknownFieldsProto3(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Merges into the unknown fields already held instead of replacing them.
      return super.mergeUnknownFields(unknownFields);
    }

  }

  public static final Comment DEFAULT_INSTANCE;
  static {
    // Built with the public no-arg constructor, so it carries every default. mergeFrom and
    // toBuilder compare against it by reference.
    DEFAULT_INSTANCE = new Comment();
  }

  public static Comment getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final Parser<Comment>
      PARSER = new AbstractParser<Comment>() {
    @Override
    public Comment parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new Comment(input, extensionRegistry);
    }
  };

  public static Parser<Comment> parser() {
    // The child-list branch of the parsing constructor uses this to parse nested Comments.
    return PARSER;
  }

  @Override
  public Parser<Comment> getParserForType() {
    // Returns the same shared PARSER as parser().
    return PARSER;
  }

  @Override
  public Comment getDefaultInstanceForType() {
    // Instance-level access to the shared all-default message.
    return DEFAULT_INSTANCE;
  }

}
