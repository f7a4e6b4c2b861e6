/*
 * Listener for one service binding: a connection with its ComponentName and IBinder, connection or
 * authentication failures as strings, authentication success, and an argument-free Odt-unsupported
 * signal.
 */
package auth;

import android.content.ComponentName;
import android.os.IBinder;

public interface IgniteServiceCallback {
    void onIgniteServiceAuthenticated(String str);

    void onIgniteServiceAuthenticationFailed(String str);

    void onIgniteServiceConnected(ComponentName componentName, IBinder iBinder);

    void onIgniteServiceConnectionFailed(String str);

    void onOdtUnsupported();
}
