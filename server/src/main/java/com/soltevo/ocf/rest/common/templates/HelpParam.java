/*
 * A text parameter whose relation is always "help" and which also carries a help identifier.
 */
package com.soltevo.ocf.rest.common.templates;

public class HelpParam extends TextParam {

    private String helpId;

    public HelpParam(final String text, final String helpId) {
        super(text, "help");
        this.helpId = helpId;
    }

    public String getHelpId() {
        return helpId;
    }

}
