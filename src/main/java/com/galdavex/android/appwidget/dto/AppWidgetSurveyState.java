/*
 * Enum with three constants, EMPTY, FEW and MANY, holding no data or behaviour.
 */
package com.galdavex.android.appwidget.dto;

public enum AppWidgetSurveyState {
    EMPTY,
    FEW,
    MANY
}
