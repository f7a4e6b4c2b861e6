package app.campaign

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
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Object that handles serialization and deserialization of [AppsDailyRewardRequest].
 *
 * This serializer handles the serialization of two fields in the [AppsDailyRewardRequest] model:
 * 1. `campaigns`: A list of [AppDailyRewardTrack] objects, which are serialized and deserialized using the [AppDailyRewardTrack] serializer.
 * 2. `userInfo`: A nullable [UserInfo2] object, which is serialized and deserialized using the [UserInfo2] serializer.
 */
@OptIn(InternalSerializationApi::class)
object AppsDailyRewardRequestSerializer : GeneratedSerializer<AppsDailyRewardRequest> {
    /**
     * Describes the structure of the serialized [AppsDailyRewardRequest].
     *
     * This descriptor defines two required fields:
     * 1. `campaigns`, which represents a list of [AppDailyRewardTrack]s.
     * 2. `user_info`, which holds the [UserInfo2] metadata.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fentavio.appsprize.data.entity.AppsDailyRewardRequest", this, 2).apply {
            // Both keys are marked required. Even a null user_info must appear as an explicit key,
            // or decoding fails.
            addElement("campaigns", false)
            addElement("user_info", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The order matches the descriptor indices: the campaign list at 0 and the nullable
        // UserInfo2 at 1.
        return arrayOf(ListSerializer(AppDailyRewardTrack.serializer()), UserInfo2.serializer().nullable)
    }

    /**
     * Deserializes the given [decoder] into an [AppsDailyRewardRequest] instance.
     *
     * This method reads the serialized fields (`campaigns` and `user_info`) and constructs the [AppsDailyRewardRequest] using
     * the deserialized data. Both fields must be present.
     *
     * @param decoder The [Decoder] used to decode the data into an [AppsDailyRewardRequest].
     * @return An instance of [AppsDailyRewardRequest] populated with the decoded values.
     */
    override fun deserialize(decoder: Decoder): AppsDailyRewardRequest {
        // Bit 1 marks campaigns and bit 2 marks user_info. If only campaigns was read, seen is 1,
        // and 1 and 3 gives 1, not 3, so decoding throws.
        var seen = 0
        var campaigns: List<AppDailyRewardTrack>? = null
        var userInfo: UserInfo2? = null
        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        campaigns = decodeSerializableElement(
                            descriptor, 0, ListSerializer(AppDailyRewardTrack.serializer()), campaigns
                        )
                        seen = seen or 1
                    }
                    1 -> {
                        // An explicit null still sets bit 2, so a present null user_info passes
                        // the presence check.
                        userInfo = decodeNullableSerializableElement(descriptor, 1, UserInfo2.serializer(), userInfo)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Both fields are required
        if ((seen and 3) != 3) {
            // Reports which required keys are absent by comparing the seen mask against the
            // required mask 3.
            throwMissingFieldException(seen, 3, descriptor)
        }
        // The !! cannot fail here, because bit 1 is set only after a non-null list has been
        // decoded.
        return AppsDailyRewardRequest(campaigns = campaigns!!, userInfo = userInfo)
    }

    /**
     * Serializes the given [AppsDailyRewardRequest] [value] into the provided [encoder].
     *
     * This method writes the `campaigns` list and the nullable `userInfo` object into the
     * encoder. Both fields are always written; the `campaigns` list is encoded as a list of
     * [AppDailyRewardTrack] objects.
     *
     * @param encoder The [Encoder] used to serialize the [AppsDailyRewardRequest] object.
     * @param value The [AppsDailyRewardRequest] instance to be serialized.
     */
    override fun serialize(encoder: Encoder, value: AppsDailyRewardRequest) {
        encoder.encodeStructure(descriptor) {
            // userInfo is written even when null. This keeps the key present for the
            // required-field check on decode.
            encodeSerializableElement(
                descriptor, 0, ListSerializer(AppDailyRewardTrack.serializer()), value.campaigns
            )
            encodeNullableSerializableElement(
                descriptor, 1, UserInfo2.serializer(), value.userInfo
            )
        }
    }
}
