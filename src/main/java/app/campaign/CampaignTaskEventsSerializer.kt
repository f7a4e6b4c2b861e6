/*
 * Serializes CampaignTaskEvents as three elements: a required integer campaign_id and two optional
 * nullable lists, event names and per-event progress. deserialize loops over element indices, sets
 * one mask bit per element read, decodes progress entries through TaskProgressSerializer, and
 * throws when campaign_id never appeared. serialize always writes the id, and writes each list
 * only when it is non-null or when the format encodes defaults. Element indices 0 to 2 come from
 * the descriptor and must match childSerializers and both when branches.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.campaign

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object CampaignTaskEventsSerializer : GeneratedSerializer<CampaignTaskEvents> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fentavio.appsprize.data.entity.CampaignTaskEvents", this, 3).apply {
            // false marks campaign_id as required; it is the only element that the mask check
            // after the loop enforces.
            addElement("campaign_id", false)
            addElement("event_names", true)
            addElement("event_progress", true)
        }

    /**
     * The order matches descriptor indices 0, 1 and 2; the lists are nullable because null is a
     * valid value for them.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        ListSerializer(String.serializer()).nullable,
        ListSerializer(TaskProgressSerializer).nullable,
    )

    override fun deserialize(decoder: Decoder): CampaignTaskEvents {
        var bitMask0 = 0
        // This is a placeholder until campaign_id is read; the missing-field check keeps it from
        // reaching the constructor unread.
        var id = 0
        var eventNames: List<String>? = null
        var eventProgress: List<TaskProgress>? = null
        decoder.beginStructure(descriptor).run {
            var isDone = false
            while (!isDone) {
                val index = decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        bitMask0 = bitMask0 or 0b1
                        id = decodeIntElement(descriptor, index)
                    }
                    1 -> {
                        bitMask0 = bitMask0 or 0b10
                        eventNames = decodeNullableSerializableElement(descriptor, index, ListSerializer(String.serializer()), eventNames)
                    }
                    2 -> {
                        bitMask0 = bitMask0 or 0b100
                        // Each list entry is read with TaskProgressSerializer, so an entry lacking
                        // event_name fails there.
                        eventProgress = decodeNullableSerializableElement(descriptor, index, ListSerializer(TaskProgressSerializer), eventProgress)
                    }
                    -1 -> {
                        isDone = true
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(descriptor)
        }

        // Absent lists stay null. The mask tells which elements were read; a missing
        // campaign_id throws.
        if ((bitMask0 and 1) != 1) throwMissingFieldException(bitMask0, 1, descriptor)
        return CampaignTaskEvents(id, eventNames, eventProgress)
    }

    override fun serialize(encoder: Encoder, value: CampaignTaskEvents) {
        val _element_eventProgress = value.eventProgress
        val _element_eventNames = value.eventNames
        encoder.beginStructure(descriptor).run {
            // Written unconditionally because it has no default.
            encodeIntElement(descriptor, 0, value.id)
            // A null list matches the default and is omitted; an empty list is non-null and is
            // still written.
            if (shouldEncodeElementDefault(descriptor, 1) || _element_eventNames != null) {
                encodeNullableSerializableElement(descriptor, 1, ListSerializer(String.serializer()), _element_eventNames)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || _element_eventProgress != null) {
                encodeNullableSerializableElement(descriptor, 2, ListSerializer(TaskProgressSerializer), _element_eventProgress)
            }
            endStructure(descriptor)
        }
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
