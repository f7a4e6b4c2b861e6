/*
 * Declares two callbacks: onMessage receives a String, and onFinished takes no arguments.
 */
package callback;

public interface Listener {
    void onFinished();

    void onMessage(String str);
}
