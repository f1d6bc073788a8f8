/*
 * Declares the volume inventory view as a widget-providing storage inventory view driven by
 * VolumeInventoryPlace, adding no members.
 */
package com.soltevo.dfm.webui.client.storage.volume.inventory;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.client.navigation.places.storage.VolumeInventoryPlace;
import com.soltevo.dfm.webui.client.storage.StorageInventoryView;

public interface VolumeInventoryView extends IsWidget, StorageInventoryView<VolumeInventoryPlace> {

}
