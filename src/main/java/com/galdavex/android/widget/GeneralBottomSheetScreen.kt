/*
 * Shows a bottom sheet with an optional image, title, message and up to two buttons. The
 * resource-id variant turns string ids into text and hands everything to the string variant, which
 * does the layout. Each item is shown only when its argument is present. The spacing above the
 * title and the message depends on which earlier items are shown. Each button runs its task, if it
 * has one, and then dismisses the sheet.
 */
package com.galdavex.android.widget

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galdavex.android.dto.BottomSheetButton
import com.galdavex.android.theme.LocalDimensions as localDimensions
import com.galdavex.android.theme.LocalTextStyles as localTextStyles

/**
 * Passes each title and message id through stringResource, but only when it isn't null, so a
 * missing id still hides that item. The image id is passed on unchanged.
 */
@Composable
fun GeneralBottomSheetScreenResources(
    dismissBottomSheet: () -> Unit = {},
    title: Int? = null,
    message: Int? = null,
    image: Int? = null,
    positiveButton: BottomSheetButton = BottomSheetButton.NONE,
    negativeButton: BottomSheetButton = BottomSheetButton.NONE
) {
    GeneralBottomSheetScreen(
        dismissBottomSheet = dismissBottomSheet,
        title = title?.let { stringResource(title) },
        message = message?.let { stringResource(message) },
        image = image,
        positiveButton = positiveButton,
        negativeButton = negativeButton
    )
}

@Composable
fun GeneralBottomSheetScreen(
    dismissBottomSheet: () -> Unit = {},
    title: String? = null,
    message: String? = null,
    @DrawableRes image: Int? = null,
    positiveButton: BottomSheetButton = BottomSheetButton.NONE,
    negativeButton: BottomSheetButton = BottomSheetButton.NONE
) {
    // Items always appear in this order: image, title, message, positive button, negative button.
    PawnsBottomSheetScreen {
        if (image != null) {
            Image(
                painter = painterResource(image),
                contentDescription = null
            )
        }
        if (title != null) {
            PawnsTextAuto(
                text = title,
                modifier = Modifier
                    .then(
                        if (image != null) {
                            Modifier.padding(top = localDimensions.current.itemSpacing)
                        } else {
                            Modifier
                        }
                    ),
                textAlign = TextAlign.Center,
                style = localTextStyles.current.headline
            )
        }
        if (message != null) {
            PawnsTextAuto(
                text = message,
                modifier = Modifier
                    .then(
                        if (title != null) {
                            Modifier.padding(top = localDimensions.current.messageSpacing)
                        } else {
                            Modifier
                        }
                    )
                    .then(
                        // without a title the message sits right under the image
                        if (title == null && image != null) {
                            Modifier.padding(top = localDimensions.current.imageMessageSpacing)
                        } else {
                            Modifier
                        }
                    ),
                textAlign = TextAlign.Center,
                style = localTextStyles.current.body,
            )
        }

        // Only TextButton variants are drawn, so BottomSheetButton.NONE shows no button.
        if (positiveButton is BottomSheetButton.TextButton) {
            PawnsButtonPrimary(
                text = stringResource(positiveButton.text),
                onClick = {
                    if (positiveButton is BottomSheetButton.TextButton.ButtonClickTask) {
                        positiveButton.onClick()
                    }
                    dismissBottomSheet()
                },
                modifier = Modifier
                    .padding(top = localDimensions.current.buttonSpacing),
            )
        }

        // This button uses the text-button style and itemSpacing, where the positive button uses
        // buttonSpacing.
        if (negativeButton is BottomSheetButton.TextButton) {
            PawnsButtonText(
                text = stringResource(negativeButton.text),
                onClick = {
                    if (negativeButton is BottomSheetButton.TextButton.ButtonClickTask) {
                        negativeButton.onClick()
                    }
                    dismissBottomSheet()
                },
                modifier = Modifier
                    .padding(top = localDimensions.current.itemSpacing),

                )
        }
    }
}
