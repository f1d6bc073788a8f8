/*
 * JPA static metamodel for AbstractInventoryEventSource. The persistence provider fills the
 * volatile fields when the persistence unit starts.
 */
package com.soltevo.dfm.entity.inventory;

import com.soltevo.dfm.entity.platform.core.HealthStatus;

import jakarta.persistence.metamodel.MappedSuperclassType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(AbstractInventoryEventSource.class)
public abstract class AbstractInventoryEventSource_
        extends AbstractInventoryNamedResource_ {

    /**
     * Same field name as the typed attribute, for string-based criteria paths.
     */
    public static final String HEALTH_STATUS = "healthStatus";

    public static volatile SingularAttribute<AbstractInventoryEventSource, HealthStatus> healthStatus;
    public static volatile MappedSuperclassType<AbstractInventoryEventSource> class_;
}
