/*
 * Wraps the flow held by an h0_2 source and, on collect, passes its values to the downstream
 * collector through a wrapping collector chosen by kind. Kinds 0 to 8 each have their own
 * collector, and any other value uses s_2 with a new Ref.IntRef.
 */
package com.galdavex.android.activity

import com.galdavex.android.ui.main.offers.SdkStatusFlowCollector
import com.galdavex.android.ui.main.offers.OffersSdkStatusCollector3
import com.galdavex.android.ui.main.offers.OffersSdkStatusCollector4
import com.galdavex.android.ui.main.offers.OffersSdkStatusCollector5
import com.galdavex.android.ui.main.offers.OffersSdkStatusCollector6
import com.galdavex.android.ui.main.streak.StreakLocaleCollector
import com.galdavex.android.usecase.OffersGridCollector
import com.galdavex.android.usecase.SurveysGridCollector
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.h0_2
import kotlinx.coroutines.flow.s_2

/**
 * Collects the wrapped state flow through the collector chosen by [kind].
 */
class FlowTransform(
    private val source: h0_2<*>,
    private val kind: Int
) : Flow<Any?> {
    /**
     * kind is fixed at construction, so an instance always uses the same collector; values outside
     * 0..8, negatives included, go to the else branch, and each collect call there gets its own
     * IntRef instead of sharing one.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> source.a.collect(BadgesFlowCollector(collector))
            1 -> source.a.collect(SdkStatusFlowCollector(collector))
            2 -> source.a.collect(OffersSdkStatusCollector3(collector))
            3 -> source.a.collect(OffersSdkStatusCollector4(collector))
            4 -> source.a.collect(OffersSdkStatusCollector5(collector))
            5 -> source.a.collect(OffersSdkStatusCollector6(collector))
            6 -> source.a.collect(StreakLocaleCollector(collector))
            7 -> source.a.collect(OffersGridCollector(collector))
            8 -> source.a.collect(SurveysGridCollector(collector))
            else -> source.a.collect(s_2(Ref.IntRef(), collector))
        }
    }
}
