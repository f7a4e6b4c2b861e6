package com.galdavex.android.network.api.pawns.request;

import app.json.n_2;

import kotlin.LazyThreadSafetyMode;
import kotlin.a_2;

import kotlinx.serialization.KSerializer;

import vs.f_2;

/**
 * Enum representing trackable user actions
 */
@f_2
public enum TrackableAction {
    SHARE_REFERRAL("share-referral"),
    ADD_WIDGET("add-widget"),
    APP_OPEN("app-open"),
    SHARE_IMAGE("share-image");

    public static final Companion Companion = new Companion();
    public static final Object serializerLazy;
    /**
     * A fixed lowercase, hyphenated string per constant that differs from name(), e.g. APP_OPEN
     * holds "app-open".
     */
    private final String value;

    static {
        // The serializer is built on first request. With PUBLICATION mode, if threads race, only
        // the first instance built is kept.
        serializerLazy = a_2.b(LazyThreadSafetyMode.PUBLICATION, new n_2(5));
    }

    private TrackableAction(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static final class Companion {
        public KSerializer serializer() {
            return (KSerializer) ((mr.f_2) TrackableAction.serializerLazy).getValue();
        }
    }
}
