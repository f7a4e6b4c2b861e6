/*
 * Composable body of a padded full-width column holding an illustration and a download-guide
 * button that calls onDownloadGuideClick. It emits the column's layout node step by step: open
 * groups, create or reuse the node, set its measure policy and environment values, apply the
 * modifier, emit the children, then close everything in reverse order.
 */
package com.galdavex.android.ui.main.referrals

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.theme.Dimens
import com.galdavex.android.theme.LocalDimens
import com.galdavex.android.widget.PawnsButton

internal class HowToShareReferralLinkBoxContent(private val dirty: Int, private val onDownloadGuideClick: () -> Unit) : Function2<Composer, Int, Unit> {
    override operator fun invoke(p1: Composer, p2: Int) {
        // Skips only when bit 0 of p2 (the force bit) is clear, the masked bits equal 0b10 and the
        // composer allows skipping; p2 = 0b10 skips, while p2 = 0b11 masks to 0b11 and recomposes.
        if (p2 and 0b1011 == 0b10 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            val fillWidth = Modifier.fillMaxWidth()
            p1.consume(LocalDimens)
            val horizontalPadded = fillWidth.padding(horizontal = Dimens.horizontalPadding)
            p1.consume(LocalDimens)
            val columnModifier = horizontalPadded.padding(vertical = Dimens.verticalPadding)
            // Column with the default arrangement and alignment
            p1.startReplaceableGroup(-483455358)
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, p1, 0)
            p1.startReplaceableGroup(-1323940314)
            val density = p1.consume(LocalDensity)
            val layoutDirection = p1.consume(LocalLayoutDirection)
            val viewConfiguration = p1.consume(LocalViewConfiguration)
            val factory = ComposeUiNode.Constructor
            val skippableUpdate = materializerOf(columnModifier)
            // Fails fast through invalidApplier when the composer has no Applier to build UI nodes
            // with.
            if (p1.applier !is Applier<*>) {
                invalidApplier()
            }
            p1.startReusableNode()
            // Creates a new layout node on first insertion; on recomposition it reuses the node
            // already recorded in the slot table.
            if (p1.inserting) {
                p1.createNode(factory)
            } else {
                p1.useNode()
            }
            p1.disableReusing()
            // Updater.set writes each value to the node on insertion or when it differs from the
            // stored one.
            Updater.set(p1, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater.set(p1, density, ComposeUiNode.SetDensity)
            Updater.set(p1, layoutDirection, ComposeUiNode.SetLayoutDirection)
            Updater.set(p1, viewConfiguration, ComposeUiNode.SetViewConfiguration)
            p1.enableReusing()
            skippableUpdate(SkippableUpdater(p1), p1, 0)
            p1.startReplaceableGroup(2058660585)
            Image(painterResource(R.drawable.il_referrals_how_to_share, p1), null, Modifier.fillMaxWidth(), null, null, 0.0f, null, p1, 440, 120)
            p1.consume(LocalDimens)
            val buttonModifier = Modifier.padding(top = Dimens.largeSpacing)
            val buttonText = stringResource(R.string.referrals_download_guide, p1)
            // Shifts dirty bits 1-3, the change state of onDownloadGuideClick, into bits 4-6 for
            // the button; dirty = 0b1110 becomes 0x70.
            PawnsButton(dirty shl 3 and 0x70, 48, 2024, 0L, 0L, null, null, p1, buttonModifier, R.drawable.ic_download, buttonText, onDownloadGuideClick, false, false, false, false)
            // Groups close in the reverse of their opening order: the content group, the node,
            // then the two replaceable groups opened at the column start.
            p1.endReplaceableGroup()
            p1.endNode()
            p1.endReplaceableGroup()
            p1.endReplaceableGroup()
        }
    }
}
