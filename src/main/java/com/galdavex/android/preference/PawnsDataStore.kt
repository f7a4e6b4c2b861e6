/*
 * Keeps AppSettings in a file-backed DataStore built from the given serializer. Reads take the
 * data flow's first value, either suspending or blocking. Writes go through edit, which
 * updateUserInfo uses to replace the session's user.
 */
package com.galdavex.android.preference

import android.content.Context
import androidx.datastore.core.DataStoreFactory
import com.galdavex.android.dto.AppSettings
import com.galdavex.android.dto.User
import com.galdavex.android.network.api.pawns.response.GetUserResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.io.File

class PawnsDataStore(context: Context, serializer: AppSettingsSerializer) {

    val dataStore = DataStoreFactory.create(
        serializer = serializer,
        migrations = listOf(),
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
        produceFile = { File(context.applicationContext.filesDir, "PawnsSettings" + "datastore/") }
    )

    /**
     * DataStore applies the transform to the latest stored settings and saves the copy it returns.
     */
    suspend fun edit(body: (AppSettings) -> AppSettings) {
        dataStore.updateData {
            body(it)
        }
    }

    suspend fun readSettings(): AppSettings {
        return dataStore.data.first()
    }

    fun getBlocking(): AppSettings {
        // Blocks the calling thread until the current settings are emitted.
        return runBlocking { dataStore.data.first() }
    }

    suspend fun updateUserInfo(response: GetUserResponse) {
        // With no stored session, session stays null and the response is not saved.
        edit { settings ->
            settings.copy(
                session = settings.session?.copy(
                    user = User(response)
                )
            )
        }
    }
}
