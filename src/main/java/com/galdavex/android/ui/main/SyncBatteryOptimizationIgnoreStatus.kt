/*
 * After a short pause, asks PowerManager whether this package is exempt from battery optimizations
 * and stores that answer in the current battery state.
 */
package com.galdavex.android.ui.main

import android.content.Context
import android.os.PowerManager
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Suppress("BatteryLife")
internal fun PermissionViewModel.syncBatteryOptimizationIgnoreStatus(context: Context) {
    viewModelScope.launch {
        delay(500)

        // The state is read after the delay, so it reflects any update made meanwhile.
        val state = batteryState.value

        val isIgnored = try {
            (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(context.packageName)
        } catch (_: NoSuchMethodError) {
            // A missing platform method is treated as not exempt.
            false
        }

        updateBatteryState(state.copy(isIgnored))
    }
}
