/*
 * Wraps two unrelated composable screens behind one two-argument callback, selected by a tag set
 * in the constructor. Tag 0 renders the payout-methods screen from a PayoutMethodsState, a lazy
 * item provider, two plain callbacks and two one-argument callbacks. Tag 1 renders the survey
 * failure dialog from a survey entry, an advert, a NextSurvey and three callbacks. The two forms
 * share the same fields, so each field's declared name fits only one of them.
 */
package com.galdavex.android.ui.main.balance.payoutMethods;

import androidx.compose.foundation.lazy.b0_2;
import androidx.compose.runtime.Composer;

import com.galdavex.android.dto.Advert;
import com.galdavex.android.dto.surveys.SurveyEntry;
import com.galdavex.android.ui.main.surveys.fill.dialog.SurveyFailureDialogScreenKt;

import app.navigation.NextSurvey;

import kotlin.jvm.functions.Function1;

public final class PayoutMethodsListContent implements as.d_2 {
    public final int tag;
    public final as.a_2 onDismiss;
    /**
     * For tag 0 this holds the PayoutMethodsState, and advert holds the lazy item provider; invoke
     * casts both back according to the tag.
     */
    public final Object surveyEntry;
    public final Object advert;
    /**
     * Holds the NextSurvey for tag 1 or the first Function1 for tag 0.
     */
    public final Object onClick;
    public final as.a_2 onAction;
    public final mr.d_2 onItemClick;

    /**
     * The trailing int is not stored by either constructor.
     */
    public PayoutMethodsListContent(as.a_2 onDismiss, SurveyEntry surveyEntry, Advert advert, NextSurvey surveyCategory, as.a_2 onAction, as.a_2 onNextSurvey, int i) {
        this.tag = 1;
        this.onDismiss = onDismiss;
        this.surveyEntry = surveyEntry;
        this.advert = advert;
        this.onClick = surveyCategory;
        this.onAction = onAction;
        this.onItemClick = onNextSurvey;
    }

    public PayoutMethodsListContent(PayoutMethodsState payoutMethodsState, b0_2 lazyItemsProvider, as.a_2 function0, as.a_2 function02, Function1 function1, Function1 function12, int i) {
        this.tag = 0;
        this.surveyEntry = payoutMethodsState;
        this.advert = lazyItemsProvider;
        this.onDismiss = function0;
        this.onAction = function02;
        this.onClick = function1;
        this.onItemClick = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (tag) {
            case 0:
                PayoutMethodsState payoutMethodsState = (PayoutMethodsState) this.surveyEntry;
                b0_2 lazyItemsProvider = (b0_2) this.advert;
                Function1 function1 = (Function1) this.onClick;
                Function1 function2 = (Function1) this.onItemClick;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The Integer argument is unboxed and ignored in both branches; each screen call
                // receives a0_2.L(1) instead.
                PayoutMethodsScreenKt.payoutMethodsScreen(payoutMethodsState, lazyItemsProvider, this.onDismiss, this.onAction, function1, function2, composer, androidx.compose.runtime.a0_2.L(1));
                break;
            default:
                SurveyEntry surveyEntry = (SurveyEntry) this.surveyEntry;
                Advert advert = (Advert) this.advert;
                NextSurvey surveyCategory = (NextSurvey) this.onClick;
                as.a_2 function0 = (as.a_2) this.onItemClick;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                SurveyFailureDialogScreenKt.SurveyFailureDialogScreen(this.onDismiss, surveyEntry, advert, surveyCategory, this.onAction, function0, composer2, androidx.compose.runtime.a0_2.L(1));
                break;
        }
        return mr.q_2.a;
    }
}
