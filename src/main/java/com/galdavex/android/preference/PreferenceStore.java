package com.galdavex.android.preference;

import androidx.datastore.core.f_2;
import androidx.datastore.core.k_2;
import androidx.navigation.compose.s_2;

import com.galdavex.android.dto.AppSettings;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.d0_2;
import kotlinx.coroutines.flow.i_2;
import kotlinx.coroutines.m0_2;

import mr.q_2;

import os.c_2;
import os.d_2;

/**
 * Typed access to [AppSettings] stored in DataStore.
 */
public final class PreferenceStore {
    public final k_2 dataStore;

    public PreferenceStore(s_2 context, AppSettingsSerializer serializer) {
        d_2 dispatcher = m0_2.a;
        this.dataStore = f_2.b(
                serializer,
                EmptyList.a,
                d0_2.c(c_2.b.plus(d0_2.e())),
                context
        );
    }

    public Object getData(qr.b_2 continuation) {
        return i_2.l(this.dataStore.d, continuation);
    }

    /**
     * Returns the settings as a plain value instead of suspending, so the calling thread waits
     * until the store has been read.
     */
    public AppSettings getSettings() {
        PawnsDataStore$getBlocking$1 block = new PawnsDataStore$getBlocking$1(this, null);
        return (AppSettings) d0_2.E(EmptyCoroutineContext.a, block);
    }

    public Object edit(Function1 function1, qr.b_2 continuation) {
        Object a = this.dataStore.a(new PawnsDataStore$edit$2(function1, null), continuation);
        // The suspension marker must pass through unchanged so that the caller suspends. Any
        // completed result is replaced by q_2.a, so the stored value is never returned from here.
        return a == CoroutineSingletons.COROUTINE_SUSPENDED ? a : q_2.a;
    }
}
