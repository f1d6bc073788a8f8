/*
 * Builds, once at class load, the attribute schema for the cluster grid in the protection view,
 * keyed by snake-case attribute id. Each entry is a SchemaAttribute carrying its AttributeType, a
 * value type and, for enumerated types, the allowed options. The static block fills the map and
 * then calls enableSnakeCase on every entry before any other code can read it.
 */
package com.soltevo.ipc.ui.server.rest.schema;

import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterType;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.EnumKeyDisplayUtils;
import com.soltevo.ipc.ui.server.rest.resource.EnumerationObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Provides cluster schema attribute definition in protection view. The snake
 * case attribute name like status, cluster, etc..is a human readable name. The
 * type field of the attribute object has taken care of the attribute type like
 * string, integer, enumeration, etc.
 */
public class ProtectionGridSchemaDefinitions {

    /**
     * LinkedHashMap keeps insertion order, so readers see the eight attributes as put: status,
     * cluster, partner_cluster, mediators, system_health, node_count, object_location, type.
     */
    protected static final Map<String, SchemaAttribute> CLUSTER_PROTECTION_GRID_SCHEMA = new LinkedHashMap<>();

    static {
        // Must follow the map's declaration, since static initialisers run in text order and the
        // map would otherwise still be null.
        populateClusterSecurityGridSchema();
    }

    private ProtectionGridSchemaDefinitions() {
    }

    private static void populateClusterSecurityGridSchema() {
        // Each key is the snake id of the same AttributeType passed to setId, which keeps the map
        // key and the attribute id in step.
        CLUSTER_PROTECTION_GRID_SCHEMA.put(AttributeType.STATUS.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.STATUS).setType(SchemaAttribute.AttributeObjectType.ENUM_MULTIPLE)
                .setOptions(HealthSchemaDefinitions.getHealthStatusList()));

        CLUSTER_PROTECTION_GRID_SCHEMA.put(AttributeType.CLUSTER.getSnakeId(), new SchemaAttribute().setId(AttributeType.CLUSTER)
                .setType(SchemaAttribute.AttributeObjectType.RESOURCE));

        CLUSTER_PROTECTION_GRID_SCHEMA.put(AttributeType.PARTNER_CLUSTER.getSnakeId(), new SchemaAttribute().setId(AttributeType.PARTNER_CLUSTER)
                .setType(SchemaAttribute.AttributeObjectType.RESOURCE));

        CLUSTER_PROTECTION_GRID_SCHEMA.put(AttributeType.MEDIATORS.getSnakeId(), new SchemaAttribute().setId(AttributeType.MEDIATORS)
                .setType(SchemaAttribute.AttributeObjectType.STRING));

        CLUSTER_PROTECTION_GRID_SCHEMA.put(AttributeType.SYSTEM_HEALTH.getSnakeId(), new SchemaAttribute().setId(AttributeType.SYSTEM_HEALTH)
                .setType(SchemaAttribute.AttributeObjectType.ENUM).setOptions(HealthSchemaDefinitions.getSystemHealthList()));

        CLUSTER_PROTECTION_GRID_SCHEMA.put(AttributeType.NODE_COUNT.getSnakeId(), new SchemaAttribute().setId(AttributeType.NODE_COUNT)
                .setType(SchemaAttribute.AttributeObjectType.NUMBER));

        CLUSTER_PROTECTION_GRID_SCHEMA.put(AttributeType.OBJECT_LOCATION.getSnakeId(), new SchemaAttribute().setId(AttributeType.OBJECT_LOCATION)
                .setType(SchemaAttribute.AttributeObjectType.STRING));

        CLUSTER_PROTECTION_GRID_SCHEMA.put(AttributeType.TYPE.getSnakeId(), new SchemaAttribute().setId(AttributeType.TYPE)
                .setType(SchemaAttribute.AttributeObjectType.ENUM).setOptions(getClusterTypeList()));
        // Runs after all puts, so it reaches every entry; an attribute put below this call would
        // be skipped.
        enableSnakeCase(CLUSTER_PROTECTION_GRID_SCHEMA);
    }

    public static List<EnumerationObject> getClusterTypeList() {
        // A new list per call, in ClusterType declaration order and without BARD_UNMAPPED. Each
        // option pairs the constant name with the key EnumKeyDisplayUtils derives from
        // "ClusterType" and that name.
        List<EnumerationObject> list = new ArrayList<>();
        for (ClusterType status : ClusterType.values()) {
            if (status != ClusterType.BARD_UNMAPPED) {
                list.add(new EnumerationObject(status.name(), EnumKeyDisplayUtils
                        .getPropertyFileKey(ClusterType.class.getSimpleName(), status.name())));
            }
        }
        return list;
    }

    private static void enableSnakeCase(Map<String, SchemaAttribute> map) {
        // Only the values are acted on and the map's structure is unchanged, so calling get while
        // iterating with forEach is allowed.
        map.forEach((k, v) -> map.get(k).enableSnakeCase());
    }
}
