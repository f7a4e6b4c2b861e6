/*
 * Builds the session payload for the tracking code and also acts as a factory. The context
 * constructor fills payload with a JSONObject describing the device, the app and the recording
 * counts. createEngine instead expects payload to be a wh.DialogWebviewBinding and builds a c_2
 * from its executors and caches. createDeferredState exposes a boolean state tied to
 * AsyncInitializer.
 */
package app.tracking

import android.content.Context
import android.os.Build
import org.json.JSONObject

class SessionInfo : sb.Factory {
    /**
     * Its type depends on which constructor was used, so createEngine throws a ClassCastException
     * unless payload holds a wh.DialogWebviewBinding.
     */
    var payload: Any? = null

    constructor()

    constructor(payload: Any?) {
        this.payload = payload
    }

    constructor(context: Context, miscHelpers: util2.MiscHelpers?, configHolder: app.TypedHolder) {
        // An environment set in the config wins; detection runs only when it is null.
        val detectedEnv = configHolder.getConfig().environment
            ?: util2.MiscHelpers.detectEnvironment(context)

        val prefs = context.getSharedPreferences("UXCamPreferences", Context.MODE_PRIVATE)
        // Missing preferences or missing keys count as 0.
        val sessionCount = prefs?.getInt("recorded_session_count", 0) ?: 0
        val videoCount = prefs?.getInt("recorded_video_count", 0) ?: 0

        val deviceId = tr.DeviceUtils2.generateUniqueId(context)
        val appVersion = eo.SdkState.getAppVersionInfo(context).first as String
        val osVersion = Build.VERSION.RELEASE
        val model = Build.MODEL

        val accountName1 = SettingsData.buildIdentifier
        // A null or empty build identifier falls back to the app's package name.
        val accountName = if (accountName1 == null || accountName1.isEmpty()) context.applicationInfo.packageName else accountName1

        val deviceType = if (tr.DeviceUtils2.isTablet(context)) "Tablet" else "Phone"
        val platform = "android"

        val agentData = mapOf(
            "buildIdentifier" to accountName,
            "deviceId" to deviceId,
            "osVersion" to osVersion,
            "platform" to platform,
            "deviceType" to deviceType,
            "deviceModelName" to model,
            "appVersion" to appVersion,
            "sdkVersion" to "3.7.1",
            "sdkVersionNumber" to "612",
            "sessionsRecordedOnDevice" to sessionCount,
            "videosRecordedOnDevice" to videoCount,
            "environment" to detectedEnv.toString()
        )

        payload = JSONObject(agentData)
    }

    override fun createEngine(): Any {
        val dialogWebviewBinding = payload as wh.DialogWebviewBinding
        return com.bumptech.glide.load.engine.c_2(
            dialogWebviewBinding.ioExecutor as executor.DelegatingExecutorService,
            dialogWebviewBinding.sourceExecutor as executor.DelegatingExecutorService,
            dialogWebviewBinding.diskExecutor as executor.DelegatingExecutorService,
            dialogWebviewBinding.animationExecutor as executor.DelegatingExecutorService,
            dialogWebviewBinding.memoryCache as xa.ResourceCache,
            dialogWebviewBinding.bitmapPool as xa.ResourceCache,
            dialogWebviewBinding.ktorPlugin as io.ktor.client.plugins.api.c_2
        )
    }

    fun createDeferredState(): androidx.compose.runtime.y2_2<Boolean> {
        val firstResume = o3.AsyncInitializer.getInstance()

        // Load state 1 returns a state fixed at true; otherwise a false state is returned and also
        // passed, with this object, to the registered init callback.
        if (firstResume.getLoadState() == 1) {
            return w1.ConstantBooleanState(true)
        } else {
            val state = androidx.compose.runtime.a0_2.C(false)

            firstResume.registerInitCallback(w1.StateInitCallback(
                state,
                this
            ))
            return state
        }
    }
}
