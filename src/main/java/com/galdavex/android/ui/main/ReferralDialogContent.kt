/*
 * Renders one of three dialog bodies chosen by index. Each branch casts stateHolder and the invoke
 * argument to the view model and BaseDialogFragment it expects, so a mismatched pairing fails with
 * ClassCastException. Index 0 offers to claim a referral, index 1 confirms a successful claim, and
 * any other index shows an invalid-token error.
 */
package com.galdavex.android.ui.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.extensions.formatPrice
import com.galdavex.android.widget.GeneralBottomSheetListScreen
import com.galdavex.android.widget.AuthenticationPanel
import androidx.compose.ui.res.stringResource
import com.galdavex.android.widget.PawnsImage
import com.galdavex.android.dialog.BaseDialogFragment
import kotlinx.coroutines.Dispatchers

internal class ReferralDialogContent(
    val stateHolder: Any,
    val index: Int,
) {
    /**
     * p1 must be the hosting BaseDialogFragment in every branch, because it is used to dismiss the
     * dialog or set whether it can be cancelled.
     */
    @Composable
    operator fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                val dialogHandle = p1 as BaseDialogFragment
                val viewModel = stateHolder as ClaimReferralViewModel
                // Collecting the flow makes this sheet recompose whenever the earnings or the
                // referral change in the view model.
                val claimReferralState by viewModel.publicState.collectAsState(Dispatchers.Main.immediate)
                val drawable = PawnsImageSource.Drawable(R.drawable.il_earn_more)
                val title = stringResource(R.string.claim_referral_dialog_title)
                val referral = claimReferralState.referralUTM.referral
                val primary =
                    PawnsButtonSource.Primary(
                        DialogText.Resource(
                            R.string.common_confirm,
                        ),
                        enabled = !referral.isNullOrBlank(),
                        onClick = { viewModel.claimReferral() },
                    )
                // Cancel does not close the sheet. It hands control to the view model to show the
                // referral code modal instead.
                val secondary =
                    PawnsButtonSource.Text(
                        DialogText.Resource(
                            R.string.common_cancel,
                        ),
                        onClick = { viewModel.showReferralCodeModal() },
                    )
                // dismissAllowingStateLoss lets the sheet close even after the fragment's state
                // has been saved, where a plain dismiss would throw.
                GeneralBottomSheetListScreen(
                    onDismiss = dialogHandle::dismissAllowingStateLoss,
                    title = title,
                    primaryButton = primary,
                    secondaryButton = secondary,
                ) {
                    PawnsImage(source = drawable)
                    PromoCard(
                        claimReferralState.affiliateEarningsForInvited.formatPrice(),
                        stringResource(
                            R.string.claim_referral_dialog_body,
                            claimReferralState.affiliateTotalEarningsForInvited.formatPrice(),
                        ),
                    )
                }
            }
            1 -> {
                val dialogHandle = p1 as BaseDialogFragment
                val viewModel = stateHolder as ClaimReferralViewModel
                // With cancelling turned off, a back press or an outside tap cannot close the
                // success dialog. Only the close action through viewModel.onClose does.
                dialogHandle.isCancelable = false
                val drawable = PawnsImageSource.Drawable(
                    R.drawable.il_claim_referral_success,
                )
                val title = stringResource(R.string.congratulations)
                // Reads a single snapshot without subscribing, so the figures are fixed at first
                // composition and later state changes do not recompose them.
                val state = viewModel.publicState.value
                val body =
                    stringResource(
                        R.string.claim_referral_success_dialog_body,
                        state.affiliateEarningsForInvited.formatPrice(),
                        state.affiliateTotalEarningsForInvited.formatPrice(),
                    )
                val buttonSource = PawnsButtonSource.Text(DialogText.Resource(R.string.common_close))
                AuthenticationPanel(
                    { viewModel.onClose(dialogHandle) },
                    image = drawable,
                    title = title,
                    subtitle = body,
                    secondaryButton = buttonSource,
                )
            }
            else -> {
                val fragment = p1 as BaseDialogFragment
                val viewModel = stateHolder as LoggedInViewModel
                // The invalid-token error is also non-cancelable, so the user must go through
                // continue or the panel's dismiss action.
                fragment.isCancelable = false
                AuthenticationPanel(
                    { fragment.dismissAllowingStateLoss() },
                    image = PawnsImageSource.Drawable(R.drawable.il_failure),
                    title = stringResource(R.string.error_invalid_token),
                    subtitle = stringResource(R.string.error_invalid_token_description),
                    primaryButton =
                        PawnsButtonSource.Text(
                            DialogText.Resource(R.string.common_continue),
                            onClick = { viewModel.onContinue() },
                        ),
                )
            }
        }
    }
}
