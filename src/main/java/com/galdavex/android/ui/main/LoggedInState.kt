/*
 * Pairs the current, possibly null, session with whether startup screens have already run.
 */
package com.galdavex.android.ui.main

import com.galdavex.android.dto.user.Session

internal data class LoggedInState(
    val session: Session?,
    val isStartupScreensHandled: Boolean
) {
    override fun toString(): String =
        "State(session=$session, isStartupScreensHandled=$isStartupScreensHandled)"
}
