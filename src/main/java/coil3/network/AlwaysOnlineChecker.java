/*
 * A network checker that reports online every time, whatever the real connectivity.
 */
package coil3.network;

public final class AlwaysOnlineChecker implements NetworkChecker {
    @Override // coil3.network.NetworkChecker
    public final boolean isOnline() {
        return true;
    }
}
