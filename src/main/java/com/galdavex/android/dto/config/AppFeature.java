/*
 * Lists app feature flags and serializes them by their exact constant names, because it uses the
 * simple enum serializer with no name overrides. The serializer is built once, on the first
 * Companion.serializer() call.
 */
package com.galdavex.android.dto.config;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.EnumsKt;

@Serializable
public enum AppFeature {
    FACEBOOK_LOGIN,
    GOOGLE_LOGIN,
    PAYOUT_REGULAR,
    PAYOUT_REFERRAL,
    REFERRAL_SOCIAL_POST,
    REWARDS,
    INVITEES,
    POKE,
    POKE_ALL,
    NICKNAME,
    PROFILING_DETAILS,
    ACHIEVEMENTS,
    STREAK,
    LEADERBOARD,
    SESSION_RECORDING,
    PROFILE_AVATAR,
    PROFILE_AVATAR_EDIT,
    PROFILE_STATS,
    SURVEY_ROTATION,
    ADVERT_BANNER,
    ONBOARDING_PERMISSIONS,
    COUPON_NOT_AUTHENTICATED,
    COUPON_AUTHENTICATED,
    OFFER_SUGGESTION,
    SURVEY_SUGGESTION,
    OPEN_RATE_BOOSTER,
    /**
     * The blank line before the semicolon has no effect; appending a constant here needs no other
     * edit, since the serializer takes its names straight from values().
     */
    INCENTIVIZED_ADS,

    ;

    public static final Companion Companion = new Companion();

    // Serializer is created on first access
    public static final Object serializerLazy = LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createSimpleEnumSerializer("com.galdavex.android.dto.config.AppFeature", values())
    );

    public static final class Companion {

        public final KSerializer serializer() {
            return (KSerializer) ((Lazy) serializerLazy).getValue();
        }
    }
}
