/*
 * Draws a filled triangle in the popup's colour at the bottom centre of the area that the draw
 * scope covers.
 */
package com.galdavex.android.ui.authentication

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class PopupArrowDrawer(
    private val popupColor: Color
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {

        // Triangle pointing down from the bottom centre of the popup
        val path = Path()

        // The triangle is 80 px wide and 30 px tall. For a 200 by 100 area the points are (60,
        // 70), (100, 100) and (140, 70). The path is left open, and the default fill closes it.
        path.moveTo(
            drawScope.size.width / 2f - 40f,
            drawScope.size.height - 30f
        )
        path.lineTo(
            drawScope.size.width / 2f,
            drawScope.size.height
        )
        path.lineTo(
            drawScope.size.width / 2f + 40f,
            drawScope.size.height - 30f
        )

        drawScope.drawPath(
            path = path,
            color = popupColor
        )
    }
}
