/*
 * This metamodel of AbstractManagementEventSource extends the named-resource metamodel. A subclass
 * metamodel therefore reaches healthStatus together with name, version and the key attributes
 * declared higher up.
 */
package com.soltevo.dfm.entity.platform.core;

import jakarta.persistence.metamodel.MappedSuperclassType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@SuppressWarnings ({"FieldMayBeFinal", "RedundantFieldModifier"})
@StaticMetamodel (AbstractManagementEventSource.class)
public abstract class AbstractManagementEventSource_ extends AbstractManagementNamedResource_
{
    public static final String HEALTH_STATUS = "healthStatus";

    public static volatile SingularAttribute<AbstractManagementEventSource, HealthStatus> healthStatus;
    public static volatile MappedSuperclassType<AbstractManagementEventSource> class_;
}
