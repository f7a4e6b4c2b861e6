/*
 * Answers a yes/no question about the grid held in a SurveysScreenState. invoke takes the items
 * that kotlin.collections.n_2.M0 returns for gridItems and index + 1, and keeps those whose type
 * is in SurveysViewModel.surveyItemTypes. It returns true only when exactly one such item remains.
 * gridItems is read each time invoke runs, not at construction.
 */
package com.galdavex.android.widget.grid;

import com.galdavex.android.dto.grid.GridItem;
import com.galdavex.android.ui.main.surveys.SurveysScreenState;
import com.galdavex.android.ui.main.surveys.SurveysViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class SurveyGridCheck implements as.a_2 {
    /**
     * Any value other than 0 takes the default branch, which filters and counts the same way with
     * a for-each loop, so both values give the same result.
     */
    public final int variant;
    public final SurveysScreenState state;
    public final int index;

    public SurveyGridCheck(SurveysScreenState state, int index, int variant) {
        this.variant = variant;
        this.state = state;
        this.index = index;
    }

    // True when exactly one survey item is among the grid items up to and including index.
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                boolean z = true;
                Iterable iterable = (Iterable) kotlin.collections.n_2.M0((Iterable) this.state.gridItems, this.index + 1);
                Collection arrayList = new ArrayList();
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (SurveysViewModel.surveyItemTypes.contains(((GridItem) next).type)) {
                        arrayList.add(next);
                    }
                }

                // Only a count of exactly one yields true; counts of 0 and 2 both give false.
                if (arrayList.size() != 1) {
                    z = false;
                }
                return Boolean.valueOf(z);
            default:
                boolean z2 = true;
                Iterable iterable2 = (Iterable) kotlin.collections.n_2.M0((Iterable) this.state.gridItems, this.index + 1);
                Collection arrayList2 = new ArrayList();
                for (Object next2 : iterable2) {
                    if (SurveysViewModel.surveyItemTypes.contains(((GridItem) next2).type)) {
                        arrayList2.add(next2);
                    }
                }

                if (arrayList2.size() != 1) {
                    z2 = false;
                }
                return Boolean.valueOf(z2);
        }
    }
}
