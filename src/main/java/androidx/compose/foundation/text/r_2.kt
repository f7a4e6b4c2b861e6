/*
 * Runs one of four unrelated tasks held in a single Runnable, chosen by kind and fed from six
 * untyped argument slots. Kind 0 measures text on a background thread inside a newly created
 * snapshot and wraps the work in a trace section. Kinds 1 and 2 pass their slots on to static
 * methods. Every other kind asks PixelCopy to copy a SurfaceView into a bitmap. Each constructor
 * fills the slots in the order that run() casts them back, so any change to a slot's position must
 * be made in both places, or the task fails at run time with a ClassCastException.
 */
package androidx.compose.foundation.text

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Trace
import android.view.PixelCopy
import android.view.SurfaceView
import android.webkit.WebView
import androidx.compose.ui.unit.LayoutDirection
import capture.PixelCopyListener
import com.fyber.fairbid.dq_2
import com.fyber.fairbid.e9_2
import com.fyber.fairbid.mediation.request.MediationRequest
import com.vungle.ads.internal.ui.VungleWebClient
import com.vungle.ads.internal.ui.view.WebViewAPI
import functions.Func3
import mraid.MraidArguments
import textlayout.TextStyleResolver
import typography.AnnotatedText
import typography.TextStyle
import units.Density

public class r_2 : Runnable {
    // Selects which of the bundled tasks run() performs.
    @JvmField public val kind: Int
    /**
     * The meaning of each slot depends on kind, and run() casts each slot back to the type that
     * its branch expects.
     */
    @JvmField public val firstArg: Any?
    @JvmField public val secondArg: Any?
    @JvmField public val thirdArg: Any?
    @JvmField public val fourthArg: Any?
    @JvmField public val fifthArg: Any?
    @JvmField public val sixthArg: Any?

    public constructor(
        bitmap: Bitmap,
        canvas: Canvas,
        handler: Handler,
        view: SurfaceView,
        callback: Function1<*, *>,
        coordinates: IntArray
    ) {
        // Kind 3 has no branch of its own and runs in the else branch of run(), which reads view,
        // bitmap, handler, callback, coordinates and canvas from slots one to six in that order.
        this.kind = 3
        this.firstArg = view
        this.secondArg = bitmap
        this.thirdArg = handler
        this.fourthArg = callback
        this.fifthArg = coordinates
        this.sixthArg = canvas
    }

    /**
     * The items list goes into the third slot and onComplete into the fourth, so the order of the
     * slots differs from the order of the parameters. Branch 1 reads the slots back in that same
     * order.
     */
    public constructor(
        source: e9_2,
        loader: dq_2,
        onComplete: Func3,
        onResult: Function1<*, *>,
        items: List<*>?,
        mediationRequest: MediationRequest
    ) {
        this.kind = 1
        this.firstArg = source
        this.secondArg = loader
        this.fourthArg = onComplete
        this.fifthArg = onResult
        this.thirdArg = items
        this.sixthArg = mediationRequest
    }

    /**
     * Used for every kind without a typed constructor, such as 0 and 2, so the caller must supply
     * the arguments in exactly the order that the chosen branch casts them.
     */
    public constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        kind: Int
    ) {
        this.kind = kind
        this.firstArg = first
        this.secondArg = second
        this.thirdArg = third
        this.fourthArg = fourth
        this.fifthArg = fifth
        this.sixthArg = sixth
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (this.kind) {
            0 -> {
                val style = this.firstArg as TextStyle
                val layoutDirection = this.secondArg as LayoutDirection
                val placeholders = this.thirdArg as List<*>?
                val text = this.fourthArg as AnnotatedText
                val density = this.fifthArg as Density
                val fontFamilyResolver = this.sixthArg as androidx.compose.ui.text.font.h_2
                // The outer finally closes the trace section even when creating the snapshot or
                // measuring throws, so every begin has a matching end.
                Trace.beginSection("BackgroundTextMeasurement")
                try {
                    val current = androidx.compose.runtime.snapshots.n_2.j()
                    // If the current value is not a b_2, or C returns null, the elvis operator
                    // throws an IllegalStateException and no measurement happens.
                    val snapshot = (current as? androidx.compose.runtime.snapshots.b_2)?.C(null, null)
                        ?: throw IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot")
                    try {
                        // The value returned by j() is handed back to g_2.q in the finally block,
                        // so that call happens even when measurement throws.
                        val previous = snapshot.j()
                        try {
                            val resolvedStyle = TextStyleResolver.resolveDefaults(style, layoutDirection)
                            // A null list of placeholders is replaced with an empty list before
                            // measuring.
                            val list = placeholders ?: emptyList<Any?>()
                            androidx.lifecycle.z0_2(text, resolvedStyle, list, density, fontFamilyResolver).b()
                        } finally {
                            androidx.compose.runtime.snapshots.g_2.q(previous)
                        }
                    } catch (e: Throwable) {
                        snapshot.c()
                        throw e
                    }
                    // This line runs only when measurement returned normally. After it, c() is
                    // called on the snapshot.
                    snapshot.w().d()
                    snapshot.c()
                } finally {
                    Trace.endSection()
                }
            }
            1 -> {
                // The arguments are passed in the order first, second, fourth, fifth, third,
                // sixth. A null items slot becomes an empty list.
                dq_2.a(
                    this.firstArg as e9_2,
                    this.secondArg as dq_2,
                    this.fourthArg as Func3,
                    this.fifthArg as Function1<*, *>,
                    this.thirdArg as List<*>? ?: emptyList<Any?>(),
                    this.sixthArg as MediationRequest
                )
            }
            2 -> {
                VungleWebClient.b(
                    this.firstArg as WebViewAPI.MraidDelegate,
                    this.secondArg as String,
                    this.thirdArg as MraidArguments,
                    this.fourthArg as Handler,
                    this.fifthArg as VungleWebClient,
                    this.sixthArg as WebView
                )
            }
            else -> {
                // This branch handles kind 3 and also any unexpected value of kind.
                val view = this.firstArg as SurfaceView
                val bitmap = this.secondArg as Bitmap
                val handler = this.thirdArg as Handler
                val callback = this.fourthArg as (Boolean) -> Any?
                val coordinates = this.fifthArg as IntArray
                val canvas = this.sixthArg as Canvas
                try {
                    // PixelCopy.request copies the surface of the view into the bitmap
                    // asynchronously. The listener is told the result on the thread of the
                    // handler.
                    PixelCopy.request(
                        view,
                        bitmap,
                        PixelCopyListener(bitmap, canvas, handler, view, callback, coordinates),
                        handler
                    )
                } catch (e: Exception) {
                    e.message
                    // If the request throws, for example because the surface is not valid, the
                    // looper of the handler is stopped with quitSafely and the callback gets
                    // false, so the caller still receives an answer.
                    handler.looper.quitSafely()
                    callback.invoke(false)
                }
            }
        }
    }
}
