/*
 * Implements one function object whose behaviour is picked by the integer type given at
 * construction: no-op callbacks, stats item builders, a density and a constant, pair and route
 * extraction, navigation option setup, an enter/exit transition and a quest key. invoke casts arg
 * to whatever the chosen branch needs, so each type must be paired with the matching kind of
 * argument, or the cast throws ClassCastException.
 */
package app.ui2

import android.content.Context

import androidx.compose.animation.w_2
import androidx.compose.foundation.lazy.l

import base.UnitValue

import com.galdavex.android.PreviewData
import com.galdavex.android.dto.quests.Quest
import com.galdavex.android.dto.user.UserStats
import com.galdavex.android.dto.user.UserStatsPeriod

import kotlin.Pair

import navigation.BackStackEntry
import navigation.NavOptionsSpec

import util.CollectionUtils

import viewmodel.SavedStates

class ProfileLambda(@JvmField val type: Int) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        // Any type not listed, including negatives, falls to the else branch, which treats arg as
        // a Quest and joins its id with "quest_" through CollectionUtils.concat.
        return when (type) {
            0 -> UnitValue.INSTANCE
            1 -> UnitValue.INSTANCE
            2 -> UnitValue.INSTANCE
            3 -> {
                // Types 3 to 5 add stats items to the l passed as arg. Type 3 uses
                // PreviewData.userStats, type 4 an ALL_TIME UserStats with a null second argument,
                // and type 5 the preview stats with the third flag true. Each passes new no-op
                // ProfileLambda instances as callbacks.
                ProfileStats.statsItems(arg as l, true, false, PreviewData.userStats, ProfileLambda(2), ProfileLambda(0))
                UnitValue.INSTANCE
            }
            4 -> {
                ProfileStats.statsItems(arg as l, true, false, UserStats(UserStatsPeriod.ALL_TIME, null), ProfileLambda(6), ProfileLambda(0))
                UnitValue.INSTANCE
            }
            5 -> {
                ProfileStats.statsItems(arg as l, true, true, PreviewData.userStats, ProfileLambda(1), ProfileLambda(0))
                UnitValue.INSTANCE
            }
            6 -> UnitValue.INSTANCE
            7 -> 1.0f
            8 -> (arg as Context).resources.displayMetrics.density
            9 -> (arg as Pair<*, *>).d() as String
            10 -> SavedStates.Holder()
            11 -> {
                (arg as NavOptionsSpec).singleTop = true
                UnitValue.INSTANCE
            }
            12 -> (arg as BackStackEntry).destination.route
            // A new transition object is built on every call, from four w_2 parts using 220/90 and
            // 90/0 timings and a 0.92f factor.
            13 -> androidx.compose.animation.d_2.c(
                w_2.d(androidx.compose.animation.core.c_2.p(220, 90, null, 4), 2)
                    .a(w_2.g(androidx.compose.animation.core.c_2.p(220, 90, null, 4), 0.92f, 4)),
                w_2.f(androidx.compose.animation.core.c_2.p(90, 0, null, 6), 2)
                    .a(w_2.r(androidx.compose.animation.core.c_2.p(90, 0, null, 6), null, 2))
            )
            else -> CollectionUtils.concat((arg as Quest).id, "quest_")
        }
    }
}
