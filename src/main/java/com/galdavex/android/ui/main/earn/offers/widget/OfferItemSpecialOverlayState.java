/*
 * Four plain constants in mixed case: Inspect, Skeleton, Image and None.
 */
package com.galdavex.android.ui.main.earn.offers.widget;

public enum OfferItemSpecialOverlayState {
    Inspect,
    Skeleton,
    Image,
    None
}
