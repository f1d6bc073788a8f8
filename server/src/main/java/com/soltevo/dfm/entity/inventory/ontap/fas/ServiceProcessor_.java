/*
 * JPA static metamodel for ServiceProcessor: the provider fills the volatile attribute fields, and
 * the string constants repeat their names for string-based criteria. The type and status
 * attributes hold the raw strings from typeRaw and statusRaw, so predicates compare against ONTAP
 * values such as "online" rather than enum constants; convert with toOntapValue first.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.inventory.AbstractInventoryResource_;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ServiceProcessor.class)
public abstract class ServiceProcessor_ extends AbstractInventoryResource_ {

    public static final String NODE = "node";
    public static final String MAC_ADDRESS = "macAddress";
    public static final String IP_ADDRESS = "ipAddress";
    public static final String TYPE = "type";
    public static final String IP_CONFIGURED = "ipConfigured";
    public static final String STATUS = "status";

    public static volatile SingularAttribute<ServiceProcessor, ClusterNode> node;

    public static volatile SingularAttribute<ServiceProcessor, String> macAddress;

    public static volatile SingularAttribute<ServiceProcessor, String> ipAddress;

    public static volatile SingularAttribute<ServiceProcessor, String> type;

    public static volatile EntityType<ServiceProcessor> class_;

    public static volatile SingularAttribute<ServiceProcessor, Boolean> ipConfigured;

    public static volatile SingularAttribute<ServiceProcessor, String> status;

}
