/*
 * Holds two helpers for images and lists. PawnsItemContent centres the loading state of an image:
 * it uses the Url source's onLoading content, otherwise the caller's fallback. Only when both are
 * absent does it show a loader, which appears after a launched effect sets a remembered flag.
 * PawnsListTitle draws a padded title row and writes its measured height into a shared state that
 * PawnsLazyListBuilder passes in.
 */
package com.galdavex.android.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.theme.LocalDimensions as LocalAppDimens
import com.galdavex.android.theme.LocalTextStyles as LocalAppTypography

/**
 * Loading layout of an image: the source's own loading content, else [fallback],
 * else a loader once the effect has run.
 */
@Composable
fun PawnsItemContent(
    modifier: Modifier,
    source: PawnsImageSource,
    fallback: (@Composable () -> Unit)?,
) {
    Box(modifier, contentAlignment = Alignment.Center) {
        // The cast throws ClassCastException for any source that is not a Url. A lambda that is
        // present yields Unit rather than null, so the elvis chain stops at the first lambda that
        // exists.
        val shown = (source as PawnsImageSource.Url).onLoading?.let { it() }
            ?: fallback?.let { it() }
        if (shown == null) {
            // remember keeps the flag across recompositions. It starts false, so no loader is
            // drawn in the first composition.
            val isLoaderVisible = remember { mutableStateOf(false) }
            // Keyed on Unit, the effect runs once when the item enters composition. Setting the
            // flag triggers the recomposition that shows the loader.
            LaunchedEffect(Unit) {
                isLoaderVisible.value = true
            }
            if (isLoaderVisible.value) {
                PawnsLoader()
            }
        }
    }
}

/** Title item of a Pawns list; reports its measured height to [titleHeight]. */
@Composable
fun LazyItemScope.PawnsListTitle(title: String, titleHeight: MutableState<Int>) {
    // onSizeChanged comes after both paddings in the chain, so the height it reports is the inner
    // row's height in pixels, without the bottom section spacing.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = LocalAppDimens.current.screenPadding)
            .padding(bottom = LocalAppDimens.current.sectionSpacing)
            .onSizeChanged { titleHeight.value = it.height },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the title take the row's remaining width, so long titles wrap instead of
        // pushing past the padding.
        Text(
            title,
            modifier = Modifier.weight(1f),
            style = LocalAppTypography.current.title,
        )
    }
}
