package com.galdavex.android.extensions

import android.os.SystemClock
import androidx.compose.runtime.MutableLongState

// True (and the click time kept) when at least clickInterval ms passed since the last handled click.
fun handleMultiClick(lastClickTimeMs: MutableLongState, clickInterval: Long): Boolean {
    val now = SystemClock.elapsedRealtime()
    if (now - lastClickTimeMs.longValue < clickInterval) return false
    lastClickTimeMs.longValue = now
    return true
}
