/*
 * Shows the how-it-works steps inside an AuthenticationPanel titled from a string resource, one
 * row per item in array order, each spaced from the one above by the theme gap. Dismissing the
 * panel and pressing its only button both run the same dismiss lambda.
 */
package howitworks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.widget.AuthenticationPanel
import com.galdavex.android.widget.PawnsImage
import com.galdavex.android.widget.PawnsText

/**
 * A how-it-works sheet, as howItWorksSheetContent calls it: the steps in order, each
 * its image beside its title and subtitle; the close button and Close dismiss it.
 */
@Composable
fun HowItWorksSheet(dismiss: () -> Unit, items: Array<HowItWorksItem>) = AuthenticationPanel(
    onDismiss = dismiss,
    title = stringResource(R.string.how_it_works),
    topContent = {
        items.forEach { item ->
            Row(Modifier.padding(top = PawnsTheme.dimens.gap), horizontalArrangement = Arrangement.spacedBy(PawnsTheme.dimens.gap)) {
                // Every step image is drawn at a fixed 48 dp square, whatever its source.
                PawnsImage(Modifier.size(48.dp), item.image)
                // The title and subtitle stack with no space between them; the row's spacing
                // separates them from the image.
                Column {
                    PawnsText(item.title, style = PawnsTheme.typography.title)
                    PawnsText(item.subtitle, style = PawnsTheme.typography.body)
                }
            }
        }
    },
    primaryButton = PawnsButtonSource.Primary(
        text = DialogText.Resource(R.string.common_close),
        onClick = dismiss,
    ),
)
