/*
 * Four card kinds; CompensationCardLambda passes one, with an amount, to CompensationCard.
 */
package com.galdavex.android.ui.main.surveys.fill.dialog;

enum CompensationCardType {
    BALANCE_INSTANT,
    BALANCE_LATER,
    LOTTERY,
    POINTS,
}
