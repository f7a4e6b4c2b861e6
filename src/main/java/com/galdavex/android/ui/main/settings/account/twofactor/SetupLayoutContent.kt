/*
 * Draws one full-width padded row with the generated two-factor secret on the left and a copy
 * label and copy icon on the right. The row sets no click handler of its own. Copying is done by
 * SetupLayoutCopyAction, which reads the same generatedSecret field.
 */
package com.galdavex.android.ui.main.settings.account.twofactor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.galdavex.android.R
import com.galdavex.android.theme.localDimensions
import com.galdavex.android.theme.localPawnsColors
import com.galdavex.android.theme.localTextStyles

@Composable
internal fun SetupLayoutContent(
    state: TwoFactorAuthViewModel.State
) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(localDimensions.current.mediumSpacing),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Weight 1f lets the secret take whatever width the label and icon leave. With softWrap
        // off and maxLines 1, a long secret is cut with an ellipsis instead of pushing them off
        // the row. A null secret shows as an empty string.
        Text(
            text = state.generatedSecret.orEmpty(),
            modifier = Modifier
                .weight(1f)
                .padding(end = localDimensions.current.mediumSpacing),
            color = localPawnsColors.current.textPrimary,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = localTextStyles.current.bodyStyle,
        )
        Text(
            text = stringResource(R.string.common_copy),
            style = localTextStyles.current.actionStyle,
        )
        // The icon has no content description, so screen readers announce only the neighbouring
        // copy text.
        Icon(
            painterResource(R.drawable.ic_copy),
            contentDescription = null,
            modifier = Modifier.padding(start = localDimensions.current.smallSpacing),
        )
    }
}
