package com.galdavex.android.manager

import androidx.appcompat.app.AppCompatDelegate
import com.galdavex.android.AppCoroutineScope
import com.galdavex.android.dto.config.AppConfig
import com.galdavex.android.dto.rewards.RewardsRefresh
import com.galdavex.android.dto.user.Session
import com.galdavex.android.dto.user.User
import com.galdavex.android.events.AirbridgeEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.Locale

class SessionManager {
    var userId: String? = null

    var sessionId: String? = null

    var deviceId: String = "00000000-0000-0000-0000-000000000000"

    var email: String? = null

    var phone: String? = null

    var anonymousDeviceId: String? = null

    var appInstanceId: String? = null

    var timestamp: Long = 0

    var config = AppConfig(null)

    var lastActive: Long? = null

    var lastSeen: Long? = null

    val configFlow = MutableStateFlow(AppConfig(null))
    val userFlow = MutableStateFlow<User?>(null)

    val sessionFlow = MutableStateFlow<Session?>(null)

    val tokenFlow = MutableStateFlow<String?>(null)

    val loggedInFlow = MutableStateFlow(false)

    // Whether the session is being refreshed (the balance's periodic sync waits it out); null counts as not.
    val isRefreshing = MutableStateFlow<Boolean?>(null)

    /**
     * Starts from the first stored locale and falls back to the system default when that entry is
     * null.
     */
    val localeFlow = MutableStateFlow(AppCompatDelegate.getApplicationLocales().get(0) ?: Locale.getDefault())

    val errorFlow = MutableStateFlow<AirbridgeEvent?>(null)

    val eventFlow = MutableStateFlow<AirbridgeEvent?>(null)

    // The rewards parts to reload, posted by screens that change them (a lucky draw, a spin, a nickname).
    val rewardsRefresh = MutableSharedFlow<List<RewardsRefresh>>(extraBufferCapacity = 1)

    /**
     * Sets airbridge event
     */
    fun emit(obj: AirbridgeEvent) {
        // Sets the event immediately, unlike resetEvent.
        eventFlow.value = obj
    }

    /**
     * Returns user data flow
     */
    fun userFlow() = userFlow

    fun eventFlow() = eventFlow

    /**
     * Resets the current airbridge event
     */
    fun resetEvent() {
        // Clears asynchronously. A read right after may still see the old event, and an emit made
        // before this coroutine runs is cleared too.
        AppCoroutineScope.launch {
            eventFlow.value = null
        }
    }
}
