/*
 * Converts AdvertiserReward to and from a three-element structure keyed level, total_time and
 * total_points, following the shape the kotlinx.serialization plugin emits. deserialize reads
 * elements in whatever order the decoder yields them and records each one in a bitmask. It refuses
 * the result unless all three bits are set. serialize writes the three elements in index order.
 */
package app.campaign

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object AdvertiserRewardSerializer : GeneratedSerializer<AdvertiserReward> {
    /**
     * Element indexes 0..2 follow the addElement order and must match the when branches, the
     * childSerializers entries and the encode calls. The false flag marks each element as having
     * no default, which makes it mandatory.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fentavio.appsprize.data.entity.AdvertiserReward", this, 3).apply {
            addElement("level", false)
            addElement("total_time", false)
            addElement("total_points", false)
        }

    /**
     * Entry i is the serializer for element i. total_time is the only nullable element.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Int.serializer(),
            Int.serializer().nullable,
            Float.serializer(),
        )
    }

    override fun deserialize(decoder: Decoder): AdvertiserReward {
        val decode = decoder.beginStructure(descriptor)
        // Bit n is set once element n has been read, so 0x7 means all three were read.
        var seen = 0
        var level = 0
        var totalTime: Int? = null
        var totalPoints = 0f

        var loop = true
        while (loop) {
            when (val i = decode.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    level = decode.decodeIntElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    // The current value is passed as previousValue, as the library contract
                    // expects. An explicit null is accepted and still sets bit 0x2, so a null
                    // counts as present.
                    totalTime = decode.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), totalTime)
                    seen = seen or 0x2
                }
                2 -> {
                    totalPoints = decode.decodeFloatElement(descriptor, 2)
                    seen = seen or 0x4
                }
                else -> throw UnknownFieldException(i)
            }
        }
        decode.endStructure(descriptor)

        // All elements are required.
        if ((seen and 0x7) != 0x7) {
            // Example: input without total_time leaves seen = 0x5, so this throws and reports the
            // element whose bit is absent.
            throwMissingFieldException(seen, 0x7, descriptor)
        }

        return AdvertiserReward(
            level = level,
            totalTime = totalTime,
            totalPoints = totalPoints,
        )
    }

    /**
     * All three elements are written unconditionally, including a null totalTime, because none of
     * them has a default to omit.
     */
    override fun serialize(encoder: Encoder, value: AdvertiserReward) {
        val encode = encoder.beginStructure(descriptor)
        encode.encodeIntElement(descriptor, 0, value.level)
        encode.encodeNullableSerializableElement(descriptor, 1, Int.serializer(), value.totalTime)
        encode.encodeFloatElement(descriptor, 2, value.totalPoints)
        encode.endStructure(descriptor)
    }
}
