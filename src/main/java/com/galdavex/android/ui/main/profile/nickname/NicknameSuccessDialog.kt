/*
 * Renders the panel shown after a nickname change inside the given dialog fragment, with an
 * illustration, a success title and one close-labelled button. Dismissing the panel calls
 * dismissAllowingStateLoss on the fragment, which lets it close even after its host has saved
 * instance state.
 */
package com.galdavex.android.ui.main.profile.nickname

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galdavex.android.dialog.BaseDialogFragment
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.widget.AuthenticationPanel

@Composable
fun NicknameSuccessDialog(dialog: BaseDialogFragment) {
    AuthenticationPanel(
        onDismiss = dialog::dismissAllowingStateLoss,
        image = PawnsImageSource.Drawable(R.drawable.il_account_settings_nickname_changed),
        title = stringResource(R.string.account_settings_nickname_successfully_changed),
        primaryButton = PawnsButtonSource.Text(text = DialogText.Resource(R.string.common_close)),
    )
}
