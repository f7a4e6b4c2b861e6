/*
 * Bundles many unrelated callback and factory roles into one class. Its behaviour depends on a
 * kind number and on a single untyped target object, both chosen at construction. Each constructor
 * sets kind and puts a matching object into target, such as a map, a byte buffer, a connection
 * pool, a thread pool, a keyframe table or a file-cache helper. Each interface method later casts
 * target back to the type it needs. A method must therefore only be called on an instance built
 * for it, or the cast fails with a ClassCastException. The companion holds two helpers: one builds
 * a verification URL from an app key, the other turns a Bundle into a JSON string.
 */
package app.integration

import accessibility.Contact
import accessibility.NodeProviderBridge
import actions.DismissAndInvoke
import analytics.AnalyticsEventReceiver
import android.content.ContentResolver
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.compose.animation.core.a0_2
import androidx.compose.animation.core.p_2
import androidx.compose.animation.core.q_2
import androidx.core.view.c0_2
import androidx.profileinstaller.ProfileInstallReceiver
import appcontext.ContextProvider
import breadcrumbs.BreadcrumbSource
import cachekeys.CacheKeyUpdater
import callbacks.ListTransform
import com.airbnb.lottie.network.FileExtension
import com.facebook.appevents.internal.a_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.iterable.iterableapi.m1_2
import com.uxcam.internals.`al$aa`
import composition.CompositionFactory
import composition.CompositionResult
import app.stream.SessionManager
import core.BreadcrumbHandler
import core.SettingsStore
import events.EventRecord
import events.EventScope
import fetchers.DataFetcher
import fetchers.UriDataFetcher
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.net.Socket
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import java.util.zip.GZIPInputStream
import java.util.zip.ZipInputStream
import jsonio.JsonReaders
import kotlinx.coroutines.l
import loaders.ContextHolder
import net.dalvirio.FetcherFactory
import net.dalvirio.FetcherRegistry
import loaders.LoaderFactory
import loaders.ModelCache
import loaders.ModelFetcher
import loaders.MultiLoaderFactory
import loaders.UriFetcherFactory
import logging.Logs
import mdc.ContextMapAdapter
import messaging.AnalyticsListener
import netutil.NamedThreadFactory
import netutil.NetUtils
import okhttp3.internal.connection.RealConnectionPool
import org.json.JSONException
import org.json.JSONObject
import profiling.DiagnosticsCallback
import providers.InstanceProvider
import repository.SessionRepository
import scheduling.TaskScheduler
import services.ContextService
import session.Environment
import session.SessionComponent
import session.SizeTracker
import streams.EventEmitter

open class ServiceAdapter : DismissAndInvoke, p_2, LoaderFactory, UriFetcherFactory, InstanceProvider,
    CacheKeyUpdater, AnalyticsListener, DiagnosticsCallback, BreadcrumbSource, AnalyticsEventReceiver,
    ContextMapAdapter, OnCompleteListener<Any?>, ListTransform {
    // Selects which of the combined behaviours this instance carries; set by the constructor.
    val kind: Int

    /**
     * Holds the per-kind object. Most methods below cast it to their expected type, so its runtime
     * type must match the constructor that was used.
     */
    var target: Any? = null

    /**
     * Sets only kind; target stays null until a setter such as registerBreadcrumbHandler assigns
     * it.
     */
    constructor(id: Int, currentPath: Boolean) {
        kind = id
    }

    /**
     * Stores a caller-supplied object as target, for example the ContentResolver that buildFetcher
     * needs or the comparator that apply uses.
     */
    constructor(currentPath: Any?, id: Int) {
        kind = id
        target = currentPath
    }

    /**
     * Picks target from the tag. Tags not listed here get a NodeProviderBridge that receives this
     * instance while it is still being constructed.
     */
    constructor(currentTag: Int) {
        kind = currentTag
        when (currentTag) {
            29 -> {
                val tracker = SizeTracker()
                tracker.count = 0L
                tracker.sizeKb = 0.0
                tracker.rate = 0.0
                target = tracker
            }

            21 -> {
                // The initial capacity is computed as 8 / 0.75 + 1 = 11.67, truncated to 11, so
                // eight entries fit under the default 0.75 load factor without a resize.
                target = LinkedHashMap<Any?, Any?>((8 / 0.75f + 1.0f).toInt())
            }

            9 -> {
                target = HashMap<Any?, Any?>()
            }

            13 -> {
                target = ConcurrentHashMap<Any, Any>()
            }

            8 -> {
                // The build method returns a FetcherFactory over this cache only when kind is 8,
                // which is the tag used here.
                target = ModelCache(5)
            }

            26 -> {
                target = AtomicLong()
            }

            17 -> {
                // Four bytes hold exactly one Int, which update writes into this buffer.
                target = ByteBuffer.allocate(4)
            }

            24 -> {
                ThreadLocal<Any?>()
                target = org.slf4j.helpers.a_2()
            }

            23 -> {
                target = RealConnectionPool(TaskScheduler.instance)
            }

            else -> {
                target = NodeProviderBridge(this)
            }
        }
    }

    constructor(cache: ViewCompatFallback, iterableHelper: m1_2) {
        kind = 0
        target = cache
    }

    /**
     * With zero core threads, an unbounded maximum and a SynchronousQueue, each task is handed to
     * an idle thread or gets a new one. Idle threads end after 60 seconds.
     */
    constructor(threadFactory: NamedThreadFactory) {
        kind = 16
        target = ThreadPoolExecutor(
            0,
            Integer.MAX_VALUE, 60, TimeUnit.SECONDS, SynchronousQueue(), threadFactory
        )
    }

    constructor(context: View) {
        kind = 6
        // API level 30 and above gets a c0_2 whose c field is set to the view; older levels get a
        // ViewCompatFallback. Both receive the same view and the value 7.
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = c0_2(context, 7)
            controller.c = context
            target = controller
        } else {
            target = ViewCompatFallback(context, 7)
        }
    }

    /**
     * Builds one row per segment between consecutive key times, so keyTimes of size n yields n - 1
     * rows. r needs at least n - 1 entries and values at least n rows.
     */
    constructor(r: IntArray, keyTimes: FloatArray, values: Array<FloatArray>) {
        kind = 2
        val length: Int = keyTimes.size - 1
        val value: Array<Array<q_2?>?> = arrayOfNulls(length)
        var currentPathFromStart: Int = 1
        var keyframeType: Int = 1

        for (i in 0 until length) {
            val rType: Int = r.get(i)
            // Maps each r code to a type: 0 becomes 3, 4 and 5 stay the same, and unknown codes
            // repeat the previous segment's type. Code 3 alternates between 1 and 2. Starting from
            // 1, r = [3, 3] gives 2 and then 1.
            var animType: Int = when (rType) {
                0 -> 3
                1 -> {
                    currentPathFromStart = 1
                    currentPathFromStart
                }

                2 -> {
                    currentPathFromStart = 2
                    currentPathFromStart
                }

                3 -> {
                    currentPathFromStart = if (currentPathFromStart != 1) 1 else 2
                    currentPathFromStart
                }

                4 -> 4

                5 -> 5

                else -> keyframeType
            }
            val valueRow: FloatArray = values.get(i)
            val nextValueRow: FloatArray = values.get(i + 1)
            val keyTime: Float = keyTimes.get(i)
            val nextKeyTime: Float = keyTimes.get(i + 1)
            // Makes one entry per pair of floats in the row. A row of 4 floats gives 2 entries.
            val av: Array<q_2?> = arrayOfNulls(valueRow.size / 2 + valueRow.size % 2)
            val length4: Int = av.size

            for (j in 0 until length4) {
                // Each entry receives the segment type, both key times and the matching pair from
                // this row and the next row.
                av[j] = q_2(
                    animType, keyTime, nextKeyTime, valueRow.get(j * 2), valueRow.get(j * 2 + 1),
                    nextValueRow.get(j * 2), nextValueRow.get(j * 2 + 1)
                )
            }
            value[i] = av
            // Remembered so that an unknown r code in the next segment reuses this type.
            keyframeType = animType
        }
        target = value
    }

    override fun buildFetcher(imageUri: Uri?): DataFetcher {
        // Requires target to be a ContentResolver, which the (Any?, Int) constructor can supply.
        return UriDataFetcher(this.target as ContentResolver?, imageUri, 0)
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(changes: Any?): Any? {
        // Sorts the given list in place with the comparator held in target and returns that same
        // list, not a copy.
        val value: MutableList<Any?> = changes as MutableList<Any?>
        Collections.sort(value, this.target as Comparator<Any?>)
        return value
    }

    override fun registerBreadcrumbHandler(firebaseCrashlytics: BreadcrumbHandler?) {
        // Replaces target even when the handler is null. onAnalyticsEvent then does nothing until
        // a non-null handler is registered.
        this.target = firebaseCrashlytics
        // Level 3 is Log.DEBUG, so the message only appears when debug logging is enabled for the
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    override fun update(keyBytes: ByteArray?, value: Any?, digest: MessageDigest?) {
        // A null value returns before the digest is touched, so the key bytes are not added
        // either.
        val font: Int = value as Int? ?: return
        digest!!.update(keyBytes)

        // The shared four-byte buffer is rewound and overwritten on each call. Locking it stops
        // concurrent callers from mixing their bytes. ByteBuffer is big-endian by default, so 5 is
        // hashed as 00 00 00 05.
        synchronized(this.target as ByteBuffer) {
            (this.target as ByteBuffer).position(0)
            val messageDigest = (this.target as ByteBuffer).putInt(font)
            digest.update(messageDigest.array())
        }
    }

    override fun clear() {
        // Clears the stored map and then calls remove on the holder. When get returns null,
        // neither step runs.
        val value = this.target as org.slf4j.helpers.a_2?
        val map = value!!.get() as MutableMap<*, *>?
        if (map != null) {
            map.clear()
            value.remove()
        }
    }

    override fun onMessageTriggered(i: Int, bundle: Bundle?) {
        // Only message type 2 is forwarded. A null bundle throws here instead of being skipped.
        if (i == 2) {
            (this.target as EventEmitter).onNext(bundle!!.getString("events"))
        }
    }

    override fun onDiagnosticReceived() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onResultReceived(i: Int, `object`: Any?) {
        // Codes without a label, such as 9, log an empty string.
        val value: String = when (i) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are logged as errors, with the object passed as the Throwable. All
        // other codes are logged at debug level. Every code is then passed to the receiver.
        if (i != 6 && i != 7 && i != 8) {
            Log.d("ProfileInstaller", value)
        } else {
            Log.e("ProfileInstaller", value, `object` as Throwable?)
        }
        (this.target as ProfileInstallReceiver).setResultCode(i)
    }

    override fun getCopyOfContextMap(): Map<*, *>? {
        val value = this.target as org.slf4j.helpers.a_2?
        val map = value!!.get() as Map<Any?, *>?
        if (map != null) {
            // Returns a new HashMap, so callers cannot change the stored map through the result.
            return HashMap(
                map
            )
        }
        return null
    }

    override fun get(i: Int): a0_2 {
        // The index argument is ignored; the same target is returned for every i.
        return this.target as a0_2
    }

    override fun setContextMap(map: Map<*, *>?) {
        var map2 = map
        if (map2 != null) {
            // Copies the incoming map before storing it, so later changes by the caller do not
            // reach the stored context. Null is stored as null.
            map2 = HashMap(map2)
        }
        val value = this.target as org.slf4j.helpers.a_2?
        value!!.set(map2 as Map<Any?, *>?)
    }

    override fun build(unsealedAttribute: MultiLoaderFactory): ModelFetcher {
        // Kind 8 uses the ModelCache built by the tag-8 constructor. Any other kind returns a
        // FetcherRegistry that wraps this instance.
        if (kind == 8) {
            return FetcherFactory(this.target as ModelCache, 1)
        }
        return FetcherRegistry(this)
    }

    override fun onAnalyticsEvent(bundle: Bundle?, str: String?) {
        val firebaseCrashlytics: BreadcrumbHandler? = this.target as BreadcrumbHandler?
        if (firebaseCrashlytics == null) {
            return
        }
        try {
            // The event is prefixed with a marker and serialized by eventToJson. Only
            // JSONException is caught, so a null bundle still throws.
            val string = "\$A\$:" + eventToJson(bundle!!, str)
            val core = firebaseCrashlytics.core
            // The offset is measured from the core's start time and handed with the text to a task
            // on the common worker.
            val elapsed = System.currentTimeMillis() - core.startTime
            core.workers.common.submit(a_2(core, elapsed, string))
        } catch (jSONException: JSONException) {
            Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
        }
    }

    fun setValueKb(kb: Long) {
        (this.target as SizeTracker).sizeKb = (kb / 1024.toDouble())
    }

    /**
     * Open no-op hooks with defaults that subclasses may override.
     */
    open fun onEvent(i: Int, contact: Contact?, str: String?, bundle: Bundle?) {}

    open fun store(i: Int): Contact? {
        return null
    }

    fun hasListenerFor(view: View): Boolean {
        synchronized(this) {
            // Compares each weakly referenced key by identity. A cleared reference returns null
            // and cannot match a non-null view.
            for (next in (this.target as ConcurrentHashMap<WeakReference<*>, *>).keys) {
                if (next.get() === view) {
                    return true
                }
            }
            return false
        }
    }

    override fun onComplete(task: Task<Any?>) {
        val value: l<Any?> = this.target as l<Any?>
        // The exception is checked first. Cancellation is only considered for tasks without an
        // exception, and it takes a separate path from a normal result.
        val exception: Exception? = task.exception
        if (exception == null) {
            if (task.isCanceled) {
                value.a(null)
            } else {
                value.resumeWith(Result.success(task.result))
            }
        } else {
            value.resumeWith(Result.failure(exception))
        }
    }

    fun closeConnections() {
        val pool = this.target as RealConnectionPool
        val iterator = pool.connections.iterator()
        while (iterator.hasNext()) {
            val connection = iterator.next()
            var socketToClose: Socket?
            synchronized(connection) {
                // A connection is removed only when its p collection is empty. Connections that do
                // not meet this stay in the pool untouched.
                if (connection.p.isEmpty()) {
                    iterator.remove()
                    connection.j = true
                    // The socket is captured under the connection lock but closed after the lock
                    // is released, which keeps the close call outside the synchronized block.
                    socketToClose = connection.d!!
                } else {
                    socketToClose = null
                }
            }
            if (socketToClose != null) {
                NetUtils.closeQuietly(socketToClose!!)
            }
        }
        // The pool's b.a() is called only when this pass has left no connections.
        if (pool.connections.isEmpty()) {
            pool.b.a()
        }
    }

    open fun getStoreByType(type: Int): Contact? {
        return null
    }

    @Throws(IOException::class)
    fun loadComposition(
        context: Context?,
        cacheKey: String?,
        inputStream: InputStream,
        contentType: String?,
        cacheStrategy: String?
    ): CompositionResult {
        val provider: ViewCompatFallback = this.target as ViewCompatFallback
        // A missing content type is treated as JSON.
        val resolvedContentType =
            if (contentType == null) "application/json" else contentType
        val compositionResult: CompositionResult
        val extension: FileExtension
        // The query part after the first "?" is dropped before the extension check, so
        // "anim.tgs?v=2" is checked as "anim.tgs" and is read as gzip. A null cacheKey throws
        // here.
        if (!resolvedContentType.contains("application/zip") &&
            !resolvedContentType.contains("application/x-zip") &&
            !resolvedContentType.contains("application/x-zip-compressed") &&
            !cacheKey!!.split("?")[0].endsWith(".lottie")
        ) {
            if (!resolvedContentType.contains("application/gzip") &&
                !resolvedContentType.contains("application/x-gzip") &&
                !cacheKey.split("?")[0].endsWith(".tgs")
            ) {
                Logs.debug()
                extension = FileExtension.JSON
                // With a cache strategy, the stream is first written to a temporary cache file and
                // parsed from that file under cacheKey. Without one, the stream is parsed directly
                // with no key.
                compositionResult = if (cacheStrategy != null) {
                    val file: File =
                        provider.writeTempCacheFile(cacheKey, inputStream, extension)
                    val result: CompositionResult = CompositionFactory.fromJsonReader(
                        JsonReaders.fromStream(
                            FileInputStream(file.absolutePath)
                        ), cacheKey
                    )
                    result
                } else {
                    val result2: CompositionResult = CompositionFactory.fromJsonReader(
                        JsonReaders.fromStream(inputStream),
                        null as String?
                    )
                    result2
                }
            } else {
                Logs.debug()
                extension = FileExtension.GZIP
                compositionResult = if (cacheStrategy != null) {
                    val file2: File =
                        provider.writeTempCacheFile(cacheKey, inputStream, extension)
                    val result3: CompositionResult = CompositionFactory.fromJsonReader(
                        JsonReaders.fromStream(
                            GZIPInputStream(FileInputStream(file2))
                        ), cacheKey
                    )
                    result3
                } else {
                    val result4: CompositionResult = CompositionFactory.fromJsonReader(
                        JsonReaders.fromStream(
                            GZIPInputStream(
                                inputStream
                            )
                        ), null as String?
                    )
                    result4
                }
            }
        } else {
            Logs.debug()
            extension = FileExtension.ZIP
            compositionResult = if (cacheStrategy != null) {
                val file3: File =
                    provider.writeTempCacheFile(
                        cacheKey, inputStream, extension
                    )
                val result5: CompositionResult = CompositionFactory.fromZipStream(
                    context,
                    ZipInputStream(FileInputStream(file3)), cacheKey
                )
                result5
            } else {
                val result6: CompositionResult = CompositionFactory.fromZipStream(
                    context, ZipInputStream(
                        inputStream
                    ), null as String?
                )
                result6
            }
        }
        // Only a successful parse of a cached download is promoted. The temporary file is renamed
        // by removing ".temp" from its path, and a failed rename only logs a warning.
        if (cacheStrategy != null && compositionResult.value != null) {
            val filename: String = ViewCompatFallback.filenameForUrl(cacheKey, extension, true)
            val exactFile = File(provider.parentDir(), filename)
            val newCacheFile = File(
                exactFile.absolutePath.replace(".temp", "")
            )
            val renamed = exactFile.renameTo(newCacheFile)
            newCacheFile.toString()
            Logs.debug()
            if (!renamed) {
                val s3 = "Unable to rename cache file " + exactFile.absolutePath + " to " + newCacheFile.absolutePath + "."
                Logs.warning(s3)
            }
        }
        return compositionResult
    }

    fun isDuplicate(exception: EventScope, owner: EventRecord): Boolean {
        // The set lives for the life of this instance, so each key is reported as new only once.
        val text: MutableSet<String?> = this.target as LinkedHashSet<String?>
        val param1: String? = exception.key()
        val param2: String? = owner.sourceName()
        // Null source and type names become empty strings. Null values from key() or detail()
        // become the text "null" through string concatenation.
        val versionName = param2 ?: ""
        val clazz: String? = owner.typeName()
        val parcelable = clazz ?: ""

        // For example, source "a", type "b", key "k" and detail "d" give the key "abkd".
        val key: String = versionName + parcelable + param1 + owner.detail()

        if (text.contains(key)) {
            return true
        }
        text.add(key)
        return false
    }

    open fun onCommand(i: Int, i2: Int, bundle: Bundle?): Boolean {
        return false
    }

    override fun provide(): Any? {
        if (kind == 11) {
            // For kind 11, target is another ServiceAdapter whose own target is a ContextHolder,
            // and the context is wrapped in a ContextService. Other kinds return the context
            // unwrapped.
            val context: Context? = ((this.target as ServiceAdapter).target as ContextHolder).context
            return ContextService(context)
        }
        return (this.target as ContextHolder).context
    }

    companion object {
        @JvmStatic
        @Throws(NoSuchAlgorithmException::class)
        fun buildVerifyUrl(appKeyWithRegion: String): String {
            // Splits at the first dash only. "abc-eu" gives region "eu", and "abc-eu-1" gives
            // "eu-1".
            val parts: List<String> = appKeyWithRegion.split("-", limit = 2)
            var environment = 0
            val subDomain: String? = parts.getOrNull(0)
            var appKey: String? = parts.getOrNull(1)
            val defaultRegion = "us"
            // With no dash there is no second part, and the region falls back to "us". "abc-"
            // yields an empty region, which the blank check at the end also replaces with "us".
            if (appKey == null) {
                appKey = "us"
            }

            // The whole input string, including the region, is hashed. The last ten characters of
            // the joined digest text, or all of it if shorter, become the subdomain.
            val digest = MessageDigest.getInstance("SHA-256")
                .digest(appKeyWithRegion.toByteArray(Charsets.UTF_8))
            val hex = digest.joinToString("", transform = `al$aa`.r)
            val hashedKey = hex.substring(hex.length - minOf(10, hex.length))

            // Lazily creates the shared repository, settings and session component, so the first
            // call sets up these singletons.
            if (SessionComponent.instance == null) {
                if (SessionRepository.instance == null) {
                    SessionRepository.instance = SessionRepository()
                }
                val repository = SessionRepository.instance!!
                if (SettingsStore.instance == null) {
                    SettingsStore.instance = SettingsStore()
                }
                val settings = SettingsStore.instance!!
                SessionComponent.instance = SessionComponent(repository, settings)
            }
            val uxBeaconConfig: SessionComponent = SessionComponent.instance!!
            var sessionManager = uxBeaconConfig.sessionManager
            // A missing session manager is given a default map with production and staging URL
            // templates.
            if (sessionManager == null) {
                sessionManager = SessionManager()
                sessionManager.urlMap = mapOf(
                    "production" to "https://{subDomain}.{region}.verifysession.uxcam.com/v4/verify",
                    "staging" to "https://{subDomain}.{region}.uxcamsession.com/v4/verify"
                )
                uxBeaconConfig.sessionManager = sessionManager
            }
            val urlMap = sessionManager.urlMap as Map<*, *>

            var allowedRegions = ""
            try {
                // Reads an optional string from the application's manifest meta-data. When the
                // package lookup fails, the value stays empty.
                val manager = ContextProvider.getCurrentContext().packageManager
                val info: ApplicationInfo = manager.getApplicationInfo(
                    ContextProvider.getCurrentContext().packageName,
                    PackageManager.GET_META_DATA
                )
                val metaData: BaseBundle? = info.metaData
                val string: String? = metaData?.getString("UXCamServerRegion")
                if (string != null) {
                    allowedRegions = string
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // Without the package info the region stays empty and the default environment is used.
            }

            // Only the first two environment codes are checked. An empty or unmatched meta-data
            // value leaves environment at 0, which then selects code 1.
            val codes = IntArray(2)
            System.arraycopy(Environment.codes, 0, codes, 0, 2)
            for (index in 0 until 2) {
                val code = codes[index]
                if (Environment.nameOf(code) == allowedRegions) {
                    environment = code
                    break
                }
            }
            var url = urlMap[Environment.nameOf(if (environment != 0) environment else 1)] as String?
            if (url == null) {
                // An environment name without a template falls back to the production template.
                url = urlMap["production"] as String?
            }
            // Fills the region first and the hashed subdomain second.
            return url!!
                .replace("{region}", if (!appKey.isBlank()) appKey else defaultRegion)
                .replace("{subDomain}", hashedKey)
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun eventToJson(bundle: Bundle, eventName: String?): String {
            val sb = JSONObject()
            val sb2 = JSONObject()
            for (str in bundle.keySet()) {
                // Copies every bundle entry into the parameters object. A bundle {a=1} with name
                // "x" gives {"name":"x","parameters":{"a":1}}.
                sb2.put(str, bundle.get(str))
            }
            // org.json drops a key whose value is null, so a null event name leaves out "name".
            sb.put("name", eventName)
            sb.put("parameters", sb2)
            return sb.toString()
        }
    }
}
