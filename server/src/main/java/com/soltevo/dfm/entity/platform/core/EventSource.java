package com.soltevo.dfm.entity.platform.core;

import com.google.common.collect.ImmutableMap;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.platform.codegen.GenerateDiscriminatorEnum;

import java.util.Map;

/**
 * This interface is used to flag all the managed resources that can have an associated events. An
 * event could exist on a number of different resources and there can be duplicates of same event
 * (with the same "name") on different resources.
 */
@GenerateDiscriminatorEnum
public interface EventSource extends NamedResource {

    /**
     * WARNING WARNING WARNING Modifying the ids assigned to resource types will have an effect on
     * SNMP traps and SNMP trap figures.
     * 
     * WARNING WARNING WARNING Careful if you switch ids as there are some hard decisions that need
     * to be made regarding figures.
     * 
     * Mapping of ResourceTypes to Trap/Figure IDs.
     */
    public static final Map<ResourceType, Integer> TYPE_TO_TRAP_ID_MAPPING =
        ImmutableMap.<ResourceType, Integer> builder()
            .put(ResourceType.AGGREGATE, 9)
            .put(ResourceType.CLUSTER, 3)
            .put(ResourceType.CLUSTER_NODE, 4)
            .put(ResourceType.DISK, 10)
            .put(ResourceType.EXPORT_POLICY, 18)
            .put(ResourceType.FCP_PORT, 15)
            .put(ResourceType.IGROUP, 14)
            .put(ResourceType.LUN, 8)
            .put(ResourceType.NETWORK_LIF, 12)
            .put(ResourceType.NETWORK_PORT, 11)
            .put(ResourceType.PORTSET, 17)
            .put(ResourceType.QTREE, 7)
            .put(ResourceType.SNAP_MIRROR, 16)
            .put(ResourceType.VOLUME, 6)
            .put(ResourceType.VSERVER, 5)
            .put(ResourceType.USER_QUOTA, 19)
            .put(ResourceType.INFINITEVOL_STORAGE_SERVICE, 20)
            .put(ResourceType.STORAGE_SHELF, 31)
            .put(ResourceType.OBJECTSTORE_CONFIG, 32)
            .put(ResourceType.NAMESPACE, 33)
            .put(ResourceType.NVMF_FC_LIF, 34)
            .put(ResourceType.FCP_LIF, 35)
            .put(ResourceType.MEDIATOR, 36)
            .put(ResourceType.MANAGEMENT_STATION, 2)
            .put(ResourceType.STORAGE_SERVICE, 13)
            .put(ResourceType.SWITCH, 21)
            .put(ResourceType.BRIDGE, 22)
            .put(ResourceType.NODE_SWITCH_CONNECTION, 23)
            .put(ResourceType.METRO_CLUSTER_RELATIONSHIP, 24)
            .put(ResourceType.INTER_SWITCH_CONNECTION, 25)
            .put(ResourceType.SWITCH_BRIDGE_CONNECTION, 26)
            .put(ResourceType.BRIDGE_STACK_CONNECTION, 27)
            .put(ResourceType.INTER_NODE_CONNECTION, 28)
            .put(ResourceType.NODE_BRIDGE_CONNECTION, 29)
            .put(ResourceType.NODE_STACK_CONNECTION, 30)
            .build();

    /**
     * Every implementation must return a non-null status here, since trap and figure code reads it
     * per resource type through TYPE_TO_TRAP_ID_MAPPING above. Types absent from that map, such as
     * any new ResourceType, have no trap id, so a lookup returns null and unboxing it to int
     * throws.
     */
    HealthStatus getHealthStatus();

    /**
     * Callers should pass one of the HealthStatus constants; the shown code does not reject null.
     */
    void setHealthStatus(HealthStatus healthStatus);
}
