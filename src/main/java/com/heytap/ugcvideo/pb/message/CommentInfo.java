/*
 * Holds one comment record as a proto3 protobuf message, with five UTF-8 string fields and one
 * int32 field, and converts it to and from the wire format. Parsing runs from the static parseFrom
 * methods through PARSER into the private stream constructor, which reads tags until the input
 * ends and keeps any field it does not recognise in an UnknownFieldSet. writeTo and
 * getSerializedSize skip empty strings and a zero state, then append the unknown fields. Builder
 * gathers values field by field, and buildPartial hands its field objects to a new message;
 * newBuilder and toBuilder start either from DEFAULT_INSTANCE or from an existing message.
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

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CommentInfo extends GeneratedMessageV3 implements CommentInfoOrBuilder {
    public static final long serialVersionUID = 0L;

    /**
     * Shared empty message, with every string "" and state 0. getDefaultInstance returns it,
     * newBuilder starts from it, and mergeFrom(CommentInfo) returns at once when handed this exact
     * object, which it checks by reference.
     */
    public static final CommentInfo DEFAULT_INSTANCE = new CommentInfo();

    /**
     * The parser builds messages through the parsing constructor. Errors come out as InvalidProtocolBufferException, with the
     * partial message attached.
     */
    public static final Parser<CommentInfo> PARSER = new com.google.protobuf.AbstractParser<CommentInfo>() {
        // Builds the message through the stream constructor and skips the initialization check.
        // That check could not fail here anyway, because isInitialized has no required fields to
        // test.
        public CommentInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new CommentInfo(input, extensionRegistry);
        }
    };

    /**
     * Field numbers of the schema. writeTo and getSerializedSize repeat them as literals 1 to 6,
     * and hashCode mixes these constants into the hash, so a renumbering has to change all three
     * places.
     */
    public static final int COMMENT_ID_FIELD_NUMBER = 1;
    public static final int COMMENT_FIELD_NUMBER = 2;
    public static final int TOP_LEVEL_COMMENT_ID_FIELD_NUMBER = 3;
    public static final int VIDEO_ID_FIELD_NUMBER = 4;
    public static final int REPLY_TIME_FIELD_NUMBER = 5;
    public static final int STATE_FIELD_NUMBER = 6;

    /**
     * Cache for isInitialized: -1 means not yet checked, 1 means initialized and 0 means not
     * initialized.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Each string field holds either a String or a ByteString. The getters below replace the stored value
     * with whichever form they convert to, so the next call of the same kind skips the conversion.
     */
    public volatile Object commentId_;
    public volatile Object comment_;
    public volatile Object topLevelCommentId_;
    public volatile Object videoId_;
    public volatile Object replyTime_;
    public int state_;

    /**
     * Used only by Builder.buildPartial. It leaves the five string fields null and state_ at 0,
     * and buildPartial assigns every field right after this returns.
     */
    private CommentInfo(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets the proto3 defaults. DEFAULT_INSTANCE relies on these values, and the parsing
     * constructor calls this first, so a field that is absent from the input reads back as "" or
     * 0.
     */
    public CommentInfo() {
        commentId_ = "";
        comment_ = "";
        topLevelCommentId_ = "";
        videoId_ = "";
        replyTime_ = "";
        state_ = 0;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads fields until readTag returns 0 or an unknown-field handler ends the loop. If the same
     * field appears more than once, the last value read wins, because each case simply overwrites
     * the field.
     */
    private CommentInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any bytes are read, even though no case below reads
        // extensions.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A protobuf tag is the field number shifted left by 3, combined with the wire
                // type. readTag returns 0 once the input is exhausted.
                int tag = input.readTag();

                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // 10 = (1 << 3) | 2, which is field 1 with the length-delimited wire type.
                    // Tags 18, 26, 34 and 42 are fields 2 to 5 in the same way.
                    // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes that
                    // are not valid UTF-8.
                    case 10: {
                        commentId_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 18: {
                        comment_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 26: {
                        topLevelCommentId_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 34: {
                        videoId_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 42: {
                        replyTime_ = input.readStringRequireUtf8();
                        break;
                    }
                    // 48 = (6 << 3) | 0, which is field 6 with the varint wire type. The int32
                    // value is stored without any range check.
                    case 48: {
                        state_ = input.readInt32();
                        break;
                    }
                    // Any other tag, including a known field number sent with an unexpected wire
                    // type, is kept as an unknown field. A false return stops the loop, and the
                    // message parsed so far is kept.
                    default: {
                        if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message, so that Builder.mergeFrom(CodedInputStream) can
            // still merge the fields read before the failure.
            e.setUnfinishedMessage(this);
            throw e;
        } catch (IOException e) {
            // Other I/O failures are wrapped, so callers only have to catch
            // InvalidProtocolBufferException, which still carries the partial message.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.setUnfinishedMessage(this);
            throw wrapped;
        } finally {
            // Runs on success and on failure alike. This way the partial message attached to an
            // exception also has its unknown fields set.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return MessageCenter.internal_static_com_heytap_ugcvideo_pb_message_CommentInfo_descriptor;
    }

    /**
     * Binds the reflection accessors to CommentInfo and its Builder before the table is used.
     * Reflective calls such as Builder.setField depend on this binding.
     */
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable table = MessageCenter.internal_static_com_heytap_ugcvideo_pb_message_CommentInfo_fieldAccessorTable;
        table.ensureFieldAccessorsInitialized(CommentInfo.class, Builder.class);
        return table;
    }

    /**
     * Converts a ByteString left by parsing or by a Bytes getter, and caches the String. For
     * example, parsed bytes 61 62 63 become "abc" on the first call, and later calls return that
     * same String.
     */
    public String getCommentId() {
        Object ref = commentId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            commentId_ = s;
            return s;
        }
    }

    /**
     * Turns a stored String into a ByteString and keeps the ByteString for writeTo and getSerializedSize. This
     * replaces the String form, so getCommentId will convert back on its next call.
     */
    public ByteString getCommentIdBytes() {
        Object ref = commentId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            commentId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Works the same way as getCommentId, caching the decoded String in comment_.
     */
    public String getComment() {
        Object ref = comment_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            comment_ = s;
            return s;
        }
    }

    public ByteString getCommentBytes() {
        Object ref = comment_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            comment_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public String getTopLevelCommentId() {
        Object ref = topLevelCommentId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            topLevelCommentId_ = s;
            return s;
        }
    }

    public ByteString getTopLevelCommentIdBytes() {
        Object ref = topLevelCommentId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            topLevelCommentId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * A ByteString is decoded once as UTF-8. Its validity was already checked by
     * readStringRequireUtf8 when parsed, or by setVideoIdBytes when set on a builder.
     */
    public String getVideoId() {
        Object ref = videoId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            videoId_ = s;
            return s;
        }
    }

    public ByteString getVideoIdBytes() {
        Object ref = videoId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            videoId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public String getReplyTime() {
        Object ref = replyTime_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            replyTime_ = s;
            return s;
        }
    }

    public ByteString getReplyTimeBytes() {
        Object ref = replyTime_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            replyTime_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Returns the raw int32 as stored, so negative values and values beyond any enum-like range
     * come back unchanged.
     */
    public int getState() {
        return state_;
    }

    /**
     * No field is required, so the first call stores 1 and returns true, and later calls return
     * the cached 1.
     */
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

    /**
     * Writes fields in number order, then the unknown fields, no matter where those appeared in
     * the parsed input.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        // Calling the Bytes getter first stores the UTF-8 ByteString in commentId_, so writeString
        // receives bytes and does not encode the text again. An empty value is skipped, as proto3
        // omits defaults.
        if (!getCommentIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, commentId_);
        }
        if (!getCommentBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, comment_);
        }
        if (!getTopLevelCommentIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, topLevelCommentId_);
        }
        if (!getVideoIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, videoId_);
        }
        if (!getReplyTimeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, replyTime_);
        }
        // Zero is the default and is left out. A negative state is sign-extended, so it takes a
        // 10-byte varint plus the tag byte.
        if (state_ != 0) {
            output.writeInt32(6, state_);
        }
        unknownFields.writeTo(output);
    }

    /**
     * Sums the same fields that writeTo writes, under the same skip rules, so the result matches
     * the byte count writeTo produces.
     */
    public int getSerializedSize() {
        int size = memoizedSize;
        // memoizedSize is -1 until the first call computes the size. The message is not changed
        // after it is built, so the cached value stays valid.
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!getCommentIdBytes().isEmpty()) {
            // For commentId "abc" this adds 5: one tag byte (10), one length byte (3) and three
            // data bytes.
            size += GeneratedMessageV3.computeStringSize(1, commentId_);
        }
        if (!getCommentBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, comment_);
        }
        if (!getTopLevelCommentIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, topLevelCommentId_);
        }
        if (!getVideoIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, videoId_);
        }
        if (!getReplyTimeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, replyTime_);
        }
        if (state_ != 0) {
            // For state 7 this adds 2: one tag byte (48) and one varint byte.
            size += CodedOutputStream.computeInt32Size(6, state_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Fields are compared by their String form, so two messages that hold the same text as a
     * String in one and a ByteString in the other are equal. Unknown fields must match too.
     */
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CommentInfo)) {
            // A non-CommentInfo object is handed to the superclass comparison rather than being
            // rejected here.
            return super.equals(obj);
        }
        CommentInfo other = (CommentInfo) obj;
        boolean result = true;
        result = result && getCommentId()
                .equals(other.getCommentId());
        result = result && getComment()
                .equals(other.getComment());
        result = result && getTopLevelCommentId()
                .equals(other.getTopLevelCommentId());
        result = result && getVideoId()
                .equals(other.getVideoId());
        result = result && getReplyTime()
                .equals(other.getReplyTime());
        // Each && short-circuits, so comparison stops at the first field that differs.
        result = result && (getState() == other.getState());
        result = result && unknownFields.equals(other.unknownFields);
        return result;
    }

    /**
     * Mixes the descriptor, each field number and each field value with fixed multipliers.
     * Messages that are equal under equals therefore get the same hash, because both compare the
     * String forms.
     */
    public int hashCode() {
        // 0 means not yet computed, so a message whose hash happens to be 0 is recomputed on every
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + COMMENT_ID_FIELD_NUMBER;
        hash = (53 * hash) + getCommentId().hashCode();
        hash = (37 * hash) + COMMENT_FIELD_NUMBER;
        hash = (53 * hash) + getComment().hashCode();
        hash = (37 * hash) + TOP_LEVEL_COMMENT_ID_FIELD_NUMBER;
        hash = (53 * hash) + getTopLevelCommentId().hashCode();
        hash = (37 * hash) + VIDEO_ID_FIELD_NUMBER;
        hash = (53 * hash) + getVideoId().hashCode();
        hash = (37 * hash) + REPLY_TIME_FIELD_NUMBER;
        hash = (53 * hash) + getReplyTime().hashCode();
        hash = (37 * hash) + STATE_FIELD_NUMBER;
        hash = (53 * hash) + getState();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * DEFAULT_INSTANCE.toBuilder() takes the branch that returns a fresh, empty Builder without
     * merging anything.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty Builder and merges only the prototype's non-default fields and its
     * unknown fields.
     */
    public static Builder newBuilder(CommentInfo prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Any message other than the default instance is copied into the new Builder through
     * mergeFrom(CommentInfo).
     */
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * The parent Builder is passed to the superclass, which tells that parent when this Builder
     * changes.
     */
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    public static CommentInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CommentInfo> parser() {
        return PARSER;
    }

    public Parser<CommentInfo> getParserForType() {
        return PARSER;
    }

    public CommentInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The ByteBuffer, ByteString and byte[] variants report bad input as
     * InvalidProtocolBufferException.
     */
    public static CommentInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CommentInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CommentInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CommentInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CommentInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CommentInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The InputStream and CodedInputStream variants go through parseWithIOException, which
     * rethrows the underlying IOException when a read fails rather than the wrapped parse error.
     */
    public static CommentInfo parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static CommentInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then parses exactly that many bytes as one CommentInfo,
     * so several messages can be read one after another from one stream.
     */
    public static CommentInfo parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static CommentInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static CommentInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static CommentInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Mutable holder for the same six fields. Each setter and clear method calls onChanged so that
     * a parent Builder learns of the edit. The builder stays usable after build, and buildPartial
     * shares the field objects it holds at that moment.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder>
            implements CommentInfoOrBuilder {
        /**
         * Each holds either a String or a ByteString, like the message's fields, and starts at the
         * proto3 default "".
         */
        public Object commentId_ = "";
        public Object comment_ = "";
        public Object topLevelCommentId_ = "";
        public Object videoId_ = "";
        public Object replyTime_ = "";
        public int state_;

        public static final Descriptors.Descriptor getDescriptor() {
            return MessageCenter.internal_static_com_heytap_ugcvideo_pb_message_CommentInfo_descriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = MessageCenter.internal_static_com_heytap_ugcvideo_pb_message_CommentInfo_fieldAccessorTable;
            table.ensureFieldAccessorsInitialized(CommentInfo.class, Builder.class);
            return table;
        }

        // Construct using com.heytap.ugcvideo.pb.message.CommentInfo.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        /**
         * Resets the unknown fields through super.clear, then puts every field back to its
         * default.
         */
        @Override
        public Builder clear() {
            super.clear();
            commentId_ = "";
            comment_ = "";
            topLevelCommentId_ = "";
            videoId_ = "";
            replyTime_ = "";
            state_ = 0;
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return MessageCenter.internal_static_com_heytap_ugcvideo_pb_message_CommentInfo_descriptor;
        }

        @Override
        public CommentInfo getDefaultInstanceForType() {
            return CommentInfo.getDefaultInstance();
        }

        /**
         * isInitialized on a newly built message returns true, so the exception branch is never
         * taken for this message.
         */
        @Override
        public CommentInfo build() {
            CommentInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public CommentInfo buildPartial() {
            // The new message is given the same field objects the builder holds, whether String or
            // ByteString. No copy is made.
            CommentInfo result = new CommentInfo(this);
            result.commentId_ = commentId_;
            result.comment_ = comment_;
            result.topLevelCommentId_ = topLevelCommentId_;
            result.videoId_ = videoId_;
            result.replyTime_ = replyTime_;
            result.state_ = state_;
            // Tells the superclass that a message was built from this builder, before the new
            // message is handed back.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return (Builder) super.clone();
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder) super.setField(field, value);
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor field) {
            return (Builder) super.clearField(field);
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (Builder) super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (Builder) super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder) super.addRepeatedField(field, value);
        }

        /**
         * A CommentInfo takes the typed field-by-field merge below. Any other message type is
         * merged through the reflective superclass path.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof CommentInfo) {
                return mergeFrom((CommentInfo) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Uses proto3 merge rules: each non-empty string field and a non-zero state in other
         * overwrite this builder's value. Empty or zero fields in other leave the builder
         * unchanged, so a merge cannot clear a field.
         */
        public Builder mergeFrom(CommentInfo other) {
            if (other == CommentInfo.getDefaultInstance()) return this;
            // getCommentId on other decodes a stored ByteString and caches the String in other
            // before the check for emptiness.
            if (!other.getCommentId().isEmpty()) {
                // Copies the stored value in whatever form it has, String or ByteString, without converting
                // it.
                commentId_ = other.commentId_;
                onChanged();
            }
            if (!other.getComment().isEmpty()) {
                comment_ = other.comment_;
                onChanged();
            }
            if (!other.getTopLevelCommentId().isEmpty()) {
                topLevelCommentId_ = other.topLevelCommentId_;
                onChanged();
            }
            if (!other.getVideoId().isEmpty()) {
                videoId_ = other.videoId_;
                onChanged();
            }
            if (!other.getReplyTime().isEmpty()) {
                replyTime_ = other.replyTime_;
                onChanged();
            }
            // A zero state in other cannot reset a non-zero state here; only clearState can do
            // that.
            if (other.getState() != 0) {
                setState(other.getState());
            }
            // Unknown fields of both sides are combined rather than replaced.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * When parsing fails part way, the finally block still merges the fields read before the
         * failure. The builder then holds that partial data when the exception reaches the caller.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            CommentInfo parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (CommentInfo) e.getUnfinishedMessage();
                // unwrapIOException returns the original IOException when the parse error was
                // caused by one, and otherwise the InvalidProtocolBufferException itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Same String-or-ByteString caching as the message's getter, with the branches in the
         * opposite order.
         */
        public String getCommentId() {
            Object ref = commentId_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                commentId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getCommentIdBytes() {
            Object ref = commentId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                commentId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Null is rejected with NullPointerException, because the field must always hold a String
         * or a ByteString.
         */
        public Builder setCommentId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            commentId_ = value;
            onChanged();
            return this;
        }

        /**
         * Resets to the default instance's value, which is "".
         */
        public Builder clearCommentId() {
            commentId_ = getDefaultInstance().getCommentId();
            onChanged();
            return this;
        }

        /**
         * Checks that the bytes are valid UTF-8, throwing IllegalArgumentException otherwise, so
         * an invalid value is stopped here rather than when it is decoded or written.
         */
        public Builder setCommentIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            commentId_ = value;
            onChanged();
            return this;
        }

        public String getComment() {
            Object ref = comment_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                comment_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getCommentBytes() {
            Object ref = comment_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                comment_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setComment(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            comment_ = value;
            onChanged();
            return this;
        }

        public Builder clearComment() {
            comment_ = getDefaultInstance().getComment();
            onChanged();
            return this;
        }

        public Builder setCommentBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            comment_ = value;
            onChanged();
            return this;
        }

        public String getTopLevelCommentId() {
            Object ref = topLevelCommentId_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                topLevelCommentId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getTopLevelCommentIdBytes() {
            Object ref = topLevelCommentId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                topLevelCommentId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setTopLevelCommentId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            topLevelCommentId_ = value;
            onChanged();
            return this;
        }

        public Builder clearTopLevelCommentId() {
            topLevelCommentId_ = getDefaultInstance().getTopLevelCommentId();
            onChanged();
            return this;
        }

        public Builder setTopLevelCommentIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            topLevelCommentId_ = value;
            onChanged();
            return this;
        }

        public String getVideoId() {
            Object ref = videoId_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                videoId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getVideoIdBytes() {
            Object ref = videoId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                videoId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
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

        public Builder clearVideoId() {
            videoId_ = getDefaultInstance().getVideoId();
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

        public String getReplyTime() {
            Object ref = replyTime_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                replyTime_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getReplyTimeBytes() {
            Object ref = replyTime_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                replyTime_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Takes any String, including "". An empty value is left out when the built message is
         * written.
         */
        public Builder setReplyTime(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            replyTime_ = value;
            onChanged();
            return this;
        }

        public Builder clearReplyTime() {
            replyTime_ = getDefaultInstance().getReplyTime();
            onChanged();
            return this;
        }

        public Builder setReplyTimeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            replyTime_ = value;
            onChanged();
            return this;
        }

        public int getState() {
            return state_;
        }

        /**
         * Accepts any int, with no range check. Only a non-zero value is written by the built
         * message.
         */
        public Builder setState(int value) {
            state_ = value;
            onChanged();
            return this;
        }

        public Builder clearState() {
            state_ = 0;
            onChanged();
            return this;
        }

        /**
         * Uses the proto3 form of the superclass setter, which replaces the builder's whole
         * unknown-field set.
         */
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFieldsProto3(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }
}
