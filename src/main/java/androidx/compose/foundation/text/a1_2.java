/*
 * Collects interaction events from a flow, and field a chooses between two behaviours. Mode 0
 * keeps a list of open interactions. It drops an entry when a g_2, e_2, n_2 or l event names it,
 * then folds the whole list into a bit mask that is written to the tracker's integer state. Any
 * other mode belongs to a ripple node. It applies o_2 events at once or queues them, and it hands
 * every other event to a layer that is created lazily.
 */
package androidx.compose.foundation.text;

import androidx.compose.runtime.o2_2;

public final class a1_2 implements kotlinx.coroutines.flow.h_2 {
    public final int a;
    public final Object b;
    public final Object c;

    public a1_2(int a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override // kotlinx.coroutines.flow.h_2
    public final Object j(Object value, qr.b_2 continuation) {
        switch (this.a) {
            case 0:
                c0.h_2 interaction = (c0.h_2) value;
                b1_2 tracker = (b1_2) this.c;
                androidx.collection.n0_2 interactions = (androidx.collection.n0_2) this.b;
                // f_2, d_2 and m events are added as new entries. Each of the other four types
                // carries, through a() or field a, an earlier entry, and that entry is removed
                // from the list.
                if (interaction instanceof c0.f_2 ? true : interaction instanceof c0.d_2 ? true : interaction instanceof c0.m) {
                    interactions.g(interaction);
                } else if (interaction instanceof c0.g_2) {
                    interactions.k(((c0.g_2) interaction).a());
                } else if (interaction instanceof c0.e_2) {
                    interactions.k(((c0.e_2) interaction).a());
                } else if (interaction instanceof c0.n_2) {
                    interactions.k(((c0.n_2) interaction).a);
                } else if (interaction instanceof c0.l) {
                    interactions.k(((c0.l) interaction).a());
                }
                // The mask is rebuilt from the full list on every event, so a bit clears as soon
                // as the last entry of its kind is removed. For example, a list holding one d_2
                // and one m gives 1 | 4 = 5, and an empty list gives 0. Events of other types add
                // no bits.
                Object[] items = interactions.a;
                int size = interactions.b;
                int flags = 0;
                for (int index = 0; index < size; index++) {
                    c0.h_2 item = (c0.h_2) items[index];
                    if (item instanceof c0.f_2) {
                        tracker.getClass();
                        flags |= 2;
                    } else if (item instanceof c0.d_2) {
                        tracker.getClass();
                        flags |= 1;
                    } else if (item instanceof c0.m) {
                        tracker.getClass();
                        flags |= 4;
                    }
                }
                ((o2_2) tracker.b).j(flags);
                return mr.q_2.a;
            default:
                c0.h_2 event = (c0.h_2) value;
                androidx.compose.material.ripple.h_2 ripple = (androidx.compose.material.ripple.h_2) this.b;
                if (event instanceof c0.o_2) {
                    // While the ripple's w flag is false, the o_2 event is not applied and is
                    // added to x instead.
                    if (ripple.w) {
                        ripple.S0((c0.o_2) event);
                    } else {
                        ripple.x.g(event);
                    }
                } else {
                    kotlinx.coroutines.c0_2 scope = (kotlinx.coroutines.c0_2) this.c;
                    androidx.compose.material.ripple.i_2 layer = ripple.t;
                    // The layer is built once, from the ripple's p and s, and cached in t, so
                    // later non-o_2 events reuse it together with the collector's scope.
                    if (layer == null) {
                        layer = new androidx.compose.material.ripple.i_2(ripple.p, ripple.s);
                        androidx.compose.ui.node.n_2.i(ripple);
                        ripple.t = layer;
                    }
                    layer.b(event, scope);
                }
                return mr.q_2.a;
        }
    }
}
