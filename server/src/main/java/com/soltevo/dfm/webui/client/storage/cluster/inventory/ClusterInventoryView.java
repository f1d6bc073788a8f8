/*
 * Contract for the cluster inventory view: a widget that updates its state from a
 * ClusterInventoryPlace.
 */
package com.soltevo.dfm.webui.client.storage.cluster.inventory;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.client.navigation.places.storage.ClusterInventoryPlace;
import com.soltevo.dfm.webui.client.storage.StorageInventoryView;

public interface ClusterInventoryView extends IsWidget, StorageInventoryView<ClusterInventoryPlace> {}
