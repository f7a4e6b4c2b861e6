/*
 * Models the "pt-PT" language tag through the shared PORTUGUESE_PORTUGAL constant. toString
 * returns "PortuguesePortugal" rather than the hyphenated code string.
 */
package app.navigation;

public final class PortuguesePortugalLanguage extends LanguageTag {
    public static final PortuguesePortugalLanguage PORTUGUESE_PORTUGAL = new PortuguesePortugalLanguage("pt-PT");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality is by class only, so a PortuguesePortugalLanguage built with "pt-BR" still
        // equals PORTUGUESE_PORTUGAL but never the Brazil constant. hashCode is one fixed value to
        // match.
        if (!(obj instanceof PortuguesePortugalLanguage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1255481764;
    }

    @Override
    public final String toString() {
        return "PortuguesePortugal";
    }

    public PortuguesePortugalLanguage(String s) {
        super(s);
    }
}
