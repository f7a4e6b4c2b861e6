/*
 * Forwards referral actions to the Pawns API on the base class dispatcher. It can claim a referral
 * from link parameters, read one invitee, a page of invitees or an invitee's poke, and send a poke
 * to all invitees or to one. Read calls return the API result, and claim and send calls return
 * nothing.
 */
package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import com.galdavex.android.preference.PreferenceStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.navigation.UtmParams
import com.galdavex.android.network.api.pawns.request.ClaimReferralRequest
import com.galdavex.android.network.api.pawns.request.SendPokeInviteeRequest
import com.galdavex.android.dto.invitees.Poke

internal class ReferralsUseCase(
    private val pawnsApi: PawnsApiImpl,
    private val dataStore: PreferenceStore,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {
    suspend fun claimReferral(
        utmParams: UtmParams
    ) {
        withContext(dispatcher) {
            // A missing referral code is sent as an empty string, while the UTM fields are passed
            // through as they are.
            pawnsApi.claimReferral(
                ClaimReferralRequest(
                    referralCode = utmParams.referral.orEmpty(),
                    utmSource = utmParams.source,
                    utmMedium = utmParams.medium,
                    utmCampaign = utmParams.campaign,
                    utmId = utmParams.id,
                    utmContent = utmParams.content,
                )
            )
        }
    }

    suspend fun getInvitee(inviteeId: String) = withContext(dispatcher) {
        pawnsApi.getInvitee(inviteeId)
    }

    suspend fun getInvitees(page: Int) = withContext(dispatcher) {
        pawnsApi.getInvitees(page)
    }

    suspend fun getInviteePoke(inviteeId: String) = withContext(dispatcher) {
        pawnsApi.getInviteePoke(inviteeId)
    }

    suspend fun sendPokeAll() {
        withContext(dispatcher) {
            pawnsApi.sendPokeAll()
        }
    }

    suspend fun sendPokeInvitee(
        invitedId: String,
        poke: Poke
    ) {
        withContext(dispatcher) {
            // Only the poke's image and text ids go into the request body; the invitee id is
            // passed to the API separately.
            pawnsApi.sendPokeInvitee(invitedId, SendPokeInviteeRequest(imageId = poke.imageId, textId = poke.textId))
        }
    }
}
