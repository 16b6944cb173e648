/*
 * Defines an immutable protobuf message with six scalar fields (four UTF-8 strings and two int32
 * values) plus a mutable Builder that assembles it. Data enters either through Builder setters and
 * build, which copy the builder's current values into a new message, or through PARSER, which runs
 * the private stream-reading constructor tag by tag. String fields are stored as Object, so each
 * can cache either a String or its UTF-8 ByteString and convert lazily when the other form is
 * first asked for. Serialization omits any field still at its default of empty or zero, and the
 * serialized size and hash are memoized on the instance.
 */
package com.heytap.ugcvideo.pb.report;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Immutable message whose descriptor and reflective accessors come from static tables in FeedBack,
 * while the wire format is read and written by the explicit tag checks below.
 */
public final class FeedBackReq extends GeneratedMessageV3 implements FeedBackReqOrBuilder {
    /**
     * Wire field numbers. Each tag read while parsing is the field number shifted left three bits
     * plus the wire type, so field 2 as a varint gives 16 and field 1 as a length-delimited string
     * gives 10.
     */
    public static final int BUSINESS_TYPE_FIELD_NUMBER = 2;
    public static final int FEEDBACK_CONTENT_FIELD_NUMBER = 4;
    public static final int FEEDBACK_ID_FIELD_NUMBER = 3;
    public static final int TOPIC_ID_FIELD_NUMBER = 5;
    public static final int VIDEO_ID_FIELD_NUMBER = 1;
    public static final int VIDEO_UID_FIELD_NUMBER = 6;
    /**
     * Shared all-default message. toBuilder and Builder.mergeFrom compare against it by identity,
     * so it has to stay unmodified.
     */
    public static final FeedBackReq DEFAULT_INSTANCE = new FeedBackReq();
    /**
     * Backs every static parseFrom. parsePartialFrom returns whatever the stream constructor built
     * without an initialization check; the library's parseFrom wrappers on top of it add that
     * check.
     */
    public static final Parser<FeedBackReq> PARSER = new AbstractParser<FeedBackReq>() {
        @Override
        public FeedBackReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new FeedBackReq(input, extensionRegistry);
        }
    };
    public static final long serialVersionUID = 0;
    /**
     * Field storage read directly by writeTo, getSerializedSize and Builder.buildPartial; both
     * ints default to 0.
     */
    public int businessType_;
    /**
     * Holds either a String or a ByteString. It is volatile so that the converted value a getter
     * caches in one thread is visible to other threads.
     */
    public volatile Object feedbackContent_;
    public int feedbackId_;
    /**
     * Initialization cache: -1 means not yet checked, 1 means true and 0 means false. Both
     * constructors start it at -1.
     */
    public byte memoizedIsInitialized;
    public volatile Object topicId_;
    public volatile Object videoId_;
    public volatile Object videoUid_;

    /**
     * Mutable accumulator for a FeedBackReq. Each setter calls onChanged so that any parent
     * builder is notified, and build or buildPartial copy the current values into a fresh message.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements FeedBackReqOrBuilder {
        public int businessType_;
        public int feedbackId_;
        /**
         * String fields start as empty strings and may later hold a ByteString coming from a
         * setXBytes call, a Bytes getter conversion or a merge.
         */
        public Object videoId_;
        public Object feedbackContent_;
        public Object topicId_;
        public Object videoUid_;

        public static final Descriptors.Descriptor getDescriptor() {
            return FeedBack.internal_static_com_heytap_ugcvideo_pb_report_FeedBackReq_descriptor;
        }

        /**
         * Used by toBuilder. The string fields get explicit empty values because they would
         * otherwise start as null, and the getters cast them without a null check.
         */
        private Builder() {
            this.videoId_ = "";
            this.feedbackContent_ = "";
            this.topicId_ = "";
            this.videoUid_ = "";
            maybeForceBuilderInitialization();
        }

        /**
         * Used by newBuilderForType(parent) when this message is edited inside another builder;
         * that parent then receives change notifications.
         */
        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.videoId_ = "";
            this.feedbackContent_ = "";
            this.topicId_ = "";
            this.videoUid_ = "";
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                // This message has no nested field builders to create.
            }
        }

        @Override
        public Builder clear() {
            super.clear();
            this.videoId_ = "";
            this.businessType_ = 0;
            this.feedbackId_ = 0;
            this.feedbackContent_ = "";
            this.topicId_ = "";
            this.videoUid_ = "";
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return FeedBack.internal_static_com_heytap_ugcvideo_pb_report_FeedBackReq_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the reflective accessors to this class and Builder on first use; later calls
            // reuse the table that is already set up.
            return FeedBack.internal_static_com_heytap_ugcvideo_pb_report_FeedBackReq_fieldAccessorTable.ensureFieldAccessorsInitialized(FeedBackReq.class, Builder.class);
        }

        @Override
        public FeedBackReq getDefaultInstanceForType() {
            return FeedBackReq.getDefaultInstance();
        }

        @Override
        public FeedBackReq build() {
            FeedBackReq result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        @Override
        public FeedBackReq buildPartial() {
            FeedBackReq feedBackReq = new FeedBackReq(this);
            feedBackReq.videoId_ = this.videoId_;
            feedBackReq.businessType_ = this.businessType_;
            feedBackReq.feedbackId_ = this.feedbackId_;
            feedBackReq.feedbackContent_ = this.feedbackContent_;
            feedBackReq.topicId_ = this.topicId_;
            feedBackReq.videoUid_ = this.videoUid_;
            onBuilt();
            return feedBackReq;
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

        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof FeedBackReq) {
                return mergeFrom((FeedBackReq) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Copies only the fields that differ from their defaults, so a merge cannot reset a field.
         * For example, merging a message whose videoId is empty into a builder holding "a" leaves
         * "a", while a businessType of 7 overwrites whatever value was there.
         */
        public Builder mergeFrom(FeedBackReq feedBackReq) {
            // Identity match with the shared default means there is nothing to copy.
            if (feedBackReq == FeedBackReq.getDefaultInstance()) {
                return this;
            }
            if (!feedBackReq.getVideoId().isEmpty()) {
                // Copies the stored object as it is, String or ByteString, so no encoding or
                // decoding happens.
                this.videoId_ = feedBackReq.videoId_;
                onChanged();
            }
            if (feedBackReq.getBusinessType() != 0) {
                setBusinessType(feedBackReq.getBusinessType());
            }
            if (feedBackReq.getFeedbackId() != 0) {
                setFeedbackId(feedBackReq.getFeedbackId());
            }
            if (!feedBackReq.getFeedbackContent().isEmpty()) {
                this.feedbackContent_ = feedBackReq.feedbackContent_;
                onChanged();
            }
            if (!feedBackReq.getTopicId().isEmpty()) {
                this.topicId_ = feedBackReq.topicId_;
                onChanged();
            }
            if (!feedBackReq.getVideoUid().isEmpty()) {
                this.videoUid_ = feedBackReq.videoUid_;
                onChanged();
            }
            // Unknown fields from the source are merged into the builder's set, not swapped in.
            mergeUnknownFields(feedBackReq.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            FeedBackReq parsedMessage = null;
            try {
                parsedMessage = (FeedBackReq) FeedBackReq.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Keep whatever was read before the failure.
                parsedMessage = (FeedBackReq) e.getUnfinishedMessage();
                // Rethrows the underlying IOException if the parse error wrapped one, and
                // otherwise the parse error itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public String getVideoId() {
            Object obj = this.videoId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String string = ((ByteString) obj).toStringUtf8();
            this.videoId_ = string;
            return string;
        }

        @Override
        public ByteString getVideoIdBytes() {
            Object obj = this.videoId_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString bytes = ByteString.copyFromUtf8((String) obj);
            this.videoId_ = bytes;
            return bytes;
        }

        /**
         * A null argument throws NullPointerException; clearVideoId is how the value goes back to
         * empty.
         */
        public Builder setVideoId(String str) {
            if (str != null) {
                this.videoId_ = str;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        /**
         * Restores the empty string held by the default instance; an empty value is left out of
         * the serialized output.
         */
        public Builder clearVideoId() {
            this.videoId_ = FeedBackReq.getDefaultInstance().getVideoId();
            onChanged();
            return this;
        }

        /**
         * UTF-8 is validated before storing, so invalid bytes fail here rather than on a later
         * getVideoId. The ByteString is stored without being decoded.
         */
        public Builder setVideoIdBytes(ByteString value) {
            if (value != null) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.videoId_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        @Override
        public int getBusinessType() {
            return this.businessType_;
        }

        /**
         * Any int is accepted. The value 0 equals the default and is not written to the wire.
         */
        public Builder setBusinessType(int value) {
            this.businessType_ = value;
            onChanged();
            return this;
        }

        public Builder clearBusinessType() {
            this.businessType_ = 0;
            onChanged();
            return this;
        }

        @Override
        public int getFeedbackId() {
            return this.feedbackId_;
        }

        /**
         * Same rules as setBusinessType: any int is stored, and 0 is omitted when serialized.
         */
        public Builder setFeedbackId(int value) {
            this.feedbackId_ = value;
            onChanged();
            return this;
        }

        public Builder clearFeedbackId() {
            this.feedbackId_ = 0;
            onChanged();
            return this;
        }

        @Override
        public String getFeedbackContent() {
            Object obj = this.feedbackContent_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String string = ((ByteString) obj).toStringUtf8();
            this.feedbackContent_ = string;
            return string;
        }

        @Override
        public ByteString getFeedbackContentBytes() {
            Object obj = this.feedbackContent_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString bytes = ByteString.copyFromUtf8((String) obj);
            this.feedbackContent_ = bytes;
            return bytes;
        }

        /**
         * Rejects null like setVideoId. Any string, including the empty one, is accepted.
         */
        public Builder setFeedbackContent(String str) {
            if (str != null) {
                this.feedbackContent_ = str;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder clearFeedbackContent() {
            this.feedbackContent_ = FeedBackReq.getDefaultInstance().getFeedbackContent();
            onChanged();
            return this;
        }

        /**
         * Validates UTF-8 before storing, as setVideoIdBytes does.
         */
        public Builder setFeedbackContentBytes(ByteString value) {
            if (value != null) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.feedbackContent_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        @Override
        public String getTopicId() {
            Object obj = this.topicId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String string = ((ByteString) obj).toStringUtf8();
            this.topicId_ = string;
            return string;
        }

        @Override
        public ByteString getTopicIdBytes() {
            Object obj = this.topicId_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString bytes = ByteString.copyFromUtf8((String) obj);
            this.topicId_ = bytes;
            return bytes;
        }

        public Builder setTopicId(String str) {
            if (str != null) {
                this.topicId_ = str;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder clearTopicId() {
            this.topicId_ = FeedBackReq.getDefaultInstance().getTopicId();
            onChanged();
            return this;
        }

        /**
         * Validates UTF-8 before storing; a null argument throws NullPointerException.
         */
        public Builder setTopicIdBytes(ByteString value) {
            if (value != null) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.topicId_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        @Override
        public String getVideoUid() {
            Object obj = this.videoUid_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String string = ((ByteString) obj).toStringUtf8();
            this.videoUid_ = string;
            return string;
        }

        @Override
        public ByteString getVideoUidBytes() {
            Object obj = this.videoUid_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString bytes = ByteString.copyFromUtf8((String) obj);
            this.videoUid_ = bytes;
            return bytes;
        }

        public Builder setVideoUid(String str) {
            if (str != null) {
                this.videoUid_ = str;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder clearVideoUid() {
            this.videoUid_ = FeedBackReq.getDefaultInstance().getVideoUid();
            onChanged();
            return this;
        }

        /**
         * Validates UTF-8 before storing; a null argument throws NullPointerException.
         */
        public Builder setVideoUidBytes(ByteString value) {
            if (value != null) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.videoUid_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder) super.setUnknownFieldsProto3(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder) super.mergeUnknownFields(unknownFields);
        }
    }

    /**
     * Builder path. buildPartial assigns the fields right after this returns, so only the init
     * cache is set here; the superclass takes the unknown fields from the builder.
     */
    private FeedBackReq(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    /**
     * Backs DEFAULT_INSTANCE and is the first step of parsing: strings start empty and ints start
     * at 0.
     */
    public FeedBackReq() {
        this.memoizedIsInitialized = -1;
        this.videoId_ = "";
        this.feedbackContent_ = "";
        this.topicId_ = "";
        this.videoUid_ = "";
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until tag 0 at end of input, or until the unknown-field reader signals a stop.
     * Each known tag overwrites its field, so a repeated field keeps its last value. For example,
     * the bytes 0x10 0x05 give tag 16, which is field 2 as a varint, and set businessType to 5.
     */
    private FeedBackReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any bytes are read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                if (tag == 0) {
                    done = true;
                } else if (tag == 10) {
                    // Tag 10 is field 1 with wire type 2. readStringRequireUtf8 throws on
                    // malformed UTF-8, which ends the parse.
                    this.videoId_ = input.readStringRequireUtf8();
                } else if (tag == 16) {
                    // Tag 16 is field 2 as a varint, and tag 24 below is field 3 the same way.
                    this.businessType_ = input.readInt32();
                } else if (tag == 24) {
                    this.feedbackId_ = input.readInt32();
                } else if (tag == 34) {
                    this.feedbackContent_ = input.readStringRequireUtf8();
                } else if (tag == 42) {
                    this.topicId_ = input.readStringRequireUtf8();
                } else if (tag == 50) {
                    this.videoUid_ = input.readStringRequireUtf8();
                } else if (!parseUnknownFieldProto3(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so callers such as Builder.mergeFrom can recover
            // the fields read so far.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are wrapped so that the parse only ever throws
            // InvalidProtocolBufferException, again carrying the partial message.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.setUnfinishedMessage(this);
            throw wrapped;
        } finally {
            // Runs on both success and failure, so even a partial message has a built, non-null
            // unknown-field set.
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return FeedBack.internal_static_com_heytap_ugcvideo_pb_report_FeedBackReq_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return FeedBack.internal_static_com_heytap_ugcvideo_pb_report_FeedBackReq_fieldAccessorTable.ensureFieldAccessorsInitialized(FeedBackReq.class, Builder.class);
    }

    @Override
    public String getVideoId() {
        Object obj = this.videoId_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String string = ((ByteString) obj).toStringUtf8();
        this.videoId_ = string;
        return string;
    }

    @Override
    public ByteString getVideoIdBytes() {
        Object obj = this.videoId_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString bytes = ByteString.copyFromUtf8((String) obj);
        this.videoId_ = bytes;
        return bytes;
    }

    @Override
    public int getBusinessType() {
        return this.businessType_;
    }

    @Override
    public int getFeedbackId() {
        return this.feedbackId_;
    }

    @Override
    public String getFeedbackContent() {
        Object obj = this.feedbackContent_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String string = ((ByteString) obj).toStringUtf8();
        this.feedbackContent_ = string;
        return string;
    }

    @Override
    public ByteString getFeedbackContentBytes() {
        Object obj = this.feedbackContent_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString bytes = ByteString.copyFromUtf8((String) obj);
        this.feedbackContent_ = bytes;
        return bytes;
    }

    @Override
    public String getTopicId() {
        Object obj = this.topicId_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String string = ((ByteString) obj).toStringUtf8();
        this.topicId_ = string;
        return string;
    }

    @Override
    public ByteString getTopicIdBytes() {
        Object obj = this.topicId_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString bytes = ByteString.copyFromUtf8((String) obj);
        this.topicId_ = bytes;
        return bytes;
    }

    @Override
    public String getVideoUid() {
        Object obj = this.videoUid_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String string = ((ByteString) obj).toStringUtf8();
        this.videoUid_ = string;
        return string;
    }

    @Override
    public ByteString getVideoUidBytes() {
        Object obj = this.videoUid_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString bytes = ByteString.copyFromUtf8((String) obj);
        this.videoUid_ = bytes;
        return bytes;
    }

    @Override
    public final boolean isInitialized() {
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
        if (!getVideoIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.videoId_);
        }
        int businessType = this.businessType_;
        if (businessType != 0) {
            output.writeInt32(2, businessType);
        }
        int feedbackId = this.feedbackId_;
        if (feedbackId != 0) {
            output.writeInt32(3, feedbackId);
        }
        if (!getFeedbackContentBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, this.feedbackContent_);
        }
        if (!getTopicIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, this.topicId_);
        }
        if (!getVideoUidBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 6, this.videoUid_);
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size;
        int memoizedSize = this.memoizedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        if (getVideoIdBytes().isEmpty()) {
            size = 0;
        } else {
            size = 0 + GeneratedMessageV3.computeStringSize(1, this.videoId_);
        }
        int businessType = this.businessType_;
        if (businessType != 0) {
            size += CodedOutputStream.computeInt32Size(2, businessType);
        }
        int feedbackId = this.feedbackId_;
        if (feedbackId != 0) {
            size += CodedOutputStream.computeInt32Size(3, feedbackId);
        }
        if (!getFeedbackContentBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, this.feedbackContent_);
        }
        if (!getTopicIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, this.topicId_);
        }
        if (!getVideoUidBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(6, this.videoUid_);
        }
        int serializedSize = size + this.unknownFields.getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FeedBackReq)) {
            return super.equals(obj);
        }
        FeedBackReq feedBackReq = (FeedBackReq) obj;
        return getVideoId().equals(feedBackReq.getVideoId()) && getBusinessType() == feedBackReq.getBusinessType() && getFeedbackId() == feedBackReq.getFeedbackId() && getFeedbackContent().equals(feedBackReq.getFeedbackContent()) && getTopicId().equals(feedBackReq.getTopicId()) && getVideoUid().equals(feedBackReq.getVideoUid()) && this.unknownFields.equals(feedBackReq.unknownFields);
    }

    @Override
    public int hashCode() {
        int memoizedHash = this.memoizedHashCode;
        if (memoizedHash != 0) {
            return memoizedHash;
        }
        int hashCode = ((((((((((((((((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getVideoId().hashCode()) * 37) + 2) * 53) + getBusinessType()) * 37) + 3) * 53) + getFeedbackId()) * 37) + 4) * 53) + getFeedbackContent().hashCode()) * 37) + 5) * 53) + getTopicId().hashCode()) * 37) + 6) * 53) + getVideoUid().hashCode()) * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hashCode;
        return hashCode;
    }

    /**
     * The ByteBuffer, ByteString and array variants delegate straight to PARSER and throw
     * InvalidProtocolBufferException on malformed input.
     */
    public static FeedBackReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static FeedBackReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistry);
    }

    public static FeedBackReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static FeedBackReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static FeedBackReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static FeedBackReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream variants go through parseWithIOException, so plain I/O failures surface as
     * IOException rather than as wrapped parse errors.
     */
    public static FeedBackReq parseFrom(InputStream inputStream) throws IOException {
        return (FeedBackReq) GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static FeedBackReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (FeedBackReq) GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, which allows several messages
     * to sit back to back on one stream.
     */
    public static FeedBackReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (FeedBackReq) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static FeedBackReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (FeedBackReq) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistry);
    }

    public static FeedBackReq parseFrom(CodedInputStream input) throws IOException {
        return (FeedBackReq) GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static FeedBackReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (FeedBackReq) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Goes through toBuilder's default-instance shortcut, so it returns an empty builder without a
     * merge.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(FeedBackReq feedBackReq) {
        // Starts from an empty builder and merges the given message, so that message's
        // default-valued fields contribute nothing.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(feedBackReq);
    }

    @Override
    public Builder toBuilder() {
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    public static FeedBackReq getDefaultInstance() {
        // Always returns the same singleton; identity comparisons in Builder.mergeFrom and
        // toBuilder depend on this.
        return DEFAULT_INSTANCE;
    }

    public static Parser<FeedBackReq> parser() {
        return PARSER;
    }

    @Override
    public Parser<FeedBackReq> getParserForType() {
        return PARSER;
    }

    @Override
    public FeedBackReq getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
