/*
 * Turns an enum constant's name into spaced, capitalized display text.
 */
package com.galdavex.android.dto.surveys

fun SurveyProvider.getFormattedName(): String {
    // For example, PRIME_INSIGHT becomes "Prime Insight" and CPX becomes "Cpx".
    return name.lowercase().split("_").joinToString(" ") { word ->
        word.replaceFirstChar { it.uppercase() }
    }
}
