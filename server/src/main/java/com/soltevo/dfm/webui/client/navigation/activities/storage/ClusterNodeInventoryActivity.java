/*
 * Connects the node inventory view to StorageActivity, which sends a node place with page token
 * OPEN to the nodes performance page and otherwise hands the place to this view.
 */
package com.soltevo.dfm.webui.client.navigation.activities.storage;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.activities.StorageActivity;
import com.soltevo.dfm.webui.client.navigation.places.storage.ClusterNodeInventoryPlace;
import com.soltevo.dfm.webui.client.storage.node.inventory.ClusterNodeInventoryView;

/**
 * Activity class for managing the Node inventory page.<br/>
 */
public class ClusterNodeInventoryActivity extends StorageActivity<ClusterNodeInventoryPlace> {

    @Inject
    public ClusterNodeInventoryActivity(ClusterNodeInventoryView view) {
        super(view);

    }

}
