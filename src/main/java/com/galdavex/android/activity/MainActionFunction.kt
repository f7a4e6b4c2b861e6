/*
 * Bundles one of two deferred actions into a no-argument function, picked by kind. Kind 0 treats
 * target as MainActivity and argument as NavController and registers a DestinationListener on the
 * activity's fragment manager. Any other kind dismisses target as a DialogFragment and then
 * resumes argument as a continuation with Unit. Argument types that do not match the chosen kind
 * throw ClassCastException.
 */
package com.galdavex.android.activity

import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import com.galdavex.android.utils.DestinationListener
import kotlin.coroutines.Continuation

class MainActionFunction(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val argument: Any,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val activity = target as MainActivity
                val supportFragmentManager = activity.supportFragmentManager
                val navController = argument as NavController
                // Passing false makes the registration non-recursive, so only fragments held
                // directly by this fragment manager are reported.
                supportFragmentManager.registerFragmentLifecycleCallbacks(DestinationListener(navController, activity), false)
                return Unit
            }
            else -> {
                (target as DialogFragment).dismissAllowingStateLoss()
                @Suppress("UNCHECKED_CAST")
                val continuation = argument as Continuation<Unit>
                // Resuming only after the dismiss lets the suspended caller continue once the
                // dialog is gone.
                continuation.resumeWith(Result.success(Unit))
                return Unit
            }
        }
    }
}
