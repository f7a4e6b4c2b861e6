package com.galdavex.android.network.api.pawns.request;

/** Supported payout currency kinds. */
public enum CurrencyPayout {
    /**
     * This is the only constant, so no payout currency other than USD can be represented.
     */
    USD,
}
