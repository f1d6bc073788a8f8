/*
 * Adapts an IPC topology node to the contention library's resource interface and answers each
 * query from the wrapped node. The id merges the node's object id with its element type through
 * IpcContentionObjectIdTranslator. IpcContentionAnalysisTopology makes the same call, so ids from
 * both sides line up.
 */
package com.soltevo.ipc.analyses.contention.domain.resources;

import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.analysis.common.IpcContentionObjectIdTranslator;
import com.soltevo.ipc.services.topology.relationship.IpcTopologyNode;
import com.soltevo.narwhal.contention.domain.IContentionAnalysisResource;

public class IpcContentionAnalysisResource implements IContentionAnalysisResource<ElementType> {

    private final IpcTopologyNode topologyNode;

    public IpcContentionAnalysisResource(IpcTopologyNode topologyNode) {
        this.topologyNode = topologyNode;
    }

    /**
     * Get the underlying IPC topology node
     * @return the topology node
     */
    public IpcTopologyNode getTopologyNode() {
        return topologyNode;
    }

    public Long getId() {
        // Recomputed on every call from the node's current object id and type.
        return IpcContentionObjectIdTranslator.createUniqueObjId(topologyNode.getObjId(), topologyNode.getType());
    }

    public String getName() {
        return topologyNode.getName();
    }

    public boolean isNetAppArray() {
        // IPC does not support this designation
        return false;
    }

    /**
     * A node counts as a storage array only when its element type is CLUSTER.
     */
    public boolean isStorageArray() {
        return ElementType.CLUSTER.equals(topologyNode.getType());
    }

    @Override
    public ElementType getDetailedResourceType() {
        return this.topologyNode.getType();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Hash and equality both depend only on the wrapped node, so two wrappers around equal
        // nodes act as one key in hash-based collections.
        result = prime * result + ((topologyNode == null) ? 0 : topologyNode.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof IpcContentionAnalysisResource) {
            return ((IpcContentionAnalysisResource) obj).topologyNode.equals(topologyNode);
        }
        return false;
    }

    @Override
    public String toString() {
        if (this.topologyNode == null) {
            return "null";
        }
        return topologyNode.toString();
    }

}
