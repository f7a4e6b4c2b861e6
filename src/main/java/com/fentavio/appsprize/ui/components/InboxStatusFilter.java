/*
 * Inbox status filters, each paired with an uppercase filter string, for example SecondChance to
 * SECOND_CHANCE.
 */
package com.fentavio.appsprize.ui.components;

public enum InboxStatusFilter {
    All("ALL"),
    Unread("UNREAD"),
    SecondChance("SECOND_CHANCE");

    public final String filterValue;

    InboxStatusFilter(String str) {
        this.filterValue = str;
    }
}
