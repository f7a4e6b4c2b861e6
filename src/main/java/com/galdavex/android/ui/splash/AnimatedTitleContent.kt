/*
 * Shows a title string inside an animated-content scope, pushed down by a height taken from shared
 * state.
 */
package com.galdavex.android.ui.splash

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.c1_2
import androidx.compose.runtime.o2_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galdavex.android.widget.PawnsComponents
import util.AppUtils
import layout.PaddingModifier
import layout.SizeModifier
import resources.StringResources
import theme.ThemeLocals

class AnimatedTitleContent(private val heightState: c1_2) {
    @Composable
    fun AnimatedContentScope.content(number: Int?) {
        // A null number shows nothing; otherwise it is used as the string resource id.
        number?.let {
            val offset = AppUtils.pxToDp((heightState as o2_2).i())
            // The top padding is the converted offset plus 80 dp, and the height is fixed at 80
            // dp; for example, an offset of 24 dp gives 104 dp of top padding.
            PawnsComponents.StyledText(
                StringResources.stringResource(it),
                SizeModifier.withHeight(
                    PaddingModifier.padding(
                        Modifier,
                        top = offset + 80.dp
                    ), 80.dp
                ),
                ThemeLocals.colors.current.titleColor(),
                textStyle = ThemeLocals.typography.current.titleStyle,
            )
        }
    }
}
