/*
 * Composable content block that shows the localized permission alert title in the theme's
 * secondary color and typeface, with its size taken from AptDetailContent for 20.
 */
package com.fentavio.appsprize.ui.screens

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.t_2
import app.prize.AppsPrizeStyleConfig
import stream.getLocalizedString
import com.fentavio.appsprize.data.entity.AppStrings
import detail.AptDetailContent

class PermissionAlertTitle constructor(theme: AppsPrizeStyleConfig) :
    Function2<Composer, Int, Unit> {
    @Override
    override operator fun invoke(composer: Composer, i: Int) {
        // Skips drawing when the masked flags equal 2 and the composer allows skipping; otherwise
        // the title text is composed again.
        if ((i and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Text(
                getLocalizedString(
                    AppStrings.apt_permission_alert_title,
                    arrayOfNulls(0),
                    composer
                ),
                color = Color(theme.secondaryColor),
                fontSize = AptDetailContent.textSize(20, composer),
                style = AptDetailContent.textStyle(theme.typeface, t_2.h),
                composer = composer
            )
        }
    }

    /**
     * Keeps the constructor's theme so that every recomposition can read it.
     */
    private val theme: AppsPrizeStyleConfig =
        theme
}
