/*
 * Sets eventFlow back to null after a 100 ms delay.
 */
package com.galdavex.android.manager

import kotlinx.coroutines.delay

suspend fun SessionManager.resetEventBody() {
    delay(100)
    eventFlow.value = null
}
