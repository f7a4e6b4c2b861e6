/*
 * Names the kinds of grid item and maps each to the lower-case form of its constant name for
 * kotlinx serialization, through a serializer built lazily and shared via Companion.
 */
package com.galdavex.android.dto.grid;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.EnumsKt;

@Serializable
public enum GridItemType {
    /**
     * The 13 strings in the serializer's name array line up with these 13 constants by position,
     * so inserting a constant needs a string at the same index.
     */
    MAINTENANCE,
    APP_UPDATE,
    PROMO,
    REFERRAL_CODE_CLAIM,
    SHORTCUTS,
    EMBEDDED_MESSAGE,
    SURVEYS,
    OFFERS_AVAILABLE,
    OFFERS_IN_PROGRESS,
    OFFERWALLS,
    OFFERWALL_PLAYTIME,
    OFFERS_GATED,
    /**
     * UNKNOWN is decoded only from the literal "unknown"; other strings throw rather than falling
     * back here.
     */
    UNKNOWN;

    public static final GridItemType.Companion Companion = new GridItemType.Companion();

    // Serializer is created on first access
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createMarkedEnumSerializer("com.galdavex.android.dto.grid.GridItemType", values(), new String[]{"maintenance", "app_update", "promo", "referral_code_claim", "shortcuts", "embedded_message", "surveys", "offers_available", "offers_in_progress", "offerwalls", "offerwall_playtime", "offers_gated", "unknown"}, new java.lang.annotation.Annotation[values().length][]));

    public static final class Companion {

        public final KSerializer serializer() {
            // The serializer is built on the first call, and later calls
            // reuse its result.
            return (KSerializer) ((Lazy) serializerLazy).getValue();
        }
    }
}
