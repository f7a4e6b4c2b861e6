/*
 * Gives the public Airbridge API as a thin facade over one SdkInstance, which does the actual
 * work. Each call first writes an info-level log line through an AbTimber tree and then forwards
 * its arguments to the instance, sometimes with small changes. The tree is looked up by the key
 * LoggerKeys.keyOf(this), and the constructor registers both that key and the tree before any
 * method can run. Overloads that take fewer callbacks or attributes fill the missing ones with
 * null and call the fullest overload, so each call is logged once. The facade itself keeps no
 * other state.
 */
package co.ab180.airbridge;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import co.ab180.airbridge.common.AdvertisingIdInfo;
import co.ab180.airbridge.common.AirbridgeTrackingBlocklist;
import co.ab180.airbridge.common.AirbridgeTrackingLink;
import co.ab180.airbridge.common.Event;
import co.ab180.airbridge.common.OnFailure;
import co.ab180.airbridge.common.OnSuccess;
import co.ab180.airbridge.common.ReferrerDetails;
import co.ab180.airbridge.core.common.log.AbTimber;
import co.ab180.airbridge.internal.AirbridgeFunctions;
import co.ab180.airbridge.internal.SdkInstance;
import co.ab180.airbridge.internal.event.tracking.EventTracker;
import co.ab180.airbridge.internal.logging.LogTags;
import co.ab180.airbridge.internal.network.model.EventSource;
import co.ab180.airbridge.internal.util.LoggerKeys;

import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.util.Map;

import unnamed.StringBuilders;
import unnamed.StringConcat;
import unnamed.Unit;

/**
 * Implements AirbridgeFunctions. The only field is the wrapped instance, so two facades built on
 * the same SdkInstance act on the same SDK state but log through separate keys.
 */
public class AirbridgeInterface implements AirbridgeFunctions {
    /**
     * Set once in the constructor. Every forwarding method reads it, and
     * getInstance$airbridge_release hands it out unchanged.
     */
    private final SdkInstance instance;

    /**
     * Builds a fresh SdkInstance and chains to the one-argument constructor, so a facade made this
     * way gets the same log key setup as one given an existing instance.
     */
    public AirbridgeInterface() {
        this(new SdkInstance(null, 1, null));
    }

    /**
     * The instance must not be null, because setLogKey is called on it at once and would throw a
     * NullPointerException.
     */
    public AirbridgeInterface(SdkInstance instance) {
        this.instance = instance;
        // Gives the instance the same key the facade uses for its own tree, so the SDK's internal
        // logging can be matched to this facade.
        instance.setLogKey(LoggerKeys.keyOf(this));
        // Plants the tree under this facade's key and tags it with the runtime class name. Every
        // method later fetches the tree with getTree(keyOf(this)), so this must happen before any
        // API call.
        AbTimber.Forest.plant(LoggerKeys.keyOf(this), new AbTimber.Tree(LogTags.tagOf(getClass()), 0, 2, null));
    }

    @Override
    public final void allowTrackingItem(AirbridgeTrackingBlocklist airbridgeTrackingBlocklist) {
        // getValue() is called on the argument while building the log text, so a null blocklist
        // item throws here before the instance is reached. blockTrackingItem behaves the same way.
        AbTimber.Forest.getTree(LoggerKeys.keyOf(this)).i("{allowTrackingItem} is called: {" + airbridgeTrackingBlocklist.getValue() + "}");
        this.instance.allowTrackingItem(airbridgeTrackingBlocklist);
    }

    @Override
    public final void blockTrackingItem(AirbridgeTrackingBlocklist airbridgeTrackingBlocklist) {
        AbTimber.Forest.getTree(LoggerKeys.keyOf(this)).i("{blockTrackingItem} is called: {" + airbridgeTrackingBlocklist.getValue() + "}");
        this.instance.blockTrackingItem(airbridgeTrackingBlocklist);
    }

    @Override
    public final void clearDeviceAlias() {
        // The clear* methods differ in how they reach the instance. Device and user alias, user
        // and attributes use dedicated clear calls, while email, ID and phone are cleared by
        // setting them to null.
        AbTimber.Forest.getTree(LoggerKeys.keyOf(this)).i("{clearDeviceAlias} is called");
        this.instance.clearDeviceAlias();
    }

    @Override
    public final void clearUser() {
        AbTimber.Forest.getTree(LoggerKeys.keyOf(this)).i("{clearUser} is called");
        this.instance.clearUser();
    }

    @Override
    public final void clearUserAlias() {
        AbTimber.Forest.getTree(LoggerKeys.keyOf(this)).i("{clearUserAlias} is called");
        this.instance.clearUserAlias();
    }

    @Override
    public final void clearUserAttributes() {
        AbTimber.Forest.getTree(LoggerKeys.keyOf(this)).i("{clearUserAttributes} is called");
        this.instance.clearUserAttributes();
    }

    @Override
    public final void clearUserEmail() {
        AbTimber.Forest.getTree(LoggerKeys.keyOf(this)).i("{clearUserEmail} is called");
        // Clearing reuses the setter with null, so the instance's handling of a null email decides
        // what "cleared" means. clearUserID and clearUserPhone follow the same pattern.
        this.instance.setUserEmail(null);
    }

    @Override
    public final void clearUserID() {
        AbTimber.Forest.getTree(LoggerKeys.keyOf(this)).i("{clearUserID} is called");
        this.instance.setUserID(null);
    }

    @Override
    public final void clearUserPhone() {
        AbTimber.Forest.getTree(LoggerKeys.keyOf(this)).i("{clearUserPhone} is called");
        this.instance.setUserPhone(null);
    }

    /**
     * Forwards the alias, the JSON data map and both callbacks unchanged. The result arrives only
     * through the callbacks, because this method returns nothing.
     */
    @Override // co.ab180.airbridge.internal.AirbridgeFunctions
    public final void createTrackingLink(String alias, Map<String, ? extends Object> jsonData, OnSuccess<AirbridgeTrackingLink> onSuccess, OnFailure onFailure) {
        AbTimber.Forest.getTree(LoggerKeys.keyOf(this)).i("{createTrackingLink} is called");
        this.instance.createTrackingLink(alias, jsonData, onSuccess, onFailure);
    }

    @Override // co.ab180.airbridge.internal.AirbridgeFunctions
    public final void createTrackingLink(String alias, Map<String, ? extends Object> jsonData, OnSuccess<AirbridgeTrackingLink> onSuccess) {
        // With no failure callback given, onFailure is passed as null, so failures from the
        // instance reach no caller code through this overload.
        createTrackingLink(alias, jsonData, onSuccess, null);
    }

    /**
     * Unlike most methods, this returns the instance's result directly, a script string built from
     * the event and bridge names. Both names appear in the log line.
     */
    @Override // co.ab180.airbridge.internal.AirbridgeFunctions
    public final String createWebInterfaceScript(String eventName, String bridgeName) {
        AbTimber.Forest.getTree(LoggerKeys.keyOf(this)).i("{createWebInterfaceScript} is called: {" + eventName + "} {" + bridgeName + "}");
        return this.instance.createWebInterfaceScript(eventName, bridgeName);
    }

    /**
     * IOException from the instance propagates to the caller unchanged. The log line is written
     * before the call, so it appears even when disabling fails.
     */
    @Override
    public final void disableSDK() throws IOException {
        AbTimber.Forest.getTree(LoggerKeys.keyOf(this)).i("{disableSDK} is called");
        this.instance.disableSDK();
    }

    @Override
    public final void enableSDK() {
        AbTimber.Forest.getTree(LoggerKeys.keyOf(this)).i("{enableSDK} is called");
        this.instance.enableSDK();
    }

    /**
     * The boolean comes straight from the instance and is not interpreted here. The UUID itself is
     * delivered through onSuccess.
     */
    @Override // co.ab180.airbridge.internal.AirbridgeFunctions
    public final boolean fetchAirbridgeGeneratedUUID(OnSuccess<String> onSuccess, OnFailure onFailure) {
        AbTimber.Forest.getTree(LoggerKeys.keyOf(this)).i("{fetchAirbridgeGeneratedUUID} is called");
        return this.instance.fetchAirbridgeGeneratedUUID(onSuccess, onFailure);
    }

    @Override // co.ab180.airbridge.internal.AirbridgeFunctions
    public final boolean fetchAirbridgeGeneratedUUID(OnSuccess<String> onSuccess) {
        // Single-callback form: onFailure becomes null and the call is logged once, inside the
        // two-callback overload.
        return fetchAirbridgeGeneratedUUID(onSuccess, null);
    }

    @Override // co.ab180.airbridge.internal.AirbridgeFunctions
    public final boolean fetchAmazonAdvertisingIdInfo(OnSuccess<AdvertisingIdInfo> onSuccess, OnFailure onFailure) {
        AbTimber.Forest.getTree(LoggerKeys.keyOf(this)).i("{fetchAmazonAdvertisingIdInfo} is called");
        // All three advertising-ID methods share one instance call, fetchAdvertisingIdInfo, and
        // differ only in the provider string: "amazon", "google" or "huawei".
        return this.instance.fetchAdvertisingIdInfo("amazon", onSuccess, onFailure);
    }

    @Override // co.ab180.airbridge.internal.AirbridgeFunctions
    public final boolean fetchAmazonAdvertisingIdInfo(OnSuccess<AdvertisingIdInfo> onSuccess) {
        return fetchAmazonAdvertisingIdInfo(onSuccess, null);
    }

    @Override // co.ab180.airbridge.internal.AirbridgeFunctions
    public final boolean fetchDeviceUUID(OnSuccess<String> onSuccess, OnFailure onFailure) {
        AbTimber.Forest.getTree(LoggerKeys.keyOf(this)).i("{fetchDeviceUUID} is called");
        return this.instance.fetchDeviceUUID(onSuccess, onFailure);
    }

    @Override // co.ab180.airbridge.internal.AirbridgeFunctions
    public final boolean fetchDeviceUUID(OnSuccess<String> onSuccess) {
        return fetchDeviceUUID(onSuccess, null);
    }

    @Override // co.ab180.airbridge.internal.AirbridgeFunctions
    public final boolean fetchGalaxyStoreInstallReferrerDetails(OnSuccess<ReferrerDetails> onSuccess, OnFailure onFailure) {
        AbTimber.Forest.getTree(LoggerKeys.keyOf(this)).i("{fetchGalaxyStoreInstallReferrerDetails} is called");
        // Install-referrer lookups share fetchInstallReferrerDetails, keyed by "galaxy_store",
        // "google", "huawei" or "meta".
        return this.instance.fetchInstallReferrerDetails("galaxy_store", onSuccess, onFailure);
    }

    @Override // co.ab180.airbridge.internal.AirbridgeFunctions
    public final boolean fetchGalaxyStoreInstallReferrerDetails(OnSuccess<ReferrerDetails> onSuccess) {
        return fetchGalaxyStoreInstallReferrerDetails(onSuccess, null);
    }

    @Override // co.ab180.airbridge.internal.AirbridgeFunctions
    public final boolean fetchGoogleAdvertisingIdInfo(OnSuccess<AdvertisingIdInfo> onSuccess, OnFailure onFailure) {
        AbTimber.Forest.getTree(LoggerKeys.keyOf(this)).i("{fetchGoogleAdvertisingIdInfo} is called");
        // The string "google" is used here and by fetchGoogleInstallReferrerDetails, but the two
        // go to different instance methods, so the shared string does not make them share a
        // lookup.
        return this.instance.fetchAdvertisingIdInfo("google", onSuccess, onFailure);
    }

    @Override // co.ab180.airbridge.internal.AirbridgeFunctions
    public final boolean fetchGoogleAdvertisingIdInfo(OnSuccess<AdvertisingIdInfo> onSuccess) {
        return fetchGoogleAdvertisingIdInfo(onSuccess, null);
    }

    @Override // co.ab180.airbridge.internal.AirbridgeFunctions
    public final boolean fetchGoogleInstallReferrerDetails(OnSuccess<ReferrerDetails> onSuccess, OnFailure onFailure) {
        AbTimber.Forest.getTree(LoggerKeys.keyOf(this)).i("{fetchGoogleInstallReferrerDetails} is called");
        // The same provider key as the advertising-ID fetch above, routed to the referrer call
        // instead.
        return this.instance.fetchInstallReferrerDetails("google", onSuccess, onFailure);
    }

    @Override // co.ab180.airbridge.internal.AirbridgeFunctions
    public final boolean fetchGoogleInstallReferrerDetails(OnSuccess<ReferrerDetails> onSuccess) {
        return fetchGoogleInstallReferrerDetails(onSuccess, null);
    }

    @Override // co.ab180.airbridge.internal.AirbridgeFunctions
    public final boolean fetchHuaweiAdvertisingIdInfo(OnSuccess<AdvertisingIdInfo> onSuccess, OnFailure onFailure) {
        AbTimber.Forest.getTree(LoggerKeys.keyOf(this)).i("{fetchHuaweiAdvertisingIdInfo} is called");
        return this.instance.fetchAdvertisingIdInfo("huawei", onSuccess, onFailure);
    }

    @Override // co.ab180.airbridge.internal.AirbridgeFunctions
    public final boolean fetchHuaweiAdvertisingIdInfo(OnSuccess<AdvertisingIdInfo> onSuccess) {
        return fetchHuaweiAdvertisingIdInfo(onSuccess, null);
    }

    @Override // co.ab180.airbridge.internal.AirbridgeFunctions
    public final boolean fetchHuaweiInstallReferrerDetails(OnSuccess<ReferrerDetails> onSuccess, OnFailure onFailure) {
        AbTimber.Forest.getTree(LoggerKeys.keyOf(this)).i("{fetchHuaweiInstallReferrerDetails} is called");
        return this.instance.fetchInstallReferrerDetails("huawei", onSuccess, onFailure);
    }

    @Override // co.ab180.airbridge.internal.AirbridgeFunctions
    public final boolean fetchHuaweiInstallReferrerDetails(OnSuccess<ReferrerDetails> onSuccess) {
        return fetchHuaweiInstallReferrerDetails(onSuccess, null);
    }

    @Override // co.ab180.airbridge.internal.AirbridgeFunctions
    public final boolean fetchMetaInstallReferrerDetails(OnSuccess<ReferrerDetails> onSuccess, OnFailure onFailure) {
        AbTimber.Forest.getTree(LoggerKeys.keyOf(this)).i("{fetchMetaInstallReferrerDetails} is called");
        return this.instance.fetchInstallReferrerDetails("meta", onSuccess, onFailure);
    }

    @Override // co.ab180.airbridge.internal.AirbridgeFunctions
    public final boolean fetchMetaInstallReferrerDetails(OnSuccess<ReferrerDetails> onSuccess) {
        return fetchMetaInstallReferrerDetails(onSuccess, null);
    }

    /**
     * Returns the instance given at construction. Calls made through it skip this facade's
     * logging.
     */
    public final SdkInstance getInstance$airbridge_release() {
        return this.instance;
    }

    /**
     * Passes the Intent as given. The boolean result and any resolved Uri come from the instance;
     * the Uri is handed to onSuccess.
     */
    @Override // co.ab180.airbridge.internal.AirbridgeFunctions
    public final boolean handleDeeplink(Intent intent, OnSuccess<Uri> onSuccess, OnFailure onFailure) {
        AbTimber.Forest.getTree(LoggerKeys.keyOf(this)).i("{handleDeeplink} is called");
        return this.instance.handleDeeplink(intent, onSuccess, onFailure);
    }

    @Override // co.ab180.airbridge.internal.AirbridgeFunctions
    public final boolean handleDeeplink(Intent intent, OnSuccess<Uri> onSuccess) {
        return handleDeeplink(intent, onSuccess, null);
    }

    /**
     * Takes no Intent, unlike handleDeeplink. The instance decides where the deferred link comes
     * from and reports it through the callbacks.
     */
    @Override // co.ab180.airbridge.internal.AirbridgeFunctions
    public final boolean handleDeferredDeeplink(OnSuccess<Uri> onSuccess, OnFailure onFailure) {
        AbTimber.Forest.getTree(LoggerKeys.keyOf(this)).i("{handleDeferredDeeplink} is called");
        return this.instance.handleDeferredDeeplink(onSuccess, onFailure);
    }

    @Override // co.ab180.airbridge.internal.AirbridgeFunctions
    public final boolean handleDeferredDeeplink(OnSuccess<Uri> onSuccess) {
        return handleDeferredDeeplink(onSuccess, null);
    }

    @Override // co.ab180.airbridge.internal.AirbridgeFunctions
    public final void handleWebInterfaceCommand(String str) {
        // The raw command string is put into the log message before it is forwarded, so whatever
        // the web page sends is visible in the log.
        AbTimber.Forest.getTree(LoggerKeys.keyOf(this)).i(StringConcat.withSuffix('}', "{handleWebInterfaceCommand} is called: {", str));
        this.instance.handleWebInterfaceCommand(str);
    }

    /**
     * Forwards the Application and options to the instance's initialize method. Nothing here
     * checks whether the SDK was already initialized, so repeated calls reach the instance each
     * time.
     */
    @Override
    public final void initializeSDK(Application application, AirbridgeOption airbridgeOption) {
        AbTimber.Forest.getTree(LoggerKeys.keyOf(this)).i("{initializeSDK} is called");
        this.instance.initialize(application, airbridgeOption);
    }

    /**
     * The three status checks (in-app purchase tracking, SDK enabled, tracking enabled) log the
     * query and return the instance's flag without caching it.
     */
    @Override
    public final boolean isInAppPurchaseTrackingEnabled() {
        AbTimber.Forest.getTree(LoggerKeys.keyOf(this)).i("{isInAppPurchaseTrackingEnabled} is called");
        return this.instance.isInAppPurchaseTrackingEnabled();
    }

    @Override
    public final boolean isSDKEnabled() {
        AbTimber.Forest.getTree(LoggerKeys.keyOf(this)).i("{isSDKEnabled} is called");
        return this.instance.isSdkEnabled();
    }

    @Override
    public final boolean isTrackingEnabled() {
        AbTimber.Forest.getTree(LoggerKeys.keyOf(this)).i("{isTrackingEnabled} is called");
        return this.instance.isTrackingEnabled();
    }

    /**
     * The whole RemoteMessage is put into the log text through its toString before the instance
     * classifies it.
     */
    @Override // co.ab180.airbridge.internal.AirbridgeFunctions
    public final boolean isUninstallTrackingNotification(RemoteMessage remoteMessage) {
        AbTimber.Forest.getTree(LoggerKeys.keyOf(this)).i("{isUninstallTrackingNotification} is called: {" + remoteMessage + "}");
        return this.instance.isUninstallTrackingNotification(remoteMessage);
    }

    @Override // co.ab180.airbridge.internal.AirbridgeFunctions
    public final void registerPushToken(String str) {
        // The push token is included in the log line before being forwarded.
        AbTimber.Forest.getTree(LoggerKeys.keyOf(this)).i(StringConcat.withSuffix('}', "{registerPushToken} is called: {", str));
        this.instance.registerPushToken(str);
    }

    @Override
    public final void removeDeviceAlias(String str) {
        AbTimber.Forest.getTree(LoggerKeys.keyOf(this)).i(StringConcat.withSuffix('}', "{removeDeviceAlias} is called: {", str));
        this.instance.removeDeviceAlias(str);
    }

    @Override
    public final void removeUserAlias(String str) {
        AbTimber.Forest.getTree(LoggerKeys.keyOf(this)).i(StringConcat.withSuffix('}', "{removeUserAlias} is called: {", str));
        // Removing a user alias sets that key to null rather than calling a dedicated remove
        // method. removeDeviceAlias, by contrast, calls instance.removeDeviceAlias.
        this.instance.setUserAlias(str, null);
    }

    @Override
    public final void removeUserAttribute(String str) {
        AbTimber.Forest.getTree(LoggerKeys.keyOf(this)).i(StringConcat.withSuffix('}', "{removeUserAttribute} is called: {", str));
        // Removing an attribute is done the same way: the key is set to a null value on the
        // instance.
        this.instance.setUserAttribute(str, null);
    }

    @Override
    public final void setDeviceAlias(String str, String str2) {
        AbTimber.Forest.getTree(LoggerKeys.keyOf(this)).i("{setDeviceAlias} is called: {" + str + "} {" + str2 + "}");
        this.instance.setDeviceAlias(str, str2);
    }

    @Override
    public final void setUserAlias(String str, String str2) {
        AbTimber.Forest.getTree(LoggerKeys.keyOf(this)).i("{setUserAlias} is called: {" + str + "} {" + str2 + "}");
        this.instance.setUserAlias(str, str2);
    }

    /**
     * The six setUserAttribute overloads box each primitive with valueOf so the instance gets an
     * object value. For example, setUserAttribute("age", 30) logs "{setUserAttribute} is called:
     * {age} {30}" and passes Integer 30.
     */
    @Override
    public final void setUserAttribute(String str, double d) {
        AbTimber.Forest.getTree(LoggerKeys.keyOf(this)).i("{setUserAttribute} is called: {" + str + "} {" + d + "}");
        // A double keeps its Java string form in the log. For example, 2.5 logs as "{2.5}" and is
        // passed as Double 2.5.
        this.instance.setUserAttribute(str, Double.valueOf(d));
    }

    @Override
    public final void setUserAttribute(String str, float f) {
        AbTimber.Forest.getTree(LoggerKeys.keyOf(this)).i("{setUserAttribute} is called: {" + str + "} {" + f + "}");
        this.instance.setUserAttribute(str, Float.valueOf(f));
    }

    @Override
    public final void setUserAttribute(String str, int i) {
        AbTimber.Forest.getTree(LoggerKeys.keyOf(this)).i("{setUserAttribute} is called: {" + str + "} {" + i + "}");
        this.instance.setUserAttribute(str, Integer.valueOf(i));
    }

    @Override
    public final void setUserAttribute(String str, long j) {
        AbTimber.Forest.getTree(LoggerKeys.keyOf(this)).i("{setUserAttribute} is called: {" + str + "} {" + j + "}");
        this.instance.setUserAttribute(str, Long.valueOf(j));
    }

    /**
     * The String overload passes the value without boxing. A null value here reaches the instance
     * the same way removeUserAttribute does.
     */
    @Override
    public final void setUserAttribute(String str, String str2) {
        AbTimber.Forest.getTree(LoggerKeys.keyOf(this)).i("{setUserAttribute} is called: {" + str + "} {" + str2 + "}");
        this.instance.setUserAttribute(str, str2);
    }

    @Override
    public final void setUserAttribute(String str, boolean z) {
        AbTimber.Forest.getTree(LoggerKeys.keyOf(this)).i("{setUserAttribute} is called: {" + str + "} {" + z + "}");
        this.instance.setUserAttribute(str, Boolean.valueOf(z));
    }

    @Override
    public final void setUserEmail(String str) {
        // The email, ID and phone setters put the raw value into the log line and pass it on.
        // Passing null reaches the same instance call that clearUserEmail makes.
        AbTimber.Forest.getTree(LoggerKeys.keyOf(this)).i(StringConcat.withSuffix('}', "{setUserEmail} is called: {", str));
        this.instance.setUserEmail(str);
    }

    @Override
    public final void setUserID(String str) {
        AbTimber.Forest.getTree(LoggerKeys.keyOf(this)).i(StringConcat.withSuffix('}', "{setUserID} is called: {", str));
        this.instance.setUserID(str);
    }

    @Override
    public final void setUserPhone(String str) {
        AbTimber.Forest.getTree(LoggerKeys.keyOf(this)).i(StringConcat.withSuffix('}', "{setUserPhone} is called: {", str));
        this.instance.setUserPhone(str);
    }

    /**
     * The WebView's toString and the bridge name are logged, then both are forwarded. Which
     * JavaScript interface is installed is decided by the instance.
     */
    @Override // co.ab180.airbridge.internal.AirbridgeFunctions
    public final void setWebInterface(WebView webView, String str) {
        AbTimber.Forest.getTree(LoggerKeys.keyOf(this)).i("{setWebInterface} is called: {" + webView + "} {" + str + "}");
        this.instance.setWebInterface(webView, str);
    }

    @Override
    public final void startInAppPurchaseTracking() {
        AbTimber.Forest.getTree(LoggerKeys.keyOf(this)).i("{startInAppPurchaseTracking} is called");
        this.instance.startInAppPurchaseTracking();
    }

    /**
     * start/stop tracking and start/stop in-app purchase tracking each log and forward one call.
     * Any ordering rules between them are kept by the instance, not here.
     */
    @Override
    public final void startTracking() {
        AbTimber.Forest.getTree(LoggerKeys.keyOf(this)).i("{startTracking} is called");
        this.instance.startTracking();
    }

    @Override
    public final void stopInAppPurchaseTracking() {
        AbTimber.Forest.getTree(LoggerKeys.keyOf(this)).i("{stopInAppPurchaseTracking} is called");
        this.instance.stopInAppPurchaseTracking();
    }

    @Override
    public final void stopTracking() {
        AbTimber.Forest.getTree(LoggerKeys.keyOf(this)).i("{stopTracking} is called");
        this.instance.stopTracking();
    }

    @Override
    public final void trackEvent(String eventCategory, Map<String, ? extends Object> semanticAttributes, Map<String, ? extends Object> customAttributes) {
        // Builds a log line with the category and both attribute maps in braces; each map appears
        // through its toString. Then it wraps the three values in an Event marked as a USER source
        // and hands it to the instance's tracker.
        AbTimber.Forest.getTree(LoggerKeys.keyOf(this)).i(StringBuilders.appendWithSuffix(new StringBuilder("{trackEvent} is called: {").append(eventCategory).append("} {").append(semanticAttributes).append("} {"), customAttributes, '}'));
        // Tracked as a user event; the remaining argument is left to its default
        EventTracker.DefaultImpls.track(this.instance, EventSource.USER, new Event(eventCategory, semanticAttributes, customAttributes), null, 4, null);
    }

    /**
     * The semantic-only form passes null custom attributes. For example, trackEvent("purchase",
     * attrs) builds Event("purchase", attrs, null).
     */
    @Override
    public final void trackEvent(String eventCategory, Map<String, ? extends Object> semanticAttributes) {
        trackEvent(eventCategory, semanticAttributes, null);
    }

    @Override
    public final void trackEvent(String eventCategory) {
        // The category-only form builds Event(eventCategory, null, null), so
        // trackEvent("purchase") tracks an event with no attribute maps.
        trackEvent(eventCategory, null, null);
    }

    /**
     * The Uri must be non-null, because uri.toString() is called and its string form, not the Uri,
     * is what the instance receives.
     */
    @Override // co.ab180.airbridge.internal.AirbridgeFunctions
    public final boolean click(Uri uri, OnSuccess<Unit> onSuccess, OnFailure onFailure) {
        AbTimber.Forest.getTree(LoggerKeys.keyOf(this)).i("{click} is called");
        // The boolean from trackClick is returned as is. The success callback is typed with Unit,
        // so it receives no payload.
        return this.instance.trackClick(uri.toString(), onSuccess, onFailure);
    }

    @Override // co.ab180.airbridge.internal.AirbridgeFunctions
    public final boolean click(Uri uri, OnSuccess<Unit> onSuccess) {
        return click(uri, onSuccess, null);
    }

    @Override // co.ab180.airbridge.internal.AirbridgeFunctions
    public final boolean click(Uri uri) {
        return click(uri, null, null);
    }

    /**
     * Same shape as click: the Uri is turned into a string and sent to trackImpression, so a null
     * Uri throws before the instance is reached.
     */
    @Override // co.ab180.airbridge.internal.AirbridgeFunctions
    public final boolean impression(Uri uri, OnSuccess<Unit> onSuccess, OnFailure onFailure) {
        AbTimber.Forest.getTree(LoggerKeys.keyOf(this)).i("{impression} is called");
        return this.instance.trackImpression(uri.toString(), onSuccess, onFailure);
    }

    @Override // co.ab180.airbridge.internal.AirbridgeFunctions
    public final boolean impression(Uri uri, OnSuccess<Unit> onSuccess) {
        return impression(uri, onSuccess, null);
    }

    /**
     * The bare form passes null for both callbacks, leaving the caller with only the returned
     * boolean.
     */
    @Override // co.ab180.airbridge.internal.AirbridgeFunctions
    public final boolean impression(Uri uri) {
        return impression(uri, null, null);
    }
}
