/*
 * Two kinds of rewards dialog, GEMS and SPIN_THE_WHEEL, with no serializer.
 */
package com.galdavex.android.dto.rewards;

public enum RewardsDialog {
    GEMS,
    SPIN_THE_WHEEL
}
