/*
 * Routes the DEEPLINK command value obtained through the preference store's awaitCommand into the
 * view model's invokeDeeplink.
 */
package com.galdavex.android.ui.main.earn

import com.galdavex.android.dto.CommandType
import com.galdavex.android.extensions.awaitCommand

internal suspend fun EarnViewModel.handleDeeplinkCommand() {
    preferenceStore.awaitCommand(CommandType.DEEPLINK) { commandValue ->
        invokeDeeplink(commandValue)
    }
}
