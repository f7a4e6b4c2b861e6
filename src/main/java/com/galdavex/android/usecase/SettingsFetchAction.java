/*
 * Supplies survey data on demand: invoke calls SurveysUseCase.createRandomSurveys$default on the
 * held repository, and $r8$classId picks which set of arguments is used.
 */
package com.galdavex.android.usecase;

import java.util.List;

public final class SettingsFetchAction implements as.a_2 {
    public final int $r8$classId;
    public final SurveysUseCase repository;

    public SettingsFetchAction(SurveysUseCase surveysUseCase, int i) {
        this.$r8$classId = i;
        this.repository = surveysUseCase;
    }

    @Override
    public final Object invoke() {
        int i = this.$r8$classId;
        SurveysUseCase surveysUseCase = this.repository;
        // Id 0 passes 3, no list and 6. Any other id passes 4, the list that ch.b_2.H returns for
        // "qualification", and 4.
        switch (i) {
            case 0:
                return SurveysUseCase.createRandomSurveys$default(surveysUseCase, 3, null, 6);
            default:
                List list = ch.b_2.H("qualification");
                return SurveysUseCase.createRandomSurveys$default(surveysUseCase, 4, list, 4);
        }
    }
}
