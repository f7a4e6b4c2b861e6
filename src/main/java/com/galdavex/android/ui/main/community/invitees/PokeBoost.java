/*
 * Immutable value holding a poke boost's remaining count, percentage and increase interval in
 * days, plus a hasRemaining flag derived once in the constructor.
 */
package com.galdavex.android.ui.main.community.invitees;

public final class PokeBoost {
    public final int remaining;
    public final int percentage;
    public final int increaseEveryDays;
    public final boolean hasRemaining;

    public PokeBoost(int remaining, int percentage, int increaseEveryDays) {
        this.remaining = remaining;
        this.percentage = percentage;
        this.increaseEveryDays = increaseEveryDays;
        // Any positive count gives true, while zero or a negative count gives false. Since the
        // flag follows from remaining, leaving it out of equals and hashCode changes neither
        // result.
        this.hasRemaining = remaining > 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PokeBoost)) return false;
        PokeBoost that = (PokeBoost) other;
        if (this.remaining != that.remaining) return false;
        if (this.percentage != that.percentage) return false;
        return this.increaseEveryDays == that.increaseEveryDays;
    }

    @Override
    public final int hashCode() {
        // Combines the three ints as ((remaining*31)+percentage)*31+increaseEveryDays, with
        // ordinary int wraparound. For example, remaining 2, percentage 10 and 7 days gives
        // (62+10)*31+7 = 2239.
        int result = Integer.hashCode(this.remaining) * 31;
        result = (result + Integer.hashCode(this.percentage)) * 31;
        return Integer.hashCode(this.increaseEveryDays) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PokeBoost(remaining=").append(this.remaining).append(", percentage=")
                .append(this.percentage).append(", increaseEveryDays=");
        return sb.append(this.increaseEveryDays).append(")").toString();
    }
}
