/*
 * Groups a resource type, a count and a highest health severity into one GWT-serializable value.
 * Each of the three is set and read on its own, with no check linking them.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

@Dto
public class ImpactHierarchyDto implements IsSerializable {
    private ResourceType resourceType;
    
    /**
     * A boxed Long, so it stays null until setCount is called, and any caller that unboxes it must
     * handle that case.
     */
    private Long count;
    
    private HealthStatus highestSeverity;
    
    /**
     * GWT RPC serialization needs a no-argument constructor; all three fields start out null.
     */
    public ImpactHierarchyDto() {
        //default constructor
    }
    
    public void setCount(Long count) {
        this.count = count;
    }
    
    public Long getCount() {
        return count;
    }
    
    public void setResourceType(ResourceType resourceType) {
        this.resourceType = resourceType;
    }
    
    public ResourceType getResourceType() {
        return resourceType;
    }
    
    public void setHighestSeverity(HealthStatus highestSeverity) {
        this.highestSeverity = highestSeverity;
    }
    
    public HealthStatus getHighestSeverity() {
        return highestSeverity;
    }
}
