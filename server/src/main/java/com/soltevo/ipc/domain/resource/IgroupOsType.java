/*
 * Records one OS type value and its description for a cluster as an IGROUP_OS_TYPE element with no
 * name.
 */
package com.soltevo.ipc.domain.resource;

public class IgroupOsType extends Element {

    private long clusterId;
    private String osType;
    private String description;
    
    public IgroupOsType(long objId, String resourceKey,
                   long clusterId, String osType, String description, ObjState objState) {
        super(ElementType.IGROUP_OS_TYPE, objId, null, resourceKey, 0l, 0l, objState);
        this.setClusterId(clusterId);
        // The cluster id is stored both in the base element and in this class's own field, which
        // getclusterUUIId returns, so the two must be changed together.
        this.clusterId = clusterId;
                
        this.osType = osType;
        this.description = description;
    }

    /**
     * @return clusterId
     */
    public long getclusterUUIId() {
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
