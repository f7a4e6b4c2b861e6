/*
 * Converts DailyRewardConfig to and from a structure of eight elements: a required string id and
 * seven optional fields for level, day, points, seconds, currency, description and a completed
 * flag. Decoding records which elements arrived in a bit mask and substitutes a fixed default
 * (zero, empty string or false) for each element that did not. Encoding mirrors this by leaving
 * out any element equal to that same default, unless the encoder asks for defaults. The defaults
 * in deserialize and the comparisons in serialize must stay identical, or an omitted value would
 * come back as a different one after a round trip.
 */
package app.campaign

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.*

object DailyRewardConfigSerializer : GeneratedSerializer<DailyRewardConfig> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fentavio.appsprize.data.entity.DailyRewardConfig", DailyRewardConfigSerializer, 8).apply {
            addElement("id", false)
            addElement("level", true)
            addElement("day", true)
            addElement("points", true)
            // The seconds element is held in the time property, and the desc element below is held
            // in description.
            addElement("seconds", true)
            addElement("currency", true)
            addElement("desc", true)
            addElement("completed", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, IntSerializer, LongSerializer, FloatSerializer, IntSerializer, StringSerializer, StringSerializer, BooleanSerializer)

    override fun deserialize(decoder: Decoder): DailyRewardConfig {
        val input = decoder.beginStructure(descriptor)
        var loopBool = true
        // One bit per element read; unread optional elements take their defaults
        var seen = 0
        var id: String? = null
        var level: Int? = null
        var day: Long? = null
        var points: Float? = null
        var time: Int? = null
        var currency: String? = null
        var description: String? = null
        var completed: Boolean? = null
        while (loopBool) {
            when (val i = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loopBool = false
                // Id sets bit 1, but the mask is never checked for it; only its !! makes a missing
                // id fail.
                0 -> { seen = seen or 1; id = input.decodeStringElement(descriptor, i) }
                1 -> { level = input.decodeIntElement(descriptor, i); seen = seen or 2 }
                2 -> { day = input.decodeLongElement(descriptor, i); seen = seen or 4 }
                3 -> { points = input.decodeFloatElement(descriptor, i); seen = seen or 8 }
                4 -> { time = input.decodeIntElement(descriptor, i); seen = seen or 16 }
                5 -> { currency = input.decodeStringElement(descriptor, i); seen = seen or 32 }
                6 -> { description = input.decodeStringElement(descriptor, i); seen = seen or 64 }
                7 -> { completed = input.decodeBooleanElement(descriptor, i); seen = seen or 128 }
                else -> throw UnknownFieldException(i)
            }
        }
        input.endStructure(descriptor)
        // Bit 2^k marks element k. For input holding only id and points, seen is 1 or 8 = 9, so
        // points comes from the input. Level, day, seconds, currency, description and completed
        // then fall back to 0, 0L, 0, "", "" and false.
        return DailyRewardConfig(id!!, if (seen and 2 != 0) level!! else 0, if (seen and 4 != 0) day!! else 0L, if (seen and 8 != 0) points!! else 0F, if (seen and 16 != 0) time!! else 0, if (seen and 32 != 0) currency!! else "", if (seen and 64 != 0) description!! else "", if (seen and 128 != 0) completed!! else false)
    }

    override fun serialize(encoder: Encoder, value: DailyRewardConfig) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.id)
        // With defaults off, a level of 0 is not written, and on reading it returns as 0 through
        // the mask fallback.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.level != 0) {
            output.encodeIntElement(descriptor, 1, value.level)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.day != 0L) {
            output.encodeLongElement(descriptor, 2, value.day)
        }
        // The float is compared with compareTo, so only a value that compares equal to 0F counts
        // as the default and is skipped.
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.points.compareTo(0F) != 0) {
            output.encodeFloatElement(descriptor, 3, value.points)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.time != 0) {
            output.encodeIntElement(descriptor, 4, value.time)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.currency != "") {
            output.encodeStringElement(descriptor, 5, value.currency)
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.description != "") {
            output.encodeStringElement(descriptor, 6, value.description)
        }
        // completed is written only when true, since false is its default.
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.completed) {
            output.encodeBooleanElement(descriptor, 7, value.completed)
        }
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
