/*
 * Holds one topic record with three fields (a text id, a text name and a 64-bit fever count) and
 * converts it to and from the protobuf binary wire format. Every static parseFrom overload goes
 * through PARSER, whose parsePartialFrom calls the private stream constructor; that constructor
 * reads tags until the input ends. Builder gathers values through setters or merges, and
 * buildPartial copies them into a new Topic. Both classes store each string field as either a
 * String or a ByteString and swap forms on demand. The message memoizes its serialized size and
 * hash code, which assumes its fields stay as they were when built.
 */
package com.heytap.ugcvideo.pb.commons;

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
 * Protobuf type {@code com.heytap.ugcvideo.pb.commons.Topic}
 */
public final class Topic extends
        GeneratedMessageV3 implements
        TopicOrBuilder {
public static final long serialVersionUID = 0L;
    // Use Topic.newBuilder() to construct.
    private Topic(GeneratedMessageV3.Builder<?> builder) {
        // Called by Builder.buildPartial, which then copies the field values in; the base
        // constructor takes the builder's unknown fields.
        super(builder);
    }
    /**
     * Sets the proto3 defaults, empty strings and zero, which writeTo and mergeFrom treat as
     * absent. The stream constructor starts from this state, so any field missing from the input
     * keeps these values.
     */
    public Topic() {
        topicId_ = "";
        name_ = "";
        fever_ = 0L;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }
    private Topic(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any byte is read; this() has already set the
        // defaults.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Each tag is (field number << 3) | wire type.
                int tag = input.readTag();
                // Tag 10 is field 1 with wire type 2 (length-delimited), 18 is field 2 with wire
                // type 2, and 24 is field 3 with wire type 0 (varint). readTag returns 0 at end of
                // input, which ends the loop.
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // readStringRequireUtf8 rejects bytes that are not valid UTF-8 with an
                        // InvalidProtocolBufferException, so a parsed id is held as a String.
                        String s = input.readStringRequireUtf8();

                        // If field 1 appears more than once, the last value wins because each read
                        // overwrites topicId_.
                        topicId_ = s;
                        break;
                    }
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        name_ = s;
                        break;
                    }
                    case 24: {

                        // readInt64 decodes a varint; a negative value takes ten bytes on the
                        // wire.
                        fever_ = input.readInt64();
                        break;
                    }
                    default: {
                        // Any other tag, including a known field number with an unexpected wire
                        // type, goes into unknownFields so it survives a round trip. A false
                        // return, as for an end-group tag, stops reading.
                        if (!parseUnknownFieldProto3(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message travels on the exception, so callers such as
            // Builder.mergeFrom can still merge what was read.
            e.setUnfinishedMessage(this);
            throw e;
        } catch (IOException e) {
            // Plain I/O failures are wrapped the same way, so this constructor throws only
            // InvalidProtocolBufferException.
            InvalidProtocolBufferException exception = new InvalidProtocolBufferException(
                    e);
            exception.setUnfinishedMessage(this);
            throw exception;
        } finally {
            // Runs on success and on failure, so the unfinished message attached to an exception
            // still carries the unknown fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor lives in Common; reflective calls such as Builder.setField and the hash
        // in hashCode depend on it.
        return Common.internal_static_com_heytap_ugcvideo_pb_commons_Topic_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable table = Common.internal_static_com_heytap_ugcvideo_pb_commons_Topic_fieldAccessorTable;
        // Binds the shared accessor table to Topic and Builder on first use, so the reflective
        // field methods can reach the getters and setters.
        table.ensureFieldAccessorsInitialized(
                Topic.class, Builder.class);
        return table;
    }

    public static final int TOPIC_ID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString for the same text. Each getter swaps in the form it returns,
     * so repeated calls of one kind convert only once. Volatile makes the swapped reference
     * visible to other threads, and a race between getters only repeats a conversion.
     */
    public volatile Object topicId_;
    /**
     * <pre>
     * 话题id
     * </pre>
     *
     * <code>string topic_id = 1;</code>
     */
    public String getTopicId() {
        Object ref = topicId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            // toStringUtf8 substitutes replacement characters for malformed bytes instead of
            // throwing.
            String s = bs.toStringUtf8();
            topicId_ = s;
            return s;
        }
    }
    /**
     * <pre>
     * 话题id
     * </pre>
     *
     * <code>string topic_id = 1;</code>
     */
    public ByteString
    getTopicIdBytes() {
        Object ref = topicId_;
        if (ref instanceof String) {
            // Encodes once and caches the result; writeTo and getSerializedSize call this each
            // time, so later calls reuse the cached bytes.
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            topicId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int NAME_FIELD_NUMBER = 2;
    /**
     * Uses the same String-or-ByteString scheme as topicId_.
     */
    public volatile Object name_;
    /**
     * <pre>
     * 话题
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    public String getName() {
        Object ref = name_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            name_ = s;
            return s;
        }
    }
    /**
     * <pre>
     * 话题
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    public ByteString
    getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            name_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int FEVER_FIELD_NUMBER = 3;
    /**
     * Zero is the default and is left off the wire.
     */
    public long fever_;
    /**
     * <pre>
     * 热度
     * </pre>
     */
    public long getFever() {
        return fever_;
    }

    /**
     * -1 means not yet computed, 1 means true and 0 means false. With no required fields, the
     * first call always settles on 1.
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
        // Fields holding their default ("" or 0) are not written, so an empty Topic serializes to
        // its unknown fields alone. Fields go out in number order 1, 2, 3, then the unknown
        // fields. Calling getTopicIdBytes here also leaves the ByteString form cached in topicId_.
        if (!getTopicIdBytes().isEmpty()) {
            // writeString takes the stored Object and writes whichever form it holds; after
            // getTopicIdBytes that is the ByteString.
            GeneratedMessageV3.writeString(output, 1, topicId_);
        }
        if (!getNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, name_);
        }
        if (fever_ != 0L) {
            // Example: fever 150 writes tag byte 24, then the varint bytes 0x96 0x01.
            output.writeInt64(3, fever_);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1 in the base class; once set, it is returned without
        // recounting.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!getTopicIdBytes().isEmpty()) {
            // Example: topic id "abc" adds 1 tag byte, 1 length byte and 3 data bytes, a total of
            // 5.
            size += GeneratedMessageV3.computeStringSize(1, topicId_);
        }
        if (!getNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, name_);
        }
        if (fever_ != 0L) {
            // Fever 150 adds 3 bytes: one tag byte and two varint bytes. A negative value adds 11.
            size += CodedOutputStream
                    .computeInt64Size(3, fever_);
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
        if (!(obj instanceof Topic)) {
            // A non-Topic argument falls back to the base comparison rather than returning false
            // here.
            return super.equals(obj);
        }
        Topic other = (Topic) obj;

        // Compares decoded text, so a String and a ByteString holding the same characters count as equal.
        // As a side effect, both sides are converted to the String form.
        if (!getTopicId()
                .equals(other.getTopicId())) {
            return false;
        }
        if (!getName()
                .equals(other.getName())) {
            return false;
        }
        if (getFever()
                != other.getFever()) {
            return false;
        }
        // Unknown fields count as well, so two messages with the same known fields but different
        // extra wire data are unequal.
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 0 marks the hash as not yet computed, so a hash that works out to exactly 0 is
        // recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes the descriptor, each field number and each field value with fixed primes, so
        // messages that equals treats as equal get the same hash. hashLong folds the 64-bit fever
        // into an int by XORing its high and low halves.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + TOPIC_ID_FIELD_NUMBER;
        hash = (53 * hash) + getTopicId().hashCode();
        hash = (37 * hash) + NAME_FIELD_NUMBER;
        hash = (53 * hash) + getName().hashCode();
        hash = (37 * hash) + FEVER_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getFever());
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Each parseFrom overload hands its input to PARSER, which builds the message and then checks
     * isInitialized. Malformed input throws InvalidProtocolBufferException.
     */
    public static Topic parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Topic parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Topic parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Topic parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Topic parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Topic parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Topic parseFrom(InputStream input)
            throws IOException {
        // parseWithIOException unwraps an IOException that parsing had wrapped, so stream failures
        // surface as IOException.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Topic parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Topic parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then that many bytes, so several messages can share one
        // stream. At end of stream it returns null instead of a message.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static Topic parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Topic parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Topic parseFrom(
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
        // Every new builder starts from the default instance, which toBuilder turns into an empty
        // Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Topic prototype) {
        // The prototype's non-default values fill the empty builder; its default-valued fields
        // leave the builder's defaults in place, which gives the same result.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() {
        // Skipping mergeFrom for the default instance avoids a merge that would change nothing.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        // A builder with a parent reports its changes to that parent through onChanged, for use as
        // a nested builder.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code com.heytap.ugcvideo.pb.commons.Topic}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            TopicOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return Common.internal_static_com_heytap_ugcvideo_pb_commons_Topic_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = Common.internal_static_com_heytap_ugcvideo_pb_commons_Topic_fieldAccessorTable;
            table.ensureFieldAccessorsInitialized(
                    Topic.class, Builder.class);
            return table;
        }

        // Construct using com.heytap.ugcvideo.pb.commons.Topic.newBuilder()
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
            // super.clear resets the unknown fields; the lines after it restore each field
            // default.
            super.clear();
            topicId_ = "";

            name_ = "";

            fever_ = 0L;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Common.internal_static_com_heytap_ugcvideo_pb_commons_Topic_descriptor;
        }

        @Override
        public Topic getDefaultInstanceForType() {
            return Topic.getDefaultInstance();
        }

        @Override
        public Topic build() {
            // Topic.isInitialized always passes, so build never throws here; buildPartial does the
            // work.
            Topic result = buildPartial();
            if (!result.isInitialized()) {
                throw com.google.protobuf.AbstractMessage.Builder
                        .newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Topic buildPartial() {
            // Each field is copied by reference. Strings and ByteStrings are immutable, so the
            // builder and the new message can share them.
            Topic result = new Topic(this);
            result.topicId_ = topicId_;
            result.name_ = name_;
            result.fever_ = fever_;
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }
        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            // The reflective setters defer to the base class and only narrow the return type for
            // chaining.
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
            // A Topic goes to the typed merge; any other Message is merged field by field by the
            // base class through its descriptor.
            if (other instanceof Topic) {
                return mergeFrom((Topic)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(Topic other) {
            // Identity check against the default instance, since merging it would change nothing.
            if (other == Topic.getDefaultInstance()) {
                return this;
            }
            // Only non-default values overwrite, so a merge never clears a field. Example: a
            // builder with name "x" merged with a Topic whose name is "" keeps "x", and fever 0 in
            // other leaves fever_ as it is.
            if (!other.getTopicId().isEmpty()) {
                // Takes other's stored form, String or ByteString, without converting it.
                topicId_ = other.topicId_;
                onChanged();
            }
            if (!other.getName().isEmpty()) {
                name_ = other.name_;
                onChanged();
            }
            if (other.getFever() != 0L) {
                setFever(other.getFever());
            }
            // Unknown fields are combined with this builder's own, not replaced.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // There are no required fields, so a builder is always complete.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Topic parsedMessage = null;
            try {
                // parsePartialFrom builds a fresh Topic from the stream, which the finally block
                // then merges into this builder.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, the partly read message is still merged in the finally block
                // before the underlying IOException, or the parse error itself, is rethrown, so
                // the builder keeps whatever was read.
                parsedMessage = (Topic) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Holds a String or a ByteString, as Topic.topicId_ does.
         */
        public Object topicId_ = "";
        /**
         * <pre>
         * 话题id
         * </pre>
         *
         * <code>string topic_id = 1;</code>
         */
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
         * <pre>
         * 话题id
         * </pre>
         *
         * <code>string topic_id = 1;</code>
         */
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
         * <pre>
         * 话题id
         * </pre>
         *
         * <code>string topic_id = 1;</code>
         */
        public Builder setTopicId(
                String value) {
            // Null is rejected; clearTopicId resets the field to the empty default.
            if (value == null) {
                throw new NullPointerException();
            }

            topicId_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 话题id
         * </pre>
         *
         * <code>string topic_id = 1;</code>
         */
        public Builder clearTopicId() {

            // The default instance's value is "", so this is the same as setting an empty id,
            // which writeTo then omits.
            topicId_ = getDefaultInstance().getTopicId();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 话题id
         * </pre>
         *
         * <code>string topic_id = 1;</code>
         */
        public Builder setTopicIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws IllegalArgumentException for bytes that are not valid UTF-8, the same rule
            // the parser enforces.
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            // Stored as bytes; the first getTopicId call decodes them and caches the String.
            topicId_ = value;
            onChanged();
            return this;
        }

        public Object name_ = "";
        /**
         * <pre>
         * 话题
         * </pre>
         *
         * <code>string name = 2;</code>
         */
        public String getName() {
            Object ref = name_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                name_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         * 话题
         * </pre>
         *
         * <code>string name = 2;</code>
         */
        public ByteString
        getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                name_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         * 话题
         * </pre>
         *
         * <code>string name = 2;</code>
         */
        public Builder setName(
                String value) {
            // Same null rule as setTopicId.
            if (value == null) {
                throw new NullPointerException();
            }

            name_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 话题
         * </pre>
         *
         * <code>string name = 2;</code>
         */
        public Builder clearName() {

            name_ = getDefaultInstance().getName();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 话题
         * </pre>
         *
         * <code>string name = 2;</code>
         */
        public Builder setNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as setTopicIdBytes, matching the parser's rule for field 2.
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            name_ = value;
            onChanged();
            return this;
        }

        public long fever_;
        /**
         * <pre>
         * 热度
         * </pre>
         */
        public long getFever() {
            return fever_;
        }
        /**
         * <pre>
         * 热度
         * </pre>
         */
        public Builder setFever(long value) {

            // Any long is accepted. Setting zero serializes the same as clearFever, because zero
            // is not written.
            fever_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 热度
         * </pre>
         */
        public Builder clearFever() {

            // Restores the zero default, which writeTo and getSerializedSize skip.
            fever_ = 0L;
            onChanged();
            return this;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces the builder's unknown fields instead of combining them.
            super.setUnknownFieldsProto3(unknownFields);
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Combines the given set with the existing one; mergeFrom(Topic) relies on this.
            return super.mergeUnknownFields(unknownFields);
        }

    }

    public static final Topic DEFAULT_INSTANCE;
    static {
        // All fields are at their defaults. mergeFrom and toBuilder recognize this instance by
        // reference.
        DEFAULT_INSTANCE = new Topic();
    }

    /**
     * getDefaultInstanceForType, clearTopicId and clearName all read their defaults from this one
     * object.
     */
    public static Topic getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Holds no state of its own, so one instance serves every parse. parsePartialFrom skips the
     * initialization check that the base parseFrom adds.
     */
    public static final Parser<Topic>
            PARSER = new com.google.protobuf.AbstractParser<Topic>() {
        @Override
        public Topic parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new Topic(input, extensionRegistry);
        }
    };

    /**
     * Returns the same object as the static PARSER field, for code that works with any message
     * type.
     */
    public static Parser<Topic> parser() {
        return PARSER;
    }

    @Override
    public Parser<Topic> getParserForType() {
        // Same PARSER, reached through an instance for generic message handling.
        return PARSER;
    }

    @Override
    public Topic getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
