/*
 * Waits delayMillis repeatedly while the condition returns true, checking before each wait, so a
 * false first check returns at once.
 */
package com.fentavio.appsprize.ui.util

import kotlinx.coroutines.delay

internal class TimerLoopCoroutine(
    private val condition: () -> Boolean,
    private val delayMillis: Long
) {
    suspend fun run() {
        while (condition()) delay(delayMillis)
    }
}
