/*
 * Defines one config update entry for a module as a Wire protobuf message whose fields are all
 * optional: id, version, url, pub_key and interval_time under tags 1 to 5. The companion ADAPTER
 * computes size, encodes, decodes and redacts instances. Tags the adapter does not know are kept
 * as unknownFields, so they survive a decode and re-encode round trip. Value semantics cover every
 * field through equals, hashCode and toString. Instances have no builder, so changes go through
 * copy.
 */
package com.heytap.baselib.cloudctrl.bean

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Config update item of a module.
 * @property version version of config
 * @property url config url
 * @property pub_key pub_key
 */
class UpdateConfigItem(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    val id: Long? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    val version: Int? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val url: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val pub_key: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    val interval_time: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<UpdateConfigItem, Nothing>(
    ADAPTER, unknownFields
) {

    /**
     * unknownFields takes part in equality, so two items with the same known fields can still
     * differ.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UpdateConfigItem) return false
        return unknownFields == other.unknownFields
                && id == other.id
                && version == other.version
                && url == other.url
                && pub_key == other.pub_key
                && interval_time == other.interval_time
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
        // result that is itself 0, such as when every field is null, is recomputed on each call.
        var result = hashCode
        if (result == 0) {
            result = id?.hashCode() ?: 0
            // Each step multiplies the running value by 37 before adding the next field's hash,
            // with a null field adding 0.
            result = result * 37 + (version?.hashCode() ?: 0)
            result = result * 37 + (url?.hashCode() ?: 0)
            result = result * 37 + (pub_key?.hashCode() ?: 0)
            result = result * 37 + (interval_time?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields are listed, so an item with nothing set prints as UpdateConfigItem{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (id != null) result += """id=$id"""
        if (version != null) result += """version=$version"""
        if (url != null) result += """url=$url"""
        if (pub_key != null) result += """pub_key=$pub_key"""
        if (interval_time != null) result += """interval_time=$interval_time"""
        return result.joinToString(prefix = "UpdateConfigItem{", separator = ", ", postfix = "}")
    }

    /**
     * The builder type is Nothing, so no builder exists; use copy to derive a changed instance.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError()
    }

    fun copy(
        id: Long? = this.id,
        version: Int? = this.version,
        url: String? = this.url,
        pub_key: String? = this.pub_key,
        interval_time: Int? = this.interval_time,
        unknownFields: ByteString = this.unknownFields
    ): UpdateConfigItem = UpdateConfigItem(id, version, url, pub_key, interval_time, unknownFields)

    companion object {
        // LENGTH_DELIMITED is the wire encoding used when this message is embedded as a field of
        // another message.
        @JvmField
        val ADAPTER: ProtoAdapter<UpdateConfigItem> = object : ProtoAdapter<UpdateConfigItem>(
            FieldEncoding.LENGTH_DELIMITED,
            UpdateConfigItem::class
        ) {
            // encodedSizeWithTag gives 0 for a null value, so unset fields cost no bytes, and the
            // preserved unknown bytes are added as they stand.
            override fun encodedSize(value: UpdateConfigItem): Int =
                ProtoAdapter.INT64.encodedSizeWithTag(1, value.id) +
                    ProtoAdapter.INT32.encodedSizeWithTag(2, value.version) +
                    ProtoAdapter.STRING.encodedSizeWithTag(3, value.url) +
                    ProtoAdapter.STRING.encodedSizeWithTag(4, value.pub_key) +
                    ProtoAdapter.INT32.encodedSizeWithTag(5, value.interval_time) +
                    value.unknownFields.size

            // Null fields are skipped by encodeWithTag, and the unknown bytes are written after
            // the known tags.
            override fun encode(writer: ProtoWriter, value: UpdateConfigItem) {
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.version)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.pub_key)
                ProtoAdapter.INT32.encodeWithTag(writer, 5, value.interval_time)
                writer.writeBytes(value.unknownFields)
            }

            // Fields absent from the input stay null. A repeated tag overwrites the earlier value,
            // so the last one wins. nextTag returns -1 at the end of this message.
            override fun decode(reader: ProtoReader): UpdateConfigItem {
                var id: Long? = null
                var version: Int? = null
                var url: String? = null
                var pubKey: String? = null
                var intervalTime: Int? = null
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> id = ProtoAdapter.INT64.decode(reader)
                        2 -> version = ProtoAdapter.INT32.decode(reader)
                        3 -> url = ProtoAdapter.STRING.decode(reader)
                        4 -> pubKey = ProtoAdapter.STRING.decode(reader)
                        5 -> intervalTime = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UpdateConfigItem(
                    id = id,
                    version = version,
                    url = url,
                    pub_key = pubKey,
                    interval_time = intervalTime,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // No field is marked redacted, so redaction only drops the unknown bytes and keeps
            // every known value.
            override fun redact(value: UpdateConfigItem): UpdateConfigItem =
                value.copy(unknownFields = ByteString.EMPTY)
        }

    }
}
