/*
 * JPA static metamodel for ExportPolicy, adding its attributes to those of
 * AbstractInventoryEventSource_. The constants give attribute names for string paths, and the
 * volatile fields are filled by the JPA provider at startup for type-safe criteria queries.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.inventory.AbstractInventoryEventSource_;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SetAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ExportPolicy.class)
public abstract class ExportPolicy_ extends AbstractInventoryEventSource_ {
    public static final String VSERVER = "vserver";
    public static final String VOLUMES = "volumes";
    public static final String ACCESS_PROTOCOLS = "accessProtocols";
    public static final String EXPORT_RULES = "exportRules";
    public static volatile SingularAttribute<ExportPolicy, Vserver> vserver;
    /**
     * A set attribute over the inverse volume side, used to join from a policy to the volumes that
     * use it.
     */
    public static volatile SetAttribute<ExportPolicy, ManagedVolume> volumes;
    public static volatile SingularAttribute<ExportPolicy, String> accessProtocols;
    public static volatile EntityType<ExportPolicy> class_;
    /**
     * A set attribute for the rules collection, reached by joining through ExportRule's
     * exportPolicy foreign key.
     */
    public static volatile SetAttribute<ExportPolicy, ExportRule> exportRules;
}
