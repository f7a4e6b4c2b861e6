/*
 * Configures a kotlinx.serialization Json builder to ignore unknown keys, accept lenient syntax
 * and coerce invalid input values to defaults, and registers contextual serializers for
 * LocalDateTime and Instant.
 */
package com.galdavex.android.appwidget

import java.time.Instant
import java.time.LocalDateTime
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

object AppWidgetJson1 : (JsonBuilder) -> kotlin.Unit {

    override fun invoke(builder: JsonBuilder) {
        builder.apply {
            ignoreUnknownKeys = true
            coerceInputValues = true
            isLenient = true
            serializersModule = SerializersModule {
                contextual(LocalDateTime::class, com.microsoft.clarity.za.b)
                contextual(Instant::class, com.microsoft.clarity.za.a)
            }
        }
    }
}
