/*
 * Shows two rows, for minimum and maximum password length, each coloured positive or negative
 * against the current password.
 */
package com.galdavex.android.widget

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.theme.LocalPawnsColors
import com.galdavex.android.theme.LocalTextStyles

/** The password rules of ValidationUtils.validatePassword (8 to 128 characters), one row each; a met rule is shown as positive. Nothing when [isHidden]. */
@Composable
fun PasswordRequirements(
    password: String,
    isHidden: Boolean,
    modifier: Modifier = Modifier,
) {
    // The early return happens before any composition local is read, so a hidden block costs
    // nothing.
    if (isHidden) return
    val colors = LocalPawnsColors.current
    Column(modifier = modifier) {
        // Inclusive bound: 8 characters shows positive, 7 shows negative.
        Text(
            text = stringResource(R.string.invalid_password_reason_length),
            color = if (password.length >= 8) colors.positive else colors.negative,
            style = LocalTextStyles.current.bodySmall,
        )
        // An empty password shows this row positive, since 0 <= 128, while the minimum row shows
        // negative.
        Text(
            text = stringResource(R.string.invalid_password_reason_length_max),
            color = if (password.length <= 128) colors.positive else colors.negative,
            style = LocalTextStyles.current.bodySmall,
        )
    }
}
