/*
 * Pairs a version string with a boolean force flag; equality covers both.
 */
package com.galdavex.android.api.model

data class Update(
    val version: String,
    val force: Boolean,
)
