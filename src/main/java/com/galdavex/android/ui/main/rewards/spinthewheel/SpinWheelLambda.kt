/*
 * One composable function object whose drawing is chosen by the integer type given at
 * construction. Type 0 draws the gems cost button of the current wheel in a row. Type 1 draws the
 * reward option at an index inside a wheel segment. Any other type draws the gems button for the
 * next wheel. Both constructor state and call value are cast per branch, so types 0 and 1 need a
 * SpinTheWheelState and the others need a SpinTheWheelViewModel, or a ClassCastException is
 * thrown. The value is the enabled Boolean for the button branches and the Int segment index for
 * type 1.
 */
package com.galdavex.android.ui.main.rewards.spinthewheel

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.widget.PawnsButtonGems
import com.galdavex.android.widget.PawnsImage
import com.galdavex.android.extensions.imageUrl
import com.galdavex.android.theme.LocalPawnsColors as LocalColors
import com.galdavex.android.theme.LocalDimensions as LocalDimens
import com.galdavex.android.theme.LocalTextStyles as LocalTypography

class SpinWheelLambda<S, T>(
    private val state: Any, private val type: Int
) : @Composable (S, T) -> Unit {

    @Composable
    override fun invoke(scope: S, value: T) {
        when (type) {
            0 -> {
                val wheelState = state as SpinTheWheelState
                with(scope as RowScope) {
                    // wheelItem must be non-null or !! throws. Free wheels draw nothing in the
                    // row.
                    if (wheelState.wheelItem!!.isGemsRequired) {
                        PawnsButtonGems(
                            amount = wheelState.wheelItem.gemsRequired,
                            enabled = value as Boolean
                        )
                    }
                }
            }

            1 -> {
                val wheelState = state as SpinTheWheelState
                val index = value as Int
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A null option list, or an index past its end, makes getOrNull return null,
                    // so neither child is drawn and the row stays empty. An option with both image
                    // and text shows only the image.
                    val options = wheelState.wheelItem!!.rewardOptions
                    if (options?.getOrNull(index)?.image != null) {
                        PawnsImage(
                            Modifier.fillMaxHeight(),
                            PawnsImageSource.Url(options.getOrNull(index)?.image?.imageUrl())
                        )
                    } else if (options?.getOrNull(index)?.text != null) {
                        Text(
                            text = options.getOrNull(index)?.text ?: "",
                            modifier = Modifier.padding(start = LocalDimens.current.spacingSmall),
                            color = LocalColors.current.textPrimary,
                            style = LocalTypography.current.label
                        )
                    }
                }
            }

            else -> {
                // Reads the view model's current state value. With no next wheel the button shows
                // an amount of 0.
                val wheelItemNext = (state as SpinTheWheelViewModel).state.value.wheelItemNext
                with(scope as RowScope) {
                    PawnsButtonGems(
                        amount = wheelItemNext?.gemsRequired ?: 0,
                        enabled = value as Boolean
                    )
                }
            }
        }
    }

}
