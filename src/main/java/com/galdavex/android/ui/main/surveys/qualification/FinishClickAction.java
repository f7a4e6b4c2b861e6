package com.galdavex.android.ui.main.surveys.qualification;

import androidx.lifecycle.w_2;

import com.galdavex.android.navigator.AppNavigator;

import functions.Function0;

import kotlinx.coroutines.d0_2;

import lang.Unit;

/**
 * Variant 0 launches the view model's finish coroutine, and any other value navigates back through
 * the view model's navigator.
 */
public final class FinishClickAction implements Function0 {
    public final int variant;
    public final QualificationViewModel viewModel;

    public FinishClickAction(QualificationViewModel qualificationViewModel, int i) {
        this.variant = i;
        this.viewModel = qualificationViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    QualificationViewModel qualificationViewModel = this.viewModel;
                    d0_2.A(w_2.g(qualificationViewModel), null, null, new QualificationViewModel$onFinishClick$1(qualificationViewModel, null), 3);
                    break;
                }
            default:
                AppNavigator.navigateBack(this.viewModel.appNavigator);
                break;
        }
        return Unit.INSTANCE;
    }
}
