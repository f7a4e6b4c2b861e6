/*
 * Lays out one lazy-list row that holds up to two payout methods side by side in equal-width
 * columns. The mode chooses how each entry is drawn: payoutMethodItem for mode 0, payoutMethodRow
 * for any other value. Both receive the same click callback, which they are handed unchanged. The
 * pair's first method always fills the left column, and the second fills the right column only
 * when it is present.
 */
package com.galdavex.android.ui.main.balance.payoutMethods

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galdavex.android.dto.payout.PayoutMethod
import com.galdavex.android.widget.VerticalSpacer
import theme.LocalAppDimens

class PayoutMethodsRow(
    val dataPair: Pair<PayoutMethod, PayoutMethod?>,
    val onMethodClick: (PayoutMethod) -> Unit,
    val mode: Int,
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Top spacing is applied first, then the horizontal screen padding, so fillMaxWidth fills
        // only the width left inside that padding.
        Row(
            modifier = Modifier
                .padding(top = LocalAppDimens.current.itemSpacing)
                .padding(
                    horizontal = LocalAppDimens.current.screenHorizontalPadding,
                )
                .fillMaxWidth(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Both columns use weight 0.5 with fill enabled, so they split the width remaining
            // after the spacer evenly between them.
            Column(
                modifier = Modifier.weight(
                    0.5f,
                    true,
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val method1 = dataPair.first
                if (mode == 0) {
                    payoutMethodItem(method1, onMethodClick)
                } else {
                    payoutMethodRow(method1, onMethodClick)
                }
            }
            VerticalSpacer(space = LocalAppDimens.current.itemSpacing)
            Column(
                modifier = Modifier.weight(
                    0.5f,
                    true,
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val method2 = dataPair.second
                // A null second method leaves this column empty, but the column still takes its
                // half of the width. A lone method therefore keeps the same width as one in a full
                // pair and does not stretch across the row.
                method2?.let {
                    if (mode == 0) {
                        payoutMethodItem(method2, onMethodClick)
                    } else {
                        payoutMethodRow(method2, onMethodClick)
                    }
                }
            }
        }
    }
}
