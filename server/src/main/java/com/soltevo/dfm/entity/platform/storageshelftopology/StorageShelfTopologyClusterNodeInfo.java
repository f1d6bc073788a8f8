/*
 * Read-only view of a storage adapter for a shelf topology path. The constructor reads the
 * adapter's name, attached serial number and cluster node once, and no setters exist. Being
 * package-private, it is built from within this package, through
 * StorageShelfTopologyModuleInfo.setStorageAdapterClusterNode.
 */
package com.soltevo.dfm.entity.platform.storageshelftopology;

import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.StorageAdapter;

/**
 * Represent storage Adapter info of Storage Shelf topology. This object sits on top of {@link  StorageAdapter}
 *
 */
public class StorageShelfTopologyClusterNodeInfo {

    private ClusterNode clusterNode;
    private String adapterName;
    private String attachedSerialNumber;

    StorageShelfTopologyClusterNodeInfo(StorageAdapter storageAdapter) {
        this.adapterName = storageAdapter.getName();
        this.attachedSerialNumber = storageAdapter.getAttachedSerialNumber();
        this.clusterNode = storageAdapter.getClusterNode();
    }

    public ClusterNode getClusterNode() {
        return clusterNode;
    }

    public String getAttachedSerialNumber() {
        return attachedSerialNumber;
    }

    public String getAdapterName() {
        return adapterName;
    }
}
