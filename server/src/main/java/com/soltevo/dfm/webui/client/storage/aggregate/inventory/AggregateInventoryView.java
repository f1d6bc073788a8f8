/*
 * Declares the aggregate inventory view by joining a GWT widget with a storage inventory view
 * driven by AggregateInventoryPlace.
 */
package com.soltevo.dfm.webui.client.storage.aggregate.inventory;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.client.navigation.places.storage.AggregateInventoryPlace;
import com.soltevo.dfm.webui.client.storage.StorageInventoryView;

public interface AggregateInventoryView extends IsWidget, StorageInventoryView<AggregateInventoryPlace> {
    // nothing to declare
}
