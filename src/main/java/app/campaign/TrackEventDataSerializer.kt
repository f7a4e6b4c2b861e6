/*
 * Converts TrackEventData to and from a five-element structure in which event_name, event_time_ts,
 * event_session_id and event_instance_id are required, while payload is optional and nullable.
 * Deserialize sets one bit in seen for each required key and, after endStructure, rejects input
 * that lacks any of them, so the two id keys must appear even when their value is null. Serialize
 * matches this by always writing the four required elements, null ids included, and writing
 * payload only when it is present or the format encodes defaults. Each eventSerializer call builds
 * a new enum serializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.campaign

import com.fentavio.appsprize.data.managers.network.AnalyticsEvent
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object TrackEventDataSerializer : GeneratedSerializer<TrackEventData> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fentavio.appsprize.data.entity.TrackEventData", this, 5).also {
            // event_name carries the AnalyticsEvent, and payload maps to the properties field.
            it.addElement("event_name", isOptional = false)
            it.addElement("event_time_ts", isOptional = false)
            it.addElement("event_session_id", isOptional = false)
            it.addElement("event_instance_id", isOptional = false)
            it.addElement("payload", isOptional = true)
        }

    /**
     * The enum is serialized by the names of the AnalyticsEvent.values() constants, so a name not
     * among them fails decoding.
     */
    private fun eventSerializer() = createSimpleEnumSerializer(
        "com.fentavio.appsprize.data.managers.network.TrackEventType",
        AnalyticsEvent.values()
    )

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        eventSerializer(),
        LongSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        TrackPropertiesSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): TrackEventData {
        val decodeBeginStructure = decoder.beginStructure(descriptor)
        var event: AnalyticsEvent? = null
        // This is only a placeholder; the mask check ensures an actual event_time_ts replaced it.
        var eventCreated: Long = 0
        var sessionID: String? = null
        var instanceID: String? = null
        var properties: TrackProperties? = null
        var seen = 0
        var deserialization = true

        while (deserialization) {
            when (val decodeElementIndex = decodeBeginStructure.decodeElementIndex(descriptor)) {
                -1 -> deserialization = false

                0 -> {
                    event = decodeBeginStructure.decodeSerializableElement(
                        descriptor,
                        0,
                        eventSerializer(),
                        event
                    )
                    seen = seen or 1
                }

                1 -> {
                    eventCreated = decodeBeginStructure.decodeLongElement(descriptor, 1)
                    seen = seen or 2
                }

                2 -> {
                    sessionID = decodeBeginStructure.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        StringSerializer,
                        sessionID
                    )
                    // The bit is set even when the value read is null, because the presence of the
                    // key is what counts.
                    seen = seen or 4
                }

                3 -> {
                    instanceID = decodeBeginStructure.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        StringSerializer,
                        instanceID
                    )
                    seen = seen or 8
                }

                4 -> properties = decodeBeginStructure.decodeNullableSerializableElement(
                    descriptor,
                    4,
                    TrackPropertiesSerializer,
                    properties
                )

                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }

        decodeBeginStructure.endStructure(descriptor)
        // The first four elements are required
        if ((seen and 15) != 15) {
            throwMissingFieldException(seen, 15, descriptor)
        }
        // Passing the mask check means element 0 was decoded into a non-null AnalyticsEvent, so !!
        // does not throw here.
        return TrackEventData(event!!, eventCreated, sessionID, instanceID, properties)
    }

    override fun serialize(encoder: Encoder, value: TrackEventData) {
        encoder.beginStructure(descriptor).also {
            it.encodeSerializableElement(descriptor, 0, eventSerializer(), value.event)
            it.encodeLongElement(descriptor, 1, value.eventTimeTs)
            // This is written even when null, so that decoding the output finds the required key.
            it.encodeNullableSerializableElement(
                descriptor,
                2,
                StringSerializer,
                value.eventSessionId
            )
            it.encodeNullableSerializableElement(
                descriptor,
                3,
                StringSerializer,
                value.eventInstanceId
            )
            // Example: properties = null is skipped, and decoding the result then leaves
            // properties null through its default.
            if (it.shouldEncodeElementDefault(descriptor, 4) || value.properties != null) {
                it.encodeNullableSerializableElement(
                    descriptor,
                    4,
                    TrackPropertiesSerializer,
                    value.properties
                )
            }
            it.endStructure(descriptor)
        }
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
