/*
 * Callback that reports either a failure as one string or a success as two strings.
 */
package auth;

public interface CredentialsCallback {
    void onCredentialsRequestFailed(String str);

    void onCredentialsRequestSuccess(String first, String second);
}
