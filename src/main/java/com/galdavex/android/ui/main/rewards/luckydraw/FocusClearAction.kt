/*
 * Drops keyboard focus from whatever currently holds it, through the given FocusManager.
 */
package com.galdavex.android.ui.main.rewards.luckydraw

import androidx.compose.ui.focus.FocusManager

fun FocusClearAction(focusManager: FocusManager) {
            focusManager.clearFocus()
        }
