/*
 * Shows an amount label followed by the gem icon inside a Row. Only the icon reflects enabled:
 * when it is false the icon is drawn at half alpha with a grayscale filter, while the text keeps
 * its color.
 */
@file:JvmName("PawnsButtonGemsKt")

package com.galdavex.android.widget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.extensions.grayscaleColorFilter
import com.galdavex.android.theme.Dimens as AppDimens
import com.galdavex.android.theme.LocalPawnsColors
import com.galdavex.android.theme.LocalTextStyles
import androidx.compose.ui.draw.alpha
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * The RowScope receiver means this can only be called within a Row. JvmName fixes the JVM method
 * name.
 */
@Composable
@JvmName("PawnsButtonGems")
fun RowScope.PawnsButtonGems(amount: Int, text: String = "", color: Color = LocalPawnsColors.current.textPrimary,  enabled: Boolean,style : TextStyle = LocalTextStyles.current.body) {

    // The prefix is joined to the amount with no separator: text "x" and amount 5 give "x5", and
    // the default gives "5".
    Text(text = "$text${amount}", color =  color, style = style)
            PawnsImage(modifier =  Modifier
                .padding(start = AppDimens.spacing)
                .width(AppDimens.iconSize)
                .let { if (enabled) it else it.then(Modifier.alpha(0.5f)) },source = PawnsImageSource.Drawable(R.drawable.ic_quest_gems), colorFilter = if (enabled) null else  grayscaleColorFilter())

}
