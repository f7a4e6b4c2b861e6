package com.galdavex.android.ui.main.streak.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.streak.Streak
import com.galdavex.android.extensions.clickableThrottled
import com.galdavex.android.theme.PawnsShapes
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.widget.PawnsImage
import com.galdavex.android.widget.PawnsText
import com.valentinilk.shimmer.shimmer

/**
 * The tabs' streak box beside the wallet (OffersScreenLambda's header): the streak icon and the
 * days reached so far (none before the streak loads); it shimmers while the streak refreshes and a
 * tap runs [onRefresh], the header's streak action.
 */
@Composable
fun StreakBox(streak: Streak?, isRefreshing: Boolean, onRefresh: () -> Unit) {
    Row(
        modifier = Modifier
            .testTag("StreakBox")
            .background(PawnsTheme.colors.surfaceSecondary, PawnsShapes.rounded)
            .clip(PawnsShapes.rounded)
            .clickableThrottled(enabled = !isRefreshing, onClick = { onRefresh() })
            .let { if (isRefreshing) it.shimmer() else it }
            .padding(PawnsTheme.dimens.spacingSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        PawnsImage(Modifier.size(PawnsTheme.dimens.iconSize), PawnsImageSource.Drawable(R.drawable.ic_streak))
        PawnsText((streak?.progress?.current ?: 0).toString(), Modifier.padding(start = PawnsTheme.dimens.spacingSmall), wrap = true)
    }
}
