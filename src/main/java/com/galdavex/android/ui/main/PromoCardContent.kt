/*
 * Builds composable content lambdas for two dialogs: a promo card whose app bar shows the promo's
 * details and buttons, and a text field that edits the referral in ClaimReferralState. Each
 * function returns a lambda instead of composing directly, so the caller supplies the dialog or
 * ColumnScope at composition time.
 */
package com.galdavex.android.ui.main

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.promo.Promo
import com.galdavex.android.events.EventFactory
import com.galdavex.android.events.EventSource
import com.galdavex.android.dialog.BaseDialogFragment
import com.galdavex.android.extensions.imageUrl
import com.galdavex.android.theme.LocalDimensions
import com.galdavex.android.widget.PawnsTextFieldWithValue
import com.galdavex.android.widget.PawnsTopAppBar

/**
 * Needs promo.details to be non-null, because the !! throws otherwise.
 * PromoViewModel.onPromoCardClick only calls this when details is set.
 */
internal fun promoCardContent(
    promo: Promo,
    promoViewModel: PromoViewModel,
): @Composable (BaseDialogFragment) -> Unit = { dialog ->
    PawnsTopAppBar(
        onDismiss = dialog::dismissAllowingStateLoss,
        image = PawnsImageSource.Url(resource = promo.details!!.image?.imageUrl()),
        subtitle = promo.details.upperTitle,
        title = promo.details.title,
        description = promo.details.description.orEmpty(),
        primaryButton = EventFactory.getEventButton(
            button = promo.details.button,
            eventSource = EventSource.PROMO,
            sessionManager = promoViewModel.sessionManager,
        ),
        secondaryButton = PawnsButtonSource.Text(
            text = DialogText.Resource(R.string.common_close),
        ),
    )
}

internal fun claimReferralInputContent(
    claimReferralViewModel: ClaimReferralViewModel,
    state: State<ClaimReferralState>,
): @Composable ColumnScope.() -> Unit = {
    PawnsTextFieldWithValue(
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
        label = stringResource(R.string.claim_referral_dialog_input_label),
        modifier = Modifier.padding(top = LocalDimensions.current.contentSpacing),
    )
}
