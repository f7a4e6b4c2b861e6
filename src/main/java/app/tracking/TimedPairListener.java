/*
 * A callback interface that receives an android.util.Pair together with a long value.
 */
package app.tracking;

import android.util.Pair;

public interface TimedPairListener {
    void onTimedPair(Pair pair, long j);
}
