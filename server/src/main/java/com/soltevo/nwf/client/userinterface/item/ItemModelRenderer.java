package com.soltevo.nwf.client.userinterface.item;

/**
 * Renders an item of a list or grid for display (as an HTML string or a widget).
 *
 * @param <T> the type of the item
 */
public abstract class ItemModelRenderer<T> {

    /**
     * @param item the item
     * @return what is shown for it
     */
    public abstract Object render(T item);
}
