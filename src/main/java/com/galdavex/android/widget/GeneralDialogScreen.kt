package com.galdavex.android.widget

import androidx.compose.runtime.Composable
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource

/**
 * The kit's general dialog screen, as its caller (the survey-start failure sheets) uses it: on
 * the kit's panel, the art, title and description, the main then the secondary button (one
 * without its own action dismisses), then the third button's content under them.
 */
@Composable
fun GeneralDialogScreen(
    onDismissRequest: () -> Unit,
    image: PawnsImageSource?,
    title: String,
    description: String?,
    mainButton: PawnsButtonSource?,
    secondaryButton: PawnsButtonSource?,
    thirdButton: @Composable () -> Unit,
) {
    AuthenticationPanel(
        onDismiss = onDismissRequest,
        image = image,
        title = title,
        subtitle = description,
        primaryButton = mainButton,
        secondaryButton = secondaryButton,
        bottomContent = { thirdButton() },
    )
}
