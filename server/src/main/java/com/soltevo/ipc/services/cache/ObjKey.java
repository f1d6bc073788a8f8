package com.soltevo.ipc.services.cache;

import com.soltevo.ipc.domain.resource.ElementType;

import java.util.Objects;

/**
 * Identifies an object of the performance model by its element type and object id, as key of the
 * topology and threshold policy caches.
 */
public final class ObjKey {

    private final ElementType type;
    private final long objId;
    /**
     * The cluster of the object where it is known; not part of the key.
     */
    private long clusterId;

    public ObjKey(ElementType type, long objId) {
        this.type = type;
        this.objId = objId;
    }

    public ElementType getType() {
        return type;
    }

    public long getObjId() {
        return objId;
    }

    public void setClusterId(long clusterId) {
        this.clusterId = clusterId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ObjKey)) {
            return false;
        }
        ObjKey other = (ObjKey) o;
        return objId == other.objId && type == other.type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, objId);
    }

    @Override
    public String toString() {
        return type + ":" + objId;
    }
}
