/*
 * Reads and writes AppDailyRewardTrack as a structure with a required integer campaign_id and an
 * optional, nullable long daily_time. Deserialize records the required key in the bit mask seen.
 * After endStructure it throws a missing-field error if campaign_id never appeared, and daily_time
 * stays null when it is absent. Serialize always writes campaign_id and writes daily_time only
 * when it is non-null or the format encodes defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.campaign

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object AppDailyRewardTrackSerializer : GeneratedSerializer<AppDailyRewardTrack> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fentavio.appsprize.data.entity.AppDailyRewardTrack", this, 2).also {
            // isOptional = false makes campaign_id required, and it owns bit 1 of the seen mask in
            // deserialize.
            it.addElement("campaign_id", isOptional = false)
            it.addElement("daily_time", isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(IntSerializer, LongSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): AppDailyRewardTrack {
        val decodeBeginStructure = decoder.beginStructure(descriptor)
        // This is only a placeholder; the seen check guarantees it was overwritten before it is
        // used.
        var campaignId: Int = 0
        var dailyTimestamp: Long? = null
        var seen = 0
        var deserialization = true

        while (deserialization) {
            when (val decodeElementIndex = decodeBeginStructure.decodeElementIndex(descriptor)) {
                -1 -> deserialization = false

                0 -> {
                    campaignId = decodeBeginStructure.decodeIntElement(descriptor, 0)
                    // Bit 1 marks campaign_id as read, so a real value of 0 still counts as
                    // present.
                    seen = seen or 1
                }

                1 -> dailyTimestamp = decodeBeginStructure.decodeNullableSerializableElement(
                    descriptor, 1, LongSerializer, dailyTimestamp
                )

                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }

        decodeBeginStructure.endStructure(descriptor)
        // campaign_id is required
        if ((seen and 1) != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        return AppDailyRewardTrack(campaignId, dailyTimestamp)
    }

    override fun serialize(encoder: Encoder, value: AppDailyRewardTrack) {
        encoder.beginStructure(descriptor).also {
            // Because campaign_id is required, it is written unconditionally, with no default
            // check.
            it.encodeIntElement(descriptor, 0, value.campaignId)
            if (it.shouldEncodeElementDefault(descriptor, 1) || value.dailyTime != null) {
                it.encodeNullableSerializableElement(descriptor, 1, LongSerializer, value.dailyTime)
            }
            it.endStructure(descriptor)
        }
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
