/*
 * Routes many unrelated callback interfaces through one class. Each instance holds a kind code and
 * two captured values, first and second. Each overridden method casts those values to the types it
 * expects and forwards to a handler. Methods shared by several interfaces (two-argument
 * onComplete, apply, execute and run) switch on kind to pick a branch. The other methods ignore
 * kind and assume the instance was built with matching values. The apply branches read stored
 * events with their metadata from SQLite, build reactive chains that fetch, filter and cache
 * in-app messaging campaigns, and increment rate-limit counters. A kind paired with the wrong
 * captured types fails with a ClassCastException when the callback runs.
 */
package androidx.compose.foundation.lazy.layout

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.View
import androidx.compose.runtime.e2_2
import androidx.work.DirectExecutor
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager
import com.fyber.fairbid.ads.Banner
import com.fyber.fairbid.ads.banner.BannerOptions
import com.fyber.fairbid.ads.banner.BannerView
import com.fyber.fairbid.common.banner.BannerWrapper
import com.fyber.fairbid.common.concurrency.SettableFuture
import com.fyber.fairbid.common.lifecycle.AdDisplay
import com.fyber.fairbid.internal.ActivityProvider
import com.fyber.fairbid.mediation.MediationManager
import com.fyber.fairbid.mediation.abstr.NetworkAdapter
import com.fyber.fairbid.mediation.adapter.AdapterPool
import com.fyber.fairbid.re_2
import com.fyber.fairbid.w7_2
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import io.privonor.protection.PrivonorProtectionException
import app.tracking.b4_2
import app.tracking.f3_2
import app.tracking.s2_2
import app.tracking.z2_2
import java.io.File
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.Pair

/**
 * kind selects the branch in the switching methods, while first and second stay untyped. Whoever
 * constructs an instance must pass values whose runtime types match the casts in the branch that
 * kind leads to.
 */
class TaskDispatcher(
    val kind: Int,
    val first: Any?,
    val second: Any?
) :
    e2_2,
    androidx.concurrent.futures.i_2,
    p4.h_2,
    SettableFuture.Listener<Any?>,
    OnCompleteListener<Any?>,
    FileDownloadTask.Callback,
    ue.a_2,
    w7_2,
    te.h_2,
    BannerWrapper.OnSizeChangeListener,
    er.a_2,
    er.c_2,
    no.a_2,
    p4.k_2,
    p4.j_2 {

    /**
     * Fixes kind at 23 and captures action and screenState for applySettings. The listener
     * argument is not stored anywhere. In each when on kind, 23 falls into the else branch.
     */
    constructor(
        listener: b4_2,
        action: ao.a_2,
        screenState: f3_2
    ) : this(23, action, screenState)

    /**
     * Uses kind 1 with the executor and block that c later casts back out of first and second.
     */
    constructor(
        executor: Executor,
        block: `as`.a_2
    ) : this(1, executor, block)

    /**
     * Forwards an integer message together with the captured banner options and activity. The cast
     * fails if message is null or not an Int.
     */
    override fun a(message: Any?) {
        Banner.a(
            first as BannerOptions?,
            second as Activity?,
            message as Int
        )
    }

    /**
     * Hands the downloaded file to the model task handler, together with the captured handler and
     * model.
     */
    override fun onComplete(file: File) {
        ModelManager.TaskHandler.Companion.a(
            first as ModelManager.TaskHandler?,
            second as Model?,
            file
        )
    }

    /**
     * Returns true once request.q is set, and later calls then skip the work. While q is false, it
     * calls j and folds request.o into timing.a through d_2.a. It then sets q to the negation of
     * request.i, called with n and the sum of timing.a and timing.b.
     */
    override fun a(): Boolean {
        val request = first as m1_2
        val timing = second as d_2
        if (!request.q) {
            request.j()
            timing.a = d_2.a(request.o, timing.a)
            val average = timing.a
            request.q = !request.i(request.n, average + timing.b)
        }
        return request.q
    }

    /**
     * Dispatches a finished future's result or error by kind. Kind 3 goes to the mediation manager
     * with its name/adapter pair, and 4 goes to the adapter pool keyed by a string. Kind 5 goes to
     * the pool keyed by an adapter, and every other kind goes to the ad display handler.
     */
    override fun onComplete(result: Any?, error: Throwable?) {
        when (kind) {
            3 -> {
                MediationManager.a(
                    first as MediationManager?,
                    second as Pair<String, NetworkAdapter>?,
                    result as re_2?,
                    error
                )
            }
            4 -> {
                (first as AdapterPool).a(
                    second as String?,
                    result as Boolean?,
                    error
                )
            }
            5 -> {
                (first as AdapterPool).a(
                    second as NetworkAdapter?,
                    result as Boolean?,
                    error
                )
            }
            else -> {
                AdDisplay.a(
                    first as ActivityProvider?,
                    second as com.fyber.fairbid.m?,
                    result as Boolean?,
                    error
                )
            }
        }
    }

    /**
     * The task itself is never read, so the captured intent is passed to first's b whether the
     * task succeeded or failed.
     */
    override fun onComplete(task: Task<Any?>) {
        (first as gj.h_2).b(
            second as Intent?
        )
    }

    /**
     * Calls v on the listener with the captured dispatcher's a and b fields and the captured load
     * data.
     */
    override fun accept(listener: Any?) {
        val dispatcher = first as b5.f0_2
        val loadData = second as b5.v_2?
        (listener as b5.g0_2).v(dispatcher.a, dispatcher.b, loadData)
    }

    /**
     * Each kind expects a different input type: a database for 12, an impression list for 17 and
     * 18, an installation for 19, a campaign list for 20, and a counter otherwise.
     */
    override fun apply(input: Any?): Any? {
        when (kind) {
            // Kind 12 first loads events for the captured context, capped at config.b. It then
            // tops up the list from the same backend at the other priorities.
            12 -> {
                val store = first as te.j_2
                val context = second as le.i_2
                val database = input as SQLiteDatabase
                val config = store.d
                val list = store.l(database, context, config.b)
                for (priority in Priority.values()) {
                    // The context's own priority is skipped because its events were loaded above.
                    // Example: with config.b at 100 and 60 events found, the next priority is
                    // asked for at most 40. Once the list holds 100, the loop breaks.
                    if (priority != context.c) {
                        val remaining = config.b - list.size
                        if (remaining <= 0) {
                            break
                        }
                        list.addAll(store.l(database, context.b(priority), remaining))
                    }
                }
                val metadataById = HashMap<Long, MutableSet<te.i_2>>()
                // Builds an IN clause from the collected event ids. Example: ids 4, 7 and 9 give
                // event_id IN (4,7,9).
                val builder = StringBuilder("event_id IN (")
                for (i in 0 until list.size) {
                    builder.append((list[i] as te.b_2).a)
                    if (i < list.size - 1) {
                        builder.append(',')
                    }
                }
                builder.append(')')
                val cursor = database.query(
                    "event_metadata", arrayOf("event_id", "name", "value"),
                    builder.toString(), null, null, null, null
                )
                try {
                    // Groups name/value rows by event id, creating the set the first time an id
                    // appears.
                    while (cursor.moveToNext()) {
                        val eventId = cursor.getLong(0)
                        var set = metadataById[eventId]
                        if (set == null) {
                            set = HashSet()
                            metadataById[eventId] = set
                        }
                        set.add(te.i_2(cursor.getString(1), cursor.getString(2)))
                    }
                } finally {
                    // Closing in finally releases the cursor even when reading a row throws.
                    cursor.close()
                }
                // Swaps each event that has metadata rows for a copy rebuilt with those name/value
                // pairs added. Events without rows stay as they were. Setting through the list
                // iterator keeps positions and order unchanged.
                val iterator = list.listIterator()
                while (iterator.hasNext()) {
                    val event = iterator.next() as te.b_2
                    val eventId = event.a
                    if (!metadataById.containsKey(eventId)) {
                        continue
                    }
                    val eventBuilder = event.c.c()
                    for (metadata in metadataById[eventId]!!) {
                        eventBuilder.b(metadata.a, metadata.b)
                    }
                    val eventContext = event.b
                    val rebuilt = eventBuilder.g()
                    iterator.set(te.b_2(eventId, eventContext, rebuilt))
                }
                return list
            }
            // Kind 17 appends the captured impression to the incoming impression list and writes
            // the new list through the storage client. It returns a completable that runs ui.q_2
            // with the updated list after the write.
            17 -> {
                val storageClient = first as ui.r_2
                val impression = second as xj.c_2?
                val impressions = input as xj.f_2?
                val impressionsBuilder = xj.f_2.f(impressions)
                impressionsBuilder.a(impression)
                val updated = impressionsBuilder.build() as xj.f_2
                val storage = storageClient.a
                val writer = com.facebook.internal.e_2(4, storage, updated)
                return io.reactivex.internal.operators.completable.c_2(writer)
                    .c(ui.q_2(storageClient, updated, 0))
            }
            // Kind 18 resolves to a campaign response. With automatic data collection off, it
            // returns a Maybe of a response built with a(1L) and never contacts the service.
            18 -> {
                val inAppMessaging = first as ui.w_2
                val cachedResponse = second as ar.h_2?
                val impressions = input as xj.f_2?
                val result: ar.h_2
                if (!inAppMessaging.n.x()) {
                    ui.y_2.g("Automatic data collection is disabled, not attempting campaign fetch from service.")
                    val responseBuilder = xj.o_2.f()
                    responseBuilder.a(1L)
                    result = ar.h_2.a(responseBuilder.build() as xj.o_2)
                } else {
                    // The cached response is filtered first. If the filter leaves nothing, the
                    // chain falls through to the service fetch.
                    val cacheFilter = kh.e_2(22)
                    val filteredCache = io.reactivex.internal.operators.maybe.o_2(
                        cachedResponse,
                        cacheFilter, 2
                    )
                    // A kind 19 instance of this class receives the installation and performs the
                    // network call further down.
                    val fetchFromService = TaskDispatcher(19, inAppMessaging, impressions)
                    val fetched: ar.h_2 = io.reactivex.internal.operators.maybe.h_2(filteredCache, fetchFromService, 2)
                    val fallbackBuilder = xj.o_2.f()
                    fallbackBuilder.a(1L)
                    // If neither the cache nor the service yields a value, a response built with
                    // a(1L) is substituted.
                    val withFallback = fetched.d(ar.h_2.a(fallbackBuilder.build() as xj.o_2))
                    val successHook = kh.e_2(23)
                    val emptyConsumer: zq.c_2 = gr.b_2.d
                    // Each p_2 stage attaches a success consumer and an error consumer. On success
                    // the hooks run in this order: successHook, the ui.t_2 handler, the cache
                    // writer, then the connection writer. errorHandler is reached only on failure.
                    val afterHook = io.reactivex.internal.operators.maybe.p_2(
                        withFallback,
                        successHook, emptyConsumer
                    )
                    val successHandler = ui.t_2(inAppMessaging, 0)
                    val afterHandler = io.reactivex.internal.operators.maybe.p_2(
                        afterHook,
                        successHandler, emptyConsumer
                    )
                    val cacheClient = inAppMessaging.j
                    val cacheWriter = pn.h_2(cacheClient, 9)
                    val afterCache = io.reactivex.internal.operators.maybe.p_2(
                        afterHandler,
                        cacheWriter, emptyConsumer
                    )
                    val connectionSource = inAppMessaging.k
                    val connectionWriter = pn.h_2(connectionSource, 10)
                    val afterConnection = io.reactivex.internal.operators.maybe.p_2(
                        afterCache,
                        connectionWriter, emptyConsumer
                    )
                    val errorHandler = ug.e_2(0.toByte(), 19)
                    val withErrorHandler = io.reactivex.internal.operators.maybe.p_2(
                        afterConnection,
                        emptyConsumer, errorHandler
                    )
                    val empty = io.reactivex.internal.operators.maybe.c_2.a
                    val fallbackToEmpty = fh.c_2(empty, 1)
                    // Errors resume with an empty Maybe, so a failed fetch or write does not
                    // propagate out of this chain.
                    result = io.reactivex.internal.operators.maybe.h_2(withErrorHandler, fallbackToEmpty, 1)
                }
                return result
            }
            // Kind 19 builds the eligible-campaigns request from the app options, the incoming
            // impressions, client info and the installation. It sends the request as a blocking
            // call and then checks the returned expiration.
            19 -> {
                val inAppMessaging = first as ui.w_2
                val impressions = second as xj.f_2
                val installation = input as ui.d_2
                val apiClient = inAppMessaging.e
                ui.y_2.g("Fetching campaigns from service.")
                val providerInstaller = apiClient.d
                // Updating the security provider is attempted before the call. Either failure is
                // only printed, and the request still goes ahead.
                try {
                    ProviderInstaller.installIfNeeded(providerInstaller.a)
                } catch (e: GooglePlayServicesNotAvailableException) {
                    e.printStackTrace()
                } catch (e: GooglePlayServicesRepairableException) {
                    e.printStackTrace()
                }
                val grpcClient = apiClient.a.get() as ui.n_2
                val requestBuilder = xj.l.g()
                val firebaseApp = apiClient.b
                firebaseApp.a()
                requestBuilder.c(firebaseApp.c.e)
                requestBuilder.a(impressions.c())
                val clientInfoBuilder = bh.c_2.f()
                clientInfoBuilder.c(Build.VERSION.SDK_INT.toString())
                clientInfoBuilder.b(Locale.getDefault().toString())
                clientInfoBuilder.d(TimeZone.getDefault().id)
                val context = apiClient.c
                var versionName: String?
                try {
                    // On lookup failure versionName becomes null. A null or empty name is then
                    // left out of the client info.
                    versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.e("FIAM.Headless", "Error finding versionName : " + e.message)
                    versionName = null
                }
                if (!TextUtils.isEmpty(versionName)) {
                    clientInfoBuilder.a(versionName)
                }
                requestBuilder.b(clientInfoBuilder.build() as bh.c_2)
                val installationBuilder = xj.i_2.e()
                val app = apiClient.b
                app.a()
                installationBuilder.c(app.c.b)
                installationBuilder.a(installation.a)
                installationBuilder.b(installation.b.a)
                requestBuilder.d(installationBuilder.build() as xj.i_2)
                val request = requestBuilder.build() as xj.l
                val stub = grpcClient.a
                val unit: TimeUnit? = TimeUnit.MILLISECONDS
                val channel = stub.a
                val callOptions = stub.b
                if (unit == null) {
                    val ticker = sp.q_2.d
                    throw NullPointerException("units")
                }
                // The 30000 ms deadline becomes 30,000,000,000 ns and is set on a copy of the
                // stub's call options, leaving the stub's own options untouched.
                val deadline = sp.q_2(unit.toNanos(30000L))
                val optionsBuilder = sp.c_2.b(callOptions)
                optionsBuilder.a = deadline
                val deadlineOptions = sp.c_2(optionsBuilder)
                com.google.common.base.q_2.h(channel, "channel")
                var method: bt.d_2? = xj.q_2.a
                if (method == null) {
                    // Lazily creates the shared method descriptor once
                    synchronized(xj.q_2::class.java) {
                        // Rereads the field inside the lock, so a thread that waited on the lock
                        // reuses the descriptor another thread created.
                        method = xj.q_2.a
                        if (method == null) {
                            val fullName = bt.d_2.a(
                                "google.internal.firebase.inappmessaging.v1.sdkserving.InAppMessagingSdkServing",
                                "FetchEligibleCampaigns"
                            )
                            val requestDefault = xj.l.f()
                            val extensionRegistry = xp.c_2.a
                            val requestMarshaller = xp.b_2(requestDefault)
                            val responseDefault = xj.o_2.c()
                            val responseMarshaller = xp.b_2(responseDefault)
                            val created = bt.d_2(fullName, requestMarshaller, responseMarshaller)
                            xj.q_2.a = created
                            method = created
                        }
                    }
                }
                // Blocking unary call on the channel, bounded by the 30-second deadline options.
                var response = io.grpc.stub.b_2.a(channel, method, deadlineOptions, request) as xj.o_2
                val expiration = response.d()
                val now = System.currentTimeMillis()
                // The server expiration is kept only if it lies between one minute and three days
                // from now. Example: now plus 30 seconds, or now plus 4 days, is replaced.
                if (expiration >= TimeUnit.MINUTES.toMillis(1L) + now) {
                    val latestExpiration = response.d()
                    val nowAgain = System.currentTimeMillis()
                    if (latestExpiration <= TimeUnit.DAYS.toMillis(3L) + nowAgain) {
                        return response
                    }
                }
                // Expiration outside the accepted window: fall back to one day from now
                val responseBuilder = response.toBuilder() as xj.n_2
                val current = System.currentTimeMillis()
                // Example: at time T the new expiration is T plus 86,400,000 ms.
                responseBuilder.a(TimeUnit.DAYS.toMillis(1L) + current)
                response = responseBuilder.build() as xj.o_2
                return response
            }
            // Kind 20 passes campaigns through a rate-limit gate only when campaigns.d() is false
            // and the trigger equals ON_FOREGROUND. Otherwise the campaigns are returned
            // unchanged. Because of the !! on trigger, a null trigger throws whenever d() is
            // false.
            20 -> {
                val inAppMessaging = first as ui.w_2
                val trigger = second as String?
                val campaigns = input as wj.d_2
                val result: ar.h_2
                if (!campaigns.d() && trigger!!.equals("ON_FOREGROUND")) {
                    val store = inAppMessaging.h
                    val limit = inAppMessaging.i
                    // If nothing is stored, the value from ui.m0_2.c() is used in its place.
                    val stored = store.a().d(ar.h_2.a(ui.m0_2.c()))
                    val firstStep = ui.n0_2(store, limit, 2)
                    val afterFirstStep = io.reactivex.internal.operators.maybe.h_2(
                        stored,
                        firstStep, 2
                    )
                    val limitCheck = ui.n0_2(store, limit, 3)
                    val checked = io.reactivex.internal.operators.maybe.o_2(
                        afterFirstStep,
                        limitCheck, 2
                    )
                    val isEmpty = io.reactivex.internal.operators.maybe.m(checked)
                    val mapper = ug.e_2(0.toByte(), 17)
                    val mapped = io.reactivex.internal.operators.single.b_2(
                        isEmpty,
                        mapper, 2
                    )
                    // When the preceding single fails, the chain resumes with the fallback single
                    // instead of erroring.
                    val fallback = io.reactivex.internal.operators.single.a_2()
                    val resume = fh.c_2(fallback, 1)
                    val resumed = io.reactivex.internal.operators.single.b_2(
                        mapped,
                        resume, 0
                    )
                    val predicate = ug.e_2(0.toByte(), 18)
                    val filtered = io.reactivex.internal.operators.maybe.e_2(
                        resumed,
                        predicate
                    )
                    val toCampaigns = ui.s_2(campaigns)
                    // After the predicate passes, the result is mapped to the captured campaigns.
                    // If it does not pass, the Maybe completes empty.
                    result = io.reactivex.internal.operators.maybe.h_2(filtered, toCampaigns, 2)
                } else {
                    result = ar.h_2.a(campaigns)
                }
                return result
            }
            else -> {
                // The default branch calls a() on the counter's builder and adds one to its value
                // (4 becomes 5). It then stores the updated counter in a new copy of the limits.
                val limits = first as ui.m0_2?
                val limit = second as yi.c_2
                val counter = input as ui.j0_2
                val counterBuilder = ui.j0_2.h(counter)
                counterBuilder.a()
                counterBuilder.c(counter.getValue() + 1L)
                val updatedCounter = counterBuilder.build() as ui.j0_2
                val limitsBuilder = ui.m0_2.e(limits)
                limitsBuilder.a(updatedCounter)
                return limitsBuilder.build() as ui.m0_2
            }
        }
    }

    /**
     * Counts down the capture latch before the callback, so a thread waiting on that latch is
     * released even if callback.b throws.
     */
    override fun b(bitmap: Bitmap?) {
        val capture = first as uo.d_2
        val callback = second as no.a_2
        (capture.g as CountDownLatch).countDown()
        callback.b(bitmap)
    }

    /**
     * Registers a listener on the completer's future, when one exists, that shares the cancelled
     * flag with the task. The listener runs directly on the completing thread. The block is then
     * submitted to the executor wrapped with that same flag and the completer, so a cancellation
     * can be seen by the running task.
     */
    override fun c(completer: androidx.concurrent.futures.h_2): Any? {
        val executor = first as Executor
        val block = second as `as`.a_2?
        val cancelled = AtomicBoolean(false)
        val cancelListener = androidx.work.n_2(cancelled, 1)
        val future = completer.c
        if (future != null) {
            future.addListener(cancelListener, DirectExecutor.INSTANCE)
        }
        executor.execute(androidx.work.o_2(cancelled, completer, block, 1))
        return mr.q_2.a
    }

    /**
     * Builds an events object holding the flags and a SparseArray sized to the flag count. The
     * array maps each flag to its event time recorded in collector.e. Every flag needs an entry
     * there, or the cast to v4.a_2 fails.
     */
    override fun d(listener: Any?, flags: m4.l) {
        val collector = first as v4.d_2
        val player = second as m4.h0_2?
        val analyticsListener = listener as v4.b_2?
        val eventTimes = collector.e
        val events = a8.v_2()
        events.a = flags
        val flagArray = flags.a
        val size = flagArray.size()
        val array = SparseArray<v4.a_2>(size)
        for (i in 0 until flagArray.size()) {
            val event = flags.a(i)
            val eventTime = eventTimes.get(event) as v4.a_2
            array.append(event, eventTime)
        }
        events.b = array
        (analyticsListener as v4.g_2).k(player, events)
    }

    /**
     * Stores the token in a static field before registering it with the context. On any exception
     * it reports through zj.a_2.l with the callback, passes a wrapped PrivonorProtectionException
     * to d_2.l, and clears d_2.i.
     */
    fun registerToken(token: String?) {
        val context = first as Context?
        val callback = second as io.privonor.protection.m?
        io.privonor.protection.d_2.b = token
        try {
            io.privonor.protection.d_2.k(context, token)
        } catch (e: Exception) {
            zj.a_2.l("register_token_error", callback, e)
            io.privonor.protection.d_2.l(PrivonorProtectionException("Prepare advertisingId error", e))
            io.privonor.protection.d_2.i = false
        }
    }

    /**
     * Kind 9 deletes the given events, and every other kind records dropped-event counts. Both
     * return null.
     */
    override fun execute(): Any? {
        when (kind) {
            9 -> {
                val uploader = first as se.e_2
                val events = second as Iterable<te.b_2>
                val store = uploader.c as te.j_2
                // An empty iterable skips the statement entirely, so no DELETE with an empty id
                // list is compiled.
                if (events.iterator().hasNext()) {
                    val sql = "DELETE FROM events WHERE _id in " + te.j_2.p(events)
                    store.h().compileStatement(sql).execute()
                }
                return null
            }
            else -> {
                val uploader = first as se.e_2
                for (entry in (second as HashMap<*, *>).entries) {
                    val store = uploader.i
                    // Each map value must be an Int and each key a String or null. The count is
                    // widened to Long and recorded under the INVALID_PAYLOD reason.
                    val count = (entry.value as Int).toLong()
                    val name = entry.key as String?
                    (store as te.j_2).m(count, LogEventDropped.Reason.INVALID_PAYLOD, name)
                }
                return null
            }
        }
    }

    /**
     * Sets action.i from the settings. Type 10, or a false s2_2.B, skips all of this and sets i to
     * true. Null settings return early and leave i unchanged.
     */
    fun applySettings(settings: ao.c_2?) {
        val action = first as ao.a_2
        val screenState = second as f3_2
        if (settings != null) {
            z2_2.a("compose")
        }
        val tag = s2_2.a
        val type = action.b
        if (type != 10 && s2_2.B) {
            if (settings != null) {
                val options = settings.f
                action.k = settings
                // Types 0, 1 and 6 take i from options.f() unless wh.c_2.i equals flutter. Types
                // 2, 3, 4 and 5 get i set to true only when their own flag (g, h, j, i) is on.
                // Type 11 always gets true. These apply only when options exist and p() holds or
                // the type is 11, and otherwise i keeps its earlier value.
                if (type != 0 && type != 1 && type != 6) {
                    if (options != null && (action.p() || action.b == 11)) {
                        action.k = settings
                        val currentType = action.b
                        if (currentType == 2 && options.g) {
                            action.i = true
                        } else if (currentType == 3 && options.h) {
                            action.i = true
                        } else if (currentType == 4 && options.j) {
                            action.i = true
                        } else if (currentType == 5 && options.i) {
                            action.i = true
                        } else if (currentType == 11) {
                            action.i = true
                        }
                    }
                } else if (options != null && !wh.c_2.i.equals("flutter")) {
                    action.i = options.f()
                }
                // When p() holds and the history has at least two entries, the entry returned by
                // o.d_2.c(2, history) is looked at. If that entry has type 11, its settings are
                // cleared and it copies this action's i.
                if (action.p()) {
                    val history = screenState.c
                    if (history != null && history.size > 1) {
                        val previous = o.d_2.c(2, screenState.c) as ao.a_2
                        if (previous.b == 11) {
                            previous.k = null
                            previous.i = action.i
                        }
                    }
                }
                action.toString()
                try {
                    z2_2.a("screenAction")
                    val currentType = action.b
                    when (currentType) {
                        0, 1, 2, 3, 4, 5, 6, 10, 11, 12 -> {
                        }
                        else -> {
                            Integer.toString(currentType)
                        }
                    }
                } catch (_: Exception) {
                }
            }
            return
        }
        action.i = true
    }

    /**
     * Stores a pending format on the listener according to track type. Types 0 and 2 go to p, 1
     * goes to q and 3 goes to r, and any other type is dropped. Nothing is stored when the event
     * time has no media period id.
     */
    override fun invoke(listener: Any?) {
        val eventTime = first as v4.a_2
        val loadData = second as b5.v_2
        val analyticsListener = listener as v4.g_2
        val mediaPeriodId = eventTime.d
        if (mediaPeriodId != null) {
            val format = loadData.b
            val sessionManager = analyticsListener.c
            val timeline = eventTime.b
            // The session id comes from the session manager for this event's timeline and media
            // period, and is bundled with the load's format.
            val sessionId = sessionManager.c(timeline, mediaPeriodId)
            val pendingFormat = a8.c_2(27, format, sessionId)
            val trackType = loadData.a
            if (trackType != 0) {
                if (trackType == 1) {
                    analyticsListener.q = pendingFormat
                    return
                }
                if (trackType != 2) {
                    if (trackType != 3) {
                        return
                    }
                    analyticsListener.r = pendingFormat
                    return
                }
            }
            analyticsListener.p = pendingFormat
        }
    }

    /**
     * Forwards the new banner size, together with the captured banner view and child view.
     */
    override fun onSizeChange(width: Int, height: Int) {
        BannerView.a(
            first as BannerView?,
            second as View?,
            width,
            height
        )
    }

    /**
     * Kind 14 stores a response on ui.f_2, while 15 and 16 handle a display error or a dismissal.
     * Any other kind stores the captured limits into store.c, wrapped as a Maybe.
     */
    override fun run() {
        when (kind) {
            14 -> (first as ui.f_2).d = second as xj.o_2?
            15 -> {
                val callbacks = first as ui.l
                val reason = second as FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason?
                val metricsLogger = callbacks.g as ui.b0_2
                val message = callbacks.i as yi.i_2
                // Logging runs only when message.a().d() is false. The success listener on the
                // task from c() runs on metricsLogger.g.
                if (!message.a().d()) {
                    (metricsLogger.c as com.google.firebase.installations.a_2).c()
                        .addOnSuccessListener(
                            metricsLogger.g,
                            androidx.credentials.playservices.c_2(metricsLogger, message, reason, 12)
                        )
                }
                val iterator = metricsLogger.f.d.values.iterator()
                if (iterator.hasNext()) {
                    throw androidx.datastore.preferences.protobuf.e_2.d(iterator)
                }
            }
            16 -> {
                val callbacks = first as ui.l
                val dismissType = second as FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType?
                val metricsLogger = callbacks.g as ui.b0_2
                val message = callbacks.i as yi.i_2
                if (!message.a().d()) {
                    (metricsLogger.c as com.google.firebase.installations.a_2).c()
                        .addOnSuccessListener(
                            metricsLogger.g,
                            androidx.credentials.playservices.c_2(metricsLogger, message, dismissType, 13)
                        )
                    // A dismissal also logs a fiam_dismiss event with false, in addition to the
                    // listener attached above.
                    metricsLogger.c(message, "fiam_dismiss", false)
                }
                val iterator = metricsLogger.f.c.values.iterator()
                if (iterator.hasNext()) {
                    throw androidx.datastore.preferences.protobuf.e_2.d(iterator)
                }
            }
            else -> {
                val store = first as ui.p0_2
                val limits = second as ui.m0_2?
                store.c = ar.h_2.a(limits)
            }
        }
    }
}
