package com.galdavex.android.manager

import android.content.Context
import com.galdavex.android.R

class AppShortcutManager(private val context: Context) {
    /**
     * Builds two dynamic shortcuts, start survey then invite friends, and publishes them. An
     * exception becomes a failed Result and is logged, not thrown.
     */
    suspend fun updateShortcuts(): Result<Unit> {
        val shortcuts = buildList {
            val startSurveyShortcut = createShortcut(
                id = "pawns.app.shortcut.dynamic.start_survey",
                shortLabel = context.getString(R.string.app_shortcut_start_survey),
                deepLink = "https://dashboard.rewards.example/shortcut/start-survey",
                iconResource = R.mipmap.ic_app_shortcut_start_survey
            )
            add(startSurveyShortcut)
            val inviteFriendsShortcut = createShortcut(
                id = "pawns.app.shortcut.dynamic.invite_friends",
                shortLabel = context.getString(R.string.app_shortcut_invite_friends),
                deepLink = "https://dashboard.rewards.example/shortcut/invite-friends",
                iconResource = R.mipmap.ic_app_shortcut_invite
            )
            add(inviteFriendsShortcut)
        }
        return runCatching {
            shortcuts.forEach {
                p2.c_2.P(context, shortcuts)
            }
        }.onFailure { vt.a_2.a.h("Failed to update shortcuts $it") }
    }
}
