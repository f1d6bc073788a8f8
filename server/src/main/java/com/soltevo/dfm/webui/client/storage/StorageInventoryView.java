package com.soltevo.dfm.webui.client.storage;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;

/**
 * Base interface for all views with related objects panels in the storage inventory.
 *
 * @param <T> the type of place which the view manages
 */
public interface StorageInventoryView<T extends ApplicationPlace> extends IsWidget {
    /**
     * Updates view state whenever the place changes.
     *
     * @param place the new place
     */
    void updateViewStateFromPlace(T place);
}
