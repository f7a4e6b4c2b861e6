/*
 * Models the "en" language tag. The shared ENGLISH constant holds it, and toString gives the name
 * "English" rather than the stored code.
 */
package app.navigation;

public final class EnglishLanguage extends LanguageTag {
    public static final EnglishLanguage ENGLISH = new EnglishLanguage("en");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends only on the class, so new EnglishLanguage("xx") equals ENGLISH. That is
        // why hashCode returns one fixed value for every instance.
        if (!(obj instanceof EnglishLanguage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1857926913;
    }

    @Override
    public final String toString() {
        return "English";
    }

    public EnglishLanguage(String s) {
        super(s);
    }
}
