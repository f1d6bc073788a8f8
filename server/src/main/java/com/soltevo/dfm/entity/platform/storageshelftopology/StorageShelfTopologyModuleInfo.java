/*
 * Holds one step of a shelf path: either a storage adapter, described through
 * storageAdapterClusterNode, or a shelf module, described by the cable entering it and possibly
 * the cable leaving it. resourceType tells which kind of step it is. Each with... method sets a
 * field and returns this, so a step can be built in one chained expression, as the analyzer's
 * converters do. The plain setters allow the same changes afterwards. setOutConnectorInfo is
 * called later, once the next port on the same module has been found. Steps built by the analyzer
 * leave the other kind's fields null.
 */
package com.soltevo.dfm.entity.platform.storageshelftopology;

import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.StorageAdapter;
import com.soltevo.dfm.entity.inventory.ontap.fas.StorageShelfCable;
import com.soltevo.dfm.entity.platform.core.DomainObject;

/**
 * This class holds disk shelf path elements. This class provides interfaces to get the storage shelf path information, which include the Clusternode, Storage Adapter,
 * StorageShelfCables and IOM modules in every shelf between the storage adapter and cluster node
 *
 */
public class StorageShelfTopologyModuleInfo {

    private ResourceType resourceType;
    private StorageShelfTopologyClusterNodeInfo storageAdapterClusterNode;
    private DomainObject storageShelfCable;
    private StorageShelfTopologyConnectorInfo inConnectorInfo;
    private StorageShelfTopologyConnectorInfo outConnectorInfo;

    public StorageShelfTopologyModuleInfo withResourceType(ResourceType resourceType) {
        this.resourceType = resourceType;
        return this;
    }

    public void setResourceType(ResourceType resourceType) {
        this.resourceType = resourceType;
    }

    public ResourceType getResourceType() {
        return resourceType;
    }

    /**
     * The cable entity is kept in storageShelfCable alongside the connector view, so
     * getStorageShelfCable and getInConnectorInfo both describe the entering cable.
     */
    public void setInConnectorInfo(StorageShelfCable storageShelfCable) {
        setStorageShelfCable(storageShelfCable);
        this.inConnectorInfo = new StorageShelfTopologyConnectorInfo(storageShelfCable);
    }

    public StorageShelfTopologyModuleInfo withInConnectorInfo(StorageShelfCable storageShelfCable) {
        setInConnectorInfo(storageShelfCable);
        return this;
    }

    public StorageShelfTopologyConnectorInfo getInConnectorInfo() {
        return inConnectorInfo;
    }

    /**
     * Unlike setInConnectorInfo, this leaves storageShelfCable pointing at the entering cable;
     * outConnectorInfo stays null for a module where the path ends.
     */
    public void setOutConnectorInfo(StorageShelfCable outConnectorCable) {
        this.outConnectorInfo = new StorageShelfTopologyConnectorInfo(outConnectorCable);
    }

    public StorageShelfTopologyConnectorInfo getOutConnectorInfo() {
        return outConnectorInfo;
    }

    public void setStorageAdapterClusterNode(StorageAdapter storageAdapter) {
        this.storageAdapterClusterNode = new StorageShelfTopologyClusterNodeInfo(storageAdapter);
    }

    public StorageShelfTopologyModuleInfo withStorageAdapterClusterNode(StorageAdapter storageAdapter) {
        setStorageAdapterClusterNode(storageAdapter);
        return this;
    }

    public StorageShelfTopologyClusterNodeInfo getStorageAdapterClusterNode() {
        return storageAdapterClusterNode;
    }

    public void setStorageShelfCable(DomainObject storageShelfCable) {
        this.storageShelfCable = storageShelfCable;
    }

    public DomainObject getStorageShelfCable() {
        return storageShelfCable;
    }
}
