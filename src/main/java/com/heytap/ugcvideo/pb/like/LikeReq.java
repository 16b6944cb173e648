/*
 * Defines a protocol buffer message with four UTF-8 string fields (numbers 1, 2, 5 and 6) and two
 * int32 fields (3 and 4), plus a Builder that assembles it. Bytes come in through the static
 * parseFrom overloads, which all reach the stream-reading constructor through PARSER. Bytes go out
 * through writeTo, and getSerializedSize predicts how many there will be. A Builder comes from
 * newBuilder or toBuilder, is filled by setters or mergeFrom, and build or buildPartial copies its
 * field objects into a new message. In both classes each string field holds either a String or a
 * ByteString, and the getters switch between the two forms on read.
 */
package com.heytap.ugcvideo.pb.like;

import com.google.protobuf.Parser;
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

import lombok.SneakyThrows;

/**
 * 请求协议
 */
public final class LikeReq extends
        GeneratedMessageV3 implements
        LikeReqOrBuilder {
    public static final long serialVersionUID = 0L;

    // Use LikeReq.newBuilder() to construct.
    private LikeReq(GeneratedMessageV3.Builder<?> builder) {
        // super(builder) takes the builder's unknown fields; buildPartial fills the declared
        // fields right after this constructor returns.
        super(builder);
    }

    /**
     * Sets every field to its default: empty strings and zeros. DEFAULT_INSTANCE and the parsing
     * constructor both start from here, so a field that is absent from the input keeps this value.
     */
    public LikeReq() {
        reqId_ = "";
        videoId_ = "";
        type_ = 0;
        opt_ = 0;
        topicId_ = "";
        videoUid_ = "";
    }

    /**
     * Returns the fields whose tags the parser did not recognize. writeTo writes them out again,
     * so they survive a parse-and-write round trip.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return unknownFields;
    }

    // Reads fields from the stream until tag 0 or an unparsable unknown field ends the input.
    @SneakyThrows
    private LikeReq(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) {
        this();
        // A null registry fails before any byte is read, even though the registry is only passed
        // on to the unknown-field parsing below.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input. Any other tag packs the field number
                // and the wire type as number * 8 + type.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // 10 = field 1 with wire type 2 (length-delimited), that is 1 * 8 + 2.
                    // readStringRequireUtf8 throws InvalidProtocolBufferException on invalid
                    // UTF-8. If a field number appears twice, the last value read wins.
                    case 10: {
                        String s = input.readStringRequireUtf8();

                        reqId_ = s;
                        break;
                    }
                    // 18 = field 2, length-delimited (2 * 8 + 2).
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        videoId_ = s;
                        break;
                    }
                    // 24 = field 3 as a varint (3 * 8 + 0). readInt32 decodes the varint into a
                    // signed int, so negative values arrive intact.
                    case 24: {

                        type_ = input.readInt32();
                        break;
                    }
                    // 32 = field 4 as a varint (4 * 8 + 0).
                    case 32: {

                        opt_ = input.readInt32();
                        break;
                    }
                    // 42 = field 5, length-delimited (5 * 8 + 2).
                    case 42: {
                        String s = input.readStringRequireUtf8();

                        topicId_ = s;
                        break;
                    }
                    // 50 = field 6, length-delimited (6 * 8 + 2).
                    case 50: {
                        String s = input.readStringRequireUtf8();

                        videoUid_ = s;
                        break;
                    }
                    // Any other tag lands here, including a known field number sent with an
                    // unexpected wire type, such as 8 for field 1 as a varint. Such fields are
                    // kept in unknownFields and are not dropped.
                    default: {
                        if (!parseUnknownFieldProto3(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The exception is handed this partly filled message before rethrowing. mergeFrom
            // reads it back from the exception and merges it.
            e.setUnfinishedMessage(this);
            throw e;
        } catch (IOException e) {
            // A plain I/O failure is wrapped so that callers see a single exception type, still
            // carrying the partly filled message.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.setUnfinishedMessage(this);
            throw wrapped;
        } finally {
            // Runs on success and on failure alike, so an unfinished message also holds the
            // unknown fields seen before the error.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    /**
     * Static schema for this message. The accessor table, hashCode and reflective equals all key
     * off this descriptor.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return Like.internal_static_com_heytap_ugcvideo_pb_like_LikeReq_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The shared table is bound to LikeReq and Builder on the first call. Later calls find it
        // already set up and return at once.
        GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = Like.internal_static_com_heytap_ugcvideo_pb_like_LikeReq_fieldAccessorTable;
        fieldAccessorTable.ensureFieldAccessorsInitialized(
                LikeReq.class, Builder.class);
        return fieldAccessorTable;
    }

    /**
     * These field numbers match the tags in the parsing constructor and the numbers passed to
     * writeTo and getSerializedSize; hashCode mixes them in as well.
     */
    public static final int REQ_ID_FIELD_NUMBER = 1;
    /**
     * Starts as a String. The getters may replace it with the equal ByteString and back, depending
     * on which form was last read.
     */
    public volatile Object reqId_;
    /**
     * <code>string req_id = 1;</code>
     * @return The reqId.
     */
    @Override
    public String getReqId() {
        // The field holds either a String or a ByteString. Reading it as a String stores the converted
        // String back, so later calls skip the conversion. The field is volatile so a conversion
        // made on one thread is visible to others; two threads racing here store equal values.
        Object ref = reqId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            reqId_ = s;
            return s;
        }
    }
    /**
     * <code>string req_id = 1;</code>
     * @return The bytes for reqId.
     */
    @Override
    public ByteString
    getReqIdBytes() {
        // This is the reverse of getReqId: the String is converted once and the ByteString form is cached.
        // Alternating calls to getReqId and getReqIdBytes convert again each time.
        Object ref = reqId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            reqId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int VIDEO_ID_FIELD_NUMBER = 2;
    public volatile Object videoId_;
    /**
     * 视频ID
     *
     * <code>string video_id = 2;</code>
     * @return The videoId.
     */
    @Override
    public String getVideoId() {
        // This follows the same String/ByteString caching rule as getReqId.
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
    /**
     * 视频ID
     *
     * <code>string video_id = 2;</code>
     * @return The bytes for videoId.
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

    /**
     * Plain int with no conversion cache. Zero also means unset: writeTo leaves it out and
     * Builder.mergeFrom does not copy it.
     */
    public static final int TYPE_FIELD_NUMBER = 3;
    public int type_;
    /**
     * <code>int32 type = 3;</code>
     * @return The type.
     */
    @Override
    public int getType() {
        return type_;
    }

    public static final int OPT_FIELD_NUMBER = 4;
    /**
     * Follows the same zero-means-unset rule as type_.
     */
    public int opt_;
    /**
     * <code>int32 opt = 4;</code>
     * @return The opt.
     */
    @Override
    public int getOpt() {
        return opt_;
    }

    public static final int TOPIC_ID_FIELD_NUMBER = 5;
    public volatile Object topicId_;
    /**
     * <code>string topic_id = 5;</code>
     * @return The topicId.
     */
    @Override
    public String getTopicId() {
        // This follows the same String/ByteString caching rule as getReqId.
        Object ref = topicId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            topicId_ = s;
            return s;
        }
    }
    /**
     * <code>string topic_id = 5;</code>
     * @return The bytes for topicId.
     */
    @Override
    public ByteString
    getTopicIdBytes() {
        Object ref = topicId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            topicId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int VIDEO_UID_FIELD_NUMBER = 6;
    public volatile Object videoUid_;
    /**
     * <code>string video_uid = 6;</code>
     * @return The videoUid.
     */
    @Override
    public String getVideoUid() {
        // Same String/ByteString swap as getReqId.
        Object ref = videoUid_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            videoUid_ = s;
            return s;
        }
    }
    /**
     * <code>string video_uid = 6;</code>
     * @return The bytes for videoUid.
     */
    @Override
    public ByteString
    getVideoUidBytes() {
        Object ref = videoUid_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            videoUid_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * -1 means not yet checked and 1 means initialized. With no required fields, the first check
     * always records 1.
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

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // An empty string or a zero int is never written, so a message with all defaults
        // serializes to no bytes beyond its unknown fields. Fields go out in ascending
        // field-number order. Calling getReqIdBytes also leaves reqId_ holding the ByteString form that
        // writeString receives.
        if (!getReqIdBytes().isEmpty()) {
            // writeString emits tag 10, a varint length and the UTF-8 bytes. For example, a reqId
            // of "ab" becomes the bytes 0A 02 61 62.
            GeneratedMessageV3.writeString(output, 1, reqId_);
        }
        if (!getVideoIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, videoId_);
        }
        if (type_ != 0) {
            // writeInt32 sign-extends negatives, so a type of -1 takes 11 bytes (1 tag byte + 10
            // varint bytes), while a type of 1 takes 2.
            output.writeInt32(3, type_);
        }
        if (opt_ != 0) {
            output.writeInt32(4, opt_);
        }
        if (!getTopicIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, topicId_);
        }
        if (!getVideoUidBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 6, videoUid_);
        }
        // Unknown fields always go last, after all known fields, whatever their numbers.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first call, and the computed total is reused after that.
        // writeTo does not consult it.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!getReqIdBytes().isEmpty()) {
            // computeStringSize counts the tag, the length prefix and the UTF-8 bytes. For "ab"
            // that is 1 + 1 + 2 = 4.
            size += GeneratedMessageV3.computeStringSize(1, reqId_);
        }
        if (!getVideoIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, videoId_);
        }
        if (type_ != 0) {
            // Counts the tag byte plus the varint bytes. For example, computeInt32Size(3, 300) = 1
            // + 2 = 3, because 300 needs two varint bytes.
            size += CodedOutputStream
                    .computeInt32Size(3, type_);
        }
        if (opt_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(4, opt_);
        }
        if (!getTopicIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, topicId_);
        }
        if (!getVideoUidBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(6, videoUid_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LikeReq)) {
            // A different Message type goes to the base class, which compares descriptors and
            // field values through reflection.
            return super.equals(obj);
        }
        LikeReq other = (LikeReq) obj;

        // Strings are compared through their getters, so two messages are equal even if one stores
        // the String form and the other the ByteString form.
        if (!getReqId()
                .equals(other.getReqId())) {
            return false;
        }
        if (!getVideoId()
                .equals(other.getVideoId())) {
            return false;
        }
        // Ints are compared directly. A field parsed as 0 and a field never set cannot be told
        // apart, so such messages are equal.
        if (getType()
                != other.getType()) {
            return false;
        }
        if (getOpt()
                != other.getOpt()) {
            return false;
        }
        if (!getTopicId()
                .equals(other.getTopicId())) {
            return false;
        }
        if (!getVideoUid()
                .equals(other.getVideoUid())) {
            return false;
        }
        // Unknown fields count too: two messages with the same known fields but different
        // unrecognized input are not equal.
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Zero marks the hash as not yet computed. Once computed, the value is stored and reused.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each field contributes its number and then its value, and each step multiplies the
        // running hash by a different odd constant, so moving a value from one field to another
        // changes the result. Mixing in the descriptor's hash separates this type from others with
        // the same values.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + REQ_ID_FIELD_NUMBER;
        // The String form is hashed, so the result is the same whether the field stores a String
        // or a ByteString, which keeps hashCode consistent with equals.
        hash = (53 * hash) + getReqId().hashCode();
        hash = (37 * hash) + VIDEO_ID_FIELD_NUMBER;
        hash = (53 * hash) + getVideoId().hashCode();
        hash = (37 * hash) + TYPE_FIELD_NUMBER;
        hash = (53 * hash) + getType();
        hash = (37 * hash) + OPT_FIELD_NUMBER;
        hash = (53 * hash) + getOpt();
        hash = (37 * hash) + TOPIC_ID_FIELD_NUMBER;
        hash = (53 * hash) + getTopicId().hashCode();
        hash = (37 * hash) + VIDEO_UID_FIELD_NUMBER;
        hash = (53 * hash) + getVideoUid().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Each byte-based parseFrom hands the input to PARSER, which runs the stream constructor and
     * then checks isInitialized. For this message that check always passes.
     */
    public static LikeReq parseFrom(
            ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static LikeReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static LikeReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static LikeReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The InputStream and CodedInputStream variants go through parseWithIOException, which
     * rethrows an underlying I/O failure as IOException and not as InvalidProtocolBufferException.
     */
    public static LikeReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static LikeReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint byte count first and then exactly that many bytes, so several messages can
     * follow one another on one stream. Returns null if the stream is already at its end.
     */
    public static LikeReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static LikeReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static LikeReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static LikeReq parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * There is no length prefix, so reading continues until the end of the input or a 0 tag.
     */
    public static LikeReq parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static LikeReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // Always returns a fresh, empty Builder, because toBuilder on DEFAULT_INSTANCE skips
        // merging.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(LikeReq prototype) {
        // Copies only the prototype's non-default fields and its unknown fields. Starting from an
        // empty builder, that reproduces the prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() {
        // The identity check avoids merging a message whose fields are all defaults; any other
        // message is copied into a new Builder through mergeFrom.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        // The given parent is told of later changes to this builder through onChanged.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * 请求协议
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            LikeReqOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return Like.internal_static_com_heytap_ugcvideo_pb_like_LikeReq_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = Like.internal_static_com_heytap_ugcvideo_pb_like_LikeReq_fieldAccessorTable;
            fieldAccessorTable.ensureFieldAccessorsInitialized(
                    LikeReq.class, Builder.class);
            return fieldAccessorTable;
        }

        // Construct using LikeReq.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }
        @Override
        public Builder clear() {
            // super.clear resets the unknown fields; the lines below restore each declared field
            // to the constructor's defaults.
            super.clear();
            reqId_ = "";

            videoId_ = "";

            type_ = 0;

            opt_ = 0;

            topicId_ = "";

            videoUid_ = "";

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Like.internal_static_com_heytap_ugcvideo_pb_like_LikeReq_descriptor;
        }

        @Override
        public LikeReq getDefaultInstanceForType() {
            return LikeReq.getDefaultInstance();
        }

        @Override
        public LikeReq build() {
            // Never throws here, because result.isInitialized always returns true for this
            // message.
            LikeReq result = buildPartial();
            if (!result.isInitialized()) {
                throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public LikeReq buildPartial() {
            // Stored objects are copied as they are, String or ByteString, without any conversion.
            LikeReq result = new LikeReq(this);
            result.reqId_ = reqId_;
            result.videoId_ = videoId_;
            result.type_ = type_;
            result.opt_ = opt_;
            result.topicId_ = topicId_;
            result.videoUid_ = videoUid_;
            // onBuilt marks the builder as clean, so that its next change notifies a parent
            // builder, if it has one.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            // The copy starts with the same field objects, so both builders share the same String
            // or ByteString instances until either one is set again.
            return super.clone();
        }
        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            // Reflective setters go through the accessor table to the typed setters below, and
            // each override returns this for chaining.
            super.setField(field, value);
            return this;
        }
        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            super.clearField(field);
            return this;
        }
        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            super.clearOneof(oneof);
            return this;
        }
        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            super.setRepeatedField(field, index, value);
            return this;
        }
        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            super.addRepeatedField(field, value);
            return this;
        }
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof LikeReq) {
                // A LikeReq goes to the typed merge. Any other Message goes to the reflective
                // merge in the base class, which requires a matching descriptor.
                return mergeFrom((LikeReq)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(LikeReq other) {
            // The default instance has nothing to copy, so it is skipped by an identity check.
            if (other == LikeReq.getDefaultInstance()) {
                return this;
            }
            // Calling other.getReqId also stores the String form back into other.reqId_, so the
            // object copied on the next line is a String.
            if (!other.getReqId()
                    .isEmpty()) {
                reqId_ = other.reqId_;
                onChanged();
            }
            if (!other.getVideoId()
                    .isEmpty()) {
                videoId_ = other.videoId_;
                onChanged();
            }
            // Only nonzero ints are copied. If this builder has type 5 and other has type 0, the
            // type stays 5, so a merge can never reset a field to its default.
            if (other.getType()
                    != 0) {
                setType(other.getType());
            }
            if (other.getOpt()
                    != 0) {
                setOpt(other.getOpt());
            }
            if (!other.getTopicId()
                    .isEmpty()) {
                topicId_ = other.topicId_;
                onChanged();
            }
            if (!other.getVideoUid()
                    .isEmpty()) {
                videoUid_ = other.videoUid_;
                onChanged();
            }
            // Unknown fields from other are added to the ones this builder already holds. The
            // final onChanged notifies a parent even if no declared field changed.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // There are no required fields, so a builder is always ready to build.
            return true;
        }

        // Merges whatever was parsed, even when parsing fails part way.
        @Override
        @SneakyThrows
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) {
            LikeReq parsedMessage = null;
            try {
                // parsePartialFrom runs the stream constructor. On success, the whole parsed
                // message is merged in by the finally block.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, the unfinished message is merged in by the finally block
                // before the exception escapes. unwrapIOException turns a wrapped I/O failure back
                // into IOException, and @SneakyThrows lets it escape without a throws clause.
                parsedMessage = (LikeReq) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Builder copy of field 1. It holds a String or a ByteString like the message field, but
         * it is not volatile.
         */
        public Object reqId_ = "";
        /**
         * <code>string req_id = 1;</code>
         * @return The reqId.
         */
        @Override
        public String getReqId() {
            // This uses the same caching as the message getter: a ByteString value is replaced by its
            // String form on first read.
            Object ref = reqId_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                reqId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string req_id = 1;</code>
         * @return The bytes for reqId.
         */
        @Override
        public ByteString
        getReqIdBytes() {
            // Stores the ByteString form, and buildPartial later hands that same object to the
            // message.
            Object ref = reqId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                reqId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string req_id = 1;</code>
         * @param value The reqId to set.
         * @return This builder for chaining.
         */
        public Builder setReqId(
                String value) {
            // A null would make the getters fail on the ByteString cast, so it is rejected here.
            // onChanged then tells any parent builder.
            if (value == null) {
                throw new NullPointerException();
            }

            reqId_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string req_id = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearReqId() {

            // Resets to the default instance's value, which its constructor sets to the empty
            // string, so writeTo will leave the field out.
            reqId_ = getDefaultInstance().getReqId();
            onChanged();
            return this;
        }
        /**
         * <code>string req_id = 1;</code>
         * @param value The bytes for reqId to set.
         * @return This builder for chaining.
         */
        public Builder setReqIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid
            // UTF-8, so bad input fails here and not when the string is read later.
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            reqId_ = value;
            onChanged();
            return this;
        }

        public Object videoId_ = "";
        /**
         * 视频ID
         *
         * <code>string video_id = 2;</code>
         * @return The videoId.
         */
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
        /**
         * 视频ID
         *
         * <code>string video_id = 2;</code>
         * @return The bytes for videoId.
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
        /**
         * 视频ID
         *
         * <code>string video_id = 2;</code>
         * @param value The videoId to set.
         * @return This builder for chaining.
         */
        public Builder setVideoId(
                String value) {
            // Follows the same null rule as setReqId.
            if (value == null) {
                throw new NullPointerException();
            }

            videoId_ = value;
            onChanged();
            return this;
        }
        /**
         * 视频ID
         *
         * <code>string video_id = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearVideoId() {

            videoId_ = getDefaultInstance().getVideoId();
            onChanged();
            return this;
        }
        /**
         * 视频ID
         *
         * <code>string video_id = 2;</code>
         * @param value The bytes for videoId to set.
         * @return This builder for chaining.
         */
        public Builder setVideoIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as setReqIdBytes.
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            videoId_ = value;
            onChanged();
            return this;
        }

        /**
         * Starts at 0 as a Java int field, which matches the message default.
         */
        public int type_ ;
        /**
         * <code>int32 type = 3;</code>
         * @return The type.
         */
        @Override
        public int getType() {
            return type_;
        }
        /**
         * <code>int32 type = 3;</code>
         * @param value The type to set.
         * @return This builder for chaining.
         */
        public Builder setType(int value) {

            // No range check is made, so any int, negative or not, is accepted. writeTo emits a
            // nonzero value and leaves out zero.
            type_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int32 type = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearType() {

            type_ = 0;
            onChanged();
            return this;
        }

        public int opt_ ;
        /**
         * <code>int32 opt = 4;</code>
         * @return The opt.
         */
        @Override
        public int getOpt() {
            return opt_;
        }
        /**
         * <code>int32 opt = 4;</code>
         * @param value The opt to set.
         * @return This builder for chaining.
         */
        public Builder setOpt(int value) {

            // Same rules as setType: any int is accepted, and zero is left out on write.
            opt_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int32 opt = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearOpt() {

            opt_ = 0;
            onChanged();
            return this;
        }

        public Object topicId_ = "";
        /**
         * <code>string topic_id = 5;</code>
         * @return The topicId.
         */
        @Override
        public String getTopicId() {
            Object ref = topicId_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                topicId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string topic_id = 5;</code>
         * @return The bytes for topicId.
         */
        @Override
        public ByteString
        getTopicIdBytes() {
            Object ref = topicId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                topicId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string topic_id = 5;</code>
         * @param value The topicId to set.
         * @return This builder for chaining.
         */
        public Builder setTopicId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            topicId_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string topic_id = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearTopicId() {

            // Resets to the default instance's value, just as clearReqId does.
            topicId_ = getDefaultInstance().getTopicId();
            onChanged();
            return this;
        }
        /**
         * <code>string topic_id = 5;</code>
         * @param value The bytes for topicId to set.
         * @return This builder for chaining.
         */
        public Builder setTopicIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            topicId_ = value;
            onChanged();
            return this;
        }

        public Object videoUid_ = "";
        /**
         * <code>string video_uid = 6;</code>
         * @return The videoUid.
         */
        @Override
        public String getVideoUid() {
            Object ref = videoUid_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                videoUid_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string video_uid = 6;</code>
         * @return The bytes for videoUid.
         */
        @Override
        public ByteString
        getVideoUidBytes() {
            Object ref = videoUid_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                videoUid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string video_uid = 6;</code>
         * @param value The videoUid to set.
         * @return This builder for chaining.
         */
        public Builder setVideoUid(
                String value) {
            // Follows the same null rule as setReqId.
            if (value == null) {
                throw new NullPointerException();
            }

            videoUid_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string video_uid = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearVideoUid() {

            videoUid_ = getDefaultInstance().getVideoUid();
            onChanged();
            return this;
        }
        /**
         * <code>string video_uid = 6;</code>
         * @param value The bytes for videoUid to set.
         * @return This builder for chaining.
         */
        public Builder setVideoUidBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as setReqIdBytes.
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            videoUid_ = value;
            onChanged();
            return this;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // setUnknownFieldsProto3 replaces the builder's unknown fields with the given set,
            // without merging.
            super.setUnknownFieldsProto3(unknownFields);
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Combines the given set with the unknown fields already held; mergeFrom(LikeReq)
            // relies on this.
            return super.mergeUnknownFields(unknownFields);
        }
    }

    /**
     * The all-defaults message, built once in the static block below. toBuilder and mergeFrom
     * compare against it by identity, and the clear methods read their defaults from it.
     */
    public static final LikeReq DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new LikeReq();
    }

    public static LikeReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The one parser for this type: every parseFrom and Builder.mergeFrom reaches the stream
     * constructor through parsePartialFrom. AbstractParser supplies the byte-array, ByteBuffer and
     * delimited entry points and the initialization check.
     */
    public static final Parser<LikeReq>
            PARSER = new com.google.protobuf.AbstractParser<LikeReq>() {
        @Override
        public LikeReq parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) {
            return new LikeReq(input, extensionRegistry);
        }
    };

    public static Parser<LikeReq> parser() {
        return PARSER;
    }

    @Override
    public Parser<LikeReq> getParserForType() {
        return PARSER;
    }

    @Override
    public LikeReq getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
