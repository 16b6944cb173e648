/*
 * A Wire protobuf message with an optional int64 id (tag 1), an optional int32 version (tag 2) and
 * the unrecognized fields. ADAPTER sizes, encodes, decodes and redacts instances. Decoding keeps
 * unknown tags, so re-encoding writes them back. newBuilder always throws, so copy is the way to
 * derive changed instances.
 */
package com.heytap.baselib.cloudctrl.bean

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.WireField
import okio.ByteString

class CheckUpdateConfigItem(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64") val id: Long? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32") val version: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<CheckUpdateConfigItem, Nothing>(ADAPTER, unknownFields) {

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CheckUpdateConfigItem) return false
        // unknownFields take part in equality, so items with the same id and version but different
        // unknown bytes are unequal.
        return unknownFields == other.unknownFields
                && id == other.id
                && version == other.version
    }

    override fun hashCode(): Int {
        // The hash is cached in the base message, where 0 means not yet computed. Example: id 1
        // and version 2 give 1*37 + 2 = 39. A result of 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = (id?.hashCode() ?: 0) * 37 + (version?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (id != null) result += """id=$id"""
        if (version != null) result += """version=$version"""
        return result.joinToString(prefix = "CheckUpdateConfigItem{", separator = ", ", postfix = "}")
    }

    /**
     * Create a new object by providing values for default parameters.
     */
    fun copy(
        id: Long? = this.id,
        version: Int? = this.version,
        unknownFields: ByteString = this.unknownFields
    ) = CheckUpdateConfigItem(id, version, unknownFields)

    override fun newBuilder(): Nothing = throw AssertionError()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CheckUpdateConfigItem> = object : ProtoAdapter<CheckUpdateConfigItem>(
            FieldEncoding.LENGTH_DELIMITED,
            CheckUpdateConfigItem::class
        ) {
            override fun encodedSize(value: CheckUpdateConfigItem): Int {
                // Must equal exactly the bytes encode writes: both fields plus the raw unknown
                // bytes.
                var size = value.unknownFields.size
                size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.id)
                size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.version)
                return size
            }

            override fun encode(writer: ProtoWriter, value: CheckUpdateConfigItem) {
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.version)
                // Unknown fields are written last, after the known tags.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): CheckUpdateConfigItem {
                var id: Long? = null
                var version: Int? = null
                // forEachTag reads each field and returns the bytes collected by readUnknownField.
                // A tag that repeats overwrites the earlier value, so the last one wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> id = ProtoAdapter.INT64.decode(reader)
                        2 -> version = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CheckUpdateConfigItem(
                    id = id,
                    version = version,
                    unknownFields = unknownFields
                )
            }

            // Redaction only strips unknown fields; id and version are kept.
            override fun redact(value: CheckUpdateConfigItem) = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
