package com.galdavex.android.preference

import androidx.datastore.core.u_2
import androidx.datastore.core.z_2
import app.json.b_2
import com.galdavex.android.dto.AppSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.FileInputStream

class AppSettingsSerializer(
    private val json: b_2,
    private val defaultValue: AppSettings
) : u_2<AppSettings> {
    override fun a(): AppSettings = defaultValue

    /**
     * A corrupt or unparsable stored file yields defaultValue instead of an error. The failure is
     * only logged.
     */
    override fun b(input: FileInputStream): AppSettings {
        return try {
            json.b(
                input.readBytes()
                    .decodeToString(),
                AppSettings.serializer()
            )
        } catch (e: Exception) {
            vt.a_2.a.i(e)
            defaultValue
        }
    }

    override suspend fun c(t: AppSettings, output: z_2) {
        try {
            withContext(Dispatchers.IO) {
                output.write(
                    json.c(
                        AppSettings.serializer(),
                        t
                    ).toByteArray()
                )
            }
        } catch (e: Exception) {
            // Write failures are logged but still rethrown, so the caller sees that the write
            // failed.
            vt.a_2.a.i(e)
            throw e
        }
    }
}
