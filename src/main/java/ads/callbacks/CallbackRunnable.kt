/*
 * Defers one of several callbacks to a later run() call on whatever thread executes this Runnable.
 * It holds a selector, a target, an int result and a value. On run(), it casts the target and
 * value to the types the selector implies and hands the result and value to the matching listener,
 * registry or handler. Case 9 delivers a result to a registered callback or stores it for later.
 * Case 13 sends one event to every holder in a set that has not been released.
 */
package ads.callbacks

import activity.QuestsIntroCreator
import android.content.Intent
import android.content.IntentSender
import android.webkit.WebView
import androidx.compose.foundation.pager.y_2
import androidx.room.q_2
import app.data.ProgressDialogBinding
import app.integration.ServiceAdapter
import com.fyber.fairbid.ads.FairBidListener
import com.fyber.fairbid.ads.ImpressionData
import com.fyber.fairbid.ads.banner.BannerError
import com.fyber.fairbid.ads.banner.BannerListener
import com.fyber.fairbid.ads.interstitial.InterstitialListener
import com.fyber.fairbid.ads.rewarded.RewardedListener
import com.fyber.fairbid.adtransparency.interceptors.ironsource.IronSourceInterceptor
import com.fyber.fairbid.ds_2
import com.fyber.fairbid.h5_2
import com.fyber.fairbid.ng_2
import com.fyber.fairbid.sdk.mediation.FairBidListenerHandler
import com.fyber.fairbid.t5_2
import com.tapjoy.TJAwardCurrencyListener
import com.tapjoy.TJCurrency
import com.tapjoy.TJSpendCurrencyListener
import com.tapjoy.TapjoyConnectCore
import io.privonor.sdk.internal.j1_2
import registry.CallbackEntry
import registry.ResultRegistry
import results.OperationResult
import util3.Consumer2
import util3.ListenerHolder
import java.util.concurrent.CopyOnWriteArraySet

class CallbackRunnable : Runnable {
    // Selects which callback this runnable delivers
    val kind: Int
    val target: Any?
    val value: Any?
    val result: Int

    /**
     * The String-typed overload. It fills the same fields as the other constructor, so the two
     * differ only in argument order and in the declared type of value.
     */
    constructor(result: Int, kind: Int, target: Any?, value: String?) {
        this.kind = kind
        this.target = target
        this.value = value
        this.result = result
    }

    constructor(target: Any?, result: Int, kind: Int, value: Any?) {
        this.kind = kind
        this.target = target
        this.result = result
        this.value = value
    }

    /**
     * Every branch casts without checking. If kind does not match the stored objects, the result
     * is a ClassCastException when run() executes, not when the object is built.
     */
    override fun run() {
        when (kind) {
            0 -> {
                (target as SaveClickHandler).callback.dispatch(result, value)
            }
            1 -> {
                (target as ServiceAdapter).dispatch(result, value)
            }
            2 -> {
                ds_2.a(target as RewardedListener?, result, value as String?)
            }
            3 -> {
                h5_2.a(target as BannerListener?, result, value as String?)
            }
            4 -> {
                h5_2.a(target as BannerListener?, result, value as BannerError?)
            }
            5 -> {
                h5_2.a(target as BannerListener?, result, value as ImpressionData?)
            }
            6 -> {
                ng_2.a(target as InterstitialListener?, result, value as String?)
            }
            7 -> {
                t5_2.a(target as t5_2?, result, value as ImpressionData?)
            }
            8 -> {
                t5_2.a(target as t5_2?, result, value as String?)
            }
            9 -> {
                val box: ResultRegistry = target as QuestsIntroCreator
                val chosenAds = (value as OperationResult).payload
                // Here result acts as a request code. If keysByCode has no key for it, the result
                // is dropped without any effect.
                val slotId = box.keysByCode.get(result) as String?
                if (slotId != null) {
                    val activityResultCallback = box.callbacksByKey.get(slotId) as CallbackEntry?
                    if (activityResultCallback?.callback == null) {
                        box.pendingResults.remove(slotId)
                        box.storedResults[slotId] = chosenAds
                    } else {
                        val contract = activityResultCallback.callback
                        // The key is removed before the callback runs, so it is invoked only while
                        // the key is active. A second delivery for the same key does nothing until
                        // the key is added again.
                        if (box.activeKeys.remove(slotId)) {
                            contract.onResult(chosenAds)
                        }
                    }
                }
            }
            10 -> {
                val creator: ResultRegistry = target as QuestsIntroCreator
                // The send exception goes into an Intent under the intent-sender contract's action
                // and extra keys. It is delivered with result code 0, the same value as
                // Activity.RESULT_CANCELED.
                val exception = value as IntentSender.SendIntentException?
                creator.deliverResult(result, 0, Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception))
            }
            11 -> {
                FairBidListenerHandler.a(target as FairBidListener?, value as String?, result)
            }
            12 -> {
                val context = target as ProgressDialogBinding
                val pendingIntent = value as j1_2?
                android.support.v4.media.session.b_2.g(context.pager as y_2?, q_2(context, result, pendingIntent))
            }
            13 -> {
                val dispatchers = target as CopyOnWriteArraySet<*>
                val notifyListener = value as Consumer2
                // Iterating a CopyOnWriteArraySet walks a snapshot. Holders added or removed while
                // listeners run do not change this pass and cannot throw
                // ConcurrentModificationException.
                for (element in dispatchers) {
                    val dispatcher = element as ListenerHolder
                    if (dispatcher.released) {
                        continue
                    }
                    // A result of -1 means no flag. The holder is still marked as having events
                    // and is notified, but its flags are not changed.
                    if (result != -1) {
                        dispatcher.flags.add(result)
                    }
                    dispatcher.hasEvents = true
                    notifyListener.invoke(dispatcher.listener)
                }
            }
            14 -> {
                (target as TJCurrency).a(result, value as TJSpendCurrencyListener?)
            }
            15 -> {
                (target as TJCurrency).a(result, value as TJAwardCurrencyListener?)
            }
            16 -> {
                (target as TapjoyConnectCore).a(result, value as String?)
            }
            else -> {
                // Every kind not listed above ends up here, including values above 16 and negative
                // ones.
                IronSourceInterceptor.a(target as WebView?, value as String?, result)
            }
        }
    }
}
