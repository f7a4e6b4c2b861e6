/*
 * Requests the identity verification link, returning only its authorize URL from the response.
 */
package com.galdavex.android.usecase

import com.galdavex.android.network.api.pawns.PawnsApi

internal suspend fun getUrl(pawnsApi: PawnsApi): String {
    return pawnsApi.getVerifyIdentityUrl().authorizeUrl
}
