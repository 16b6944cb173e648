/*
 * Holds one video record as a proto3 message with two text fields, seven int32 fields and three
 * repeated string lists, plus any unknown fields kept from the input. Bytes come in through
 * PARSER, whose private constructor reads tags until the input ends. Bytes go out through writeTo
 * and getSerializedSize, which skip fields that hold their default value. Video.Builder carries
 * the setters and mergeFrom, and buildPartial moves the builder's values into a new Video. Message
 * and builder can share list objects, so the builder's bitField0_ bits decide when a list must be
 * copied before it is edited.
 */
package com.heytap.ugcvideo.pb.commons;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Each instance is filled once, either by the parsing constructor or by Builder.buildPartial.
 * After that, the shown methods only read fields, except that the string getters swap id_ and
 * title_ between their String and ByteString forms as a cache.
 */
public final class Video extends
        GeneratedMessageV3 implements
        VideoOrBuilder {
    public static final long serialVersionUID = 0L;
    public int bitField0_;

    // Use Video.newBuilder() to construct.
    private Video(GeneratedMessageV3.Builder<?> builder) {
        // The base constructor takes the builder's unknown fields; buildPartial then assigns every
        // other field one by one.
        super(builder);
    }

    /**
     * Sets proto3 defaults: empty strings, zeros, and LazyStringArrayList.EMPTY for each list. The
     * builders never change that list in place. DEFAULT_INSTANCE is built with this constructor.
     */
    public Video() {
        id_ = "";
        title_ = "";
        duration_ = 0;
        videoSize_ = 0;
        videoWeight_ = 0;
        videoHeight_ = 0;
        coverWidth_ = 0;
        coverHeight_ = 0;
        coverUrls_ = LazyStringArrayList.EMPTY;
        dynamicCoverUrls_ = LazyStringArrayList.EMPTY;
        videoAddrUrls_ = LazyStringArrayList.EMPTY;
        state_ = 0;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Returns the set built at the end of parsing or taken from the builder: tags that the
        // parsing switch does not recognise.
        return this.unknownFields;
    }

    // Reads fields by tag until the end of input; unrecognised tags are kept as unknown fields.
    private Video(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the no-argument constructor first so every field absent from the input keeps its
        // default. For example, input containing only tag 18 leaves id_ as "" and duration_ as 0.
        this();
        // A null registry fails at once with NullPointerException, before any byte is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Mask local to this parse. Bits 0x100, 0x200 and 0x400 record that coverUrls_,
        // dynamicCoverUrls_ and videoAddrUrls_ were swapped from the shared empty list to a list
        // this parse owns.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Each tag is (field number << 3) | wire type. So 10 is field 1 with wire type 2
                // (length-delimited) and 24 is field 3 with wire type 0 (varint). readTag returns
                // 0 once the input is exhausted.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Tags not listed below, including known field numbers that arrive with
                        // another wire type, are stored in unknownFields. A false return from the
                        // helper ends the loop the same way tag 0 does.
                        if (!parseUnknownFieldProto3(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        // readStringRequireUtf8 rejects bytes that are not valid UTF-8 with
                        // InvalidProtocolBufferException, so id_ holds a String right after
                        // parsing.
                        String s = input.readStringRequireUtf8();

                        // If field 1 appears more than once, the last value wins, as for every
                        // singular field in this switch.
                        id_ = s;
                        break;
                    }
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        title_ = s;
                        break;
                    }
                    case 24: {

                        // int32 is read as a varint; a negative value takes ten bytes on the wire
                        // but comes back as the same int.
                        duration_ = input.readInt32();
                        break;
                    }
                    case 32: {

                        videoSize_ = input.readInt32();
                        break;
                    }
                    case 40: {

                        videoWeight_ = input.readInt32();
                        break;
                    }
                    case 48: {

                        videoHeight_ = input.readInt32();
                        break;
                    }
                    case 56: {

                        coverWidth_ = input.readInt32();
                        break;
                    }
                    case 64: {

                        coverHeight_ = input.readInt32();
                        break;
                    }
                    // Tag 74 is field 9 with wire type 2. Each occurrence appends one string, so
                    // the input 74 "a", 24 5, 74 "b" yields coverUrls_ ["a", "b"] in arrival
                    // order.
                    case 74: {
                        String s = input.readStringRequireUtf8();
                        // On the first element only, the shared empty list set by Video() is
                        // replaced with a fresh list owned by this message. Later elements reuse
                        // that list because the bit is then set.
                        if (!((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
                            coverUrls_ = new LazyStringArrayList();
                            mutable_bitField0_ |= 0x00000100;
                        }
                        coverUrls_.add(s);
                        break;
                    }
                    case 82: {
                        String s = input.readStringRequireUtf8();
                        if (!((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
                            dynamicCoverUrls_ = new LazyStringArrayList();
                            mutable_bitField0_ |= 0x00000200;
                        }
                        dynamicCoverUrls_.add(s);
                        break;
                    }
                    case 90: {
                        String s = input.readStringRequireUtf8();
                        if (!((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
                            videoAddrUrls_ = new LazyStringArrayList();
                            mutable_bitField0_ |= 0x00000400;
                        }
                        videoAddrUrls_.add(s);
                        break;
                    }
                    // Tag 96 is field 12 with wire type 0 (varint).
                    case 96: {

                        state_ = input.readInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partially filled message travels with the exception. The finally block below
            // still runs before the exception leaves, so the lists and unknown fields are already
            // finalised when a caller reads the partial message.
            e.setUnfinishedMessage(this);
            throw e;
        } catch (IOException e) {
            // Any other IOException from the stream is wrapped, so callers see one exception type
            // that carries the partial message.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.setUnfinishedMessage(this);
            throw wrapped;
        } finally {
            // This runs whether parsing succeeded or failed. Only lists this parse allocated, as
            // recorded in mutable_bitField0_, go through getUnmodifiableView(). A list still holding the value set
            // in Video() is left as it is.
            if (((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
                coverUrls_ = coverUrls_.getUnmodifiableView();
            }
            if (((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
                dynamicCoverUrls_ = dynamicCoverUrls_.getUnmodifiableView();
            }
            if (((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
                videoAddrUrls_ = videoAddrUrls_.getUnmodifiableView();
            }
            // Unknown fields collected so far are attached even on failure, so writeTo on a
            // partial message re-emits them.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor is a static held by the Common class. It is the same object the Builder
        // returns from getDescriptor and getDescriptorForType.
        return Common.internal_static_com_heytap_ugcvideo_pb_commons_Video_descriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        FieldAccessorTable table = Common.internal_static_com_heytap_ugcvideo_pb_commons_Video_fieldAccessorTable;
        // Binds the reflection accessors to Video and Builder before the table is handed out.
        // Reflective calls such as getField and the Builder's setField go through this table.
        table.ensureFieldAccessorsInitialized(Video.class, Builder.class);
        return table;
    }

    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString with the same UTF-8 content. The two getters below
     * convert on demand and cache the converted form here; volatile makes that cache write visible
     * to other threads reading the same message.
     */
    public volatile Object id_;
    /**
     * Example: after getIdBytes() has stored a ByteString, getId() decodes it once and stores the
     * String back. Later calls return that String without decoding.
     */
    public String getId() {
        Object ref = id_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            id_ = s;
            return s;
        }
    }
    /**
     * writeTo and getSerializedSize call this to test for emptiness. It encodes a String once and
     * keeps the ByteString, so later serializations reuse the bytes.
     */
    public ByteString
    getIdBytes() {
        Object ref = id_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            id_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int TITLE_FIELD_NUMBER = 2;
    public volatile Object title_;
    /**
     * Same String/ByteString caching as getId, applied to title_.
     */
    public String getTitle() {
        Object ref = title_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            title_ = s;
            return s;
        }
    }
    public ByteString
    getTitleBytes() {
        Object ref = title_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            title_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int DURATION_FIELD_NUMBER = 3;
    /**
     * As with every int field here, 0 counts as unset: writeTo omits it and Builder.mergeFrom does
     * not copy it.
     */
    public int duration_;
    public int getDuration() {
        return duration_;
    }

    public static final int VIDEO_SIZE_FIELD_NUMBER = 4;
    public int videoSize_;
    public int getVideoSize() {
        return videoSize_;
    }

    public static final int VIDEO_WEIGHT_FIELD_NUMBER = 5;
    public int videoWeight_;
    public int getVideoWeight() {
        return videoWeight_;
    }

    public static final int VIDEO_HEIGHT_FIELD_NUMBER = 6;
    public int videoHeight_;
    public int getVideoHeight() {
        return videoHeight_;
    }

    public static final int COVER_WIDTH_FIELD_NUMBER = 7;
    public int coverWidth_;
    public int getCoverWidth() {
        return coverWidth_;
    }

    public static final int COVER_HEIGHT_FIELD_NUMBER = 8;
    public int coverHeight_;
    public int getCoverHeight() {
        return coverHeight_;
    }

    public static final int COVER_URLS_FIELD_NUMBER = 9;
    /**
     * In the shown code this field is only ever set to the shared empty list or to an unmodifiable
     * view, made either during parsing or by Builder.buildPartial. So the list returned by
     * getCoverUrlsList cannot be edited through it.
     */
    public LazyStringList coverUrls_;
    public ProtocolStringList
    getCoverUrlsList() {
        return coverUrls_;
    }
    public int getCoverUrlsCount() {
        return coverUrls_.size();
    }
    public String getCoverUrls(int index) {
        return coverUrls_.get(index);
    }
    public ByteString
    getCoverUrlsBytes(int index) {
        // Returns the element as UTF-8 bytes, whether it was stored as a String or as a
        // ByteString.
        return coverUrls_.getByteString(index);
    }

    public static final int DYNAMIC_COVER_URLS_FIELD_NUMBER = 10;
    public LazyStringList dynamicCoverUrls_;
    public ProtocolStringList
    getDynamicCoverUrlsList() {
        return dynamicCoverUrls_;
    }
    public int getDynamicCoverUrlsCount() {
        return dynamicCoverUrls_.size();
    }
    public String getDynamicCoverUrls(int index) {
        return dynamicCoverUrls_.get(index);
    }
    public ByteString
    getDynamicCoverUrlsBytes(int index) {
        return dynamicCoverUrls_.getByteString(index);
    }

    public static final int VIDEO_ADDR_URLS_FIELD_NUMBER = 11;
    public LazyStringList videoAddrUrls_;
    public ProtocolStringList
    getVideoAddrUrlsList() {
        return videoAddrUrls_;
    }
    public int getVideoAddrUrlsCount() {
        return videoAddrUrls_.size();
    }
    public String getVideoAddrUrls(int index) {
        return videoAddrUrls_.get(index);
    }
    public ByteString
    getVideoAddrUrlsBytes(int index) {
        return videoAddrUrls_.getByteString(index);
    }

    public static final int STATE_FIELD_NUMBER = 12;
    public int state_;
    public int getState() {
        return state_;
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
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

        // No field check runs between the cache test and this store, so the first call records 1
        // and every call returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending field-number order. A string is skipped when its UTF-8
        // form is empty, so an id of "" produces no bytes at all, which is the proto3 default.
        if (!getIdBytes().isEmpty()) {
            // writeString accepts id_ as either String or ByteString, so no conversion is forced
            // here.
            GeneratedMessageV3.writeString(output, 1, id_);
        }
        if (!getTitleBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, title_);
        }
        if (duration_ != 0) {
            output.writeInt32(3, duration_);
        }
        if (videoSize_ != 0) {
            output.writeInt32(4, videoSize_);
        }
        if (videoWeight_ != 0) {
            output.writeInt32(5, videoWeight_);
        }
        if (videoHeight_ != 0) {
            output.writeInt32(6, videoHeight_);
        }
        if (coverWidth_ != 0) {
            output.writeInt32(7, coverWidth_);
        }
        if (coverHeight_ != 0) {
            output.writeInt32(8, coverHeight_);
        }
        // Every element is written with its own tag, empty strings included. getRaw hands over the
        // stored String or ByteString without converting it.
        for (int i = 0; i < coverUrls_.size(); i++) {
            GeneratedMessageV3.writeString(output, 9, coverUrls_.getRaw(i));
        }
        for (int i = 0; i < dynamicCoverUrls_.size(); i++) {
            GeneratedMessageV3.writeString(output, 10, dynamicCoverUrls_.getRaw(i));
        }
        for (int i = 0; i < videoAddrUrls_.size(); i++) {
            GeneratedMessageV3.writeString(output, 11, videoAddrUrls_.getRaw(i));
        }
        if (state_ != 0) {
            output.writeInt32(12, state_);
        }
        // Unknown fields go last, after field 12. A round trip keeps them, though their position
        // relative to known fields can change.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1 in the base class; any other value is the result of an earlier
        // call and is returned as it is.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!getIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, id_);
        }
        if (!getTitleBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, title_);
        }
        if (duration_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(3, duration_);
        }
        if (videoSize_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(4, videoSize_);
        }
        if (videoWeight_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(5, videoWeight_);
        }
        if (videoHeight_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(6, videoHeight_);
        }
        if (coverWidth_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(7, coverWidth_);
        }
        if (coverHeight_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(8, coverHeight_);
        }
        {
            int dataSize = 0;
            for (int i = 0; i < coverUrls_.size(); i++) {
                dataSize += GeneratedMessageV3
                        .computeStringSizeNoTag(coverUrls_.getRaw(i));
            }
            size += dataSize;
            // Fields 9 to 11 each use a one-byte tag, because field numbers up to 15 fit in one
            // byte together with the wire type; hence 1 per element. Example: ["ab", "cde"] costs
            // (1+2) + (1+3) data bytes plus 2 tag bytes, 9 bytes in total.
            size += 1 * getCoverUrlsList().size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < dynamicCoverUrls_.size(); i++) {
                dataSize += GeneratedMessageV3
                        .computeStringSizeNoTag(dynamicCoverUrls_.getRaw(i));
            }
            size += dataSize;
            size += 1 * getDynamicCoverUrlsList().size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < videoAddrUrls_.size(); i++) {
                dataSize += GeneratedMessageV3
                        .computeStringSizeNoTag(videoAddrUrls_.getRaw(i));
            }
            size += dataSize;
            size += 1 * getVideoAddrUrlsList().size();
        }
        if (state_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(12, state_);
        }
        size += unknownFields.getSerializedSize();
        // Stored for reuse by later calls, for example when writing a length-delimited copy of the
        // message.
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // A non-Video object is passed to the base-class comparison instead of being answered
        // false here.
        if (!(obj instanceof Video)) {
            return super.equals(obj);
        }
        Video other = (Video) obj;

        // Getters are compared rather than raw fields, so a String in one message and an equal
        // ByteString in the other still match.
        if (!getId()
                .equals(other.getId())) return false;
        if (!getTitle()
                .equals(other.getTitle())) return false;
        if (getDuration()
                != other.getDuration()) return false;
        if (getVideoSize()
                != other.getVideoSize()) return false;
        if (getVideoWeight()
                != other.getVideoWeight()) return false;
        if (getVideoHeight()
                != other.getVideoHeight()) return false;
        if (getCoverWidth()
                != other.getCoverWidth()) return false;
        if (getCoverHeight()
                != other.getCoverHeight()) return false;
        // Lists are compared element by element in order, so ["a", "b"] and ["b", "a"] are
        // unequal.
        if (!getCoverUrlsList()
                .equals(other.getCoverUrlsList())) return false;
        if (!getDynamicCoverUrlsList()
                .equals(other.getDynamicCoverUrlsList())) return false;
        if (!getVideoAddrUrlsList()
                .equals(other.getVideoAddrUrlsList())) return false;
        if (getState()
                != other.getState()) return false;
        // Unknown fields count too: two messages with identical known fields but different
        // unrecognised tags are not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A memoizedHashCode of 0 means not yet computed; the result below is stored there after
        // the first call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each field mixes in its number (times 37) and then its value (times 53). So equal values
        // in different fields change the hash differently.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + ID_FIELD_NUMBER;
        hash = (53 * hash) + getId().hashCode();
        hash = (37 * hash) + TITLE_FIELD_NUMBER;
        hash = (53 * hash) + getTitle().hashCode();
        hash = (37 * hash) + DURATION_FIELD_NUMBER;
        hash = (53 * hash) + getDuration();
        hash = (37 * hash) + VIDEO_SIZE_FIELD_NUMBER;
        hash = (53 * hash) + getVideoSize();
        hash = (37 * hash) + VIDEO_WEIGHT_FIELD_NUMBER;
        hash = (53 * hash) + getVideoWeight();
        hash = (37 * hash) + VIDEO_HEIGHT_FIELD_NUMBER;
        hash = (53 * hash) + getVideoHeight();
        hash = (37 * hash) + COVER_WIDTH_FIELD_NUMBER;
        hash = (53 * hash) + getCoverWidth();
        hash = (37 * hash) + COVER_HEIGHT_FIELD_NUMBER;
        hash = (53 * hash) + getCoverHeight();
        // A list adds to the hash only when it is non-empty, while each scalar field is mixed in
        // even when it is 0.
        if (getCoverUrlsCount() > 0) {
            hash = (37 * hash) + COVER_URLS_FIELD_NUMBER;
            hash = (53 * hash) + getCoverUrlsList().hashCode();
        }
        if (getDynamicCoverUrlsCount() > 0) {
            hash = (37 * hash) + DYNAMIC_COVER_URLS_FIELD_NUMBER;
            hash = (53 * hash) + getDynamicCoverUrlsList().hashCode();
        }
        if (getVideoAddrUrlsCount() > 0) {
            hash = (37 * hash) + VIDEO_ADDR_URLS_FIELD_NUMBER;
            hash = (53 * hash) + getVideoAddrUrlsList().hashCode();
        }
        hash = (37 * hash) + STATE_FIELD_NUMBER;
        hash = (53 * hash) + getState();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static Video parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload delegates to PARSER, whose parsePartialFrom runs the private
        // parsing constructor. The whole input is read as one message.
        return PARSER.parseFrom(data);
    }
    public static Video parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Video parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static Video parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Video parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static Video parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Video parseFrom(InputStream input)
            throws IOException {
        // parseWithIOException rethrows the stream's own IOException instead of the wrapping
        // InvalidProtocolBufferException.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static Video parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static Video parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes as one message. This
        // lets several messages be read one after another from the same stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static Video parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static Video parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static Video parseFrom(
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
        // The default instance's toBuilder takes the branch that returns an empty Builder without
        // merging anything.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Video prototype) {
        // Merging the prototype into an empty builder copies only its non-default fields. That
        // reproduces the prototype, because every skipped field is already at its default in the
        // new builder.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The default instance has nothing to merge, so it skips mergeFrom; any other message is
        // merged into a fresh Builder.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // A builder created with a parent reports its changes to that parent through onChanged.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Mutable counterpart of Video. Scalar and string setters store values directly; the three
     * lists start as the shared empty list and are copied into a private list on first edit, with
     * bitField0_ tracking which ones are private. buildPartial hands the current values to a new
     * Video and freezes any private list, so later builder edits copy again and do not reach a
     * built message.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            VideoOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return Common.internal_static_com_heytap_ugcvideo_pb_commons_Video_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            FieldAccessorTable table = Common.internal_static_com_heytap_ugcvideo_pb_commons_Video_fieldAccessorTable;
            table.ensureFieldAccessorsInitialized(Video.class, Builder.class);
            return table;
        }

        // Construct using Video.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }
        @Override
        public Builder clear() {
            // super.clear() resets the unknown fields. Each list goes back to the shared empty
            // list with its ownership bit cleared, so the next add makes a fresh copy.
            super.clear();
            id_ = "";

            title_ = "";

            duration_ = 0;

            videoSize_ = 0;

            videoWeight_ = 0;

            videoHeight_ = 0;

            coverWidth_ = 0;

            coverHeight_ = 0;

            coverUrls_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000100);
            dynamicCoverUrls_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000200);
            videoAddrUrls_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000400);
            state_ = 0;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Common.internal_static_com_heytap_ugcvideo_pb_commons_Video_descriptor;
        }

        @Override
        public Video getDefaultInstanceForType() {
            return Video.getDefaultInstance();
        }

        @Override
        public Video build() {
            // Video.isInitialized always returns true, so build does not throw here and returns
            // the same message buildPartial made.
            Video result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Video buildPartial() {
            Video result = new Video(this);
            int from_bitField0_ = bitField0_;
            result.id_ = id_;
            result.title_ = title_;
            result.duration_ = duration_;
            result.videoSize_ = videoSize_;
            result.videoWeight_ = videoWeight_;
            result.videoHeight_ = videoHeight_;
            result.coverWidth_ = coverWidth_;
            result.coverHeight_ = coverHeight_;
            // If the builder owns a private list, it is frozen into an unmodifiable view and its
            // bit is cleared, so message and builder now share the view. A later add therefore
            // copies first. Example: add "a", buildPartial, add "b": the built message still has
            // ["a"] while the builder has ["a", "b"].
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                coverUrls_ = coverUrls_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000100);
            }
            // When the bit was clear, the list is the shared empty list or a list adopted from
            // another message by mergeFrom. Both are already unmodifiable, so the list is shared
            // as it is.
            result.coverUrls_ = coverUrls_;
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                dynamicCoverUrls_ = dynamicCoverUrls_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000200);
            }
            result.dynamicCoverUrls_ = dynamicCoverUrls_;
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                videoAddrUrls_ = videoAddrUrls_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000400);
            }
            result.videoAddrUrls_ = videoAddrUrls_;
            result.state_ = state_;
            result.bitField0_ = 0;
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
            // A Video takes the typed path below; any other message falls back to the
            // descriptor-based merge in the base class.
            if (other instanceof Video) {
                return mergeFrom((Video)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(Video other) {
            // Merging the default instance would change nothing, so the method returns early
            // without calling onChanged.
            if (other == Video.getDefaultInstance()) return this;
            // Singular fields are copied only when non-default, so merging cannot reset a value.
            // Merging a title of "" leaves this builder's title as it was, while a duration of 7
            // overwrites the current duration.
            if (!other.getId().isEmpty()) {
                // The raw id_ is taken, String or ByteString, with no conversion.
                id_ = other.id_;

                onChanged();
            }
            if (!other.getTitle().isEmpty()) {
                title_ = other.title_;

                onChanged();
            }
            if (other.getDuration() != 0) {
                setDuration(other.getDuration());
            }
            if (other.getVideoSize() != 0) {
                setVideoSize(other.getVideoSize());
            }
            if (other.getVideoWeight() != 0) {
                setVideoWeight(other.getVideoWeight());
            }
            if (other.getVideoHeight() != 0) {
                setVideoHeight(other.getVideoHeight());
            }
            if (other.getCoverWidth() != 0) {
                setCoverWidth(other.getCoverWidth());
            }
            if (other.getCoverHeight() != 0) {
                setCoverHeight(other.getCoverHeight());
            }
            if (!other.coverUrls_.isEmpty()) {
                // An empty builder list adopts the other message's unmodifiable list and clears
                // the ownership bit, so a later edit copies it. Otherwise the other list is
                // appended: ["a"] merged with ["b", "c"] gives ["a", "b", "c"].
                if (coverUrls_.isEmpty()) {
                    coverUrls_ = other.coverUrls_;
                    bitField0_ = (bitField0_ & ~0x00000100);
                } else {
                    ensureCoverUrlsIsMutable();
                    coverUrls_.addAll(other.coverUrls_);
                }
                onChanged();
            }
            if (!other.dynamicCoverUrls_.isEmpty()) {
                if (dynamicCoverUrls_.isEmpty()) {
                    dynamicCoverUrls_ = other.dynamicCoverUrls_;
                    bitField0_ = (bitField0_ & ~0x00000200);
                } else {
                    ensureDynamicCoverUrlsIsMutable();
                    dynamicCoverUrls_.addAll(other.dynamicCoverUrls_);
                }
                onChanged();
            }
            if (!other.videoAddrUrls_.isEmpty()) {
                if (videoAddrUrls_.isEmpty()) {
                    videoAddrUrls_ = other.videoAddrUrls_;
                    bitField0_ = (bitField0_ & ~0x00000400);
                } else {
                    ensureVideoAddrUrlsIsMutable();
                    videoAddrUrls_.addAll(other.videoAddrUrls_);
                }
                onChanged();
            }
            if (other.getState() != 0) {
                setState(other.getState());
            }
            // The other message's unknown fields are merged into this builder's set.
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // There is nothing to check, so a Builder always reports itself complete.
            return true;
        }

        // On a parse failure the partially read message is still merged before rethrowing.
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Video parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (Video) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        /**
         * Ownership bits for the three lists: 0x100 for coverUrls_, 0x200 for dynamicCoverUrls_,
         * 0x400 for videoAddrUrls_. A set bit means the list is a private LazyStringArrayList that
         * may be edited in place; a clear bit means it must be copied before any edit.
         */
        public int bitField0_;

        /**
         * Holds a String or a ByteString like Video.id_; the getters below convert and cache in
         * the same way.
         */
        public Object id_ = "";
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
        public ByteString
        getIdBytes() {
            Object ref = id_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                id_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        public Builder setId(
                String value) {
            // null is rejected, but the empty string is accepted; it means the field will not be
            // written.
            if (value == null) {
                throw new NullPointerException();
            }

            id_ = value;
            onChanged();
            return this;
        }
        public Builder clearId() {

            // Restores the default instance's id, which is the empty string set by Video().
            id_ = getDefaultInstance().getId();
            onChanged();
            return this;
        }
        public Builder setIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected here with IllegalArgumentException
            // before anything is stored.
            checkByteStringIsUtf8(value);

            id_ = value;
            onChanged();
            return this;
        }

        public Object title_ = "";
        public String getTitle() {
            Object ref = title_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                title_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        public ByteString
        getTitleBytes() {
            Object ref = title_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                title_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        public Builder setTitle(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            title_ = value;
            onChanged();
            return this;
        }
        public Builder clearTitle() {

            title_ = getDefaultInstance().getTitle();
            onChanged();
            return this;
        }
        public Builder setTitleBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            title_ = value;
            onChanged();
            return this;
        }

        public int duration_;
        public int getDuration() {
            return duration_;
        }
        public Builder setDuration(int value) {

            // Any int is stored, including 0 and negatives; a value of 0 makes writeTo skip the
            // field.
            duration_ = value;
            onChanged();
            return this;
        }
        public Builder clearDuration() {

            duration_ = 0;
            onChanged();
            return this;
        }

        public int videoSize_;
        public int getVideoSize() {
            return videoSize_;
        }
        public Builder setVideoSize(int value) {

            videoSize_ = value;
            onChanged();
            return this;
        }
        public Builder clearVideoSize() {

            videoSize_ = 0;
            onChanged();
            return this;
        }

        public int videoWeight_;
        public int getVideoWeight() {
            return videoWeight_;
        }
        public Builder setVideoWeight(int value) {

            videoWeight_ = value;
            onChanged();
            return this;
        }
        public Builder clearVideoWeight() {

            videoWeight_ = 0;
            onChanged();
            return this;
        }

        public int videoHeight_;
        public int getVideoHeight() {
            return videoHeight_;
        }
        public Builder setVideoHeight(int value) {

            videoHeight_ = value;
            onChanged();
            return this;
        }
        public Builder clearVideoHeight() {

            videoHeight_ = 0;
            onChanged();
            return this;
        }

        public int coverWidth_;
        public int getCoverWidth() {
            return coverWidth_;
        }
        public Builder setCoverWidth(int value) {

            coverWidth_ = value;
            onChanged();
            return this;
        }
        public Builder clearCoverWidth() {

            coverWidth_ = 0;
            onChanged();
            return this;
        }

        public int coverHeight_;
        public int getCoverHeight() {
            return coverHeight_;
        }
        public Builder setCoverHeight(int value) {

            coverHeight_ = value;
            onChanged();
            return this;
        }
        public Builder clearCoverHeight() {

            coverHeight_ = 0;
            onChanged();
            return this;
        }

        public LazyStringList coverUrls_ = LazyStringArrayList.EMPTY;
        /**
         * The first edit after the list was shared copies it into a fresh LazyStringArrayList and
         * sets bit 0x100. Further edits then go straight to that copy.
         */
        private void ensureCoverUrlsIsMutable() {
            if (!((bitField0_ & 0x00000100) == 0x00000100)) {
                coverUrls_ = new LazyStringArrayList(coverUrls_);
                bitField0_ |= 0x00000100;
            }
        }
        public ProtocolStringList
        getCoverUrlsList() {
            // Callers get an unmodifiable view, so their edits cannot bypass
            // ensureCoverUrlsIsMutable and reach a list shared with a built message.
            return coverUrls_.getUnmodifiableView();
        }
        public int getCoverUrlsCount() {
            return coverUrls_.size();
        }
        public String getCoverUrls(int index) {
            return coverUrls_.get(index);
        }
        public ByteString
        getCoverUrlsBytes(int index) {
            return coverUrls_.getByteString(index);
        }
        public Builder setCoverUrls(
                int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureCoverUrlsIsMutable();
            // set throws IndexOutOfBoundsException for an index outside 0 to count-1. By then
            // ensureCoverUrlsIsMutable has already made its copy.
            coverUrls_.set(index, value);
            onChanged();
            return this;
        }
        public Builder addCoverUrls(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureCoverUrlsIsMutable();
            coverUrls_.add(value);
            onChanged();
            return this;
        }
        public Builder addAllCoverUrls(
                Iterable<String> values) {
            ensureCoverUrlsIsMutable();
            // The library helper adds each value from the iterable to the list, which is private
            // to this builder at this point.
            AbstractMessageLite.Builder.addAll(
                    values, coverUrls_);
            onChanged();
            return this;
        }
        public Builder clearCoverUrls() {
            // Going back to the shared empty list with the bit cleared makes the next add allocate
            // a new list instead of editing this one.
            coverUrls_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000100);
            onChanged();
            return this;
        }
        public Builder addCoverUrlsBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // UTF-8 is checked before the list is copied, so invalid bytes leave the builder
            // untouched.
            checkByteStringIsUtf8(value);
            ensureCoverUrlsIsMutable();
            coverUrls_.add(value);
            onChanged();
            return this;
        }

        public LazyStringList dynamicCoverUrls_ = LazyStringArrayList.EMPTY;
        /**
         * Same copy-on-first-edit rule as ensureCoverUrlsIsMutable, using bit 0x200.
         */
        private void ensureDynamicCoverUrlsIsMutable() {
            if (!((bitField0_ & 0x00000200) == 0x00000200)) {
                dynamicCoverUrls_ = new LazyStringArrayList(dynamicCoverUrls_);
                bitField0_ |= 0x00000200;
            }
        }
        public ProtocolStringList
        getDynamicCoverUrlsList() {
            return dynamicCoverUrls_.getUnmodifiableView();
        }
        public int getDynamicCoverUrlsCount() {
            return dynamicCoverUrls_.size();
        }
        public String getDynamicCoverUrls(int index) {
            return dynamicCoverUrls_.get(index);
        }
        public ByteString
        getDynamicCoverUrlsBytes(int index) {
            return dynamicCoverUrls_.getByteString(index);
        }
        public Builder setDynamicCoverUrls(
                int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureDynamicCoverUrlsIsMutable();
            dynamicCoverUrls_.set(index, value);
            onChanged();
            return this;
        }
        public Builder addDynamicCoverUrls(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureDynamicCoverUrlsIsMutable();
            dynamicCoverUrls_.add(value);
            onChanged();
            return this;
        }
        public Builder addAllDynamicCoverUrls(
                Iterable<String> values) {
            ensureDynamicCoverUrlsIsMutable();
            AbstractMessageLite.Builder.addAll(
                    values, dynamicCoverUrls_);
            onChanged();
            return this;
        }
        public Builder clearDynamicCoverUrls() {
            dynamicCoverUrls_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000200);
            onChanged();
            return this;
        }
        public Builder addDynamicCoverUrlsBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            ensureDynamicCoverUrlsIsMutable();
            dynamicCoverUrls_.add(value);
            onChanged();
            return this;
        }

        public LazyStringList videoAddrUrls_ = LazyStringArrayList.EMPTY;
        /**
         * Same copy-on-first-edit rule as ensureCoverUrlsIsMutable, using bit 0x400.
         */
        private void ensureVideoAddrUrlsIsMutable() {
            if (!((bitField0_ & 0x00000400) == 0x00000400)) {
                videoAddrUrls_ = new LazyStringArrayList(videoAddrUrls_);
                bitField0_ |= 0x00000400;
            }
        }
        public ProtocolStringList
        getVideoAddrUrlsList() {
            return videoAddrUrls_.getUnmodifiableView();
        }
        public int getVideoAddrUrlsCount() {
            return videoAddrUrls_.size();
        }
        public String getVideoAddrUrls(int index) {
            return videoAddrUrls_.get(index);
        }
        public ByteString
        getVideoAddrUrlsBytes(int index) {
            return videoAddrUrls_.getByteString(index);
        }
        public Builder setVideoAddrUrls(
                int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureVideoAddrUrlsIsMutable();
            videoAddrUrls_.set(index, value);
            onChanged();
            return this;
        }
        public Builder addVideoAddrUrls(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureVideoAddrUrlsIsMutable();
            videoAddrUrls_.add(value);
            onChanged();
            return this;
        }
        public Builder addAllVideoAddrUrls(
                Iterable<String> values) {
            ensureVideoAddrUrlsIsMutable();
            AbstractMessageLite.Builder.addAll(
                    values, videoAddrUrls_);
            onChanged();
            return this;
        }
        public Builder clearVideoAddrUrls() {
            videoAddrUrls_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000400);
            onChanged();
            return this;
        }
        public Builder addVideoAddrUrlsBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            ensureVideoAddrUrlsIsMutable();
            videoAddrUrls_.add(value);
            onChanged();
            return this;
        }

        public int state_;
        public int getState() {
            return state_;
        }
        public Builder setState(int value) {

            state_ = value;
            onChanged();
            return this;
        }
        public Builder clearState() {

            state_ = 0;
            onChanged();
            return this;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // The proto3 variant of the base method replaces the builder's unknown fields with the
            // given set.
            super.setUnknownFieldsProto3(unknownFields);
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

    public static final Video DEFAULT_INSTANCE;
    static {
        // Created with the no-argument constructor, so all strings are empty, all ints are 0 and
        // all lists are the shared empty list. toBuilder and Builder.mergeFrom test for this
        // object by identity.
        DEFAULT_INSTANCE = new Video();
    }

    public static Video getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Parser<Video>
            PARSER = new AbstractParser<Video>() {
        @Override
        public Video parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Returns the message built by the parsing constructor; on failure, the exception
            // already carries the partial message.
            return new Video(input, extensionRegistry);
        }
    };

    public static Parser<Video> parser() {
        return PARSER;
    }

    @Override
    public Parser<Video> getParserForType() {
        return PARSER;
    }

    @Override
    public Video getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
