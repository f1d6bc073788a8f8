/*
 * Holds the fixed strings and enums that describe event types for this schema version. Each event
 * type has a dotted type name, and each of its values has an internal name and a unique name.
 * Internal names such as "warning" and "incident-cleared" repeat across types, while every unique
 * name differs. The nested enums list categories, severities, impact levels and impact areas, and
 * Severity maps each of its levels to an ImpactLevel. Because the class is abstract and has only
 * static members, it works as a namespace and cannot be instantiated directly.
 */
package com.soltevo.dfm.migrations.versions.version11;

public abstract class Version11EventConstants {
    /**
     * Each QoS limit type below has a warning value and a cleared value. The four types reuse the
     * same two internal names, so only the unique names set their values apart.
     */
    public static final String QOS_VOLUME_MAX_IOPS_TYPE = "qos.volume.max.iops";
    public static final String QOS_VOLUME_MAX_IOPS_WARNING_INTERNAL = "warning";
    /**
     * Unique names in the QoS group use dashes, while most later groups use dots.
     * CreateBuiltInEventTypesStep passes these strings as the values' unique names, so they must
     * be kept exactly as written.
     */
    public static final String QOS_VOLUME_MAX_IOPS_WARNING_UNIQUE =
            "qos-volume-max-iops-warning";
    public static final String QOS_VOLUME_MAX_IOPS_CLEARED_INTERNAL = "incident-cleared";
    public static final String QOS_VOLUME_MAX_IOPS_CLEARED_UNIQUE =
            "qos-volume-max-iops-cleared";

    /**
     * The throughput (mbps) types mirror the IOPS types field for field; only the type names and
     * unique names change.
     */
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

    // QOS IOPS/TB Limits
    public static final String QOS_VOLUME_MAX_IOPS_PER_TB_TYPE = "qos.volume.max.iops.per.tb";
    /**
     * The per-TB types follow the same warning-and-cleared pattern as the limit types above.
     */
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

    // Aggregate ARL Netra CA check
    public static final String ARL_NETRA_CA_CHECK = "aggregate.arl-netra-ca-check";
    /**
     * From here on, most event types have a single value, with a camel case internal name and a
     * dotted unique name.
     */
    public static final String ARL_NETRA_CA_CHECK_FAILED_INTERNAL = "netraCaCheck";
    public static final String ARL_NETRA_CA_CHECK_FAILED_UNIQUE = "arl.netra.ca.check.failed";

    // Aggregate GB Netra CA check
    public static final String GB_NETRA_CA_CHECK = "aggregate.gb-netra-ca-check";
    /**
     * The GB check mirrors the ARL check above, with its own type name, internal name and unique
     * name.
     */
    public static final String GB_NETRA_CA_CHECK_FAILED_INTERNAL = "gbNetraCaCheckFailed";
    public static final String GB_NETRA_CA_CHECK_FAILED_UNIQUE = "gb.netra.ca.check.failed";

    // ObjectStore Host Resolvability
    public static final String OBJSTORE_HOST_RESOLVABILITY = "node.objstore-host-resolvability";
    public static final String OBJSTORE_HOST_UNRESOLVABLE_INTERNAL = "objstoreHostUnresolvable";
    public static final String OBJSTORE_HOST_UNRESOLVABLE_UNIQUE =
            "objstore.host.unresolvable";

    // ObjectStore InterclusterLif Status
    public static final String OBJSTORE_INTERCLUSTERLIF_STATUS =
            "node.objstore-interclusterlif-status";
    public static final String OBJSTORE_INTERCLUSTERLIF_DOWN_INTERNAL =
            "objstoreInterClusterLifDown";
    /**
     * Unique names in these groups mix dots with camel case, as here, so any code that refers to
     * them must use them exactly as written.
     */
    public static final String OBJSTORE_INTERCLUSTERLIF_DOWN_UNIQUE =
            "objstore.interclusterlifDown";

    // WAFL CA Latency Threshold
    public static final String WAFL_CA_LATENCY_THRESHOLD =
            "aggregate.wafl-ca-latency-threshold";
    public static final String WAFL_CA_LATENCY_THRESHOLD_BREACH_INTERNAL =
            "waflCaLatencyThreasholdBreach";
    public static final String WAFL_CA_LATENCY_THRESHOLD_BREACH_UNIQUE =
            "wafl.ca.latency.threshold";

    // S3 Bucket Signature Status
    public static final String S3_BUCKET_SIGNATURE_STATUS =
            "node.s3-bucket-signature-status";
    public static final String S3_BUCKET_SIGNATURE_MISMATCH_INTERNAL =
            "s3BucketSignatureMismatch";
    public static final String S3_BUCKET_SIGNATURE_MISMATCH_UNIQUE =
            "s3.bucket.signatureMismatch";

    // CLOUD AWS Metadata Connection Status
    public static final String CLOUD_AWS_METADATACONN_STATUS =
            "node.cloud-aws-metadataConn-status";
    public static final String CLOUD_AWS_METADATACONN_FAILURE_INTERNAL =
            "cloudAwsMetadataConnFail";
    public static final String CLOUD_AWS_METADATACONN_FAILURE_UNIQUE =
            "cloud.aws.metadataConnFail";

    // CLOUD AWS IAM Role Credentials Status
    public static final String CLOUD_AWS_IAMCREDS_STATUS = "node.cloud-aws-iamcreds-status";
    /**
     * This status type has four values, one for each credential problem, and each has its own
     * internal name and unique name.
     */
    public static final String CLOUD_AWS_IAMCREDS_EXPIRED_INTERNAL =
            "cloudAwsIamCredsExpired";
    public static final String CLOUD_AWS_IAMCREDS_EXPIRED_UNIQUE =
            "cloud.aws.iamCredsExpired";
    public static final String CLOUD_AWS_IAMCREDS_INVALID_INTERNAL =
            "cloudAwsIamCredsInvalid";
    public static final String CLOUD_AWS_IAMCREDS_INVALID_UNIQUE =
            "cloud.aws.iamCredsInvalid";
    public static final String CLOUD_AWS_IAMCREDS_NOT_FOUND_INTERNAL =
            "cloudAwsIamCredsNotFound";
    public static final String CLOUD_AWS_IAMCREDS_NOT_FOUND_UNIQUE =
            "cloud.aws.iamCredsNotFound";
    public static final String CLOUD_AWS_IAMCREDS_NOT_INITIALIZED_INTERNAL =
            "cloudAwsIamCredsNotInitialized";
    public static final String CLOUD_AWS_IAMCREDS_NOT_INITIALIZED_UNIQUE =
            "cloud.aws.iamCredsNotInitialized";

    // CLOUD AWS IAM Role Status
    public static final String CLOUD_AWS_IAMROLE_STATUS = "node.cloud-aws-iamrole-status";
    /**
     * The IAM role status type has two values, invalid and not found, and follows the same camel
     * case and dotted naming.
     */
    public static final String CLOUD_AWS_IAMROLE_INVALID_INTERNAL =
            "cloudAwsIamRoleInvalid";
    public static final String CLOUD_AWS_IAMROLE_INVALID_UNIQUE =
            "cloud.aws.iamRoleInvalid";
    public static final String CLOUD_AWS_IAMROLE_NOT_FOUND_INTERNAL =
            "cloudAwsIamRoleNotFound";
    public static final String CLOUD_AWS_IAMROLE_NOT_FOUND_UNIQUE =
            "cloud.aws.iamRoleNotFound";

    // QoS Monitor Memory Status
    public static final String QOS_MONITOR_MEMORY_STATUS =
            "node.qos-monitor-memory-status";
    /**
     * Unlike the single-value types, the memory status type has two values: a maxed value and an
     * abated value.
     */
    public static final String QOS_MONITOR_MEMORY_MAXED_INTERNAL =
            "qosMonitorMemoryMaxed";
    public static final String QOS_MONITOR_MEMORY_MAXED_UNIQUE = "qos.monitor.memory.maxed";
    public static final String QOS_MONITOR_MEMORY_ABATED_INTERNAL =
            "qosMonitorMemoryAbated";
    public static final String QOS_MONITOR_MEMORY_ABATED_UNIQUE =
            "qos.monitor.memory.abated";

    // QoS Violation Report
    public static final String QOS_VIOLATION_REPORT = "node.qos-violation-report";
    public static final String QOS_VIOLATION_REPORT_VALUE_INTERNAL = "qosViolationReport";
    public static final String QOS_VIOLATION_REPORT_VALUE_UNIQUE = "qos.violation.report";

    /**
     * CreateBuiltInEventTypesStep passes categories by name(), so renaming a constant changes the
     * stored string, while adding or reordering constants has no effect on it.
     */
    public enum Category {
        CLUSTER_DISK_FAILURE (), CLUSTER_DISK_SHELF_FAILURE (), CLUSTER_NODE_DOWN (),
        CLUSTER_HARDWARE_FAILURES(), CLUSTERS_NOT_REACHABLE(), CLUSTER_WITH_UNASSIGNED_DISKS(),
        CLUSTER_WITH_LOW_SPARES(), CLUSTER_HARDWARE_AT_RISK(),
        CLUSTER_NODES_AT_RISK(), CLUSTER_NODES_AVAILABILITY_AT_RISK(),
        VSERVER_DATA_SERVICE_DOWN(), VSERVER_LUNS_NOT_ACCESSIBLE(),
        VSERVER_STORAGE_NOT_AVAILABLE(), LIF_DOWN(), VSERVER_NOT_RUNNING(),
        VSERVER_LUNS_NOTFULLY_ACCESSIBLE(), VSERVER_STORAGE_PARTIALLY_AVAILABLE(),
        AGGREGATES_FAILED(), AGGREGATES_INACCESSIBLE(),
        VSERVER_QTREES_OVER_HARD_LIMIT(), VSERVER_USER_QUOTAS_OVER_HARD_LIMIT(),
        VSERVER_QTREES_CAPACITY_AT_RISK(), VSERVER_USER_QUOTAS_CAPACITY_AT_RISK(),
        VSERVER_VOLUME_CAPACITY_AT_RISK(), VSERVER_VOLUME_MOVES_NEED_ATTENTION(),
        VSERVER_LUNS_CAPACITY_AT_RISK(), VSERVER_CAPACITY_AT_RISK(),
        AGGREGATES_FULL(), AGGREGATES_OVERCOMMITTED(), AGGREGATES_GROWING_ABNORMALLY(),
        CLUSTER_ADD_NEEDED(), EXTERNAL_RESOURCE_DELETION(), PERFORMANCE_INCIDENT(),
        PROTECTION_DESTINATION_CAPACITY(), PROTECTION_JOB_TERMINATED(),
        SNAP_MIRROR_BROKEN(), SNAP_MIRROR_LAG(), SNAP_MIRROR_UNHEALTHY(),
        SNAP_VAULT_BROKEN(), SNAP_VAULT_LAG(), SNAP_VAULT_UNHEALTHY(),
        OTHERS()
    }

    /**
     * Each severity carries the impact level used when none is given: NORMAL and INFORMATION map
     * to EVENT, WARNING and ERROR to RISK, and CRITICAL to INCIDENT.
     */
    public enum Severity {
        NORMAL(ImpactLevel.EVENT), INFORMATION(ImpactLevel.EVENT),
        /**
         * CreateBuiltInEventTypesStep stores severity by ordinal, so this order is part of the
         * stored data: NORMAL is 0, INFORMATION 1, WARNING 2, ERROR 3 and CRITICAL 4.
         */
        WARNING(ImpactLevel.RISK), ERROR(ImpactLevel.RISK), CRITICAL(ImpactLevel.INCIDENT);

        /**
         * This field is set once per constant in the constructor and never changed.
         */
        private final ImpactLevel impactLevel;

        Severity(ImpactLevel impactLevel) {
            this.impactLevel = impactLevel;
        }

        /**
         * Returns the fixed mapping above; for example, ERROR gives RISK.
         */
        public ImpactLevel getImpactLevel() {
            return impactLevel;
        }
    }

    public enum ImpactLevel {
        /**
         * Impact level is stored by ordinal alongside severity, so EVENT is 0, RISK 1 and INCIDENT
         * 2. Inserting a constant in front of these would shift the stored numbers.
         */
        EVENT, RISK, INCIDENT;
    }

    public enum ImpactArea {
        /**
         * CreateBuiltInEventTypesStep stores impact areas by name(), so these spellings are what
         * ends up in the impact area field.
         */
        AVAILABILITY, CAPACITY, CONFIGURATION, PERFORMANCE, PROTECTION;
    }
}
