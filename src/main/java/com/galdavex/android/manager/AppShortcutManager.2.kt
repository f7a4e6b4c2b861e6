package com.galdavex.android.manager

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.galdavex.android.preference.PreferenceStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppShortcutManager(
    private val context: Context,
    dataStore: PreferenceStore
) {
    /**
     * Removes every dynamic shortcut this app has published. Runs on the IO dispatcher, and any
     * exception comes back as a failed Result instead of being thrown.
     */
    suspend fun updateShortcuts(): Result<Boolean> {

        return withContext(Dispatchers.IO) {
            runCatching {
                ShortcutManagerCompat.setDynamicShortcuts(context, emptyList())
            }
        }
    }

    private fun createShortcut(
        id: String,
        shortLabel: String,
        url: String,
        icon: Int
    ): ShortcutInfoCompat {
        // The long label reuses the short label. Tapping the shortcut sends an ACTION_VIEW intent
        // for url, so whichever app handles that URI opens it.
        return ShortcutInfoCompat.Builder(context, id)
            .setShortLabel(shortLabel)
            .setLongLabel(shortLabel)
            .setIcon(IconCompat.createWithResource(context, icon))
            .setIntent(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) })
            .build()
    }
}
