/*
 * Renders the same FAQ button and 48 dp trailing spacer as OfferFaqItem, with the same styling and
 * label; the two stay visually identical only if a change to one is also made in the other.
 */
package com.fentavio.appsprize.ui.content.campaign.offer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.fentavio.appsprize.data.entity.AppStrings
import strings.localizedString
import app.prize.AppsPrizeStyleConfig
import support.AptButtonContentStyle
import support.AptButtonStyle
import widgets.ProvideButton

@Composable
fun LazyItemScope.OfferFaqItemBottom(
    style: AppsPrizeStyleConfig,
    onClick: () -> Unit
) {
    // The border takes the configured button color, while the label uses the configured text color
    // and typeface at size 14.
    ProvideButton(
        style = AptButtonStyle(
            borderColor = Color(style.buttonColor),
        ),
        contentStyle = AptButtonContentStyle(
            textSize = 14,
            color = Color(style.textColor),
            typeface = style.typeface,
        ),
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        text = localizedString(AppStrings.apt_button_faq),
        onClick = onClick
    )
    Spacer(Modifier.height(48.dp))
}
