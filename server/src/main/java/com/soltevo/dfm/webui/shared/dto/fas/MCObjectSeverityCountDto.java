/*
 * Counts objects at one health status and tags the count with an event source type and a
 * MetroCluster component type. The cluster summary holds one each for nodes, disk shelves and
 * disks. The replication summary holds one each for local and remote data.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.entity.platform.core.EventSourceDiscriminator;
import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

@Dto
public class MCObjectSeverityCountDto implements IsSerializable {

    private HealthStatus healthStatus;

    /**
     * This primitive count reads 0 until set.
     */
    private long objectCount;

    private EventSourceDiscriminator eventSourceType;

    /**
     * The component type is the only field this class has that
     * MCObjectInterconnectSeverityCountDto lacks.
     */
    private MetroClusterComponentType componentType;

    public MCObjectSeverityCountDto(){
    }

    public long getObjectCount() {
        return objectCount;
    }

    public void setObjectCount(long objectCount) {
        this.objectCount = objectCount;
    }

    public EventSourceDiscriminator getEventSourceType() {
        return eventSourceType;
    }

    public void setEventSourceType(EventSourceDiscriminator eventSourceType) {
        this.eventSourceType = eventSourceType;
    }

    public MetroClusterComponentType getComponentType() {
        return componentType;
    }

    public void setComponentType(MetroClusterComponentType componentType) {
        this.componentType = componentType;
    }

    public HealthStatus getHealthStatus() {
        return healthStatus;
    }

    public void setHealthStatus(HealthStatus healthStatus) {
        this.healthStatus = healthStatus;
    }

}
