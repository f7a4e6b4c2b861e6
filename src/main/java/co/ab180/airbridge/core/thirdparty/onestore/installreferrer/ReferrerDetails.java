/*
 * Read-only view over a Bundle of install referrer fields. The given Bundle itself is held, so
 * later changes to it show through the getters.
 */
package co.ab180.airbridge.core.thirdparty.onestore.installreferrer;

import android.os.Bundle;

import androidx.annotation.Keep;

@Keep
public final class ReferrerDetails {
    private final Bundle bundle;

    public ReferrerDetails(Bundle bundle) {
        this.bundle = bundle;
    }

    public final String getDescription() {
        return bundle.getString("description");
    }

    public final long getInstallBeginTimestampSeconds() {
        return bundle.getLong("install_begin_timestamp_seconds");
    }

    public final String getInstallReferrer() {
        return bundle.getString("install_referrer");
    }

    public final String getOneStorePID() {
        return bundle.getString("onestore_pid");
    }

    public final long getReferrerClickTimestampSeconds() {
        return bundle.getLong("referrer_click_timestamp_seconds");
    }

    /**
     * getInt yields 0 for a missing key and the value is boxed, so this never returns null.
     */
    public final Integer getResultCode() {
        return bundle.getInt("result_code");
    }
}
