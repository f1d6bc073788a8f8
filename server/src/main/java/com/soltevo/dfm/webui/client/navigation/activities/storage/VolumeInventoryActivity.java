/*
 * Connects the volume inventory view to StorageActivity, which sends a volume place with page
 * token OPEN to the volumes performance page and otherwise hands the place to this view.
 */
package com.soltevo.dfm.webui.client.navigation.activities.storage;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.activities.StorageActivity;
import com.soltevo.dfm.webui.client.navigation.places.storage.VolumeInventoryPlace;
import com.soltevo.dfm.webui.client.storage.volume.inventory.VolumeInventoryView;

/**
 * Activity class for managing the Volume inventory page.<br/>
 */
public class VolumeInventoryActivity extends StorageActivity<VolumeInventoryPlace> {

    @Inject
    public VolumeInventoryActivity(VolumeInventoryView view) {
        super(view);
    }
}
