/*
 * Models the "pl" language tag through the shared POLISH constant. toString gives "Polish" rather
 * than the code.
 */
package app.navigation;

public final class PolishLanguage extends LanguageTag {
    public static final PolishLanguage POLISH = new PolishLanguage("pl");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two PolishLanguage objects are equal regardless of code, so new PolishLanguage("en")
        // equals POLISH. The constant hashCode matches that equality.
        if (!(obj instanceof PolishLanguage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1267963230;
    }

    @Override
    public final String toString() {
        return "Polish";
    }

    public PolishLanguage(String s) {
        super(s);
    }
}
