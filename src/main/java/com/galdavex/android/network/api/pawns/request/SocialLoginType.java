package com.galdavex.android.network.api.pawns.request;

import com.fyber.fairbid.sx;

import kotlin.LazyThreadSafetyMode;
import kotlin.a_2;

import kotlinx.serialization.KSerializer;

import vs.f_2;

@f_2
public enum SocialLoginType {
    GOOGLE,
    FACEBOOK;

    public static final Companion Companion = new Companion();
    public static final Object serializerLazy;

    static {
        // With PUBLICATION mode, concurrent first reads may each build a serializer, but only the
        // first one published is kept.
        serializerLazy = a_2.b(LazyThreadSafetyMode.PUBLICATION, new sx(21));
    }

    public static final class Companion {
        public KSerializer serializer() {
            return (KSerializer) ((mr.f_2) SocialLoginType.serializerLazy).getValue();
        }
    }
}
