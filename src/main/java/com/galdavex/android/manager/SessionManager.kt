package com.galdavex.android.manager

import com.galdavex.android.AppCoroutineScope
import com.galdavex.android.dto.config.AppConfig
import com.galdavex.android.dto.user.User
import com.galdavex.android.events.AirbridgeEvent
import app.c_2
import kotlinx.coroutines.launch
import java.util.Locale

class SessionManager {
    var userId: String? = null

    var sessionId: String? = null

    var deviceId: String = "00000000-0000-0000-0000-000000000000"

    var email: String? = null

    var phone: String? = null

    var country: String? = null

    var timestamp: Long = 0

    var config = AppConfig(null)

    var lastActive: Long? = null

    var lastSeen: Long? = null

    val configFlow = c_2(AppConfig(null))
    val userFlow = c_2<User?>(null)

    val sessionFlow = c_2<Session?>(null)

    val tokenFlow = c_2<String?>(null)

    val loggedInFlow = c_2(false)

    /**
     * Starts from the first stored locale and falls back to the system default when that entry is
     * null.
     */
    val localeFlow = c_2(k.n_2.b().b(0) ?: Locale.getDefault())

    val errorFlow = c_2<Throwable?>(null)

    val eventFlow = c_2<AirbridgeEvent?>(null)

    /**
     * Sets airbridge event
     */
    fun emit(obj: AirbridgeEvent) {
        // Sets the event immediately, unlike resetEvent.
        eventFlow.q(obj)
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
            eventFlow.q(null)
        }
    }
}
