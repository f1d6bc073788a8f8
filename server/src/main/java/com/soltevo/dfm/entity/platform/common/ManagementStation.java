/*
 * A cacheable JPA entity that takes its resource key, validated name and health status from its
 * superclasses and reports its primary key as the object id.
 */
package com.soltevo.dfm.entity.platform.common;

import com.soltevo.dfm.entity.platform.core.AbstractManagementEventSource;
import com.soltevo.dfm.entity.platform.event.AlertResourceObject;

import jakarta.persistence.Cacheable;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;

/**
 * This entity identifies a management station in the server.
 */
@Entity
@Cacheable
public class ManagementStation extends AbstractManagementEventSource implements AlertResourceObject
{    
    @Id
    private Long id;
    
    ManagementStation()
    {}
    
    @Override
    public Long getObjectId()
    {
        return id;
    }
}
