/*
 * Maps AppTheme to a structure of thirteen optional, nullable strings: eleven colour values
 * followed by a banner image URL and a currency image URL. Both directions work by index.
 * Deserialize fills a 13-slot array by element index and passes it positionally to the
 * constructor. Serialize gathers the properties into an array in the same order and loops over it.
 * The descriptor order, the constructor argument order and the property order in serialize must
 * all line up, or values land in the wrong field.
 */
package app.campaign

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.*

object AppThemeSerializer : GeneratedSerializer<AppTheme> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fentavio.appsprize.data.entity.AppTheme", AppThemeSerializer, 13).apply {
            addElement("primary_color", true)
            addElement("secondary_color", true)
            addElement("highlight_color", true)
            addElement("offer_card_color", true)
            addElement("promotion_highlight_color", true)
            addElement("daily_highlight_color", true)
            addElement("cashback_highlight_color", true)
            addElement("second_chance_highlight_color", true)
            addElement("common_task_highlight_color", true)
            addElement("epic_task_highlight_color", true)
            addElement("legendary_task_highlight_color", true)
            addElement("banner_image_url", true)
            addElement("currency_image_url", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)

    override fun deserialize(decoder: Decoder): AppTheme {
        val input = decoder.beginStructure(descriptor)
        var loopBool = true
        // Slots for elements absent from the input stay null, which serialize also treats as each
        // element's default.
        val values = arrayOfNulls<String>(13)
        while (loopBool) {
            when (val i = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loopBool = false
                in 0..12 -> values[i] = input.decodeNullableSerializableElement(descriptor, i, StringSerializer, values[i])
                else -> throw UnknownFieldException(i)
            }
        }
        input.endStructure(descriptor)
        // Index 12, named currency_image_url in the descriptor, becomes the constructor's last
        // argument.
        return AppTheme(values[0], values[1], values[2], values[3], values[4], values[5], values[6], values[7], values[8], values[9], values[10], values[11], values[12])
    }

    override fun serialize(encoder: Encoder, value: AppTheme) {
        val output = encoder.beginStructure(descriptor)
        // The last entry reads currencyIconUrl, the property behind the currency_image_url
        // element, so it keeps index 12.
        val arr = arrayOf<String?>(value.primaryColor, value.secondaryColor, value.highlightColor, value.offerCardColor, value.promotionHighlightColor, value.dailyHighlightColor, value.cashbackHighlightColor, value.secondChanceHighlightColor, value.commonTaskHighlightColor, value.epicTaskHighlightColor, value.legendaryTaskHighlightColor, value.bannerImageUrl, value.currencyIconUrl)
        for (i in arr.indices) {
            // A null entry is skipped unless the encoder wants defaults; any non-null value is
            // always written.
            if (output.shouldEncodeElementDefault(descriptor, i) || arr[i] != null) {
                output.encodeNullableSerializableElement(descriptor, i, StringSerializer, arr[i])
            }
        }
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
