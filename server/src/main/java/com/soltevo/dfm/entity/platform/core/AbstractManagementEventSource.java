/*
 * A mapped superclass that adds a health status to named resources. New instances start as Normal,
 * and the value is read and changed through the EventSource accessors.
 */
package com.soltevo.dfm.entity.platform.core;

import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class AbstractManagementEventSource extends AbstractManagementNamedResource implements EventSource
{
    // Fields
    @Enumerated (EnumType.ORDINAL)
    private HealthStatus healthStatus = HealthStatus.Normal;

    protected AbstractManagementEventSource()
    {}

    @Override
    public HealthStatus getHealthStatus()
    {
        return healthStatus;
    }
    
    @Override
    public void setHealthStatus(HealthStatus value)
    {
        healthStatus = value;
    }
}
