/*
 * Maps three scoping entity kinds, Cluster, ClusterNode and Vserver, from their dotted entity-type
 * strings to a ResourceType through the KeyedResourceDiscriminator accessors. fromEntityType turns
 * a string back into its constant.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.google.common.annotations.GwtCompatible;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.platform.core.KeyedResourceDiscriminator;

@GwtCompatible
@SuppressWarnings("squid:S00115")
public enum ScopingObjectDiscriminator implements KeyedResourceDiscriminator {

    Cluster("inventory.ontap.fas.Cluster", ResourceType.CLUSTER),
    ClusterNode("inventory.ontap.fas.ClusterNode", ResourceType.CLUSTER_NODE),
    Vserver("inventory.ontap.fas.Vserver", ResourceType.VSERVER);

    private String entityType;
    private ResourceType resourceType;

    ScopingObjectDiscriminator(String entityType, ResourceType resourceType) {
        this.entityType = entityType;
        this.resourceType = resourceType;
    }

    @Override
    public String getEntityType() {
        return entityType;
    }

    @Override
    public ResourceType getResourceType() {
        return resourceType;
    }

    /**
     * Case-sensitive scan returning the constant whose string equals the argument, or null if none
     * matches; a null argument throws NullPointerException.
     */
    public static ScopingObjectDiscriminator fromEntityType(String entityType) {
        for (ScopingObjectDiscriminator entity : values()) {
            if (entityType.equals(entity.getEntityType())) {
                return entity;
            }
        }

        return null;
    }
}
