/*
 * Converts UserProperties to and from kotlinx.serialization formats as five elements: four strings
 * for ad_id, user_id, device_id and user_segment, plus ab_set, a nullable map of string to string.
 * Every element is marked non-optional, so serialize writes all five each time with no default
 * checks, including ab_set when it is null. deserialize collects whatever elements the decoder
 * yields, records each one in a presence mask, and passes the mask and the values to the
 * constructor.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.campaign

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object UserPropertiesSerializer : GeneratedSerializer<UserProperties> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fentavio.appsprize.data.entity.UserProperties", this, 5).apply {
            // isOptional is false for every element here, unlike the optional elements in the
            // campaign serializers.
            addElement("ad_id", false)
            addElement("user_id", false)
            addElement("device_id", false)
            addElement("user_segment", false)
            addElement("ab_set", false)
        }

    /**
     * Index 4 wraps the map serializer in nullable, so ab_set may be null on both the encode and
     * decode paths.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        MapSerializer(StringSerializer, StringSerializer).nullable
    )

    override fun deserialize(decoder: Decoder): UserProperties {
        // Bits 1, 2, 4, 8 and 16 map to indices 0 to 4; an input with all five keys yields 31.
        var elementMask = 0
        var advertisingId: String? = null
        var userId: String? = null
        var deviceId: String? = null
        var userSegment: String? = null
        // Stays null both when ab_set is missing, with bit 16 clear, and when the input holds
        // null, with bit 16 set.
        var abSetRaw: Map<String, String>? = null

        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val elem = decodeElementIndex(descriptor)) {
                    0 -> {
                        advertisingId = decodeStringElement(descriptor, 0)
                        elementMask = elementMask or 1
                    }

                    1 -> {
                        userId = decodeStringElement(descriptor, 1)
                        elementMask = elementMask or 2
                    }

                    2 -> {
                        deviceId = decodeStringElement(descriptor, 2)
                        elementMask = elementMask or 4
                    }

                    3 -> {
                        userSegment = decodeStringElement(descriptor, 3)
                        elementMask = elementMask or 8
                    }

                    4 -> {
                        abSetRaw = decodeNullableSerializableElement(
                            descriptor,
                            4,
                            MapSerializer(StringSerializer, StringSerializer),
                            abSetRaw
                        )
                        elementMask = elementMask or 16
                    }

                    // Any other index, for instance UNKNOWN_NAME, throws UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(elem)
                }
            }
        }

        // The mask is passed first, followed by the values in descriptor order.
        return UserProperties(
            elementMask,
            advertisingId,
            userId,
            deviceId,
            userSegment,
            abSetRaw
        )
    }

    override fun serialize(encoder: Encoder, value: UserProperties) {
        val advertisingId = value.advertisingId
        val userId = value.userId
        val deviceId = value.deviceId
        val userSegment = value.userSegment
        val abSetRaw = value.abSetRaw

        encoder.encodeStructure(descriptor) {
            // The four strings are written unconditionally, in index order 0 to 3.
            encodeStringElement(descriptor, 0, advertisingId)
            encodeStringElement(descriptor, 1, userId)
            encodeStringElement(descriptor, 2, deviceId)
            encodeStringElement(descriptor, 3, userSegment)
            // Written even when abSetRaw is null, so JSON output always carries an ab_set key,
            // possibly with a null value.
            encodeNullableSerializableElement(
                descriptor,
                4,
                MapSerializer(StringSerializer, StringSerializer),
                abSetRaw
            )
        }
    }

}
