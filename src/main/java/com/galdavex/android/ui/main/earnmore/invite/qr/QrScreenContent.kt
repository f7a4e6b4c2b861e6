/*
 * Emits the QR screen's column. It builds two QR bitmaps from state.g, one at size 330 and one at
 * 280, and shows the 330 one inside a PawnsBox through QrScreenQrContent. Below that come a
 * how-it-works text button, a weighted spacer and a print button. The 280 bitmap is only handed to
 * QrScreenPrintClick, which uses it when printing. The same state.g value feeds both bitmaps and
 * the print button's enabled flag, so a null link disables printing while QrScreenQrContent shows
 * its placeholder.
 */
package com.galdavex.android.ui.main.earnmore.invite.qr

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.layout.r
import androidx.compose.runtime.d
import com.google.zxing.BarcodeFormat
import com.galdavex.android.R
import com.galdavex.android.network.api.pawns.request.TrackableAction
import com.galdavex.android.theme.AppTheme
import com.galdavex.android.widget.AppWidgets
import com.microsoft.clarity.Ad.k
import com.microsoft.clarity.Cd.F
import com.microsoft.clarity.Ka.c
import com.microsoft.clarity.N.m
import com.microsoft.clarity.N.n
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.i8.f

internal class QrScreenContent(
    private val state: c,
    private val onHowItWorksClick: () -> Unit,
    private val context: Context,
    private val onEnlargeClick: (Bitmap) -> Unit,
    private val trackAction: (TrackableAction) -> Unit,
    private val onPrintClick: (Bitmap?) -> Unit
) : com.microsoft.clarity.sd.c<m, g, Int, Unit> {
    override fun invoke(scope: m, composer: g, changed: Int) {
        val composerImpl = composer as d
        // Without stability info from the caller, compare the scope itself
        val dirty = if ((changed and 0xe) == 0) {
            changed or (if (composerImpl.h(scope)) 4 else 2)
        } else {
            changed
        }
        // Example: changed 16 with h false gives dirty 18, and 18 and 0x5b is 18, so if C() is
        // also true, Q() runs and the else branch is skipped. Changed 0 with h false gives dirty
        // 2, and 2 and 0x5b is 2, so the whole body runs.
        if ((dirty and 0x5b) == 18 && composerImpl.C()) {
            composerImpl.Q()
        } else {
            // m is called with state.g as it is, null included, on every run of this branch; the
            // 330 result goes to the preview and the 280 result to printing.
            val qrEncoder = f(18)
            val expandedQRSize = com.microsoft.clarity.T7.b.C(330, composer)
            val sharedQRSize = com.microsoft.clarity.T7.b.C(280, composer)
            val format = BarcodeFormat.QR_CODE
            val expandedBitmap = qrEncoder.m(state.g, format, expandedQRSize, expandedQRSize)
            val bitmapShared = qrEncoder.m(state.g, format, sharedQRSize, sharedQRSize)
            val modifier = com.microsoft.clarity.k0.i.b
            AppWidgets.PawnsBox(
                r.d(modifier, 400),
                null,
                null,
                F.r(
                    composer,
                    -724048390,
                    QrScreenQrContent(
                        state = state,
                        context = context,
                        bitmap = expandedBitmap,
                        onEnlargeClick = onEnlargeClick,
                    ),
                ),
                composer,
                3078,
                6,
            )

            composerImpl.n(AppTheme.LocalDimensions)
            val paddedModifier = androidx.compose.foundation.layout.b.q(modifier, com.microsoft.clarity.Aa.a.k)
            val alignment = com.microsoft.clarity.k0.a.r
            // Precondition: the caller's scope must be an n, or this cast throws
            // ClassCastException; the cast is needed because a() is called on it and WeightSpacer
            // receives it.
            val columnScope = scope as n
            val howItWorksModifier = columnScope.a(paddedModifier, alignment)
            val howItWorksText = com.microsoft.clarity.u0.b.x(R.string.referrals_how_it_works, composer)
            val textColor = (composerImpl.n(AppTheme.LocalColors) as com.microsoft.clarity.Ba.a).z()
            val textStyle = (composerImpl.n(AppTheme.LocalTypography) as com.microsoft.clarity.Aa.c).m
            AppWidgets.PawnsTextButton(
                howItWorksText, onHowItWorksClick, howItWorksModifier, true, false, false, false, null,
                textColor, null, textStyle, false, composer, 3072, 0, 2800,
            )
            // Only the scope's change bits (dirty and 0xe) are forwarded with columnScope.
            AppWidgets.WeightSpacer(columnScope, 0.0f, composer, dirty and 0xe, 1)

            composerImpl.n(AppTheme.LocalDimensions)
            val printModifier = androidx.compose.foundation.layout.b.u(
                modifier, 0.0f, com.microsoft.clarity.Aa.a.l, 0.0f, 0.0f, 13,
            )
            val printText = com.microsoft.clarity.u0.b.x(R.string.referral_qr_print_poster_button_title, composer)
            val referralLink = state.g
            // True only when state.g is non-null and k.n(state.g) returns false; a null link gives
            // false without calling k.n.
            val isPrintEnabled = !(referralLink == null || k.n(referralLink))
            // The click handler captures the 280 bitmap, and the print steps run inside
            // QrScreenPrintClick.
            AppWidgets.PawnsButton(
                printText,
                QrScreenPrintClick(
                    trackAction = trackAction,
                    onPrintClick = onPrintClick,
                    context = context,
                    bitmapShared = bitmapShared,
                ),
                printModifier, false, null, false, null, isPrintEnabled, 0L, false, 0L, null, 0.0f, null, null,
                composer, 0, 0, 32632,
            )
        }
    }
}
