package com.galdavex.android.ui.main.surveys.layout

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.e_2
import androidx.compose.ui.layout.onFirstVisible
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.dto.ApiColorGradient
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.surveys.Survey
import com.galdavex.android.extensions.appShadow
import com.galdavex.android.extensions.debounced
import com.galdavex.android.widget.PawnsImage
import com.galdavex.android.widget.TopNoteBadge
import com.valentinilk.shimmer.shimmer
import e0.b_2
import e0.c2_2
import gradients.gradientBorder
import theme.AppShapes
import theme.LocalAppColors
import theme.LocalAppDimens
import units.pxToDp

@Composable
fun SurveyCard(
    modifier: Modifier = Modifier,
    survey: Survey,
    gradient: ApiColorGradient,
    highlighted: Boolean,
    enabled: Boolean,
    visible: Boolean,
    onImpression: (Survey) -> Unit,
    onClick: (Survey) -> Unit,
) {
    val locked = survey.isLocked

    // True when highlighted, or when enabled and unlocked; a locked card that is not highlighted
    // stays clickable. True means the card shimmers, drops its shadow and does not take clicks.
    val isClickDisabled = highlighted || (enabled && locked.not())

    // Measured card size, used to size the top note
    val cardSize = remember { mutableStateOf(IntSize(0, 0)) }

    Box(contentAlignment = Alignment.TopEnd) {
        //Impression
        val impressionModifier = if (locked.not() && visible) {
            Modifier.onFirstVisible { onImpression(survey) }
        } else {
            Modifier
        }

        // Shimmer and shadow are mutually exclusive: the shadow only appears when the card is
        // clickable. onSizeChanged records the measured size for the top-note badge.
        Surface(
            modifier = b_2.u(
                c2_2.o(impressionModifier, 148.dp)
            ).let {
                if (isClickDisabled) {
                    it.then(Modifier.shimmer())
                } else {
                    it
                }
            }.let {
                if (isClickDisabled.not()) {
                    it.then(Modifier.appShadow())
                } else {
                    it
                }
            }.onSizeChanged { cardSize.value = it },
            enabled = isClickDisabled.not(),
            border = gradientBorder(gradient = gradient, locked = survey.isLocked),
            shape = AppShapes.shape,
            color = LocalAppColors.current.cardBg,
            onClick = debounced { onClick(survey) },
        ) {
            SurveyCardContent(
                survey = survey,
                highlighted = highlighted,
                gradient = gradient
            )
        }
        // The lock disc is centred over the card and shimmers together with it so both read as one
        // disabled item.
        if (locked) {
            Box(
                modifier = c2_2.j(
                    Modifier
                        .align(Alignment.Center)
                        .let {
                            if (isClickDisabled) {
                                it.then(Modifier.shimmer())
                            } else {
                                it
                            }
                        },
                    LocalAppDimens.current.lockSize
                )
                    .appShadow(shape = CircleShape)
                    .background(LocalAppColors.current.cardBg, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                PawnsImage(
                    modifier = c2_2.e(Modifier, 28.dp),
                    source = PawnsImageSource.Drawable(drawable = R.drawable.ic_lock),
                    colorFilter = ColorFilter.tint(LocalAppColors.current.accentPrimary),
                    contentScale = e_2.c,
                )
            }
        }
        // The badge width follows the measured card width. Before the first measurement it is 0,
        // so the badge only gets its real width on the next recomposition.
        survey.topNote?.let {
            TopNoteBadge(
                text = it,
                width = cardSize.value.width.pxToDp(),
                shimmering = isClickDisabled,
            )
        }
    }
}

@Composable
fun SurveyCardSkeleton(modifier: Modifier = Modifier, enabled: Boolean) {

    Surface(
        modifier = b_2.u(
            c2_2.o(Modifier, 148.dp)
        ).appShadow(),
        shape = AppShapes.shape,
        border = BorderStroke(width = 1.dp, color = LocalAppColors.current.borderAccent),
        color = LocalAppColors.current.cardBg
    ) {
        // The placeholder shimmers only when enabled. Otherwise it is a static empty card.
        Box(
            Modifier
                .fillMaxSize()
                .then(
                    if (enabled) Modifier.shimmer()
                    else Modifier
                )
                .padding(vertical = 20.dp, horizontal = 24.dp)
        ) { }
    }
}
