package com.soltevo.nwf.client.userinterface.item;

import com.google.gwt.safehtml.shared.SafeHtmlUtils;

/**
 * Renders an item as plain text, which is HTML-escaped for display.
 *
 * @param <T> the type of the item
 */
public abstract class SafeStringItemModelRenderer<T> extends ItemModelRenderer<T> {

    /**
     * @param item the item
     * @return its text, or null for none
     */
    public abstract String renderAsString(T item);

    @Override
    public Object render(T item) {
        String text = renderAsString(item);
        return text == null ? null : SafeHtmlUtils.htmlEscape(text);
    }
}
