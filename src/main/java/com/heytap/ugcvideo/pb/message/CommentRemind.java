/*
 * Holds one comment notification message and converts it to and from the protobuf binary wire
 * format. It has six fields: a string id, a target type kept as its raw enum number, three nested
 * messages (target video, user, comment info) and a creation-time string. Reading goes through
 * PARSER, which calls the private stream constructor to decode the input tag by tag. Writing goes
 * through getSerializedSize and writeTo, which skip fields that hold default values and must agree
 * on which fields they emit. The nested Builder collects values, either in plain fields or in
 * per-field sub-builders it creates on demand, and buildPartial copies them into a new message.
 * Each of the two string fields holds either a String or a UTF-8 ByteString and caches the other
 * form the first time it is asked for.
 */
package com.heytap.ugcvideo.pb.message;

import com.google.protobuf.Parser;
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
import com.google.protobuf.MessageLite;

import com.heytap.ugcvideo.pb.commons.User;
import com.heytap.ugcvideo.pb.commons.UserOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Implements CommentRemindOrBuilder, so read-only code can accept either a built message or a
 * Builder through the same getters.
 */
public final class CommentRemind extends GeneratedMessageV3 implements CommentRemindOrBuilder {
  /**
   * Wire field numbers. The tag the parser matches is the field number shifted left three bits
   * plus the wire type. For example, field 6 with length-delimited type 2 gives 6*8+2 = 50.
   */
  public static final int COMMENTINFO_FIELD_NUMBER = 6;
  public static final int CREATE_AT_FIELD_NUMBER = 5;
  public static final int ID_FIELD_NUMBER = 1;
  public static final int TARGETTYPE_FIELD_NUMBER = 2;
  public static final int TARGETVIDEO_FIELD_NUMBER = 3;
  public static final int USER_FIELD_NUMBER = 4;
  public static final long serialVersionUID = 0L;
  /**
   * Shared empty message. Builder.mergeFrom returns early when given it, and toBuilder skips
   * copying it.
   */
  public static final CommentRemind DEFAULT_INSTANCE;
  /**
   * Every static parseFrom overload and Builder.mergeFrom(CodedInputStream) end up in this parser,
   * which delegates to the private stream constructor.
   */
  public static final Parser<CommentRemind> PARSER;
  /**
   * -1 means not yet checked and 1 means checked; isInitialized stores 1 on its first call and
   * returns the cached byte after that.
   */
  public byte memoizedIsInitialized;
  /**
   * Holds either a String or a ByteString. getId and getIdBytes convert it and store the converted
   * form back here. The field is volatile, so the stored form is visible to other threads under
   * the Java memory model.
   */
  public volatile Object id_;
  /**
   * Raw enum number, which may be one that TargetType does not define; getTargetType maps such
   * numbers to UNRECOGNIZED.
   */
  public int targetType_;
  public volatile Object createAt_;
  /**
   * Null means the field is absent. The getters return the type's default instance instead of
   * null, so presence must be tested with hasCommentInfo, hasUser or hasTargetVideo.
   */
  public CommentInfo commentInfo_;
  public User user_;
  public TargetVideo targetVideo_;
  
  static {
    // Built before PARSER is assigned; it goes through the public constructor, so its strings are
    // empty and its message fields are null.
    DEFAULT_INSTANCE = new CommentRemind();
    PARSER = new com.google.protobuf.AbstractParser<CommentRemind>()
    {
      @Override
      public CommentRemind parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      {
        return new CommentRemind(input, extensionRegistry);
      }
    };
  }
  
  public CommentRemind()
  {
    // -1 marks initialization as not yet checked. The strings start as empty Strings, so the
    // getters never meet a null.
    memoizedIsInitialized = -1;
    id_ = "";
    targetType_ = 0;
    createAt_ = "";
  }
  
  /**
   * Used only by Builder.buildPartial, which assigns every field right after this returns.
   * super(builder) takes the builder's unknown fields.
   */
  private CommentRemind(GeneratedMessageV3.Builder<?> builder)
  {
    super(builder);
    memoizedIsInitialized = -1;
  }
  
  private CommentRemind(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
  {
    // Calling this() first gives defaults to every field the input never mentions, so a
    // zero-length input yields a message equal in content to the default instance.
    this();
    try
    {
      // A null registry is rejected before any byte is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Unrecognised fields are collected here rather than dropped, so writeTo can re-emit them
      // and equals and hashCode take them into account.
      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
      boolean done = false;
      while (!done)
      {
        try
        {
          try
          {
            // keeps the catch clause for InvalidProtocolBufferException legal
            if (false) {
              throw (InvalidProtocolBufferException) null;
            }
            // readTag returns 0 at the end of the input. That zero skips every case below and sets
            // done.
            int tag = input.readTag();
            if (tag != 0)
            {
              // Tag 10 is field 1 with wire type 2 (length-delimited). The string must be valid
              // UTF-8, or reading fails with InvalidProtocolBufferException.
              if (tag == 10)
              {
                this.id_ = input.readStringRequireUtf8();
                continue;
              }
              // Tag 16 is field 2 with wire type 0 (varint). Numbers outside TargetType are kept
              // as they are, not dropped.
              if (tag == 16)
              {
                this.targetType_ = input.readEnum();
                continue;
              }
              // Tag 26 is field 3. If the field occurs more than once, the later occurrence is
              // merged into the earlier one instead of replacing it.
              if (tag == 26)
              {
                // Example: the first occurrence sets one subfield of the target video and the
                // second sets another. toBuilder captures the first value, mergeFrom overlays the
                // second, and buildPartial yields one message with both subfields set.
                TargetVideo.Builder targetVideoBuilder = null;
                if (this.targetVideo_ != null) {
                  targetVideoBuilder = this.targetVideo_.toBuilder();
                }
                this.targetVideo_ = input.readMessage(TargetVideo.parser(), extensionRegistry);
                if (targetVideoBuilder != null)
                {
                  targetVideoBuilder.mergeFrom(this.targetVideo_);
                  this.targetVideo_ = targetVideoBuilder.buildPartial();
                }
                continue;
              }
              // Tag 34 is field 4, merged across repeats the same way as the target video.
              if (tag == 34)
              {
                User.Builder userBuilder = null;
                if (this.user_ != null) {
                  userBuilder = this.user_.toBuilder();
                }
                this.user_ = input.readMessage(User.parser(), extensionRegistry);
                if (userBuilder != null)
                {
                  userBuilder.mergeFrom(this.user_);
                  this.user_ = userBuilder.buildPartial();
                }
                continue;
              }
              // Tag 42 is field 5, the creation-time string, read with the same UTF-8 check as the
              // id. A repeat replaces the earlier value.
              if (tag == 42)
              {
                this.createAt_ = input.readStringRequireUtf8();
                continue;
              }
              // Tag 50 is field 6, merged across repeats the same way as the other nested
              // messages.
              if (tag == 50)
              {
                CommentInfo.Builder commentInfoBuilder = null;
                if (this.commentInfo_ != null) {
                  commentInfoBuilder = this.commentInfo_.toBuilder();
                }
                this.commentInfo_ = input.readMessage(CommentInfo.parser(), extensionRegistry);
                if (commentInfoBuilder != null)
                {
                  commentInfoBuilder.mergeFrom(this.commentInfo_);
                  this.commentInfo_ = commentInfoBuilder.buildPartial();
                }
                continue;
              }
              // Any other tag is stored in the unknown-field set. A false result ends the loop, as
              // a zero tag does.
              if (parseUnknownFieldProto3(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                continue;
              }
            }
            done = true;
          }
          catch (InvalidProtocolBufferException e)
          {
            // The partly built message is attached to the exception here; Builder.mergeFrom
            // reads it back so fields parsed before the error are not lost.
            e.setUnfinishedMessage(this);
            throw e;
          }
          catch (IOException e)
          {
            // A plain IOException from the stream is wrapped, so the caller gets one exception
            // type that also carries the partly filled message.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.setUnfinishedMessage(this);
            throw wrapped;
          }
        }
        catch (Throwable e)
        {
          // The unknown fields gathered so far are stored before rethrowing, so the unfinished
          // message attached to the exception carries them too.
          this.unknownFields = unknownFieldsBuilder.build();
          makeExtensionsImmutable();
          throw e;
        }
      }
      this.unknownFields = unknownFieldsBuilder.build();
      makeExtensionsImmutable();
    }
    catch (Throwable thrown)
    {
      // Lets the checked InvalidProtocolBufferException leave a constructor that declares no
      // exceptions. Builder.mergeFrom catches it again by type.
      throw sneakyThrow(thrown);
    }
  }
  
  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
    throws T
  {
    throw (T) thrown;
  }
  
  public static CommentRemind getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  public static final Descriptors.Descriptor getDescriptor()
  {
    // The descriptor is held by MessageCenter. hashCode also mixes in its hash, so the hash
    // depends on the message type as well as the field values.
    return MessageCenter.internal_static_com_heytap_ugcvideo_pb_message_CommentRemind_descriptor;
  }
  
  public static Builder newBuilder()
  {
    // The default instance's toBuilder returns a fresh Builder without merging anything, so this
    // gives an empty builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  
  public static Builder newBuilder(CommentRemind prototype)
  {
    // Copies every non-default field of prototype into a new builder; nested messages are merged,
    // not shared as builders.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  
  public static CommentRemind parseDelimitedFrom(InputStream stream)
    throws IOException
  {
    // Delimited forms first read a varint length prefix and then parse exactly that many bytes, so
    // several messages can be read one after another from one stream.
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream);
  }
  
  public static CommentRemind parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream, extensionRegistry);
  }
  
  public static CommentRemind parseFrom(ByteBuffer buffer)
 throws InvalidProtocolBufferException {
    // The byte-based overloads report malformed input as InvalidProtocolBufferException. The
    // stream-based ones further down use parseWithIOException, so stream failures come out as the
    // stream's own IOException.
    return PARSER.parseFrom(buffer);
  }
  
  public static CommentRemind parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry)
 throws InvalidProtocolBufferException {
    return PARSER.parseFrom(buffer, extensionRegistry);
  }
  
  public static CommentRemind parseFrom(ByteString bytes)
 throws InvalidProtocolBufferException {
    return PARSER.parseFrom(bytes);
  }
  
  public static CommentRemind parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry)
 throws InvalidProtocolBufferException {
    return PARSER.parseFrom(bytes, extensionRegistry);
  }
  
  public static CommentRemind parseFrom(CodedInputStream input)
    throws IOException
  {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  
  public static CommentRemind parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }
  
  public static CommentRemind parseFrom(InputStream stream)
    throws IOException
  {
    return GeneratedMessageV3.parseWithIOException(PARSER, stream);
  }
  
  public static CommentRemind parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return GeneratedMessageV3.parseWithIOException(PARSER, stream, extensionRegistry);
  }
  
  public static CommentRemind parseFrom(byte[] data)
 throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  
  public static CommentRemind parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
 throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  
  public static Parser<CommentRemind> parser()
  {
    return PARSER;
  }
  
  @Override
  public boolean equals(Object obj)
  {
    // The same-instance check skips the field comparison.
    if (obj == this) {
      return true;
    }
    // Any other Message type is handed to the superclass comparison, which works through
    // descriptors and reflective field access.
    if (!(obj instanceof CommentRemind)) {
      return super.equals(obj);
    }
    CommentRemind other = (CommentRemind)obj;
    int i;
    // The flag i starts as the result of comparing id and the raw target type number. Each later
    // step keeps it 1 only if the fields compared so far all match.
    if ((getId().equals(other.getId())) && (this.targetType_ == other.targetType_))
    {
      i = 1;
    }
    else
    {
      i = 0;
    }
    // Presence is compared before contents. An absent target video and one present but empty are
    // therefore unequal, even though their getters return equal default-valued messages.
    if ((i != 0) && (hasTargetVideo() == other.hasTargetVideo()))
    {
      i = 1;
    }
    else
    {
      i = 0;
    }
    if (i != 0) {
      if ((hasTargetVideo()) && (!getTargetVideo().equals(other.getTargetVideo()))) {
        i = 0;
      } else {
        i = 1;
      }
    }
    if ((i != 0) && (hasUser() == other.hasUser())) {
      i = 1;
    } else {
      i = 0;
    }
    if (i != 0) {
      if ((hasUser()) && (!getUser().equals(other.getUser()))) {
        i = 0;
      } else {
        i = 1;
      }
    }
    if (i != 0) {
      // The creation-time string and comment-info presence are checked together; comment-info
      // contents follow in the next step.
      if ((getCreateAt().equals(other.getCreateAt())) && (hasCommentInfo() == other.hasCommentInfo())) {
        i = 1;
      } else {
        i = 0;
      }
    }
    if (i != 0) {
      if ((hasCommentInfo()) && (!getCommentInfo().equals(other.getCommentInfo()))) {
        i = 0;
      } else {
        i = 1;
      }
    }
    // Unknown fields must match as well, so two messages with the same known fields but different
    // unknown tags are unequal.
    if ((i == 0) || (!this.unknownFields.equals(other.unknownFields))) {
      return false;
    }
    return true;
  }
  
  @Override
  public CommentInfo getCommentInfo()
  {
    // Returns the default instance when absent, never null. Callers that must tell "absent" from
    // "empty" use hasCommentInfo.
    CommentInfo commentInfo = this.commentInfo_;
    if (commentInfo == null) {
      commentInfo = CommentInfo.getDefaultInstance();
    }
    return commentInfo;
  }
  
  @Override
  public CommentInfoOrBuilder getCommentInfoOrBuilder()
  {
    return getCommentInfo();
  }
  
  @Override
  public String getCreateAt()
  {
    // When the field holds a ByteString, for example after parsing, it is decoded once and the
    // String replaces it. Later calls then return it without decoding again.
    Object value = this.createAt_;
    if ((value instanceof String)) {
      return (String)value;
    }
    String text = ((ByteString)value).toStringUtf8();
    this.createAt_ = text;
    return text;
  }
  
  @Override
  public ByteString getCreateAtBytes()
  {
    Object value = this.createAt_;
    if ((value instanceof String))
    {
      // The reverse conversion: encodes the String to UTF-8 and stores the ByteString, which
      // writeTo and getSerializedSize call through getCreateAtBytes.
      ByteString bytes = ByteString.copyFromUtf8((String)value);
      this.createAt_ = bytes;
      return bytes;
    }
    return (ByteString)value;
  }
  
  @Override
  public CommentRemind getDefaultInstanceForType()
  {
    return DEFAULT_INSTANCE;
  }
  
  @Override
  public String getId()
  {
    Object value = this.id_;
    if ((value instanceof String)) {
      return (String)value;
    }
    String text = ((ByteString)value).toStringUtf8();
    this.id_ = text;
    return text;
  }
  
  @Override
  public ByteString getIdBytes()
  {
    Object value = this.id_;
    if ((value instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)value);
      this.id_ = bytes;
      return bytes;
    }
    return (ByteString)value;
  }
  
  @Override
  public Parser<CommentRemind> getParserForType()
  {
    return PARSER;
  }
  
  @Override
  public int getSerializedSize()
  {
    // memoizedSize is -1 until the first call and then holds the cached total. A change to a field
    // after that is not reflected.
    int i = this.memoizedSize;
    if (i != -1) {
      return i;
    }
    i = 0;
    // Strings are sent only when non-empty. Example: id "ab" costs one tag byte, one length byte
    // and two data bytes, so computeStringSize returns 4.
    if (!getIdBytes().isEmpty()) {
      i = 0 + GeneratedMessageV3.computeStringSize(1, this.id_);
    }
    int j = i;
    // The target type is omitted when it equals TO_VIDEO's number, and is otherwise sent as a
    // varint with tag 16.
    if (this.targetType_ != TargetType.TO_VIDEO.getNumber()) {
      j = i + CodedOutputStream.computeEnumSize(2, this.targetType_);
    }
    i = j;
    // Nested messages are sent whenever the reference is non-null, even if empty. An empty target
    // video still costs a tag byte and a zero-length byte, 2 bytes in all.
    if (this.targetVideo_ != null) {
      i = j + CodedOutputStream.computeMessageSize(3, getTargetVideo());
    }
    j = i;
    if (this.user_ != null) {
      j = i + CodedOutputStream.computeMessageSize(4, getUser());
    }
    i = j;
    if (!getCreateAtBytes().isEmpty()) {
      i = j + GeneratedMessageV3.computeStringSize(5, this.createAt_);
    }
    j = i;
    if (this.commentInfo_ != null) {
      j = i + CodedOutputStream.computeMessageSize(6, getCommentInfo());
    }
    // Unknown fields kept from parsing count toward the size because writeTo re-emits them.
    i = j + this.unknownFields.getSerializedSize();
    this.memoizedSize = i;
    return i;
  }
  
  @Override
  public TargetType getTargetType()
  {
    // valueOf returns null for a number TargetType does not define. Example: a raw value of 99
    // makes getTargetType return UNRECOGNIZED, while getTargetTypeValue still returns 99.
    TargetType type = TargetType.valueOf(this.targetType_);
    TargetType result = type;
    if (type == null) {
      result = TargetType.UNRECOGNIZED;
    }
    return result;
  }
  
  @Override
  public int getTargetTypeValue()
  {
    return this.targetType_;
  }
  
  @Override
  public TargetVideo getTargetVideo()
  {
    TargetVideo targetVideo = this.targetVideo_;
    if (targetVideo == null) {
      targetVideo = TargetVideo.getDefaultInstance();
    }
    return targetVideo;
  }
  
  @Override
  public TargetVideoOrBuilder getTargetVideoOrBuilder()
  {
    return getTargetVideo();
  }
  
  @Override
  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }
  
  @Override
  public User getUser()
  {
    User user = this.user_;
    if (user == null) {
      user = User.getDefaultInstance();
    }
    return user;
  }
  
  @Override
  public UserOrBuilder getUserOrBuilder()
  {
    return getUser();
  }
  
  @Override
  public boolean hasCommentInfo()
  {
    boolean bool;
    if (this.commentInfo_ != null) {
      bool = true;
    } else {
      bool = false;
    }
    return bool;
  }
  
  @Override
  public boolean hasTargetVideo()
  {
    boolean bool;
    if (this.targetVideo_ != null) {
      bool = true;
    } else {
      bool = false;
    }
    return bool;
  }
  
  @Override
  public boolean hasUser()
  {
    boolean bool;
    if (this.user_ != null) {
      bool = true;
    } else {
      bool = false;
    }
    return bool;
  }
  
  @Override
  public int hashCode()
  {
    // memoizedHashCode 0 means not yet computed. A message whose computed hash is exactly 0 simply
    // recomputes it on each call.
    int i = this.memoizedHashCode;
    if (i != 0) {
      return i;
    }
    // Starts from the descriptor hash. Each field is mixed in as (h*37 + field number)*53 + value
    // hash. Example: for field 2, h becomes (h*37+2)*53 plus the raw enum number.
    i = (779 + getDescriptor().hashCode()) * 37 + 1;
    int j = i * 53 + getId().hashCode();
    i = (j * 37 + 2) * 53 + this.targetType_;
    j = i;
    // Nested messages contribute only when present, matching equals, which treats absent and
    // present-empty as different.
    if (hasTargetVideo()) {
      j = (i * 37 + 3) * 53 + getTargetVideo().hashCode();
    }
    i = j;
    if (hasUser()) {
      i = (j * 37 + 4) * 53 + getUser().hashCode();
    }
    int k = (i * 37 + 5) * 53 + getCreateAt().hashCode();
    j = k;
    if (hasCommentInfo()) {
      j = (k * 37 + 6) * 53 + getCommentInfo().hashCode();
    }
    // Unknown fields are folded in last, multiplied by 29, so messages that equals calls equal get
    // the same hash.
    i = j * 29 + this.unknownFields.hashCode();
    this.memoizedHashCode = i;
    return i;
  }
  
  @Override
  public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
  {
    GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = MessageCenter.internal_static_com_heytap_ugcvideo_pb_message_CommentRemind_fieldAccessorTable;
    // Before returning the shared table, binds its reflective accessors to this class and Builder;
    // setField and getField depend on that.
    fieldAccessorTable.ensureFieldAccessorsInitialized(CommentRemind.class, Builder.class);
    return fieldAccessorTable;
  }
  
  @Override
  public final boolean isInitialized()
  {
    // No field here is required, so the first call records 1 and returns true.
    byte b = this.memoizedIsInitialized;
    if (b == 1) {
      return true;
    }
    if (b == 0) {
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public Builder newBuilderForType()
  {
    return newBuilder();
  }
  
  @Override
  public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent)
  {
    // A builder made with a parent tells that parent about its changes, so an enclosing builder
    // sees edits made through it.
    return new Builder(parent);
  }
  
  public Builder toBuilder()
  {
    // The default instance has nothing to copy, so it gets a fresh builder and skips the merge.
    if (this == DEFAULT_INSTANCE) {
      return new Builder();
    }
    return new Builder().mergeFrom(this);
  }
  
  @Override
  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Writes the same fields, under the same conditions, in ascending field-number order, as
    // getSerializedSize counts them. A change to one condition must be made in both, or the cached
    // size will disagree with the bytes written.
    if (!getIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, this.id_);
    }
    if (this.targetType_ != TargetType.TO_VIDEO.getNumber()) {
      output.writeEnum(2, this.targetType_);
    }
    if (this.targetVideo_ != null) {
      output.writeMessage(3, getTargetVideo());
    }
    if (this.user_ != null) {
      output.writeMessage(4, getUser());
    }
    if (!getCreateAtBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 5, this.createAt_);
    }
    if (this.commentInfo_ != null) {
      output.writeMessage(6, getCommentInfo());
    }
    // Unknown fields go last, after all known fields.
    this.unknownFields.writeTo(output);
  }
  
  /**
   * Each nested message field lives either in its plain field or, once requested, in its
   * SingleFieldBuilderV3. When the field builder is created the plain field is set to null, and
   * from then on the field builder holds the value.
   */
  public static final class Builder
    extends GeneratedMessageV3.Builder<Builder>
    implements CommentRemindOrBuilder
  {
    /**
     * These stay null until getCommentInfoBuilder, getTargetVideoBuilder or getUserBuilder creates
     * them through the private get…FieldBuilder methods.
     */
    public SingleFieldBuilderV3<CommentInfo, CommentInfo.Builder, CommentInfoOrBuilder> commentInfoBuilder_;
    public SingleFieldBuilderV3<TargetVideo, TargetVideo.Builder, TargetVideoOrBuilder> targetVideoBuilder_;
    public SingleFieldBuilderV3<User, User.Builder, UserOrBuilder> userBuilder_;
    public Object id_;
    public int targetType_;
    public TargetVideo targetVideo_;
    public User user_;
    public Object createAt_;
    public CommentInfo commentInfo_;
    
    /**
     * Reached through newBuilder and toBuilder. It starts with the same defaults as an empty
     * message.
     */
    private Builder()
    {
      this.id_ = "";
      this.targetType_ = 0;
      this.targetVideo_ = null;
      this.user_ = null;
      this.createAt_ = "";
      this.commentInfo_ = null;
      maybeForceBuilderInitialization();
    }
    
    /**
     * Used by newBuilderForType(parent), so changes can be reported up to an enclosing builder.
     */
    private Builder(GeneratedMessageV3.BuilderParent parent)
    {
      super(parent);
      this.id_ = "";
      this.targetType_ = 0;
      this.targetVideo_ = null;
      this.user_ = null;
      this.createAt_ = "";
      this.commentInfo_ = null;
      maybeForceBuilderInitialization();
    }
    
    private SingleFieldBuilderV3<CommentInfo, CommentInfo.Builder, CommentInfoOrBuilder> getCommentInfoFieldBuilder()
    {
      if (this.commentInfoBuilder_ == null)
      {
        // Seeds the field builder with the current value, or the default instance if absent, plus
        // the parent link and the clean flag. Nulling commentInfo_ afterwards leaves the field
        // builder as the only holder.
        this.commentInfoBuilder_ = new SingleFieldBuilderV3<>(getCommentInfo(), getParentForChildren(), isClean());
        this.commentInfo_ = null;
      }
      return this.commentInfoBuilder_;
    }
    
    public static final Descriptors.Descriptor getDescriptor()
    {
      return MessageCenter.internal_static_com_heytap_ugcvideo_pb_message_CommentRemind_descriptor;
    }
    
    private SingleFieldBuilderV3<TargetVideo, TargetVideo.Builder, TargetVideoOrBuilder> getTargetVideoFieldBuilder()
    {
      if (this.targetVideoBuilder_ == null)
      {
        // Same hand-over as for comment info: the current target video moves into the field
        // builder and the plain field is cleared.
        this.targetVideoBuilder_ = new SingleFieldBuilderV3<>(getTargetVideo(), getParentForChildren(), isClean());
        this.targetVideo_ = null;
      }
      return this.targetVideoBuilder_;
    }
    
    private SingleFieldBuilderV3<User, User.Builder, UserOrBuilder> getUserFieldBuilder()
    {
      if (this.userBuilder_ == null)
      {
        // Same hand-over for the user field.
        this.userBuilder_ = new SingleFieldBuilderV3<>(getUser(), getParentForChildren(), isClean());
        this.user_ = null;
      }
      return this.userBuilder_;
    }
    
    private void maybeForceBuilderInitialization()
    {
      if (GeneratedMessageV3.alwaysUseFieldBuilders) {}
    }
    
    @Override
    public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value)
    {
      super.addRepeatedField(field, value);
      return this;
    }
    
    @Override
    public CommentRemind build()
    {
      // buildPartial does all the copying. The initialization check then has no required fields to
      // fail on, so the message is returned.
      CommentRemind result = buildPartial();
      if (result.isInitialized()) {
        return result;
      }
      throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
    }
    
    @Override
    public CommentRemind buildPartial()
    {
      // Copies references, not deep copies. String fields pass over in whichever form, String or
      // ByteString, they currently hold. Nested fields come from the field builder when one
      // exists, otherwise from the plain field.
      CommentRemind result = new CommentRemind(this);
      result.id_ = this.id_;
      result.targetType_ = this.targetType_;
      SingleFieldBuilderV3<TargetVideo, TargetVideo.Builder, TargetVideoOrBuilder> targetVideoFieldBuilder = this.targetVideoBuilder_;
      if (targetVideoFieldBuilder == null) {
        result.targetVideo_ = this.targetVideo_;
      } else {
        result.targetVideo_ = targetVideoFieldBuilder.build();
      }
      SingleFieldBuilderV3<User, User.Builder, UserOrBuilder> userFieldBuilder = this.userBuilder_;
      if (userFieldBuilder == null) {
        result.user_ = this.user_;
      } else {
        result.user_ = userFieldBuilder.build();
      }
      result.createAt_ = this.createAt_;
      SingleFieldBuilderV3<CommentInfo, CommentInfo.Builder, CommentInfoOrBuilder> commentInfoFieldBuilder = this.commentInfoBuilder_;
      if (commentInfoFieldBuilder == null) {
        result.commentInfo_ = this.commentInfo_;
      } else {
        result.commentInfo_ = commentInfoFieldBuilder.build();
      }
      // onBuilt marks this builder clean, so the next change is reported to the parent again.
      onBuilt();
      return result;
    }
    
    @Override
    public Builder clear()
    {
      // super.clear resets unknown fields. Then each nested field drops both its value and any
      // field builder, so a later get…Builder call starts from the default instance.
      super.clear();
      this.id_ = "";
      this.targetType_ = 0;
      if (this.targetVideoBuilder_ == null)
      {
        this.targetVideo_ = null;
      }
      else
      {
        this.targetVideo_ = null;
        this.targetVideoBuilder_ = null;
      }
      if (this.userBuilder_ == null)
      {
        this.user_ = null;
      }
      else
      {
        this.user_ = null;
        this.userBuilder_ = null;
      }
      this.createAt_ = "";
      if (this.commentInfoBuilder_ == null)
      {
        this.commentInfo_ = null;
      }
      else
      {
        this.commentInfo_ = null;
        this.commentInfoBuilder_ = null;
      }
      return this;
    }
    
    public Builder clearCommentInfo()
    {
      if (this.commentInfoBuilder_ == null)
      {
        this.commentInfo_ = null;
        onChanged();
      }
      else
      {
        this.commentInfo_ = null;
        this.commentInfoBuilder_ = null;
      }
      return this;
    }
    
    public Builder clearCreateAt()
    {
      // Resets to the default instance's value, which is the empty string the no-arg constructor
      // sets.
      this.createAt_ = CommentRemind.getDefaultInstance().getCreateAt();
      onChanged();
      return this;
    }
    
    @Override
    public Builder clearField(Descriptors.FieldDescriptor field)
    {
      super.clearField(field);
      return this;
    }
    
    public Builder clearId()
    {
      this.id_ = CommentRemind.getDefaultInstance().getId();
      onChanged();
      return this;
    }
    
    @Override
    public Builder clearOneof(Descriptors.OneofDescriptor oneof)
    {
      super.clearOneof(oneof);
      return this;
    }
    
    public Builder clearTargetType()
    {
      // Zero is the value that mergeFrom treats as unset when copying from another message.
      this.targetType_ = 0;
      onChanged();
      return this;
    }
    
    public Builder clearTargetVideo()
    {
      if (this.targetVideoBuilder_ == null)
      {
        this.targetVideo_ = null;
        onChanged();
      }
      else
      {
        this.targetVideo_ = null;
        this.targetVideoBuilder_ = null;
      }
      return this;
    }
    
    public Builder clearUser()
    {
      if (this.userBuilder_ == null)
      {
        this.user_ = null;
        onChanged();
      }
      else
      {
        this.user_ = null;
        this.userBuilder_ = null;
      }
      return this;
    }
    
    @Override
    public Builder clone()
    {
      return super.clone();
    }
    
    @Override
    public CommentInfo getCommentInfo()
    {
      // Prefers the field builder when one exists, so edits made through getCommentInfoBuilder are
      // visible here before build.
      SingleFieldBuilderV3<CommentInfo, CommentInfo.Builder, CommentInfoOrBuilder> fieldBuilder = this.commentInfoBuilder_;
      if (fieldBuilder == null)
      {
        CommentInfo commentInfo = this.commentInfo_;
        if (commentInfo == null) {
          commentInfo = CommentInfo.getDefaultInstance();
        }
        return commentInfo;
      }
      return fieldBuilder.getMessage();
    }
    
    public CommentInfo.Builder getCommentInfoBuilder()
    {
      // Calling this marks the field present even if nothing is set on the returned builder.
      // Example: calling getUserBuilder on an empty builder and then build gives a message whose
      // user is present and empty, written as 2 bytes.
      onChanged();
      return (CommentInfo.Builder)getCommentInfoFieldBuilder().getBuilder();
    }
    
    @Override
    public CommentInfoOrBuilder getCommentInfoOrBuilder()
    {
      // Returns the field builder's live view when one exists, so the result can change as that
      // builder is edited.
      SingleFieldBuilderV3<CommentInfo, CommentInfo.Builder, CommentInfoOrBuilder> fieldBuilder = this.commentInfoBuilder_;
      if (fieldBuilder != null) {
        return fieldBuilder.getMessageOrBuilder();
      }
      CommentInfo commentInfo = this.commentInfo_;
      if (commentInfo == null) {
        commentInfo = CommentInfo.getDefaultInstance();
      }
      return commentInfo;
    }
    
    @Override
    public String getCreateAt()
    {
      Object value = this.createAt_;
      if (!(value instanceof String))
      {
        // Same decode-and-cache step as the message's getter, applied to the builder's own field.
        String text = ((ByteString)value).toStringUtf8();
        this.createAt_ = text;
        return text;
      }
      return (String)value;
    }
    
    @Override
    public ByteString getCreateAtBytes()
    {
      Object value = this.createAt_;
      if ((value instanceof String))
      {
        ByteString bytes = ByteString.copyFromUtf8((String)value);
        this.createAt_ = bytes;
        return bytes;
      }
      return (ByteString)value;
    }
    
    @Override
    public CommentRemind getDefaultInstanceForType()
    {
      return CommentRemind.getDefaultInstance();
    }
    
    @Override
    public Descriptors.Descriptor getDescriptorForType()
    {
      return MessageCenter.internal_static_com_heytap_ugcvideo_pb_message_CommentRemind_descriptor;
    }
    
    @Override
    public String getId()
    {
      Object value = this.id_;
      if (!(value instanceof String))
      {
        String text = ((ByteString)value).toStringUtf8();
        this.id_ = text;
        return text;
      }
      return (String)value;
    }
    
    @Override
    public ByteString getIdBytes()
    {
      Object value = this.id_;
      if ((value instanceof String))
      {
        ByteString bytes = ByteString.copyFromUtf8((String)value);
        this.id_ = bytes;
        return bytes;
      }
      return (ByteString)value;
    }
    
    @Override
    public TargetType getTargetType()
    {
      TargetType type = TargetType.valueOf(this.targetType_);
      TargetType result = type;
      if (type == null) {
        result = TargetType.UNRECOGNIZED;
      }
      return result;
    }
    
    @Override
    public int getTargetTypeValue()
    {
      return this.targetType_;
    }
    
    @Override
    public TargetVideo getTargetVideo()
    {
      // Reads through the field builder once one exists, since the plain field is then null.
      SingleFieldBuilderV3<TargetVideo, TargetVideo.Builder, TargetVideoOrBuilder> fieldBuilder = this.targetVideoBuilder_;
      if (fieldBuilder == null)
      {
        TargetVideo targetVideo = this.targetVideo_;
        if (targetVideo == null) {
          targetVideo = TargetVideo.getDefaultInstance();
        }
        return targetVideo;
      }
      return fieldBuilder.getMessage();
    }
    
    public TargetVideo.Builder getTargetVideoBuilder()
    {
      onChanged();
      // Creates the field builder on first use and returns its inner builder; edits to it reach
      // buildPartial through targetVideoBuilder_.
      return (TargetVideo.Builder)getTargetVideoFieldBuilder().getBuilder();
    }
    
    @Override
    public TargetVideoOrBuilder getTargetVideoOrBuilder()
    {
      SingleFieldBuilderV3<TargetVideo, TargetVideo.Builder, TargetVideoOrBuilder> fieldBuilder = this.targetVideoBuilder_;
      if (fieldBuilder != null) {
        return fieldBuilder.getMessageOrBuilder();
      }
      TargetVideo targetVideo = this.targetVideo_;
      if (targetVideo == null) {
        targetVideo = TargetVideo.getDefaultInstance();
      }
      return targetVideo;
    }
    
    @Override
    public User getUser()
    {
      SingleFieldBuilderV3<User, User.Builder, UserOrBuilder> fieldBuilder = this.userBuilder_;
      if (fieldBuilder == null)
      {
        User user = this.user_;
        if (user == null) {
          user = User.getDefaultInstance();
        }
        return user;
      }
      return fieldBuilder.getMessage();
    }
    
    public User.Builder getUserBuilder()
    {
      onChanged();
      return (User.Builder)getUserFieldBuilder().getBuilder();
    }
    
    @Override
    public UserOrBuilder getUserOrBuilder()
    {
      SingleFieldBuilderV3<User, User.Builder, UserOrBuilder> fieldBuilder = this.userBuilder_;
      if (fieldBuilder != null) {
        return fieldBuilder.getMessageOrBuilder();
      }
      User user = this.user_;
      if (user == null) {
        user = User.getDefaultInstance();
      }
      return user;
    }
    
    @Override
    public boolean hasCommentInfo()
    {
      boolean bool;
      // Present if either holder is set. A field builder alone counts as present, even if its
      // message is empty.
      if ((this.commentInfoBuilder_ == null) && (this.commentInfo_ == null)) {
        bool = false;
      } else {
        bool = true;
      }
      return bool;
    }
    
    @Override
    public boolean hasTargetVideo()
    {
      boolean bool;
      if ((this.targetVideoBuilder_ == null) && (this.targetVideo_ == null)) {
        bool = false;
      } else {
        bool = true;
      }
      return bool;
    }
    
    @Override
    public boolean hasUser()
    {
      boolean bool;
      if ((this.userBuilder_ == null) && (this.user_ == null)) {
        bool = false;
      } else {
        bool = true;
      }
      return bool;
    }
    
    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
    {
      GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = MessageCenter.internal_static_com_heytap_ugcvideo_pb_message_CommentRemind_fieldAccessorTable;
      fieldAccessorTable.ensureFieldAccessorsInitialized(CommentRemind.class, Builder.class);
      return fieldAccessorTable;
    }
    
    @Override
    public final boolean isInitialized()
    {
      return true;
    }
    
    /**
     * If a value is already present, value's set fields are laid over it through a temporary
     * builder. If none is present, value is stored as given. With a field builder active, the
     * merge is done inside it.
     */
    public Builder mergeCommentInfo(CommentInfo value)
    {
      SingleFieldBuilderV3<CommentInfo, CommentInfo.Builder, CommentInfoOrBuilder> fieldBuilder = this.commentInfoBuilder_;
      if (fieldBuilder == null)
      {
        CommentInfo commentInfo = this.commentInfo_;
        if (commentInfo != null) {
          commentInfo = CommentInfo.newBuilder(commentInfo).mergeFrom(value).buildPartial();
        } else {
          commentInfo = value;
        }
        this.commentInfo_ = commentInfo;
        onChanged();
      }
      else
      {
        fieldBuilder.mergeFrom(value);
      }
      return this;
    }
    
    @Override
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    {
      try
      {
        CommentRemind partial = null;
        CommentRemind parsed;
        try
        {
          try
          {
            // keeps the catch clause for InvalidProtocolBufferException legal
            if (false) {
              throw (InvalidProtocolBufferException) null;
            }
            // parsePartialFrom builds the message from the stream without checking initialization.
            parsed = CommentRemind.PARSER.parsePartialFrom(input, extensionRegistry);
          }
          catch (InvalidProtocolBufferException e)
          {
            // Recovers what was parsed before the error. unwrapIOException returns the original
            // stream IOException if the constructor had wrapped one.
            partial = (CommentRemind)e.getUnfinishedMessage();
            throw e.unwrapIOException();
          }
        }
        catch (Throwable e)
        {
          if (partial != null) {
            // Fields read before the failure are merged into this builder before the error is
            // rethrown.
            mergeFrom(partial);
          }
          throw e;
        }
        if (parsed != null) {
          mergeFrom(parsed);
        }
        return this;
      }
      catch (Throwable thrown)
      {
        throw sneakyThrow(thrown);
      }
    }
    
    @Override
    public Builder mergeFrom(Message other)
    {
      // A CommentRemind takes the typed merge below; any other Message goes through the
      // superclass's reflective merge by descriptor.
      if ((other instanceof CommentRemind)) {
        return mergeFrom((CommentRemind)other);
      }
      super.mergeFrom(other);
      return this;
    }
    
    public Builder mergeFrom(CommentRemind other)
    {
      // Merging the default instance would change nothing, so it returns early without calling
      // onChanged.
      if (other == CommentRemind.getDefaultInstance()) {
        return this;
      }
      // Only non-empty strings overwrite. Example: if this builder's id is "x" and other's id is
      // empty, the id stays "x". The raw field is copied, so it is not converted between forms.
      if (!other.getId().isEmpty())
      {
        this.id_ = other.id_;
        onChanged();
      }
      // A target type of 0 does not overwrite; any other raw number, known or not, does.
      if (other.targetType_ != 0) {
        setTargetTypeValue(other.getTargetTypeValue());
      }
      // Nested messages are merged field by field into any existing value, not replaced.
      if (other.hasTargetVideo()) {
        mergeTargetVideo(other.getTargetVideo());
      }
      if (other.hasUser()) {
        mergeUser(other.getUser());
      }
      if (!other.getCreateAt().isEmpty())
      {
        this.createAt_ = other.createAt_;
        onChanged();
      }
      if (other.hasCommentInfo()) {
        mergeCommentInfo(other.getCommentInfo());
      }
      // Unknown fields from other are added to this builder's set.
      mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }
    
    public Builder mergeTargetVideo(TargetVideo value)
    {
      SingleFieldBuilderV3<TargetVideo, TargetVideo.Builder, TargetVideoOrBuilder> fieldBuilder = this.targetVideoBuilder_;
      if (fieldBuilder == null)
      {
        TargetVideo targetVideo = this.targetVideo_;
        if (targetVideo != null) {
          targetVideo = TargetVideo.newBuilder(targetVideo).mergeFrom(value).buildPartial();
        } else {
          targetVideo = value;
        }
        this.targetVideo_ = targetVideo;
        onChanged();
      }
      else
      {
        fieldBuilder.mergeFrom(value);
      }
      return this;
    }
    
    @Override
    public final Builder mergeUnknownFields(UnknownFieldSet unknownFields)
    {
      return super.mergeUnknownFields(unknownFields);
    }
    
    public Builder mergeUser(User value)
    {
      SingleFieldBuilderV3<User, User.Builder, UserOrBuilder> fieldBuilder = this.userBuilder_;
      if (fieldBuilder == null)
      {
        User user = this.user_;
        if (user != null) {
          // Same overlay as mergeTargetVideo: existing user first, then value's set fields on top.
          value = User.newBuilder(user).mergeFrom(value).buildPartial();
        }
        this.user_ = value;
        onChanged();
      }
      else
      {
        fieldBuilder.mergeFrom(value);
      }
      return this;
    }
    
    public Builder setCommentInfo(CommentInfo value)
    {
      SingleFieldBuilderV3<CommentInfo, CommentInfo.Builder, CommentInfoOrBuilder> fieldBuilder = this.commentInfoBuilder_;
      if (fieldBuilder == null)
      {
        // Without a field builder a null value is rejected here. With one, the call is passed to
        // setMessage.
        if (value != null)
        {
          this.commentInfo_ = value;
          onChanged();
        }
        else
        {
          throw new NullPointerException();
        }
      }
      else {
        fieldBuilder.setMessage(value);
      }
      return this;
    }
    
    public Builder setCommentInfo(CommentInfo.Builder builderForValue)
    {
      SingleFieldBuilderV3<CommentInfo, CommentInfo.Builder, CommentInfoOrBuilder> fieldBuilder = this.commentInfoBuilder_;
      if (fieldBuilder == null)
      {
        // build takes a snapshot, so later edits to builderForValue do not reach this builder.
        this.commentInfo_ = builderForValue.build();
        onChanged();
      }
      else
      {
        fieldBuilder.setMessage(builderForValue.build());
      }
      return this;
    }
    
    public Builder setCreateAt(String value)
    {
      if (value != null)
      {
        // A String needs no check; getCreateAtBytes encodes it to UTF-8 when needed.
        this.createAt_ = value;
        onChanged();
        return this;
      }
      throw new NullPointerException();
    }
    
    public Builder setCreateAtBytes(ByteString value)
    {
      if (value != null)
      {
        // The bytes must be valid UTF-8 because getCreateAt later decodes them; invalid input is
        // rejected before it is stored.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.createAt_ = value;
        onChanged();
        return this;
      }
      throw new NullPointerException();
    }
    
    @Override
    public Builder setField(Descriptors.FieldDescriptor field, Object value)
    {
      super.setField(field, value);
      return this;
    }
    
    public Builder setId(String value)
    {
      if (value != null)
      {
        this.id_ = value;
        onChanged();
        return this;
      }
      throw new NullPointerException();
    }
    
    public Builder setIdBytes(ByteString value)
    {
      if (value != null)
      {
        // Same UTF-8 check as setCreateAtBytes, applied to the id.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.id_ = value;
        onChanged();
        return this;
      }
      throw new NullPointerException();
    }
    
    @Override
    public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value)
    {
      super.setRepeatedField(field, index, value);
      return this;
    }
    
    public Builder setTargetType(TargetType value)
    {
      if (value != null)
      {
        // Stores the enum's number, the same form the parser and writeTo use.
        this.targetType_ = value.getNumber();
        onChanged();
        return this;
      }
      throw new NullPointerException();
    }
    
    public Builder setTargetTypeValue(int value)
    {
      // Accepts any int, even one TargetType does not define. Example: 99 is kept and written, and
      // getTargetType reports UNRECOGNIZED.
      this.targetType_ = value;
      onChanged();
      return this;
    }
    
    public Builder setTargetVideo(TargetVideo value)
    {
      SingleFieldBuilderV3<TargetVideo, TargetVideo.Builder, TargetVideoOrBuilder> fieldBuilder = this.targetVideoBuilder_;
      if (fieldBuilder == null)
      {
        if (value != null)
        {
          this.targetVideo_ = value;
          onChanged();
        }
        else
        {
          throw new NullPointerException();
        }
      }
      else {
        fieldBuilder.setMessage(value);
      }
      return this;
    }
    
    public Builder setTargetVideo(TargetVideo.Builder builderForValue)
    {
      SingleFieldBuilderV3<TargetVideo, TargetVideo.Builder, TargetVideoOrBuilder> fieldBuilder = this.targetVideoBuilder_;
      if (fieldBuilder == null)
      {
        this.targetVideo_ = builderForValue.build();
        onChanged();
      }
      else
      {
        fieldBuilder.setMessage(builderForValue.build());
      }
      return this;
    }
    
    @Override
    public final Builder setUnknownFields(UnknownFieldSet unknownFields)
    {
      // Uses the proto3 variant of unknown-field replacement from the superclass.
      super.setUnknownFieldsProto3(unknownFields);
      return this;
    }
    
    public Builder setUser(User value)
    {
      SingleFieldBuilderV3<User, User.Builder, UserOrBuilder> fieldBuilder = this.userBuilder_;
      if (fieldBuilder == null)
      {
        if (value != null)
        {
          this.user_ = value;
          onChanged();
        }
        else
        {
          throw new NullPointerException();
        }
      }
      else {
        fieldBuilder.setMessage(value);
      }
      return this;
    }
    
    public Builder setUser(User.Builder builderForValue)
    {
      SingleFieldBuilderV3<User, User.Builder, UserOrBuilder> fieldBuilder = this.userBuilder_;
      if (fieldBuilder == null)
      {
        this.user_ = builderForValue.build();
        onChanged();
      }
      else
      {
        fieldBuilder.setMessage(builderForValue.build());
      }
      return this;
    }
    
    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
      throws T
    {
      throw (T) thrown;
    }
  }
}
