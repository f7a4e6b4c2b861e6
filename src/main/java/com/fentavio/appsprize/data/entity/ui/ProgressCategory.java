/*
 * Four progress categories, Time, Task, Special and Daily, with no attached data.
 */
package com.fentavio.appsprize.data.entity.ui;

public enum ProgressCategory {
    Time,
    Task,
    Special,
    Daily
}
