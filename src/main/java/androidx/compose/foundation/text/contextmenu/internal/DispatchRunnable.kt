/*
 * Packs three arguments and an integer selector into one Runnable, so that many different deferred
 * calls can be posted through a single class. run switches on kind, casts the three fields to the
 * types that case expects, and hands them to one routine: a context-menu start, a fragment
 * transition step, a work-processor update, a login, ad-loading or analytics helper, or a future
 * completion. The cases share no state, and each returns after its work. The caller must pair each
 * kind with arguments of the matching types in the matching order; a mismatch throws
 * ClassCastException only when run executes, not when the runnable is built.
 */
package androidx.compose.foundation.text.contextmenu.internal

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.Pair
import android.view.ActionMode
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.b2_2
import androidx.fragment.app.p1_2
import androidx.media3.exoplayer.e0_2
import androidx.media3.exoplayer.s0_2
import androidx.media3.exoplayer.y0_2
import androidx.work.impl.WorkDatabase
import callbacks.ResultRunnable
import com.facebook.appevents.iap.InAppPurchaseAutoLogger
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager
import com.facebook.bolts.CancellationToken
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.fyber.fairbid.ads.banner.BannerView
import com.fyber.fairbid.ads.mediation.MediationStartedListener
import com.fyber.fairbid.common.banner.BannerWrapper
import com.fyber.fairbid.common.concurrency.SettableFuture
import com.fyber.fairbid.common.lifecycle.AdDisplay
import com.fyber.fairbid.common.lifecycle.FetchOptions
import com.fyber.fairbid.jj_2
import com.fyber.fairbid.kj_2
import com.fyber.fairbid.sdk.mediation.FairBidListenerHandler
import com.fyber.fairbid.sdk.mediation.adapter.meta.MetaAdapter
import com.fyber.fairbid.w0_2
import com.google.common.collect.ImmutableList
import com.google.common.collect.y_2
import com.tiktok.appevents.TTAppEventLogger
import com.vungle.ads.AnalyticsClient
import com.vungle.ads.internal.downloader.AssetDownloadListener
import com.vungle.ads.internal.downloader.AssetDownloader
import com.vungle.ads.internal.downloader.DownloadRequest
import com.vungle.ads.internal.load.BaseAdLoader
import com.vungle.ads.internal.load.`BaseAdLoader$assetDownloadListener$1`
import com.vungle.ads.internal.load.DefaultAdLoader
import com.vungle.ads.internal.load.`DefaultAdLoader$fetchAdMetadata$1`
import com.vungle.ads.internal.model.Placement
import com.vungle.ads.internal.network.Response
import com.vungle.ads.internal.protos.Sdk
import com.vungle.ads.internal.ui.VungleWebClient
import com.vungle.ads.internal.util.LogEntry
import dbutil.AptDetailContent
import draws.DrawEvent
import draws.LuckyDrawState
import executors.ExecutorProvider
import sentry.LoggingFuture
import gestures.GestureEvent
import growth.GrowthBookRefreshListener
import java.util.ArrayList
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import listeners.ResultListener
import org.json.JSONObject
import playback.SelectionRegistry
import app.tasks.DispatchTask
import v4.PlayerEventCollector
import workids.WorkIds
import workmodel.ProcessorHolder
import workmodel.StartExtras

/**
 * A [Runnable] that runs one of several tasks selected by [kind], each taking up to three
 * arguments.
 */
internal class DispatchRunnable(
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val kind: Int,
) : Runnable {
    /**
     * Each case reads first, second and third as the types it needs, in that order. Any kind value
     * other than 0 to 27, negatives included, falls to the else branch.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val textContextMenu = first as TextContextMenuSession
                val populator = second as ContextMenuPopulator
                val callbacks = third as ContextMenuCallbacks
                // The action mode is built from the populator and requested as a floating toolbar.
                // It is stored in the session before the null check, so a failed start also
                // overwrites any earlier mode with null.
                val actionMode = textContextMenu.view
                    .startActionMode(ActionModeCallback(populator), ActionMode.TYPE_FLOATING)
                // The started action mode is kept in the session.
                textContextMenu.actionMode = actionMode
                // startActionMode returns null when the view could not start a mode. No menu will
                // appear then, so the callbacks are closed at once.
                if (actionMode == null) {
                    callbacks.close()
                }
                return
            }
            1 -> {
                val container = first as ViewGroup
                val view = second as View
                val info = third as androidx.fragment.app.d_2
                // The view's transition is ended on the container before info is passed on, in
                // that order.
                container.endViewTransition(view)
                info.c.a.c(info)
                return
            }
            2 -> {
                val enter = first as b2_2
                val exit = second as b2_2
                val isBack = third as androidx.fragment.app.m
                val inFragment = enter.c
                val outFragment = exit.c
                // isBack.o chooses whose enter transition callback is read: the outgoing
                // fragment's when true, the incoming fragment's otherwise.
                val isPop = isBack.o
                p1_2.a
                if (isPop) {
                    outFragment.getEnterTransitionCallback()
                } else {
                    inFragment.getEnterTransitionCallback()
                }
                return
            }
            3 -> {
                val instance = first as s0_2
                val authTokens = second as y_2<*>
                val callback = third as LuckyDrawState
                val manager = instance.c
                // g() gives the token list. Its first element, when there is one, must be a
                // LuckyDrawState.
                val token = authTokens.g()
                val callbackRegistry = manager.callbackRegistry
                val saveContext = manager.saveContext
                callbackRegistry.ids = ImmutableList.n(token)
                // store and pending are replaced only when the list has an entry. An empty list
                // still clears ids but keeps the previous store and pending.
                if (!token.isEmpty()) {
                    callbackRegistry.store = token[0] as LuckyDrawState
                    callbackRegistry.pending = callback
                }
                // flagged is computed from ids, store and keys only while it is null. Later runs
                // with new tokens keep the first result.
                if (callbackRegistry.flagged == null) {
                    callbackRegistry.flagged = SelectionRegistry.findPlayable(saveContext, callbackRegistry.ids, callbackRegistry.store, callbackRegistry.keys)
                }
                // saveContext must be an e0_2. update runs on every call, whether or not any
                // tokens were present.
                callbackRegistry.update((saveContext as e0_2).I())
                return
            }
            4 -> {
                val youTubePlayerView = first as y0_2
                val playerWebView = second as Pair<*, *>
                // The Pair's first must be a nullable Int and its second a LuckyDrawState, and
                // youTubePlayerView.b.i must hold a PlayerEventCollector, or the casts throw.
                val playerListener = third as DrawEvent
                (youTubePlayerView.b.i as PlayerEventCollector).dispatch(
                    playerWebView.first as Int?,
                    playerWebView.second as LuckyDrawState,
                    playerListener
                )
                return
            }
            5 -> {
                val processor = first as androidx.work.impl.e_2
                val simpleFuture = second as androidx.concurrent.futures.k_2
                val workerItem = third as androidx.work.impl.y_2
                // The flag becomes the future's Boolean. It becomes true when the wait is
                // interrupted or the future failed, so a failed outcome is logged and reported as
                // reschedule = true.
                var mustRunSync: Boolean
                try {
                    mustRunSync = simpleFuture.b.get() as Boolean
                } catch (e: InterruptedException) {
                    mustRunSync = true
                } catch (e: ExecutionException) {
                    mustRunSync = true
                }
                // The lookup, the conditional removal, the log line and every listener call all
                // happen under processor.k, as one step for any thread that takes the same lock.
                synchronized(processor.k) {
                    val workId = WorkIds.generationalIdOf(workerItem.a)
                    val id = workId.workSpecId
                    val workerItem2 = processor.c(id)
                    // This is an identity check: processor.b runs only when the entry registered
                    // for this id is this exact workerItem. A different item under the same id is
                    // left in place.
                    if (workerItem2 === workerItem) {
                        processor.b(id)
                    }
                    androidx.work.v_2.d().a(
                        androidx.work.impl.e_2.l,
                        "${androidx.work.impl.e_2::class.java.simpleName} $id executed; reschedule = $mustRunSync"
                    )
                    // Every element of processor.j must be a b_2. Each one receives the
                    // generational id and the same flag, in iteration order.
                    val it = processor.j.iterator()
                    while (it.hasNext()) {
                        val listener = it.next() as androidx.work.impl.b_2
                        listener.e(workId, mustRunSync)
                    }
                }
                return
            }
            6 -> {
                val dispatcher = first as ProcessorHolder
                val feedbackResource = second as androidx.work.impl.k_2
                val extras = third as StartExtras
                (dispatcher.processor as androidx.work.impl.e_2).g(feedbackResource, extras)
                return
            }
            7 -> {
                val db = first as WorkDatabase
                val queue = second as String
                val processor = third as androidx.work.impl.p_2
                val workSpecDao = db.u()
                // The query has one bound parameter, filled at index 1 with queue. It lists the
                // ids of work specs linked to that name whose state is not one of the three
                // excluded values.
                val supportSQLiteQuery = androidx.room.r_2.b(1,
                    "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)")
                supportSQLiteQuery.e(1, queue)
                val roomDb = workSpecDao.database
                roomDb.b()
                val cursor = AptDetailContent.query(roomDb, supportSQLiteQuery, false)
                val workSpecIdsInSpecPriorityList: List<String>
                // The cursor is read into a list presized to its row count. It is closed and the
                // query released in finally, so both happen even when reading throws.
                try {
                    val list = ArrayList<String>(cursor.count)
                    while (cursor.moveToNext()) {
                        list.add(cursor.getString(0))
                    }
                    workSpecIdsInSpecPriorityList = list
                } finally {
                    cursor.close()
                    supportSQLiteQuery.release()
                }
                // stopReason is only the number of ids. Each id goes to a_2.a with processor, one
                // at a time, in the order the rows came back; an empty result makes no calls.
                val stopReason = workSpecIdsInSpecPriorityList.size
                for (i in 0 until stopReason) {
                    val id = workSpecIdsInSpecPriorityList[i]
                    androidx.work.impl.utils.a_2.a(processor, id)
                }
                return
            }
            8 -> {
                val viewGroup = first as ViewGroup
                val contentContainer = second as GestureEvent
                @Suppress("UNCHECKED_CAST")
                val callback = third as (Any?) -> Unit
                com.uxcam.screenaction.tracker.b_2.h(viewGroup, contentContainer, callback)
                return
            }
            9 -> {
                // Kinds 9 to 21, 26 and 27 each only cast their three fields and forward them, in
                // the same order, to one static helper.
                val billingClient = first as Ref.ObjectRef<*>
                val baseContext = second as InAppPurchaseUtils.BillingClientVersion
                val storeSession = third as Context
                InAppPurchaseAutoLogger.a(billingClient, baseContext, storeSession)
                return
            }
            10 -> {
                val accessToken = first as Context
                val billingClient = second as String
                val eventName = third as String
                OnDeviceProcessingManager.a(accessToken, billingClient, eventName)
                return
            }
            11 -> {
                val schedule = first as CancellationToken
                val executor = second as TaskCompletionSource<*>
                val r_results = third as Callable<*>
                Task.a(schedule, executor, r_results)
                return
            }
            12 -> {
                val customTabLoginMethodHandler = first as CustomTabLoginMethodHandler
                val request = second as LoginClient.Request
                val results = third as Bundle
                // Kinds 12 and 13 have the same shape and differ only in the type of login
                // handler.
                CustomTabLoginMethodHandler.a(customTabLoginMethodHandler, request, results)
                return
            }
            13 -> {
                val nativeAppLoginMethodHandler = first as NativeAppLoginMethodHandler
                val request = second as LoginClient.Request
                val results = third as Bundle
                NativeAppLoginMethodHandler.a(nativeAppLoginMethodHandler, request, results)
                return
            }
            14 -> {
                val logger = first as String
                val callback = second as JSONObject
                val e2 = third as JSONObject
                TTAppEventLogger.k(logger, callback, e2)
                return
            }
            15 -> {
                val reason = first as Sdk.SDKError.Reason
                val startTime = second as String
                val request = third as LogEntry
                AnalyticsClient.c(reason, startTime, request)
                return
            }
            16 -> {
                val adAsset = first as DownloadRequest
                val ref = second as AssetDownloader
                val requestContext = third as AssetDownloadListener
                AssetDownloader.a(adAsset, ref, requestContext)
                return
            }
            17 -> {
                val loader = first as BaseAdLoader
                // In kind 17 the second field is a DownloadRequest, and the third is the download
                // error passed on with it.
                val pendingRequestCount = second as DownloadRequest
                val exception = third as AssetDownloadListener.DownloadError
                `BaseAdLoader$assetDownloadListener$1`.b(loader, pendingRequestCount, exception)
                return
            }
            18 -> {
                val loader = first as DefaultAdLoader
                val placement = second as Placement
                val body = third as Response<*>
                `DefaultAdLoader$fetchAdMetadata$1`.b(loader, placement, body)
                return
            }
            19 -> {
                val client = first as VungleWebClient
                val webView = second as WebView
                val message = third as String
                VungleWebClient.d(client, webView, message)
                return
            }
            20 -> {
                val client = first as VungleWebClient
                val handler = second as Handler
                val webView = third as WebView
                VungleWebClient.c(client, handler, webView)
                return
            }
            21 -> {
                val listenerHandler = first as MediationStartedListener
                val adUnitId = second as String
                val loggedAdContent = third as w0_2
                FairBidListenerHandler.a(listenerHandler, adUnitId, loggedAdContent)
                return
            }
            22 -> {
                val options = first as FetchOptions
                val unitConfig = second as jj_2
                val settableFuture = third as SettableFuture<*>
                // Kinds 22 and 23 differ only in the type of the second field, and that type
                // decides which MetaAdapter.a overload runs.
                MetaAdapter.a(options, unitConfig, settableFuture)
                return
            }
            23 -> {
                val options = first as FetchOptions
                val unitConfig = second as kj_2
                val settableFuture = third as SettableFuture<*>
                MetaAdapter.a(options, unitConfig, settableFuture)
                return
            }
            24 -> {
                val client = first as ExecutorProvider
                val icc = second as LoggingFuture
                val mainExecutor = io.privonor.core.net.b_2.MAIN
                val dependencyId = third as io.ktor.client.plugins.logging.d_2
                try {
                    // icc runs on this thread before its result is read. A result posts
                    // ResultRunnable kind 4, and any Exception from run or get posts kind 3
                    // instead. Both go on the executor that client gives for MAIN, so dependencyId
                    // hears back on that executor in either case.
                    icc.run()
                    val results = icc.get()
                    client.executorFor(mainExecutor).execute(ResultRunnable(4, dependencyId, results))
                } catch (e: Exception) {
                    client.executorFor(mainExecutor).execute(ResultRunnable(3, dependencyId, e))
                }
                return
            }
            25 -> {
                val manager = first as io.ktor.client.plugins.logging.d_2
                val appExecutors = second as LoggingFuture
                val executor = io.privonor.protection.core.a_2.MAIN
                val url = third as ResultListener
                try {
                    // This mirrors kind 24, but the executor comes from manager and the
                    // ResultRunnable kinds are 10 for a result and 11 for an exception.
                    appExecutors.run()
                    val results = appExecutors.get()
                    manager.e(executor).execute(ResultRunnable(10, url, results))
                } catch (e: Exception) {
                    manager.e(executor).execute(ResultRunnable(11, url, e))
                }
                return
            }
            26 -> {
                val listener = first as GrowthBookRefreshListener
                val surfaceView = second as SurfaceView
                val logModel = third as DispatchTask
                GrowthBookRefreshListener.onSurface(listener, surfaceView, logModel)
                return
            }
            27 -> {
                val bannerView = first as BannerView
                val bannerWrapper = second as BannerWrapper
                val adDisplay = third as AdDisplay
                BannerView.a(bannerView, bannerWrapper, adDisplay)
                return
            }
            else -> {
                // Every kind not listed above ends up here: a list, an AtomicInteger and a
                // SettableFuture, passed to the concurrency helper.
                val listenerList = first as List<*>
                val decrementCount = second as AtomicInteger
                val future = third as SettableFuture<*>
                com.fyber.fairbid.common.concurrency.a_2.a(listenerList, decrementCount, future)
                return
            }
        }
    }
}
