/*
 * Holds optional extra data sent with a user-delete error.
 */
package com.galdavex.android.network.exceptions

import kotlinx.serialization.Serializable

/**
 * email is null when the response omits it.
 */
@Serializable
public data class UserDeleteErrorAdditionalInfo public constructor(
    public val email: String? = null
)
