/*
 * Takes image and event callbacks through three interfaces, with mode choosing what invoke does.
 * uploadTexture takes the current bitmap from the AnalyticsManager's app state, redraws it onto a
 * bitmap sized for texturing, and uploads that bitmap to OpenGL. The five-argument constructor
 * always sets mode to 25, the branch that marks a Session2 as finished.
 */
package app.tracking

import android.graphics.Bitmap
import android.graphics.Canvas
import android.opengl.GLUtils
import app.image.Failure
import app.image.Response2
import eo.SdkState
import m4.Listener
import no.TextureSink
import util3.Consumer2
import util3.Receiver
import v4.Event
import v4.Session2
import v4.Task2
import java.io.IOException

// ResultHandler: implements no.TextureSink, util3.Consumer2, util3.Receiver
class ResultHandler(val mode: Int) : TextureSink, Consumer2, Receiver {

    /**
     * Whatever arguments are passed, the result behaves like ResultHandler(25).
     */
    constructor(
        task: Task2,
        response: Response2,
        failure: Failure,
        error: IOException,
        canceled: Boolean
    ) : this(25)

    override fun uploadTexture(bitmap: Bitmap) {
        val am = DebugLogger.getInstance()
        var imageBitmap: Bitmap? = am.appState.current().latestBitmap()
        // If there is no latest bitmap, the state's fallbackBitmap is used, and the cast throws if
        // it is not a Bitmap.
        if (imageBitmap == null) {
            imageBitmap = DebugLogger.getInstance().appState.current().fallbackBitmap as Bitmap
        }

        // The width stays the same but the height comes from SdkState.textureSize. The source is
        // drawn at the origin, so if a height of 300 became 512, rows 300 to 511 would get nothing
        // from it. A smaller height crops the bottom.
        var textureHeight = SdkState.textureSize(imageBitmap.getHeight())
        var canvasBitmap = Bitmap.createBitmap(imageBitmap.width, textureHeight, Bitmap.Config.RGB_565)
        val canvas = Canvas(canvasBitmap)
        canvas.drawBitmap(imageBitmap, 0f, 0f, null)

        // Uploaded as mip level 0 with no border.
        GLUtils.texImage2D(3553, 0, canvasBitmap, 0)
    }

    override fun handle(event: Any, listener: Listener) {
        // Any event that is not an Event fails here with ClassCastException.
        event as Event
    }

    override fun invoke(event: Any) {
        val listener = event as Event

        when (mode) {
            1 -> {
                val value = listener
            }
            2 -> {
                val value = listener
            }
            3 -> {
                val value = listener
            }
            4 -> {
                val value = listener
            }
            5 -> {
                val value = listener
            }
            6 -> {
                val value = listener
            }
            7 -> {
                val value = listener
            }
            8 -> {
                val value = listener
            }
            9 -> {
                val value = listener
            }
            10 -> {
                val value = listener
            }
            11 -> {
                val value = listener
            }
            12 -> {
                val value = listener
            }
            14 -> {
                val value = listener
            }
            15 -> {
                val value = listener
            }
            16 -> {
                val value = listener
            }
            17 -> {
                val value = listener
            }
            18 -> {
                val value = listener
            }
            19 -> {
                val value = listener
            }
            20 -> {
                val value = listener
            }
            21 -> {
                val value = listener
            }
            22 -> {
                val value = listener
            }
            23 -> {
                val value = listener
            }
            24 -> {
                val value = listener
            }
            25 -> {
                // In mode 25 the event must also be a Session2, or this cast throws.
                val e = listener as Session2
                e.interactionFinishedAt = 1
            }
            26 -> {
                val value = listener
            }
            27 -> {
                val value = listener
            }
            28 -> {
                val value = listener
            }
        }
    }
}
