package com.soltevo.nwf.client.userinterface.item;

import com.google.gwt.safehtml.shared.SafeHtml;

/**
 * Renders an item as safe HTML.
 *
 * @param <T> the type of the item
 */
public abstract class SafeHtmlItemModelRenderer<T> extends ItemModelRenderer<T> {

    /**
     * @param item the item
     * @return its HTML, or null for none
     */
    public abstract SafeHtml renderAsSafeHtml(T item);

    @Override
    public Object render(T item) {
        SafeHtml html = renderAsSafeHtml(item);
        return html == null ? null : html.asString();
    }
}
