package com.galdavex.android.ui.main.profile.profiling.layout

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galdavex.android.theme.LocalDimensions
import com.galdavex.android.theme.LocalPawnsColors
import com.galdavex.android.theme.PawnsShapes
import com.galdavex.android.widget.PawnsCheckbox
import com.galdavex.android.widget.PawnsText

/**
 * One option of a profiling question as a card (as ProfilingQuestionPage uses it):
 * the option's text and a box ticked while it is chosen, the chosen card framed in the accent
 * colour; a tap on the card or its box runs [onClick].
 */
@Composable
fun QuestionAnswerEntryCard(
    text: String,
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    val colors = LocalPawnsColors.current
    val dimens = LocalDimensions.current
    Surface(
        selected = isSelected,
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimens.paddingHorizontal)
            .padding(top = dimens.paddingSmall),
        shape = PawnsShapes.card,
        color = colors.cardBackground,
        border = BorderStroke(1.dp, if (isSelected) colors.accent else colors.border),
    ) {
        Row(
            modifier = Modifier.padding(start = dimens.paddingHorizontal),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            PawnsText(text, modifier = Modifier.weight(1f), padding = null)
            PawnsCheckbox(checked = isSelected, onCheckedChange = { onClick() })
        }
    }
}
