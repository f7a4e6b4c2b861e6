/*
 * Renders the lost-lottery result from the lottery passed to the constructor, reading only the
 * first entry of its winners list. If the p3 flags and p2's C() allow skipping, it calls Q() and
 * emits nothing. Otherwise it derives modifiers from i.b, creates or reuses a column node on the
 * composer, and emits the ticket title string resource, the winner's email and, only when it is
 * non-null, the country name. An empty winners list produces no output and no error.
 */
package com.galdavex.android.ui.main.quests.lottery

import androidx.compose.foundation.layout.r
import androidx.compose.material.x
import androidx.compose.runtime.d
import com.galdavex.android.R
import com.galdavex.android.dto.quests.QuestsLottery
import com.microsoft.clarity.N.l
import com.microsoft.clarity.N.m
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.Z.q0
import com.microsoft.clarity.k0.i
import com.microsoft.clarity.sd.c

internal class LotteryFinishedLooserLayout1(
    private val lottery: QuestsLottery
) : c<m, g?, Int, Unit> {
    /**
     * The mask 0x51 keeps bits 0x01, 0x10 and 0x40, so only a value whose masked result is exactly
     * 16 can skip. For example, p3 = 16 gives 16 and may skip, while p3 = 17 gives 17 and always
     * renders.
     */
    override fun invoke(p1: m, p2: g?, p3: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((p3 and 0x51) == 16 && (p2 as d).C()) {
            (p2 as d).Q()
        } else if (lottery.winners.isNotEmpty()) {
            // Column with the first winner's ticket title, e-mail and, when known, country
            val winner = lottery.winners[0]
            // The email and country modifiers also start from this base, so they do not inherit
            // the border or width chain built below.
            val baseModifier = i.b
            com.microsoft.clarity.T7.b.w(p2)
            val topPadded = androidx.compose.foundation.layout.b.u(baseModifier, 0.0f, com.microsoft.clarity.Aa.a.l, 0.0f, 0.0f, 13)
            com.microsoft.clarity.T7.b.w(p2)
            // Each call wraps the previous modifier, so reordering the chain changes which step
            // applies to which result.
            val bordered = com.microsoft.clarity.T7.b.k(
                r.c(androidx.compose.foundation.layout.b.s(topPadded, com.microsoft.clarity.Aa.a.r, 0.0f, 2), 1.0f),
                1, com.microsoft.clarity.T7.b.v(p2).u(), com.microsoft.clarity.Aa.b.d
            )
            com.microsoft.clarity.T7.b.w(p2)
            val columnModifier = androidx.compose.foundation.layout.b.q(bordered, com.microsoft.clarity.Aa.a.i)
            val horizontalAlignment = com.microsoft.clarity.k0.a.r
            val composer = p2 as d
            composer.X(-483455358)
            val measurePolicy = l.a(androidx.compose.foundation.layout.a.c_3, horizontalAlignment, composer)
            composer.X(-1323940314)
            val compoundKeyHash = composer.P
            val localMap = composer.q()
            val nodeFactory = androidx.compose.ui.node.d.b
            val content = androidx.compose.ui.layout.d.i(columnModifier)
            // Any other applier type runs z6.a.D() and then ends rendering with a
            // NullPointerException.
            if (composer.a_3 !is com.microsoft.clarity.Z.c) {
                com.microsoft.clarity.z6.a.D()
                throw NullPointerException()
            }
            composer.a0()
            // When O is set, a new node is created from nodeFactory; otherwise l0() is called to
            // move over the existing one.
            if (composer.O) {
                composer.p(nodeFactory)
            } else {
                composer.l0()
            }
            com.microsoft.clarity.i9.m.S(composer, measurePolicy, androidx.compose.ui.node.d.e)
            com.microsoft.clarity.i9.m.S(composer, localMap, androidx.compose.ui.node.d.d)
            val setCompositeKeyHash = androidx.compose.ui.node.d.f
            // The hash read before the node was set up is rewritten only for a new node or when
            // L() no longer matches it.
            if (composer.O || composer.L() != compoundKeyHash) {
                com.microsoft.clarity.A0.b.x(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
            }
            com.microsoft.clarity.A0.b.y(0, content, q0(composer), composer, 2058660585)
            // The title uses style g, and only this call passes no modifier.
            x.b(
                com.microsoft.clarity.u0.b.x(R.string.quests_lottery_conclusion_looser_winner_ticket_title, composer),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                com.microsoft.clarity.T7.b.x(composer).g, composer, 0, 0, 65534
            )
            com.microsoft.clarity.T7.b.w(composer)
            val emailModifier = androidx.compose.foundation.layout.b.u(baseModifier, 0.0f, com.microsoft.clarity.Aa.a.h, 0.0f, 0.0f, 13)
            x.b(
                winner.email, emailModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                com.microsoft.clarity.T7.b.x(composer).f, composer, 0, 0, 65532
            )
            // This call runs whether or not a country exists, so the calls that follow stay the
            // same in both cases.
            composer.X(-1485678861)
            val country = winner.country
            // When country is null, the column ends after the email.
            if (country != null) {
                com.microsoft.clarity.T7.b.w(composer)
                val countryModifier = androidx.compose.foundation.layout.b.u(baseModifier, 0.0f, com.microsoft.clarity.Aa.a.f, 0.0f, 0.0f, 13)
                val countryName = country.name
                val countryStyle = com.microsoft.clarity.T7.b.x(composer).j
                // Unlike the title and email, this call passes a value from v(composer).k() in its
                // third argument instead of 0L.
                x.b(
                    countryName, countryModifier, com.microsoft.clarity.T7.b.v(composer).k(), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, countryStyle, composer, 0, 0, 65528
                )
            }
            com.microsoft.clarity.A0.b.A(composer, false, false, true, false)
            composer.u(false)
        }
    }
}
