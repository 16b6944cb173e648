package com.heytap.ugcvideo.pb.postvideo;

import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code ApplyResp}
 */
public final class ApplyResp extends
        GeneratedMessageV3 implements
        ApplyRespOrBuilder {
    /**
     * Never changes; Java serialization depends on it.
     */
    public static final long serialVersionUID = 0L;

    /**
     * Not used by the parsing constructor, which keeps its own local flags. buildPartial always
     * sets it to 0 on the built message.
     */
    public int bitField0_;

    // Use ApplyResp.newBuilder() to construct.
    private ApplyResp(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Fields start at their empty defaults so the getters never see null. LazyStringArrayList.EMPTY is a shared list
     * that is replaced by a new LazyStringArrayList before anything is added.
     */
    public ApplyResp() {
        videoId_ = "";
        videoData_ = "";
        url_ = LazyStringArrayList.EMPTY;
        ip_ = LazyStringArrayList.EMPTY;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    /**
     * Reads fields until a tag of 0 or an unknown field that cannot be kept. A field that appears
     * more than once is not an error: for fields 1 and 2 the last value wins, and each url or ip
     * entry is appended in order, duplicates included.
     */
    private ApplyResp(CodedInputStream input,
                      ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any input is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0x4 means url_ is a list this constructor made and may add to. Bit 0x8 means the
        // same for ip_. Until a bit is set, the field still holds the shared default.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // Field numbers start at 1, so tag 0 cannot name a field and ends the loop.
                    case 0:
                        done = true;
                        break;
                    default: {
                        // A false result stops the loop, and any input left after it stays unread.
                        if (!parseUnknownFieldProto3(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag = field number * 8 + wire type 2. Here 1 * 8 + 2 = 10. The same rule
                    // gives 18, 26 and 34 for fields 2, 3 and 4.
                    case 10: {
                        String s = input.readStringRequireUtf8();

                        videoId_ = s;
                        break;
                    }
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        videoData_ = s;
                        break;
                    }
                    case 26: {
                        String s = input.readStringRequireUtf8();
                        // The first url entry replaces the shared default with a new list. Adding
                        // to LazyStringArrayList.EMPTY itself would change the default that every other message starts
                        // from.
                        if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                            url_ = new LazyStringArrayList();
                            mutable_bitField0_ |= 0x00000004;
                        }
                        url_.add(s);
                        break;
                    }
                    case 34: {
                        String s = input.readStringRequireUtf8();
                        if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                            ip_ = new LazyStringArrayList();
                            mutable_bitField0_ |= 0x00000008;
                        }
                        ip_.add(s);
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            e.setUnfinishedMessage(this);
            throw e;
        } catch (IOException e) {
            InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e);
            exception.setUnfinishedMessage(this);
            throw exception;
        } finally {
            // Only a list this constructor made is passed through getUnmodifiableView(). A field still holding LazyStringArrayList.EMPTY
            // is left as it is.
            if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                url_ = url_.getUnmodifiableView();
            }
            if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                ip_ = ip_.getUnmodifiableView();
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return PostVideo.internal_static_com_heytap_ugcvideo_pb_postvideo_ApplyResp_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable table = PostVideo.internal_static_com_heytap_ugcvideo_pb_postvideo_ApplyResp_fieldAccessorTable;
        table.ensureFieldAccessorsInitialized(
                ApplyResp.class, Builder.class);
        return table;
    }

    public static final int VIDEO_ID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. Each getter swaps in the form it returns, so the next call in
     * that form skips the conversion. volatile makes that swap visible to other threads.
     */
    public volatile Object videoId_;

    /**
     * <code>string video_id = 1;</code>
     *
     * @return The videoId.
     */
    @Override
    public String getVideoId() {
        Object ref = videoId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            // The converted String is stored back over the ByteString, so later getVideoId calls return it
            // directly.
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            videoId_ = s;
            return s;
        }
    }

    /**
     * <code>string video_id = 1;</code>
     *
     * @return The bytes for videoId.
     */
    @Override
    public ByteString
    getVideoIdBytes() {
        Object ref = videoId_;
        if (ref instanceof String) {
            // Stored back so writeTo and getSerializedSize, which call this, do not convert again
            // each time.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            videoId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int VIDEO_DATA_FIELD_NUMBER = 2;
    public volatile Object videoData_;

    /**
     * <code>string video_data = 2;</code>
     *
     * @return The videoData.
     */
    @Override
    public String getVideoData() {
        Object ref = videoData_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            videoData_ = s;
            return s;
        }
    }

    /**
     * <code>string video_data = 2;</code>
     *
     * @return The bytes for videoData.
     */
    @Override
    public ByteString
    getVideoDataBytes() {
        Object ref = videoData_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            videoData_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Entries are kept in the order they were read or added.
     */
    public static final int URL_FIELD_NUMBER = 3;
    public LazyStringList url_;

    /**
     * <code>repeated string url = 3;</code>
     *
     * @return A list containing the url.
     */
    public ProtocolStringList
    getUrlList() {
        return url_;
    }

    /**
     * <code>repeated string url = 3;</code>
     *
     * @return The count of url.
     */
    public int getUrlCount() {
        return url_.size();
    }

    /**
     * <code>repeated string url = 3;</code>
     *
     * @param index The index of the element to return.
     * @return The url at the given index.
     */
    public String getUrl(int index) {
        return url_.get(index);
    }

    /**
     * <code>repeated string url = 3;</code>
     *
     * @param index The index of the value to return.
     * @return The bytes of the url at the given index.
     */
    public ByteString getUrlBytes(int index) {
        return url_.getByteString(index);
    }

    public static final int IP_FIELD_NUMBER = 4;
    public LazyStringList ip_;

    /**
     * <code>repeated string ip = 4;</code>
     *
     * @return A list containing the ip.
     */
    public ProtocolStringList
    getIpList() {
        return ip_;
    }

    /**
     * <code>repeated string ip = 4;</code>
     *
     * @return The count of ip.
     */
    public int getIpCount() {
        return ip_.size();
    }

    /**
     * <code>repeated string ip = 4;</code>
     *
     * @param index The index of the element to return.
     * @return The ip at the given index.
     */
    public String getIp(int index) {
        return ip_.get(index);
    }

    /**
     * <code>repeated string ip = 4;</code>
     *
     * @param index The index of the value to return.
     * @return The bytes of the ip at the given index.
     */
    public ByteString getIpBytes(int index) {
        return ip_.getByteString(index);
    }

    /**
     * -1 means not yet computed, 1 means initialized and 0 means not. The class has no required
     * fields, so the computed value is always 1.
     */
    public byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Fields are written in field number order, with unknown fields last. Empty strings are
     * skipped, so a message with empty strings and no list entries writes only its unknown fields.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Also stores the ByteString form in videoId_, so the write below uses it directly.
        if (!getVideoIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, videoId_);
        }
        if (!getVideoDataBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, videoData_);
        }
        for (int i = 0; i < url_.size(); i++) {
            GeneratedMessageV3.writeString(output, 3, url_.getRaw(i));
        }
        for (int i = 0; i < ip_.size(); i++) {
            GeneratedMessageV3.writeString(output, 4, ip_.getRaw(i));
        }
        unknownFields.writeTo(output);
    }

    /**
     * memoizedSize is -1 until the first call. Later calls return the stored total, so the result
     * is only valid while the message is not changed.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (!getVideoIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, videoId_);
        }
        if (!getVideoDataBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, videoData_);
        }
        {
            int dataSize = 0;
            for (int i = 0; i < url_.size(); i++) {
                dataSize += computeStringSizeNoTag(url_.getRaw(i));
            }
            size += dataSize;
            size += 1 * getUrlList().size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < ip_.size(); i++) {
                dataSize += computeStringSizeNoTag(ip_.getRaw(i));
            }
            size += dataSize;
            size += 1 * getIpList().size();
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Compares field by field, including unknown fields. Two messages that read different unknown
     * data are not equal even when every named field matches.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApplyResp)) {
            return super.equals(obj);
        }
        ApplyResp other = (ApplyResp) obj;

        if (!getVideoId()
                .equals(other.getVideoId())) return false;
        if (!getVideoData()
                .equals(other.getVideoData())) return false;
        if (!getUrlList()
                .equals(other.getUrlList())) return false;
        if (!getIpList()
                .equals(other.getIpList())) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    /**
     * 0 means not computed. A hash that itself comes out 0 is computed again on every call.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixing in the descriptor and the field numbers keeps equal values in different fields or
        // types from hashing alike. Empty lists add nothing, which matches equals treating them as
        // equal.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + VIDEO_ID_FIELD_NUMBER;
        hash = (53 * hash) + getVideoId().hashCode();
        hash = (37 * hash) + VIDEO_DATA_FIELD_NUMBER;
        hash = (53 * hash) + getVideoData().hashCode();
        if (getUrlCount() > 0) {
            hash = (37 * hash) + URL_FIELD_NUMBER;
            hash = (53 * hash) + getUrlList().hashCode();
        }
        if (getIpCount() > 0) {
            hash = (37 * hash) + IP_FIELD_NUMBER;
            hash = (53 * hash) + getIpList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom variant goes through PARSER, which builds the message with the reading
     * constructor above.
     */
    public static ApplyResp parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ApplyResp parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ApplyResp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ApplyResp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ApplyResp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ApplyResp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ApplyResp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static ApplyResp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads one message whose length comes before it in the stream, so several messages can share
     * one stream.
     */
    public static ApplyResp parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static ApplyResp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static ApplyResp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static ApplyResp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ApplyResp prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it gets a new empty Builder without a
        // merge.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code ApplyResp}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<
                    Builder> implements
            ApplyRespOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return PostVideo.internal_static_com_heytap_ugcvideo_pb_postvideo_ApplyResp_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = PostVideo.internal_static_com_heytap_ugcvideo_pb_postvideo_ApplyResp_fieldAccessorTable;
            table.ensureFieldAccessorsInitialized(
                    ApplyResp.class, Builder.class);
            return table;
        }

        // Construct using ApplyResp.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        /**
         * The flag check has an empty body, so calling this has no effect in either case.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        /**
         * Also clears the ownership bits, so the next add makes a new list instead of adding to
         * the shared default.
         */
        @Override
        public Builder clear() {
            super.clear();
            videoId_ = "";

            videoData_ = "";

            url_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000004);
            ip_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000008);
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return PostVideo.internal_static_com_heytap_ugcvideo_pb_postvideo_ApplyResp_descriptor;
        }

        @Override
        public ApplyResp getDefaultInstanceForType() {
            return ApplyResp.getDefaultInstance();
        }

        /**
         * Throws if isInitialized is false. With no required fields, that check always passes.
         */
        @Override
        public ApplyResp build() {
            ApplyResp result = buildPartial();
            if (!result.isInitialized()) {
                throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * The built message takes the builder's lists by reference. Clearing the ownership bits
         * makes the builder copy a list before its next change, so later builder edits never reach
         * an already-built message.
         */
        @Override
        public ApplyResp buildPartial() {
            ApplyResp result = new ApplyResp(this);
            int from_bitField0_ = bitField0_;
            result.videoId_ = videoId_;
            result.videoData_ = videoData_;
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                url_ = url_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000004);
            }
            result.url_ = url_;
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                ip_ = ip_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000008);
            }
            result.ip_ = ip_;
            // The built message never uses these bits, so they start clear.
            result.bitField0_ = 0;
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor field,
                                Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * An ApplyResp goes to the typed merge below. Any other message goes to the general merge
         * in the superclass.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof ApplyResp) {
                return mergeFrom((ApplyResp) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Merging the default instance changes nothing, so it returns at once.
         */
        public Builder mergeFrom(ApplyResp other) {
            if (other == ApplyResp.getDefaultInstance()) return this;
            // Only non-empty strings overwrite, so an empty value in other cannot clear a value
            // set here.
            if (!other.getVideoId().isEmpty()) {
                videoId_ = other.videoId_;
                onChanged();
            }
            if (!other.getVideoData().isEmpty()) {
                videoData_ = other.videoData_;
                onChanged();
            }
            // List entries from other are appended after the ones already here, not used in their
            // place.
            if (!other.url_.isEmpty()) {
                // An empty list here simply takes other's list object. The cleared bit makes any
                // later edit copy it first, so other's list is never changed through this builder.
                if (url_.isEmpty()) {
                    url_ = other.url_;
                    bitField0_ = (bitField0_ & ~0x00000004);
                } else {
                    ensureUrlIsMutable();
                    url_.addAll(other.url_);
                }
                onChanged();
            }
            if (!other.ip_.isEmpty()) {
                if (ip_.isEmpty()) {
                    ip_ = other.ip_;
                    bitField0_ = (bitField0_ & ~0x00000008);
                } else {
                    ensureIpIsMutable();
                    ip_.addAll(other.ip_);
                }
                onChanged();
            }
            // onChanged runs here even when other added nothing but unknown fields.
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // The merge sits in finally, so a message recovered from a failed parse through e.getUnfinishedMessage()
            // is merged before e.unwrapIOException() is thrown.
            ApplyResp parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ApplyResp) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Bit 0x4 means url_ is a list owned by this builder that may be changed in place. Bit 0x8
         * means the same for ip_.
         */
        public int bitField0_;

        public Object videoId_ = "";

        /**
         * <code>string video_id = 1;</code>
         *
         * @return The videoId.
         */
        public String getVideoId() {
            Object ref = videoId_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                videoId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string video_id = 1;</code>
         *
         * @return The bytes for videoId.
         */
        public ByteString
        getVideoIdBytes() {
            Object ref = videoId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                videoId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string video_id = 1;</code>
         *
         * @param value The videoId to set.
         * @return This builder for chaining.
         */
        public Builder setVideoId(
                String value) {
            // Null is rejected because an unset string field is represented by "", not null.
            if (value == null) {
                throw new NullPointerException();
            }

            videoId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string video_id = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearVideoId() {

            // Resets the field to the default instance's value rather than to null.
            videoId_ = getDefaultInstance().getVideoId();
            onChanged();
            return this;
        }

        /**
         * <code>string video_id = 1;</code>
         *
         * @param value The bytes for videoId to set.
         * @return This builder for chaining.
         */
        public Builder setVideoIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The bytes are checked before they are stored, so a later String read of this field
            // works on bytes that passed this check.
            checkByteStringIsUtf8(value);

            videoId_ = value;
            onChanged();
            return this;
        }

        public Object videoData_ = "";

        /**
         * <code>string video_data = 2;</code>
         *
         * @return The videoData.
         */
        public String getVideoData() {
            Object ref = videoData_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                videoData_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string video_data = 2;</code>
         *
         * @return The bytes for videoData.
         */
        public ByteString
        getVideoDataBytes() {
            Object ref = videoData_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                videoData_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string video_data = 2;</code>
         *
         * @param value The videoData to set.
         * @return This builder for chaining.
         */
        public Builder setVideoData(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            videoData_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string video_data = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearVideoData() {

            videoData_ = getDefaultInstance().getVideoData();
            onChanged();
            return this;
        }

        /**
         * <code>string video_data = 2;</code>
         *
         * @param value The bytes for videoData to set.
         * @return This builder for chaining.
         */
        public Builder setVideoDataBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            videoData_ = value;
            onChanged();
            return this;
        }

        public LazyStringList url_ = LazyStringArrayList.EMPTY;

        /**
         * Copies the list the first time this builder changes it, so a list shared with a built
         * message or the default is never changed in place.
         */
        private void ensureUrlIsMutable() {
            if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                url_ = new LazyStringArrayList(url_);
                bitField0_ |= 0x00000004;
            }
        }

        /**
         * <code>repeated string url = 3;</code>
         *
         * @return A list containing the url.
         */
        public ProtocolStringList
        getUrlList() {
            return url_.getUnmodifiableView();
        }

        /**
         * <code>repeated string url = 3;</code>
         *
         * @return The count of url.
         */
        public int getUrlCount() {
            return url_.size();
        }

        /**
         * <code>repeated string url = 3;</code>
         *
         * @param index The index of the element to return.
         * @return The url at the given index.
         */
        public String getUrl(int index) {
            return url_.get(index);
        }

        /**
         * <code>repeated string url = 3;</code>
         *
         * @param index The index of the value to return.
         * @return The bytes of the url at the given index.
         */
        public ByteString getUrlBytes(int index) {
            return url_.getByteString(index);
        }

        /**
         * <code>repeated string url = 3;</code>
         *
         * @param index The index to set the value at.
         * @param value The url to set.
         * @return This builder for chaining.
         */
        public Builder setUrl(
                int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureUrlIsMutable();
            // Index range is not checked here. An index outside 0..count-1 fails inside the list's
            // set.
            url_.set(index, value);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string url = 3;</code>
         *
         * @param value The url to add.
         * @return This builder for chaining.
         */
        public Builder addUrl(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureUrlIsMutable();
            url_.add(value);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string url = 3;</code>
         *
         * @param values The url to add.
         * @return This builder for chaining.
         */
        public Builder addAllUrl(
                Iterable<String> values) {
            // Makes the list owned before adding. The addAll helper then adds the entries to this
            // builder's copy.
            ensureUrlIsMutable();
            com.google.protobuf.AbstractMessageLite.Builder.addAll(
                    values, url_);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string url = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearUrl() {
            // Goes back to the shared default and clears the bit, so the next add makes a new
            // list.
            url_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000004);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string url = 3;</code>
         *
         * @param value The bytes of the url to add.
         * @return This builder for chaining.
         */
        public Builder addUrlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            ensureUrlIsMutable();
            url_.add(value);
            onChanged();
            return this;
        }

        public LazyStringList ip_ = LazyStringArrayList.EMPTY;

        /**
         * Same copy-on-first-write rule as ensureUrlIsMutable, applied to ip_.
         */
        private void ensureIpIsMutable() {
            if (!((bitField0_ & 0x00000008) == 0x00000008)) {
                ip_ = new LazyStringArrayList(ip_);
                bitField0_ |= 0x00000008;
            }
        }

        /**
         * <code>repeated string ip = 4;</code>
         *
         * @return A list containing the ip.
         */
        public ProtocolStringList
        getIpList() {
            return ip_.getUnmodifiableView();
        }

        /**
         * <code>repeated string ip = 4;</code>
         *
         * @return The count of ip.
         */
        public int getIpCount() {
            return ip_.size();
        }

        /**
         * <code>repeated string ip = 4;</code>
         *
         * @param index The index of the element to return.
         * @return The ip at the given index.
         */
        public String getIp(int index) {
            return ip_.get(index);
        }

        /**
         * <code>repeated string ip = 4;</code>
         *
         * @param index The index of the value to return.
         * @return The bytes of the ip at the given index.
         */
        public ByteString getIpBytes(int index) {
            return ip_.getByteString(index);
        }

        /**
         * <code>repeated string ip = 4;</code>
         *
         * @param index The index to set the value at.
         * @param value The ip to set.
         * @return This builder for chaining.
         */
        public Builder setIp(
                int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureIpIsMutable();
            ip_.set(index, value);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string ip = 4;</code>
         *
         * @param value The ip to add.
         * @return This builder for chaining.
         */
        public Builder addIp(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureIpIsMutable();
            ip_.add(value);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string ip = 4;</code>
         *
         * @param values The ip to add.
         * @return This builder for chaining.
         */
        public Builder addAllIp(
                Iterable<String> values) {
            ensureIpIsMutable();
            com.google.protobuf.AbstractMessageLite.Builder.addAll(
                    values, ip_);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string ip = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearIp() {
            ip_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000008);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string ip = 4;</code>
         *
         * @param value The bytes of the ip to add.
         * @return This builder for chaining.
         */
        public Builder addIpBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            ensureIpIsMutable();
            ip_.add(value);
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces the unknown fields using the proto3 setter in the superclass.
            return super.setUnknownFieldsProto3(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

    }

    public static final ApplyResp DEFAULT_INSTANCE;

    static {
        // Built with the no-arg constructor, so every field holds its empty default. newBuilder
        // and the builders use it as their empty starting point.
        DEFAULT_INSTANCE = new ApplyResp();
    }

    public static ApplyResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Parser<ApplyResp>
            PARSER = new com.google.protobuf.AbstractParser<ApplyResp>() {
        @Override
        public ApplyResp parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Every parse path builds its message here. A failed read throws InvalidProtocolBufferException after the
            // constructor's finally has stored what was read.
            return new ApplyResp(input, extensionRegistry);
        }
    };

    public static Parser<ApplyResp> parser() {
        return PARSER;
    }

    @Override
    public Parser<ApplyResp> getParserForType() {
        return PARSER;
    }

    @Override
    public ApplyResp getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
