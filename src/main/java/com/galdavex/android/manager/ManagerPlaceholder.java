/*
 * Declares an empty final class with no fields, constructor code or methods.
 */
package com.galdavex.android.manager;

public final class ManagerPlaceholder {
}
