/*
 * Builds the fixed attribute schemas that describe replication relationship and transfer data for
 * the REST layer: the value kind, unit, option list and sort/filter flags of each field. The first
 * static block fills a base map from AttributeType to SchemaAttribute. The second block assembles
 * ordered per-view maps keyed by snake id, copying base entries through buildSnakeSchema and
 * getSnakeSchemaAttribute. Static blocks run in source order, so the base map is filled before any
 * view reads it, and the snapmirror views can reuse the volume attribute arrays built in earlier
 * blocks. Enumerated options come from helper methods that pair each enum constant's name with its
 * display string.
 */
package com.soltevo.ipc.ui.server.rest.schema;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.domain.common.DayEnum;
import com.soltevo.ipc.domain.resource.BooleanTypeEnum;
import com.soltevo.ipc.domain.resource.OperationTypeEnum;
import com.soltevo.ipc.domain.resource.RelationshipEnum;
import com.soltevo.ipc.ui.server.rest.resource.EnumerationObject;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProtectionSchemaDefinitions {
    /**
     * Base definitions keyed by AttributeType, filled exactly once at class initialization. It is
     * a HashMap, so its iteration order means nothing; column order comes only from the view
     * arrays below. The map is public and mutable. A caller that changes it affects later
     * getSnakeSchemaAttribute calls, but it does not replace the objects already copied into the
     * view maps.
     */
    @SuppressFBWarnings("MS_MUTABLE_COLLECTION")
    public static final Map<AttributeType, SchemaAttribute> PROTECTION_SCHEMA_ATTRIBUTES = new HashMap<>();
    static {
        // ID and END_TIME_IN_STRING are the only entries here that explicitly turn off sorting and
        // filtering. Every other entry keeps whatever defaults SchemaAttribute gives.
        PROTECTION_SCHEMA_ATTRIBUTES.put(AttributeType.ID, new SchemaAttribute().setId(AttributeType.ID).setType(SchemaAttribute.AttributeObjectType.NUMBER).setSortable(false).setFilterable(false));
        // STATUS is the only ENUM_MULTIPLE attribute, so it can take several options at once;
        // every other enumerated attribute is a single-choice ENUM. Each option list is built
        // once, here, during class initialization.
        PROTECTION_SCHEMA_ATTRIBUTES.put(AttributeType.STATUS, new SchemaAttribute().setId(AttributeType.STATUS).setType(SchemaAttribute.AttributeObjectType.ENUM_MULTIPLE).setOptions(getStatusTypeList()));
        PROTECTION_SCHEMA_ATTRIBUTES.put(AttributeType.LAG_STATUS, new SchemaAttribute().setId(AttributeType.LAG_STATUS).setType(SchemaAttribute.AttributeObjectType.ENUM).setOptions(getLagStatusTypeList()));
        PROTECTION_SCHEMA_ATTRIBUTES.put(AttributeType.TRANSFER_STATUS, new SchemaAttribute().setId(AttributeType.TRANSFER_STATUS).setType(SchemaAttribute.AttributeObjectType.ENUM).setOptions(getTransferStatusTypeList()));
        PROTECTION_SCHEMA_ATTRIBUTES.put(AttributeType.RELATIONSHIP_TYPE, new SchemaAttribute().setId(AttributeType.RELATIONSHIP_TYPE).setType(SchemaAttribute.AttributeObjectType.ENUM).setOptions(getRelationshipTypeList()));
        PROTECTION_SCHEMA_ATTRIBUTES.put(AttributeType.SOURCE_SVM, new SchemaAttribute().setId(AttributeType.SOURCE_SVM).setType(SchemaAttribute.AttributeObjectType.RESOURCE));
        PROTECTION_SCHEMA_ATTRIBUTES.put(AttributeType.DESTINATION_SVM, new SchemaAttribute().setId(AttributeType.DESTINATION_SVM).setType(SchemaAttribute.AttributeObjectType.RESOURCE));
        PROTECTION_SCHEMA_ATTRIBUTES.put(AttributeType.SOURCE_VOLUME, new SchemaAttribute().setId(AttributeType.SOURCE_VOLUME).setType(SchemaAttribute.AttributeObjectType.RESOURCE));
        PROTECTION_SCHEMA_ATTRIBUTES.put(AttributeType.DESTINATION_VOLUME, new SchemaAttribute().setId(AttributeType.DESTINATION_VOLUME).setType(SchemaAttribute.AttributeObjectType.RESOURCE));
        PROTECTION_SCHEMA_ATTRIBUTES.put(AttributeType.MEDIATORS, new SchemaAttribute().setId(AttributeType.MEDIATORS).setType(SchemaAttribute.AttributeObjectType.STRING));
        // The unit is only a label stored with the attribute; nothing here converts values. Lag is
        // in Hours, transfer durations in Minutes, per-transfer sizes in MiB, and
        // TOTAL_TRANSFER_SIZE in GiB.
        PROTECTION_SCHEMA_ATTRIBUTES.put(AttributeType.LAG_DURATION, new SchemaAttribute().setId(AttributeType.LAG_DURATION).setType(SchemaAttribute.AttributeObjectType.METRIC).setUnit("Hours"));
        PROTECTION_SCHEMA_ATTRIBUTES.put(AttributeType.LAST_SUCCESSFUL_UPDATE, new SchemaAttribute().setId(AttributeType.LAST_SUCCESSFUL_UPDATE).setType(SchemaAttribute.AttributeObjectType.DATETIME));
        PROTECTION_SCHEMA_ATTRIBUTES.put(AttributeType.LAST_TRANSFER_DURATION, new SchemaAttribute().setId(AttributeType.LAST_TRANSFER_DURATION).setType(SchemaAttribute.AttributeObjectType.METRIC).setUnit("Minutes"));
        PROTECTION_SCHEMA_ATTRIBUTES.put(AttributeType.LAST_TRANSFER_SIZE, new SchemaAttribute().setId(AttributeType.LAST_TRANSFER_SIZE).setType(SchemaAttribute.AttributeObjectType.METRIC).setUnit("MiB"));
        PROTECTION_SCHEMA_ATTRIBUTES.put(AttributeType.STATE, new SchemaAttribute().setId(AttributeType.STATE).setType(SchemaAttribute.AttributeObjectType.ENUM).setOptions(getRelationshipStateTypeList()));
        PROTECTION_SCHEMA_ATTRIBUTES.put(AttributeType.UNHEALTHY_REASON, new SchemaAttribute().setId(AttributeType.UNHEALTHY_REASON).setType(SchemaAttribute.AttributeObjectType.STRING));
        PROTECTION_SCHEMA_ATTRIBUTES.put(AttributeType.SOURCE_CLUSTER, new SchemaAttribute().setId(AttributeType.SOURCE_CLUSTER).setType(SchemaAttribute.AttributeObjectType.RESOURCE));
        PROTECTION_SCHEMA_ATTRIBUTES.put(AttributeType.SOURCE_CLUSTER_FQDN, new SchemaAttribute().setId(AttributeType.SOURCE_CLUSTER_FQDN).setType(SchemaAttribute.AttributeObjectType.STRING));
        PROTECTION_SCHEMA_ATTRIBUTES.put(AttributeType.SOURCE_NODE, new SchemaAttribute().setId(AttributeType.SOURCE_NODE).setType(SchemaAttribute.AttributeObjectType.RESOURCE));
        PROTECTION_SCHEMA_ATTRIBUTES.put(AttributeType.DESTINATION_CLUSTER, new SchemaAttribute().setId(AttributeType.DESTINATION_CLUSTER).setType(SchemaAttribute.AttributeObjectType.RESOURCE));
        PROTECTION_SCHEMA_ATTRIBUTES.put(AttributeType.DESTINATION_CLUSTER_FQDN, new SchemaAttribute().setId(AttributeType.DESTINATION_CLUSTER_FQDN).setType(SchemaAttribute.AttributeObjectType.STRING));
        PROTECTION_SCHEMA_ATTRIBUTES.put(AttributeType.DESTINATION_NODE, new SchemaAttribute().setId(AttributeType.DESTINATION_NODE).setType(SchemaAttribute.AttributeObjectType.RESOURCE));
        PROTECTION_SCHEMA_ATTRIBUTES.put(AttributeType.TRANSFER_PRIORITY, new SchemaAttribute().setId(AttributeType.TRANSFER_PRIORITY).setType(SchemaAttribute.AttributeObjectType.ENUM).setOptions(getTransferPriorityTypeList()));
        PROTECTION_SCHEMA_ATTRIBUTES.put(AttributeType.RELATIONSHIP_POLICY, new SchemaAttribute().setId(AttributeType.RELATIONSHIP_POLICY).setType(SchemaAttribute.AttributeObjectType.STRING));
        PROTECTION_SCHEMA_ATTRIBUTES.put(AttributeType.SCHEDULE, new SchemaAttribute().setId(AttributeType.SCHEDULE).setType(SchemaAttribute.AttributeObjectType.STRING));
        PROTECTION_SCHEMA_ATTRIBUTES.put(AttributeType.RELATIONSHIP_HEALTH, new SchemaAttribute().setId(AttributeType.RELATIONSHIP_HEALTH).setType(SchemaAttribute.AttributeObjectType.ENUM).setOptions(getRelationshipHealthTypeList()));
        PROTECTION_SCHEMA_ATTRIBUTES.put(AttributeType.VERSION_FLEXIBLE_REPLICATION, new SchemaAttribute().setId(AttributeType.VERSION_FLEXIBLE_REPLICATION).setType(SchemaAttribute.AttributeObjectType.ENUM).setOptions(getVersionFlexibleReplicationTypeList()));
        PROTECTION_SCHEMA_ATTRIBUTES.put(AttributeType.RELATIONSHIP_SOURCE, new SchemaAttribute().setId(AttributeType.RELATIONSHIP_SOURCE).setType(SchemaAttribute.AttributeObjectType.RESOURCE));
        PROTECTION_SCHEMA_ATTRIBUTES.put(AttributeType.RELATIONSHIP_DESTINATION, new SchemaAttribute().setId(AttributeType.RELATIONSHIP_DESTINATION).setType(SchemaAttribute.AttributeObjectType.RESOURCE));
        PROTECTION_SCHEMA_ATTRIBUTES.put(AttributeType.PROTECTED_BY, new SchemaAttribute().setId(AttributeType.PROTECTED_BY).setType(SchemaAttribute.AttributeObjectType.ENUM).setOptions(getProtectedByListForRelationships()));
        PROTECTION_SCHEMA_ATTRIBUTES.put(AttributeType.TRANSFER_START_TIME, new SchemaAttribute().setId(AttributeType.TRANSFER_START_TIME).setType(SchemaAttribute.AttributeObjectType.DATETIME));
        PROTECTION_SCHEMA_ATTRIBUTES.put(AttributeType.TRANSFER_END_TIME, new SchemaAttribute().setId(AttributeType.TRANSFER_END_TIME).setType(SchemaAttribute.AttributeObjectType.DATETIME));
        PROTECTION_SCHEMA_ATTRIBUTES.put(AttributeType.TRANSFER_DURATION, new SchemaAttribute().setId(AttributeType.TRANSFER_DURATION).setType(SchemaAttribute.AttributeObjectType.METRIC).setUnit("Minutes"));
        PROTECTION_SCHEMA_ATTRIBUTES.put(AttributeType.TRANSFER_SIZE, new SchemaAttribute().setId(AttributeType.TRANSFER_SIZE).setType(SchemaAttribute.AttributeObjectType.METRIC).setUnit("MiB"));
        PROTECTION_SCHEMA_ATTRIBUTES.put(AttributeType.OPERATION_TYPE, new SchemaAttribute().setId(AttributeType.OPERATION_TYPE).setType(SchemaAttribute.AttributeObjectType.ENUM).setOptions(getOperationTypeList()));
        PROTECTION_SCHEMA_ATTRIBUTES.put(AttributeType.OPERATION_RESULT, new SchemaAttribute().setId(AttributeType.OPERATION_RESULT).setType(SchemaAttribute.AttributeObjectType.ENUM).setOptions(getSuccessFailureTypeList()));
        PROTECTION_SCHEMA_ATTRIBUTES.put(AttributeType.ADDITIONAL_INFORMATION, new SchemaAttribute().setId(AttributeType.ADDITIONAL_INFORMATION).setType(SchemaAttribute.AttributeObjectType.STRING));
        PROTECTION_SCHEMA_ATTRIBUTES.put(AttributeType.RELATIONSHIP_OBJECT_TYPE, new SchemaAttribute().setId(AttributeType.RELATIONSHIP_OBJECT_TYPE).setType(SchemaAttribute.AttributeObjectType.ENUM).setOptions(getSourceTypeListForRelationship()));
        // Unlike the other enumerated attributes, the options here come from SchemaDefinitions,
        // not from a method in this class.
        PROTECTION_SCHEMA_ATTRIBUTES.put(AttributeType.IS_CONSTITUENT_RELATIONSHIP, new SchemaAttribute().setId(AttributeType.IS_CONSTITUENT_RELATIONSHIP).setType(SchemaAttribute.AttributeObjectType.ENUM).setOptions(SchemaDefinitions.getYesNoTypeList()));
        PROTECTION_SCHEMA_ATTRIBUTES.put(AttributeType.END_TIME, new SchemaAttribute().setId(AttributeType.END_TIME).setType(SchemaAttribute.AttributeObjectType.DATETIME));
        PROTECTION_SCHEMA_ATTRIBUTES.put(AttributeType.TOTAL_TRANSFER_SIZE, new SchemaAttribute().setId(AttributeType.TOTAL_TRANSFER_SIZE).setType(SchemaAttribute.AttributeObjectType.METRIC).setUnit("GiB"));
        PROTECTION_SCHEMA_ATTRIBUTES.put(AttributeType.DAY, new SchemaAttribute().setId(AttributeType.DAY).setType(SchemaAttribute.AttributeObjectType.ENUM).setOptions(getDayTypeList()));
        PROTECTION_SCHEMA_ATTRIBUTES.put(AttributeType.END_TIME_IN_STRING, new SchemaAttribute().setId(AttributeType.END_TIME_IN_STRING).setType(SchemaAttribute.AttributeObjectType.STRING).setSortable(false).setFilterable(false));
    }

    /**
     * Holds only static data and helpers, so it has no instances.
     */
    private ProtectionSchemaDefinitions() {
    }

    /**
     * Each view schema maps a snake id to its own SchemaAttribute copy. Because these are
     * LinkedHashMaps, the insertion order set in the static block below is the order in which
     * callers iterate the attributes.
     */
    @SuppressFBWarnings("MS_MUTABLE_COLLECTION_PKGPROTECT")
    public static final Map<String, SchemaAttribute> VOLUME_RELATIONSHIP_SCHEMA;
    /**
     * Attribute arrays fix the column order of the views. They stay private, and the snapmirror
     * blocks reuse the volume arrays instead of declaring their own.
     */
    @SuppressFBWarnings("MS_MUTABLE_COLLECTION_PKGPROTECT")
    private static final AttributeType[] VOLUME_RELATIONSHIP_ATTRIBUTES;
    @SuppressFBWarnings("MS_MUTABLE_COLLECTION_PKGPROTECT")
    public static final Map<String, SchemaAttribute> VOLUME_HISTORICAL_TRANSFER_RATE_SCHEMA;
    @SuppressFBWarnings("MS_MUTABLE_COLLECTION_PKGPROTECT")
    private static final AttributeType[] VOLUME_HISTORICAL_TRANSFER_RATE_ATTRIBUTES;
    @SuppressFBWarnings("MS_MUTABLE_COLLECTION_PKGPROTECT")
    public static final Map<String, SchemaAttribute> VOLUME_TRANSFER_STATUS_SCHEMA;
    @SuppressFBWarnings("MS_MUTABLE_COLLECTION_PKGPROTECT")
    private static final AttributeType[] VOLUME_TRANSFER_STATUS_ATTRIBUTES;
    @SuppressFBWarnings("MS_MUTABLE_COLLECTION_PKGPROTECT")
    public static final Map<String, SchemaAttribute> SNAPMIRROR_RELATIONSHIP_SCHEMA;
    @SuppressFBWarnings("MS_MUTABLE_COLLECTION_PKGPROTECT")
    public static final Map<String, SchemaAttribute> SNAPMIRROR_TRANSFER_STATUS_SCHEMA;
    public static final Map<String, SchemaAttribute> SVM_RELATIONSHIP_SCHEMA;
    private static final AttributeType[] SVM_RELATIONSHIP_ATTRIBUTES;
    @SuppressFBWarnings("MS_MUTABLE_COLLECTION_PKGPROTECT")
    public static final Map<String, SchemaAttribute> SVM_TRANSFER_STATUS_SCHEMA;
    @SuppressFBWarnings("MS_MUTABLE_COLLECTION_PKGPROTECT")
    private static final AttributeType[] SVM_TRANSFER_STATUS_ATTRIBUTES;

    /**
     * Export variants are copies of view maps made at the end of the static block. Adding or
     * removing keys in a view later does not change its export copy.
     */
    @SuppressFBWarnings("MS_MUTABLE_COLLECTION_PKGPROTECT")
    public static final Map<String, SchemaAttribute> VOLUME_TRANSFER_STATUS_EXPORT_SCHEMA;

    @SuppressFBWarnings("MS_MUTABLE_COLLECTION_PKGPROTECT")
    public static final Map<String, SchemaAttribute> VOLUME_HISTORICAL_TRANSFER_RATE_EXPORT_SCHEMA;

    static {
        {
            // This block must run before the snapmirror relationship block, which reads
            // VOLUME_RELATIONSHIP_ATTRIBUTES. If that block ran first, the array would still be
            // null and the for-each in buildSnakeSchema would fail.
            VOLUME_RELATIONSHIP_SCHEMA = new LinkedHashMap<>();
            VOLUME_RELATIONSHIP_ATTRIBUTES = new AttributeType[]{AttributeType.ID, AttributeType.STATUS, AttributeType.LAG_STATUS, AttributeType.TRANSFER_STATUS, AttributeType.RELATIONSHIP_TYPE, AttributeType.SOURCE_SVM, AttributeType.DESTINATION_SVM, AttributeType.LAG_DURATION, AttributeType.LAST_SUCCESSFUL_UPDATE, AttributeType.LAST_TRANSFER_DURATION, AttributeType.LAST_TRANSFER_SIZE, AttributeType.STATE, AttributeType.UNHEALTHY_REASON, AttributeType.SOURCE_CLUSTER, AttributeType.SOURCE_CLUSTER_FQDN, AttributeType.SOURCE_NODE, AttributeType.DESTINATION_CLUSTER, AttributeType.DESTINATION_CLUSTER_FQDN,
                    AttributeType.DESTINATION_NODE, AttributeType.TRANSFER_PRIORITY, AttributeType.RELATIONSHIP_POLICY, AttributeType.SCHEDULE, AttributeType.RELATIONSHIP_HEALTH, AttributeType.VERSION_FLEXIBLE_REPLICATION};

            buildSnakeSchema(VOLUME_RELATIONSHIP_SCHEMA, VOLUME_RELATIONSHIP_ATTRIBUTES);

            // The two volume attributes are added after the array entries, so they iterate last.
            // With distinct snake ids, the view holds 24 plus 2, or 26, entries.
            VOLUME_RELATIONSHIP_SCHEMA.put(AttributeType.SOURCE_VOLUME.getSnakeId(), getSnakeSchemaAttribute(AttributeType.SOURCE_VOLUME));
            VOLUME_RELATIONSHIP_SCHEMA.put(AttributeType.DESTINATION_VOLUME.getSnakeId(), getSnakeSchemaAttribute(AttributeType.DESTINATION_VOLUME));
        }

        {
            VOLUME_HISTORICAL_TRANSFER_RATE_SCHEMA = new LinkedHashMap<>();
            // Three attributes make up this view. TOTAL_TRANSFER_SIZE is the only one with a unit,
            // GiB.
            VOLUME_HISTORICAL_TRANSFER_RATE_ATTRIBUTES = new AttributeType[]{AttributeType.TOTAL_TRANSFER_SIZE, AttributeType.DAY, AttributeType.END_TIME_IN_STRING};
            buildSnakeSchema(VOLUME_HISTORICAL_TRANSFER_RATE_SCHEMA, VOLUME_HISTORICAL_TRANSFER_RATE_ATTRIBUTES);
        }

        {
            VOLUME_TRANSFER_STATUS_SCHEMA = new LinkedHashMap<>();
            // The eleven array entries come first and the two volume attributes are appended,
            // giving 13 entries when the snake ids are distinct.
            VOLUME_TRANSFER_STATUS_ATTRIBUTES = new AttributeType[]{AttributeType.SOURCE_CLUSTER, AttributeType.DESTINATION_CLUSTER, AttributeType.SOURCE_SVM, AttributeType.DESTINATION_SVM, AttributeType.TRANSFER_START_TIME, AttributeType.TRANSFER_END_TIME, AttributeType.TRANSFER_DURATION, AttributeType.TRANSFER_SIZE, AttributeType.OPERATION_TYPE, AttributeType.OPERATION_RESULT, AttributeType.ADDITIONAL_INFORMATION};
            buildSnakeSchema(VOLUME_TRANSFER_STATUS_SCHEMA, VOLUME_TRANSFER_STATUS_ATTRIBUTES);
            VOLUME_TRANSFER_STATUS_SCHEMA.put(AttributeType.SOURCE_VOLUME.getSnakeId(), getSnakeSchemaAttribute(AttributeType.SOURCE_VOLUME));
            VOLUME_TRANSFER_STATUS_SCHEMA.put(AttributeType.DESTINATION_VOLUME.getSnakeId(), getSnakeSchemaAttribute(AttributeType.DESTINATION_VOLUME));
        }

        {
            SNAPMIRROR_RELATIONSHIP_SCHEMA = new LinkedHashMap<>();
            // Reuses the 24 volume relationship attributes but leaves out the source and
            // destination volumes. It appends six relationship-level attributes, giving 30 entries
            // with distinct snake ids.
            buildSnakeSchema(SNAPMIRROR_RELATIONSHIP_SCHEMA, VOLUME_RELATIONSHIP_ATTRIBUTES);
            SNAPMIRROR_RELATIONSHIP_SCHEMA.put(AttributeType.RELATIONSHIP_OBJECT_TYPE.getSnakeId(), getSnakeSchemaAttribute(AttributeType.RELATIONSHIP_OBJECT_TYPE));
            SNAPMIRROR_RELATIONSHIP_SCHEMA.put(AttributeType.IS_CONSTITUENT_RELATIONSHIP.getSnakeId(), getSnakeSchemaAttribute(AttributeType.IS_CONSTITUENT_RELATIONSHIP));
            SNAPMIRROR_RELATIONSHIP_SCHEMA.put(AttributeType.RELATIONSHIP_SOURCE.getSnakeId(), getSnakeSchemaAttribute(AttributeType.RELATIONSHIP_SOURCE));
            SNAPMIRROR_RELATIONSHIP_SCHEMA.put(AttributeType.RELATIONSHIP_DESTINATION.getSnakeId(), getSnakeSchemaAttribute(AttributeType.RELATIONSHIP_DESTINATION));
            SNAPMIRROR_RELATIONSHIP_SCHEMA.put(AttributeType.PROTECTED_BY.getSnakeId(), getSnakeSchemaAttribute(AttributeType.PROTECTED_BY));
            SNAPMIRROR_RELATIONSHIP_SCHEMA.put(AttributeType.MEDIATORS.getSnakeId(), getSnakeSchemaAttribute(AttributeType.MEDIATORS));
        }

        {
            SNAPMIRROR_TRANSFER_STATUS_SCHEMA = new LinkedHashMap<>();
            // Reuses the eleven volume transfer attributes and appends four relationship
            // attributes, giving 15 entries with distinct snake ids. Like 129, it leaves out the
            // volume columns.
            buildSnakeSchema(SNAPMIRROR_TRANSFER_STATUS_SCHEMA, VOLUME_TRANSFER_STATUS_ATTRIBUTES);
            SNAPMIRROR_TRANSFER_STATUS_SCHEMA.put(AttributeType.RELATIONSHIP_OBJECT_TYPE.getSnakeId(), getSnakeSchemaAttribute(AttributeType.RELATIONSHIP_OBJECT_TYPE));
            SNAPMIRROR_TRANSFER_STATUS_SCHEMA.put(AttributeType.IS_CONSTITUENT_RELATIONSHIP.getSnakeId(), getSnakeSchemaAttribute(AttributeType.IS_CONSTITUENT_RELATIONSHIP));
            SNAPMIRROR_TRANSFER_STATUS_SCHEMA.put(AttributeType.RELATIONSHIP_SOURCE.getSnakeId(), getSnakeSchemaAttribute(AttributeType.RELATIONSHIP_SOURCE));
            SNAPMIRROR_TRANSFER_STATUS_SCHEMA.put(AttributeType.RELATIONSHIP_DESTINATION.getSnakeId(), getSnakeSchemaAttribute(AttributeType.RELATIONSHIP_DESTINATION));
        }

        {
            SVM_RELATIONSHIP_SCHEMA = new LinkedHashMap<>();
            // Matches the volume relationship array position for position, except
            // RELATIONSHIP_SOURCE and RELATIONSHIP_DESTINATION take the places of SOURCE_SVM and
            // DESTINATION_SVM. No volume columns are appended, so the view has 24 entries.
            SVM_RELATIONSHIP_ATTRIBUTES = new AttributeType[]{AttributeType.ID, AttributeType.STATUS, AttributeType.LAG_STATUS, AttributeType.TRANSFER_STATUS, AttributeType.RELATIONSHIP_TYPE, AttributeType.RELATIONSHIP_SOURCE, AttributeType.RELATIONSHIP_DESTINATION, AttributeType.LAG_DURATION, AttributeType.LAST_SUCCESSFUL_UPDATE, AttributeType.LAST_TRANSFER_DURATION, AttributeType.LAST_TRANSFER_SIZE, AttributeType.STATE, AttributeType.UNHEALTHY_REASON, AttributeType.SOURCE_CLUSTER, AttributeType.SOURCE_CLUSTER_FQDN, AttributeType.SOURCE_NODE, AttributeType.DESTINATION_CLUSTER, AttributeType.DESTINATION_CLUSTER_FQDN,
                    AttributeType.DESTINATION_NODE, AttributeType.TRANSFER_PRIORITY, AttributeType.RELATIONSHIP_POLICY, AttributeType.SCHEDULE, AttributeType.RELATIONSHIP_HEALTH, AttributeType.VERSION_FLEXIBLE_REPLICATION};
            buildSnakeSchema(SVM_RELATIONSHIP_SCHEMA, SVM_RELATIONSHIP_ATTRIBUTES);
        }

        {
            SVM_TRANSFER_STATUS_SCHEMA = new LinkedHashMap<>();
            // Same shape as the volume transfer array, with the SVM columns swapped for
            // relationship source and destination. Nothing is appended, so there are 11 entries.
            SVM_TRANSFER_STATUS_ATTRIBUTES = new AttributeType[]{AttributeType.SOURCE_CLUSTER, AttributeType.DESTINATION_CLUSTER, AttributeType.RELATIONSHIP_SOURCE, AttributeType.RELATIONSHIP_DESTINATION, AttributeType.TRANSFER_START_TIME, AttributeType.TRANSFER_END_TIME, AttributeType.TRANSFER_DURATION, AttributeType.TRANSFER_SIZE, AttributeType.OPERATION_TYPE, AttributeType.OPERATION_RESULT, AttributeType.ADDITIONAL_INFORMATION};
            buildSnakeSchema(SVM_TRANSFER_STATUS_SCHEMA, SVM_TRANSFER_STATUS_ATTRIBUTES);
        }

        // The LinkedHashMap copy constructor keeps the source's iteration order. It shares the
        // same SchemaAttribute objects, so a change to an attribute object shows in both maps,
        // while a key added to or removed from either map does not.
        VOLUME_TRANSFER_STATUS_EXPORT_SCHEMA = new LinkedHashMap<>(VOLUME_TRANSFER_STATUS_SCHEMA);
        VOLUME_HISTORICAL_TRANSFER_RATE_EXPORT_SCHEMA = new LinkedHashMap<>(VOLUME_HISTORICAL_TRANSFER_RATE_SCHEMA);
        VOLUME_HISTORICAL_TRANSFER_RATE_EXPORT_SCHEMA.remove(AttributeType.END_TIME.getId());
    }


    /**
     * Each call builds a new ArrayList, so callers may change the result without affecting other
     * callers. Each entry pairs the enum constant's name() with its display string. The same
     * pattern repeats in the list methods below.
     */
    public static List<EnumerationObject> getStatusTypeList() {
        List<EnumerationObject> list = new ArrayList<>();
        // The order given here is the option order: OK, WARNING, ERROR.
        List<RelationshipEnum> enumList = Arrays.asList(RelationshipEnum.OK, RelationshipEnum.WARNING, RelationshipEnum.ERROR);
        enumList.stream().forEach((RelationshipEnum s) -> {
            list.add(new EnumerationObject(s.name(), s.getDisplayString()));
        });
        return list;
    }

    public static List<EnumerationObject> getLagStatusTypeList() {
        List<EnumerationObject> list = new ArrayList<>();
        // This is the status set plus NOT_APPLICABLE, giving four options, for relationships where
        // lag does not apply.
        List<RelationshipEnum> enumList = Arrays.asList(RelationshipEnum.OK, RelationshipEnum.WARNING, RelationshipEnum.ERROR, RelationshipEnum.NOT_APPLICABLE);
        enumList.stream().forEach((RelationshipEnum s) -> {
            list.add(new EnumerationObject(s.name(), s.getDisplayString()));
        });
        return list;
    }

    public static List<EnumerationObject> getTransferStatusTypeList() {
        List<EnumerationObject> list = new ArrayList<>();
        // Twelve transfer states, in this fixed order from IDLE to TRANSITIONING.
        List<RelationshipEnum> enumList = Arrays.asList(RelationshipEnum.IDLE, RelationshipEnum.TRANSFERRING, RelationshipEnum.CHECKING, RelationshipEnum.QUIESCING,
                RelationshipEnum.QUIESCED, RelationshipEnum.PREPARING, RelationshipEnum.WAITING, RelationshipEnum.FINALIZING,
                RelationshipEnum.ABORTING, RelationshipEnum.INSYNC, RelationshipEnum.OUTOFSYNC, RelationshipEnum.TRANSITIONING);
        enumList.stream().forEach((RelationshipEnum s) -> {
            list.add(new EnumerationObject(s.name(), s.getDisplayString()));
        });
        return list;
    }

    public static List<EnumerationObject> getRelationshipTypeList() {
        List<EnumerationObject> list = new ArrayList<>();
        List<RelationshipEnum> enumList = Arrays.asList(RelationshipEnum.ASYNCHRONOUS_MIRROR, RelationshipEnum.ASYNCHRONOUS_MIRROR_AND_VAULT, RelationshipEnum.ASYNCHRONOUS_VAULT,
                RelationshipEnum.SYNC_MIRROR_STRICT, RelationshipEnum.SYNC_MIRROR);
        // Five relationship kinds, mirror and vault, asynchronous then synchronous, in the listed
        // order.
        enumList.stream().forEach(t -> list.add(new EnumerationObject(t.name(), t.getDisplayString())));
        return list;
    }

    /* Relationship State Types */
    public static List<EnumerationObject> getRelationshipStateTypeList() {
        // Three options, BROKEN_OFF, SNAPMIRRORED and UNINITIALIZED, stored under the STATE
        // attribute.
        List<EnumerationObject> list = new ArrayList<>();
        List<RelationshipEnum> enumList = Arrays.asList(RelationshipEnum.BROKEN_OFF, RelationshipEnum.SNAPMIRRORED, RelationshipEnum.UNINITIALIZED);
        enumList.stream().forEach(r -> {
            list.add(new EnumerationObject(r.name(), r.getDisplayString()));
        });
        return list;
    }

    /* Transfer Priority Types */
    public static List<EnumerationObject> getTransferPriorityTypeList() {
        List<EnumerationObject> list = new ArrayList<>();
        // NOT_APPLICABLE is included as a third option after NORMAL and LOW.
        List<RelationshipEnum> enumList = Arrays.asList(RelationshipEnum.NORMAL, RelationshipEnum.LOW, RelationshipEnum.NOT_APPLICABLE);
        enumList.stream().forEach(t -> {
            list.add(new EnumerationObject(t.name(), t.getDisplayString()));
        });
        return list;
    }

    public static List<EnumerationObject> getRelationshipHealthTypeList() {
        List<EnumerationObject> list = new ArrayList<>();
        // Health options come from BooleanTypeEnum, not RelationshipEnum: GOOD then BAD.
        List<BooleanTypeEnum> enumList = Arrays.asList(BooleanTypeEnum.GOOD, BooleanTypeEnum.BAD);
        enumList.stream().forEach(b -> {
            list.add(new EnumerationObject(b.name(), b.getDisplayString()));
        });
        return list;
    }

    /* Version Flexible Replication Type */
    public static List<EnumerationObject> getVersionFlexibleReplicationTypeList() {
        List<EnumerationObject> list = new ArrayList<>();
        // Three options, YES, YES_WITH_BACKUP and NONE, all drawn from RelationshipEnum.
        List<RelationshipEnum> enumList = Arrays.asList(RelationshipEnum.YES, RelationshipEnum.YES_WITH_BACKUP, RelationshipEnum.NONE);
        enumList.stream().forEach(v -> {
            list.add(new EnumerationObject(v.name(), v.getDisplayString()));
        });
        return list;
    }

    /* Operation Types */
    public static List<EnumerationObject> getOperationTypeList() {
        List<EnumerationObject> list = new ArrayList<>();
        // Follows the declaration order of OperationTypeEnum and skips only NOT_MAPPED. A newly
        // declared constant therefore becomes an option without any change here.
        for (OperationTypeEnum operation : OperationTypeEnum.values()) {
            if (operation != OperationTypeEnum.NOT_MAPPED) {
                list.add(new EnumerationObject(operation.name(), operation.getDisplayString()));
            }
        }
        return list;
    }

    /* Success Failure Types */
    public static List<EnumerationObject> getSuccessFailureTypeList() {
        List<EnumerationObject> list = new ArrayList<>();
        // Exactly two options, SUCCESS before FAILURE, used for OPERATION_RESULT.
        list.add(new EnumerationObject(BooleanTypeEnum.SUCCESS.name(), BooleanTypeEnum.SUCCESS.getDisplayString()));
        list.add(new EnumerationObject(BooleanTypeEnum.FAILURE.name(), BooleanTypeEnum.FAILURE.getDisplayString()));
        return list;
    }

    public static List<EnumerationObject> getSourceTypeListForRelationship() {
        List<EnumerationObject> list = new ArrayList<>();
        // The labels come from AttributeType.getDisplayName rather than getDisplayString, because
        // these options are AttributeType constants.
        List<AttributeType> enumList = Arrays.asList(AttributeType.STORAGE_VM, AttributeType.VOLUME, AttributeType.CONSISTENCY_GROUP);
        enumList.stream().forEach(s -> {
            list.add(new EnumerationObject(s.name(), s.getDisplayName()));
        });
        return list;
    }

    public static List<EnumerationObject> getProtectedByListForRelationships() {
        List<EnumerationObject> list = new ArrayList<>();
        // CONSISTENCY_GROUP appears both here and in the source type list, so that option's name
        // and label are the same in both.
        List<AttributeType> enumList = Arrays.asList(AttributeType.STORAGE_VM_DR, AttributeType.SNAP_MIRROR_VOLUME, AttributeType.CONSISTENCY_GROUP);
        enumList.stream().forEach(s -> {
            list.add(new EnumerationObject(s.name(), s.getDisplayName()));
        });
        return list;
    }

    public static List<EnumerationObject> getDayTypeList() {
        List<EnumerationObject> list = new ArrayList<>();
        // Like the operation list, this follows enum declaration order and leaves out only
        // NOT_MAPPED.
        for (DayEnum state : DayEnum.values()) {
            if (state != DayEnum.NOT_MAPPED) {
                list.add(new EnumerationObject(state.name(), state.getDisplayString()));
            }
        }
        return list;
    }

    /**
     * Puts one entry per array element, in array order, into the caller's map, which is changed in
     * place. A repeated snake id replaces the earlier value but keeps its original position in a
     * LinkedHashMap. For example, a second STATUS in the array would not add a column.
     */
    public static void buildSnakeSchema(Map<String, SchemaAttribute> schema, AttributeType[] types) {
        for (AttributeType a : types) {
            schema.put(a.getSnakeId(), getSnakeSchemaAttribute(a));
        }
    }

    /**
     * Gives each view its own SchemaAttribute, built from the base definition, with the snake id
     * set as its id string. Setting that field on the new object leaves the base entry in
     * PROTECTION_SCHEMA_ATTRIBUTES untouched.
     */
    public static SchemaAttribute getSnakeSchemaAttribute(AttributeType type) {
        SchemaAttribute schemaAttribute = PROTECTION_SCHEMA_ATTRIBUTES.get(type);
        SchemaAttribute deepCopySchemaAttribute = new SchemaAttribute(PROTECTION_SCHEMA_ATTRIBUTES.get(type));
        deepCopySchemaAttribute.setIdStr(type.getSnakeId());
        // When the type has no base definition, the result is a blank SchemaAttribute with no id
        // string set, not the copy.
        return (schemaAttribute != null) ? deepCopySchemaAttribute : new SchemaAttribute();
    }
}
