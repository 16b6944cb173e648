/*
 * Holds one page of comment reminders: a repeated list of CommentRemind messages, a flag saying
 * whether another page follows, and a read-offset string. Messages come from two paths: the
 * stream-parsing constructor, reached through PARSER and every parseFrom overload, or Builder,
 * whose buildPartial copies its list, flag and string into a new instance. The string is stored as
 * either a String or a UTF-8 ByteString and converted lazily, with each accessor caching the form
 * it produced. Serialization writes only non-default values, and size and hash code are cached
 * after the first computation.
 */
package com.heytap.ugcvideo.pb.message;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code com.heytap.ugcvideo.pb.message.CommentRemindResp}
 */
public final class CommentRemindResp extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.heytap.ugcvideo.pb.message.CommentRemindResp)
        CommentRemindRespOrBuilder {
    public static final long serialVersionUID = 0L;
    // Use CommentRemindResp.newBuilder() to construct.
    private CommentRemindResp(GeneratedMessageV3.Builder<?> builder) {
        // Called only from Builder.buildPartial, which assigns every field right after this; the
        // superclass constructor takes the builder's unknown fields.
        super(builder);
    }
    /**
     * Sets each field to its proto3 default: shared empty list, false, and empty string.
     * DEFAULT_INSTANCE and the parsing constructor both start from this state.
     */
    public CommentRemindResp() {
        commentReminds_ = Collections.emptyList();
        hasNext_ = false;
        readOffsetId_ = "";
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        // These are wire fields whose tags this message does not recognise; writeTo and
        // getSerializedSize include them, so they survive a parse-then-write round trip.
        return this.unknownFields;
    }
    /**
     * Parsing constructor. A tag is the field number shifted left by three, ORed with the wire
     * type, which is how the case labels below map onto the three fields.
     */
    private CommentRemindResp(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Running the no-arg constructor first means any field absent from the input keeps its
        // default value.
        this();
        // A null registry is rejected before any bytes are read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0 records whether commentReminds_ has been replaced by a private ArrayList during
        // this parse; the finally block checks it before wrapping the list.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input, which ends the loop through case 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10). Each record is one
                    // embedded CommentRemind, so a list of three reminders arrives as three tag-10
                    // records, appended in order.
                    case 10: {
                        // The first tag-10 record replaces the shared empty list from the
                        // constructor with a mutable ArrayList; later records reuse that list.
                        if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                            commentReminds_ = new ArrayList<CommentRemind>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        commentReminds_.add(
                                input.readMessage(CommentRemind.parser(), extensionRegistry));
                        break;
                    }
                    // Tag 16 is field 2 as a varint (2 << 3 | 0 = 16); if the field appears more
                    // than once, the last value wins.
                    case 16: {

                        hasNext_ = input.readBool();
                        break;
                    }
                    // Tag 26 is field 3, length-delimited (3 << 3 | 2 = 26). readStringRequireUtf8
                    // throws InvalidProtocolBufferException on invalid UTF-8, so the stored value
                    // is a String.
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        readOffsetId_ = s;
                        break;
                    }
                    default: {
                        // Unrecognised tags are copied into unknownFields; a false return, given
                        // for an end-group tag, stops the loop.
                        if (!parseUnknownFieldProto3(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception, so Builder.mergeFrom can
            // still merge whatever was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped the same way, and they also carry the partial
            // message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // The finally block runs on success and on failure, so even a partial message ends up
            // with an unmodifiable list and built unknown fields.
            if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                commentReminds_ = Collections.unmodifiableList(commentReminds_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
        // The schema descriptor held by MessageCenter; hashCode mixes in its hash, and
        // reflection-based access reads it.
        return com.heytap.ugcvideo.pb.message.MessageCenter.internal_static_com_heytap_ugcvideo_pb_message_CommentRemindResp_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflection accessors to this class and Builder
        // on first use and returns the same table afterwards.
        return com.heytap.ugcvideo.pb.message.MessageCenter.internal_static_com_heytap_ugcvideo_pb_message_CommentRemindResp_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        CommentRemindResp.class, Builder.class);
    }

    /**
     * buildPartial sets this to 0 on every built message; none of the three fields records
     * presence in it.
     */
    public int bitField0_;
    public static final int COMMENTREMINDS_FIELD_NUMBER = 1;
    /**
     * After parsing or buildPartial, this list is either the shared empty list or an unmodifiable
     * wrapper.
     */
    public List<CommentRemind> commentReminds_;

    /**
     * <pre>
     *评论提醒列表
     * </pre>
     *
     * <code>repeated .com.heytap.ugcvideo.pb.message.CommentRemind commentReminds = 1;</code>
     */
    @Override
    public List<CommentRemind> getCommentRemindsList() {
        // Returns the stored list itself, with no copy.
        return commentReminds_;
    }

    /**
     * <pre>
     *评论提醒列表
     * </pre>
     *
     * <code>repeated .com.heytap.ugcvideo.pb.message.CommentRemind commentReminds = 1;</code>
     */
    @Override
    public List<? extends CommentRemindOrBuilder>
    getCommentRemindsOrBuilderList() {
        // The same list doubles as the OrBuilder view, because each element is a CommentRemind.
        return commentReminds_;
    }

    /**
     * <pre>
     *评论提醒列表
     * </pre>
     *
     * <code>repeated .com.heytap.ugcvideo.pb.message.CommentRemind commentReminds = 1;</code>
     */
    @Override
    public int getCommentRemindsCount() {
        return commentReminds_.size();
    }

    /**
     * <pre>
     *评论提醒列表
     * </pre>
     *
     * <code>repeated .com.heytap.ugcvideo.pb.message.CommentRemind commentReminds = 1;</code>
     */
    @Override
    public CommentRemind getCommentReminds(int index) {
        // Throws IndexOutOfBoundsException for any index outside 0 to getCommentRemindsCount() -
        // 1.
        return commentReminds_.get(index);
    }

    /**
     * <pre>
     *评论提醒列表
     * </pre>
     *
     * <code>repeated .com.heytap.ugcvideo.pb.message.CommentRemind commentReminds = 1;</code>
     */
    @Override
    public CommentRemindOrBuilder getCommentRemindsOrBuilder(
            int index) {
        return commentReminds_.get(index);
    }

    public static final int HAS_NEXT_FIELD_NUMBER = 2;
    /**
     * Defaults to false; writeTo puts it on the wire only when it is true.
     */
    public boolean hasNext_;

    /**
     * <pre>
     *是否有下一页
     * </pre>
     *
     * <code>bool hasNext = 2;</code>
     */
    @Override
    public boolean getHasNext() {
        return hasNext_;
    }

    public static final int READ_OFFSET_ID_FIELD_NUMBER = 3;
    /**
     * Holds either a String or a ByteString. The accessors swap in the converted form, and
     * volatile makes that new reference visible to other threads.
     */
    public volatile Object readOffsetId_;

    /**
     * <pre>
     *已读游标
     * </pre>
     *
     * <code>string readOffsetId = 3;</code>
     */
    @Override
    public String getReadOffsetId() {
        // The field is read once into a local, so the type check and the cast always see the same
        // object even if another thread swaps the form.
        Object ref = readOffsetId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            // The decoded String is cached, so later calls return it without decoding again.
            String s = bs.toStringUtf8();

            readOffsetId_ = s;
            return s;
        }
    }

    /**
     * <pre>
     *已读游标
     * </pre>
     *
     * <code>string readOffsetId = 3;</code>
     */
    @Override
    public ByteString
    getReadOffsetIdBytes() {
        Object ref = readOffsetId_;
        if (ref instanceof String) {
            // The encoded bytes are cached. Because writeTo and getSerializedSize call this
            // method, the field holds a ByteString after serialization until getReadOffsetId swaps
            // it back.
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            readOffsetId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Cache for isInitialized: -1 not yet checked, 0 false, 1 true.
     */
    public byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        // The message has no required fields, so the check can only end at true, and the result is
        // cached as 1.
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
        // Elements are written in list order, each as a separate length-delimited field-1 record,
        // which matches what the parser appends.
        for (int i = 0; i < commentReminds_.size(); i++) {
            output.writeMessage(1, commentReminds_.get(i));
        }
        // The proto3 default of false is omitted from the output.
        if (hasNext_ != false) {
            output.writeBool(2, hasNext_);
        }
        // An empty string is skipped. writeString accepts either the String or the ByteString form
        // of the field.
        if (!getReadOffsetIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, readOffsetId_);
        }
        // Unknown fields are written last, so fields this class did not recognise are kept on
        // re-serialization.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. For example, with hasNext true and
        // readOffsetId "abc", the size is 2 (one tag byte plus one bool byte) plus 5 (tag, length
        // and three bytes), giving 7.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        for (int i = 0; i < commentReminds_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, commentReminds_.get(i));
        }
        if (hasNext_ != false) {
            size += CodedOutputStream.computeBoolSize(2, hasNext_);
        }
        if (!getReadOffsetIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, readOffsetId_);
        }
        size += unknownFields.getSerializedSize();
        // The cached size assumes the fields do not change after construction.
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CommentRemindResp)) {
            // Any object that is not a CommentRemindResp is handed to the superclass's generic
            // comparison.
            return super.equals(obj);
        }
        CommentRemindResp other = (CommentRemindResp) obj;

        boolean result = true;
        // Lists are compared element by element, in order.
        result = result && getCommentRemindsList()
                .equals(other.getCommentRemindsList());
        result = result && (getHasNext()
                == other.getHasNext());
        // Strings are compared in decoded form, so a String-backed value and a ByteString-backed
        // value with the same text count as equal.
        result = result && getReadOffsetId()
                .equals(other.getReadOffsetId());
        // Unknown fields are part of equality, so two messages that differ only in unrecognised
        // fields are not equal.
        result = result && unknownFields.equals(other.unknownFields);
        return result;
    }

    @Override
    public int hashCode() {
        // 0 means the hash has not been computed yet; a hash that really is 0 gets recomputed on
        // every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        // The list contributes only when it is non-empty, while hasNext and readOffsetId always
        // contribute, even at their defaults. Equal messages therefore still get equal hashes.
        if (getCommentRemindsCount() > 0) {
            hash = (37 * hash) + COMMENTREMINDS_FIELD_NUMBER;
            hash = (53 * hash) + getCommentRemindsList().hashCode();
        }
        hash = (37 * hash) + HAS_NEXT_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getHasNext());
        hash = (37 * hash) + READ_OFFSET_ID_FIELD_NUMBER;
        hash = (53 * hash) + getReadOffsetId().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every buffer-based overload delegates to PARSER. PARSER parses the data, then rejects a
     * message that is not initialized, which cannot happen here.
     */
    public static CommentRemindResp parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static CommentRemindResp parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CommentRemindResp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static CommentRemindResp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CommentRemindResp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static CommentRemindResp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CommentRemindResp parseFrom(InputStream input)
            throws IOException {
        // parseWithIOException rethrows an underlying IOException directly, rather than leaving it
        // wrapped inside InvalidProtocolBufferException.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static CommentRemindResp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static CommentRemindResp parseDelimitedFrom(InputStream input)
            throws IOException {
        // The delimited form reads a varint length prefix first, so several messages can follow
        // one another in one stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static CommentRemindResp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static CommentRemindResp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static CommentRemindResp parseFrom(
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
        // The default instance's toBuilder returns a fresh, empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(CommentRemindResp prototype) {
        // Copies the prototype's non-default values into a new Builder; the prototype itself is
        // left untouched.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it skips the merge.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(BuilderParent parent) {
        // A Builder created with a parent reports its changes to that parent, which is how it
        // works as a nested builder.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code com.heytap.ugcvideo.pb.message.CommentRemindResp}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.heytap.ugcvideo.pb.message.CommentRemindResp)
            CommentRemindRespOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            // Builder keeps the list in one of two forms. In list form the list sits in
            // commentReminds_, and bit 0 of bitField0_ tells whether it is a private ArrayList. In
            // field-builder form a RepeatedFieldBuilderV3 in commentRemindsBuilder_ holds it, once
            // nested element builders are requested. Each list method branches on which form is
            // active.
            return com.heytap.ugcvideo.pb.message.MessageCenter.internal_static_com_heytap_ugcvideo_pb_message_CommentRemindResp_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return com.heytap.ugcvideo.pb.message.MessageCenter.internal_static_com_heytap_ugcvideo_pb_message_CommentRemindResp_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            CommentRemindResp.class, Builder.class);
        }

        // Construct using com.heytap.ugcvideo.pb.message.CommentRemindResp.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // When the library's alwaysUseFieldBuilders flag is set, the Builder starts in
            // field-builder form.
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getCommentRemindsFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            super.clear();
            // Whichever form is active is cleared. In list form, clearing the bit makes the next
            // edit copy the list, so the shared empty list is never changed in place.
            if (commentRemindsBuilder_ == null) {
                commentReminds_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                commentRemindsBuilder_.clear();
            }
            hasNext_ = false;

            readOffsetId_ = "";

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return com.heytap.ugcvideo.pb.message.MessageCenter.internal_static_com_heytap_ugcvideo_pb_message_CommentRemindResp_descriptor;
        }

        @Override
        public CommentRemindResp getDefaultInstanceForType() {
            return CommentRemindResp.getDefaultInstance();
        }

        @Override
        public CommentRemindResp build() {
            // isInitialized on this message is always true, so build returns the same result as
            // buildPartial.
            CommentRemindResp result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public CommentRemindResp buildPartial() {
            CommentRemindResp result = new CommentRemindResp(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (commentRemindsBuilder_ == null) {
                // The private list is wrapped unmodifiable and the bit cleared, so the new message
                // and this Builder share one list. A later edit on the Builder goes through
                // ensureCommentRemindsIsMutable and copies the list first, so the built message
                // does not change.
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    commentReminds_ = Collections.unmodifiableList(commentReminds_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.commentReminds_ = commentReminds_;
            } else {
                // In field-builder form, the list is produced by building each nested element.
                result.commentReminds_ = commentRemindsBuilder_.build();
            }
            result.hasNext_ = hasNext_;
            result.readOffsetId_ = readOffsetId_;
            // to_bitField0_ is never set, so the built message's bit field is 0.
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            // Returns a Builder copy made by the superclass.
            return super.clone();
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            // This override and the four after it only narrow the return type to Builder; the
            // superclass does the work through the field accessor table.
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A CommentRemindResp takes the typed merge below; any other message goes through the
            // superclass's descriptor-based merge.
            if (other instanceof CommentRemindResp) {
                return mergeFrom((CommentRemindResp) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(CommentRemindResp other) {
            // Merging the default instance would change nothing, so it returns at once.
            if (other == CommentRemindResp.getDefaultInstance()) {
                return this;
            }
            if (commentRemindsBuilder_ == null) {
                // An empty source list adds nothing. If this list is empty, the source's list is
                // shared instead of copied, and the bit is cleared so the first later edit copies
                // it.
                if (!other.commentReminds_.isEmpty()) {
                    if (commentReminds_.isEmpty()) {
                        commentReminds_ = other.commentReminds_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureCommentRemindsIsMutable();
                        commentReminds_.addAll(other.commentReminds_);
                    }
                    onChanged();
                }
            } else {
                if (!other.commentReminds_.isEmpty()) {
                    // An empty field builder is dropped and the source's list is shared. A field
                    // builder is created again only when alwaysUseFieldBuilders is set.
                    if (commentRemindsBuilder_.isEmpty()) {
                        commentRemindsBuilder_.dispose();
                        commentRemindsBuilder_ = null;
                        commentReminds_ = other.commentReminds_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        commentRemindsBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getCommentRemindsFieldBuilder() : null;
                    } else {
                        // A non-empty field builder appends every source element.
                        commentRemindsBuilder_.addAllMessages(other.commentReminds_);
                    }
                }
            }
            // Only non-default values overwrite here. If this Builder has hasNext true and the
            // source has false, the result stays true.
            if (other.getHasNext() != false) {
                setHasNext(other.getHasNext());
            }
            // A non-empty source string replaces this value in whatever form the source holds it,
            // String or ByteString, without converting it.
            if (!other.getReadOffsetId().isEmpty()) {
                readOffsetId_ = other.readOffsetId_;
                onChanged();
            }
            // The source's unknown fields are merged with this Builder's, not substituted for
            // them.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // There are no required fields, so a Builder is always ready to build.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            CommentRemindResp parsedMessage = null;
            try {
                // If parsing fails, the finally block still merges the partly read message before
                // the exception escapes, so fields read before the error are kept.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (CommentRemindResp) e.getUnfinishedMessage();
                // unwrapIOException rethrows the original IOException when the failure came from
                // the stream rather than from malformed data.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        /**
         * Bit 0 set means commentReminds_ is a private ArrayList owned by this Builder and can be
         * edited in place.
         */
        public int bitField0_;

        /**
         * Starts as the shared empty list, which is never modified; the first edit replaces it
         * with a copy.
         */
        public List<CommentRemind> commentReminds_ =
                Collections.emptyList();

        /**
         * Copy-on-write. For example, after mergeFrom shares another message's three-element list,
         * the first add copies those three into a new ArrayList, sets the bit, and then appends
         * the fourth element.
         */
        private void ensureCommentRemindsIsMutable() {
            if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                commentReminds_ = new ArrayList<CommentRemind>(commentReminds_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Null until getCommentRemindsFieldBuilder first runs; from then on commentReminds_ is
         * null, and all list access goes through this field builder.
         */
        public RepeatedFieldBuilderV3<
                CommentRemind, CommentRemind.Builder, CommentRemindOrBuilder> commentRemindsBuilder_;

        /**
         * <pre>
         *评论提醒列表
         * </pre>
         *
         * <code>repeated .com.heytap.ugcvideo.pb.message.CommentRemind commentReminds = 1;</code>
         */
        @Override
        public List<CommentRemind> getCommentRemindsList() {
            if (commentRemindsBuilder_ == null) {
                // The list is returned as an unmodifiable view, so callers cannot change it
                // without going through ensureCommentRemindsIsMutable.
                return Collections.unmodifiableList(commentReminds_);
            } else {
                return commentRemindsBuilder_.getMessageList();
            }
        }

        /**
         * <pre>
         *评论提醒列表
         * </pre>
         *
         * <code>repeated .com.heytap.ugcvideo.pb.message.CommentRemind commentReminds = 1;</code>
         */
        @Override
        public int getCommentRemindsCount() {
            if (commentRemindsBuilder_ == null) {
                return commentReminds_.size();
            } else {
                return commentRemindsBuilder_.getCount();
            }
        }

        /**
         * <pre>
         *评论提醒列表
         * </pre>
         *
         * <code>repeated .com.heytap.ugcvideo.pb.message.CommentRemind commentReminds = 1;</code>
         */
        @Override
        public CommentRemind getCommentReminds(int index) {
            if (commentRemindsBuilder_ == null) {
                return commentReminds_.get(index);
            } else {
                return commentRemindsBuilder_.getMessage(index);
            }
        }

        /**
         * <pre>
         *评论提醒列表
         * </pre>
         *
         * <code>repeated .com.heytap.ugcvideo.pb.message.CommentRemind commentReminds = 1;</code>
         */
        public Builder setCommentReminds(
                int index, CommentRemind value) {
            if (commentRemindsBuilder_ == null) {
                // In list form the null check happens here, before the list is copied, so a
                // rejected call leaves the list unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCommentRemindsIsMutable();
                commentReminds_.set(index, value);
                onChanged();
            } else {
                commentRemindsBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <pre>
         *评论提醒列表
         * </pre>
         *
         * <code>repeated .com.heytap.ugcvideo.pb.message.CommentRemind commentReminds = 1;</code>
         */
        public Builder setCommentReminds(
                int index, CommentRemind.Builder builderForValue) {
            if (commentRemindsBuilder_ == null) {
                ensureCommentRemindsIsMutable();
                // builderForValue is built at the time of the call, so later changes to that
                // builder do not reach this list.
                commentReminds_.set(index, builderForValue.build());
                onChanged();
            } else {
                commentRemindsBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         *评论提醒列表
         * </pre>
         *
         * <code>repeated .com.heytap.ugcvideo.pb.message.CommentRemind commentReminds = 1;</code>
         */
        public Builder addCommentReminds(CommentRemind value) {
            if (commentRemindsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCommentRemindsIsMutable();
                commentReminds_.add(value);
                onChanged();
            } else {
                commentRemindsBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <pre>
         *评论提醒列表
         * </pre>
         *
         * <code>repeated .com.heytap.ugcvideo.pb.message.CommentRemind commentReminds = 1;</code>
         */
        public Builder addCommentReminds(
                int index, CommentRemind value) {
            if (commentRemindsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCommentRemindsIsMutable();
                // ArrayList.add throws IndexOutOfBoundsException unless index is between 0 and the
                // current size, inclusive.
                commentReminds_.add(index, value);
                onChanged();
            } else {
                commentRemindsBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <pre>
         *评论提醒列表
         * </pre>
         *
         * <code>repeated .com.heytap.ugcvideo.pb.message.CommentRemind commentReminds = 1;</code>
         */
        public Builder addCommentReminds(
                CommentRemind.Builder builderForValue) {
            if (commentRemindsBuilder_ == null) {
                ensureCommentRemindsIsMutable();
                commentReminds_.add(builderForValue.build());
                onChanged();
            } else {
                commentRemindsBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         *评论提醒列表
         * </pre>
         *
         * <code>repeated .com.heytap.ugcvideo.pb.message.CommentRemind commentReminds = 1;</code>
         */
        public Builder addCommentReminds(
                int index, CommentRemind.Builder builderForValue) {
            if (commentRemindsBuilder_ == null) {
                ensureCommentRemindsIsMutable();
                commentReminds_.add(index, builderForValue.build());
                onChanged();
            } else {
                commentRemindsBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         *评论提醒列表
         * </pre>
         *
         * <code>repeated .com.heytap.ugcvideo.pb.message.CommentRemind commentReminds = 1;</code>
         */
        public Builder addAllCommentReminds(
                Iterable<? extends CommentRemind> values) {
            if (commentRemindsBuilder_ == null) {
                ensureCommentRemindsIsMutable();
                // The values are appended after any existing elements, in iteration order.
                AbstractMessageLite.Builder.addAll(
                        values, commentReminds_);
                onChanged();
            } else {
                commentRemindsBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <pre>
         *评论提醒列表
         * </pre>
         *
         * <code>repeated .com.heytap.ugcvideo.pb.message.CommentRemind commentReminds = 1;</code>
         */
        public Builder clearCommentReminds() {
            if (commentRemindsBuilder_ == null) {
                // The field is reset to the shared empty list instead of being cleared in place,
                // because the current list may still be shared with a built message.
                commentReminds_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                commentRemindsBuilder_.clear();
            }
            return this;
        }

        /**
         * <pre>
         *评论提醒列表
         * </pre>
         *
         * <code>repeated .com.heytap.ugcvideo.pb.message.CommentRemind commentReminds = 1;</code>
         */
        public Builder removeCommentReminds(int index) {
            if (commentRemindsBuilder_ == null) {
                ensureCommentRemindsIsMutable();
                // Removing shifts later elements down by one; an index outside the list throws
                // IndexOutOfBoundsException.
                commentReminds_.remove(index);
                onChanged();
            } else {
                commentRemindsBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <pre>
         *评论提醒列表
         * </pre>
         *
         * <code>repeated .com.heytap.ugcvideo.pb.message.CommentRemind commentReminds = 1;</code>
         */
        public CommentRemind.Builder getCommentRemindsBuilder(
                int index) {
            // Switches the Builder into field-builder form if it is not already; the returned
            // nested builder edits that element in place.
            return getCommentRemindsFieldBuilder().getBuilder(index);
        }

        /**
         * <pre>
         *评论提醒列表
         * </pre>
         *
         * <code>repeated .com.heytap.ugcvideo.pb.message.CommentRemind commentReminds = 1;</code>
         */
        @Override
        public CommentRemindOrBuilder getCommentRemindsOrBuilder(
                int index) {
            if (commentRemindsBuilder_ == null) {
                return commentReminds_.get(index);
            } else {
                return commentRemindsBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <pre>
         *评论提醒列表
         * </pre>
         *
         * <code>repeated .com.heytap.ugcvideo.pb.message.CommentRemind commentReminds = 1;</code>
         */
        @Override
        public List<? extends CommentRemindOrBuilder>
        getCommentRemindsOrBuilderList() {
            if (commentRemindsBuilder_ != null) {
                return commentRemindsBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(commentReminds_);
            }
        }

        /**
         * <pre>
         *评论提醒列表
         * </pre>
         *
         * <code>repeated .com.heytap.ugcvideo.pb.message.CommentRemind commentReminds = 1;</code>
         */
        public CommentRemind.Builder addCommentRemindsBuilder() {
            // Appends a default CommentRemind and returns its nested builder; edits made through
            // that builder show up in this list.
            return getCommentRemindsFieldBuilder().addBuilder(
                    CommentRemind.getDefaultInstance());
        }

        /**
         * <pre>
         *评论提醒列表
         * </pre>
         *
         * <code>repeated .com.heytap.ugcvideo.pb.message.CommentRemind commentReminds = 1;</code>
         */
        public CommentRemind.Builder addCommentRemindsBuilder(
                int index) {
            return getCommentRemindsFieldBuilder().addBuilder(
                    index, CommentRemind.getDefaultInstance());
        }

        /**
         * <pre>
         *评论提醒列表
         * </pre>
         *
         * <code>repeated .com.heytap.ugcvideo.pb.message.CommentRemind commentReminds = 1;</code>
         */
        public List<CommentRemind.Builder>
        getCommentRemindsBuilderList() {
            // Also switches the Builder into field-builder form, and returns the nested builders
            // for every element.
            return getCommentRemindsFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilderV3<
                CommentRemind, CommentRemind.Builder, CommentRemindOrBuilder>
        getCommentRemindsFieldBuilder() {
            if (commentRemindsBuilder_ == null) {
                // The current list is handed over together with bit 0, so the field builder knows
                // whether it owns the list or must copy it before its first edit; the parent and
                // isClean() let its changes reach this Builder.
                commentRemindsBuilder_ = new RepeatedFieldBuilderV3<>(
                        commentReminds_,
                        ((bitField0_ & 0x00000001) == 0x00000001),
                        getParentForChildren(),
                        isClean());
                // From here on the field builder is the only holder of the list; mergeFrom is the
                // only method that can drop the field builder again.
                commentReminds_ = null;
            }
            return commentRemindsBuilder_;
        }

        public boolean hasNext_;

        /**
         * <pre>
         *是否有下一页
         * </pre>
         *
         * <code>bool hasNext = 2;</code>
         */
        @Override
        public boolean getHasNext() {
            return hasNext_;
        }

        /**
         * <pre>
         *是否有下一页
         * </pre>
         *
         * <code>bool hasNext = 2;</code>
         */
        public Builder setHasNext(boolean value) {

            // A primitive cannot be null, so no check is needed; any value, including false, is
            // stored.
            hasNext_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *是否有下一页
         * </pre>
         *
         * <code>bool hasNext = 2;</code>
         */
        public Builder clearHasNext() {

            hasNext_ = false;
            onChanged();
            return this;
        }

        /**
         * Holds either a String or a ByteString, converted lazily in the same way as the message's
         * field.
         */
        public Object readOffsetId_ = "";

        /**
         * <pre>
         *已读游标
         * </pre>
         *
         * <code>string readOffsetId = 3;</code>
         */
        @Override
        public String getReadOffsetId() {
            Object ref = readOffsetId_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                readOffsetId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         *已读游标
         * </pre>
         *
         * <code>string readOffsetId = 3;</code>
         */
        @Override
        public ByteString
        getReadOffsetIdBytes() {
            Object ref = readOffsetId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                readOffsetId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         *已读游标
         * </pre>
         *
         * <code>string readOffsetId = 3;</code>
         */
        public Builder setReadOffsetId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            readOffsetId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string readOffsetId = 3;</code>
         */
        public Builder clearReadOffsetId() {
            // Resets the field to the default instance's value, the empty string.
            readOffsetId_ = getDefaultInstance().getReadOffsetId();
            onChanged();
            return this;
        }

        /**
         * <pre>
         *已读游标
         * </pre>
         *
         * <code>string readOffsetId = 3;</code>
         */
        public Builder setReadOffsetIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid
            // UTF-8, matching the UTF-8 requirement the parser applies to field 3.
            checkByteStringIsUtf8(value);

            readOffsetId_ = value;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // setUnknownFieldsProto3 is the superclass's setter for proto3 messages.
            return super.setUnknownFieldsProto3(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        // @@protoc_insertion_point(builder_scope:com.heytap.ugcvideo.pb.message.CommentRemindResp)
    }

    // @@protoc_insertion_point(class_scope:com.heytap.ugcvideo.pb.message.CommentRemindResp)
    public static final CommentRemindResp DEFAULT_INSTANCE;
    static {
        // Created once by the no-arg constructor. newBuilder, toBuilder and mergeFrom compare
        // against it by identity to skip needless copying.
        DEFAULT_INSTANCE = new CommentRemindResp();
    }

    public static CommentRemindResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Parser<CommentRemindResp>
            PARSER = new AbstractParser<CommentRemindResp>() {
        @Override
        public CommentRemindResp parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // parsePartialFrom is the entry point that every parseFrom overload reaches; each call
            // builds a new message with the parsing constructor.
            return new CommentRemindResp(input, extensionRegistry);
        }
    };

    public static Parser<CommentRemindResp> parser() {
        return PARSER;
    }

    @Override
    public Parser<CommentRemindResp> getParserForType() {
        return PARSER;
    }

    @Override
    public CommentRemindResp getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
