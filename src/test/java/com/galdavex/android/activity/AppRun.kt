package com.galdavex.android.activity

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.galdavex.android.extensions.UIConstants
import java.io.File
import java.time.Duration
import org.junit.Assume.assumeTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSystemClock

/**
 * The start command's run (not a test of its own): launches the app's launcher activity under
 * Robolectric against the stand-in server, lets it run, prints the texts on screen and saves a
 * PNG screenshot. Runs only with -Dapp.run=true, e.g.
 * `mvn -B -o test -pl app -am -Dtest=AppRun -Dsurefire.failIfNoSpecifiedTests=false -Dapp.run=true`.
 * Settings: app.run.seconds (how long to let it run, default 10), app.run.screenshot (PNG path,
 * default target/app-screenshot.png), galdavex.api.baseUrl (a running server; without it the
 * stand-in server is started in-process when it is on the test classpath).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRun {

    @Test
    fun run() {
        assumeTrue("set -Dapp.run=true to run the app", System.getProperty("app.run") == "true")
        try {
            RobolectricDevice.prepare()
            // Frames are drawn only as the clock is moved: the splash's endless animations would
            // otherwise ask for frame after frame, each moving the clock itself, and no idle() would
            // end (a compose test rule stops such animations; this run has none).
            ShadowChoreographer.setPaused(true)
            val context = ApplicationProvider.getApplicationContext<Context>()
            val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
                ?: error("no launcher activity in the manifest")
            val activityClass = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
            val controller = Robolectric.buildActivity(activityClass, launch).setup()
            val seconds = System.getProperty("app.run.seconds")?.toLongOrNull() ?: 10L
            repeat((seconds * 10).toInt()) {
                // Background calls run on real threads; the main looper takes their results.
                Thread.sleep(30)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            println("=== texts on screen (${controller.get().javaClass.simpleName}) ===")
            ScreenDump.texts().forEach { println(it) }
            val file = File(System.getProperty("app.run.screenshot") ?: "target/app-screenshot.png")
            ScreenDump.screenshot(file)
            println("=== screenshot: ${file.absolutePath} ===")
        } finally {
            server?.let { it.javaClass.getMethod("stop").invoke(it) }
        }
    }

    companion object {
        private const val BASE_URL = "galdavex.api.baseUrl"
        private var server: Any? = null

        /** Before Robolectric creates the app: its API client reads the base URL as it is built. */
        @JvmStatic
        @BeforeClass
        fun startFirst() {
            if (System.getProperty("app.run") == "true") server = startServer()
        }

        /** Starts the stand-in server when no base URL is given and the server is on the classpath. */
        private fun startServer(): Any? {
            if (!System.getProperty(BASE_URL).isNullOrBlank()) return null
            val serverClass = try {
                Class.forName("stubs.server.BackendStub")
            } catch (e: ClassNotFoundException) {
                println("stand-in server not on the classpath; the app calls its own hosts")
                return null
            }
            val server = serverClass.getConstructor().newInstance()
            val baseUrl = serverClass.getMethod("start", Int::class.javaPrimitiveType).invoke(server, 0) as String
            System.setProperty(BASE_URL, baseUrl)
            println("stand-in server at $baseUrl")
            return server
        }
    }
}

/** Robolectric's device as the app needs it: online, and Firebase Sessions' service unbound. */
internal object RobolectricDevice {

    fun prepare() {
        // Robolectric's clock starts each test at 100 ms since boot, and the app's tap throttle
        // (handleMultiClick) drops a control's first tap before 500 ms: the device has been up longer.
        ShadowSystemClock.advanceBy(Duration.ofMillis(UIConstants.MULTI_CLICK_THRESHOLD))
        val app = ApplicationProvider.getApplicationContext<Application>()
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        // Firebase Sessions binds its service as the app starts, and Robolectric connects it with
        // no binder, into which its client then sends (NullPointerException on its thread): the
        // service is left unbound instead, as on a device without it, whenever the bind came
        // (a bind already made connects on the main looper: idled first, then disconnected).
        val sessions = ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService")
        shadowOf(app).declareComponentUnbindable(sessions)
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(app).boundServiceConnections.filter { it.javaClass.name.startsWith("com.google.firebase.sessions.") }
            .forEach { it.onServiceDisconnected(sessions) }
    }
}

/** Reads what the app's windows show: their texts, and a picture of them. */
internal object ScreenDump {

    fun texts(): List<String> = roots().flatMap { textsOf(it) }

    fun screenshot(file: File) {
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { screenshot(roots()).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun roots() = rootViews().filter { it.isAttachedToWindow && it.visibility == View.VISIBLE }

    /** Every window's root view (the activity's and each dialog's), bottom first. */
    private fun rootViews(): List<View> {
        val globalClass = Class.forName("android.view.WindowManagerGlobal")
        val global = globalClass.getMethod("getInstance").invoke(null)
        val field = globalClass.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(global) as List<View>).toList()
    }

    private fun textsOf(view: View): List<String> = buildList {
        when (view) {
            is RootForTest -> addAll(textsOf(view.semanticsOwner.unmergedRootSemanticsNode))
            is TextView -> if (view.isShown && view.text.isNotBlank()) add(view.text.toString())
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) addAll(textsOf(view.getChildAt(i)))
    }

    private fun textsOf(node: SemanticsNode): List<String> = buildList {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { add(it.text) }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { add(it.text) }
        node.children.forEach { addAll(textsOf(it)) }
    }

    /** Draws every window at its place on screen into one bitmap. */
    private fun screenshot(roots: List<View>): Bitmap {
        val base = roots.first()
        val bitmap = Bitmap.createBitmap(base.width.coerceAtLeast(1), base.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val location = IntArray(2)
        roots.forEach { root ->
            root.getLocationOnScreen(location)
            // Robolectric does not place dialog windows; a centred window is drawn centred.
            val gravity = (root.layoutParams as? WindowManager.LayoutParams)?.gravity
            if (root !== base && location[0] == 0 && location[1] == 0 && gravity == Gravity.CENTER) {
                location[0] = (base.width - root.width) / 2
                location[1] = (base.height - root.height) / 2
            }
            canvas.save()
            canvas.translate(location[0].toFloat(), location[1].toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        return bitmap
    }
}
