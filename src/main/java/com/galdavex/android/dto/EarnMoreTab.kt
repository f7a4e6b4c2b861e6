/*
 * Defines two tab constants, INVITE and INVITEES, in declaration order.
 */
package com.galdavex.android.dto

enum class EarnMoreTab {
    INVITE,
    INVITEES;
}
