/*
 * Publishes the app's two dynamic launcher shortcuts, one to start a survey and one to invite
 * friends. updateShortcuts builds both with createShortcut, each from a fixed id, a localized
 * label, an https deep link and a mipmap icon, and then hands the list to
 * ShortcutManagerCompat.setDynamicShortcuts. Errors from publishing are caught, logged through
 * Timber and returned as a failed Result rather than thrown.
 */
package com.galdavex.android.manager

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.galdavex.android.R
import timber.log.Timber

class AppShortcutManager(private val context: Context) {
    suspend fun updateShortcuts(): Result<Unit> {
        val shortcuts = buildList {
            // Keep these ids stable, because setDynamicShortcuts replaces the current dynamic set
            // and the launcher matches shortcuts by id.
            val startSurveyShortcut = createShortcut(
                id = "pawns.app.shortcut.dynamic.start_survey",
                shortLabel = context.getString(R.string.app_shortcut_start_survey),
                deepLink = "https://dashboard.app.example/shortcut/start-survey",
                iconResource = R.mipmap.ic_app_shortcut_start_survey
            )
            add(startSurveyShortcut)
            val inviteFriendsShortcut = createShortcut(
                id = "pawns.app.shortcut.dynamic.invite_friends",
                shortLabel = context.getString(R.string.app_shortcut_invite_friends),
                deepLink = "https://dashboard.app.example/shortcut/invite-friends",
                iconResource = R.mipmap.ic_app_shortcut_invite
            )
            add(inviteFriendsShortcut)
        }
        // Only publishing is inside runCatching, so a missing string resource while building still
        // throws.
        return runCatching {
            shortcuts.forEach {
                ShortcutManagerCompat.setDynamicShortcuts(context, shortcuts)
            }
        }.onFailure { Timber.e("Failed to update shortcuts $it") }
    }

    private fun createShortcut(
        id: String,
        shortLabel: String,
        deepLink: String,
        iconResource: Int
    ): ShortcutInfoCompat {
        // The long label reuses the short label. Tapping the shortcut sends an ACTION_VIEW intent
        // for deepLink, so whichever app handles that URI opens it.
        return ShortcutInfoCompat.Builder(context, id)
            .setShortLabel(shortLabel)
            .setLongLabel(shortLabel)
            .setIcon(IconCompat.createWithResource(context, iconResource))
            .setIntent(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(deepLink) })
            .build()
    }
}
