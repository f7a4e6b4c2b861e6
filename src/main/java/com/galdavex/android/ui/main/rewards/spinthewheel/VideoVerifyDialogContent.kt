/*
 * Renders the dialog that tells the user a watched video could not be verified. The dialog is made
 * non-cancelable, so it closes only through the panel's dismiss path. That path calls
 * dismissAllowingStateLoss, remembered per dialog, and a single close button is the only action.
 */
package com.galdavex.android.ui.main.rewards.spinthewheel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.widget.AuthenticationPanel
import app.webview.BaseDialogFragment2

internal class VideoVerifyDialogContent {
    @Composable
    fun Content(
        dialog: BaseDialogFragment2,
    ) {
        // This runs on every recomposition, so the dialog stays non-cancelable while it is shown.
        dialog.setCancelable(false)
        AuthenticationPanel(
            onDismiss = remember(dialog) { dialog::dismissAllowingStateLoss },
            image = PawnsImageSource.Drawable(R.drawable.il_video_verify),
            title = stringResource(R.string.video_verify_title),
            subtitle = stringResource(R.string.video_verify_description),
            primaryButton = PawnsButtonSource.Text(
                text = DialogText.Resource(R.string.common_close),
            ),
        )
    }
}
