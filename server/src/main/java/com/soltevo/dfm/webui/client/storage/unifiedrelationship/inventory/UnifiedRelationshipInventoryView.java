/*
 * Marks the unified relationship inventory view as a GWT widget that a storage inventory place of
 * this type can update.
 */
package com.soltevo.dfm.webui.client.storage.unifiedrelationship.inventory;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.client.navigation.places.storage.UnifiedRelationshipInventoryPlace;
import com.soltevo.dfm.webui.client.storage.StorageInventoryView;

public interface UnifiedRelationshipInventoryView extends IsWidget,
                                                 StorageInventoryView<UnifiedRelationshipInventoryPlace> {
}
