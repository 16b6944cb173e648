/*
 * Defines a protocol buffers message with five UTF-8 string fields, numbered 1 to 5, along with
 * its Builder. Bytes come in through PARSER, which runs the private stream constructor; that
 * constructor reads tags until the end of input and attaches any partial result to the exception
 * it throws. Bytes go out through writeTo and getSerializedSize, which both skip empty strings and
 * walk the fields in the same order. Messages and builders store each field as either a String or
 * a ByteString, and getters swap between the two lazily. buildPartial and mergeFrom hand those
 * stored objects across without copying them.
 */
package com.heytap.ugcvideo.pb.report;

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

public final class LogReq extends GeneratedMessageV3 implements LogReqOrBuilder {

    /**
     * Each string field uses wire type 2 (length-delimited), so its tag is the field number
     * shifted left by three, OR 2. For field 3 that gives 3 << 3 | 2 = 26, which is the value the
     * stream constructor matches for log_.
     */
    public static final int LOG_FIELD_NUMBER = 3;

    public static final int PLAYTOPICID_FIELD_NUMBER = 5;

    public static final int PLAYVIDEOID_FIELD_NUMBER = 4;

    public static final int REQ_ID_FIELD_NUMBER = 1;

    public static final int SUB_TYPE_FIELD_NUMBER = 2;

    /**
     * Every parse call builds a new LogReq through the private stream constructor. A read error
     * therefore arrives as an InvalidProtocolBufferException that already carries whatever that
     * constructor filled in before failing.
     */
    public static final Parser<LogReq> PARSER = new com.google.protobuf.AbstractParser<LogReq>() {
        @Override
        public LogReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            return new LogReq(input, extensionRegistry);
        }
    };

    /**
     * Returns a fresh, empty Builder, because toBuilder spots DEFAULT_INSTANCE and skips the merge
     * step.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Each string field holds either a String or a ByteString. The getters swap the stored form in place
     * on first use, so a field can change type after construction without its value changing.
     */
    public volatile Object log_;

    public volatile Object playTopicId_;

    public volatile Object playVideoId_;

    public volatile Object reqId_;

    public volatile Object subType_;

    /**
     * Cache for isInitialized, where -1 means not yet computed and 1 means true. The field is not
     * final, so only isInitialized is expected to write it.
     */
    public byte memoizedIsInitialized = -1;

    public static final long serialVersionUID = 0L;

    public static LogReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ReportContent.internal_static_com_heytap_ugcvideo_pb_report_LogReq_descriptor;
    }

    /**
     * Starts from an empty builder and merges the prototype into it. Because mergeFrom copies only
     * non-empty strings, the prototype's empty fields stay at the builder's "" default.
     */
    public static Builder newBuilder(LogReq prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix and then exactly that many message bytes, so several messages
     * can sit back to back in one stream. The protobuf library returns null when the stream is
     * already at its end before the prefix.
     */
    public static LogReq parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static LogReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Parser<LogReq> parser() {
        return PARSER;
    }

    /**
     * Compares in this order: reqId, subType, log, playVideoId, playTopicId, then the unknown
     * fields, stopping at the first mismatch. The String getters are used, so two messages holding
     * the same text in different stored forms still compare equal. A side effect is that any
     * ByteString field on either side becomes a String.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LogReq)) {
            return super.equals(o);
        }
        LogReq other = (LogReq) o;

        if (getReqId().equals(other.getReqId())) {
            boolean z = false;
            if (getSubType().equals(other.getSubType())) {
                z = true;
            }
            if (z && getLog().equals(other.getLog())) {
                boolean z2 = false;
                if (getPlayVideoId().equals(other.getPlayVideoId())) {
                    z2 = true;
                }
                if (z2 && getPlayTopicId().equals(other.getPlayTopicId()) && this.unknownFields.equals(other.unknownFields)) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public String getLog() {
        // Converts a stored ByteString to a String once and caches it. Later calls return the cached String
        // without converting again.
        Object ref = this.log_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.log_ = s;
        return s;
    }

    @Override
    public ByteString getLogBytes() {
        // The opposite conversion: a String is encoded once and cached as a ByteString. Calling this from
        // getSerializedSize or writeTo therefore changes the stored form of the field.
        Object ref = this.log_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.log_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public LogReq getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<LogReq> getParserForType() {
        return PARSER;
    }

    @Override
    public String getPlayTopicId() {
        Object ref = this.playTopicId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.playTopicId_ = s;
        return s;
    }

    @Override
    public ByteString getPlayTopicIdBytes() {
        Object ref = this.playTopicId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.playTopicId_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public String getPlayVideoId() {
        Object ref = this.playVideoId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.playVideoId_ = s;
        return s;
    }

    @Override
    public ByteString getPlayVideoIdBytes() {
        Object ref = this.playVideoId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.playVideoId_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public String getReqId() {
        Object ref = this.reqId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.reqId_ = s;
        return s;
    }

    @Override
    public ByteString getReqIdBytes() {
        Object ref = this.reqId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.reqId_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * memoizedSize is -1 until the first call, and the total is then cached. Each non-empty field
     * adds one tag byte, a varint length and its UTF-8 bytes, so reqId "abc" costs 1 + 1 + 3 = 5
     * bytes. Empty fields add nothing.
     */
    @Override
    public int getSerializedSize() {
        int serializedSize = this.memoizedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        int serializedSize2 = 0;
        // Calling the Bytes getter first leaves reqId_ holding a ByteString. computeStringSize
        // then measures the already encoded bytes, and writeTo will reuse that same object.
        if (!getReqIdBytes().isEmpty()) {
            serializedSize2 = 0 + GeneratedMessageV3.computeStringSize(1, this.reqId_);
        }
        if (!getSubTypeBytes().isEmpty()) {
            serializedSize2 += GeneratedMessageV3.computeStringSize(2, this.subType_);
        }
        if (!getLogBytes().isEmpty()) {
            serializedSize2 += GeneratedMessageV3.computeStringSize(3, this.log_);
        }
        if (!getPlayVideoIdBytes().isEmpty()) {
            serializedSize2 += GeneratedMessageV3.computeStringSize(4, this.playVideoId_);
        }
        if (!getPlayTopicIdBytes().isEmpty()) {
            serializedSize2 += GeneratedMessageV3.computeStringSize(5, this.playTopicId_);
        }
        // Unknown fields that were kept during parsing are added to the total, so a message that
        // was parsed and then written again keeps them.
        int serializedSize3 = serializedSize2 + this.unknownFields.getSerializedSize();
        this.memoizedSize = serializedSize3;
        return serializedSize3;
    }

    @Override
    public String getSubType() {
        Object ref = this.subType_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.subType_ = s;
        return s;
    }

    @Override
    public ByteString getSubTypeBytes() {
        Object ref = this.subType_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.subType_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * memoizedHashCode is 0 when nothing is cached. A hash that really is 0 is therefore
     * recomputed on every call. The descriptor hash is folded in first. Each field then adds its
     * number times 37 and its String hash times 53, and the unknown fields are mixed in last with
     * a factor of 29. Because String values are hashed, the result agrees with equals whichever
     * form is stored.
     */
    @Override
    public int hashCode() {
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        int hash = ((((((((((((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getReqId().hashCode()) * 37) + 2) * 53) + getSubType().hashCode()) * 37) + 3) * 53) + getLog().hashCode()) * 37) + 4) * 53) + getPlayVideoId().hashCode()) * 37) + 5) * 53) + getPlayTopicId().hashCode()) * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    /**
     * Makes sure the reflection accessors are bound to LogReq and Builder before the shared table
     * is returned. The generic setField and getField paths depend on this table.
     */
    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable table = ReportContent.internal_static_com_heytap_ugcvideo_pb_report_LogReq_fieldAccessorTable;
        table.ensureFieldAccessorsInitialized(LogReq.class, Builder.class);
        return table;
    }

    /**
     * No field is required, so the first call caches 1 and returns true without checking any
     * field.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * The builder is created attached to parent, so its onChanged calls notify that parent.
     */
    @Override
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * Writes fields in ascending field-number order, using the same non-empty checks as
     * getSerializedSize so the two always agree. For example, reqId "ab" is written as 0x0A 0x02
     * 'a' 'b'. Unknown fields are written last.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!getReqIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.reqId_);
        }
        if (!getSubTypeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, this.subType_);
        }
        if (!getLogBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, this.log_);
        }
        if (!getPlayVideoIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, this.playVideoId_);
        }
        if (!getPlayTopicIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, this.playTopicId_);
        }
        this.unknownFields.writeTo(output);
    }

    public static LogReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Used only by Builder.buildPartial. The string fields have no initializers here and stay null
     * until buildPartial assigns them straight after this call.
     */
    private LogReq(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    public static LogReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Sets all five fields to "", the proto3 default. DEFAULT_INSTANCE uses this constructor, and
     * the stream constructor starts from it through this().
     */
    public LogReq() {
        this.reqId_ = "";
        this.subType_ = "";
        this.log_ = "";
        this.playVideoId_ = "";
        this.playTopicId_ = "";
    }

    public static LogReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static LogReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static LogReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static LogReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static LogReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static LogReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static LogReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * The default instance has nothing to copy. Every other message is merged into a new builder,
     * which copies only its non-empty fields plus its unknown fields.
     */
    public Builder toBuilder() {
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    public static LogReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Begins with every field at "", so a field that is missing from the input keeps its default.
     * When a tag repeats, the later value overwrites the earlier one. Unrecognized tags are
     * collected into unknownFields2.
     */
    private LogReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        this();
        try {
            if (extensionRegistry != null) {
                UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            // keeps the catch clauses below valid for the compiler
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            // readTag returns 0 at the end of the input, and that is the only
                            // normal way the loop ends.
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                // readStringRequireUtf8 throws InvalidProtocolBufferException on
                                // bytes that are not valid UTF-8. The error is caught below, the
                                // partial message is attached, and it is thrown again. A
                                // successful read stores a String.
                                this.reqId_ = input.readStringRequireUtf8();
                            } else if (tag == 18) {
                                this.subType_ = input.readStringRequireUtf8();
                            } else if (tag == 26) {
                                this.log_ = input.readStringRequireUtf8();
                            } else if (tag == 34) {
                                this.playVideoId_ = input.readStringRequireUtf8();
                            } else if (tag == 42) {
                                this.playTopicId_ = input.readStringRequireUtf8();
                            } else if (!parseUnknownFieldProto3(input, unknownFields2, extensionRegistry, tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly read message is passed to e.a before rethrowing.
                            // mergeFrom reads it back through e.getUnfinishedMessage() and keeps what was parsed.
                            e.setUnfinishedMessage(this);
                            throw e;
                        } catch (IOException e2) {
                            // Other IOExceptions are wrapped in InvalidProtocolBufferException so callers see a single
                            // exception type, with the partial message attached.
                            InvalidProtocolBufferException e3 = new InvalidProtocolBufferException(e2);
                            e3.setUnfinishedMessage(this);
                            throw e3;
                        }
                    } catch (Throwable th) {
                        // Unknown fields are built and extensions frozen even on failure, so the
                        // partial message attached to the exception is in a usable state.
                        this.unknownFields = unknownFields2.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                this.unknownFields = unknownFields2.build();
                makeExtensionsImmutable();
                return;
            }
            // A null extension registry reaches this line. The catch below then rethrows the
            // NullPointerException unchanged.
            throw new NullPointerException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Mutable counterpart of LogReq. Its fields use the same String-or-ByteString storage and the same lazy
     * conversion as the message.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements LogReqOrBuilder {

        /**
         * Builder fields start at "", matching the message defaults, so an untouched builder
         * builds an empty message.
         */
        public Object log_ = "";

        public Object playTopicId_ = "";

        public Object playVideoId_ = "";

        public Object reqId_ = "";

        public Object subType_ = "";

        public static final Descriptors.Descriptor getDescriptor() {
            return ReportContent.internal_static_com_heytap_ugcvideo_pb_report_LogReq_descriptor;
        }

        private void maybeForceBuilderInitialization() {
            // this message has no nested field builders
        }

        /**
         * Resets the field to the default instance's value, which is "". onChanged tells an
         * attached parent builder about the change.
         */
        public Builder clearLog() {
            this.log_ = LogReq.getDefaultInstance().getLog();
            onChanged();
            return this;
        }

        public Builder clearPlayTopicId() {
            this.playTopicId_ = LogReq.getDefaultInstance().getPlayTopicId();
            onChanged();
            return this;
        }

        public Builder clearPlayVideoId() {
            this.playVideoId_ = LogReq.getDefaultInstance().getPlayVideoId();
            onChanged();
            return this;
        }

        public Builder clearReqId() {
            this.reqId_ = LogReq.getDefaultInstance().getReqId();
            onChanged();
            return this;
        }

        public Builder clearSubType() {
            this.subType_ = LogReq.getDefaultInstance().getSubType();
            onChanged();
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return ReportContent.internal_static_com_heytap_ugcvideo_pb_report_LogReq_descriptor;
        }

        @Override
        public String getLog() {
            Object ref = this.log_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.log_ = s;
            return s;
        }

        @Override
        public ByteString getLogBytes() {
            Object ref = this.log_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.log_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public String getPlayTopicId() {
            Object ref = this.playTopicId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.playTopicId_ = s;
            return s;
        }

        @Override
        public ByteString getPlayTopicIdBytes() {
            Object ref = this.playTopicId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.playTopicId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public String getPlayVideoId() {
            Object ref = this.playVideoId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.playVideoId_ = s;
            return s;
        }

        @Override
        public ByteString getPlayVideoIdBytes() {
            Object ref = this.playVideoId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.playVideoId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public String getReqId() {
            Object ref = this.reqId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.reqId_ = s;
            return s;
        }

        @Override
        public ByteString getReqIdBytes() {
            Object ref = this.reqId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.reqId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public String getSubType() {
            Object ref = this.subType_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.subType_ = s;
            return s;
        }

        @Override
        public ByteString getSubTypeBytes() {
            Object ref = this.subType_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.subType_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = ReportContent.internal_static_com_heytap_ugcvideo_pb_report_LogReq_fieldAccessorTable;
            table.ensureFieldAccessorsInitialized(LogReq.class, Builder.class);
            return table;
        }

        /**
         * A null value is rejected with NullPointerException. A String is stored as given and only
         * encoded when its bytes are asked for.
         */
        public Builder setLog(String value) {
            if (value != null) {
                this.log_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        /**
         * checkByteStringIsUtf8 throws IllegalArgumentException for invalid UTF-8, so the getters
         * can later decode stored bytes without loss.
         */
        public Builder setLogBytes(ByteString value) {
            if (value != null) {
                com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
                this.log_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder setPlayTopicId(String value) {
            if (value != null) {
                this.playTopicId_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder setPlayTopicIdBytes(ByteString value) {
            if (value != null) {
                com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
                this.playTopicId_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder setPlayVideoId(String value) {
            if (value != null) {
                this.playVideoId_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder setPlayVideoIdBytes(ByteString value) {
            if (value != null) {
                com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
                this.playVideoId_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder setReqId(String value) {
            if (value != null) {
                this.reqId_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder setReqIdBytes(ByteString value) {
            if (value != null) {
                com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
                this.reqId_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder setSubType(String value) {
            if (value != null) {
                this.subType_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder setSubTypeBytes(ByteString value) {
            if (value != null) {
                com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
                this.subType_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            super.addRepeatedField(field, value);
            return this;
        }

        /**
         * LogReq.isInitialized checks no fields, so build returns the same result as buildPartial
         * here.
         */
        @Override
        public LogReq build() {
            LogReq result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        @Override
        public LogReq buildPartial() {
            // The new message shares the builder's current field objects, String or ByteString, without
            // copying them. Either side may later switch its own reference to the other form.
            LogReq result = new LogReq(this);
            result.reqId_ = this.reqId_;
            result.subType_ = this.subType_;
            result.log_ = this.log_;
            result.playVideoId_ = this.playVideoId_;
            result.playTopicId_ = this.playTopicId_;
            // Lets the base builder record that a message has been built from its current state.
            onBuilt();
            return result;
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor field) {
            super.clearField(field);
            return this;
        }

        @Override
        public LogReq getDefaultInstanceForType() {
            return LogReq.getDefaultInstance();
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

        /**
         * Uses the proto3 setter that the base builder provides for unknown fields.
         */
        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            super.setUnknownFieldsProto3(unknownFields);
            return this;
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            super.clearOneof(oneof);
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder) super.mergeUnknownFields(unknownFields);
        }

        /**
         * super.clear resets the unknown fields, and the five strings are then put back to "" one
         * at a time.
         */
        @Override
        public Builder clear() {
            super.clear();
            this.reqId_ = "";
            this.subType_ = "";
            this.log_ = "";
            this.playVideoId_ = "";
            this.playTopicId_ = "";
            return this;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        /**
         * A LogReq goes through the field-by-field merge below. Any other Message type falls back
         * to the base class's descriptor-driven merge.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof LogReq) {
                return mergeFrom((LogReq) other);
            }
            super.mergeFrom(other);
            return this;
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        /**
         * Merging the default instance changes nothing. Only non-empty strings overwrite, so a
         * merge can never clear a field. For example, if the builder has reqId "a" and other has
         * "", reqId stays "a". Unknown fields are merged, and onChanged runs even if no string
         * field was copied.
         */
        public Builder mergeFrom(LogReq other) {
            if (other == LogReq.getDefaultInstance()) {
                return this;
            }
            if (!other.getReqId().isEmpty()) {
                // Copies the raw stored object, which may be a ByteString; the getter call above only
                // decided whether to copy it.
                this.reqId_ = other.reqId_;
                onChanged();
            }
            if (!other.getSubType().isEmpty()) {
                this.subType_ = other.subType_;
                onChanged();
            }
            if (!other.getLog().isEmpty()) {
                this.log_ = other.log_;
                onChanged();
            }
            if (!other.getPlayVideoId().isEmpty()) {
                this.playVideoId_ = other.playVideoId_;
                onChanged();
            }
            if (!other.getPlayTopicId().isEmpty()) {
                this.playTopicId_ = other.playTopicId_;
                onChanged();
            }
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * Parses into a separate message first and then merges it in, so the builder changes only
         * by a full merge of whatever was read. On a parse error, the partial message taken from
         * the exception is merged before the error is rethrown.
         */
        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            try {
                LogReq parsedMessage = null;
                LogReq parsedMessage2;
                try {
                    try {
                        // keeps the catch clause below valid for the compiler
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        parsedMessage2 = (LogReq) LogReq.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (LogReq) e.getUnfinishedMessage();
                        // unwrapIOException returns the original IOException when the stream
                        // constructor wrapped one. Otherwise it returns this exception itself.
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    // parsedMessage is non-null only when the failure came through the InvalidProtocolBufferException path
                    // above. Other errors are rethrown without merging anything.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (parsedMessage2 != null) {
                    mergeFrom(parsedMessage2);
                }
                return this;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * A builder always reports itself as initialized, because the message has no required
         * fields.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Used by toBuilder and newBuilder. It gives a builder with no parent, so onChanged has
         * nobody to notify.
         */
        private Builder() {
            maybeForceBuilderInitialization();
        }

        // rethrows checked exceptions without declaring them
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * A shared empty message used by getDefaultInstance, newBuilder and the clear methods. It is
     * declared last, and static initializers run in textual order, but nothing that runs before it
     * here reads it.
     */
    public static final LogReq DEFAULT_INSTANCE = new LogReq();
}
