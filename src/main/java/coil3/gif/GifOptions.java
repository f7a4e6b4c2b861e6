/*
 * Holds extras keys for animated-image options. Only the repeat count has a non-null default, -1,
 * while the other three default to null.
 */
package coil3.gif;

import extras.ExtrasKey;

public abstract class GifOptions {
    public static final ExtrasKey repeatCountKey = new ExtrasKey(-1);
    public static final ExtrasKey animatedTransformationKey = new ExtrasKey(null);
    public static final ExtrasKey enableOverlayKey = new ExtrasKey(null);
    public static final ExtrasKey decodeDelayKey = new ExtrasKey(null);
}
