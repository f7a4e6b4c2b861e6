/*
 * Maps AppOptions to a two-element structure, app_settings and offerwall_settings, and delegates
 * each element to its own nullable serializer. deserialize collects elements in decoder order and
 * tracks them in a bitmask. It throws unless both elements were read. serialize always writes both
 * elements, nulls included.
 */
package app.campaign

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object AppOptionsSerializer : GeneratedSerializer<AppOptions> {
    /**
     * Indexes 0 and 1 must line up with childSerializers, the when branches and the encode calls.
     * The false flags make both keys mandatory.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fentavio.appsprize.data.entity.AppOptions", this, 2).apply {
            addElement("app_settings", false)
            addElement("offerwall_settings", false)
        }

    /**
     * .nullable wraps each nested serializer so a null is encoded and decoded as null rather than
     * passed to the nested serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            AppSettingsSerializer.nullable,
            AppOfferwallSettingsSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): AppOptions {
        val decode = decoder.beginStructure(descriptor)
        var seen = 0
        var appSettings: AppSettings2? = null
        var offerwallSettings: AppOfferwallSettings? = null

        var loop = true
        while (loop) {
            when (val i = decode.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    // A null read for this key still sets bit 0x1, so an explicit null satisfies
                    // the presence check below.
                    appSettings = decode.decodeNullableSerializableElement(descriptor, 0, AppSettingsSerializer, appSettings)
                    seen = seen or 0x1
                }
                1 -> {
                    offerwallSettings = decode.decodeNullableSerializableElement(descriptor, 1, AppOfferwallSettingsSerializer, offerwallSettings)
                    seen = seen or 0x2
                }
                else -> throw UnknownFieldException(i)
            }
        }
        decode.endStructure(descriptor)

        // Both elements are required, even though their values may be null.
        if ((seen and 0x3) != 0x3) {
            // Example: input holding only offerwall_settings gives seen = 0x2. That fails the 0x3
            // mask, and app_settings is reported missing.
            throwMissingFieldException(seen, 0x3, descriptor)
        }

        return AppOptions(appSettings = appSettings, offerwallSettings = offerwallSettings)
    }

    override fun serialize(encoder: Encoder, value: AppOptions) {
        val encode = encoder.beginStructure(descriptor)
        encode.encodeNullableSerializableElement(descriptor, 0, AppSettingsSerializer, value.appSettings)
        // Both elements are written even when null, so the output always carries both keys that
        // deserialize demands.
        encode.encodeNullableSerializableElement(descriptor, 1, AppOfferwallSettingsSerializer, value.offerwallSettings)
        encode.endStructure(descriptor)
    }
}
