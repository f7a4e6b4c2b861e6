/*
 * Compose pieces for a user stats list: an error view, a loading skeleton, and a LazyListScope
 * builder that always emits a period header and then exactly one of an empty view, a badge, or the
 * stats items split into chunks.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galdavex.android.LocalAppDimens
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.user.UserStats
import com.galdavex.android.extensions.applyLocalInsets
import com.galdavex.android.extensions.chunked
import com.galdavex.android.widget.PawnsWidgets
import com.galdavex.android.widget.PawnsComponents

@Composable
internal fun EmptyContent() {
    PawnsWidgets.ImageLabelRow(
        modifier = Modifier.padding(top = LocalAppDimens.current.topPadding),
        imageSource = PawnsImageSource.Lottie(R.raw.lottie_empty_content),
        label = stringResource(R.string.something_went_wrong)
    )
}

// Three rows of two placeholder cards
@Composable
internal fun LoadingPlaceholder() {
    repeat(3) {
        Row(
            modifier = Modifier.applyLocalInsets().fillMaxWidth(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            repeat(2) {
                PawnsWidgets.StyledCardButton(
                    modifier = Modifier
                        .weight(1f)
                        .padding(top = LocalAppDimens.current.topPadding),
                    contentPadding = PaddingValues(0.dp),
                    content = { ProfileContent() }
                )
                // it is the inner repeat's index, so a spacer follows only the first card in each
                // row and separates the two weighted cards.
                if (it == 0) PawnsComponents.VerticalSpacer(LocalAppDimens.current.itemSpacing)
            }
        }
    }
}

internal fun LazyListScope.UserStatsList(
    periodsEnabled: Boolean,
    isEmpty: Boolean,
    stats: UserStats,
    onPeriodClick: (String) -> Unit,
    onItemClick: (Pair<String, String>) -> Unit
) {
    item { PeriodHeader(periodsEnabled, onPeriodClick) }

    // isEmpty is checked before the items, so the empty view shows even when items exist. Each
    // early return leaves the list with just the header and that one item.
    if (isEmpty) {
        item { AchievementsEmpty() }
        return
    }

    if (stats.items.isNullOrEmpty()) {
        item { AchievementsBadge() }
        return
    }

    // Each chunk from the chunked extension becomes its own lazy item, so the rows are composed
    // lazily, one chunk at a time.
    stats.items.chunked().forEach { chunked ->
        item { ScreenContentLambda(chunked, onItemClick) }
    }
}
