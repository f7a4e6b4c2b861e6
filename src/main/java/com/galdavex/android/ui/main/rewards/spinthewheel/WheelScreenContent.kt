/*
 * Column content for the wheel sheet. It shows the current wheel's title and description, then
 * fills the remaining height with the wheel. Layout takes two passes through the shared progress
 * state. While progress is 0, a weighted Spacer measures the free height and writes it into
 * progress. Once progress is non-zero, that spacer is replaced by the wheel placed between two
 * flexible spacers. Segments are drawn by a type 1 SpinWheelLambda, so each one shows the reward
 * option at its index. No spin click handler or bottom text is passed here.
 */
package com.galdavex.android.ui.main.rewards.spinthewheel

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.style.TextAlign
import com.galdavex.android.widget.SpinWheelContent
import com.galdavex.android.widget.SpinWheelState
import com.galdavex.android.widget.StyledText
import com.galdavex.android.widget.VerticalSpacer
import com.galdavex.android.widget.WeightSpacer
import palette.WheelGradientEnd
import palette.WheelGradientMiddle
import palette.WheelGradientStart
import theme.LocalDimens
import theme.LocalTypography

class WheelScreenContent(
    private val state: State,
    private val sheetState: SpinWheelState,
    private val sheetOffset: Float,
    private val onDismiss: (Int) -> Unit,
    private val progress: MutableIntState
) : @Composable ColumnScope.() -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        with(scope) {
            // wheelItem must be non-null. A missing title or description is shown as empty text.
            StyledText(
                text = state.wheelItem!!.info.title ?: "",
                modifier = Modifier.padding(top = LocalDimens.current.spacingLarge),
                textAlign = TextAlign.Center,
                style = LocalTypography.current.headline
            )
            StyledText(
                text = state.wheelItem!!.info.description ?: "",
                modifier = Modifier.padding(top = LocalDimens.current.spacingMedium),
                textAlign = TextAlign.Center,
                style = LocalTypography.current.body
            )
            VerticalSpacer(LocalDimens.current.spacingMedium)

            // progress is read during composition, so writing the measured height triggers a
            // recomposition into the else branch. Example: a spacer measured at 600 px sets
            // progress to 600, and the next pass draws the wheel. A measured height of 0 keeps
            // this branch.
            if (progress.intValue == 0) {
                // Takes the free space first; the wheel is shown once its height is known
                Spacer(
                    Modifier.weight(100f).fillMaxWidth().onGloballyPositioned(
                        remember {
                            { coordinates: LayoutCoordinates ->
                                progress.intValue = coordinates.size.height
                            }
                        }
                    )
                )
            } else {
                WeightSpacer()
                // The two gradient pairs share the middle colour. Spin availability comes from the
                // state's derived isSpinEnabled flag.
                SpinWheelContent(
                    sheetState = sheetState, sheetOffset = sheetOffset,
                    segmentColors = listOf(
                        listOf(WheelGradientStart, WheelGradientMiddle),
                        listOf(WheelGradientMiddle, WheelGradientEnd)
                    ),
                    onDismiss = onDismiss,
                    isSpinEnabled = state.isSpinEnabled, bottomText = null,
                    onSpinClick = null,
                    content = SpinWheelLambda<BoxScope, Int>(state, 1)
                )
                WeightSpacer()
            }
        }
    }
}
