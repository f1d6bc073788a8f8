/*
 * Pairs a health status with a count of objects and the event source type of those objects. The
 * cluster summary uses it for shelf-to-disk connection status. Unlike MCObjectSeverityCountDto, it
 * has no component type.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.entity.platform.core.EventSourceDiscriminator;
import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

@Dto
public class MCObjectInterconnectSeverityCountDto implements IsSerializable{

    HealthStatus healthStatus;

    /**
     * This primitive count reads 0 until set, so an empty count looks the same as an unset one.
     */
    long objectCount;

    EventSourceDiscriminator eventSourceType;

    public MCObjectInterconnectSeverityCountDto(){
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

    public HealthStatus getHealthStatus() {
        return healthStatus;
    }

    public void setHealthStatus(HealthStatus healthStatus) {
        this.healthStatus = healthStatus;
    }
}
