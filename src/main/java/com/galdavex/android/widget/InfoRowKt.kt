package com.galdavex.android.widget

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.d_2
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.n_2
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.extensions.clickableThrottled
import com.galdavex.android.extensions.formatPrice
import com.valentinilk.shimmer.shimmer
import theme.ThemeLocals

/**
 * Shows a label, with an optional info icon, on the left and a formatted value on the right.
 */
@Composable
fun InfoRow(
    label: String,
    value: Double,
    prefix: String? = null,
    suffix: String? = null,
    onInfoClick: (() -> Unit)? = null,
    isLoading: Boolean = false
) {
    val modifier = Modifier
        .fillMaxWidth()
        .let {
            // Shimmer is chained only while loading, so the full-width row is not wrapped when it
            // is not needed.
            if (isLoading) it
                .then(Modifier.shimmer())
            else it
        }

    Row(
        modifier = modifier,
        horizontalArrangement = e0.j_2.e,
        verticalAlignment = d_2.j
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = e0.j_2.a,
            verticalAlignment = d_2.j
        ) {
            Text(
                text = label,
                style = ThemeLocals.typography.current.labelStyle,
            )
            // The info icon is drawn only when a click handler is given, so no icon appears that
            // cannot be tapped.
            if (onInfoClick != null) {
                PawnsImage(
                    modifier = Modifier
                        .padding(start = ThemeLocals.dimens.current.spacingSmall)
                        .size(size = ThemeLocals.dimens.current.iconSizeSmall)
                        .clickableThrottled { onInfoClick.invoke() },
                    sourceDrawable = PawnsImageSource.Drawable(id = R.drawable.ic_info),
                    colorFilter = n_2(
                        ThemeLocals.colors.current.secondaryText(),
                        BlendMode.SrcIn
                    )
                )
            }
        }
        Text(
            text = value.formatPrice(
                3,
                prefix = prefix.orEmpty(),
                suffix = suffix
            ),
            color = ThemeLocals.colors.current.secondaryText(),
            style = ThemeLocals.typography.current.valueStyle
        )
    }
}
