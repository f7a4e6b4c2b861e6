/*
 * Two inbox item kinds, Time and Task, with no attached data.
 */
package com.fentavio.appsprize.data.entity.ui;

public enum InboxItemKind {
    Time,
    Task
}
