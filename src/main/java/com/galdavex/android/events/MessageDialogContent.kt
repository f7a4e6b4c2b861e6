/*
 * Shows a message in a PawnsDialog. The message string becomes the dialog's title and an optional
 * image URL becomes its image. The title and subtitle strings go below as centred text, each left
 * out when blank. A close text button always fills the secondary slot beside the optional primary
 * button, and dismissing closes the host fragment through dismissAllowingStateLoss.
 */
package com.galdavex.android.events

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.style.TextAlign
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.theme.LocalTextStyles
import com.galdavex.android.widget.PawnsDialog
import app.webview.BaseDialogFragment2

/**
 * The dialog fragment is used only to dismiss; primaryButton is passed to PawnsDialog as given,
 * null included.
 */
@Composable
fun MessageDialogContent(
    dialog: BaseDialogFragment2,
    imageUrl: String?,
    message: String,
    primaryButton: PawnsButtonSource.Primary?,
    title: String,
    subtitle: String,
) {
    // Keying remember on dialog keeps the same method reference across recompositions until the
    // fragment changes; an imageUrl that is null, empty or whitespace gives no image.
    PawnsDialog(
        onDismiss = remember(dialog) { dialog::dismissAllowingStateLoss },
        image = imageUrl
            .takeIf { !it.isNullOrBlank() }
            ?.let { PawnsImageSource.Url(resource = it) },
        title = message,
        primaryButton = primaryButton,
        secondaryButton = PawnsButtonSource.Text(DialogText.Resource(R.string.common_close)),
        content = {
            MessageDialogBody(title = title, subtitle = subtitle)
        },
    )
}

/** The message's title and body under its text; a blank one is left out. */
@Composable
private fun ColumnScope.MessageDialogBody(title: String, subtitle: String) {
    if (title.isNotBlank()) Text(text = title, style = LocalTextStyles.current.titleSmall, textAlign = TextAlign.Center)
    if (subtitle.isNotBlank()) Text(text = subtitle, style = LocalTextStyles.current.body, textAlign = TextAlign.Center)
}
