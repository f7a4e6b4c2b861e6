/*
 * Reads and writes AppNotificationResponse through kotlinx.serialization, which has a single
 * nullable list of AppNotification under the JSON key "notifications". deserialize loops over
 * element indices until DECODE_DONE and passes a seen-fields mask and the list to the two-argument
 * constructor. serialize writes the list when it is non-null or when the format asks for default
 * values.
 */
package app.campaign

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object AppNotificationResponseSerializer : GeneratedSerializer<AppNotificationResponse> {
    override fun childSerializers(): Array<KSerializer<*>> {
        // The array position must match element index 0 in descriptor.
        return arrayOf(/* inboxData = */ ListSerializer(AppNotification.serializer()).nullable)
    }

    override fun deserialize(decoder: Decoder): AppNotificationResponse {
        val descriptor = descriptor
        var inboxData: List<AppNotification>? = null
        var seenFields = 0
        val compositeDecoder = decoder.beginStructure(descriptor)
        while (true) {
            val index = compositeDecoder.decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) {
                break
            }
            if (index == 0) {
                inboxData = compositeDecoder.decodeNullableSerializableElement(
                    descriptor,
                    0,
                    ListSerializer(AppNotification.serializer()),
                    inboxData
                )
                // Bit 0 records that the key was present; without it the mask stays 0 and
                // inboxData stays null.
                seenFields = 1
                continue
            }
            // Any index other than 0 raises an error rather than being skipped.
            throw UnknownFieldException(index)
        }
        compositeDecoder.endStructure(descriptor)
        return AppNotificationResponse(seenFields, inboxData)
    }

    override fun serialize(encoder: Encoder, value: AppNotificationResponse) {
        val inboxData = value.inboxData
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // A null list is left out unless defaults are requested, so reading it back gives mask 0
        // and a null list.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || inboxData != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                0,
                ListSerializer(AppNotification.serializer()),
                inboxData
            )
        }
        compositeEncoder.endStructure(descriptor)
    }

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.fentavio.appsprize.data.entity.AppNotificationResponse") {
            // The serial name is a fixed string, and the element name "notifications" differs from
            // the property name inboxData.
            element(
                "notifications",
                ListSerializer(AppNotification.serializer()).nullable.descriptor,
                isOptional = true
            )
        }
}
