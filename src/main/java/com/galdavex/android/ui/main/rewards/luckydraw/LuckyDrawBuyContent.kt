/*
 * Draws the lucky-draw purchase form: a title and subtitle, an amount field, the entry cost, the
 * user's gem balance and a row of amount options. All mutable state comes in through the
 * constructor as MutableState holders, so the caller owns it and this class only reads and writes
 * it. The field, the tap-to-focus box and the option row all share amountState. The field's focus
 * callback writes isFocused, which in turn decides whether the surrounding box accepts taps.
 * Pressing Done clears focus, which sets isFocused back to false and makes the box tappable again.
 */
package com.galdavex.android.ui.main.rewards.luckydraw

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.extensions.clickableThrottled
import com.galdavex.android.ui.main.rewards.RewardsState
import com.galdavex.android.widget.PawnsImage
import com.galdavex.android.widget.StyledText
import com.galdavex.android.theme.AppTheme
import com.galdavex.android.theme.PawnsShapes as AppShapes

/**
 * Keeps no state of its own beyond what it is given. Recreating this object on recomposition
 * therefore loses nothing, as long as the caller passes the same state instances each time.
 */
internal class LuckyDrawBuyContent(
    private val amountOptions: HapticFeedback,
    private val focusRequester: FocusRequester,
    private val amountState: MutableState<TextFieldValue>,
    private val isFocused: MutableState<Boolean>,
    private val uiState: LuckyDrawState,
    private val focusManager: FocusManager,
    private val density: Density,
    private val textWidth: MutableIntState,
    private val rewardsState: RewardsState
) {
    @Composable
    fun Content(
        scope: ColumnScope
    ){
        // Keyed on Unit, so it runs once when Content enters composition and not on every
        // recomposition. It focuses the field and collapses the selection to the end of the text.
        // For example, text "25" gets TextRange(2), which leaves the cursor after the last digit
        // so new typing appends.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
            amountState.value = amountState.value.copy(selection = TextRange(amountState.value.text.length))
        }

        StyledText(
            text = stringResource(R.string.lucky_draw_buy_title),
            modifier = Modifier
                .padding(top = AppTheme.dimens.paddingSmall),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.title
        )

        StyledText(
            text = stringResource(R.string.lucky_draw_buy_subtitle),
            modifier = Modifier
                .padding(top = AppTheme.dimens.paddingSmall),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.subtitle
        )

        // While the field is not focused, a tap anywhere on the box focuses it
        Box(
            modifier = Modifier
                .padding(top = AppTheme.dimens.paddingField)
                .fillMaxWidth()
                .clickableThrottled(
                    enabled = !isFocused.value,
                    indication = null,
                    onClick = {
                        focusRequester.requestFocus()
                        amountState.value = amountState.value.copy(selection = TextRange(amountState.value.text.length))
                    }
                ),
            contentAlignment = Alignment.Center
        ) {
            // Every edit is written straight back to amountState with no filtering here, so
            // whatever the keyboard or a paste delivers is stored as is. The number keyboard is
            // only a hint to the input method. The field is disabled while uiState.isLoadingBuy is
            // true. Its focus changes feed isFocused, which switches off the box tap while the
            // field is being edited.
            BasicTextField(
                value = amountState.value,
                onValueChange = { amountState.value = it },
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .onFocusChanged { isFocused.value = it.isFocused },
                enabled = !uiState.isLoadingBuy,
                textStyle = AppTheme.typography.input.copy(color = AppTheme.colors.textPrimary),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { FocusClearAction(focusManager) }),
                singleLine = true,
                cursorBrush = SolidColor(AppTheme.colors.accent),
                decorationBox = { innerTextField ->
                    AmountFieldDecoration(density, amountState, textWidth, innerTextField)
                }
            )
        }

        // Shows the draw's entryCost, converted to a string and inserted into the cost text,
        // followed by a 20 dp gem icon.
        Row(
            modifier = Modifier.padding(top = AppTheme.dimens.paddingSmall),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                stringResource(R.string.lucky_draw_buy_entry_cost, uiState.luckyDraw.entryCost.toString()),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.body
            )
            PawnsImage(Modifier.size(20.dp), PawnsImageSource.Drawable(R.drawable.ic_quest_gems))
        }

        // The balance card shows a label, the current gem count from rewardsState and the same gem
        // icon, drawn on the card background in the medium shape. Padding is applied both outside
        // and inside the background, so the first padding spaces the card and the second pads its
        // content.
        Row(
            modifier = Modifier
                .padding(top = AppTheme.dimens.paddingMedium)
                .background(AppTheme.colors.cardBackground, AppShapes.medium)
                .padding(horizontal = AppTheme.dimens.paddingHorizontal, vertical = AppTheme.dimens.paddingSmall),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                stringResource(R.string.lucky_draw_buy_balance),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.body
            )
            Text(
                rewardsState.gems.current.toString(),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.bodyBold
            )
            PawnsImage(Modifier.size(20.dp), PawnsImageSource.Drawable(R.drawable.ic_quest_gems))
        }

        LazyRow(
            modifier = Modifier.padding(top = AppTheme.dimens.paddingLarge),
            contentPadding = PaddingValues(horizontal = AppTheme.dimens.paddingScreen),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall)
        ) {
            // The option items receive the same amountState the field edits, together with
            // amountOptions, and are laid out in a horizontally scrolling row.
            amountOptionItems(amountOptions, amountState)
        }
    }
}
