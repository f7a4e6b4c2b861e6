/*
 * Defines the task reward tiers with string codes, serialized through EnumSerializer, and exposes
 * the tier order used when grouping tasks.
 */
package com.fentavio.appsprize.data.entity

import app.campaign.EnumSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

@Serializable(with = EnumSerializer::class)
enum class TaskRewardType(val code: String) {

    Common("COMMON"),
    Epic("EPIC"),
    Legendary("LEGENDARY");

    companion object {
        val serializer = EnumSerializer(4)

        /**
         * The order here sets the group order in RewardTiersProvider; the trailing null collects
         * tasks with no tier, so four groups always result.
         */
        val rewardTypes: List<TaskRewardType?> = listOf(Common, Epic, Legendary, null)

        val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("TaskRewardType", PrimitiveKind.STRING)
    }
}
