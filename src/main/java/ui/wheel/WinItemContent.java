/*
 * Renders one row of a lazy list of wins, invoked with the item scope, row index, a Composer and
 * change flags. It looks up the win at that index and passes it to WinItemKt.WinItem. Along with
 * it go a modifier, the types of all wheel items, the availability of the first TIME item and a
 * loading flag. That flag comes from the rewards state for lucky-draw wins and from the wheel
 * state otherwise.
 */
package ui.wheel;

import androidx.compose.foundation.lazy.e_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.o_2;
import androidx.compose.ui.r_2;

import app.compose.Function4;

import com.galdavex.android.dto.wheel.WheelItem;
import com.galdavex.android.dto.wheel.WheelType;
import com.galdavex.android.dto.wins.Win;
import com.galdavex.android.ui.main.rewards.RewardsState;
import com.galdavex.android.ui.main.rewards.spinthewheel.SpinTheWheelState;
import com.galdavex.android.ui.main.rewards.wins.widget.WinItemKt;

import core.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class WinItemContent implements Function4 {
    public final SpinTheWheelState $wheel;
    public final List<Win> wins;
    public final RewardsState $rewards;
    public final Function1<? super Win, Unit> onSelect;
    public final boolean $selected;

    public WinItemContent(List<Win> list, boolean selected, SpinTheWheelState spinTheWheelState, RewardsState rewardsState, Function1<? super Win, Unit> function1) {
        this.wins = list;
        this.$selected = selected;
        this.$wheel = spinTheWheelState;
        this.$rewards = rewardsState;
        this.onSelect = function1;
    }

    @Override // app.compose.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        e_2 itemScope = (e_2) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When the bits of mask 6 are unset, they are filled from g on the scope (4 if true, 2 if
        // false); mask 48 is filled the same way from e on the index with 32 or 16.
        if ((changed & 6) == 0) {
            changed |= composerImpl.g(itemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composerImpl.e(index) ? 32 : 16;
        }
        // T gets bit 0 and whether changed & 147 differs from 146; for example changed 0 becomes
        // 18 after the fills above, and 18 & 147 is 18, so the second argument is true.
        if (composerImpl.T(changed & 1, (changed & 147) != 146)) {
            Win win = (Win) this.wins.get(index);
            composerImpl.d0(-463721821);
            // When $selected is true, a fixed modifier is used instead of one derived from the
            // item scope.
            r_2 modifier = this.$selected ? o_2.b : e_2.a(itemScope);
            List<WheelItem> list = this.$wheel.wheelItems;
            // One type is collected per wheel item, in wheel order, duplicates included.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator<WheelItem> it = list.iterator();
            while (it.hasNext()) {
                arrayList.add(it.next().type);
            }
            // The first TIME item, if any, supplies the availability shown on the win
            WheelItem wheelItem = null;
            for (WheelItem candidate : this.$wheel.wheelItems) {
                if (candidate.type == WheelType.TIME) {
                    wheelItem = candidate;
                    break;
                }
            }
            // changed & 14 forwards bits 1 to 3, which include the scope bits filled above.
            WinItemKt.WinItem(itemScope, modifier, win, arrayList, wheelItem != null ? wheelItem.availableIn : null, win.isLuckyDraw ? this.$rewards.isLoadingWins : this.$wheel.isLoadingWheels, this.onSelect, composerImpl, changed & 14, 0);
            composerImpl.q(false);
        } else {
            composerImpl.W();
        }
        return Unit.INSTANCE;
    }
}
