/*
 * Renders a quest group header inside a lazy list item: a column holding a row with an optional
 * icon and an optional title, followed by a section spacer. The row and the spacer appear only
 * when the header exists and has an image or a title, so a null or empty header leaves an empty
 * column.
 */
package quests.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.quests.QuestsGroupHeader
import com.galdavex.android.widget.PawnsImage
import com.galdavex.android.widget.VerticalSpacer
import images.selectImageUrl
import kotlin.jvm.internal.u
import theme.LocalAppColors
import theme.LocalAppDimens
import theme.LocalAppTypography

@Composable
fun LazyItemScope.addGroupHeader(
    modifier: Modifier,
    header: QuestsGroupHeader?,
) {
    Column(modifier = modifier) {
        if (header != null && (header.headerImage != null || header.headerTitle != null)) {
            Row(
                modifier = Modifier.padding(horizontal = LocalAppDimens.current.horizontalPadding),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (header.headerImage != null) {
                    // The image is shown at icon size, from the URL that selectImageUrl picks for
                    // the header image.
                    PawnsImage(
                        modifier = Modifier.size(LocalAppDimens.current.iconSize),
                        source = PawnsImageSource.Url(
                            selectImageUrl(header.headerImage)
                        ),
                    )
                }
                if (header.headerTitle != null) {
                    // The title keeps its start padding even when no image comes before it. It
                    // uses the header's own text colour, passed through u, when one is set, and
                    // otherwise the theme's primary text colour.
                    Text(
                        text = header.headerTitle,
                        modifier = Modifier.padding(start = LocalAppDimens.current.iconTextSpacing),
                        style = LocalAppTypography.current.sectionTitle.copy(
                            color = header.headerTextColor?.let { u(it) } ?: LocalAppColors.current.text.primary,
                        ),
                    )
                }
            }
        }

        if (header != null && (header.headerImage != null || header.headerTitle != null)) {
            VerticalSpacer(height = LocalAppDimens.current.sectionSpacing)
        }
    }
}
