/*
 * Holds a paged search request with three proto3 fields (page number, page size and query text)
 * and converts it to and from the protobuf wire format. Values enter either through the Builder,
 * whose buildPartial copies them into a new message, or through PARSER, whose stream constructor
 * reads tagged fields until the input ends. Both the message and its builder keep the query as
 * either a String or a UTF-8 ByteString and convert it only when the other form is requested, then
 * cache that form. Serialization skips any field that holds its default value. The serialized size
 * and the hash code are computed once and stored in fields inherited from GeneratedMessageV3.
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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SearchQuery extends GeneratedMessageV3 implements SearchQueryOrBuilder {
    public static final int PAGE_NO_FIELD_NUMBER = 1;
    public static final int PAGE_SIZE_FIELD_NUMBER = 2;
    public static final int QUERY_FIELD_NUMBER = 3;
    public static final long serialVersionUID = 0;
    /**
     * Caches the isInitialized result: -1 means not yet computed and 1 means true.
     */
    public byte memoizedIsInitialized = -1;
    public int pageNo_;
    public int pageSize_;
    /**
     * Holds either a String or a ByteString. The getters swap it to the requested form, and the
     * field is volatile so that another thread sees the swapped reference.
     */
    public volatile Object query_;
    /**
     * Shared empty message with all three fields at their defaults (0, 0 and "").
     * getDefaultInstance, newBuilder and the builder's mergeFrom compare against it by reference.
     */
    public static final SearchQuery DEFAULT_INSTANCE = new SearchQuery();
    /**
     * Each parse builds a fresh message through the stream constructor. Whatever was read before a
     * failure is attached to the exception, so callers can recover a partial result.
     */
    public static final Parser<SearchQuery> PARSER = new AbstractParser<SearchQuery>() {
        @Override
        public SearchQuery parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new SearchQuery(input, extensionRegistry);
        }
    };

    private SearchQuery(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Reads the stream tag by tag until tag 0 (end of input) or until an unknown field tells it to
     * stop. Each tag is the field number shifted left three bits, ORed with the wire type. So 8 is
     * field 1 as a varint, 16 is field 2 as a varint, and 26 is field 3 as a length-delimited
     * string. A repeated tag overwrites the earlier value.
     */
    private SearchQuery(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry skips parsing entirely and ends in the NullPointerException at the
        // bottom.
        if (extensionRegistry != null) {
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.pageNo_ = input.readInt32();
                        } else if (tag == 16) {
                            this.pageSize_ = input.readInt32();
                        } else if (tag == 26) {
                            // Rejects bytes that are not valid UTF-8, so query_ only ever holds a
                            // decodable string after parsing.
                            this.query_ = input.readStringRequireUtf8();
                        } else if (!parseUnknownFieldProto3(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        InvalidProtocolBufferException exception = e;
                        // Attaches the partly filled message so that Builder.mergeFrom can keep
                        // the fields read before the error.
                        exception.setUnfinishedMessage(this);
                        throw exception;
                    } catch (IOException e) {
                        InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e);
                        exception.setUnfinishedMessage(this);
                        throw exception;
                    }
                }
            } finally {
                // Runs even when parsing throws, so the unfinished message attached to the
                // exception still carries the unknown fields gathered so far.
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Mutable counterpart of SearchQuery. Each setter and clearer calls onChanged so that a parent
     * builder, if any, learns of the edit.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SearchQueryOrBuilder {
        public int pageNo_;
        public int pageSize_;
        public Object query_;

        public static final Descriptors.Descriptor getDescriptor() {
            return Search.internal_static_com_heytap_ugcvideo_pb_topic_SearchQuery_descriptor;
        }

        private void maybeForceBuilderInitialization() {
            // this message has no nested message fields, so no field builders are created
            boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor field) {
            return (Builder) super.clearField(field);
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (Builder) super.clearOneof(oneof);
        }

        public Builder clearPageNo() {
            this.pageNo_ = 0;
            onChanged();
            return this;
        }

        public Builder clearPageSize() {
            this.pageSize_ = 0;
            onChanged();
            return this;
        }

        @Override
        public SearchQuery getDefaultInstanceForType() {
            return SearchQuery.getDefaultInstance();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return Search.internal_static_com_heytap_ugcvideo_pb_topic_SearchQuery_descriptor;
        }

        @Override
        public int getPageNo() {
            return this.pageNo_;
        }

        @Override
        public int getPageSize() {
            return this.pageSize_;
        }

        @Override
        public String getQuery() {
            // A parsed message passed through mergeFrom can leave a ByteString here. It is decoded
            // once, and the String replaces it for later calls.
            Object ref = this.query_;
            if (!(ref instanceof String)) {
                String string = ((ByteString) ref).toStringUtf8();
                this.query_ = string;
                return string;
            }
            return (String) ref;
        }

        @Override
        public ByteString getQueryBytes() {
            Object ref = this.query_;
            if (ref instanceof String) {
                // Encodes the String once and keeps the bytes, so repeated size and write calls do
                // not re-encode.
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.query_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = Search.internal_static_com_heytap_ugcvideo_pb_topic_SearchQuery_fieldAccessorTable;
            table.ensureFieldAccessorsInitialized(SearchQuery.class, Builder.class);
            return table;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Same-type messages take the field-by-field path below; any other message goes
            // through the reflective merge in the superclass.
            if (other instanceof SearchQuery) {
                return mergeFrom((SearchQuery) other);
            }
            super.mergeFrom(other);
            return this;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // Holds the unfinished message recovered from a parse error, so the outer handler can
            // merge it before rethrowing.
            SearchQuery searchQuery = null;
            try {
                try {
                    SearchQuery parsed = SearchQuery.PARSER.parsePartialFrom(input, extensionRegistry);
                    if (parsed != null) {
                        mergeFrom(parsed);
                    }
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    searchQuery = (SearchQuery) e.getUnfinishedMessage();
                    // Turns the protobuf exception back into the underlying IOException when one
                    // caused it, so callers see the original I/O error.
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                // Fields that were read before the failure are still merged into this builder, so
                // it ends up partly updated even though the call throws.
                if (searchQuery != null) {
                    mergeFrom(searchQuery);
                }
                throw th;
            }
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder) super.mergeUnknownFields(unknownFields);
        }

        public Builder setPageNo(int value) {
            this.pageNo_ = value;
            onChanged();
            return this;
        }

        public Builder setPageSize(int value) {
            this.pageSize_ = value;
            onChanged();
            return this;
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (Builder) super.setRepeatedField(field, index, value);
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder) super.setUnknownFieldsProto3(unknownFields);
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder) super.addRepeatedField(field, value);
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder) super.setField(field, value);
        }

        private Builder() {
            // Starts the query at "" rather than null, so getQuery and getQueryBytes never meet a
            // null reference.
            this.query_ = "";
            maybeForceBuilderInitialization();
        }

        @Override
        public SearchQuery build() {
            SearchQuery result = buildPartial();
            // The message declares no required fields, so this check does not reject any result
            // that buildPartial returns.
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.query_ = "";
            maybeForceBuilderInitialization();
        }

        @Override
        public SearchQuery buildPartial() {
            // Copies query_ as it stands, whether String or ByteString. The new message converts
            // it on first access.
            SearchQuery searchQuery = new SearchQuery(this);
            searchQuery.pageNo_ = this.pageNo_;
            searchQuery.pageSize_ = this.pageSize_;
            searchQuery.query_ = this.query_;
            onBuilt();
            return searchQuery;
        }

        @Override
        public Builder clone() {
            return (Builder) super.clone();
        }

        @Override
        public Builder clear() {
            // Resets the unknown fields and other state held by the superclass before the three
            // fields return to their defaults.
            super.clear();
            this.pageNo_ = 0;
            this.pageSize_ = 0;
            this.query_ = "";
            return this;
        }

        public Builder mergeFrom(SearchQuery searchQuery) {
            // Merging the shared default instance changes nothing, so the method returns early.
            if (searchQuery == SearchQuery.getDefaultInstance()) {
                return this;
            }
            // Follows proto3 merge rules: only non-default values overwrite. For example, merging
            // a message with pageNo 0 and pageSize 20 into a builder holding pageNo 3 and pageSize
            // 10 gives pageNo 3 and pageSize 20. A merge therefore cannot reset a field to 0 or
            // "".
            if (searchQuery.getPageNo() != 0) {
                setPageNo(searchQuery.getPageNo());
            }
            if (searchQuery.getPageSize() != 0) {
                setPageSize(searchQuery.getPageSize());
            }
            if (!searchQuery.getQuery().isEmpty()) {
                // Copies the stored reference instead of the decoded String, so a ByteString form
                // carries over without decoding.
                this.query_ = searchQuery.query_;
                onChanged();
            }
            mergeUnknownFields(searchQuery.unknownFields);
            onChanged();
            return this;
        }

        public Builder clearQuery() {
            // The default instance's query is "", so this matches the value the constructors start
            // with.
            this.query_ = SearchQuery.getDefaultInstance().getQuery();
            onChanged();
            return this;
        }

        public Builder setQuery(String value) {
            if (value != null) {
                this.query_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder setQueryBytes(ByteString value) {
            if (value != null) {
                // Throws IllegalArgumentException for bytes that are not valid UTF-8, so the field
                // never holds an undecodable value.
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.query_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }
    }

    /**
     * Sets every field to its proto3 default. The stream constructor calls this first, so any
     * field absent from the input keeps that default.
     */
    public SearchQuery() {
        this.memoizedIsInitialized = (byte) -1;
        this.pageNo_ = 0;
        this.pageSize_ = 0;
        this.query_ = "";
    }

    public static SearchQuery getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Search.internal_static_com_heytap_ugcvideo_pb_topic_SearchQuery_descriptor;
    }

    public static Builder newBuilder() {
        // Every new builder goes through toBuilder on the default instance, which creates an empty
        // Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static SearchQuery parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (SearchQuery) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static SearchQuery parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static Parser<SearchQuery> parser() {
        return PARSER;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SearchQuery)) {
            // A non-SearchQuery argument is left to the superclass comparison, which can still
            // match other Message types by descriptor and field values.
            return super.equals(obj);
        }
        SearchQuery searchQuery = (SearchQuery) obj;
        // Compares the decoded query text rather than the stored form, so a String and an equal
        // ByteString count as the same query.
        return (getPageNo() == searchQuery.getPageNo()) && getPageSize() == searchQuery.getPageSize() && getQuery().equals(searchQuery.getQuery()) && this.unknownFields.equals(searchQuery.unknownFields);
    }

    @Override
    public SearchQuery getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public int getPageNo() {
        return this.pageNo_;
    }

    @Override
    public int getPageSize() {
        return this.pageSize_;
    }

    @Override
    public Parser<SearchQuery> getParserForType() {
        return PARSER;
    }

    @Override
    public String getQuery() {
        Object ref = this.query_;
        if (!(ref instanceof String)) {
            String string = ((ByteString) ref).toStringUtf8();
            this.query_ = string;
            return string;
        }
        return (String) ref;
    }

    @Override
    public ByteString getQueryBytes() {
        Object ref = this.query_;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.query_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    @Override
    public int getSerializedSize() {
        int memoizedSize = this.memoizedSize;
        // -1 marks the size as not yet computed. The cached value is reused on every later call,
        // including by writeTo's callers when they size buffers.
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int pageNo = this.pageNo_;
        // Each non-zero int costs one tag byte plus its varint. For example, pageNo 1, pageSize 20
        // and query "cat" give 2 + 2 + (1 tag + 1 length + 3 bytes) = 9 bytes, plus any unknown
        // fields. A negative int32 costs ten bytes of varint.
        int size = pageNo != 0 ? 0 + CodedOutputStream.computeInt32Size(1, pageNo) : 0;
        int pageSize = this.pageSize_;
        if (pageSize != 0) {
            size += CodedOutputStream.computeInt32Size(2, pageSize);
        }
        // Checks emptiness on the byte form. This also caches the ByteString, so the size
        // computation and writeTo reuse the same encoding.
        if (!getQueryBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, this.query_);
        }
        int serializedSize = size + this.unknownFields.getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public int hashCode() {
        int memoizedHashCode = this.memoizedHashCode;
        // 0 means not yet computed. A hash that happens to be 0 is simply recomputed on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Folds the descriptor, then each field number paired with its value, then the unknown
        // fields into one value. Each field number is mixed in with factor 37 and each value with
        // factor 53, so fields equal under equals produce equal hashes.
        int hashCode = (((((((getDescriptor().hashCode() + 779) * 37 + 1) * 53 + getPageNo()) * 37 + 2) * 53 + getPageSize()) * 37 + 3) * 53 + getQuery().hashCode()) * 29 + this.unknownFields.hashCode();
        this.memoizedHashCode = hashCode;
        return hashCode;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable table = Search.internal_static_com_heytap_ugcvideo_pb_topic_SearchQuery_fieldAccessorTable;
        table.ensureFieldAccessorsInitialized(SearchQuery.class, Builder.class);
        return table;
    }

    @Override
    public final boolean isInitialized() {
        // No field is checked. When the memo is -1, the method records 1 and returns true.
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    @Override
    public Builder toBuilder() {
        // The default instance needs no copying. Any other message is copied in through mergeFrom,
        // which carries over only its non-default fields and its unknown fields.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Writes the fields in ascending field-number order, skipping the same default values that
        // getSerializedSize skips, so the bytes written match the cached size.
        int pageNo = this.pageNo_;
        if (pageNo != 0) {
            output.writeInt32(1, pageNo);
        }
        int pageSize = this.pageSize_;
        if (pageSize != 0) {
            output.writeInt32(2, pageSize);
        }
        if (!getQueryBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, this.query_);
        }
        // Unknown fields kept from parsing are written last, after the known fields.
        this.unknownFields.writeTo(output);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder(SearchQuery searchQuery) {
        // Starts from an empty builder and merges the given message, so the result holds that
        // message's non-default fields.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(searchQuery);
    }

    public static SearchQuery parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistry);
    }

    public static SearchQuery parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SearchQuery) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistry);
    }

    public static SearchQuery parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SearchQuery parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SearchQuery parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SearchQuery parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SearchQuery) PARSER.parseFrom(data, extensionRegistry);
    }

    public static SearchQuery parseFrom(InputStream inputStream) throws IOException {
        // Wraps the raw stream and reports stream failures as IOException instead of
        // InvalidProtocolBufferException alone.
        return (SearchQuery) GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static SearchQuery parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SearchQuery) GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistry);
    }

    public static SearchQuery parseFrom(CodedInputStream input) throws IOException {
        return (SearchQuery) GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static SearchQuery parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SearchQuery) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
}
