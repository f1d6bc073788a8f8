/*
 * Cluster-specific type for the storage-object LIFs view, adding no methods.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details;

import com.soltevo.dfm.webui.client.storage.lif.StorageObjectDetailsLifsView;

public interface ClusterDetailsLifsView extends StorageObjectDetailsLifsView {

}
