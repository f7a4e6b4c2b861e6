/*
 * Supplies content for an AnimatedContent keyed on a Boolean. When the state is true, it draws a
 * PawnsLoader with end spacing taken from the local dimensions; when it is false, it draws
 * nothing.
 */
package com.galdavex.android.widget

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galdavex.android.theme.LocalDimensions as LocalAppDimens

/**
 * Implements the composable lambda type that AnimatedContent expects for its content, so an
 * instance is passed directly as that lambda.
 */
class PawnsLoaderContent(
    val style: PawnsLoaderStyle,
    val variant: Int
) : @Composable AnimatedContentScope.(Boolean) -> Unit {

    @Composable
    override fun invoke(
        it: AnimatedContentScope,
        visible: Boolean
    ) {
        // Variant 1 leaves the size to PawnsLoader's default, while variant 0 and every other
        // value request PawnsLoaderSize.SMALL.
        when (variant) {
            0 -> {
                if (visible) {
                    PawnsLoader(
                        modifier = Modifier.padding(end = LocalAppDimens.current.spacing),
                        style = style,
                        size = PawnsLoaderSize.SMALL
                    )
                }
            }

            1 -> {
                if (visible) {
                    PawnsLoader(
                        modifier = Modifier.padding(end = LocalAppDimens.current.spacing),
                        style = style
                    )
                }
            }

            else -> {
                if (visible) {
                    PawnsLoader(
                        modifier = Modifier.padding(end = LocalAppDimens.current.spacing),
                        style = style,
                        size = PawnsLoaderSize.SMALL
                    )
                }
            }
        }
    }

}
