/*
 * Lays out a bottom sheet for claiming a referral code: an illustration, a title, a text field and
 * confirm and cancel buttons. The field is bound to state.referralCode, and each edit goes to
 * onReferralCodeChanged, so the field shows whatever the parent stores. The buttons only fire
 * callbacks, and neither callback receives the code.
 */
package com.galdavex.android.ui.main.home.dialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.galdavex.android.R
import com.galdavex.android.theme.LocalDimens
import com.galdavex.android.theme.LocalPawnsTypography
import com.galdavex.android.ui.main.home.HomeViewModel
import com.galdavex.android.widget.PawnsBottomSheetScreen
import com.galdavex.android.widget.PawnsPrimaryButton
import com.galdavex.android.widget.PawnsSecondaryButton
import com.galdavex.android.widget.PawnsText
import com.galdavex.android.widget.PawnsTextField

@Composable
fun ClaimReferralLayout(
    state: HomeViewModel.HomeState,
    onReferralCodeChanged: (String) -> Unit,
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    PawnsBottomSheetScreen {
        Image(painter = painterResource(id = R.drawable.il_earn_more), contentDescription = null)

        PawnsText(
            modifier = Modifier.padding(top = LocalDimens.current.paddingMedium),
            text = stringResource(id = R.string.claim_referral_dialog_title),
            style = LocalPawnsTypography.current.headlineSmall,
            textAlign = TextAlign.Center
        )

        // The field is controlled: typed text appears only after the parent writes it back into
        // state.referralCode.
        PawnsTextField(
            modifier = Modifier.padding(top = LocalDimens.current.paddingExtraLarge),
            label = stringResource(id = R.string.claim_referral_dialog_input_label),
            value = state.referralCode,
            onValueChange = onReferralCodeChanged
        )

        // Confirm is enabled for any non-empty code, so a single space is enough to enable it.
        // There is no other check here. onConfirmClick takes no arguments, so the entered code
        // exists only in state.referralCode.
        PawnsPrimaryButton(
            modifier = Modifier.padding(top = LocalDimens.current.paddingHuge),
            text = stringResource(id = R.string.common_confirm),
            enabled = state.referralCode.isNotEmpty(),
            onClick = onConfirmClick
        )

        // Cancel is always enabled and does not clear referralCode.
        PawnsSecondaryButton(
            modifier = Modifier.padding(top = LocalDimens.current.paddingLarge),
            text = stringResource(id = R.string.common_cancel),
            onClick = onCancelClick
        )
    }
}
