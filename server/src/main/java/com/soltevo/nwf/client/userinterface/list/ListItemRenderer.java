package com.soltevo.nwf.client.userinterface.list;

/**
 * Renders an entry of a list (a combo box, a list field) for display.
 *
 * @param <M> the type of the entry
 */
public interface ListItemRenderer<M> {

    /**
     * @param modelData the entry
     * @return what is shown for it (HTML string or widget)
     */
    Object render(M modelData);
}
