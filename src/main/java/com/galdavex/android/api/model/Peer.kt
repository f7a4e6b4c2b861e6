/*
 * Wraps one hash string; data-class equality compares that hash.
 */
package com.galdavex.android.api.model

data class Peer(
    val hash: String
)
