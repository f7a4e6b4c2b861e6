/*
 * Shows a bottom sheet that explains using the address from an external sign-up service. Its
 * primary button asks the view model's dialog manager to show a URL dialog for the sign-up link,
 * and its secondary button only closes the sheet. The sheet's dismiss callback closes the hosting
 * dialog, allowing state loss.
 */
package com.galdavex.android.ui.main.settings.account

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dialog.DialogFactory
import com.galdavex.android.dialog.PawnsBottomSheetDialog
import com.galdavex.android.dto.BottomSheetButton
import com.galdavex.android.widget.GeneralBottomSheetScreen

internal class OnBitlotusInfoClick(
    private val viewModel: AccountSettingsViewModel
) {
    @Composable
    operator fun invoke(dialog: PawnsBottomSheetDialog) {
        // The link is resolved here, during composition, because stringResource is composable and
        // cannot be called from the non-composable onClick lambda, which captures the resolved
        // string instead.
        val url = stringResource(R.string.link_bitlocus_sign_up)
        GeneralBottomSheetScreen(
            onDismiss = { dialog.dismissAllowingStateLoss() },
            title = stringResource(R.string.account_settings_use_the_address_from_bitlocus_title),
            description = stringResource(R.string.account_settings_use_the_address_from_bitlocus),
            primaryButton = BottomSheetButton.TextButton.ButtonClickTask(
                textId = R.string.account_settings_sign_up_bitlocus,
                onClick = {
                    viewModel.dialogManager.show(
                        DialogFactory.urlDialog(
                            url = url
                        )
                    )
                }
            ),
            secondaryButton = BottomSheetButton.TextButton.ButtonNoTask(
                textId = R.string.common_close
            )
        )
    }
}
