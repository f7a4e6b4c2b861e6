/*
 * Implements a four-argument function object whose kind field picks one of three bodies, each
 * taking a composer as its third argument and an int of bits as its fourth, and each returning
 * mr.q_2.a. Kind 0 builds a label capitalized on its first character and colored by flag, plus a
 * chevron image when flag is set. Kind 1 calls LoadingPlaceholders, LeaderboardEmptyState or
 * LeaderboardHistoryItem once per entry. Other kinds merge per-key z.t_2 values taken from a
 * captured z.a_2 and pass the merged map on. The runtime type that captured must have depends on
 * kind, so the two have to be set together.
 */
package com.galdavex.android.widget

import app.support.LeaderboardEmptyState
import app.support.LeaderboardHistoryItem
import app.support.LoadingPlaceholders
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.leaderboard.LeaderboardEntry
import palette.AppColors
import com.galdavex.android.theme.Dimens as AppDimens
import theme.AppTypography
import theme.ThemeLocals
import java.util.LinkedHashMap
import java.util.Locale

/**
 * captured is cast differently per kind: a String for kind 0, a List of LeaderboardEntry for kind
 * 1, and a z.a_2 otherwise; flag means selection, loading or the first argument to w1_2.e
 * respectively.
 */
class SheetContentLambda(val kind: Int, val captured: Any, val flag: Boolean) : `as`.f_2<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Fixes kind to 0, so a String capture always takes the label branch.
     */
    constructor(captured: String, flag: Boolean) : this(0, captured, flag)

    // kind 0: animated label with optional chevron, 1: leaderboard sheet list, else: animated vector group
    override fun d(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                var label = captured as String
                p1 as androidx.compose.animation.f_2
                val visible = p2 as Boolean
                val composer = p3 as androidx.compose.runtime.n_2
                // The result is unused; the cast only throws ClassCastException if the argument
                // has the wrong type.
                p4 as Int
                val alignment = androidx.compose.ui.d_2.d
                val contentModifier = e0.c2_2.d(androidx.compose.ui.o_2.b, 1.0F)
                val columnPolicy = e0.q_2.d(alignment, false)
                val impl = composer as androidx.compose.runtime.s_2
                val hashCode = impl.T.hashCode()
                val locals: androidx.compose.runtime.n1 = impl.m()
                val withLayout = androidx.compose.ui.l.c(composer, contentModifier)
                val ctor = androidx.compose.ui.node.f_2.b
                impl.h0()
                if (impl.S) {
                    impl.l(ctor)
                } else {
                    impl.r0()
                }
                androidx.compose.runtime.a0_2.I(composer, androidx.compose.ui.node.f_2.g, columnPolicy)
                androidx.compose.runtime.a0_2.I(composer, androidx.compose.ui.node.f_2.f, locals)
                androidx.compose.runtime.a0_2.v(composer, hashCode, androidx.compose.ui.node.f_2.j)
                androidx.compose.runtime.a0_2.F(composer, androidx.compose.ui.node.f_2.k)
                androidx.compose.runtime.a0_2.I(composer, androidx.compose.ui.node.f_2.d, withLayout)
                // The label and chevron are produced only when the second argument is false; when
                // it is true nothing is added between the calls that follow.
                if (!visible) {
                    impl.d0(-887496138)
                    val typeKey = ThemeLocals.LocalDimens
                    val localsImpl = composer as androidx.compose.runtime.s_2
                    localsImpl.k(typeKey) as AppDimens
                    val spacing = AppDimens.iconSize
                    localsImpl.k(typeKey) as AppDimens
                    // The third padding value is iconSize plus iconSpacing, both read from
                    // AppDimens; the other three are zero.
                    val paddingModifier = e0.p1_2.v(androidx.compose.ui.o_2.b, 0.0F, 0.0F, spacing + AppDimens.iconSpacing, 0.0F, 11)
                    // The length check keeps label[0] from throwing on an empty string, which is
                    // passed through unchanged; for example "gold" becomes "Gold". Locale.ROOT
                    // keeps the result the same on every device locale.
                    if (label.length > 0) {
                        val first = label[0].toString()
                        val upper = first.uppercase(Locale.ROOT)
                        val rest = label.substring(1)
                        label = upper + rest
                    }
                    // A selected label uses the accent color, and the same flag later decides
                    // whether the chevron is drawn.
                    val isSelected = this.flag
                    val textColor: Long
                    if (isSelected) {
                        impl.d0(-305713257)
                        textColor = (localsImpl.k(ThemeLocals.LocalColors) as AppColors).accent()
                    } else {
                        impl.d0(-305711977)
                        textColor = (localsImpl.k(ThemeLocals.LocalColors) as AppColors).secondaryText()
                    }
                    impl.q(false)
                    val textStyle: q1.m0_2 = (localsImpl.k(ThemeLocals.LocalTypography) as AppTypography).label
                    androidx.compose.material3.z3_2.b(label, paddingModifier, textColor, 0L, null, 0L, null, z1.j_2(3), 0L, 2, false,
                        1, 0, null, textStyle, composer, 0, 24960, 109560)
                    // The chevron's size is the iconSize value stored in spacing, and its tint
                    // also comes from accent(), so it matches the selected text.
                    if (isSelected) {
                        impl.d0(-886881780)
                        localsImpl.k(typeKey) as AppDimens
                        val chevronSize = e0.c2_2.j(androidx.compose.ui.o_2.b, spacing)
                        val chevronAlignment = androidx.compose.ui.d_2.f
                        val chevronModifier = e0.v_2.a.a(chevronSize, chevronAlignment)
                        val drawable = PawnsImageSource.Drawable(R.drawable.ic_chevron_down)
                        val chevronColor = (localsImpl.k(ThemeLocals.LocalColors) as AppColors).accent()
                        PawnsImage(chevronModifier, drawable, androidx.compose.ui.graphics.n_2(chevronColor, 5), false, null, false, null, null, null, composer, 0, 504)
                    } else {
                        impl.d0(-891720043)
                    }
                    impl.q(false)
                } else {
                    impl.d0(-891720043)
                }
                impl.q(false)
                impl.q(true)
                return mr.q_2.a
            }
            1 -> {
                val items = captured as List<*>
                val scope = p1 as e0.b0_2
                p2 as String
                val composer = p3 as androidx.compose.runtime.n_2
                val bits = p4 as Int
                // When bits has neither of the bits in 6 set, it gets 4 or 2 ORed in, depending on
                // impl.g(scope); for example bits 0 with g returning true gives ib 4, while bits 2
                // stays 2.
                val ib = if ((bits and 6) == 0) bits or (if ((composer as androidx.compose.runtime.s_2).g(scope)) 4 else 2) else bits
                // bool is false only when the bits selected by 0x83 equal exactly 130; for example
                // ib 130 gives false and ib 4 gives true.
                val bool = (ib and 0x83) != 130
                val mask = ib and 1
                val impl = composer as androidx.compose.runtime.s_2
                if (impl.T(mask, bool)) {
                    // Loading takes precedence over emptiness, so placeholders are shown even when
                    // items already has entries.
                    if (this.flag) {
                        impl.d0(1548371378)
                        LoadingPlaceholders(0, impl)
                        impl.q(false)
                    } else if (items.isEmpty()) {
                        impl.d0(1548372880)
                        // Only the bits of ib within 0xe are passed on.
                        LeaderboardEmptyState(scope, impl, (ib and 0xe))
                        impl.q(false)
                    } else {
                        impl.d0(754957466)
                        var idx = 0
                        for (item in items) {
                            val i = idx + 1
                            if (idx < 0) {
                                ch.b_2.W()
                                throw NullPointerException()
                            }
                            // The second argument is whether idx differs from the value ch.b_2.v
                            // returns for items; idx starts at 0 and rises by one per element.
                            LeaderboardHistoryItem(item as LeaderboardEntry, idx != ch.b_2.v(items), impl, 0)
                            idx = i
                        }
                        impl.q(false)
                    }
                } else {
                    impl.W()
                }
                return mr.q_2.a
            }
            else -> {
                val content = captured as z.a_2
                // These casts are unused beyond checking the argument types.
                p1 as Float
                p2 as Float
                val composer = p3 as androidx.compose.runtime.n_2
                val bits = p4 as Int
                val bool = (bits and 0x81) != 128
                val mask = bits and 1
                val impl = composer as androidx.compose.runtime.s_2
                if (impl.T(mask, bool)) {
                    // this.flag and content.a.a go to w1_2.e, and its result is given to every
                    // entry's anim.a call below.
                    val transitions = androidx.compose.animation.core.w1_2.e(this.flag, content.a.a, impl, 0)
                    // A LinkedHashMap keeps keys in the order they were first seen, so the later
                    // call receives them in list order.
                    val map = LinkedHashMap<String, z.t_2>()
                    impl.d0(-285052687)
                    val list = content.b
                    val count = list.size
                    for (i in 0 until count) {
                        val entry = list[i] as z.b_2
                        val anim = entry.b
                        val key = entry.a
                        val transition = content.c
                        impl.d0(-675540879)
                        // When impl.Q() returns androidx.compose.runtime.m.a, a new z.t_2 is
                        // created and passed to impl.o0. Otherwise the returned object is cast and
                        // used as it is.
                        var cached: Any? = impl.Q()
                        if (cached === androidx.compose.runtime.m.a) {
                            cached = z.t_2()
                            impl.o0(cached)
                        }
                        val spec = cached as z.t_2
                        anim.a(transitions, spec, transition, impl, 0)
                        impl.q(false)
                        val existing = map[key]
                        // When a key repeats, each non-null field of the later spec overwrites the
                        // stored one, and null fields keep the earlier value. For example, if a
                        // first entry sets a=1 and a second entry with the same key sets a=2 and
                        // b=3, the stored spec ends with a=2 and b=3. The first spec stored for a
                        // key is itself the object that gets changed.
                        if (existing != null) {
                            spec.a?.let { existing.a = it }
                            spec.b?.let { existing.b = it }
                            spec.c?.let { existing.c = it }
                            spec.d?.let { existing.d = it }
                            spec.e?.let { existing.e = it }
                            spec.f?.let { existing.f = it }
                            spec.g?.let { existing.g = it }
                            spec.h?.let { existing.h = it }
                            spec.i?.let { existing.i = it }
                            spec.j?.let { existing.j = it }
                            spec.k?.let { existing.k = it }
                            spec.l?.let { existing.l = it }
                            spec.m?.let { existing.m = it }
                            spec.n?.let { existing.n = it }
                            spec.o?.let { existing.o = it }
                            spec.p?.let { existing.p = it }
                        } else {
                            map[key] = spec
                        }
                    }
                    impl.q(false)
                    val transitionState = content.a.f
                    val i = 0
                    // The merged map goes out together with content.a.f, using 0 for the last
                    // argument.
                    y.e_2.a.d(transitionState, map, impl, i)
                } else {
                    impl.W()
                }
                return mr.q_2.a
            }
        }
    }
}
