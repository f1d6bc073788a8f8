/*
 * This is the JPA static metamodel for ManagementStation. The provider fills the volatile fields
 * at startup so criteria queries can refer to the id attribute with type checks. ID gives the same
 * attribute name as a plain string.
 */
package com.soltevo.dfm.entity.platform.common;

import com.soltevo.dfm.entity.platform.core.AbstractManagementEventSource_;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@SuppressWarnings ({"FieldMayBeFinal", "RedundantFieldModifier"})
@StaticMetamodel (ManagementStation.class)
public abstract class ManagementStation_ extends AbstractManagementEventSource_ 
{    
    public static final String ID = "id"; 
    
    public static volatile SingularAttribute<ManagementStation, Long> id;
    public static volatile EntityType<ManagementStation> class_;
}
