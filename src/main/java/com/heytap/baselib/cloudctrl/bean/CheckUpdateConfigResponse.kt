/*
 * Defines an immutable protobuf message carrying an optional error_code, a repeated list of
 * UpdateConfigItem entries under tag 2, an optional product_id and an optional
 * product_max_version. The companion ADAPTER sizes, encodes and decodes it. Unrecognised tags are
 * kept in unknownFields and written back unchanged, and equals compares every field, including
 * unknownFields, by value.
 */
package com.heytap.baselib.cloudctrl.bean

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.WireField
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * The three scalars default to null, meaning absent on the wire, and item_list defaults to empty.
 */
class CheckUpdateConfigResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    val error_code: Int? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.heytap.baselib.cloudctrl.bean.UpdateConfigItem#ADAPTER",
        label = WireField.Label.REPEATED
    )
    val item_list: List<UpdateConfigItem> = emptyList(),
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    val product_id: Long? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    val product_max_version: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<CheckUpdateConfigResponse, Nothing>(ADAPTER, unknownFields) {

    /**
     * No builder exists, since its type is Nothing, so this always throws; use copy to change
     * fields.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CheckUpdateConfigResponse) return false
        return unknownFields == other.unknownFields
                && error_code == other.error_code
                && item_list == other.item_list
                && product_id == other.product_id
                && product_max_version == other.product_max_version
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            // Folds the four fields with multiplier 37 and counts null as 0; unknownFields is not
            // included. Example: error_code 0 with an empty list and the other fields null gives
            // 0, then 0*37+1 = 1, then 37, then 1369, and the result is cached for later calls.
            result = error_code?.hashCode() ?: 0
            result = result * 37 + item_list.hashCode()
            result = result * 37 + (product_id?.hashCode() ?: 0)
            result = result * 37 + (product_max_version?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String = buildString {
        append("CheckUpdateConfigResponse{")
        val fields = buildList {
            // Appends fields in tag order, skipping nulls and an empty list. For instance, a
            // response with only error_code 0 prints CheckUpdateConfigResponse{error_code=0}.
            error_code?.let { add("error_code=$it") }
            if (item_list.isNotEmpty())
                add("item_list=$item_list")
            product_id?.let { add("product_id=$it") }
            product_max_version?.let { add("product_max_version=$it") }
        }.joinToString(", ")
        append(fields)
        append("}")
    }

    fun copy(
        error_code: Int? = this.error_code,
        item_list: List<UpdateConfigItem> = this.item_list,
        product_id: Long? = this.product_id,
        product_max_version: Int? = this.product_max_version,
        unknownFields: ByteString = this.unknownFields
    ): CheckUpdateConfigResponse = CheckUpdateConfigResponse(
        error_code,
        item_list,
        product_id,
        product_max_version,
        unknownFields
    )

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CheckUpdateConfigResponse> = object : ProtoAdapter<CheckUpdateConfigResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            CheckUpdateConfigResponse::class
        ) {
            override fun encodedSize(value: CheckUpdateConfigResponse): Int {
                // This total must equal what encode writes. INT32 writes a negative value as a
                // 10-byte varint, so error_code -1 costs 11 bytes including its tag byte, while
                // error_code 0 costs 2.
                var size = value.unknownFields.size
                size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.error_code)
                size += UpdateConfigItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.item_list)
                size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.product_id)
                size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.product_max_version)
                return size
            }

            override fun encode(writer: ProtoWriter, value: CheckUpdateConfigResponse) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.error_code)
                // Each list element is written as a separate tag-2 record, between error_code and
                // product_id, keeping tags in ascending order.
                UpdateConfigItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.item_list)
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.product_id)
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.product_max_version)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): CheckUpdateConfigResponse {
                var error_code: Int? = null
                // Missing fields keep these defaults. The list is filled in place, one element per
                // tag-2 record.
                var item_list = mutableListOf<UpdateConfigItem>()
                var product_id: Long? = null
                var product_max_version: Int? = null
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> error_code = ProtoAdapter.INT32.decode(reader)
                        // Tag 2 may appear any number of times, and each occurrence adds one item;
                        // for the scalar tags, the last occurrence wins.
                        2 -> item_list.add(UpdateConfigItem.ADAPTER.decode(reader))
                        3 -> product_id = ProtoAdapter.INT64.decode(reader)
                        4 -> product_max_version = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Every tag other than 1 to 4 ends up in unknownFields, and encode writes it back
                // after the known fields.
                return CheckUpdateConfigResponse(
                    error_code = error_code,
                    item_list = item_list,
                    product_id = product_id,
                    product_max_version = product_max_version,
                    unknownFields = reader.endMessageAndGetUnknownFields(token),
                )
            }

            // Keeps error_code and both product fields as they are, redacts each item through
            // UpdateConfigItem's adapter, and clears unknownFields.
            override fun redact(value: CheckUpdateConfigResponse): CheckUpdateConfigResponse = value.copy(
                item_list = value.item_list.redactElements(UpdateConfigItem.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
