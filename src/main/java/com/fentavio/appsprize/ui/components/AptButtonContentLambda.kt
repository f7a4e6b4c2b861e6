/*
 * Draws an optional painter and then the label text for a button, both in data.color, unless the
 * Composer is skipping; the text size comes from AptDetailContent.aptTextColor and the style from
 * aptTextStyle with the data's typeface and weight.
 */
package com.fentavio.appsprize.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import e0.c2_2
import e0.p1_2
import e0.z1_2
import detail.AptDetailContent
import support.AptButtonContentStyle
import z1.j_2
import androidx.compose.material.e1_2
import androidx.compose.material.g0_2

internal class AptButtonContentLambda(private val data: AptButtonContentStyle, private val label: String, private val changedFlags: Int) : Function3<z1_2, Composer, Int, Unit> {
    override fun invoke(receiver: z1_2, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val painter: c1.b_2? = data.painter
            // The group is opened and closed even when painter is null, so the group structure
            // matches on every pass.
            composer.startReplaceableGroup(306399776)
            val modifier = Modifier
            if (painter != null) {
                g0_2.a(painter, p1_2.v(modifier, 0.0f, 0.0f, 10, 0.0f, 11), data.color, composer, 440)
            }
            composer.endReplaceableGroup()
            val textModifier = c2_2.q(modifier, 2)
            val textSize = AptDetailContent.aptTextColor(data.textSize, composer)
            val textStyle = AptDetailContent.aptTextStyle(data.typeface, data.weight)
            // For changedFlags 0x400: shr 9 gives 2, and 0xe keeps 2, and or 0x30 gives 0x32.
            e1_2.b(label, textModifier, data.color, textSize, 0L, j_2(3), 0L, 0, false, 1, 0, null, textStyle, composer, ((changedFlags shr 9) and 0xe) or 0x30, 3072, 56816)
        }
    }
}
