/*
 * Receives the result of starting an adapter: success, or failure with a message.
 */
package com.fyber.fairbid.mediation.adapter;

public interface NetworkAdapterStartListener {
    void onFailedToStart(String message);

    void onStarted();
}
