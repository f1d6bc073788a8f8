/*
 * JPA static metamodel for MaintenanceWindowObjectMapping. It gives attribute names as constants
 * and typed attributes that the persistence provider fills at startup for type-checked criteria
 * queries.
 */
package com.soltevo.dfm.entity.platform.maintenancewindow;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(MaintenanceWindowObjectMapping.class)
public abstract class MaintenanceWindowObjectMapping_
{
    public static final String MAINTENANCE_WINDOW = "maintenanceWindow";
    public static final String RESOURCE_ID = "resourceId";
    public static final String ID = "id";
    public static final String RESOURCE_TYPE = "resourceType";
    /**
     * A single-valued attribute pointing at a MaintenanceWindow entity, so criteria paths can join
     * through it to the window's own attributes.
     */
    public static volatile SingularAttribute<MaintenanceWindowObjectMapping, MaintenanceWindow> maintenanceWindow;
    public static volatile SingularAttribute<MaintenanceWindowObjectMapping, Long> resourceId;
    public static volatile SingularAttribute<MaintenanceWindowObjectMapping, Long> id;
    public static volatile EntityType<MaintenanceWindowObjectMapping> class_;
    public static volatile SingularAttribute<MaintenanceWindowObjectMapping, String> resourceType;
}
