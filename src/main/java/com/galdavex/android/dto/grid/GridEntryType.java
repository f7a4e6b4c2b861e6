package com.galdavex.android.dto.grid;

import gridserial.GridSerializerLoader;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import lazyvalue.LazyValue;

import serialmark.SerialType;

/**
 * Entry kinds of the earn grid; UNKNOWN is the last constant, kept apart from the real kinds.
 */
@SerialType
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

    public static final Companion Companion = new Companion();

    /**
     * The serializer is built lazily on first use; under PUBLICATION several threads may each
     * build one, but only one is kept.
     */
    public static final Object serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new GridSerializerLoader(6));

    public static final class Companion {
        /**
         * Every call returns the same cached serializer instance.
         */
        public final KSerializer serializer() {
            return (KSerializer) ((LazyValue) serializerDelegate).getValue();
        }
    }
}
