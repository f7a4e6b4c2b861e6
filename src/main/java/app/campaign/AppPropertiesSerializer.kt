/*
 * Converts AppProperties, a pair of required strings app_bundle_id and app_version, to and from
 * kotlinx.serialization form. deserialize collects the two strings in any order with a two-bit
 * mask and passes the mask and values to the AppProperties constructor. serialize writes both
 * strings at indices 0 and 1 on every call.
 */
package app.campaign

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object AppPropertiesSerializer : GeneratedSerializer<AppProperties> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fentavio.appsprize.data.entity.AppProperties", this, 2).apply {
            // Both flags are false, so neither element is optional.
            addElement("app_bundle_id", false)
            addElement("app_version", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer, StringSerializer)
    }

    override fun deserialize(decoder: Decoder): AppProperties {
        val desc = descriptor
        val input = decoder.beginStructure(desc)

        // Each stays null when its key is absent, and the mask tells the constructor which one is
        // missing. For example, reading only app_version gives bits = 2.
        var appBundleId: String? = null
        var appVersion: String? = null
        var reading = true
        // one bit per field index that was read; the constructor checks the required ones
        var bits = 0

        while (reading) {
            val n = input.decodeElementIndex(desc)
            when (n) {
                -1 -> reading = false
                0 -> {
                    appBundleId = input.decodeStringElement(desc, 0)
                    bits = bits or 1
                }
                1 -> {
                    appVersion = input.decodeStringElement(desc, 1)
                    bits = bits or 2
                }
                else -> throw UnknownFieldException(n)
            }
        }

        input.endStructure(desc)
        // Either value may still be null here; the mask, not the nulls, records which keys
        // arrived.
        return AppProperties(bits, appBundleId, appVersion)
    }

    override fun serialize(encoder: Encoder, value: AppProperties) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        // Index order here must match the descriptor, since element 0 is the bundle id and element
        // 1 the version.
        output.encodeStringElement(desc, 0, value.appBundleId)
        output.encodeStringElement(desc, 1, value.appVersion)
        output.endStructure(desc)
    }
}
