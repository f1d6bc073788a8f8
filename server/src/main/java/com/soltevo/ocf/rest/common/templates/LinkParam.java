/*
 * A text parameter whose relation is always "link" and which also carries the target href.
 */
package com.soltevo.ocf.rest.common.templates;

public class LinkParam extends TextParam {

    private String href;

    public LinkParam(final String text, final String href) {
        super(text, "link");
        this.href = href;
    }

    public String getHref() {
        return href;
    }
}
