/*
 * Reads and writes Promotion as a structure of four optional, nullable keys: banner, p_factor,
 * start_ts and end_ts. These map in that order to banner, multiplier, startTimestamp and
 * endTimestamp. No key is required, so there is no seen mask: deserialize starts every field at
 * null and replaces only the keys it meets, and an empty structure yields a Promotion with all
 * fields null. Serialize skips each null field unless the format encodes defaults. Indexes 0 to 3
 * tie the descriptor, childSerializers and both methods together, so reordering one means
 * reordering all.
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
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object PromotionSerializer : GeneratedSerializer<Promotion> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fentavio.appsprize.data.entity.AppPromotion", this, 4).also {
            it.addElement("banner", isOptional = true)
            // The key p_factor fills the multiplier property; there is no field with that name.
            it.addElement("p_factor", isOptional = true)
            it.addElement("start_ts", isOptional = true)
            it.addElement("end_ts", isOptional = true)
        }

    /**
     * The nullable wrappers let the descriptor report each element as nullable, and the banner
     * element uses AppPromotionBanner's own serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        AppPromotionBanner.serializer().nullable,
        FloatSerializer.nullable,
        LongSerializer.nullable,
        LongSerializer.nullable
    )


    override fun deserialize(decoder: Decoder): Promotion {
        val decodeBeginStructure = decoder.beginStructure(descriptor)
        var banner: AppPromotionBanner? = null
        var multiplier: Float? = null
        var startTimestamp: Long? = null
        var endTimestamp: Long? = null
        var deserialization = true

        while (deserialization) {
            when (val decodeElementIndex = decodeBeginStructure.decodeElementIndex(descriptor)) {
                -1 -> deserialization = false

                // The banner is decoded as a nested structure by AppPromotionBanner's serializer,
                // or is null if the input holds null.
                0 -> banner = decodeBeginStructure.decodeNullableSerializableElement(
                    descriptor,
                    0,
                    AppPromotionBanner.serializer(),
                    banner
                )

                1 -> multiplier = decodeBeginStructure.decodeNullableSerializableElement(
                    descriptor,
                    1,
                    FloatSerializer,
                    multiplier
                )

                // Timestamps pass through as raw longs, with no unit conversion and no check that
                // start comes before end.
                2 -> startTimestamp = decodeBeginStructure.decodeNullableSerializableElement(
                    descriptor,
                    2,
                    LongSerializer,
                    startTimestamp
                )

                3 -> endTimestamp = decodeBeginStructure.decodeNullableSerializableElement(
                    descriptor,
                    3,
                    LongSerializer,
                    endTimestamp
                )

                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }

        decodeBeginStructure.endStructure(descriptor)
        return Promotion(banner, multiplier, startTimestamp, endTimestamp)
    }

    override fun serialize(encoder: Encoder, value: Promotion) {
        encoder.beginStructure(descriptor).also {
            // Example: Promotion(multiplier = 1.5f) writes only p_factor when defaults are not
            // encoded.
            if (it.shouldEncodeElementDefault(descriptor, 0) || value.banner != null) {
                it.encodeNullableSerializableElement(
                    descriptor,
                    0,
                    AppPromotionBanner.serializer(),
                    value.banner
                )
            }
            if (it.shouldEncodeElementDefault(descriptor, 1) || value.multiplier != null) {
                it.encodeNullableSerializableElement(
                    descriptor,
                    1,
                    FloatSerializer,
                    value.multiplier
                )
            }
            if (it.shouldEncodeElementDefault(descriptor, 2) || value.startTimestamp != null) {
                it.encodeNullableSerializableElement(
                    descriptor,
                    2,
                    LongSerializer,
                    value.startTimestamp
                )
            }
            if (it.shouldEncodeElementDefault(descriptor, 3) || value.endTimestamp != null) {
                it.encodeNullableSerializableElement(
                    descriptor,
                    3,
                    LongSerializer,
                    value.endTimestamp
                )
            }
            // endStructure closes the object even when every element was skipped, which gives an
            // empty structure.
            it.endStructure(descriptor)
        }
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
