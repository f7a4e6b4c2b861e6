/*
 * Fills the PawnsBox with a fill-size box layout that holds either the QR preview or a loading
 * placeholder. The branch depends on whether state.g is non-null and k.n(state.g) returns false.
 * The preview combines the qr_background_preview drawable with the passed bitmap at factor 1.3.
 * Tapping the preview sends the plain QR bitmap to onEnlargeClick through QrScreenEnlargeClick.
 * The layout node steps keep a fixed order: the measure policy, the locals and the key hash are
 * set before the content call.
 */
package com.galdavex.android.ui.main.earnmore.invite.qr

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.foundation.layout.r
import androidx.compose.runtime.d
import com.galdavex.android.R
import com.galdavex.android.widget.AppWidgets
import com.microsoft.clarity.Ad.k
import com.microsoft.clarity.Ka.c
import com.microsoft.clarity.N.m
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.Z.q0

internal class QrScreenQrContent(
    private val state: c,
    private val context: Context,
    private val bitmap: Bitmap?,
    private val onEnlargeClick: (Bitmap) -> Unit,
) : com.microsoft.clarity.sd.c<m, g, Int, Unit> {
    override fun invoke(scope: m, composer: g, changed: Int) {
        val composerImpl = composer as d
        // Nothing changed: skip the rest of this group
        if ((changed and 0x51) == 16 && composerImpl.C()) {
            composerImpl.Q()
        } else {
            val fill = r.c
            val alignment = com.microsoft.clarity.k0.a.e
            // Inline layout node holding the QR image
            composerImpl.X(733328855)
            val measurePolicy = androidx.compose.foundation.layout.e.c(alignment, false, composerImpl)
            composerImpl.X(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.q()
            val factory = androidx.compose.ui.node.d.b
            val content = androidx.compose.ui.layout.d.i(fill)
            // Requires the composer's a_3 to be a Z.c; otherwise D() is called and a
            // NullPointerException is thrown before p or l0 runs.
            if (composerImpl.a_3 !is com.microsoft.clarity.Z.c) {
                com.microsoft.clarity.z6.a.D()
                throw NullPointerException()
            }
            composerImpl.a0()
            // When O is true the node factory is passed to p; otherwise l0() is called.
            if (composerImpl.O) {
                composerImpl.p(factory)
            } else {
                composerImpl.l0()
            }
            com.microsoft.clarity.i9.m.S(composerImpl, measurePolicy, androidx.compose.ui.node.d.e)
            com.microsoft.clarity.i9.m.S(composerImpl, localMap, androidx.compose.ui.node.d.d)
            val setCompositeKeyHash = androidx.compose.ui.node.d.f
            // The key hash is written when O is true or when L() differs from the hash read from
            // P.
            if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                com.microsoft.clarity.A0.b.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            com.microsoft.clarity.A0.b.y(0, content, q0(composerImpl), composerImpl, 2058660585)

            val referralLink = state.g
            // This is the same condition as the print button's enabled flag, so the preview and
            // printing switch on together.
            if (referralLink != null && !k.n(referralLink)) {
                composerImpl.X(562453837)
                val drawableId = R.drawable.qr_background_preview
                var resource: Bitmap = BitmapFactory.decodeResource(context.resources, drawableId)
                // Precondition: bitmap must be non-null once state.g passes the check, else !!
                // throws; QrScreenContent passes its 330 bitmap here.
                val qrBitmap = bitmap!!
                val multipliedResource =
                    com.microsoft.clarity.t5.d.e(resource, qrBitmap, 1.3f)

                // If d.e returns null, the bare QR bitmap is shown instead of the combined image.
                androidx.compose.foundation.e.d(
                    if (multipliedResource != null) {
                        com.microsoft.clarity.q0.e(multipliedResource)
                    } else {
                        com.microsoft.clarity.q0.e(qrBitmap)
                    },
                    "QR code",
                    androidx.compose.foundation.e.i(fill, false, QrScreenEnlargeClick(onEnlargeClick, qrBitmap), 7),
                    composerImpl,
                )
                composerImpl.u(false)
            } else {
                // The placeholder branch uses its own key with X and, like the preview branch,
                // ends with u(false).
                composerImpl.X(562454484)
                AppWidgets.LoadingPlaceholder(null, null, null, composerImpl, 0, 7)
                composerImpl.u(false)
            }
            com.microsoft.clarity.A0.b.A(composerImpl, false, true, false, false)
        }
    }
}
