/*
 * Wraps a no-argument callback so a lazy list item can render OsDeprecatedContent with it inside
 * the item's scope.
 */
package com.galdavex.android.ui.main.surveys

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.galdavex.android.widget.grid.OsDeprecatedContent

class GridItemContent(
    private val content: () -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        with(scope) {
            OsDeprecatedContent(content)
        }
    }
}
