/*
 * Describes one tab for rendering and click handling; only index, label, analytics key and
 * callback lack defaults.
 */
package app.navigation

import androidx.compose.ui.graphics.vector.ImageVector

data class PawnsScreenTabItem(
    val tabIndex: Int,
    val text: String,
    val analyticsKey: String?,
    val onClick: () -> Unit,
    val enabled: Boolean = true,
    val iconStart: ImageVector? = null,
    val iconEnd: ImageVector? = null,
    val indicatorAmount: Int? = null,
)
