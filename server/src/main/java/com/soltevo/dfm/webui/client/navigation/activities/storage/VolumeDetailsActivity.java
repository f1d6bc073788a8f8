/*
 * Binds the volume details page to the shared details activity, which opens on the capacity tab
 * when the place names no tab and goes to the volume inventory place when it has no object id.
 */
package com.soltevo.dfm.webui.client.navigation.activities.storage;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.places.storage.VolumeDetailsPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.VolumeInventoryPlace;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeDetailsPresenter;

/**
 * Activity class for managing the Volume details page.<br/>
 */
public class VolumeDetailsActivity extends AbstractDetailsActivity {

    @Inject
    public VolumeDetailsActivity(VolumeDetailsPresenter volumeDetailsPresenter,
            VolumeDetailsPlace volumeDetailsPlace, VolumeInventoryPlace volumeInventoryPlace) {
        super(volumeDetailsPresenter, volumeDetailsPlace, volumeInventoryPlace);
    }
}
