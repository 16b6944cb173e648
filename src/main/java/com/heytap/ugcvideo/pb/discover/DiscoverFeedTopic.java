/*
 * Holds a protocol buffer message with four fields: a 64-bit lastStart, a 32-bit currentCount, a
 * repeated list of DiscoverTopic messages and a hasNext flag. The message is immutable and has a
 * mutable nested Builder. Bytes enter through PARSER, whose stream constructor decodes tags into
 * the fields. writeTo and getSerializedSize emit the same fields back in field-number order and
 * skip zero and false values. The Builder keeps the topic list either as a plain list guarded by
 * bit value 4 of bitField0_ or, once a nested builder is asked for, inside a
 * RepeatedFieldBuilderV3. buildPartial then hands that state to a new message.
 */
package com.heytap.ugcvideo.pb.discover;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DiscoverFeedTopic extends GeneratedMessageV3 implements
        DiscoverFeedTopicOrBuilder {
    /**
     * Field numbers as used on the wire; each tag read in the parsing constructor is the field
     * number shifted left three bits plus the wire type.
     */
    public static final int CURRENT_COUNT_FIELD_NUMBER = 2;
    /**
     * Shared instance with every field at its default; toBuilder and the Builder's mergeFrom check
     * for it by identity rather than by equals.
     */
    public static final DiscoverFeedTopic DEFAULT_INSTANCE = new DiscoverFeedTopic();
    public static final int DISCOVERTOPICS_FIELD_NUMBER = 3;
    public static final int HAS_NEXT_FIELD_NUMBER = 4;
    public static final int LAST_START_FIELD_NUMBER = 1;
    /**
     * Each parse call builds a fresh message through the stream constructor below; every static
     * parseFrom and parseDelimitedFrom method routes through this object.
     */
    public static final Parser<DiscoverFeedTopic> PARSER = new AbstractParser<DiscoverFeedTopic>() {
        @Override
        public DiscoverFeedTopic parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new DiscoverFeedTopic(input, extensionRegistry);
        }
    };
    public static final long serialVersionUID = 0;
    public int bitField0_;
    public int currentCount_;
    /**
     * Starts as the immutable empty list; the list getters return this list itself, never a copy.
     */
    public List<DiscoverTopic> discoverTopics_;
    public boolean hasNext_;
    public long lastStart_;
    /**
     * Cache for isInitialized: -1 means not yet checked, 0 false, 1 true.
     */
    public byte memoizedIsInitialized = -1;

    /**
     * Used by buildPartial; the base constructor takes the builder's unknown fields, and
     * buildPartial then fills in the declared fields.
     */
    private DiscoverFeedTopic(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Reads tags until tag 0 (end of input) or until parseUnknownFieldProto3 reports that the tag
     * ends the message; tags for fields not declared here are kept in unknownFields so that
     * writing the message again preserves them.
     */
    private DiscoverFeedTopic(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry fails with NullPointerException before any byte is read.
        if (extensionRegistry != null) {
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            // Bit value 4 records that discoverTopics_ has been replaced by a fresh ArrayList
            // during this parse.
            int mutable_bitField0_ = 0;
            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        // Tag 8 is field 1 with wire type 0 (varint); a repeated occurrence
                        // overwrites the earlier value, so the last one wins.
                        this.lastStart_ = input.readInt64();
                    } else if (tag == 16) {
                        // Tag 16 is field 2, also a varint, with the same last-one-wins rule.
                        this.currentCount_ = input.readInt32();
                    } else if (tag == 26) {
                        // Tag 26 is field 3 with wire type 2 (length-delimited). The default list
                        // is the immutable Collections.emptyList(), so the first element swaps in
                        // an ArrayList; later elements append in wire order.
                        if ((mutable_bitField0_ & 4) != 4) {
                            this.discoverTopics_ = new ArrayList();
                            mutable_bitField0_ |= 4;
                        }
                        this.discoverTopics_.add((DiscoverTopic) input.readMessage(DiscoverTopic.parser(), extensionRegistry));
                    } else if (tag == 32) {
                        // Tag 32 is field 4, a varint read as a boolean, so any nonzero value
                        // reads as true.
                        this.hasNext_ = input.readBool();
                    } else if (!parseUnknownFieldProto3(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so callers such as Builder.mergeFrom can
                // recover what was read before the error.
                e.setUnfinishedMessage(this);
                throw e;
            } catch (IOException e) {
                // Plain I/O failures are wrapped so callers see one exception type that still
                // carries the partial message.
                InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e);
                invalidProtocolBufferException.setUnfinishedMessage(this);
                throw invalidProtocolBufferException;
            } finally {
                // Freeze the parsed state even when parsing fails part way
                if ((mutable_bitField0_ & 4) == 4) {
                    this.discoverTopics_ = Collections.unmodifiableList(this.discoverTopics_);
                }
                // Runs on failure too, so the unfinished message attached to the exception also
                // has its unknown fields set.
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        } else {
            throw new NullPointerException();
        }
    }

    /**
     * Sets every field to its proto3 default; the stream constructor starts from here, so fields
     * absent from the input keep these values.
     */
    public DiscoverFeedTopic() {
        this.lastStart_ = 0;
        this.currentCount_ = 0;
        this.discoverTopics_ = Collections.emptyList();
        this.hasNext_ = false;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * The descriptor is a static of DiscoverTopicList, shared by the message and its Builder.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return DiscoverTopicList.internal_static_com_heytap_ugcvideo_pb_discover_DiscoverFeedTopic_descriptor;
    }

    /**
     * Reflective field access goes through this table; ensureFieldAccessorsInitialized binds it to
     * this class and Builder before it is returned.
     */
    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable internal_static_com_heytap_ugcvideo_pb_discover_DiscoverFeedTopic_fieldAccessorTable = DiscoverTopicList.internal_static_com_heytap_ugcvideo_pb_discover_DiscoverFeedTopic_fieldAccessorTable;
        internal_static_com_heytap_ugcvideo_pb_discover_DiscoverFeedTopic_fieldAccessorTable.ensureFieldAccessorsInitialized(DiscoverFeedTopic.class, Builder.class);
        return internal_static_com_heytap_ugcvideo_pb_discover_DiscoverFeedTopic_fieldAccessorTable;
    }

    @Override
    public long getLastStart() {
        return this.lastStart_;
    }

    @Override
    public int getCurrentCount() {
        return this.currentCount_;
    }

    @Override
    public List<DiscoverTopic> getDiscoverTopicsList() {
        return this.discoverTopics_;
    }

    /**
     * Same list as getDiscoverTopicsList, typed as the read-only view since each DiscoverTopic is
     * also a DiscoverTopicOrBuilder.
     */
    @Override
    public List<? extends DiscoverTopicOrBuilder> getDiscoverTopicsOrBuilderList() {
        return this.discoverTopics_;
    }

    @Override
    public int getDiscoverTopicsCount() {
        return this.discoverTopics_.size();
    }

    /**
     * An out-of-range index throws IndexOutOfBoundsException from the list.
     */
    @Override
    public DiscoverTopic getDiscoverTopics(int index) {
        return this.discoverTopics_.get(index);
    }

    @Override
    public DiscoverTopicOrBuilder getDiscoverTopicsOrBuilder(int index) {
        return this.discoverTopics_.get(index);
    }

    @Override
    public boolean getHasNext() {
        return this.hasNext_;
    }

    /**
     * No field here can make the message uninitialized, so the first call stores 1 and later calls
     * answer from the cache.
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

    /**
     * Writes fields in field-number order and skips any scalar at its default, so a message with
     * all defaults, no topics and no unknown fields writes zero bytes. Each topic is written as
     * its own length-delimited nested message. Unknown fields are appended last, unchanged.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        long lastStart = this.lastStart_;
        if (lastStart != 0) {
            output.writeInt64(1, lastStart);
        }
        int currentCount = this.currentCount_;
        if (currentCount != 0) {
            output.writeInt32(2, currentCount);
        }
        for (int i = 0; i < this.discoverTopics_.size(); i++) {
            output.writeMessage(3, this.discoverTopics_.get(i));
        }
        boolean hasNext = this.hasNext_;
        if (hasNext) {
            output.writeBool(4, hasNext);
        }
        this.unknownFields.writeTo(output);
    }

    /**
     * Must count exactly what writeTo emits, field by field. The total is cached in memoizedSize,
     * where -1 means not yet computed. Example: lastStart 5, currentCount 300, hasNext true and no
     * topics give 2 (one tag byte plus one varint byte) + 3 (tag plus two varint bytes for 300) +
     * 2 = 7 bytes.
     */
    @Override
    public int getSerializedSize() {
        int memoized = this.memoizedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        long lastStart = this.lastStart_;
        if (lastStart != 0) {
            size = 0 + CodedOutputStream.computeInt64Size(1, lastStart);
        }
        int currentCount = this.currentCount_;
        // A negative currentCount is sign-extended to 64 bits and takes ten varint bytes.
        if (currentCount != 0) {
            size += CodedOutputStream.computeInt32Size(2, currentCount);
        }
        for (int i = 0; i < this.discoverTopics_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(3, this.discoverTopics_.get(i));
        }
        boolean hasNext = this.hasNext_;
        if (hasNext) {
            size += CodedOutputStream.computeBoolSize(4, hasNext);
        }
        int total = size + this.unknownFields.getSerializedSize();
        this.memoizedSize = total;
        return total;
    }

    /**
     * Compares lastStart, currentCount, the topic lists element by element in order, hasNext and
     * finally the unknown fields. An object of another type is handed to the base class
     * comparison.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DiscoverFeedTopic)) {
            return super.equals(obj);
        }
        DiscoverFeedTopic other = (DiscoverFeedTopic) obj;
        if (((((1 != 0) && (getLastStart() > other.getLastStart() ? 1 : (getLastStart() == other.getLastStart() ? 0 : -1)) == 0) && getCurrentCount() == other.getCurrentCount()) && getDiscoverTopicsList().equals(other.getDiscoverTopicsList())) && getHasNext() == other.getHasNext()) {
            return this.unknownFields.equals(other.unknownFields);
        }
        return false;
    }

    /**
     * Memoized in memoizedHashCode, with 0 meaning not yet computed. The hash starts from the
     * descriptor's hash. For each field it multiplies by 37, adds the field number, multiplies by
     * 53 and adds the value's hash. The topic list is mixed in only when it is non-empty, and the
     * unknown fields come last.
     */
    @Override
    public int hashCode() {
        int memoized = this.memoizedHashCode;
        if (memoized != 0) {
            return memoized;
        }
        int hash = ((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + Internal.hashLong(getLastStart());
        int partial = (((hash * 37) + 2) * 53) + getCurrentCount();
        if (getDiscoverTopicsCount() > 0) {
            partial = (((partial * 37) + 3) * 53) + getDiscoverTopicsList().hashCode();
        }
        int result = (((((partial * 37) + 4) * 53) + Internal.hashBoolean(getHasNext())) * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = result;
        return result;
    }

    /**
     * The ByteBuffer, ByteString and byte array overloads throw InvalidProtocolBufferException on
     * malformed input; the exception carries the partial message from the constructor.
     */
    public static DiscoverFeedTopic parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DiscoverFeedTopic parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DiscoverFeedTopic parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DiscoverFeedTopic parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DiscoverFeedTopic parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DiscoverFeedTopic parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream overloads go through parseWithIOException so that an I/O error reaches the caller as
     * an IOException rather than wrapped.
     */
    public static DiscoverFeedTopic parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static DiscoverFeedTopic parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read one after another from one stream.
     */
    public static DiscoverFeedTopic parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static DiscoverFeedTopic parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static DiscoverFeedTopic parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static DiscoverFeedTopic parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Starts from the default instance, which toBuilder turns into an empty Builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merging skips zero and false scalars, but the Builder already holds those defaults, so the
     * new Builder ends with the same values as prototype.
     */
    public static Builder newBuilder(DiscoverFeedTopic prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The default instance needs no merge since every field is already at its default; any other
     * message is copied in through mergeFrom.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * The new Builder reports its changes to parent, which is how a nested builder keeps an
     * enclosing builder informed.
     */
    @Override
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    @Override
    public DiscoverFeedTopic getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static DiscoverFeedTopic getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DiscoverFeedTopic> parser() {
        return PARSER;
    }

    @Override
    public Parser<DiscoverFeedTopic> getParserForType() {
        return PARSER;
    }

    /**
     * Mutators return this for chaining. The topic list lives in one of two places: in
     * discoverTopics_ while discoverTopicsBuilder_ is null, or in the RepeatedFieldBuilderV3 once
     * it is created, at which point discoverTopics_ is set to null. Every list method checks which
     * of the two modes is active.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements DiscoverFeedTopicOrBuilder {
        /**
         * Only bit value 4 is used here; it is set when discoverTopics_ is an ArrayList owned by
         * this Builder and may be edited in place.
         */
        public int bitField0_;
        public int currentCount_;
        public RepeatedFieldBuilderV3<DiscoverTopic, DiscoverTopic.Builder, DiscoverTopicOrBuilder> discoverTopicsBuilder_;
        public List<DiscoverTopic> discoverTopics_ = Collections.emptyList();
        public boolean hasNext_;
        public long lastStart_;

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return DiscoverTopicList.internal_static_com_heytap_ugcvideo_pb_discover_DiscoverFeedTopic_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable internal_static_com_heytap_ugcvideo_pb_discover_DiscoverFeedTopic_fieldAccessorTable = DiscoverTopicList.internal_static_com_heytap_ugcvideo_pb_discover_DiscoverFeedTopic_fieldAccessorTable;
            internal_static_com_heytap_ugcvideo_pb_discover_DiscoverFeedTopic_fieldAccessorTable.ensureFieldAccessorsInitialized(DiscoverFeedTopic.class, Builder.class);
            return internal_static_com_heytap_ugcvideo_pb_discover_DiscoverFeedTopic_fieldAccessorTable;
        }

        /**
         * When the library flag alwaysUseFieldBuilders is set, the Builder enters field-builder
         * mode at once rather than on the first nested-builder request.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getDiscoverTopicsFieldBuilder();
            }
        }

        @Override
        public long getLastStart() {
            return this.lastStart_;
        }

        /**
         * onChanged lets a parent builder, if there is one, know that its state is out of date.
         */
        public Builder setLastStart(long value) {
            this.lastStart_ = value;
            onChanged();
            return this;
        }

        public Builder clearLastStart() {
            this.lastStart_ = 0;
            onChanged();
            return this;
        }

        @Override
        public int getCurrentCount() {
            return this.currentCount_;
        }

        public Builder setCurrentCount(int value) {
            this.currentCount_ = value;
            onChanged();
            return this;
        }

        public Builder clearCurrentCount() {
            this.currentCount_ = 0;
            onChanged();
            return this;
        }

        /**
         * The current list may be the immutable empty list, a list frozen by buildPartial, or
         * another message's list shared by mergeFrom, so it is copied into a new ArrayList before
         * the first edit. The bit then lets later edits skip the copy.
         */
        private void ensureDiscoverTopicsIsMutable() {
            if ((this.bitField0_ & 4) != 4) {
                this.discoverTopics_ = new ArrayList(this.discoverTopics_);
                this.bitField0_ |= 4;
            }
        }

        /**
         * In list mode the caller gets an unmodifiable view, so outside code cannot change the
         * Builder's list.
         */
        @Override
        public List<DiscoverTopic> getDiscoverTopicsList() {
            RepeatedFieldBuilderV3<DiscoverTopic, DiscoverTopic.Builder, DiscoverTopicOrBuilder> repeatedFieldBuilder = this.discoverTopicsBuilder_;
            if (repeatedFieldBuilder == null) {
                return Collections.unmodifiableList(this.discoverTopics_);
            }
            return repeatedFieldBuilder.getMessageList();
        }

        @Override
        public int getDiscoverTopicsCount() {
            RepeatedFieldBuilderV3<DiscoverTopic, DiscoverTopic.Builder, DiscoverTopicOrBuilder> repeatedFieldBuilder = this.discoverTopicsBuilder_;
            if (repeatedFieldBuilder == null) {
                return this.discoverTopics_.size();
            }
            return repeatedFieldBuilder.getCount();
        }

        @Override
        public DiscoverTopic getDiscoverTopics(int index) {
            RepeatedFieldBuilderV3<DiscoverTopic, DiscoverTopic.Builder, DiscoverTopicOrBuilder> repeatedFieldBuilder = this.discoverTopicsBuilder_;
            if (repeatedFieldBuilder == null) {
                return this.discoverTopics_.get(index);
            }
            return repeatedFieldBuilder.getMessage(index);
        }

        /**
         * In list mode a null value throws NullPointerException before the list is touched; in
         * field-builder mode the value goes to setMessage instead.
         */
        public Builder setDiscoverTopics(int index, DiscoverTopic value) {
            RepeatedFieldBuilderV3<DiscoverTopic, DiscoverTopic.Builder, DiscoverTopicOrBuilder> repeatedFieldBuilder = this.discoverTopicsBuilder_;
            if (repeatedFieldBuilder == null) {
                if (value != null) {
                    ensureDiscoverTopicsIsMutable();
                    this.discoverTopics_.set(index, value);
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
            } else {
                repeatedFieldBuilder.setMessage(index, value);
            }
            return this;
        }

        /**
         * builderForValue is built at call time, so later changes to that builder do not reach
         * this list.
         */
        public Builder setDiscoverTopics(int index, DiscoverTopic.Builder builderForValue) {
            RepeatedFieldBuilderV3<DiscoverTopic, DiscoverTopic.Builder, DiscoverTopicOrBuilder> repeatedFieldBuilder = this.discoverTopicsBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureDiscoverTopicsIsMutable();
                this.discoverTopics_.set(index, builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilder.setMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addDiscoverTopics(DiscoverTopic value) {
            RepeatedFieldBuilderV3<DiscoverTopic, DiscoverTopic.Builder, DiscoverTopicOrBuilder> repeatedFieldBuilder = this.discoverTopicsBuilder_;
            if (repeatedFieldBuilder == null) {
                if (value != null) {
                    ensureDiscoverTopicsIsMutable();
                    this.discoverTopics_.add(value);
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
            } else {
                repeatedFieldBuilder.addMessage(value);
            }
            return this;
        }

        /**
         * index follows List.add(int, E): 0 inserts at the front and the current count appends.
         */
        public Builder addDiscoverTopics(int index, DiscoverTopic value) {
            RepeatedFieldBuilderV3<DiscoverTopic, DiscoverTopic.Builder, DiscoverTopicOrBuilder> repeatedFieldBuilder = this.discoverTopicsBuilder_;
            if (repeatedFieldBuilder == null) {
                if (value != null) {
                    ensureDiscoverTopicsIsMutable();
                    this.discoverTopics_.add(index, value);
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
            } else {
                repeatedFieldBuilder.addMessage(index, value);
            }
            return this;
        }

        public Builder addDiscoverTopics(DiscoverTopic.Builder builderForValue) {
            RepeatedFieldBuilderV3<DiscoverTopic, DiscoverTopic.Builder, DiscoverTopicOrBuilder> repeatedFieldBuilder = this.discoverTopicsBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureDiscoverTopicsIsMutable();
                this.discoverTopics_.add(builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addDiscoverTopics(int index, DiscoverTopic.Builder builderForValue) {
            RepeatedFieldBuilderV3<DiscoverTopic, DiscoverTopic.Builder, DiscoverTopicOrBuilder> repeatedFieldBuilder = this.discoverTopicsBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureDiscoverTopicsIsMutable();
                this.discoverTopics_.add(index, builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * Copies the elements of values onto the end of the list in iteration order.
         */
        public Builder addAllDiscoverTopics(Iterable<? extends DiscoverTopic> values) {
            RepeatedFieldBuilderV3<DiscoverTopic, DiscoverTopic.Builder, DiscoverTopicOrBuilder> repeatedFieldBuilder = this.discoverTopicsBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureDiscoverTopicsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.discoverTopics_);
                onChanged();
            } else {
                repeatedFieldBuilder.addAllMessages(values);
            }
            return this;
        }

        /**
         * -5 clears only bit value 4, so the next edit copies the shared empty list instead of
         * writing into it.
         */
        public Builder clearDiscoverTopics() {
            RepeatedFieldBuilderV3<DiscoverTopic, DiscoverTopic.Builder, DiscoverTopicOrBuilder> repeatedFieldBuilder = this.discoverTopicsBuilder_;
            if (repeatedFieldBuilder == null) {
                this.discoverTopics_ = Collections.emptyList();
                this.bitField0_ &= -5;
                onChanged();
            } else {
                repeatedFieldBuilder.clear();
            }
            return this;
        }

        /**
         * Even a removal copies the list first, since the list may be shared or immutable.
         */
        public Builder removeDiscoverTopics(int index) {
            RepeatedFieldBuilderV3<DiscoverTopic, DiscoverTopic.Builder, DiscoverTopicOrBuilder> repeatedFieldBuilder = this.discoverTopicsBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureDiscoverTopicsIsMutable();
                this.discoverTopics_.remove(index);
                onChanged();
            } else {
                repeatedFieldBuilder.remove(index);
            }
            return this;
        }

        /**
         * Calling this moves the Builder into field-builder mode for good; the index must already
         * exist in the list.
         */
        public DiscoverTopic.Builder getDiscoverTopicsBuilder(int index) {
            return (DiscoverTopic.Builder) getDiscoverTopicsFieldBuilder().getBuilder(index);
        }

        @Override
        public DiscoverTopicOrBuilder getDiscoverTopicsOrBuilder(int index) {
            RepeatedFieldBuilderV3<DiscoverTopic, DiscoverTopic.Builder, DiscoverTopicOrBuilder> repeatedFieldBuilder = this.discoverTopicsBuilder_;
            if (repeatedFieldBuilder == null) {
                return this.discoverTopics_.get(index);
            }
            return repeatedFieldBuilder.getMessageOrBuilder(index);
        }

        @Override
        public List<? extends DiscoverTopicOrBuilder> getDiscoverTopicsOrBuilderList() {
            RepeatedFieldBuilderV3<DiscoverTopic, DiscoverTopic.Builder, DiscoverTopicOrBuilder> repeatedFieldBuilder = this.discoverTopicsBuilder_;
            if (repeatedFieldBuilder != null) {
                return repeatedFieldBuilder.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(this.discoverTopics_);
        }

        /**
         * Appends a builder for a default DiscoverTopic and returns it; edits made through it show
         * up in this Builder's list.
         */
        public DiscoverTopic.Builder addDiscoverTopicsBuilder() {
            return (DiscoverTopic.Builder) getDiscoverTopicsFieldBuilder().addBuilder(DiscoverTopic.getDefaultInstance());
        }

        public DiscoverTopic.Builder addDiscoverTopicsBuilder(int index) {
            return (DiscoverTopic.Builder) getDiscoverTopicsFieldBuilder().addBuilder(index, DiscoverTopic.getDefaultInstance());
        }

        public List<DiscoverTopic.Builder> getDiscoverTopicsBuilderList() {
            return getDiscoverTopicsFieldBuilder().getBuilderList();
        }

        /**
         * Creates the field builder once and passes it four things: the current list, whether that
         * list is owned and mutable (bit value 4), the parent for child notifications, and whether
         * this Builder is clean. discoverTopics_ is then nulled so that no path can read the stale
         * list.
         */
        private RepeatedFieldBuilderV3<DiscoverTopic, DiscoverTopic.Builder, DiscoverTopicOrBuilder> getDiscoverTopicsFieldBuilder() {
            if (this.discoverTopicsBuilder_ == null) {
                this.discoverTopicsBuilder_ = new RepeatedFieldBuilderV3<>(this.discoverTopics_, (this.bitField0_ & 4) == 4, getParentForChildren(), isClean());
                this.discoverTopics_ = null;
            }
            return this.discoverTopicsBuilder_;
        }

        @Override
        public boolean getHasNext() {
            return this.hasNext_;
        }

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
        public Descriptors.Descriptor getDescriptorForType() {
            return DiscoverTopicList.internal_static_com_heytap_ugcvideo_pb_discover_DiscoverFeedTopic_descriptor;
        }

        @Override
        public DiscoverFeedTopic getDefaultInstanceForType() {
            return DiscoverFeedTopic.getDefaultInstance();
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            super.setUnknownFieldsProto3(unknownFields);
            return this;
        }

        /**
         * A DiscoverFeedTopic takes the typed path below; any other message goes through the
         * reflective merge in the base class.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof DiscoverFeedTopic) {
                return mergeFrom((DiscoverFeedTopic) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Scalars are copied only when other holds a non-default value, so a merge never resets a
         * field: with lastStart 7 here, merging a 0 keeps 7 and merging a 9 gives 9. Topics
         * append, so [A] merged with [B, C] gives [A, B, C]. The unknown fields of other are
         * merged too.
         */
        public Builder mergeFrom(DiscoverFeedTopic other) {
            if (other == DiscoverFeedTopic.getDefaultInstance()) {
                return this;
            }
            if (other.getLastStart() != 0) {
                setLastStart(other.getLastStart());
            }
            if (other.getCurrentCount() != 0) {
                setCurrentCount(other.getCurrentCount());
            }
            if (this.discoverTopicsBuilder_ == null) {
                if (!other.discoverTopics_.isEmpty()) {
                    // When this list is empty, other's list is shared instead of copied and bit
                    // value 4 is cleared, so a later edit copies it first and never changes other.
                    if (this.discoverTopics_.isEmpty()) {
                        this.discoverTopics_ = other.discoverTopics_;
                        this.bitField0_ &= -5;
                    } else {
                        ensureDiscoverTopicsIsMutable();
                        this.discoverTopics_.addAll(other.discoverTopics_);
                    }
                    onChanged();
                }
            } else if (!other.discoverTopics_.isEmpty()) {
                // An empty field builder is disposed so the Builder can return to list mode and
                // share other's list in the same way; it is recreated at once only when the
                // library flag demands it.
                if (this.discoverTopicsBuilder_.isEmpty()) {
                    this.discoverTopicsBuilder_.dispose();
                    this.discoverTopicsBuilder_ = null;
                    this.discoverTopics_ = other.discoverTopics_;
                    this.bitField0_ &= -5;
                    this.discoverTopicsBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getDiscoverTopicsFieldBuilder() : null;
                } else {
                    this.discoverTopicsBuilder_.addAllMessages(other.discoverTopics_);
                }
            }
            if (other.getHasNext()) {
                setHasNext(other.getHasNext());
            }
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        /**
         * isInitialized always returns true for this message, so the exception branch is not taken
         * for this type.
         */
        @Override
        public DiscoverFeedTopic build() {
            DiscoverFeedTopic result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies the fields into a new message. In list mode the Builder's own list is frozen and
         * its bit cleared, so the message and the Builder share one unmodifiable list and any
         * further Builder edit copies it first. In field-builder mode the field builder supplies
         * the list. The result's bitField0_ is set to 0.
         */
        @Override
        public DiscoverFeedTopic buildPartial() {
            DiscoverFeedTopic result = new DiscoverFeedTopic(this);
            int from_bitField0_ = this.bitField0_;
            result.lastStart_ = this.lastStart_;
            result.currentCount_ = this.currentCount_;
            RepeatedFieldBuilderV3<DiscoverTopic, DiscoverTopic.Builder, DiscoverTopicOrBuilder> repeatedFieldBuilder = this.discoverTopicsBuilder_;
            if (repeatedFieldBuilder == null) {
                if ((this.bitField0_ & 4) == 4) {
                    this.discoverTopics_ = Collections.unmodifiableList(this.discoverTopics_);
                    this.bitField0_ &= -5;
                }
                result.discoverTopics_ = this.discoverTopics_;
            } else {
                result.discoverTopics_ = repeatedFieldBuilder.build();
            }
            result.hasNext_ = this.hasNext_;
            result.bitField0_ = 0;
            onBuilt();
            return result;
        }

        /**
         * super.clear() resets the unknown fields. In field-builder mode the field builder is
         * emptied but kept, so the Builder stays in that mode.
         */
        @Override
        public Builder clear() {
            super.clear();
            this.lastStart_ = 0;
            this.currentCount_ = 0;
            RepeatedFieldBuilderV3<DiscoverTopic, DiscoverTopic.Builder, DiscoverTopicOrBuilder> repeatedFieldBuilder = this.discoverTopicsBuilder_;
            if (repeatedFieldBuilder == null) {
                this.discoverTopics_ = Collections.emptyList();
                this.bitField0_ &= -5;
            } else {
                repeatedFieldBuilder.clear();
            }
            this.hasNext_ = false;
            return this;
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (Builder) super.clearOneof(oneof);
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
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder) super.addRepeatedField(field, value);
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (Builder) super.setRepeatedField(field, index, value);
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        /**
         * Nothing in this message is required, so a Builder is always ready to build.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses into a separate message and then merges it in. On a parse error the partial
         * message taken from the exception is still merged by the finally block, so the Builder
         * may hold part of the input when the exception propagates. unwrapIOException rethrows an
         * underlying I/O error as itself.
         */
        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            DiscoverFeedTopic parsedMessage = null;
            try {
                parsedMessage = DiscoverFeedTopic.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (DiscoverFeedTopic) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                // Keep whatever was read, also when parsing stopped on an error
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
    }
}
