/*
 * Holds five values as a protobuf message: three int64 counts (fields 1 to 3) and two bool flags
 * (fields 4 and 5), plus any unrecognized fields so they survive a round trip. Bytes come in
 * through the static parseFrom and parseDelimitedFrom methods. Each of those goes through PARSER
 * into the streaming constructor. Values go out through writeTo, and getSerializedSize predicts
 * and caches the length of that output. Size, hash code and initialization state are memoized on
 * the object, so those caches hold only while the fields stay as they were at construction. The
 * nested Builder is where new or changed values are assembled before build or buildPartial turns
 * them into a message.
 */
package com.heytap.ugcvideo.pb.commons;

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

public final class Statistics extends GeneratedMessageV3 implements StatisticsOrBuilder {

    /**
     * Wire field numbers: each one times eight gives the varint tag the parsing constructor
     * matches, so 3 becomes tag 24.
     */
    public static final int COMMENT_COUNT_FIELD_NUMBER = 3;
    public static final int IS_FOLLOW_FIELD_NUMBER = 5;
    public static final int IS_LIKE_FIELD_NUMBER = 4;
    public static final int LIKE_COUNT_FIELD_NUMBER = 2;
    public static final int PALY_COUNT_FIELD_NUMBER = 1;
    public static final long serialVersionUID = 0L;
    /**
     * Shared all-defaults instance with zero counts and false flags. toBuilder and
     * Builder.mergeFrom compare against it by identity to skip work.
     */
    public static final Statistics DEFAULT_INSTANCE = new Statistics();
    /**
     * Every static parse method funnels through this parser, whose parsePartialFrom just runs the
     * streaming constructor.
     */
    public static final Parser<Statistics> PARSER = new AbstractParser<Statistics>() {
        @Override
        public Statistics parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new Statistics(input, extensionRegistry);
        }
    };
    public long commentCount_;
    public boolean isFollow_;
    public boolean isLike_;
    public long likeCount_;
    /**
     * Cache for isInitialized: -1 means the check has not run, and 1 means it has passed.
     */
    public byte memoizedIsInitialized;
    public long palyCount_;

    /**
     * Reads tags until the stream ends (tag 0) or parseUnknownFieldProto3 says to stop. A tag is
     * the field number shifted left by three plus the wire type, so field 5 as a varint is 5*8+0 =
     * 40. A field number that appears twice just overwrites the earlier value, so the last
     * occurrence wins.
     */
    private Statistics(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // Fails with a NullPointerException before any bytes are consumed.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        this.palyCount_ = input.readInt64();
                    } else if (tag == 16) {
                        this.likeCount_ = input.readInt64();
                    } else if (tag == 24) {
                        this.commentCount_ = input.readInt64();
                    } else if (tag == 32) {
                        this.isLike_ = input.readBool();
                    } else if (tag != 40) {
                        // Unrecognized tags are kept in the unknown-field builder, so writeTo
                        // emits them again. A false return ends the loop.
                        if (!parseUnknownFieldProto3(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            done = true;
                        }
                    } else {
                        this.isFollow_ = input.readBool();
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaching the partly filled message lets Builder.mergeFrom recover the
                    // fields read before the error.
                    e.setUnfinishedMessage(this);
                    throw e;
                } catch (IOException e) {
                    // Plain I/O failures are wrapped, so callers see one exception type that still
                    // carries the partial message.
                    InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                    wrapped.setUnfinishedMessage(this);
                    throw wrapped;
                }
            } catch (Throwable t) {
                // Even on failure, the unknown fields collected so far are frozen onto this object
                // before rethrowing. This keeps the unfinished message handed out above consistent
                // up to the failure point.
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
                throw t;
            }
        }
        this.unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
    }

    /**
     * Sets every value to its proto3 default. memoizedIsInitialized -1 marks the initialization
     * check as not yet run.
     */
    public Statistics() {
        this.memoizedIsInitialized = -1;
        this.palyCount_ = 0;
        this.likeCount_ = 0;
        this.commentCount_ = 0;
        this.isLike_ = false;
        this.isFollow_ = false;
    }

    /**
     * Called only from Builder.buildPartial, which copies the five values in after this returns.
     * The superclass constructor takes over the builder's unknown fields.
     */
    private Statistics(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    public static Statistics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Common.internal_static_com_heytap_ugcvideo_pb_commons_Statistics_descriptor;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty builder and merges the prototype, so zero and false values in the
     * prototype leave the builder defaults in place.
     */
    public static Builder newBuilder(Statistics prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes as one message, so several
     * messages can follow each other in one stream.
     */
    public static Statistics parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static Statistics parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Statistics parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Statistics parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Statistics parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Statistics parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Statistics parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Statistics parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Unlike parseDelimitedFrom, this treats everything up to the end of the stream as a single
     * message.
     */
    public static Statistics parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Statistics parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Statistics parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Statistics parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Parser<Statistics> parser() {
        return PARSER;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // A different Message type falls back to the superclass comparison.
        if (!(obj instanceof Statistics)) {
            return super.equals(obj);
        }
        Statistics other = (Statistics) obj;
        // All five values and the unknown fields must match. Two messages that differ only in an
        // unknown field are therefore unequal.
        return ((((getPalyCount() == other.getPalyCount()) && getLikeCount() == other.getLikeCount()) && getCommentCount() == other.getCommentCount()) && getIsLike() == other.getIsLike()) && getIsFollow() == other.getIsFollow() && this.unknownFields.equals(other.unknownFields);
    }

    @Override
    public long getCommentCount() {
        return this.commentCount_;
    }

    @Override
    public Statistics getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public boolean getIsFollow() {
        return this.isFollow_;
    }

    @Override
    public boolean getIsLike() {
        return this.isLike_;
    }

    @Override
    public long getLikeCount() {
        return this.likeCount_;
    }

    @Override
    public long getPalyCount() {
        return this.palyCount_;
    }

    @Override
    public Parser<Statistics> getParserForType() {
        return PARSER;
    }

    @Override
    public int getSerializedSize() {
        // A stored value other than -1 is returned as is. That cached size is valid only while the
        // fields stay as they were at construction.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        long palyCount = this.palyCount_;
        // Zero counts and false flags are skipped, matching writeTo. Example: palyCount_ 300 costs
        // one tag byte plus a two-byte varint, so 3 bytes. isLike_ true adds 2, giving 5 with
        // nothing else set. A negative count encodes as a ten-byte varint, so 11 bytes with its
        // tag.
        int computeInt64Size = palyCount != 0 ? 0 + CodedOutputStream.computeInt64Size(1, palyCount) : 0;
        long likeCount = this.likeCount_;
        if (likeCount != 0) {
            computeInt64Size += CodedOutputStream.computeInt64Size(2, likeCount);
        }
        long commentCount = this.commentCount_;
        if (commentCount != 0) {
            computeInt64Size += CodedOutputStream.computeInt64Size(3, commentCount);
        }
        boolean isLike = this.isLike_;
        if (isLike) {
            computeInt64Size += CodedOutputStream.computeBoolSize(4, isLike);
        }
        boolean isFollow = this.isFollow_;
        if (isFollow) {
            computeInt64Size += CodedOutputStream.computeBoolSize(5, isFollow);
        }
        int serializedSize = computeInt64Size + this.unknownFields.getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public int hashCode() {
        // A stored 0 means not yet computed, so a hash that comes out as 0 is recomputed on every
        // call.
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // Mixes in the descriptor, then for each field its number (times 37) and its value hash
        // (times 53), and finally the unknown fields (times 29). Messages that are equal under
        // equals get the same hash.
        int hash = ((((((((((((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + Internal.hashLong(getPalyCount())) * 37) + 2) * 53) + Internal.hashLong(getLikeCount())) * 37) + 3) * 53) + Internal.hashLong(getCommentCount())) * 37) + 4) * 53) + Internal.hashBoolean(getIsLike())) * 37) + 5) * 53) + Internal.hashBoolean(getIsFollow())) * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable table = Common.internal_static_com_heytap_ugcvideo_pb_commons_Statistics_fieldAccessorTable;
        // The accessor table is shared. ensureFieldAccessorsInitialized binds it to these classes
        // before reflection-based get and set use it.
        table.ensureFieldAccessorsInitialized(Statistics.class, Builder.class);
        return table;
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so the first call just records 1 and returns true.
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
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    @Override
    public Builder toBuilder() {
        // The default instance skips the merge because it holds nothing to copy.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Writes fields in ascending number order, omits zero counts and false flags, then appends
        // the unknown fields. Any change here must be mirrored in getSerializedSize, since the two
        // must agree byte for byte.
        long palyCount = this.palyCount_;
        if (palyCount != 0) {
            output.writeInt64(1, palyCount);
        }
        long likeCount = this.likeCount_;
        if (likeCount != 0) {
            output.writeInt64(2, likeCount);
        }
        long commentCount = this.commentCount_;
        if (commentCount != 0) {
            output.writeInt64(3, commentCount);
        }
        boolean isLike = this.isLike_;
        if (isLike) {
            output.writeBool(4, isLike);
        }
        boolean isFollow = this.isFollow_;
        if (isFollow) {
            output.writeBool(5, isFollow);
        }
        this.unknownFields.writeTo(output);
    }

    /**
     * Mutable counterpart of the message that holds the same five values. Every setter and clear
     * method calls onChanged, so a parent builder, if one was given, is notified.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements StatisticsOrBuilder {
        public long commentCount_;
        public boolean isFollow_;
        public boolean isLike_;
        public long likeCount_;
        public long palyCount_;

        public static final Descriptors.Descriptor getDescriptor() {
            return Common.internal_static_com_heytap_ugcvideo_pb_commons_Statistics_descriptor;
        }

        private void maybeForceBuilderInitialization() {
            boolean unused = GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        /**
         * Each clear method resets one value to its default, which writeTo then leaves out of the
         * output.
         */
        public Builder clearCommentCount() {
            this.commentCount_ = 0;
            onChanged();
            return this;
        }

        public Builder clearIsFollow() {
            this.isFollow_ = false;
            onChanged();
            return this;
        }

        public Builder clearIsLike() {
            this.isLike_ = false;
            onChanged();
            return this;
        }

        public Builder clearLikeCount() {
            this.likeCount_ = 0;
            onChanged();
            return this;
        }

        public Builder clearPalyCount() {
            this.palyCount_ = 0;
            onChanged();
            return this;
        }

        @Override
        public long getCommentCount() {
            return this.commentCount_;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return Common.internal_static_com_heytap_ugcvideo_pb_commons_Statistics_descriptor;
        }

        @Override
        public boolean getIsFollow() {
            return this.isFollow_;
        }

        @Override
        public boolean getIsLike() {
            return this.isLike_;
        }

        @Override
        public long getLikeCount() {
            return this.likeCount_;
        }

        @Override
        public long getPalyCount() {
            return this.palyCount_;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = Common.internal_static_com_heytap_ugcvideo_pb_commons_Statistics_fieldAccessorTable;
            table.ensureFieldAccessorsInitialized(Statistics.class, Builder.class);
            return table;
        }

        /**
         * Setters store the value without range checks and return this so calls can be chained.
         */
        public Builder setCommentCount(long value) {
            this.commentCount_ = value;
            onChanged();
            return this;
        }

        public Builder setIsFollow(boolean value) {
            this.isFollow_ = value;
            onChanged();
            return this;
        }

        public Builder setIsLike(boolean value) {
            this.isLike_ = value;
            onChanged();
            return this;
        }

        public Builder setLikeCount(long value) {
            this.likeCount_ = value;
            onChanged();
            return this;
        }

        public Builder setPalyCount(long value) {
            this.palyCount_ = value;
            onChanged();
            return this;
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            super.addRepeatedField(field, value);
            return this;
        }

        @Override
        public Statistics build() {
            // A freshly built Statistics reports itself initialized, so the exception path is not
            // reached for this message.
            Statistics result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw newUninitializedMessageException(result);
        }

        @Override
        public Statistics buildPartial() {
            // The five values are copied one by one after the constructor has taken the unknown
            // fields.
            Statistics result = new Statistics(this);
            result.palyCount_ = this.palyCount_;
            result.likeCount_ = this.likeCount_;
            result.commentCount_ = this.commentCount_;
            result.isLike_ = this.isLike_;
            result.isFollow_ = this.isFollow_;
            onBuilt();
            return result;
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
        public Statistics getDefaultInstanceForType() {
            return Statistics.getDefaultInstance();
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            super.setField(field, value);
            return this;
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            super.setRepeatedField(field, index, value);
            return this;
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            super.setUnknownFieldsProto3(unknownFields);
            return this;
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        @Override
        public Builder clear() {
            // super.clear drops the unknown fields, and the five values are then reset to zero and
            // false.
            super.clear();
            this.palyCount_ = 0;
            this.likeCount_ = 0;
            this.commentCount_ = 0;
            this.isLike_ = false;
            this.isFollow_ = false;
            return this;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A Statistics argument takes the typed path below, and any other message goes through
            // descriptor-based merging.
            if (other instanceof Statistics) {
                return mergeFrom((Statistics) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(Statistics other) {
            // Only nonzero counts and true flags overwrite this builder, so merging never resets a
            // value. A builder with likeCount_ 7 merged with a message whose likeCount is 0 keeps
            // 7. Unknown fields are merged into the builder's own.
            if (other == Statistics.getDefaultInstance()) {
                return this;
            }
            if (other.getPalyCount() != 0) {
                setPalyCount(other.getPalyCount());
            }
            if (other.getLikeCount() != 0) {
                setLikeCount(other.getLikeCount());
            }
            if (other.getCommentCount() != 0) {
                setCommentCount(other.getCommentCount());
            }
            if (other.getIsLike()) {
                setIsLike(other.getIsLike());
            }
            if (other.getIsFollow()) {
                setIsFollow(other.getIsFollow());
            }
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Statistics parsedMessage = null;
            try {
                // parsePartialFrom skips initialization checks, and the merge happens in the
                // finally block rather than here.
                parsedMessage = Statistics.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // keep whatever was parsed before the failure
                parsedMessage = (Statistics) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying I/O error when the constructor had
                // wrapped one, and otherwise rethrows the parse exception.
                throw e.unwrapIOException();
            } finally {
                // parsedMessage is null only when the parser failed without attaching a partial
                // message, and then nothing is merged.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public final boolean isInitialized() {
            // Nothing is required, so the builder counts as initialized in any state.
            return true;
        }
    }
}
