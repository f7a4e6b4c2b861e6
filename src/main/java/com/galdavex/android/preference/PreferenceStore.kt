package com.galdavex.android.preference

import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import com.galdavex.android.dto.AppSettings
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * Typed access to [AppSettings] stored in DataStore.
 */
class PreferenceStore(context: () -> File, serializer: AppSettingsSerializer) {
    val dataStore: DataStore<AppSettings> = DataStoreFactory.create(
        serializer,
        null,
        emptyList(),
        CoroutineScope(Dispatchers.IO.plus(SupervisorJob())),
        context
    )

    suspend fun getData(): AppSettings {
        return dataStore.data.first()
    }

    /**
     * Returns the settings as a plain value instead of suspending, so the calling thread waits
     * until the store has been read.
     */
    fun getSettings(): AppSettings {
        return runBlocking { dataStore.data.first() }
    }

    suspend fun edit(function1: (AppSettings) -> AppSettings) {
        // The stored value is never returned from here.
        dataStore.updateData { function1(it) }
    }
}
