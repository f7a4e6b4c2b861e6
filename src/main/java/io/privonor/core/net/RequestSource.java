/*
 * The three origins a request can be attributed to: user, publisher or system.
 */
package io.privonor.core.net;

public enum RequestSource {
    USER,
    PUBLISHER,
    SYSTEM
}
