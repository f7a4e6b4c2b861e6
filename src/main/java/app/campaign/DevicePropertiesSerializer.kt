/*
 * Custom serializer for Device, encoded as locale, country, make, model and an os map of string
 * pairs, in that index order. serialize writes all five elements every time, with country as an
 * explicit null when absent. deserialize collects the elements in any order and passes them by
 * position to the Device constructor. The index order, the descriptor and that argument order must
 * therefore stay aligned.
 */
package app.campaign

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.MapSerializer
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
object DevicePropertiesSerializer : GeneratedSerializer<Device> {
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable,
        String.serializer(),
        String.serializer(),
        MapSerializer(String.serializer(), String.serializer()),
    )

    override fun serialize(encoder: Encoder, value: Device) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor,0,value.locale)
            // Country is the only nullable field, so it goes through the nullable path rather than
            // encodeStringElement.
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.country)
            encodeStringElement(descriptor,2,value.make)
            encodeStringElement(descriptor,3,value.model)
            encodeSerializableElement(
                descriptor,
                4,
                MapSerializer(String.serializer(), String.serializer()),
                value.os
            )
        }
    }

    override fun deserialize(decoder: Decoder): Device {
        val props = decoder.beginStructure(descriptor)
        // All locals start null so that, once decoding ends, the code can tell which keys never
        // arrived.
        var locale : String? = null
        var country: String? = null
        var make: String? = null
        var model: String? = null
        var os: Map<String,String>? = null
        loop@ while (true) {
            when (val i = props.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> locale = props.decodeStringElement(descriptor,0)
                1 -> country = props.decodeNullableSerializableElement(
                    descriptor,
                    1,
                    String.serializer(),
                    country
                )
                2 -> make = props.decodeStringElement(descriptor,2)
                3 -> model = props.decodeStringElement(descriptor,3)
                4 -> os = props.decodeSerializableElement(descriptor,4,MapSerializer(String.serializer(), String.serializer()),os)
                else -> throw UnknownFieldException(i)
            }
        }
        props.endStructure(descriptor)
        // Locale, make, model and os are required: if any one is missing, its !! throws
        // NullPointerException, while a missing country stays null.
        return Device(locale!!, country, make!!, model!!,os!!)
    }

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.fentavio.appsprize.data.entity.DeviceProperties") {
            element<String>("locale")
            // Nullable yet required, which matches serialize writing the key even when country is
            // null.
            element<String?>("country",isOptional = false)
            element<String>("make")
            element<String>("model")
            // Only the os element is a nested structure, and its entries map string keys to string
            // values.
            element<Map<String,String>>("os")
        }
}
