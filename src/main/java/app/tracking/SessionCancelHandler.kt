/*
 * Builds and posts a JSON cancellation record for a session, reports app details as JSON, and
 * picks a synchronous or asynchronous codec adapter. sendCancellation looks up the session's
 * stored JSON in shared preferences by session id, copies its device fields into a new body, and
 * posts it asynchronously with OkHttp, handing the outcome to a SessionManager that wraps the
 * caller's ScanResult. The optional context is shared by all three paths: the preference lookup,
 * the app info and the platform feature check. Without a context, buildAppInfo returns null and
 * createAdapter takes the synchronous path below API 31.
 */
package app.tracking

import adapter.SyncAdapterFactory
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.media3.common.Format
import app.data.AsyncAdapterFactory
import app.data.ScanResult
import app.stream.SessionManager
import codec.AdapterThreadSupplier
import codec.CodecAdapter
import codec.CodecAdapterFactory
import media.CodecAdapterConfig
import mime.MimeUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject
import util3.MediaLog
import util3.MediaUtil
import java.io.IOException

internal class SessionCancelHandler(var context: Context?) : CodecAdapterFactory {

    /**
     * Leaves context null, so preference reads, app info and the feature check all run without
     * one.
     */
    constructor() : this(null)

    @Throws(JSONException::class)
    fun sendCancellation(cancelledSessionId: String, cancelledVideoUrl: String,cancellationReason: Int, callback: ScanResult) {
        val preferences = context?.getSharedPreferences("UXCamPreferences", Context.MODE_PRIVATE)

        var existingSessionObj = try {
            // A missing entry or null preferences becomes an empty string, which does not parse
            // and lands in the catch below.
            JSONObject(preferences?.getString(cancelledSessionId, null) ?: "")
        } catch (e: JSONException) {
            // The reset is guarded on its own so that its failure still lets an empty object be
            // used.
            try {
                AnalyticsManager
                    .sharedInstance().verificationHandler()
                    .reset()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            JSONObject()
        }

        val cancelResponseObj = JSONObject().apply {
            put("reasonForCancellation", cancellationReason)
            // getString throws JSONException when a key is absent, which reaches the caller as the
            // method declares.
            put("deviceId", existingSessionObj.getString("deviceId"))
            put("platform", existingSessionObj.getString("platform"))
            put("osVersion", existingSessionObj.getString("osVersion"))
            put("sdkVersion", existingSessionObj.getString("sdkVersion"))
            put("sdkVersionNumber", existingSessionObj.getString("sdkVersionNumber"))
        }

        val bodyJsonString = cancelResponseObj.toString()
        val mediaType = "application/json".toMediaType()
        val stringBody = bodyJsonString.toRequestBody(mediaType)

        // A new client with no cache is built for every call, so nothing is shared between
        // cancellations.
        val client =
            OkHttpClient.Builder().cache(null).build()

        // Wraps the caller's ScanResult, and this local name shadows the parameter from here on.
        val callback = SessionManager(
            callback
        )

        val request: Request =
            Request.Builder()
                .url(cancelledVideoUrl)
                .post(stringBody).build()

        val buffer = Buffer()
        request.body?.writeTo(buffer)
        // enqueue returns at once, and the response or failure reaches the SessionManager on
        // OkHttp's dispatcher thread.
        client.newCall(request).enqueue(callback)
    }

    internal fun buildAppInfo(): String? {
        try {
            val context = context
            val appInfo = JSONObject()

            // The non-null assertion throws when context is null, and the outer catch turns that
            // into a null result.
            val pm = context!!.packageManager
            var appName: String? = null
            try {
                val info = pm.getApplicationInfo(context.applicationInfo.packageName, 0)
                appName =
                    (if (info != null) pm.getApplicationLabel(info) else "") as String
            } catch (e: PackageManager.NameNotFoundException) {
                // do nothing
            }
            // JSONObject.put with a null value drops the key, so a package that is not found
            // leaves appName out.
            appInfo.put("appName", appName)

            var versionName: String? = null
            try {
                val packageInfo = pm.getPackageInfo(context.packageName, 0)
                versionName = packageInfo.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                // do nothing
            }
            // The same rule applies here: a null versionName omits appVersion.
            appInfo.put("appVersion", versionName)
            appInfo.put("package", context.packageName)
            appInfo.put("sdkVersion", "1.1.5")

            return appInfo.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    @Throws(IOException::class)
    override fun createAdapter(configuration: CodecAdapterConfig): CodecAdapter {
        // Below API 31 the asynchronous adapter is only used on Amazon TV devices
        if (Build.VERSION.SDK_INT < 31) {
            val context = context
            if (context == null || !context.packageManager.hasSystemFeature("com.amazon.hardware.tv_screen")) {
                return SyncAdapterFactory(11).createAdapter(configuration)
            }
        }
        // The track type taken from the sample MIME type feeds both the log line and both thread
        // suppliers.
        val trackType = MimeUtils.getTrackType((configuration.format as Format).sampleMimeType)
        MediaLog.d(
            "DMCodecAdapterFactory",
            "Creating an asynchronous MediaCodec adapter for track type " + MediaUtil.getTrackTypeString(trackType)
        )
        return AsyncAdapterFactory(
            28,
            AdapterThreadSupplier(trackType, 0),
            AdapterThreadSupplier(trackType, 1)
        ).createAdapter(configuration)
    }
}
