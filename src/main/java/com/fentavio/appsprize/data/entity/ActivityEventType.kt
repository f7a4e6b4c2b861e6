/*
 * Lists activity lifecycle event kinds, each with an integer code, and serializes them through
 * EnumSerializer under a primitive INT descriptor named ActivityEventType.
 */
package com.fentavio.appsprize.data.entity

import app.campaign.EnumSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

@Serializable(with = EnumSerializer::class)
enum class ActivityEventType(val code: Int) {

    None(0),
    Resumed(1),
    Paused(2);

    companion object {
        val serializer = EnumSerializer(0)
        /**
         * The descriptor is INT because this enum's code is an Int, unlike the other enums, whose
         * codes are strings.
         */
        val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("ActivityEventType", PrimitiveKind.INT)
    }
}
