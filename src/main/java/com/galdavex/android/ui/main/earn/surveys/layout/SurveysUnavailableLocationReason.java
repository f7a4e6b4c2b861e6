/*
 * Package-private enum of six plain constants; COARSE and FINE each have MISSING and REJECTED
 * variants.
 */
package com.galdavex.android.ui.main.earn.surveys.layout;

enum SurveysUnavailableLocationReason {
    LOCATION_DISABLED,
    MISSING_PERMISSION_COARSE,
    REJECTED_PERMISSION_COARSE,
    MISSING_PERMISSION_FINE,
    REJECTED_PERMISSION_FINE,
    LOCATION_FAILED
}
