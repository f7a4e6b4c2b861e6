/*
 * Draws loading placeholders shaped like a quest list section: a title row with a small square and
 * a short bar, then count placeholder cards. Each card is a PawnsBox whose content is the shared
 * placeholderRow lambda, an icon square beside two bars of different widths. All spacing comes
 * from LocalDimens, so the skeleton follows the current dimension set.
 */
package quests.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galdavex.android.widget.AppText
import com.galdavex.android.widget.HeightSpacer
import com.galdavex.android.widget.PawnsComponents
import design.LocalDimens

/**
 * An extension on LazyItemScope, so it is called from an item block of a lazy list, though it uses
 * no scope members.
 */
@Composable
fun LazyItemScope.SkeletonList(modifier: Modifier, count: Int = 2) {
    Column(modifier = modifier.padding(top = LocalDimens.current.contentSpacing)) {
        Row(
            modifier = Modifier.padding(horizontal = LocalDimens.current.screenPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AppText.placeholder(
                modifier = Modifier
                    .padding(end = LocalDimens.current.itemSpacing)
                    .size(24.dp),
            )
            // The bar takes about a third of the width available to it in the row.
            AppText.placeholder(
                modifier = Modifier
                    .fillMaxWidth(0.33f)
                    .height(18.dp),
            )
        }
        HeightSpacer(LocalDimens.current.elementSpacing)
        // 1..count draws count cards, two by default; zero or a negative count gives an empty
        // range, leaving only the title row.
        for (index in 1..count) {
            // Every card reuses the same placeholderRow lambda, so changing it changes all cards.
            PawnsComponents.PawnsBox(
                modifier = Modifier.padding(top = LocalDimens.current.itemSpacing),
                content = placeholderRow,
            )
        }
    }
}

/** Placeholder content of one skeleton card: an icon and two text lines. */
private val placeholderRow: @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppText.placeholder(
            modifier = Modifier
                .padding(end = LocalDimens.current.itemSpacing)
                .size(24.dp),
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The two bars at half and seven tenths width give the lines uneven lengths.
            AppText.placeholder(
                modifier = Modifier
                    .fillMaxWidth(0.5f)
                    .height(18.dp),
            )
            AppText.placeholder(
                modifier = Modifier
                    .fillMaxWidth(0.7f)
                    .height(18.dp),
            )
        }
    }
}
