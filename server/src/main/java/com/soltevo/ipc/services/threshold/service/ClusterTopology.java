package com.soltevo.ipc.services.threshold.service;

import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.domain.resource.ResourceAggregate;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.services.cache.Cache;
import com.soltevo.ipc.services.cache.MapCache;

import net.openhft.koloboke.collect.set.LongSet;

/**
 * Cluster topology and relationship
 */
public class ClusterTopology {

    /**
     * Holds one cluster plus the id lookups built for it; every cache field stays null until its
     * constructor argument or setter supplies it, so a lookup on an unset map throws
     * NullPointerException.
     */
    private Cluster cluster;
    // the mapping between qos volume ids and volume ids
    private Cache<Long, Long> qosVolToVol;
    // the mapping between qos lun ids and lun ids
    private Cache<Long, Long> qosLunToLun;
    // the mapping between lun id and volume ids
    private Cache<Long, Long> lunToVol;
    // the mapping between volume ids and aggregate ids
    private Cache<Long, Long> volToAggr;
    // the mapping between volume ids and node ids
    private Cache<Long, Long> volToNode;

    // the mapping between volume id and volume object
    private Cache<Long, Volume> volIdToVolObj;

    // the mapping between volume ids and qos volume ids
    private Cache<Long, Long> volToQosVol;
    // the mapping between lun ids and qos lun ids
    private Cache<Long, Long> lunToQosLun;
    // the mapping between aggregate id and its all-flash flag
    private Cache<Long, Boolean> aggrIdToIsAllFlash;
    // the mapping between node id and node object
    private Cache<Long, Node> nodeIdToNode;
    // the mapping between node rk and node object
    private Cache<String, Node> nodeRKToNode;
    // the mapping between aggregate id and aggr object
    private Cache<Long, Aggregate> aggrIdToAggregate;

    // the mapping between aggr id and resource aggr object
    private Cache<Long, ResourceAggregate> resourceAggrIdToResourceAggr;

    // the mapping between QoS PolicyGroup id and isShared
    private Cache<Long, Boolean> qosPolicyGroupIdToIsShared;

    // the mapping between QoS PolicyGroup id and VolumeIds
    private Cache<Long, LongSet> qosPolicyGroupIdToVolumeIds;

    // the mapping between QoS PolicyGroup id and LunIds
    private Cache<Long, LongSet> qosPolicyGroupIdToLunIds;

    /**
     * Leaves every field null; callers must set the cluster and each cache before using the
     * matching getters or lookups.
     */
    public ClusterTopology() {
    }

    /**
     * Sets only the cluster and the five id maps given; the reverse QoS maps, volume objects,
     * nodes, aggregates and policy group maps stay null until their setters run.
     */
    public ClusterTopology(Cluster cluster, Cache<Long, Long> qosVolToVol,
            Cache<Long, Long> qosLunToLun, Cache<Long, Long> lunToVol,
            Cache<Long, Long> volToAggr, Cache<Long, Long> volToNode)
    {
        this.cluster = cluster;
        this.qosVolToVol = qosVolToVol;
        this.qosLunToLun = qosLunToLun;
        this.lunToVol = lunToVol;
        this.volToAggr = volToAggr;
        this.volToNode = volToNode;
    }

    public Cluster getCluster() {
        return cluster;
    }

    public void setCluster(Cluster cluster) {
        this.cluster = cluster;
    }

    /**
     * Throws NullPointerException when no cluster has been set.
     */
    public long getClusterId() {
        return cluster.getObjId();
    }

    /**
     * Writes the id into the shared Cluster object, so every other holder of that object sees the
     * new id; throws NullPointerException when no cluster has been set.
     */
    public void setClusterId(long clusterId) {
        this.cluster.setObjId(clusterId);
    }

    public Cache<Long, Long> getQosVolToVol() {
        return qosVolToVol;
    }

    public Cache<Long, Long> getQosLunToLun() {
        return qosLunToLun;
    }

    public void setQosVolToVol(Cache<Long, Long> qosVolToVol) {
        this.qosVolToVol = qosVolToVol;
    }

    public void setQosLunToLun(Cache<Long, Long> qosLunToLun) {
        this.qosLunToLun = qosLunToLun;
    }

    public Cache<Long, Long> getLunToVol() {
        return lunToVol;
    }

    public void setLunToVol(Cache<Long, Long> lunToVol) {
        this.lunToVol = lunToVol;
    }

    public Cache<Long, Long> getVolToAggr() {
        return volToAggr;
    }

    public void setVolToAggr(Cache<Long, Long> volToAggr) {
        this.volToAggr = volToAggr;
    }

    public Cache<Long, Long> getVolToNode() {
        return volToNode;
    }

    public void setVolToNode(Cache<Long, Long> volToNode) {
        this.volToNode = volToNode;
    }

    public Cache<Long, Volume> getVolIdToVolObj() {
        return volIdToVolObj;
    }

    public void setVolIdToVolObj(Cache<Long, Volume> volIdToVolObj) {
        this.volIdToVolObj = volIdToVolObj;
    }

    public Cache<Long, Long> getVolToQosVol() {
        return volToQosVol;
    }

    /**
     * Returns null when the volume has no entry, so callers must check before unboxing; throws
     * NullPointerException if the reverse QoS volume map was never set.
     */
    public Long getQosVolIdFromVolId(Long volId) {
        return volToQosVol.get(volId);
    }

    /**
     * Reverse of getQosVolIdFromVolId, backed by the QoS-to-volume map; returns null for an
     * unknown id.
     */
    public Long getVolIdFromQosVolId(Long wlId) {
        return qosVolToVol.get(wlId);
    }

    public Cache<Long, Long> getLunToQosLun() {
        return lunToQosLun;
    }

    /**
     * Returns null when the lun has no entry; throws NullPointerException if the reverse QoS lun
     * map was never set.
     */
    public Long getQosLunIdFromLunId(Long lunId) {
        return lunToQosLun.get(lunId);
    }

    /**
     * Reverse of getQosLunIdFromLunId, backed by the QoS-to-lun map; returns null for an unknown
     * id.
     */
    public Long getLunIdFromQosLunId(Long wlId) {
        return qosLunToLun.get(wlId);
    }

    public void setAggrIdToIsAllFlash(Cache<Long, Boolean> aggrIdToIsAllFlash) {
        this.aggrIdToIsAllFlash = aggrIdToIsAllFlash;
    }

    public Cache<Long, Boolean> getAggrIdToIsAllFlash() {
        return aggrIdToIsAllFlash;
    }

    public void setVolToQosVol(Cache<Long, Long> volToQosVol) {
        this.volToQosVol = volToQosVol;
    }

    public void setLunToQosLun(Cache<Long, Long> lunToQosLun) {
        this.lunToQosLun = lunToQosLun;
    }

    public Cache<Long, Node> getNodeIdToNode() {
        return nodeIdToNode;
    }

    public void setNodeIdToNode(Cache<Long, Node> nodeIdToNode) {
        this.nodeIdToNode = nodeIdToNode;
    }

    public Cache<Long, Aggregate> getAggrIdToAggregate() {
        return aggrIdToAggregate;
    }

    public void setAggrIdToAggregate(Cache<Long, Aggregate> aggrIdToAggregate) {
        this.aggrIdToAggregate = aggrIdToAggregate;
    }
    
    public Cache<String, Node> getNodeRKToNode() {
        return nodeRKToNode;
    }

    public void setNodeRKToNode(Cache<String, Node> nodeRKToNode) {
        this.nodeRKToNode = nodeRKToNode;
    }

    /**
     * Covers only the seven Long-to-Long maps; any other name returns null, as does a listed map
     * that was never set.
     */
    public Cache<Long, Long> getCacheByName(MapCache.CacheName name) {
        switch (name) {
        case QOS_VOL_TO_VOL:
            return qosVolToVol;
        case QOS_LUN_TO_LUN:
            return qosLunToLun;
        case VOL_TO_AGGR:
            return volToAggr;
        case VOL_TO_NODE:
            return volToNode;
        case LUN_TO_VOL:
            return lunToVol;
        case VOL_TO_QOS_VOL:
            return volToQosVol;
        case LUN_TO_QOS_LUN:
            return lunToQosLun;
        // Names for maps of other value types fall through here, so callers get null rather than
        // an error.
        default: return null;
        }
    }

    public Cache<Long, ResourceAggregate> getResourceAggrIdToResourceAggr() {
        return resourceAggrIdToResourceAggr;
    }

    public void setResourceAggrIdToResourceAggr(
            Cache<Long, ResourceAggregate> resourceAggrIdToResourceAggr)
    {
        this.resourceAggrIdToResourceAggr = resourceAggrIdToResourceAggr;
    }

    public Cache<Long, Boolean> getQosPolicyGroupIdToIsShared() {
        return qosPolicyGroupIdToIsShared;
    }

    public void setQosPolicyGroupIdToIsShared(Cache<Long, Boolean> qosPolicyGroupIdToIsShared) {
        this.qosPolicyGroupIdToIsShared = qosPolicyGroupIdToIsShared;
    }

    public Cache<Long, LongSet> getQosPolicyGroupIdToVolumeIds() {
        return qosPolicyGroupIdToVolumeIds;
    }

    public void setQosPolicyGroupIdToVolumeIds(Cache<Long, LongSet> qosPolicyGroupIdToVolumeIds) {
        this.qosPolicyGroupIdToVolumeIds = qosPolicyGroupIdToVolumeIds;
    }

    public Cache<Long, LongSet> getQosPolicyGroupIdToLunIds() {
        return qosPolicyGroupIdToLunIds;
    }

    public void setQosPolicyGroupIdToLunIds(Cache<Long, LongSet> qosPolicyGroupIdToLunIds) {
        this.qosPolicyGroupIdToLunIds = qosPolicyGroupIdToLunIds;
    }

}
