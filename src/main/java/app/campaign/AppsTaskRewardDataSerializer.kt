/*
 * Reads and writes AppsTaskRewardData as a pair: a list of integer campaign ids and a nullable
 * user info value. Decoding collects whichever of the two elements appear and then builds the
 * object, while encoding always emits both elements.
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

object AppsTaskRewardDataSerializer : GeneratedSerializer<AppsTaskRewardData> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fentavio.appsprize.data.entity.AppsTaskRewardData", AppsTaskRewardDataSerializer, 2).apply {
            // Neither element is flagged optional, yet the decoder only insists on campaign_ids; a
            // missing user_info simply stays null.
            addElement("campaign_ids", false)
            addElement("user_info", false)
        }

    // The user info serializer is wrapped as nullable to match the element's null case.
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ArrayListSerializer(IntSerializer), (UserInfoSerializer.nullable))

    override fun deserialize(decoder: Decoder): AppsTaskRewardData {
        val input = decoder.beginStructure(descriptor)
        var loopBool = true
        var campaignIds: List<Int>? = null
        var userInfo: UserInfo2? = null
        while (loopBool) {
            when (val i = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loopBool = false
                0 -> campaignIds = input.decodeSerializableElement(descriptor, i, ArrayListSerializer(IntSerializer), campaignIds)
                1 -> userInfo = input.decodeNullableSerializableElement(descriptor, i, UserInfoSerializer, userInfo)
                else -> throw UnknownFieldException(i)
            }
        }
        input.endStructure(descriptor)
        // The !! throws when campaign_ids never appeared, so input without it fails here.
        return AppsTaskRewardData(campaignIds!!, userInfo)
    }

    override fun serialize(encoder: Encoder, value: AppsTaskRewardData) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, ArrayListSerializer(IntSerializer), value.campaignIds)
        // user_info is written even when null, as an explicit null element rather than an omitted
        // one.
        output.encodeNullableSerializableElement(descriptor, 1, UserInfoSerializer, value.userInfo)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
