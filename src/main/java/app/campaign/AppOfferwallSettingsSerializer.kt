/*
 * Custom serializer for AppOfferwallSettings, whose single element, type, is a nullable string at
 * index 0. serialize always writes it, as an explicit null when unset. deserialize reads it when
 * present and otherwise returns settings with a null type.
 */
package app.campaign

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object  AppOfferwallSettingsSerializer: GeneratedSerializer<AppOfferwallSettings> {
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
    )

    override fun serialize(encoder: Encoder, value: AppOfferwallSettings) {
        encoder.encodeStructure(descriptor) {
            // There is no default check here, unlike an optional element: the key is written even
            // when type is null.
            encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.type)
        }
    }

    override fun deserialize(decoder: Decoder): AppOfferwallSettings {
        val props = decoder.beginStructure(descriptor)
        var type: String? = null
        loop@ while (true) {
            // Only index 0 is defined, and any other index the decoder reports throws
            // UnknownFieldException.
            when (val i = props.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> type = props.decodeNullableSerializableElement(descriptor,0,String.serializer(),type)
                else -> throw UnknownFieldException(i)
            }
        }
        props.endStructure(descriptor)
        return AppOfferwallSettings(type)
    }

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.fentavio.appsprize.data.entity.AppOfferwallSettings") {
            // Nullable but not optional, which matches serialize writing the key on every call.
            element<String?>("type", isOptional = false)
        }
}
