/*
 * Draws the referral video screen body inside scope p1: a full-width illustration, then one stage
 * composable chosen by state.h, wired to the click callbacks held in the fields. The changed
 * bitmask from p3 is first extended with p1's own bits, and when nothing changed and C() allows
 * it, only Q() runs and the body is not drawn. Only p1's bits (mask 0xe) are forwarded to the
 * stage composables. Every branch is wrapped in an X(key) and u(false) pair, each with its own
 * integer key.
 */
package com.galdavex.android.ui.main.earnmore.invite.video

import androidx.compose.foundation.e
import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.r
import com.galdavex.android.R
import com.galdavex.android.network.api.pawns.request.TrackableAction
import com.galdavex.android.theme.AppTheme
import com.galdavex.android.widget.AppWidgets
import com.microsoft.clarity.A0.q
import com.microsoft.clarity.Ma.d
import com.microsoft.clarity.N.m
import com.microsoft.clarity.N.n
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.k0.i
import com.microsoft.clarity.sd.c

internal class ReferVideoScreenContent(
    private val state: d,
    private val onGenerateVideoClick: () -> Unit,
    private val onHowItWorksClick: () -> Unit,
    private val onDownloadVideoClick: () -> Unit,
    private val onPreviewVideoClick: () -> Unit,
    private val onShareVideoClick: () -> Unit,
    private val trackAction: (TrackableAction) -> Unit,
) : c<m, g?, Int, Unit> {
    override fun invoke(
        p1: m,
        p2: g?,
        p3: Int,
    ) {
        var changed = p3
        // When the caller has not already set p1's bits (mask 0xe), p1 is checked with h: 4 is
        // added if h returns true, 2 otherwise. For example, p3 = 0 with h true gives changed = 4.
        if ((changed and 0xe) == 0) {
            changed = changed or if ((p2 as androidx.compose.runtime.d).h(p1)) 4 else 2
        }
        // Skip when the scope is unchanged and the composer allows skipping
        if ((changed and 0x5b) == 18 && (p2 as androidx.compose.runtime.d).C()) {
            // Example: p3 = 16 with h false gives changed = 18, and 18 and 0x5b = 18, so when C()
            // is true only Q() runs and nothing is drawn.
            p2.Q()
        } else {
            val modifier = i.b
            val composer = p2 as androidx.compose.runtime.d
            composer.n(AppTheme.LocalDimensions) as com.microsoft.clarity.Aa.a
            val imageModifier = r.c(b.u(modifier, 0.0f, 0.0f, 0.0f, com.microsoft.clarity.Aa.a.j, 7), 1.0f)
            // The illustration is emitted before the when, so it appears in every stage.
            e.c(q.c0(R.drawable.il_referral_video, p2), null, imageModifier, null, null, 0.0f, null, p2, 56, 120)
            // All seven stages have their own branch with a distinct key, and else emits only its
            // key pair and draws nothing.
            when (state.h) {
                ReferralVideoStage.LOADING -> {
                    composer.X(-1843392458)
                    // This is the only stage that uses p1 directly instead of forwarding it to a
                    // Stage function.
                    AppWidgets.LoadingIndicator(
                        (p1 as n).a(modifier, com.microsoft.clarity.k0.a.r),
                        null,
                        null,
                        composer,
                        0,
                        6
                    )
                    composer.u(false)
                }
                ReferralVideoStage.GENERATE -> {
                    composer.X(-1843392319)
                    // changed and 0xe forwards only p1's bits, so with changed = 18 the stage
                    // receives 2.
                    StageGenerate(p1, onGenerateVideoClick, onHowItWorksClick, composer, changed and 0xe)
                    composer.u(false)
                }
                ReferralVideoStage.GENERATING -> {
                    composer.X(-1843392219)
                    StageGenerating(p1, onHowItWorksClick, composer, changed and 0xe)
                    composer.u(false)
                }
                ReferralVideoStage.DOWNLOAD -> {
                    composer.X(-1843392141)
                    // DOWNLOAD and EXPIRED are the only stages that receive state itself.
                    StageDownload(
                        p1,
                        state,
                        onDownloadVideoClick,
                        onPreviewVideoClick,
                        onHowItWorksClick,
                        composer,
                        changed and 0xe
                    )
                    composer.u(false)
                }
                ReferralVideoStage.EXPIRED -> {
                    composer.X(-1843392016)
                    StageExpired(p1, state, onGenerateVideoClick, onHowItWorksClick, composer, changed and 0xe)
                    composer.u(false)
                }
                ReferralVideoStage.DOWNLOADING -> {
                    composer.X(-1843391909)
                    StageDownloading(p1, onHowItWorksClick, composer, changed and 0xe)
                    composer.u(false)
                }
                ReferralVideoStage.SHARE -> {
                    composer.X(-1843391833)
                    // Only SHARE receives trackAction and the share callback.
                    StageShare(
                        p1,
                        onShareVideoClick,
                        onPreviewVideoClick,
                        onHowItWorksClick,
                        trackAction,
                        composer,
                        changed and 0xe
                    )
                    composer.u(false)
                }
                else -> {
                    composer.X(-1843391741)
                    composer.u(false)
                }
            }
        }
    }
}
