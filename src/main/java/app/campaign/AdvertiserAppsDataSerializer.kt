/*
 * Converts AdvertiserAppsData to and from any kotlinx.serialization format as a structure of two
 * lists. The first list holds installed app id strings and the second holds advertiser app
 * entries, each handled by an ArrayListSerializer around its element serializer. The descriptor
 * fixes the element names and indices, and deserialize and serialize both address elements by
 * those indices. The order in addElement, childSerializers and the when branches must therefore
 * stay the same.
 */
package app.campaign

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.*

object AdvertiserAppsDataSerializer : GeneratedSerializer<AdvertiserAppsData> {
    // Both elements are registered as required (false), so neither one has a default to fall back
    // on.
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fentavio.appsprize.data.entity.AdvertiserAppsData", AdvertiserAppsDataSerializer, 2).apply {
            addElement("install_app_ids", false)
            addElement("advertiser_apps", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ArrayListSerializer(StringSerializer), ArrayListSerializer(AdvertiserAppSerializer))

    override fun deserialize(decoder: Decoder): AdvertiserAppsData {
        val input = decoder.beginStructure(descriptor)
        var loopBool = true
        var installAppIds: List<String>? = null
        var advertiserApps: List<AdvertiserApp>? = null
        while (loopBool) {
            when (val i = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loopBool = false
                0 -> installAppIds = input.decodeSerializableElement(descriptor, i, ArrayListSerializer(StringSerializer), installAppIds)
                1 -> advertiserApps = input.decodeSerializableElement(descriptor, i, ArrayListSerializer(AdvertiserAppSerializer), advertiserApps)
                else -> throw UnknownFieldException(i)
            }
        }
        input.endStructure(descriptor)
        // If either element was absent from the input, its variable is still null and the !!
        // throws, so input missing one of the two keys fails here.
        return AdvertiserAppsData(installAppIds!!, advertiserApps!!)
    }

    override fun serialize(encoder: Encoder, value: AdvertiserAppsData) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, ArrayListSerializer(StringSerializer), value.installAppIds)
        // Both lists are always written, even when they are empty.
        output.encodeSerializableElement(descriptor, 1, ArrayListSerializer(AdvertiserAppSerializer), value.advertiserApps)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
