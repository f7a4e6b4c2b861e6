/*
 * Converts promotion banners to and from structured formats by hand, with four optional, nullable
 * text fields. The descriptor lists the wire names and their element indices. childSerializers,
 * deserialize and serialize all address the fields by those same indices 0 to 3, so these four
 * places must stay in step. Decoding fills local variables in whatever order the format yields
 * fields, then builds the banner at the end. Encoding writes each field only when it is non-null
 * or p(descriptor) holds.
 */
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
 * Serializes and deserializes [AppPromotionBanner] objects, handling the serialization process
 * for each field in the object. This serializer supports nullable fields and ensures that
 * the object's properties are correctly handled during serialization and deserialization.
 */
@OptIn(InternalSerializationApi::class)
object AppPromotionBannerSerializer : GeneratedSerializer<AppPromotionBanner> {
    /**
     * Element names are the snake_case wire keys, so cta_text feeds ctaText and banner_image_url
     * feeds bannerImageUrl. True marks each element as optional, so a missing key raises no error.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fentavio.appsprize.data.entity.AppPromotionBanner", this, 4).apply {
            addElement("title", true)
            addElement("description", true)
            addElement("cta_text", true)
            addElement("banner_image_url", true)
        }

    /**
     * There is one nullable string serializer per element, in the same index order as the
     * descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializer = String.serializer()
        return arrayOf(serializer.nullable, serializer.nullable, serializer.nullable, serializer.nullable)
    }

    override fun deserialize(decoder: Decoder): AppPromotionBanner {
        return decoder.decodeStructure(descriptor) {
            val serializer = String.serializer()
            // Each field starts as null, so a key absent from the input leaves that property null
            // in the result.
            var title: String? = null
            var description: String? = null
            var ctaText: String? = null
            var bannerImageUrl: String? = null
            while (true) {
                // Fields may arrive in any order; the decoded index, not the position in the
                // input, decides which variable is set.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> title = decodeNullableSerializableElement(descriptor, 0, serializer, title)
                    1 -> description = decodeNullableSerializableElement(descriptor, 1, serializer, description)
                    2 -> ctaText = decodeNullableSerializableElement(descriptor, 2, serializer, ctaText)
                    3 -> bannerImageUrl = decodeNullableSerializableElement(descriptor, 3, serializer, bannerImageUrl)
                    else -> throw UnknownFieldException(index)
                }
            }
            AppPromotionBanner(
                title = title,
                description = description,
                ctaText = ctaText,
                bannerImageUrl = bannerImageUrl
            )
        }
    }

    override fun serialize(encoder: Encoder, value: AppPromotionBanner) {
        encoder.encodeStructure(descriptor) {
            val serializer = String.serializer()
            // A null field is left out of the output unless p(descriptor) holds, so a banner with
            // only a title encodes just that one element.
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
