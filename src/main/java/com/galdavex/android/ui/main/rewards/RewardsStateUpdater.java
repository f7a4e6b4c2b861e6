/*
 * Maps a variant number to one state transformation. Variant 0 returns its argument cast to List,
 * and every other variant copies a RewardsState through copy$default. In Kotlin's copy$default
 * convention a set mask bit keeps the current field and a cleared bit takes the passed value.
 * 262143 is 2^18 − 1, so each mask writes only the fields whose bits it clears.
 */
package com.galdavex.android.ui.main.rewards;

import com.galdavex.android.dto.gems.GemsHistory;

import java.time.Instant;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RewardsStateUpdater implements Function1 {
    public final int variant;

    public RewardsStateUpdater(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch (this.variant) {
            case 0:
                // A non-List argument throws ClassCastException here.
                return (List) obj;
            case 1:
                // 258047 = 262143 − 4096, so only the bit-12 field is written; variant 5 is
                // identical.
                return RewardsState.copy$default((RewardsState) obj, null, false, false, false, false, null, null, null, null, null, null, true, false, 0, 0, 0, 258047);
            case 2:
                // 253951 = 262143 − 8192, so only the bit-13 field is written; variant 18 is
                // identical.
                return RewardsState.copy$default((RewardsState) obj, null, false, false, false, false, null, null, null, null, null, null, false, true, 0, 0, 0, 253951);
            case 3:
                // 245759 = 262143 − 16384 writes only the bit-14 field, and every value passed is
                // false, 0 or null; variant 21 is identical.
                return RewardsState.copy$default((RewardsState) obj, null, false, false, false, false, null, null, null, null, null, null, false, false, 0, 0, 0, 245759);
            case 4:
                // 131071 = 262143 − 131072 writes only the bit-17 field, using the current epoch
                // second narrowed to int and read anew on each call.
                return RewardsState.copy$default((RewardsState) obj, null, false, false, false, false, null, null, null, null, null, null, false, false, 0, 0, (int) Instant.now().getEpochSecond(), 131071);
            case 5:
                return RewardsState.copy$default((RewardsState) obj, null, false, false, false, false, null, null, null, null, null, null, true, false, 0, 0, 0, 258047);
            case 6:
                // 262141 = 262143 − 2 writes only the bit-1 field. This variant passes true where
                // variants 7 and 8, with the same mask, pass false.
                return RewardsState.copy$default((RewardsState) obj, null, true, false, false, false, null, null, null, null, null, null, false, false, 0, 0, 0, 262141);
            case 7:
                return RewardsState.copy$default((RewardsState) obj, null, false, false, false, false, null, null, null, null, null, null, false, false, 0, 0, 0, 262141);
            case 8:
                return RewardsState.copy$default((RewardsState) obj, null, false, false, false, false, null, null, null, null, null, null, false, false, 0, 0, 0, 262141);
            case 9:
                // 261883 = 262143 − 256 − 4 writes bits 2 and 8 and passes a fresh
                // GemsHistory(null, 7). Variant 10 (262139) writes bit 2 alone, and variant 11
                // uses the same mask with all-false values.
                return RewardsState.copy$default((RewardsState) obj, null, false, true, false, false, null, null, new GemsHistory(null, 7), null, null, null, false, false, 0, 0, 0, 261883);
            case 10:
                return RewardsState.copy$default((RewardsState) obj, null, false, true, false, false, null, null, null, null, null, null, false, false, 0, 0, 0, 262139);
            case 11:
                return RewardsState.copy$default((RewardsState) obj, null, false, false, false, false, null, null, null, null, null, null, false, false, 0, 0, 0, 262139);
            case 12:
                // 262127 = 262143 − 16 writes the bit-4 field, passing true where variant 14
                // passes false. Variant 13 (253935 = 262143 − 16 − 8192) writes bits 4 and 13
                // together.
                return RewardsState.copy$default((RewardsState) obj, null, false, false, false, true, null, null, null, null, null, null, false, false, 0, 0, 0, 262127);
            case 13:
                return RewardsState.copy$default((RewardsState) obj, null, false, false, false, false, null, null, null, null, null, null, false, false, 0, 0, 0, 253935);
            case 14:
                return RewardsState.copy$default((RewardsState) obj, null, false, false, false, false, null, null, null, null, null, null, false, false, 0, 0, 0, 262127);
            case 15:
                // 262135 = 262143 − 8 writes the bit-3 field, passing true where variant 17 passes
                // false. Variant 16 (258039 = 262143 − 8 − 4096) writes bits 3 and 12.
                return RewardsState.copy$default((RewardsState) obj, null, false, false, true, false, null, null, null, null, null, null, false, false, 0, 0, 0, 262135);
            case 16:
                return RewardsState.copy$default((RewardsState) obj, null, false, false, false, false, null, null, null, null, null, null, false, false, 0, 0, 0, 258039);
            case 17:
                return RewardsState.copy$default((RewardsState) obj, null, false, false, false, false, null, null, null, null, null, null, false, false, 0, 0, 0, 262135);
            case 18:
                return RewardsState.copy$default((RewardsState) obj, null, false, false, false, false, null, null, null, null, null, null, false, true, 0, 0, 0, 253951);
            case 19:
                // 262111 = 262143 − 32 writes only the bit-5 field, passing null; variant 20 and
                // every unlisted variant, negatives included, do the same.
                return RewardsState.copy$default((RewardsState) obj, null, false, false, false, false, null, null, null, null, null, null, false, false, 0, 0, 0, 262111);
            case 20:
                return RewardsState.copy$default((RewardsState) obj, null, false, false, false, false, null, null, null, null, null, null, false, false, 0, 0, 0, 262111);
            case 21:
                return RewardsState.copy$default((RewardsState) obj, null, false, false, false, false, null, null, null, null, null, null, false, false, 0, 0, 0, 245759);
            default:
                return RewardsState.copy$default((RewardsState) obj, null, false, false, false, false, null, null, null, null, null, null, false, false, 0, 0, 0, 262111);
        }
    }
}
