package com.soltevo.manage.v2.api.utils;

import com.soltevo.dfm.api.ResourceType;

/**
 * A resource an alert names: its type, with its public key and its internal object id, each found from the
 * other.
 */
public class AlertResource {

    private ResourceType resourceType;
    private String key;
    private Long objid;

    public ResourceType getResourceType() {
        return resourceType;
    }

    public void setResourceType(ResourceType resourceType) {
        this.resourceType = resourceType;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Long getObjid() {
        return objid;
    }

    public void setObjid(Long objid) {
        this.objid = objid;
    }
}
