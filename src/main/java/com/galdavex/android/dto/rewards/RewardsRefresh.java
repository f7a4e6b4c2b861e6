/*
 * Three reward areas, WINS, QUESTS and GEMS, with no serializer.
 */
package com.galdavex.android.dto.rewards;

public enum RewardsRefresh {
    WINS,
    QUESTS,
    GEMS
}
