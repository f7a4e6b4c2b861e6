/*
 * Converts AppDailyRewardResponse to and from any kotlinx.serialization format. The structure has
 * a single optional element, campaigns, which holds a nullable list whose items go through
 * CampaignDailyRewardSerializer. deserialize pulls element indices until DECODE_DONE, keeps the
 * decoded list and a presence mask, and hands both to the constructor. serialize writes the list
 * only when it is non-null or when the encoder asks for default values.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.campaign

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object AppDailyRewardResponseSerializer : GeneratedSerializer<AppDailyRewardResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fentavio.appsprize.data.entity.AppDailyRewardResponse", this, 1).apply {
            addElement("campaigns", true)
        }

    /**
     * Must list one serializer per descriptor element, in index order; here there is only index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        ListSerializer(CampaignDailyRewardSerializer).nullable
    )

    override fun deserialize(decoder: Decoder): AppDailyRewardResponse {
        // Becomes 1 once campaigns is read, even when its value is null, and stays 0 when the key
        // is absent.
        var elementMask = 0
        var campaigns: List<CampaignDailyReward>? = null

        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val elem = decodeElementIndex(descriptor)) {
                    0 -> {
                        campaigns = decodeNullableSerializableElement(
                            descriptor,
                            0,
                            ListSerializer(CampaignDailyRewardSerializer),
                            campaigns
                        )
                        elementMask = 1
                    }

                    // Any index other than 0 or DECODE_DONE, such as UNKNOWN_NAME, aborts decoding
                    // with UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(elem)
                }
            }
        }

        return AppDailyRewardResponse(
            elementMask,
            campaigns
        )
    }

    override fun serialize(encoder: Encoder, value: AppDailyRewardResponse) {
        val campaigns = value.campaigns

        encoder.encodeStructure(descriptor) {
            // With default settings a null list is skipped, so the key disappears from the output;
            // when the encoder encodes defaults, null is written explicitly.
            if (shouldEncodeElementDefault(descriptor, 0)) {
                encodeNullableSerializableElement(
                    descriptor, 0, ListSerializer(CampaignDailyRewardSerializer), campaigns
                )
            } else {
                if (campaigns != null) {
                    encodeNullableSerializableElement(
                        descriptor, 0, ListSerializer(CampaignDailyRewardSerializer), campaigns
                    )
                }
            }
        }
    }
}
