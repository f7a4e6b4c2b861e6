/*
 * Configures Json decoding to tolerate unknown keys, lenient input and invalid values, and
 * registers contextual serializers for LocalDateTime and Instant.
 */
package com.galdavex.android.di

import java.time.Instant
import java.time.LocalDateTime
import serializers.InstantSerializer
import serializers.LocalDateTimeSerializer
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

object JsonConfigurator : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.isLenient = true
        // Invalid values, such as null for a non-null field, fall back to the property's default
        // when one exists.
        builder.coerceInputValues = true
        builder.serializersModule = SerializersModule {
            contextual(LocalDateTime::class, LocalDateTimeSerializer)
            contextual(Instant::class, InstantSerializer)
        }
    }
}
