/*
 * Draws the body of one campaign offer inside a box: an optional header picture pinned to the top,
 * then a stack with the description and publisher beside the app icon, an optional label, the app
 * name, the OfferInfo block and a row of two buttons. As a composable BoxScope extension it can be
 * handed to a box as its content. Colors and the typeface all come from theme, and each button
 * gets an action object that passes the captured offer to onDetailClick or onPlayClick.
 */
package com.fentavio.appsprize.ui.content.campaign.offer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.notifications.model.CampaignItem
import coil3.network.g_2
import com.fentavio.appsprize.data.entity.AppStrings
import common.ButtonColorSpec
import common.ButtonTextSpec
import app.ui.compose2.AppsPrizeComposables
import images.OfferImages
import offers.OfferLabel
import app.prize.AppsPrizeStyleConfig
import strings.getLocalizedString
import typography.TextStyles
import app.utils.ImageUrlBuilder

/**
 * alpha may be null and is passed unchanged to OfferInfo. The two callbacks are reached only
 * through the action objects built for the buttons.
 */
internal class OfferCardContent(
    private val offer: CampaignItem,
    private val theme: AppsPrizeStyleConfig,
    private val alpha: Float?,
    private val changedFlags: Int,
    private val onDetailClick: (CampaignItem) -> Unit,
    private val onPlayClick: (CampaignItem) -> Unit,
) : @Composable BoxScope.() -> Unit {
    @Composable
    override fun invoke(scope: BoxScope) {
        // Entering the scope is what makes align available for the header picture.
        with(scope) {
            // Read once into a local so the null check below covers the same value that is passed
            // on.
            val cardImageUrl = offer.cardImageUrl
            if (cardImageUrl != null) {
                // g_2.h receives the URL, null, and a modifier that spans the full width, sits at
                // the top start of the box and is 80 dp tall, with FillWidth scaling.
                g_2.h(
                    cardImageUrl,
                    null,
                    Modifier
                        .fillMaxWidth()
                        .align(Alignment.TopStart)
                        .height(80.dp),
                    contentScale = ContentScale.FillWidth,
                )
            }

            // One typeface from theme is reused by every text and both buttons below.
            val typeface = theme.typeface
            // The content starts lower when a card image is shown above it
            Box(
                modifier = Modifier
                    .padding(
                        start = 12.dp,
                        top = (if (offer.cardImageUrl != null) 54 else 12).dp,
                        end = 12.dp,
                        bottom = 12.dp,
                    )
                    .fillMaxWidth(),
            ) {
                // Children are 16 dp apart, so a missing label or app name also removes its gap.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // This 12 dp padding adds to the box's 12 dp, so the title block sits 24 dp
                    // from the side edges while the label sits 12 dp in.
                    Row(
                        modifier = Modifier
                            .padding(12.dp)
                            .fillMaxWidth(),
                    ) {
                        // Weight with fill takes whatever width the spacer and icon leave. With a
                        // header picture the text starts 54 + 12 + 16 = 82 dp below the box top,
                        // just under the 80 dp picture; without one it starts 12 + 12 = 24 dp
                        // down.
                        Column(
                            modifier = Modifier
                                .weight(1f, true)
                                .padding(top = if (offer.cardImageUrl != null) 16.dp else 0.dp),
                            verticalArrangement = Arrangement.spacedBy(6.dp),
                        ) {
                            // A long description is cut to two lines with an ellipsis, at size 24
                            // and weight W800.
                            Text(
                                text = offer.description,
                                color = Color(theme.textColor),
                                fontSize = TextStyles.textSize(24),
                                textAlign = TextAlign.Start,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                style = TextStyles.textStyle(typeface, FontWeight.W800),
                            )
                            // A null or empty publisher name leaves this line out entirely.
                            val publisherName = offer.publisherName?.takeIf { it.isNotEmpty() }
                            if (publisherName != null) {
                                Text(
                                    text = publisherName,
                                    color = Color(theme.textColor),
                                    fontSize = TextStyles.textSize(13),
                                    textAlign = TextAlign.Start,
                                    maxLines = 1,
                                    style = TextStyles.baseTextStyle(typeface),
                                )
                            }
                        }

                        Spacer(Modifier.width(16.dp))
                        // The icon gets the text color at 30% alpha as its second argument.
                        OfferImages.AppIcon(offer.iconImageUrl, Color(theme.textColor).copy(alpha = 0.3f))
                    }

                    // The label shows only when labelValue is non-null and labelEntries is
                    // non-empty, and only the value, converted to Long, reaches OfferLabel.
                    val labelValue = offer.labelValue?.takeIf { offer.labelEntries.isNotEmpty() }
                    if (labelValue != null) {
                        OfferLabel(theme, labelValue.toLong())
                    }

                    // The publisher rule applies here too: a null or empty name skips the text,
                    // which otherwise gets 12 dp side padding and at most two lines.
                    val appName = offer.appName?.takeIf { it.isNotEmpty() }
                    if (appName != null) {
                        Text(
                            text = appName,
                            modifier = Modifier.padding(horizontal = 12.dp),
                            color = Color(theme.textColor),
                            fontSize = TextStyles.textSize(11),
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = TextStyles.baseTextStyle(typeface),
                        )
                    }

                    // OfferInfo gets the whole offer, a modifier clipped to a circle, and alpha as
                    // given.
                    AppsPrizeComposables.OfferInfo(theme, Modifier.clip(CircleShape), offer, alpha)

                    // Actions
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Both buttons have weight 1 with fill, so they split the row evenly
                        // around the 10 dp gap. The detail button is filled with the accent color
                        // and uses textColor, and the play button has only an accent border and
                        // uses accentTextColor.
                        ImageUrlBuilder.AppButtonWithText(
                            ButtonColorSpec(backgroundColor = Color(theme.accentColor)),
                            ButtonTextSpec(14, Color(theme.textColor), typeface),
                            Modifier
                                .wrapContentHeight()
                                .weight(1f, true),
                            text = getLocalizedString(AppStrings.apt_button_detail),
                            onClick = OfferDetailClickAction(onDetailClick, offer),
                        )

                        ImageUrlBuilder.AppButtonWithText(
                            ButtonColorSpec(borderColor = Color(theme.accentColor)),
                            ButtonTextSpec(14, Color(theme.accentTextColor), typeface),
                            Modifier
                                .wrapContentHeight()
                                .weight(1f, true),
                            text = getLocalizedString(AppStrings.apt_button_play),
                            onClick = OfferPlayClickAction(onPlayClick, offer),
                        )
                    }
                }
            }
        }
    }
}
