/*
 * Three main-screen tabs, Offers, Apps and Inbox, declared in that order.
 */
package com.fentavio.appsprize.ui.screens;

public enum MainTab {
    Offers,
    Apps,
    Inbox
}
