/*
 * Connects the vserver inventory view to StorageActivity, which sends a vserver place with page
 * token OPEN to the SVMs performance page and otherwise hands the place to this view.
 */
package com.soltevo.dfm.webui.client.navigation.activities.storage;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.activities.StorageActivity;
import com.soltevo.dfm.webui.client.navigation.places.storage.VserverInventoryPlace;
import com.soltevo.dfm.webui.client.storage.vserver.inventory.VserverInventoryView;

/**
 * Activity class for managing the Vserver inventory page.<br/>
 */
public class VserverInventoryActivity extends StorageActivity<VserverInventoryPlace> {

    @Inject
    public VserverInventoryActivity(VserverInventoryView view) {
        super(view);
    }
}
