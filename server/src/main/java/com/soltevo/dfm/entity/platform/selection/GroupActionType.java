/*
 * Kinds of group threshold action, each carrying a display label and the ResourceType it applies
 * to.
 */
package com.soltevo.dfm.entity.platform.selection;

import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

@RuntimeRetainedGwtCompatible
public enum GroupActionType {
    VOLUME_THRESHOLD("Volume Threshold", ResourceType.VOLUME), AGGREGATE_THRESHOLD("Aggregate Threshold", ResourceType.AGGREGATE);

    private ResourceType resourceType;
    private String name;

    private GroupActionType(String name, ResourceType resourceType) {
        this.name = name;
        this.resourceType = resourceType;
    }

    public ResourceType getResourceType() {
        return resourceType;
    }

    /**
     * Returns the label passed to the constructor, such as "Volume Threshold", not the constant's
     * name().
     */
    public String getName() {
        return name;
    }
}
