package com.galdavex.android.ui.onboarding.feedback

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.dto.FeedbackOption
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.widget.PawnsButtonPrimary
import com.galdavex.android.widget.PawnsScreen

/**
 * The "where did you hear about us" screen (FeedbackScreenKt.FeedbackScreen on the kit): one item
 * per option, Continue at the bottom once one is chosen; back goes to onBackClick.
 */
@Composable
internal fun FeedbackScreen(
    state: State,
    onBackClick: () -> Unit,
    onOptionClick: (FeedbackOption) -> Unit,
    onContinueClick: () -> Unit,
) {
    BackHandler(onBack = onBackClick)
    PawnsScreen(
        title = stringResource(R.string.onboarding_feedback_title),
        isTitleVisible = true,
        bottomBar = {
            PawnsButtonPrimary(
                stringResource(R.string.common_continue),
                onContinueClick,
                Modifier.testTag("OnboardingFeedback:Continue"),
                enabled = state.selectedOption != null,
                isLoading = state.isLoading
            )
        }
    ) {
        state.allOptions.forEach { option ->
            // Selection is matched by the option's source; with nothing selected no item is marked.
            FeedbackOptionItem(option, state.selectedOption?.source == option.source, onOptionClick)
        }
    }
}

/**
 * One option: a rounded row holding its label, drawn as selected or not; the selected option is not
 * clickable again.
 */
@Composable
internal fun FeedbackOptionItem(option: FeedbackOption, selected: Boolean, onClick: (FeedbackOption) -> Unit) {
    val dimens = PawnsTheme.dimens
    val colors = PawnsTheme.colors
    val shape = RoundedCornerShape(32.dp)
    Row(
        Modifier.testTag("OnboardingFeedback:Option:" + option.source)
            .padding(top = dimens.spacingMedium)
            .clip(shape)
            .background(if (selected) colors.selectionBackground else colors.surface)
            .border(1.dp, if (selected) colors.selectionBorder else colors.border, shape)
            .selectable(selected = selected, enabled = !selected, role = Role.Button, onClick = { onClick(option) })
            .padding(horizontal = dimens.spacingLarge, vertical = dimens.spacingMedium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(option.text)
    }
}
