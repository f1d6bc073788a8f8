/*
 * Records one LUN OS type value and its description for a cluster as a LUN_OS_TYPE element with no
 * name.
 */
package com.soltevo.ipc.domain.resource;

public class LunOsType extends Element {

    private long clusterId;
    private String osType;
    private String description;
    
    public LunOsType(long objId, String resourceKey,
                   long clusterId, String osType, String description, ObjState objState) {
        super(ElementType.LUN_OS_TYPE, objId, null, resourceKey, 0l, 0l, objState);
        this.setClusterId(clusterId);
        // The cluster id is kept both in the base element and in a local field that getclusterId
        // returns, so the two must stay equal.
        this.clusterId = clusterId;
                
        this.osType = osType;
        this.description = description;
    }

    /**
     * @return clusterId
     */
    public long getclusterId() {
        return clusterId;
    }

    /**
     * @return osType
     */
    public String getosType() {
        return osType;
    }

    /**
     * @return description
     */
    public String getDescription() {
        return description;
    }
}
