/*
 * Holds a protobuf message with a repeated list of Comment entries (field 1) and an OrderType enum
 * stored as its raw int (field 2), plus a nested Builder that assembles it. Parsing goes through
 * PARSER into the private stream constructor, which reads tags until the input ends, collects
 * comments into a list that it then makes unmodifiable, and keeps unrecognized tags in
 * unknownFields. Size and hash results are cached in memoizedSize and memoizedHashCode, which
 * assumes the fields do not change after the message is built. The Builder keeps comments in a
 * plain list until nested builders are requested, then in commentsBuilder_; buildPartial hands
 * whichever holds them to the new message.
 */
package com.heytap.ugcvideo.pb.comment;

import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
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
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CommentGet extends GeneratedMessageV3 implements CommentGetOrBuilder {
    /**
     * Empty message with no comments and order number 0; newBuilder starts from it, and toBuilder
     * on it returns a fresh Builder instead of merging.
     */
    public static final CommentGet DEFAULT_INSTANCE = new CommentGet();
    public static final int COMMENTS_FIELD_NUMBER = 1;
    /**
     * Either Collections.emptyList(), the unmodifiable list built while parsing, or the list a
     * Builder handed over; the accessors below return it directly, without copying.
     */
    public List<Comment> comments_;
    public static final int ORDERTYPE_FIELD_NUMBER = 2;
    /**
     * Raw enum number, kept even when OrderType has no constant for it so it survives a parse and
     * re-serialize; the number equal to LIKE_ORDER's is not written.
     */
    public int orderType_;
    public static final long serialVersionUID = 0;
    /**
     * Every static parseFrom and parseDelimitedFrom variant routes through this parser, which
     * builds the message with the private stream constructor.
     */
    public static final Parser<CommentGet> PARSER = new com.google.protobuf.AbstractParser<CommentGet>() {
        public CommentGet parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) {
            return new CommentGet(codedInputStream, extensionRegistry);
        }
    };
    /**
     * buildPartial sets this to 0; no message method shown here reads it.
     */
    public int bitField0_;
    /**
     * -1 means not yet computed, 1 true, 0 false; isInitialized only ever stores 1.
     */
    public byte memoizedIsInitialized = -1;

    /**
     * Used only by Builder.buildPartial, which assigns the fields right after this call.
     */
    private CommentGet(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    public static CommentGet getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return CommentBean.internal_static_com_heytap_ugcvideo_pb_comment_CommentGet_descriptor;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(CommentGet prototype) {
        // Copies the prototype's non-default fields into an empty builder through
        // mergeFrom(CommentGet).
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static CommentGet parseDelimitedFrom(InputStream input) throws IOException {
        return (CommentGet) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static CommentGet parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (CommentGet) PARSER.parseFrom(data);
    }

    public static Parser<CommentGet> parser() {
        return PARSER;
    }

    /**
     * Two messages are equal when their comment lists, raw order numbers and unknown fields all
     * match; an object of another type falls back to super.equals.
     */
    public boolean equals(Object obj) {
        boolean z;
        boolean z2 = false;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CommentGet)) {
            return super.equals(obj);
        }
        CommentGet other = (CommentGet) obj;
        // Compares the raw int rather than getOrderType(), so two different unknown numbers (both
        // shown as UNRECOGNIZED) still make the messages unequal.
        if (getCommentsList().equals(other.getCommentsList()) && this.orderType_ == other.orderType_) {
            z = true;
        } else {
            z = false;
        }
        if (z && this.unknownFields.equals(other.unknownFields)) {
            z2 = true;
        }
        return z2;
    }

    public Comment getComments(int index) {
        // Out-of-range indexes throw IndexOutOfBoundsException from List.get.
        return (Comment) this.comments_.get(index);
    }

    public int getCommentsCount() {
        return this.comments_.size();
    }

    public List<Comment> getCommentsList() {
        return this.comments_;
    }

    public CommentOrBuilder getCommentsOrBuilder(int index) {
        return (CommentOrBuilder) this.comments_.get(index);
    }

    public List<? extends CommentOrBuilder> getCommentsOrBuilderList() {
        return this.comments_;
    }

    public CommentGet getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public OrderType getOrderType() {
        // valueOf yields null for numbers OrderType does not define; those are reported as
        // UNRECOGNIZED, while getOrderTypeValue still returns the stored number.
        OrderType result = OrderType.valueOf(this.orderType_);
        return result == null ? OrderType.UNRECOGNIZED : result;
    }

    public int getOrderTypeValue() {
        return this.orderType_;
    }

    public Parser<CommentGet> getParserForType() {
        return PARSER;
    }

    /**
     * memoizedSize of -1 means not yet computed; after the first call the cached total is returned
     * unchanged.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        for (int i = 0; i < this.comments_.size(); i++) {
            // Each comment costs its tag, a length varint and its own encoded size, mirroring the
            // writeMessage calls in writeTo.
            size2 += CodedOutputStream.computeMessageSize(1, (Message) this.comments_.get(i));
        }
        // The order field is left out when it equals LIKE_ORDER's number, matching writeTo, so
        // both must be changed together.
        if (this.orderType_ != OrderType.LIKE_ORDER.getNumber()) {
            size2 += CodedOutputStream.computeEnumSize(2, this.orderType_);
        }
        // Unknown fields are counted because writeTo emits them too; leaving them out would make
        // the size disagree with the bytes written.
        int size3 = size2 + this.unknownFields.getSerializedSize();
        this.memoizedSize = size3;
        return size3;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * 0 means not yet computed; a hash that works out to exactly 0 is recomputed on every call.
     */
    public int hashCode() {
        int hash = this.memoizedHashCode;
        if (hash != 0) {
            return hash;
        }
        // Starts from the descriptor's hash, then folds in each field as field number times 37 and
        // value times 53; the comment list is mixed in only when non-empty.
        int hash2 = getDescriptor().hashCode() + 779;
        if (getCommentsCount() > 0) {
            hash2 = (((hash2 * 37) + 1) * 53) + getCommentsList().hashCode();
        }
        // The order number is always mixed in, even when it is 0, and the unknown fields come last
        // with factor 29.
        int hash3 = (((((hash2 * 37) + 2) * 53) + this.orderType_) * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash3;
        return hash3;
    }

    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = CommentBean.internal_static_com_heytap_ugcvideo_pb_comment_CommentGet_fieldAccessorTable;
        // Binds the reflection accessors to this class and its Builder on first use; later calls
        // find them already set.
        fieldAccessorTable.ensureFieldAccessorsInitialized(CommentGet.class, Builder.class);
        return fieldAccessorTable;
    }

    /**
     * No field is checked, so the first call caches 1 and every call returns true.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Writes comments in list order, then the order field, then unknown fields; the skip rule for
     * the order field must match getSerializedSize.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        for (int i = 0; i < this.comments_.size(); i++) {
            output.writeMessage(1, (Message) this.comments_.get(i));
        }
        if (this.orderType_ != OrderType.LIKE_ORDER.getNumber()) {
            output.writeEnum(2, this.orderType_);
        }
        this.unknownFields.writeTo(output);
    }

    public static CommentGet parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CommentGet) PARSER.parseFrom(data, extensionRegistry);
    }

    public static CommentGet parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CommentGet) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static CommentGet parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (CommentGet) PARSER.parseFrom(data);
    }

    public static CommentGet parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CommentGet) PARSER.parseFrom(data, extensionRegistry);
    }

    public CommentGet() {
        this.comments_ = Collections.emptyList();
        this.orderType_ = 0;
    }

    public static CommentGet parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (CommentGet) PARSER.parseFrom(data);
    }

    public static CommentGet parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CommentGet) PARSER.parseFrom(data, extensionRegistry);
    }

    public static CommentGet parseFrom(InputStream input) throws IOException {
        return (CommentGet) GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static CommentGet parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CommentGet) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static CommentGet parseFrom(CodedInputStream input) throws IOException {
        return (CommentGet) GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static CommentGet parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CommentGet) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * Starts from the defaults set by this(), so absent fields stay empty or 0; a null registry
     * reaches the NullPointerException below.
     */
    private CommentGet(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        this();
        try {
            if (extensionRegistry != null) {
                // Bit 0 records that comments_ has already been swapped for a fresh ArrayList, so
                // the first comment tag allocates it and later ones append to it.
                int mutable_bitField0_ = 0;
                UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
                try {
                    while (true) {
                        try {
                            // A tag is the field number shifted left by 3 or-ed with the wire
                            // type: field 1 length-delimited gives 1<<3|2 = 10, field 2 varint
                            // gives 2<<3|0 = 16.
                            int tag = input.readTag();
                            // readTag returns 0 at the end of input, which ends the loop normally.
                            if (tag == 0) {
                                break;
                            } else if (tag == 10) {
                                if ((mutable_bitField0_ & 1) != 1) {
                                    this.comments_ = new ArrayList<>();
                                    mutable_bitField0_ |= 1;
                                }
                                // Repeated tags append, so comments keep the order they had on the
                                // wire.
                                this.comments_.add((Comment) input.readMessage(Comment.parser(), extensionRegistry));
                            } else if (tag == 16) {
                                // readEnum stores any number, including ones OrderType does not
                                // define; a later field-2 tag overwrites an earlier one.
                                this.orderType_ = input.readEnum();
                            } else if (!parseUnknownFieldProto3(input, unknownFields2, extensionRegistry, tag)) {
                                break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partly filled message so a caller such as
                            // Builder.mergeFrom can still merge what was read before the error.
                            e.setUnfinishedMessage(this);
                            throw e;
                        } catch (IOException e2) {
                            // Plain I/O failures are wrapped so callers see a single exception
                            // type carrying the partial message.
                            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2);
                            invalidProtocolBufferException.setUnfinishedMessage(this);
                            throw invalidProtocolBufferException;
                        }
                    }
                } finally {
                    // Runs on failure too, so even a partial message has an unmodifiable comment
                    // list and its unknown fields set.
                    if ((mutable_bitField0_&0x01) == 1) {
                        this.comments_ = Collections.unmodifiableList(this.comments_);
                    }
                    this.unknownFields = unknownFields2.build();
                    makeExtensionsImmutable();
                }
                return;
            }
            throw new NullPointerException();
        } catch (Throwable thrown) {
            // Rethrows the original exception unchanged, checked ones included, although the
            // constructor declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Mutable counterpart of CommentGet. Comments live in comments_ until getCommentsFieldBuilder
     * moves them into commentsBuilder_; from then on comments_ is null and every comments method
     * goes through the field builder.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements CommentGetOrBuilder {
        /**
         * Bit 0 set means comments_ is an ArrayList this builder owns and may change; clear means
         * it may be shared with a built message and must be copied before any edit.
         */
        public int bitField0_;
        public RepeatedFieldBuilderV3<Comment, Comment.Builder, CommentOrBuilder> commentsBuilder_;
        public List<Comment> comments_;
        public int orderType_;

        public static final Descriptors.Descriptor getDescriptor() {
            return CommentBean.internal_static_com_heytap_ugcvideo_pb_comment_CommentGet_descriptor;
        }

        private Builder() {
            this.comments_ = Collections.emptyList();
            this.orderType_ = 0;
            // When alwaysUseFieldBuilders is set, the builder switches to field-builder mode at
            // once instead of on first nested-builder request.
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.comments_ = Collections.emptyList();
            this.orderType_ = 0;
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getCommentsFieldBuilder();
            }
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = CommentBean.internal_static_com_heytap_ugcvideo_pb_comment_CommentGet_fieldAccessorTable;
            fieldAccessorTable.ensureFieldAccessorsInitialized(CommentGet.class, Builder.class);
            return fieldAccessorTable;
        }

        /**
         * Resets both fields; &= -2 clears only bit 0 (-2 is all ones except the lowest bit),
         * marking the new empty list as not owned.
         */
        public Builder clear() {
            super.clear();
            RepeatedFieldBuilderV3<Comment, Comment.Builder, CommentOrBuilder> ia = this.commentsBuilder_;
            if (ia == null) {
                this.comments_ = Collections.emptyList();
                this.bitField0_ &= -2;
            } else {
                ia.clear();
            }
            this.orderType_ = 0;
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return CommentBean.internal_static_com_heytap_ugcvideo_pb_comment_CommentGet_descriptor;
        }

        public CommentGet getDefaultInstanceForType() {
            return CommentGet.getDefaultInstance();
        }

        /**
         * Builds through buildPartial, then throws if the result reports itself uninitialized.
         */
        public CommentGet build() {
            CommentGet result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        /**
         * In list mode the list is wrapped unmodifiable and bit 0 cleared before being shared with
         * the result, so the next edit here copies it rather than changing the built message.
         */
        public CommentGet buildPartial() {
            CommentGet result = new CommentGet(this);
            int from_bitField0_ = this.bitField0_;
            RepeatedFieldBuilderV3<Comment, Comment.Builder, CommentOrBuilder> ia = this.commentsBuilder_;
            if (ia == null) {
                if ((from_bitField0_&0x01) == 1) {
                    this.comments_ = Collections.unmodifiableList(this.comments_);
                    this.bitField0_&=-2;
                }
                result.comments_ = this.comments_;
            } else {
                // In field-builder mode the field builder assembles the list of built comments.
                result.comments_ = ia.build();
            }
            result.orderType_ = this.orderType_;
            result.bitField0_ = 0;
            onBuilt();
            return result;
        }

        public Builder clone() {
            return (Builder) super.clone();
        }

        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            super.setField(field, value);
            return this;
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            super.clearField(field);
            return this;
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            super.clearOneof(oneof);
            return this;
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            super.setRepeatedField(field, index, value);
            return this;
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            super.addRepeatedField(field, value);
            return this;
        }

        /**
         * Other message types are merged field by field through the reflection-based super
         * implementation.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof CommentGet) {
                return mergeFrom((CommentGet) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Appends the other message's comments, overwrites the order only when the other's is
         * nonzero, and merges unknown fields; e.g. 2 comments here plus 3 there gives 5.
         */
        public Builder mergeFrom(CommentGet other) {
            if (other == CommentGet.getDefaultInstance()) {
                return this;
            }
            if (this.commentsBuilder_ == null) {
                if (!other.comments_.isEmpty()) {
                    // An empty list here just adopts the other's list without copying; bit 0 is
                    // cleared so the first later edit copies it.
                    if (this.comments_.isEmpty()) {
                        this.comments_ = other.comments_;
                        this.bitField0_&=-2;
                    } else {
                        ensureCommentsIsMutable();
                        this.comments_.addAll(other.comments_);
                    }
                    onChanged();
                }
            } else if (!other.comments_.isEmpty()) {
                // An empty field builder is dropped and the other's list adopted, recreating the
                // field builder only when alwaysUseFieldBuilders is set.
                if (this.commentsBuilder_.isEmpty()) {
                    this.commentsBuilder_.dispose();
                    this.commentsBuilder_ = null;
                    this.comments_ = other.comments_;
                    this.bitField0_&=-2;
                    this.commentsBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getCommentsFieldBuilder() : null;
                } else {
                    this.commentsBuilder_.addAllMessages(other.comments_);
                }
            }
            // A 0 in the other message counts as unset, so merging never resets a nonzero order
            // back to 0.
            if (other.orderType_ != 0) {
                setOrderTypeValue(other.getOrderTypeValue());
            }
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * Whatever was parsed, even from input that fails partway, is merged in the finally block
         * before the exception goes to the caller.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            try {
                CommentGet parsedMessage = null;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    parsedMessage = (CommentGet) CommentGet.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (CommentGet) e.getUnfinishedMessage();
                    // unwrapIOException returns the underlying IOException when the parse error
                    // only wrapped one, so callers see the original I/O failure.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Copy-on-write: e.g. after mergeFrom adopted another message's list, the first
         * addComments copies it into a new ArrayList and sets bit 0, leaving the other message
         * untouched.
         */
        private void ensureCommentsIsMutable() {
            if ((this.bitField0_&0x01) != 1) {
                this.comments_ = new ArrayList<>(this.comments_);
                this.bitField0_|=1;
            }
        }

        public List<Comment> getCommentsList() {
            RepeatedFieldBuilderV3<Comment, Comment.Builder, CommentOrBuilder> ia = this.commentsBuilder_;
            if (ia == null) {
                // Returns a read-only view, so callers cannot bypass the ownership bit.
                return Collections.unmodifiableList(this.comments_);
            }
            return ia.getMessageList();
        }

        public int getCommentsCount() {
            RepeatedFieldBuilderV3<Comment, Comment.Builder, CommentOrBuilder> ia = this.commentsBuilder_;
            if (ia == null) {
                return this.comments_.size();
            }
            return ia.getCount();
        }

        public Comment getComments(int index) {
            RepeatedFieldBuilderV3<Comment, Comment.Builder, CommentOrBuilder> ia = this.commentsBuilder_;
            if (ia == null) {
                return (Comment) this.comments_.get(index);
            }
            return (Comment) ia.getMessage(index);
        }

        public Builder setComments(int index, Comment value) {
            RepeatedFieldBuilderV3<Comment, Comment.Builder, CommentOrBuilder> ia = this.commentsBuilder_;
            if (ia == null) {
                // Nulls are rejected before touching the list, so a failed call leaves it
                // unchanged.
                if (value != null) {
                    ensureCommentsIsMutable();
                    this.comments_.set(index, value);
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
            } else {
                ia.setMessage(index, value);
            }
            return this;
        }

        public Builder setComments(int index, Comment.Builder builderForValue) {
            RepeatedFieldBuilderV3<Comment, Comment.Builder, CommentOrBuilder> ia = this.commentsBuilder_;
            if (ia == null) {
                ensureCommentsIsMutable();
                // Stores a snapshot built from builderForValue; later changes to that builder are
                // not reflected here.
                this.comments_.set(index, builderForValue.build());
                onChanged();
            } else {
                ia.setMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addComments(Comment value) {
            RepeatedFieldBuilderV3<Comment, Comment.Builder, CommentOrBuilder> ia = this.commentsBuilder_;
            if (ia == null) {
                if (value != null) {
                    ensureCommentsIsMutable();
                    this.comments_.add(value);
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
            } else {
                ia.addMessage(value);
            }
            return this;
        }

        public Builder addComments(int index, Comment value) {
            RepeatedFieldBuilderV3<Comment, Comment.Builder, CommentOrBuilder> ia = this.commentsBuilder_;
            if (ia == null) {
                if (value != null) {
                    ensureCommentsIsMutable();
                    this.comments_.add(index, value);
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
            } else {
                ia.addMessage(index, value);
            }
            return this;
        }

        public Builder addComments(Comment.Builder builderForValue) {
            RepeatedFieldBuilderV3<Comment, Comment.Builder, CommentOrBuilder> ia = this.commentsBuilder_;
            if (ia == null) {
                ensureCommentsIsMutable();
                this.comments_.add(builderForValue.build());
                onChanged();
            } else {
                ia.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addComments(int index, Comment.Builder builderForValue) {
            RepeatedFieldBuilderV3<Comment, Comment.Builder, CommentOrBuilder> ia = this.commentsBuilder_;
            if (ia == null) {
                ensureCommentsIsMutable();
                this.comments_.add(index, builderForValue.build());
                onChanged();
            } else {
                ia.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * In list mode the values are appended to the owned copy in iteration order.
         */
        public Builder addAllComments(Iterable<? extends Comment> values) {
            RepeatedFieldBuilderV3<Comment, Comment.Builder, CommentOrBuilder> ia = this.commentsBuilder_;
            if (ia == null) {
                ensureCommentsIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, this.comments_);
                onChanged();
            } else {
                ia.addAllMessages(values);
            }
            return this;
        }

        /**
         * Replaces the list instead of clearing it, so a list shared with a built message is left
         * intact.
         */
        public Builder clearComments() {
            RepeatedFieldBuilderV3<Comment, Comment.Builder, CommentOrBuilder> ia = this.commentsBuilder_;
            if (ia == null) {
                this.comments_ = Collections.emptyList();
                this.bitField0_&=-2;
                onChanged();
            } else {
                ia.clear();
            }
            return this;
        }

        public Builder removeComments(int index) {
            RepeatedFieldBuilderV3<Comment, Comment.Builder, CommentOrBuilder> ia = this.commentsBuilder_;
            if (ia == null) {
                ensureCommentsIsMutable();
                this.comments_.remove(index);
                onChanged();
            } else {
                ia.remove(index);
            }
            return this;
        }

        /**
         * Switches this builder to field-builder mode for good; an index out of range fails in the
         * field builder.
         */
        public Comment.Builder getCommentsBuilder(int index) {
            return (Comment.Builder) getCommentsFieldBuilder().getBuilder(index);
        }

        public CommentOrBuilder getCommentsOrBuilder(int index) {
            RepeatedFieldBuilderV3<Comment, Comment.Builder, CommentOrBuilder> ia = this.commentsBuilder_;
            if (ia == null) {
                return (CommentOrBuilder) this.comments_.get(index);
            }
            return (CommentOrBuilder) ia.getMessageOrBuilder(index);
        }

        public List<? extends CommentOrBuilder> getCommentsOrBuilderList() {
            RepeatedFieldBuilderV3<Comment, Comment.Builder, CommentOrBuilder> ia = this.commentsBuilder_;
            if (ia != null) {
                return ia.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(this.comments_);
        }

        /**
         * Appends an empty Comment and returns its builder, whose later edits show up in this
         * builder's list.
         */
        public Comment.Builder addCommentsBuilder() {
            return (Comment.Builder) getCommentsFieldBuilder().addBuilder(Comment.getDefaultInstance());
        }

        public Comment.Builder addCommentsBuilder(int index) {
            return (Comment.Builder) getCommentsFieldBuilder().addBuilder(index, Comment.getDefaultInstance());
        }

        public List<Comment.Builder> getCommentsBuilderList() {
            return getCommentsFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilderV3<Comment, Comment.Builder, CommentOrBuilder> getCommentsFieldBuilder() {
            if (this.commentsBuilder_ == null) {
                // Hands over the current list and whether this builder owns it (bit 0), so the
                // field builder knows whether it may change it or must copy first; comments_ is
                // then nulled.
                this.commentsBuilder_ = new RepeatedFieldBuilderV3<>(this.comments_, (this.bitField0_&0x01) == 1, getParentForChildren(), isClean());
                this.comments_ = null;
            }
            return this.commentsBuilder_;
        }

        public int getOrderTypeValue() {
            return this.orderType_;
        }

        /**
         * Accepts any int, including numbers OrderType does not define; getOrderType then reports
         * UNRECOGNIZED.
         */
        public Builder setOrderTypeValue(int value) {
            this.orderType_ = value;
            onChanged();
            return this;
        }

        public OrderType getOrderType() {
            OrderType result = OrderType.valueOf(this.orderType_);
            return result == null ? OrderType.UNRECOGNIZED : result;
        }

        /**
         * A null value throws NullPointerException and leaves the stored number unchanged.
         */
        public Builder setOrderType(OrderType value) {
            if (value != null) {
                this.orderType_ = value.getNumber();
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder clearOrderType() {
            this.orderType_ = 0;
            onChanged();
            return this;
        }

        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            // Replaces the builder's unknown fields rather than merging them.
            super.setUnknownFieldsProto3(unknownFields);
            return this;
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder) super.mergeUnknownFields(unknownFields);
        }

        // Rethrows any throwable, including checked ones, without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Same rethrow helper as the message's, used by mergeFrom to pass checked exceptions
            // through.
            throw (T) thrown;
        }
    }
}
