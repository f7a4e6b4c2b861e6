/*
 * Receives an operation's outcome: an Exception on failure or a Result2 on success.
 */
package sentry;

public interface Callback {
    void onError(Exception exception);

    void onSuccess(Result2 result);
}
