/*
 * Joins GWT's IsWidget with the storage inventory view contract, bound to the vserver inventory
 * place type.
 */
package com.soltevo.dfm.webui.client.storage.vserver.inventory;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.client.navigation.places.storage.VserverInventoryPlace;
import com.soltevo.dfm.webui.client.storage.StorageInventoryView;

public interface VserverInventoryView extends IsWidget,
StorageInventoryView<VserverInventoryPlace>
{
}
