/*
 * Holds shared composable lambdas used as slot content: two draw nothing, and four add vertical
 * spacing between lazy list items using either the item or section spacing from the current
 * dimensions.
 */
package com.galdavex.android.widget

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.galdavex.android.theme.LocalDimensions as localDimensions

internal object ComposableSingletonsPawnsScreenKt {
    // Empty content slot.
    val lambda9: @Composable () -> Unit = {}

    // Empty content slot.
    val lambda10: @Composable () -> Unit = {}

    /**
     * This has the same body as lambda13, and lambda12 has the same body as lambda14; here Gap
     * resolves to the LazyItemScope overload, so it sets height.
     */
    val lambda11: @Composable LazyItemScope.() -> Unit = {
        Gap(localDimensions.current.itemSpacing)
    }

    val lambda12: @Composable LazyItemScope.() -> Unit = {
        Gap(localDimensions.current.sectionSpacing)
    }

    val lambda13: @Composable LazyItemScope.() -> Unit = {
        Gap(localDimensions.current.itemSpacing)
    }

    val lambda14: @Composable LazyItemScope.() -> Unit = {
        Gap(localDimensions.current.sectionSpacing)
    }
}
