/*
 * Holds poke-all availability, a loading flag, and optional text shown when poke-all is
 * unavailable.
 */
package com.galdavex.android.ui.main.community.invitees

data class PokeAllState(
    val isAvailable: Boolean,
    val isLoading: Boolean,
    val availabilityText: String?
) {
    override fun toString(): String =
        "PokeAll(isAvailable=$isAvailable, isLoading=$isLoading, availabilityText=$availabilityText)"
}
