/*
 * An empty interface with no methods; ApplicationComponent implements it.
 */
package com.galdavex.android;

public interface AppComponent {
}
