/*
 * Package-private enum of four plain constants, with NONE first at ordinal 0.
 */
package com.galdavex.android.ui.main.rewards.luckydraw.widget;

enum BoxState {
    NONE,
    COLLAPSED,
    COLLAPSED_CURRENT_USER,
    EXPANDED
}
