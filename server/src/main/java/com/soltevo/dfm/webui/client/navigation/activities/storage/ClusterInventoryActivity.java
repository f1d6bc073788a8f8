/*
 * Connects the cluster inventory view to StorageActivity, which sends a cluster place with page
 * token OPEN to the clusters performance page and otherwise hands the place to this view.
 */
package com.soltevo.dfm.webui.client.navigation.activities.storage;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.activities.StorageActivity;
import com.soltevo.dfm.webui.client.navigation.places.storage.ClusterInventoryPlace;
import com.soltevo.dfm.webui.client.storage.cluster.inventory.ClusterInventoryView;

/**
 * Activity class for managing the Cluster inventory page.<br/>
 */
public class ClusterInventoryActivity extends StorageActivity<ClusterInventoryPlace> {

    @Inject
    public ClusterInventoryActivity(ClusterInventoryView view) {
        super(view);
    }
}
