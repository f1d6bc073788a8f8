/*
 * Pairs display text with a relation name; subclasses set the relation themselves and add one
 * extra field.
 */
package com.soltevo.ocf.rest.common.templates;

public class TextParam {
    private String text;
    private String rel;

    /**
     * Leaves text and rel null.
     */
    protected TextParam() {
    }

    public TextParam(final String text, final String rel) {
        this.text = text;
        this.rel = rel;
    }

    public String getText() {
        return text;
    }

    public String getRel() {
        return rel;
    }
}
