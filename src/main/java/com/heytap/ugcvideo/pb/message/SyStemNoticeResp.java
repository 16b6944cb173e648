/*
 * Defines a protobuf message that holds one repeated field (number 1) of SyStemNotice entries,
 * plus a nested Builder that assembles it. Parsing goes from PARSER into the private stream
 * constructor, which collects each tag-10 entry and freezes the list when it finishes.
 * Serialization writes every entry back as field 1, followed by any unknown fields. The Builder
 * keeps the entries in one of two modes. In the first they sit in a plain list, and bit 0 of
 * bitField0_ records whether that list is a private mutable copy. Once a nested builder is
 * requested they move into a RepeatedFieldBuilderV3, after which the plain list is null.
 * buildPartial hands the frozen list to the new message and clears the bit, so the builder's next
 * edit copies the list first.
 */
package com.heytap.ugcvideo.pb.message;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SyStemNoticeResp extends GeneratedMessageV3 implements SyStemNoticeRespOrBuilder {
    /**
     * Shared empty message: toBuilder on it returns a fresh Builder without merging, and
     * Builder.mergeFrom returns at once when given it.
     */
    public static final SyStemNoticeResp DEFAULT_INSTANCE = new SyStemNoticeResp();
    /**
     * Every static parseFrom goes through this parser; parsePartialFrom delegates to the stream
     * constructor, so a partly read message can reach the caller through the exception it throws.
     */
    public static final Parser<SyStemNoticeResp> PARSER = new AbstractParser<SyStemNoticeResp>() {
        @Override
        public SyStemNoticeResp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new SyStemNoticeResp(input, extensionRegistry);
        }
    };
    /**
     * Field number 1 with wire type 2 (length-delimited) gives the tag (1 << 3) | 2 = 10, which is
     * the value the parsing constructor matches.
     */
    public static final int SYSTERMNOTICES_FIELD_NUMBER = 1;
    public static final long serialVersionUID = 0;
    /**
     * Cache for isInitialized: -1 means not yet checked, 0 false, 1 true; both constructors start
     * it at -1.
     */
    public byte memoizedIsInitialized;
    /**
     * Either the shared empty list or an unmodifiable list set by the parser or by buildPartial,
     * so a built message's entries cannot change.
     */
    public List<SyStemNotice> syStermNotices_;

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SyStemNoticeRespOrBuilder {
        /**
         * Bit 0 set means syStermNotices_ is a private ArrayList this builder may mutate; clear
         * means the list may be shared (the empty list, or one handed to or adopted from a
         * message) and must be copied before any edit.
         */
        public int bitField0_;
        public RepeatedFieldBuilderV3<SyStemNotice, SyStemNotice.Builder, SyStemNoticeOrBuilder> syStermNoticesBuilder_;
        /**
         * Used only while syStermNoticesBuilder_ is null; getSyStermNoticesFieldBuilder moves its
         * contents into the field builder and nulls this field.
         */
        public List<SyStemNotice> syStermNotices_ = Collections.emptyList();

        public static final Descriptors.Descriptor getDescriptor() {
            return MessageCenter.internal_static_com_heytap_ugcvideo_pb_message_SyStemNoticeResp_descriptor;
        }

        /**
         * Copy-on-write: the first mutation after sharing copies into a new ArrayList and sets bit
         * 0, and later mutations reuse that copy. Without it, add on the empty list or an
         * unmodifiable list would throw UnsupportedOperationException, or an edit would leak into
         * an already built message.
         */
        private void ensureSyStermNoticesIsMutable() {
            if ((this.bitField0_ & 1) != 1) {
                this.syStermNotices_ = new ArrayList<>(this.syStermNotices_);
                this.bitField0_ |= 1;
            }
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = MessageCenter.internal_static_com_heytap_ugcvideo_pb_message_SyStemNoticeResp_fieldAccessorTable;
            fieldAccessorTable.ensureFieldAccessorsInitialized(SyStemNoticeResp.class, Builder.class);
            return fieldAccessorTable;
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        /**
         * When alwaysUseFieldBuilders is on, the field builder is created eagerly so that every
         * access takes the nested-builder path.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getSyStermNoticesFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            super.clear();
            // The reset depends on the mode: list mode falls back to the shared empty list and
            // clears bit 0, while field builder mode clears in place and keeps the builder.
            if (this.syStermNoticesBuilder_ == null) {
                this.syStermNotices_ = Collections.emptyList();
                this.bitField0_ &= -2;
            } else {
                this.syStermNoticesBuilder_.clear();
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return MessageCenter.internal_static_com_heytap_ugcvideo_pb_message_SyStemNoticeResp_descriptor;
        }

        @Override
        public SyStemNoticeResp getDefaultInstanceForType() {
            return SyStemNoticeResp.getDefaultInstance();
        }

        @Override
        public SyStemNoticeResp build() {
            SyStemNoticeResp result = buildPartial();
            // The message's isInitialized returns true on every path, because this type has no
            // required fields to check.
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        @Override
        public SyStemNoticeResp buildPartial() {
            SyStemNoticeResp result = new SyStemNoticeResp(this);
            int fromBitField0 = this.bitField0_;
            // In list mode the list is frozen and bit 0 cleared, so the builder and the result
            // share one unmodifiable list. For example, after two adds (bit set, ArrayList)
            // buildPartial wraps both entries; a third add then copies them into a new ArrayList
            // before appending, leaving the built message unchanged.
            if (this.syStermNoticesBuilder_ == null) {
                if ((fromBitField0 & 1) == 1) {
                    this.syStermNotices_ = Collections.unmodifiableList(this.syStermNotices_);
                    this.bitField0_ &= -2;
                }
                result.syStermNotices_ = this.syStermNotices_;
            } else {
                // Field builder mode builds each nested builder and returns them as an immutable
                // list.
                result.syStermNotices_ = this.syStermNoticesBuilder_.build();
            }
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A message of the same type takes the field-aware path below; any other Message falls
            // back to the reflective merge in the superclass.
            if (other instanceof SyStemNoticeResp) {
                return mergeFrom((SyStemNoticeResp) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(SyStemNoticeResp other) {
            // Merging the default instance changes nothing and skips onChanged.
            if (other == SyStemNoticeResp.getDefaultInstance()) {
                return this;
            }
            if (this.syStermNoticesBuilder_ == null) {
                if (!other.syStermNotices_.isEmpty()) {
                    // An empty local list adopts the other list by reference, with bit 0 cleared
                    // so a later edit copies it first. Otherwise the other entries are appended in
                    // order, so merging concatenates: 2 entries here plus 3 in other gives 5.
                    if (this.syStermNotices_.isEmpty()) {
                        this.syStermNotices_ = other.syStermNotices_;
                        this.bitField0_ &= -2;
                    } else {
                        ensureSyStermNoticesIsMutable();
                        this.syStermNotices_.addAll(other.syStermNotices_);
                    }
                    onChanged();
                }
            } else if (!other.syStermNotices_.isEmpty()) {
                // An empty field builder is disposed and the other message's list used directly,
                // which avoids creating one nested builder per entry; the field builder is
                // recreated only when alwaysUseFieldBuilders demands it.
                if (this.syStermNoticesBuilder_.isEmpty()) {
                    this.syStermNoticesBuilder_.dispose();
                    this.syStermNoticesBuilder_ = null;
                    this.syStermNotices_ = other.syStermNotices_;
                    this.bitField0_ &= -2;
                    this.syStermNoticesBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getSyStermNoticesFieldBuilder() : null;
                } else {
                    this.syStermNoticesBuilder_.addAllMessages(other.syStermNotices_);
                }
            }
            // Fields this class does not know are carried over as well, so they survive the merge.
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            SyStemNoticeResp parsedMessage = null;
            try {
                // The input is parsed into a whole message first and then merged, so the parsed
                // entries are appended to the existing ones.
                parsedMessage = (SyStemNoticeResp) SyStemNoticeResp.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // keep whatever was read before the failure
                parsedMessage = (SyStemNoticeResp) e.getUnfinishedMessage();
                // unwrapIOException yields the underlying IOException when the parse error wrapped
                // one, otherwise the parse error itself; the finally block still merges the
                // partial message before the exception leaves.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public List<SyStemNotice> getSyStermNoticesList() {
            if (this.syStermNoticesBuilder_ == null) {
                // Read views are unmodifiable, so callers cannot bypass
                // ensureSyStermNoticesIsMutable and the bit tracking.
                return Collections.unmodifiableList(this.syStermNotices_);
            }
            return this.syStermNoticesBuilder_.getMessageList();
        }

        @Override
        public int getSyStermNoticesCount() {
            if (this.syStermNoticesBuilder_ == null) {
                return this.syStermNotices_.size();
            }
            return this.syStermNoticesBuilder_.getCount();
        }

        @Override
        public SyStemNotice getSyStermNotices(int index) {
            if (this.syStermNoticesBuilder_ == null) {
                // An index outside 0..count-1 throws IndexOutOfBoundsException from the list.
                return this.syStermNotices_.get(index);
            }
            return this.syStermNoticesBuilder_.getMessage(index);
        }

        /**
         * In list mode a null value is rejected before the list is copied, so a failed call leaves
         * the builder untouched.
         */
        public Builder setSyStermNotices(int index, SyStemNotice value) {
            if (this.syStermNoticesBuilder_ != null) {
                this.syStermNoticesBuilder_.setMessage(index, value);
            } else if (value == null) {
                throw new NullPointerException();
            } else {
                ensureSyStermNoticesIsMutable();
                this.syStermNotices_.set(index, value);
                onChanged();
            }
            return this;
        }

        /**
         * The nested builder is built at call time, so later edits to builderForValue do not reach
         * the stored entry.
         */
        public Builder setSyStermNotices(int index, SyStemNotice.Builder builderForValue) {
            if (this.syStermNoticesBuilder_ == null) {
                ensureSyStermNoticesIsMutable();
                this.syStermNotices_.set(index, builderForValue.build());
                onChanged();
            } else {
                this.syStermNoticesBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addSyStermNotices(SyStemNotice value) {
            if (this.syStermNoticesBuilder_ != null) {
                this.syStermNoticesBuilder_.addMessage(value);
            } else if (value == null) {
                throw new NullPointerException();
            } else {
                ensureSyStermNoticesIsMutable();
                this.syStermNotices_.add(value);
                onChanged();
            }
            return this;
        }

        /**
         * index may range from 0 to count; the entry is inserted there and later entries shift
         * right by one.
         */
        public Builder addSyStermNotices(int index, SyStemNotice value) {
            if (this.syStermNoticesBuilder_ != null) {
                this.syStermNoticesBuilder_.addMessage(index, value);
            } else if (value == null) {
                throw new NullPointerException();
            } else {
                ensureSyStermNoticesIsMutable();
                this.syStermNotices_.add(index, value);
                onChanged();
            }
            return this;
        }

        public Builder addSyStermNotices(SyStemNotice.Builder builderForValue) {
            if (this.syStermNoticesBuilder_ == null) {
                ensureSyStermNoticesIsMutable();
                this.syStermNotices_.add(builderForValue.build());
                onChanged();
            } else {
                this.syStermNoticesBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addSyStermNotices(int index, SyStemNotice.Builder builderForValue) {
            if (this.syStermNoticesBuilder_ == null) {
                ensureSyStermNoticesIsMutable();
                this.syStermNotices_.add(index, builderForValue.build());
                onChanged();
            } else {
                this.syStermNoticesBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * The values are appended in iteration order after the existing entries.
         */
        public Builder addAllSyStermNotices(Iterable<? extends SyStemNotice> values) {
            if (this.syStermNoticesBuilder_ == null) {
                ensureSyStermNoticesIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.syStermNotices_);
                onChanged();
            } else {
                this.syStermNoticesBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * Acts like clear for this field alone, but also calls onChanged.
         */
        public Builder clearSyStermNotices() {
            if (this.syStermNoticesBuilder_ == null) {
                this.syStermNotices_ = Collections.emptyList();
                this.bitField0_ &= -2;
                onChanged();
            } else {
                this.syStermNoticesBuilder_.clear();
            }
            return this;
        }

        public Builder removeSyStermNotices(int index) {
            if (this.syStermNoticesBuilder_ == null) {
                ensureSyStermNoticesIsMutable();
                this.syStermNotices_.remove(index);
                onChanged();
            } else {
                this.syStermNoticesBuilder_.remove(index);
            }
            return this;
        }

        /**
         * Asking for a nested builder switches the field into field builder mode for the rest of
         * this builder's life, and the plain list is no longer used.
         */
        public SyStemNotice.Builder getSyStermNoticesBuilder(int index) {
            return (SyStemNotice.Builder) getSyStermNoticesFieldBuilder().getBuilder(index);
        }

        @Override
        public SyStemNoticeOrBuilder getSyStermNoticesOrBuilder(int index) {
            if (this.syStermNoticesBuilder_ == null) {
                return this.syStermNotices_.get(index);
            }
            return this.syStermNoticesBuilder_.getMessageOrBuilder(index);
        }

        @Override
        public List<? extends SyStemNoticeOrBuilder> getSyStermNoticesOrBuilderList() {
            if (this.syStermNoticesBuilder_ != null) {
                return this.syStermNoticesBuilder_.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(this.syStermNotices_);
        }

        public SyStemNotice.Builder addSyStermNoticesBuilder() {
            return (SyStemNotice.Builder) getSyStermNoticesFieldBuilder().addBuilder(SyStemNotice.getDefaultInstance());
        }

        public SyStemNotice.Builder addSyStermNoticesBuilder(int index) {
            return (SyStemNotice.Builder) getSyStermNoticesFieldBuilder().addBuilder(index, SyStemNotice.getDefaultInstance());
        }

        public List<SyStemNotice.Builder> getSyStermNoticesBuilderList() {
            return getSyStermNoticesFieldBuilder().getBuilderList();
        }

        /**
         * Creates the field builder lazily and is the only way into field builder mode.
         */
        private RepeatedFieldBuilderV3<SyStemNotice, SyStemNotice.Builder, SyStemNoticeOrBuilder> getSyStermNoticesFieldBuilder() {
            if (this.syStermNoticesBuilder_ == null) {
                // The existing list is handed over, and the second argument tells the field
                // builder whether the list is already a private mutable copy (bit 0). The list is
                // then nulled so nothing reads stale data; every accessor checks
                // syStermNoticesBuilder_ first.
                this.syStermNoticesBuilder_ = new RepeatedFieldBuilderV3<>(this.syStermNotices_, (this.bitField0_ & 1) == 1, getParentForChildren(), isClean());
                this.syStermNotices_ = null;
            }
            return this.syStermNoticesBuilder_;
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFieldsProto3(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

    /**
     * Used by buildPartial, which fills syStermNotices_ right after this constructor returns.
     */
    private SyStemNoticeResp(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
    }

    public SyStemNoticeResp() {
        this.memoizedIsInitialized = (byte) -1;
        // A message without notices shares the single empty list instead of allocating one.
        this.syStermNotices_ = Collections.emptyList();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tag by tag until the end of input, appending each field-1 entry and keeping other
     * fields as unknown fields.
     */
    private SyStemNoticeResp(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any input is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        // Local bit recording whether this parse has replaced the shared empty list with its own
        // ArrayList; only the first tag-10 entry allocates.
        int mutableBitField0 = 0;
        try {
            while (!done) {
                int tag = input.readTag();
                // readTag returns 0 at the end of input, which ends the loop.
                if (tag == 0) {
                    done = true;
                } else if (tag == 10) {
                    // field 1, length-delimited: one SyStemNotice
                    if ((mutableBitField0 & 1) != 1) {
                        this.syStermNotices_ = new ArrayList<>();
                        mutableBitField0 |= 1;
                    }
                    this.syStermNotices_.add(input.readMessage(SyStemNotice.parser(), extensionRegistry));
                } else if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partial message is attached so Builder.mergeFrom can keep the entries read
            // before the failure.
            e.setUnfinishedMessage(this);
            throw e;
        } catch (IOException e) {
            // A plain IOException is wrapped so callers see a single exception type that carries
            // the partial message.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.setUnfinishedMessage(this);
            throw wrapped;
        } finally {
            // Runs on success and on failure alike, so even a partial message holds an
            // unmodifiable list and built unknown fields.
            if ((mutableBitField0 & 1) == 1) {
                this.syStermNotices_ = Collections.unmodifiableList(this.syStermNotices_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return MessageCenter.internal_static_com_heytap_ugcvideo_pb_message_SyStemNoticeResp_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = MessageCenter.internal_static_com_heytap_ugcvideo_pb_message_SyStemNoticeResp_fieldAccessorTable;
        fieldAccessorTable.ensureFieldAccessorsInitialized(SyStemNoticeResp.class, Builder.class);
        return fieldAccessorTable;
    }

    @Override
    public List<SyStemNotice> getSyStermNoticesList() {
        // Returns the stored list itself, which is either the shared empty list or unmodifiable.
        return this.syStermNotices_;
    }

    @Override
    public List<? extends SyStemNoticeOrBuilder> getSyStermNoticesOrBuilderList() {
        return this.syStermNotices_;
    }

    @Override
    public int getSyStermNoticesCount() {
        return this.syStermNotices_.size();
    }

    @Override
    public SyStemNotice getSyStermNotices(int index) {
        return this.syStermNotices_.get(index);
    }

    @Override
    public SyStemNoticeOrBuilder getSyStermNoticesOrBuilder(int index) {
        return this.syStermNotices_.get(index);
    }

    @Override
    public final boolean isInitialized() {
        // Memoized check: nothing ever stores 0, so the first call stores 1 and every call returns
        // true.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == (byte) 1) {
            return true;
        }
        if (isInitialized == (byte) 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Each entry is written as its own field-1 record in list order, followed by the unknown
        // fields, so parsing the output restores the same order and unknown data.
        for (int i = 0; i < this.syStermNotices_.size(); i++) {
            output.writeMessage(1, this.syStermNotices_.get(i));
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet; the message does not change after
        // construction, so the cached value stays valid.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < this.syStermNotices_.size(); i++) {
            // computeMessageSize counts the tag, the length prefix and the body of each entry; for
            // example, an entry with a 5-byte body adds 1 + 1 + 5 = 7 bytes.
            size += CodedOutputStream.computeMessageSize(1, this.syStermNotices_.get(i));
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SyStemNoticeResp)) {
            // An object of another type is compared by the superclass instead.
            return super.equals(obj);
        }
        SyStemNoticeResp other = (SyStemNoticeResp) obj;
        // Messages are equal when their lists match element by element in order and their unknown
        // fields match.
        boolean result = getSyStermNoticesList().equals(other.getSyStermNoticesList());
        return result && this.unknownFields.equals(other.unknownFields);
    }

    @Override
    public int hashCode() {
        // 0 marks not yet computed; a hash that is truly 0 is recomputed on each call but stays
        // correct.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        int hash = 779 + getDescriptor().hashCode();
        // The field term is mixed in only for a non-empty list, giving ((hash * 37) + 1) * 53 +
        // listHash; an empty message hashes from the descriptor and unknown fields alone.
        int hashCode = getSyStermNoticesCount() > 0 ? (((hash * 37) + 1) * 53) + getSyStermNoticesList().hashCode() : hash;
        hashCode = (hashCode * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hashCode;
        return hashCode;
    }

    /**
     * Every overload below delegates to PARSER; the byte-based ones throw
     * InvalidProtocolBufferException, while the stream-based ones declare IOException.
     */
    public static SyStemNoticeResp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SyStemNoticeResp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SyStemNoticeResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SyStemNoticeResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SyStemNoticeResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SyStemNoticeResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SyStemNoticeResp parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static SyStemNoticeResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * The delimited form first reads a varint length and then exactly that many bytes, so several
     * messages can follow one another in one stream.
     */
    public static SyStemNoticeResp parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static SyStemNoticeResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static SyStemNoticeResp parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static SyStemNoticeResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Goes through toBuilder on the default instance, which returns an empty Builder without
        // merging.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(SyStemNoticeResp prototype) {
        // The fresh builder is empty, so mergeFrom adopts the prototype's list by reference rather
        // than copying it.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
        // The default instance skips the merge, since merging it would change nothing.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // A builder tied to a parent reports its changes upward through onChanged.
        return new Builder(parent);
    }

    public static SyStemNoticeResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public SyStemNoticeResp getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SyStemNoticeResp> parser() {
        return PARSER;
    }

    @Override
    public Parser<SyStemNoticeResp> getParserForType() {
        return PARSER;
    }
}
