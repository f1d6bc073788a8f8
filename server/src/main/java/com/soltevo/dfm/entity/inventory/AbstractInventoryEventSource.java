/*
 * Adds a persisted health status to named inventory resources so subclasses can act as event
 * sources. The status starts as Normal and is changed through the EventSource setter or the
 * chaining withHealthStatus.
 */
package com.soltevo.dfm.entity.inventory;

import com.soltevo.dfm.entity.EventMarker;
import com.soltevo.dfm.entity.platform.core.EventSource;
import com.soltevo.dfm.entity.platform.core.HealthStatus;

import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class AbstractInventoryEventSource extends AbstractInventoryNamedResource
        implements EventSource, EventMarker {

    /**
     * Stored by ordinal, so reordering the HealthStatus constants would change the meaning of rows
     * already stored.
     */
    @Enumerated(EnumType.ORDINAL)
    private HealthStatus healthStatus = HealthStatus.Normal;

    protected AbstractInventoryEventSource() {
        super();
    }

    @Override
    public HealthStatus getHealthStatus() {
        return healthStatus;
    }

    @Override
    public void setHealthStatus(HealthStatus healthStatus) {
        this.healthStatus = healthStatus;
    }

    /**
     * The unchecked cast lets a chain keep the subclass type. If the caller picks a T that this
     * object is not, a ClassCastException is raised where the result is used as T.
     */
    @SuppressWarnings("unchecked")
    public <T extends AbstractInventoryEventSource> T withHealthStatus(HealthStatus healthStatus) {
        setHealthStatus(healthStatus);
        return (T)this;
    }
}
