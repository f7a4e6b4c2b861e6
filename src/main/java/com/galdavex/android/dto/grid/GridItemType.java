package com.galdavex.android.dto.grid;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import lazy.LazyValue;

import serialization.KotlinxSerializable;

import ui.AirbridgeDeeplinkCallback;

/**
 * Grid item kinds. UNKNOWN is last, so it also ends the values() order.
 */
@KotlinxSerializable
public enum GridItemType {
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
    UNKNOWN;

    public static final GridItemType.Companion Companion = new GridItemType.Companion();

    // Serializer is created on first access
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new AirbridgeDeeplinkCallback(7));

    public static final class Companion {

        public final KSerializer serializer() {
            // The AirbridgeDeeplinkCallback(7) factory runs on the first call, and later calls
            // reuse its result.
            return (KSerializer) ((LazyValue) serializerLazy).getValue();
        }
    }
}
