package com.galdavex.android.ui.main.profile.coupon

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.navigation.InvalidResource
import app.navigation.isError
import com.galdavex.android.R
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.widget.ClearTextIcon
import com.galdavex.android.widget.GapWeight
import com.galdavex.android.widget.PawnsButton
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
            trailingIcon = { ClearTextIcon(state.coupon.first) { onCouponChange("") } },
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

