/*
 * Holds one shared composable lambda that draws the search drawable as a decorative icon tinted
 * from the current theme colours.
 */
package com.galdavex.android.widget

import androidx.compose.material.Icon
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.galdavex.android.theme.LocalPawnsColors as localPawnsColors

internal object ComposableSingletonsGeneralBottomSheetListScreenKt {
    /**
     * The null contentDescription marks the icon as decorative for accessibility services, and the
     * end padding leaves 8 dp before whatever is placed after it.
     */
    val lambda3: @Composable () -> Unit = {
        Icon(
            painter = painterResource(com.galdavex.android.R.drawable.ic_search),
            contentDescription = null,
            modifier = Modifier.padding(end = 8.dp),
            tint = localPawnsColors.current.iconTint
        )
    }
}
