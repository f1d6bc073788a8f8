/*
 * Cluster variant of the storage-object LIFs panel, one per injector, reporting the Cluster object
 * type to its base class.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details;

import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.storage.cluster.ClusterDebugIds;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.client.storage.lif.StorageObjectDetailsLifsPanel;

@Singleton
public class ClusterDetailsLifsPanel extends StorageObjectDetailsLifsPanel implements ClusterDetailsLifsView {

    public ClusterDetailsLifsPanel() {
        super();
        // Assigned after super(), so the cluster tab debug ID replaces any value the base
        // constructor set.
        baseDebugId = ClusterDebugIds.CLUSTER_DETAILS_LIFS_TAB.toString();
    }

    @Override
    protected StorageObjectTypeDiscriminator getObjectType() {
        return StorageObjectTypeDiscriminator.Cluster;
    }
}
