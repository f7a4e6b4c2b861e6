/*
 * Converts an AdvertiserApp to and from a three-element structure (app_id, start_ts, reward) for
 * kotlinx.serialization. deserialize takes elements in whatever order the decoder yields them,
 * records each index it saw in a bit mask, and hands the mask and values to the AdvertiserApp
 * constructor. serialize writes all three elements in index order. Element order must stay aligned
 * across descriptor, childSerializers and both methods, because index 2 is the reward and is
 * delegated to AdvertiserRewardSerializer.
 */
package app.campaign

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object AdvertiserAppSerializer : GeneratedSerializer<AdvertiserApp> {
    /**
     * Element indices follow the addElement order: 0 is app_id, 1 is start_ts and 2 is reward. The
     * false flag marks none of them as optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fentavio.appsprize.data.entity.AdvertiserApp", this, 3).apply {
            addElement("app_id", false)
            addElement("start_ts", false)
            addElement("reward", false)
        }

    /**
     * Gives one serializer per element, in the same index order as the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            LongSerializer,
            AdvertiserRewardSerializer
        )
    }

    override fun deserialize(decoder: Decoder): AdvertiserApp {
        val desc = descriptor
        val input = decoder.beginStructure(desc)

        var appId: String? = null
        // Stays 0 when start_ts is absent, and the mask then lacks bit 2. For example, app_id and
        // reward alone give bits = 1 or 4 = 5.
        var startTimestamp = 0L
        var reward: AdvertiserReward? = null

        var reading = true
        // one bit per field index that was read; the constructor checks the required ones
        var bits = 0
        while (reading) {
            val n = input.decodeElementIndex(desc)
            when (n) {
                -1 -> reading = false
                0 -> {
                    appId = input.decodeStringElement(desc, 0)
                    bits = bits or 1
                }
                1 -> {
                    startTimestamp = input.decodeLongElement(desc, 1)
                    bits = bits or 2
                }
                2 -> {
                    reward = input.decodeSerializableElement(desc, 2, AdvertiserRewardSerializer, reward)
                    bits = bits or 4
                }
                else -> throw UnknownFieldException(n)
            }
        }

        input.endStructure(desc)

        return AdvertiserApp(
            bits,
            appId = appId,
            startTimestamp = startTimestamp,
            reward = reward,
        )
    }

    override fun serialize(encoder: Encoder, value: AdvertiserApp) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)

        output.encodeStringElement(desc, 0, value.appId)
        output.encodeLongElement(desc, 1, value.startTimestamp)
        output.encodeSerializableElement(desc, 2, AdvertiserRewardSerializer, value.reward)

        output.endStructure(desc)
    }
}
