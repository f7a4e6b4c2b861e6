/*
 * A custom kotlinx serializer for UserInfo with three optional nullable elements: factor,
 * promotion and rewardMultiplier, the last stored in the roundedFactor property. Encoding omits a
 * null factor or promotion. It writes rewardMultiplier only when defaults are encoded or when the
 * value differs from the factor rounded to one decimal place. Decoding collects elements in any
 * order. It calls the three-argument constructor only when rewardMultiplier was present, and
 * otherwise calls the two-argument one.
 */
package app.campaign

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlin.math.ceil
import kotlin.math.floor

@OptIn(InternalSerializationApi::class)
internal object UserInfoSerializer : GeneratedSerializer<UserInfo> {
    /**
     * The element order sets indices 0 to 2, used by serialize, deserialize and childSerializers;
     * the key rewardMultiplier carries the roundedFactor property.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.fentavio.appsprize.data.entity.UserInfo") {
            element("factor", Float.serializer().nullable.descriptor, isOptional = true)
            element("promotion", PromotionSerializer.nullable.descriptor, isOptional = true)
            element("rewardMultiplier", Float.serializer().nullable.descriptor, isOptional = true)
        }

    override fun serialize(
        encoder: Encoder,
        value: UserInfo
    ) {
        val descriptor: SerialDescriptor =
            descriptor
        val output = encoder.beginStructure(descriptor)
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.factor != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                0,
                Float.serializer(),
                value.factor
            )
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.promotion != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                1,
                PromotionSerializer,
                value.promotion
            )
        }
        // When defaults are encoded, the multiplier is always written, even if null.
        if (output.shouldEncodeElementDefault(descriptor, 2)) {
            output.encodeNullableSerializableElement(
                descriptor, 2, Float.serializer(),
                value.roundedFactor
            )
        } else {
            // The multiplier is only written when it differs from the value derived from the factor
            val factor = value.factor
            // Rounds away from 1 at one decimal: factors below 1 round down, others round up, so
            // 0.97 gives 0.9 and 1.23 gives 1.3; a null factor gives null.
            val roundedFactor = factor?.let {
                val scale = 10f
                if (it < 1) {
                    floor(it * scale) / scale
                } else {
                    ceil(it * scale) / scale
                }
            }
            // A multiplier equal to the rounded factor, or both null, is skipped; for example,
            // factor 1.23 with multiplier 1.3 writes no rewardMultiplier key, while multiplier 2.0
            // is written.
            if (roundedFactor != value.roundedFactor) {
                output.encodeNullableSerializableElement(
                    descriptor, 2, Float.serializer(),
                    value.roundedFactor
                )
            }
        }
        output.endStructure(descriptor)
    }
    override fun deserialize(decoder: Decoder): UserInfo {
        val descriptor2 =
            descriptor
        val input = decoder.beginStructure(descriptor2)
        var luckyFactor: Float? = null
        var promotion2: Promotion? = null
        var roundedFactor: Float? = null
        // Presence is tracked separately because a decoded null and a missing key both leave
        // roundedFactor null, yet they lead to different constructors.
        var roundedFactorRead = false
        var code = true
        var someValue: Float? = null
        var someValue2: Promotion? = null
        var someValue3: Float? = null
        while (code) {
            when (val index = input.decodeElementIndex(descriptor2)) {
                CompositeDecoder.DECODE_DONE -> code = false
                0 -> {
                    someValue = input.decodeNullableSerializableElement(
                        descriptor2,
                        0,
                        Float.serializer(), someValue
                    )
                    luckyFactor = someValue
                }

                1 -> {
                    someValue2 = input.decodeNullableSerializableElement(
                        descriptor2,
                        1,
                        PromotionSerializer,
                        someValue2
                    )
                    promotion2 = someValue2
                }

                2 -> {
                    someValue3 = input.decodeNullableSerializableElement(
                        descriptor2,
                        2,
                        Float.serializer(), someValue3
                    )
                    roundedFactor = someValue3
                    roundedFactorRead = true
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor2)
        // A missing multiplier keeps the default derived from the factor
        return if (roundedFactorRead) {
            // An explicit null rewardMultiplier still takes this branch and passes null.
            UserInfo(
                luckyFactor,
                promotion2,
                roundedFactor,
            )
        } else {
            UserInfo(
                luckyFactor,
                promotion2
            )
        }
    }

    /**
     * Nullable element serializers in descriptor order, matching the three optional elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Float.serializer().nullable,
            PromotionSerializer.nullable,
            Float.serializer().nullable
        )
    }
}
