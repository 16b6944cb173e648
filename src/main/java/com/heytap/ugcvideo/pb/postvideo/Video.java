/*
 * Defines an immutable message holding one video's title, width, height, duration, size, a cover
 * flag and a key, plus a mutable Builder that assembles it. Bytes enter through the static
 * parseFrom methods or Builder.mergeFrom. Both reach PARSER, which runs the stream constructor to
 * fill the fields tag by tag. Output goes through writeTo and getSerializedSize. Both skip fields
 * that hold their default value, so a zero, false or empty value is never written and reads back
 * as that same default. The two string fields are kept as a String or a ByteString, converted
 * lazily and cached in place by the getters of both classes.
 */
package com.heytap.ugcvideo.pb.postvideo;

import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Descriptors;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Message;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.heytap.ugcvideo.pb.postvideo.Video}
 */
public final class Video extends
    GeneratedMessageV3 implements
    VideoOrBuilder {
    public static final long serialVersionUID = 0L;
    // Use Video.newBuilder() to construct.
    private Video(GeneratedMessageV3.Builder<?> builder) {
        // The superclass constructor takes the builder's unknown fields. The seven field values
        // are not copied here; Builder.buildPartial assigns them right after this returns.
        super(builder);
    }

    /**
     * Sets every field to its default, the same values writeTo treats as absent. DEFAULT_INSTANCE
     * uses this constructor, and so does the parsing constructor as its first step.
     */
    public Video() {
        title_ = "";
        videoWidth_ = 0;
        videoHeight_ = 0;
        duration_ = 0;
        videoSize_ = 0;
        hasCover_ = false;
        videoKey_ = "";
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Returns the tags the parser did not recognize, kept so they are written back out by
        // writeTo and compared in equals.
        return this.unknownFields;
    }

    /**
     * Reads fields until end of input or an end-group tag. Each tag is (field number << 3) | wire
     * type. Any field missing from the input keeps the default set by this().
     */
    private Video(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the no-arg constructor first, so a field absent from the input holds "", 0 or false
        // rather than a Java default such as null for the string fields.
        this();
        // A null registry is rejected up front, before any bytes are consumed.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
            UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 once the input is exhausted, which the case 0 branch turns
                // into the end of the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // An unrecognized tag is copied into unknownFields.
                        // parseUnknownFieldProto3 returns false for an end-group tag, which stops
                        // parsing just as the end of input does.
                        if (!parseUnknownFieldProto3(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2, a length-delimited value: 1 << 3 | 2 =
                    // 10. The bytes must be valid UTF-8 or readStringRequireUtf8 throws
                    // InvalidProtocolBufferException.
                    case 10: {
                        java.lang.String s = input.readStringRequireUtf8();

                        // If the same field appears twice, the later value overwrites the earlier
                        // one, so the last occurrence wins.
                        title_ = s;
                        break;
                    }
                    // Tags 16, 24, 32 and 40 are fields 2 to 5 with wire type 0, a varint. For
                    // example, 2 << 3 | 0 = 16.
                    case 16: {

                        videoWidth_ = input.readInt32();
                        break;
                    }
                    case 24: {

                        videoHeight_ = input.readInt32();
                        break;
                    }
                    case 32: {

                        duration_ = input.readInt32();
                        break;
                    }
                    case 40: {

                        videoSize_ = input.readInt32();
                        break;
                    }
                    case 48: {

                        // Tag 48 is field 6 as a varint; readBool treats any nonzero varint as
                        // true.
                        hasCover_ = input.readBool();
                        break;
                    }
                    // Tag 58 is field 7, length-delimited: 7 << 3 | 2 = 58. It gets the same UTF-8
                    // check as the title.
                    case 58: {
                        java.lang.String s = input.readStringRequireUtf8();

                        videoKey_ = s;
                        break;
                    }
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception, so Builder.mergeFrom can still
            // merge whatever fields were read before the failure.
            e.setUnfinishedMessage(this);
            throw e;
        } catch (java.io.IOException e) {
            // Any other I/O failure is wrapped in InvalidProtocolBufferException, so callers of this constructor only ever see
            // that one exception type.
            com.google.protobuf.InvalidProtocolBufferException exception = new com.google.protobuf.InvalidProtocolBufferException(
                e);
            exception.setUnfinishedMessage(this);
            throw exception;
        } finally {
            // Runs on success and on failure alike, so even an unfinished message carries the
            // unknown fields collected so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor is held by PostVideo and shared by this class and its Builder.
        return PostVideo.internal_static_com_heytap_ugcvideo_pb_postvideo_Video_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Accessors are set up lazily on first use; the reflective calls such as Builder.setField
        // go through this table.
        GeneratedMessageV3.FieldAccessorTable table = PostVideo.internal_static_com_heytap_ugcvideo_pb_postvideo_Video_fieldAccessorTable;
        table.ensureFieldAccessorsInitialized(
                Video.class, Builder.class);
        return table;
    }

    /**
     * Matches the number encoded in tag 10 and mixed into hashCode.
     */
    public static final int TITLE_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString, whichever form was last asked for. It is volatile so a form
     * cached by one thread is seen by the others.
     */
    public volatile java.lang.Object title_;

    /**
     * <pre>
     * 视频标题
     * </pre>
     *
     * <code>string title = 1;</code>
     */
    @Override
    public String getTitle() {
        // Decodes a ByteString once and keeps the String, so later calls skip the conversion.
        java.lang.Object ref = title_;
        // A String is returned as is. Otherwise the value must be a ByteString, because the
        // parser, the setters and buildPartial store only those two types.
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                (ByteString) ref;
            String s = bs.toStringUtf8();
            title_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 视频标题
     * </pre>
     *
     * <code>string title = 1;</code>
     */
    @Override
    public ByteString
        getTitleBytes() {
        // Encodes a String once and keeps the ByteString. writeTo and getSerializedSize rely on this cache.
        java.lang.Object ref = title_;
        if (ref instanceof String) {
            ByteString b =
                ByteString.copyFromUtf8(
                    (java.lang.String) ref);
            title_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int VIDEO_WIDTH_FIELD_NUMBER = 2;
    public int videoWidth_;

    /**
     * <pre>
     * 视频宽度
     * </pre>
     *
     * <code>int32 video_width = 2;</code>
     */
    @Override
    public int getVideoWidth() {
        return videoWidth_;
    }

    public static final int VIDEO_HEIGHT_FIELD_NUMBER = 3;
    public int videoHeight_;

    /**
     * <pre>
     * 视频高度
     * </pre>
     *
     * <code>int32 video_height = 3;</code>
     */
    @Override
    public int getVideoHeight() {
        return videoHeight_;
    }

    public static final int DURATION_FIELD_NUMBER = 4;
    public int duration_;

    /**
     * <pre>
     * 视频时长
     * </pre>
     *
     * <code>int32 duration = 4;</code>
     */
    @Override
    public int getDuration() {
        return duration_;
    }

    public static final int VIDEO_SIZE_FIELD_NUMBER = 5;
    public int videoSize_;

    /**
     * <pre>
     * 视频大小
     * </pre>
     *
     * <code>int32 video_size = 5;</code>
     */
    @Override
    public int getVideoSize() {
        return videoSize_;
    }

    public static final int HAS_COVER_FIELD_NUMBER = 6;
    public boolean hasCover_;

    /**
     * <pre>
     * 是否添加封面
     * </pre>
     *
     * <code>bool has_cover = 6;</code>
     */
    @Override
    public boolean getHasCover() {
        return hasCover_;
    }

    public static final int VIDEO_KEY_FIELD_NUMBER = 7;
    /**
     * Holds a String or a ByteString in the same way as title_, with the same volatile visibility
     * across threads.
     */
    public volatile java.lang.Object videoKey_;

    /**
     * <pre>
     * 视频key
     * </pre>
     *
     * <code>string video_key = 7;</code>
     */
    @Override
    public String getVideoKey() {
        // Decodes a ByteString once and stores the String back, so later calls skip the
        // conversion.
        java.lang.Object ref = videoKey_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                (ByteString) ref;
            String s = bs.toStringUtf8();
            videoKey_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 视频key
     * </pre>
     *
     * <code>string video_key = 7;</code>
     */
    @Override
    public ByteString
        getVideoKeyBytes() {
        // Encodes a String once and keeps the ByteString, which writeTo and getSerializedSize then
        // reuse.
        java.lang.Object ref = videoKey_;
        if (ref instanceof String) {
            ByteString b =
                ByteString.copyFromUtf8(
                    (java.lang.String) ref);
            videoKey_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Caches the result of isInitialized: -1 means not yet computed, 1 means true and 0 means
     * false.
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

        // The message declares no required fields, so nothing is checked and the first call stores
        // 1.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
        // Calling getTitleBytes first caches the encoded bytes in title_, so writeString can write
        // them without encoding again. Fields are written in ascending field-number order.
        if (!getTitleBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, title_);
        }
        // A value of 0 is skipped. It costs no bytes, and the reader's default of 0 restores it.
        if (videoWidth_ != 0) {
            output.writeInt32(2, videoWidth_);
        }
        if (videoHeight_ != 0) {
            output.writeInt32(3, videoHeight_);
        }
        if (duration_ != 0) {
            output.writeInt32(4, duration_);
        }
        if (videoSize_ != 0) {
            output.writeInt32(5, videoSize_);
        }
        if (hasCover_ != false) {
            output.writeBool(6, hasCover_);
        }
        if (!getVideoKeyBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 7, videoKey_);
        }
        // Unknown fields kept from parsing go out last, after all the known fields.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first computation. This works because the message never
        // changes after it is built.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!getTitleBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, title_);
        }
        if (videoWidth_ != 0) {
            // For example, a width of 1280 costs 1 tag byte plus a 2-byte varint, 3 bytes in all.
            // A negative width such as -1 is sign-extended to 10 varint bytes, 11 in all.
            size += CodedOutputStream.computeInt32Size(2, videoWidth_);
        }
        if (videoHeight_ != 0) {
            size += CodedOutputStream.computeInt32Size(3, videoHeight_);
        }
        if (duration_ != 0) {
            size += CodedOutputStream.computeInt32Size(4, duration_);
        }
        if (videoSize_ != 0) {
            size += CodedOutputStream.computeInt32Size(5, videoSize_);
        }
        if (hasCover_ != false) {
            size += CodedOutputStream.computeBoolSize(6, hasCover_);
        }
        if (!getVideoKeyBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(7, videoKey_);
        }
        size += unknownFields.getSerializedSize();
        // Stores the total so later calls, including those made while writing delimited output,
        // return it at once.
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Two Video objects are equal when all seven fields and their unknown fields match.
        // Comparing a message with itself succeeds at once.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Video)) {
            // A non-Video argument is handed to the superclass comparison instead of returning
            // false here.
            return super.equals(obj);
        }
        Video other = (Video) obj;

        boolean result = true;
        // Compares the decoded strings, so a title held as a String in one message and as a
        // ByteString in the other still counts as equal.
        result = result && getTitle()
            .equals(other.getTitle());
        result = result && (getVideoWidth()
            == other.getVideoWidth());
        result = result && (getVideoHeight()
            == other.getVideoHeight());
        result = result && (getDuration()
            == other.getDuration());
        result = result && (getVideoSize()
            == other.getVideoSize());
        result = result && (getHasCover()
            == other.getHasCover());
        result = result && getVideoKey()
            .equals(other.getVideoKey());
        result = result && unknownFields.equals(other.unknownFields);
        return result;
    }

    @Override
    public int hashCode() {
        // A stored 0 means not yet computed. A hash that really comes out as 0 is therefore
        // recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixing in the descriptor's hash keeps this message type apart from another type that
        // happens to hold equal field values.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + TITLE_FIELD_NUMBER;
        hash = (53 * hash) + getTitle().hashCode();
        hash = (37 * hash) + VIDEO_WIDTH_FIELD_NUMBER;
        hash = (53 * hash) + getVideoWidth();
        hash = (37 * hash) + VIDEO_HEIGHT_FIELD_NUMBER;
        hash = (53 * hash) + getVideoHeight();
        hash = (37 * hash) + DURATION_FIELD_NUMBER;
        hash = (53 * hash) + getDuration();
        hash = (37 * hash) + VIDEO_SIZE_FIELD_NUMBER;
        hash = (53 * hash) + getVideoSize();
        hash = (37 * hash) + HAS_COVER_FIELD_NUMBER;
        // Internal.hashBoolean maps true and false to two fixed ints, since a boolean cannot be
        // added to an int directly.
        hash = (53 * hash) + Internal.hashBoolean(
            getHasCover());
        hash = (37 * hash) + VIDEO_KEY_FIELD_NUMBER;
        hash = (53 * hash) + getVideoKey().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Each parseFrom overload hands its input to PARSER, which builds the message and throws
     * InvalidProtocolBufferException on malformed bytes.
     */
    public static Video parseFrom(
            ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static Video parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Video parseFrom(
            ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static Video parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Video parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static Video parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream overloads go through parseWithIOException, so a failure in the underlying stream
     * surfaces as a plain IOException.
     */
    public static Video parseFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
    }
    public static Video parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes. This allows several
     * messages to be read back to back from one stream.
     */
    public static Video parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input);
    }
    public static Video parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static Video parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
    }
    public static Video parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // Because the receiver is DEFAULT_INSTANCE, toBuilder returns a fresh, empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Video prototype) {
        // Starts from an empty builder and merges the prototype in, so only its non-default fields
        // and its unknown fields are copied.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped for it. Any other
        // message has its non-default fields merged into the new builder.
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        // A builder created with a parent passes its changes up to that parent through onChanged.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code com.heytap.ugcvideo.pb.postvideo.Video}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<
            Builder> implements
            VideoOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return PostVideo.internal_static_com_heytap_ugcvideo_pb_postvideo_Video_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = PostVideo.internal_static_com_heytap_ugcvideo_pb_postvideo_Video_fieldAccessorTable;
            table.ensureFieldAccessorsInitialized(
                    Video.class, Builder.class);
            return table;
        }

        // Construct using com.heytap.ugcvideo.pb.postvideo.Video.newBuilder()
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
            // Resets every field to the same defaults as the no-arg Video constructor. The call to
            // super.clear also drops any unknown fields.
            super.clear();
            title_ = "";

            videoWidth_ = 0;

            videoHeight_ = 0;

            duration_ = 0;

            videoSize_ = 0;

            hasCover_ = false;

            videoKey_ = "";

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return PostVideo.internal_static_com_heytap_ugcvideo_pb_postvideo_Video_descriptor;
        }

        @Override
        public Video getDefaultInstanceForType() {
            return Video.getDefaultInstance();
        }

        @Override
        public Video build() {
            // Video.isInitialized has no required fields to check, so in practice build returns
            // the same message that buildPartial does.
            Video result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Video buildPartial() {
            // Copies each field into a new message. The string fields are copied by reference,
            // whether they hold a String or a ByteString.
            Video result = new Video(this);
            result.title_ = title_;
            result.videoWidth_ = videoWidth_;
            result.videoHeight_ = videoHeight_;
            result.duration_ = duration_;
            result.videoSize_ = videoSize_;
            result.hasCover_ = hasCover_;
            result.videoKey_ = videoKey_;
            // onBuilt runs after the copy is complete, so the builder's listener hears about a
            // finished message.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            // super.clone returns the base Builder type; the cast gives callers this Builder type
            // back.
            return (Builder) super.clone();
        }
        @Override
        public Builder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
            // This and the following reflective overrides only narrow the return type to Builder
            // so that chained calls keep compiling.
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
            int index,
            java.lang.Object value) {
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
            // Another Video takes the field-by-field path below. Any other message is merged
            // reflectively by the superclass.
            if (other instanceof Video) {
                return mergeFrom((Video) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(Video other) {
            // Merging the default instance would change nothing, so it returns at once without
            // calling onChanged.
            if (other == Video.getDefaultInstance()) {
                return this;
            }
            if (!other.getTitle().isEmpty()) {
                // Copies the stored object itself, String or ByteString, rather than the decoded title.
                title_ = other.title_;
                onChanged();
            }
            // Only non-default values are copied, so a merge can never reset a field. For example,
            // a builder width of 720 merged with an incoming width of 0 stays 720.
            if (other.getVideoWidth() != 0) {
                setVideoWidth(other.getVideoWidth());
            }
            if (other.getVideoHeight() != 0) {
                setVideoHeight(other.getVideoHeight());
            }
            if (other.getDuration() != 0) {
                setDuration(other.getDuration());
            }
            if (other.getVideoSize() != 0) {
                setVideoSize(other.getVideoSize());
            }
            if (other.getHasCover() != false) {
                setHasCover(other.getHasCover());
            }
            if (!other.getVideoKey().isEmpty()) {
                videoKey_ = other.videoKey_;
                onChanged();
            }
            // Unknown fields from both sides are combined rather than replaced.
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // The builder has no required fields either, so it reports itself ready to build at
            // all times.
            return true;
        }

        @Override
        public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            Video parsedMessage = null;
            try {
                // Parses a whole message first and only then merges it, rather than writing into
                // this builder field by field.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // On a parse error the partly read message is taken from the exception.
                // unwrapIOException rethrows the underlying IOException when one caused the
                // failure.
                parsedMessage = (Video) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    // The finally block merges whatever was parsed, even when the parse failed. A
                    // caller that catches the exception still finds the fields read before the
                    // error.
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Starts as "" and holds a String or a ByteString, the same convention as Video.title_.
         */
        public java.lang.Object title_ = "";
        /**
         * <pre>
         * 视频标题
         * </pre>
         *
         * <code>string title = 1;</code>
         */
        @Override
        public String getTitle() {
            java.lang.Object ref = title_;
            // Same lazy conversion as Video.getTitle, with the test inverted: a ByteString is
            // decoded and cached as a String.
            if (!(ref instanceof String)) {
                ByteString bs =
                    (ByteString) ref;
                String s = bs.toStringUtf8();
                title_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 视频标题
         * </pre>
         *
         * <code>string title = 1;</code>
         */
        @Override
        public ByteString
            getTitleBytes() {
            java.lang.Object ref = title_;
            if (ref instanceof String) {
                ByteString b =
                    ByteString.copyFromUtf8(
                        (java.lang.String) ref);
                title_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * 视频标题
         * </pre>
         *
         * <code>string title = 1;</code>
         */
        public Builder setTitle(
            String value) {
            // A null title is rejected, since the empty string is the value that means absent.
            if (value == null) {
                throw new NullPointerException();
            }

            title_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 视频标题
         * </pre>
         *
         * <code>string title = 1;</code>
         */
        public Builder clearTitle() {

            // Restores the default instance's title, which is "". writeTo would skip that value.
            title_ = getDefaultInstance().getTitle();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 视频标题
         * </pre>
         *
         * <code>string title = 1;</code>
         */
        public Builder setTitleBytes(
            ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws when the bytes are not valid UTF-8, keeping the same rule the parser enforces
            // with readStringRequireUtf8.
            AbstractMessageLite.checkByteStringIsUtf8(value);

            title_ = value;
            onChanged();
            return this;
        }

        public int videoWidth_;
        /**
         * <pre>
         * 视频宽度
         * </pre>
         *
         * <code>int32 video_width = 2;</code>
         */
        @Override
        public int getVideoWidth() {
            return videoWidth_;
        }

        /**
         * <pre>
         * 视频宽度
         * </pre>
         *
         * <code>int32 video_width = 2;</code>
         */
        public Builder setVideoWidth(int value) {

            // Any int is accepted, including 0 and negative values. A value of 0 will not be
            // serialized and reads back as 0.
            videoWidth_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 视频宽度
         * </pre>
         *
         * <code>int32 video_width = 2;</code>
         */
        public Builder clearVideoWidth() {

            videoWidth_ = 0;
            onChanged();
            return this;
        }

        public int videoHeight_;
        /**
         * <pre>
         * 视频高度
         * </pre>
         *
         * <code>int32 video_height = 3;</code>
         */
        @Override
        public int getVideoHeight() {
            return videoHeight_;
        }

        /**
         * <pre>
         * 视频高度
         * </pre>
         *
         * <code>int32 video_height = 3;</code>
         */
        public Builder setVideoHeight(int value) {

            videoHeight_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 视频高度
         * </pre>
         *
         * <code>int32 video_height = 3;</code>
         */
        public Builder clearVideoHeight() {

            videoHeight_ = 0;
            onChanged();
            return this;
        }

        public int duration_;
        /**
         * <pre>
         * 视频时长
         * </pre>
         *
         * <code>int32 duration = 4;</code>
         */
        @Override
        public int getDuration() {
            return duration_;
        }

        /**
         * <pre>
         * 视频时长
         * </pre>
         *
         * <code>int32 duration = 4;</code>
         */
        public Builder setDuration(int value) {

            duration_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 视频时长
         * </pre>
         *
         * <code>int32 duration = 4;</code>
         */
        public Builder clearDuration() {

            duration_ = 0;
            onChanged();
            return this;
        }

        public int videoSize_;
        /**
         * <pre>
         * 视频大小
         * </pre>
         *
         * <code>int32 video_size = 5;</code>
         */
        @Override
        public int getVideoSize() {
            return videoSize_;
        }

        /**
         * <pre>
         * 视频大小
         * </pre>
         *
         * <code>int32 video_size = 5;</code>
         */
        public Builder setVideoSize(int value) {

            videoSize_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 视频大小
         * </pre>
         *
         * <code>int32 video_size = 5;</code>
         */
        public Builder clearVideoSize() {

            videoSize_ = 0;
            onChanged();
            return this;
        }

        public boolean hasCover_;
        /**
         * <pre>
         * 是否添加封面
         * </pre>
         *
         * <code>bool has_cover = 6;</code>
         */
        @Override
        public boolean getHasCover() {
            return hasCover_;
        }

        /**
         * <pre>
         * 是否添加封面
         * </pre>
         *
         * <code>bool has_cover = 6;</code>
         */
        public Builder setHasCover(boolean value) {

            // Only true reaches the output. Setting false makes the field indistinguishable from
            // one that was never set.
            hasCover_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 是否添加封面
         * </pre>
         *
         * <code>bool has_cover = 6;</code>
         */
        public Builder clearHasCover() {

            hasCover_ = false;
            onChanged();
            return this;
        }

        public java.lang.Object videoKey_ = "";
        /**
         * <pre>
         * 视频key
         * </pre>
         *
         * <code>string video_key = 7;</code>
         */
        @Override
        public String getVideoKey() {
            java.lang.Object ref = videoKey_;
            if (!(ref instanceof String)) {
                ByteString bs =
                    (ByteString) ref;
                String s = bs.toStringUtf8();
                videoKey_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 视频key
         * </pre>
         *
         * <code>string video_key = 7;</code>
         */
        @Override
        public ByteString
            getVideoKeyBytes() {
            java.lang.Object ref = videoKey_;
            if (ref instanceof String) {
                ByteString b =
                    ByteString.copyFromUtf8(
                        (java.lang.String) ref);
                videoKey_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * 视频key
         * </pre>
         *
         * <code>string video_key = 7;</code>
         */
        public Builder setVideoKey(
            String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            videoKey_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 视频key
         * </pre>
         *
         * <code>string video_key = 7;</code>
         */
        public Builder clearVideoKey() {

            // Restores the default key "", which writeTo omits from the output.
            videoKey_ = getDefaultInstance().getVideoKey();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 视频key
         * </pre>
         *
         * <code>string video_key = 7;</code>
         */
        public Builder setVideoKeyBytes(
            ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8, the same check the parser applies to tag 58.
            AbstractMessageLite.checkByteStringIsUtf8(value);

            videoKey_ = value;
            onChanged();
            return this;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Uses the proto3 variant of the superclass method to replace the builder's unknown
            // fields.
            return super.setUnknownFieldsProto3(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

    }

    public static final Video DEFAULT_INSTANCE;
    static {
        // A shared empty message, used by getDefaultInstance, newBuilder, the merge shortcut and
        // the clear methods.
        DEFAULT_INSTANCE = new Video();
    }

    public static Video getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The single parser that every parseFrom and parseDelimitedFrom overload and Builder.mergeFrom
     * go through.
     */
    public static final Parser<Video>
        PARSER = new AbstractParser<Video>() {
        @Override
        public Video parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each call runs the stream constructor, so every parse produces a new message and
            // never reuses the default instance.
            return new Video(input, extensionRegistry);
        }
    };

    public static Parser<Video> parser() {
        return PARSER;
    }

    @Override
    public Parser<Video> getParserForType() {
        return PARSER;
    }

    @Override
    public Video getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
