/*
 * Defines an immutable protobuf message with two UTF-8 string fields, a comment id as field 1 and
 * the comment text as field 2, plus a mutable Builder that produces instances. Parsing runs
 * through PARSER into the stream-reading constructor, which fills the fields by tag and keeps any
 * unrecognized fields; every static parseFrom overload hands off to PARSER or to a
 * GeneratedMessageV3 helper. Serialization writes only non-empty fields, in field-number order,
 * followed by the unknown fields, and the size and hash code are memoized after their first
 * computation. The Builder collects values, buildPartial copies them into a new Comment, and
 * mergeFrom copies only the fields that are non-empty.
 */
package com.heytap.ugcvideo.pb.message;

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

public final class Comment extends GeneratedMessageV3 implements CommentOrBuilder {
    /**
     * Wire field numbers, which writeTo, getSerializedSize and the parse tags all rely on;
     * changing them breaks compatibility with bytes already encoded.
     */
    public static final int COMMENT_FIELD_NUMBER = 2;
    public static final int COMMENT_ID_FIELD_NUMBER = 1;
    /**
     * Shared empty message whose two fields are both "". toBuilder and mergeFrom compare against
     * this exact instance by identity to skip pointless work.
     */
    public static final Comment DEFAULT_INSTANCE = new Comment();
    /**
     * Parses through the private stream constructor; any failure reaches the caller as an
     * InvalidProtocolBufferException that carries the partially filled message.
     */
    public static final Parser<Comment> PARSER = new com.google.protobuf.AbstractParser<Comment>() {
        @Override
        public Comment parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            return new Comment(input, extensionRegistry);
        }
    };
    public static final long serialVersionUID = 0;
    /**
     * Each field holds either a String or a ByteString. The getters swap in whichever form was last asked
     * for and cache it, and volatile makes that swap visible to other threads.
     */
    public volatile Object comment_;
    public volatile Object commentId_;
    /**
     * Cache for isInitialized: -1 means not yet checked, 1 means true and 0 means false.
     */
    public byte memoizedIsInitialized;

    /**
     * Reads tags until readTag returns 0 at end of input, or until parseUnknownFieldProto3 returns
     * false on an end-group tag. A repeated occurrence of a field overwrites the earlier one, so
     * the last value wins.
     */
    private Comment(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        this();
        try {
            // A null registry is rejected before any bytes are read; the catch below rethrows the
            // NullPointerException unchanged.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        // readStringRequireUtf8 throws on invalid UTF-8, so a parsed field is
                        // always held as a valid String.
                        this.commentId_ = input.readStringRequireUtf8();
                    } else if (tag == 18) {
                        this.comment_ = input.readStringRequireUtf8();
                    } else if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                e.setUnfinishedMessage(this);
                throw e;
            } catch (IOException e) {
                // Plain IO failures are wrapped as InvalidProtocolBufferException, so callers see a single exception type
                // carrying the partial message.
                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                wrapped.setUnfinishedMessage(this);
                throw wrapped;
            } finally {
                // Runs on both success and failure, so the unfinished message attached to a thrown
                // exception also has its unknown fields set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        } catch (Throwable thrown) {
            // The constructor declares no checked exceptions, so IOExceptions are rethrown
            // unchecked and still reach the parse methods as their real type.
            throw sneakyThrow(thrown);
        }
    }

    private Comment(GeneratedMessageV3.Builder<?> builder) {
        // Field values are not copied here; buildPartial assigns them right after this constructor
        // returns.
        super(builder);
    }

    public Comment() {
        // Both fields start as the proto3 default, an empty String, and the isInitialized cache
        // starts as unknown.
        this.memoizedIsInitialized = (byte) -1;
        this.commentId_ = "";
        this.comment_ = "";
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return MessageCenter.internal_static_com_heytap_ugcvideo_pb_message_Comment_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable accessorTable = MessageCenter.internal_static_com_heytap_ugcvideo_pb_message_Comment_fieldAccessorTable;
        // The table's accessors must be set up before reflective getters and setters use it.
        accessorTable.ensureFieldAccessorsInitialized(Comment.class, Builder.class);
        return accessorTable;
    }

    @Override
    public String getCommentId() {
        // Returns the cached String if it is one; otherwise it decodes the ByteString and stores
        // the String, so later calls skip decoding. No UTF-8 check is made here, because parsing
        // and the builder's bytes setter have already validated it.
        Object ref = this.commentId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bytes = (ByteString) ref;
        String s = bytes.toStringUtf8();
        this.commentId_ = s;
        return s;
    }

    @Override
    public ByteString getCommentIdBytes() {
        // Caches the ByteString form, which writeTo and getSerializedSize then reuse.
        Object ref = this.commentId_;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.commentId_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    @Override
    public String getComment() {
        // Same String-or-ByteString caching as getCommentId, applied to the comment text.
        Object ref = this.comment_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bytes = (ByteString) ref;
        String s = bytes.toStringUtf8();
        this.comment_ = s;
        return s;
    }

    @Override
    public ByteString getCommentBytes() {
        // Encodes to UTF-8 once and caches the bytes, so the serializing methods reuse them.
        Object ref = this.comment_;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.comment_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    @Override
    public final boolean isInitialized() {
        // A cached 1 or 0 is returned at once; only the unknown state -1 reaches the check below.
        // With no required fields the check passes, so it stores 1.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Calling getCommentIdBytes first converts the stored value to a ByteString, so
        // writeString then writes ready bytes. Empty fields are skipped, as proto3 does for
        // defaults; for example, an id of "a" is written as bytes 0x0A 0x01 0x61.
        if (!getCommentIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.commentId_);
        }
        if (!getCommentBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, this.comment_);
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. Example: with an id of "abc", empty text
        // and no unknown fields, computeStringSize(1, ...) gives 1 tag byte + 1 length byte + 3 =
        // 5, so the result is 5.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int computedSize = 0;
        if (!getCommentIdBytes().isEmpty()) {
            computedSize = 0 + GeneratedMessageV3.computeStringSize(1, this.commentId_);
        }
        if (!getCommentBytes().isEmpty()) {
            computedSize += GeneratedMessageV3.computeStringSize(2, this.comment_);
        }
        int totalSize = computedSize + this.unknownFields.getSerializedSize();
        this.memoizedSize = totalSize;
        return totalSize;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Comment)) {
            // For anything that is not a Comment, the decision passes to the superclass's generic
            // comparison.
            return super.equals(obj);
        }
        Comment other = (Comment) obj;
        // Compares String forms, so a field held as a ByteString equals one held as a String with the same
        // text.
        return getCommentId().equals(other.getCommentId()) && getComment().equals(other.getComment()) && this.unknownFields.equals(other.unknownFields);
    }

    @Override
    public int hashCode() {
        // 0 means the hash is not cached, so a hash that really computes to 0 is recomputed on
        // every call.
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // Mixes in the descriptor and then, for each field, its number (times 37) and its value
        // (times 53), ending with the unknown fields, so equal messages produce equal hashes,
        // consistent with equals.
        int hash = 779 + getDescriptor().hashCode();
        int hash2 = (((((hash * 37) + 1) * 53) + getCommentId().hashCode()) * 37) + 2;
        int hashCode = (((hash2 * 53) + getComment().hashCode()) * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hashCode;
        return hashCode;
    }

    public static Comment parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Comment parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Comment parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Comment parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Comment parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Comment parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Comment parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static Comment parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Comment parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Comment parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Comment parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static Comment parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistry);
    }

    public static Comment getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Comment> parser() {
        return PARSER;
    }

    @Override
    public Parser<Comment> getParserForType() {
        return PARSER;
    }

    @Override
    public Comment getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Comment prototype) {
        // Starts from an empty builder and merges the prototype, which copies only its non-empty
        // fields and its unknown fields.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
        // The default instance needs no merge because it holds only empty values; any other
        // message is copied into a fresh Builder.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // The parent is given to the superclass, so that onChanged calls in this builder can
        // notify an enclosing builder.
        return new Builder(parent);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable passes through unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Mutable counterpart of Comment, whose getters and setters share the same
     * String-or-ByteString storage scheme as the message.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements CommentOrBuilder {
        /**
         * Hold either a String or a ByteString; unlike the message's fields these are not
         * volatile.
         */
        public Object comment_ = "";
        public Object commentId_ = "";

        public static final Descriptors.Descriptor getDescriptor() {
            return MessageCenter.internal_static_com_heytap_ugcvideo_pb_message_Comment_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable accessorTable = MessageCenter.internal_static_com_heytap_ugcvideo_pb_message_Comment_fieldAccessorTable;
            accessorTable.ensureFieldAccessorsInitialized(Comment.class, Builder.class);
            return accessorTable;
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                // no nested message fields to initialize
            }
        }

        @Override
        public String getCommentId() {
            // Decodes a ByteString held from setCommentIdBytes or a merge, then caches the String
            // form.
            Object ref = this.commentId_;
            if (!(ref instanceof String)) {
                ByteString bytes = (ByteString) ref;
                String s = bytes.toStringUtf8();
                this.commentId_ = s;
                return s;
            }
            return (String) ref;
        }

        @Override
        public ByteString getCommentIdBytes() {
            // Encodes to UTF-8 once and caches the result, replacing the String form.
            Object ref = this.commentId_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.commentId_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        public Builder setCommentId(String value) {
            // A null value is rejected, so the field never holds null; onChanged then reports the
            // change to any parent builder.
            if (value == null) {
                throw new NullPointerException();
            }
            this.commentId_ = value;
            onChanged();
            return this;
        }

        public Builder clearCommentId() {
            // Resets to the default instance's value, which is the empty string.
            this.commentId_ = Comment.getDefaultInstance().getCommentId();
            onChanged();
            return this;
        }

        public Builder setCommentIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws IllegalArgumentException on invalid UTF-8, so the getters can later decode
            // without checking.
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            this.commentId_ = value;
            onChanged();
            return this;
        }

        @Override
        public String getComment() {
            // Same decode-and-cache step as getCommentId, applied to the comment text.
            Object ref = this.comment_;
            if (!(ref instanceof String)) {
                ByteString bytes = (ByteString) ref;
                String s = bytes.toStringUtf8();
                this.comment_ = s;
                return s;
            }
            return (String) ref;
        }

        @Override
        public ByteString getCommentBytes() {
            Object ref = this.comment_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.comment_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        public Builder setComment(String value) {
            // Null values are rejected, as in setCommentId.
            if (value == null) {
                throw new NullPointerException();
            }
            this.comment_ = value;
            onChanged();
            return this;
        }

        public Builder clearComment() {
            // Resets to the default instance's empty string.
            this.comment_ = Comment.getDefaultInstance().getComment();
            onChanged();
            return this;
        }

        public Builder setCommentBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Validates UTF-8 before storing, as setCommentIdBytes does.
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            this.comment_ = value;
            onChanged();
            return this;
        }

        @Override
        public Builder clear() {
            // super.clear() resets the unknown fields; the two string fields go back to "" here.
            super.clear();
            this.commentId_ = "";
            this.comment_ = "";
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return MessageCenter.internal_static_com_heytap_ugcvideo_pb_message_Comment_descriptor;
        }

        @Override
        public Comment getDefaultInstanceForType() {
            return Comment.getDefaultInstance();
        }

        @Override
        public Comment build() {
            // Returns the partial build only if its isInitialized reports true; otherwise it
            // throws an UninitializedMessageException describing the result.
            Comment result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        @Override
        public Comment buildPartial() {
            // Copies the stored objects as they are, whether String or ByteString, without converting them.
            Comment result = new Comment(this);
            // Shares the stored objects, which are immutable; later setter calls on this builder
            // replace these references, so the built message is unaffected.
            result.commentId_ = this.commentId_;
            result.comment_ = this.comment_;
            // Tells the superclass that a message was built from this builder.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            super.setField(field, value);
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
        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            super.setRepeatedField(field, index, value);
            return this;
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            super.addRepeatedField(field, value);
            return this;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Another Comment goes to the typed merge below; any other Message is merged field by
            // field through the superclass's reflective path.
            if (other instanceof Comment) {
                return mergeFrom((Comment) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(Comment other) {
            // The default instance holds nothing non-empty, so merging it cannot change this
            // builder.
            if (other == Comment.getDefaultInstance()) {
                return this;
            }
            // In proto3 an empty string cannot be told apart from unset, so only non-empty values
            // overwrite. Example: if this builder's id is "x" and other's id is "", the id stays
            // "x".
            if (!other.getCommentId().isEmpty()) {
                // Copies the raw stored object, String or ByteString, without converting it.
                this.commentId_ = other.commentId_;
                onChanged();
            }
            if (!other.getComment().isEmpty()) {
                this.comment_ = other.comment_;
                onChanged();
            }
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            try {
                Comment parsedMessage = null;
                try {
                    // On a parse error the partial message is recovered, and the finally block
                    // merges whatever was read before the exception leaves this method.
                    // unwrapIOException hands back the underlying IOException when the error
                    // wrapped one.
                    parsedMessage = Comment.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Comment) e.getUnfinishedMessage();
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

        @Override
        public final boolean isInitialized() {
            // The message has no required fields, so a builder is always complete.
            return true;
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            // Uses the proto3 variant of the superclass setter for replacing unknown fields.
            super.setUnknownFieldsProto3(unknownFields);
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            // Delegates to the superclass, narrowing the return type to this Builder for chaining.
            return super.mergeUnknownFields(unknownFields);
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The erased cast lets the throwable leave unchanged, so mergeFrom can rethrow
            // IOExceptions without declaring them.
            throw (T) thrown;
        }
    }
}
