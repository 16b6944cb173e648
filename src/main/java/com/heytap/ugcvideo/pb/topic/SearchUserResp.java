/*
 * Holds a message with an int32 count, an int64 total count, an int32 current page, an int32 page
 * size and an ordered list of Topic messages, and converts it to and from the protocol-buffers
 * wire format. Values are gathered in the nested Builder and copied by buildPartial into a message
 * that is read but never changed afterwards. Bytes come in through PARSER, which runs the private
 * stream constructor, and go out through writeTo, sized beforehand by getSerializedSize. At any
 * moment the Builder keeps its topics in one of two places: a plain list guarded by a
 * copy-on-write bit, or a RepeatedFieldBuilderV3. Each topics method checks which one is live.
 */
package com.heytap.ugcvideo.pb.topic;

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

import com.heytap.ugcvideo.pb.commons.Topic;
import com.heytap.ugcvideo.pb.commons.TopicOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Once built, the fields are only read, and that is why getSerializedSize and hashCode can cache
 * their results in memoizedSize and memoizedHashCode.
 */
public final class SearchUserResp extends GeneratedMessageV3 implements SearchUserRespOrBuilder {
    /**
     * Has every scalar at zero and an empty topics list; toBuilder and Builder.mergeFrom compare
     * against this exact object to take shortcuts.
     */
    public static final SearchUserResp DEFAULT_INSTANCE;
    /**
     * These are wire field numbers. writeTo, getSerializedSize, hashCode and the parser's tag
     * cases use the same numbers as literals, so any change here must be made there too.
     */
    public static final int COUNT_FIELD_NUMBER = 1;
    public static final int CURRENT_PAGE_FIELD_NUMBER = 3;
    public static final int PAGE_SIZE_FIELD_NUMBER = 4;
    public static final Parser<SearchUserResp> PARSER;
    public static final int TOPICS_FIELD_NUMBER = 5;
    public static final int TOTAL_COUNT_FIELD_NUMBER = 2;
    public static final long serialVersionUID = 0;
    /**
     * buildPartial always sets this to 0 on the result; the message itself keeps no presence bits.
     */
    public int bitField0_;
    public int count_;
    public int currentPage_;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
     */
    public byte memoizedIsInitialized;
    public int pageSize_;
    /**
     * The constructors and buildPartial only ever assign an empty or read-only list here, so the
     * getters return it as is, without copying.
     */
    public List<Topic> topics_;
    public long totalCount_;

    /**
     * Mutable counterpart of the message: setters change fields in place, and each change calls
     * onChanged so that a parent builder, if there is one, sees the edit.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SearchUserRespOrBuilder {
        public int bitField0_;
        public int count_;
        public int currentPage_;
        public int pageSize_;
        /**
         * Stays null until a nested-builder accessor needs it; from then on topics_ is null, and
         * every topics method must go through this object.
         */
        public RepeatedFieldBuilderV3<Topic, Topic.Builder, com.heytap.ugcvideo.pb.commons.TopicOrBuilder> topicsBuilder_;
        public List<Topic> topics_;
        public long totalCount_;

        public static final Descriptors.Descriptor getDescriptor() {
            return Search.internal_static_com_heytap_ugcvideo_pb_topic_SearchUserResp_descriptor;
        }

        private RepeatedFieldBuilderV3<Topic, Topic.Builder, com.heytap.ugcvideo.pb.commons.TopicOrBuilder> getTopicsFieldBuilder() {
            if (this.topicsBuilder_ == null) {
                // Hands over the current list and tells the field builder, through bit 0x10,
                // whether the list is already a private copy it may change in place or a shared
                // one it must copy first.
                this.topicsBuilder_ = new RepeatedFieldBuilderV3<>(this.topics_, (this.bitField0_ & 16) == 16, getParentForChildren(), isClean());
                // Cleared so that one list is never owned by two holders; the branches that test
                // topicsBuilder_ == null depend on this.
                this.topics_ = null;
            }
            return this.topicsBuilder_;
        }

        private void maybeForceBuilderInitialization() {
            // When the library flag is on, the field builder is created at once, so the plain-list
            // branches are never taken.
            if (SearchUserResp.alwaysUseFieldBuilders) {
                getTopicsFieldBuilder();
            }
        }

        public Builder addAllTopics(Iterable<? extends Topic> values) {
            if (this.topicsBuilder_ == null) {
                ensureTopicsIsMutable();
                // The library helper throws NullPointerException on a null element;
                // ensureTopicsIsMutable runs first so that a shared list is never written to.
                AbstractMessageLite.Builder.addAll(values, this.topics_);
                onChanged();
            } else {
                this.topicsBuilder_.addAllMessages(values);
            }
            return this;
        }

        public Builder addTopics(Topic value) {
            if (this.topicsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTopicsIsMutable();
                this.topics_.add(value);
                onChanged();
            } else {
                this.topicsBuilder_.addMessage(value);
            }
            return this;
        }

        public Topic.Builder addTopicsBuilder() {
            // Returns a live nested builder; edits made to it later still show up in the next
            // buildPartial, because the field builder builds its children at that point.
            return (Topic.Builder) getTopicsFieldBuilder().addBuilder(Topic.getDefaultInstance());
        }

        public Builder clearCount() {
            this.count_ = 0;
            onChanged();
            return this;
        }

        public Builder clearCurrentPage() {
            this.currentPage_ = 0;
            onChanged();
            return this;
        }

        public Builder clearPageSize() {
            this.pageSize_ = 0;
            onChanged();
            return this;
        }

        public Builder clearTopics() {
            if (this.topicsBuilder_ == null) {
                this.topics_ = Collections.emptyList();
                // -17 is ~0x10, so only the copy bit is cleared; the shared empty list must never
                // be written to, and the next add copies it first.
                this.bitField0_ &= -17;
                onChanged();
            } else {
                this.topicsBuilder_.clear();
            }
            return this;
        }

        public Builder clearTotalCount() {
            this.totalCount_ = 0;
            onChanged();
            return this;
        }

        public int getCount() {
            return this.count_;
        }

        public int getCurrentPage() {
            return this.currentPage_;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return Search.internal_static_com_heytap_ugcvideo_pb_topic_SearchUserResp_descriptor;
        }

        public int getPageSize() {
            return this.pageSize_;
        }

        public Topic getTopics(int index) {
            // Reads from whichever store is live; an index out of range fails in the list or the
            // field builder.
            if (this.topicsBuilder_ == null) {
                return this.topics_.get(index);
            }
            return this.topicsBuilder_.getMessage(index);
        }

        public Topic.Builder getTopicsBuilder(int index) {
            return (Topic.Builder) getTopicsFieldBuilder().getBuilder(index);
        }

        public List<Topic.Builder> getTopicsBuilderList() {
            return getTopicsFieldBuilder().getBuilderList();
        }

        public int getTopicsCount() {
            if (this.topicsBuilder_ == null) {
                return this.topics_.size();
            }
            return this.topicsBuilder_.getCount();
        }

        public List<Topic> getTopicsList() {
            if (this.topicsBuilder_ == null) {
                // A read-only wrapper, so callers cannot skip ensureTopicsIsMutable and write to a
                // list the builder may share.
                return Collections.unmodifiableList(this.topics_);
            }
            return this.topicsBuilder_.getMessageList();
        }

        public com.heytap.ugcvideo.pb.commons.TopicOrBuilder getTopicsOrBuilder(int index) {
            if (this.topicsBuilder_ == null) {
                return this.topics_.get(index);
            }
            return this.topicsBuilder_.getMessageOrBuilder(index);
        }

        public List<? extends com.heytap.ugcvideo.pb.commons.TopicOrBuilder> getTopicsOrBuilderList() {
            if (this.topicsBuilder_ != null) {
                return this.topicsBuilder_.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(this.topics_);
        }

        public long getTotalCount() {
            return this.totalCount_;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = Search.internal_static_com_heytap_ugcvideo_pb_topic_SearchUserResp_fieldAccessorTable;
            fieldAccessorTable.ensureFieldAccessorsInitialized(SearchUserResp.class, Builder.class);
            return fieldAccessorTable;
        }

        public final boolean isInitialized() {
            // No field is required, so any state of the builder can be built.
            return true;
        }

        public Builder removeTopics(int index) {
            if (this.topicsBuilder_ == null) {
                // The list is copied before removal because it may be shared with a built message
                // or with another message merged in.
                ensureTopicsIsMutable();
                this.topics_.remove(index);
                onChanged();
            } else {
                this.topicsBuilder_.remove(index);
            }
            return this;
        }

        public Builder setCount(int count) {
            this.count_ = count;
            onChanged();
            return this;
        }

        public Builder setCurrentPage(int currentPage) {
            this.currentPage_ = currentPage;
            onChanged();
            return this;
        }

        public Builder setPageSize(int pageSize) {
            this.pageSize_ = pageSize;
            onChanged();
            return this;
        }

        public Builder setTopics(int index, Topic.Builder builderForValue) {
            if (this.topicsBuilder_ == null) {
                ensureTopicsIsMutable();
                // The given builder is built at this point, so later edits to it do not change the
                // stored element.
                this.topics_.set(index, builderForValue.build());
                onChanged();
            } else {
                this.topicsBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder setTotalCount(long totalCount) {
            this.totalCount_ = totalCount;
            onChanged();
            return this;
        }

        private Builder() {
            // Starts from the shared empty list with bit 0x10 clear, so the first add makes a
            // private ArrayList.
            this.topics_ = Collections.emptyList();
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            // With a parent, onChanged reports every edit upward, which lets a parent builder that
            // holds this one notice changes.
            super(parent);
            this.topics_ = Collections.emptyList();
            maybeForceBuilderInitialization();
        }

        // Bit 0x10 marks topics_ as a private mutable copy owned by this builder.
        private void ensureTopicsIsMutable() {
            // For example, with bitField0_ at 0 the first call copies the list and sets the bit to
            // 0x10; a second call sees the bit and copies nothing.
            if ((this.bitField0_ & 16) != 16) {
                this.topics_ = new ArrayList<>(this.topics_);
                this.bitField0_ |= 16;
            }
        }

        public Builder addTopics(int index, Topic value) {
            if (this.topicsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTopicsIsMutable();
                this.topics_.add(index, value);
                onChanged();
            } else {
                this.topicsBuilder_.addMessage(index, value);
            }
            return this;
        }

        public Topic.Builder addTopicsBuilder(int index) {
            return (Topic.Builder) getTopicsFieldBuilder().addBuilder(index, Topic.getDefaultInstance());
        }

        public Builder setTopics(int index, Topic value) {
            if (this.topicsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTopicsIsMutable();
                this.topics_.set(index, value);
                onChanged();
            } else {
                this.topicsBuilder_.setMessage(index, value);
            }
            return this;
        }

        public Builder addTopics(Topic.Builder builderForValue) {
            if (this.topicsBuilder_ == null) {
                ensureTopicsIsMutable();
                // The element is built now, so the stored Topic is a snapshot of builderForValue.
                this.topics_.add(builderForValue.build());
                onChanged();
            } else {
                this.topicsBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addTopics(int index, Topic.Builder builderForValue) {
            if (this.topicsBuilder_ == null) {
                ensureTopicsIsMutable();
                this.topics_.add(index, builderForValue.build());
                onChanged();
            } else {
                this.topicsBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder clear() {
            // super.clear resets the unknown fields; the topics store is emptied in whichever form
            // is live, and a field builder, if one exists, is kept.
            super.clear();
            this.count_ = 0;
            this.totalCount_ = 0;
            this.currentPage_ = 0;
            this.pageSize_ = 0;
            if (this.topicsBuilder_ == null) {
                this.topics_ = Collections.emptyList();
                this.bitField0_ &= -17;
            } else {
                this.topicsBuilder_.clear();
            }
            return this;
        }

        public SearchUserResp getDefaultInstanceForType() {
            return SearchUserResp.getDefaultInstance();
        }

        public SearchUserResp build() {
            // isInitialized on the message returns true here, so build gives back the same result
            // as buildPartial.
            SearchUserResp result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        public SearchUserResp buildPartial() {
            SearchUserResp result = new SearchUserResp(this);
            int i = this.bitField0_;
            result.count_ = this.count_;
            result.totalCount_ = this.totalCount_;
            result.currentPage_ = this.currentPage_;
            result.pageSize_ = this.pageSize_;
            if (this.topicsBuilder_ == null) {
                // The list is frozen and the copy bit cleared, so the result and the builder can
                // share it; the builder's next edit copies it and does not touch the built
                // message.
                if ((this.bitField0_ & 16) == 16) {
                    this.topics_ = Collections.unmodifiableList(this.topics_);
                    this.bitField0_ &= -17;
                }
                result.topics_ = this.topics_;
            } else {
                // The field builder produces the list, building any live nested builders at this
                // point.
                result.topics_ = this.topicsBuilder_.build();
            }
            // The message keeps no presence bits, so nothing of the builder's copy bit carries
            // over.
            result.bitField0_ = 0;
            // Marks the builder so its next change is reported to the parent again.
            onBuilt();
            return result;
        }

        public Builder clone() {
            return super.clone();
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return (Builder) super.clearField(field);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (Builder) super.clearOneof(oneof);
        }

        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder) super.setField(field, value);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (Builder) super.setRepeatedField(field, index, value);
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder) super.addRepeatedField(field, value);
        }

        public Builder mergeFrom(Message other) {
            // Other message types are merged field by field through descriptors by the superclass.
            if (other instanceof SearchUserResp) {
                return mergeFrom((SearchUserResp) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(SearchUserResp other) {
            // An identity check against the default instance skips the merge, since it would add
            // nothing.
            if (other == SearchUserResp.getDefaultInstance()) {
                return this;
            }
            // Zero counts as unset, so zeros never overwrite: merging count 0 into a builder
            // holding 7 leaves 7, while merging 5 sets 5.
            if (other.getCount() != 0) {
                setCount(other.getCount());
            }
            if (other.getTotalCount() != 0) {
                setTotalCount(other.getTotalCount());
            }
            if (other.getCurrentPage() != 0) {
                setCurrentPage(other.getCurrentPage());
            }
            if (other.getPageSize() != 0) {
                setPageSize(other.getPageSize());
            }
            if (this.topicsBuilder_ == null) {
                if (!other.topics_.isEmpty()) {
                    // When this side is empty, the other list is shared by reference and the copy
                    // bit cleared, so a later edit copies it first.
                    if (this.topics_.isEmpty()) {
                        this.topics_ = other.topics_;
                        this.bitField0_ &= -17;
                    } else {
                        ensureTopicsIsMutable();
                        this.topics_.addAll(other.topics_);
                    }
                    onChanged();
                }
            } else if (!other.topics_.isEmpty()) {
                // An empty field builder is thrown away and the other list adopted directly, which
                // avoids wrapping each element; it is recreated straight away only under
                // alwaysUseFieldBuilders.
                if (this.topicsBuilder_.isEmpty()) {
                    this.topicsBuilder_.dispose();
                    this.topicsBuilder_ = null;
                    this.topics_ = other.topics_;
                    this.bitField0_ &= -17;
                    this.topicsBuilder_ = SearchUserResp.alwaysUseFieldBuilders ? getTopicsFieldBuilder() : null;
                } else {
                    // Otherwise the topics are appended after the existing ones, keeping the order
                    // of both.
                    this.topicsBuilder_.addAllMessages(other.topics_);
                }
            }
            // Unknown fields from the other message are kept, so data this type does not name
            // survives the merge.
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            SearchUserResp searchUserResp = null;
            try {
                // The partial parse gives a message even if it is missing something, which is then
                // merged into this builder.
                searchUserResp = (SearchUserResp) SearchUserResp.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Keep whatever was parsed before the failure.
                searchUserResp = (SearchUserResp) e.getUnfinishedMessage();
                // The finally block still merges the partial message before the exception leaves
                // this method.
                throw e.unwrapIOException();
            } finally {
                if (searchUserResp != null) {
                    mergeFrom(searchUserResp);
                }
            }
            return this;
        }

        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            // This uses the proto3 form of setting unknown fields.
            return (Builder) super.setUnknownFieldsProto3(unknownFields);
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder) super.mergeUnknownFields(unknownFields);
        }
    }

    static {
        // Both are set in a static initializer, so they exist before any parse or newBuilder call.
        DEFAULT_INSTANCE = new SearchUserResp();
        PARSER = new AbstractParser<SearchUserResp>() {
            public SearchUserResp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                // Each parse goes through the private stream constructor, which fills a fresh
                // message.
                return new SearchUserResp(input, extensionRegistry);
            }
        };
    }

    private SearchUserResp(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        // Starts with the cache in the "not computed" state; buildPartial then sets every field.
        this.memoizedIsInitialized = (byte) -1;
    }

    public SearchUserResp() {
        this.memoizedIsInitialized = (byte) -1;
        this.count_ = 0;
        this.totalCount_ = 0;
        this.currentPage_ = 0;
        this.pageSize_ = 0;
        // Uses the shared empty list so that a default message does not create its own list.
        this.topics_ = Collections.emptyList();
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private SearchUserResp(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any input is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0x10 is set once topics_ has been replaced by a mutable list.
        int mutable_bitField0_ = 0;
        // Fields whose tags match no case are gathered here and attached in the finally block, so
        // writeTo can send them on.
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of input, and case 0 stops the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // A tag is the field number shifted left by three, OR the wire type: 8 = 1<<3
                    // | 0, which is field 1 as a varint; likewise 16, 24 and 32 are fields 2, 3
                    // and 4.
                    case 8:
                        this.count_ = input.readInt32();
                        break;
                    case 16:
                        this.totalCount_ = input.readInt64();
                        break;
                    case 24:
                        this.currentPage_ = input.readInt32();
                        break;
                    case 32:
                        this.pageSize_ = input.readInt32();
                        break;
                    // 42 = 5<<3 | 2, which is field 5, length-delimited. Each time it occurs, one
                    // Topic is appended, so the order on the wire is kept.
                    case 42:
                        if ((mutable_bitField0_ & 16) != 16) {
                            this.topics_ = new ArrayList<>();
                            mutable_bitField0_ |= 16;
                        }
                        this.topics_.add(input.readMessage(Topic.parser(), extensionRegistry));
                        break;
                    default:
                        // Keeps the field in unknownFields and goes on; a false return ends the
                        // loop.
                        if (parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                            break;
                        }
                        done = true;
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message goes along with the exception, so callers such as
            // Builder.mergeFrom can recover what was read.
            e.setUnfinishedMessage(this);
            throw e;
        } catch (IOException e2) {
            // Plain I/O failures are wrapped so that the parser only ever throws
            // InvalidProtocolBufferException, still carrying the partial message.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e2);
            wrapped.setUnfinishedMessage(this);
            throw wrapped;
        } finally {
            // Runs on success and on failure, so even an unfinished message has a read-only topics
            // list and its unknown fields.
            if ((mutable_bitField0_ & 16) == 16) {
                this.topics_ = Collections.unmodifiableList(this.topics_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Search.internal_static_com_heytap_ugcvideo_pb_topic_SearchUserResp_descriptor;
    }

    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = Search.internal_static_com_heytap_ugcvideo_pb_topic_SearchUserResp_fieldAccessorTable;
        fieldAccessorTable.ensureFieldAccessorsInitialized(SearchUserResp.class, Builder.class);
        return fieldAccessorTable;
    }

    public int getCount() {
        return this.count_;
    }

    public long getTotalCount() {
        return this.totalCount_;
    }

    public int getCurrentPage() {
        return this.currentPage_;
    }

    public int getPageSize() {
        return this.pageSize_;
    }

    public List<Topic> getTopicsList() {
        return this.topics_;
    }

    public List<? extends com.heytap.ugcvideo.pb.commons.TopicOrBuilder> getTopicsOrBuilderList() {
        return this.topics_;
    }

    public int getTopicsCount() {
        return this.topics_.size();
    }

    public Topic getTopics(int index) {
        return this.topics_.get(index);
    }

    public com.heytap.ugcvideo.pb.commons.TopicOrBuilder getTopicsOrBuilder(int index) {
        return this.topics_.get(index);
    }

    public final boolean isInitialized() {
        // The answer is cached in memoizedIsInitialized.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == (byte) 1) {
            return true;
        }
        if (isInitialized == (byte) 0) {
            return false;
        }
        // No field is checked, so the first call records 1 and later calls return true at once.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Zero scalars are left out of the output entirely, and the fields go out in ascending
        // field-number order.
        if (this.count_ != 0) {
            output.writeInt32(1, this.count_);
        }
        if (this.totalCount_ != 0) {
            output.writeInt64(2, this.totalCount_);
        }
        if (this.currentPage_ != 0) {
            output.writeInt32(3, this.currentPage_);
        }
        if (this.pageSize_ != 0) {
            output.writeInt32(4, this.pageSize_);
        }
        // Each topic is written as a separate field-5 entry, in list order.
        for (int i = 0; i < this.topics_.size(); i++) {
            output.writeMessage(5, this.topics_.get(i));
        }
        // Unknown fields are written after all known fields.
        this.unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
        // -1 means the size has not yet been computed; the cache holds because the message is not
        // changed after it is built.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.count_ != 0) {
            // For example, count 150 costs 3 bytes: 1 byte for tag 8 and 2 bytes for the varint
            // 150, since 150 is above 127. A negative int32 is sign-extended to 10 varint bytes,
            // plus the tag.
            size = 0 + CodedOutputStream.computeInt32Size(1, this.count_);
        }
        if (this.totalCount_ != 0) {
            size += CodedOutputStream.computeInt64Size(2, this.totalCount_);
        }
        if (this.currentPage_ != 0) {
            size += CodedOutputStream.computeInt32Size(3, this.currentPage_);
        }
        if (this.pageSize_ != 0) {
            size += CodedOutputStream.computeInt32Size(4, this.pageSize_);
        }
        int i = 0;
        int size2 = size;
        while (i < this.topics_.size()) {
            // Each entry counts its tag, its length prefix and the Topic's own size.
            size2 += CodedOutputStream.computeMessageSize(5, this.topics_.get(i));
            i++;
        }
        size2 += this.unknownFields.getSerializedSize();
        this.memoizedSize = size2;
        return size2;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SearchUserResp)) {
            // Other objects are compared by the superclass, through descriptors.
            return super.equals(obj);
        }
        SearchUserResp other = (SearchUserResp) obj;
        // Two messages are equal only if all four scalars, the topics in order and the unknown
        // fields all match.
        return ((((getCount() == other.getCount()) && getTotalCount() == other.getTotalCount()) && getCurrentPage() == other.getCurrentPage()) && getPageSize() == other.getPageSize()) && getTopicsList().equals(other.getTopicsList()) && this.unknownFields.equals(other.unknownFields);
    }

    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        // 0 means the hash has not yet been computed. Each field mixes in its field number with
        // factor 37 and its value with factor 53, so equal messages get equal hashes.
        int hash = 779 + getDescriptor().hashCode();
        hash = (hash * 37) + 1;
        hash = (hash * 53) + getCount();
        hash = (hash * 37) + 2;
        hash = (hash * 53) + Internal.hashLong(getTotalCount());
        hash = (hash * 37) + 3;
        hash = (hash * 53) + getCurrentPage();
        hash = (hash * 37) + 4;
        hash = (hash * 53) + getPageSize();
        // The topics list adds to the hash only when it is non-empty, while the scalars count even
        // when they are zero.
        if (getTopicsCount() > 0) {
            hash = (hash * 37) + 5;
            hash = (hash * 53) + getTopicsList().hashCode();
        }
        // A hash that happens to come out as 0 is computed again on every call, because 0 is taken
        // to mean "not computed".
        hash = (hash * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    /**
     * The byte-array, ByteBuffer and ByteString forms all delegate to PARSER and report bad input
     * as InvalidProtocolBufferException.
     */
    public static SearchUserResp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SearchUserResp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SearchUserResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SearchUserResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SearchUserResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SearchUserResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SearchUserResp parseFrom(InputStream input) throws IOException {
        // The stream forms pass I/O errors through as IOException, not wrapped in a protobuf
        // exception.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static SearchUserResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes, so several messages can
     * share one stream.
     */
    public static SearchUserResp parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static SearchUserResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static SearchUserResp parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static SearchUserResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance returns a fresh builder with nothing merged in.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(SearchUserResp prototype) {
        // The prototype is copied in through mergeFrom, so its zero scalars stay unset and its
        // topics list is shared until the first edit.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
        // A non-default message is copied by merging it into an empty builder, which shares its
        // topics list until the first edit.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // Gives a builder tied to a parent, so its edits are reported through onChanged.
        return new Builder(parent);
    }

    public static SearchUserResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SearchUserResp> parser() {
        return PARSER;
    }

    public Parser<SearchUserResp> getParserForType() {
        return PARSER;
    }

    public SearchUserResp getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
