/*
 * A mapped superclass that gives entities a converted resource key and a lazy, read-only link to
 * the alerts that refer to them. Subclasses set the key through setResourceKey, and
 * getResourceObjectOfAlerts turns the loaded link rows into the set of their alerts.
 */
package com.soltevo.dfm.entity.platform.core;

import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.entity.platform.event.Alert;
import com.soltevo.dfm.entity.platform.event.AlertResourceLink;
import com.soltevo.dfm.entity.platform.util.ResourceKeyConverter;

import jakarta.persistence.Column;
import jakarta.persistence.Convert;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.MappedSuperclass;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Transient;

import java.util.Set;
import java.util.stream.Collectors;

@MappedSuperclass
public abstract class AbstractKeyedResource implements KeyedResource
{
    /**
     * The join on resourceObject_id is marked insertable=false and updatable=false, so this side
     * only reads the link rows and never writes that column.
     */
    @OneToMany (fetch = FetchType.LAZY)
    @JoinColumn(name = "resourceObject_id", insertable = false, updatable = false)
    private Set<AlertResourceLink> alertLinks;
    
    /**
     * Not persisted. It holds the result that getResourceObjectOfAlerts last built from
     * alertLinks.
     */
    @Transient
    private Set<Alert> resourceObjectOfAlerts;
    
    @Convert (converter = ResourceKeyConverter.class)
    @Column (name = "resourceKey")
    private ResourceKey resourceKey; 

    protected AbstractKeyedResource()
    {}
        
    @Override
    public ResourceKey getResourceKey()
    {
        return resourceKey;
    }
    
    protected void setResourceKey(ResourceKey value)
    {
        resourceKey = value;
    }

    public Set<Alert> getResourceObjectOfAlerts()
    {
        // The alert set is rebuilt from alertLinks on every call while links are present; reading
        // the lazy set needs an open session. When alertLinks is null, the previous result is
        // returned, which starts as null.
        if (alertLinks != null)
        {
            resourceObjectOfAlerts = alertLinks.stream()
                                               .map(AlertResourceLink::getAlert)
                                               .collect(Collectors.toSet());
        }
        return resourceObjectOfAlerts;
    }
}
