package app.campaign

import com.fentavio.appsprize.data.entity.ActivityEventType
import com.fentavio.appsprize.data.entity.AppNotificationType
import com.fentavio.appsprize.data.entity.CampaignType
import com.fentavio.appsprize.data.entity.RewardType
import com.fentavio.appsprize.data.entity.TaskRewardType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * This class is used generically for serializing Enum types based on the provided [kind].
 * It supports serialization and deserialization for various enums such as [ActivityEventType],
 * [CampaignType], [AppNotificationType], [RewardType], and [TaskRewardType].
 *
 * @property kind Determines the type of enum to serialize or deserialize.
 */
class EnumSerializer(val kind: Int) : KSerializer<Any?> {

    /**
     * Describes the structure of the data used in serialization.
     *
     * The [SerialDescriptor] is a metadata object used by the Kotlin Serialization framework
     * to define how objects should be serialized and deserialized. The descriptor of the
     * enum type selected by the [kind] parameter is returned.
     */
    override val descriptor: SerialDescriptor
        get() = when (kind) {
            // Kind 0 means activity event, 1 campaign, 2 notification and 3 reward; any other
            // value means task reward.
            0 -> ActivityEventType.descriptor
            1 -> CampaignType.descriptor
            2 -> AppNotificationType.descriptor
            3 -> RewardType.descriptor
            else -> TaskRewardType.descriptor
        }

    /**
     * Deserializes the provided [Decoder] to extract the relevant enum value based on the specified [kind].
     *
     * This method handles the deserialization differently based on the [kind] parameter, which determines
     * the type of enum it is working with. It uses the [decoder] to parse the incoming data correctly into
     * the appropriate enum type:
     *
     * - For `kind == 0`: Deserializes to [ActivityEventType], matching an integer value to an enum,
     *   falling back to [ActivityEventType.None].
     * - For `kind == 1`: Deserializes to [CampaignType], matching a string value to the corresponding enum,
     *   falling back to [CampaignType.Play].
     * - For `kind == 2`: Deserializes to [AppNotificationType], using string values,
     *   falling back to [AppNotificationType.Default].
     * - For `kind == 3`: Deserializes to [RewardType], based on string input,
     *   falling back to [RewardType.Ceil].
     * - For any other `kind`: Attempts to deserialize [TaskRewardType] by converting a string to a valid enum.
     *
     * If the string value does not match any [TaskRewardType], it returns `null`.
     */
    override fun deserialize(decoder: Decoder): Any? {
        when (kind) {
            0 -> {
                // Activity event types are carried as integer codes. An unknown code decodes to
                // None instead of throwing.
                val code = decoder.decodeInt()
                return ActivityEventType.values().firstOrNull { it.code == code } ?: ActivityEventType.None
            }
            1 -> {
                // Matching is case-sensitive, so "play" or any unknown string decodes as Play
                // instead of failing.
                return when (decoder.decodeString()) {
                    "PLAY" -> CampaignType.Play
                    "TASK" -> CampaignType.Task
                    else -> CampaignType.Play
                }
            }
            2 -> {
                // Case-sensitive match. "second_chance" is not recognised and decodes as Default.
                return when (decoder.decodeString()) {
                    "DEFAULT" -> AppNotificationType.Default
                    "SECOND_CHANCE" -> AppNotificationType.SecondChance
                    else -> AppNotificationType.Default
                }
            }
            3 -> {
                // Unknown strings decode as Ceil, which makes RewardRounding round the value up.
                return when (decoder.decodeString()) {
                    "DECIMAL" -> RewardType.Decimal
                    "CEIL" -> RewardType.Ceil
                    else -> RewardType.Ceil
                }
            }
            else -> {
                // This is the only kind that can decode to null. Callers must handle a missing
                // task reward type.
                return when (decoder.decodeString()) {
                    "COMMON" -> TaskRewardType.Common
                    "EPIC" -> TaskRewardType.Epic
                    "LEGENDARY" -> TaskRewardType.Legendary
                    else -> null
                }
            }
        }
    }

    /**
     * Serializes the given [value] using the specified [encoder] for a particular enum type.
     *
     * This method serializes different enum types based on the [kind] parameter, determined at initialization.
     * Depending on the value of [kind], it will cast the [value] to the appropriate enum type and serialize it
     * using the provided [encoder].
     *
     * Supported types:
     * - [ActivityEventType] for `kind == 0`
     * - [CampaignType] for `kind == 1`
     * - [AppNotificationType] for `kind == 2` (allows null values)
     * - [RewardType] for `kind == 3`
     * - [TaskRewardType] for any other `kind` (allows null values)
     *
     * Null values for [AppNotificationType] and [TaskRewardType] are safely skipped during serialization.
     */
    override fun serialize(encoder: Encoder, value: Any?) {
        when (kind) {
            0 -> {
                // If the value is not the enum type that this kind selects, the cast throws
                // ClassCastException.
                value as ActivityEventType
                encoder.encodeInt(value.code)
            }
            1 -> {
                value as CampaignType
                // The string code written here must stay in step with the literals matched in
                // deserialize.
                encoder.encodeString(value.code)
            }
            2 -> {
                value as AppNotificationType?
                if(value != null) {
                    // A null value, or a null code, writes nothing. The return leaves serialize at
                    // once.
                    encoder.encodeString(value.code ?: return)
                }
            }
            3 -> {
                value as RewardType
                encoder.encodeString(value.code)
            }
            else -> {
                // Same handling as kind 2: a null value or a null code writes nothing.
                value as TaskRewardType?
                if(value != null) {
                    encoder.encodeString(value.code ?: return)
                }
            }
        }
    }

}
