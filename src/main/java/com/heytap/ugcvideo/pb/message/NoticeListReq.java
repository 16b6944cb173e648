/*
 * Defines a protobuf message with two UTF-8 string fields, lastId as field 1 and lastCreateAt as
 * field 2, together with a Builder that creates and changes instances. Bytes come in through
 * PARSER, which hands the stream to the private parsing constructor; that constructor fills the
 * fields and keeps any unrecognised fields. Data goes out through getSerializedSize and writeTo,
 * and both skip a field whose value is the empty string. Each string field holds either a String
 * or a ByteString, and the getters convert between the two on demand, storing the converted form
 * back into the field.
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

public final class NoticeListReq extends GeneratedMessageV3 implements NoticeListReqOrBuilder {
    /**
     * Field numbers used on the wire; the parsing constructor's tags and the writeString and
     * computeStringSize calls below use the same numbers 1 and 2.
     */
    public static final int LAST_CREATEAT_FIELD_NUMBER = 2;
    public static final int LAST_ID_FIELD_NUMBER = 1;
    public static final long serialVersionUID = 0;
    /**
     * Shared empty instance with both fields set to the empty string; getDefaultInstance,
     * newBuilder and the comparison in Builder.mergeFrom all use this one object.
     */
    public static final NoticeListReq DEFAULT_INSTANCE = new NoticeListReq();
    /**
     * Every static parseFrom and parseDelimitedFrom overload reaches this parser, and
     * parsePartialFrom runs the private constructor that reads tags.
     */
    public static final Parser<NoticeListReq> PARSER = new com.google.protobuf.AbstractParser<NoticeListReq>() {
        @Override
        public NoticeListReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new NoticeListReq(input, extensionRegistry);
        }
    };
    /**
     * Holds either a String or a ByteString; volatile so that the form cached by one getter is
     * visible to other threads that read the field later.
     */
    public volatile Object lastCreateAt_;
    public volatile Object lastId_;
    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means initialized; the constructors
     * set -1.
     */
    public byte memoizedIsInitialized;

    /**
     * Mutable counterpart of the message; buildPartial copies the two field objects into a new
     * message, and the setters, clear and mergeFrom change this builder in place.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements NoticeListReqOrBuilder {
        /**
         * Like the message fields, each holds a String or a ByteString; the setters that take a
         * String store it unchanged, and the Bytes setters store the ByteString.
         */
        public Object lastCreateAt_;
        public Object lastId_;

        private Builder() {
            this.lastId_ = "";
            this.lastCreateAt_ = "";
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MessageCenter.internal_static_com_heytap_ugcvideo_pb_message_NoticeListReq_descriptor;
        }

        private void maybeForceBuilderInitialization() {
            boolean alwaysUse = GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            super.addRepeatedField(field, value);
            return this;
        }

        @Override
        public NoticeListReq build() {
            // The message's isInitialized performs no required-field check, so the exception
            // branch is reached only if isInitialized returns false.
            NoticeListReq buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
        }

        @Override
        public NoticeListReq buildPartial() {
            // The builder is passed to super so the new message takes its unknown fields; the two
            // string fields are then copied over as objects, without converting them.
            NoticeListReq noticeListReq = new NoticeListReq(this);
            noticeListReq.lastId_ = this.lastId_;
            noticeListReq.lastCreateAt_ = this.lastCreateAt_;
            onBuilt();
            return noticeListReq;
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor field) {
            super.clearField(field);
            return this;
        }

        public Builder clearLastCreateAt() {
            // Resets the field to the default instance's value, the empty string, so writeTo will
            // omit it.
            this.lastCreateAt_ = NoticeListReq.getDefaultInstance().getLastCreateAt();
            onChanged();
            return this;
        }

        public Builder clearLastId() {
            this.lastId_ = NoticeListReq.getDefaultInstance().getLastId();
            onChanged();
            return this;
        }

        @Override
        public NoticeListReq getDefaultInstanceForType() {
            return NoticeListReq.getDefaultInstance();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return MessageCenter.internal_static_com_heytap_ugcvideo_pb_message_NoticeListReq_descriptor;
        }

        @Override
        public String getLastCreateAt() {
            // Lazy decode: when the field holds bytes, for example from setLastCreateAtBytes, the
            // UTF-8 text is decoded once and stored back, so later calls return the cached String.
            Object obj = this.lastCreateAt_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString bytes = (ByteString) obj;
            String string = bytes.toStringUtf8();
            this.lastCreateAt_ = string;
            return string;
        }

        @Override
        public ByteString getLastCreateAtBytes() {
            Object obj = this.lastCreateAt_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            // The reverse conversion: the String is encoded to UTF-8 and the resulting ByteString
            // replaces it in the field.
            ByteString bytes = ByteString.copyFromUtf8((String) obj);
            this.lastCreateAt_ = bytes;
            return bytes;
        }

        @Override
        public String getLastId() {
            Object obj = this.lastId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString bytes = (ByteString) obj;
            String string = bytes.toStringUtf8();
            this.lastId_ = string;
            return string;
        }

        @Override
        public ByteString getLastIdBytes() {
            Object obj = this.lastId_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString bytes = ByteString.copyFromUtf8((String) obj);
            this.lastId_ = bytes;
            return bytes;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = MessageCenter.internal_static_com_heytap_ugcvideo_pb_message_NoticeListReq_fieldAccessorTable;
            table.ensureFieldAccessorsInitialized(NoticeListReq.class, Builder.class);
            return table;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A NoticeListReq is merged field by field below; any other Message takes the generic
            // reflection-based merge in super.
            if (other instanceof NoticeListReq) {
                return mergeFrom((NoticeListReq) other);
            }
            super.mergeFrom(other);
            return this;
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.lastId_ = "";
            this.lastCreateAt_ = "";
            maybeForceBuilderInitialization();
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            super.setField(field, value);
            return this;
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
            // Uses the proto3 variant of the unknown-field setter.
            super.setUnknownFieldsProto3(unknownFieldSet);
            return this;
        }

        public Builder setLastCreateAt(String str) {
            // A null value throws NullPointerException and the builder is left unchanged; to reset
            // the field, use clearLastCreateAt or pass an empty string.
            if (str != null) {
                this.lastCreateAt_ = str;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder setLastId(String str) {
            if (str != null) {
                this.lastId_ = str;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder mergeFrom(NoticeListReq noticeListReq) {
            // Merging the shared default instance changes nothing, because all of its fields are
            // empty.
            if (noticeListReq == NoticeListReq.getDefaultInstance()) {
                return this;
            }
            // Only non-empty values overwrite, so merging a message with lastId "" keeps the
            // builder's current lastId instead of clearing it.
            if (!noticeListReq.getLastId().isEmpty()) {
                this.lastId_ = noticeListReq.lastId_;
                onChanged();
            }
            if (!noticeListReq.getLastCreateAt().isEmpty()) {
                this.lastCreateAt_ = noticeListReq.lastCreateAt_;
                onChanged();
            }
            // Unknown fields from the other message are combined with the builder's own, not
            // substituted for them.
            mergeUnknownFields(noticeListReq.unknownFields);
            onChanged();
            return this;
        }

        public Builder setLastCreateAtBytes(ByteString value) {
            if (value != null) {
                // Throws for bytes that are not valid UTF-8, so the String getters can always
                // decode what is stored.
                com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
                this.lastCreateAt_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder setLastIdBytes(ByteString value) {
            if (value != null) {
                com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
                this.lastId_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            super.clearOneof(oneof);
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.mergeUnknownFields(unknownFieldSet);
        }

        @Override
        public Builder clear() {
            // super.clear() discards unknown fields; the two string fields are then reset to
            // empty.
            super.clear();
            this.lastId_ = "";
            this.lastCreateAt_ = "";
            return this;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            super.setRepeatedField(field, index, value);
            return this;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            NoticeListReq parsedMessage = null;
            try {
                // A parse failure still merges what was read before the exception, through the
                // finally block, and then rethrows the exception as an IOException.
                parsedMessage = (NoticeListReq) NoticeListReq.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // keep whatever was parsed before the failure
                parsedMessage = (NoticeListReq) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
    }

    public static NoticeListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return MessageCenter.internal_static_com_heytap_ugcvideo_pb_message_NoticeListReq_descriptor;
    }

    public static Builder newBuilder() {
        // Both the default instance and this builder start from empty fields, so the result is a
        // fresh, empty builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(NoticeListReq noticeListReq) {
        // Copies every non-empty field and the unknown fields of the given message into a fresh
        // builder.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(noticeListReq);
    }

    public static NoticeListReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static NoticeListReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static Parser<NoticeListReq> parser() {
        return PARSER;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity check first; an object of another type falls back to super.equals.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NoticeListReq)) {
            return super.equals(obj);
        }
        NoticeListReq noticeListReq = (NoticeListReq) obj;
        // Fields are compared as decoded Strings, so a field held as bytes equals the same text
        // held as a String; unknown fields must match as well.
        return getLastId().equals(noticeListReq.getLastId()) && getLastCreateAt().equals(noticeListReq.getLastCreateAt()) && this.unknownFields.equals(noticeListReq.unknownFields);
    }

    @Override
    public String getLastCreateAt() {
        Object obj = this.lastCreateAt_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString bytes = (ByteString) obj;
        String string = bytes.toStringUtf8();
        this.lastCreateAt_ = string;
        return string;
    }

    @Override
    public ByteString getLastCreateAtBytes() {
        Object obj = this.lastCreateAt_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString bytes = ByteString.copyFromUtf8((String) obj);
        this.lastCreateAt_ = bytes;
        return bytes;
    }

    @Override
    public String getLastId() {
        Object obj = this.lastId_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString bytes = (ByteString) obj;
        String string = bytes.toStringUtf8();
        this.lastId_ = string;
        return string;
    }

    @Override
    public ByteString getLastIdBytes() {
        Object obj = this.lastId_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString bytes = ByteString.copyFromUtf8((String) obj);
        this.lastId_ = bytes;
        return bytes;
    }

    @Override
    public Parser<NoticeListReq> getParserForType() {
        return PARSER;
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize stays at -1 until the first computation; the message has no setters, so a
        // cached size remains valid.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        // An empty field contributes nothing. For lastId "ab", computeStringSize(1, ...) counts 1
        // tag byte, 1 length byte and 2 data bytes, which gives 4.
        int computeStringSize = !getLastIdBytes().isEmpty() ? 0 + GeneratedMessageV3.computeStringSize(1, this.lastId_) : 0;
        if (!getLastCreateAtBytes().isEmpty()) {
            computeStringSize += GeneratedMessageV3.computeStringSize(2, this.lastCreateAt_);
        }
        // Unknown fields kept from parsing are counted too, because writeTo emits them after the
        // known fields.
        int serializedSize = computeStringSize + this.unknownFields.getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public int hashCode() {
        // A stored hash of zero counts as not yet computed, so a message whose hash really is 0
        // gets it recomputed on every call.
        int memoizedHash = this.memoizedHashCode;
        if (memoizedHash != 0) {
            return memoizedHash;
        }
        // Mixes the descriptor, each field number with its string hash, and the unknown fields;
        // the multipliers 37, 53 and 29 are applied in turn, starting from 779 plus the descriptor
        // hash.
        int hashCode = (((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getLastId().hashCode()) * 37) + 2) * 53) + getLastCreateAt().hashCode()) * 29) + this.unknownFields.hashCode());
        this.memoizedHashCode = hashCode;
        return hashCode;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable table = MessageCenter.internal_static_com_heytap_ugcvideo_pb_message_NoticeListReq_fieldAccessorTable;
        table.ensureFieldAccessorsInitialized(NoticeListReq.class, Builder.class);
        return table;
    }

    @Override
    public final boolean isInitialized() {
        // Only the values 1 and 0 short-circuit; -1 from the constructors falls through, and 1 is
        // stored because this message has no required fields to check.
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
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
    public void writeTo(CodedOutputStream output) throws IOException {
        // Matching getSerializedSize, a field with an empty value is not written, so parsing the
        // output gives back the empty default.
        if (!getLastIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.lastId_);
        }
        if (!getLastCreateAtBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, this.lastCreateAt_);
        }
        // Unknown fields are written last, so fields this class does not know survive a
        // parse-and-write round trip.
        this.unknownFields.writeTo(output);
    }

    public NoticeListReq() {
        this.memoizedIsInitialized = -1;
        this.lastId_ = "";
        this.lastCreateAt_ = "";
    }

    @Override
    public NoticeListReq getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static NoticeListReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistry);
    }

    public Builder toBuilder() {
        // The shared default instance gets a plain new builder; any other message has its fields
        // and unknown fields merged into one.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    public static NoticeListReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistry);
    }

    public static NoticeListReq parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes);
    }

    @Override
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    public static NoticeListReq parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes, extensionRegistry);
    }

    public static NoticeListReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NoticeListReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NoticeListReq parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static NoticeListReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistry);
    }

    public static NoticeListReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Used by buildPartial; the builder supplies the unknown fields, and the caller assigns the
     * two string fields afterwards.
     */
    private NoticeListReq(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    public static NoticeListReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    private NoticeListReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // this() first sets both fields to "" and memoizedIsInitialized to -1, so a field missing
        // from the input stays empty.
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Collects tags other than 10 and 18; they are stored into unknownFields in the finally
        // block.
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                try {
                    // A tag packs the field number and wire type as number*8+type, so 10 is field
                    // 1 and 18 is field 2, each with length-delimited type 2; readTag returns 0 at
                    // the end of input.
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        // Input that is not valid UTF-8 fails here; when the same field appears
                        // more than once, the last occurrence wins.
                        this.lastId_ = input.readStringRequireUtf8();
                    } else if (tag == 18) {
                        this.lastCreateAt_ = input.readStringRequireUtf8();
                    } else if (!parseUnknownFieldProto3(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        // parseUnknownFieldProto3 returns false when the tag ends the message, for
                        // example an end-group tag, and parsing stops there.
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message travels with the exception, which lets
                    // Builder.mergeFrom keep the fields read before the failure.
                    e.setUnfinishedMessage(this);
                    throw e;
                } catch (IOException e) {
                    // A plain IOException is wrapped so callers of the parser see only
                    // InvalidProtocolBufferException, with the partial message attached.
                    InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e);
                    exception.setUnfinishedMessage(this);
                    throw exception;
                }
            }
        } finally {
            // Runs even when parsing fails, so the unfinished message carried by the exception has
            // its unknown fields set and its extensions made immutable.
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }
}
