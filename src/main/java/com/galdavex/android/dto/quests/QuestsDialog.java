/*
 * Declares a single-constant enum, POINTS, with no serialization support.
 */
package com.galdavex.android.dto.quests;

public enum QuestsDialog {
    POINTS
}
