/*
 * Print button action that records SHARE_REFERRAL and decodes the qr_background drawable. It
 * combines that drawable with bitmapShared through d.e at factor 1.5 and hands the result, typed
 * as nullable, to onPrintClick.
 */
package com.galdavex.android.ui.main.earnmore.invite.qr

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.galdavex.android.R
import com.galdavex.android.network.api.pawns.request.TrackableAction
import com.microsoft.clarity.t5.d

internal class QrScreenPrintClick(
    private val trackAction: (TrackableAction) -> Unit,
    private val onPrintClick: (Bitmap?) -> Unit,
    private val context: Context,
    private val bitmapShared: Bitmap?,
) : () -> Unit {
    override fun invoke() {
        trackAction(TrackableAction.SHARE_REFERRAL)
        val drawableId = R.drawable.qr_background
        var resource: Bitmap = BitmapFactory.decodeResource(context.resources, drawableId)
        val multipliedResource =
            d.e(resource, bitmapShared!!, 1.5f)
        onPrintClick(multipliedResource)
    }
}
