package com.heytap.ugcvideo.pb.report;

import b.f.b.Fa;
import b.f.b.Ya;
import b.f.b.Z;
import b.f.b.ga;
import b.f.b.la;
import b.f.b.m;
import b.f.b.na;
import b.f.b.o;
import b.f.b.q;
import b.f.b.wa;
import b.f.b.xa;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Immutable message with five string fields, numbered 1 to 5 on the wire. Instances come from the
 * builder, the parsers or DEFAULT_INSTANCE.
 */
public final class LogReq extends la implements LogReqOrBuilder {

    /**
     * Field numbers are part of the wire format. They must match the tags in the parsing
     * constructor and the numbers passed in getSerializedSize and writeTo.
     */
    public static final int LOG_FIELD_NUMBER = 3;

    public static final int PLAYTOPICID_FIELD_NUMBER = 5;

    public static final int PLAYVIDEOID_FIELD_NUMBER = 4;

    public static final int REQ_ID_FIELD_NUMBER = 1;

    public static final int SUB_TYPE_FIELD_NUMBER = 2;

    /**
     * Every static parseFrom and parseDelimitedFrom overload goes through this parser, which
     * always runs the private stream constructor.
     */
    public static final Fa<LogReq> PARSER = new b.f.b.c_2<LogReq>() {
        @Override
        public LogReq parsePartialFrom(o input, ga extensionRegistry) {
            return new LogReq(input, extensionRegistry);
        }
    };

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toLogReqBuilder();
    }

    /**
     * Each string field holds either a String or an m. The getters swap the stored form in place
     * on first use, so a field can change type after construction without its value changing.
     */
    public volatile Object log_;

    public volatile Object playTopicId_;

    public volatile Object playVideoId_;

    public volatile Object reqId_;

    public volatile Object subType_;

    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means true. Nothing in this class
     * sets it to 0.
     */
    public byte memoizedIsInitialized = -1;

    public static final long serialVersionUID = 0L;

    public static LogReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Z.a_2 getDescriptor() {
        return ReportContent.internal_static_com_heytap_ugcvideo_pb_report_LogReq_descriptor;
    }

    public static Builder newBuilder(LogReq prototype) {
        return DEFAULT_INSTANCE.toLogReqBuilder().mergeFrom(prototype);
    }

    public static LogReq parseDelimitedFrom(InputStream input) throws IOException {
        return la.parseDelimitedWithIOException(PARSER, input);
    }

    public static LogReq parseFrom(ByteBuffer data) {
        return PARSER.parseFrom(data);
    }

    public static Fa<LogReq> parser() {
        return PARSER;
    }

    @Override
    public boolean equals(Object o) {
        // Messages are equal only when all five strings and the unknown fields match. A non-LogReq
        // argument falls back to super.equals.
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
        // Converts a stored m to a String once and caches it. Later calls return the cached String
        // without converting again.
        Object ref = this.log_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((m) ref).j();
        this.log_ = s;
        return s;
    }

    @Override
    public m getLogBytes() {
        // The opposite conversion: a String is encoded once and cached as an m. Calling this from
        // getSerializedSize or writeTo therefore changes the stored form of the field.
        Object ref = this.log_;
        if (ref instanceof String) {
            m b = m.a((String) ref);
            this.log_ = b;
            return b;
        }
        return (m) ref;
    }

    @Override
    public LogReq getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Fa<LogReq> getParserForType() {
        return PARSER;
    }

    @Override
    public String getPlayTopicId() {
        Object ref = this.playTopicId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((m) ref).j();
        this.playTopicId_ = s;
        return s;
    }

    @Override
    public m getPlayTopicIdBytes() {
        Object ref = this.playTopicId_;
        if (ref instanceof String) {
            m b = m.a((String) ref);
            this.playTopicId_ = b;
            return b;
        }
        return (m) ref;
    }

    @Override
    public String getPlayVideoId() {
        Object ref = this.playVideoId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((m) ref).j();
        this.playVideoId_ = s;
        return s;
    }

    @Override
    public m getPlayVideoIdBytes() {
        Object ref = this.playVideoId_;
        if (ref instanceof String) {
            m b = m.a((String) ref);
            this.playVideoId_ = b;
            return b;
        }
        return (m) ref;
    }

    @Override
    public String getReqId() {
        Object ref = this.reqId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((m) ref).j();
        this.reqId_ = s;
        return s;
    }

    @Override
    public m getReqIdBytes() {
        Object ref = this.reqId_;
        if (ref instanceof String) {
            m b = m.a((String) ref);
            this.reqId_ = b;
            return b;
        }
        return (m) ref;
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. The result is cached in memoizedSize
        // because the message cannot change.
        int serializedSize = this.memoizedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        int serializedSize2 = 0;
        // An empty string is the default and is never written. The same emptiness checks, in the
        // same field order, appear in writeTo; the two must stay in step or the computed size will
        // not match the bytes written.
        if (!getReqIdBytes().isEmpty()) {
            serializedSize2 = 0 + la.computeStringSize(1, this.reqId_);
        }
        if (!getSubTypeBytes().isEmpty()) {
            serializedSize2 += la.computeStringSize(2, this.subType_);
        }
        if (!getLogBytes().isEmpty()) {
            serializedSize2 += la.computeStringSize(3, this.log_);
        }
        if (!getPlayVideoIdBytes().isEmpty()) {
            serializedSize2 += la.computeStringSize(4, this.playVideoId_);
        }
        if (!getPlayTopicIdBytes().isEmpty()) {
            serializedSize2 += la.computeStringSize(5, this.playTopicId_);
        }
        // Unknown fields kept from parsing count toward the size and are written back out.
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
        String s = ((m) ref).j();
        this.subType_ = s;
        return s;
    }

    @Override
    public m getSubTypeBytes() {
        Object ref = this.subType_;
        if (ref instanceof String) {
            m b = m.a((String) ref);
            this.subType_ = b;
            return b;
        }
        return (m) ref;
    }

    @Override
    public final Ya getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public int hashCode() {
        // 0 doubles as "not yet computed", so a message whose hash really is 0 recomputes it on
        // every call.
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // Each field mixes in its field number (times 37) before its value (times 53), and the
        // unknown fields go last (times 29). Reordering the terms changes every hash.
        int hash = ((((((((((((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getReqId().hashCode()) * 37) + 2) * 53) + getSubType().hashCode()) * 37) + 3) * 53) + getLog().hashCode()) * 37) + 4) * 53) + getPlayVideoId().hashCode()) * 37) + 5) * 53) + getPlayTopicId().hashCode()) * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    @Override
    public la.f_2 internalGetFieldAccessorTable() {
        la.f_2 table = ReportContent.internal_static_com_heytap_ugcvideo_pb_report_LogReq_fieldAccessorTable;
        table.a(LogReq.class, Builder.class);
        return table;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        // There are no required fields, so the check always ends up true. The byte only saves
        // repeated work.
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

    @Override
    public Builder newBuilderForType(la.b_2 parent) {
        return new Builder(parent);
    }

    public wa.a_2 toBuilder() {
        return toLogReqBuilder();
    }

    @Override
    public void writeTo(q output) throws IOException {
        // Only non-empty fields are written, in field-number order 1 to 5. Unknown fields follow.
        if (!getReqIdBytes().isEmpty()) {
            la.writeString(output, 1, this.reqId_);
        }
        if (!getSubTypeBytes().isEmpty()) {
            la.writeString(output, 2, this.subType_);
        }
        if (!getLogBytes().isEmpty()) {
            la.writeString(output, 3, this.log_);
        }
        if (!getPlayVideoIdBytes().isEmpty()) {
            la.writeString(output, 4, this.playVideoId_);
        }
        if (!getPlayTopicIdBytes().isEmpty()) {
            la.writeString(output, 5, this.playTopicId_);
        }
        this.unknownFields.writeTo(output);
    }

    public static LogReq parseFrom(ByteBuffer data, ga extensionRegistry) {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    private LogReq(la.a_2<?> builder) {
        super(builder);
    }

    public static LogReq parseDelimitedFrom(InputStream input, ga extensionRegistry) throws IOException {
        return la.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Every field starts as "", the proto3 default. This is the state DEFAULT_INSTANCE has and
     * what the clear methods copy.
     */
    public LogReq() {
        this.reqId_ = "";
        this.subType_ = "";
        this.log_ = "";
        this.playVideoId_ = "";
        this.playTopicId_ = "";
    }

    public static LogReq parseFrom(byte[] data) {
        return PARSER.parseFrom(data);
    }

    public static LogReq parseFrom(InputStream input) throws IOException {
        return la.parseWithIOException(PARSER, input);
    }

    public static LogReq parseFrom(m data) {
        return PARSER.parseFrom(data);
    }

    public static LogReq parseFrom(byte[] data, ga extensionRegistry) {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static LogReq parseFrom(InputStream input, ga extensionRegistry) throws IOException {
        return la.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static LogReq parseFrom(o input) throws IOException {
        return la.parseWithIOException(PARSER, input);
    }

    public static LogReq parseFrom(o input, ga extensionRegistry) throws IOException {
        return la.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder toLogReqBuilder() {
        // The default instance has nothing to copy, so it gets an empty builder and skips the
        // merge.
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    public static LogReq parseFrom(m data, ga extensionRegistry) {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    private LogReq(o input, ga extensionRegistry) {
        this();
        try {
            // A null extensionRegistry leads to the NullPointerException below. The outer catch
            // rethrows it unchanged.
            if (extensionRegistry != null) {
                Ya.a_2 unknownFields2 = Ya.d();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            // keeps the catch clauses below valid for the compiler
                            if (false) {
                                throw (na) null;
                            }
                            // Each tag is (field number << 3) | 2, the length-delimited wire type.
                            // Field 1 gives 10 and field 5 gives 42. Tag 0 means the input has
                            // ended.
                            int tag = input.s();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                // If a field number appears more than once, the last value read
                                // overwrites the earlier ones.
                                this.reqId_ = input.r();
                            } else if (tag == 18) {
                                this.subType_ = input.r();
                            } else if (tag == 26) {
                                this.log_ = input.r();
                            } else if (tag == 34) {
                                this.playVideoId_ = input.r();
                            } else if (tag == 42) {
                                this.playTopicId_ = input.r();
                            } else if (!parseUnknownFieldProto3(input, unknownFields2, extensionRegistry, tag)) {
                                done = true;
                            }
                        } catch (na e) {
                            // The partly read message is passed to e.a before rethrowing.
                            // mergeFrom_20 reads it back through e.a() and keeps what was parsed.
                            e.a(this);
                            throw e;
                        } catch (IOException e2) {
                            // Other IOExceptions are wrapped in na so callers see a single
                            // exception type, with the partial message attached.
                            na e3 = new na(e2);
                            e3.a(this);
                            throw e3;
                        }
                    } catch (Throwable th) {
                        // Unknown fields are still built on failure, so the partial message
                        // attached to the exception is complete in that respect.
                        this.unknownFields = unknownFields2.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                this.unknownFields = unknownFields2.build();
                makeExtensionsImmutable();
                return;
            }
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
     * Mutable counterpart of LogReq. Its fields use the same String-or-m storage and the same lazy
     * conversion as the message.
     */
    public static final class Builder extends la.a_2<Builder> implements LogReqOrBuilder {

        public Object log_ = "";

        public Object playTopicId_ = "";

        public Object playVideoId_ = "";

        public Object reqId_ = "";

        public Object subType_ = "";

        public static final Z.a_2 getDescriptor() {
            return ReportContent.internal_static_com_heytap_ugcvideo_pb_report_LogReq_descriptor;
        }

        private void maybeForceBuilderInitialization() {
            // this message has no nested field builders
        }

        public Builder clearLog() {
            // Resets the field to the default instance's value, which is "", rather than to null.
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
        public Z.a_2 getDescriptorForType() {
            return ReportContent.internal_static_com_heytap_ugcvideo_pb_report_LogReq_descriptor;
        }

        @Override
        public String getLog() {
            Object ref = this.log_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((m) ref).j();
            this.log_ = s;
            return s;
        }

        @Override
        public m getLogBytes() {
            Object ref = this.log_;
            if (ref instanceof String) {
                m b = m.a((String) ref);
                this.log_ = b;
                return b;
            }
            return (m) ref;
        }

        @Override
        public String getPlayTopicId() {
            Object ref = this.playTopicId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((m) ref).j();
            this.playTopicId_ = s;
            return s;
        }

        @Override
        public m getPlayTopicIdBytes() {
            Object ref = this.playTopicId_;
            if (ref instanceof String) {
                m b = m.a((String) ref);
                this.playTopicId_ = b;
                return b;
            }
            return (m) ref;
        }

        @Override
        public String getPlayVideoId() {
            Object ref = this.playVideoId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((m) ref).j();
            this.playVideoId_ = s;
            return s;
        }

        @Override
        public m getPlayVideoIdBytes() {
            Object ref = this.playVideoId_;
            if (ref instanceof String) {
                m b = m.a((String) ref);
                this.playVideoId_ = b;
                return b;
            }
            return (m) ref;
        }

        @Override
        public String getReqId() {
            Object ref = this.reqId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((m) ref).j();
            this.reqId_ = s;
            return s;
        }

        @Override
        public m getReqIdBytes() {
            Object ref = this.reqId_;
            if (ref instanceof String) {
                m b = m.a((String) ref);
                this.reqId_ = b;
                return b;
            }
            return (m) ref;
        }

        @Override
        public String getSubType() {
            Object ref = this.subType_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((m) ref).j();
            this.subType_ = s;
            return s;
        }

        @Override
        public m getSubTypeBytes() {
            Object ref = this.subType_;
            if (ref instanceof String) {
                m b = m.a((String) ref);
                this.subType_ = b;
                return b;
            }
            return (m) ref;
        }

        @Override
        public la.f_2 internalGetFieldAccessorTable() {
            la.f_2 table = ReportContent.internal_static_com_heytap_ugcvideo_pb_report_LogReq_fieldAccessorTable;
            table.a(LogReq.class, Builder.class);
            return table;
        }

        public Builder setLog(String value) {
            // null is rejected with a NullPointerException. The empty string is the way to unset a
            // field.
            if (value != null) {
                this.log_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder setLogBytes(m value) {
            if (value != null) {
                // The bytes must be valid UTF-8. The check runs before the assignment, so invalid
                // input leaves the field unchanged.
                b.f.b.b_2.checkByteStringIsUtf8(value);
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

        public Builder setPlayTopicIdBytes(m value) {
            if (value != null) {
                b.f.b.b_2.checkByteStringIsUtf8(value);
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

        public Builder setPlayVideoIdBytes(m value) {
            if (value != null) {
                b.f.b.b_2.checkByteStringIsUtf8(value);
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

        public Builder setReqIdBytes(m value) {
            if (value != null) {
                b.f.b.b_2.checkByteStringIsUtf8(value);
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

        public Builder setSubTypeBytes(m value) {
            if (value != null) {
                b.f.b.b_2.checkByteStringIsUtf8(value);
                this.subType_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        @Override
        public b.f.b.b_2.a_2 clone_2() {
            return clone_4();
        }

        @Override
        public wa.a_2 setRepeatedField(Z.f_2 field, int index, Object value) {
            return setRepeatedField_2(field, index, value);
        }

        @Override
        public Builder addRepeatedField(Z.f_2 field, Object value) {
            super.addRepeatedField(field, value);
            return this;
        }

        @Override
        public LogReq build() {
            LogReq result = buildPartial();
            // isInitialized is always true for this message, so in practice build never throws
            // here.
            if (result.isInitialized()) {
                return result;
            }
            throw b.f.b.a_2.a_3.newUninitializedMessageException(result);
        }

        @Override
        public LogReq buildPartial() {
            // The new message shares the builder's current field objects, String or m, without
            // copying them. Either side may later switch its own reference to the other form.
            LogReq result = new LogReq(this);
            result.reqId_ = this.reqId_;
            result.subType_ = this.subType_;
            result.log_ = this.log_;
            result.playVideoId_ = this.playVideoId_;
            result.playTopicId_ = this.playTopicId_;
            onBuilt();
            return result;
        }

        @Override
        public wa.a_2 clear() {
            return (Builder) clear_3();
        }

        @Override
        public Builder clearField(Z.f_2 field) {
            super.clearField(field);
            return this;
        }

        @Override
        public wa.a_2 clearOneof(Z.j oneof) {
            return clearOneof_2(oneof);
        }

        @Override
        public LogReq getDefaultInstanceForType() {
            return LogReq.getDefaultInstance();
        }

        @Override
        public b.f.b.b_2.a_2 mergeFrom_4(o input, ga extensionRegistry) {
            return mergeFrom_20(input, extensionRegistry);
        }

        @Override
        public wa.a_2 mergeUnknownFields(Ya unknownFields) {
            return (Builder) mergeUnknownFields_2(unknownFields);
        }

        @Override
        public Builder setField(Z.f_2 field, Object value) {
            super.setField(field, value);
            return this;
        }

        @Override
        public Builder setRepeatedField_2(Z.f_2 field, int index, Object value) {
            super.setRepeatedField_2(field, index, value);
            return this;
        }

        @Override
        public final Builder setUnknownFields(Ya unknownFields) {
            super.setUnknownFieldsProto3(unknownFields);
            return this;
        }

        @Override
        public xa.a_2 clear_2() {
            return (Builder) clear_3();
        }

        @Override
        public Builder clearOneof_2(Z.j oneof) {
            super.clearOneof_2(oneof);
            return this;
        }

        @Override
        public wa.a_2 clone() {
            return clone_4();
        }

        @Override
        public wa.a_2 mergeFrom(o input, ga extensionRegistry) {
            return mergeFrom_20(input, extensionRegistry);
        }

        @Override
        public final Builder mergeUnknownFields_2(Ya unknownFields) {
            return (Builder) super.mergeUnknownFields_2(unknownFields);
        }

        @Override
        public Builder clear_3() {
            super.clear_3();
            this.reqId_ = "";
            this.subType_ = "";
            this.log_ = "";
            this.playVideoId_ = "";
            this.playTopicId_ = "";
            return this;
        }

        @Override
        public xa.a_2 clone_3() {
            return clone_4();
        }

        @Override
        public Builder clone_4() {
            return super.clone_4();
        }

        @Override
        public Builder mergeFrom(wa other) {
            // Another LogReq takes the typed path below. Any other message goes through the
            // generic descriptor-based merge in super.
            if (other instanceof LogReq) {
                return mergeFrom((LogReq) other);
            }
            super.mergeFrom(other);
            return this;
        }

        private Builder(la.b_2 parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public Builder mergeFrom(LogReq other) {
            // Merging the default instance is a no-op because every field in it is empty.
            if (other == LogReq.getDefaultInstance()) {
                return this;
            }
            // Only non-empty fields overwrite this builder. An empty field in other can never
            // clear a value already set here, so use clearReqId and the like for that.
            if (!other.getReqId().isEmpty()) {
                // Copies the raw stored object, which may be an m; the getter call above only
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
            // Unknown fields are merged in, not replaced.
            mergeUnknownFields_2(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom_20(o input, ga extensionRegistry) {
            try {
                LogReq parsedMessage = null;
                LogReq parsedMessage2;
                try {
                    try {
                        // keeps the catch clause below valid for the compiler
                        if (false) {
                            throw (na) null;
                        }
                        // Parsing always builds a separate message first and then merges it into
                        // this builder.
                        parsedMessage2 = (LogReq) LogReq.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (na e) {
                        // On a parse failure, whatever was read before the error is taken from the
                        // exception and merged below before the error is rethrown.
                        parsedMessage = (LogReq) e.a();
                        throw e.k();
                    }
                } catch (Throwable th) {
                    // parsedMessage is non-null only when the failure came through the na path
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

        @Override
        public final boolean isInitialized() {
            return true;
        }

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
     * Shared empty instance. The builder and mergeFrom compare against it by identity to skip
     * work, and clear methods read their defaults from it.
     */
    public static final LogReq DEFAULT_INSTANCE = new LogReq();
}
