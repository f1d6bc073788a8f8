/*
 * Carries, as a Criteria, the resource whose group actions are wanted. Build it with the
 * no-argument constructor, then set the reference and the resource type through the setters.
 */
package com.soltevo.dfm.webui.shared.service;

import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.nwf.shared.criteria.Criteria;

/**
 * Criteria keeping the group actions that apply to one resource, given by its reference and type.
 */
public class GroupActionResourceFilterCriteria implements Criteria {
    /**
     * Names the resource through a reference DTO rather than a raw id.
     */
    private DomainObjectReferenceDto reference;
    /**
     * Stays null until setResourceType is called.
     */
    private ResourceType resourceType;

    public GroupActionResourceFilterCriteria() {
    }

    public DomainObjectReferenceDto getReference() {
        return reference;
    }

    public void setReference(DomainObjectReferenceDto reference) {
        this.reference = reference;
    }

    public ResourceType getResourceType() {
        return resourceType;
    }

    public void setResourceType(ResourceType resourceType) {
        this.resourceType = resourceType;
    }
}
