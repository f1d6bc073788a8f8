package com.soltevo.ipc.services.threshold.service;

import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.domain.resource.Volume;

import java.util.Set;

/**
 * Topology service provides the information of the relationship of objects, such as
 * volume to QoS policy group, volume to aggregate, volume to node, aggregate to the node.
 * For volume workloads, it provides the mapping between the volume and volume counters/qos counters.
 * For lun workloads, it provides the mapping between the lun and the volume which the lun in.
 * 
 * Usage 1: get the related node of a LUN:
 *      Long nodeId = objTopoService.getNodeByLun(clusterId, lunId);
 * Usage 2: get the related QoS volume of a volume:
 *      Long qosVolId = objTopologyService.getQosVolByVol(clusterId, volId); // for volume
 * Usage 3: get the holder workload item id(volume id/lun id) for the object. it's for
 *          node, aggregate, vserver, user policy group.
 *      Long wlId = objTopoService.getWorkloadByHolder(clusterId, nodeId, ElementType.NODE);
 */
public interface IObjTopologyService {

    /**
     * Must run before any lookup so the per-cluster topology is available.
     */
    public void init();

    /**
     * Rebuilds the whole topology for the given cluster, replacing any earlier view of its
     * relationships.
     */
    public void refreshTopology(Cluster cluster);
    
    /**
     * Drops all topology held for the cluster, so later lookups by this id find no topology.
     */
    public void deleteTopologyByCluster(long clusterId);

    
    /**
     * Updates only the relationships of the single object with this uuid, leaving the rest of the
     * cluster topology as it is.
     */
    public void refreshTopologyByObject(long clusterId, String uuid);
    
    /**
     * Get the volume ID which the given QoS volume id related
     * 
     * @param clusterId
     * @param qosVolId
     * @return volId
     */
    public Long getVolByQosVol(long clusterId, long qosVolId);

    /**
     * Get the lun ID which the given QoS lun id related
     * 
     * @param clusterId
     * @param qosLunId
     * @return lunId
     */
    public Long getLunByQosLun(long clusterId, long qosLunId);

    /**
     * Get the volume ID which the given lun id in
     * 
     * @param clusterId
     * @param lunId
     * @return volId
     */
    public Long getVolByLun(long clusterId, long lunId);
    
    public Long getAggrByVol(long clusterId, long volId);

    public Long getNodeByVol(long clusterId, long volId);

    public Long getNodeByLun(long clusterId, long lunId);

    public Long getQosVolByVol(long clusterId, long volId);

    public Long getQosLunByLun(long clusterId, long lunId);

    /**
     * Maps a node, aggregate, vserver or user policy group to the volume or lun id that carries
     * its workload, as in Usage 3 above.
     */
    public Long getWorkloadByHolder(long clusterId, long holderId, ElementType holderType);

    /**
     * Reverse of getWorkloadByHolder: from a workload id back to its holder of the given element
     * type.
     */
    public Long getHolderByWorkload(long clusterId, long wlId, ElementType elementType);

    public boolean isAggregateAllFlash(long clusterId, long aggrId);

    public boolean isVolumeOnAllFlash(Volume volume);

    public Node getNodeByNodeId(long clusterId, long nodeId);

    public Aggregate getAggrByAggrId(long clusterId, long aggrId);

    /**
     * Gives access to the live caches of one cluster, so changes made through it affect later
     * lookups.
     */
    public ClusterTopology getClusterTopology(long clusterId);

    public Cluster getClusterByNodeID(long nodeId);

    public Cluster getClusterByAggrID(long aggrId);
    
    public Cluster getClusterByNodeRK(String nodeRK);
    
    /**
     * Looks up by the cluster resource key id, which is different from a uuid.
     */
    public Cluster getCluster(long clusterRKId);
    
    public Cluster getCluster(String uuid); 

    public Cluster getClusterByAggrId(long aggrId);

    /**
     * Parses an id out of the compound string, so malformed input throws NumberFormatException.
     */
    public Cluster getClusterByNode(String compoundId) throws NumberFormatException;

    /**
     * Returns true if the QoS PolicyGroup is shared
     */
    public boolean isQosPolicyGroupShared(long clusterId, long policyGroupId);

    /**
     * Returns VolumeIds which are part of the same QoS PolicyGroup
     */
    public Set<Long> getVolumeIdsByQosPolicyGroup(long clusterId, long policyGroupId);

    /**
     * Returns LunIds which are part of the same QoS PolicyGroup
     */
    public Set<Long> getLunIdsByQosPolicyGroup(long clusterId, long policyGroupId);

    /**
     * Returns the workload holder ids of the given element type for a QoS PolicyGroup
     */
    public Set<Long> getWorkloadHolderIdsByQosPolicyGroup(long clusterId, long policyGroupId, ElementType holderElementType);
}
