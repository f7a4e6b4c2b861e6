/*
 * Declares an empty final class with no declared members.
 */
package com.galdavex.android.ui.main.surveys;

public final class SurveysPlaceholder {
}
