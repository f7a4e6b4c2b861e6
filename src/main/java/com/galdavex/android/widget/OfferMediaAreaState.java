/*
 * Lists the four states of an offer's media area: PREVIEW, SKELETON, IMAGE and VIDEO.
 */
package com.galdavex.android.widget;

public enum OfferMediaAreaState {
    PREVIEW,
    SKELETON,
    IMAGE,
    VIDEO
}
