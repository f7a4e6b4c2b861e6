/*
 * Two badge variants for an inbox item, Default and SecondChance, with no attached data.
 */
package com.fentavio.appsprize.data.entity.ui;

public enum InboxItemBadge {
    Default,
    SecondChance
}
