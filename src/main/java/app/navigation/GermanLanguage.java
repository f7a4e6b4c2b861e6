/*
 * Models the "de" language tag through the shared GERMAN constant. toString yields "German"
 * instead of the code string.
 */
package app.navigation;

public final class GermanLanguage extends LanguageTag {
    public static final GermanLanguage GERMAN = new GermanLanguage("de");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality ignores the code, so new GermanLanguage("it") still equals GERMAN. The fixed
        // hashCode value agrees with that rule.
        if (!(obj instanceof GermanLanguage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1534678761;
    }

    @Override
    public final String toString() {
        return "German";
    }

    public GermanLanguage(String s) {
        super(s);
    }
}
