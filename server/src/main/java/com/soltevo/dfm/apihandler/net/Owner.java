package com.soltevo.dfm.apihandler.net;

/**
 * The owner of a logical interface (a vserver, a cluster or a node) as NetInterfaceIterHandler reads it
 * from the model views: its object id, resource key and name.
 */
class Owner {
    private Long objId;
    private String resourceKey;
    private String name;

    public Long getObjId() {
        return objId;
    }

    public void setObjId(Long objId) {
        this.objId = objId;
    }

    public String getResourceKey() {
        return resourceKey;
    }

    public void setResourceKey(String resourceKey) {
        this.resourceKey = resourceKey;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
