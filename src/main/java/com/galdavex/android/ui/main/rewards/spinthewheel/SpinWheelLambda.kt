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
import com.galdavex.android.widget.toUrl
import theme.LocalColors
import theme.LocalDimens
import theme.LocalTypography

/**
 * One composable serves three roles chosen by type. With 0, state is a State, scope a RowScope and
 * value a Boolean, and it draws the current wheel's gem button. With 1, value is the segment index
 * as an Int. Any other type needs a SpinTheWheelViewModel and draws the next wheel's gem button. A
 * mismatched argument throws ClassCastException.
 */
class SpinWheelLambda<S, T>(
    private val state: Any, private val type: Int
) : @Composable S.(T) -> Unit {

    @Composable
    override fun invoke(scope: S, value: T) {
        when (type) {
            0 -> {
                val wheelState = state as State
                with(scope as RowScope) {
                    // Nothing is drawn when the wheel costs no gems.
                    if (wheelState.wheelItem!!.isGemsRequired) {
                        PawnsButtonGems(
                            gems = wheelState.wheelItem.gemsRequired,
                            enabled = value as Boolean
                        )
                    }
                }
            }

            1 -> {
                val wheelState = state as State
                val index = value as Int
                Row(verticalAlignment = Alignment.CenterVertically) {
                    val options = wheelState.wheelItem!!.options
                    // An image wins over a label. A null options list or an out-of-range index
                    // leaves the Row empty.
                    if (options?.getOrNull(index)?.image != null) {
                        PawnsImage(
                            Modifier.fillMaxHeight(),
                            PawnsImageSource.Url(options.getOrNull(index)?.image?.toUrl())
                        )
                    } else if (options?.getOrNull(index)?.label != null) {
                        Text(
                            text = options.getOrNull(index)?.label ?: "",
                            modifier = Modifier.padding(start = LocalDimens.current.spacingSmall),
                            color = LocalColors.current.textPrimary,
                            style = LocalTypography.current.label
                        )
                    }
                }
            }

            else -> {
                // Shows 0 gems when no next wheel is loaded.
                val wheelItemNext = (state as SpinTheWheelViewModel).uiState.value.wheelItemNext
                with(scope as RowScope) {
                    PawnsButtonGems(
                        gems = wheelItemNext?.gemsRequired ?: 0,
                        enabled = value as Boolean
                    )
                }
            }
        }
    }

}
