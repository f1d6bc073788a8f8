/*
 * Exposes an IPC topology to the contention library, mainly to list the unique ids of all nodes of
 * a given element type. Ids come from IpcContentionObjectIdTranslator with each node's object id
 * and type, which matches IpcContentionAnalysisResource.getId.
 */
package com.soltevo.ipc.analyses.contention.domain.resources;

import com.google.common.collect.Lists;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.analysis.common.IpcContentionObjectIdTranslator;
import com.soltevo.narwhal.contention.domain.IContentionAnalysisTopology;
import com.soltevo.narwhal.topology.ITopologyNode;
import com.soltevo.narwhal.topology.Topology;

import java.util.List;
import java.util.Set;

public class IpcContentionAnalysisTopology implements IContentionAnalysisTopology<ElementType> {
    private final Topology<ElementType> topology;

    public IpcContentionAnalysisTopology(Topology<ElementType> topology) {
        this.topology = topology;
    }

    /**
     * Returns the size (number of objects in the topology)
     */
    public int size() {
        return this.topology.size();
    }

    @Override
    public List<Long> getNodeIdsForDetailedType(ElementType detailedResourceType) {
        Set<ITopologyNode<ElementType>> nodesByType = topology.getNodesByType(detailedResourceType);
        // Presized to the node count because exactly one id is added per node; an empty set yields
        // an empty list.
        List<Long> ids = Lists.newArrayListWithExpectedSize(nodesByType.size());
        for (ITopologyNode<ElementType> topologyNode: nodesByType) {
            long uniqueId = IpcContentionObjectIdTranslator
                    .createUniqueObjId(topologyNode.getObjId(), topologyNode.getType());
            ids.add(uniqueId);
        }
        return ids;
    }

    @Override
    public String toString() {
        if (this.topology == null) {
            return "null";
        }
        // Shows only the node count, not the nodes themselves.
        return "Size: " + this.topology.size();
    }


}
