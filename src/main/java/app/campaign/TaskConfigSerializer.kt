/*
 * Converts task configurations to and from structured formats, driving the composite decoder and
 * encoder by hand through beginStructure and endStructure. The descriptor fixes eleven element
 * indices that childSerializers, deserialize and serialize all share, and only event_id is
 * required. Decoding keeps defaults for absent fields: empty strings, zero numbers, and null for
 * the rest. It also records in a bit mask whether event_id appeared. Encoding skips fields that
 * still hold those defaults unless p(descriptor) holds, so omitted fields decode back to the same
 * defaults.
 */
package app.campaign

import com.fentavio.appsprize.data.entity.TaskRewardType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for the TaskConfig class.
 * Handles the serialization and deserialization of TaskConfig objects to and from a serialized form.
 *
 * This class uses Kotlin serialization library to handle the serialization and deserialization logic,
 * defining how the properties of TaskConfig should be converted into a structured format.
 */
@OptIn(InternalSerializationApi::class)
object TaskConfigSerializer : GeneratedSerializer<TaskConfig> {
    /**
     * Only event_id is marked non-optional (false); every other element may be missing from the
     * input.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fentavio.appsprize.data.entity.TaskConfig", this, 11).apply {
            addElement("event_id", false)
            addElement("level", true)
            addElement("points", true)
            addElement("currency", true)
            addElement("desc", true)
            addElement("end_ts", true)
            addElement("type", true)
            addElement("event_count", true)
            addElement("multiplier", true)
            addElement("current_progress", true)
            addElement("points_progress", true)
        }

    /**
     * Serializer order must follow the descriptor indices. Element 6 uses
     * TaskRewardType.serializer, made nullable like the Long and Float fields after it.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            Int.serializer(),
            Float.serializer(),
            String.serializer(),
            String.serializer(),
            Long.serializer().nullable,
            TaskRewardType.serializer.nullable,
            Long.serializer().nullable,
            Float.serializer().nullable,
            Long.serializer().nullable,
            Float.serializer().nullable
        )
    }

    /**
     * Decodes a TaskConfig object.
     *
     * @param decoder The decoder used to read the object.
     * @return The deserialized TaskConfig object.
     */
    override fun deserialize(decoder: Decoder): TaskConfig {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit 0 of seen is set when event_id is read. No other field is tracked, because no other
        // field is required.
        var seen = 0
        var index = compositeDecoder.decodeElementIndex(descriptor)
        var eventId = ""
        var level = 0
        var points = 0f
        var currency = ""
        var description = ""
        var endTimestamp: Long? = null
        var taskType: TaskRewardType? = null
        var eventCount: Long? = null
        var multiplier: Float? = null
        var eventProgress: Long? = null
        var bonus: Float? = null
        // -1 is CompositeDecoder.DECODE_DONE. The next index is read at the bottom of the loop,
        // after the current element has been consumed.
        while(index != -1) {
            when(index) {
                0 -> {
                    eventId = compositeDecoder.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                // A missing level, points, currency or desc keeps the default set above: 0, 0f or
                // an empty string.
                1 -> level = compositeDecoder.decodeIntElement(descriptor, 1)
                2 -> points = compositeDecoder.decodeFloatElement(descriptor, 2)
                3 -> currency = compositeDecoder.decodeStringElement(descriptor, 3)
                4 -> description = compositeDecoder.decodeStringElement(descriptor, 4)
                // Nullable elements pass the current value as the previous one, and they stay null
                // when the key is absent.
                5 -> endTimestamp = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, Long.serializer(), endTimestamp)
                6 -> taskType = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, TaskRewardType.serializer, taskType)
                7 -> eventCount = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, Long.serializer(), eventCount)
                8 -> multiplier = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, Float.serializer(), multiplier)
                9 -> eventProgress = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, Long.serializer(), eventProgress)
                10 -> bonus = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, Float.serializer(), bonus)
                else -> throw UnknownFieldException(index)
            }
            index = compositeDecoder.decodeElementIndex(descriptor)
        }
        // endStructure runs before the required-field check, so a missing event_id is reported
        // only after the whole structure has been read.
        compositeDecoder.endStructure(descriptor)
        // event_id is the only required field
        if ((seen and 1) != 1) {
            // For example, input with only level and points leaves seen at 0, so seen and 1 is 0
            // and the exception is thrown for event_id.
            throwMissingFieldException(seen, 1, descriptor)
        }
        // Arguments are passed by position, in descriptor index order from event_id to
        // points_progress.
        return TaskConfig(
            eventId,
            level,
            points,
            currency,
            description,
            endTimestamp,
            taskType,
            eventCount,
            multiplier,
            eventProgress,
            bonus
        )
    }

    /**
     * Serializes a TaskConfig object.
     *
     * @param encoder The encoder used to write the object.
     * @param value The TaskConfig object to be serialized.
     */
    override fun serialize(encoder: Encoder, value: TaskConfig) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // event_id is always written, because decoding rejects input that lacks it.
        compositeEncoder.encodeStringElement(descriptor, 0, value.id)
        // Each optional field is written only when it differs from its decode default or
        // p(descriptor) holds. For example, a level of 0 and an empty currency are left out, and
        // they decode back to 0 and an empty string.
        if(compositeEncoder.p(descriptor) || value.level != 0) {
            compositeEncoder.u(1, value.level, descriptor)
        }
        // compareTo treats -0.0f as different from 0f, so a negative zero is still written.
        if(compositeEncoder.p(descriptor) || value.points.compareTo(0f) != 0) {
            compositeEncoder.encodeFloatElement(descriptor, 2, value.points)
        }
        if(compositeEncoder.p(descriptor) || value.currency != "") {
            compositeEncoder.encodeStringElement(descriptor, 3, value.currency)
        }
        if(compositeEncoder.p(descriptor) || value.description != "") {
            compositeEncoder.encodeStringElement(descriptor, 4, value.description)
        }
        // Nullable fields use null as their default, so a null value in any field from end_ts to
        // points_progress is skipped unless p(descriptor) holds.
        if(compositeEncoder.p(descriptor) || value.endTimestamp != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, Long.serializer(), value.endTimestamp)
        }
        if(compositeEncoder.p(descriptor) || value.type != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, TaskRewardType.serializer, value.type)
        }
        if(compositeEncoder.p(descriptor) || value.eventCount != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 7, Long.serializer(), value.eventCount)
        }
        if(compositeEncoder.p(descriptor) || value.multiplier != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 8, Float.serializer(), value.multiplier)
        }
        if(compositeEncoder.p(descriptor) || value.eventProgress != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 9, Long.serializer(), value.eventProgress)
        }
        if(compositeEncoder.p(descriptor) || value.bonus != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 10, Float.serializer(), value.bonus)
        }
        // Closes the structure opened by beginStructure; this call must follow the last element
        // written.
        compositeEncoder.endStructure(descriptor)
    }

}
