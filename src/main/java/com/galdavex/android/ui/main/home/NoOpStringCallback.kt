/*
 * Ignores every string it receives; read-only text fields use it.
 */
package com.galdavex.android.ui.main.home

internal object NoOpStringCallback : (String) -> Unit {
    override fun invoke(value: String) {
    }
}
