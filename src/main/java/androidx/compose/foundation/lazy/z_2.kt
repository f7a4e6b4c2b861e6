/*
 * Acts as a one-argument lambda holding an integer, with kind choosing the branch: shortcut and
 * quest predicates, copies of UI state with one field set to value, lazy layout and grid helpers,
 * and integer arithmetic. Each branch casts its argument to its expected type, so any other type
 * throws ClassCastException.
 */
package androidx.compose.foundation.lazy

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.layout.u0_2
import androidx.compose.runtime.internal.a_2
import androidx.compose.runtime.snapshots.r_2
import androidx.compose.ui.graphics.GraphicsLayerScope
import com.galdavex.android.dto.quests.Quest
import com.galdavex.android.dto.shortcuts.Shortcut
import com.galdavex.android.ui.main.offers.OffersState
import com.galdavex.android.ui.main.profile.avatar.AvatarGridItem
import com.galdavex.android.ui.main.rewards.RewardsState
import com.galdavex.android.ui.main.rewards.spinthewheel.SpinTheWheelState
import com.galdavex.android.ui.main.verify.sms.VerifySmsState

/** Single-argument lambda that captures [value]; [kind] selects what it does with its argument. */
class z_2(
    @JvmField val value: Int,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Builds the kind 0 variant, so the lambda runs the first branch.
     */
    constructor(owner: b0_2, value: Int) : this(value, 0)

    override fun invoke(
        p1: Any?,
    ) = when (kind) {
        0 -> {
            val scope = p1 as u0_2
            val snapshot = r_2.e()
            val observer = snapshot?.e()
            r_2.k(snapshot, r_2.h(snapshot), observer)
            // -1 means no count was given; fall back to 2.
            var count = scope.a
            if (count == -1) {
                count = 2
            }
            // Calls scope.a for count consecutive indices starting at value; with value 5 and the
            // fallback count of 2 it calls a(5) then a(6).
            for (i in 0 until count) {
                scope.a(value + i)
            }
            Unit
        }
        1 -> {
            val it = p1 as Shortcut
            // True only for the shortcut whose shortcutId equals the captured value.
            it.shortcutId == value
        }
        2 -> {
            val it = p1 as Shortcut
            it.shortcutId == value
        }
        3 -> {
            val it = p1 as OffersState
            // Returns a new state rather than changing the one passed in; kinds 5 to 8 follow the
            // same pattern.
            it.copy(isAppUnderMaintenance = value)
        }
        4 -> {
            val gridItem = p1 as LazyGridScope
            val id = value
            val item = AvatarGridItem(id)
            // The grid gets four items per unit of value, so value 3 yields 12 items.
            gridItem.items(count = id * 4, itemContent = a_2(49140764, item, true))
        }
        5 -> {
            val it = p1 as RewardsState
            it.copy(claimedCount = value)
        }
        6 -> {
            val it = p1 as RewardsState
            it.copy(pendingCount = value)
        }
        7 -> {
            val it = p1 as SpinTheWheelState
            it.copy(serverTimeMillis = value)
        }
        8 -> {
            val state = p1 as VerifySmsState
            state.copy(remainingHoldMillis = value)
        }
        9 -> {
            val quest = p1 as Quest
            // False for the quest with the captured id, so as a filter it drops that quest.
            quest.id != value
        }
        10 -> {
            val layerScope = p1 as GraphicsLayerScope
            layerScope.w(value)
        }
        11 -> {
            val line = p1 as Int
            value * line
        }
        12 -> {
            val line = p1 as Int
            // Negates the argument before multiplying, so value 4 with argument 3 gives -12.
            value * -line
        }
        13 -> {
            val lane = p1 as Int
            // Always throws, whatever the argument.
            throw IndexOutOfBoundsException("Collection doesn't contain element at index $value.")
        }
        else -> {
            val lane = p1 as Int
            // Returns the captured value whatever integer is passed.
            value
        }
    }
}
