/*
 * Three plain constants, WINS, QUESTS and SHOP, with no fields or methods.
 */
package com.galdavex.android.dto.rewards;

public enum RewardsTab {
    WINS, QUESTS, SHOP
}
