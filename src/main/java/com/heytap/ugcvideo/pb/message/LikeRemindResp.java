/*
 * Defines a protocol buffer message with three fields: a repeated list of AggLikeRemind entries
 * (field 1), a has-next flag (field 2) and a UTF-8 read offset id (field 3). It also defines a
 * mutable Builder for the same message. Bytes come in through PARSER, which runs the stream
 * constructor until the input ends. Bytes go out through writeTo and getSerializedSize, which
 * leave out a false flag, an empty id and an empty list. The Builder keeps the list either as a
 * plain List tracked by bit 1 of bitField0_ or inside a RepeatedFieldBuilderV3, and buildPartial
 * passes the current list on to the new message.
 */
package com.heytap.ugcvideo.pb.message;

import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LikeRemindResp extends GeneratedMessageV3 implements LikeRemindRespOrBuilder {
    /**
     * Wire tags come from these numbers as (field << 3) | wireType, so field 1 as length-delimited
     * is 10, field 2 as varint is 16 and field 3 as length-delimited is 26, the values the stream
     * constructor matches.
     */
    public static final int AGGLIKEREMIND_FIELD_NUMBER = 1;
    public static final int HAS_NEXT_FIELD_NUMBER = 2;
    public static final int READ_OFFSET_ID_FIELD_NUMBER = 3;
    public static final long serialVersionUID = 0;
    /**
     * Empty shared instance: toBuilder tests identity against it to skip a merge, and
     * Builder.mergeFrom returns at once when handed it.
     */
    public static final LikeRemindResp DEFAULT_INSTANCE = new LikeRemindResp();
    /**
     * Every parse makes a fresh message through the stream constructor; the parseFrom overloads
     * below all route through this object.
     */
    public static final Parser<LikeRemindResp> PARSER = new com.google.protobuf.AbstractParser<LikeRemindResp>() {
        @Override
        public LikeRemindResp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            return new LikeRemindResp(input, extensionRegistry);
        }
    };
    /**
     * After parsing this is either the shared empty list or an unmodifiable wrapper, so the list
     * returned by getAgglikeRemindList cannot be changed through the parse path.
     */
    public List<AggLikeRemind> agglikeRemind_;
    public int bitField0_;
    public boolean hasNext_;
    /**
     * Tri-state cache for isInitialized: -1 means not yet computed, 1 true, 0 false.
     */
    public byte memoizedIsInitialized;
    /**
     * Holds either a String or a ByteString; the two getters below swap the stored form on demand.
     */
    public volatile Object readOffsetId_;

    /**
     * Field values are not copied here; buildPartial assigns them on the result after this
     * constructor returns.
     */
    private LikeRemindResp(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    /**
     * Sets proto3 defaults, and the stream constructor calls this first so any field absent from
     * the input keeps them.
     */
    public LikeRemindResp() {
        this.memoizedIsInitialized = -1;
        this.agglikeRemind_ = Collections.emptyList();
        this.hasNext_ = false;
        this.readOffsetId_ = "";
    }

    /**
     * Reads tags in a loop until tag 0 (end of input) or until parseUnknownFieldProto3 returns
     * false. List entries are appended, while a repeated field 2 or 3 overwrites the earlier value
     * so the last one wins. Unknown tags are kept so writeTo can emit them again.
     */
    private LikeRemindResp(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        this();
        try {
            // A null registry fails before any byte is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Bit 1 records that agglikeRemind_ was swapped from the shared immutable empty list
            // to a private ArrayList; without it the first add would throw.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // lets the compiler accept the checked catch clauses below
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                // Example: two tag-10 entries in a row; the first allocates the
                                // ArrayList and sets bit 1, and the second only appends, giving a
                                // list of size 2.
                                if ((mutable_bitField0_ & 1) != 1) {
                                    this.agglikeRemind_ = new ArrayList<>();
                                    mutable_bitField0_ |= 1;
                                }
                                this.agglikeRemind_.add(input.readMessage(AggLikeRemind.parser(), extensionRegistry));
                            } else if (tag == 16) {
                                this.hasNext_ = input.readBool();
                            } else if (tag != 26) {
                                if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                            } else {
                                // Invalid UTF-8 here fails the whole parse instead of storing
                                // undecodable bytes.
                                this.readOffsetId_ = input.readStringRequireUtf8();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message so a caller such as Builder.mergeFrom
                        // can keep what was read before the error.
                        e.setUnfinishedMessage(this);
                        throw e;
                    } catch (IOException e2) {
                        // Plain I/O failures are wrapped so callers see one exception type,
                        // carrying the unfinished message too.
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e2);
                        wrapped.setUnfinishedMessage(this);
                        throw wrapped;
                    }
                } catch (Throwable th) {
                    // Even on failure the list and unknown fields are frozen, so the unfinished
                    // message attached to the exception is in the same state a finished one would
                    // be.
                    if ((mutable_bitField0_ & 1) == 1) {
                        this.agglikeRemind_ = Collections.unmodifiableList(this.agglikeRemind_);
                    }
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Freezes the list only if parsing allocated it; otherwise it is still the shared
            // empty list, which needs no wrapping.
            if ((mutable_bitField0_ & 1) == 1) {
                this.agglikeRemind_ = Collections.unmodifiableList(this.agglikeRemind_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        } catch (Throwable thrown) {
            // Rethrows the checked exception unchanged although this constructor declares none, so
            // it still reaches the parser's caller as InvalidProtocolBufferException.
            throw sneakyThrow(thrown);
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return MessageCenter.internal_static_com_heytap_ugcvideo_pb_message_LikeRemindResp_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflective field accessors to this class and its Builder before handing back
        // the table, so reflection-based calls work on first use.
        GeneratedMessageV3.FieldAccessorTable ensureFieldAccessorsInitialized = MessageCenter.internal_static_com_heytap_ugcvideo_pb_message_LikeRemindResp_fieldAccessorTable;
        ensureFieldAccessorsInitialized.ensureFieldAccessorsInitialized(LikeRemindResp.class, Builder.class);
        return ensureFieldAccessorsInitialized;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public List<AggLikeRemind> getAgglikeRemindList() {
        return this.agglikeRemind_;
    }

    @Override
    public List<? extends AggLikeRemindOrBuilder> getAgglikeRemindOrBuilderList() {
        // Returns the same list as getAgglikeRemindList, viewed through the interface each
        // AggLikeRemind implements.
        return this.agglikeRemind_;
    }

    @Override
    public int getAgglikeRemindCount() {
        return this.agglikeRemind_.size();
    }

    @Override
    public AggLikeRemind getAgglikeRemind(int index) {
        // An index outside 0 to count - 1 throws IndexOutOfBoundsException from List.get.
        return this.agglikeRemind_.get(index);
    }

    @Override
    public AggLikeRemindOrBuilder getAgglikeRemindOrBuilder(int index) {
        return this.agglikeRemind_.get(index);
    }

    @Override
    public boolean getHasNext() {
        return this.hasNext_;
    }

    @Override
    public String getReadOffsetId() {
        // readOffsetId_ holds either a String or a ByteString. Each getter converts it to the form asked
        // for and caches that, so the field can switch between the two types across calls.
        Object ref = this.readOffsetId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String decoded = ((ByteString) ref).toStringUtf8();
        this.readOffsetId_ = decoded;
        return decoded;
    }

    @Override
    public ByteString getReadOffsetIdBytes() {
        Object ref = this.readOffsetId_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        // writeTo and getSerializedSize call this getter, so serializing a message whose id is
        // held as a String replaces it with the encoded ByteString.
        ByteString byteString = ByteString.copyFromUtf8((String) ref);
        this.readOffsetId_ = byteString;
        return byteString;
    }

    @Override
    public final boolean isInitialized() {
        // There are no required fields, so the first call stores 1 and every later call returns
        // true from the cache.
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
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in number order, each list entry as its own length-delimited field 1,
        // and unknown fields last.
        for (int i = 0; i < this.agglikeRemind_.size(); i++) {
            output.writeMessage(1, this.agglikeRemind_.get(i));
        }
        boolean hasNext = this.hasNext_;
        // A false flag is omitted because false is the proto3 default and reads back the same.
        if (hasNext) {
            output.writeBool(2, hasNext);
        }
        // Emptiness is tested on the bytes form, which also caches that form, and writeString then
        // writes whichever form is stored.
        if (!getReadOffsetIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, this.readOffsetId_);
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // The size is cached in memoizedSize, where -1 means not yet computed, and nothing in this
        // class resets it, so the fields must not change after the first call. Example: hasNext
        // true and id "abc" with no list give 2 bytes for field 2 (tag plus value) and 5 for field
        // 3 (tag, length 3, three bytes), 7 in total.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        for (int i2 = 0; i2 < this.agglikeRemind_.size(); i2++) {
            size2 += CodedOutputStream.computeMessageSize(1, this.agglikeRemind_.get(i2));
        }
        boolean hasNext = this.hasNext_;
        if (hasNext) {
            size2 += CodedOutputStream.computeBoolSize(2, hasNext);
        }
        if (!getReadOffsetIdBytes().isEmpty()) {
            size2 += GeneratedMessageV3.computeStringSize(3, this.readOffsetId_);
        }
        int size3 = size2 + this.unknownFields.getSerializedSize();
        this.memoizedSize = size3;
        return size3;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Other message types fall through to the base comparison instead of returning false here.
        if (!(obj instanceof LikeRemindResp)) {
            return super.equals(obj);
        }
        LikeRemindResp other = (LikeRemindResp) obj;
        // readOffsetId is compared as a String, so a message caching it as a String and one
        // caching it as a ByteString compare equal when the text matches. The comparison may convert and
        // cache the field on either side.
        return getAgglikeRemindList().equals(other.getAgglikeRemindList()) && getHasNext() == other.getHasNext() && getReadOffsetId().equals(other.getReadOffsetId()) && this.unknownFields.equals(other.unknownFields);
    }

    @Override
    public int hashCode() {
        // 0 marks the hash as not yet computed, so a hash that works out to exactly 0 is
        // recomputed on every call.
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // Each field mixes in as hash * 37 + field number, then * 53 + value hash, and unknown
        // fields use * 29. Field 1 is mixed in only when non-empty, while fields 2 and 3 are
        // always mixed in. For field 2 starting from hash h the step is ((h * 37 + 2) * 53) +
        // Internal.hashBoolean(hasNext). Overflow wraps as ordinary int arithmetic.
        int hash = 779 + getDescriptor().hashCode();
        if (getAgglikeRemindCount() > 0) {
            hash = (((hash * 37) + 1) * 53) + getAgglikeRemindList().hashCode();
        }
        int hash2 = (((((((((hash * 37) + 2) * 53) + Internal.hashBoolean(getHasNext())) * 37) + 3) * 53) + getReadOffsetId().hashCode()) * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash2;
        return hash2;
    }

    /**
     * The byte-based overloads report malformed input as InvalidProtocolBufferException and pass
     * an empty extension registry when none is given.
     */
    public static LikeRemindResp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static LikeRemindResp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static LikeRemindResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static LikeRemindResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static LikeRemindResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static LikeRemindResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream overloads go through parseWithIOException, which lets a real read failure surface as
     * the underlying IOException.
     */
    public static LikeRemindResp parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static LikeRemindResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Delimited parsing first reads a varint length prefix and then parses only that many bytes,
     * so several messages can follow each other on one stream.
     */
    public static LikeRemindResp parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static LikeRemindResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static LikeRemindResp parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static LikeRemindResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // A fresh Builder is built from the empty default, so it starts with every field at its
        // default.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(LikeRemindResp prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
        // Merging the empty default would change nothing, so a bare Builder is returned for it.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // The parent is told about changes, letting this builder sit nested inside an enclosing
        // message builder.
        return new Builder(parent);
    }

    /**
     * Mutable counterpart of the message. Once getAgglikeRemindFieldBuilder has run,
     * agglikeRemind_ is null and every list access must go through agglikeRemindBuilder_; each
     * list method therefore checks which of the two forms is live.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements LikeRemindRespOrBuilder {
        public RepeatedFieldBuilderV3<AggLikeRemind, AggLikeRemind.Builder, AggLikeRemindOrBuilder> agglikeRemindBuilder_;
        public List<AggLikeRemind> agglikeRemind_ = Collections.emptyList();
        /**
         * Bit 1 set means agglikeRemind_ is a private ArrayList this builder may change; cleared
         * means it may be shared (the empty list or another message's list) and must be copied
         * first.
         */
        public int bitField0_;
        public boolean hasNext_;
        /**
         * Holds a String or a ByteString, converted and cached by the getters as in the message
         * class.
         */
        public Object readOffsetId_ = "";

        public static final Descriptors.Descriptor getDescriptor() {
            return MessageCenter.internal_static_com_heytap_ugcvideo_pb_message_LikeRemindResp_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable ensureFieldAccessorsInitialized = MessageCenter.internal_static_com_heytap_ugcvideo_pb_message_LikeRemindResp_fieldAccessorTable;
            ensureFieldAccessorsInitialized.ensureFieldAccessorsInitialized(LikeRemindResp.class, Builder.class);
            return ensureFieldAccessorsInitialized;
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // When the library flag is set, the nested field builder is created at once, so the
            // list lives in the RepeatedFieldBuilderV3 from the start.
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getAgglikeRemindFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            super.clear();
            RepeatedFieldBuilderV3<AggLikeRemind, AggLikeRemind.Builder, AggLikeRemindOrBuilder> fieldBuilder = this.agglikeRemindBuilder_;
            if (fieldBuilder == null) {
                this.agglikeRemind_ = Collections.emptyList();
                // -2 is all ones except bit 1, so this clears only the private-list bit and leaves
                // the other bits untouched.
                this.bitField0_ &= -2;
            } else {
                fieldBuilder.clear();
            }
            this.hasNext_ = false;
            this.readOffsetId_ = "";
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return MessageCenter.internal_static_com_heytap_ugcvideo_pb_message_LikeRemindResp_descriptor;
        }

        @Override
        public LikeRemindResp getDefaultInstanceForType() {
            return LikeRemindResp.getDefaultInstance();
        }

        @Override
        public LikeRemindResp build() {
            LikeRemindResp result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        @Override
        public LikeRemindResp buildPartial() {
            LikeRemindResp result = new LikeRemindResp(this);
            int from_bitField0_ = this.bitField0_;
            RepeatedFieldBuilderV3<AggLikeRemind, AggLikeRemind.Builder, AggLikeRemindOrBuilder> fieldBuilder = this.agglikeRemindBuilder_;
            if (fieldBuilder == null) {
                // The list handed to the result is wrapped, and the bit is cleared, so the next
                // builder change copies it instead of altering a list the built message now owns.
                if ((from_bitField0_ & 1) == 1) {
                    this.agglikeRemind_ = Collections.unmodifiableList(this.agglikeRemind_);
                    this.bitField0_ &= -2;
                }
                result.agglikeRemind_ = this.agglikeRemind_;
            } else {
                // In field-builder mode the list is produced from the nested builders' current
                // messages.
                result.agglikeRemind_ = fieldBuilder.build();
            }
            result.hasNext_ = this.hasNext_;
            result.readOffsetId_ = this.readOffsetId_;
            // The message keeps no presence bits, so its copy is zeroed.
            result.bitField0_ = 0;
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            super.setField(field, value);
            return (Builder) this;
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor field) {
            super.clearField(field);
            return (Builder) this;
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            super.clearOneof(oneof);
            return (Builder) this;
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            super.setRepeatedField(field, index, value);
            return (Builder) this;
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            super.addRepeatedField(field, value);
            return (Builder) this;
        }

        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof LikeRemindResp) {
                return mergeFrom((LikeRemindResp) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(LikeRemindResp other) {
            // Merging the default instance is a no-op and returns before onChanged, so the builder
            // is not marked changed.
            if (other == LikeRemindResp.getDefaultInstance()) {
                return this;
            }
            if (this.agglikeRemindBuilder_ == null) {
                if (!other.agglikeRemind_.isEmpty()) {
                    // When this list is empty, other's immutable list is shared by reference with
                    // the bit cleared. Example: an empty builder merging two entries just points
                    // at them; a builder holding one entry copies it into an ArrayList and appends
                    // the two, giving three.
                    if (this.agglikeRemind_.isEmpty()) {
                        this.agglikeRemind_ = other.agglikeRemind_;
                        this.bitField0_ &= -2;
                    } else {
                        ensureAgglikeRemindIsMutable();
                        this.agglikeRemind_.addAll(other.agglikeRemind_);
                    }
                    onChanged();
                }
            } else if (!other.agglikeRemind_.isEmpty()) {
                // An empty field builder is dropped and other's list adopted directly; a new field
                // builder is made only when the library flag forces one.
                if (this.agglikeRemindBuilder_.isEmpty()) {
                    this.agglikeRemindBuilder_.dispose();
                    this.agglikeRemindBuilder_ = null;
                    this.agglikeRemind_ = other.agglikeRemind_;
                    this.bitField0_ &= -2;
                    this.agglikeRemindBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getAgglikeRemindFieldBuilder() : null;
                } else {
                    this.agglikeRemindBuilder_.addAllMessages(other.agglikeRemind_);
                }
            }
            // Only true is merged, so merging a message whose flag is false never resets a true
            // already set here.
            if (other.getHasNext()) {
                setHasNext(other.getHasNext());
            }
            // An empty id is not merged. Otherwise the stored object (String or ByteString) is
            // copied as is, without converting it.
            if (!other.getReadOffsetId().isEmpty()) {
                this.readOffsetId_ = other.readOffsetId_;
                onChanged();
            }
            // onChanged runs here even when no field changed, since unknown fields may have been
            // merged.
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            try {
                LikeRemindResp parsedMessage = null;
                LikeRemindResp parsedMessage2;
                try {
                    try {
                        // lets the compiler accept the checked catch clause below
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        parsedMessage2 = (LikeRemindResp) LikeRemindResp.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (LikeRemindResp) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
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
         * Copy-on-write: only the first change after sharing pays for a copy, then bit 1 marks the
         * list as private.
         */
        private void ensureAgglikeRemindIsMutable() {
            if ((this.bitField0_ & 1) != 1) {
                this.agglikeRemind_ = new ArrayList<>(this.agglikeRemind_);
                this.bitField0_ |= 1;
            }
        }

        @Override
        public List<AggLikeRemind> getAgglikeRemindList() {
            RepeatedFieldBuilderV3<AggLikeRemind, AggLikeRemind.Builder, AggLikeRemindOrBuilder> fieldBuilder = this.agglikeRemindBuilder_;
            if (fieldBuilder == null) {
                // Returned unmodifiable so callers cannot change the list without going through
                // the bit bookkeeping.
                return Collections.unmodifiableList(this.agglikeRemind_);
            }
            return fieldBuilder.getMessageList();
        }

        @Override
        public int getAgglikeRemindCount() {
            RepeatedFieldBuilderV3<AggLikeRemind, AggLikeRemind.Builder, AggLikeRemindOrBuilder> fieldBuilder = this.agglikeRemindBuilder_;
            if (fieldBuilder == null) {
                return this.agglikeRemind_.size();
            }
            return fieldBuilder.getCount();
        }

        @Override
        public AggLikeRemind getAgglikeRemind(int index) {
            RepeatedFieldBuilderV3<AggLikeRemind, AggLikeRemind.Builder, AggLikeRemindOrBuilder> fieldBuilder = this.agglikeRemindBuilder_;
            if (fieldBuilder == null) {
                return this.agglikeRemind_.get(index);
            }
            return fieldBuilder.getMessage(index);
        }

        public Builder setAgglikeRemind(int index, AggLikeRemind value) {
            RepeatedFieldBuilderV3<AggLikeRemind, AggLikeRemind.Builder, AggLikeRemindOrBuilder> fieldBuilder = this.agglikeRemindBuilder_;
            if (fieldBuilder == null) {
                // In plain-list mode a null value is rejected with NullPointerException before the
                // list is touched.
                if (value != null) {
                    ensureAgglikeRemindIsMutable();
                    this.agglikeRemind_.set(index, value);
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
            } else {
                fieldBuilder.setMessage(index, value);
            }
            return this;
        }

        public Builder setAgglikeRemind(int index, AggLikeRemind.Builder builderForValue) {
            RepeatedFieldBuilderV3<AggLikeRemind, AggLikeRemind.Builder, AggLikeRemindOrBuilder> fieldBuilder = this.agglikeRemindBuilder_;
            if (fieldBuilder == null) {
                ensureAgglikeRemindIsMutable();
                // build() takes a snapshot of the given builder, so later edits to builderForValue
                // do not reach this list.
                this.agglikeRemind_.set(index, builderForValue.build());
                onChanged();
            } else {
                fieldBuilder.setMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addAgglikeRemind(AggLikeRemind value) {
            RepeatedFieldBuilderV3<AggLikeRemind, AggLikeRemind.Builder, AggLikeRemindOrBuilder> fieldBuilder = this.agglikeRemindBuilder_;
            if (fieldBuilder == null) {
                if (value != null) {
                    ensureAgglikeRemindIsMutable();
                    this.agglikeRemind_.add(value);
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
            } else {
                fieldBuilder.addMessage(value);
            }
            return this;
        }

        public Builder addAgglikeRemind(int index, AggLikeRemind value) {
            RepeatedFieldBuilderV3<AggLikeRemind, AggLikeRemind.Builder, AggLikeRemindOrBuilder> fieldBuilder = this.agglikeRemindBuilder_;
            if (fieldBuilder == null) {
                if (value != null) {
                    ensureAgglikeRemindIsMutable();
                    this.agglikeRemind_.add(index, value);
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
            } else {
                fieldBuilder.addMessage(index, value);
            }
            return this;
        }

        public Builder addAgglikeRemind(AggLikeRemind.Builder builderForValue) {
            RepeatedFieldBuilderV3<AggLikeRemind, AggLikeRemind.Builder, AggLikeRemindOrBuilder> fieldBuilder = this.agglikeRemindBuilder_;
            if (fieldBuilder == null) {
                ensureAgglikeRemindIsMutable();
                this.agglikeRemind_.add(builderForValue.build());
                onChanged();
            } else {
                fieldBuilder.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addAgglikeRemind(int index, AggLikeRemind.Builder builderForValue) {
            RepeatedFieldBuilderV3<AggLikeRemind, AggLikeRemind.Builder, AggLikeRemindOrBuilder> fieldBuilder = this.agglikeRemindBuilder_;
            if (fieldBuilder == null) {
                ensureAgglikeRemindIsMutable();
                this.agglikeRemind_.add(index, builderForValue.build());
                onChanged();
            } else {
                fieldBuilder.addMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addAllAgglikeRemind(Iterable<? extends AggLikeRemind> values) {
            RepeatedFieldBuilderV3<AggLikeRemind, AggLikeRemind.Builder, AggLikeRemindOrBuilder> fieldBuilder = this.agglikeRemindBuilder_;
            if (fieldBuilder == null) {
                ensureAgglikeRemindIsMutable();
                // Copies every element of values into the now-private list.
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, this.agglikeRemind_);
                onChanged();
            } else {
                fieldBuilder.addAllMessages(values);
            }
            return this;
        }

        public Builder clearAgglikeRemind() {
            RepeatedFieldBuilderV3<AggLikeRemind, AggLikeRemind.Builder, AggLikeRemindOrBuilder> fieldBuilder = this.agglikeRemindBuilder_;
            if (fieldBuilder == null) {
                // Goes back to the shared empty list and clears the bit, so the next add copies
                // again.
                this.agglikeRemind_ = Collections.emptyList();
                this.bitField0_ &= -2;
                onChanged();
            } else {
                fieldBuilder.clear();
            }
            return this;
        }

        public Builder removeAgglikeRemind(int index) {
            RepeatedFieldBuilderV3<AggLikeRemind, AggLikeRemind.Builder, AggLikeRemindOrBuilder> fieldBuilder = this.agglikeRemindBuilder_;
            if (fieldBuilder == null) {
                ensureAgglikeRemindIsMutable();
                this.agglikeRemind_.remove(index);
                onChanged();
            } else {
                fieldBuilder.remove(index);
            }
            return this;
        }

        public AggLikeRemind.Builder getAgglikeRemindBuilder(int index) {
            // Requesting an element builder switches this builder into field-builder mode for
            // good.
            return (AggLikeRemind.Builder) getAgglikeRemindFieldBuilder().getBuilder(index);
        }

        @Override
        public AggLikeRemindOrBuilder getAgglikeRemindOrBuilder(int index) {
            RepeatedFieldBuilderV3<AggLikeRemind, AggLikeRemind.Builder, AggLikeRemindOrBuilder> fieldBuilder = this.agglikeRemindBuilder_;
            if (fieldBuilder == null) {
                return this.agglikeRemind_.get(index);
            }
            return fieldBuilder.getMessageOrBuilder(index);
        }

        @Override
        public List<? extends AggLikeRemindOrBuilder> getAgglikeRemindOrBuilderList() {
            RepeatedFieldBuilderV3<AggLikeRemind, AggLikeRemind.Builder, AggLikeRemindOrBuilder> fieldBuilder = this.agglikeRemindBuilder_;
            if (fieldBuilder != null) {
                return fieldBuilder.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(this.agglikeRemind_);
        }

        public AggLikeRemind.Builder addAgglikeRemindBuilder() {
            return (AggLikeRemind.Builder) getAgglikeRemindFieldBuilder().addBuilder(AggLikeRemind.getDefaultInstance());
        }

        public AggLikeRemind.Builder addAgglikeRemindBuilder(int index) {
            return (AggLikeRemind.Builder) getAgglikeRemindFieldBuilder().addBuilder(index, AggLikeRemind.getDefaultInstance());
        }

        public List<AggLikeRemind.Builder> getAgglikeRemindBuilderList() {
            return getAgglikeRemindFieldBuilder().getBuilderList();
        }

        /**
         * Hands the current list to the new field builder together with whether it is private, so
         * a shared list is copied before it is changed. It then sets agglikeRemind_ to null, so
         * the plain-list branches cannot act on a stale list.
         */
        private RepeatedFieldBuilderV3<AggLikeRemind, AggLikeRemind.Builder, AggLikeRemindOrBuilder> getAgglikeRemindFieldBuilder() {
            if (this.agglikeRemindBuilder_ == null) {
                this.agglikeRemindBuilder_ = new RepeatedFieldBuilderV3<>(this.agglikeRemind_, (this.bitField0_ & 1) == 1, getParentForChildren(), isClean());
                this.agglikeRemind_ = null;
            }
            return this.agglikeRemindBuilder_;
        }

        @Override
        public boolean getHasNext() {
            return this.hasNext_;
        }

        /**
         * Any value is stored, false included; writeTo later leaves a false flag out.
         */
        public Builder setHasNext(boolean value) {
            this.hasNext_ = value;
            onChanged();
            return this;
        }

        public Builder clearHasNext() {
            this.hasNext_ = false;
            onChanged();
            return this;
        }

        @Override
        public String getReadOffsetId() {
            Object ref = this.readOffsetId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String decoded = ((ByteString) ref).toStringUtf8();
            this.readOffsetId_ = decoded;
            return decoded;
        }

        @Override
        public ByteString getReadOffsetIdBytes() {
            Object ref = this.readOffsetId_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString byteString = ByteString.copyFromUtf8((String) ref);
            this.readOffsetId_ = byteString;
            return byteString;
        }

        public Builder setReadOffsetId(String value) {
            if (value != null) {
                this.readOffsetId_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder clearReadOffsetId() {
            // Resets to the default instance's id, the empty string set by the no-argument
            // constructor.
            this.readOffsetId_ = LikeRemindResp.getDefaultInstance().getReadOffsetId();
            onChanged();
            return this;
        }

        public Builder setReadOffsetIdBytes(ByteString value) {
            if (value != null) {
                // Invalid UTF-8 throws IllegalArgumentException, so the stored bytes always decode
                // in getReadOffsetId.
                com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
                this.readOffsetId_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            super.setUnknownFieldsProto3(unknownFields);
            return (Builder) this;
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        /**
         * The generic cast is erased at runtime, so any Throwable leaves unchanged from a method
         * with no throws clause. The RuntimeException return type lets callers write throw
         * sneakyThrow(...) so the compiler sees that path end.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static LikeRemindResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public LikeRemindResp getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Same object as PARSER, the one used by the static parseFrom methods.
     */
    public static Parser<LikeRemindResp> parser() {
        return PARSER;
    }

    @Override
    public Parser<LikeRemindResp> getParserForType() {
        return PARSER;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
