/*
 * Supplies a fixed vocabulary of enums and string constants for event records, with one accessor
 * and no other logic. Category, ImpactArea and Severity name the classification axes, and each
 * Severity is bound at construction to one ImpactLevel, so the three-level impact follows directly
 * from the five-level severity. Most string constants come in groups: a type key, then one or more
 * states, each given as an INTERNAL value and a UNIQUE value. A later block of hyphenated keys
 * stands alone, and the two FlexGroup groups also carry a display name.
 */
package com.soltevo.dfm.migrations.versions.version12;

/**
 * Declared abstract so it cannot be created with new; every member is a nested enum or a static
 * constant, so nothing needs an instance.
 */
public abstract class Version12EventConstants {

    /**
     * Forty-four values, grouped loosely by object: cluster first, then vserver, aggregate,
     * FlexGroup, protection and mirror states, with OTHERS last. Adding a value at the end keeps
     * the existing ordinal() numbers, but inserting one in the middle shifts every later ordinal.
     */
    public enum Category {
        
        CLUSTER_DISK_FAILURE,
        CLUSTER_DISK_SHELF_FAILURE,
        CLUSTER_NODE_DOWN,
        CLUSTER_HARDWARE_FAILURES,
        CLUSTERS_NOT_REACHABLE,
        CLUSTER_WITH_UNASSIGNED_DISKS,
        CLUSTER_WITH_LOW_SPARES,
        CLUSTER_HARDWARE_AT_RISK,
        CLUSTER_NODES_AT_RISK,
        CLUSTER_NODES_AVAILABILITY_AT_RISK,
        VSERVER_DATA_SERVICE_DOWN,
        VSERVER_LUNS_NOT_ACCESSIBLE,
        VSERVER_STORAGE_NOT_AVAILABLE,
        LIF_DOWN,
        VSERVER_NOT_RUNNING,
        VSERVER_LUNS_NOTFULLY_ACCESSIBLE,
        VSERVER_STORAGE_PARTIALLY_AVAILABLE,
        AGGREGATES_FAILED,
        AGGREGATES_INACCESSIBLE,
        VSERVER_QTREES_OVER_HARD_LIMIT,
        VSERVER_USER_QUOTAS_OVER_HARD_LIMIT,
        VSERVER_QTREES_CAPACITY_AT_RISK,
        VSERVER_USER_QUOTAS_CAPACITY_AT_RISK,
        VSERVER_VOLUME_CAPACITY_AT_RISK,
        VSERVER_VOLUME_MOVES_NEED_ATTENTION,
        VSERVER_LUNS_CAPACITY_AT_RISK,
        VSERVER_CAPACITY_AT_RISK,
        FLEXGROUP_CONSTITUENT_SPACE,
        FLEXGROUP_CONSTITUENT_INODES,
        AGGREGATES_FULL,
        AGGREGATES_OVERCOMMITTED,
        AGGREGATES_GROWING_ABNORMALLY,
        CLUSTER_ADD_NEEDED,
        EXTERNAL_RESOURCE_DELETION,
        PERFORMANCE_INCIDENT,
        PROTECTION_DESTINATION_CAPACITY,
        PROTECTION_JOB_TERMINATED,
        SNAP_MIRROR_BROKEN,
        SNAP_MIRROR_LAG,
        SNAP_MIRROR_UNHEALTHY,
        SNAP_VAULT_BROKEN,
        SNAP_VAULT_LAG,
        SNAP_VAULT_UNHEALTHY,
        OTHERS;
    }
    
    /**
     * Five areas in alphabetical order; nothing in this class links an area to a Category or to a
     * Severity.
     */
    public enum ImpactArea {
        
        AVAILABILITY,
        CAPACITY,
        CONFIGURATION,
        PERFORMANCE,
        PROTECTION;
    }
    
    /**
     * Each severity receives its ImpactLevel as a constructor argument, so the mapping is fixed
     * per constant: NORMAL and INFORMATION give EVENT, WARNING and ERROR give RISK, and only
     * CRITICAL gives INCIDENT.
     */
    public enum Severity {
        
        NORMAL(ImpactLevel.EVENT),
        INFORMATION(ImpactLevel.EVENT),
        WARNING(ImpactLevel.RISK),
        ERROR(ImpactLevel.RISK),
        CRITICAL(ImpactLevel.INCIDENT);
        
        /**
         * Set once in the constructor and final, so a severity's level cannot change at run time;
         * it is never null because each constant passes a literal ImpactLevel.
         */
        private final ImpactLevel impactLevel;

        private Severity (ImpactLevel impactLevel) {
            this.impactLevel = impactLevel;
        }
        
        /**
         * Returns the bound level without computing anything. For example, ERROR.getImpactLevel()
         * returns RISK, the same result as WARNING, so the level alone cannot tell those two
         * severities apart.
         */
        public ImpactLevel getImpactLevel() {
            return this.impactLevel;
        }
    }
    
    /**
     * Severity refers to this enum before it is declared, which Java allows for nested types in
     * the same class. The ordinals run EVENT 0, RISK 1, INCIDENT 2, so compareTo ranks INCIDENT
     * highest.
     */
    public enum ImpactLevel {
        EVENT,
        RISK,
        INCIDENT;
    }
    
    /**
     * Each of the six QoS limit groups that follow pairs a dotted type key with two states. The
     * INTERNAL values "warning" and "incident-cleared" repeat across all six types, so a state is
     * identified either by the type key plus its internal value or by the UNIQUE value alone.
     */
    public static final String QOS_VOLUME_MAX_IOPS_TYPE = "qos.volume.max.iops";
    /**
     * This is the same string as every other QoS WARNING_INTERNAL constant. As a compile-time
     * constant it is inlined into the classes that reference it, so changing it means recompiling
     * them.
     */
    public static final String QOS_VOLUME_MAX_IOPS_WARNING_INTERNAL = "warning";
    public static final String QOS_VOLUME_MAX_IOPS_WARNING_UNIQUE =
            "qos-volume-max-iops-warning";
    public static final String QOS_VOLUME_MAX_IOPS_CLEARED_INTERNAL = "incident-cleared";
    public static final String QOS_VOLUME_MAX_IOPS_CLEARED_UNIQUE =
            "qos-volume-max-iops-cleared";
    public static final String QOS_VOLUME_MAX_MBPS_TYPE = "qos.volume.max.mbps";
    public static final String QOS_VOLUME_MAX_MBPS_WARNING_INTERNAL = "warning";
    public static final String QOS_VOLUME_MAX_MBPS_WARNING_UNIQUE =
            "qos-volume-max-mbps-warning";
    public static final String QOS_VOLUME_MAX_MBPS_CLEARED_INTERNAL = "incident-cleared";
    public static final String QOS_VOLUME_MAX_MBPS_CLEARED_UNIQUE =
            "qos-volume-max-mbps-cleared";
    public static final String QOS_LUN_MAX_IOPS_TYPE = "qos.lun.max.iops";
    public static final String QOS_LUN_MAX_IOPS_WARNING_INTERNAL = "warning";
    public static final String QOS_LUN_MAX_IOPS_WARNING_UNIQUE =
            "qos-lun-max-iops-warning";
    public static final String QOS_LUN_MAX_IOPS_CLEARED_INTERNAL = "incident-cleared";
    public static final String QOS_LUN_MAX_IOPS_CLEARED_UNIQUE =
            "qos-lun-max-iops-cleared";
    public static final String QOS_LUN_MAX_MBPS_TYPE = "qos.lun.max.mbps";
    public static final String QOS_LUN_MAX_MBPS_WARNING_INTERNAL = "warning";
    public static final String QOS_LUN_MAX_MBPS_WARNING_UNIQUE =
            "qos-lun-max-mbps-warning";
    public static final String QOS_LUN_MAX_MBPS_CLEARED_INTERNAL = "incident-cleared";
    public static final String QOS_LUN_MAX_MBPS_CLEARED_UNIQUE =
            "qos-lun-max-mbps-cleared";
    /**
     * The per-TB variants follow the same two-state pattern. Their UNIQUE values extend the base
     * QoS names with -per-tb, so a prefix test for qos-volume-max-iops would also match them.
     */
    public static final String QOS_VOLUME_MAX_IOPS_PER_TB_TYPE =
            "qos.volume.max.iops.per.tb";
    public static final String QOS_VOLUME_MAX_IOPS_PER_TB_WARNING_INTERNAL = "warning";
    public static final String QOS_VOLUME_MAX_IOPS_PER_TB_WARNING_UNIQUE =
            "qos-volume-max-iops-per-tb-warning";
    public static final String QOS_VOLUME_MAX_IOPS_PER_TB_CLEARED_INTERNAL =
            "incident-cleared";
    public static final String QOS_VOLUME_MAX_IOPS_PER_TB_CLEARED_UNIQUE =
            "qos-volume-max-iops-per-tb-cleared";
    public static final String QOS_LUN_MAX_IOPS_PER_TB_TYPE = "qos.lun.max.iops.per.tb";
    public static final String QOS_LUN_MAX_IOPS_PER_TB_WARNING_INTERNAL = "warning";
    public static final String QOS_LUN_MAX_IOPS_PER_TB_WARNING_UNIQUE =
            "qos-lun-max-iops-per-tb-warning";
    public static final String QOS_LUN_MAX_IOPS_PER_TB_CLEARED_INTERNAL =
            "incident-cleared";
    public static final String QOS_LUN_MAX_IOPS_PER_TB_CLEARED_UNIQUE =
            "qos-lun-max-iops-per-tb-cleared";
    /**
     * From here through the QoS report group, type keys take an aggregate. or node. prefix with a
     * hyphenated suffix, INTERNAL values switch to camelCase, and UNIQUE values become dotted
     * names. Mixed case inside a value, as in objstore.interclusterlifDown, is part of the exact
     * string.
     */
    public static final String ARL_NETRA_CA_CHECK = "aggregate.arl-netra-ca-check";
    public static final String ARL_NETRA_CA_CHECK_FAILED_INTERNAL = "netraCaCheck";
    public static final String ARL_NETRA_CA_CHECK_FAILED_UNIQUE =
            "arl.netra.ca.check.failed";
    public static final String GB_NETRA_CA_CHECK = "aggregate.gb-netra-ca-check";
    public static final String GB_NETRA_CA_CHECK_FAILED_INTERNAL = "gbNetraCaCheckFailed";
    public static final String GB_NETRA_CA_CHECK_FAILED_UNIQUE =
            "gb.netra.ca.check.failed";
    public static final String OBJSTORE_HOST_RESOLVABILITY = "node.objstore-host-resolvability";
    public static final String OBJSTORE_HOST_UNRESOLVABLE_INTERNAL = "objstoreHostUnresolvable";
    public static final String OBJSTORE_HOST_UNRESOLVABLE_UNIQUE =
            "objstore.host.unresolvable";
    public static final String OBJSTORE_INTERCLUSTERLIF_STATUS = "node.objstore-interclusterlif-status";
    public static final String OBJSTORE_INTERCLUSTERLIF_DOWN_INTERNAL = "objstoreInterClusterLifDown";
    public static final String OBJSTORE_INTERCLUSTERLIF_DOWN_UNIQUE =
            "objstore.interclusterlifDown";
    public static final String WAFL_CA_LATENCY_THRESHOLD = "aggregate.wafl-ca-latency-threshold";
    public static final String WAFL_CA_LATENCY_THRESHOLD_BREACH_INTERNAL = "waflCaLatencyThreasholdBreach";
    public static final String WAFL_CA_LATENCY_THRESHOLD_BREACH_UNIQUE =
            "wafl.ca.latency.threshold";
    public static final String S3_BUCKET_SIGNATURE_STATUS = "node.s3-bucket-signature-status";
    public static final String S3_BUCKET_SIGNATURE_MISMATCH_INTERNAL = "s3BucketSignatureMismatch";
    public static final String S3_BUCKET_SIGNATURE_MISMATCH_UNIQUE =
            "s3.bucket.signatureMismatch";
    public static final String CLOUD_AWS_METADATACONN_STATUS = "node.cloud-aws-metadataConn-status";
    public static final String CLOUD_AWS_METADATACONN_FAILURE_INTERNAL = "cloudAwsMetadataConnFail";
    public static final String CLOUD_AWS_METADATACONN_FAILURE_UNIQUE =
            "cloud.aws.metadataConnFail";
    /**
     * One type key carries four failure states, each with its own distinct INTERNAL and UNIQUE
     * value, so covering the whole type means matching all four.
     */
    public static final String CLOUD_AWS_IAMCREDS_STATUS = "node.cloud-aws-iamcreds-status";
    public static final String CLOUD_AWS_IAMCREDS_EXPIRED_INTERNAL = "cloudAwsIamCredsExpired";
    public static final String CLOUD_AWS_IAMCREDS_EXPIRED_UNIQUE =
            "cloud.aws.iamCredsExpired";
    public static final String CLOUD_AWS_IAMCREDS_INVALID_INTERNAL = "cloudAwsIamCredsInvalid";
    public static final String CLOUD_AWS_IAMCREDS_INVALID_UNIQUE =
            "cloud.aws.iamCredsInvalid";
    public static final String CLOUD_AWS_IAMCREDS_NOT_FOUND_INTERNAL = "cloudAwsIamCredsNotFound";
    public static final String CLOUD_AWS_IAMCREDS_NOT_FOUND_UNIQUE =
            "cloud.aws.iamCredsNotFound";
    public static final String CLOUD_AWS_IAMCREDS_NOT_INITIALIZED_INTERNAL = "cloudAwsIamCredsNotInitialized";
    public static final String CLOUD_AWS_IAMCREDS_NOT_INITIALIZED_UNIQUE =
            "cloud.aws.iamCredsNotInitialized";
    public static final String CLOUD_AWS_IAMROLE_STATUS = "node.cloud-aws-iamrole-status";
    public static final String CLOUD_AWS_IAMROLE_INVALID_INTERNAL = "cloudAwsIamRoleInvalid";
    public static final String CLOUD_AWS_IAMROLE_INVALID_UNIQUE =
            "cloud.aws.iamRoleInvalid";
    public static final String CLOUD_AWS_IAMROLE_NOT_FOUND_INTERNAL = "cloudAwsIamRoleNotFound";
    public static final String CLOUD_AWS_IAMROLE_NOT_FOUND_UNIQUE =
            "cloud.aws.iamRoleNotFound";
    /**
     * Unlike the QoS limit groups, this memory type names its two states maxed and abated rather
     * than warning and incident-cleared.
     */
    public static final String QOS_MONITOR_MEMORY_STATUS = "node.qos-monitor-memory-status";
    public static final String QOS_MONITOR_MEMORY_MAXED_INTERNAL = "qosMonitorMemoryMaxed";
    public static final String QOS_MONITOR_MEMORY_MAXED_UNIQUE =
            "qos.monitor.memory.maxed";
    public static final String QOS_MONITOR_MEMORY_ABATED_INTERNAL = "qosMonitorMemoryAbated";
    public static final String QOS_MONITOR_MEMORY_ABATED_UNIQUE =
            "qos.monitor.memory.abated";
    /**
     * A single-state type whose INTERNAL and UNIQUE values restate the key in two different
     * spellings.
     */
    public static final String QOS_VIOLATION_REPORT = "node.qos-violation-report";
    public static final String QOS_VIOLATION_REPORT_VALUE_INTERNAL = "qosViolationReport";
    public static final String QOS_VIOLATION_REPORT_VALUE_UNIQUE =
            "qos.violation.report";
    /**
     * The NVMe keys drop the node. and aggregate. prefixes and are fully dotted. Their UNIQUE
     * values begin with upper-case NVMeNS, so a case-sensitive equals comparison must keep that
     * casing.
     */
    public static final String NVME_NAMESPACE_STATUS = "nvme.namespace.status";
    public static final String NVME_NAMESPACE_STATUS_ONLINE_INTERNAL =
            "nvmeNamespaceStatusOnline";
    public static final String NVME_NAMESPACE_STATUS_ONLINE_UNIQUE = "NVMeNS.online";
    public static final String NVME_NAMESPACE_STATUS_OFFLINE_INTERNAL =
            "nvmeNamespaceStatusOffline";
    public static final String NVME_NAMESPACE_STATUS_OFFLINE_UNIQUE = "NVMeNS.offline";
    public static final String NVME_NAMESPACE_SPACE = "nvme.namespace.space";
    public static final String NVME_NAMESPACE_SPACE_OUT_OF_SPACE_INTERNAL =
            "nvmeNamespaceSpaceOutOfSpace";
    public static final String NVME_NAMESPACE_SPACE_OUT_OF_SPACE_UNIQUE =
            "NVMeNS.out.of.space";
    /**
     * The bare nvme.namespace type has only the destroy state.
     */
    public static final String NVME_NAMESPACE = "nvme.namespace";
    public static final String NVME_NAMESPACE_DESTROY_INTERNAL = "nvmeNamespaceDestroy";
    public static final String NVME_NAMESPACE_DESTROY_UNIQUE = "NVMeNS.destroy";

    /**
     * These hyphenated keys have no INTERNAL or UNIQUE partners, and none of them ends in a state
     * word. They share the lower-case, dash-separated style of the QoS UNIQUE values.
     */
    public static final String CLUSTERS_STORAGE_SUMMARY = "clusters-storage-summary";
    public static final String VOLUMES_CAPACITY_UTILIZATION = "volumes-capacity-utilization";
    public static final String AGGREGATES_CAPACITY_UTILIZATION = "aggregates-capacity-utilization";
    public static final String VOLUME_RELATIONSHIPS_TRANSFER_STATUS_HISTORICAL =
            "volume-relationships-transfer-status-historical";
    public static final String VOLUME_RELATIONSHIPS_TRANSFER_RATE_HISTORICAL =
            "volume-relationships-transfer-rate-historical";
    public static final String EVENTS_INVENTORY = "events-inventory";
    public static final String VOLUMES_RELATIONSHIPS_INVENTORY =
            "volumes-relationships-inventory";
    public static final String CLUSTERS_HEALTH_INVENTORY = "clusters-health-inventory";
    public static final String CLUSTERS_PERFORMANCE_INVENTORY = "clusters-performance-inventory";
    public static final String NODES_HEALTH_INVENTORY = "nodes-health-inventory";
    public static final String NODES_PERFORMANCE_INVENTORY = "nodes-performance-inventory";
    public static final String AGGREGATES_HEALTH_INVENTORY = "aggregates-health-inventory";
    public static final String AGGREGATES_PERFORMANCE_INVENTORY = "aggregates-performance-inventory";
    public static final String SVMS_HEALTH_INVENTORY = "svms-health-inventory";
    public static final String SVMS_PERFORMANCE_INVENTORY = "svms-performance-inventory";
    public static final String VOLUMES_HEALTH_INVENTORY = "volumes-health-inventory";
    public static final String VOLUMES_PERFORMANCE_INVENTORY = "volumes-performance-inventory";
    public static final String PORTS_PERFORMANCE_INVENTORY = "ports-performance-inventory";
    public static final String LUNS_PERFORMANCE_INVENTORY = "luns-performance-inventory";
    public static final String LIFS_PERFORMANCE_INVENTORY = "lifs-performance-inventory";
    public static final String NAMESPACES_INVENTORY = "namespaces-inventory";
    /**
     * The NFS and qtree keys each come at three scopes, svm, cluster and all-clusters, which
     * differ only in their prefix.
     */
    public static final String SVM_NFS_INVENTORY = "svm-nfs-inventory";
    public static final String CLUSTER_NFS_INVENTORY = "cluster-nfs-inventory";
    public static final String ALL_CLUSTERS_NFS_INVENTORY = "all-clusters-nfs-inventory";
    public static final String SVM_QTREE_INVENTORY = "svm-qtree-inventory";
    public static final String CLUSTER_QTREE_INVENTORY = "cluster-qtree-inventory";
    public static final String ALL_CLUSTERS_QTREE_INVENTORY = "all-clusters-qtree-inventory";
    /**
     * The FlexGroup groups add a NAME constant, written with spaces and capitals, alongside the
     * dotted type key. Each has an issues state and an all-ok state, and these are the only groups
     * in this class with a display string.
     */
    public static final String FLEXGROUP_CONSTITUENT_SPACE_STATUS_NAME =
            "FlexGroup Constituent Space Status";
    public static final String FLEXGROUP_CONSTITUENT_SPACE_STATUS =
            "flexgroup.constituent.space.status";
    public static final String FLEXGROUP_CONSTITUENTS_HAVE_SPACE_ISSUES_INTERNAL =
            "flexGroupConstituentsHaveSpaceIssues";
    public static final String FLEXGROUP_CONSTITUENTS_HAVE_SPACE_ISSUES_UNIQUE =
            "flexgroup.constituents.have.space.issues";
    public static final String FLEXGROUP_CONSTITUENTS_SPACES_STATUS_ALL_OK_INTERNAL =
            "flexGroupConstituentsSpaceStatusAllOK";
    public static final String FLEXGROUP_CONSTITUENTS_SPACES_STATUS_ALL_OK_UNIQUE =
            "flexgroup.constituents.space.status.all.ok";
    public static final String FLEXGROUP_CONSTITUENT_INODES_STATUS_NAME =
            "FlexGroup Constituent Inodes Status";
    public static final String FLEXGROUP_CONSTITUENT_INODES_STATUS =
            "flexgroup.constituent.inodes.status";
    public static final String FLEXGROUP_CONSTITUENTS_HAVE_INODES_ISSUES_INTERNAL =
            "flexGroupConstituentsHaveInodesIssues";
    public static final String FLEXGROUP_CONSTITUENTS_HAVE_INODES_ISSUES_UNIQUE =
            "flexgroup.constituents.have.inodes.issues";
    /**
     * Mirrors the space group one-for-one, with inodes in place of space. The INTERNAL value ends
     * in capitalised OK, while the UNIQUE value uses lower-case ok.
     */
    public static final String FLEXGROUP_CONSTITUENTS_INODES_STATUS_ALL_OK_INTERNAL =
            "flexGroupConstituentsInodesStatusAllOK";
    public static final String FLEXGROUP_CONSTITUENTS_INODES_STATUS_ALL_OK_UNIQUE =
            "flexgroup.constituents.inodes.status.all.ok";

}
