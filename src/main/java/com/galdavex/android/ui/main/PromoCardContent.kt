package com.galdavex.android.ui.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.promo.Promo
import com.galdavex.android.events.EventFactory
import com.galdavex.android.events.EventSource
import com.galdavex.android.widget.PawnsDialog
import com.galdavex.android.widget.PawnsTextField
import dialog.BaseDialogFragment
import layout.CampaignColumnScope
import layout.padding
import resources.StringResources
import theme.LocalAppDimens

/**
 * Requires promo.details to be non-null, or the !! throws when the dialog is composed. After that
 * check the compiler treats details as non-null, so the later fields need no !!.
 * dismissAllowingStateLoss closes the dialog even after the host's state has been saved.
 */
internal fun promoCardContent(
    promo: Promo,
    promoViewModel: PromoViewModel,
): @Composable (BaseDialogFragment) -> Unit = { dialog ->
    PawnsDialog(
        onDismissRequest = dialog::dismissAllowingStateLoss,
        imageSource = PawnsImageSource.Url(imageUrl = promo.details!!.image?.src),
        upperText = promo.details.upperTitle,
        titleText = promo.details.title,
        bodyText = promo.details.description,
        primaryButton = EventFactory.getEventButton(
            button = promo.details.button,
            eventSource = EventSource.PROMO,
            sessionManager = promoViewModel.sessionManager,
        ),
        secondaryButton = PawnsButtonSource.Text(
            textSource = DialogText.Resource(R.string.common_close),
        ),
    )
}

internal fun claimReferralInputContent(
    claimReferralViewModel: ClaimReferralViewModel,
    state: State<ClaimReferralState>,
): @Composable CampaignColumnScope.() -> Unit = {
    PawnsTextField(
        value = state.value.referralUTM.referral.orEmpty(),
        onValueChange = {
            claimReferralViewModel.setState(
                claimReferralViewModel.publicState.value.copy(
                    referralUTM = claimReferralViewModel.publicState.value.referralUTM.copy(
                        referral = it
                    )
                )
            )
        },
        label = StringResources.stringResource(R.string.claim_referral_dialog_input_label),
        modifier = Modifier.padding(top = LocalAppDimens.current.contentSpacing),
    )
}
