/*
 * Lays out the legend dialog body as a sequence of children emitted into the caller's column: a
 * centered title, a centered description, a column of four legend rows, and a close button. Each
 * child is emitted in order, so the visual order top to bottom matches the code. The onDismiss
 * callback is the only captured state, and it is wired solely to the close button.
 */
package com.galdavex.android.ui.main.surveys.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galdavex.android.R
import com.galdavex.android.widget.AppWidgets
import com.microsoft.clarity.T7.b

private class SurveyLegendDialogContent(
    private val onDismiss: () -> Unit
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        AppWidgets.AppText(
            text = stringResource(id = R.string.surveys_legend_title),
            textAlign = TextAlign.Center,
            textStyle = b.x().d_2,
        )

        // Top padding separates the description from the title; both texts use center alignment so
        // they line up with each other.
        AppWidgets.AppText(
            modifier = Modifier
                .padding(top = b.w().h),
            text = stringResource(id = R.string.surveys_legend_description),
            textAlign = TextAlign.Center,
            textStyle = b.x().f,
        )

        // The modifier chain first pads and fills the width, then passes through b.k with extra
        // arguments, then adds padding on b.k's result, so reordering these calls changes where
        // the padding lands.
        Column(
            modifier = b.k(
                Modifier
                    .padding(top = b.w().k)
                    .padding(horizontal = b.w().r)
                    .fillMaxWidth(),
                1,
                b.v().u(),
                com.microsoft.clarity.Aa.b.c,
            )
                .padding(b.w().j),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only the first row turns top padding off, so the list starts flush with the column's
            // top; the other three rows omit the argument and take LegendItem's default.
            LegendItem(
                title = R.string.surveys_legend_item_popular_title,
                hasTopPadding = false,
                icon = LegendIcons.popular,
            )

            LegendItem(
                title = R.string.surveys_legend_item_qualification_title,
                icon = LegendIcons.qualification,
            )

            LegendItem(
                title = R.string.surveys_legend_item_rating_title,
                icon = LegendIcons.rating,
            )

            LegendItem(
                title = R.string.surveys_legend_item_time_title,
                icon = LegendIcons.time,
            )
        }

        // Close is the only action here; clicking it invokes onDismiss directly.
        AppWidgets.AppButton(
            modifier = Modifier
                .padding(top = b.w().l),
            text = stringResource(id = R.string.common_close),
            onClick = onDismiss,
        )
    }
}
