package androidx.compose.foundation.text.contextmenu.internal

import com.fyber.fairbid.mediation.MediationManager
import com.vungle.ads.internal.util.ThreadUtil

/**
 * A [java.lang.Runnable] that runs the given [action].
 *
 * @param kind
 * 0 to 3, 7, 8: invokes the action directly
 * 4: hands the action to [MediationManager]
 * 5, 6: hands the action to [ThreadUtil]
 * any other value: hands the action to the FairBid concurrency helper
 */
internal class ActionRunnable(
    private val kind: Int,
    private val action: () -> Unit
) : Runnable {

    override fun run() {
        // Kinds 0–3, 7 and 8 run the action on the calling thread. Only kinds 4, 5, 6 and unlisted
        // values hand it to another component.
        when (kind) {
            0 -> action()
            1 -> action()
            2 -> action()
            3 -> action()
            4 -> MediationManager.b(action)
            5 -> ThreadUtil.b(action)
            6 -> ThreadUtil.a(action)
            7 -> action()
            8 -> action()
            else -> com.fyber.fairbid.common.concurrency.a_2.a(action)
        }
    }
}
