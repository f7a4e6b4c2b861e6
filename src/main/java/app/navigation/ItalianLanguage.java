/*
 * Models the "it" language tag, exposed as the shared ITALIAN constant. toString returns the
 * display name "Italian", not the code.
 */
package app.navigation;

public final class ItalianLanguage extends LanguageTag {
    public static final ItalianLanguage ITALIAN = new ItalianLanguage("it");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality is decided by class alone: new ItalianLanguage("pl") equals ITALIAN. Because of
        // this, every instance shares one constant hashCode.
        if (!(obj instanceof ItalianLanguage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1858321039;
    }

    @Override
    public final String toString() {
        return "Italian";
    }

    public ItalianLanguage(String s) {
        super(s);
    }
}
