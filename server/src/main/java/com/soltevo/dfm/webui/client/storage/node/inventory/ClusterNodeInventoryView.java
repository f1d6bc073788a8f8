package com.soltevo.dfm.webui.client.storage.node.inventory;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.client.navigation.places.storage.ClusterNodeInventoryPlace;
import com.soltevo.dfm.webui.client.storage.StorageInventoryView;

/**
 * This interface defines the Cluster Node inventory page which extends this
 * same interface.
 * 
 */
public interface ClusterNodeInventoryView extends IsWidget, StorageInventoryView<ClusterNodeInventoryPlace> {

}
