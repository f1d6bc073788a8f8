/*
 * JPA static metamodel for EfficiencyPolicy: the string constants name the mapped attributes for
 * string-based paths, and the volatile fields are filled by the JPA provider at startup for
 * type-safe criteria queries. Attributes inherited from the base entity come from
 * AbstractInventoryEventSource_.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.inventory.AbstractInventoryEventSource_;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(EfficiencyPolicy.class)
public abstract class EfficiencyPolicy_ extends AbstractInventoryEventSource_ {
    public static final String DURATION = "duration";
    public static final String ONTAP_SCHEDULE = "ontapSchedule";
    /**
     * Names the field isEnabled, not the isEnabled() accessor, because queries refer to persistent
     * fields.
     */
    public static final String IS_ENABLED = "isEnabled";
    public static final String VSERVER = "vserver";
    public static volatile SingularAttribute<EfficiencyPolicy, String> duration;
    public static volatile SingularAttribute<EfficiencyPolicy, OntapSchedule> ontapSchedule;
    public static volatile SingularAttribute<EfficiencyPolicy, Boolean> isEnabled;
    public static volatile SingularAttribute<EfficiencyPolicy, Vserver> vserver;
    public static volatile EntityType<EfficiencyPolicy> class_;
}
