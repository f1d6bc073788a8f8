/*
 * Static JPA metamodel for AbstractInventoryResource, giving typed attributes and name constants
 * for cluster, lastSync, id and uuid. The provider assigns the volatile fields when the
 * persistence unit starts, so they are null before then.
 */
package com.soltevo.dfm.entity.inventory;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.AbstractKeyedResource_;

import jakarta.persistence.metamodel.MappedSuperclassType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(AbstractInventoryResource.class)
public abstract class AbstractInventoryResource_
        extends AbstractKeyedResource_ {

    public static final String CLUSTER = "cluster";
    public static final String LAST_SYNC = "lastSync";
    public static final String ID = "id";
    public static final String UUID = "uuid";

    public static volatile SingularAttribute<AbstractInventoryResource, Cluster> cluster;
    /**
     * Typed as Long although the entity field is a primitive long, because metamodel attributes
     * use the wrapper type.
     */
    public static volatile SingularAttribute<AbstractInventoryResource, Long> lastSync;
    public static volatile SingularAttribute<AbstractInventoryResource, Long> id;
    public static volatile MappedSuperclassType<AbstractInventoryResource> class_;
    public static volatile SingularAttribute<AbstractInventoryResource, String> uuid;
}
