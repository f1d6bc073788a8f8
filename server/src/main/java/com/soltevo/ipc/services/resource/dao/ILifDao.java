package com.soltevo.ipc.services.resource.dao;

import com.soltevo.ipc.domain.resource.ElementType;

import java.util.List;
import java.util.Map;

/**
 * DAO of the LIFs of all kinds of the inventory (network, FC and NVMe/FC LIFs).
 */
public interface ILifDao {

    /** The LIFs of the cluster: objId, name, resourceKey, vserverId and their element type as type. */
    public List<Map<String, Object>> getLifsByClusterId(long clusterId);

    /** The LIF's clusterId and its SVM as parentId. */
    public Map<String, Object> getLifMappings(long lifId);

    /** The LIFs of the cluster that serve data: the FC and NVMe/FC LIFs and the network LIFs of the data role. */
    public long getNonManagementLifCountByCluster(long clusterId);

    /** The element type of the LIF (the table that holds it), UNKNOWN if none does. */
    public ElementType getLifType(long lifId);
}
