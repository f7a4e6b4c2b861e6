/*
 * Two-argument composable lambda that, depending on $id, draws one content piece using the stored
 * payload and integer. Id 0 draws a QuestHeader. Ids 1, 2 and 3 draw one item of a lazy list, a
 * lazy grid or a pager, each by subtracting the interval start from $index. Ids 4, 5 and 7 treat
 * $index as change flags and set bit 0. Id 6 passes $index as the first argument of a tab
 * scaffold, and any other id draws an OfferGoal row. The payload type must match what the chosen
 * branch casts it to.
 */
package quests.ui;

import androidx.compose.foundation.lazy.layout.j1_2;
import androidx.compose.foundation.lazy.m;
import androidx.compose.foundation.pager.o_2;
import androidx.compose.foundation.pager.x_2;
import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.s_2;

import app.compose.Function2;
import app.compose.Function4;
import app.lang.Unit;
import app.offerdetails.OfferGoalsKt;

import com.galdavex.android.analytics.AnalyticsEvent2;
import com.galdavex.android.dto.offers.OfferGoal;
import com.galdavex.android.dto.quests.QuestHeader;
import com.galdavex.android.ui.main.rewards.wins.widget.WinItemKt;
import com.galdavex.android.widget.PawnsComponents;
import com.galdavex.android.widget.PawnsWidgets;
import com.galdavex.android.widget.grid.GridSectionTitle;

public final class HeaderContent implements Function2 {
    public final int $id;
    public final int $index;
    public final Object $payload;

    // The second int is accepted but not stored.
    public HeaderContent(int index, int unused, int id, Object _payload) {
        this.$id = id;
        this.$index = index;
        this.$payload = _payload;
    }

    // The last int is accepted but not stored; this variant always uses id 0.
    public HeaderContent(QuestHeader _payload, int index, int unused) {
        this.$id = 0;
        this.$payload = _payload;
        this.$index = index;
    }

    /**
     * General form used for any id. Passing a payload that does not match the id's cast, such as a
     * String with id 5, fails with ClassCastException when invoked.
     */
    public HeaderContent(Object _payload, int index, int id) {
        this.$id = id;
        this.$payload = _payload;
        this.$index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch ($id) {
            case 0: {
                QuestHeader questHeader = (QuestHeader) this.$payload;
                n_2 composer = (n_2) obj;
                ((Integer) obj2).getClass();
                // Id 0 ignores the incoming flags entirely and always passes L(1).
                int changedFlags = a0_2.L(1);
                QuestHeaderComposables.drawHeader(questHeader, this.$index, composer, changedFlags);
                break;
            }

            case 1: {
                m lazyItem = (m) this.$payload;
                n_2 composer = (n_2) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                int force = intValue & 1;
                s_2 composer3 = (s_2) composer;
                if (composer3.T(force, changed)) {
                    j1_2 intervals = lazyItem.b.c;
                    int index = this.$index;
                    androidx.compose.foundation.lazy.layout.i_2 interval = intervals.b(index);
                    // The item is addressed relative to its interval. For example, global index 7
                    // with interval.a equal to 5 is drawn as local index 2.
                    int localIndex = index - interval.a;
                    ((androidx.compose.foundation.lazy.i_2) interval.c).c.d(lazyItem.c, localIndex, composer3, 0);
                } else {
                    composer3.W();
                }
                return Unit.INSTANCE;
            }

            case 2: {
                androidx.compose.foundation.lazy.grid.l gridItem = (androidx.compose.foundation.lazy.grid.l) this.$payload;
                n_2 composer = (n_2) obj;
                int intValue2 = (Integer) obj2;
                boolean changed = (intValue2 & 3) != 2;
                int force = intValue2 & 1;
                s_2 composer4 = (s_2) composer;
                if (composer4.T(force, changed)) {
                    j1_2 intervals = gridItem.b.d;
                    int index = this.$index;
                    androidx.compose.foundation.lazy.layout.i_2 interval = intervals.b(index);
                    int localIndex = index - interval.a;
                    androidx.compose.runtime.internal.a_2 content = ((androidx.compose.foundation.lazy.grid.h_2) interval.c).d;
                    // The grid item call gets the localIndex boxed and a fixed flags value of 6,
                    // whereas the list item call passes a plain 0.
                    content.d(androidx.compose.foundation.lazy.grid.m.a, Integer.valueOf(localIndex), composer4, Integer.valueOf(6));
                } else {
                    composer4.W();
                }
                return Unit.INSTANCE;
            }

            case 3: {
                androidx.compose.foundation.pager.s_2 pagerItem = (androidx.compose.foundation.pager.s_2) this.$payload;
                n_2 composer = (n_2) obj;
                int intValue3 = (Integer) obj2;
                boolean changed = (intValue3 & 3) != 2;
                int force = intValue3 & 1;
                s_2 composer5 = (s_2) composer;
                if (composer5.T(force, changed)) {
                    j1_2 intervals = pagerItem.b.k();
                    int index = this.$index;
                    androidx.compose.foundation.lazy.layout.i_2 interval = intervals.b(index);
                    // Same subtraction as the list and grid cases: index 12 with interval.a equal
                    // to 10 gives page 2.
                    int localIndex = index - interval.a;
                    Function4 pageContent = ((o_2) interval.c).b;
                    pageContent.invoke(x_2.a, Integer.valueOf(localIndex), composer5, Integer.valueOf(0));
                } else {
                    composer5.W();
                }
                return Unit.INSTANCE;
            }

            case 4: {
                androidx.compose.foundation.lazy.e_2 listState = (androidx.compose.foundation.lazy.e_2) this.$payload;
                n_2 composer = (n_2) obj;
                ((Integer) obj2).intValue();
                // $index is used here as change flags, not a position: stored 4 becomes L(5).
                WinItemKt.WinItemDivider(listState, composer, a0_2.L(this.$index | 1));
                break;
            }

            case 5: {
                AnalyticsEvent2 event = (AnalyticsEvent2) this.$payload;
                n_2 composer = (n_2) obj;
                ((Integer) obj2).getClass();
                PawnsComponents.TrackScreenOnResume(event, composer, a0_2.L(this.$index | 1));
                break;
            }

            case 6: {
                androidx.compose.runtime.internal.a_2 content = (androidx.compose.runtime.internal.a_2) this.$payload;
                n_2 composer6 = (n_2) obj;
                ((Integer) obj2).getClass();
                // Id 6 uses constant flags L(385) rather than anything stored; $index goes to the
                // scaffold as its first argument.
                int changedFlags = a0_2.L(385);
                PawnsWidgets.AnimatedTabsScaffold(this.$index, content, composer6, changedFlags);
                break;
            }

            case 7: {
                String title = (String) this.$payload;
                n_2 composer = (n_2) obj;
                ((Integer) obj2).getClass();
                GridSectionTitle.AppGridSectionTitle(title, composer, a0_2.L(this.$index | 1));
                break;
            }

            default: {
                // Any id outside 0–7, negative ones included, lands here and casts the payload to
                // OfferGoal.
                OfferGoal offerGoal = (OfferGoal) this.$payload;
                n_2 composer = (n_2) obj;
                ((Integer) obj2).getClass();
                int changedFlags = a0_2.L(1);
                OfferGoalsKt.OfferGoalRow(this.$index, offerGoal, composer, changedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
