/*
 * Bridges to the Facebook SDK's deferred app link lookup without linking against that SDK. A
 * dynamic proxy of the SDK's completion handler interface forwards the SDK's callback to a
 * CompletionHandler subclass, which receives the result wrapped as an AppLinkData. If the SDK
 * classes are absent, the failure is reported and the callback is never called.
 */
package co.ab180.airbridge.core.thirdparty.facebook.applinks;

import android.content.Context;
import android.net.Uri;

import co.ab180.airbridge.core.thirdparty.common.reflection.ReflectionListener;
import co.ab180.airbridge.core.thirdparty.common.reflection.ReflectionObject;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import unnamed.ErrorReporter;

public class AppLinkData extends ReflectionObject {
    private static final String CLASS_NAME = "com.facebook.applinks.AppLinkData";
    private static final String FETCH_METHOD_NAME = "fetchDeferredAppLinkData";
    private static final String GET_TARGET_URI_METHOD_NAME = "getTargetUri";

    private AppLinkData(Object appLinkDataInstance) {
        super(CLASS_NAME, appLinkDataInstance);
    }

    public static void fetchDeferredAppLinkData(Context context, CompletionHandler callback) {
        try {
            Class handlerClass = Class.forName(CompletionHandler.CLASS_NAME);
            // The proxy uses the handler interface's own class loader. Every call on it, whatever
            // the method, is routed to callback.invoke.
            Object handler = Proxy.newProxyInstance(handlerClass.getClassLoader(),
                    new Class[]{handlerClass}, callback);
            invokeStaticMethodWithArgs(CLASS_NAME, FETCH_METHOD_NAME,
                    new Class[]{Context.class, handlerClass}, new Object[]{context, handler});
        } catch (ClassNotFoundException e) {
            ErrorReporter.report(e);
        }
    }

    /**
     * Returns null if the reflective call fails, because invokeMethod reports the failure and
     * returns null.
     */
    public Uri getTargetUri() {
        return (Uri) invokeMethod(GET_TARGET_URI_METHOD_NAME);
    }

    public abstract static class CompletionHandler extends ReflectionListener {
        private static final String CLASS_NAME = "com.facebook.applinks.AppLinkData$CompletionHandler";

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            try {
                Object appLinkDataInstance = args[0];
                AppLinkData appLinkData = appLinkDataInstance != null ? new AppLinkData(appLinkDataInstance) : null;
                if (appLinkData == null) {
                    onDeferredAppLinkDataFetched(null);
                } else {
                    onDeferredAppLinkDataFetched(appLinkData);
                }
            } catch (Exception ignored) {
            }
            return null;
        }

        public abstract void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }
}
