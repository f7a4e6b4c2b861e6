/*
 * Installs a serializers module on a JsonConfig builder, so that LocalDateTime and Instant values
 * are encoded with their contextual serializers when the object is invoked.
 */
package app.ui

import app.json.JsonConfig
import app.serializers.InstantSerializer
import app.serializers.LocalDateTimeSerializer
import java.time.Instant
import java.time.LocalDateTime
import kotlinx.serialization.modules.SerializersModule

object JsonSettings:(JsonConfig)->Unit{

    override fun invoke(builder: JsonConfig){
        builder.serializersModule = SerializersModule {
            contextual(LocalDateTime::class, LocalDateTimeSerializer)
            contextual(Instant::class, InstantSerializer)
        }
    }
}
