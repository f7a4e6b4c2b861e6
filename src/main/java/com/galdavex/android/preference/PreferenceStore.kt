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

    /** Whether the streak introduction was shown to the signed-in user (user ids are kept in seenStreakIntroduction). */
    suspend fun isStreakIntroductionShown(): Boolean =
        getData().let { it.session?.user?.id?.toString() in it.seenStreakIntroduction }

    suspend fun setStreakIntroductionShown(shown: Boolean) = edit { settings ->
        val id = settings.session?.user?.id?.toString() ?: return@edit settings
        settings.copy(seenStreakIntroduction = if (shown) settings.seenStreakIntroduction + id else settings.seenStreakIntroduction - id)
    }
}
