/*
 * JPA static metamodel for Switch. It exposes each persistent attribute both as a name constant
 * and as a provider-populated attribute for criteria queries, on top of the attributes inherited
 * from AbstractManagementEventSource_. Singular attributes cover the scalar columns, the
 * enum-typed role, vendor and status, and the cluster reference. The three SetAttribute fields
 * cover the collection-valued connection associations that queries join through. Names must stay
 * identical to the Switch field names for lookups by string to resolve.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.platform.core.AbstractManagementEventSource_;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SetAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Switch.class)
public abstract class Switch_ extends AbstractManagementEventSource_ {
    public static final String CLUSTER = "cluster";
    public static final String TOTAL_FAN_COUNT = "totalFanCount";
    public static final String ROLE = "role";
    public static final String INTER_SWITCH_CONNECTIONS = "interSwitchConnections";
    public static final String IP_ADDRESS = "ipAddress";
    public static final String TOTAL_TEMPERATURE_SENSOR_COUNT = "totalTemperatureSensorCount";
    public static final String DOMAIN_ID = "domainId";
    public static final String WWN = "wwn";
    public static final String NODE_SWITCH_CONNECTIONS = "nodeSwitchConnections";
    public static final String VENDOR = "vendor";
    public static final String SWITCH_BRIDGE_CONNECTIONS = "switchBridgeConnections";
    public static final String MODEL = "model";
    public static final String ID = "id";
    /**
     * The constant keeps the field's exact casing, totalpowerSupplyCount; changing its case here
     * without changing the field would break string-based lookups.
     */
    public static final String TOTALPOWER_SUPPLY_COUNT = "totalpowerSupplyCount";
    public static final String FIRMWARE_VERSION = "firmwareVersion";
    public static final String STATUS = "status";
    public static final String FABRIC_NAME = "fabricName";
    public static volatile SingularAttribute<Switch, Cluster> cluster;
    public static volatile SingularAttribute<Switch, Integer> totalFanCount;
    public static volatile SingularAttribute<Switch, StorageSwitchRole> role;
    /**
     * SetAttribute marks a collection-valued association, so criteria code reaches these
     * connections with a join rather than a plain path get.
     */
    public static volatile SetAttribute<Switch, InterSwitchConnection> interSwitchConnections;
    public static volatile SingularAttribute<Switch, String> ipAddress;
    public static volatile SingularAttribute<Switch, Integer> totalTemperatureSensorCount;
    public static volatile SingularAttribute<Switch, Long> domainId;
    public static volatile SingularAttribute<Switch, String> wwn;
    public static volatile SetAttribute<Switch, NodeSwitchConnection> nodeSwitchConnections;
    public static volatile SingularAttribute<Switch, StorageSwitchVendor> vendor;
    public static volatile SetAttribute<Switch, SwitchBridgeConnection> switchBridgeConnections;
    public static volatile SingularAttribute<Switch, String> model;
    public static volatile SingularAttribute<Switch, Long> id;
    public static volatile SingularAttribute<Switch, Integer> totalpowerSupplyCount;
    public static volatile SingularAttribute<Switch, String> firmwareVersion;
    public static volatile EntityType<Switch> class_;
    public static volatile SingularAttribute<Switch, StorageDeviceStatus> status;
    public static volatile SingularAttribute<Switch, String> fabricName;
}
