/*
 * Models the "pt-BR" language tag, held by the shared PORTUGUESE_BRAZIL constant. toString returns
 * "PortugueseBrazil", which differs from the hyphenated code.
 */
package app.navigation;

public final class PortugueseBrazilLanguage extends LanguageTag {
    public static final PortugueseBrazilLanguage PORTUGUESE_BRAZIL = new PortugueseBrazilLanguage("pt-BR");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality checks only the class, so new PortugueseBrazilLanguage("pt-PT") equals
        // PORTUGUESE_BRAZIL yet not PORTUGUESE_PORTUGAL. All instances share the fixed hashCode.
        if (!(obj instanceof PortugueseBrazilLanguage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 840755282;
    }

    @Override
    public final String toString() {
        return "PortugueseBrazil";
    }

    public PortugueseBrazilLanguage(String s) {
        super(s);
    }
}
