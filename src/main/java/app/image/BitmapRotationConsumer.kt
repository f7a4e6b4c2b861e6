/*
 * Shows a bitmap in a preview, turned 90 degrees when AppUtils.needsRotation says so, and passes a
 * result to an optional callback; accept reads the same four slots as load-error arguments for a
 * listener. The non-null casts throw ClassCastException if a slot holds the other path's type.
 */
package app.image

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Matrix
import preview.BitmapCallback
import preview.PreviewState
import util.AppUtils
import util3.Consumer
import java.io.IOException

// The fields serve two callbacks: bitmap preview delivery and load-error dispatch.
class BitmapRotationConsumer(val state: Any?, val bitmap: Any?, val activity: Any?, val callback: Any?, val rotate: Boolean) : Consumer {
    fun showBitmap() {
        val s = this@BitmapRotationConsumer.state as PreviewState
        val b = bitmap as Bitmap
        val a = activity as Activity
        val c = callback as BitmapCallback?
        val pb = s.preview
        try {
            if(!AppUtils.needsRotation(a)) {
                pb.setImage(b)
            } else {
                Bitmap.createBitmap(b, 0,0, b.width, b.height, Matrix().apply { postRotate(90f) }, true)
                pb.setImage(Bitmap.createBitmap(b, 0,0, b.width, b.height, Matrix().apply { postRotate(90f) }, true))
            }
            // Disabled options send null; otherwise rotate picks the original bitmap or a new
            // rotated copy, apart from how the preview was turned.
            if(!s.options.isEnabled) c?.consume(null)
            else if(!rotate) c?.consume(b)
            else c?.consume(Bitmap.createBitmap(b, 0,0, b.width, b.height, Matrix().apply { postRotate(90f) }, true))
        } finally {
            // Runs even if setting the image or calling the callback throws, so the preview is
            // hidden in every case.
            pb.hide()
        }
    }

    override fun accept(t: Any?) {
        val source = state as LoadEventSource
        val info = bitmap as LoadInfo?
        val data = activity as LoadData?
        val error = callback as IOException?
        (t as LoadErrorListener).onLoadError(source.index, source.id, info, data, error, rotate)
    }
}
