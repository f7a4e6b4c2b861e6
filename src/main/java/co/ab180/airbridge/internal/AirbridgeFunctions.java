/*
 * Declares the SDK operations an implementation must provide: lifecycle and tracking switches,
 * deeplink and tracking-link handling, and web view bridging. It also covers device and user
 * identity, events, and asynchronous fetches of identifiers and install referrer details. Many
 * asynchronous operations come in pairs, where the shorter overload drops the OnFailure callback;
 * click and impression add a third form with no callbacks.
 */
package co.ab180.airbridge.internal;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import co.ab180.airbridge.AirbridgeOption;
import co.ab180.airbridge.common.AdvertisingIdInfo;
import co.ab180.airbridge.common.AirbridgeTrackingBlocklist;
import co.ab180.airbridge.common.AirbridgeTrackingLink;
import co.ab180.airbridge.common.OnFailure;
import co.ab180.airbridge.common.OnSuccess;
import co.ab180.airbridge.common.ReferrerDetails;

import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.util.Map;

import unnamed.Unit;

public interface AirbridgeFunctions {

    void initializeSDK(Application application, AirbridgeOption option);

    boolean isSDKEnabled();

    /**
     * disableSDK is the one operation declared to throw IOException, so callers must catch or
     * declare it.
     */
    void disableSDK() throws IOException;

    void enableSDK();

    void startTracking();

    void stopTracking();

    boolean isTrackingEnabled();

    void startInAppPurchaseTracking();

    void stopInAppPurchaseTracking();

    boolean isInAppPurchaseTrackingEnabled();

    /**
     * This form takes no failure callback. The wildcard value type lets options be any map with
     * String keys, such as a Map<String, String>.
     */
    void createTrackingLink(String channel,
                            Map<String, ? extends Object> options,
                            OnSuccess<AirbridgeTrackingLink> onSuccess);

    void createTrackingLink(String channel,
                            Map<String, ? extends Object> options,
                            OnSuccess<AirbridgeTrackingLink> onSuccess,
                            OnFailure onFailure);

    /**
     * Each fetch pairs a two-callback form with an OnSuccess-only form. The type parameter, such
     * as Uri here, is the type of the value handed to onSuccess.
     */
    boolean handleDeferredDeeplink(OnSuccess<Uri> onSuccess, OnFailure onFailure);

    boolean handleDeferredDeeplink(OnSuccess<Uri> onSuccess);

    boolean handleDeeplink(Intent intent, OnSuccess<Uri> onSuccess, OnFailure onFailure);

    boolean handleDeeplink(Intent intent, OnSuccess<Uri> onSuccess);

    /**
     * click reports success with a Unit, which carries no value. The one-argument form takes no
     * callbacks at all.
     */
    boolean click(Uri deeplink, OnSuccess<Unit> onSuccess, OnFailure onFailure);

    boolean click(Uri deeplink, OnSuccess<Unit> onSuccess);

    boolean click(Uri deeplink);

    boolean impression(Uri deeplink, OnSuccess<Unit> onSuccess, OnFailure onFailure);

    boolean impression(Uri deeplink, OnSuccess<Unit> onSuccess);

    boolean impression(Uri deeplink);

    /**
     * Three web view operations: one acts on a WebView directly, one returns script text built
     * from appName and hostUrl, and one accepts a message string.
     */
    void setWebInterface(WebView webView, String appName);

    String createWebInterfaceScript(String appName, String hostUrl);

    void handleWebInterfaceCommand(String message);

    /**
     * The device alias, user alias and user attribute groups each offer set, remove-by-key and
     * clear-all operations.
     */
    void setDeviceAlias(String key, String value);

    void removeDeviceAlias(String key);

    void clearDeviceAlias();

    void setUserAlias(String key, String value);

    void removeUserAlias(String key);

    void clearUserAlias();

    void setUserID(String id);

    void clearUserID();

    void setUserAttribute(String key, String value);

    /**
     * The overload is picked by the argument's static type: 5 selects int, 5L long, 5.0 double and
     * 5f float, and an Integer object unboxes to int.
     */
    void setUserAttribute(String key, boolean value);

    void setUserAttribute(String key, int value);

    void setUserAttribute(String key, float value);

    void setUserAttribute(String key, double value);

    void setUserAttribute(String key, long value);

    void removeUserAttribute(String key);

    void clearUserAttributes();

    void setUserEmail(String email);

    void clearUserEmail();

    void setUserPhone(String phone);

    void clearUserPhone();

    void clearUser();

    void registerPushToken(String token);

    /**
     * Takes a Firebase Cloud Messaging RemoteMessage, so firebase-messaging must be on the compile
     * classpath of implementers and callers.
     */
    boolean isUninstallTrackingNotification(RemoteMessage remoteMessage);

    /**
     * The shorter trackEvent forms leave out eventLabels first, then attributes.
     */
    void trackEvent(String categoryKey, Map<String, ? extends Object> attributes, Map<String, ? extends Object> eventLabels);

    void trackEvent(String categoryKey, Map<String, ? extends Object> attributes);

    void trackEvent(String categoryKey);

    /**
     * blockTrackingItem and allowTrackingItem take the same AirbridgeTrackingBlocklist type; one
     * blocks items and the other allows them.
     */
    void blockTrackingItem(AirbridgeTrackingBlocklist blocklist);

    void allowTrackingItem(AirbridgeTrackingBlocklist allowlist);


    boolean fetchAirbridgeGeneratedUUID(OnSuccess<String> onSuccess, OnFailure onFailure);

    boolean fetchAirbridgeGeneratedUUID(OnSuccess<String> onSuccess);

    boolean fetchDeviceUUID(OnSuccess<String> onSuccess, OnFailure onFailure);

    boolean fetchDeviceUUID(OnSuccess<String> onSuccess);


    boolean fetchMetaInstallReferrerDetails(OnSuccess<ReferrerDetails> onSuccess, OnFailure onFailure);

    boolean fetchMetaInstallReferrerDetails(OnSuccess<ReferrerDetails> onSuccess);


    boolean fetchGoogleInstallReferrerDetails(OnSuccess<ReferrerDetails> onSuccess, OnFailure onFailure);

    boolean fetchGoogleInstallReferrerDetails(OnSuccess<ReferrerDetails> onSuccess);

    boolean fetchGoogleAdvertisingIdInfo(OnSuccess<AdvertisingIdInfo> onSuccess, OnFailure onFailure);

    boolean fetchGoogleAdvertisingIdInfo(OnSuccess<AdvertisingIdInfo> onSuccess);

    boolean fetchAmazonAdvertisingIdInfo(OnSuccess<AdvertisingIdInfo> onSuccess, OnFailure onFailure);

    boolean fetchAmazonAdvertisingIdInfo(OnSuccess<AdvertisingIdInfo> onSuccess);

    boolean fetchHuaweiAdvertisingIdInfo(OnSuccess<AdvertisingIdInfo> onSuccess, OnFailure onFailure);

    boolean fetchHuaweiAdvertisingIdInfo(OnSuccess<AdvertisingIdInfo> onSuccess);

    boolean fetchGalaxyStoreInstallReferrerDetails(OnSuccess<ReferrerDetails> onSuccess, OnFailure onFailure);

    boolean fetchGalaxyStoreInstallReferrerDetails(OnSuccess<ReferrerDetails> onSuccess);

    boolean fetchHuaweiInstallReferrerDetails(OnSuccess<ReferrerDetails> onSuccess, OnFailure onFailure);

    boolean fetchHuaweiInstallReferrerDetails(OnSuccess<ReferrerDetails> onSuccess);
}
