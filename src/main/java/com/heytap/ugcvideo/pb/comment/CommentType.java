/*
 * Maps the comment-target enum's wire numbers 0, 1 and 2 to constants and back, with UNRECOGNIZED
 * standing for values the switch does not know. The deprecated valueOf(int) and internalValueMap
 * both delegate to forNumber for the lookup. The descriptor methods fetch this enum's descriptor
 * as entry 0 of CommentBean's enum types and index its values by ordinal, so the constants'
 * declaration order must follow the descriptor's value order.
 */
package com.heytap.ugcvideo.pb.comment;

import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code com.heytap.ugcvideo.pb.comment.CommentType}
 */
public enum CommentType
    implements ProtocolMessageEnum {
  /**
   * <pre>
   *回复的视频或评论
   * </pre>
   *
   * <code>TO_VIDEO = 0;</code>
   */
  TO_VIDEO(0),
  /**
   * <code>TO_COMMENT = 1;</code>
   */
  TO_COMMENT(1),
  /**
   * <code>TO_REPLY = 2;</code>
   */
  TO_REPLY(2),
  /**
   * Carries -1 only as a marker: getNumber throws for it and forNumber never returns it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   *回复的视频或评论
   * </pre>
   *
   * <code>TO_VIDEO = 0;</code>
   */
  public static final int TO_VIDEO_VALUE = 0;
  /**
   * <code>TO_COMMENT = 1;</code>
   */
  public static final int TO_COMMENT_VALUE = 1;
  /**
   * <code>TO_REPLY = 2;</code>
   */
  public static final int TO_REPLY_VALUE = 2;


  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static CommentType valueOf(int value) {
    return forNumber(value);
  }

  public static CommentType forNumber(int value) {
    switch (value) {
      case 0: return TO_VIDEO;
      case 1: return TO_COMMENT;
      case 2: return TO_REPLY;
      // Any other number, such as 3 or -1, yields null rather than UNRECOGNIZED, so callers must
      // check for null.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<CommentType>
      internalGetValueMap() {
    return internalValueMap;
  }
  public static final Internal.EnumLiteMap<
      CommentType> internalValueMap =
        new Internal.EnumLiteMap<CommentType>() {
          public CommentType findValueByNumber(int number) {
            return CommentType.forNumber(number);
          }
        };

  public final Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    // The ordinal doubles as the descriptor index, so TO_REPLY, with ordinal 2, picks the third
    // declared value.
    return getDescriptor().getValues().get(ordinal());
  }
  public final Descriptors.EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  public static final Descriptors.EnumDescriptor
      getDescriptor() {
    return CommentBean.getDescriptor().getEnumTypes().get(0);
  }

  public static final CommentType[] VALUES = values();

  public static CommentType valueOf(
      Descriptors.EnumValueDescriptor desc) {
    if (desc.getType() != getDescriptor()) {
      throw new IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    // An index of -1 marks a value the descriptor does not define. Any other index selects from
    // VALUES, which follows declaration order.
    if (desc.getIndex() == -1) {
      return UNRECOGNIZED;
    }
    return VALUES[desc.getIndex()];
  }

  public final int value;

  private CommentType(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.heytap.ugcvideo.pb.comment.CommentType)
}
