/*
 * Package-private enum of four plain constants with no fields or methods.
 */
package com.galdavex.android.ui.main.earn.surveys.dialog;

enum CompensationCardType {
    BALANCE_INSTANT, BALANCE_LATER, LOTTERY, POINTS
}
