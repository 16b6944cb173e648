/*
 * Carries seven query values (two UTF-8 strings, one 64-bit and two 32-bit integers, two enums) as
 * a protocol buffer message. Every static parseFrom overload goes through PARSER into the private
 * stream constructor, which reads tags one at a time. writeTo and getSerializedSize encode the
 * values back in field-number order and skip empty or zero values. Values are set on the nested
 * Builder, whose buildPartial copies them into a new message and whose mergeFrom overlays only
 * non-default values. The two string fields hold either a String or a ByteString, and size and
 * hash code are memoized after their first computation.
 */
package com.heytap.ugcvideo.pb.comment;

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

public final class CommentQuery extends GeneratedMessageV3 implements CommentQueryOrBuilder {
    /**
     * Shared instance with every field empty or zero. toBuilder, newBuilder and Builder.mergeFrom
     * test identity against it to skip copying.
     */
    public static final CommentQuery DEFAULT_INSTANCE = new CommentQuery();
    /**
     * Field numbers feed the wire tags decoded in the stream constructor: tag = number << 3 | wire
     * type, so field 7 as a varint (type 0) is 7 << 3 = 56.
     */
    public static final int PAGECOUNT_FIELD_NUMBER = 7;
    /**
     * The parse and parseDelimited overloads all build through this parser, which delegates to the
     * stream constructor. No required-field check can fail, because isInitialized always ends
     * true.
     */
    public static final Parser<CommentQuery> PARSER = new AbstractParser<CommentQuery>() {
        @Override
        public CommentQuery parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new CommentQuery(input, extensionRegistry);
        }
    };
    public static final int QUERYTYPE_FIELD_NUMBER = 6;
    public static final long serialVersionUID = 0;
    public static final int COMMENT_ID_FIELD_NUMBER = 2;
    public static final int LAST_LIKE_NUMBER_FIELD_NUMBER = 4;
    /**
     * Holds either a String or a ByteString of UTF-8. The accessors swap in whichever form they
     * last produced, and volatile makes that swap visible to other threads.
     */
    public volatile Object commentId_;
    public static final int LAST_COMMENT_TIME_FIELD_NUMBER = 3;
    public static final int VIDEO_ID_FIELD_NUMBER = 1;
    public long lastCommentTime_;
    public int lastLikeNumber_;
    /**
     * Memo for isInitialized: -1 means not yet computed and 1 means initialized.
     */
    public byte memoizedIsInitialized = -1;
    public int orderType_;
    public int pageCount_;
    public static final int ORDERTYPE_FIELD_NUMBER = 5;
    public int queryType_;
    public volatile Object videoId_;
    /**
     * Used by Builder.buildPartial, which assigns the seven values right after this call; super
     * takes the builder's unknown fields.
     */
    private CommentQuery(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    public CommentQuery() {
        videoId_ = "";
        commentId_ = "";
        lastCommentTime_ = 0L;
        lastLikeNumber_ = 0;
        orderType_ = 0;
        queryType_ = 0;
        pageCount_ = 0;
    }

    private CommentQuery(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // this() sets every field to empty or zero first, so any field absent from the input keeps
        // that value.
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Collects tags this class does not handle so writeTo can emit them again unchanged.
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Each tag is (field number << 3) | wire type; 0 marks the end of input.
                int tag = input.readTag();
                // Worked example: 10 = 1 << 3 | 2 (length-delimited string, field 1) and 24 = 3 <<
                // 3 | 0 (varint, field 3). A field's tag with any other wire type falls to default
                // as an unknown field.
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed
                        // UTF-8, so a stored video id is always decodable text.
                        videoId_ = input.readStringRequireUtf8();
                        break;
                    case 18:
                        commentId_ = input.readStringRequireUtf8();
                        break;
                    case 24:
                        // If the same tag appears twice, the later value overwrites the earlier
                        // one.
                        lastCommentTime_ = input.readInt64();
                        break;
                    case 32:
                        lastLikeNumber_ = input.readInt32();
                        break;
                    case 40:
                        // readEnum keeps the raw number even if no OrderType constant matches it;
                        // getOrderType then reports UNRECOGNIZED while getOrderTypeValue still
                        // returns the number.
                        orderType_ = input.readEnum();
                        break;
                    case 48:
                        queryType_ = input.readEnum();
                        break;
                    case 56:
                        pageCount_ = input.readInt32();
                        break;
                    default:
                        // Stores the unknown field in unknownFieldsBuilder. A false return, which
                        // happens at an end-group tag, ends the loop.
                        if (!parseUnknownFieldProto3(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so a caller such as Builder.mergeFrom can keep
            // the fields read before the error.
            e.setUnfinishedMessage(this);
            throw e;
        } catch (IOException e) {
            // Any other I/O failure is wrapped, so the constructor only ever throws
            // InvalidProtocolBufferException, still carrying the partial message.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.setUnfinishedMessage(this);
            throw wrapped;
        } finally {
            // Runs on success and on failure alike, so even an unfinished message carries the
            // unknown fields read before the error.
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    public static CommentQuery getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return CommentBean.internal_static_com_heytap_ugcvideo_pb_comment_CommentQuery_descriptor;
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance takes its short path, so this yields a fresh empty
        // Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(CommentQuery prototype) {
        // Starts from an empty Builder and copies every non-empty, non-zero field of prototype,
        // plus its unknown fields.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static CommentQuery parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix, then parses only that many bytes, so several messages
        // written back to back can be read from one stream in turn.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static CommentQuery parseDelimitedFrom(InputStream input,
                                                  ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static CommentQuery parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CommentQuery parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CommentQuery parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CommentQuery parseFrom(InputStream input)
            throws IOException {
        // parseWithIOException rethrows an underlying IOException as itself rather than leaving it
        // wrapped in InvalidProtocolBufferException.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Parser<CommentQuery> parser() {
        return PARSER;
    }

    public static CommentQuery parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CommentQuery parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CommentQuery parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static CommentQuery parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CommentQuery parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static CommentQuery parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CommentQuery)) {
            // Objects of another class are handed to the superclass comparison rather than
            // rejected here.
            return super.equals(obj);
        }
        CommentQuery other = (CommentQuery) obj;

        // Enums are compared by raw number, so two messages holding different unrecognized numbers
        // are unequal even though both getters report UNRECOGNIZED. Unknown fields must match too.
        return getVideoId().equals(other.getVideoId())
                && getCommentId().equals(other.getCommentId())
                && getLastCommentTime() == other.getLastCommentTime()
                && getLastLikeNumber() == other.getLastLikeNumber()
                && orderType_ == other.orderType_
                && queryType_ == other.queryType_
                && getPageCount() == other.getPageCount()
                && unknownFields.equals(other.unknownFields);
    }

    @Override
    public String getCommentId() {
        // After parsing, the field holds a ByteString; the first call decodes it and stores the
        // String back so later calls skip the decoding.
        Object ref = commentId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            commentId_ = s;
            return s;
        }
    }

    @Override
    public ByteString
    getCommentIdBytes() {
        Object ref = commentId_;
        if (ref instanceof String) {
            // Encodes once and caches the bytes in place, so getSerializedSize and writeTo reuse
            // them instead of re-encoding the String.
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            commentId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public long getLastCommentTime() {
        return lastCommentTime_;
    }

    @Override
    public int getLastLikeNumber() {
        return lastLikeNumber_;
    }

    @Override
    public OrderType getOrderType() {
        // valueOf returns null for a number no constant has, for example one set through
        // setOrderTypeValue; that case maps to UNRECOGNIZED.
        OrderType result = OrderType.valueOf(orderType_);
        return result == null ? OrderType.UNRECOGNIZED : result;
    }

    @Override
    public int getOrderTypeValue() {
        return orderType_;
    }

    @Override
    public int getPageCount() {
        return pageCount_;
    }

    @Override
    public Parser<CommentQuery> getParserForType() {
        return PARSER;
    }

    @Override
    public QueryType getQueryType() {
        QueryType result = QueryType.valueOf(queryType_);
        return result == null ? QueryType.UNRECOGNIZED : result;
    }

    @Override
    public int getQueryTypeValue() {
        return queryType_;
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first call. After that the cached total is returned as is,
        // without reading the fields again.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Empty strings and zero numbers add nothing, mirroring the conditions in writeTo so the
        // computed size equals the bytes written.
        if (!getVideoIdBytes().isEmpty()) {
            // The isEmpty test has just cached videoId_ as a ByteString, so computeStringSize
            // measures bytes without a second encoding.
            size += GeneratedMessageV3.computeStringSize(1, videoId_);
        }
        if (!getCommentIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, commentId_);
        }
        if (lastCommentTime_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(3, lastCommentTime_);
        }
        if (lastLikeNumber_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(4, lastLikeNumber_);
        }
        // The enum adds nothing when it equals LIKE_ORDER's number, the same value writeTo leaves
        // out.
        if (orderType_ != OrderType.LIKE_ORDER.getNumber()) {
            size += CodedOutputStream.computeEnumSize(5, orderType_);
        }
        if (queryType_ != QueryType.VIDEO.getNumber()) {
            size += CodedOutputStream.computeEnumSize(6, queryType_);
        }
        if (pageCount_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(7, pageCount_);
        }
        // Unknown fields are counted because writeTo appends them after the known fields.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public String getVideoId() {
        Object ref = videoId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            videoId_ = s;
            return s;
        }
    }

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

    @Override
    public int hashCode() {
        // Zero marks "not yet computed"; a hash that actually comes out as zero is recomputed on
        // every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixes in the descriptor, then each field number followed by its value, with different
        // multipliers. Equal values in different fields therefore shift the hash differently.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + VIDEO_ID_FIELD_NUMBER;
        hash = (53 * hash) + getVideoId().hashCode();
        hash = (37 * hash) + COMMENT_ID_FIELD_NUMBER;
        hash = (53 * hash) + getCommentId().hashCode();
        hash = (37 * hash) + LAST_COMMENT_TIME_FIELD_NUMBER;
        // hashLong folds the 64-bit time into an int before mixing.
        hash = (53 * hash) + Internal.hashLong(
                getLastCommentTime());
        hash = (37 * hash) + LAST_LIKE_NUMBER_FIELD_NUMBER;
        hash = (53 * hash) + getLastLikeNumber();
        hash = (37 * hash) + ORDERTYPE_FIELD_NUMBER;
        hash = (53 * hash) + orderType_;
        hash = (37 * hash) + QUERYTYPE_FIELD_NUMBER;
        hash = (53 * hash) + queryType_;
        hash = (37 * hash) + PAGECOUNT_FIELD_NUMBER;
        hash = (53 * hash) + getPageCount();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflective field accessors to this class and its Builder on the first call;
        // later calls reuse them.
        return CommentBean.internal_static_com_heytap_ugcvideo_pb_comment_CommentQuery_fieldAccessorTable
                .ensureFieldAccessorsInitialized(CommentQuery.class, Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // The message has no required fields, so the check always succeeds and is memoized as 1.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public CommentQuery getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        // A Builder tied to a parent reports each change to that parent through onChanged.
        return new Builder(parent);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so a plain new Builder suffices; any other
        // instance is merged in.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending field number, and each only under the same non-default
        // test used in getSerializedSize, so the size returned there matches the bytes produced
        // here.
        if (!getVideoIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, videoId_);
        }
        if (!getCommentIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, commentId_);
        }
        if (lastCommentTime_ != 0L) {
            output.writeInt64(3, lastCommentTime_);
        }
        if (lastLikeNumber_ != 0) {
            output.writeInt32(4, lastLikeNumber_);
        }
        if (orderType_ != OrderType.LIKE_ORDER.getNumber()) {
            output.writeEnum(5, orderType_);
        }
        if (queryType_ != QueryType.VIDEO.getNumber()) {
            output.writeEnum(6, queryType_);
        }
        if (pageCount_ != 0) {
            output.writeInt32(7, pageCount_);
        }
        // Unknown fields go last, so tags kept from parsing survive a parse-then-write round trip.
        unknownFields.writeTo(output);
    }

    /**
     * Mutable counterpart of the message: each setter stores a value and calls onChanged, and
     * build or buildPartial copies the current values into a new CommentQuery.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            CommentQueryOrBuilder {
        public long lastCommentTime_;
        public int lastLikeNumber_;
        public int pageCount_;
        /**
         * Same String-or-ByteString storage as the message field, with the same lazy conversion in
         * the getters.
         */
        public Object videoId_ = "";
        public Object commentId_ = "";
        public int orderType_ = 0;
        public int queryType_ = 0;

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return CommentBean.internal_static_com_heytap_ugcvideo_pb_comment_CommentQuery_descriptor;
        }

        public Builder clearCommentId() {

            // Takes the default instance's video id, an empty String, which writeTo then omits.
            commentId_ = getDefaultInstance().getCommentId();
            onChanged();
            return this;
        }

        public Builder clearLastCommentTime() {

            lastCommentTime_ = 0L;
            onChanged();
            return this;
        }

        public Builder clearLastLikeNumber() {

            lastLikeNumber_ = 0;
            onChanged();
            return this;
        }

        public Builder clearOrderType() {

            orderType_ = 0;
            onChanged();
            return this;
        }

        public Builder clearPageCount() {

            pageCount_ = 0;
            onChanged();
            return this;
        }

        public Builder clearQueryType() {

            queryType_ = 0;
            onChanged();
            return this;
        }

        public Builder clearVideoId() {

            videoId_ = getDefaultInstance().getVideoId();
            onChanged();
            return this;
        }

        @Override
        public String getCommentId() {
            Object ref = commentId_;
            // Decodes a ByteString set through setCommentIdBytes or mergeFrom once, then keeps the
            // String.
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                commentId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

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

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return CommentBean.internal_static_com_heytap_ugcvideo_pb_comment_CommentQuery_descriptor;
        }

        @Override
        public long getLastCommentTime() {
            return lastCommentTime_;
        }

        @Override
        public int getLastLikeNumber() {
            return lastLikeNumber_;
        }

        @Override
        public OrderType getOrderType() {
            OrderType result = OrderType.valueOf(orderType_);
            return result == null ? OrderType.UNRECOGNIZED : result;
        }

        @Override
        public int getOrderTypeValue() {
            return orderType_;
        }

        @Override
        public int getPageCount() {
            return pageCount_;
        }

        @Override
        public QueryType getQueryType() {
            QueryType result = QueryType.valueOf(queryType_);
            return result == null ? QueryType.UNRECOGNIZED : result;
        }

        @Override
        public int getQueryTypeValue() {
            return queryType_;
        }

        @Override
        public String getVideoId() {
            Object ref = videoId_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                videoId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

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

        @Override
        public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return CommentBean.internal_static_com_heytap_ugcvideo_pb_comment_CommentQuery_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(CommentQuery.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            super.addRepeatedField(field, value);
            return this;
        }

        public Builder setCommentId(
                String value) {
            // null is rejected; an empty string is accepted and is then left out of the encoding.
            if (value == null) {
                throw new NullPointerException();
            }

            commentId_ = value;
            onChanged();
            return this;
        }

        public Builder setCommentIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // checkByteStringIsUtf8 rejects bytes that are not valid UTF-8, so getCommentId can
            // always decode the stored value later.
            checkByteStringIsUtf8(value);

            commentId_ = value;
            onChanged();
            return this;
        }

        public Builder setLastCommentTime(long value) {

            lastCommentTime_ = value;
            onChanged();
            return this;
        }

        public Builder setLastLikeNumber(int value) {

            lastLikeNumber_ = value;
            onChanged();
            return this;
        }

        public Builder setOrderType(OrderType value) {
            if (value == null) {
                throw new NullPointerException();
            }

            orderType_ = value.getNumber();
            onChanged();
            return this;
        }

        public Builder setOrderTypeValue(int value) {
            // No range check: any int is stored and written as is, and getOrderType reports
            // UNRECOGNIZED for a number without a constant.
            orderType_ = value;
            onChanged();
            return this;
        }

        public Builder setPageCount(int value) {

            pageCount_ = value;
            onChanged();
            return this;
        }

        public Builder setQueryType(QueryType value) {
            if (value == null) {
                throw new NullPointerException();
            }

            queryType_ = value.getNumber();
            onChanged();
            return this;
        }

        public Builder setQueryTypeValue(int value) {
            queryType_ = value;
            onChanged();
            return this;
        }

        public Builder setVideoId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            videoId_ = value;
            onChanged();
            return this;
        }

        public Builder setVideoIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            videoId_ = value;
            onChanged();
            return this;
        }

        @Override
        public CommentQuery build() {
            // buildPartial does the copying. The check after it cannot throw here, because the
            // message's isInitialized always returns true.
            CommentQuery result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor field) {
            super.clearField(field);
            return this;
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
        public CommentQuery buildPartial() {
            // The message receives the builder's own String or ByteString objects rather than
            // copies.
            CommentQuery result = new CommentQuery(this);
            result.videoId_ = videoId_;
            result.commentId_ = commentId_;
            result.lastCommentTime_ = lastCommentTime_;
            result.lastLikeNumber_ = lastLikeNumber_;
            result.orderType_ = orderType_;
            result.queryType_ = queryType_;
            result.pageCount_ = pageCount_;
            onBuilt();
            return result;
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            super.clearOneof(oneof);
            return this;
        }

        @Override
        public Builder clear() {
            // super.clear resets the unknown fields; each query field then returns to empty or
            // zero, the same values the message's no-argument constructor sets.
            super.clear();
            videoId_ = "";
            commentId_ = "";
            lastCommentTime_ = 0L;
            lastLikeNumber_ = 0;
            orderType_ = 0;
            queryType_ = 0;
            pageCount_ = 0;
            return this;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public CommentQuery getDefaultInstanceForType() {
            return CommentQuery.getDefaultInstance();
        }

        @Override
        public final Builder mergeUnknownFields(
                UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            // Uses the proto3 form of setting unknown fields.
            super.setUnknownFieldsProto3(unknownFields);
            return this;
        }

        public Builder mergeFrom(CommentQuery other) {
            // The default instance holds only empty or zero values, so merging it would change
            // nothing.
            if (other == CommentQuery.getDefaultInstance()) {
                return this;
            }
            // Only non-empty or non-zero values overwrite. If this builder has pageCount 5 and
            // other has 0, it keeps 5, so a merge cannot reset a field; the clear methods do that.
            if (!other.getVideoId().isEmpty()) {
                // Copies the raw object; the getVideoId call in the test has already left a String
                // in other.videoId_.
                videoId_ = other.videoId_;
                onChanged();
            }
            if (!other.getCommentId().isEmpty()) {
                commentId_ = other.commentId_;
                onChanged();
            }
            if (other.getLastCommentTime() != 0L) {
                setLastCommentTime(other.getLastCommentTime());
            }
            if (other.getLastLikeNumber() != 0) {
                setLastLikeNumber(other.getLastLikeNumber());
            }
            // The raw number is carried over, so unrecognized enum values pass through a merge
            // unchanged.
            if (other.orderType_ != 0) {
                setOrderTypeValue(other.getOrderTypeValue());
            }
            if (other.queryType_ != 0) {
                setQueryTypeValue(other.getQueryTypeValue());
            }
            if (other.getPageCount() != 0) {
                setPageCount(other.getPageCount());
            }
            // Unknown fields from other are merged with any the builder already holds.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A message of another type goes through the superclass merge, which works field by
            // field through descriptors.
            if (other instanceof CommentQuery) {
                return mergeFrom((CommentQuery) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            CommentQuery parsedMessage = null;
            try {
                // parsePartialFrom runs the stream constructor.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, the fields read before the failure are taken from the
                // exception, and the underlying IOException, if any, is rethrown.
                parsedMessage = (CommentQuery) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                // Runs after success and after failure, so the builder keeps whatever was parsed
                // before an exception propagates.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
    }
}
