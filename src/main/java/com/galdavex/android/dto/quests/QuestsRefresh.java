/*
 * Enumerates six refresh targets: four tab constants plus CONFIG and POINTS.
 */
package com.galdavex.android.dto.quests;

public enum QuestsRefresh {
    TAB_AVAILABLE,
    TAB_UNCLAIMED,
    TAB_REWARDS,
    TAB_LOTTERY,
    CONFIG,
    POINTS
}
