/*
 * Composable content block that shows the localized usage-stats permission body in the theme's
 * secondary color, with its size taken from AptDetailContent for 14. It fills in this app's
 * display label, looked up through the package manager.
 */
package com.fentavio.appsprize.ui.screens

import android.content.Context
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.prize.AppsPrizeStyleConfig
import stream.getLocalizedString
import com.fentavio.appsprize.data.entity.AppStrings
import detail.AptDetailContent

class UsageStatsBodyText constructor(
    private val context: Context,
    private val theme: AppsPrizeStyleConfig
) : Function2<Composer, Int, Unit> {
    @Override
    override operator fun invoke(composer: Composer, i: Int) {
        // Masked flags of 2 with a skipping composer skip the whole body, including the label
        // lookup.
        if ((i and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            var str = ""
            try {
                // Resolves the application info for the context's own package with no extra flags,
                // then asks the package manager for that app's label as text.
                str = context.packageManager.getApplicationLabel(
                    context.packageManager.getApplicationInfo(
                        context.applicationInfo.packageName,
                        0
                    )
                ).toString()
            } catch (e: java.lang.Exception) {
                // the app label stays empty if it cannot be looked up
            }
            // The label is passed as the only format argument of the body string.
            Text(
                getLocalizedString(
                    AppStrings.apt_permission_alert_usage_stats_body,
                    arrayOf(str),
                    composer
                ),
                color = Color(theme.secondaryColor),
                fontSize = AptDetailContent.textSize(14, composer),
                style = AptDetailContent.bodyTextStyle(theme.typeface),
                composer = composer
            )
        }
    }
}
