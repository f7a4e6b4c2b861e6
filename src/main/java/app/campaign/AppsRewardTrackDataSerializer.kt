/*
 * Converts AppsRewardTrackData, holding a rewards list and a nullable user_info, to and from
 * kotlinx.serialization form. The rewards element is handled by e_2(TimeRewardItemSerializer, 0)
 * and user_info by the nullable form of UserInfoSerializer. The same e_2 call is repeated at each
 * use in childSerializers, deserialize and serialize. deserialize gathers elements in any order
 * with a two-bit mask passed to the constructor, and serialize writes both elements on every call,
 * including a null user_info.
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

internal object AppsRewardTrackDataSerializer: GeneratedSerializer<AppsRewardTrackData> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fentavio.appsprize.data.entity.AppsRewardTrackData", this, 2).apply {
            // Both elements are flagged non-optional even though user_info accepts null, so a
            // missing key and an explicit null are different inputs.
            addElement("rewards", false)
            addElement("user_info", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            e_2(TimeRewardItemSerializer, 0),
            UserInfoSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): AppsRewardTrackData {
        val desc = descriptor
        val input = decoder.beginStructure(desc)

        // Stays null if rewards never arrives, and the mask then lacks bit 1.
        var timeRewardItems: List<TimeRewardItem>? = null
        var userInfo: UserInfo2? = null
        var reading = true
        // one bit per field index that was read; the constructor checks the required ones
        var bits = 0

        while (reading) {
            val n = input.decodeElementIndex(desc)
            when (n) {
                -1 -> reading = false
                0 -> {
                    timeRewardItems = input.decodeSerializableElement(desc, 0, e_2(TimeRewardItemSerializer, 0), timeRewardItems)
                    bits = bits or 1
                }
                1 -> {
                    // An explicit null sets bit 2 while leaving userInfo null, so the constructor
                    // can tell it apart from a missing user_info, where bits lacks 2.
                    userInfo = input.decodeNullableSerializableElement(desc, 1, UserInfoSerializer, userInfo)
                    bits = bits or 2
                }
                else -> throw UnknownFieldException(n)
            }
        }

        input.endStructure(desc)
        return AppsRewardTrackData(
            bits,
            timeRewardItems,
            userInfo
        )
    }

    override fun serialize(encoder: Encoder, value: AppsRewardTrackData) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)

        // Writes the list and then user_info in index order, with no condition on either.
        output.encodeSerializableElement(desc, 0, e_2(TimeRewardItemSerializer, 0), value.timeRewardItems)
        output.encodeNullableSerializableElement(desc, 1, UserInfoSerializer, value.userInfo)
        output.endStructure(desc)
    }
}
