/*
 * Draws one answer option of a profiling question as a full-width row, with the option text on the
 * left and a radio indicator on the right. AnswerOptionContent lays out the row and hands the
 * indicator to AnswerOptionSelector. The selector marks the option as chosen when the question's
 * current answer equals the option's answer value.
 */
package com.galdavex.android.ui.main.profile.profiling.layout

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galdavex.android.dto.profiling.ProfilingAnswerOption
import com.galdavex.android.dto.profiling.ProfilingQuestion
import theme.LocalAppDimens
import theme.LocalAppTypography

@Composable
fun AnswerOptionContent(
    answerOption: ProfilingAnswerOption,
    question: ProfilingQuestion
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = LocalAppDimens.current.horizontalPadding,
                vertical = LocalAppDimens.current.verticalPadding
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text all the width the radio button leaves free, so long option
        // text wraps instead of pushing the indicator out of the row.
        Text(
            text = answerOption.text,
            modifier = Modifier
                .weight(1f)
                .padding(end = LocalAppDimens.current.smallPadding),
            style = LocalAppTypography.current.bodyMedium
        )
        // The indicator is display-only, so it does not need the minimum touch target size
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            AnswerOptionSelector(question, answerOption)
        }
    }
}

@Composable
fun AnswerOptionSelector(
    question: ProfilingQuestion,
    answerOption: ProfilingAnswerOption
) {
    // A null onClick and enabled = false make the button purely visual, so taps have to be handled
    // by whatever wraps this row.
    RadioButton(
        selected = question.answer == answerOption.answerValue,
        onClick = null,
        enabled = false
    )
}
