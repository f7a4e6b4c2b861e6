package com.galdavex.android.ui.main.profile.achievement

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.dto.achievement.Achievement
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.widget.AppScaffold
import com.galdavex.android.widget.IconButton
import com.galdavex.android.widget.PawnsToolbar
import com.galdavex.android.widget.PawnsText
import com.galdavex.android.widget.ShimmerBox
import com.valentinilk.shimmer.shimmer

/**
 * The achievements screen (AchievementsScreen.render, written in Kotlin): the scaffold with a back
 * button and the title over a lazy grid of the achievements (AchievementsGridContent).
 */
@Composable
internal fun AchievementsScreen(
    state: AchievementsState,
    onBackClick: () -> Unit,
    onAchievementClick: (Achievement) -> Unit,
) {
    val title = stringResource(R.string.profile_achievements_title)
    val gridState = rememberLazyGridState()
    AppScaffold(
        onBackClick = onBackClick,
        topBar = {
            PawnsToolbar(
                middle = { PawnsText(title, style = PawnsTheme.typography.title) },
                start = { IconButton(drawableRes = R.drawable.ic_back, onClick = onBackClick) },
            )
        },
        tabs = {},
        content = { padding ->
            LazyVerticalGrid(
                columns = GridCells.Adaptive(96.dp),
                modifier = Modifier.testTag("Achievements:Grid"),
                state = gridState,
                contentPadding = padding,
                content = AchievementsGridContent(state, onAchievementClick),
            )
        },
    )
}

/**
 * Seven placeholder cells (AchievementsScreen.shimmerGrid / AchievementShimmerItem): an 80 square
 * and an 80 × 16 bar in a centred column. While loading they shimmer at full opacity; otherwise the
 * later cells fade (1.0 for the first two, 0.1 less for each next one, at least 0.33).
 */
internal fun LazyGridScope.achievementsPlaceholder(isLoading: Boolean) {
    val cells = List(7) { it }
    items(cells.size) { index ->
        val itemNumber = cells[index]
        val fade = if (isLoading) 1f else (1f - (itemNumber - 1) * 0.1f).coerceIn(0.33f, 1f)
        Column(
            modifier = if (isLoading) Modifier.shimmer() else Modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ShimmerBox(Modifier.size(80.dp).alpha(fade))
            ShimmerBox(Modifier.padding(top = PawnsTheme.dimens.itemSpacing).size(80.dp, 16.dp).alpha(fade))
        }
    }
}
