/*
 * Names the two kinds of balance progress bar, BALANCE and SURVEY_SUCCESS.
 */
package com.galdavex.android.widget;

public enum BalanceProgressBarType {
    BALANCE,
    SURVEY_SUCCESS
}
