/*
 * A custom kotlinx serializer for RewardTrackResponse that maps the wire keys approve_ids and
 * blocked_ids onto approvedPackages and blockedPackages. Decoding reads element indices until
 * DECODE_DONE, so the keys may come in any order or be missing, and a missing key leaves its list
 * null. Encoding writes each list only when it is non-null or when the format asks for defaults.
 */
package app.campaign

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
internal object RewardTrackResponseSerializer : GeneratedSerializer<RewardTrackResponse> {
    /**
     * The element order fixes indices 0 and 1, which deserialize, serialize and childSerializers
     * all rely on; reordering elements here requires changing all three.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.fentavio.appsprize.data.entity.RewardTrackResponse") {
            element("approve_ids", ListSerializer(String.serializer()).nullable.descriptor, isOptional = true)
            element("blocked_ids", ListSerializer(String.serializer()).nullable.descriptor, isOptional = true)
        }

    @Suppress("LocalVariableName")
    override fun deserialize(decoder: Decoder): RewardTrackResponse {
        val `$desc`: SerialDescriptor = descriptor
        val `$input`: CompositeDecoder = decoder.beginStructure(`$desc`)
        var code = true
        var someVal: List<String>? = null
        var someVall: List<String>? = null
        while (code) {
            // Any index other than 0, 1 or DECODE_DONE throws UnknownFieldException.
            when (val i = `$input`.decodeElementIndex(`$desc`)) {
                CompositeDecoder.DECODE_DONE -> code = false
                0 -> {
                    // An absent key and an explicit null both leave the list null.
                    someVal = `$input`.decodeNullableSerializableElement(
                        `$desc`, 0,
                        ListSerializer(String.serializer()),
                        someVal
                    )
                }

                1 -> {
                    someVall = `$input`.decodeNullableSerializableElement(
                        `$desc`, 1,
                        ListSerializer(String.serializer()),
                        someVall
                    )
                }

                else -> throw UnknownFieldException(i)
            }
        }
        // endStructure is called after DECODE_DONE to close the object, so the decoder is not left
        // positioned inside it.
        `$input`.endStructure(`$desc`)
        return RewardTrackResponse(
            approvedPackages = someVal,
            blockedPackages = someVall
        )
    }

    override fun serialize(encoder: Encoder, value: RewardTrackResponse) {
        val `output`: CompositeEncoder = encoder.beginStructure(descriptor)
        // A null list is omitted unless the format encodes defaults, in which case an explicit
        // null is written; for example, a null approvedPackages yields no approve_ids key when
        // defaults are off.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.approvedPackages != null) {
            output.encodeNullableSerializableElement(
                descriptor, 0,
                ListSerializer(String.serializer()),
                value.approvedPackages
            )
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.blockedPackages != null) {
            output.encodeNullableSerializableElement(
                descriptor, 1,
                ListSerializer(String.serializer()),
                value.blockedPackages
            )
        }
        output.endStructure(descriptor)
    }

    /**
     * Element serializers in descriptor order, both nullable to match the optional nullable
     * elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            ListSerializer(String.serializer()).nullable,
            ListSerializer(String.serializer()).nullable
        )
    }
}
