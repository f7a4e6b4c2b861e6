/*
 * Packs an offers view model, an offer and a context into a no-argument action that, when invoked,
 * asks the view model to install that offer.
 */
package com.galdavex.android.ui.main.offers;

import android.content.Context;

import com.galdavex.android.dto.offers.Offer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OfferClickAction implements Function0 {
    public final OffersViewModel viewModel;
    public final Offer offer;
    public final Context context;

    public OfferClickAction(OffersViewModel viewModel, Offer offer, Context context) {
        this.viewModel = viewModel;
        this.offer = offer;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        OffersViewModel.Companion companion = OffersViewModel.Companion;
        // The offer and context are passed exactly as captured at construction; nothing is checked
        // before the call.
        viewModel.onOfferInstall(offer, context);
        return Unit.INSTANCE;
    }
}
