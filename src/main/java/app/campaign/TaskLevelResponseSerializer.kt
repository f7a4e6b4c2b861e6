/*
 * Converts TaskLevelResponse, whose single optional campaign_levels element holds a nullable list,
 * to and from kotlinx.serialization form. deserialize reads index 0 if present, sets bit 1, and
 * passes the mask and list to the TaskLevelResponse constructor. serialize reads
 * value.campaignEvents and writes it only when it is non-null or output.p(desc) is true.
 */
package app.campaign

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import zs.e_2

internal object TaskLevelResponseSerializer : GeneratedSerializer<TaskLevelResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fentavio.appsprize.data.entity.TaskLevelResponse", this, 1).apply {
            // The optional flag is true, so the key may be absent, and serialize leaves it out for
            // a null list.
            addElement("campaign_levels", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            e_2(CampaignTaskEventsSerializer, 0).nullable
        )
    }

    override fun deserialize(decoder: Decoder): TaskLevelResponse {
        val desc = descriptor
        val input = decoder.beginStructure(desc)

        // Null both when the key is missing (bits = 0) and when it holds an explicit null (bits =
        // 1).
        var campaignLevels: List<CampaignTaskEvents>? = null
        var reading = true
        // one bit per field index that was read
        var bits = 0

        while (reading) {
            val n = input.decodeElementIndex(desc)
            when (n) {
                -1 -> reading = false
                0 -> {
                    // The nullable decode sets bit 1 whether the element holds a list or an
                    // explicit null.
                    campaignLevels = input.decodeNullableSerializableElement(desc, 0, e_2(CampaignTaskEventsSerializer, 0), campaignLevels)
                    bits = bits or 1
                }
                else -> throw UnknownFieldException(n)
            }
        }

        input.endStructure(desc)
        return TaskLevelResponse(bits, campaignLevels)
    }

    override fun serialize(encoder: Encoder, value: TaskLevelResponse) {
        val campaignEvents = value.campaignEvents
        val desc = descriptor
        val output = encoder.beginStructure(desc)

        // When output.p(desc) is false, a null list produces an empty structure, which deserialize
        // reads back as bits = 0.
        if (output.p(desc) || campaignEvents != null) {
            output.encodeNullableSerializableElement(
                descriptor = desc,
                index = 0,
                serializer = e_2(CampaignTaskEventsSerializer, 0),
                value = campaignEvents
            )
        }

        output.endStructure(desc)
    }
}
