/*
 * A protobuf proto3 message carrying four signed 64-bit counters under field numbers 1 to 4,
 * together with its mutable Builder and its wire parsing and serialization. Incoming bytes reach
 * the PARSER, which runs the private stream constructor: that constructor reads each tag into the
 * matching counter and keeps any other tag in unknownFields. The Builder holds its own copies of
 * the counters, and buildPartial copies them into a fresh message. writeTo and getSerializedSize
 * emit only non-zero counters, plus unknown fields. The message caches its size, hash and
 * initialization result, and it takes its descriptor and accessor table from MessageCenter.
 */
package com.heytap.ugcvideo.pb.message;

import com.google.protobuf.AbstractMessage;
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class NoticeCountResp extends GeneratedMessageV3 implements NoticeCountRespOrBuilder {
    /**
     * The field-number constants are not declared in numeric order: annouce is 1, like is 2,
     * comment is 3 and total is 4. On the wire each tag is (number << 3) | 0 for varint, so field
     * 1 shows up as tag 8 in the stream constructor.
     */
    public static final int ANNOUCE_COUNT_FIELD_NUMBER = 1;
    public static final int COMMENT_COUNT_FIELD_NUMBER = 3;
    public static final int LIKE_COUNT_FIELD_NUMBER = 2;
    /**
     * Every static parseFrom and parseDelimitedFrom overload ends up here, either directly or
     * through GeneratedMessageV3 helpers that turn parse failures into IOException. Each call
     * builds a new instance from the stream.
     */
    public static final Parser<NoticeCountResp> PARSER = new AbstractParser<NoticeCountResp>() {
        @Override
        public NoticeCountResp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new NoticeCountResp(input, extensionRegistry);
        }
    };
    public static final int TOTAL_COUNT_FIELD_NUMBER = 4;
    /**
     * All four counters are zero in this instance. toBuilder tests for it by identity, and
     * mergeFrom returns early for it.
     */
    public static final NoticeCountResp DEFAULT_INSTANCE = new NoticeCountResp();
    public static final long serialVersionUID = 0;
    public long annouceCount_;
    public long commentCount_;
    public long likeCount_;
    /**
     * Tri-state cache: -1 means not yet computed, 1 means true and 0 means false. isInitialized
     * only ever stores 1.
     */
    public byte memoizedIsInitialized = -1;
    public long totalCount_;

    /**
     * Used by buildPartial, which assigns the counters right after this call. The base constructor
     * takes the builder's unknown fields.
     */
    private NoticeCountResp(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Every counter starts at zero, which is also the proto3 value for "not present".
     */
    public NoticeCountResp() {
        this.annouceCount_ = 0;
        this.likeCount_ = 0;
        this.commentCount_ = 0;
        this.totalCount_ = 0;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return MessageCenter.internal_static_com_heytap_ugcvideo_pb_message_NoticeCountResp_descriptor;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty builder, so merging the prototype copies its non-zero counters and its
     * unknown fields.
     */
    public static Builder newBuilder(NoticeCountResp prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes, so several messages can sit back
     * to back on one stream.
     */
    public static NoticeCountResp parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static NoticeCountResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static NoticeCountResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NoticeCountResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NoticeCountResp parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static NoticeCountResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static NoticeCountResp parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static NoticeCountResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static NoticeCountResp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NoticeCountResp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NoticeCountResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NoticeCountResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Parser<NoticeCountResp> parser() {
        return PARSER;
    }

    @Override
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * Compares all four counters and the unknown fields. An object of another type is passed to
     * the base equals rather than rejected outright.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NoticeCountResp)) {
            return super.equals(obj);
        }
        NoticeCountResp other = (NoticeCountResp) obj;
        return getAnnouceCount() == other.getAnnouceCount() && getLikeCount() == other.getLikeCount() && getCommentCount() == other.getCommentCount() && getTotalCount() == other.getTotalCount() && this.unknownFields.equals(other.unknownFields);
    }

    @Override
    public long getAnnouceCount() {
        return this.annouceCount_;
    }

    @Override
    public long getCommentCount() {
        return this.commentCount_;
    }

    @Override
    public NoticeCountResp getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public long getLikeCount() {
        return this.likeCount_;
    }

    @Override
    public Parser<NoticeCountResp> getParserForType() {
        return PARSER;
    }

    /**
     * memoizedSize is -1 until the first call, and the message cannot change after that, so the
     * cached value stays valid. Example: with only annouceCount_ = 5, computeInt64Size(1, 5) gives
     * 1 tag byte plus 1 varint byte, so the result is 2. A negative counter always takes a 10-byte
     * varint plus the tag, which is 11 bytes.
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        long j = this.annouceCount_;
        // Zero counters are skipped. The conditions here must match writeTo exactly, or the size
        // computed in advance would not match the bytes written.
        if (j != 0) {
            size2 = 0 + CodedOutputStream.computeInt64Size(1, j);
        }
        long j2 = this.likeCount_;
        if (j2 != 0) {
            size2 += CodedOutputStream.computeInt64Size(2, j2);
        }
        long j3 = this.commentCount_;
        if (j3 != 0) {
            size2 += CodedOutputStream.computeInt64Size(3, j3);
        }
        long j4 = this.totalCount_;
        if (j4 != 0) {
            size2 += CodedOutputStream.computeInt64Size(4, j4);
        }
        // Unknown fields are counted so that bytes kept from a parse are written back out
        // unchanged.
        int size3 = size2 + this.unknownFields.getSerializedSize();
        this.memoizedSize = size3;
        return size3;
    }

    @Override
    public long getTotalCount() {
        return this.totalCount_;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * A cached 0 means "not computed", so a hash that happens to come out as 0 is recomputed each
     * time; the answer is still correct. The hash starts from the descriptor's hash, then mixes in
     * each field as number*37 followed by value*53, and finishes with *29 plus the unknown fields'
     * hash.
     */
    @Override
    public int hashCode() {
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        int hash = (((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + Internal.hashLong(getAnnouceCount())) * 37) + 2) * 53) + Internal.hashLong(getLikeCount())) * 37) + 3) * 53) + Internal.hashLong(getCommentCount())) * 37;
        this.memoizedHashCode = ((((hash + 4) * 53) + Internal.hashLong(getTotalCount())) * 29) + this.unknownFields.hashCode();
        return this.memoizedHashCode;
    }

    /**
     * Binds the reflective accessors on first use. Reflective calls such as setField or getField
     * depend on this.
     */
    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = MessageCenter.internal_static_com_heytap_ugcvideo_pb_message_NoticeCountResp_fieldAccessorTable;
        fieldAccessorTable.ensureFieldAccessorsInitialized(NoticeCountResp.class, Builder.class);
        return fieldAccessorTable;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it gets a blank builder and the merge is
        // skipped.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * The message has no required fields, so the first call stores 1 and every later call takes
     * the cached branch.
     */
    @Override
    public final boolean isInitialized() {
        byte b2 = this.memoizedIsInitialized;
        if (b2 == 1) {
            return true;
        }
        if (b2 == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    /**
     * Writes fields 1 to 4 in ascending order, then the unknown fields. The zero checks must stay
     * in step with getSerializedSize.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        long j = this.annouceCount_;
        if (j != 0) {
            output.writeInt64(1, j);
        }
        long j2 = this.likeCount_;
        if (j2 != 0) {
            output.writeInt64(2, j2);
        }
        long j3 = this.commentCount_;
        if (j3 != 0) {
            output.writeInt64(3, j3);
        }
        long j4 = this.totalCount_;
        if (j4 != 0) {
            output.writeInt64(4, j4);
        }
        this.unknownFields.writeTo(output);
    }

    /**
     * Mutable counterpart of the message. Its four counters are separate from any message's
     * counters. Setters, clears and merges call onChanged so a parent builder, if there is one,
     * can see the edit.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements NoticeCountRespOrBuilder {
        public long annouceCount_;
        public long commentCount_;
        public long likeCount_;
        public long totalCount_;

        public static final Descriptors.Descriptor getDescriptor() {
            return MessageCenter.internal_static_com_heytap_ugcvideo_pb_message_NoticeCountResp_descriptor;
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // No nested message fields, so there are no field builders to create.
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            super.addRepeatedField(field, value);
            return this;
        }

        /**
         * isInitialized always returns true for this type, so the exception path is reached only
         * if the message's memoizedIsInitialized field was set to 0 from outside.
         */
        @Override
        public NoticeCountResp build() {
            NoticeCountResp result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        /**
         * Copies the counters by value. Changing the builder afterwards does not change the
         * message returned here.
         */
        @Override
        public NoticeCountResp buildPartial() {
            NoticeCountResp result = new NoticeCountResp(this);
            result.annouceCount_ = this.annouceCount_;
            result.likeCount_ = this.likeCount_;
            result.commentCount_ = this.commentCount_;
            result.totalCount_ = this.totalCount_;
            onBuilt();
            return result;
        }

        /**
         * super.clear drops the unknown fields, and the lines below reset the counters to zero.
         */
        @Override
        public Builder clear() {
            super.clear();
            this.annouceCount_ = 0;
            this.likeCount_ = 0;
            this.commentCount_ = 0;
            this.totalCount_ = 0;
            return this;
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor field) {
            super.clearField(field);
            return this;
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            super.clearOneof(oneof);
            return this;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        /**
         * Setting a counter to zero is the same as clearing it, because zero is not serialized and
         * reads back as zero.
         */
        public Builder clearAnnouceCount() {
            this.annouceCount_ = 0;
            onChanged();
            return this;
        }

        public Builder clearCommentCount() {
            this.commentCount_ = 0;
            onChanged();
            return this;
        }

        public Builder clearLikeCount() {
            this.likeCount_ = 0;
            onChanged();
            return this;
        }

        public Builder clearTotalCount() {
            this.totalCount_ = 0;
            onChanged();
            return this;
        }

        @Override
        public long getAnnouceCount() {
            return this.annouceCount_;
        }

        @Override
        public long getCommentCount() {
            return this.commentCount_;
        }

        @Override
        public NoticeCountResp getDefaultInstanceForType() {
            return NoticeCountResp.getDefaultInstance();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return MessageCenter.internal_static_com_heytap_ugcvideo_pb_message_NoticeCountResp_descriptor;
        }

        @Override
        public long getLikeCount() {
            return this.likeCount_;
        }

        @Override
        public long getTotalCount() {
            return this.totalCount_;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = MessageCenter.internal_static_com_heytap_ugcvideo_pb_message_NoticeCountResp_fieldAccessorTable;
            fieldAccessorTable.ensureFieldAccessorsInitialized(NoticeCountResp.class, Builder.class);
            return fieldAccessorTable;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a complete message first and then merges it. If parsing fails midway, the partly
         * read message is still merged in the finally block before the exception propagates.
         */
        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            NoticeCountResp parsedMessage = null;
            try {
                parsedMessage = NoticeCountResp.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Keep whatever was read before the failure.
                parsedMessage = (NoticeCountResp) e.getUnfinishedMessage();
                // Turns a parse failure that only wrapped an I/O problem back into the original
                // IOException. A real format error is thrown as it is.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof NoticeCountResp) {
                return mergeFrom((NoticeCountResp) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Only non-zero counters overwrite. Example: merging a message whose likeCount is 0 into a
         * builder holding likeCount 7 leaves 7, while a likeCount of 3 replaces it.
         */
        public Builder mergeFrom(NoticeCountResp other) {
            if (other == NoticeCountResp.getDefaultInstance()) {
                return this;
            }
            if (other.getAnnouceCount() != 0) {
                setAnnouceCount(other.getAnnouceCount());
            }
            if (other.getLikeCount() != 0) {
                setLikeCount(other.getLikeCount());
            }
            if (other.getCommentCount() != 0) {
                setCommentCount(other.getCommentCount());
            }
            if (other.getTotalCount() != 0) {
                setTotalCount(other.getTotalCount());
            }
            // Unknown fields from the other message are added to the builder's own, not put in
            // their place.
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        /**
         * Any long is accepted, including negatives, with no range check.
         */
        public Builder setAnnouceCount(long value) {
            this.annouceCount_ = value;
            onChanged();
            return this;
        }

        public Builder setCommentCount(long value) {
            this.commentCount_ = value;
            onChanged();
            return this;
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            super.setField(field, value);
            return this;
        }

        public Builder setLikeCount(long value) {
            this.likeCount_ = value;
            onChanged();
            return this;
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            super.setRepeatedField(field, index, value);
            return this;
        }

        public Builder setTotalCount(long value) {
            this.totalCount_ = value;
            onChanged();
            return this;
        }

        /**
         * Goes through the proto3 variant of the base method instead of plain setUnknownFields.
         */
        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            super.setUnknownFieldsProto3(unknownFields);
            return this;
        }
    }

    public static NoticeCountResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Reads tags until the input ends. Tags 8, 16, 24 and 32 are fields 1 to 4 as varints. A
     * repeated tag overwrites the earlier value, so the last one wins. A known field number with a
     * different wire type, such as tag 9, goes to unknownFields.
     */
    private NoticeCountResp(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A null registry fails here at once, before any bytes are read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                // readTag returns 0 at the end of the input, which is the normal way the loop
                // stops.
                if (tag == 0) {
                    done = true;
                } else if (tag == 8) {
                    this.annouceCount_ = input.readInt64();
                } else if (tag == 16) {
                    this.likeCount_ = input.readInt64();
                } else if (tag == 24) {
                    this.commentCount_ = input.readInt64();
                } else if (tag == 32) {
                    this.totalCount_ = input.readInt64();
                } else if (!parseUnknownFieldProto3(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches this partly filled instance so that Builder.mergeFrom can recover the
            // fields read before the failure.
            e.setUnfinishedMessage(this);
            throw e;
        } catch (IOException e2) {
            // Any other I/O failure is wrapped in the protobuf exception type, again carrying the
            // partial message.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e2);
            wrapped.setUnfinishedMessage(this);
            throw wrapped;
        } finally {
            // Runs even when parsing fails, so a partial message handed back through the exception
            // still has its unknown fields built and its extensions frozen.
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }
}
