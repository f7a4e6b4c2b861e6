/*
 * Custom kotlinx.serialization serializer for AppCreative, a structure with two optional nullable
 * lists, images and videos. serialize writes each list only when it is non-null or the format asks
 * for defaults. deserialize reads elements in whatever order the decoder reports and leaves any
 * absent list null. The descriptor, childSerializers and both methods all use the same index
 * order, images at 0 and videos at 1, so changing one means changing the others.
 */
package app.campaign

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
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object AppCreativeSerializer : GeneratedSerializer<AppCreative> {

    /**
     * Element serializers in descriptor index order; the lists themselves are nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        ListSerializer(AppCreativeImageSerializer).nullable,
        ListSerializer(VideoCreativeSerializer).nullable,
    )

    override fun serialize(encoder: Encoder, value: AppCreative) {
        encoder.encodeStructure(descriptor) {
            // A null list is skipped entirely unless the format encodes defaults, so a payload may
            // carry neither key.
            if (shouldEncodeElementDefault(descriptor, 0) || value.images != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    0,
                    ListSerializer(AppCreativeImageSerializer),
                    value.images
                )
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.videos != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    1,
                    ListSerializer(VideoCreativeSerializer),
                    value.videos
                )
            }
        }
    }

    override fun deserialize(decoder: Decoder): AppCreative {
        val apps = decoder.beginStructure(descriptor)
        var images: List<AppCreativeImage>? = null
        var videos: List<VideoCreative>? = null
        loop@ while (true) {
            // Indices come from the descriptor, and any index the descriptor does not define
            // throws UnknownFieldException.
            when (val i = apps.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> images = apps.decodeNullableSerializableElement(
                    descriptor,
                    0,
                    ListSerializer(AppCreativeImageSerializer),
                    images
                )

                1 -> videos = apps.decodeNullableSerializableElement(
                    descriptor,
                    1,
                    ListSerializer(VideoCreativeSerializer),
                    videos,
                )

                else -> throw UnknownFieldException(i)
            }
        }
        apps.endStructure(descriptor)
        // Either list may still be null here, when its key was absent or was an explicit null.
        return AppCreative(images, videos)
    }

    /**
     * Both elements are marked optional, which matches deserialize accepting a payload without
     * them.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.fentavio.appsprize.data.entity.AppCreative") {
            element("images", ListSerializer(AppCreativeImageSerializer).nullable.descriptor, isOptional = true)
            element("videos", ListSerializer(VideoCreativeSerializer).nullable.descriptor, isOptional = true)
        }
}
