/*
 * Three constants name survey tabs; declaration order fixes each ordinal value.
 */
package com.galdavex.android.dto.surveys

enum class SurveysTab {
    SUGGESTED,
    SHORTEST,
    BEST_PAYING
}
