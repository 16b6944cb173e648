/*
 * Maps the sort-order enum's wire numbers 0 and 1 to LIKE_ORDER and TIME_ORDER and back, with
 * UNRECOGNIZED for values the switch does not know. forNumber is the one lookup behind the
 * deprecated valueOf(int) and internalValueMap. The descriptor comes from CommentBean's enum types
 * and is indexed by ordinal, so declaration order must match the descriptor's value order.
 */
package com.heytap.ugcvideo.pb.comment;

import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code com.heytap.ugcvideo.pb.comment.OrderType}
 */
public enum OrderType
    implements ProtocolMessageEnum {
  /**
   * <code>LIKE_ORDER = 0;</code>
   */
  LIKE_ORDER(0),
  /**
   * <code>TIME_ORDER = 1;</code>
   */
  TIME_ORDER(1),
  /**
   * Only a marker with -1: getNumber throws for it and forNumber never returns it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>LIKE_ORDER = 0;</code>
   */
  public static final int LIKE_ORDER_VALUE = 0;
  /**
   * <code>TIME_ORDER = 1;</code>
   */
  public static final int TIME_ORDER_VALUE = 1;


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
  public static OrderType valueOf(int value) {
    return forNumber(value);
  }

  public static OrderType forNumber(int value) {
    switch (value) {
      case 0: return LIKE_ORDER;
      case 1: return TIME_ORDER;
      // Numbers other than 0 and 1 give null, not UNRECOGNIZED.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<OrderType>
      internalGetValueMap() {
    return internalValueMap;
  }
  public static final Internal.EnumLiteMap<
      OrderType> internalValueMap =
        new Internal.EnumLiteMap<OrderType>() {
          public OrderType findValueByNumber(int number) {
            return OrderType.forNumber(number);
          }
        };

  public final Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    return getDescriptor().getValues().get(ordinal());
  }
  public final Descriptors.EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  public static final Descriptors.EnumDescriptor
      getDescriptor() {
    // Takes entry 2 of CommentBean's enum list, while CommentType takes entry 0, so the position
    // depends on the order of enums in that descriptor.
    return CommentBean.getDescriptor().getEnumTypes().get(2);
  }

  public static final OrderType[] VALUES = values();

  public static OrderType valueOf(
      Descriptors.EnumValueDescriptor desc) {
    if (desc.getType() != getDescriptor()) {
      throw new IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    // An index of -1 means the descriptor has no such value; any other index is used directly on
    // VALUES.
    if (desc.getIndex() == -1) {
      return UNRECOGNIZED;
    }
    return VALUES[desc.getIndex()];
  }

  public final int value;

  private OrderType(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.heytap.ugcvideo.pb.comment.OrderType)
}
