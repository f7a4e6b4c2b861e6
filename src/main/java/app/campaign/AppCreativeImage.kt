/*
 * Reads and writes ImageCreative as a structure with a single optional, nullable url string,
 * through kotlinx.serialization internals. A missing or null url key gives url = null. A null url
 * is written only when the format's shouldEncodeElementDefault says defaults are encoded.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.campaign

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object AppCreativeImage : GeneratedSerializer<ImageCreative> {

    /**
     * The descriptor has one element at index 0, and it gets that element's descriptor lazily from
     * childSerializers through this.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fentavio.appsprize.data.entity.ImageCreative", this, 1).also {
            it.addElement("url", isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The nullable wrapper makes the url element's descriptor report it as nullable, matching
        // the String? field.
        return arrayOf(StringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): ImageCreative {
        val decodeBeginStructure = decoder.beginStructure(descriptor)
        var url: String? = null
        var deserialization = true

        while (deserialization) {
            when (val decodeElementIndex = decodeBeginStructure.decodeElementIndex(descriptor)) {
                -1 -> deserialization = false

                // Each occurrence of the key assigns url again, so when the key repeats, the last
                // value wins.
                0 -> url = decodeBeginStructure.decodeNullableSerializableElement(
                    descriptor, 0, StringSerializer, url
                )

                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }

        decodeBeginStructure.endStructure(descriptor)
        return ImageCreative(url = url)
    }

    override fun serialize(encoder: Encoder, value: ImageCreative) {
        encoder.beginStructure(descriptor).also {
            // Null is the default, so an absent url is skipped unless shouldEncodeElementDefault
            // returns true; for example ImageCreative(url = null) then becomes an empty structure.
            if (it.shouldEncodeElementDefault(descriptor, 0) || value.url != null) {
                it.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.url)
            }
            it.endStructure(descriptor)
        }
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
