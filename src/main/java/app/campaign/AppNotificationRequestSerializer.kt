/*
 * Hand-written kotlinx serializer that maps AppNotificationRequest to a two-field structure, user
 * then device. The descriptor fixes the element names and positions. childSerializers, deserialize
 * and serialize all pair index 0 with UserPropertiesSerializer and index 1 with
 * DevicePropertiesSerializer. Decoding reads elements in whatever order they arrive and records
 * which ones appeared.
 */
package app.campaign

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object AppNotificationRequestSerializer : GeneratedSerializer<AppNotificationRequest> {
    /**
     * The element positions 0 and 1 must match the indices used in deserialize and serialize; both
     * elements are declared non-optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fentavio.appsprize.data.entity.AppNotificationRequest", this, 2).apply {
            addElement("user", false)
            addElement("device", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            UserPropertiesSerializer,
            DevicePropertiesSerializer
        )

    override fun deserialize(decoder: Decoder): AppNotificationRequest {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var resetMode = true
        // Bit mask of the fields that were present in the input
        var seenFields = 0
        var user: UserProperties? = null
        var device: Device? = null
        // The loop stops when decodeElementIndex returns -1 (end of structure); any index other
        // than 0 or 1 throws.
        while (resetMode) {
            val index = composite.decodeElementIndex(desc)
            when (index) {
                -1 -> {
                    resetMode = false
                }
                0 -> {
                    user = composite.decodeSerializableElement(desc, 0, UserPropertiesSerializer, user)
                    seenFields = seenFields or 1
                }
                1 -> {
                    device = composite.decodeSerializableElement(desc, 1, DevicePropertiesSerializer, device)
                    // With both keys present, seenFields ends as 1 or 2 = 3; with only device
                    // present, it is 2.
                    seenFields = seenFields or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(desc)
        // The mask is passed to the constructor along with the decoded values; any key that was
        // not seen stays null.
        return AppNotificationRequest(seenFields, user, device)
    }

    /**
     * Both elements are always written, in descriptor order.
     */
    override fun serialize(encoder: Encoder, value: AppNotificationRequest) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        composite.encodeSerializableElement(desc, 0, UserPropertiesSerializer, value.userProperties)
        composite.encodeSerializableElement(desc, 1, DevicePropertiesSerializer, value.device)
        composite.endStructure(desc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
