/*
 * A serializable event with an optional name and parameters, which only this module can construct.
 */
package com.galdavex.android.dto

import kotlinx.serialization.Serializable

@Serializable
data class SdkEvent internal constructor(
    val name: String?,
    val parameters: SdkParameters?,
)
