/*
 * Converts TimeRewardItem to and from an eight-element structure. The first five elements are
 * mandatory and map to constructor parameters; daily_time, completed_levels and total_rewards are
 * optional. deserialize tracks read elements in a bitmask but requires only the low five bits,
 * then copies the last two values onto body properties after construction. serialize always writes
 * the first five elements. It writes each optional one only when the format asks for defaults or
 * the value differs from its default.
 */
package app.campaign

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object TimeRewardItemSerializer : GeneratedSerializer<TimeRewardItem> {
    /**
     * The true flag on indexes 5..7 marks those elements optional. That lets the decoder accept
     * input that omits them and lets the encoder skip them.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fentavio.appsprize.data.entity.TimeRewardItem", this, 8).apply {
            addElement("campaign_id", false)
            addElement("package_name", false)
            addElement("start_time_ts", false)
            addElement("total_time", false)
            addElement("reward_time", false)
            addElement("daily_time", true)
            addElement("completed_levels", true)
            addElement("total_rewards", true)
        }

    /**
     * completed_levels is a list whose items go through TimeConfigSerializer. Entry order follows
     * the element indexes.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Int.serializer(),
            String.serializer(),
            Long.serializer(),
            Long.serializer(),
            Long.serializer(),
            Long.serializer(),
            ListSerializer(TimeConfigSerializer),
            Float.serializer(),
        )
    }

    override fun deserialize(decoder: Decoder): TimeRewardItem {
        val decode = decoder.beginStructure(descriptor)
        var seen = 0
        var campaignId = 0
        var packageName: String? = null
        var startTime = 0L
        var totalTime = 0L
        var rewardTime = 0L
        // Locals for optional elements start at their defaults. An omitted daily_time or
        // total_rewards therefore stays 0, and an omitted completed_levels stays null.
        var dailyTime = 0L
        var completedLevels: List<TimeConfig>? = null
        var totalRewards = 0f

        var loop = true
        while (loop) {
            when (val i = decode.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    campaignId = decode.decodeIntElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    packageName = decode.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    startTime = decode.decodeLongElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    totalTime = decode.decodeLongElement(descriptor, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    rewardTime = decode.decodeLongElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    dailyTime = decode.decodeLongElement(descriptor, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    completedLevels = decode.decodeSerializableElement(descriptor, 6, ListSerializer(TimeConfigSerializer), completedLevels)
                    seen = seen or 0x40
                }
                7 -> {
                    totalRewards = decode.decodeFloatElement(descriptor, 7)
                    seen = seen or 0x80
                }
                else -> throw UnknownFieldException(i)
            }
        }
        decode.endStructure(descriptor)

        // The first five elements have no default and must all be present.
        if ((seen and 0x1f) != 0x1f) {
            // Example: seen = 0x3d has bits 0x1, 0x4, 0x8, 0x10 and 0x20 but not 0x2. seen and
            // 0x1f is 0x1d, so package_name is reported missing. Bits 0x20 through 0x80 never
            // affect this test.
            throwMissingFieldException(seen, 0x1f, descriptor)
        }

        // packageName!! cannot throw here, because bit 0x2 is only set alongside its assignment.
        // completedLevels and totalRewards are not constructor parameters, so apply sets them and
        // turns a missing list into an empty one.
        return TimeRewardItem(
            campaignId = campaignId,
            packageName = packageName!!,
            startTime = startTime,
            totalTime = totalTime,
            rewardTime = rewardTime,
            dailyTime = dailyTime,
        ).apply {
            this.completedLevels = completedLevels ?: listOf()
            this.totalRewards = totalRewards
        }
    }

    override fun serialize(encoder: Encoder, value: TimeRewardItem) {
        val encode = encoder.beginStructure(descriptor)
        encode.encodeIntElement(descriptor, 0, value.campaignId)
        encode.encodeStringElement(descriptor, 1, value.packageName)
        encode.encodeLongElement(descriptor, 2, value.startTime)
        encode.encodeLongElement(descriptor, 3, value.totalTime)
        encode.encodeLongElement(descriptor, 4, value.rewardTime)
        // The element is skipped only when the format does not encode defaults and the value
        // equals the default. For example, dailyTime = 0 is then omitted and decodes back as 0.
        if (encode.shouldEncodeElementDefault(descriptor, 5) || value.dailyTime != 0L) {
            encode.encodeLongElement(descriptor, 5, value.dailyTime)
        }
        // Lists are compared by equality, so any empty list counts as the default and is omitted.
        if (encode.shouldEncodeElementDefault(descriptor, 6) || value.completedLevels != listOf<TimeConfig>()) {
            encode.encodeSerializableElement(descriptor, 6, ListSerializer(TimeConfigSerializer), value.completedLevels)
        }
        // compareTo treats -0f as different from 0f and NaN as nonzero, so both are written rather
        // than skipped.
        if (encode.shouldEncodeElementDefault(descriptor, 7) || value.totalRewards.compareTo(0f) != 0) {
            encode.encodeFloatElement(descriptor,7, value.totalRewards)
        }
        encode.endStructure(descriptor)
    }
}
