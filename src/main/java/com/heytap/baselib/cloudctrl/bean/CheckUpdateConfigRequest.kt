/*
 * Defines an immutable protobuf message that asks for config updates. It holds a repeated list of
 * CheckUpdateConfigItem entries and optional app, channel, device, product and region fields, each
 * bound to a fixed wire tag from 1 to 11. The companion ADAPTER does all binary work: encodedSize
 * and encode walk the fields in tag order, decode rebuilds an instance from a ProtoReader, and
 * redact makes a reduced copy. Tags the class does not declare are kept in unknownFields on decode
 * and written back on encode, so a round trip does not lose them.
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
 * Each scalar property defaults to null, meaning absent on the wire rather than zero, and
 * item_list defaults to empty. The WireField annotations record each property's tag and adapter,
 * plus the REPEATED label for item_list.
 */
class CheckUpdateConfigRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.heytap.baselib.cloudctrl.bean.CheckUpdateConfigItem#ADAPTER",
        label = WireField.Label.REPEATED
    )
    val item_list: List<CheckUpdateConfigItem> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val package_name: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    val version_code: Int? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val build_number: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val channel_id: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val platform_brand: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val platform_os_version: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    val platform_android_version: Int? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val model: String? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    val productId: Long? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val region_code: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<CheckUpdateConfigRequest, Nothing>(ADAPTER, unknownFields) {

    // The builder type parameter is Nothing, so no builder exists and this call always throws
    // AssertionError; to change fields, use copy.
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CheckUpdateConfigRequest) return false
        // Equality is by value over every declared field plus unknownFields, so two requests that
        // differ only in preserved unknown tags are not equal. item_list is compared element by
        // element, in order.
        return unknownFields == other.unknownFields
                && item_list == other.item_list
                && package_name == other.package_name
                && version_code == other.version_code
                && build_number == other.build_number
                && channel_id == other.channel_id
                && platform_brand == other.platform_brand
                && platform_os_version == other.platform_os_version
                && platform_android_version == other.platform_android_version
                && model == other.model
                && productId == other.productId
                && region_code == other.region_code
    }

    override fun hashCode(): Int {
        // The hashCode on the right is a cache field inherited from Message, and 0 means not yet
        // computed. A request whose true hash is 0 is recomputed on every call, but it always gets
        // the same result.
        var result = hashCode
        if (result == 0) {
            // Starts from the list hash and folds in each field with multiplier 37, counting null
            // as 0; unknownFields is left out, which is still consistent with equals. Example:
            // empty list (hash 1), package_name null gives 37, version_code 2 gives 37*37+2 =
            // 1371, then the eight null fields after it multiply by 37 each, with Int overflow
            // wrapping silently.
            result = item_list.hashCode()
            result = result * 37 + (package_name?.hashCode() ?: 0)
            result = result * 37 + (version_code?.hashCode() ?: 0)
            result = result * 37 + (build_number?.hashCode() ?: 0)
            result = result * 37 + (channel_id?.hashCode() ?: 0)
            result = result * 37 + (platform_brand?.hashCode() ?: 0)
            result = result * 37 + (platform_os_version?.hashCode() ?: 0)
            result = result * 37 + (platform_android_version?.hashCode() ?: 0)
            result = result * 37 + (model?.hashCode() ?: 0)
            result = result * 37 + (productId?.hashCode() ?: 0)
            result = result * 37 + (region_code?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String = buildString {
        append("CheckUpdateConfigRequest{")
        // Only fields that are set appear, and null scalars and an empty item_list are skipped.
        // With package_name "a" and version_code 3 this prints
        // CheckUpdateConfigRequest{package_name=a, version_code=3}, and with nothing set it prints
        // CheckUpdateConfigRequest{}. Strings are printed without quotes or escaping.
        val fields = buildList {
            if (item_list.isNotEmpty())
                add("item_list=$item_list")
            package_name?.let { add("package_name=$it") }
            version_code?.let { add("version_code=$it") }
            build_number?.let { add("build_number=$it") }
            channel_id?.let { add("channel_id=$it") }
            platform_brand?.let { add("platform_brand=$it") }
            platform_os_version?.let { add("platform_os_version=$it") }
            platform_android_version?.let { add("platform_android_version=$it") }
            model?.let { add("model=$it") }
            productId?.let { add("productId=$it") }
            region_code?.let { add("region_code=$it") }
        }.joinToString(", ")
        append(fields)
        append("}")
    }

    // Returns a new instance with the named arguments replaced and every other field,
    // unknownFields included, carried over. The constructor stores item_list as given, so the new
    // instance shares the same list object.
    fun copy(
        item_list: List<CheckUpdateConfigItem> = this.item_list,
        package_name: String? = this.package_name,
        version_code: Int? = this.version_code,
        build_number: String? = this.build_number,
        channel_id: String? = this.channel_id,
        platform_brand: String? = this.platform_brand,
        platform_os_version: String? = this.platform_os_version,
        platform_android_version: Int? = this.platform_android_version,
        model: String? = this.model,
        productId: Long? = this.productId,
        region_code: String? = this.region_code,
        unknownFields: ByteString = this.unknownFields
    ): CheckUpdateConfigRequest = CheckUpdateConfigRequest(
        item_list,
        package_name,
        version_code,
        build_number,
        channel_id,
        platform_brand,
        platform_os_version,
        platform_android_version,
        model,
        productId,
        region_code,
        unknownFields
    )

    companion object {
        // JvmField exposes ADAPTER as a static field, which is the form the "…#ADAPTER" strings in
        // WireField annotations point at. LENGTH_DELIMITED is the wire type used when this message
        // is nested in another.
        @JvmField
        val ADAPTER: ProtoAdapter<CheckUpdateConfigRequest> = object : ProtoAdapter<CheckUpdateConfigRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            CheckUpdateConfigRequest::class
        ) {
            override fun encodedSize(value: CheckUpdateConfigRequest): Int {
                // The result must match what encode writes, byte for byte, because it serves as
                // the length prefix when this message is nested. encodedSizeWithTag returns 0 for
                // a null value. For example, version_code = 5 adds 2 bytes: one tag byte and one
                // varint byte.
                var size = value.unknownFields.size
                size += CheckUpdateConfigItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.item_list)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.package_name)
                size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.version_code)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.build_number)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.channel_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.platform_brand)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.platform_os_version)
                size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.platform_android_version)
                size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.model)
                size += ProtoAdapter.INT64.encodedSizeWithTag(10, value.productId)
                size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.region_code)
                return size
            }

            override fun encode(writer: ProtoWriter, value: CheckUpdateConfigRequest) {
                // Writes fields in ascending tag order and skips nulls. Each item_list element
                // becomes its own tag-1 record, and unknownFields is appended last as raw bytes
                // that already carry their tags.
                CheckUpdateConfigItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.item_list)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.package_name)
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.version_code)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.build_number)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.channel_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.platform_brand)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.platform_os_version)
                ProtoAdapter.INT32.encodeWithTag(writer, 8, value.platform_android_version)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.model)
                ProtoAdapter.INT64.encodeWithTag(writer, 10, value.productId)
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.region_code)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): CheckUpdateConfigRequest {
                // These locals start at the same defaults as the constructor, so fields missing
                // from the input stay null or empty.
                var item_list = mutableListOf<CheckUpdateConfigItem>()
                var package_name: String? = null
                var version_code: Int? = null
                var build_number: String? = null
                var channel_id: String? = null
                var platform_brand: String? = null
                var platform_os_version: String? = null
                var platform_android_version: Int? = null
                var model: String? = null
                var productId: Long? = null
                var region_code: String? = null
                // This token must be passed to endMessageAndGetUnknownFields below; it bounds this
                // message's bytes, so nested decoding stops at the right place.
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 once this message's bytes are used up, which ends the
                    // loop.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // Each tag-1 record appends one item, so items keep wire order even when
                        // other tags fall between them.
                        1 -> item_list.add(CheckUpdateConfigItem.ADAPTER.decode(reader))
                        // For scalar tags a later occurrence overwrites an earlier one, so if tag
                        // 2 appears twice, the last package_name wins.
                        2 -> package_name = ProtoAdapter.STRING.decode(reader)
                        3 -> version_code = ProtoAdapter.INT32.decode(reader)
                        4 -> build_number = ProtoAdapter.STRING.decode(reader)
                        5 -> channel_id = ProtoAdapter.STRING.decode(reader)
                        6 -> platform_brand = ProtoAdapter.STRING.decode(reader)
                        7 -> platform_os_version = ProtoAdapter.STRING.decode(reader)
                        8 -> platform_android_version = ProtoAdapter.INT32.decode(reader)
                        9 -> model = ProtoAdapter.STRING.decode(reader)
                        10 -> productId = ProtoAdapter.INT64.decode(reader)
                        11 -> region_code = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // unknownFields collects every tag outside 1 to 11 that readUnknownField stored in
                // the loop.
                return CheckUpdateConfigRequest(
                    item_list = item_list,
                    package_name = package_name,
                    version_code = version_code,
                    build_number = build_number,
                    channel_id = channel_id,
                    platform_brand = platform_brand,
                    platform_os_version = platform_os_version,
                    platform_android_version = platform_android_version,
                    model = model,
                    productId = productId,
                    region_code = region_code,
                    unknownFields = reader.endMessageAndGetUnknownFields(token),
                )
            }

            // Keeps the scalar fields as they are, passes each list item through
            // CheckUpdateConfigItem's own redact, and drops unknownFields.
            override fun redact(value: CheckUpdateConfigRequest): CheckUpdateConfigRequest = value.copy(
                item_list = value.item_list.redactElements(CheckUpdateConfigItem.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
