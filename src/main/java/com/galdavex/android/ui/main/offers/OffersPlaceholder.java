/*
 * Declares an empty final class that adds no fields or methods.
 */
package com.galdavex.android.ui.main.offers;

public final class OffersPlaceholder {

}
