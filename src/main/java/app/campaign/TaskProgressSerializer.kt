/*
 * Serializes TaskProgress as a required string event_name, stored in the id property, and an
 * optional long count, stored in progress, which defaults to 0. deserialize sets a mask bit per
 * element read and throws when event_name never appeared. serialize always writes the name, and
 * writes count only when it is non-zero or when the format encodes defaults.
 * CampaignTaskEventsSerializer uses this object for each entry of its event_progress list.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.campaign

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object TaskProgressSerializer : GeneratedSerializer<TaskProgress> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fentavio.appsprize.data.entity.CampaignTaskEvents.TaskProgress", this, 2).apply {
            addElement("event_name", false)
            // Optional: absent input leaves progress at 0L.
            addElement("count", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Long.serializer(),
    )

    override fun deserialize(decoder: Decoder): TaskProgress {
        var bitMask0 = 0
        // This is a placeholder; the required-field check below keeps an unread empty name from
        // being returned.
        var id = ""
        var progress = 0L
        decoder.beginStructure(descriptor).run {
            var isDone = false
            while (!isDone) {
                val index = decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        bitMask0 = bitMask0 or 0b1
                        id = decodeStringElement(descriptor, index)
                    }
                    1 -> {
                        bitMask0 = bitMask0 or 0b10
                        progress = decodeLongElement(descriptor, index)
                    }
                    -1 -> {
                        isDone = true
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(descriptor)
        }

        // event_name is required, so a missing one throws.
        if ((bitMask0 and 1) != 1) throwMissingFieldException(bitMask0, 1, descriptor)
        // Arguments go in constructor order: name, then count.
        return TaskProgress(id, progress)
    }

    override fun serialize(encoder: Encoder, value: TaskProgress) {
        val _element_progress = value.progress
        encoder.beginStructure(descriptor).run {
            // Always written, since event_name has no default.
            encodeStringElement(descriptor, 0, value.id)
            // A zero count matches the default and is omitted, so {"event_name":"x","count":0}
            // encodes back as just the name.
            if (shouldEncodeElementDefault(descriptor, 1) || _element_progress != 0L) {
                encodeLongElement(descriptor, 1, _element_progress)
            }
            endStructure(descriptor)
        }
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
