/*
 * Orders achievements by their age relative to one reference time fixed at construction, so every
 * comparison in a sort measures against the same instant.
 */
package com.galdavex.android.ui.main.profile;

import com.galdavex.android.dto.achievement.Achievement;

import java.time.Instant;
import java.util.Comparator;

import util.FileUtils;

public final class AchievementDateComparator implements Comparator {
    public final long referenceTime;

    public AchievementDateComparator(long j) {
        this.referenceTime = j;
    }

    // Orders by time elapsed since achieving, so the most recent come first.
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // A missing date counts as epoch 0; with referenceTime 10000, dates 9000 and 5000 give
        // ages 1000 and 5000, while an undated item gets 10000 and sorts after both.
        Instant instant = ((Achievement) obj).dateAchieved;
        long secondMillis = 0;
        Long firstAge = Long.valueOf(this.referenceTime - (instant != null ? instant.toEpochMilli() : 0L));
        Instant instant2 = ((Achievement) obj2).dateAchieved;
        if (instant2 != null) {
            secondMillis = instant2.toEpochMilli();
        }
        return FileUtils.compareValues(firstAge, Long.valueOf(this.referenceTime - secondMillis));
    }
}
