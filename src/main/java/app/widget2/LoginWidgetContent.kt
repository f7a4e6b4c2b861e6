/*
 * Builds the Glance widget content for two states, an unknown-error message and a login prompt,
 * each with a row and a column variant. Each function returns a composable lambda on RowScope or
 * ColumnScope, and the caller runs it inside that layout. Font sizes and image paddings are the
 * theme values multiplied by sizes.scale, so text and images scale together. Strings are read from
 * resources through the current Glance context when the lambda is composed.
 */
package app.widget2

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.ContentScale
import androidx.glance.layout.RowScope
import androidx.glance.layout.d_2
import androidx.glance.layout.j_2
import androidx.glance.layout.n_2
import androidx.glance.text.TextAlign

import app.layout.ContentAlignment
import app.offerwall2.GlanceText
import app.theme.LocalAppDimens
import app.theme.LocalAppTypography

import com.galdavex.android.R
import com.galdavex.android.appwidget.util.WidgetDimensions

/**
 * Row variant of the error text. The width argument is 40% of sizes.scaledWidth, so a scaled width
 * of 200 gives 80. It passes size 5, while the column variant passes 2.
 */
internal fun errorMessage(sizes: WidgetDimensions): @Composable RowScope.() -> Unit = {
    GlanceText(
        text = LocalContext.current.getString(R.string.unknown_error),
        modifier = d_2.j(GlanceModifier, width = sizes.scaledWidth * 0.4f),
        style = LocalAppTypography.current.bodyStyle.copy(
            fontSize = LocalAppTypography.current.bodyStyle.fontSize * sizes.scale,
        ),
        size = 5,
    )
}

/**
 * Column variant of the error text. It passes no modifier and relies on centered alignment, so
 * only the scaled body font sets it apart.
 */
internal fun errorMessageColumn(sizes: WidgetDimensions): @Composable ColumnScope.() -> Unit = {
    GlanceText(
        text = LocalContext.current.getString(R.string.unknown_error),
        style = LocalAppTypography.current.bodyStyle.copy(
            fontSize = LocalAppTypography.current.bodyStyle.fontSize * sizes.scale,
        ),
        alignment = TextAlign.Center,
        size = 2,
    )
}

/**
 * The title uses titleStyle instead of bodyStyle. The image's top padding is scaled, so a padding
 * of 8 at scale 1.5 gives 12. The image width is 48% of scaledWidth, and n_2(alignment) is applied
 * to both the text and the image.
 */
internal fun loginRow(sizes: WidgetDimensions): @Composable RowScope.() -> Unit = {
    val alignment = ContentAlignment
    GlanceText(
        text = LocalContext.current.getString(R.string.widget_login_title),
        modifier = n_2(alignment),
        style = LocalAppTypography.current.titleStyle.copy(
            fontSize = LocalAppTypography.current.titleStyle.fontSize * sizes.scale,
        ),
        size = 5,
    )
    Image(
        provider = ImageProvider(R.drawable.il_app_widget_login),
        contentDescription = null,
        modifier = d_2
            .j(
                d_2
                    .e(
                        d_2
                            .h(
                                GlanceModifier,
                                top = LocalAppDimens.current.imageTopPadding * sizes.scale)
                            .then(n_2(alignment))),
                width = sizes.scaledWidth * 0.48f),
        contentScale = ContentScale.Fit,
    )
}

/**
 * Column login prompt with centered body text. The image is padded at the start instead of the top
 * and is aligned through j_2(ContentAlignment).
 */
internal fun loginColumn(sizes: WidgetDimensions): @Composable ColumnScope.() -> Unit = {
    GlanceText(
        text = LocalContext.current.getString(R.string.widget_login_title),
        style = LocalAppTypography.current.bodyStyle.copy(
            fontSize = LocalAppTypography.current.bodyStyle.fontSize * sizes.scale,
        ),
        alignment = TextAlign.Center,
        size = 2,
    )
    Image(
        provider = ImageProvider(R.drawable.il_app_widget_login),
        contentDescription = null,
        modifier = d_2
            .j(
                d_2
                    .e(
                        d_2
                            .h(
                                GlanceModifier,
                                start = LocalAppDimens.current.imageStartPadding * sizes.scale)
                            .then(j_2(ContentAlignment))),
                width = sizes.scaledWidth * 0.48f),
        contentScale = ContentScale.Fit,
    )
}
