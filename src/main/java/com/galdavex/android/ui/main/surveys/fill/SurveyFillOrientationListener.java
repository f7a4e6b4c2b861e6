/*
 * Tracks the device's physical rotation while a survey is filled and turns each sensor angle into
 * a screen orientation code. The code is stored in a shared int state. The view model is then told
 * whether the device is turned away from how the screen is currently displayed. That mismatch flag
 * is forced false while the state reports verification.
 */
package com.galdavex.android.ui.main.surveys.fill;

import android.content.Context;
import android.view.OrientationEventListener;

import androidx.compose.runtime.MutableIntState;

import com.galdavex.android.activity.MainActivity;
import com.galdavex.android.utils.DeviceUtils2Kt;

public final class SurveyFillOrientationListener extends OrientationEventListener {
    public final MainActivity activity;
    public final SurveyFillViewModel viewModel;
    public final MutableIntState orientationState;

    public SurveyFillOrientationListener(Context context, MainActivity mainActivity, SurveyFillViewModel surveyFillViewModel, MutableIntState mutableIntState) {
        super(context);
        this.activity = mainActivity;
        this.viewModel = surveyFillViewModel;
        this.orientationState = mutableIntState;
    }

    @Override
    public final void onOrientationChanged(int i) {
        // Maps the sensor angle to a screen orientation; upside down and unknown give -1.
        int i2;
        if (i >= 0 && i < 46 || 315 <= i && i < 361) {
            i2 = 1;
        } else if (135 > i || i >= 226) {
            if (45 <= i && i < 136) {
                i2 = 8;
            } else if (225 <= i && i < 316) {
                i2 = 0;
            } else {
                i2 = -1;
            }
        } else {
            i2 = -1;
        }
        int displayOrientation = DeviceUtils2Kt.getDisplayOrientation(this.activity);
        SurveyFillViewModel surveyFillViewModel = this.viewModel;
        // A mismatch needs no verification running and both orientations known and different. For
        // example, sensor 8 with display 1 gives true, while a sensor value of -1 always gives
        // false.
        boolean rotationMismatch = !((SurveyFillState) surveyFillViewModel.getState().getValue()).isVerifying() && i2 != -1 && displayOrientation != -1 && i2 != displayOrientation;
        // The state is written before the view model is updated. Both happen on every sensor
        // callback, even when the value has not changed.
        this.orientationState.setIntValue(i2);
        surveyFillViewModel.updateSurveyState(rotationMismatch);
    }
}
