package com.galdavex.android.ui.main.surveys.layout

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.network.exceptions.ProfilingAdditionalInfo
import com.galdavex.android.widget.PawnsText
import com.valentinilk.shimmer.shimmer
import com.galdavex.android.theme.PawnsShapes as AppShapes
import com.galdavex.android.theme.LocalPawnsColors as LocalAppColors

/**
 * The surveys grid's profiling card (GridItemKt's surveysItem shows it in place of the first
 * surveys cell while the user's profiling is pending): its title and the profiling's amount, a tap
 * opens the profiling; while it loads it shimmers and takes no taps.
 */
@Composable
internal fun ProfilingSurvey(
    modifier: Modifier,
    profilingAdditionalInfo: ProfilingAdditionalInfo,
    isLoading: Boolean,
    onProfilingClick: () -> Unit,
) {
    Surface(
        onClick = onProfilingClick,
        modifier = modifier.fillMaxWidth().let { if (isLoading) it.shimmer() else it },
        enabled = !isLoading,
        shape = AppShapes.card,
        color = LocalAppColors.current.cardBg,
        border = BorderStroke(1.dp, LocalAppColors.current.borderAccent),
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            PawnsText(text = stringResource(R.string.profiling_survey_title), padding = null)
            profilingAdditionalInfo.amount?.let { PawnsText(text = it.toString(), padding = null) }
        }
    }
}
