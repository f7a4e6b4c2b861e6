/*
 * Three plain constants, INVITE, INVITEES and LEADERBOARD, with no fields or methods.
 */
package com.galdavex.android.dto;

public enum CommunityTab {
    INVITE, INVITEES, LEADERBOARD
}
