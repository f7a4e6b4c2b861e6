/*
 * Wraps the use case's status request as a suspend function object, so the status updater can pass
 * it to retry as the block to call.
 */
package com.galdavex.android.ui.main.earnmore.invite.video

import com.galdavex.android.network.api.pawns.response.GetReferralVideoStatusResponse

internal class ReferralVideoStageFetch(private val viewModel: ReferVideoViewModel) :
    suspend () -> GetReferralVideoStatusResponse {

    override suspend operator fun invoke(): GetReferralVideoStatusResponse {
        return viewModel.referralVideoUseCase.getStatus()
    }
}
