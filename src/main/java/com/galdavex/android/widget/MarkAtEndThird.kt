/*
 * Sets the shared atEnd flag to true, exactly as markAtEndFirst does.
 */
package com.galdavex.android.widget

import androidx.compose.runtime.MutableState

fun markAtEndThird(atEnd: MutableState<Boolean>) {
    atEnd.value = true
}
