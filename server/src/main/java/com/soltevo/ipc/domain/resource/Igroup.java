/*
 * Stores an IGROUP element's vserver id, OS type and type strings on top of the base element
 * fields.
 */
package com.soltevo.ipc.domain.resource;

/**
 * Discovered Igroups with vserver & cluster.
 *
 */
public class Igroup extends Element {

    /**
     * Holds the vserver only as a numeric id, not as a reference, so callers must resolve it
     * themselves.
     */
    private long vserverId;
    private String osType;
    private String type;

    public Igroup(
            long objId,
            String name,
            String resourceKey,
            long clusterId,
            ObjState objectstate,
            long vserverId,
            String osType,
            String type) {

        // Passes zero for both long base arguments; the cluster id is not a base constructor
        // argument and is set just after.
        super(ElementType.IGROUP, objId, name, resourceKey, 0l, 0l, objectstate);
        this.setClusterId(clusterId);
        this.vserverId = vserverId;
        this.osType = osType;
        this.type = type;
    }

    /**
     * @return the vserverId
     */
    public long getVserverId() {
        return vserverId;
    }

    /**
     * @return the osType
     */
    public String getOsType() {
        return osType;
    }

    /**
     * @return the type
     */
    public String getType() {
        return type;
    }

}
