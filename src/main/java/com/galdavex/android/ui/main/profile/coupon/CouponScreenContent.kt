package com.galdavex.android.ui.main.profile.coupon

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.navigation.InvalidResource
import app.navigation.isError
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.extensions.clickableThrottled
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.widget.GapWeight
import com.galdavex.android.widget.PawnsButton
import com.galdavex.android.widget.PawnsImage
import com.galdavex.android.widget.PawnsScreen
import com.galdavex.android.widget.PawnsTextFieldWithValue

/**
 * The coupon screen (CouponScreenKt.java on the kit, written in Kotlin): the titled screen with a
 * back button, the coupon field with its clear icon (CouponClearButton.java) and the Apply button,
 * enabled only for a non-blank code that is not marked invalid.
 */
@Composable
fun CouponScreen(
    state: CouponInputState,
    onBack: () -> Unit,
    onCouponChange: (String) -> Unit,
    onApplyClicked: () -> Unit,
) {
    PawnsScreen(
        title = stringResource(R.string.coupon_screen_title),
        isTitleVisible = true,
        titleOffset = 178f,
        onBackClick = onBack,
    ) {
        val validation = state.coupon.second
        PawnsTextFieldWithValue(
            value = state.coupon.first,
            onValueChange = onCouponChange,
            modifier = Modifier.padding(top = PawnsTheme.dimens.fieldSpacing),
            textModifier = Modifier.testTag("Coupon:Code"),
            label = stringResource(R.string.login_coupon_input_label),
            isError = validation.isError(),
            // The server's text when it gave one, otherwise the app's own message.
            errorText = (validation as? InvalidResource)?.let { invalid ->
                invalid.resource?.let { stringResource(it) } ?: invalid.text
            },
            trailingIcon = { CouponClearIcon(state, onCouponChange) },
        )
        GapWeight()
        PawnsButton(
            text = stringResource(R.string.coupon_screen_apply),
            onClick = onApplyClicked,
            modifier = Modifier.fillMaxWidth().padding(vertical = PawnsTheme.dimens.fieldSpacing),
            enabled = state.isApplyEnabled,
            isLoading = state.isLoading,
        )
    }
}

/** The clear icon, shown only while the coupon text is not empty; a click empties the field. */
@Composable
private fun CouponClearIcon(state: CouponInputState, onCouponChange: (String) -> Unit) {
    if (state.coupon.first.isNotEmpty()) {
        val interactionSource = remember { MutableInteractionSource() }
        PawnsImage(
            modifier = Modifier.clickableThrottled(
                indication = ripple(bounded = false),
                interactionSource = interactionSource,
            ) { onCouponChange("") },
            source = PawnsImageSource.Drawable(R.drawable.ic_cross_circle),
            colorFilter = ColorFilter.tint(PawnsTheme.colors.iconTint),
        )
    }
}
