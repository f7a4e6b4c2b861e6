/*
 * Lays out the inside of one reward row: the reward image, a column with the title and either a
 * waiting-time text or a description, and a trailing arrow or loading indicator. The row is
 * clickable only while no purchase is loading, and a click goes through QuestsRewardClickAction.
 * The row and the column follow the same sequence: build the measure policy, create or reuse the
 * node, write the measure policy, locals and composite hash, and only then run the children.
 * Spacing comes from Aa.a values and text styles from T7.b.x.
 */
package com.galdavex.android.ui.main.quests.rewards

import android.content.Context
import androidx.compose.foundation.e
import androidx.compose.foundation.layout.r
import androidx.compose.runtime.d
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.TimeNaming
import com.galdavex.android.dto.getByTheme
import com.galdavex.android.dto.quests.QuestsReward
import com.galdavex.android.widget.AppText
import com.galdavex.android.widget.LoadingIndicator
import com.galdavex.android.widget.NetworkImage
import com.microsoft.clarity.N.F
import com.microsoft.clarity.N.H
import com.microsoft.clarity.N.l
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.Z.q0
import com.microsoft.clarity.i9.m
import com.microsoft.clarity.k0.i
import com.microsoft.clarity.k0.k
import kotlin.jvm.internal.Lambda

internal class QuestsRewardItemContent(
    private val isBuyLoading: Boolean,
    private val onRewardClick: (QuestsReward, Boolean) -> Unit,
    private val reward: QuestsReward,
    private val availableIn: Int?
) : Lambda<Unit>(2), Function2<g, Int, Unit> {

    override fun invoke(composer: g, changedFlags: Int) {
        // This is the same skip check as in QuestsRewardItemBox: masked flags equal to 2 plus C()
        // returning true mean Q() runs and nothing is emitted.
        if ((changedFlags and 11) == 2) {
            val skippingComposer = composer as d
            if (skippingComposer.C()) {
                skippingComposer.Q()
                return
            }
        }
        val modifier = i.b
        // While a buy is loading, the row gets no click handler, so a second purchase cannot be
        // started from this row until isBuyLoading turns false.
        val clickable = !isBuyLoading
        val clickModifier: k = if (clickable) {
            e.i(modifier, false, QuestsRewardClickAction(onRewardClick, reward, availableIn), 7)
        } else {
            modifier
        }
        com.microsoft.clarity.T7.b.w(composer)
        val padding = com.microsoft.clarity.Aa.a.h
        com.microsoft.clarity.T7.b.w(composer)
        val endPadding = com.microsoft.clarity.Aa.a.j
        com.microsoft.clarity.T7.b.w(composer)
        com.microsoft.clarity.T7.b.w(composer)
        // Built on clickModifier, so the padding is added to whichever modifier the loading check
        // picked; three sides use h and one uses j.
        val rowModifier = androidx.compose.foundation.layout.b.t(clickModifier, padding, padding, endPadding, padding)
        val verticalAlignment = com.microsoft.clarity.k0.a.j
        val item = reward
        val buyLoading = isBuyLoading
        val remaining = availableIn
        val composerImpl = composer as d

        // Row: reward image, texts and trailing icon
        composerImpl.X(693286680)
        val rowMeasurePolicy = F.a(androidx.compose.foundation.layout.a.a, verticalAlignment, composerImpl)
        composerImpl.X(-1323940314)
        val rowHash = composerImpl.P
        val rowLocals = composerImpl.q()
        val nodeConstructor = androidx.compose.ui.node.d.b
        val rowContent = androidx.compose.ui.layout.d.i(rowModifier)
        // Checked once and reused for the column below, because both nodes are emitted through the
        // same composer.
        val hasApplier = composerImpl.a_3 is com.microsoft.clarity.Z.c
        if (!hasApplier) {
            com.microsoft.clarity.z6.a.D()
        }
        composerImpl.a0()
        if (composerImpl.O) {
            composerImpl.p(nodeConstructor)
        } else {
            composerImpl.l0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.d.e
        m.S(composerImpl, rowMeasurePolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.d.d
        m.S(composerImpl, rowLocals, setLocals)
        val setCompositeHash = androidx.compose.ui.node.d.f
        // The hash setter runs only when O is set or when L() differs from rowHash, which was read
        // before the node was entered.
        if (composerImpl.O || composerImpl.L() != rowHash) {
            com.microsoft.clarity.A0.b.x(rowHash, composerImpl, rowHash, setCompositeHash)
        }
        com.microsoft.clarity.A0.b.y(0, rowContent, q0(composerImpl), composerImpl, 2058660585)
        val rowScope = H.a
        val imageModifier = r.h(modifier, 56)
        val image = item.item.image
        composerImpl.X(-489067308)
        // Each X(key) here that guards a branch or a conditional call is closed by u(false) on
        // that same path, so a new branch needs its own distinct key and its own u(false). A null
        // image passes a null URL to NetworkImage instead of skipping the image.
        val imageUrl = if (image == null) null else image.getByTheme(composerImpl, 0)
        composerImpl.u(false)
        NetworkImage(imageModifier, PawnsImageSource.Url(imageUrl), null, null, composerImpl, 6, 12)
        com.microsoft.clarity.T7.b.w(composerImpl)
        // Padding h goes through the same b.u call with mask 14 here and on both trailing icons,
        // so the gap before the texts matches the gap before the icon; G also receives rowScope
        // and 1.0f.
        val columnModifier = com.microsoft.clarity.A0.b.G(
            rowScope,
            androidx.compose.foundation.layout.b.u(modifier, padding, 0.0f, 0.0f, 0.0f, 14),
            1.0f
        )

        // Column: title and either the waiting time or the description
        composerImpl.X(-483455358)
        val columnMeasurePolicy = l.a(androidx.compose.foundation.layout.a.c_3, com.microsoft.clarity.k0.a.l, composerImpl)
        composerImpl.X(-1323940314)
        val columnHash = composerImpl.P
        val columnLocals = composerImpl.q()
        val columnContent = androidx.compose.ui.layout.d.i(columnModifier)
        if (!hasApplier) {
            com.microsoft.clarity.z6.a.D()
        }
        composerImpl.a0()
        if (composerImpl.O) {
            composerImpl.p(nodeConstructor)
        } else {
            composerImpl.l0()
        }
        m.S(composerImpl, columnMeasurePolicy, setMeasurePolicy)
        m.S(composerImpl, columnLocals, setLocals)
        if (composerImpl.O || composerImpl.L() != columnHash) {
            com.microsoft.clarity.A0.b.x(columnHash, composerImpl, columnHash, setCompositeHash)
        }
        com.microsoft.clarity.A0.b.y(0, columnContent, q0(composerImpl), composerImpl, 2058660585)
        val title = item.item.title
        // A missing title is shown as an empty string, so the title line is still emitted in the
        // column.
        val titleText = title ?: ""
        AppText(
            titleText, modifier, 0L, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0,
            com.microsoft.clarity.T7.b.x(composerImpl).g, null, null, false, false, composerImpl, 48, 0, 1015804
        )
        // Any non-zero remaining value shows the waiting text, and null or 0 falls through to the
        // description; these are the same values for which QuestsRewardClickAction sends true.
        if (remaining != null && remaining != 0) {
            composerImpl.X(-829626993)
            com.microsoft.clarity.T7.b.w(composerImpl)
            val textModifier = androidx.compose.foundation.layout.b.u(modifier, 0.0f, com.microsoft.clarity.Aa.a.f, 0.0f, 0.0f, 13)
            val formatArgs = arrayOfNulls<Any>(1)
            val seconds: Int = remaining
            val context = composerImpl.n(androidx.compose.ui.platform.i.b_3) as Context
            // The singular and plural slots both get the same short string, so the unit label does
            // not depend on the count.
            val minuteShort = com.microsoft.clarity.u0.b.x(R.string.common_time_minute_short, composerImpl)
            val minutesShort = com.microsoft.clarity.u0.b.x(R.string.common_time_minute_short, composerImpl)
            val secondShort = com.microsoft.clarity.u0.b.x(R.string.common_time_second_short, composerImpl)
            val secondsShort = com.microsoft.clarity.u0.b.x(R.string.common_time_second_short, composerImpl)
            formatArgs[0] = com.microsoft.clarity.ma.a.a(
                seconds,
                TimeNaming(context, minute = minuteShort, minutes = minutesShort, second = secondShort, seconds = secondsShort),
                remaining > 60, false, false, 252
            )
            // The formatted time is the only argument of quests_rewards_available_in.
            AppText(
                com.microsoft.clarity.u0.b.y(R.string.quests_rewards_available_in, formatArgs, composerImpl),
                textModifier, 0L, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0,
                com.microsoft.clarity.T7.b.x(composerImpl).j, null, null, false, false, composerImpl, 0, 0, 1015804
            )
            composerImpl.u(false)
        } else {
            composerImpl.X(-829627383)
            com.microsoft.clarity.T7.b.w(composerImpl)
            val textModifier = androidx.compose.foundation.layout.b.u(modifier, 0.0f, com.microsoft.clarity.Aa.a.f, 0.0f, 0.0f, 13)
            val description = item.item.description
            composerImpl.X(-829627247)
            // With a null description and pointsRequired of 500, the text is quests_rewards_price
            // formatted with 500.
            val descriptionText = description
                ?: com.microsoft.clarity.u0.b.y(R.string.quests_rewards_price, arrayOf<Any?>(item.pointsRequired), composerImpl)
            composerImpl.u(false)
            AppText(
                descriptionText, textModifier, 0L, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0,
                com.microsoft.clarity.T7.b.x(composerImpl).j, null, null, false, false, composerImpl, 0, 0, 1015804
            )
            composerImpl.u(false)
        }
        // Closes the column emitted above, so the trailing icon that follows is a child of the
        // row.
        com.microsoft.clarity.A0.b.A(composerImpl, false, true, false, false)
        // Both branches use padding h and size Aa.a.b_3, so swapping the arrow for the indicator
        // while a buy loads does not shift the row's texts.
        if (buyLoading) {
            composerImpl.X(-489065186)
            com.microsoft.clarity.T7.b.w(composerImpl)
            val iconModifier = androidx.compose.foundation.layout.b.u(modifier, padding, 0.0f, 0.0f, 0.0f, 14)
            com.microsoft.clarity.T7.b.w(composerImpl)
            LoadingIndicator(r.h(iconModifier, com.microsoft.clarity.Aa.a.b_3), null, null, composerImpl, 0, 6)
            composerImpl.u(false)
        } else {
            composerImpl.X(-489064929)
            com.microsoft.clarity.T7.b.w(composerImpl)
            val iconModifier = androidx.compose.foundation.layout.b.u(modifier, padding, 0.0f, 0.0f, 0.0f, 14)
            com.microsoft.clarity.T7.b.w(composerImpl)
            val sizedIconModifier = r.h(iconModifier, com.microsoft.clarity.Aa.a.b_3)
            // The arrow has a null content description and takes its tint from v().z().
            androidx.compose.material.m.a(
                com.microsoft.clarity.A0.q.c0(R.drawable.ic_arrow_right_alt, composerImpl), null, sizedIconModifier,
                com.microsoft.clarity.T7.b.v(composerImpl).z(), composerImpl, 56, 0
            )
            composerImpl.u(false)
        }
        // Closes the row opened at the start of the layout, after all three children.
        com.microsoft.clarity.A0.b.A(composerImpl, false, true, false, false)
    }
}
