/*
 * Sets the shared atEnd flag; calling it again leaves it true.
 */
package com.galdavex.android.widget

import androidx.compose.runtime.MutableState

fun markAtEndFirst(atEnd: MutableState<Boolean>) {
    atEnd.value = true
}
