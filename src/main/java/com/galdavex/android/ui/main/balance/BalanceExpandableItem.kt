/*
 * Renders a balance card as a lazy-list item. The card is a bordered column whose header row shows
 * the balance text, shimmers while loading and, when expandable, shows a rotating chevron. On an
 * expandable card a click anywhere flips the shared expandedState. That state drives both the
 * chevron angle and whether BalanceDetails is shown below the header. detailsState and onToggle
 * are not used here and are only passed on to BalanceDetails.
 */
package com.galdavex.android.ui.main.balance

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp

import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.extensions.rippleClickable
import com.galdavex.android.extensions.screenPadding
import com.galdavex.android.extensions.toDisplayString
import com.galdavex.android.widget.PawnsImage
import com.valentinilk.shimmer.shimmer

import design.AppShapes
import theme.AppTheme

/**
 * Implementing the composable LazyItemScope function type lets an instance be passed directly as
 * item content. expandedState is passed in rather than created here, so the caller holds the same
 * state that this item reads and flips.
 */
class BalanceExpandableItem(
    private val expandable: Boolean,
    private val expandedState: MutableState<Boolean>,
    private val uiModel: BalanceState,
    private val detailsState: MutableState<Boolean>,
    private val onToggle: () -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // Padding comes before the border, so the top and screen spacing sit outside the outline
        // rather than inside it.
        var m =
            Modifier
                .padding(top = AppTheme.dimens.spacingLarge)
                .screenPadding()
                .fillMaxWidth()
                .border(
                    1.dp,
                    AppTheme.colors.outline,
                    AppShapes.medium,
                )
        // The click handler is attached only when expandable, so a non-expandable card shows no
        // ripple and never changes expandedState.
        if (expandable) {
            // remember keeps one interaction source across recompositions, so the ripple keeps
            // tracking the same press.
            val interactionSource = remember { MutableInteractionSource() }
            m =
                m.then(
                    Modifier.rippleClickable(
                        false,
                        ripple(color = AppTheme.colors.ripple),
                        interactionSource,
                    ) {
                        expandedState.value = expandedState.value.not()
                    },
                )
        }
        Column(
            modifier = m,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            var rowModifier = Modifier.fillMaxWidth()
            // Only the header row shimmers while loading; the expanded details are not affected.
            if (uiModel.isLoading) {
                rowModifier = rowModifier.then(
                    Modifier.shimmer()
                )
            }
            // Clipping to the same medium shape as the border keeps the row's drawing inside the
            // rounded outline.
            Row(
                modifier = rowModifier
                    .clip(AppShapes.medium)
                    .padding(AppTheme.dimens.spacingLarge),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = uiModel.balance.toDisplayString(),
                    style = AppTheme.typography.title,
                )
                // The chevron appears only on expandable cards, matching the click handler
                // attached above.
                if (expandable) {
                    val arrowModifier =
                        Modifier.padding(start = AppTheme.dimens.spacingSmall)
                            .background(
                                AppTheme.colors.outline,
                                CircleShape
                            )
                            .padding(AppTheme.dimens.spacingExtraSmall)
                    Box(
                        modifier = arrowModifier,
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The target is -180 degrees when expanded and 0 when collapsed, and
                        // animateFloatAsState eases between them. For example, expanding sweeps
                        // the down chevron from 0 to -180 so it points up, and collapsing turns it
                        // back.
                        val transitionFloat by animateFloatAsState(
                            targetValue = if (expandedState.value) -180f else 0f,
                            label = "iconRotation"
                        )

                        val arrow =
                            Modifier.rotate(transitionFloat).size(AppTheme.dimens.iconSmall)
                        PawnsImage(
                            arrow,
                            PawnsImageSource.Drawable(R.drawable.ic_chevron_down),
                            ColorFilter.tint(
                                AppTheme.colors.icon
                            ),
                        )
                    }
                }
            }
            // Details slide in and out with expandedState, so they stay hidden on a non-expandable
            // card unless the caller's state is already true.
            AnimatedVisibility(
                visible = expandedState.value,
            ) {
                BalanceDetails(uiModel, detailsState, onToggle)
            }
        }
    }
}
