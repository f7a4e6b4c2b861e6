/*
 * Implements a no-argument function object that runs one of 29 small actions on a single captured
 * value, chosen by an integer index fixed at construction. Each index casts the captured value to
 * the one type its branch expects and either returns a computed value or returns Unit after a side
 * effect. The longer branches cancel scheduled jobs and reset a database table, size a memory
 * image cache from device memory, decode and orient a bitmap, and post an app-update completion
 * request to a service connection. No state is shared between calls beyond the two constructor
 * values, so one instance can be invoked repeatedly with the same outcome path.
 */
package app.defaults

import android.app.ActivityManager
import android.app.job.JobScheduler
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.Log
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.animation.core.j_2
import androidx.compose.foundation.gestures.s0_2
import androidx.compose.foundation.text.contextmenu.internal.u_2
import androidx.compose.foundation.text.contextmenu.modifier.k_2
import androidx.compose.foundation.text.h1_2
import androidx.compose.foundation.text.input.internal.h_2
import androidx.compose.foundation.text.m1_2
import androidx.compose.foundation.j1_2
import androidx.compose.foundation.k1_2
import androidx.compose.foundation.v0_2
import androidx.compose.foundation.y1_2
import androidx.compose.foundation.z0_2
import androidx.compose.material3.b3_2
import androidx.compose.material3.s3_2
import androidx.compose.material3.w0_2
import androidx.compose.runtime.s2_2
import androidx.compose.ui.node.i0_2
import androidx.compose.ui.node.n_2
import androidx.compose.ui.platform.r_2
import androidx.work.impl.m
import androidx.work.impl.p_2
import kotlinx.coroutines.CoroutineScope
import com.fyber.fairbid.internal.utils.DeviceUtils
import com.fyber.fairbid.internal.utils.ScreenUtils
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.install.InstallException
import com.galdavex.android.dialog.rate.RateBottomSheet
import com.singular.sdk.internal.n0_2
import coil3.size.Precision
import coil3.size.Scale
import caching.WeakImageCache
import checks.Failures
import compat.ContextServices
import data.DecodeSizing
import app.data.ScanResult
import density.PackedRange
import exif.ExifData
import geometry.Rect2
import jobs.JobSchedulers
import jobs.SystemJobs
import memory.ImageMemoryCache
import menus.MenuContent
import menus.MenuSession
import numbers.roundToInt
import pairs.unpack
import requests.BitmapKeys
import requests.SizeKeys
import services.PlayLogger
import streams.buffer
import updates.AppUpdateService
import updates.CompleteUpdateCall
import updates.CompleteUpdateTask
import updates.ServiceTask

/**
 * Runs one of several small actions on the captured value, picked by index.
 */
class TaskDispatcher(
    @JvmField val _slot: Any?,
    @JvmField val _baseIndex: Int,
) : () -> Any? {

    /**
     * Every branch casts _slot without checking, so a value of the wrong type for the index throws
     * ClassCastException; any index outside 0 to 28, negative ones included, falls through to the
     * bottom sheet dismissal.
     */
    override fun invoke(): Any? = when (_baseIndex) {
        0  -> com.fyber.fairbid.internal.e_2.a(_slot as com.fyber.fairbid.internal.e_2)
        1  -> androidx.compose.animation.core.c_2.m((_slot as CoroutineScope).coroutineContext)
        2  -> {
            (_slot as j_2).f = false
            Unit
        }
        3  -> {
            val node = _slot as androidx.compose.foundation.c_2
            // Resolution has to come first, because the failure check and the change test below
            // both depend on the resolved value.
            val resolved = n_2.g(node, v0_2.a)
            // Any resolved value that is not a z0_2 is reported through Failures.raise, with the
            // offending instance appended to the message.
            if (resolved !is z0_2) {
                Failures.raise(
                    "clickable only supports IndicationNodeFactory instances provided to LocalIndication, " +
                        "but Indication was provided instead. " +
                        "Either migrate the Indication implementation to implement IndicationNodeFactory, " +
                        "or use the other clickable overload that takes an Indication parameter, " +
                        "and explicitly pass LocalIndication.current there. " +
                        "The Indication instance provided here was: $resolved"
                )
            }
            // The old value is kept before the overwrite so that the change test below can compare
            // the two.
            val previous = node.y
            node.y = resolved as z0_2?
            if (previous != null && resolved != previous) {
                val instance = node.A
                // The teardown is skipped only when there is no instance and node.H is true;
                // otherwise any existing instance goes to T0 before A is cleared and c1 runs.
                if (instance != null || !node.H) {
                    if (instance != null) {
                        node.T0(instance)
                    }
                    node.A = null
                    node.c1()
                }
            }
            Unit
        }
        4  -> {
            val node = _slot as y1_2
            // B is derived from the freshly resolved value, so a null resolution leaves both A and
            // B null.
            val indication = n_2.g(node, k1_2.a) as j1_2?
            node.A = indication
            node.B = (indication as androidx.compose.foundation.f_2?)?.a()
            Unit
        }
        5  -> kotlinx.coroutines.channels.i_2.a((_slot as kotlinx.coroutines.channels.f_2<*>).j()) as s0_2
        6  -> _slot as Rect2?
        7  -> (_slot as androidx.compose.foundation.text.z0_2).d()
        8  -> {
            with(_slot as h1_2) {
                // The three fields are combined into one value and wrapped in PackedRange, so the
                // caller receives a single packed result instead of two separate offsets.
                val baseOffset = m1_2.b(b, g, h)
                return@with PackedRange(baseOffset)
            }
        }
        9  -> (_slot as androidx.compose.foundation.text.contextmenu.provider.e_2).B()
        10 -> (_slot as MenuSession).close()
        11 -> {
            val pendingIntent = (_slot as android.app.RemoteAction).actionIntent
            // On API 34 and above the PendingIntent goes through u_2.a; on older releases it is
            // sent directly.
            if (Build.VERSION.SDK_INT >= 34) {
                u_2.a(pendingIntent)
            } else {
                pendingIntent.send()
            }
            Unit
        }
        12 -> {
            val provider = _slot as k_2
            // When provider.n is false, MenuContent.EMPTY is returned rather than building
            // content.
            if (provider.n) androidx.compose.foundation.text.contextmenu.modifier.i_2.b(provider) else MenuContent.EMPTY
        }
        13 -> {
            val node = n_2.r(_slot as h_2)
            // Nothing happens when node.u is true, or when the owner's L is null.
            if (!node.u) {
                val autofillManager = (i0_2.a(node) as r_2).L
                if (autofillManager != null) {
                    autofillManager.b(node)
                }
            }
            Unit
        }
        14 -> {
            val context = ((_slot as androidx.compose.foundation.text.input.internal.n_2).a as View).context
            // The view's own context supplies the service, looked up by its string name and cast
            // to InputMethodManager.
            context.getSystemService("input_method") as InputMethodManager
        }
        15 -> {
            val mutableState = _slot as androidx.compose.foundation.text.input.internal.u_2
            // Passing false as fullEditor creates a minimal connection over the given view rather
            // than a full text editor.
            BaseInputConnection(mutableState.a_5, false)
        }
        16 -> {
            (_slot as w0_2).d.invoke()
            Unit
        }
        17 -> with(_slot as b3_2) { c }
        18 -> {
            with(_slot as s3_2) { (m as s2_2<*>).value as Boolean }
            Unit
        }
        // The result is 1.0 once the read value reaches 1 or more, and 0.3 below that.
        19 -> with(_slot as androidx.compose.material3.pulltorefresh.g_2) { if ((a.a.d() as Number).toFloat() >= 1.0f) 1.0f else 0.3f }
        20 -> {
            androidx.work.impl.utils.b_2.a(_slot as m)
            Unit
        }
        21 -> {
            val manager = _slot as p_2
            val database = manager.d
            val applicationContext = manager.b
            if (Build.VERSION.SDK_INT >= 34) {
                // Namespaced jobs exist only from API 34 on, so they are cleared first and only
                // there.
                JobSchedulers.namespaced(applicationContext).cancelAll()
            }
            val jobScheduler = applicationContext.getSystemService("jobscheduler") as JobScheduler?
            val jobs = SystemJobs.pendingJobs(applicationContext, jobScheduler)
            // A null or empty list skips the loop, and each remaining pending job is then
            // cancelled by its id.
            if (!jobs.isNullOrEmpty()) {
                for (jobInfo in jobs) {
                    SystemJobs.cancel(jobScheduler, jobInfo.id)
                }
            }
            val helper = database.u()
            val roomDatabase = helper.database
            roomDatabase.b()
            val sqLiteOpenHelper = helper.resetStatement
            val compiledStatement = sqLiteOpenHelper.a()
            // The reset statement runs between c() and n(), with j() in a finally block, and the
            // compiled statement is handed back through d() even when execution throws.
            try {
                roomDatabase.c()
                try {
                    compiledStatement.h()
                    roomDatabase.n()
                } finally {
                    roomDatabase.j()
                }
            } finally {
                sqLiteOpenHelper.d(compiledStatement)
            }
            // This call runs only after the jobs are cancelled and the reset has committed.
            androidx.work.impl.j_2.b(manager.c, database, manager.f)
            Unit
        }
        22 -> DeviceUtils.a(_slot as DeviceUtils)
        23 -> ScreenUtils.a(_slot as ScreenUtils)
        24 -> with(_slot as Pair<*, *>) { unpack() }
        25 -> {
            val context = (_slot as ScanResult).context as Context
            // Low-RAM devices get 15 percent of the memory class; any failure to read
            // ActivityManager falls back to 20 percent.
            val memoryPercentage = try {
                val manager = ContextServices.getSystemService(context, ActivityManager::class.java)!!
                if (manager.isLowRamDevice) 0.15 else 0.2
            } catch (e: Exception) {
                0.2
            }

            // Both possible values, 0.15 and 0.2, lie in the range, so the exception branch only
            // guards against later edits to the percentages.
            if ((0.0 <= memoryPercentage && memoryPercentage <= 1.0)) {
                WeakImageCache(1).let { cache ->
                    // Memory class in megabytes, falling back to 256 when it can't be read.
                    val memoryClass = try {
                        val manager = ContextServices.getSystemService(context, ActivityManager::class.java)!!
                        // Apps that declare a large heap are sized from largeMemoryClass, all
                        // others from memoryClass.
                        if ((context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0) manager.largeMemoryClass else manager.memoryClass
                    } catch (e: Exception) {
                        256
                    }
                    // For a 256 MB class at 0.2 the limit is 0.2 × 268,435,456 = 53,687,091.2,
                    // which toLong truncates to 53,687,091 bytes.
                    val limitBytes = memoryPercentage * (memoryClass * 1048576L)
                    ImageMemoryCache(n0_2(limitBytes.toLong(), cache), cache)
                }
            } else {
                throw IllegalArgumentException("percent must be in the range [0.0, 1.0].")
            }
        }
        26 -> {
            val input = _slot as coil3.decode.c_2
            val options = BitmapFactory.Options()
            val policy = input.b
            val exceptionSource = coil.decode.b_2(input.a.source(), 1)
            // Buffering lets the header be read through peek() more than once before the real
            // decode consumes the stream.
            val buffer = exceptionSource.buffer()
            // The first pass reads only the bounds and MIME type, so no pixel memory is allocated
            // yet.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeStream(io.ktor.client.plugins.l(buffer.peek(), 2), null, options)
            // The source keeps read errors instead of throwing; rethrow them here.
            (exceptionSource.b as Exception?)?.let { throw it }
            options.inJustDecodeBounds = false
            val rotation: coil3.decode.i_2
            val outType = options.outMimeType
            // EXIF orientation is read only for JPEG, WebP, HEIC and HEIF; every other type gets
            // the default i_2.c value.
            rotation = if (outType != null && (outType.equals("image/jpeg") || outType.equals("image/webp") || outType.equals("image/heic") || outType.equals("image/heif"))) {
                val exif = ExifData(coil.decode.j_2(io.ktor.client.plugins.l(buffer.peek(), 2), 1))
                val orientation = exif.orientation()
                // EXIF orientations 2, 4, 5 and 7 are the mirrored ones, so they set the flip flag
                // alongside the rotation degrees.
                coil3.decode.i_2(orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5, exif.rotationDegrees())
            } else {
                coil3.decode.i_2.c
            }
            (exceptionSource.b as Exception?)?.let { throw it }
            options.inMutable = false
            val colorSpace = BitmapKeys.colorSpace(policy)
            val cs = policy.context
            if (colorSpace != null) {
                options.inPreferredColorSpace = coil3.o_2.e(policy, BitmapKeys.COLOR_SPACE)
            }
            options.inPremultiplied = coil3.o_2.e(policy, BitmapKeys.PREMULTIPLIED)
            var config: Bitmap.Config? = coil3.o_2.e(policy, BitmapKeys.BITMAP_CONFIG)
            // A flip or rotation forces ARGB_8888 when no config is set or when e_2.g accepts the
            // configured one.
            if ((rotation.a || rotation.b > 0) && (config == null || coil3.util.e_2.g(config))) {
                config = Bitmap.Config.ARGB_8888
            }
            // RGB_565 replaces ARGB_8888 only when it is allowed and the source is JPEG.
            if (coil3.o_2.e(policy, BitmapKeys.ALLOW_RGB_565) && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                config = Bitmap.Config.RGB_565
            }
            // A source already decoded as RGBA_F16 keeps that config unless a hardware bitmap was
            // requested.
            options.inPreferredConfig = if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else config
            val outWidth = options.outWidth
            val outHeight = options.outHeight
            // When the bounds pass could not read the size, the image is decoded at full size with
            // no scaling.
            if (outWidth <= 0 || outHeight <= 0) {
                options.inSampleSize = 1
                options.inScaled = false
            } else {
                // Width and height are swapped for 90 and 270 degree rotations, so sizing is done
                // in the displayed orientation.
                val width = if (rotation.b == 90 || rotation.b == 270) outHeight else outWidth
                val height = if (rotation.b == 90 || rotation.b == 270) outWidth else outHeight
                val scale = policy.size
                val precision = policy.scale
                val fitScale = coil3.o_2.e(policy, SizeKeys.MAX_SIZE)
                // The target size is packed: width in the high 32 bits, height in the low 32 bits.
                val packedSize = DecodeSizing.computeTargetSize(width, height, scale, precision, fitScale)
                val dstWidth = (packedSize shr 32).toInt()
                val dstHeight = (packedSize and 0xffffffffL).toInt()
                // The sample size is a power of two. For a 4000×3000 source and a 1000×1000
                // target, 4000/1000 gives 4 and 3000/1000 gives 2, so FILL takes 2 and FIT takes
                // 4.
                val widthInSample =  Integer.highestOneBit(width / dstWidth)
                val heightInSample = Integer.highestOneBit(height / dstHeight) 
                val inSampleSize = when (precision) {
                    Scale.FILL -> minOf(widthInSample, heightInSample)
                    Scale.FIT -> maxOf(widthInSample, heightInSample)
                }.coerceAtLeast(1)
                options.inSampleSize = inSampleSize
                // These ratios are the scale still needed after sampling; in the FIT example with
                // sample size 4 they are 1000/1000 = 1.0 and 1000/750 ≈ 1.33.
                val residualWidth = dstWidth / (width / inSampleSize.toDouble())
                val resizedScale = dstHeight / (height / inSampleSize.toDouble())
                // Determine if we should downscale the bitmap (inSampleSize is capped at powers of 2).
                val scale1 = when (precision) {
                    // FILL takes the larger ratio so the target is covered, and FIT takes the
                    // smaller so the image fits; with the FIT example the result is 1.0, which
                    // means no further scaling.
                    Scale.FILL -> if (residualWidth < resizedScale) resizedScale else residualWidth
                    Scale.FIT -> if (residualWidth < resizedScale) residualWidth else resizedScale
                }.let {
                    // INEXACT precision never upscales, so any ratio above 1 is clamped to 1.0.
                    if (policy.precision == Precision.INEXACT && it > 1) 1.0 else it
                }
                options.inScaled = scale1 != 1.0
                if (options.inScaled) {
                    if (scale1 > 1.0) {
                        // Scaling is expressed as a density ratio with Int.MAX_VALUE on one side,
                        // which keeps the ratio as precise as an Int allows.
                        options.inDensity = roundToInt(Int.MAX_VALUE / scale1)
                        options.inTargetDensity = Int.MAX_VALUE
                    } else {
                        options.inDensity = Int.MAX_VALUE
                        options.inTargetDensity = roundToInt(Int.MAX_VALUE * scale1)
                    }
                }
            }
            // use closes the buffer after the real decode, so the header peeks must all happen
            // before this point.
            var symbolicated = buffer.use { BitmapFactory.decodeStream(io.ktor.client.plugins.l(it, 2), null, options) }
            (exceptionSource.b as Exception?)?.let { throw it }
            checkNotNull(symbolicated) { "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format." }
            // Setting the density to the display's DPI stops later drawing from rescaling the
            // bitmap again.
            symbolicated.density = cs.resources.displayMetrics.densityDpi
            if (rotation.a || rotation.b > 0) {
                val matrix = Matrix()
                val pivotX = symbolicated.width / 2f
                val pivotY = symbolicated.height / 2f
                if (rotation.a) matrix.postScale(-1f, 1f, pivotX, pivotY)
                if (rotation.b > 0) matrix.postRotate(rotation.b.toFloat(), pivotX, pivotY)
                val imageBounds = RectF(0f, 0f, symbolicated.width.toFloat(), symbolicated.height.toFloat())
                matrix.mapRect(imageBounds)
                // Rotating about the center can move the bounds off the origin. A 400×200 image
                // turned 90 degrees has left 100 and top −100, so it is translated by (−100, 100)
                // into a 200×400 bitmap.
                if (imageBounds.left != 0f || imageBounds.top != 0f) {
                    matrix.postTranslate(-imageBounds.left, -imageBounds.top)
                }
                val localRotation = if (rotation.b == 90 || rotation.b == 270) {
                    Bitmap.createBitmap(symbolicated.height, symbolicated.width, symbolicated.config ?: Bitmap.Config.ARGB_8888)
                } else {
                    Bitmap.createBitmap(symbolicated.width, symbolicated.height, symbolicated.config ?: Bitmap.Config.ARGB_8888)
                }
                val canvas = Canvas(localRotation)
                canvas.drawBitmap(symbolicated, matrix, coil3.decode.k_2.a)
                // The source bitmap is recycled only after it has been drawn into the new one.
                symbolicated.recycle()
                symbolicated = localRotation
            }
            // The second argument is true whenever sampling or density scaling changed the pixel
            // size from the source.
            coil3.decode.f_2(coil3.o_2.c(BitmapDrawable(cs.resources, symbolicated)), options.inSampleSize > 1 || options.inScaled)
        }
        27 -> with(_slot as coil3.r_2) { a.e.value as coil3.disk.h_2 }
        28 -> {
            with(_slot as CompleteUpdateCall) {
                with(this) {
                    val immediateAppUpdateManager = updateService
                    val packageName = context.packageName
                    val connection = immediateAppUpdateManager.serviceConnection
                    // Without a service connection the error is logged with code −9 when PlayCore
                    // error logging is enabled, and a Task already failed with
                    // InstallException(−9) is built instead of a request.
                    if (connection == null) {
                        val logger = AppUpdateService.logger
                        if (Log.isLoggable("PlayCore", Log.ERROR)) {
                            Log.e("PlayCore", PlayLogger.format(logger.tag, "onError(%d)", arrayOf<Any?>(-9)))
                        }
                        Tasks.forException<Void>(InstallException(-9))
                    } else {
                        AppUpdateService.logger.log("completeUpdate(%s)", packageName)
                        val taskCompletionSource = TaskCompletionSource<Void>()
                        // The same completion source fills both slots of each object, so either
                        // path completing it settles the one returned task.
                        val manager = CompleteUpdateTask(immediateAppUpdateManager, taskCompletionSource, taskCompletionSource, packageName)
                        val request = ServiceTask(connection, taskCompletionSource, taskCompletionSource, manager)
                        // The request is posted to the connection's handler rather than run on the
                        // calling thread.
                        connection.handler().post(request)
                        taskCompletionSource.task
                    }
                }  
            } 
            // Whichever task was built, invoke itself returns Unit for this index.
            Unit
        } 
        else -> (_slot as RateBottomSheet).dismissAllowingStateLoss()
    }
}
