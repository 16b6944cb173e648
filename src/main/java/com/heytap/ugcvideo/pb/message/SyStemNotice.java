/*
 * Defines an immutable proto3 message with a string id, a nested User, a string msg, a string
 * create_at and a bool is_read, together with its mutable Builder and a PARSER. Bytes become a
 * message through the private stream constructor, which PARSER calls; every static parseFrom
 * method and Builder.mergeFrom(CodedInputStream) go through PARSER. Builders produce messages
 * through buildPartial, which copies each field across, and toBuilder and mergeFrom carry values
 * back the other way. Messages cache their serialized size, hash code and string conversions in
 * fields. DEFAULT_INSTANCE is the shared all-default value that getters and builders compare
 * against.
 */
package com.heytap.ugcvideo.pb.message;

import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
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

import com.heytap.ugcvideo.pb.commons.User;
import com.heytap.ugcvideo.pb.commons.UserOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.heytap.ugcvideo.pb.message.SyStemNotice}
 */
public final class SyStemNotice extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.heytap.ugcvideo.pb.message.SyStemNotice)
        SyStemNoticeOrBuilder {
    public static final long serialVersionUID = 0L;
    // Use SyStemNotice.newBuilder() to construct.
    private SyStemNotice(GeneratedMessageV3.Builder<?> builder) {
        // The superclass constructor takes the builder's unknown fields; buildPartial then assigns
        // the declared fields one by one.
        super(builder);
    }
    /**
     * Sets every field to its proto3 default, and user_ stays null, which hasUser reads as unset.
     * The stream constructor starts here so that fields absent from the input keep these values.
     */
    public SyStemNotice() {
        id_ = "";
        msg_ = "";
        createAt_ = "";
        isRead_ = false;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }
    /**
     * Reads tag by tag until readTag returns 0 at end of input or the unknown-field handler
     * reports an end-group tag. Each tag is (field number << 3) | wire type, so 10 is field 1
     * length-delimited and 40 is field 5 varint. When a string or bool field appears twice, the
     * last value wins, while repeated user entries are merged together.
     */
    private SyStemNotice(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) {
        this();
        // A null registry is rejected before any byte is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Fields whose tags are not handled below are collected here so that they survive a later
        // re-serialization.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at end of input, which ends the loop normally.
                    case 0:
                        done = true;
                        break;
                    // 10 = (1 << 3) | 2, the length-delimited id field; invalid UTF-8 makes
                    // readStringRequireUtf8 throw.
                    case 10: {
                        id_ = input.readStringRequireUtf8();
                        break;
                    }
                    // 18 = (2 << 3) | 2. If user was already read earlier in the same input, the
                    // new value is merged into it rather than replacing it. For example, a first
                    // User carrying one field and a second carrying another yield one User with
                    // both fields set.
                    case 18: {
                        User.Builder subBuilder = null;
                        if (user_ != null) {
                            subBuilder = user_.toBuilder();
                        }
                        user_ = input.readMessage(User.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(user_);
                            user_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // 26 = (3 << 3) | 2, the msg field, with the same UTF-8 requirement as id.
                    case 26: {
                        msg_ = input.readStringRequireUtf8();
                        break;
                    }
                    // 34 = (4 << 3) | 2, the create_at field; the text is stored as sent and is
                    // not parsed as a time here.
                    case 34: {
                        createAt_ = input.readStringRequireUtf8();
                        break;
                    }
                    // 40 = (5 << 3) | 0: is_read is a varint, and any nonzero value reads as true.
                    case 40: {

                        isRead_ = input.readBool();
                        break;
                    }
                    default: {
                        // Unrecognised tags are stored in unknownFields; a false return, for an
                        // end-group tag, stops parsing as well.
                        if (!parseUnknownFieldProto3(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // Protocol and I/O errors are told apart here
            if (e instanceof InvalidProtocolBufferException) {
                ((InvalidProtocolBufferException) e).setUnfinishedMessage(this);
                // The partly filled message is handed to the exception first; mergeFrom casts
                // what getUnfinishedMessage() returns back to SyStemNotice. The throw in front of sneakyThrow ends
                // the branch, since the call itself never returns.
                throw sneakyThrow(e);
            }
            // A plain IOException from the stream is wrapped so that callers see the same
            // exception type, with the partial message attached, as for a protocol error.
            if (e instanceof IOException) {
                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException((IOException) e);
                wrapped.setUnfinishedMessage(this);
                throw sneakyThrow(wrapped);
            }
            // Any other exception is rethrown as it is, with no partial message attached.
            throw sneakyThrow(e);
        } finally {
            // This runs on success and on failure alike, so a message handed out through the
            // exception still carries the unknown fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    /**
     * Returns the descriptor held by MessageCenter; the Builder returns the same one, so
     * reflection on either side sees the same field layout.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return MessageCenter.internal_static_com_heytap_ugcvideo_pb_message_SyStemNotice_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The table is held by MessageCenter and bound to this class and Builder on first use;
        // later calls find it already initialised.
        GeneratedMessageV3.FieldAccessorTable accessorTable = MessageCenter.internal_static_com_heytap_ugcvideo_pb_message_SyStemNotice_fieldAccessorTable;
        accessorTable.ensureFieldAccessorsInitialized(
                SyStemNotice.class, Builder.class);
        return accessorTable;
    }

    /**
     * Field numbers match the tag arithmetic in the stream constructor and are also mixed into
     * hashCode.
     */
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * This holds either a String or a ByteString. Each getter replaces it with the form it returns, so
     * repeated calls of one getter convert only once, while alternating getId and getIdBytes
     * converts every time.
     */
    public volatile Object id_;
    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    @Override
    public String getId() {
        // The field is read once into a local, so the branch taken and the value returned come
        // from the same read.
        Object ref = id_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            // Decoding happens once; the decoded String replaces the ByteString, so later getId
            // calls return it directly.
            String s = bs.toStringUtf8();
            id_ = s;
            return s;
        }
    }
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    @Override
    public ByteString
    getIdBytes() {
        // Encodes to UTF-8 and stores the ByteString. writeTo and getSerializedSize call this
        // first and then pass id_ itself on, so they find the bytes already made.
        Object ref = id_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            id_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int USER_FIELD_NUMBER = 2;
    /**
     * Null means unset; hasUser tests exactly that, and getUser substitutes
     * User.getDefaultInstance() so that callers never receive null.
     */
    public User user_;
    /**
     * <code>.com.heytap.ugcvideo.pb.commons.User user = 2;</code>
     * @return Whether the user field is set.
     */
    @Override
    public boolean hasUser() {
        return user_ != null;
    }
    /**
     * <code>.com.heytap.ugcvideo.pb.commons.User user = 2;</code>
     * @return The user.
     */
    @Override
    public User getUser() {
        return user_ == null ? User.getDefaultInstance() : user_;
    }
    /**
     * <code>.com.heytap.ugcvideo.pb.commons.User user = 2;</code>
     */
    @Override
    public UserOrBuilder getUserOrBuilder() {
        // The immutable message serves as its own read-only view.
        return getUser();
    }

    public static final int MSG_FIELD_NUMBER = 3;
    /**
     * Holds a String or a ByteString in the same way as id_, and its getters swap the form just as
     * id's do.
     */
    public volatile Object msg_;
    /**
     * <code>string msg = 3;</code>
     * @return The msg.
     */
    @Override
    public String getMsg() {
        Object ref = msg_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            msg_ = s;
            return s;
        }
    }
    /**
     * <code>string msg = 3;</code>
     * @return The bytes for msg.
     */
    @Override
    public ByteString
    getMsgBytes() {
        Object ref = msg_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            msg_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int CREATE_AT_FIELD_NUMBER = 4;
    /**
     * Same String-or-ByteString convention as id_ and msg_.
     */
    public volatile Object createAt_;
    /**
     * <code>string create_at = 4;</code>
     * @return The createAt.
     */
    @Override
    public String getCreateAt() {
        Object ref = createAt_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            createAt_ = s;
            return s;
        }
    }
    /**
     * <code>string create_at = 4;</code>
     * @return The bytes for createAt.
     */
    @Override
    public ByteString
    getCreateAtBytes() {
        Object ref = createAt_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            createAt_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int IS_READ_FIELD_NUMBER = 5;
    /**
     * false is both the default and the value of an absent field, so a message cannot tell an
     * explicit false from a missing one.
     */
    public boolean isRead_;
    /**
     * <code>bool is_read = 5;</code>
     * @return The isRead.
     */
    @Override
    public boolean getIsRead() {
        return isRead_;
    }

    /**
     * -1 means not yet checked, 1 means initialised and 0 means not. Nothing in this class stores
     * 0, so isInitialized always ends up returning true.
     */
    public byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No required fields exist to check, so the first call simply records success.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in field-number order and only when they differ from their default. A
        // message with only isRead true writes two bytes, tag 40 and then 1, followed by any
        // unknown fields.
        if (!getIdBytes().isEmpty()) {
            // getIdBytes has just left id_ as a ByteString, so writeString writes the cached bytes
            // without encoding again.
            GeneratedMessageV3.writeString(output, 1, id_);
        }
        // Unlike the strings, user is written whenever it is set, even if it is an empty User.
        if (user_ != null) {
            output.writeMessage(2, getUser());
        }
        if (!getMsgBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, msg_);
        }
        if (!getCreateAtBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, createAt_);
        }
        if (isRead_ != false) {
            output.writeBool(5, isRead_);
        }
        // Unknown fields kept from parsing are appended last, so bytes this class does not
        // understand are passed through.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize stays -1 until the first computation; the message never changes afterwards,
        // so the cached total stays valid.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (!getIdBytes().isEmpty()) {
            // For id "ab": one tag byte, one length byte and two data bytes give 4.
            size += GeneratedMessageV3.computeStringSize(1, id_);
        }
        if (user_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getUser());
        }
        if (!getMsgBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, msg_);
        }
        if (!getCreateAtBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, createAt_);
        }
        if (isRead_ != false) {
            // One tag byte plus one value byte, so a true isRead adds 2.
            size += CodedOutputStream
                    .computeBoolSize(5, isRead_);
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
        // A message of another type falls back to the comparison in the superclass.
        if (!(obj instanceof SyStemNotice)) {
            return super.equals(obj);
        }
        SyStemNotice other = (SyStemNotice) obj;

        boolean result = true;
        result = result && getId()
                .equals(other.getId());
        // Both sides must agree on presence before the users are compared, so an unset user never
        // equals one that is set but empty.
        result = result && (hasUser() == other.hasUser());
        if (hasUser()) {
            result = result && getUser()
                    .equals(other.getUser());
        }
        result = result && getMsg()
                .equals(other.getMsg());
        result = result && getCreateAt()
                .equals(other.getCreateAt());
        result = result && (getIsRead()
                == other.getIsRead());
        // Unknown fields take part too: two messages with the same known fields but different
        // unknown ones are not equal.
        result = result && unknownFields.equals(other.unknownFields);
        return result;
    }

    @Override
    public int hashCode() {
        // 0 marks "not yet computed"; a hash that happens to work out to 0 is recomputed on each
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Each field adds its number and then its value, mixed with distinct multipliers. user is
        // included only when set, matching equals.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + ID_FIELD_NUMBER;
        hash = (53 * hash) + getId().hashCode();
        if (hasUser()) {
            hash = (37 * hash) + USER_FIELD_NUMBER;
            hash = (53 * hash) + getUser().hashCode();
        }
        hash = (37 * hash) + MSG_FIELD_NUMBER;
        hash = (53 * hash) + getMsg().hashCode();
        hash = (37 * hash) + CREATE_AT_FIELD_NUMBER;
        hash = (53 * hash) + getCreateAt().hashCode();
        hash = (37 * hash) + IS_READ_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getIsRead());
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Each byte-based variant hands the data to PARSER, which runs the stream constructor;
     * malformed bytes surface as InvalidProtocolBufferException.
     */
    public static SyStemNotice parseFrom(
            ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static SyStemNotice parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SyStemNotice parseFrom(
            ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static SyStemNotice parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SyStemNotice parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static SyStemNotice parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream variants use parseWithIOException so that a failure while reading the stream reaches
     * the caller as an IOException rather than staying wrapped.
     */
    public static SyStemNotice parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static SyStemNotice parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static SyStemNotice parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // follow each other on one stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static SyStemNotice parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static SyStemNotice parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static SyStemNotice parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        // Returns an unattached builder; newBuilderForType(parent) is the variant that links a
        // builder to an enclosing one.
        return newBuilder();
    }
    public static Builder newBuilder() {
        // DEFAULT_INSTANCE.toBuilder() takes the identity branch and returns an empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(SyStemNotice prototype) {
        // Starts empty and merges prototype, so only the fields of prototype that are not at their
        // defaults are copied.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() {
        // Comparing by identity skips a pointless merge for the shared default; any other message,
        // even one equal to the default, goes through mergeFrom.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        // The parent receives this builder's change notifications, which is how a nested builder
        // marks its enclosing builder as changed.
        Builder builder = new Builder(parent);
        return builder;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to a type parameter is erased at runtime, so any Throwable leaves unchanged.
        // The RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }

    /**
     * Protobuf type {@code com.heytap.ugcvideo.pb.message.SyStemNotice}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.heytap.ugcvideo.pb.message.SyStemNotice)
            SyStemNoticeOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return MessageCenter.internal_static_com_heytap_ugcvideo_pb_message_SyStemNotice_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable accessorTable = MessageCenter.internal_static_com_heytap_ugcvideo_pb_message_SyStemNotice_fieldAccessorTable;
            accessorTable.ensureFieldAccessorsInitialized(
                    SyStemNotice.class, Builder.class);
            return accessorTable;
        }

        // Construct using com.heytap.ugcvideo.pb.message.SyStemNotice.newBuilder()
        private Builder() {
            // Used by newBuilder and toBuilder; with no parent, there is nobody for onChanged to
            // notify.
            maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
                // no nested field builder is created eagerly
            }
        }
        @Override
        public Builder clear() {
            // super.clear resets the unknown fields. Each field then returns to the value the
            // message's no-argument constructor sets, and any nested user builder is dropped so
            // that hasUser becomes false.
            super.clear();
            id_ = "";

            if (userBuilder_ == null) {
                user_ = null;
            } else {
                user_ = null;
                userBuilder_ = null;
            }
            msg_ = "";

            createAt_ = "";

            isRead_ = false;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return MessageCenter.internal_static_com_heytap_ugcvideo_pb_message_SyStemNotice_descriptor;
        }

        @Override
        public SyStemNotice getDefaultInstanceForType() {
            return SyStemNotice.getDefaultInstance();
        }

        @Override
        public SyStemNotice build() {
            // buildPartial does the copying. isInitialized is always true for this message, so its
            // own fields never reach the exception branch.
            SyStemNotice result = buildPartial();
            if (!result.isInitialized()) {
                throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public SyStemNotice buildPartial() {
            // Strings are copied in whichever form (String or ByteString) the builder currently holds.
            SyStemNotice result = new SyStemNotice(this);
            // The message shares the builder's String or ByteString object; both are immutable, so
            // no copy is needed.
            result.id_ = id_;
            if (userBuilder_ == null) {
                result.user_ = user_;
            } else {
                // With a nested builder active, its current state is built into an immutable User.
                result.user_ = userBuilder_.build();
            }
            result.msg_ = msg_;
            result.createAt_ = createAt_;
            result.isRead_ = isRead_;
            // onBuilt marks the builder clean, so a later change is reported to the parent again.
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
            // These reflective setters defer to the superclass and only narrow the return type so
            // calls can be chained.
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
            // Messages of this exact type take the field-by-field path below; anything else goes
            // through the reflective merge of the superclass.
            if (other instanceof SyStemNotice) {
                return mergeFrom((SyStemNotice)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(SyStemNotice other) {
            // Merging the shared default changes nothing, so the method returns at once without
            // calling onChanged.
            if (other == SyStemNotice.getDefaultInstance()) {
                return this;
            }
            // Proto3 merge rules: a non-empty string overwrites, and an empty one leaves the
            // current value. Copying other.id_ directly keeps whichever form it holds.
            if (!other.getId().isEmpty()) {
                id_ = other.id_;
                onChanged();
            }
            // When both sides have a user, the two are merged field by field rather than one
            // replacing the other.
            if (other.hasUser()) {
                mergeUser(other.getUser());
            }
            if (!other.getMsg().isEmpty()) {
                msg_ = other.msg_;
                onChanged();
            }
            if (!other.getCreateAt().isEmpty()) {
                createAt_ = other.createAt_;
                onChanged();
            }
            // Only true is copied, so merging never turns isRead back to false: a builder holding
            // true merged with another message holding false stays true.
            if (other.getIsRead() != false) {
                setIsRead(other.getIsRead());
            }
            // Unknown fields from both sides are combined rather than replaced.
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No required fields exist, so every builder state can be built.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) {
            SyStemNotice parsedMessage = null;
            try {
                // PARSER builds a complete message from the stream, and on success the finally
                // block merges it into this builder.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (Exception e) {
                // keep what was read before a protocol error
                if (e instanceof InvalidProtocolBufferException) {
                    parsedMessage = (SyStemNotice) ((InvalidProtocolBufferException) e).getUnfinishedMessage();
                    // unwrapIOException gives back the original IOException when the failure came
                    // from reading, and otherwise the protocol exception itself.
                    throw sneakyThrow(((InvalidProtocolBufferException) e).unwrapIOException());
                }
                throw sneakyThrow(e);
            } finally {
                // parsedMessage stays null only if the failure was not of type InvalidProtocolBufferException, and nothing is
                // merged then.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Starts with the same value the message's constructor sets and follows the same
         * String-or-ByteString convention; buildPartial passes on whichever form it holds.
         */
        public Object id_ = "";
        /**
         * <code>string id = 1;</code>
         * @return The id.
         */
        public String getId() {
            Object ref = id_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                id_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string id = 1;</code>
         * @return The bytes for id.
         */
        public ByteString
        getIdBytes() {
            Object ref = id_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                id_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string id = 1;</code>
         * @param value The id to set.
         * @return This builder for chaining.
         */
        public Builder setId(
                String value) {
            // Null is refused; clearId is the way back to the default.
            if (value == null) {
                throw new NullPointerException();
            }

            id_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string id = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearId() {

            // Resets to the default instance's value, which is the one its no-argument constructor
            // set.
            id_ = getDefaultInstance().getId();
            onChanged();
            return this;
        }
        /**
         * <code>string id = 1;</code>
         * @param value The bytes for id to set.
         * @return This builder for chaining.
         */
        public Builder setIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 is refused here with an exception, so the later decode in getId cannot
            // meet broken bytes from this setter.
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            id_ = value;
            onChanged();
            return this;
        }

        /**
         * user_ and userBuilder_ are never both in use: once getUserFieldBuilder creates the
         * nested builder it sets user_ to null, and every accessor below checks userBuilder_
         * first.
         */
        public User user_ = null;
        public SingleFieldBuilderV3<
                User, User.Builder, UserOrBuilder> userBuilder_;
        /**
         * <code>.com.heytap.ugcvideo.pb.commons.User user = 2;</code>
         * @return Whether the user field is set.
         */
        public boolean hasUser() {
            // A nested builder counts as set even if nothing was written into it, so calling
            // getUserBuilder alone makes hasUser true.
            return userBuilder_ != null || user_ != null;
        }
        /**
         * <code>.com.heytap.ugcvideo.pb.commons.User user = 2;</code>
         * @return The user.
         */
        public User getUser() {
            if (userBuilder_ == null) {
                return user_ == null ? User.getDefaultInstance() : user_;
            } else {
                return userBuilder_.getMessage();
            }
        }
        /**
         * <code>.com.heytap.ugcvideo.pb.commons.User user = 2;</code>
         */
        public Builder setUser(User value) {
            // Without a nested builder the value is stored directly after a null check; otherwise
            // it goes into the nested builder.
            if (userBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                user_ = value;
                onChanged();
            } else {
                userBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.com.heytap.ugcvideo.pb.commons.User user = 2;</code>
         */
        public Builder setUser(
                User.Builder builderForValue) {
            if (userBuilder_ == null) {
                // The given builder is built now, so later edits to it do not reach this field.
                user_ = builderForValue.build();
                onChanged();
            } else {
                userBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.com.heytap.ugcvideo.pb.commons.User user = 2;</code>
         */
        public Builder mergeUser(User value) {
            if (userBuilder_ == null) {
                if (user_ != null) {
                    // With an existing user, the set fields of value are laid over a copy of it.
                    // For example, a stored user with two fields merged with one carrying only a
                    // third ends up with all three.
                    user_ =
                            User.newBuilder(user_).mergeFrom(value).buildPartial();
                } else {
                    // With no existing user, value is stored as it is.
                    user_ = value;
                }
                onChanged();
            } else {
                userBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.com.heytap.ugcvideo.pb.commons.User user = 2;</code>
         */
        public Builder clearUser() {
            if (userBuilder_ == null) {
                user_ = null;
                onChanged();
            } else {
                // Dropping userBuilder_ returns the field to plain storage with no value.
                user_ = null;
                userBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.com.heytap.ugcvideo.pb.commons.User user = 2;</code>
         */
        public User.Builder getUserBuilder() {

            // Marks the builder changed before handing out the nested builder, since the caller
            // edits through it. The first call moves user_ into a new SingleFieldBuilderV3.
            onChanged();
            return getUserFieldBuilder().getBuilder();
        }
        /**
         * <code>.com.heytap.ugcvideo.pb.commons.User user = 2;</code>
         */
        public UserOrBuilder getUserOrBuilder() {
            if (userBuilder_ != null) {
                // getMessageOrBuilder gives a view of the nested builder without building it.
                return userBuilder_.getMessageOrBuilder();
            } else {
                return user_ == null ?
                        User.getDefaultInstance() : user_;
            }
        }
        /**
         * <code>.com.heytap.ugcvideo.pb.commons.User user = 2;</code>
         */
        private SingleFieldBuilderV3<
                User, User.Builder, UserOrBuilder>
        getUserFieldBuilder() {
            if (userBuilder_ == null) {
                // The nested builder is seeded with the current user or the default User, the
                // parent for change notifications, and whether this builder is currently clean.
                userBuilder_ = new SingleFieldBuilderV3<
                        User, User.Builder, UserOrBuilder>(
                        getUser(),
                        getParentForChildren(),
                        isClean());
                // From here on the nested builder owns the value; keeping user_ as well would
                // leave two copies that could drift apart.
                user_ = null;
            }
            return userBuilder_;
        }

        /**
         * Same convention as id_: it starts at the constructor default, and setMsgBytes checks the
         * bytes for UTF-8 before storing them.
         */
        public Object msg_ = "";
        /**
         * <code>string msg = 3;</code>
         * @return The msg.
         */
        public String getMsg() {
            Object ref = msg_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                msg_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string msg = 3;</code>
         * @return The bytes for msg.
         */
        public ByteString
        getMsgBytes() {
            Object ref = msg_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                msg_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string msg = 3;</code>
         * @param value The msg to set.
         * @return This builder for chaining.
         */
        public Builder setMsg(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // The String form is stored as given; getMsgBytes encodes it once when first asked.
            msg_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string msg = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearMsg() {

            msg_ = getDefaultInstance().getMsg();
            onChanged();
            return this;
        }
        /**
         * <code>string msg = 3;</code>
         * @param value The bytes for msg to set.
         * @return This builder for chaining.
         */
        public Builder setMsgBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            msg_ = value;
            onChanged();
            return this;
        }

        /**
         * Same convention as id_ and msg_; the text is kept as given, with no format check.
         */
        public Object createAt_ = "";
        /**
         * <code>string create_at = 4;</code>
         * @return The createAt.
         */
        public String getCreateAt() {
            Object ref = createAt_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                createAt_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string create_at = 4;</code>
         * @return The bytes for createAt.
         */
        public ByteString
        getCreateAtBytes() {
            Object ref = createAt_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                createAt_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string create_at = 4;</code>
         * @param value The createAt to set.
         * @return This builder for chaining.
         */
        public Builder setCreateAt(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            createAt_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string create_at = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearCreateAt() {

            createAt_ = getDefaultInstance().getCreateAt();
            onChanged();
            return this;
        }
        /**
         * <code>string create_at = 4;</code>
         * @param value The bytes for createAt to set.
         * @return This builder for chaining.
         */
        public Builder setCreateAtBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            createAt_ = value;
            onChanged();
            return this;
        }

        /**
         * Java's default false, the same as the message default.
         */
        public boolean isRead_ ;
        /**
         * <code>bool is_read = 5;</code>
         * @return The isRead.
         */
        @Override
        public boolean getIsRead() {
            return isRead_;
        }
        /**
         * <code>bool is_read = 5;</code>
         * @param value The isRead to set.
         * @return This builder for chaining.
         */
        public Builder setIsRead(boolean value) {

            // Any value is accepted; false is stored, but like the default it is not written by
            // writeTo.
            isRead_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>bool is_read = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearIsRead() {

            isRead_ = false;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Delegates to the proto3 variant of the superclass setter and narrows the return type
            // for chaining.
            super.setUnknownFieldsProto3(unknownFields);
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:com.heytap.ugcvideo.pb.message.SyStemNotice)
    }

    // @@protoc_insertion_point(class_scope:com.heytap.ugcvideo.pb.message.SyStemNotice)
    public static final SyStemNotice DEFAULT_INSTANCE;
    static {
        // Built by the no-argument constructor, so every field holds its default and user is
        // unset. toBuilder and mergeFrom compare against this exact object.
        DEFAULT_INSTANCE = new SyStemNotice();
    }

    /**
     * The same object every time, which the identity comparisons in toBuilder and mergeFrom depend
     * on.
     */
    public static SyStemNotice getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Parser<SyStemNotice>
            PARSER = new com.google.protobuf.AbstractParser<SyStemNotice>() {
        @Override
        public SyStemNotice parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) {
            // Each call creates a new message through the private stream constructor; "partial"
            // means no initialisation check is made here.
            return new SyStemNotice(input, extensionRegistry);
        }
    };

    /**
     * Returns the same object as PARSER and getParserForType.
     */
    public static Parser<SyStemNotice> parser() {
        return PARSER;
    }

    @Override
    public Parser<SyStemNotice> getParserForType() {
        return PARSER;
    }

    @Override
    public SyStemNotice getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
