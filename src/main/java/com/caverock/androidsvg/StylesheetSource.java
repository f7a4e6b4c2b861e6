/*
 * Groups a selector, a style declaration and a parser source. toString renders them as "selector
 * {...} (src=source)" and omits the declaration.
 */
package com.caverock.androidsvg;

import css.Selector;

public final class StylesheetSource {
    public StyleDeclaration mediaList;
    public CSSParser$Source source;
    public Selector stylesheet;

    @Override
    public final String toString() {
        return this.stylesheet + " {...} (src=" + this.source + ")";
    }
}
