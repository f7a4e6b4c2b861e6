/*
 * Reads and writes AppCampaignsData as a five-element structure: an optional campaign list, a
 * localization URL string, a theme, settings, and a string-to-string map of ab_sets. Every element
 * is optional, so deserialize starts each one at null and accepts input that leaves any of them
 * out. Serialize skips each element whose value equals its default unless the encoder asks for
 * defaults. Settings is the only element that is not nullable. Its default is a fresh
 * AppSettings2, which is used both to fill in a missing value and to decide whether to write the
 * element.
 */
package app.campaign

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.*

object AppCampaignsDataSerializer : GeneratedSerializer<AppCampaignsData> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fentavio.appsprize.data.entity.AppCampaignsData", AppCampaignsDataSerializer, 5).apply {
            addElement("campaigns", true)
            addElement("localization_url", true)
            addElement("theme", true)
            addElement("app_settings", true)
            addElement("ab_sets", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Index 3 uses AppSettingsSerializer without nullable, matching the non-null settings
        // field; the other four elements accept an explicit null.
        return arrayOf(ArrayListSerializer(AppCampaignSerializer).nullable, StringSerializer.nullable, AppThemeSerializer.nullable, AppSettingsSerializer, (MapSerializer(StringSerializer, StringSerializer).nullable))
    }

    override fun deserialize(decoder: Decoder): AppCampaignsData {
        val input = decoder.beginStructure(descriptor)
        var loopBool = true
        var campaigns: List<AppCampaign>? = null
        var localizationUrl: String? = null
        var theme: AppTheme? = null
        var settings: AppSettings2? = null
        var abSets: Map<String, String>? = null
        while (loopBool) {
            when (val i = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loopBool = false
                0 -> campaigns = input.decodeNullableSerializableElement(descriptor, i, ArrayListSerializer(AppCampaignSerializer), campaigns)
                1 -> localizationUrl = input.decodeNullableSerializableElement(descriptor, i, StringSerializer, localizationUrl)
                2 -> theme = input.decodeNullableSerializableElement(descriptor, i, AppThemeSerializer, theme)
                3 -> settings = input.decodeSerializableElement(descriptor, i, AppSettingsSerializer, settings)
                4 -> abSets = input.decodeNullableSerializableElement(descriptor, i, MapSerializer(StringSerializer, StringSerializer), abSets)
                else -> throw UnknownFieldException(i)
            }
        }
        input.endStructure(descriptor)
        // Settings missing from the input fall back to the default instance
        return AppCampaignsData(campaigns, localizationUrl, theme, settings ?: AppSettings2(), abSets)
    }

    override fun serialize(encoder: Encoder, value: AppCampaignsData) {
        val output = encoder.beginStructure(descriptor)
        // Each element is written only when shouldEncodeElementDefault says defaults are wanted or
        // the value differs from its default. For example, with defaults off, a value whose
        // campaigns is null produces no campaigns key at all.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.campaigns != null) {
            output.encodeNullableSerializableElement(descriptor, 0, ArrayListSerializer(AppCampaignSerializer), value.campaigns)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.localizationUrl != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.localizationUrl)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.theme != null) {
            output.encodeNullableSerializableElement(descriptor, 2, AppThemeSerializer, value.theme)
        }
        // Settings is compared with a newly built AppSettings2 through !=, that is equals, so
        // settings equal to that instance are left out just like the null fields.
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.settings != AppSettings2()) {
            output.encodeSerializableElement(descriptor, 3, AppSettingsSerializer, value.settings)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.abSets != null) {
            output.encodeNullableSerializableElement(descriptor, 4, MapSerializer(StringSerializer, StringSerializer), value.abSets)
        }
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
