/*
 * Lists notification kinds, each tied to a string code, and routes serialization through
 * EnumSerializer with a primitive STRING descriptor named AppNotificationType.
 */
package com.fentavio.appsprize.data.entity

import app.campaign.EnumSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

@Serializable(with = EnumSerializer::class)
enum class AppNotificationType(val code: String) {

    /**
     * Codes differ from the Kotlin names in case and separators, as SecondChance pairs with
     * SECOND_CHANCE.
     */
    Default("DEFAULT"),
    SecondChance("SECOND_CHANCE");

    companion object {
        val serializer = EnumSerializer(2)
        val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("AppNotificationType", PrimitiveKind.STRING)
    }
}
