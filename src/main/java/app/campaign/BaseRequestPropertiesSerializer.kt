/*
 * Converts BaseRequestProperties to and from an eight-element structure. Its first five elements
 * are nested objects, each handled by its own serializer, followed by sdk_version, platform and
 * r_ts. deserialize reads elements in decoder order into nullable locals and sets one bit per
 * element. It throws unless all eight bits are present, and only then unwraps the locals with !!.
 * serialize writes every element in index order and skips none.
 */
package app.campaign

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object BaseRequestPropertiesSerializer : GeneratedSerializer<BaseRequestProperties> {
    /**
     * These serial names are the keys seen in encoded output; for example, requestTimestamp
     * travels as r_ts. Each false flag makes its element mandatory.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fentavio.appsprize.data.entity.BaseRequestProperties", this, 8).apply {
            addElement("user", false)
            addElement("device", false)
            addElement("app", false)
            addElement("app_user", false)
            addElement("options", false)
            addElement("sdk_version", false)
            addElement("platform", false)
            addElement("r_ts", false)
        }

    /**
     * Entry order must match element indexes 0..7. None of these serializers is wrapped in
     * nullable, so no element here accepts a null value.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            UserPropertiesSerializer,
            DevicePropertiesSerializer,
            AppPropertiesSerializer,
            AppUserPropertiesSerializer,
            AppOptionsSerializer,
            String.serializer(),
            String.serializer(),
            Long.serializer(),
        )
    }

    override fun deserialize(decoder: Decoder): BaseRequestProperties {
        val decode = decoder.beginStructure(descriptor)
        // Masks run from 0x1 for element 0 up to 0x80 for element 7, so 0xff means all eight
        // elements were read.
        var seen = 0
        var userProperties: UserProperties? = null
        var deviceProperties: DeviceProperties? = null
        var appProperties: AppProperties? = null
        var appUserProperties: AppUserProperties? = null
        var options: AppOptions? = null
        var sdkVersion: String? = null
        var platform: String? = null
        // This primitive local starts at 0. Only the bit check tells a missing r_ts apart from a
        // real zero timestamp.
        var requestTimestamp = 0L

        var loop = true
        while (loop) {
            when (val i = decode.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    // The value read so far is passed as previousValue, so a repeated key goes
                    // through the decoder's handling for that element.
                    userProperties = decode.decodeSerializableElement(descriptor, 0, UserPropertiesSerializer, userProperties)
                    seen = seen or 0x1
                }
                1 -> {
                    deviceProperties = decode.decodeSerializableElement(descriptor, 1, DevicePropertiesSerializer, deviceProperties)
                    seen = seen or 0x2
                }
                2 -> {
                    appProperties = decode.decodeSerializableElement(descriptor, 2, AppPropertiesSerializer, appProperties)
                    seen = seen or 0x4
                }
                3 -> {
                    appUserProperties = decode.decodeSerializableElement(descriptor, 3, AppUserPropertiesSerializer, appUserProperties)
                    seen = seen or 0x8
                }
                4 -> {
                    options = decode.decodeSerializableElement(descriptor, 4, AppOptionsSerializer, options)
                    seen = seen or 0x10
                }
                5 -> {
                    sdkVersion = decode.decodeStringElement(descriptor, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    platform = decode.decodeStringElement(descriptor, 6)
                    seen = seen or 0x40
                }
                7 -> {
                    requestTimestamp = decode.decodeLongElement(descriptor, 7)
                    seen = seen or 0x80
                }
                else -> throw UnknownFieldException(i)
            }
        }
        decode.endStructure(descriptor)

        // All elements are required.
        if ((seen and 0xff) != 0xff) {
            // Example: seen = 0xbf lacks bit 0x40, so platform is reported missing.
            throwMissingFieldException(seen, 0xff, descriptor)
        }

        // The !! unwraps cannot throw at this point. Each reference local is assigned a non-null
        // value whenever its bit is set, and the check above requires every bit.
        return BaseRequestProperties(
            userProperties = userProperties!!,
            deviceProperties = deviceProperties!!,
            appProperties = appProperties!!,
            appUserProperties = appUserProperties!!,
            options = options!!,
            sdkVersion = sdkVersion!!,
            platform = platform!!,
            requestTimestamp = requestTimestamp,
        )
    }

    /**
     * Every element is written, since none is optional. Each index used here must match the decode
     * branch that reads it back.
     */
    override fun serialize(encoder: Encoder, value: BaseRequestProperties) {
        val encode = encoder.beginStructure(descriptor)
        encode.encodeSerializableElement(descriptor, 0, UserPropertiesSerializer, value.userProperties)
        encode.encodeSerializableElement(descriptor, 1, DevicePropertiesSerializer, value.deviceProperties)
        encode.encodeSerializableElement(descriptor, 2, AppPropertiesSerializer, value.appProperties)
        encode.encodeSerializableElement(descriptor, 3, AppUserPropertiesSerializer, value.appUserProperties)
        encode.encodeSerializableElement(descriptor, 4, AppOptionsSerializer, value.options)
        encode.encodeStringElement(descriptor, 5, value.sdkVersion)
        encode.encodeStringElement(descriptor, 6, value.platform)
        encode.encodeLongElement(descriptor, 7, value.requestTimestamp)
        encode.endStructure(descriptor)
    }
}
