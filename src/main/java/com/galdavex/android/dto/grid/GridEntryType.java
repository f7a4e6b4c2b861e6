/*
 * Twenty constants with a kotlinx.serialization serializer that reads and writes each one under a
 * lowercase serial name, so MAINTENANCE becomes "maintenance". The serializer is built lazily on
 * first use and handed out through the Companion. The names array is paired with values() by
 * position, so adding or reordering a constant needs the same change in that array.
 */
package com.galdavex.android.dto.grid;

import kotlinx.serialization.internal.EnumsKt;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;

import kotlinx.serialization.Serializable;

@Serializable
public enum GridEntryType {
    MAINTENANCE,
    APP_UPDATE,
    PROMO,
    SURVEYS,
    SURVEYS_CAROUSEL,
    OFFERS,
    OFFERS_CAROUSEL,
    OFFERS_IN_PROGRESS,
    OFFERWALLS,
    OFFERWALL_PLAYTIME,
    INTERNET_SHARING,
    POINT_REWARDS,
    EARN_GUIDE,
    LEADERBOARD,
    REFERRAL_CODE_CLAIM,
    REFERRAL_GIFTS_PROGRAM,
    SHORTCUTS,
    EMBEDDED_MESSAGE,
    GATED_OFFERS,
    UNKNOWN;

    /**
     * Single instance through which callers reach the serializer.
     */
    public static final Companion Companion = new Companion();

    /**
     * PUBLICATION mode lets threads racing on the first call each run the lambda, but only one
     * result is kept. The names array must hold exactly values().length entries in declaration
     * order.
     */
    public static final Object serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createMarkedEnumSerializer("com.galdavex.android.dto.grid.GridEntryType", values(), new String[]{"maintenance", "app_update", "promo", "surveys", "surveys_carousel", "offers", "offers_carousel", "offers_in_progress", "offerwalls", "offerwall_playtime", "internet_sharing", "point_rewards", "earn_guide", "leaderboard", "referral_code_claim", "referral_gifts_program", "shortcuts", "embedded_message", "gated_offers", "unknown"}, new java.lang.annotation.Annotation[values().length][]));

    public static final class Companion {
        /**
         * Casts the Object-typed delegate back to Lazy; the first call builds the serializer and
         * later calls reuse it.
         */
        public final KSerializer serializer() {
            return (KSerializer) ((Lazy) serializerDelegate).getValue();
        }
    }
}
