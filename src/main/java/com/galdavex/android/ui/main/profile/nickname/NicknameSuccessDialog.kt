package com.galdavex.android.ui.main.profile.nickname

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.webview.BaseDialogFragment2
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.widget.PawnsWidgets

@Composable
fun NicknameSuccessDialog(dialog: BaseDialogFragment2) {
    // Close tap dismisses with state loss allowed, so it still works after the host saved its
    // state.
    PawnsWidgets.AuthenticationPanel(
        onClick = dialog::dismissAllowingStateLoss,
        imageSource = PawnsImageSource.Drawable(R.drawable.il_account_settings_nickname_changed),
        titleText = stringResource(R.string.account_settings_nickname_successfully_changed),
        button = PawnsButtonSource.Text(text = DialogText.Resource(R.string.common_close)),
    )
}
