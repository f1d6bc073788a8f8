package com.soltevo.datacenter.model.utilmodel;

/**
 * Identity of an inventory object as read from the database: its object id, resource key, uuid,
 * name and the id of its cluster (0 where the row has none).
 */
public class ObjectReference {

    private final long objId;
    private final String resourceKey;
    private final String uuid;
    private final String name;
    private final long clusterId;

    public ObjectReference(long objId, String resourceKey, String uuid, String name) {
        this(objId, resourceKey, uuid, name, 0L);
    }

    public ObjectReference(long objId, String resourceKey, String uuid, String name, long clusterId) {
        this.objId = objId;
        this.resourceKey = resourceKey;
        this.uuid = uuid;
        this.name = name;
        this.clusterId = clusterId;
    }

    public long getObjid() {
        return objId;
    }

    public String getResourceKey() {
        return resourceKey;
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public long getClusterId() {
        return clusterId;
    }
}
