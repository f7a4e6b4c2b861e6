/*
 * Builds the body slot of a survey compensation dialog as a lambda over ColumnScope. It shows a
 * compensation card when a card type is given, or else the advert when one is present. When both
 * are null it draws nothing.
 */
package com.galdavex.android.ui.main.surveys.fill.dialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galdavex.android.dto.Advert
import com.galdavex.android.dto.surveys.SurveyEntry
import com.galdavex.android.ui.main.surveys.layout.AdvertItem
import theme.LocalAppDimens

/**
 * Returns the content instead of drawing it. The arguments are captured when the lambda is built.
 */
internal fun SurveyCompensationDialogContent(
    compensationType: CompensationCardType?,
    surveyEntry: SurveyEntry,
    advert: Advert?,
    onAdvertClick: () -> Unit
): @Composable ColumnScope.() -> Unit = {
    if (compensationType != null) {
        // The amount falls back to 0.0 when the entry has no compensation data or its amount is
        // null.
        CompensationCard(
            type = compensationType,
            amount = surveyEntry.compensationData?.amount ?: 0.0
        )
    } else if (advert != null) {
        // Without a compensation card the advert is shown instead
        AdvertItem(
            modifier = Modifier.padding(top = LocalAppDimens.current.contentSpacing),
            advert = advert,
            onAdvertClick = { onAdvertClick() }
        )
    }
}
