package com.heytap.ugcvideo.pb.comment;

import b.f.b.Fa;
import b.f.b.Ia;
import b.f.b.Ya;
import b.f.b.Z;
import b.f.b.ga;
import b.f.b.la;
import b.f.b.m;
import b.f.b.na;
import b.f.b.o;
import b.f.b.q;
import b.f.b.wa;
import b.f.b.xa;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message with a repeated comments field (number 1) and an orderType enum field (number 2), which
 * is kept as its raw int.
 */
public final class CommentGet extends la implements CommentGetOrBuilder {
    public static final CommentGet DEFAULT_INSTANCE = new CommentGet();
    public static final int COMMENTS_FIELD_NUMBER = 1;
    public List<Comment> comments_;
    public static final int ORDERTYPE_FIELD_NUMBER = 2;
    public int orderType_;
    public static final long serialVersionUID = 0;
    public static final Fa<CommentGet> PARSER = new b.f.b.c_2<CommentGet>() {
        public CommentGet parsePartialFrom(o codedInputStream, ga extensionRegistry) {
            return new CommentGet(codedInputStream, extensionRegistry);
        }
    };
    public int bitField0_;
    public byte memoizedIsInitialized = -1;

    private CommentGet(la.a_2<?> builder) {
        super(builder);
    }

    public static CommentGet getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Z.a_2 getDescriptor() {
        return CommentBean.internal_static_com_heytap_ugcvideo_pb_comment_CommentGet_descriptor;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toTypedBuilder();
    }

    public static Builder newBuilder(CommentGet prototype) {
        return DEFAULT_INSTANCE.toTypedBuilder().mergeFrom(prototype);
    }

    public static CommentGet parseDelimitedFrom(InputStream input) throws IOException {
        return (CommentGet) la.parseDelimitedWithIOException(PARSER, input);
    }

    public static CommentGet parseFrom(ByteBuffer data) {
        return (CommentGet) PARSER.parseFrom(data);
    }

    public static Fa<CommentGet> parser() {
        return PARSER;
    }

    public boolean equals(Object obj) {
        boolean z;
        boolean z2 = false;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CommentGet)) {
            // A non-CommentGet argument goes to the superclass comparison rather than being
            // answered false here.
            return super.equals(obj);
        }
        CommentGet other = (CommentGet) obj;
        if (getCommentsList().equals(other.getCommentsList()) && this.orderType_ == other.orderType_) {
            z = true;
        } else {
            z = false;
        }
        // Unknown fields count toward equality, so equal known fields with different unknown data
        // compare unequal.
        if (z && this.unknownFields.equals(other.unknownFields)) {
            z2 = true;
        }
        return z2;
    }

    public Comment getComments(int index) {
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

    /**
     * Numbers with no OrderType constant map to UNRECOGNIZED. getOrderTypeValue still returns the
     * raw number, so such a value survives a round trip.
     */
    public OrderType getOrderType() {
        OrderType result = OrderType.valueOf(this.orderType_);
        return result == null ? OrderType.UNRECOGNIZED : result;
    }

    public int getOrderTypeValue() {
        return this.orderType_;
    }

    public Fa<CommentGet> getParserForType() {
        return PARSER;
    }

    public int getSerializedSize() {
        // -1 means the size is not yet computed. Caching is sound only because the message does
        // not change after construction.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        for (int i = 0; i < this.comments_.size(); i++) {
            size2 += q.c(1, (wa) this.comments_.get(i));
        }
        // This test must match the one in writeTo, or the memoized size will disagree with the
        // bytes actually written.
        if (this.orderType_ != OrderType.LIKE_ORDER.getNumber()) {
            size2 += q.a(2, this.orderType_);
        }
        int size3 = size2 + this.unknownFields.getSerializedSize();
        this.memoizedSize = size3;
        return size3;
    }

    public final Ya getUnknownFields() {
        return this.unknownFields;
    }

    public int hashCode() {
        // 0 means the hash is not yet computed. A hash that really is 0 is recomputed on every
        // call, with the same result.
        int hash = this.memoizedHashCode;
        if (hash != 0) {
            return hash;
        }
        int hash2 = getDescriptor().hashCode() + 779;
        // An empty comments list adds nothing, so an empty list hashes the same as one never set.
        if (getCommentsCount() > 0) {
            hash2 = (((hash2 * 37) + 1) * 53) + getCommentsList().hashCode();
        }
        int hash3 = (((((hash2 * 37) + 2) * 53) + this.orderType_) * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash3;
        return hash3;
    }

    public la.f_2 internalGetFieldAccessorTable() {
        la.f_2 fieldAccessorTable = CommentBean.internal_static_com_heytap_ugcvideo_pb_comment_CommentGet_fieldAccessorTable;
        fieldAccessorTable.a(CommentGet.class, Builder.class);
        return fieldAccessorTable;
    }

    public final boolean isInitialized() {
        // Nothing here sets the memo to 0, and the message has no required fields, so this always
        // returns true.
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

    public wa.a_2 toBuilder() {
        return toTypedBuilder();
    }

    public Builder toTypedBuilder() {
        // The default instance has nothing to copy, so the merge is skipped.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    public void writeTo(q output) throws IOException {
        for (int i = 0; i < this.comments_.size(); i++) {
            output.e(1, (wa) this.comments_.get(i));
        }
        // Field 2 is left out when it equals LIKE_ORDER's number, and getSerializedSize uses the
        // same test. Comments are written in list order, one field-1 entry each.
        if (this.orderType_ != OrderType.LIKE_ORDER.getNumber()) {
            output.e(2, this.orderType_);
        }
        this.unknownFields.writeTo(output);
    }

    public static CommentGet parseFrom(ByteBuffer data, ga extensionRegistry) {
        return (CommentGet) PARSER.parseFrom(data, extensionRegistry);
    }

    public static CommentGet parseDelimitedFrom(InputStream input, ga extensionRegistry) throws IOException {
        return (CommentGet) la.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static CommentGet parseFrom(m data) {
        return (CommentGet) PARSER.parseFrom(data);
    }

    public static CommentGet parseFrom(m data, ga extensionRegistry) {
        return (CommentGet) PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The defaults are the immutable empty comments list and orderType 0. The parsing constructor
     * starts from these.
     */
    public CommentGet() {
        this.comments_ = Collections.emptyList();
        this.orderType_ = 0;
    }

    public static CommentGet parseFrom(byte[] data) {
        return (CommentGet) PARSER.parseFrom(data);
    }

    public static CommentGet parseFrom(byte[] data, ga extensionRegistry) {
        return (CommentGet) PARSER.parseFrom(data, extensionRegistry);
    }

    public static CommentGet parseFrom(InputStream input) throws IOException {
        return (CommentGet) la.parseWithIOException(PARSER, input);
    }

    public static CommentGet parseFrom(InputStream input, ga extensionRegistry) throws IOException {
        return (CommentGet) la.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static CommentGet parseFrom(o input) throws IOException {
        return (CommentGet) la.parseWithIOException(PARSER, input);
    }

    public static CommentGet parseFrom(o input, ga extensionRegistry) throws IOException {
        return (CommentGet) la.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public Builder newBuilderForType(la.b_2 parent) {
        return new Builder(parent);
    }

    /**
     * Parses until tag 0, or until the unknown-field handler returns false for a tag it refuses. A
     * null extensionRegistry skips parsing and throws NullPointerException, which the outer catch
     * rethrows unchanged.
     */
    private CommentGet(o input, ga extensionRegistry) {
        this();
        try {
            if (extensionRegistry != null) {
                int mutable_bitField0_ = 0;
                Ya.a_2 unknownFields2 = Ya.d();
                try {
                    while (true) {
                        try {
                            int tag = input.s();
                            if (tag == 0) {
                                break;
                            } else if (tag == 10) {
                                // The list starts as the immutable empty list, so the first
                                // comment needs a new ArrayList. The local bit 0 records that the
                                // allocation is done, so later comments reuse the list.
                                if ((mutable_bitField0_ & 1) != 1) {
                                    this.comments_ = new ArrayList<>();
                                    mutable_bitField0_ |= 1;
                                }
                                this.comments_.add((Comment) input.a(Comment.parser(), extensionRegistry));
                            } else if (tag == 16) {
                                // If tag 2 appears more than once, the last value in the stream
                                // wins. Numbers with no OrderType constant are stored as they are.
                                this.orderType_ = input.f();
                            } else if (!parseUnknownFieldProto3(input, unknownFields2, extensionRegistry, tag)) {
                                break;
                            }
                        } catch (na e) {
                            // Both failure paths pass this partly parsed instance to the exception
                            // before rethrowing.
                            e.a(this);
                            throw e;
                        } catch (IOException e2) {
                            na invalidProtocolBufferException = new na(e2);
                            invalidProtocolBufferException.a(this);
                            throw invalidProtocolBufferException;
                        }
                    }
                } finally {
                    // This also runs on failure, so even a partly parsed instance ends with an
                    // unmodifiable comments list and built unknown fields.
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
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * While commentsBuilder_ is null, the comments live in comments_. Once the field builder
     * exists, comments_ is null and every comment method goes through commentsBuilder_.
     */
    public static final class Builder extends la.a_2<Builder> implements CommentGetOrBuilder {
        /**
         * Bit 0 set means comments_ is an ArrayList owned by this builder. Bit 0 clear means the
         * list may be shared or immutable and must be copied before any change.
         */
        public int bitField0_;
        public Ia<Comment, Comment.Builder, CommentOrBuilder> commentsBuilder_;
        public List<Comment> comments_;
        public int orderType_;

        public static final Z.a_2 getDescriptor() {
            return CommentBean.internal_static_com_heytap_ugcvideo_pb_comment_CommentGet_descriptor;
        }

        private Builder() {
            this.comments_ = Collections.emptyList();
            this.orderType_ = 0;
            maybeForceBuilderInitialization();
        }

        private Builder(la.b_2 parent) {
            super(parent);
            this.comments_ = Collections.emptyList();
            this.orderType_ = 0;
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // With alwaysUseFieldBuilders set, the field builder is created up front and comments_
            // is null from construction on.
            if (la.alwaysUseFieldBuilders) {
                getCommentsFieldBuilder();
            }
        }

        public la.f_2 internalGetFieldAccessorTable() {
            la.f_2 fieldAccessorTable = CommentBean.internal_static_com_heytap_ugcvideo_pb_comment_CommentGet_fieldAccessorTable;
            fieldAccessorTable.a(CommentGet.class, Builder.class);
            return fieldAccessorTable;
        }

        public wa.a_2 clear() {
            return clear_3();
        }

        public xa.a_2 clear_2() {
            return clear_3();
        }

        public Builder clear_3() {
            super.clear_3();
            Ia<Comment, Comment.Builder, CommentOrBuilder> ia = this.commentsBuilder_;
            // This empties whichever store is active: the plain list is swapped for the empty
            // list, or the field builder is cleared in place. The mask -2 is all ones except the
            // lowest bit, so it clears only bit 0.
            if (ia == null) {
                this.comments_ = Collections.emptyList();
                this.bitField0_ &= -2;
            } else {
                ia.c();
            }
            this.orderType_ = 0;
            return this;
        }

        public Z.a_2 getDescriptorForType() {
            return CommentBean.internal_static_com_heytap_ugcvideo_pb_comment_CommentGet_descriptor;
        }

        public CommentGet getDefaultInstanceForType() {
            return CommentGet.getDefaultInstance();
        }

        public CommentGet build() {
            // No field is required, so this check passes. build differs from buildPartial only by
            // this check.
            CommentGet result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw b.f.b.a_2.a_3.newUninitializedMessageException(result);
        }

        public CommentGet buildPartial() {
            CommentGet result = new CommentGet(this);
            int from_bitField0_ = this.bitField0_;
            Ia<Comment, Comment.Builder, CommentOrBuilder> ia = this.commentsBuilder_;
            if (ia == null) {
                if ((from_bitField0_&0x01) == 1) {
                    this.comments_ = Collections.unmodifiableList(this.comments_);
                    // The list is frozen and shared with the result, so the builder gives up
                    // ownership. The next edit copies the list first, which leaves the built
                    // message unchanged.
                    this.bitField0_&=-2;
                }
                result.comments_ = this.comments_;
            } else {
                result.comments_ = ia.b();
            }
            result.orderType_ = this.orderType_;
            result.bitField0_ = 0;
            onBuilt();
            return result;
        }

        public wa.a_2 clone() {
            return clone_4();
        }

        public b.f.b.b_2.a_2 clone_2() {
            return clone_4();
        }

        public xa.a_2 clone_3() {
            return clone_4();
        }

        public Builder clone_4() {
            return (Builder) super.clone_4();
        }

        public Builder setField(Z.f_2 field, Object value) {
            super.setField(field, value);
            return this;
        }

        public Builder clearField(Z.f_2 field) {
            super.clearField(field);
            return this;
        }

        public wa.a_2 clearOneof(Z.j oneof) {
            return clearOneof_2(oneof);
        }

        public Builder clearOneof_2(Z.j oneof) {
            super.clearOneof_2(oneof);
            return this;
        }

        public wa.a_2 setRepeatedField(Z.f_2 field, int index, Object value) {
            return setRepeatedField_2(field, index, value);
        }

        public Builder setRepeatedField_2(Z.f_2 field, int index, Object value) {
            super.setRepeatedField_2(field, index, value);
            return this;
        }

        public Builder addRepeatedField(Z.f_2 field, Object value) {
            super.addRepeatedField(field, value);
            return this;
        }

        public Builder mergeFrom(wa other) {
            if (other instanceof CommentGet) {
                return mergeFrom((CommentGet) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(CommentGet other) {
            // Merging the default instance changes nothing, so this returns at once without
            // onChanged.
            if (other == CommentGet.getDefaultInstance()) {
                return this;
            }
            if (this.commentsBuilder_ == null) {
                if (!other.comments_.isEmpty()) {
                    if (this.comments_.isEmpty()) {
                        // The builder adopts other's list without copying. Because bit 0 is
                        // cleared, any later edit copies the list before changing it.
                        this.comments_ = other.comments_;
                        this.bitField0_&=-2;
                    } else {
                        ensureCommentsIsMutable();
                        // Merging appends, so comment lists are joined rather than replaced.
                        this.comments_.addAll(other.comments_);
                    }
                    onChanged();
                }
            } else if (!other.comments_.isEmpty()) {
                // With a field builder present, one branch drops it and adopts other's list
                // directly. The field builder is recreated only when alwaysUseFieldBuilders is
                // set.
                if (this.commentsBuilder_.l()) {
                    this.commentsBuilder_.d();
                    this.commentsBuilder_ = null;
                    this.comments_ = other.comments_;
                    this.bitField0_&=-2;
                    this.commentsBuilder_ = la.alwaysUseFieldBuilders ? getCommentsFieldBuilder() : null;
                } else {
                    this.commentsBuilder_.a(other.comments_);
                }
            }
            // Only a non-zero orderType overwrites, so merging a message whose value is 0 never
            // resets this one.
            if (other.orderType_ != 0) {
                setOrderTypeValue(other.getOrderTypeValue());
            }
            mergeUnknownFields_2(other.unknownFields);
            onChanged();
            return this;
        }

        public final boolean isInitialized() {
            return true;
        }

        public wa.a_2 mergeFrom(o input, ga extensionRegistry) {
            return mergeFrom_20(input, extensionRegistry);
        }

        public b.f.b.b_2.a_2 mergeFrom_4(o input, ga extensionRegistry) {
            return mergeFrom_20(input, extensionRegistry);
        }

        public Builder mergeFrom_20(o input, ga extensionRegistry) {
            try {
                CommentGet parsedMessage = null;
                try {
                    if (false) {
                        throw (na) null;
                    }
                    parsedMessage = (CommentGet) CommentGet.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (na e) {
                    parsedMessage = (CommentGet) e.a();
                    throw e.k();
                } finally {
                    // This also runs on the failure path, so a non-null parsedMessage is merged
                    // before the exception propagates.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        private void ensureCommentsIsMutable() {
            // Copy-on-write: a shared or immutable list is copied once, then changed in place
            // until bit 0 is cleared again.
            if ((this.bitField0_&0x01) != 1) {
                this.comments_ = new ArrayList<>(this.comments_);
                this.bitField0_|=1;
            }
        }

        public List<Comment> getCommentsList() {
            Ia<Comment, Comment.Builder, CommentOrBuilder> ia = this.commentsBuilder_;
            if (ia == null) {
                // The view is unmodifiable, so callers cannot change the list without going
                // through the bit-0 ownership rule.
                return Collections.unmodifiableList(this.comments_);
            }
            return ia.i();
        }

        public int getCommentsCount() {
            Ia<Comment, Comment.Builder, CommentOrBuilder> ia = this.commentsBuilder_;
            if (ia == null) {
                return this.comments_.size();
            }
            return ia.h();
        }

        public Comment getComments(int index) {
            Ia<Comment, Comment.Builder, CommentOrBuilder> ia = this.commentsBuilder_;
            if (ia == null) {
                return (Comment) this.comments_.get(index);
            }
            return (Comment) ia.b(index);
        }

        public Builder setComments(int index, Comment value) {
            Ia<Comment, Comment.Builder, CommentOrBuilder> ia = this.commentsBuilder_;
            if (ia == null) {
                // A null element is rejected before the list is copied or touched.
                if (value != null) {
                    ensureCommentsIsMutable();
                    this.comments_.set(index, value);
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
            } else {
                ia.c(index, value);
            }
            return this;
        }

        public Builder setComments(int index, Comment.Builder builderForValue) {
            Ia<Comment, Comment.Builder, CommentOrBuilder> ia = this.commentsBuilder_;
            if (ia == null) {
                ensureCommentsIsMutable();
                // build() runs now, so the stored element reflects builderForValue at call time;
                // later edits to that builder are not seen.
                this.comments_.set(index, builderForValue.build());
                onChanged();
            } else {
                ia.c(index, builderForValue.build());
            }
            return this;
        }

        public Builder addComments(Comment value) {
            Ia<Comment, Comment.Builder, CommentOrBuilder> ia = this.commentsBuilder_;
            if (ia == null) {
                if (value != null) {
                    ensureCommentsIsMutable();
                    this.comments_.add(value);
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
            } else {
                ia.b(value);
            }
            return this;
        }

        public Builder addComments(int index, Comment value) {
            Ia<Comment, Comment.Builder, CommentOrBuilder> ia = this.commentsBuilder_;
            if (ia == null) {
                if (value != null) {
                    ensureCommentsIsMutable();
                    this.comments_.add(index, value);
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
            } else {
                ia.b(index, value);
            }
            return this;
        }

        public Builder addComments(Comment.Builder builderForValue) {
            Ia<Comment, Comment.Builder, CommentOrBuilder> ia = this.commentsBuilder_;
            if (ia == null) {
                ensureCommentsIsMutable();
                this.comments_.add(builderForValue.build());
                onChanged();
            } else {
                ia.b(builderForValue.build());
            }
            return this;
        }

        public Builder addComments(int index, Comment.Builder builderForValue) {
            Ia<Comment, Comment.Builder, CommentOrBuilder> ia = this.commentsBuilder_;
            if (ia == null) {
                ensureCommentsIsMutable();
                this.comments_.add(index, builderForValue.build());
                onChanged();
            } else {
                ia.b(index, builderForValue.build());
            }
            return this;
        }

        public Builder addAllComments(Iterable<? extends Comment> values) {
            Ia<Comment, Comment.Builder, CommentOrBuilder> ia = this.commentsBuilder_;
            if (ia == null) {
                // The list is made mutable first because it is passed as the target of addAll.
                ensureCommentsIsMutable();
                b.f.b.b_2.a_2.addAll(values, this.comments_);
                onChanged();
            } else {
                ia.a(values);
            }
            return this;
        }

        public Builder clearComments() {
            Ia<Comment, Comment.Builder, CommentOrBuilder> ia = this.commentsBuilder_;
            if (ia == null) {
                this.comments_ = Collections.emptyList();
                this.bitField0_&=-2;
                onChanged();
            } else {
                ia.c();
            }
            return this;
        }

        public Builder removeComments(int index) {
            Ia<Comment, Comment.Builder, CommentOrBuilder> ia = this.commentsBuilder_;
            if (ia == null) {
                ensureCommentsIsMutable();
                this.comments_.remove(index);
                onChanged();
            } else {
                ia.d(index);
            }
            return this;
        }

        /**
         * This switches the builder to field-builder mode for good, as do the other builder
         * accessors below.
         */
        public Comment.Builder getCommentsBuilder(int index) {
            return (Comment.Builder) getCommentsFieldBuilder().a(index);
        }

        public CommentOrBuilder getCommentsOrBuilder(int index) {
            Ia<Comment, Comment.Builder, CommentOrBuilder> ia = this.commentsBuilder_;
            if (ia == null) {
                return (CommentOrBuilder) this.comments_.get(index);
            }
            return (CommentOrBuilder) ia.c(index);
        }

        public List<? extends CommentOrBuilder> getCommentsOrBuilderList() {
            Ia<Comment, Comment.Builder, CommentOrBuilder> ia = this.commentsBuilder_;
            if (ia != null) {
                return ia.j();
            }
            return Collections.unmodifiableList(this.comments_);
        }

        public Comment.Builder addCommentsBuilder() {
            return (Comment.Builder) getCommentsFieldBuilder().a(Comment.getDefaultInstance());
        }

        public Comment.Builder addCommentsBuilder(int index) {
            return (Comment.Builder) getCommentsFieldBuilder().a(index, Comment.getDefaultInstance());
        }

        public List<Comment.Builder> getCommentsBuilderList() {
            return getCommentsFieldBuilder().g();
        }

        /**
         * Hands over the current list and whether this builder owns it. comments_ then becomes
         * null, so from here on only commentsBuilder_ holds the comments.
         */
        private Ia<Comment, Comment.Builder, CommentOrBuilder> getCommentsFieldBuilder() {
            if (this.commentsBuilder_ == null) {
                this.commentsBuilder_ = new Ia<>(this.comments_, (this.bitField0_&0x01) == 1, getParentForChildren(), isClean());
                this.comments_ = null;
            }
            return this.commentsBuilder_;
        }

        public int getOrderTypeValue() {
            return this.orderType_;
        }

        /**
         * Any int is accepted, including numbers with no OrderType constant; getOrderType then
         * reports UNRECOGNIZED.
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

        public Builder setOrderType(OrderType value) {
            // Null is rejected; use clearOrderType to return to 0.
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

        public final Builder setUnknownFields(Ya unknownFields) {
            super.setUnknownFieldsProto3(unknownFields);
            return this;
        }

        public wa.a_2 mergeUnknownFields(Ya unknownFields) {
            return mergeUnknownFields_2(unknownFields);
        }

        public final Builder mergeUnknownFields_2(Ya unknownFields) {
            return (Builder) super.mergeUnknownFields_2(unknownFields);
        }

        // Rethrows any throwable, including checked ones, without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
