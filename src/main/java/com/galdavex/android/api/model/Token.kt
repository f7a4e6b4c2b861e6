/*
 * Holds the access token that Gson reads from the access_token JSON key.
 */
package com.galdavex.android.api.model

import com.google.gson.annotations.SerializedName

data class Token(
    @SerializedName("access_token")
    val accessToken: String
)
