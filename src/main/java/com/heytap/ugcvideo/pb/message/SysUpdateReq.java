/*
 * A proto3 message with a single string field (field number 1) is parsed, built, compared and
 * serialized here. The field is stored as either a String or a ByteString and converted lazily by
 * the getters. Parsing goes through PARSER into the stream constructor, which reads tags until the
 * end of input: tag 10 fills sId_, and any other tag is kept as an unknown field. Builder gathers
 * a value and buildPartial copies it into a new message, while toBuilder and newBuilder seed a
 * Builder from an existing message. Serialization writes the field only when it is non-empty, and
 * the size and hash are cached in inherited fields.
 */
package com.heytap.ugcvideo.pb.message;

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

public final class SysUpdateReq extends GeneratedMessageV3 implements SysUpdateReqOrBuilder {

    public static final int SID_FIELD_NUMBER = 1;

    public static final long serialVersionUID = 0L;

    /**
     * The shared empty message, whose sId_ is "". getDefaultInstance, newBuilder and clearSId all
     * read from it.
     */
    public static final SysUpdateReq DEFAULT_INSTANCE = new SysUpdateReq();

    /**
     * Every static parseFrom and parseDelimitedFrom overload ends here. parsePartialFrom builds
     * the message through the stream constructor; the library's wrapper methods then check
     * isInitialized on the result.
     */
    public static final Parser<SysUpdateReq> PARSER =
        new AbstractParser<SysUpdateReq>() {
            @Override
            public SysUpdateReq parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new SysUpdateReq(input, extensionRegistry);
            }
        };
    /**
     * -1 means not yet computed, 0 means false and 1 means true. This class only ever stores 1.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Holds either a String or a ByteString. It is volatile so that the replacement object cached
     * by getSId or getSIdBytes becomes visible to other threads.
     */
    public volatile Object sId_;

    // Use SysUpdateReq.newBuilder() to construct.
    private SysUpdateReq(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    public SysUpdateReq() {
        // Starting from "" makes a message with no tag 1 read back as an empty string.
        sId_ = "";
    }

    private SysUpdateReq(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the default constructor first, so sId_ stays "" unless tag 10 appears in the input.
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
            UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of input. Any other tag equals (field number << 3)
                // | wire type, so 10 is field 1 with wire type 2, meaning length-delimited.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default:
                        {
                            // Stores the field in unknownFields. It returns false on an end-group
                            // tag, which stops the loop.
                            if (!parseUnknownFieldProto3(
                                input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    case 10:
                        {
                            // Throws InvalidProtocolBufferException on invalid UTF-8. If tag 10
                            // repeats, each later value overwrites the earlier one, so the last
                            // value wins.
                            String s = input.readStringRequireUtf8();

                            sId_ = s;
                            break;
                        }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly read message so that Builder.mergeFrom can still merge whatever
            // was parsed before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                e).setUnfinishedMessage(this);
        } finally {
            // Sits in finally so that the unknown fields are attached even when parsing fails
            // partway through.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static SysUpdateReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return MessageCenter.internal_static_com_heytap_ugcvideo_pb_message_SysUpdateReq_descriptor;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(SysUpdateReq prototype) {
        // The result holds the prototype's sId only if that value is non-empty, plus all of the
        // prototype's unknown fields, as set by Builder.mergeFrom.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static SysUpdateReq parseDelimitedFrom(
        InputStream input)
            throws IOException {
        // The input starts with a varint length prefix, and only that many bytes are parsed as the
        // message.
        return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input);
    }

    public static SysUpdateReq parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static SysUpdateReq parseFrom(
        ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SysUpdateReq parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SysUpdateReq parseFrom(
        ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SysUpdateReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SysUpdateReq parseFrom(CodedInputStream input)
        throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
    }

    public static SysUpdateReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static SysUpdateReq parseFrom(InputStream input)
        throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
    }

    public static SysUpdateReq parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static SysUpdateReq parseFrom(
        byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SysUpdateReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Parser<SysUpdateReq> parser() {
        return PARSER;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Any object that is not a SysUpdateReq is handed to the library's general comparison.
        if (!(obj instanceof SysUpdateReq)) {
            return super.equals(obj);
        }
        SysUpdateReq other = (SysUpdateReq) obj;

        boolean result = true;
        // Compares the decoded strings, so a String held on one side and a ByteString on the other
        // can still be equal.
        result = result && getSId()
            .equals(other.getSId());

        result = result && unknownFields.equals(other.unknownFields);
        return result;
    }

    @Override
    public SysUpdateReq getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<SysUpdateReq> getParserForType() {
        return PARSER;
    }

    @Override
    public String getSId() {
        // When sId_ holds bytes, they are decoded as UTF-8 once and the String replaces them, so
        // later calls return without decoding again.
        Object ref = sId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                (ByteString) ref;
            String s = bs.toStringUtf8();
            sId_ = s;
            return s;
        }
    }

    @Override
    public ByteString getSIdBytes() {
        // The reverse of getSId: the String is encoded once and the ByteString is cached for
        // writeTo and getSerializedSize to reuse.
        Object ref = sId_;
        if (ref instanceof String) {
            ByteString b =
                ByteString.copyFromUtf8(
                    (String) ref);
            sId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        // -1 means not computed. After the first call the cached total is returned, because the
        // field's value does not change after construction.
        if (size != -1) {
            return size;
        }

        size = 0;
        // An empty string is the proto3 default and is left out. For "abc" the size is 1 tag byte,
        // 1 length byte and 3 data bytes, which makes 5.
        if (!getSIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, sId_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed. A hash that really comes out as 0 is therefore recomputed on
        // every call, but it stays correct.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixing in the descriptor's hash keeps messages of other types with the same content from
        // hashing alike.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + SID_FIELD_NUMBER;
        hash = (53 * hash) + getSId().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
        return MessageCenter.internal_static_com_heytap_ugcvideo_pb_message_SysUpdateReq_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                SysUpdateReq.class,
                Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // The message has no required fields, so the check always passes and 1 is cached.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it gets a fresh Builder without a merge.
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
        // This skip test must match the one in getSerializedSize, or the computed size would
        // differ from the bytes written.
        if (!getSIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, sId_);
        }
        unknownFields.writeTo(output);
    }

    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        SysUpdateReqOrBuilder {

        /**
         * Like the message field, this holds either a String or a ByteString.
         */
        public Object sId_ = "";

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
            BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return MessageCenter.internal_static_com_heytap_ugcvideo_pb_message_SysUpdateReq_descriptor;
        }

        private void maybeForceBuilderInitialization() {
            // The body is empty because the message has no nested message fields that would need
            // field builders.
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
            return (Builder) super.addRepeatedField(field, value);
        }

        @Override
        public SysUpdateReq build() {
            SysUpdateReq result = buildPartial();
            // isInitialized always returns true for this type, so this exception is never reached
            // here.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public SysUpdateReq buildPartial() {
            SysUpdateReq result = new SysUpdateReq(this);
            // Shares the stored object rather than copying it. Both String and ByteString are
            // immutable, so later changes to the builder cannot alter the result.
            result.sId_ = sId_;
            // Tells a parent builder, if there is one, that this builder's value has been
            // consumed.
            onBuilt();
            return result;
        }

        @Override
        public Builder clear() {
            super.clear();
            sId_ = "";

            return this;
        }

        @Override
        public Builder clearField(
            Descriptors.FieldDescriptor field) {
            return (Builder) super.clearField(field);
        }

        public Builder clearSId() {

            // Resets the field to the default instance's value, which is "".
            sId_ = getDefaultInstance().getSId();
            onChanged();
            return this;
        }

        @Override
        public Builder clearOneof(
            Descriptors.OneofDescriptor oneof) {
            return (Builder) super.clearOneof(oneof);
        }

        @Override
        public Builder clone() {
            return (Builder) super.clone();
        }

        @Override
        public SysUpdateReq getDefaultInstanceForType() {
            return SysUpdateReq.getDefaultInstance();
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return MessageCenter.internal_static_com_heytap_ugcvideo_pb_message_SysUpdateReq_descriptor;
        }

        @Override
        public String getSId() {
            Object ref = sId_;
            if (!(ref instanceof String)) {
                ByteString bs =
                    (ByteString) ref;
                String s = bs.toStringUtf8();
                sId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getSIdBytes() {
            Object ref = sId_;
            if (ref instanceof String) {
                ByteString b =
                    ByteString.copyFromUtf8(
                        (String) ref);
                sId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public FieldAccessorTable
            internalGetFieldAccessorTable() {
            return MessageCenter.internal_static_com_heytap_ugcvideo_pb_message_SysUpdateReq_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                    SysUpdateReq.class,
                    Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A SysUpdateReq goes to the typed merge below. Any other message is merged field by
            // field through the library's reflection.
            if (other instanceof SysUpdateReq) {
                return mergeFrom((SysUpdateReq) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(SysUpdateReq other) {
            // An identity check: merging the default instance would add nothing, so it returns
            // right away.
            if (other == SysUpdateReq.getDefaultInstance()) {
                return this;
            }
            // Proto3 merge rule: only a non-empty value overrides. Merging "" into "x" leaves "x",
            // while merging "y" into "x" gives "y".
            if (!other.getSId().isEmpty()) {
                sId_ = other.sId_;
                onChanged();
            }
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
                throws IOException {
            SysUpdateReq parsedMessage = null;
            try {
                // If parsing fails, the finally block still merges the partial message taken from
                // the exception before the error is rethrown. unwrapIOException hands back the
                // underlying IOException when one caused the failure.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (SysUpdateReq) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public Builder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
            return (Builder) super.setField(field, value);
        }

        @Override
        public Builder setRepeatedField(
            Descriptors.FieldDescriptor field,
            int index, Object value) {
            return (Builder) super.setRepeatedField(field, index, value);
        }

        @Override
        public final Builder setUnknownFields(
            final UnknownFieldSet unknownFields) {
            // Routes through the proto3 variant of unknown-field handling that the library
            // provides.
            return this.setUnknownFieldsProto3(unknownFields);
        }

        public Builder setSId(
            String value) {
            // A null is rejected at once, so sId_ can never hold null.
            if (value == null) {
                throw new NullPointerException();
            }

            sId_ = value;
            onChanged();
            return this;
        }

        public Builder setSIdBytes(
            ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws if the bytes are not valid UTF-8, so getSId can later decode them as a
            // string.
            checkByteStringIsUtf8(value);

            sId_ = value;
            onChanged();
            return this;
        }
    }
}
