/*
 * Serializes AppLocalization as a structure with one optional element, resource, which is a map
 * from string to string. deserialize reads element indices until the decoder returns -1, records
 * in a bitmask whether resource arrived, and substitutes an empty map when it did not. serialize
 * writes the map only when it is non-empty or when the format asks for defaults. Both methods
 * address the element by index 0, which the descriptor fixes.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.campaign

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object AppLocalizationSerializer : GeneratedSerializer<AppLocalization> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fentavio.appsprize.data.entity.AppLocalization", this, 1).apply {
            // The true flag makes resource optional, so input without the key decodes instead of
            // failing.
            addElement("resource", true)
        }

    /**
     * The single entry lines up with element 0 of the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(MapSerializer(String.serializer(), String.serializer()))

    override fun deserialize(decoder: Decoder): AppLocalization {
        var bitMask0 = 0
        var resource: Map<String, String>? = null
        decoder.beginStructure(descriptor).run {
            var isDone = false
            while (!isDone) {
                val index = decodeElementIndex(descriptor)
                if (index == 0) {
                    // Bit 0 records that resource appeared in the input. The mask picks the
                    // value or the default below.
                    bitMask0 = bitMask0 or 0b1
                    resource = decodeSerializableElement(descriptor, index, MapSerializer(
                        String.serializer(),
                        String.serializer()
                    ), resource)
                } else {
                    // Any index other than 0 or the end marker -1 throws.
                    if (index != -1) throw UnknownFieldException(index)
                    isDone = true
                }
            }
            endStructure(descriptor)
        }

        // Bit 0 is set only next to the assignment, so resource holds a decoded map here; input {}
        // leaves the mask at 0 and yields emptyMap().
        return AppLocalization(if ((bitMask0 and 1) != 0) resource!! else emptyMap())
    }

    override fun serialize(encoder: Encoder, value: AppLocalization) {
        val resource = value.resource
        encoder.beginStructure(descriptor).run {
            // An empty map equals the default and is left out unless defaults are encoded; a map
            // with one entry is always written.
            if (shouldEncodeElementDefault(descriptor, 0) || resource != emptyMap<String, String>()) {
                encodeSerializableElement(descriptor, 0, MapSerializer(
                    String.serializer(),
                    String.serializer()
                ), resource)
            }
            endStructure(descriptor)
        }
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
