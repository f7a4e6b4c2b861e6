/*
 * Wraps a delay and a boolean callback as a composable that passes both to
 * ChildFragmentCollector.ObserveTimeUpdate.
 */
package com.fentavio.appsprize.ui.util

import androidx.compose.runtime.Composable
import app.support.ChildFragmentCollector

internal class OnLaunchTimerContent(
    private val delayMillis: Long,
    private val content: () -> Boolean
) {
    @Composable
    operator fun invoke() {
        ChildFragmentCollector.ObserveTimeUpdate(delayMillis, content)
    }
}
