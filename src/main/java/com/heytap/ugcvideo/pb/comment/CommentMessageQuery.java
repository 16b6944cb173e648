/*
 * Holds a comment query made of three UTF-8 string fields (video_id, comment_id and id, numbers 1
 * to 3) and an int64 comment_time (number 4), and converts it to and from the protobuf wire
 * format. Bytes are decoded by PARSER, which runs the private stream constructor; Builder collects
 * values and buildPartial copies them into a new instance. Each string field holds either a String
 * or a ByteString and switches form the first time the other form is asked for. Fields at their
 * default value ("" or 0) are never written. The shared DEFAULT_INSTANCE is matched by identity to
 * skip needless copies and merges.
 */
package com.heytap.ugcvideo.pb.comment;

import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf 类 {@code CommentMessageQuery}
 */
public final class CommentMessageQuery extends GeneratedMessageV3 implements
        CommentMessageQueryOrBuilder {

    public static final long serialVersionUID = 0L;

    // 使用 CommentMessageQuery.newBuilder() 构造
    private CommentMessageQuery(GeneratedMessageV3.Builder<?> builder) {
        // Leaves all four fields null; buildPartial assigns every one of them right after this
        // call, so no other code may build an instance through this constructor.
        super(builder);
    }

    /**
     * Sets the proto3 defaults that DEFAULT_INSTANCE exposes and that the stream constructor
     * starts from, so fields absent from the input read as "" or 0.
     */
    public CommentMessageQuery() {
        videoId_ = "";
        commentId_ = "";
        id_ = "";
        commentTime_ = 0L;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private CommentMessageQuery(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) {
        // Runs the public constructor first, so any field missing from the stream keeps its
        // default rather than null.
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Collects fields this schema does not know, so writeTo can emit them again and round
        // trips keep them.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            // keeps the checked exception handlers below reachable
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            boolean done = false;
            while (!done) {
                // A tag packs (field number << 3) | wire type; readTag returns 0 once the input is
                // exhausted.
                int tag = input.readTag();
                switch (tag) {
                    // End of input ends the loop normally.
                    case 0:
                        done = true;
                        break;
                    default: {
                        // parseUnknownFieldProto3 stores the field in unknownFields and returns
                        // false only for an end-group tag, which also ends this message.
                        if (!parseUnknownFieldProto3(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2 (length-delimited): 1 << 3 | 2 = 10.
                    case 10: {
                        // Throws InvalidProtocolBufferException if the bytes are not valid UTF-8,
                        // so a String field never holds malformed text.
                        String s = input.readStringRequireUtf8();

                        // A repeated occurrence of the same field overwrites the earlier one, so
                        // the last value on the wire wins.
                        videoId_ = s;
                        break;
                    }
                    // Tag 18 is field 2, length-delimited: 2 << 3 | 2 = 18.
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        commentId_ = s;
                        break;
                    }
                    // Tag 26 is field 3, length-delimited: 3 << 3 | 2 = 26.
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        id_ = s;
                        break;
                    }
                    // Tag 32 is field 4 with wire type 0 (varint): 4 << 3 | 0 = 32.
                    case 32: {

                        // Reads a varint as a signed 64-bit value; negative values take ten bytes
                        // on the wire.
                        commentTime_ = input.readInt64();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the fields decoded so far, so Builder.mergeFrom can still merge a partial
            // result after a failure.
            e.setUnfinishedMessage(this);
            throw sneakyThrow(e);
        } catch (IOException e) {
            // Plain I/O errors are wrapped so every failure leaves as
            // InvalidProtocolBufferException carrying the unfinished message.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.setUnfinishedMessage(this);
            throw sneakyThrow(wrapped);
        } finally {
            // Runs on success and on failure alike, so even the unfinished message carries the
            // unknown fields read up to that point.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original exception is thrown unchanged; the
        // method never returns, and its RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor is held by CommentBean; reflection, hashCode and the accessor table all
        // read it from there.
        return CommentBean.internal_static_com_heytap_ugcvideo_pb_comment_CommentMessageQuery_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable table = CommentBean.internal_static_com_heytap_ugcvideo_pb_comment_CommentMessageQuery_fieldAccessorTable;
        // Binds the reflective accessors to this class and Builder on first use; later calls reuse
        // the same table.
        table.ensureFieldAccessorsInitialized(
                CommentMessageQuery.class, Builder.class);
        return table;
    }

    public static final int VIDEO_ID_FIELD_NUMBER = 1;
    /**
     * Holds a String or a ByteString; volatile so a form cached by one thread is seen whole by
     * another.
     */
    public volatile Object videoId_;
    /**
     * <pre>
     ** 视频id
     * </pre>
     *
     * <code>string video_id = 1;</code>
     *
     * @return The videoId.
     */
    @Override
    public String getVideoId() {
        // Reads the field once into a local so the check and the cast act on the same object.
        Object ref = videoId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            // Caches the decoded String so later calls skip the UTF-8 decode; the ByteString form
            // is dropped until getVideoIdBytes asks for it again.
            videoId_ = s;
            return s;
        }
    }
    /**
     * <pre>
     ** 视频id
     * </pre>
     *
     * <code>string video_id = 1;</code>
     *
     * @return The bytes for videoId.
     */
    @Override
    public ByteString
    getVideoIdBytes() {
        Object ref = videoId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            // Caches the encoded bytes, which writeTo and getSerializedSize rely on so they do not
            // encode the same String twice.
            videoId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int COMMENT_ID_FIELD_NUMBER = 2;
    public volatile Object commentId_;
    /**
     * <pre>
     ** 评论id
     * </pre>
     *
     * <code>string comment_id = 2;</code>
     *
     * @return The commentId.
     */
    @Override
    public String getCommentId() {
        Object ref = commentId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            // Same caching as getVideoId, here for field 2.
            commentId_ = s;
            return s;
        }
    }
    /**
     * <pre>
     ** 评论id
     * </pre>
     *
     * <code>string comment_id = 2;</code>
     *
     * @return The bytes for commentId.
     */
    @Override
    public ByteString
    getCommentIdBytes() {
        Object ref = commentId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            // Same caching as getVideoIdBytes, here for field 2.
            commentId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int ID_FIELD_NUMBER = 3;
    public volatile Object id_;
    /**
     * <pre>
     ** id
     * </pre>
     *
     * <code>string id = 3;</code>
     *
     * @return The id.
     */
    @Override
    public String getId() {
        Object ref = id_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            // Same caching as getVideoId, here for field 3.
            id_ = s;
            return s;
        }
    }
    /**
     * <pre>
     ** id
     * </pre>
     *
     * <code>string id = 3;</code>
     *
     * @return The bytes for id.
     */
    @Override
    public ByteString
    getIdBytes() {
        Object ref = id_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            // Same caching as getVideoIdBytes, here for field 3.
            id_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int COMMENT_TIME_FIELD_NUMBER = 4;
    public long commentTime_;
    /**
     * <pre>
     ** 评论产生时间
     * </pre>
     *
     * <code>int64 comment_time = 4;</code>
     *
     * @return The commentTime.
     */
    @Override
    public long getCommentTime() {
        return commentTime_;
    }

    /**
     * -1 means not yet checked, 1 true, 0 false; this message has no required fields, so the check
     * always settles on 1.
     */
    public byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Calling getVideoIdBytes first leaves videoId_ holding a ByteString, so writeString emits
        // those bytes directly; an empty value writes nothing, per proto3.
        if (!getVideoIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, videoId_);
        }
        if (!getCommentIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, commentId_);
        }
        if (!getIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, id_);
        }
        // Zero is the default and is skipped, so a comment time of 0 cannot be told apart from an
        // unset one after a round trip.
        if (commentTime_ != 0L) {
            output.writeInt64(4, commentTime_);
        }
        // Unknown fields are written after the known ones, so their original position among the
        // known fields is not kept.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1; any other value is a size computed earlier and returned
        // without work.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (!getVideoIdBytes().isEmpty()) {
            // For videoId "abc" this adds 1 tag byte + 1 length byte + 3 data bytes = 5.
            size += GeneratedMessageV3.computeStringSize(1, videoId_);
        }
        if (!getCommentIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, commentId_);
        }
        if (!getIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, id_);
        }
        if (commentTime_ != 0L) {
            // For commentTime 1 this adds 1 tag byte + 1 varint byte = 2; for -1 it adds 1 + 10 =
            // 11.
            size += CodedOutputStream
                    .computeInt64Size(4, commentTime_);
        }
        size += unknownFields.getSerializedSize();
        // The cached size is never reset; instances are not changed after build, so it stays
        // valid.
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CommentMessageQuery)) {
            // Other types are compared by the superclass, which matches only on identity or on the
            // same descriptor and equal field values.
            return super.equals(obj);
        }
        CommentMessageQuery other = (CommentMessageQuery) obj;

        boolean result = true;
        // Compares decoded Strings, so an instance holding a ByteString equals one holding the
        // same text as a String.
        result = result && getVideoId()
                .equals(other.getVideoId());
        result = result && getCommentId()
                .equals(other.getCommentId());
        result = result && getId()
                .equals(other.getId());
        result = result && (getCommentTime()
                == other.getCommentTime());
        // Unknown fields take part, so two messages with equal known fields but different unknown
        // data are not equal.
        result = result && unknownFields.equals(other.unknownFields);
        return result;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed; a hash that comes out as exactly 0 is recomputed on every
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Each field number is mixed in before its value, so equal values in different fields
        // change the hash differently.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + VIDEO_ID_FIELD_NUMBER;
        hash = (53 * hash) + getVideoId().hashCode();
        hash = (37 * hash) + COMMENT_ID_FIELD_NUMBER;
        hash = (53 * hash) + getCommentId().hashCode();
        hash = (37 * hash) + ID_FIELD_NUMBER;
        hash = (53 * hash) + getId().hashCode();
        hash = (37 * hash) + COMMENT_TIME_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getCommentTime());
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom overload goes through PARSER; the stream-based overloads declare
     * IOException, the others InvalidProtocolBufferException.
     */
    public static CommentMessageQuery parseFrom(
            ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static CommentMessageQuery parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CommentMessageQuery parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static CommentMessageQuery parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CommentMessageQuery parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static CommentMessageQuery parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CommentMessageQuery parseFrom(InputStream input)
            throws IOException {
        // Turns the InvalidProtocolBufferException from PARSER back into the IOException the
        // stream call declares.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static CommentMessageQuery parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static CommentMessageQuery parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes, so several messages
        // can follow one another in a single stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static CommentMessageQuery parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static CommentMessageQuery parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static CommentMessageQuery parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }
    public static Builder newBuilder() {
        // toBuilder on the default instance skips the merge and returns an empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(CommentMessageQuery prototype) {
        // Because merging copies only non-default values, the result equals the prototype field
        // for field.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() {
        // Any other instance is copied into a fresh Builder through mergeFrom.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        // A builder tied to a parent reports its changes to that parent through onChanged.
        Builder builder = new Builder(parent);
        return builder;
    }
    
    /**
     * Holds mutable copies of the four fields; build and buildPartial copy them into a new
     * immutable message, and the builder stays usable afterwards.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            CommentMessageQueryOrBuilder {

        public static final Descriptors.Descriptor
        getDescriptor() {
            return CommentBean.internal_static_com_heytap_ugcvideo_pb_comment_CommentMessageQuery_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = CommentBean.internal_static_com_heytap_ugcvideo_pb_comment_CommentMessageQuery_fieldAccessorTable;
            table.ensureFieldAccessorsInitialized(
                    CommentMessageQuery.class, Builder.class);
            return table;
        }

        // 使用 CommentMessageQuery.newBuilder() 构造
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }
        @Override
        public Builder clear() {
            super.clear();
            // Resets every field to the same defaults the public constructor sets, after
            // super.clear() has dropped the unknown fields.
            videoId_ = "";

            commentId_ = "";

            id_ = "";

            commentTime_ = 0L;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return CommentBean.internal_static_com_heytap_ugcvideo_pb_comment_CommentMessageQuery_descriptor;
        }

        @Override
        public CommentMessageQuery getDefaultInstanceForType() {
            return CommentMessageQuery.getDefaultInstance();
        }

        @Override
        public CommentMessageQuery build() {
            CommentMessageQuery result = buildPartial();
            // isInitialized always returns true for this message, so build never throws here.
            if (!result.isInitialized()) {
                throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public CommentMessageQuery buildPartial() {
            // Goes through the private constructor, which hands over the builder's unknown fields;
            // the four known fields are copied right after.
            CommentMessageQuery result = new CommentMessageQuery(this);
            // Copies the reference in either form; String and ByteString are immutable, so the
            // message and the builder can share it.
            result.videoId_ = videoId_;
            result.commentId_ = commentId_;
            result.id_ = id_;
            result.commentTime_ = commentTime_;
            // Lets the superclass mark this builder as built before the instance is returned.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return (Builder) super.clone();
        }
        /**
         * These overrides only narrow the return type to Builder so reflective calls can be
         * chained.
         */
        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return (Builder) super.setField(field, value);
        }
        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return (Builder) super.clearField(field);
        }
        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return (Builder) super.clearOneof(oneof);
        }
        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return (Builder) super.setRepeatedField(field, index, value);
        }
        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return (Builder) super.addRepeatedField(field, value);
        }
        @Override
        public Builder mergeFrom(Message other) {
            // A message of this type takes the typed path below; any other message is merged by
            // descriptor through the superclass.
            if (other instanceof CommentMessageQuery) {
                return mergeFrom((CommentMessageQuery) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(CommentMessageQuery other) {
            // Merging the default instance changes nothing, so it returns at once.
            if (other == CommentMessageQuery.getDefaultInstance()) return this;
            // Proto3 merge: only non-empty strings overwrite, so a builder holding videoId "v1"
            // keeps "v1" when other has "", and a merge can never clear a field.
            if (!other.getVideoId().isEmpty()) {
                // Copies the raw field so its current form, String or ByteString, is kept without
                // decoding.
                videoId_ = other.videoId_;
                onChanged();
            }
            if (!other.getCommentId().isEmpty()) {
                commentId_ = other.commentId_;
                onChanged();
            }
            if (!other.getId().isEmpty()) {
                id_ = other.id_;
                onChanged();
            }
            if (other.getCommentTime() != 0L) {
                // Goes through the setter, so a time of 0 in other never replaces a value already
                // set.
                setCommentTime(other.getCommentTime());
            }
            // Unknown fields are merged rather than replaced, so fields from both sides are kept.
            this.mergeUnknownFields(other.unknownFields);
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
                ExtensionRegistryLite extensionRegistry) {
            CommentMessageQuery parsedMessage = null;
            try {
                // keeps the checked exception handler below reachable
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                // parsePartialFrom runs the stream constructor and skips the initialization check.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The fields decoded before the failure are recovered so the finally block can
                // still merge them.
                parsedMessage = (CommentMessageQuery) e.getUnfinishedMessage();
                // Rethrows the underlying IOException when the parse error was wrapping one,
                // otherwise the parse error itself.
                throw sneakyThrow(e.unwrapIOException());
            } finally {
                if (parsedMessage != null) {
                    // Runs on success and failure alike; on failure the builder keeps whatever was
                    // read before the error.
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Same two-form storage as the message field, but not volatile.
         */
        public Object videoId_ = "";
        /**
         * <pre>
         ** 视频id
         * </pre>
         *
         * <code>string video_id = 1;</code>
         *
         * @return The videoId.
         */
        public String getVideoId() {
            Object ref = videoId_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // Caches the decoded text for later reads, as the message getter does.
                videoId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         ** 视频id
         * </pre>
         *
         * <code>string video_id = 1;</code>
         *
         * @return The bytes for videoId.
         */
        public ByteString
        getVideoIdBytes() {
            Object ref = videoId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                // Caches the encoded bytes, as the message getter does.
                videoId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         ** 视频id
         * </pre>
         *
         * <code>string video_id = 1;</code>
         *
         * @param value The videoId to set.
         * @return This builder for chaining.
         */
        public Builder setVideoId(
                String value) {
            // Null is rejected; "" is the value that means unset.
            if (value == null) {
                throw new NullPointerException();
            }

            videoId_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         ** 视频id
         * </pre>
         *
         * <code>string video_id = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearVideoId() {

            // The default instance's value is "", so this is the same as setVideoId("").
            videoId_ = getDefaultInstance().getVideoId();
            onChanged();
            return this;
        }
        /**
         * <pre>
         ** 视频id
         * </pre>
         *
         * <code>string video_id = 1;</code>
         *
         * @param value The bytes for videoId to set.
         * @return This builder for chaining.
         */
        public Builder setVideoIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8, so build never yields a string field the
            // parser would refuse.
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            videoId_ = value;
            onChanged();
            return this;
        }

        public Object commentId_ = "";
        /**
         * <pre>
         ** 评论id
         * </pre>
         *
         * <code>string comment_id = 2;</code>
         *
         * @return The commentId.
         */
        public String getCommentId() {
            Object ref = commentId_;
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
        /**
         * <pre>
         ** 评论id
         * </pre>
         *
         * <code>string comment_id = 2;</code>
         *
         * @return The bytes for commentId.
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
         ** 评论id
         * </pre>
         *
         * <code>string comment_id = 2;</code>
         *
         * @param value The commentId to set.
         * @return This builder for chaining.
         */
        public Builder setCommentId(
                String value) {
            if (value == null) {
                // Null is rejected; "" is the value that means unset.
                throw new NullPointerException();
            }

            commentId_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         ** 评论id
         * </pre>
         *
         * <code>string comment_id = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCommentId() {

            // Resets to "", the default instance's value.
            commentId_ = getDefaultInstance().getCommentId();
            onChanged();
            return this;
        }
        /**
         * <pre>
         ** 评论id
         * </pre>
         *
         * <code>string comment_id = 2;</code>
         *
         * @param value The bytes for commentId to set.
         * @return This builder for chaining.
         */
        public Builder setCommentIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as setVideoIdBytes.
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            commentId_ = value;
            onChanged();
            return this;
        }

        public Object id_ = "";
        /**
         * <pre>
         ** id
         * </pre>
         *
         * <code>string id = 3;</code>
         *
         * @return The id.
         */
        public String getId() {
            Object ref = id_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                id_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         ** id
         * </pre>
         *
         * <code>string id = 3;</code>
         *
         * @return The bytes for id.
         */
        public ByteString
        getIdBytes() {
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
         * <pre>
         ** id
         * </pre>
         *
         * <code>string id = 3;</code>
         *
         * @param value The id to set.
         * @return This builder for chaining.
         */
        public Builder setId(
                String value) {
            if (value == null) {
                // Null is rejected; "" is the value that means unset.
                throw new NullPointerException();
            }

            id_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         ** id
         * </pre>
         *
         * <code>string id = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearId() {

            // Resets to "", the default instance's value.
            id_ = getDefaultInstance().getId();
            onChanged();
            return this;
        }
        /**
         * <pre>
         ** id
         * </pre>
         *
         * <code>string id = 3;</code>
         *
         * @param value The bytes for id to set.
         * @return This builder for chaining.
         */
        public Builder setIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as setVideoIdBytes.
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            id_ = value;
            onChanged();
            return this;
        }

        public long commentTime_;
        /**
         * <pre>
         ** 评论产生时间
         * </pre>
         *
         * <code>int64 comment_time = 4;</code>
         *
         * @return The commentTime.
         */
        public long getCommentTime() {
            return commentTime_;
        }
        /**
         * <pre>
         ** 评论产生时间
         * </pre>
         *
         * <code>int64 comment_time = 4;</code>
         *
         * @param value The commentTime to set.
         * @return This builder for chaining.
         */
        public Builder setCommentTime(long value) {

            // Any long is accepted, negative ones included; 0 is not written by writeTo.
            commentTime_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         ** 评论产生时间
         * </pre>
         *
         * <code>int64 comment_time = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCommentTime() {

            // Resets to 0, which writeTo omits.
            commentTime_ = 0L;
            onChanged();
            return this;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Uses the proto3 variant of the superclass setter, matching parseUnknownFieldProto3
            // in the stream constructor.
            super.setUnknownFieldsProto3(unknownFields);
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

    public static final CommentMessageQuery DEFAULT_INSTANCE;
    static {
        // Built by the public constructor, so all of its fields hold defaults. newBuilder(),
        // toBuilder() and mergeFrom() compare against this instance by identity.
        DEFAULT_INSTANCE = new CommentMessageQuery();
    }

    public static CommentMessageQuery getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Parser<CommentMessageQuery>
            PARSER = new com.google.protobuf.AbstractParser<CommentMessageQuery>() {
        @Override
        public CommentMessageQuery parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) {
            // Each parse makes a new instance through the stream constructor; AbstractParser's
            // parseFrom methods call this and then check isInitialized.
            return new CommentMessageQuery(input, extensionRegistry);
        }
    };

    public static Parser<CommentMessageQuery> parser() {
        return PARSER;
    }

    @Override
    public Parser<CommentMessageQuery> getParserForType() {
        // Returns the shared static parser, so all instances of this type parse the same way.
        return PARSER;
    }

    @Override
    public CommentMessageQuery getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
