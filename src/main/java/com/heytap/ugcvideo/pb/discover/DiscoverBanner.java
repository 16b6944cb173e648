/*
 * Holds a protobuf message with one repeated field, a list of Banner messages under field number
 * 1, and converts it to and from the wire format. Bytes enter through the static parseFrom and
 * parseDelimitedFrom overloads, which hand them to PARSER; PARSER runs the private stream
 * constructor, which collects each field-1 entry into an ArrayList, keeps any other field in the
 * unknown-field set, and freezes the list at the end. Messages are assembled in the nested
 * Builder, which keeps the list either as a plain list guarded by bit 0x1 of bitField0_ or, once a
 * nested-builder accessor is used, inside a RepeatedFieldBuilderV3. buildPartial hands the current
 * list to a new message. writeTo and getSerializedSize emit the entries in list order followed by
 * the unknown fields, and the size and hash code are cached after their first computation.
 */
package com.heytap.ugcvideo.pb.discover;

import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Message;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code DiscoverBanner}
 */
public final class DiscoverBanner extends
        GeneratedMessageV3 implements
        DiscoverBannerOrBuilder {
    public static final long serialVersionUID = 0L;

    // Use DiscoverBanner.newBuilder() to construct.
    private DiscoverBanner(GeneratedMessageV3.Builder<?> builder) {
        // Used by Builder.buildPartial, which assigns banners_ after this returns; until then
        // banners_ is null on a message made this way.
        super(builder);
    }

    public DiscoverBanner() {
        // Starts with the shared empty immutable list, so input with no field-1 entries leaves
        // banners_ empty rather than null; DEFAULT_INSTANCE is also made here.
        banners_ = Collections.emptyList();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // writeTo emits this set after the banners, so fields this parser does not recognise
        // survive a parse-and-serialize round trip.
        return this.unknownFields;
    }

    private DiscoverBanner(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the no-argument constructor first, so banners_ only becomes an ArrayList once a
        // field-1 entry appears.
        this();
        // A null registry is rejected before any bytes are read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0x1 records that banners_ has been replaced by a private ArrayList; it decides both
        // whether the next entry needs a new list and whether the finally block must freeze the
        // list.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of input, which ends the loop through case 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field number 1 with the length-delimited wire type ((1 << 3) | 2),
                    // the encoding of one Banner entry; each occurrence appends one element, so
                    // wire order is kept and duplicates stay.
                    case 10: {
                        // The list is allocated on the first entry only; later entries reuse it.
                        if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                            banners_ = new ArrayList<Banner>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        banners_.add(
                                input.readMessage(Banner.parser(), extensionRegistry));
                        break;
                    }
                    default: {
                        // Any other tag is stored in the unknown-field builder; a false result
                        // stops the loop.
                        if (!parseUnknownFieldProto3(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached so callers can see what was read before the
            // failure; the finally block still runs before the exception leaves, so the list is
            // frozen by then.
            e.setUnfinishedMessage(this);
            throw e;
        } catch (IOException e) {
            // Plain I/O failures are wrapped, so every failure from this constructor surfaces as
            // InvalidProtocolBufferException with the unfinished message attached.
            InvalidProtocolBufferException exception = new InvalidProtocolBufferException(
                    e);
            exception.setUnfinishedMessage(this);
            throw exception;
        } finally {
            // Runs on success and failure alike; the list is wrapped only if it was replaced,
            // because the shared empty list needs no wrapping, and afterwards callers cannot
            // mutate banners_ through getBannersList.
            if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                banners_ = Collections.unmodifiableList(banners_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * The descriptor lives in DiscoverBannerList; this class and Builder both read the same static
     * field, so reflective access on either side sees one schema.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return DiscoverBannerList.internal_static_com_heytap_ugcvideo_pb_discover_DiscoverBanner_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable table = DiscoverBannerList.internal_static_com_heytap_ugcvideo_pb_discover_DiscoverBanner_fieldAccessorTable;
        // Binds the table's reflective accessors to DiscoverBanner and its Builder before the
        // table is returned.
        table.ensureFieldAccessorsInitialized(
                DiscoverBanner.class, Builder.class);
        return table;
    }

    /**
     * Used as the field number in hashCode; writeTo and getSerializedSize pass the literal 1,
     * which must stay equal to this.
     */
    public static final int BANNERS_FIELD_NUMBER = 1;
    /**
     * Holds the entries in wire order; the parsing constructor and Builder.buildPartial are what
     * assign it, and the getters below return it directly rather than copying.
     */
    public List<Banner> banners_;

    /**
     * <pre>
     *banner集
     * </pre>
     * <p/>
     * <code>repeated Banner banners = 1;</code>
     */
    @Override
    public List<Banner> getBannersList() {
        // The list itself is returned, not a copy, so its read-only state depends on how it was
        // assigned.
        return banners_;
    }

    /**
     * <pre>
     *banner集
     * </pre>
     * <p/>
     * <code>repeated Banner banners = 1;</code>
     */
    @Override
    public List<? extends BannerOrBuilder>
    getBannersOrBuilderList() {
        // Banner is a subtype of BannerOrBuilder, so the same list serves this view without
        // conversion.
        return banners_;
    }

    /**
     * <pre>
     *banner集
     * </pre>
     * <p/>
     * <code>repeated Banner banners = 1;</code>
     */
    @Override
    public int getBannersCount() {
        return banners_.size();
    }

    /**
     * <pre>
     *banner集
     * </pre>
     * <p/>
     * <code>repeated Banner banners = 1;</code>
     */
    @Override
    public Banner getBanners(int index) {
        // An index outside 0 to count minus 1 throws IndexOutOfBoundsException from the list.
        return banners_.get(index);
    }

    /**
     * <pre>
     *banner集
     * </pre>
     * <p/>
     * <code>repeated Banner banners = 1;</code>
     */
    @Override
    public BannerOrBuilder getBannersOrBuilder(
            int index) {
        return banners_.get(index);
    }

    /**
     * Cache for isInitialized: -1 means not yet checked and 1 means initialized; 0 would mean not
     * initialized, which the method below never stores.
     */
    public byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No field is checked, so the first call stores 1 and later calls return from the cache.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Entries are written one by one as length-delimited field 1 in list order, so a parser
        // reading the output rebuilds the same order.
        for (int i = 0; i < banners_.size(); i++) {
            output.writeMessage(1, banners_.get(i));
        }
        // Unknown fields follow the banners, so they are re-emitted after the known field wherever
        // they appeared in the input.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; the first result is stored and returned from then on.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < banners_.size(); i++) {
            // Each entry costs its tag, its length varint and its body: a Banner whose body is 20
            // bytes adds 1 + 1 + 20 = 22 bytes, since tag 10 and the length 20 each fit in one
            // byte.
            size += CodedOutputStream
                    .computeMessageSize(1, banners_.get(i));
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
        // Objects of another type fall back to the superclass comparison rather than returning
        // false outright.
        if (!(obj instanceof DiscoverBanner)) {
            return super.equals(obj);
        }
        DiscoverBanner other = (DiscoverBanner) obj;

        // Lists compare element by element in order, so the same banners in a different order are
        // unequal; unknown fields must match as well.
        if (!getBannersList()
                .equals(other.getBannersList())) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 is the not-yet-computed marker, so a hash that happens to be 0 is recomputed on each
        // call, still giving the same value.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixing in the descriptor's hash makes the result depend on the message type as well as
        // content; the banner term is added only for a non-empty list, so an empty list
        // contributes nothing.
        hash = (19 * hash) + getDescriptor().hashCode();
        if (getBannersCount() > 0) {
            hash = (37 * hash) + BANNERS_FIELD_NUMBER;
            hash = (53 * hash) + getBannersList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Each parseFrom overload forwards to PARSER, which runs the stream constructor; the
     * ByteString, byte array and ByteBuffer forms throw InvalidProtocolBufferException on
     * malformed input.
     */
    public static DiscoverBanner parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DiscoverBanner parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DiscoverBanner parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DiscoverBanner parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DiscoverBanner parseFrom(InputStream input)
            throws IOException {
        // The stream forms go through parseWithIOException, which lets a plain IOException from
        // the stream reach the caller unwrapped instead of as InvalidProtocolBufferException.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static DiscoverBanner parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static DiscoverBanner parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DiscoverBanner parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DiscoverBanner parseDelimitedFrom(InputStream input)
            throws IOException {
        // Delimited parsing reads a varint length prefix and then that many bytes, so several
        // messages can be read back to back from one stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static DiscoverBanner parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static DiscoverBanner parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static DiscoverBanner parseFrom(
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
        // DEFAULT_INSTANCE.toBuilder() yields an empty Builder, because toBuilder skips merging
        // for the default instance.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(DiscoverBanner prototype) {
        // The prototype is merged into a fresh empty builder, whose empty list lets mergeFrom
        // adopt the prototype's list without copying until the first edit.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The identity check avoids a pointless merge of the empty default; any other message is
        // copied in through mergeFrom(DiscoverBanner).
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        // The parent is passed to the superclass so changes made in this builder can be reported
        // to the enclosing builder.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code DiscoverBanner}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<
                    Builder> implements
            DiscoverBannerOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return DiscoverBannerList.internal_static_com_heytap_ugcvideo_pb_discover_DiscoverBanner_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = DiscoverBannerList.internal_static_com_heytap_ugcvideo_pb_discover_DiscoverBanner_fieldAccessorTable;
            table.ensureFieldAccessorsInitialized(
                    DiscoverBanner.class, Builder.class);
            return table;
        }

        // Construct using DiscoverBanner.newBuilder()
        private Builder() {
            // Private; callers obtain builders through newBuilder, toBuilder or newBuilderForType.
            maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // When the library's alwaysUseFieldBuilders flag is on, the list moves into a
            // RepeatedFieldBuilderV3 at once instead of on first nested-builder access.
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getBannersFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            super.clear();
            // Both storage modes are reset: the plain list goes back to the shared empty list with
            // the ownership bit cleared, so the next edit makes a fresh copy, while the field
            // builder is emptied in place and stays in use.
            if (bannersBuilder_ == null) {
                banners_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                bannersBuilder_.clear();
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return DiscoverBannerList.internal_static_com_heytap_ugcvideo_pb_discover_DiscoverBanner_descriptor;
        }

        @Override
        public DiscoverBanner getDefaultInstanceForType() {
            return DiscoverBanner.getDefaultInstance();
        }

        @Override
        public DiscoverBanner build() {
            // build adds only the initialization check to buildPartial, and that check always
            // passes for this type because isInitialized stores and returns true.
            DiscoverBanner result = buildPartial();
            if (!result.isInitialized()) {
                throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public DiscoverBanner buildPartial() {
            // The result shares the builder's list rather than copying it.
            DiscoverBanner result = new DiscoverBanner(this);
            int from_bitField0_ = bitField0_;
            if (bannersBuilder_ == null) {
                // An owned ArrayList is wrapped read-only and the ownership bit cleared, so the
                // next edit here copies into a new ArrayList and leaves the built message
                // untouched; for example, add two banners, buildPartial, add a third, and the
                // message keeps 2 while the builder holds 3.
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    banners_ = Collections.unmodifiableList(banners_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.banners_ = banners_;
            } else {
                // In field-builder mode the field builder produces the message's list.
                result.banners_ = bannersBuilder_.build();
            }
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
            // The reflective setters delegate to the superclass and return this, so they chain
            // like the typed methods.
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
            // Another DiscoverBanner takes the typed path below; any other Message is merged
            // reflectively by the superclass.
            if (other instanceof DiscoverBanner) {
                return mergeFrom((DiscoverBanner) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(DiscoverBanner other) {
            // Merging the shared default adds nothing, so it returns at once without a change
            // notification.
            if (other == DiscoverBanner.getDefaultInstance()) return this;
            if (bannersBuilder_ == null) {
                // Plain-list mode: an empty builder list adopts the other message's list directly
                // and clears the ownership bit, so ensureBannersIsMutable copies before any edit;
                // otherwise the other entries are appended, so a builder with 2 banners merging a
                // message with 3 ends with 5, its own 2 first.
                if (!other.banners_.isEmpty()) {
                    if (banners_.isEmpty()) {
                        banners_ = other.banners_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureBannersIsMutable();
                        banners_.addAll(other.banners_);
                    }
                    onChanged();
                }
            } else {
                if (!other.banners_.isEmpty()) {
                    // Field-builder mode with no entries yet: the empty field builder is discarded
                    // and the other list adopted as in plain-list mode, and the field builder is
                    // recreated only if alwaysUseFieldBuilders is set.
                    if (bannersBuilder_.isEmpty()) {
                        bannersBuilder_.dispose();
                        bannersBuilder_ = null;
                        banners_ = other.banners_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        bannersBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getBannersFieldBuilder() : null;
                    } else {
                        // Otherwise the other messages are appended through the field builder
                        // after the existing ones.
                        bannersBuilder_.addAllMessages(other.banners_);
                    }
                }
            }
            // Unknown fields are merged even when the other message has no banners.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // Nothing is required, so the builder can always be built.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            DiscoverBanner parsedMessage = null;
            try {
                // parsePartialFrom runs the stream constructor, and the finally block merges its
                // result into this builder.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On malformed input the part read before the error is recovered and merged by the
                // finally block before the exception leaves, so the builder keeps the entries read
                // so far; unwrapIOException rethrows the underlying IOException when there is one.
                parsedMessage = (DiscoverBanner) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Bit 0x1 set means banners_ is an ArrayList this builder created and may mutate; clear
         * means it may be the shared empty list or a list taken from a message, which must be
         * copied first.
         */
        public int bitField0_;

        /**
         * Set to null once getBannersFieldBuilder hands the entries to bannersBuilder_; from then
         * on the accessors use the field builder instead.
         */
        public List<Banner> banners_ =
                Collections.emptyList();

        /**
         * Copy-on-write guard run before each in-place edit of the plain list; the copy is made
         * once until clear, clearBanners, buildPartial or mergeFrom clears the bit again.
         */
        private void ensureBannersIsMutable() {
            if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                banners_ = new ArrayList<Banner>(banners_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Null until first needed; when non-null it owns the entries and banners_ is null, so each
         * accessor first checks which of the two is live.
         */
        public RepeatedFieldBuilderV3<
                Banner, Banner.Builder, BannerOrBuilder> bannersBuilder_;

        /**
         * <pre>
         *banner集
         * </pre>
         * <p/>
         * <code>repeated Banner banners = 1;</code>
         */
        @Override
        public List<Banner> getBannersList() {
            if (bannersBuilder_ == null) {
                // Wrapped read-only so callers cannot edit the list behind the ownership bit; it
                // wraps the current list, so in-place edits show through but a later copy-on-write
                // leaves the view on the old list.
                return Collections.unmodifiableList(banners_);
            } else {
                return bannersBuilder_.getMessageList();
            }
        }

        /**
         * <pre>
         *banner集
         * </pre>
         * <p/>
         * <code>repeated Banner banners = 1;</code>
         */
        @Override
        public int getBannersCount() {
            if (bannersBuilder_ == null) {
                return banners_.size();
            } else {
                return bannersBuilder_.getCount();
            }
        }

        /**
         * <pre>
         *banner集
         * </pre>
         * <p/>
         * <code>repeated Banner banners = 1;</code>
         */
        @Override
        public Banner getBanners(int index) {
            if (bannersBuilder_ == null) {
                return banners_.get(index);
            } else {
                return bannersBuilder_.getMessage(index);
            }
        }

        /**
         * <pre>
         *banner集
         * </pre>
         * <p/>
         * <code>repeated Banner banners = 1;</code>
         */
        public Builder setBanners(
                int index, Banner value) {
            if (bannersBuilder_ == null) {
                // Null is rejected here only in plain-list mode; in field-builder mode the value
                // goes straight to RepeatedFieldBuilderV3.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureBannersIsMutable();
                // set replaces an existing slot, so index must be below the current count.
                banners_.set(index, value);
                onChanged();
            } else {
                bannersBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <pre>
         *banner集
         * </pre>
         * <p/>
         * <code>repeated Banner banners = 1;</code>
         */
        public Builder setBanners(
                int index, Banner.Builder builderForValue) {
            if (bannersBuilder_ == null) {
                ensureBannersIsMutable();
                // The given builder is built immediately, so later changes to it do not reach this
                // list.
                banners_.set(index, builderForValue.build());
                onChanged();
            } else {
                bannersBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         *banner集
         * </pre>
         * <p/>
         * <code>repeated Banner banners = 1;</code>
         */
        public Builder addBanners(Banner value) {
            if (bannersBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureBannersIsMutable();
                banners_.add(value);
                onChanged();
            } else {
                bannersBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <pre>
         *banner集
         * </pre>
         * <p/>
         * <code>repeated Banner banners = 1;</code>
         */
        public Builder addBanners(
                int index, Banner value) {
            if (bannersBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureBannersIsMutable();
                // Inserting shifts later entries one place right; index may equal the count to
                // append at the end.
                banners_.add(index, value);
                onChanged();
            } else {
                bannersBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <pre>
         *banner集
         * </pre>
         * <p/>
         * <code>repeated Banner banners = 1;</code>
         */
        public Builder addBanners(
                Banner.Builder builderForValue) {
            if (bannersBuilder_ == null) {
                ensureBannersIsMutable();
                banners_.add(builderForValue.build());
                onChanged();
            } else {
                bannersBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         *banner集
         * </pre>
         * <p/>
         * <code>repeated Banner banners = 1;</code>
         */
        public Builder addBanners(
                int index, Banner.Builder builderForValue) {
            if (bannersBuilder_ == null) {
                ensureBannersIsMutable();
                banners_.add(index, builderForValue.build());
                onChanged();
            } else {
                bannersBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         *banner集
         * </pre>
         * <p/>
         * <code>repeated Banner banners = 1;</code>
         */
        public Builder addAllBanners(
                Iterable<? extends Banner> values) {
            if (bannersBuilder_ == null) {
                ensureBannersIsMutable();
                // Values are appended in iteration order to the builder's own copy of the list.
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, banners_);
                onChanged();
            } else {
                bannersBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <pre>
         *banner集
         * </pre>
         * <p/>
         * <code>repeated Banner banners = 1;</code>
         */
        public Builder clearBanners() {
            if (bannersBuilder_ == null) {
                // Swaps in the shared empty list rather than clearing in place, because the old
                // list may be shared with a built message.
                banners_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                bannersBuilder_.clear();
            }
            return this;
        }

        /**
         * <pre>
         *banner集
         * </pre>
         * <p/>
         * <code>repeated Banner banners = 1;</code>
         */
        public Builder removeBanners(int index) {
            if (bannersBuilder_ == null) {
                ensureBannersIsMutable();
                // Removing shifts later entries one place left.
                banners_.remove(index);
                onChanged();
            } else {
                bannersBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <pre>
         *banner集
         * </pre>
         * <p/>
         * <code>repeated Banner banners = 1;</code>
         */
        public Banner.Builder getBannersBuilder(
                int index) {
            // Asking for an element builder switches into field-builder mode; edits made through
            // the returned builder reach the list on the next build.
            return getBannersFieldBuilder().getBuilder(index);
        }

        /**
         * <pre>
         *banner集
         * </pre>
         * <p/>
         * <code>repeated Banner banners = 1;</code>
         */
        @Override
        public BannerOrBuilder getBannersOrBuilder(
                int index) {
            if (bannersBuilder_ == null) {
                return banners_.get(index);
            } else {
                return bannersBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <pre>
         *banner集
         * </pre>
         * <p/>
         * <code>repeated Banner banners = 1;</code>
         */
        @Override
        public List<? extends BannerOrBuilder>
        getBannersOrBuilderList() {
            if (bannersBuilder_ != null) {
                return bannersBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(banners_);
            }
        }

        /**
         * <pre>
         *banner集
         * </pre>
         * <p/>
         * <code>repeated Banner banners = 1;</code>
         */
        public Banner.Builder addBannersBuilder() {
            // Appends an entry that starts as the default Banner and returns its builder,
            // switching into field-builder mode.
            return getBannersFieldBuilder().addBuilder(
                    Banner.getDefaultInstance());
        }

        /**
         * <pre>
         *banner集
         * </pre>
         * <p/>
         * <code>repeated Banner banners = 1;</code>
         */
        public Banner.Builder addBannersBuilder(
                int index) {
            return getBannersFieldBuilder().addBuilder(
                    index, Banner.getDefaultInstance());
        }

        /**
         * <pre>
         *banner集
         * </pre>
         * <p/>
         * <code>repeated Banner banners = 1;</code>
         */
        public List<Banner.Builder>
        getBannersBuilderList() {
            return getBannersFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilderV3<
                Banner, Banner.Builder, BannerOrBuilder>
        getBannersFieldBuilder() {
            if (bannersBuilder_ == null) {
                // The current list and whether it is privately owned are handed over, so the field
                // builder knows whether it may edit in place or must copy; the parent and clean
                // state go along so nested edits notify this builder.
                bannersBuilder_ = new RepeatedFieldBuilderV3<
                        Banner, Banner.Builder, BannerOrBuilder>(
                        banners_,
                        ((bitField0_ & 0x00000001) == 0x00000001),
                        getParentForChildren(),
                        isClean());
                // banners_ is nulled so that a stale list is not read once the field builder owns
                // the entries.
                banners_ = null;
            }
            return bannersBuilder_;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            super.setUnknownFieldsProto3(unknownFields);
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

    /**
     * Shared empty message built with the no-argument constructor; newBuilder starts from it and
     * mergeFrom compares against it by identity.
     */
    public static final DiscoverBanner DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new DiscoverBanner();
    }

    public static DiscoverBanner getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Each parse creates a new message through the stream constructor; the static parseFrom
     * overloads, parser() and getParserForType all use this one instance.
     */
    public static final Parser<DiscoverBanner>
            PARSER = new com.google.protobuf.AbstractParser<DiscoverBanner>() {
        @Override
        public DiscoverBanner parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new DiscoverBanner(input, extensionRegistry);
        }
    };

    public static Parser<DiscoverBanner> parser() {
        return PARSER;
    }

    @Override
    public Parser<DiscoverBanner> getParserForType() {
        return PARSER;
    }

    @Override
    public DiscoverBanner getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
