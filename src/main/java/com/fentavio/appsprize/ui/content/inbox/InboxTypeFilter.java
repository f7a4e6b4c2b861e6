/*
 * Inbox type filters All, Time and Task, each paired with an uppercase API string.
 */
package com.fentavio.appsprize.ui.content.inbox;

public enum InboxTypeFilter {
    All("ALL"),
    Time("TIME"),
    Task("TASK");

    public final String apiValue;

    InboxTypeFilter(String str) {
        this.apiValue = str;
    }
}
