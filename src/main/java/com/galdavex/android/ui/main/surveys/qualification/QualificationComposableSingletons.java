/*
 * Holds two shared a_2 instances created once during class initialization. contentLambda wraps a
 * QualificationScreenRoute, and titleLambda wraps the variant 0 QualificationHeaderContent that
 * draws the screen title.
 */
package com.galdavex.android.ui.main.surveys.qualification;

import androidx.compose.runtime.internal.a_2;

public abstract class QualificationComposableSingletons {
    public static final a_2 contentLambda;
    public static final a_2 titleLambda;

    static {
        QualificationScreenRoute qualificationScreenRoute = new QualificationScreenRoute();
        contentLambda = new a_2(1497718164, qualificationScreenRoute, false);
        titleLambda = new a_2(-603071640, new QualificationHeaderContent(), false);
    }
}
