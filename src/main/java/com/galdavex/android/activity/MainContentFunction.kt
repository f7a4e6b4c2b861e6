/*
 * Composable body for MainActivity's content. When the composer lets it run, it collects the view
 * model's state on the main immediate dispatcher and creates a nav controller. It then starts two
 * keyed effects and draws the screen with the activity's analytics and scroll managers. Otherwise
 * it takes the skip path.
 */
package com.galdavex.android.activity

import androidx.compose.runtime.a0_2
import kotlinx.coroutines.Dispatchers
import t6.u0_2

class MainContentFunction(@JvmField val activity: MainActivity) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.n_2
        val changed = p2 as Int
        val composerImpl = composer as androidx.compose.runtime.s_2
        // The second argument is false only when the low two bits of changed equal 2: for example,
        // changed = 2 gives false, while 0 or 3 gives true.
        if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
            val state = a0_2.n(activity.viewModel.state, Dispatchers.Main.immediate, composerImpl, 0, 0)
            val navController = androidx.navigation.compose.o_2.k(arrayOf<u0_2>(), composerImpl)

            val navControllerChanged = composerImpl.i(activity) or composerImpl.i(navController)
            var navControllerEffect = composerImpl.Q()
            val empty = androidx.compose.runtime.m.a
            // An effect object is rebuilt and stored only when the activity or the nav controller
            // differs from the last pass, or when the slot still holds the empty marker on first
            // composition.
            if (navControllerChanged || navControllerEffect === empty) {
                navControllerEffect = `MainActivity$onCreate$1$1$1`(activity, navController, null)
                composerImpl.o0(navControllerEffect)
            }
            // Keyed on navController, so this effect starts again whenever a new controller is
            // created.
            a0_2.f(composerImpl, navControllerEffect as Function2<*, *, *>, navController)

            val onceChanged = composerImpl.i(activity) or composerImpl.i(navController)
            var onceEffect = composerImpl.Q()
            if (onceChanged || onceEffect === empty) {
                onceEffect = `MainActivity$onCreate$1$2$1`(activity, navController, null)
                composerImpl.o0(onceEffect)
            }
            // Keyed on Unit, which never changes, unlike the effect above that is keyed on
            // navController.
            a0_2.f(composerImpl, onceEffect as Function2<*, *, *>, Unit)

            jm.e_2.a(
                null,
                null,
                activity.analyticsManager,
                activity.scrollManager,
                u0.c_2.d(653148716, MainScreenContent(navController, activity, state, 1), composerImpl),
                composerImpl,
                24576,
                3
            )
            return Unit
        }
        composerImpl.W()
        return Unit
    }
}
