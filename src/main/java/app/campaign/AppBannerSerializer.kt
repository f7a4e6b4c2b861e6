package app.campaign

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializes and deserializes AppBanner object, handling individual properties.
 *
 * This serializer handles the conversion of [AppBanner] objects to and from
 * serialized formats by processing each property within the object, including
 * `title`, `description`, `ctaText`, and `bannerImageUrl`, with special handling
 * for nullable properties.
 */
@OptIn(InternalSerializationApi::class)
object AppBannerSerializer : GeneratedSerializer<AppBanner> {
    /**
     * Describes the structure of the serialized [AppBanner] object.
     *
     * This is a serialization descriptor that defines the optional fields `title`, `description`,
     * `cta_text`, and `banner_image_url` along with their corresponding element indices.
     * The descriptor provides metadata used in serialization to identify and map
     * each field during serialization and deserialization processes.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fentavio.appsprize.data.entity.AppBanner", this, 4).apply {
            // All four keys are optional. A missing key leaves its property null instead of
            // raising a missing-field error.
            addElement("title", true)
            addElement("description", true)
            addElement("cta_text", true)
            addElement("banner_image_url", true)
        }

    /**
     * The order must match the descriptor indices 0 to 3. Every element is a nullable string.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializer = String.serializer()
        return arrayOf(serializer.nullable, serializer.nullable, serializer.nullable, serializer.nullable)
    }

    /**
     * Deserializes an [AppBanner] object from the given [decoder].
     *
     * This method reads the individual properties of the [AppBanner] object, including
     * `title`, `description`, `ctaText`, and `bannerImageUrl`, by decoding them from
     * the provided [decoder]. It handles each field's optionality and composite structure
     * before returning the reconstructed object.
     *
     * @param decoder The [Decoder] used to decode the properties into an [AppBanner] object.
     * @return The deserialized [AppBanner] object.
     */
    override fun deserialize(decoder: Decoder): AppBanner {
        // Keys may arrive in any order. The loop reads element indices until DECODE_DONE, and any
        // index outside 0 to 3 throws UnknownFieldException.
        return decoder.decodeStructure(descriptor) {
            val serializer = String.serializer()
            var title: String? = null
            var description: String? = null
            var ctaText: String? = null
            var bannerImageUrl: String? = null
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    // The result is assigned back to the property, so a repeated key overwrites
                    // the earlier value and the last one wins.
                    0 -> title = decodeNullableSerializableElement(descriptor, 0, serializer, title)
                    1 -> description = decodeNullableSerializableElement(descriptor, 1, serializer, description)
                    2 -> ctaText = decodeNullableSerializableElement(descriptor, 2, serializer, ctaText)
                    3 -> bannerImageUrl = decodeNullableSerializableElement(descriptor, 3, serializer, bannerImageUrl)
                    else -> throw UnknownFieldException(index)
                }
            }
            // Any key that never appeared in the input stays null here.
            AppBanner(
                title = title,
                description = description,
                ctaText = ctaText,
                bannerImageUrl = bannerImageUrl
            )
        }
    }

    /**
     * Serializes an [AppBanner] object into the given [encoder].
     *
     * This method writes the individual properties of the [AppBanner] object, including
     * `title`, `description`, `ctaText`, and `bannerImageUrl`, to the provided [encoder].
     * Null properties are skipped unless the encoder's `p` check asks for them.
     *
     * @param encoder The [Encoder] used to serialize the properties of the [AppBanner] object.
     * @param value The [AppBanner] object to be serialized.
     */
    override fun serialize(encoder: Encoder, value: AppBanner) {
        // Element indices must match the descriptor, or decoding would assign values to the wrong
        // properties.
        encoder.encodeStructure(descriptor) {
            val serializer = String.serializer()
            // When the p check does not hold, a null property is left out. Leaving it out still
            // round-trips, because deserialize turns an absent key back into null.
            if (p(descriptor) || value.title != null) {
                encodeNullableSerializableElement(descriptor, 0, serializer, value.title)
            }
            if (p(descriptor) || value.description != null) {
                encodeNullableSerializableElement(descriptor, 1, serializer, value.description)
            }
            if (p(descriptor) || value.ctaText != null) {
                encodeNullableSerializableElement(descriptor, 2, serializer, value.ctaText)
            }
            if (p(descriptor) || value.bannerImageUrl != null) {
                encodeNullableSerializableElement(descriptor, 3, serializer, value.bannerImageUrl)
            }
        }
    }
}
