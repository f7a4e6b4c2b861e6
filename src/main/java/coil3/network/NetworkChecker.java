/*
 * A single-method contract for asking whether the device is online, plus a shared always-online
 * instance.
 */
package coil3.network;

public interface NetworkChecker {
    public static final AlwaysOnlineChecker alwaysOnline = new AlwaysOnlineChecker();

    boolean isOnline();
}
