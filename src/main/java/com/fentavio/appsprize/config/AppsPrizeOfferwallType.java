/*
 * Offerwall modes. includesTime is true for ONLY_TIME and ALL, and false only for ONLY_TASK.
 */
package com.fentavio.appsprize.config;

public enum AppsPrizeOfferwallType {
    ONLY_TIME,
    ONLY_TASK,
    ALL;

    public final boolean includesTime() {
        return this == ONLY_TIME || this == ALL;
    }
}
