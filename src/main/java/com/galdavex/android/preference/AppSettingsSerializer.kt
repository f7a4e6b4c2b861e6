/*
 * Converts AppSettings to and from JSON text for a DataStore, using the injected Json instance and
 * the generated AppSettings serializer. A read that fails to decode is logged and answered with
 * the supplied default, while a failed write is logged and rethrown so the caller still sees the
 * error.
 */
package com.galdavex.android.preference

import androidx.datastore.core.Serializer
import com.galdavex.android.dto.AppSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import timber.log.Timber
import java.io.InputStream
import java.io.OutputStream

class AppSettingsSerializer(
    private val json: Json,
    override val defaultValue: AppSettings
) : Serializer<AppSettings> {

    override suspend fun readFrom(input: InputStream): AppSettings {
        return try {
            json.decodeFromString(
                AppSettings.serializer(),
                input.readBytes()
                    .decodeToString()
            )
        } catch (e: Exception) {
            Timber.e(e)
            // Any read or decode failure, including malformed JSON, yields defaultValue instead of
            // an exception.
            defaultValue
        }
    }

    override suspend fun writeTo(t: AppSettings, output: OutputStream) {
        try {
            withContext(Dispatchers.IO) {
                output.write(
                    json.encodeToString(
                        AppSettings.serializer(),
                        t
                    ).toByteArray()
                )
            }
        } catch (e: Exception) {
            Timber.e(e)
            throw e
        }
    }
}
