/*
 * Time and Task filters, each paired with its uppercase API string.
 */
package com.fentavio.appsprize.ui.components;

public enum SelectedFilter {
    Time("TIME"),
    Task("TASK");

    public final String apiValue;

    SelectedFilter(String str) {
        this.apiValue = str;
    }
}
