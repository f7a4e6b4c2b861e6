/*
 * Converts DailySettings to and from a structure with a required integer campaign_id and an
 * optional, nullable daily_config list of DailyRewardConfig. Decoding tracks the required key in
 * the seen bit mask and fails after endStructure if that key is missing. An absent daily_config
 * leaves dailyQuests null. Encoding always writes campaign_id and writes the list only when it is
 * non-null or the format encodes defaults. The transient completedQuests field of DailySettings is
 * never read or written here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.campaign

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object CampaignDailyRewardSerializer : GeneratedSerializer<DailySettings> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fentavio.appsprize.data.entity.CampaignDailyReward", this, 2).also {
            it.addElement("campaign_id", isOptional = false)
            it.addElement("daily_config", isOptional = true)
        }

    /**
     * Built once and reused by childSerializers, deserialize and serialize, so the list's element
     * type is defined in one place.
     */
    private val dailyConfigSerializer = ListSerializer(DailyRewardConfig.serializer())

    override fun childSerializers(): Array<KSerializer<*>> {
        // The order must follow the descriptor: index 0 is the int and index 1 is the nullable
        // list.
        return arrayOf(IntSerializer, dailyConfigSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): DailySettings {
        val decodeBeginStructure = decoder.beginStructure(descriptor)
        var campaignId: Int = 0
        var dailyQuest: List<DailyRewardConfig>? = null
        var seen = 0
        var deserialization = true

        while (deserialization) {
            when (val decodeElementIndex = decodeBeginStructure.decodeElementIndex(descriptor)) {
                -1 -> deserialization = false

                0 -> {
                    campaignId = decodeBeginStructure.decodeIntElement(descriptor, 0)
                    // Any integer counts here, including 0, so the default 0 is never mistaken for
                    // the key being present.
                    seen = seen or 1
                }

                // An explicit null for daily_config decodes to null, the same as a missing key.
                1 -> dailyQuest = decodeBeginStructure.decodeNullableSerializableElement(
                    descriptor, 1, dailyConfigSerializer, dailyQuest
                )

                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }

        decodeBeginStructure.endStructure(descriptor)
        // campaign_id is required
        if ((seen and 1) != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        return DailySettings(campaignId, dailyQuest)
    }

    override fun serialize(encoder: Encoder, value: DailySettings) {
        encoder.beginStructure(descriptor).also {
            it.encodeIntElement(descriptor, 0, value.campaignId)
            // An empty list is non-null, so it is still written.
            if (it.shouldEncodeElementDefault(descriptor, 1) || value.dailyQuests != null) {
                it.encodeNullableSerializableElement(descriptor, 1, dailyConfigSerializer, value.dailyQuests)
            }
            it.endStructure(descriptor)
        }
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
