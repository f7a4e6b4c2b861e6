/*
 * Keeps a screen-off flag and a device-locked flag and, whenever their OR changes, passes the new
 * OR to d().b(...) of each a_2 from c_2.c().b(). a(Context) must run first: it stores the weak
 * context and registers a screen on/off receiver, while a() rereads the lock state through that
 * field.
 */
package com.iab.omid.library.vungle.internal;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.iab.omid.library.vungle.adsession.a_2;

import java.lang.ref.WeakReference;

public class j_2 {

    private static j_2 d = new j_2();

    /**
     * Held weakly so this shared instance does not keep the context alive; a() returns early once
     * it is cleared.
     */
    private WeakReference<Context> a;

    // screen is off
    private boolean b = false;
    // device is locked
    private boolean c = false;

    public void a() {
        Context context = a.get();

        if (context == null) {
            return;
        }

        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        boolean deviceLocked = km.isDeviceLocked();

        // Called before c is updated, so the comparison uses the old lock flag against the new
        // one.
        a(b, deviceLocked);

        this.c = deviceLocked;
    }

    public void a(Context context) {
        if (context == null) {
            return;
        }

        a = new WeakReference<Context>(context);

        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);

        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                boolean deviceLocked, screenOff;

                if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                    screenOff = true;
                    // Screen broadcasts carry no lock state, so the last stored lock flag is
                    // reused.
                    deviceLocked = j_2.this.c;
                } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
                    screenOff = false;
                    deviceLocked = j_2.this.c;
                } else {
                    return;
                }

                j_2.this.a(screenOff, deviceLocked);
                j_2.this.b = screenOff;
            }
        }, intentFilter);
    }

    public void a(boolean screenOff, boolean deviceLocked) {
        // Example: old b true and c false give true; the screen turning on with lock false gives
        // false, so each session is told false.
        boolean previousState = this.c || this.b;
        boolean currentState = deviceLocked || screenOff;

        if (previousState != currentState) {
            for (a_2 session : c_2.c().b()) {
                session.d().b(deviceLocked || screenOff);
            }
        }
    }

    public static j_2 b() {
        return d;
    }
}
