package com.galdavex.android.dto.offers;

import dtoserial.DtoSerializerLoader;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import lazyvalue.LazyValue;

import serialmark.SerialType;

/**
 * Offer kind; UNKNOWN stands apart from the two real kinds, offer and game.
 */
@SerialType
public enum OfferType {
    OFFER,
    GAME,
    UNKNOWN;

    public static final Companion Companion = new Companion();

    /**
     * Lazy serializer; with PUBLICATION, concurrent first calls may each build one, but a single
     * instance is kept.
     */
    public static final Object serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DtoSerializerLoader(24));

    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer) ((LazyValue) serializerDelegate).getValue();
        }
    }
}
