package com.galdavex.android.events

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.widget.PawnsWidgets
import app.webview.ComposeDialogFragment

@Composable
fun MessageDialogContent(
    dialog: ComposeDialogFragment,
    imageUrl: String?,
    message: String,
    primaryButton: PawnsButtonSource.Primary?,
    title: String,
    subtitle: String,
) {
    PawnsWidgets.AuthenticationPanel(
        onDismissRequest = remember(dialog) { dialog::dismissAllowingStateLoss },
        imageSource = imageUrl
            .takeIf { !it.isNullOrBlank() }
            ?.let { PawnsImageSource.Url(resource = it) },
        message = message,
        primaryButton = primaryButton,
        closeButton = PawnsButtonSource.Text(DialogText.Resource(R.string.common_close)),
        content = {
            MessageDialogBody(title = title, subtitle = subtitle)
        },
    )
}
