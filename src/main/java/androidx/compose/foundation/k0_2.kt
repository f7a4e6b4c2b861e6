/*
 * A single Action that dispatches on an integer tag to one of many small deferred behaviours,
 * using its two untyped fields as that behaviour's inputs. invoke() casts b_4 and c to the types
 * the chosen branch expects and runs it. Most branches return Done.INSTANCE; a few return a built
 * value instead: a key-index result, a list, a drawable or a state object. The usage branch
 * returns null. Branches range from forwarding a value to a callback, dismissing a dialog before
 * running an action and debouncing taps, to decoding an image through ImageDecoder and processing
 * a JSON usage response that updates app records and posts reward toasts on the main thread.
 */
package androidx.compose.foundation

import android.content.Context
import android.graphics.ImageDecoder
import android.os.SystemClock
import android.webkit.WebView
import androidx.compose.runtime.internal.AtomicInt
import androidx.compose.runtime.y2_2
import bytes.Buffering
import closing.Closeables
import com.galdavex.android.dialog.authcode.AuthCodeDialogViewModel
import com.galdavex.android.dialog.notifications.EnableNotificationsBottomSheet
import com.galdavex.android.dto.Agreement
import com.galdavex.android.dto.FeedbackOption
import com.galdavex.android.dto.avatar.AvatarPartType
import com.galdavex.android.dto.embeddedmessages.EmbeddedMessage
import com.galdavex.android.dto.leaderboard.LeaderboardSummary
import com.galdavex.android.dto.profiling.ProfilingCategory
import com.galdavex.android.dto.profiling.ProfilingQuestion
import com.galdavex.android.dto.promo.Promo
import com.galdavex.android.dto.surveys.SurveyClosingOption
import com.galdavex.android.dto.wins.Win
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.ui.main.balance.payoutMethods.payout.bitcoin.EditBitcoinSaveHandler
import com.galdavex.android.ui.main.balance.payoutMethods.payout.bitcoin.EditBitcoinViewModel
import com.galdavex.android.ui.main.balance.payoutMethods.payout.payoneer.PayoneerPayoutViewModel
import com.galdavex.android.ui.main.balance.payoutMethods.payout.payoneer.SwitchingCallbackPayoneer
import com.galdavex.android.ui.main.profile.settings.account.email.EditEmailViewModel
import com.galdavex.android.ui.main.profile.settings.account.email.SaveVerificationCodeHandler
import com.galdavex.android.ui.main.profile.settings.account.password.PasswordChangeViewModel
import com.galdavex.android.ui.main.profile.settings.account.password.SwitchingCallback
import com.galdavex.android.ui.main.surveys.qualification.QualificationViewModel
import dialogs.NoticeDialog
import dialogs.PromptDialog
import factories.ComponentFactory
import functions.Action
import gifs.GifSource
import images.ImageSources
import intervals.IndexInterval
import lists.Lists
import mainthread.MainThread
import java.nio.ByteBuffer
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import results.Done
import saveable.StateHolder
import saveable.StateRegistry
import textranges.TextRanges
import toasts.RewardToast

/**
 * The tag a_5 picks the branch, and b_4 and c must hold exactly the types that branch casts to, or
 * invoke throws ClassCastException. Any tag not matched by 0 through 28, including negative ones,
 * falls to the else branch.
 */
class k0_2(
    @JvmField val a_5: Int,
    @JvmField val b_4: Any?,
    @JvmField val c: Any?,
) : Action {

    /**
     * Casts to generic Function1 types cannot be checked at runtime, so an argument of the wrong
     * type surfaces only inside the callee.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Shared return value for every branch that produces no result of its own.
        val done = Done.INSTANCE
        when (a_5) {
            // The result is delivered by writing it into the ObjectRef held in b_4, not through
            // the return value, which is just done.
            0 -> {
                (b_4 as Ref.ObjectRef<Any?>).element = androidx.compose.ui.node.n_2.g(
                    c as l0_2,
                    androidx.compose.ui.layout.b1_2.a,
                )
                return done
            }
            1 -> {
                // Both state values are read at each invocation, so the returned result reflects
                // the current content and the current interval in gridState.d.f.
                val contentState = b_4 as androidx.compose.runtime.i0_2
                val gridState = c as androidx.compose.foundation.lazy.grid.a0_2
                val content = contentState.value as androidx.compose.foundation.lazy.grid.k_2
                val keyIndexMap = androidx.compose.foundation.lazy.layout.j1_2(
                    gridState.d.f.value as IndexInterval,
                    content,
                )
                return androidx.compose.foundation.lazy.grid.l(gridState, content, keyIndexMap)
            }
            2 -> {
                // Builds an h1_2 from the registry in b_4, the holder in c and the value returned
                // by y_2.g0(), and returns it.
                return androidx.compose.foundation.lazy.layout.h1_2(
                    b_4 as StateRegistry,
                    kotlin.collections.y_2.g0(),
                    c as StateHolder,
                )
            }
            3 -> {
                val textValue = b_4 as androidx.compose.ui.text.input.y_2
                val state = c as androidx.compose.runtime.d1_2
                // The state is written only when the new value differs in its b ranges or in its c
                // field, so an equal value causes no write.
                if (!TextRanges.equal(textValue.b, (state.value as androidx.compose.ui.text.input.y_2).b) ||
                    textValue.c != (state.value as androidx.compose.ui.text.input.y_2).c
                ) {
                    state.value = textValue
                }
                return done
            }
            4 -> {
                val observer = b_4 as androidx.compose.runtime.x1_2
                val action = c as androidx.compose.runtime.u1_2
                // The action runs only while the AtomicInt in observer.a reads zero; any other
                // count skips it silently.
                if ((observer.a as AtomicInt).get() == 0) {
                    action.invoke()
                }
                return done
            }
            5 -> {
                // Returns a one-element list holding the factory and c as a pair.
                return Lists.of(Pair(b_4 as ComponentFactory, c as kotlin.jvm.internal.b_2))
            }
            6 -> {
                val decoder = b_4 as coil3.gif.b_2
                val isSampled = c as Ref.BooleanRef
                var imageSource: coil3.decode.m = decoder.a
                // GIF wrapping is attempted only when decoder.c is set; otherwise the original
                // image source is used unchanged.
                if (decoder.c) {
                    val source = imageSource.source()
                    // Sources starting with a GIF header are wrapped before decoding.
                    if (source.rangeMatches(0L, coil3.gif.c_2.b) || source.rangeMatches(0L, coil3.gif.c_2.a)) {
                        // A fresh source() is wrapped in GifSource and re-buffered, so decoding
                        // starts from the header rather than after the bytes just matched.
                        imageSource = ImageSources.create(
                            Buffering.buffer(GifSource(imageSource.source())),
                            imageSource.fileSystem,
                        )
                    }
                }
                val drawable = try {
                    // Q may give a decoder source directly; null means falling back to copying the
                    // whole stream into memory.
                    var decoderSource = androidx.compose.ui.graphics.x_2.Q(imageSource, decoder.b, true)
                    if (decoderSource == null) {
                        val source = imageSource.source()
                        val buffer = try {
                            // Requesting Long.MAX_VALUE pulls the entire stream into the source's
                            // buffer, so the buffer size read next is the full length.
                            source.request(Long.MAX_VALUE)
                            val buffer = ByteBuffer.allocateDirect(source.buffer().size.toInt())
                            // Reads drain the buffer into the direct ByteBuffer until it is
                            // exhausted.
                            while (!source.buffer().isExhausted()) {
                                source.buffer().read(buffer)
                            }
                            // flip moves the limit to the bytes written and the position back to
                            // 0, so ImageDecoder reads the data from its start.
                            buffer.flip()
                            buffer
                        } catch (e: Throwable) {
                            // On failure the source is closed with the exception attached and the
                            // same exception is rethrown.
                            Closeables.closeWith(source, e)
                            throw e
                        }
                        source.close()
                        decoderSource = ImageDecoder.createSource(buffer)
                    }
                    // The r_2 listener gets the decoder and the isSampled ref, so decode options
                    // and the sampling flag are handled there.
                    ImageDecoder.decodeDrawable(decoderSource, coil3.decode.r_2(decoder, isSampled, 1))
                } catch (e: Throwable) {
                    // Both exit paths pass imageSource to f_2.m: this one with the exception
                    // before rethrowing, the success path with null before returning the drawable.
                    kotlin.jvm.internal.f_2.m(imageSource, e)
                    throw e
                }
                kotlin.jvm.internal.f_2.m(imageSource, null)
                return drawable
            }
            7 -> {
                val sheet = b_4 as EnableNotificationsBottomSheet
                val action = c as Action?
                sheet.dismissAllowingStateLoss()
                if (action != null) action.invoke()
                return done
            }
            8 -> {
                (b_4 as Function1<Action?, Any?>).invoke(c as Action?)
                return done
            }
            9 -> {
                val dialog = b_4 as PromptDialog
                val action = c as Action
                // dismissAllowingStateLoss does not throw if the host state was already saved, so
                // the action after it still runs.
                dialog.dismissAllowingStateLoss()
                action.invoke()
                return done
            }
            10 -> {
                val action = b_4 as Action
                val lastTapTime = c as androidx.compose.runtime.q2_2
                // Taps closer than 350 ms to the previous one are ignored.
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // Example: last tap at 1000 and now 1200 gives 200, under 350, so nothing runs and
                // the stored time stays 1000; at 1400 the gap is 400, so the time is stored and
                // the action runs.
                if (elapsedRealtime - lastTapTime.i() < 350L) {
                    return done
                }

                lastTapTime.j(elapsedRealtime)
                action.invoke()
                return done
            }
            11 -> {
                (b_4 as Function1<Agreement?, Any?>).invoke(c as Agreement?)
                return done
            }
            12 -> {
                // Tags 12, 13, 18 and 19 all start verification on the dialog view model and
                // differ only in the handler wrapping the view model in c.
                AuthCodeDialogViewModel.startVerification(
                    b_4 as AuthCodeDialogViewModel,
                    EditBitcoinSaveHandler(c as EditBitcoinViewModel),
                )
                return done
            }
            13 -> {
                AuthCodeDialogViewModel.startVerification(
                    b_4 as AuthCodeDialogViewModel,
                    SwitchingCallbackPayoneer(c as PayoneerPayoutViewModel),
                )
                return done
            }
            14 -> {
                val canGoBack = b_4 as androidx.compose.runtime.d1_2
                val webViewState: y2_2 = c as androidx.compose.runtime.d1_2
                // Going back happens only when the flag is true; the flag is cleared first, even
                // when no WebView is held, so one flag set allows at most one goBack.
                if (canGoBack.value as Boolean) {
                    canGoBack.value = false
                    val webView = webViewState.value as WebView?
                    if (webView != null) webView.goBack()
                }
                return done
            }
            15 -> {
                (b_4 as Function1<AvatarPartType?, Any?>).invoke(c as AvatarPartType?)
                return done
            }
            16 -> {
                (b_4 as Function1<ProfilingCategory?, Any?>).invoke(c as ProfilingCategory?)
                return done
            }
            17 -> {
                (b_4 as Function1<ProfilingQuestion?, Any?>).invoke(c as ProfilingQuestion?)
                return done
            }
            18 -> {
                AuthCodeDialogViewModel.startVerification(
                    b_4 as AuthCodeDialogViewModel,
                    SaveVerificationCodeHandler(c as EditEmailViewModel),
                )
                return done
            }
            19 -> {
                AuthCodeDialogViewModel.startVerification(
                    b_4 as AuthCodeDialogViewModel,
                    SwitchingCallback(c as PasswordChangeViewModel, 0),
                )
                return done
            }
            20 -> {
                (b_4 as Function1<Win?, Any?>).invoke(c as Win?)
                return done
            }
            // Stores the chosen option, which may be null, into the state in b_4.
            21 -> {
                (b_4 as androidx.compose.runtime.d1_2).value = c as SurveyClosingOption?
                return done
            }
            22 -> {
                val dialog = b_4 as NoticeDialog
                val qualificationViewModel = c as QualificationViewModel
                // The dialog is dismissed before navigating to the view model's destination.
                dialog.dismissAllowingStateLoss()
                AppNavigator.navigate(qualificationViewModel.destination)
                return done
            }
            // The flag in b_4 is set to false before the action in c runs.
            23 -> {
                (b_4 as androidx.compose.runtime.d1_2).value = false
                (c as Action).invoke()
                return done
            }
            24 -> {
                (b_4 as Function1<String?, Any?>).invoke(c as String?)
                return done
            }
            25 -> {
                (b_4 as Function1<FeedbackOption?, Any?>).invoke(c as FeedbackOption?)
                return done
            }
            26 -> {
                (b_4 as Function1<EmbeddedMessage?, Any?>).invoke(c as EmbeddedMessage?)
                return done
            }
            27 -> {
                (b_4 as Function1<Promo?, Any?>).invoke(c as Promo?)
                return done
            }
            28 -> {
                val context = b_4 as Context
                val response = c as JSONObject
                try {
                    try {
                        io.privonor.sdk.internal.c0_2.b("Playtime", "handleUsageResponse $response")
                        val appUsages = response.optJSONObject("AppUsages")
                        // The notification object is parsed once and reused for every app below;
                        // it stays null when the key is absent.
                        val notificationJson = response.optJSONObject("Notification")
                        val notification =
                            if (notificationJson != null) io.privonor.sdk.internal.g0_2(notificationJson) else null
                        // Without an AppUsages object nothing is processed, but the finally block
                        // still runs R(context).
                        if (appUsages == null) {
                            return null
                        }
                        val apps = ArrayList<io.privonor.sdk.internal.m0_2>(appUsages.length())
                        val keys = appUsages.keys()
                        while (keys.hasNext()) {
                            val packageName = keys.next()
                            // optLong yields 0 when a value is missing or not numeric, so such an
                            // entry counts as zero usage.
                            val backendUsage = appUsages.optLong(packageName)
                            // A null result means no app record exists for this key, which is
                            // reported in the else branch below.
                            val app = io.privonor.sdk.internal.r1_2.K(context, packageName)
                            if (app != null) {
                                io.privonor.sdk.internal.c0_2.g(
                                    "Playtime",
                                    "One USAGE collection submitted for - $packageName",
                                )
                                val frontendUsage = app.n
                                // Both usages are divided by 1000 before the level lookup, for
                                // example 125000 becomes 125.
                                val frontendLevel = io.privonor.sdk.internal.r1_2.d(frontendUsage / 1000L, packageName, context)
                                val backendLevel = io.privonor.sdk.internal.r1_2.d(backendUsage / 1000L, packageName, context)
                                val config = io.privonor.sdk.internal.l.b.l(context)
                                var repeatReward = 0L
                                if (backendLevel != null) {
                                    if (config.a("config_RepeatMaxLevel", Boolean::class.javaObjectType, false) as Boolean) {
                                        val maxLevel = io.privonor.sdk.internal.r1_2.E(context, packageName)
                                        if (backendLevel == maxLevel) {
                                            val frontendLevelTime = io.privonor.sdk.internal.r1_2.D(context, frontendLevel.b, packageName)
                                            val maxLevelTime = io.privonor.sdk.internal.r1_2.D(context, maxLevel.b, packageName)
                                            // Example: backend 10,000,000 and frontend 4,000,000
                                            // become 10000 and 4000; with level times 5000 and
                                            // 2000 the rest is 10000 - 4000 - 3000 = 3000, divided
                                            // by d = 600 gives 5, times e = 20 gives 100. The
                                            // division is integral, because repeatReward is a
                                            // Long.
                                            repeatReward = (backendUsage / 1000L - frontendUsage / 1000L -
                                                (maxLevelTime - frontendLevelTime)) / maxLevel.d * maxLevel.e
                                        }
                                    }
                                }
                                // Rewards proceed when the backend level is known or no frontend
                                // level exists; a known frontend level with no backend level is
                                // reported instead.
                                if (backendLevel != null || frontendLevel == null) {
                                    // Missing levels count as level 0 and duration 0 in the
                                    // comparisons below.
                                    val frontendLevelValue = if (frontendLevel == null) 0 else frontendLevel.b
                                    val backendLevelValue = if (backendLevel == null) 0 else backendLevel.b
                                    val backendLevelDuration = if (backendLevel == null) 0L else backendLevel.d
                                    val suppressRewardToast = config.a(
                                        "config_SuppressRewardToast",
                                        Boolean::class.javaObjectType,
                                        false,
                                    ) as Boolean
                                    val currency = config.a("config_Currency", String::class.java, "rewards") as String
                                    val isCashCurrency = config.a(
                                        "config_IsCashCurrency",
                                        Boolean::class.javaObjectType,
                                        false,
                                    ) as Boolean
                                    val rewardToast = RewardToast(8)
                                    rewardToast.appName = app.c
                                    rewardToast.currency = currency
                                    // With a notification present, a toast with amount "0" is
                                    // posted first, before any reward toast.
                                    if (notification != null) {
                                        rewardToast.amount = "0"
                                        MainThread.post(
                                            androidx.compose.animation.core.i0_2(notification, app, context, rewardToast, 7),
                                        )
                                    }
                                    // A reward is computed only for a level increase, from the
                                    // frontend level to the backend level, and only when toasts
                                    // are not suppressed.
                                    if (!suppressRewardToast && backendLevelValue > frontendLevelValue) {
                                        val reward = io.privonor.sdk.internal.r1_2.a(
                                            context,
                                            packageName,
                                            frontendLevelValue,
                                            backendLevelValue,
                                        )
                                        if (reward > 0L) {
                                            // Cash amounts are divided by 100.0 and formatted with
                                            // the first configured locale, for example 250 becomes
                                            // 2.5; other currencies show the raw number.
                                            rewardToast.amount = if (isCashCurrency) {
                                                io.privonor.sdk.internal.y0_2.e(
                                                    context.resources.configuration.locales.get(0),
                                                    reward / 100.0,
                                                )
                                            } else {
                                                reward.toString()
                                            }
                                            MainThread.post(
                                                io.privonor.sdk.internal.h0_2(
                                                    backendLevelDuration,
                                                    context,
                                                    notification,
                                                    app,
                                                    backendLevel.f,
                                                    rewardToast,
                                                ),
                                            )
                                        }
                                    }
                                    // The repeat reward is shown only when the levels are equal;
                                    // the same RewardToast object is reused, so its amount is
                                    // overwritten here.
                                    if (!suppressRewardToast && frontendLevelValue == backendLevelValue && repeatReward > 0L) {
                                        rewardToast.amount = if (isCashCurrency) {
                                            io.privonor.sdk.internal.y0_2.e(
                                                context.resources.configuration.locales.get(0),
                                                repeatReward / 100.0,
                                            )
                                        } else {
                                            repeatReward.toString()
                                        }
                                        MainThread.post(
                                            io.privonor.sdk.internal.h0_2(
                                                backendLevelDuration,
                                                context,
                                                notification,
                                                app,
                                                backendLevel.f,
                                                rewardToast,
                                            ),
                                        )
                                    }
                                    // The stored usage becomes the backend value, so the next
                                    // response is compared against it.
                                    app.n = backendUsage
                                    // The last reward time moves forward only when the level
                                    // actually increased.
                                    if (frontendLevelValue < backendLevelValue) {
                                        app.o = System.currentTimeMillis()
                                    }
                                    io.privonor.sdk.internal.c0_2.b(
                                        "Playtime",
                                        "Set last reward time of " + app.b + " to " + app.o + " and usage to " + app.n,
                                    )
                                    // q1_2.b is called when app.f is false or q1_2.c returns a
                                    // positive value.
                                    if (!app.f || io.privonor.sdk.internal.q1_2.c(context, app.b) > 0L) {
                                        io.privonor.sdk.internal.q1_2.b(context, app.b)
                                    }
                                    apps.add(app)
                                    // continue skips the mismatch report, so only apps handled
                                    // above are added to apps.
                                    continue
                                }
                                // Reached only when a frontend level exists with no backend level;
                                // the report records both usages and the current level.
                                val report = io.privonor.sdk.internal.t1_2("usage-collection")
                                val details = report.b
                                report.e = "Frontend has more usage than backend"
                                details.put("BackendUsage", backendUsage)
                                details.put("FrontendUsage", frontendUsage)
                                details.put("CurrentRewardLevel", frontendLevel.b)
                                report.b("UsageAppPackageName", packageName)
                                // Each report has a() called before c().
                                report.a()
                                report.c()
                            } else {
                                // Packages with no app record are reported together with the value
                                // from e1_2.h and the backend usage.
                                val report = io.privonor.sdk.internal.t1_2("usage-collection")
                                report.e = "Could not find partner app after sending usage " +
                                    io.privonor.sdk.internal.e1_2.h(context)
                                report.b("PartnerAppPackageName", packageName)
                                report.b.put("Usage", backendUsage)
                                report.a()
                                report.c()
                            }
                        }
                        // J receives only the apps processed above; reported packages are left
                        // out.
                        io.privonor.sdk.internal.r1_2.J(context, apps)
                        System.currentTimeMillis()
                    } catch (e: Exception) {
                        io.privonor.sdk.internal.c0_2.d("Pokemon", e)
                        val report = io.privonor.sdk.internal.t1_2("usage-collection")
                        report.e = "Exception while processing usage response"
                        report.b("Response", response.toString())
                        report.f = e
                        report.a()
                        report.c()
                    }
                } finally {
                    // R(context) runs on every exit from this branch, including the early return
                    // and the exception path.
                    io.privonor.sdk.internal.r1_2.R(context)
                }
                return null
            }
            else -> {
                (b_4 as Function1<Any?, Any?>).invoke((c as LeaderboardSummary).content)
                return done
            }
        }
    }
}
