/*
 * Serializable enum of four actions, each carrying a hyphenated string that getValue returns and
 * that a lazily built serializer uses as its serial name.
 */
package com.galdavex.android.network.api.pawns.request;

import kotlinx.serialization.internal.EnumsKt;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.Serializable;

/**
 * Enum representing trackable user actions
 */
@Serializable
public enum TrackableAction {
    SHARE_REFERRAL("share-referral"),
    ADD_WIDGET("add-widget"),
    APP_OPEN("app-open"),
    SHARE_IMAGE("share-image");

    public static final Companion Companion = new Companion();
    public static final Object serializerLazy;
    private final String value;

    static {
        // The names array must list the constructor strings in declaration order, because the
        // serializer pairs them with values() by index; APP_OPEN, the third constant, is written
        // as "app-open". The empty annotation rows, one per constant, add no serial annotations.
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createMarkedEnumSerializer("com.galdavex.android.network.api.pawns.request.TrackableAction", values(), new String[]{"share-referral", "add-widget", "app-open", "share-image"}, new java.lang.annotation.Annotation[values().length][]));
    }

    private TrackableAction(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static final class Companion {
        public KSerializer serializer() {
            return (KSerializer) ((Lazy) TrackableAction.serializerLazy).getValue();
        }
    }
}
