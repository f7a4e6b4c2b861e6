/*
 * Fills a column with a caller-supplied unavailable-state screen: a centered 160 dp image, a
 * title, a description and one bordered action button, stacked in that order. Unlike the
 * empty-surveys content, the image and every text arrive as parameters, so strings are resolved by
 * the caller, and the button is shown in every case. Text styles and spacing come from
 * LocalTypography and LocalDimens.
 */
package com.galdavex.android.ui.main.surveys.layouts

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.theme.LocalDimens
import com.galdavex.android.theme.LocalTypography
import com.galdavex.android.widget.AppWidgets
import com.galdavex.android.widget.PawnsImage

/**
 * Holds only what is drawn; onActionClick is never called here, only passed to the button.
 */
private class SurveysUnavailableLayoutContent(
    private val image: PawnsImageSource,
    private val title: String,
    private val description: String,
    private val onActionTitle: String,
    private val onActionClick: () -> Unit,
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(p1: ColumnScope) {
        PawnsImage(
            source = image,
            modifier =
                with(p1) {
                    Modifier
                        .size(160.dp)
                        .align(Alignment.CenterHorizontally)
                },
        )
        AppWidgets.Text(
            text = title,
            textStyle = LocalTypography.current.d_2,
            modifier = Modifier.padding(top = LocalDimens.current.j),
            textAlign = TextAlign.Center,
        )
        AppWidgets.Text(
            text = description,
            textStyle = LocalTypography.current.f,
            modifier = Modifier.padding(top = LocalDimens.current.h),
            textAlign = TextAlign.Center,
        )
        // onActionTitle is the label of this button, not a heading for the screen.
        AppWidgets.BorderButton(
            text = onActionTitle,
            onClick = onActionClick,
            modifier = Modifier.padding(top = LocalDimens.current.l),
        )
    }
}
