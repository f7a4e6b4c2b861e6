/*
 * Models the "es" language tag through the shared SPANISH constant. toString returns "Spanish"
 * rather than the code.
 */
package app.navigation;

public final class SpanishLanguage extends LanguageTag {
    public static final SpanishLanguage SPANISH = new SpanishLanguage("es");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality ignores the stored code, so new SpanishLanguage("fr") equals SPANISH. Every
        // instance therefore reports the same fixed hashCode.
        if (!(obj instanceof SpanishLanguage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2028966787;
    }

    @Override
    public final String toString() {
        return "Spanish";
    }

    public SpanishLanguage(String s) {
        super(s);
    }
}
