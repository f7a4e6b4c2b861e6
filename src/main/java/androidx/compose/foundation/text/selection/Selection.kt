/*
 * Holds a selection's start and end values and a flag for whether its handles are crossed.
 */
package androidx.compose.foundation.text.selection

data class Selection(
    val start: s_2,
    val end: s_2,
    val handlesCrossed: Boolean,
)
