/*
 * Suspending wrapper that passes the focus requester and entries state to requestFocus and adds no
 * logic of its own.
 */
package com.galdavex.android.ui.main.rewards.luckyDraw

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.requestLuckyDrawBuyFocus(
    focusRequester: FocusRequester,
    entriesValue: MutableState<*>,
) {
    requestFocus(focusRequester, entriesValue)
}
