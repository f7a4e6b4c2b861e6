/*
 * Draws the body of the success sheet: a large-shaped surface with the thank-you title above one
 * close button. The composable dismisses nothing itself, so closing depends entirely on the
 * onDismiss it is given.
 */
package com.galdavex.android.dialog.rate

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.theme.LocalDimensions
import com.galdavex.android.theme.LocalTextStyles
import com.galdavex.android.theme.PawnsShapes

/**
 * The sheet shown after a review was sent: a thank-you title and a close button.
 */
@Composable
fun RateSuccessContent(onDismiss: () -> Unit) {
    Surface(shape = PawnsShapes.large) {
        Column(Modifier.padding(LocalDimensions.current.dialogTopPadding)) {
            Text(text = stringResource(R.string.dialog_rate_success_title), style = LocalTextStyles.current.dialogTitle)
            // The button only calls onDismiss; RateDialogViewModel passes a lambda that dismisses
            // the sheet and then runs its own callback.
            TextButton(onClick = onDismiss) {
                Text(text = stringResource(R.string.common_close), style = LocalTextStyles.current.buttonText)
            }
        }
    }
}
