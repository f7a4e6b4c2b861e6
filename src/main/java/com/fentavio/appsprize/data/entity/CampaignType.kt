/*
 * Defines the two campaign kinds, Play and Task, each carrying an upper-case string code,
 * serialized through EnumSerializer and described as a STRING primitive.
 */
package com.fentavio.appsprize.data.entity

import app.campaign.EnumSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

@Serializable(with = EnumSerializer::class)
enum class CampaignType(val code: String) {

    Play("PLAY"),
    Task("TASK");

    companion object {
        /**
         * Each enum here builds its own EnumSerializer with a different integer argument.
         */
        val serializer = EnumSerializer(1)
        val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("CampaignType", PrimitiveKind.STRING)
    }
}
