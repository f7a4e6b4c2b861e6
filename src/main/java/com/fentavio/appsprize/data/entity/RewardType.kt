/*
 * Enumerates the reward value kinds, Decimal and Ceil, each with a string code, and serializes
 * them through EnumSerializer under a STRING primitive descriptor.
 */
package com.fentavio.appsprize.data.entity

import app.campaign.EnumSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

@Serializable(with = EnumSerializer::class)
enum class RewardType(val code: String) {

    Decimal("DECIMAL"),
    Ceil("CEIL");

    companion object {
        /**
         * Serializer instance built with this enum's own integer argument, distinct from the other
         * enums.
         */
        val serializer = EnumSerializer(3)
        val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("RewardType", PrimitiveKind.STRING)
    }
}
