/*
 * Defines a protocol buffers message that carries one user record of nine fields (six UTF-8
 * strings, two 32-bit ints and one 64-bit int), plus any fields the parser did not recognize,
 * along with its mutable Builder and a shared PARSER. Bytes become a message through the parseFrom
 * overloads, which delegate to PARSER, whose parsePartialFrom runs the private stream
 * constructor's tag loop. Messages built in code go through newBuilder, the setters and build or
 * buildPartial, which copy the builder's fields into a fresh instance. Each string field holds
 * either a String or a ByteString and caches the other form on first request. writeTo and
 * getSerializedSize skip fields at their default value, and getSerializedSize and hashCode store
 * their results in inherited memo fields.
 */
package com.heytap.ugcvideo.pb.buuid;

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
 * Read-side message type; the same getters are declared on the Builder through BuuidInfoOrBuilder,
 * so code can read either one through that interface.
 */
public final class BuuidInfo extends GeneratedMessageV3 implements BuuidInfoOrBuilder {

    public static final long serialVersionUID = 0L;

    /**
     * Used only by Builder.buildPartial, which assigns every field right after this call; the
     * super constructor takes the builder's unknown fields.
     */
    private BuuidInfo(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets the proto3 defaults, empty strings and zeros. DEFAULT_INSTANCE and every parsed message
     * start from these, so a field absent from the input reads back as empty or zero.
     */
    public BuuidInfo() {
        id_ = "";
        sessionId_ = "";
        nickname_ = "";
        avatar_ = "";
        userType_ = 0;
        source_ = "";
        username_ = "";
        buuid_ = 0L;
        registerAt_ = 0;
    }

    /**
     * Returns the fields the parse loop kept for tags it did not know; writeTo appends them again,
     * so they survive a parse and reserialize round trip.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until end of input and fills fields as it goes. Any parse failure rethrows with
     * this half-filled object attached, so callers can still reach what was read before the error.
     */
    private BuuidInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        // Runs the default constructor first, so any field missing from the stream keeps its empty
        // or zero value.
        this();
        // The registry is required even though this message declares no extensions; it is passed
        // on to the unknown-field parsing below.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Collects unrecognized fields during the loop; it is built into unknownFields in the
        // finally block.
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 when the input is exhausted, which ends the loop through case
                // 0.
                int tag = input.readTag();
                switch(tag) {
                    case 0:
                        done = true;
                        break;
                    // A tag is the field number shifted left by three, ORed with the wire type: 10
                    // = 1 << 3 | 2, field 1 (id) as a length-delimited value. Cases 18, 26, 34, 50
                    // and 58 follow the same rule for fields 2, 3, 4, 6 and 7.
                    case 10:
                        {
                            // readStringRequireUtf8 throws InvalidProtocolBufferException on
                            // malformed UTF-8 instead of substituting characters.
                            java.lang.String s = input.readStringRequireUtf8();
                            // If a field number appears more than once, each later occurrence
                            // overwrites the earlier one, so the last value wins.
                            id_ = s;
                            break;
                        }
                    case 18:
                        {
                            java.lang.String s = input.readStringRequireUtf8();
                            sessionId_ = s;
                            break;
                        }
                    case 26:
                        {
                            java.lang.String s = input.readStringRequireUtf8();
                            nickname_ = s;
                            break;
                        }
                    case 34:
                        {
                            java.lang.String s = input.readStringRequireUtf8();
                            avatar_ = s;
                            break;
                        }
                    // 40 = 5 << 3 | 0, field 5 (userType) encoded as a varint.
                    case 40:
                        {
                            userType_ = input.readInt32();
                            break;
                        }
                    case 50:
                        {
                            java.lang.String s = input.readStringRequireUtf8();
                            source_ = s;
                            break;
                        }
                    case 58:
                        {
                            java.lang.String s = input.readStringRequireUtf8();
                            username_ = s;
                            break;
                        }
                    // 64 = 8 << 3 | 0, field 8 (buuid) as a varint read into a 64-bit long.
                    case 64:
                        {
                            buuid_ = input.readInt64();
                            break;
                        }
                    // 72 = 9 << 3 | 0, field 9 (registerAt) as a 32-bit varint.
                    case 72:
                        {
                            registerAt_ = input.readInt32();
                            break;
                        }
                    default:
                        {
                            // Stores the unknown field in the set; a false return, such as on an
                            // end-group tag, stops the loop the same way end of input does.
                            if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the unfinished message lets Builder.mergeFrom(CodedInputStream, ...) merge
            // the fields that were read before it rethrows.
            e.setUnfinishedMessage(this);
            throw sneakyThrow(e);
        } catch (IOException e) {
            // Plain I/O failures are wrapped so every failure from this constructor arrives as
            // InvalidProtocolBufferException with the partial message attached.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.setUnfinishedMessage(this);
            throw sneakyThrow(wrapped);
        } finally {
            // Runs on success and on failure, so even a partial message has a usable unknownFields
            // set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At runtime the cast to T is not checked, so the original exception object is thrown
        // unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(e), which ends the branch for the compiler.
        throw (T) thrown;
    }

    /**
     * The descriptor lives in the Buuid class; reflection-based code and hashCode use it.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return Buuid.internal_static_com_heytap_ugcvideo_pb_buuid_BuuidInfo_descriptor;
    }

    /**
     * ensureFieldAccessorsInitialized binds the reflective accessors to this class and Builder on
     * first use, so later calls return the already-bound table.
     */
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable table = Buuid.internal_static_com_heytap_ugcvideo_pb_buuid_BuuidInfo_fieldAccessorTable;
        table.ensureFieldAccessorsInitialized(BuuidInfo.class, Builder.class);
        return table;
    }

    /**
     * Field numbers match the tags in the parse loop and are mixed into hashCode; a number here
     * cannot change without changing the wire format.
     */
    public static final int ID_FIELD_NUMBER = 1;

    /**
     * Holds either a String or a UTF-8 ByteString holding the same text; the two getters below
     * swap the stored form as needed.
     */
    public volatile Object id_;

    /**
     * If the field holds bytes, decodes them once and stores the String, so repeated calls skip
     * decoding. Parsed and setIdBytes values were already checked as UTF-8.
     */
    public String getId() {
        Object ref = id_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            id_ = s;
            return s;
        }
    }

    /**
     * Encodes and caches the ByteString form. writeTo and getSerializedSize call this first, so
     * the later writeString sees bytes and does not encode again.
     */
    public ByteString getIdBytes() {
        Object ref = id_;
        if (ref instanceof String) {
            ByteString  b =
                    ByteString.copyFromUtf8((String) ref);
            id_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int SESSIONID_FIELD_NUMBER = 2;

    /**
     * Same String or ByteString caching as id_, for field 2.
     */
    public volatile Object sessionId_;

    /**
     * Decodes and caches on first String read, as getId does.
     */
    public String getSessionId() {
        Object ref = sessionId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            sessionId_ = s;
            return s;
        }
    }

    /**
     * Encodes and caches on first byte read; the emptiness check in writeTo relies on this.
     */
    public ByteString getSessionIdBytes() {
        Object ref = sessionId_;
        if (ref instanceof String) {
            ByteString  b =
                    ByteString.copyFromUtf8((String) ref);
            sessionId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int NICKNAME_FIELD_NUMBER = 3;

    /**
     * Same two-form caching as id_, for field 3.
     */
    public volatile Object nickname_;

    public String getNickname() {
        Object ref = nickname_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            nickname_ = s;
            return s;
        }
    }

    public ByteString getNicknameBytes() {
        Object ref = nickname_;
        if (ref instanceof String) {
            ByteString  b =
                    ByteString.copyFromUtf8((String) ref);
            nickname_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int AVATAR_FIELD_NUMBER = 4;

    /**
     * Same two-form caching as id_, for field 4.
     */
    public volatile Object avatar_;

    public String getAvatar() {
        Object ref = avatar_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            avatar_ = s;
            return s;
        }
    }

    public ByteString getAvatarBytes() {
        Object ref = avatar_;
        if (ref instanceof String) {
            ByteString  b =
                    ByteString.copyFromUtf8((String) ref);
            avatar_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int USERTYPE_FIELD_NUMBER = 5;

    /**
     * Field 5; 0 is the default and is never written.
     */
    public int userType_;

    public int getUserType() {
        return userType_;
    }

    public static final int SOURCE_FIELD_NUMBER = 6;

    /**
     * Same two-form caching as id_, for field 6.
     */
    public volatile Object source_;

    public String getSource() {
        Object ref = source_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            source_ = s;
            return s;
        }
    }

    public ByteString getSourceBytes() {
        Object ref = source_;
        if (ref instanceof String) {
            ByteString  b =
                    ByteString.copyFromUtf8((String) ref);
            source_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int USERNAME_FIELD_NUMBER = 7;

    /**
     * Same two-form caching as id_, for field 7.
     */
    public volatile Object username_;

    public String getUsername() {
        Object ref = username_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            username_ = s;
            return s;
        }
    }

    public ByteString getUsernameBytes() {
        Object ref = username_;
        if (ref instanceof String) {
            ByteString  b =
                    ByteString.copyFromUtf8((String) ref);
            username_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int BUUID_FIELD_NUMBER = 8;

    /**
     * Field 8, a signed 64-bit value; 0L is the default and is not serialized.
     */
    public long buuid_;

    public long getBuuid() {
        return buuid_;
    }

    public static final int REGISTERAT_FIELD_NUMBER = 9;

    /**
     * Field 9; 0 is the default and is not serialized.
     */
    public int registerAt_;

    public int getRegisterAt() {
        return registerAt_;
    }

    /**
     * -1 means not yet checked and 1 means initialized; the check below stores 1 on first call.
     */
    public byte memoizedIsInitialized = -1;

    /**
     * The message has no required fields, so the first call stores 1 and returns true.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1)
            return true;
        if (isInitialized == 0)
            return false;
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in ascending number order and skips any at its default. For example, a message
     * whose only non-default field is buuid = 5 writes tag byte 64 and then varint byte 5, two
     * bytes in total.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        // getIdBytes doubles as the emptiness test and leaves id_ in byte form for writeString.
        if (!getIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, id_);
        }
        if (!getSessionIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, sessionId_);
        }
        if (!getNicknameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, nickname_);
        }
        if (!getAvatarBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, avatar_);
        }
        // Numeric fields equal to zero are left out, so a reader cannot tell an explicit 0 from an
        // absent one.
        if (userType_ != 0) {
            output.writeInt32(5, userType_);
        }
        if (!getSourceBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 6, source_);
        }
        if (!getUsernameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 7, username_);
        }
        if (buuid_ != 0L) {
            output.writeInt64(8, buuid_);
        }
        if (registerAt_ != 0) {
            output.writeInt32(9, registerAt_);
        }
        // Unknown fields go last, so bytes from newer senders pass through unchanged.
        unknownFields.writeTo(output);
    }

    /**
     * Must match exactly the bytes writeTo produces; callers use it to size buffers and length
     * prefixes.
     */
    public int getSerializedSize() {
        // memoizedSize is -1 until the first computation; after that the stored value is returned.
        int size = memoizedSize;
        if (size != -1)
            return size;
        size = 0;
        if (!getIdBytes().isEmpty()) {
            // Tag, length prefix and UTF-8 bytes: for id "ab" this is 1 + 1 + 2 = 4 bytes.
            size += GeneratedMessageV3.computeStringSize(1, id_);
        }
        if (!getSessionIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, sessionId_);
        }
        if (!getNicknameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, nickname_);
        }
        if (!getAvatarBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, avatar_);
        }
        if (userType_ != 0) {
            size += CodedOutputStream.computeInt32Size(5, userType_);
        }
        if (!getSourceBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(6, source_);
        }
        if (!getUsernameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(7, username_);
        }
        if (buuid_ != 0L) {
            size += CodedOutputStream.computeInt64Size(8, buuid_);
        }
        if (registerAt_ != 0) {
            size += CodedOutputStream.computeInt32Size(9, registerAt_);
        }
        size += unknownFields.getSerializedSize();
        // The stored size is never reset here, so it reflects the field values at the first call.
        memoizedSize = size;
        return size;
    }

    /**
     * Compares fields through the getters, which decode byte-form strings, so a message holding
     * bytes equals one holding the same text as String.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BuuidInfo)) {
            // For objects of another type the result comes from the parent class's equality.
            return super.equals(obj);
        }
        BuuidInfo other = (BuuidInfo) obj;
        boolean result = true;
        result = result && getId().equals(other.getId());
        result = result && getSessionId().equals(other.getSessionId());
        result = result && getNickname().equals(other.getNickname());
        result = result && getAvatar().equals(other.getAvatar());
        result = result && (getUserType() == other.getUserType());
        result = result && getSource().equals(other.getSource());
        result = result && getUsername().equals(other.getUsername());
        result = result && (getBuuid() == other.getBuuid());
        result = result && (getRegisterAt() == other.getRegisterAt());
        // Unknown fields count too: two messages with equal known fields but different
        // unrecognized data are not equal.
        result = result && unknownFields.equals(other.unknownFields);
        return result;
    }

    /**
     * A stored value of 0 means not computed; if the mix itself comes out 0, it is recomputed on
     * each call.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixing in the descriptor keeps messages of different types with the same field values
        // from hashing alike.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = hash * 37 + ID_FIELD_NUMBER;
        hash = hash * 53 + getId().hashCode();
        hash = hash * 37 + SESSIONID_FIELD_NUMBER;
        hash = hash * 53 + getSessionId().hashCode();
        hash = hash * 37 + NICKNAME_FIELD_NUMBER;
        hash = hash * 53 + getNickname().hashCode();
        hash = hash * 37 + AVATAR_FIELD_NUMBER;
        hash = hash * 53 + getAvatar().hashCode();
        hash = hash * 37 + USERTYPE_FIELD_NUMBER;
        hash = hash * 53 + getUserType();
        hash = hash * 37 + SOURCE_FIELD_NUMBER;
        hash = hash * 53 + getSource().hashCode();
        hash = hash * 37 + USERNAME_FIELD_NUMBER;
        hash = hash * 53 + getUsername().hashCode();
        hash = hash * 37 + BUUID_FIELD_NUMBER;
        // Internal.hashLong folds the 64-bit value into an int by XOR of its high and low halves.
        hash = hash * 53 + Internal.hashLong(
                getBuuid());
        hash = hash * 37 + REGISTERAT_FIELD_NUMBER;
        hash = hash * 53 + getRegisterAt();
        hash = hash * 29 + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Parse errors surface as InvalidProtocolBufferException here. The stream overloads declare
     * IOException.
     */
    public static BuuidInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // The parser builds the message and then checks isInitialized, throwing on failure, which
        // cannot fail here as there are no required fields.
        return PARSER.parseFrom(data);
    }

    public static BuuidInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BuuidInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BuuidInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BuuidInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BuuidInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * parseWithIOException unwraps I/O errors so callers see the original IOException instead of a
     * wrapper.
     */
    public static BuuidInfo parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static BuuidInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes, so several messages can share
     * one stream; returns null if the stream is already at its end.
     */
    public static BuuidInfo parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static BuuidInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * The CodedInputStream is read directly, so the caller keeps its position for any data that
     * follows.
     */
    public static BuuidInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static BuuidInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * toBuilder on the default instance skips merging and returns an empty Builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(BuuidInfo prototype) {
        // Copies every non-default field of the prototype into a fresh Builder.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
        // The identity check avoids a pointless merge for the default instance.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // The parent is notified through onChanged when this nested builder changes.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Mutable form of the message; its fields mirror the message's and use the same String or
     * ByteString caching. build and buildPartial copy the current values into a new message, so
     * later changes to the builder do not affect messages already built.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements BuuidInfoOrBuilder {

        public static final Descriptors.Descriptor getDescriptor() {
            return Buuid.internal_static_com_heytap_ugcvideo_pb_buuid_BuuidInfo_descriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = Buuid.internal_static_com_heytap_ugcvideo_pb_buuid_BuuidInfo_fieldAccessorTable;
            table.ensureFieldAccessorsInitialized(BuuidInfo.class, Builder.class);
            return table;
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
            }
        }

        @Override
        public Builder clear() {
            // super.clear drops unknown fields; the lines after it restore each field's default.
            super.clear();
            id_ = "";
            sessionId_ = "";
            nickname_ = "";
            avatar_ = "";
            userType_ = 0;
            source_ = "";
            username_ = "";
            buuid_ = 0L;
            registerAt_ = 0;
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return Buuid.internal_static_com_heytap_ugcvideo_pb_buuid_BuuidInfo_descriptor;
        }

        public BuuidInfo getDefaultInstanceForType() {
            return BuuidInfo.getDefaultInstance();
        }

        /**
         * Builds and then checks initialization, which has nothing required to check for this
         * message type.
         */
        public BuuidInfo build() {
            BuuidInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public BuuidInfo buildPartial() {
            // Uses the private constructor, then copies each field as it is stored, so a string
            // may reach the message as String or as ByteString.
            BuuidInfo result = new BuuidInfo(this);
            result.id_ = id_;
            result.sessionId_ = sessionId_;
            result.nickname_ = nickname_;
            result.avatar_ = avatar_;
            result.userType_ = userType_;
            result.source_ = source_;
            result.username_ = username_;
            result.buuid_ = buuid_;
            result.registerAt_ = registerAt_;
            // Lets the base class know a build happened so later edits can notify a parent
            // builder.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        /**
         * The reflective mutators here only delegate to the base class and return this so calls
         * can be chained.
         */
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            super.setField(field, value);
            return this;
        }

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

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            super.addRepeatedField(field, value);
            return this;
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            // Uses the proto3 variant of the base method to replace the builder's unknown fields.
            super.setUnknownFieldsProto3(unknownFields);
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        /**
         * Takes the field-by-field path when other is this type; any other message is merged
         * through the reflective descriptor path.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof BuuidInfo) {
                return mergeFrom((BuuidInfo) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Only non-default values in other overwrite this builder. For example, if this has
         * nickname "a" and other has nickname "" and userType 3, nickname stays "a" and userType
         * becomes 3; an empty or zero value in other never clears a field here.
         */
        public Builder mergeFrom(BuuidInfo other) {
            // Merging the default instance changes nothing, so it returns at once.
            if (other == BuuidInfo.getDefaultInstance())
                return this;
            if (!other.getId().isEmpty()) {
                // Copies the stored object, String or ByteString, without decoding or encoding it.
                id_ = other.id_;
                onChanged();
            }
            if (!other.getSessionId().isEmpty()) {
                sessionId_ = other.sessionId_;
                onChanged();
            }
            if (!other.getNickname().isEmpty()) {
                nickname_ = other.nickname_;
                onChanged();
            }
            if (!other.getAvatar().isEmpty()) {
                avatar_ = other.avatar_;
                onChanged();
            }
            if (other.getUserType() != 0) {
                setUserType(other.getUserType());
            }
            if (!other.getSource().isEmpty()) {
                source_ = other.source_;
                onChanged();
            }
            if (!other.getUsername().isEmpty()) {
                username_ = other.username_;
                onChanged();
            }
            if (other.getBuuid() != 0L) {
                setBuuid(other.getBuuid());
            }
            if (other.getRegisterAt() != 0) {
                setRegisterAt(other.getRegisterAt());
            }
            // Unknown fields are merged into this builder's set, not replaced.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            BuuidInfo parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (BuuidInfo) e.getUnfinishedMessage();
                throw sneakyThrow(e.unwrapIOException());
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Starts empty; same String or ByteString caching as the message's id_.
         */
        public Object id_ = "";

        public String getId() {
            Object ref = id_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                id_ = s;
                return s;
            } else {
                return  ((String) ref);
            }
        }

        public ByteString getIdBytes() {
            Object ref = id_;
            if (ref instanceof String) {
                ByteString  b =
                        ByteString.copyFromUtf8((String) ref);
                id_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * null is rejected with NullPointerException; clearId is the way to reset the field.
         */
        public Builder setId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            id_ = value;
            onChanged();
            return this;
        }

        public Builder clearId() {
            // Resets to the default instance's value, the empty string.
            id_ = getDefaultInstance().getId();
            onChanged();
            return this;
        }

        public Builder setIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws IllegalArgumentException if the bytes are not valid UTF-8, so bytes stored
            // here always decode.
            checkByteStringIsUtf8(value);
            id_ = value;
            onChanged();
            return this;
        }

        /**
         * Same two-form caching as id_, for field 2.
         */
        public Object sessionId_ = "";

        public String getSessionId() {
            Object ref = sessionId_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                sessionId_ = s;
                return s;
            } else {
                return  ((String) ref);
            }
        }

        public ByteString getSessionIdBytes() {
            Object ref = sessionId_;
            if (ref instanceof String) {
                ByteString  b =
                        ByteString.copyFromUtf8((String) ref);
                sessionId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Rejects null; use clearSessionId to reset.
         */
        public Builder setSessionId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            sessionId_ = value;
            onChanged();
            return this;
        }

        public Builder clearSessionId() {
            sessionId_ = getDefaultInstance().getSessionId();
            onChanged();
            return this;
        }

        /**
         * Bytes must be valid UTF-8, as in setIdBytes.
         */
        public Builder setSessionIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            sessionId_ = value;
            onChanged();
            return this;
        }

        /**
         * Same two-form caching as id_, for field 3.
         */
        public Object nickname_ = "";

        public String getNickname() {
            Object ref = nickname_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                nickname_ = s;
                return s;
            } else {
                return  ((String) ref);
            }
        }

        public ByteString getNicknameBytes() {
            Object ref = nickname_;
            if (ref instanceof String) {
                ByteString  b =
                        ByteString.copyFromUtf8((String) ref);
                nickname_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setNickname(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            nickname_ = value;
            onChanged();
            return this;
        }

        public Builder clearNickname() {
            nickname_ = getDefaultInstance().getNickname();
            onChanged();
            return this;
        }

        /**
         * Bytes must be valid UTF-8, as in setIdBytes.
         */
        public Builder setNicknameBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            nickname_ = value;
            onChanged();
            return this;
        }

        /**
         * Same two-form caching as id_, for field 4.
         */
        public Object avatar_ = "";

        public String getAvatar() {
            Object ref = avatar_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                avatar_ = s;
                return s;
            } else {
                return  ((String) ref);
            }
        }

        public ByteString getAvatarBytes() {
            Object ref = avatar_;
            if (ref instanceof String) {
                ByteString  b =
                        ByteString.copyFromUtf8((String) ref);
                avatar_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setAvatar(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            avatar_ = value;
            onChanged();
            return this;
        }

        public Builder clearAvatar() {
            avatar_ = getDefaultInstance().getAvatar();
            onChanged();
            return this;
        }

        /**
         * Bytes must be valid UTF-8, as in setIdBytes.
         */
        public Builder setAvatarBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            avatar_ = value;
            onChanged();
            return this;
        }

        /**
         * Any int is accepted; 0 is the default and is left out on the wire.
         */
        public int userType_;

        public int getUserType() {
            return userType_;
        }

        public Builder setUserType(int value) {
            userType_ = value;
            onChanged();
            return this;
        }

        public Builder clearUserType() {
            userType_ = 0;
            onChanged();
            return this;
        }

        /**
         * Same two-form caching as id_, for field 6.
         */
        public Object source_ = "";

        public String getSource() {
            Object ref = source_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                source_ = s;
                return s;
            } else {
                return  ((String) ref);
            }
        }

        public ByteString getSourceBytes() {
            Object ref = source_;
            if (ref instanceof String) {
                ByteString  b =
                        ByteString.copyFromUtf8((String) ref);
                source_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setSource(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            source_ = value;
            onChanged();
            return this;
        }

        public Builder clearSource() {
            source_ = getDefaultInstance().getSource();
            onChanged();
            return this;
        }

        /**
         * Bytes must be valid UTF-8, as in setIdBytes.
         */
        public Builder setSourceBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            source_ = value;
            onChanged();
            return this;
        }

        /**
         * Same two-form caching as id_, for field 7.
         */
        public Object username_ = "";

        public String getUsername() {
            Object ref = username_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                username_ = s;
                return s;
            } else {
                return  ((String) ref);
            }
        }

        public ByteString getUsernameBytes() {
            Object ref = username_;
            if (ref instanceof String) {
                ByteString  b =
                        ByteString.copyFromUtf8((String) ref);
                username_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setUsername(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            username_ = value;
            onChanged();
            return this;
        }

        public Builder clearUsername() {
            username_ = getDefaultInstance().getUsername();
            onChanged();
            return this;
        }

        /**
         * Bytes must be valid UTF-8, as in setIdBytes.
         */
        public Builder setUsernameBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            username_ = value;
            onChanged();
            return this;
        }

        /**
         * 0L is the default; a negative long is accepted and serialized as a ten-byte varint.
         */
        public long buuid_;

        public long getBuuid() {
            return buuid_;
        }

        public Builder setBuuid(long value) {
            buuid_ = value;
            onChanged();
            return this;
        }

        public Builder clearBuuid() {
            buuid_ = 0L;
            onChanged();
            return this;
        }

        /**
         * 0 is the default and is not written.
         */
        public int registerAt_;

        public int getRegisterAt() {
            return registerAt_;
        }

        public Builder setRegisterAt(int value) {
            registerAt_ = value;
            onChanged();
            return this;
        }

        public Builder clearRegisterAt() {
            registerAt_ = 0;
            onChanged();
            return this;
        }
    }

    /**
     * Built once when the class loads and shared; it holds every default value, and mergeFrom and
     * toBuilder compare against it by identity.
     */
    public static final BuuidInfo DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new BuuidInfo();
    }

    public static BuuidInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * parsePartialFrom returns the stream constructor's result without the initialization check;
     * the inherited parseFrom methods add that check on top.
     */
    public static final Parser<BuuidInfo> PARSER = new com.google.protobuf.AbstractParser<BuuidInfo>() {

        @Override
        public BuuidInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            return new BuuidInfo(input, extensionRegistry);
        }
    };

    /**
     * Static access to the shared parser, for callers that need a Parser without an instance.
     */
    public static Parser<BuuidInfo> parser() {
        return PARSER;
    }

    /**
     * Instance access to the same parser, used by generic message-handling code.
     */
    public Parser<BuuidInfo> getParserForType() {
        return PARSER;
    }

    /**
     * Returns the shared all-defaults instance rather than a new one.
     */
    public BuuidInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
