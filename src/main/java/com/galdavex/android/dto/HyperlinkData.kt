/*
 * A URL paired with the start and end index of its text span.
 */
package com.galdavex.android.dto

data class HyperlinkData(
    val startIndex: Int,
    val endIndex: Int,
    val url: String
)
