/*
 * Converts SpecialTaskConfig to and from kotlinx.serialization formats as a structure of eight
 * elements: the required event_id string, the optional level, points, currency and desc, and the
 * nullable optional group_id, end_ts and multiplier. deserialize accepts elements in whatever
 * order the decoder yields them. It stores each in a local and ORs a distinct power-of-two bit
 * into a presence mask, which reaches the constructor together with the values. serialize always
 * writes event_id, and writes every other element only when the encoder asks for defaults or the
 * value differs from 0, 0f, the empty string or null.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.campaign

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object SpecialTaskConfig2 : GeneratedSerializer<SpecialTaskConfig> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fentavio.appsprize.data.entity.SpecialTaskConfig", this, 8).apply {
            // This is the only element marked non-optional; the remaining seven may be missing
            // from the input.
            addElement("event_id", false)
            addElement("level", true)
            addElement("points", true)
            addElement("currency", true)
            addElement("desc", true)
            addElement("group_id", true)
            addElement("end_ts", true)
            addElement("multiplier", true)
        }

    /**
     * The order must follow descriptor indices 0 to 7; the last three are nullable because their
     * elements may carry null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        IntSerializer,
        FloatSerializer,
        StringSerializer,
        StringSerializer,
        IntSerializer.nullable,
        LongSerializer.nullable,
        FloatSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): SpecialTaskConfig {
        // Bit n is set when element n was read; for example, input holding event_id, points and
        // end_ts yields 1 or 4 or 64 = 69.
        var elementMask = 0
        var id: String? = null
        // These are placeholders for absent elements; the mask separates them from a decoded 0 or
        // 0f.
        var level = 0
        var points = 0f
        var currency: String? = null
        var description: String? = null
        var groupId: Int? = null
        var endTimestamp: Long? = null
        var multiplier: Float? = null

        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val elem = decodeElementIndex(descriptor)) {
                    0 -> {
                        id = decodeStringElement(descriptor, 0)
                        elementMask = elementMask or 1
                    }

                    1 -> {
                        level = decodeIntElement(descriptor, 1)
                        elementMask = elementMask or 2
                    }

                    2 -> {
                        points = decodeFloatElement(descriptor, 2)
                        elementMask = elementMask or 4
                    }

                    3 -> {
                        currency = decodeStringElement(descriptor, 3)
                        elementMask = elementMask or 8
                    }

                    4 -> {
                        description = decodeStringElement(descriptor, 4)
                        elementMask = elementMask or 16
                    }

                    5 -> {
                        // A null in the input sets groupId to null but still sets bit 32, so the
                        // mask tells an explicit null apart from a missing key.
                        groupId = decodeNullableSerializableElement(descriptor, 5, IntSerializer, groupId)
                        elementMask = elementMask or 32
                    }

                    6 -> {
                        endTimestamp =
                            decodeNullableSerializableElement(descriptor, 6, LongSerializer, endTimestamp)
                        elementMask = elementMask or 64
                    }

                    7 -> {
                        multiplier = decodeNullableSerializableElement(descriptor, 7, FloatSerializer, multiplier)
                        elementMask = elementMask or 128
                    }

                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(elem)
                }
            }
        }

        // The mask goes first, so the constructor receives which of the eight elements were
        // present alongside their values.
        return SpecialTaskConfig(
            elementMask,
            id,
            level,
            points,
            currency,
            description,
            groupId,
            endTimestamp,
            multiplier
        )
    }

    override fun serialize(encoder: Encoder, value: SpecialTaskConfig) {
        val id = value.id
        val level = value.level
        val points = value.points
        val currency = value.currency
        val description = value.description
        val groupId = value.groupId
        val endTimestamp = value.endTimestamp
        val multiplier = value.multiplier

        encoder.encodeStructure(descriptor) {
            // Written unconditionally because event_id is required; id is taken from the value as
            // is.
            encodeStringElement(descriptor, 0, id)
            // For example, level 0 is left out under default settings, while level 2 is always
            // written.
            if (shouldEncodeElementDefault(descriptor, 1) || level != 0) {
                encodeIntElement(descriptor, 1, level)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || points != 0f) {
                encodeFloatElement(descriptor, 2, points)
            }
            // currency and desc are dropped when empty unless defaults are requested.
            if (shouldEncodeElementDefault(descriptor, 3) || currency != "") {
                encodeStringElement(descriptor, 3, currency)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || description != "") {
                encodeStringElement(descriptor, 4, description)
            }
            // The three nullable elements are omitted when null, so under default settings a
            // decoded null comes back out as an absent key.
            if (shouldEncodeElementDefault(descriptor, 5) || groupId != null) {
                encodeNullableSerializableElement(descriptor, 5, IntSerializer, groupId)
            }
            if (shouldEncodeElementDefault(descriptor, 6) || endTimestamp != null) {
                encodeNullableSerializableElement(descriptor, 6, LongSerializer, endTimestamp)
            }
            if (shouldEncodeElementDefault(descriptor, 7) || multiplier != null) {
                encodeNullableSerializableElement(descriptor, 7, FloatSerializer, multiplier)
            }
        }
    }
}
