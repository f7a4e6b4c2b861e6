/*
 * Shows a section of offerwalls: when the list has entries, a header with a settings button sits
 * above a row of offerwall cards that scrolls sideways. When the list is null or empty, the
 * section shows at most a grid title. The caller owns the row's scroll position and decides
 * whether cards count as loading and whether they report impressions. `OfferwallSkeleton` draws
 * the same header and row layout with placeholders, for use while the data is not yet available.
 */
package app.offerwall.view

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.grid.GridItem
import com.galdavex.android.dto.offerwalls.Offerwall
import com.galdavex.android.extensions.withContentPadding
import com.galdavex.android.widget.SectionHeader
import com.galdavex.android.widget.SectionHeaderPlaceholder
import com.galdavex.android.widget.grid.GridTitle
import com.galdavex.android.widget.grid.LocalShowGridTitles as titleLocal
import com.galdavex.android.extensions.imageUrl
import com.galdavex.android.theme.LocalDimensions

@Composable
internal fun OfferwallSection(
    modifier: Modifier = Modifier,
    item: GridItem,
    list: List<Offerwall>?,
    scrollState: ScrollState,
    enabled: Boolean,
    selected: Boolean,
    onOfferwallImpression: (Offerwall) -> Unit,
    onOfferwallClick: (Offerwall) -> Unit,
    onPreferencesClick: () -> Unit,
) {
    val imageSrc = item.image
    // If the item has no title of its own, the title falls back to the localized offerwalls
    // string.
    val title = item.title ?: stringResource(id = R.string.earn_section_offerwalls)

    // A null list and an empty list both go to the else branch, so neither ever draws a header or
    // an empty scrolling row.
    if (!list.isNullOrEmpty()) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SectionHeader(
                modifier = Modifier.padding(bottom = LocalDimensions.current.sectionHeaderPadding),
                title = title,
                imageSrc = imageSrc?.let { PawnsImageSource.Url(it.imageUrl(), it.fallback) },
                active = enabled
            ) {
                // `enabled` also controls this button, so preferences cannot be opened while the
                // section is disabled.
                IconButton(onClick = onPreferencesClick, enabled = enabled) {
                    Icon(imageVector = Icons.Default.Settings, contentDescription = null)
                }
            }

            // The caller passes in the scroll state, so the caller keeps the scroll position
            // rather than this row.
            Row(
                modifier = Modifier
                    .horizontalScroll(scrollState)
                    .withContentPadding(),
                horizontalArrangement = Arrangement.spacedBy(LocalDimensions.current.itemSpacing),
                verticalAlignment = Alignment.Top
            ) {
                // When the section is disabled, each card shows as loading, and cards report
                // impressions only while `selected` is true.
                list.forEach { offerwall ->
                    OfferwallCard(
                        Modifier,
                        offerwall = offerwall,
                        isLoading = !enabled,
                        trackImpression = selected,
                        onOfferwallImpression = onOfferwallImpression,
                        onClick = onOfferwallClick
                    )
                }
            }
        }
    } else if (titleLocal.current) {
        // This title is a fixed literal, not the item's title or the localized string used above.
        GridTitle("Offerwalls")
    }
}

@Composable
fun OfferwallSkeleton(modifier: Modifier = Modifier) {
    Column(modifier = modifier.fillMaxWidth()) {
        SectionHeaderPlaceholder(
            modifier = Modifier.padding(bottom = LocalDimensions.current.sectionHeaderPadding)
        ) {
            // The button is disabled and its click does nothing, so the placeholder keeps the
            // header's layout but cannot be pressed.
            IconButton(onClick = {}, enabled = false) {
                Icon(imageVector = Icons.Default.Settings, contentDescription = null)
            }
        }
        Row(
            modifier = Modifier
                .horizontalScroll(rememberScrollState())
                .withContentPadding(),
            horizontalArrangement = Arrangement.spacedBy(LocalDimensions.current.itemSpacing),
            verticalAlignment = Alignment.Top
        ) {
            // Create 4 skeleton items
            repeat(4) {
                OfferwallDivider()
            }
        }
    }
}
