package com.galdavex.android.ui.welcome

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.theme.PawnsShapes
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.widget.PawnsLoader
import com.galdavex.android.widget.PawnsLoaderSize
import com.galdavex.android.widget.PawnsLoaderStyle
import com.galdavex.android.widget.PawnsScreen

/**
 * The welcome screen's pieces (WelcomeComponents.java on the kit): the full-width sign-in button and
 * the Lottie-backed screen that hosts [WelcomeContent].
 */
object WelcomeComponents {
    /**
     * Full-width themed button with text and an optional icon. It is disabled while isLoading is
     * true.
     */
    @Composable
    fun WelcomeTextButton(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        @DrawableRes icon: Int? = null,
        iconColor: Color? = null,
        isLoading: Boolean = false,
    ) {
        val dimens = PawnsTheme.dimens
        val colors = PawnsTheme.colors
        Button(
            onClick = onClick,
            modifier = modifier
                .fillMaxWidth()
                .height(dimens.buttonHeight)
                .padding(horizontal = dimens.spacing),
            enabled = !isLoading,
            shape = PawnsShapes.buttonShape,
            colors = ButtonDefaults.buttonColors(
                containerColor = colors.surface,
                contentColor = colors.textPrimary,
                disabledContainerColor = colors.surface,
                disabledContentColor = colors.textPrimary,
            ),
            contentPadding = PaddingValues(horizontal = dimens.spacingSmall),
        ) {
            WelcomeButtonContent(text, isLoading, icon, iconColor)
        }
    }

    /**
     * Full screen with a Lottie background that hosts WelcomeContent.
     */
    @Composable
    fun WelcomeBackground(
        state: WelcomeState,
        onEmailClick: () -> Unit,
        onTermsClick: (String) -> Unit,
        onFacebookClick: () -> Unit,
        onGoogleClick: () -> Unit,
    ) {
        // WelcomeContent receives onGoogleClick before onFacebookClick, the reverse of this
        // method's parameter order.
        val content = WelcomeContent(state, onEmailClick, onGoogleClick, onFacebookClick, onTermsClick)
        // The content column fills the height, so the logo's weight pushes the buttons down.
        PawnsScreen(
            fillMaxHeight = true,
            backgroundImage = PawnsImageSource.Lottie(R.raw.lottie_welcome_background),
        ) {
            content(this)
        }
    }
}

/** The button's inside: the loader while loading, otherwise the icon (tinted when a colour is given) and the text. */
@Composable
private fun WelcomeButtonContent(text: String, isLoading: Boolean, @DrawableRes icon: Int?, iconColor: Color?) {
    if (isLoading) {
        PawnsLoader(style = PawnsLoaderStyle.BLACK, size = PawnsLoaderSize.SMALL)
    } else {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (icon != null) {
                Icon(
                    painter = painterResource(icon),
                    contentDescription = null,
                    modifier = Modifier.size(PawnsTheme.dimens.smallIconSize),
                    tint = iconColor ?: Color.Unspecified,
                )
                Spacer(Modifier.width(PawnsTheme.dimens.iconSpacing))
            }
            Text(text = text, style = PawnsTheme.typography.buttonText.copy(color = PawnsTheme.colors.textPrimary))
        }
    }
}
