/*
 * Describes one ad network integration to the mediation layer. It covers the network's identity,
 * version and capabilities, the credentials, activities and permissions it needs, test-mode
 * support, and why it may be disabled. It also declares lifecycle calls for initialising and
 * starting with an AdapterConfiguration, with start results reported through
 * NetworkAdapterStartListener. Further calls load ads and apply consent, mute and test-mode
 * settings.
 */
package com.fyber.fairbid.mediation.adapter;

import com.fyber.fairbid.ads.PlacementType;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchOptions;
import com.fyber.fairbid.mediation.AdapterDisabledReason;
import com.fyber.fairbid.mediation.Network;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;

import java.util.List;

public interface INetworkAdapter {
    boolean areCredentialsAvailable(AdapterConfiguration adapterConfiguration);

    List<String> getActivities();

    AdapterDisabledReason getAdapterDisabledReason();

    List<PlacementType> getAllAdTypeCapabilities();

    List<String> getCredentialsInfo();

    boolean getHasTestMode();

    int getIconResource();

    Integer getInstanceNameText();

    String getMinimumSupportedVersion();

    Network getNetwork();

    List<String> getPermissions();

    TestModeInfo getTestModeInfo();

    String getVersion();

    boolean isMRECSupported();

    boolean isOnBoard();

    SettableFuture<DisplayableFetchResult> load(FetchOptions fetchOptions);

    void muteAdsOnStart(boolean muted);

    void onInit(AdapterConfiguration adapterConfiguration, boolean flag);

    void onStart(AdapterConfiguration adapterConfiguration, NetworkAdapterStartListener networkAdapterStartListener);

    /**
     * GDPR consent is a boxed Boolean, so null can be passed, while personalized-ads consent is a
     * primitive and cannot be null.
     */
    void setGdprConsent(Boolean consent);

    void setPersonalizedAdsConsent(boolean consent);

    void setTestMode(boolean testMode);
}
