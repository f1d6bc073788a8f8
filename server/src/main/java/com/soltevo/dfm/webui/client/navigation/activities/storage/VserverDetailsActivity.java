/*
 * Binds the vserver details page to the shared details activity, which opens on the health tab
 * when the place names no tab and goes to the vserver inventory place when it has no object id.
 */
package com.soltevo.dfm.webui.client.navigation.activities.storage;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.places.storage.VserverDetailsPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.VserverInventoryPlace;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsPresenter;

/**
 * Activity class for managing the Vserver details page.<br/>
 */
public class VserverDetailsActivity extends AbstractDetailsActivity {

    @Inject
    public VserverDetailsActivity(VserverDetailsPresenter vserverDetailsPresenter, VserverDetailsPlace vserverDetailsPlace,
            VserverInventoryPlace vserverInventoryPlace) {
        super(vserverDetailsPresenter, vserverDetailsPlace, vserverInventoryPlace);
    }
}
