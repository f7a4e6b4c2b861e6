/*
 * Immutable settings screen state; its toString labels the values as State.
 */
package com.galdavex.android.ui.main.profile.settings

data class SettingsState(
        val email: String?,
        val isEmailVerified: Boolean,
    ) {
        override fun toString(): String = "State(email=$email, isEmailVerified=$isEmailVerified)"
    }
