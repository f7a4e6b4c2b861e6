/*
 * Holds a language code that is fixed at construction. The value is stored as given, with no check
 * for null.
 */
package app.navigation;

public abstract class LanguageTag {
    public final String code;

    public LanguageTag(String code) {
        this.code = code;
    }
}
