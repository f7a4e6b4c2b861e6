/*
 * Fills a column with the empty-surveys screen: a centered 160 dp Lottie animation, a title, a
 * description, an optional share button and a button leading to quests, stacked in that order. It
 * is built as a ColumnScope receiver function, so the caller supplies the column and this code
 * only adds its children. Text styles and spacing are read from LocalTypography and LocalDimens,
 * so it must run inside a composition that provides those locals.
 */
package com.galdavex.android.ui.main.surveys.layouts

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.theme.LocalDimens
import com.galdavex.android.theme.LocalTypography
import com.galdavex.android.widget.AppWidgets
import com.galdavex.android.widget.PawnsImage

/**
 * Both callbacks are only handed to the buttons, never called here, so the caller decides what a
 * tap does.
 */
private class SurveysEmptyLayoutContent(
    private val isSharingInternet: Boolean,
    private val onStartSharingClick: () -> Unit,
    private val navigateToQuests: () -> Unit,
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(p1: ColumnScope) {
        PawnsImage(
            source = PawnsImageSource.Lottie(R.raw.lottie_survey_empty_content),
            modifier =
                with(p1) {
                    Modifier
                        .align(Alignment.CenterHorizontally)
                        .size(160.dp)
                },
        )
        AppWidgets.Text(
            text = stringResource(R.string.surveys_no_available),
            textStyle = LocalTypography.current.d_2,
            modifier = Modifier.padding(top = LocalDimens.current.j),
            textAlign = TextAlign.Center,
        )
        AppWidgets.Text(
            text = stringResource(R.string.surveys_no_available_description),
            textStyle = LocalTypography.current.f,
            modifier = Modifier.padding(top = LocalDimens.current.h),
            textAlign = TextAlign.Center,
        )
        if (!isSharingInternet) {
            AppWidgets.BorderButton(
                text = stringResource(R.string.share_internet),
                onClick = onStartSharingClick,
                iconDrawable = R.drawable.ic_internet_share_3,
                modifier = Modifier.padding(top = LocalDimens.current.l),
            )
        }
        // The top gap flips with the flag: when sharing, the share button is absent and this
        // button takes the larger gap l below the description; when not sharing, the share button
        // already took l, so a smaller j is used here.
        AppWidgets.PrimaryButton(
            text = stringResource(R.string.surveys_empty_navigate_quests),
            onClick = navigateToQuests,
            modifier = Modifier.padding(top = if (isSharingInternet) LocalDimens.current.l else LocalDimens.current.j),
        )
    }
}
