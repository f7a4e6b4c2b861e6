package app.ui.offers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.widget.TextActionButton

/**
 * The offers grid's empty cell (EmptyOffersState.java's EmptyOffers, in Kotlin for its Kotlin
 * caller): the empty illustration, title and description, with no button.
 */
@Composable
fun EmptyOffers(modifier: Modifier) {
    TextActionButton(
        modifier = modifier,
        image = PawnsImageSource.Drawable(R.drawable.il_offers_empty),
        title = stringResource(R.string.offers_no_available),
        subtitle = stringResource(R.string.offers_no_available_description),
    )
}
