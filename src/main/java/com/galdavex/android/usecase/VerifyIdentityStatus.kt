/*
 * Requests identity verification status from the API, returning only the status text.
 */
package com.galdavex.android.usecase

import com.galdavex.android.network.api.pawns.PawnsApi

internal suspend fun getStatus(pawnsApi: PawnsApi): String {
    return pawnsApi.getVerifyIdentityStatus().status
}
