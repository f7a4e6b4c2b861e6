package com.galdavex.android.ui.main.profile.coupon

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.network.api.pawns.response.CouponResponse
import com.galdavex.android.widget.PawnsDialog

/**
 * Body of the dialog shown after a coupon is applied (the compiled form is CouponSuccessDialog.java).
 * The message is the text from the coupon response, not a string resource.
 */
@Composable
fun CouponSuccessDialog(
    response: CouponResponse,
    onDismiss: () -> Unit,
    onNavigateBack: () -> Unit,
) {
    PawnsDialog(
        onDismiss = onDismiss,
        showCloseButton = false,
        image = PawnsImageSource.Drawable(R.drawable.il_coupon_success),
        title = stringResource(R.string.common_success),
        message = response.text,
        primaryButton = PawnsButtonSource.Text(DialogText.Resource(R.string.common_close), onClick = onNavigateBack),
    )
}
