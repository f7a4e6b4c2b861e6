/*
 * Pairs the API token with its user, whose reference can be replaced.
 */
package com.galdavex.android

import com.galdavex.android.api.model.Token
import com.galdavex.android.api.model.User
import java.io.Serializable

data class Session(val token: Token, var user: User) : Serializable
