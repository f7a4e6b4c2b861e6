/*
 * Checks the state once and runs the callback only if access is already granted.
 */
package com.fentavio.appsprize.ui.screens

import androidx.compose.runtime.State

suspend fun UsageAccessSuspendEffect(
    usageGranted: State<Boolean>,
    onGranted: Function0<Unit>
) {
    if (usageGranted.value) {
        onGranted.invoke()
    }
}
