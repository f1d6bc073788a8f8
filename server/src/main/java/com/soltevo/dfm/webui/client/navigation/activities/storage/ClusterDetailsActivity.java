/*
 * Binds the cluster details page to the shared details activity, which opens on the health tab
 * when the place names no tab and goes to the cluster inventory place when it has no object id.
 */
package com.soltevo.dfm.webui.client.navigation.activities.storage;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.places.storage.ClusterDetailsPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.ClusterInventoryPlace;
import com.soltevo.dfm.webui.client.storage.cluster.details.ClusterDetailsPresenter;

/**
 * Activity class for managing the Cluster details page.<br/>
 */
public class ClusterDetailsActivity extends AbstractDetailsActivity {

    @Inject
    public ClusterDetailsActivity(ClusterDetailsPresenter clusterDetailsPresenter,
            ClusterDetailsPlace clusterDetailsPlace, ClusterInventoryPlace clusterInventoryPlace) {
        super(clusterDetailsPresenter, clusterDetailsPlace, clusterInventoryPlace);
    }
}
