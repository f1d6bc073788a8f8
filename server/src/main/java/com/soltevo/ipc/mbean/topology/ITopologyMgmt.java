/*
 * Declares six operations, each returning a text rendering of stored resource relationships,
 * either for the whole system or for one object id.
 */
package com.soltevo.ipc.mbean.topology;

/**
 * Interface for the topology management MBean
 */
public interface ITopologyMgmt {

    public String displayVserversToVolumeTopology();

    public String displayAggregateTopology(Long aggregateId);

    public String displayClusterToDiskTopology();

    public String displayVolumeToQosWorkloadDetailTopology(Long volumeId);

    public String displayAggregatesByVserver(Long vserverId);
    
    public String getVolumeObjectStoreIDsByVolumeId(Long volumeId);
}
