/*
 * Models the "fr" language tag, held by the shared FRENCH constant. toString returns "French", not
 * the stored code.
 */
package app.navigation;

public final class FrenchLanguage extends LanguageTag {
    public static final FrenchLanguage FRENCH = new FrenchLanguage("fr");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any two FrenchLanguage objects are equal whatever their code; for example, new
        // FrenchLanguage("de") equals FRENCH. The constant hashCode keeps hashing consistent with
        // this.
        if (!(obj instanceof FrenchLanguage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1551688405;
    }

    @Override
    public final String toString() {
        return "French";
    }

    public FrenchLanguage(String s) {
        super(s);
    }
}
