/*
 * Empty abstract base that ShareImageAction extends, so such actions share one parameter type.
 */
package com.galdavex.android.events;

public abstract class AirbridgeEvent {
}
