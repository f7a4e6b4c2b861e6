/*
 * Enumerates four quest tabs; constant order fixes each ordinal value.
 */
package com.galdavex.android.dto.quests;

public enum QuestsTab {
    AVAILABLE,
    UNCLAIMED,
    REWARDS,
    LOTTERY
}
