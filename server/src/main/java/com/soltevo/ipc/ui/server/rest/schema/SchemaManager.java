/*
 * Supplies attribute schemas to the REST layer: each public getter returns a map from an attribute
 * id to a SchemaAttribute that carries the attribute's type, unit, enum options and whether it may
 * be sorted, filtered or shown. Most getters return a map held as a static field of
 * SchemaDefinitions, HealthSchemaDefinitions, SecurityGridSchemaDefinitions,
 * ProtectionGridSchemaDefinitions or ProtectionSchemaDefinitions, so all callers receive the same
 * instance. The workload, VCenter, VM and management-action getters instead build a new
 * LinkedHashMap on every call, and fill their enum columns from the private option-list helpers.
 * The class keeps no state of its own, so its methods can be called in any order and from any
 * number of callers.
 */
package com.soltevo.ipc.ui.server.rest.schema;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.domain.event.EventRemediation.ActionType;
import com.soltevo.ipc.domain.event.EventRemediation.EventRemediationStatus;
import com.soltevo.ipc.domain.provision.WorkloadType;
import com.soltevo.ipc.domain.provision.WorkloadView.ConformanceStatus;
import com.soltevo.ipc.ui.server.rest.resource.EnumerationObject;
import com.soltevo.ipc.ui.server.rest.schema.SchemaAttribute.AttributeObjectType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * Marked as a Spring service so a single bean can be injected. The static getters, which cover the
 * export schemas and the event schema, can also be called without that bean.
 */
@Service
public class SchemaManager {

    /**
     * Returns the static field itself rather than a copy. Any change a caller made to this map
     * would show up in every later call of this getter.
     */
    public Map<String, SchemaAttribute> getClusterInventorySchema() {
        return SchemaDefinitions.CLUSTER_SCHEMA;
    }

    /**
     * Cluster health columns are read from HealthSchemaDefinitions, not from SchemaDefinitions, so
     * a change to cluster health columns belongs there.
     */
    public Map<String, SchemaAttribute> getClusterHealthSchema() {
        return HealthSchemaDefinitions.CLUSTER_HEALTH_SCHEMA;
    }


    /**
     * The security and protection grid getters below follow the same rule: each returns a shared
     * static map taken from its own definitions class.
     */
    public Map<String, SchemaAttribute> getClusterSecurityGridSchema() {
        return SecurityGridSchemaDefinitions.CLUSTER_SECURITY_GRID_SCHEMA;
    }

    public Map<String, SchemaAttribute> getClusterProtectionGridSchema() {
        return ProtectionGridSchemaDefinitions.CLUSTER_PROTECTION_GRID_SCHEMA;
    }

    /**
     * Static, unlike the cluster inventory getter, so code without a SchemaManager instance can
     * read it. CLUSTER_EXPORT_SCHEMA is a separate field from CLUSTER_SCHEMA, so the export
     * columns and the grid columns can differ.
     */
    public static Map<String, SchemaAttribute> getClusterInventoryExportSchema() {
        return SchemaDefinitions.CLUSTER_EXPORT_SCHEMA;
    }

    /**
     * The performance schema (PE) is its own field, apart from the inventory schema, so
     * performance columns can be changed without touching the inventory view.
     */
    public Map<String, SchemaAttribute> getClusterPerformanceSchema() {
        return SchemaDefinitions.CLUSTER_PE_SCHEMA;
    }

    public Map<String, SchemaAttribute> getVolumeInventorySchema() {
        return SchemaDefinitions.VOLUME_SCHEMA;
    }

    public Map<String, SchemaAttribute> getVolumeCapacityUtilizationSchema() {
        return SchemaDefinitions.VOLUME_CAPACITY_UTILIZATION_SCHEMA;
    }

    public Map<String, SchemaAttribute> getVolumePerformanceSchema() {
        return SchemaDefinitions.VOLUME_PE_SCHEMA;
    }

    /**
     * Static for the same reason as getClusterInventoryExportSchema. VOLUME_EXPORT_SCHEMA is a
     * field separate from VOLUME_SCHEMA.
     */
    public static Map<String, SchemaAttribute> getVolumeInventoryExportSchema() {
        return SchemaDefinitions.VOLUME_EXPORT_SCHEMA;
    }

    /**
     * Reads the same ProtectionSchemaDefinitions field that getSnapMirrorTransferRateSchema
     * returns, so both methods hand out one map.
     */
    public Map<String, SchemaAttribute> getVolumeHistoricalTransferRateSchema() {
        return ProtectionSchemaDefinitions.VOLUME_HISTORICAL_TRANSFER_RATE_SCHEMA;
    }

    public Map<String, SchemaAttribute> getVolumeTransferStatusSchema() {
        return ProtectionSchemaDefinitions.VOLUME_TRANSFER_STATUS_SCHEMA;
    }

    /**
     * Returns VOLUME_HISTORICAL_TRANSFER_RATE_SCHEMA, the same field as
     * getVolumeHistoricalTransferRateSchema, so any change to that field's columns reaches both
     * methods. The transfer-status getter just below reads a different field.
     */
    public Map<String, SchemaAttribute> getSnapMirrorTransferRateSchema() {
        return ProtectionSchemaDefinitions.VOLUME_HISTORICAL_TRANSFER_RATE_SCHEMA;
    }

    public Map<String, SchemaAttribute> getSnapMirrorTransferStatusSchema() {
        return ProtectionSchemaDefinitions.SNAPMIRROR_TRANSFER_STATUS_SCHEMA;
    }

    /**
     * The ARW security columns for volumes come from SecurityGridSchemaDefinitions. The SVM
     * variant is returned separately by getSvmArwSecuritySchema.
     */
    public Map<String, SchemaAttribute> getVolumeArwSecuritySchema() {
        return SecurityGridSchemaDefinitions.VOLUME_SECURITY_ARW_GRID_SCHEMA;
    }

    public Map<String, SchemaAttribute> getVolumeHealthSchema() {
        return HealthSchemaDefinitions.VOLUME_HEALTH_SCHEMA;
    }

    public Map<String, SchemaAttribute> getQosPolicyGroupInventorySchema() {
        return SchemaDefinitions.QOS_POLICY_GROUP_SCHEMA;
    }

    /**
     * Static, but it returns QOS_POLICY_GROUP_SCHEMA, the same field as
     * getQosPolicyGroupInventorySchema. The export and grid column sets for QoS policy groups are
     * therefore one map, whereas the other export getters read a separate field.
     */
    public static Map<String, SchemaAttribute> getQosPolicyGroupInventoryExportSchema() {
        return SchemaDefinitions.QOS_POLICY_GROUP_SCHEMA;
    }

    public Map<String, SchemaAttribute> getLunInventorySchema() {
        return SchemaDefinitions.LUN_SCHEMA;
    }

    /**
     * Builds the options for the CONFORMANCE_STATUS enum column. Each entry pairs the constant's
     * toString() as its value with getDisplayString() as its label; for example, CONFORMING yields
     * the value "CONFORMING" if the enum keeps the default toString. Options appear in the order
     * they are added: UNKNOWN, UNASSIGNED, NON_CONFORMING_ERROR, CONFORMING. A new list is created
     * on each call.
     */
    private List<EnumerationObject> getConformanceStatusList() {
        List<EnumerationObject> list = new ArrayList<EnumerationObject>();
        list.add(new EnumerationObject(String.valueOf(ConformanceStatus.UNKNOWN.toString()), ConformanceStatus.UNKNOWN.getDisplayString()));
        list.add(new EnumerationObject(String.valueOf(ConformanceStatus.UNASSIGNED.toString()), ConformanceStatus.UNASSIGNED.getDisplayString()));
        list.add(new EnumerationObject(String.valueOf(ConformanceStatus.NON_CONFORMING_ERROR.toString()), ConformanceStatus.NON_CONFORMING_ERROR.getDisplayString()));
        list.add(new EnumerationObject(String.valueOf(ConformanceStatus.CONFORMING.toString()), ConformanceStatus.CONFORMING.getDisplayString()));
        return list;
    }

    /**
     * Lists only FILE_SHARE and LUN as options for the workload TYPE column. These two match the
     * two type-specific schemas built by getFileshareWorkloadInventorySchema and
     * getLunWorkloadInventorySchema.
     */
    private List<EnumerationObject> getWorkloadTypeList() {
        List<EnumerationObject> list = new ArrayList<EnumerationObject>();
        list.add(new EnumerationObject(String.valueOf(WorkloadType.FILE_SHARE.toString()), WorkloadType.FILE_SHARE.getDisplayString()));
        list.add(new EnumerationObject(String.valueOf(WorkloadType.LUN.toString()), WorkloadType.LUN.getDisplayString()));
        return list;
    }

    /**
     * Builds the options for the ACTION column of getManagementActionsInventorySchema, using the
     * same value and label scheme as the conformance list: AUTO first, then MANUAL.
     */
    private List<EnumerationObject> getManagementActionTypeList() {
        List<EnumerationObject> list = new ArrayList<EnumerationObject>();
        list.add(new EnumerationObject(String.valueOf(ActionType.AUTO.toString()), ActionType.AUTO.getDisplayString()));
        list.add(new EnumerationObject(String.valueOf(ActionType.MANUAL.toString()), ActionType.MANUAL.getDisplayString()));
        return list;
    }

    /**
     * Builds the five options for EVENT_REMEDIATION_STATUS, in the order WAITING, IN_PROGRESS,
     * COMPLETED, FAILED, SCHEDULED. That column is ENUM_MULTIPLE, so a client may select several
     * of these values at once.
     */
    private List<EnumerationObject> getManagementStatusTypeList() {
        List<EnumerationObject> list = new ArrayList<EnumerationObject>();
        list.add(new EnumerationObject(String.valueOf(EventRemediationStatus.WAITING.toString()), EventRemediationStatus.WAITING.getDisplayString()));
        list.add(new EnumerationObject(String.valueOf(EventRemediationStatus.IN_PROGRESS.toString()), EventRemediationStatus.IN_PROGRESS.getDisplayString()));
        list.add(new EnumerationObject(String.valueOf(EventRemediationStatus.COMPLETED.toString()), EventRemediationStatus.COMPLETED.getDisplayString()));
        list.add(new EnumerationObject(String.valueOf(EventRemediationStatus.FAILED.toString()), EventRemediationStatus.FAILED.getDisplayString()));
        list.add(new EnumerationObject(String.valueOf(EventRemediationStatus.SCHEDULED.toString()), EventRemediationStatus.SCHEDULED.getDisplayString()));
        return list;
    }

    /**
     * Static export getter. LUN_EXPORT_SCHEMA is a field separate from LUN_SCHEMA, which
     * getLunInventorySchema returns.
     */
    public static Map<String, SchemaAttribute> getLunInventoryExportSchema() {
        return SchemaDefinitions.LUN_EXPORT_SCHEMA;
    }

    public Map<String, SchemaAttribute> getLunPerformanceSchema() {
        return SchemaDefinitions.LUN_PE_SCHEMA;
    }

    /**
     * Returns LUN_REL_SCHEMA from SchemaDefinitions. The volume, SVM and SnapMirror relationship
     * schemas come from ProtectionSchemaDefinitions instead.
     */
    public Map<String, SchemaAttribute> getLunRelationshipSchema() {
        return SchemaDefinitions.LUN_REL_SCHEMA;
    }

    public Map<String, SchemaAttribute> getNamespaceInventorySchema() {
        return SchemaDefinitions.NAMESPACE_SCHEMA;
    }

    public Map<String, SchemaAttribute> getNamespacePerformanceSchema() {
        return SchemaDefinitions.NAMESPACE_PE_SCHEMA;
    }

    /**
     * Static export getter for namespaces, placed after the instance inventory and performance
     * getters. It reads NAMESPACE_EXPORT_SCHEMA.
     */
    public static Map<String, SchemaAttribute> getNamespaceInventoryExportSchema() {
        return SchemaDefinitions.NAMESPACE_EXPORT_SCHEMA;
    }

    /**
     * The only static getter here that is not an export getter, so the event column set can be
     * reached without a SchemaManager instance.
     */
    public static Map<String, SchemaAttribute> getEventInventorySchema() {
        return SchemaDefinitions.EVENT_SCHEMA;
    }

    public Map<String, SchemaAttribute> getSvmInventorySchema() {
        return SchemaDefinitions.SVM_SCHEMA;
    }

    public Map<String, SchemaAttribute> getSvmPerformanceSchema() {
        return SchemaDefinitions.SVM_PE_SCHEMA;
    }

    /**
     * SVM health columns come from HealthSchemaDefinitions, in the same way as the cluster,
     * volume, node and aggregate health schemas.
     */
    public Map<String, SchemaAttribute> getSvmHealthSchema() {
        return HealthSchemaDefinitions.SVM_HEALTH_SCHEMA;
    }

    /**
     * SVM security data has two schemas in SecurityGridSchemaDefinitions: this grid schema and the
     * ARW schema returned by getSvmArwSecuritySchema.
     */
    public Map<String, SchemaAttribute> getStorageVMSecuritySchema() {
        return SecurityGridSchemaDefinitions.STORAGE_VM_SECURITY_GRID_SCHEMA;
    }

    public Map<String, SchemaAttribute> getSvmArwSecuritySchema() {
        return SecurityGridSchemaDefinitions.STORAGE_VM_SECURITY_ARW_GRID_SCHEMA;
    }

    public static Map<String, SchemaAttribute> getSvmInventoryExportSchema() {
        return SchemaDefinitions.SVM_EXPORT_SCHEMA;
    }

    /**
     * SVM relationship and transfer-status columns come from ProtectionSchemaDefinitions. The SVM
     * inventory, performance and export schemas come from SchemaDefinitions.
     */
    public Map<String, SchemaAttribute> getSvmRelationshipSchema() {
        return ProtectionSchemaDefinitions.SVM_RELATIONSHIP_SCHEMA;
    }

    public Map<String, SchemaAttribute> getSvmTransferStatusSchema() {
        return ProtectionSchemaDefinitions.SVM_TRANSFER_STATUS_SCHEMA;
    }


    public Map<String, SchemaAttribute> getNodeInventorySchema() {
        return SchemaDefinitions.NODE_SCHEMA;
    }

    public Map<String, SchemaAttribute> getNodeHealthSchema() {
        return HealthSchemaDefinitions.NODE_HEALTH_SCHEMA;
    }

    /**
     * Static export getter reading NODE_EXPORT_SCHEMA, a field separate from NODE_SCHEMA.
     */
    public static Map<String, SchemaAttribute> getNodeInventoryExportSchema() {
        return SchemaDefinitions.NODE_EXPORT_SCHEMA;
    }

    public Map<String, SchemaAttribute> getNodePerformanceSchema() {
        return SchemaDefinitions.NODE_PE_SCHEMA;
    }

    /**
     * Node failover columns have their own SchemaDefinitions field, apart from the node inventory
     * and performance schemas.
     */
    public Map<String, SchemaAttribute> getNodeFailoverSchema() {
        return SchemaDefinitions.NODE_FAILOVER_SCHEMA;
    }

    public Map<String, SchemaAttribute> getAggregateInventorySchema() {
        return SchemaDefinitions.AGGREGATE_SCHEMA;
    }

    /**
     * Static export getter for aggregates, reading AGGREGATE_EXPORT_SCHEMA.
     */
    public static Map<String, SchemaAttribute> getAggregateInventoryExportSchema() {
        return SchemaDefinitions.AGGREGATE_EXPORT_SCHEMA;
    }

    public Map<String, SchemaAttribute> getAggregatePerformanceSchema() {
        return SchemaDefinitions.AGGREGATE_PE_SCHEMA;
    }

    /**
     * The capacity-utilization schema is kept as its own field, in the same way as
     * VOLUME_CAPACITY_UTILIZATION_SCHEMA for volumes.
     */
    public Map<String, SchemaAttribute> getAggregateCapacityUtilizationSchema() {
        return SchemaDefinitions.AGGREGATE_CAPACITY_UTILIZATION_SCHEMA;
    }

    public Map<String, SchemaAttribute> getAggregateHealthSchema() {
        return HealthSchemaDefinitions.AGGREGATE_HEALTH_SCHEMA;
    }

    public Map<String, SchemaAttribute> getPortInventorySchema() {
        return SchemaDefinitions.PORT_SCHEMA;
    }

    /**
     * Static export getter for ports. Its instance counterparts are getPortInventorySchema and
     * getPortsPerformanceSchema.
     */
    public static Map<String, SchemaAttribute> getPortInventoryExportSchema() {
        return SchemaDefinitions.PORT_EXPORT_SCHEMA;
    }

    public Map<String, SchemaAttribute> getPortsPerformanceSchema() {
        return SchemaDefinitions.PORT_PE_SCHEMA;
    }

    public Map<String, SchemaAttribute> getLifInventorySchema() {
        return SchemaDefinitions.LIF_SCHEMA;
    }

    /**
     * Static export getter for LIFs, reading LIF_EXPORT_SCHEMA.
     */
    public static Map<String, SchemaAttribute> getLifInventoryExportSchema() {
        return SchemaDefinitions.LIF_EXPORT_SCHEMA;
    }

    public Map<String, SchemaAttribute> getLifsPerformanceSchema() {
        return SchemaDefinitions.LIF_PE_SCHEMA;
    }

    /**
     * The method name and the field differ: it returns THRESHOLD_POLICY_SCHEMA.
     */
    public Map<String, SchemaAttribute> getPolicyInventorySchema() {
        return SchemaDefinitions.THRESHOLD_POLICY_SCHEMA;
    }

    public Map<String, SchemaAttribute> getStorageSummarySchema() {
        return SchemaDefinitions.STORAGE_SUMMARY_SCHEMA;
    }

    /**
     * Static export getter reading STORAGE_SUMMARY_EXPORT_SCHEMA, a field separate from
     * STORAGE_SUMMARY_SCHEMA.
     */
    public static Map<String, SchemaAttribute> getStorageSummaryExportSchema() {
        return SchemaDefinitions.STORAGE_SUMMARY_EXPORT_SCHEMA;
    }

    /**
     * Builds a new map on every call, so callers never share it. LinkedHashMap keeps insertion
     * order, so the order of the put calls below is the order in which a caller iterating the map
     * sees the attributes. Keys are AttributeType ids; a second put with the same id would replace
     * the value but keep the first position.
     */
    public Map<String, SchemaAttribute> getWorkloadInventorySchema() {
        Map<String, SchemaAttribute> schema = new LinkedHashMap<>();

        // NAME and TYPE appear only in this general workload schema; the file-share and LUN
        // schemas start at CLUSTER.
        schema.put(AttributeType.NAME.getId(), new SchemaAttribute().setId(AttributeType.NAME).setType(AttributeObjectType.STRING).setSortable(true).setFilterable(true));
        // TYPE is an ENUM column whose allowed values come from getWorkloadTypeList, so filtering
        // by type is limited to FILE_SHARE and LUN.
        schema.put(AttributeType.TYPE.getId(), new SchemaAttribute().setId(AttributeType.TYPE).setType(AttributeObjectType.ENUM).setOptions(getWorkloadTypeList()).setSortable(true).setFilterable(true));
        // The conformance options are built fresh for each schema, because
        // getConformanceStatusList returns a new list on every call.
        schema.put(AttributeType.CONFORMANCE_STATUS.getId(), new SchemaAttribute().setId(AttributeType.CONFORMANCE_STATUS).setType(AttributeObjectType.ENUM).setOptions(getConformanceStatusList()).setSortable(true).setFilterable(true));
        schema.put(AttributeType.CLUSTER.getId(), new SchemaAttribute().setId(AttributeType.CLUSTER).setType(AttributeObjectType.STRING).setSortable(true).setFilterable(true));
        schema.put(AttributeType.SVM.getId(), new SchemaAttribute().setId(AttributeType.SVM).setType(AttributeObjectType.STRING).setSortable(true).setFilterable(true));
        schema.put(AttributeType.VOLUME.getId(), new SchemaAttribute().setId(AttributeType.VOLUME).setType(AttributeObjectType.STRING).setSortable(true).setFilterable(true));
        schema.put(AttributeType.ASSIGNED_STORAGE_SERVICE_LEVEL.getId(), new SchemaAttribute().setId(AttributeType.ASSIGNED_STORAGE_SERVICE_LEVEL).
                setType(AttributeObjectType.STRING).setSortable(true).setFilterable(true));
        // In this schema the service-level UUID is neither sortable nor filterable. In
        // getFileshareWorkloadInventorySchema and getLunWorkloadInventorySchema it is both.
        schema.put(AttributeType.ASSIGNED_STORAGE_SERVICE_LEVEL_UUID.getId(), new SchemaAttribute().setId(AttributeType.ASSIGNED_STORAGE_SERVICE_LEVEL_UUID).
                setType(AttributeObjectType.STRING).setSortable(false).setFilterable(false));
        schema.put(AttributeType.RECOMMENDED_STORAGE_SERVICE_LEVEL.getId(), new SchemaAttribute().setId(AttributeType.RECOMMENDED_STORAGE_SERVICE_LEVEL).
                setType(AttributeObjectType.STRING).setSortable(true).setFilterable(true));
        // MATCH_WITH_RECOMMENDED_SSL is typed STRING, not an enum, and cannot be sorted or
        // filtered.
        schema.put(AttributeType.MATCH_WITH_RECOMMENDED_SSL.getId(), new SchemaAttribute().setId(AttributeType.MATCH_WITH_RECOMMENDED_SSL).
                setType(AttributeObjectType.STRING).setSortable(false).setFilterable(false));
        schema.put(AttributeType.ASSIGNED_PROVISIONING_POLICY.getId(), new SchemaAttribute().setId(AttributeType.ASSIGNED_PROVISIONING_POLICY).
                setType(AttributeObjectType.STRING).setSortable(true).setFilterable(true));
        // The IOPS metrics set no unit, while the latency and capacity metrics that follow do. All
        // four IOPS statistics are neither sortable nor filterable.
        schema.put(AttributeType.IOPS_95TH_PERCENTILE.getId(), new SchemaAttribute().setId(AttributeType.IOPS_95TH_PERCENTILE).setType(AttributeObjectType.METRIC).setSortable(false).setFilterable(false));
        schema.put(AttributeType.IOPS_AVERAGE.getId(), new SchemaAttribute().setId(AttributeType.IOPS_AVERAGE).setType(AttributeObjectType.METRIC).setSortable(false).setFilterable(false));
        schema.put(AttributeType.IOPS_MAX.getId(), new SchemaAttribute().setId(AttributeType.IOPS_MAX).setType(AttributeObjectType.METRIC).setSortable(false).setFilterable(false));
        schema.put(AttributeType.IOPS_MEDIAN.getId(), new SchemaAttribute().setId(AttributeType.IOPS_MEDIAN).setType(AttributeObjectType.METRIC).setSortable(false).setFilterable(false));
        // Latency metrics carry the unit "ms". The VM schema writes the same kind of unit as
        // "milli seconds", so a client comparing unit text sees two different strings.
        schema.put(AttributeType.LATENCY_95TH_PERCENTILE.getId(), new SchemaAttribute().setId(AttributeType.LATENCY_95TH_PERCENTILE).setUnit("ms").setType(AttributeObjectType.METRIC).setSortable(false).setFilterable(false));
        schema.put(AttributeType.LATENCY_AVERAGE.getId(), new SchemaAttribute().setId(AttributeType.LATENCY_AVERAGE).setUnit("ms").setType(AttributeObjectType.METRIC).setSortable(false).setFilterable(false));
        schema.put(AttributeType.LATENCY_MEDIAN.getId(), new SchemaAttribute().setId(AttributeType.LATENCY_MEDIAN).setUnit("ms").setType(AttributeObjectType.METRIC).setSortable(false).setFilterable(false));
        schema.put(AttributeType.LATENCY_MAX.getId(), new SchemaAttribute().setId(AttributeType.LATENCY_MAX).setUnit("ms").setType(AttributeObjectType.METRIC).setSortable(false).setFilterable(false));
        // Capacity statistics use "MiB" here and in the file-share and LUN schemas, whereas
        // getVCenterInventorySchema uses "GiB".
        schema.put(AttributeType.CAPACITY_95TH_PERCENTILE.getId(), new SchemaAttribute().setId(AttributeType.CAPACITY_95TH_PERCENTILE).setUnit("MiB").setType(AttributeObjectType.METRIC).setSortable(false).setFilterable(false));
        schema.put(AttributeType.CAPACITY_MAX.getId(), new SchemaAttribute().setId(AttributeType.CAPACITY_MAX).setUnit("MiB").setType(AttributeObjectType.METRIC).setSortable(false).setFilterable(false));
        schema.put(AttributeType.CAPACITY_AVERAGE.getId(), new SchemaAttribute().setId(AttributeType.CAPACITY_AVERAGE).setUnit("MiB").setType(AttributeObjectType.METRIC).setSortable(false).setFilterable(false));
        schema.put(AttributeType.CAPACITY_MEDIAN.getId(), new SchemaAttribute().setId(AttributeType.CAPACITY_MEDIAN).setUnit("MiB").setType(AttributeObjectType.METRIC).setSortable(false).setFilterable(false));
        // CAPACITY_TOTAL is the only METRIC in this schema marked sortable and filterable. Every
        // other metric column is display-only.
        schema.put(AttributeType.CAPACITY_TOTAL.getId(), new SchemaAttribute().setId(AttributeType.CAPACITY_TOTAL).setUnit("MiB").setType(AttributeObjectType.METRIC).setSortable(true).setFilterable(true));
        // CAPACITY_USED is added last and, like most metrics, can be neither sorted nor filtered.
        schema.put(AttributeType.CAPACITY_USED.getId(), new SchemaAttribute().setId(AttributeType.CAPACITY_USED).setUnit("MiB").setType(AttributeObjectType.METRIC).setSortable(false).setFilterable(false));
        return schema;
    }

    /**
     * Builds a smaller, file-share-specific column set, again as a new ordered map on each call.
     * It has a VOLUME column where getLunWorkloadInventorySchema has LUN, and it omits NAME, TYPE,
     * conformance and all performance metrics.
     */
    public Map<String, SchemaAttribute> getFileshareWorkloadInventorySchema() {
        Map<String, SchemaAttribute> schema = new LinkedHashMap<>();

        schema.put(AttributeType.CLUSTER.getId(), new SchemaAttribute().setId(AttributeType.CLUSTER).setType(AttributeObjectType.STRING).setSortable(true).setFilterable(true));
        schema.put(AttributeType.SVM.getId(), new SchemaAttribute().setId(AttributeType.SVM).setType(AttributeObjectType.STRING).setSortable(true).setFilterable(true));
        schema.put(AttributeType.VOLUME.getId(), new SchemaAttribute().setId(AttributeType.VOLUME).setType(AttributeObjectType.STRING).setSortable(true).setFilterable(true));
        schema.put(AttributeType.ASSIGNED_STORAGE_SERVICE_LEVEL.getId(), new SchemaAttribute().setId(AttributeType.ASSIGNED_STORAGE_SERVICE_LEVEL).
                setType(AttributeObjectType.STRING).setSortable(true).setFilterable(true));
        // Unlike the general workload schema, this schema makes the service-level UUID sortable
        // and filterable.
        schema.put(AttributeType.ASSIGNED_STORAGE_SERVICE_LEVEL_UUID.getId(), new SchemaAttribute().setId(AttributeType.ASSIGNED_STORAGE_SERVICE_LEVEL_UUID).
                setType(AttributeObjectType.STRING).setSortable(true).setFilterable(true));
        schema.put(AttributeType.RECOMMENDED_STORAGE_SERVICE_LEVEL.getId(), new SchemaAttribute().setId(AttributeType.RECOMMENDED_STORAGE_SERVICE_LEVEL).
                setType(AttributeObjectType.STRING).setSortable(true).setFilterable(true));
        // CAPACITY_TOTAL is sortable but not filterable here. In the general and LUN workload
        // schemas it is both.
        schema.put(AttributeType.CAPACITY_TOTAL.getId(), new SchemaAttribute().setId(AttributeType.CAPACITY_TOTAL).setUnit("MiB").setType(AttributeObjectType.METRIC).setSortable(true).setFilterable(false));
        // The provisioning policy is added after capacity, so it comes last in iteration order,
        // while in getWorkloadInventorySchema it comes before the metrics.
        schema.put(AttributeType.ASSIGNED_PROVISIONING_POLICY.getId(), new SchemaAttribute().setId(AttributeType.ASSIGNED_PROVISIONING_POLICY).
                setType(AttributeObjectType.STRING).setSortable(true).setFilterable(true));

        return schema;
    }

    /**
     * Mirrors getFileshareWorkloadInventorySchema column for column, except that LUN takes the
     * place of VOLUME and CAPACITY_TOTAL is also filterable.
     */
    public Map<String, SchemaAttribute> getLunWorkloadInventorySchema() {
        Map<String, SchemaAttribute> schema = new LinkedHashMap<>();

        schema.put(AttributeType.CLUSTER.getId(), new SchemaAttribute().setId(AttributeType.CLUSTER).setType(AttributeObjectType.STRING).setSortable(true).setFilterable(true));
        schema.put(AttributeType.SVM.getId(), new SchemaAttribute().setId(AttributeType.SVM).setType(AttributeObjectType.STRING).setSortable(true).setFilterable(true));
        schema.put(AttributeType.LUN.getId(), new SchemaAttribute().setId(AttributeType.LUN).setType(AttributeObjectType.STRING).setSortable(true).setFilterable(true));
        schema.put(AttributeType.ASSIGNED_STORAGE_SERVICE_LEVEL.getId(), new SchemaAttribute().setId(AttributeType.ASSIGNED_STORAGE_SERVICE_LEVEL).
                setType(AttributeObjectType.STRING).setSortable(true).setFilterable(true));
        schema.put(AttributeType.ASSIGNED_STORAGE_SERVICE_LEVEL_UUID.getId(), new SchemaAttribute().setId(AttributeType.ASSIGNED_STORAGE_SERVICE_LEVEL_UUID).
                setType(AttributeObjectType.STRING).setSortable(true).setFilterable(true));
        schema.put(AttributeType.RECOMMENDED_STORAGE_SERVICE_LEVEL.getId(), new SchemaAttribute().setId(AttributeType.RECOMMENDED_STORAGE_SERVICE_LEVEL).
                setType(AttributeObjectType.STRING).setSortable(true).setFilterable(true));
        schema.put(AttributeType.CAPACITY_TOTAL.getId(), new SchemaAttribute().setId(AttributeType.CAPACITY_TOTAL).setUnit("MiB").setType(AttributeObjectType.METRIC).setSortable(true).setFilterable(true));
        schema.put(AttributeType.ASSIGNED_PROVISIONING_POLICY.getId(), new SchemaAttribute().setId(AttributeType.ASSIGNED_PROVISIONING_POLICY).
                setType(AttributeObjectType.STRING).setSortable(true).setFilterable(true));

        return schema;
    }

    /**
     * Builds a new ordered map on each call. Its capacity columns are in GiB, while the workload
     * schemas use MiB.
     */
    public Map<String, SchemaAttribute> getVCenterInventorySchema() {
        Map<String, SchemaAttribute> schema = new LinkedHashMap<>();

        // NAME, STATUS and IP set only the filterable flag. Their sortable flag is left at
        // whatever SchemaAttribute starts with.
        schema.put(AttributeType.NAME.getId(), new SchemaAttribute().setId(AttributeType.NAME).
                setType(AttributeObjectType.STRING).setFilterable(true));
        schema.put(AttributeType.STATUS.getId(), new SchemaAttribute().setId(AttributeType.STATUS).
                setType(AttributeObjectType.STRING).setFilterable(true));
        schema.put(AttributeType.IP.getId(), new SchemaAttribute().setId(AttributeType.IP).
                setType(AttributeObjectType.STRING).setFilterable(true));
        // Only total capacity is both sortable and filterable. Used capacity is set to neither.
        schema.put(AttributeType.CAPACITY_TOTAL.getId(), new SchemaAttribute().setId(AttributeType.CAPACITY_TOTAL).
                setUnit("GiB").setType(AttributeObjectType.METRIC).setSortable(true).setFilterable(true));
        schema.put(AttributeType.CAPACITY_USED.getId(), new SchemaAttribute().setId(AttributeType.CAPACITY_USED).
                setUnit("GiB").setType(AttributeObjectType.METRIC).setSortable(false).setFilterable(false));
        // VMS and HOSTS are NUMBER columns that set only the sortable flag, so their filterable
        // flag keeps the SchemaAttribute default.
        schema.put(AttributeType.VMS.getId(), new SchemaAttribute().setId(AttributeType.VMS).
                setType(AttributeObjectType.NUMBER).setSortable(true));
        schema.put(AttributeType.HOSTS.getId(), new SchemaAttribute().setId(AttributeType.HOSTS).
                setType(AttributeObjectType.NUMBER).setSortable(true));

        return schema;
    }

    /**
     * Builds the VM column set as a new ordered map on each call. Three of its columns are enums
     * whose options come from the private helpers below.
     */
    public Map<String, SchemaAttribute> getVMInventorySchema() {
        Map<String, SchemaAttribute> schema = new LinkedHashMap<>();

        schema.put(AttributeType.NAME.getId(), new SchemaAttribute().setId(AttributeType.NAME).
                setType(AttributeObjectType.STRING).setFilterable(true).setSortable(true));
        // IOPS has no unit, while LATENCY carries "milli seconds". Both columns are sortable and
        // filterable.
        schema.put(AttributeType.IOPS.getId(), new SchemaAttribute().setId(AttributeType.IOPS).
                setType(AttributeObjectType.METRIC).setFilterable(true).setSortable(true));
        schema.put(AttributeType.LATENCY.getId(), new SchemaAttribute().setId(AttributeType.LATENCY).
                setUnit("milli seconds").setType(AttributeObjectType.METRIC).setFilterable(true).setSortable(true));
        schema.put(AttributeType.PROTOCOL.getId(), new SchemaAttribute().setId(AttributeType.PROTOCOL).
                setType(AttributeObjectType.STRING).setFilterable(true).setSortable(true));
        // The two size columns are in "bytes", so their values are raw byte counts. For example,
        // 1073741824 would mean one GiB.
        schema.put(AttributeType.VM_USED_SIZE_IN_BYTES.getId(), new SchemaAttribute().setId(AttributeType.VM_USED_SIZE_IN_BYTES).
                setUnit("bytes").setType(AttributeObjectType.METRIC).setSortable(true).setFilterable(true));
        schema.put(AttributeType.VM_CAPACITY_IN_BYTES.getId(), new SchemaAttribute().setId(AttributeType.VM_CAPACITY_IN_BYTES).
                setUnit("bytes").setType(AttributeObjectType.METRIC).setSortable(true).setFilterable(true));
        // The columns from VM_MOID through VM_CPU_NUMBER are all STRING and neither sortable nor
        // filterable, even where the name suggests a number such as VM_MEMORY_MB.
        schema.put(AttributeType.VM_MOID.getId(), new SchemaAttribute().setId(AttributeType.VM_MOID).
                setType(AttributeObjectType.STRING).setSortable(false).setFilterable(false));
        // The connection state is an ENUM with options from getVMConnectionStateValues, but it is
        // neither sortable nor filterable, unlike POWER_STATE and VM_MANAGEMENT_STATUS.
        schema.put(AttributeType.VM_CONNECTION_STATE.getId(), new SchemaAttribute().setId(AttributeType.VM_CONNECTION_STATE).
                setType(AttributeObjectType.ENUM).setOptions(getVMConnectionStateValues()).setSortable(false).setFilterable(false));
        schema.put(AttributeType.VM_CPU_LIMIT.getId(), new SchemaAttribute().setId(AttributeType.VM_CPU_LIMIT).
                setType(AttributeObjectType.STRING).setSortable(false).setFilterable(false));
        schema.put(AttributeType.VM_CPU_RESERVATION.getId(), new SchemaAttribute().setId(AttributeType.VM_CPU_RESERVATION).
                setType(AttributeObjectType.STRING).setSortable(false).setFilterable(false));
        schema.put(AttributeType.VM_GUEST_ADDRESS.getId(), new SchemaAttribute().setId(AttributeType.VM_GUEST_ADDRESS).
                setType(AttributeObjectType.STRING).setSortable(false).setFilterable(false));
        schema.put(AttributeType.VM_GUEST_FAMILY.getId(), new SchemaAttribute().setId(AttributeType.VM_GUEST_FAMILY).
                setType(AttributeObjectType.STRING).setSortable(false).setFilterable(false));
        schema.put(AttributeType.VM_GUEST_STATE.getId(), new SchemaAttribute().setId(AttributeType.VM_GUEST_STATE).
                setType(AttributeObjectType.STRING).setSortable(false).setFilterable(false));
        schema.put(AttributeType.VM_IS_TEMPLATE.getId(), new SchemaAttribute().setId(AttributeType.VM_IS_TEMPLATE).
                setType(AttributeObjectType.STRING).setSortable(false).setFilterable(false));
        schema.put(AttributeType.VM_MEMORY_LIMIT.getId(), new SchemaAttribute().setId(AttributeType.VM_MEMORY_LIMIT).
                setType(AttributeObjectType.STRING).setSortable(false).setFilterable(false));
        schema.put(AttributeType.VM_MEMORY_MB.getId(), new SchemaAttribute().setId(AttributeType.VM_MEMORY_MB).
                setType(AttributeObjectType.STRING).setSortable(false).setFilterable(false));
        schema.put(AttributeType.VM_MEMORY_RESERVATION.getId(), new SchemaAttribute().setId(AttributeType.VM_MEMORY_RESERVATION).
                setType(AttributeObjectType.STRING).setSortable(false).setFilterable(false));
        schema.put(AttributeType.VM_CPU_NUMBER.getId(), new SchemaAttribute().setId(AttributeType.VM_CPU_NUMBER).
                setType(AttributeObjectType.STRING).setSortable(false).setFilterable(false));
        // POWER_STATE offers three options from getVMPowerStateOptions and can be sorted and
        // filtered.
        schema.put(AttributeType.POWER_STATE.getId(), new SchemaAttribute().setId(AttributeType.POWER_STATE).
                setType(AttributeObjectType.ENUM).setOptions(getVMPowerStateOptions()).setSortable(true).setFilterable(true));
        // VM_MANAGEMENT_STATUS takes its five options from getVMManagementStatusList and can be
        // sorted and filtered.
        schema.put(AttributeType.VM_MANAGEMENT_STATUS.getId(), new SchemaAttribute().setId(AttributeType.VM_MANAGEMENT_STATUS).
                setType(AttributeObjectType.ENUM).setOptions(getVMManagementStatusList()).setSortable(true).setFilterable(true));
        // The datastore and host IOPS and latency metrics are all sortable and filterable. Only
        // the latency ones set a unit, "milli seconds".
        schema.put(AttributeType.VM_MAX_DATASTORE_IOPS.getId(), new SchemaAttribute().setId(AttributeType.VM_MAX_DATASTORE_IOPS).
                setType(AttributeObjectType.METRIC).setSortable(true).setFilterable(true));
        schema.put(AttributeType.VM_MAX_DATASTORE_LATENCY.getId(), new SchemaAttribute().setId(AttributeType.VM_MAX_DATASTORE_LATENCY).
                setUnit("milli seconds").setType(AttributeObjectType.METRIC).setSortable(true).setFilterable(true));
        schema.put(AttributeType.VM_HOST_IOPS.getId(), new SchemaAttribute().setId(AttributeType.VM_HOST_IOPS).
                setType(AttributeObjectType.METRIC).setSortable(true).setFilterable(true));
        schema.put(AttributeType.VM_HOST_LATENCY.getId(), new SchemaAttribute().setId(AttributeType.VM_HOST_LATENCY).
                setUnit("milli seconds").setType(AttributeObjectType.METRIC).setSortable(true).setFilterable(true));

        // VCENTER_NAME is added last, so it comes after every VM attribute in iteration order.
        schema.put(AttributeType.VCENTER_NAME.getId(), new SchemaAttribute().setId(AttributeType.VCENTER_NAME).
                setType(AttributeObjectType.STRING).setSortable(true).setFilterable(true));

        return schema;
    }

    /**
     * The option values are the literal state strings, with the label equal to the value. A filter
     * value therefore has to match one of poweredOff, poweredOn or suspended exactly.
     */
    private List<EnumerationObject> getVMPowerStateOptions() {
        ArrayList<EnumerationObject> connectionStateObj = new ArrayList<>();
        connectionStateObj.add(new EnumerationObject("poweredOff", "poweredOff"));
        connectionStateObj.add(new EnumerationObject("poweredOn", "poweredOn"));
        connectionStateObj.add(new EnumerationObject("suspended", "suspended"));
        return connectionStateObj;
    }

    /**
     * Builds seven connection-state options, each with its label equal to its value. "suspended"
     * also appears in the power-state list, but the two lists are built separately and belong to
     * different columns.
     */
    private List<EnumerationObject> getVMConnectionStateValues() {
        ArrayList<EnumerationObject> connectionStateObj = new ArrayList<>();
        connectionStateObj.add(new EnumerationObject("connected", "connected"));
        connectionStateObj.add(new EnumerationObject("disconnected", "disconnected"));
        connectionStateObj.add(new EnumerationObject("notResponding", "notResponding"));
        connectionStateObj.add(new EnumerationObject("orphaned", "orphaned"));
        connectionStateObj.add(new EnumerationObject("inaccessible", "inaccessible"));
        connectionStateObj.add(new EnumerationObject("suspended", "suspended"));
        connectionStateObj.add(new EnumerationObject("invalid", "invalid"));
        return connectionStateObj;
    }

    /**
     * The five management-status options use the same literal for both value and label, in the
     * order UNKNOWN, GRAY, RED, YELLOW, GREEN, and a new list is created on each call.
     */
    private List<EnumerationObject> getVMManagementStatusList() {
        List<EnumerationObject> list = new ArrayList<EnumerationObject>();
        list.add(new EnumerationObject("UNKNOWN", "UNKNOWN"));
        list.add(new EnumerationObject("GRAY", "GRAY"));
        list.add(new EnumerationObject("RED", "RED"));
        list.add(new EnumerationObject("YELLOW", "YELLOW"));
        list.add(new EnumerationObject("GREEN", "GREEN"));
        return list;
    }

    /**
     * Volume relationship columns come from ProtectionSchemaDefinitions, in the same way as the
     * SVM and SnapMirror relationship schemas.
     */
    public Map<String, SchemaAttribute> getVolumeRelationshipSchema() {
        return ProtectionSchemaDefinitions.VOLUME_RELATIONSHIP_SCHEMA;
    }

    public Map<String, SchemaAttribute> getSnapMirrorRelationshipSchema() {
        return ProtectionSchemaDefinitions.SNAPMIRROR_RELATIONSHIP_SCHEMA;
    }
    
    /**
     * The NFS, CIFS share and qtree capacity schemas are all read from HealthSchemaDefinitions,
     * not from SchemaDefinitions.
     */
    public Map<String, SchemaAttribute> getNFSSchema() {
        return HealthSchemaDefinitions.NFS_SCHEMA;
    }

    public Map<String, SchemaAttribute> getCIFSSharesSchema() {
        return HealthSchemaDefinitions.CIFS_SHARES_SCHEMA;
    }

    public Map<String, SchemaAttribute> getQtreeCapacitySchema() {
        return HealthSchemaDefinitions.QTREE_CAPACITY_SCHEMA;
    }

    /**
     * Returns INVENTORY_VIEW_SCHEDULE_SCHEMA as a shared static map. Unlike most getters here, its
     * name does not end in "Schema".
     */
    public Map<String, SchemaAttribute> getInventoryViewSchedules() {
        return SchemaDefinitions.INVENTORY_VIEW_SCHEDULE_SCHEMA;
    }

    /**
     * Builds a new ordered map on each call for the management-action listing. Several columns are
     * marked invisible with setVisible(false) but stay sortable or filterable, so a query can
     * still use a column that is not displayed.
     */
    public Map<String,SchemaAttribute> getManagementActionsInventorySchema() {
        Map<String,SchemaAttribute> schema = new LinkedHashMap<>();

        // ID is hidden but remains sortable and filterable.
        schema.put(AttributeType.ID.getId(), new SchemaAttribute().setId(AttributeType.ID).
                setType(AttributeObjectType.NUMBER).setSortable(true).setFilterable(true).setVisible(false));
        schema.put(AttributeType.DESCRIPTION.getId(), new SchemaAttribute().setId(AttributeType.DESCRIPTION).
                setType(AttributeObjectType.STRING).setSortable(true).setFilterable(true));
        // ACTION is a single-choice ENUM limited to AUTO and MANUAL, and it is hidden.
        schema.put(AttributeType.ACTION.getId(), new SchemaAttribute().setId(AttributeType.ACTION).
                setType(AttributeObjectType.ENUM).setOptions(getManagementActionTypeList()).setSortable(true).setFilterable(true).setVisible(false));
        // ENUM_MULTIPLE lets this status column take several of the five remediation statuses at
        // once, and it stays visible.
        schema.put(AttributeType.EVENT_REMEDIATION_STATUS.getId(), new SchemaAttribute().setId(AttributeType.EVENT_REMEDIATION_STATUS).
                setType(AttributeObjectType.ENUM_MULTIPLE).setOptions(getManagementStatusTypeList()).setSortable(true).setFilterable(true));
        schema.put(AttributeType.CLUSTER.getId(), new SchemaAttribute().setId(AttributeType.CLUSTER).
                setType(AttributeObjectType.STRING).setSortable(true).setFilterable(true));
        schema.put(AttributeType.EVENT_ID.getId(), new SchemaAttribute().setId(AttributeType.EVENT_ID).
                setType(AttributeObjectType.NUMBER).setSortable(true).setFilterable(true).setVisible(false));
        // SOURCE_ID is hidden yet sortable and filterable. SOURCE, which follows, is hidden and
        // can be neither sorted nor filtered.
        schema.put(AttributeType.SOURCE_ID.getId(), new SchemaAttribute().setId(AttributeType.SOURCE_ID).
                setType(AttributeObjectType.NUMBER).setSortable(true).setFilterable(true).setVisible(false));
        schema.put(AttributeType.SOURCE.getId(), new SchemaAttribute().setId(AttributeType.SOURCE).
                setType(AttributeObjectType.STRING).setSortable(false).setFilterable(false).setVisible(false));
		// SOURCE_FULL_NAME is set visible explicitly and is sortable and filterable, unlike the
		// SOURCE column before it.
		schema.put(AttributeType.SOURCE_FULL_NAME.getId(), new SchemaAttribute().setId(AttributeType.SOURCE_FULL_NAME).
				setType(AttributeObjectType.STRING).setSortable(true).setFilterable(true).setVisible(true));
		// No visibility is set here, so the column keeps the SchemaAttribute default.
		schema.put(AttributeType.EVENT_REMEDIATION_SOURCE_TYPE.getId(), new SchemaAttribute().setId(AttributeType.EVENT_REMEDIATION_SOURCE_TYPE).
				setType(AttributeObjectType.STRING).setSortable(true).setFilterable(true));
        schema.put(AttributeType.EVENT_TYPE_NAME.getId(), new SchemaAttribute().setId(AttributeType.EVENT_TYPE_NAME).
                setType(AttributeObjectType.STRING).setSortable(true).setFilterable(true).setVisible(false));
        // EVENT_VSERVER_ID is hidden and can be neither sorted nor filtered.
        schema.put(AttributeType.EVENT_VSERVER_ID.getId(), new SchemaAttribute().setId(AttributeType.EVENT_VSERVER_ID).
                setType(AttributeObjectType.NUMBER).setSortable(false).setFilterable(false).setVisible(false));
        // The three DATETIME columns, completion, start and initiated time, are visible, sortable
        // and filterable, and appear in that order.
        schema.put(AttributeType.EVENT_REMEDIATION_COMPLETION_TIME.getId(), new SchemaAttribute().setId(AttributeType.EVENT_REMEDIATION_COMPLETION_TIME).
                setType(AttributeObjectType.DATETIME).setSortable(true).setFilterable(true).setVisible(true));
        schema.put(AttributeType.EVENT_REMEDIATION_START_TIME.getId(), new SchemaAttribute().setId(AttributeType.EVENT_REMEDIATION_START_TIME).
                setType(AttributeObjectType.DATETIME).setSortable(true).setFilterable(true).setVisible(true));
        schema.put(AttributeType.EVENT_REMEDIATION_INITIATED_TIME.getId(), new SchemaAttribute().setId(AttributeType.EVENT_REMEDIATION_INITIATED_TIME).
                setType(AttributeObjectType.DATETIME).setSortable(true).setFilterable(true).setVisible(true));
        return schema;
    }

}
