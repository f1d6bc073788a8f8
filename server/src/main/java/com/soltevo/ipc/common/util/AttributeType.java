/*
 * Catalogs the attribute names used across the server, each constant pairing an id with an
 * optional display-name key and an optional secondary display-name key. Ids come in camel case,
 * snake case or dotted form. Each constant also stores a snake-case form of its id, computed once
 * at construction with Jackson's SnakeCaseStrategy. getAttributeType resolves a name against both
 * forms, ignoring case and scanning in declaration order, so the earliest constant wins when ids
 * collide. parseStringSet builds on that lookup to turn a delimited list into a set, and the
 * display-name getters resolve keys through LoadBundle against one shared bundle path.
 */
package com.soltevo.ipc.common.util;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;

import java.text.ParseException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Commonly used attribute types, each with an id and optional display name keys.
 *
 ***/

public enum AttributeType
{
    /**
     * A null display-name key, as here, makes getDisplayName return null without querying the
     * bundle; the id still works for lookup and parsing.
     */
    ID("id", null),
    UUID("uuid", "UUID"),
    /**
     * The id "key" is shared with WORKLOAD_KEY further down. getAttributeType scans in declaration
     * order and returns the first match, so the name "key", in any letter case, always yields this
     * constant.
     */
    KEY("key", "KEY"),
    STATUS("status", "STATUS"),
    ENABLE("enable", "ENABLE"),
    /**
     * A camel-case id gets a separate snake id at construction: "numberOfHours" becomes
     * "number_of_hours". getAttributeType accepts either spelling, ignoring case.
     */
    NUMBER_OF_HOURS("numberOfHours", "NUMBER_OF_HOURS"),
    //User Friendly Name
    NAME("name", "NAME"),
    LATENCY("latency", "LATENCY"),
    /**
     * Ids written wholly in lower case, like this one, have no capital for the snake-case
     * translation to split on, so the snake id equals the id and lookup has a single spelling to
     * match.
     */
    FCP_LATENCY("fcplatency", null),
    ISCSI_LATENCY("iscsilatency", null),
    NFS_LATENCY("nfslatency", null),
    CIFS_LATENCY("cifslatency", null),
    READ_LATENCY("readlatency", null),
    WRITE_LATENCY("writelatency", null),
    OTHER_LATENCY("otherlatency", null),
    QOS_NETWORK_LATENCY("qosnetworklatency", null),
    QOS_POLICY_GROUP_LATENCY("qospolicygrouplatency", null),
    QOS_NBLADE_LATENCY("qosnbladelatency", null),
    QOS_CLUSTER_INTERCONNECT_LATENCY("qosclusterinterconnectlatency", null),
    QOS_MIN_THROUGHPUT_LATENCY("qosminthroughputlatency", null),
    QOS_DBLADE_LATENCY("qosdbladelatency", null),
    QOS_AGGREGATE_LATENCY("qosaggregatelatency", null),
    QOS_CLOUD_LATENCY("qoscloudlatency", null),
    QOS_SYNC_SNAPMIRROR_LATENCY("qossyncsnapmirrorlatency", null),
    QOS_COP_LATENCY("qoscoplatency", null),
    /**
     * Entries with a display key resolve a readable name through the common bundle. Sibling
     * entries below with null keys return null from getDisplayName.
     */
    IOPS("iops", "IOPS"),
    READ_IOPS("readiops", null),
    WRITE_IOPS("writeiops", null),
    OTHER_IOPS("otheriops", null),
    ISCSI_IOPS("iscsiiops", null),
    FCP_IOPS("fcpiops", null),
    NFS_IOPS("nfsiops", null),
    CIFS_IOPS("cifsiops", null),
    NVMF_IOPS("nvmfiops", null),
    MIN_IOPS("miniops", null),
    MAX_IOPS("maxiops", null),
    LOCAL_IOPS("localiops", null),
    LOCAL_READ_IOPS("localreadiops", null),
    LOCAL_WRITE_IOPS("localwriteiops", null),
    LOCAL_OTHER_IOPS("localotheriops", null),
    IOPS_PER_TB("iopspertb", "IOPS_PER_TB"),
    MIN_IOPS_PER_TB("miniopspertb", null),
    MAX_IOPS_PER_TB("maxiopspertb", null),
    IOPS_WITH_BLOCKSIZE_PER_TB("iopswithblocksizepertb", null),
    MBPS("mbps", "MBPS"),
    ISCSI_MBPS("iscsimbps", null),
    FCP_MBPS("fcpmbps", null),
    NFS_MBPS("nfsmbps", null),
    CIFS_MBPS("cifsmbps", null),
    READ_MBPS("readmbps", null),
    WRITE_MBPS("writembps", null),
    OTHER_MBPS("othermbps", null),
    /**
     * Mixed-case ids such as "flashCacheReads" split at each capital, giving the snake id
     * "flash_cache_reads", which parseStringSet also accepts.
     */
    FLASH_CACHE_READS("flashCacheReads", "FLASH_CACHE_READS"),
    DISK_READS("diskReads", "DISK_READS"),
    MAX_MBPS("maxmbps", null),
    CLUSTER_VOLUME_MBPS("clustervolumembps", null),
    LOGICAL_SIZE("logicalSize", null),
    UTILIZATION("utilization", "UTILIZATION"),
    ACTIVITY("activity", "ACTIVITY"),
    QUEUE_DEPTH("queuedepth", "QUEUE_DEPTH"),
    CACHE_MISS_RATIO("cachemissratio", null),
    FLASH_CACHE_READS_PERCENT("flashCacheReadsPercent", "FLASH_CACHE_READS_PERCENT"),
    AVAILABLE_CAPACITY("availableCapacity", "AVAILABLE_CAPACITY"),
    TOTAL_CAPACITY("totalCapacity", "TOTAL_CAPACITY"),
    USED_CAPACITY("usedCapacity", "USED_CAPACITY"),
    COLD_DATA("coldData", "COLD_DATA"),
    CLOUD_RECOMMENDATION("cloudRecommendation", "CLOUD_RECOMMENDATION"),
    LOGICAL_USED_CAPACITY("logicalUsedCapacity", null),
    PERF_TIER_CAPACITY("perfTierCapacity", "PERF_TIER_CAPACITY"),
    CLOUD_TIER_CAPACITY("cloudTierCapacity", "CLOUD_TIER_CAPACITY"),
    ZOMBIE("zombie", "ZOMBIE"),
    /**
     * The id does not follow the constant name. getAttributeType must be given "cloudreadmbps",
     * while Enum.valueOf needs the constant name CLOUD_READ_DATA_BYTES. The next three entries
     * split id and name the same way.
     */
    CLOUD_READ_DATA_BYTES("cloudreadmbps", null),
    CLOUD_WRITE_DATA_BYTES("cloudwritembps", null),
    CLOUD_READ_CAPACITY_TRANSFERRED_BYTES("cloudreadcaptransferred",null),
    CLOUD_WRITE_CAPACITY_TRANSFERRED_BYTES("cloudwritecaptransferred",null),

    // Headroom
    USED_HEADROOM("usedHeadroom", "USED_HEADROOM"),

    USED_HA_HEADROOM("usedNodeHAHeadroom", "USED_HA_HEADROOM"),

    USED_HEADROOM_INTERNAL_WORKLOADS("usedHeadroomInternalWorkloads", "USED_HEADROOM_INTERNAL_WORKLOADS"),

    USED_HEADROOM_NO_INTERNAL_WORKLOADS("usedHeadroomNoInternalWorkloads", "USED_HEADROOM_NO_INTERNAL_WORKLOADS"),

    /**
     * The id starts with capitals. Comparison in getAttributeType ignores case, so
     * "HALatencyProjection" and "halatencyprojection" both select this constant.
     */
    HA_LATENCY_PROJECTION("HALatencyProjection", "HA_LATENCY_PROJECTION"),

    HA_OPS_PROJECTION("HAOpsProjection", "HA_OPS_PROJECTION"),

    HA_UTIL_PROJECTION("HAUtilProjection", "HA_UTIL_PROJECTION"),

    // Node HA Failover Headroom.
    FREE_HEADROOM("freeHeadroom", "FREE_HEADROOM"),

    USED_HEADROOM_PARTNER_TAKEOVER("usedHeadroomPartnerTakeover", "USED_HEADROOM_PARTNER_TAKEOVER"),

    // Partner Node HA Failover Headroom.
    USED_HEADROOM_PARTNER_INTERNAL_WORKLOADS("usedHeadroomPartnerInternalWorkloads", "USED_HEADROOM_PARTNER_INTERNAL_WORKLOADS"),

    USED_HEADROOM_PARTNER_NO_INTERNAL_WORKLOADS("usedHeadroomPartnerNoInternalWorkloads", "USED_HEADROOM_PARTNER_NO_INTERNAL_WORKLOADS"),

    // Primary Node HA Failover Headroom.
    USED_HEADROOM_PRIMARY_INTERNAL_WORKLOADS("usedHeadroomPrimaryInternalWorkloads", "USED_HEADROOM_PARTNER_INTERNAL_WORKLOADS"),

    USED_HEADROOM_PRIMARY_NO_INTERNAL_WORKLOADS("usedHeadroomPrimaryNoInternalWorkloads", "USED_HEADROOM_PRIMARY_NO_INTERNAL_WORKLOADS"),

    //When Node status is down , Node HA Failover projection
    HA_USED_HEADROOM_INTERNAL_WORKLOADS("HAUsedHeadroomInternalWorkloads", "HA_USED_HEADROOM_INTERNAL_WORKLOADS"),

    HA_USED_HEADROOM_NO_INTERNAL_WORKLOADS("HAUsedHeadroomNoInternalWorkloads", "HA_USED_HEADROOM_NO_INTERNAL_WORKLOADS"),

    HA_FREE_HEADROOM("HAFreeHeadroom", "HA_FREE_HEADROOM"),

    AVAILABLE_OPS("availableOps", "AVAILABLE_OPS"),

    DBLADE_OPS("dbladeOps", "DBLADE_OPS"),

    DBLADE_LATENCY("dbladeLatency", "DBLADE_LATENCY"),

    DBLADE_UTILIZATION("dbladeUtilization", "DBLADE_UTILIZATION"),

    WORKLOAD_SUM_DBLADE_UTIL("workloadSumDbladeUtil", "WORKLOAD_SUM_DBLADE_UTIL"),
    DBLADE_COMMON_INTERNAL_WORKLOAD_PORTION("dbladeCommonInternalWorkloadPortion", "DBLADE_COMMON_INTERNAL_WORKLOAD_PORTION"),

    // Data Model related
    VOLUME_TYPE("volumeType", "STYLE"),
    /**
     * Entity attributes like this carry both an id and a display key. Their *_ID counterparts that
     * follow carry no display key, so getDisplayName returns null for those.
     */
    VOLUME("volume", "VOLUME"),
    VOLUME_ID("volumeId", null),
    CLUSTER("cluster", "CLUSTER"),
    CLUSTER_ID("clusterId", null),
    CLUSTER_UUID("clusterUuid", null),
    NODE("node", "NODE"),
    NODE_ID("nodeId", null),
    /**
     * OBJECTSTORE and the next entry share the id "objectStoreId". Declaration order makes
     * getAttributeType return OBJECTSTORE for that name, so the following constant is reached only
     * by direct reference or valueOf.
     */
    OBJECTSTORE("objectStoreId", "OBJECTSTORE"),
    OBJECTSTORE_ID("objectStoreId", "null"),
    SVM("svm", "SVM"),
    SIS_AUTO_STATE("sisAutoState", "SIS_AUTO_STATE"),
    SVM_ID("svmId", null),
    LUN("lun", "LUN"),
    /**
     * The id "path" has no entity prefix, so a plain lookup of "path" selects this constant.
     */
    LUN_PATH("path", null),
    AGGREGATE("aggregate", "AGGREGATE"),
    LUN_ID("lunId", null),
    NAMESPACE("namespace", "NAMESPACE"),
    SUBSYSTEM("subsystem", "SUBSYSTEM"),
    NAMESPACE_ID("namespaceId", null),
    NODE_COUNT("nodeCount", "NODE_COUNT"),
    THRESHOLD_POLICY("policy", "THRESHOLD_POLICY"),
    /**
     * Display keys need not be unique. This entry reuses the "ID" key, so two attributes can
     * render with the same label while their ids stay distinct for lookup.
     */
    QOS_POLICY_GROUP_ID("qosPolicyGroupId", "ID"),
    /**
     * The three-argument constructor attaches a secondary display key here, which
     * getSecondaryDisplayName reads back. Two-argument entries leave it null.
     */
    QOS_POLICY_GROUP("qosPolicyGroup", "QOS_POLICY_GROUP", "SSL_NAME"),
    CONSISTENCY_GROUP("consistency_group", "CONSISTENCY_GROUP"),
    /**
     * Snake id here is "snap_mirror_health_status"; a lowercased "snapmirrorhealthstatus" also
     * matches because the comparison ignores case.
     */
    SNAPMIRROR_HEALTH_STATUS("snapMirrorHealthStatus", "SNAPMIRROR_HEALTH_STATUS"),
    CLUSTER_NAME("clusterName", "CLUSTER_NAME"),
    VOLUME_NAME("volumeName", "VOLUME_NAME"),
    PARTNER_LUN("partner_lun", "PARTNER_LUN"),
    PARTNER_LUN_ID("partnerLunId", null),
    AGGREGATE_ID("aggregateId", null),
    LIF("lif", "LIF"),
    LIF_ID("lifId", null),
    PORT("port", "PORT"),
    PORT_ID("portId", null),
    RESOURCE_KEY("resourceKey", "RESOURCE_KEY"),
    HA_PAIR("haPair", "HA_PAIR"),
    OS_VERSION("osVersion", "OS_VERSION"),
    NETWORK_ADDRESS("networkAddress", "NETWORK_ADDRESS"),
    SERIAL("serial", "SERIAL"),
    CLUSTER_FQDN("clusterFqdn", "CLUSTER_FQDN"),
    MODEL("model", "MODEL"),
    PERSONALITY("personality", "PERSONALITY"),
    DATA_REDUCTION("dataReduction", "DATA_REDUCTION"),
    TOTAL_DATA_REDUCTION("totalDataReduction", "TOTAL_DATA_REDUCTION"),
    COMMUNICATION_STATUS("communicationStatus", "COMMUNICATION_STATUS"),
    SYSTEM_HEALTH("systemHealth", "SYSTEM_HEALTH"),
    /**
     * STATUS, HEALTH_STATUS and NOTIFICATION_LEVEL all point at the "STATUS" display key. Only ids
     * and snake ids take part in getAttributeType, so sharing a display key has no effect on
     * lookup.
     */
    HEALTH_STATUS("healthStatus", "STATUS"),
    OBJECT_CONTACT("objectContact", "OBJECT_CONTACT"),
    OBJECT_LOCATION("objectLocation", "OBJECT_LOCATION"),
    SERIAL_NUMBER("serialNumber", "SERIAL_NUMBER"),
    LAST_REFRESHED_TIME("lastRefreshedTime", "LAST_REFRESHED_TIME"),
    FQDN("fqdn", "FQDN"),
    FIPS_ENABLED("fipsEnabled", "FIPS_ENABLED"),
    IS_METRO_CLUSTER("isMetroCluster", "IS_METRO_CLUSTER"),
    INSECURE_SSH_SETTINGS("insecureSshSettings", "INSECURE_SSH_SETTINGS"),
    LOGIN_BANNER("loginBanner", "LOGIN_BANNER"),
    COMPLIANT("compliant", "COMPLIANT"),
    GLOBAL_FIPS("globalFips", "GLOBAL_FIPS"),
    TELNET("telnet", "TELNET"),
    NETWORK_TIME_PROTOCOL("networkTimeProtocol", "NETWORK_TIME_PROTOCOL"),
    AUTOSUPPORT_HTTPS_TRANSPORT("autosupportHttpsTransport", "AUTOSUPPORT_HTTPS_TRANSPORT"),
    DEFAULT_ADMIN_USER("defaultAdminUser", "DEFAULT_ADMIN_USER"),
    OCSP("ocsp", "OCSP"),
    SAML_USERS("samlUsers", "SAML_USERS"),
    ACTIVE_DIRECTORY_USERS("activeDirectoryUsers", "ACTIVE_DIRECTORY_USERS"),
    LDAP_USERS("ldapUsers", "LDAP_USERS"),
    CERTIFICATE_USERS("certificateUsers", "CERTIFICATE_USERS"),
    LOCAL_USERS("localUsers", "LOCAL_USERS"),
    LOG_FORWARD("logForward", "LOG_FORWARD"),
    CLUSTER_PEER("clusterPeer", "CLUSTER_PEER"),
    RSH("rsh", "RSH"),
    CERTIFICATE_ISSUER_TYPE("certificateIssuerType", "CERTIFICATE_ISSUER_TYPE"),
    CERTIFICATE_EXPIRY_STATUS("certificateExpiryStatus", "CERTIFICATE_EXPIRY_STATUS"),
    MD5_IN_USE("md5InUse", "MD5_IN_USE"),
    REMOTE_CLUSTER_NODE_COUNT("remoteClusterNodeCount", "REMOTE_CLUSTER_NODE_COUNT"),
    MEDIATOR_STATUS("mediatorStatus", "MEDIATOR_STATUS"),
    MEDIATOR_PEER_CONNECTIVITY("mediatorPeerConnectivity", "MEDIATOR_PEER_CONNECTIVITY"),
    SWITCH_OVER_STATUS("switchOverStatus", "SWITCH_OVER_STATUS"),
    PARTNER_CLUSTER_ID("partnerClusterId", "PARTNER_CLUSTER_ID"),
    PARTNER_CLUSTER("partnerCluster", "PARTNER_CLUSTER"),
    PRIMARY_CLUSTER_MIRRORING_STATUS("primaryClusterMirroringStatus", "PRIMARY_CLUSTER_MIRRORING_STATUS"),
    REMOTE_CLUSTER_MIRRORING_STATUS("remoteClusterMirroringStatus", "REMOTE_CLUSTER_MIRRORING_STATUS"),
    PRIMARY_CLUSTER_MIRRORING_EVENT_DESC("primaryClusterMirroringEventDesc", "PRIMARY_CLUSTER_MIRRORING_EVENT_DESC"),
    REMOTE_CLUSTER_MIRRORING_EVENT_DESC("remoteClusterMirroringEventDesc", "REMOTE_CLUSTER_MIRRORING_EVENT_DESC"),
    PRIMARY_CLUSTER_MIRRORING_EVENT_ID("primaryClusterMirroringEventId", "PRIMARY_CLUSTER_MIRRORING_EVENT_ID"),
    REMOTE_CLUSTER_MIRRORING_EVENT_ID("remoteClusterMirroringEventId", "REMOTE_CLUSTER_MIRRORING_EVENT_ID"),
    INTER_SITE_STATUS("interSiteStatus", "INTER_SITE_STATUS"),
    INTER_SITE_EVENT_DESC("interSiteEventDesc", "INTER_SITE_EVENT_DESC"),
    INTER_SITE_EVENT_ID("interSiteEventId", "INTER_SITE_EVENT_ID"),
    AUDIT_LOG("auditLog", "AUDIT_LOG"),
    LDAP_ENCRYPTION("ldapEncryption", "LDAP_ENCRYPTION"),
    NTLM_AUTHENTICATION("ntlmAuthentication", "NTLM_AUTHENTICATION"),
    LDAP_PAYLOAD_SIGNING("ldapPayloadSigning", "LDAP_PAYLOAD_SIGNING"),
    SMB_ENCRYPTION_REQUIRED("smbEncryptionRequired", "SMB_ENCRYPTION_REQUIRED"),
    SMB_SIGNING_REQUIRED("smbSigningRequired", "SMB_SIGNING_REQUIRED"),
    CHAP_SETTINGS("chapSettings", "CHAP_SETTINGS"),
    KERBEROS_V5("kerberos", "KERBEROS"),
    NIS_AUTHENTICATION("nisAuthentication", "NIS_AUTHENTICATION"),
    FPOLICY_STATUS_ACTIVE("fpolicyStatusActive", "FPOLICY_STATUS_ACTIVE"),
    UPTIME("uptime", "UPTIME"),

    /**
     * Display keys go to the bundle lookup exactly as written, so lower-case keys like "health"
     * are passed unchanged rather than upper-cased.
     */
    NODE_HEALTH("health", "health"),
    /**
     * An id already in snake form has no capitals, so its snake id is identical to the id.
     */
    NODE_SYSTEM_ID("system_id", "system_id"),

    AGGREGATE_TYPE("aggregateType", "AGGREGATE_TYPE"),
    AGGREGATE_INACTIVE_DATA_REPORTING("aggregateInactiveDataReporting", "AGGREGATE_INACTIVE_DATA_REPORTING"),
    AGGREGATE_DERIVED_TYPE("aggregateDerivedType", "AGGREGATE_TYPE"),

    QOS_POLICY_GROUP_CLASS("qosPolicyGroupClass", "QOS_POLICY_GROUP_CLASS"),
    /**
     * Secondary display key giving a second label for the same attribute. getSecondaryDisplayName
     * resolves it from the same common bundle as the primary key.
     */
    QOS_POLICY_GROUP_MAX_THROUGHPUT("maxThroughput", "QOS_POLICY_GROUP_MAX_THROUGHPUT", "QOS_POLICY_GROUP_EXPECTED_IOPS_PER_TB"),
    QOS_POLICY_GROUP_MIN_THROUGHPUT("minThroughput", "QOS_POLICY_GROUP_MIN_THROUGHPUT", "QOS_POLICY_GROUP_PEAK_IOPS_PER_TB"),
    QOS_POLICY_GROUP_MIN_IOPS_ALLOCATION("minIOPsAllocation", "QOS_POLICY_GROUP_MIN_IOPS_ALLOCATION"),
    QOS_POLICY_GROUP_MIN_ALLOCATION("minAllocation", "QOS_POLICY_GROUP_MIN_ALLOCATION"),
    QOS_POLICY_GROUP_IS_SHARED("isShared", "QOS_POLICY_GROUP_IS_SHARED"),
    QOS_POLICY_GROUP_IS_ADAPTIVE("isAdaptive", "QOS_POLICY_GROUP_IS_ADAPTIVE"),
    QOS_POLICY_GROUP_ENFORCED_FLOOR("enforcedFloor", "QOS_POLICY_GROUP_ENFORCED_FLOOR"),
    QOS_POLICY_GROUP_BLOCK_SIZE("blockSize", "QOS_POLICY_GROUP_BLOCK_SIZE"),
    QOS_POLICY_GROUP_CAPACITY_UNIT("capacityUnit", "QOS_POLICY_GROUP_CAPACITY_UNIT"),
    QOS_POLICY_GROUP_ASSOCIATED_OBJECT_COUNT("associatedObjectCount", "QOS_POLICY_GROUP_ASSOCIATED_OBJECT_COUNT"),
    QOS_POLICY_GROUP_EXPECTED_LATENCY("expectedLatency", "QOS_POLICY_GROUP_EXPECTED_LATENCY"),

    MANAGED_BY_NSLM("managedByNslm", null),
    TIERING_POLICY("tieringPolicy", "TIERING_POLICY"),
    DISK_TYPE("diskType","DISK_TYPE"),


    /**
     * Both its id and its snake id are "key", the same as KEY above. getAttributeType and
     * parseStringSet therefore never return this constant; code that needs it must name it
     * directly or call valueOf("WORKLOAD_KEY").
     */
    WORKLOAD_KEY("key", "WORKLOAD_KEY"),
    /**
     * Underscore-separated lower-case ids pass through the snake-case translation unchanged, so
     * each has exactly one spelling for lookup apart from letter case.
     */
    ASSIGNED_STORAGE_SERVICE_LEVEL("assigned_performance_service_level", "ASSIGNED_STORAGE_SERVICE_LEVEL"),
    ASSIGNED_STORAGE_SERVICE_LEVEL_UUID("assigned_performance_service_level_uuid", "ASSIGNED_STORAGE_SERVICE_LEVEL_UUID"),
    RECOMMENDED_STORAGE_SERVICE_LEVEL("recommended_performance_service_level", "RECOMMENDED_STORAGE_SERVICE_LEVEL"),
    STORAGE_SERVICE_LEVEL_STATUS("storage_service_level_status", "STORAGE_SERVICE_LEVEL_STATUS"),
    MATCH_WITH_RECOMMENDED_SSL("match_with_recommended_psl", "MATCH_WITH_RECOMMENDED_SSL"),
    CONFORMANCE_STATUS("conformance_status", "CONFORMANCE_STATUS"),
    ASSIGNED_PROVISIONING_POLICY("assigned_storage_efficiency_policy", "ASSIGNED_PROVISIONING_POLICY"),
    IOPS_AVERAGE("iops_average", "IOPS_AVERAGE"),
    IOPS_MEDIAN("iops_median", "IOPS_MEDIAN"),
    /**
     * IOPS_MAX ("iops_max") and MAX_IOPS ("maxiops") are separate attributes. Matching compares
     * whole strings, so similar names never select each other.
     */
    IOPS_MAX("iops_max", "IOPS_MAX"),
    IOPS_95TH_PERCENTILE("iops_95th_percentile", "IOPS_95TH_PERCENTILE"),
    LATENCY_AVERAGE("latency_average", "LATENCY_AVERAGE"),
    LATENCY_MEDIAN("latency_median", "LATENCY_MEDIAN"),
    LATENCY_MAX("latency_max", "LATENCY_MAX"),
    LATENCY_95TH_PERCENTILE("latency_95th_percentile", "LATENCY_95TH_PERCENTILE"),
    CAPACITY_AVERAGE("capacity_used_average", "CAPACITY_AVERAGE"),
    CAPACITY_MEDIAN("capacity_used_median", "CAPACITY_MEDIAN"),
    CAPACITY_MAX("capacity_used_max", "CAPACITY_MAX"),
    CAPACITY_95TH_PERCENTILE("capacity_used_95th_percentile", "CAPACITY_95TH_PERCENTILE"),
    /**
     * "capacity_total" here and "capacity.total" in WORKLOAD_CAPACITY_TOTAL differ only by
     * separator, and whole-string matching keeps them apart.
     */
    CAPACITY_TOTAL("capacity_total", "CAPACITY_TOTAL"),
    CAPACITY_USED("capacity_used", "CAPACITY_USED"),
    /**
     * Dotted ids such as "cluster.key" stay verbatim as both id and snake id. parseStringSet
     * splits on a regular expression, so a delimiter of "." would cut these ids apart, while ","
     * keeps them whole.
     */
    CLUSTER_KEY("cluster.key", "CLUSTER_KEY"),
    SVM_KEY("svm.key", "SVM_KEY"),
    VOLUME_KEY("volume.key", "VOLUME_KEY"),
    WORKLOAD_CLUSTER_NAME("cluster.name", "WORKLOAD_CLUSTER_NAME"),
    WORKLOAD_CLUSTER_UUID("cluster.uuid", "WORKLOAD_CLUSTER_UUID"),
    WORKLOAD_SVM_NAME("svm.name", "WORKLOAD_SVM_NAME"),
    WORKLOAD_SVM_UUID("svm.uuid", "WORKLOAD_SVM_UUID"),
    /**
     * The dotted id "assigned_performance_service_level.name" is a separate attribute from
     * ASSIGNED_STORAGE_SERVICE_LEVEL's "assigned_performance_service_level". Lookup needs an exact
     * match, not a prefix.
     */
    ASSIGNED_PERFORMANCE_SERVICE_LEVEL_NAME("assigned_performance_service_level.name", "ASSIGNED_PERFORMANCE_SERVICE_LEVEL_NAME"),
    ASSIGNED_PERFORMANCE_SERVICE_LEVEL_UUID("assigned_performance_service_level.key", "ASSIGNED_PERFORMANCE_SERVICE_LEVEL_KEY"),
    ASSIGNED_PERFORMANCE_SERVICE_LEVEL_PEAK_IOPS("assigned_performance_service_level.peak_iops", "ASSIGNED_PERFORMANCE_SERVICE_LEVEL_PEAK_IOPS"),
    ASSIGNED_PERFORMANCE_SERVICE_LEVEL_EXPECTED_IOPS("assigned_performance_service_level.expected_iops", "ASSIGNED_PERFORMANCE_SERVICE_LEVEL_EXPECTED_IOPS"),
    RECOMMENDED_PERFORMANCE_SERVICE_LEVEL_NAME("recommended_performance_service_level.name", "RECOMMENDED_PERFORMANCE_SERVICE_LEVEL_NAME"),
    RECOMMENDED_PERFORMANCE_SERVICE_LEVEL_UUID("recommended_performance_service_level.key", "RECOMMENDED_PERFORMANCE_SERVICE_LEVEL_KEY"),
    RECOMMENDED_PERFORMANCE_SERVICE_LEVEL_PEAK_IOPS("recommended_performance_service_level.peak_iops", "RECOMMENDED_PERFORMANCE_SERVICE_LEVEL_PEAK_IOPS"),
    RECOMMENDED_PERFORMANCE_SERVICE_LEVEL_EXPECTED_IOPS("recommended_performance_service_level.expected_iops", "RECOMMENDED_PERFORMANCE_SERVICE_LEVEL_EXPECTED_IOPS"),
    ASSIGNED_STORAGE_EFFICIENCY_POLICY_NAME("assigned_storage_efficiency_policy.name", "ASSIGNED_STORAGE_EFFICIENCY_POLICY_NAME"),
    ASSIGNED_STORAGE_EFFICIENCY_POLICY_UUID("assigned_storage_efficiency_policy.key", "ASSIGNED_STORAGE_EFFICIENCY_POLICY_KEY"),
    WORKLOAD_VOLUME_NAME("volume.name", "WORKLOAD_VOLUME_NAME"),
    WORKLOAD_VOLUME_UUID("volume.uuid", "WORKLOAD_VOLUME_UUID"),
    WORKLOAD_CAPACITY_TOTAL("capacity.total", "WORKLOAD_CAPACITY_TOTAL"),
    WORKLOAD_CAPACITY_USED("capacity.used", "WORKLOAD_CAPACITY_USED"),

    /**
     * Entries in this group have null display keys. They resolve by id but produce no display
     * name.
     */
    MAX_SPEED("speed.maximum", null),
    CONFIGURED_SPEED("speed.configured", null),
    FABRIC_CONNECTED("fabric.connected", null),
    FABRIC_SPEED("fabric.connected_speed", null),
    FABRIC_SWITCH_PORT("fabric.switch_port", null),
    WWNN("wwnn", null),
    WWPN("wwpn", null),
    PHYSICAL_PROTOCOL("physical_protocol", null),
    /**
     * The display key equals the id here, so the bundle is queried with the dotted id itself.
     */
    FCP_PORT_NAME("fc_port.name", "fc_port.name"),
    FCP_PORT_UUID("fc_port.uuid", "fc_port.uuid"),
    FCP_PORT_KEY("fc_port.key", "fc_port.key"),

    SPEED("speed", "SPEED"),
    ROLE("role", "ROLE"),
    PORT_TYPE("portType", "PORT_TYPE"),
    LIF_TYPE("lifType", "LIF_TYPE"),
    HOME_LOCATION("homeLocation", "HOME_LOCATION"),
    CURRENT_LOCATION("currentLocation", "CURRENT_LOCATION"),
    POLICY_NAME("policyName", "POLICY_NAME"),
    POLICY_DESCRIPTION("policyDescription", "POLICY_DESCRIPTION"),
    FIRST_CONDITION("firstCondition", "FIRST_CONDITION"),
    SECOND_CONDITION("secondCondition", "SECOND_CONDITION"),
    ASSOCIATED_OBJECTS("associatedObjects", "ASSOCIATED_OBJECTS"),

    EVENT("event", "EVENT"),
    DURATION("duration", "DURATION"),
    DESCRIPTION("description", "DESCRIPTION"),
    AFFECTED_OBJECT_TYPE("affectedObjectsType", "AFFECTED_OBJECTS_TYPE"),
    AFFECTED_OBJECT_COUNT("affectedObjectsCount", "AFFECTED_OBJECTS_COUNT"),
    /**
     * The id "startTime" has the snake id "start_time", which equals
     * EVENT_REMEDIATION_START_TIME's id further down. This constant is declared first, so
     * getAttributeType returns it for both "startTime" and "start_time".
     */
    DETECTED_TIME("startTime", "DETECTED_TIME"),
    NOTIFICATION_LEVEL("notificationLevel", "STATUS"),
    LAST_OBSERVED_TIME("lastObservedTime", "LAST_OBSERVED_TIME"),
    TRIGGERED_TIME("triggeredTime", "TRIGGERED_TIME"),
    EVENT_SEVERITY("eventSeverity", "EVENT_SEVERITY"),
    EVENT_STATE("eventState", "EVENT_STATE"),
    IMPACT_LEVEL("impactLevel", "IMPACT_LEVEL"),
    IMPACT_AREA("impactArea", "IMPACT_AREA"),
    EVENT_NAME("eventName", "EVENT_NAME"),
    SOURCE("source", "SOURCE"),
    SOURCE_TYPE("sourceType", "SOURCE_TYPE"),
    /**
     * Translation of "source_resourceType" keeps the existing underscore and splits at the capital
     * T, giving "source_resource_type". That equals EVENT_REMEDIATION_SOURCE_TYPE's id, and this
     * earlier constant wins every such lookup.
     */
    SOURCE_RESOURCE_TYPE("source_resourceType", "SOURCE_TYPE"),
    ASSIGNED_TO("assignedTo", "ASSIGNED_TO"),
    ASSIGNED_TIME("assignedTime", "ASSIGNED_TIME"),
    NOTES("notes", "NOTES"),
    ACKNOWLEDGED_BY("acknowledgedBy", "ACKNOWLEDGED_BY"),
    ACKNOWLEDGED_TIME("acknowledgedTime", "ACKNOWLEDGED_TIME"),
    RESOLVED_BY("resolvedBy", "RESOLVED_BY"),
    RESOLVED_TIME("resolvedTime", "RESOLVED_TIME"),
    OBSOLETED_TIME("obsoletedTime", "OBSOLETED_TIME"),
    DAYS_OUTSTANDING("daysOutstanding", "DAYS_OUTSTANDING"),
    ANNOTATION_NAME("annotationName", "ANNOTATION_NAME"),
    EVENT_ID("eventId", "EVENT_ID"),
    SOURCE_ID("sourceId", null),
    EVENT_TYPE("eventType", "EVENT_TYPE"),
    EVENT_CATEGORY_TYPE("eventCategoryType", null),
    EVENT_GROUP("eventGroup", null),
    MAINTENANCE_MODE("maintenance_mode", "MAINTENANCE_MODE"),
    EVENT_ORIGIN("eventOrigin", "EVENT_ORIGIN"),
    MITIGATION_ACTION("mitigationAction", "MITIGATION_ACTION"),

    /**
     * The display key "IsContinuous" is mixed case. Lookup of the attribute still goes by the
     * lower-case id "iscontinuous", ignoring case.
     */
    IS_CONTINUOUS("iscontinuous", "IsContinuous"),


    UNCONFIGURED_RAW_CAPACITY("unconfiguredRawCapacity", "UNCONFIGURED_RAW_CAPACITY"),
    RAW_CAPACITY("rawCapacity", "RAW_CAPACITY"),
    AGGR_USED_CAPACITY("aggregateUsedCapacity", "AGGR_USED_CAPACITY"),
    AGGR_UNUSED_CAPACITY("aggregateUnusedCapacity", "AGGR_UNUSED_CAPACITY"),
    AGGR_CAPACITY("aggregateTotalCapacity", "AGGR_CAPACITY"),
    VOL_USED_CAPACITY("volumeUsedCapacity", "VOL_USED_CAPACITY"),
    VOL_UNUSED_CAPACITY("volumeUnusedCapacity", "VOL_UNUSED_CAPACITY"),
    VOL_CAPACITY("volumeTotalCapacity", "VOL_CAPACITY"),
    VOL_PROT_CAPACITY("volumeProtectionCapacity", "VOL_PROT_CAPACITY"),
    ALLOC_LUN_CAPACITY("allocatedLunCapacity", "ALLOC_LUN_CAPACITY"),
    UNALLOC_LUN_CAPACITY("unallocatedLunCapacity", "UNALLOC_LUN_CAPACITY"),
    TOTAL_EXTERNAL_SPACE_USED("totalExternalCapacityTierSpaceUsed", "TOTAL_EXTERNAL_SPACE_USED"),

    TOTAL_DATA_CAPACITY("totalDataCapacity", "TOTAL_DATA_CAPACITY"),
    USED_DATA_CAPACITY("usedDataCapacity", "USED_DATA_CAPACITY"),
    AVAILABLE_DATA_CAPACITY("availableDataCapacity", "AVAILABLE_DATA_CAPACITY"),

    SNAPSHOT_RESERVE_USED_CAPACITY("snapshotReserveUsedCapacity", "SNAPSHOT_RESERVE_USED_CAPACITY"),
    SNAPSHOT_RESERVE_AVAILABLE_CAPACITY("snapshotReserveAvailableCapacity", "SNAPSHOT_RESERVE_AVAILABLE_CAPACITY"),
    SNAPSHOT_RESERVE_TOTAL_CAPACITY("snapshotReserveTotalCapacity", "SNAPSHOT_RESERVE_TOTAL_CAPACITY"),

    SNAPSHOT_COUNT_MIN("snapshotCountMin", "SNAPSHOT_COUNT_MIN"),
    SNAPSHOT_COUNT_MAX("snapshotCountMax", "SNAPSHOT_COUNT_MAX"),
    SNAPSHOT_COPIES("snapshotCopies", "SNAPSHOT_COPIES"),
    SNAPSHOT_COPIES_SCHEDULED("snapshotCopiesScheduled", "SNAPSHOT_COPIES_SCHEDULED"),
    SNAPSHOT_RESERVE_STATUS("snapshotReserveStatus", "SNAPSHOT_RESERVE_STATUS"),
    QUOTA_COMMITTED_CAPACITY("quotaCommittedCapacity", "QUOTA_COMMITTED_CAPACITY"),
    QUOTA_OVER_COMMITTED_CAPACITY("quotaOverCommittedCapacity", "QUOTA_OVER_COMMITTED_CAPACITY"),
    TOTAL_NUMBER_OF_INODES("totalNumberOfInodes", "TOTAL_NUMBER_OF_INODES"),
    NUMBER_OF_INODES_USED("numberOfInodesUsed", "NUMBER_OF_INODES_USED"),
    DAYS_TO_FULL("daysToFull", "DAYS_TO_FULL"),
    BYTES_USED_PER_DAY("bytesUsedPerDay", "BYTES_USED_PER_DAY"),

    SNAPSHOT_AUTO_DELETE("snapshotAutoDelete", "SNAPSHOT_AUTO_DELETE"),
    DEDUPLICATION("deduplication", "DEDUPLICATION"),
    COMPRESSION("compression", "COMPRESSION"),
    ENCRYPTION_TYPE("encryptionType", "ENCRYPTION_TYPE"),
    THIN_PROVISIONED("thinProvisioned", "THIN_PROVISIONED"),
    AUTO_GROW("autoGrow", "AUTO_GROW"),
    SPACE_GUARANTEE("spaceGuarantee", "SPACE_GUARANTEE"),

    IS_ENCRYPTED("isEncrypted", "IS_ENCRYPTED"),

    GROWTH_RATE_SENSITIVITY_THRESHOLD("growthRateSensitivityThreshold", "GROWTH_RATE_SENSITIVITY_THRESHOLD"),
    GROWTH_RATE_THRESHOLD("growthRateThresholdPercentage", "GROWTH_RATE_THRESHOLD"),
    SPACE_FULL_THRESHOLD("spaceFullThresholdPercentage", "SPACE_FULL_THRESHOLD"),
    SPACE_NEARLY_FULL_THRESHOLD("spaceNearlyFullThresholdPercentage", "SPACE_NEARLY_FULL_THRESHOLD"),
    DAYS_UNTIL_FULL_THRESHOLD("daysUntilFullThreshold", "DAYS_UNTIL_FULL_THRESHOLD"),
    SNAPSHOT_COPIES_COUNT_THRESHOLD("snapshotCopiesCountThreshold", "SNAPSHOT_COPIES_COUNT_THRESHOLD"),
    SNAPSHOT_COPIES_DAYS_UNTIL_FULL_THRESHOLD("snapshotCopiesDaysUntilFullThreshold", "SNAPSHOT_COPIES_DAYS_UNTIL_FULL_THRESHOLD"),
    SNAPSHOT_COPIES_RESERVE_FULL_THRESHOLD("snapshotCopiesReserveFullThresholdPercentage", "SNAPSHOT_COPIES_RESERVE_FULL_THRESHOLD"),
    QUOTA_NEARLY_OVER_COMMITTED_THRESHOLD("quotaNearlyOverCommittedThresholdPercentage", "QUOTA_NEARLY_OVER_COMMITTED_THRESHOLD"),
    QUOTA_OVER_COMMITTED_THRESHOLD("quotaOverCommittedThresholdPercentage", "QUOTA_OVER_COMMITTED_THRESHOLD"),
    INODES_NEARLY_FULL_THRESHOLD("inodesNearlyFullThresholdPercentage", "INODES_NEARLY_FULL_THRESHOLD"),
    INODES_FULL_THRESHOLD("inodesFullThresholdPercentage", "INODES_FULL_THRESHOLD"),

    CACHING_POLICY("cachingPolicy", "CACHING_POLICY"),
    CACHE_RETENTION_PRIORITY("cacheRetentionPriority", "CACHE_RETENTION_PRIORITY"),
    SNAP_LOCK_TYPE("snapLockType", "SNAP_LOCK_TYPE"),
    SNAP_LOCK_EXPIRY_DATE("snapLockExpiryDate", "SNAP_LOCK_EXPIRY_DATE"),
    PROTECTION_ROLE("protectionRole", "PROTECTION_ROLE"),
    STATE("state", "STATE"),
    STATE_RAW("stateRaw", "STATE_RAW"),
    /**
     * The id "usedDataPercentage" does not match the constant name. Parsed lists must use the id
     * or its snake form "used_data_percentage".
     */
    USED_DATA("usedDataPercentage", "USED_DATA"),
    AVAILABLE_DATA("availableDataPercentage", "AVAILABLE_DATA"),
    DAILY_GROWTH_RATE("dailyGrowthRatePercentage", "DAILY_GROWTH_RATE"),
    SNAPSHOT_OVERFLOW("snapshotOverflowPercentage", "SNAPSHOT_OVERFLOW"),
    SNAPSHOT_RESERVE_USED("snapshotReserveUsedPercentage", "SNAPSHOT_RESERVE_USED"),
    SNAPSHOT_RESERVE_AVAILABLE("snapshotReserveAvailablePercentage", "SNAPSHOT_RESERVE_AVAILABLE"),
    INODE_UTILIZATION("inodeUtilizationPercentage", "INODE_UTILIZATION"),

    TOTAL_COMMITTED("totalCommitted", "TOTAL_COMMITTED"),
    RAID_TYPE("raidType", "RAID_TYPE"),
    AGGR_STATE("aggregateState", "AGGR_STATE"),
    OVER_COMMITTED_CAPACITY("overcommittedCapacityPercentage", "OVER_COMMITTED_CAPACITY"),
    OVER_COMMITTED_THRESHOLD("overcommittedThresholdPercentage", "OVER_COMMITTED_THRESHOLD"),
    NEARLY_OVER_COMMITTED_THRESHOLD("nearlyOvercommittedThresholdPercentage", "NEARLY_OVER_COMMITTED_THRESHOLD"),

    EXTERNAL_CAPACITY_TIER_SPACE("externalCapacityTierSpaceUsed", "EXTERNAL_CAPACITY_TIER_SPACE"),
    /**
     * Selected by the id "externalCapacityTier", not by anything resembling its constant name.
     */
    OBJECT_STORE_NAME("externalCapacityTier", "OBJECT_STORE_NAME"),

    END_TIME("endTime", "END_TIME"),
    /**
     * Shares the END_TIME display key with END_TIME. Both render the same label but are looked up
     * by different ids: "endTime" versus "endTimeString".
     */
    END_TIME_IN_STRING("endTimeString", "END_TIME"),

    DAY("day","DAY"),
    TOTAL_TRANSFER_SIZE("totalTransferSize", "TOTAL_TRANSFER_SIZE"),

    //Replication
    RELATIONSHIP_ID("relationshipId", "RELATIONSHIP_ID"),
    SOURCE_CLUSTER("sourceCluster", "SOURCE_CLUSTER"),
    DESTINATION_CLUSTER("destinationCluster", "DESTINATION_CLUSTER"),

    SOURCE_CLUSTER_FQDN("sourceClusterFqdn", "SOURCE_CLUSTER_FQDN"),
    DESTINATION_CLUSTER_FQDN("destinationClusterFqdn", "DESTINATION_CLUSTER_FQDN"),

    SOURCE_SVM("sourceSVM", "SOURCE_SVM"),
    DESTINATION_SVM("destinationSVM", "DESTINATION_SVM"),
    SOURCE_VOLUME("sourceVolume", "SOURCE_VOLUME"),
    DESTINATION_VOLUME("destinationVolume", "DESTINATION_VOLUME"),
    TRANSFER_START_TIME("transferStartTime", "TRANSFER_START_TIME"),
    TRANSFER_END_TIME("transferEndTime", "TRANSFER_END_TIME"),
    TRANSFER_DURATION("transferDuration", "TRANSFER_DURATION"),
    TRANSFER_SIZE("transferSize", "TRANSFER_SIZE"),
    OPERATION_TYPE("operationType", "OPERATION_TYPE"),
    OPERATION_RESULT("operationResult", "OPERATION_RESULT"),
    ADDITIONAL_INFORMATION("additionalInformation", "ADDITIONAL_INFORMATION"),
    SOURCE_CLUSTER_ID("sourceClusterId", null), // filter
    DESTINATION_CLUSTER_ID("destinationClusterId",null), // filter
    SOURCE_SVM_ID("sourceSVMId", null), //filter
    DESTINATION_SVM_ID("destinationSVMId",null), //filter
    SOURCE_VOLUME_ID("sourceVolumeId", null), //filter
    DESTINATION_VOLUME_ID("destinationVolumeId", null), //filter

    //Others
    OS_TYPE("os_type", null),
    /**
     * Separate from OS_TYPE above. "os_type" and "ostype" are distinct ids, and neither snake id
     * equals the other.
     */
    OSTYPE("ostype", null),
    IS_THRESHOLD_REQUIRED("isThresholdRequired", null),
    MIRROR_STATUS("mirrorStatus", "MIRROR_STATUS"),
    IN_TRANSITION("inTransition", "IN_TRANSITION"),
    /**
     * TYPE and VOLUMETYPE share the id "type". TYPE is declared first, so getAttributeType returns
     * it for that name.
     */
    TYPE("type", "TYPE"),
    TOTAL_STORAGE_EFFICIENCY_RATIO("totalStorageEfficiencyRatio", "TOTAL_STORAGE_EFFICIENCY_RATIO"),
    TOTAL_DATA_REDUCTION_EFFICIENCY_RATIO("totalDataReductionEfficiencyRatio", "TOTAL_DATA_REDUCTION_EFFICIENCY_RATIO"),
    AGGR_TOTAL_DATA_REDUCTION_RATIO("aggrTotalDataReductionRatio", "AGGR_TOTAL_DATA_REDUCTION_RATIO"),
    IS_ROOT_AGGREGATE("isRootAggregate", null),
    COMMITTED_CAPACITY("committedCapacity", "COMMITTED_CAPACITY"),
    AGGREGATE_COUNT("aggregateCount", "AGGREGATE_COUNT"),

    LOGICAL_SPACE_USED_PERCENTAGE("logicalSpaceUsedPercentage", "LOGICAL_SPACE_USED_PERCENTAGE"),
    LOGICAL_SPACE_REPORTING_STATUS("logicalSpaceReportingStatus", "LOGICAL_SPACE_REPORTING_STATUS"),
    LOGICAL_SPACE_USED("logicalSpaceUsed", "LOGICAL_SPACE_USED"),
    JUNCTION_PATH("junctionPath", "JUNCTION_PATH"),
    MOVE_STATUS("moveStatus", "MOVE_STATUS"),

    LOCAL_SNAPSHOT_POLICY_NAME("localSnapshotPolicyName", "LOCAL_SNAPSHOT_POLICY_NAME"),
    CONSTITUENT_ROLE("constituentRole", "CONSTITUENT_ROLE"),
    STORAGE_CLASS_NAME("storageClassName", "STORAGE_CLASS_NAME"),
    SYNC_MIRROR_RELATIONSHIP_PARTICIPANT_STATUS("syncMirrorRelationshipParticipantStatus", null),
    STYLE("style", "STYLE"),
    HA_STATE("haState", "HA_STATE"),
    DOWN_TIMESTAMP("downTimestamp", "DOWN_TIMESTAMP"),
    IS_ALL_FLASH_OPTIMIZED("isAllFlashOptimized", "IS_ALL_FLASH_OPTIMIZED"),
    FIRMWARE_VERSION("firmwareVersion", "FIRMWARE_VERSION"),
    SPARE_RAW_CAPACITY("spareRawCapacity","SPARE_RAW_CAPACITY"),
    USABLE_RAW_CAPACITY("usableRawCapacity","USABLE_RAW_CAPACITY"),
    TOTAL_RAW_CAPACITY("totalRawCapacity","TOTAL_RAW_CAPACITY"),
    SVM_COUNT("svmCount","SVM_COUNT"),
    FC_PORT_COUNT("fcPortCount","FC_PORT_COUNT"),
    FCOE_PORT_COUNT("fcoePortCount","FCOE_PORT_COUNT"),
    ETHERNET_PORT_COUNT("ethernetPortCount","ETHERNET_PORT_COUNT"),
    FLASH_CARD_SIZE("flashCardSize","FLASH_CARD_SIZE"),
    FLASH_CARD_COUNT("flashCardCount","FLASH_CARD_COUNT"),
    DISK_SHELVE_COUNT("diskShelveCount", "DISK_SHELVE_COUNT"),
    DISK_COUNT("diskCount", "DISK_COUNT"),
    ALLOWED_VOLUME_TYPE("allowedVolumeType","ALLOWED_VOLUME_TYPE"),
    ROOT_VOLUME("rootVolume","ROOT_VOLUME"),
    NIS_STATE("nisState", "NIS_STATE"),
    NIS_DOMAIN("nisDomain", "NIS_DOMAIN"),
    DNS_STATE("dnsState", "DNS_STATE"),
    DNS_DOMAIN("dnsDomain", "DNS_DOMAIN"),
    NAMESERVICE_SWITCH("nameServiceSwitch", "NAMESERVICE_SWITCH"),
    LDAP_ENABLED("ldapEnabled", "LDAP_ENABLED"),
    ALLOWED_PROTOCOLS("allowedProtocols", "ALLOWED_PROTOCOLS"),
    MAXIMUM_VOLUMES("maximumVolumes", "MAXIMUM_VOLUMES"),
    VOLUME_COUNT("volumeCount", "VOLUME_COUNT"),

    ANTI_RANSOMWARE_STATE("antiRansomwareState", "ANTI_RANSOMWARE_STATE"),
    LAG_STATUS("lagStatus", "LAG_STATUS"),
    LAG_DURATION("lagDuration", "LAG_DURATION"),
    MEDIATORS("mediators", "MEDIATORS"),
    TRANSFER_STATUS("transferStatus", "TRANSFER_STATUS"),
    RELATIONSHIP_POLICY("relationshipPolicy", "SNAPMIRROR_POLICY_NAME"),
    DESTINATION_NODE("destinationNode", "DESTINATION_CLUSTER_NODE_NAME"),
    SOURCE_NODE("sourceNode", "SOURCE_CLUSTER_NODE_NAME"),
    RELATIONSHIP_TYPE("relationshipType", "RELATIONSHIP_TYPE"),
    RELATIONSHIP_IDENTIFIER("relationshipIdentifier", "RELATIONSHIP_IDENTIFIER"),
    RELATIONSHIP_TYPE_RAW("relationshipTypeRaw", "RELATIONSHIP_TYPE_RAW"),
    DERIVED_RELATIONSHIP_TYPE_RAW("derivedRelationshipTypeRaw", "DERIVED_RELATIONSHIP_TYPE_RAW"),
    SOURCE_VOLUME_STYLE_RAW("sourceVolumeStyleRaw", "SOURCE_VOLUME_STYLE_RAW"),
    DESTINATION_VOLUME_STYLE_RAW("destinationVolumeStyleRaw", "DESTINATION_VOLUME_STYLE_RAW"),


    SOURCE_VOLUME_STATE_RAW("sourceVolumeStateRaw", "SOURCE_VOLUME_STATE_RAW"),
    DESTINATION_VOLUME_STATE_RAW("destinationVolumeStateRaw", "DESTINATION_VOLUME_STATE_RAW"),

    /**
     * Reuses the SOURCE_VOLUME_STYLE_RAW display key, so it shares that label while keeping its
     * own id "sourceVolumeTypeRaw".
     */
    SOURCE_VOLUME_TYPE_RAW("sourceVolumeTypeRaw", "SOURCE_VOLUME_STYLE_RAW"),
    SOURCE_VOLUME_TYPE("sourceVolumeType", "SOURCE_VOLUME_TYPE"),
    DESTINATION_VOLUME_TYPE_RAW("destinationVolumeTypeRaw", "DESTINATION_VOLUME_STYLE_RAW"),
    LAST_TRANSFER_END_TIME("lastTransferEndTime", "LAST_TRANSFER_END_TIME"),
    DURATION_SINCE_LAST_TRANSFER_END_TIME("durationSinceLastTransferEndTime", "DURATION_SINCE_LAST_TRANSFER_END_TIME"),
    TRANSFER_PRIORITY("transferPriority", "TRANSFER_PRIORITY"),
    VERSION_FLEXIBLE_REPLICATION("versionFlexibleReplication", "VERSION_FLEXIBLE_REPLICATION"),
    UNHEALTHY_REASON("unhealthyReason","UNHEALTHY_REASON"),
    LAST_SUCCESSFUL_UPDATE("lastSuccessfulUpdate", "LAST_SUCCESSFUL_UPDATE_TIME"),
    LAST_TRANSFER_DURATION("lastTransferDuration", "LAST_TRANSFER_DURATION"),
    LAST_TRANSFER_SIZE("lastTransferSize", "LAST_TRANSFER_SIZE"),
    RELATIONSHIP_HEALTH("relationshipHealth", "RELATIONSHIP_HEALTH"),
    /**
     * Its display key equals the one SCHEDULE_NAME uses, while the ids "schedule" and
     * "scheduleName" stay distinct for lookup.
     */
    SCHEDULE("schedule", "SCHEDULE_NAME"),
    IS_PRE_SN_CONTROL_PLANE("isPreSnControlPlane", "IS_PRE_SN_CONTROL_PLANE"),
    IS_CONSTITUENT_RELATIONSHIP("isConstituentRelationship", "IS_CONSTITUENT_RELATIONSHIP"),
    RELATIONSHIP_SOURCE("relationshipSource", "RELATIONSHIP_SOURCE"),
    RELATIONSHIP_DESTINATION("relationshipDestination", "RELATIONSHIP_DESTINATION"),
    RELATIONSHIP_OBJECT_TYPE("relationshipObjectType", "RELATIONSHIP_OBJECT_TYPE"),
    PROTECTED_BY("protectedBy", "PROTECTED_BY"),
    STORAGE_VM("storageVm","STORAGE_VM"),
    SNAP_MIRROR_VOLUME("snapMirroVolume", "SNAP_MIRROR_VOLUME"),
    STORAGE_VM_DR("svmdr", "STORAGE_VM_DR"),
    /**
     * A leading capital gains no leading underscore, because the translator adds one only after
     * output has started. The snake id is therefore "source_volume_null".
     */
    SOURCE_VOLUME_NULL("SourceVolumeNull", "SOURCE_VOLUME_NULL"),
    SOURCE_CLUSTER_NULL("sourceClusterNull", "SOURCE_CLUSTER_NULL"),
    MIN_LAG("minLag", "MIN_LAG"),
    MAX_LAG("maxLag", "MAX_LAG"),
    DESTINATION_VOLUME_NULL("destinationVolumeNull", "DESTINATION_VOLUME_NULL"),
    VOLUME_PROTECTED_BY("volumeProtectedBy", "VOLUME_PROTECTED_BY"),
    DESTINATION_VSERVER_ID("destinationVserverId", null),
    /**
     * The display key does not repeat the id. Only "qtree" or its case variants reach this
     * constant through lookup.
     */
    QTREE("qtree", "ELEM_QTREE"),

    VOLUME_STATE("volumeState", "VOLUME_STATE"),
    JUNCTION_PATH_ACTIVE("junctionPathActive", "JUNCTION_PATH_ACTIVE"),

    EXPORT_POLICY("exportPolicy", "EXPORT_POLICY"),
    RULE_INDEX("ruleIndex", "RULE_INDEX"),
    ACCESS_PROTOCOLS("accessProtocols", "ACCESS_PROTOCOLS"),
    CLIENT_MATCH("clientMatch", "CLIENT_MATCH"),
    READ_ONLY_ACCESS("readOnlyAccess", "READ_ONLY_ACCESS"),
    READ_WRITE_ACCESS("readWriteAccess", "READ_WRITE_ACCESS"),
    SECURITY_STYLE("securityStyle", "SECURITY_STYLE"),
    UNIX_PERMISSION("unixPermission", "UNIX_PERMISSION"),

    QUOTA_TYPE("quotaType", "QUOTA_TYPE"),
    USER_OR_GROUP("userOrGroup", "USER_OR_GROUP"),

    DISK_USED_PERCENTAGE("diskUsedPercentage", "DISK_USED_PERCENTAGE"),
    DISK_HARD_LIMIT("diskHardLimit", "DISK_HARD_LIMIT"),
    DISK_SOFT_LIMIT("diskSoftLimit", "DISK_SOFT_LIMIT"),
    FILES_USED_PERCENTAGE("filesUsedPercentage", "FILES_USED_PERCENTAGE"),
    FILES_HARD_LIMIT("filesHardLimit", "FILES_HARD_LIMIT"),
    FILES_SOFT_LIMIT("filesSoftLimit", "FILES_SOFT_LIMIT"),

    GROUP_ID("groupId", null),
    IMPACT_HIERARCHY("impactHierarchy", null),
    IMPACTED_OBJECTS("impactedObjects", null),
    ANNOTATION_TYPE("annotationType", null),
    ANNOTATION_VALUE("annotationValue", null),
    MANUAL_ANNOTATION_TYPE("manualAnnotationType", null),
    MANUAL_ANNOTATION_VALUE("manualAnnotationValue", null),
    ANNOTATION_RULE_ID("annotationRuleId", null),
    GROUP_RULE_ID("groupRuleId", null),
    POSSIBLE_CAUSES_FILTER("possibleCausesFilter", null),
    AGGR_RAID_STATE("aggrRaidState", null),
    DISK_ID("diskId", null),
    SVM_ASSIGNED_AGGREGATE_ID("svmAssignedAggregateId", null),

    // Scheduled Report
    SCHEDULE_NAME("scheduleName", "SCHEDULE_NAME"),
    VIEW_TYPE("viewType", "VIEW_TYPE"),
    REPORT_FORMAT("reportFormat", "REPORT_FORMAT"),
    RECIPIENTS("recipients", "RECIPIENTS"),
    VIEW("view", "VIEW"),
    FREQUENCY("frequency", "FREQUENCY"),

    OBJECT_TYPE("objectType", "OBJECT_TYPE"),

    NFS_ENABLED("nfs_enabled", null),
    CIFS_ENABLED("cifs_enabled", null),
    ISCSI_ENABLED("iscsi_enabled", null),
    FCP_ENABLED("fcp_enabled", null),

    SUBMIT_TIME("submit_time", "SUBMIT_TIME"),
    COMPLETE_TIME("complete_time", "COMPLETE_TIME"),
    PARENT_JOB_KEY("parent_job_key", "PARENT_JOB_KEY"),
    QTREE_ID("qtree_id", null),

    /**
     * The display key "PATH" is shared as a label only. The id "path" belongs to LUN_PATH, so
     * lookup of this attribute needs "cifs_share_path".
     */
    CIFS_SHARE_PATH("cifs_share_path", "PATH"),
    PROPERTIES("properties","PROPERTIES"),
    USER("user", "USER"),
    PERMISSION("permission","PERMISSION"),
    NFS_EQUIVALENT("nfs_equivalent","NFS_EQUIVALENT"),
    /**
     * Whole-string matching means "ip" does not select IP_ADDRESS ("ip_address") or the dotted
     * "ip.*" entries.
     */
    IP("ip","IP_ADDRESS"),
    VMS("vms","NO_OF_VMS"),
    HOSTS("hosts","NO_OF_HOSTS"),
    VCENTER_NAME("vcenter.name", "VCENTER_NAME"),
    ACTION("event_remediation_action", "EVENT_REMEDIATION_ACTION"),
    EVENT_REMEDIATION_STATUS("event_remediation_status", "EVENT_REMEDIATION_STATUS"),
    EVENT_REMEDIATION_SOLUTION("solution","EVENT_REMEDIATION_SOLUTION"),
    SOURCE_FULL_NAME("source_full_name","SOURCE_FULL_NAME"),
    /**
     * Its id "source_resource_type" equals the snake id of SOURCE_RESOURCE_TYPE, which is declared
     * earlier. getAttributeType therefore never returns this constant.
     */
    EVENT_REMEDIATION_SOURCE_TYPE("source_resource_type","SOURCE_RESOURCE_TYPE"),
    EVENT_TYPE_NAME("event_type_name","EVENT_TYPE_NAME"),
    EVENT_VSERVER_ID("vserver_id","EVENT_VSERVER_ID"),
    EVENT_REMEDIATION_COMPLETION_TIME("completion_time","EVENT_REMEDIATION_COMPLETION_TIME"),
    /**
     * Its id "start_time" equals DETECTED_TIME's snake id. The earlier DETECTED_TIME wins every
     * lookup, so this constant is reached only directly.
     */
    EVENT_REMEDIATION_START_TIME("start_time","EVENT_REMEDIATION_START_TIME"),
    EVENT_REMEDIATION_INITIATED_TIME("initiated_time","EVENT_REMEDIATION_INITIATED_TIME"),
    LICENSES("licenses","LICENSES"),
    SHELF_TYPE("shelf_type","SHELF_TYPE"),
    SHELF_TYPE_COUNT("shelf_type_count","SHELF_TYPE_COUNT"),
    DISKS_TYPE_COUNT("disks_type_count","DISKS_TYPE_COUNT"),
    DISKS_TYPE_INFO("disks_type_info","DISKS_TYPE_INFO"),
    FLASH_CARD_TYPE("flash_card_type","FLASH_CARD_TYPE"),
    FLASH_CARD_TYPE_SIZE("flash_card_type_size","FLASH_CARD_TYPE_SIZE"),

    // Absolute min IOPs, expected IOPs and peak IOPs
    ABSOLUTE_MIN_IOPS("iops.absolute_min_iops","ABSOLUTE_MIN_IOPS"),
    /**
     * Dotted ids under "iops." are kept verbatim; a parse delimiter must not be a regex that
     * matches "." or these tokens would be split.
     */
    EXPECTED_IOPS_PER_TB("iops.expected_iops_per_tb","EXPECTED_IOPS_PER_TB"),
    PEAK_IOPS_PER_TB("iops.peak_iops_per_tb","PEAK_IOPS_PER_TB"),
    PEAK_IOPS_ALLOCATION_POLICY("iops.peak_iops_allocation_policy","PEAK_IOPS_ALLOCATION_POLICY"),
    EXPECTED_LATENCY("latency.expected","EXPECTED_LATENCY"),
    SYSTEM_DEFINED("system_defined","SYSTEM_DEFINED"),

    LOCATION("location", "location"),
    CONTACT("contact", "contact"),
    MANAGEMENT_IP("management_ip","management_ip"),
    VERSION_FULL("version.full","version.full"),
    VERSION_GENERATION("version.generation","version.generation"),
    VERSION_MAJOR("version.major","version.major"),
    VERSION_MINOR("version.minor","version.minor"),
    PERIOD("period","PERIOD"),
    SPACE_THIN_PROVISIONED("space_thin_provisioned","SPACE_THIN_PROVISIONED"),
    UPDATE_TIME("update_time","UPDATE_TIME"),
    WORKLOAD_COUNT("workload_count","WORKLOAD_COUNT"),

    /**
     * Entries here use the dotted id as their display key too, so the bundle is looked up under
     * the same string the id holds.
     */
    SPACE_EFFICIENCY_LOGICAL_USED("space.efficiency.logical_used", "space.efficiency.logical_used"),
    SPACE_EFFICIENCY_SAVINGS("space.efficiency.savings", "space.efficiency.savings"),
    SPACE_EFFICIENCY_RATIO("space.efficiency.ratio", "space.efficiency.ratio"),

    SPACE_BLOCK_STORAGE_FULL_THRESHOLD_PERCENTAGE("space.block_storage.full_threshold_percent", "space.block_storage.full_threshold_percent"),
    SPACE_BLOCK_STORAGE_SIZE("space.block_storage.size", "space.block_storage.size"),
    SPACE_BLOCK_STORAGE_AVAILABLE("space.block_storage.available", "space.block_storage.available"),
    SPACE_BLOCK_STORAGE_USED("space.block_storage.used", "space.block_storage.used"),

    DATA_ENCRYPTION_SOFTWARE_ENCRYPTION_ENABLED("data_encryption.software_encryption_enabled", "data_encryption.software_encryption_enabled"),
    SNAPLOCK_TYPE("snaplock_type", "snaplock_type"),

    CREATE_TIME("create_time", "create_time"),
    BLOCK_STORAGE_PRIMARY_RAID_TYPE("block_storage.primary.raid_type", "block_storage.primary.raid_type"),
    BLOCK_STORAGE_PRIMARY_RAID_SIZE("block_storage.primary.raid_size", "block_storage.primary.raid_size"),
    BLOCK_STORAGE_MIRROR_STATE("block_storage.mirror.state", "block_storage.mirror.state"),
    BLOCK_STORAGE_HYBRID_CACHE_ENABLED("block_storage.hybrid_cache.enabled", "block_storage.hybrid_cache.enabled"),
    BLOCK_STORAGE_HYBRID_CACHE_SIZE("block_storage.hybrid_cache.size", "block_storage.hybrid_cache.size"),


    NODE_KEY("node.key", "node.key"),

    NODE_NAME("node.name", "node.name"),
    NODE_UUID("node.uuid", "node.uuid"),

    AGGREGATE_KEY("aggregate.key", "aggregate.key"),

    AGGREGATE_NAME("aggregate.name", "aggregate.name"),
    AGGREGATE_UUID("aggregate.uuid", "aggregate.uuid"),

    FG_AGGREGATE_KEY("fgaggregate.key", "fgaggregate.key"),

    FG_AGGREGATE_NAME("fgaggregate.name", "fgaggregate.name"),
    FG_AGGREGATE_UUID("fgaggregate.uuid", "fgaggregate.uuid"),
    PERFORMANCE_CAPACITY_USED("performance_capacity.used", "performance_capacity.used"),
    PERFORMANCE_CAPACITY_USED_PERCENT("performance_capacity.used_percent", "performance_capacity.used_percent"),
    PERFORMANCE_CAPACITY_AVAILABLE_IOPS_PERCENT("performance_capacity.available_iops_percent", "performance_capacity.available_iops_percent"),
    UTILIZATION_PERCENT("utilization_percent", "utilization_percent"),
    THROUGHPUT("throughput","throughput"),
    PERFORMANCE_ANALYTICS_IOPS_PER_TB("iops_per_tb", "PERFORMANCE_ANALYTICS_IOPS_PER_TB"),

    RULES_ANONYMOUS_USER("rules.anonymous_user", "rules.anonymous_user"),
    RULES_SUPER_USER("rules.superuser","rules.superuser"),
    RULES_INDEX("rules.index", "rules.index"),
    RULES_PROTOCOLS("rules.protocols", "rules.protocols"),
    RULES_CLIENTMATCH("rules.clients.match", "rules.clients.match"),
    RULES_RO_RULES("rules.ro_rule", "rules.ro_rule"),
    RULES_RW_RULES("rules.rw_rule", "rules.rw_rule"),
    SPACE_AVAILABLE("space.available", "space.available"),
    SPACE_TOTAL("space.size","space.size"),
    SPACE_USEED("space.used","space.used"),
    /**
     * Because TYPE above shares the id "type" and comes first, lookup by name never yields this
     * constant. It is reached by direct reference or valueOf("VOLUMETYPE").
     */
    VOLUMETYPE("type","type"),
    LANGUAGE("language","language"),
    AUTOSIZE_MODE("autosize.mode","autosize.mode"),
    AUTOSIZE_MAXIMUM("autosize.maximum","autosize.maximum"),
    VOLUME_EXPORT_POLICY_KEY("nas.export_policy.key","nas.export_policy.key"),
    VOLUME_EXPORT_POLICY_ID("nas.export_policy.id","nas.export_policy.id"),
    VOLUME_EXPORT_POLICY_NAME("nas.export_policy.name","nas.export_policy.name"),
    EXPORT_POLICY_KEY("export_policy.key","export_policy.key"),
    EXPORT_POLICY_ID("export_policy.id","export_policy.id"),
    EXPORT_POLICY_NAME("export_policy.name","export_policy.name"),
    CIFSENABLED("cifs.enabled","cifs.enabled"),
    NFSENABLED("nfs.enabled","nfs.enabled"),
    ISCSIENABLED("iscsi.enabled","iscsi.enabled"),
    NVMEENABLED("nvme.enabled","nvme.enabled"),
    FCPENABLED("fcp.enabled","fcp.enabled"),
    NISENABLED("nis.enabled","nis.enabled"),
    LDAPENABLED("ldap.enabled","ldap.enabled"),
    SUBTYPE("subtype","subtype"),

    IPSPACE_KEY("ipspace.key", "ipspace.key"),
    IPSPACE_UUID("ipspace.uuid", "ipspace.uuid"),
    IPSPACE_NAME("ipspace.name", "ipspace.name"),
    OS_NAME("os_name", "OS_NAME"),
    PROTOCOL("protocol", "PROTOCOL"),

    /**
     * VM attributes carry null display keys. They are resolvable by id, but getDisplayName and
     * getSecondaryDisplayName both return null for them.
     */
    VM_MOID("moid", null),
    VM_CPU_LIMIT("cpu_limit", null),
    VM_CPU_RESERVATION("cpu_reservation", null),
    VM_GUEST_ADDRESS("guest_address", null),
    VM_GUEST_FAMILY("guest_family", null),
    VM_GUEST_STATE("guest_state", null),
    VM_IS_TEMPLATE("is_template", null),
    VM_MEMORY_LIMIT("memory_limit", null),
    VM_MEMORY_MB("memory_mb", null),
    VM_MEMORY_RESERVATION("memory_reservation", null),
    VM_CPU_NUMBER("cpu_number", null),
    POWER_STATE("power_state", null),
    VM_CAPACITY_IN_BYTES("capacity_in_bytes", null),
    VM_USED_SIZE_IN_BYTES("used_size_in_bytes", null),
    VM_CONNECTION_STATE("connection_state", null),
    VM_MANAGEMENT_STATUS("management_status", null),
    VM_MAX_DATASTORE_IOPS("max_datastore_iops", null),
    VM_MAX_DATASTORE_LATENCY("max_datastore_latency", null),
    VM_HOST_IOPS("host_iops", null),
    VM_HOST_LATENCY("host_latency", null),

    LUN_CLASS("class","CLASS"),
    LUN_COMMENT("comment","COMMENT"),
    /**
     * The dotted id "status.mapped" is distinct from STATUS's "status"; matching is exact.
     */
    LUN_MAPPED("status.mapped","status.mapped"),
    LUN_STATUS("status.state","status.state"),
    LUM_MAPS_LOGICAL_UNIT_NUMBER("lun_maps.logical_unit_number","lun_maps.logical_unit_number"),
    LUN_NAME("lun.name","lun.name"),
    LUN_UUID("lun.uuid","lun.uuid"),
    LUN_KEY("lun.key","lun.key"),

    /**
     * LICENSE_SCOPE and IP_SCOPE both use the id "scope". Declaration order gives LICENSE_SCOPE
     * priority in getAttributeType.
     */
    LICENSE_SCOPE("scope","LICENSE_SCOPE"),
    LICENSE_OWNER("licenses.owner","LICENSE_OWNER"),
    LICENSE_SERIAL_NUMBER("licenses.serial_number","LICENSE_SERIAL_NUMBER"),
    LICENSE_EXPIRY_TIME("licenses.expiry_time","LICENSE_EXPIRY_TIME"),

    /**
     * "adaptive.absolute_min_iops" and ABSOLUTE_MIN_IOPS's "iops.absolute_min_iops" differ in
     * prefix, so each resolves to its own constant.
     */
    MIN_IOPS_ALLOCATION("adaptive.absolute_min_iops", "adaptive.absolute_min_iops"),
    IS_SHARED("fixed.capacity_shared", "fixed.capacity_shared"),

    /**
     * Shares the ASSIGNED_TO display key with ASSIGNED_TO. The ids "assigned.user" and
     * "assignedTo" keep them apart for lookup.
     */
    ASSIGNED_USER("assigned.user","ASSIGNED_TO"),
    SEVERITY("severity","EVENT_SEVERITY"),
    IMPACT_AREA_DOTTED("impact.area","impact_area"),
    IMPACT_LEVEL_DOTTED("impact.level","impact_level"),
    IMPACT_RESOURCE_TYPE("impact.resource_type","impact.resource_type"),
    GROUP("group","GROUP"),
    ORIGIN("origin","ORIGIN"),
    CURRENT_STATE("current_state","CURRENT_STATE"),
    HISTORY_STATE("history.state","history.state"),
    HISTORY_TIMESTAMP("history.timestamp","history.timestamp"),
    HISTORY_USER("history.user","history.user"),
    HISTORY_CAUSE("history.cause","history.cause"),

    SNMP_TRAP("action.notification.send_snmp_trap","action.notification.send_snmp_trap"),
    SCRIPT_KEY("action.script.key","action.script.key"),
    SCRIPT_NAME("action.script.name","action.script.name"),

    NOTIFICATION_DURATION("action.notification.duration","action.notification.duration"),
    NOTIFICATION_FROM("action.notification.from","action.notification.from"),
    NOTIFICATION_TO("action.notification.to","action.notification.to"),

    OBJ_ID("objId", "objId"),
    /**
     * The display key "time" is unrelated to the id "timestamp". Lookups go by the id only.
     */
    TIMESTAMP("timestamp", "time"),
    IP_ADDRESS("ip_address","ip_address"),
    IPINTERFACE_ADDRESS("ip.address",null),
    IP_FAMILY("ip.family",null),
    IP_NETMASK("ip.netmask",null),
    /**
     * IP_SCOPE's id "scope" is already taken by LICENSE_SCOPE earlier, so getAttributeType never
     * returns IP_SCOPE.
     */
    IP_SCOPE("scope",null),
    IP_AUTOREVERT("location.auto_revert",null),
    IP_FAILOVER("location.failover",null),
    IP_ISHOME("location.is_home",null),
    /**
     * The id "enabled" differs from ENABLE's "enable", and whole-string matching keeps them apart.
     */
    IP_ENABLED("enabled",null),
    IP_BROADCASTDOMAIN_NAME("location.broadcast_domain.name",null),
    IP_BROADCASTDOMAIN_UUID("location.broadcast_domain.uuid",null),
    IP_BROADCASTDOMAIN_KEY("location.broadcast_domain.key",null),
    IP_CURRENT_NODE_NAME("location.node.name",null),
    IP_CURRENT_NODE_KEY("location.node.key",null),
    IP_CURRENT_NODE_UUID("location.node.uuid",null),
    IP_CURRENT_PORT_NAME("location.port.name",null),
    IP_CURRENT_PORT_KEY("location.port.key",null),
    IP_CURRENT_PORT_UUID("location.port.uuid",null),
    IP_CURRENT_PORT_NODE_NAME("location.port.node.name",null),
    IP_HOME_NODE_KEY("location.home_node.key",null),
    IP_HOME_NODE_NAME("location.home_node.name",null),
    IP_HOME_NODE_UUID("location.home_node.uuid",null),
    IP_HOME_PORT_NAME("location.home_port.name",null),
    IP_HOME_PORT_KEY("location.home_port.key",null),
    IP_HOME_PORT_UUID("location.home_port.uuid",null),
    IP_HOME_PORT_NODE_NAME("location.home_port.node.name",null),

    IP_INTERFACE_KEY("ip_interface.key","ip_interface.key"),
    IP_INTERFACE_NAME("ip_interface.name","ip_interface.name"),
    IP_INTERFACE_UUID("ip_interface.uuid","ip_interface.uuid"),

    DATA_PROTOCOL("data_protocol", null),

    FCP_INTERFACE_NAME("fc_interface.name", "fc_interface.name"),
    FCP_INTERFACE_UUID("fc_interface.uuid", "fc_interface.uuid"),
    FCP_INTERFACE_KEY("fc_interface.key", "fc_interface.key"),

    MAC_ADDRESS("mac_address",null),
    MTU("mtu",null),
    BASE_PORT_NAME("vlan.base_port.name",null),
    BASE_PORT_UUID("vlan.base_port.uuid",null),
    BASE_PORT_KEY("vlan.base_port.key",null),
    BASE_PORT_NODE_NAME("vlan.base_port.node.name",null),
    VLAN_TAG("vlan.tag",null),

    BROADCASTDOMAIN_NAME("broadcast_domain.name",null),
    BROADCASTDOMAIN_UUID("broadcast_domain.uuid",null),
    BROADCASTDOMAIN_KEY("broadcast_domain.key",null),

    ETHERNET_PORT_NAME("ethernet_port.name", "ethernet_port.name"),
    ETHERNET_PORT_KEY("ethernet_port.key", "ethernet_port.key"),
    ETHERNET_PORT_UUID("ethernet_port.uuid", "ethernet_port.uuid"),
    /**
     * The semicolon ends the constant list. Declaration order sets lookup priority for shared ids,
     * so a constant appended after this one loses to any earlier constant with the same id or
     * snake id.
     */
    BROADCASTDOMAIN_IPSPACE_NAME("broadcast_domain.ipspace.name",null);


    private final static Logger LOG = LoggerFactory.getLogger(AttributeType.class);

    /*
      attribute display name
    */
    private static final String COMMON_BUNDLE = "i18n/common/common";

    /**
     * Primary identifier matched by getAttributeType. It may be camel case, snake case or dotted,
     * and several constants share a value.
     */
    private final String id;

    /**
     * camel to snake Id.
     */
    private final String snakeId;

    /**
     * Bundle key for the display name; null means the attribute has no display name.
     */
    private final String displayNameKey;

    /**
     * String constant holding the literal name of the displayNameKey field.
     */
    public static final String DISPLAY_NAME_KEY = "displayNameKey";

    /**
     * Optional second bundle key, set only through the three-argument constructor and null
     * otherwise.
     */
    private final String secondaryDisplayNameKey;

    /**
     * String constant holding the literal name of the secondaryDisplayNameKey field.
     */
    public static final String SECONDARY_DISPLAY_NAME_KEY = "secondaryDisplayNameKey";

    /**
     * Each constant holds its own translator. Instance field initializers run before the
     * constructor body, so this field is already set when the constructor derives snakeId from it.
     */
    private final PropertyNamingStrategies.SnakeCaseStrategy snakeCaseStrategy = new PropertyNamingStrategies.SnakeCaseStrategy();

    /**
     * Used by most constants. It delegates with a null secondary key, so every constant passes
     * through the same field setup in the three-argument constructor.
     */
    private AttributeType(final String id, final String displayNameKey)
    {
        this(id, displayNameKey, null);
    }

    private AttributeType(final String id, final String displayNameKey, final String secondaryDisplayNameKey)
    {
        this.id = id;
        this.displayNameKey = displayNameKey;
        this.secondaryDisplayNameKey = secondaryDisplayNameKey;
        // The snake id is computed once per constant during class initialization and never
        // changes, so getSnakeId and getAttributeType do no translation at call time.
        this.snakeId = this.snakeCaseStrategy.translate(this.id);
    }


    public String getId()
    {
        return id;
    }

    /**
     * Returns the precomputed snake form, e.g. "number_of_hours" for NUMBER_OF_HOURS. For ids
     * without capitals it equals getId().
     */
    public String getSnakeId()
    {
        return snakeId;
    }

    public String getDisplayNameKey()
    {
        return displayNameKey;
    }

    public String getSecondaryDisplayNameKey()
    {
        return secondaryDisplayNameKey;
    }

    public String getDisplayName()
    {
        // A null key returns null at once, so the bundle is never queried with a null key. Callers
        // must allow a null display name for entries such as ID or the *_ID attributes.
        if(displayNameKey == null) {
            return null;
        } else {
            // The name is resolved on every call through LoadBundle against the common bundle
            // path; the enum caches nothing.
            return LoadBundle.getBundleValue(COMMON_BUNDLE, displayNameKey);
        }
    }

    public String getSecondaryDisplayName()
    {
        // Same null short-circuit as getDisplayName, applied to the secondary key. Every
        // two-argument constant gets null here.
        if(secondaryDisplayNameKey == null) {
            return null;
        }
        else {
            return LoadBundle.getBundleValue(COMMON_BUNDLE, secondaryDisplayNameKey);
        }
    }

    /**
     * Get attribute type for given name, name can be id of attribute or snake id of attribute
     */
    public static AttributeType getAttributeType(final String name)
    {
        // values() returns a fresh copy of the constants in declaration order. The scan is linear
        // in the number of constants, and the earliest match wins when ids or snake ids collide.
        for (AttributeType type : values())
        {
            // Both comparisons ignore case. A null name makes equalsIgnoreCase return false for
            // every constant, so the loop ends without throwing. Stopping at the first constant
            // that matches either form means priority comes from declaration order, not from
            // whether the id or the snake id matched.
            if (type.getId().equalsIgnoreCase(name) || type.getSnakeId().equalsIgnoreCase(name))
            {
                return type;
            }
        }
        // No match, including a null name, yields null. parseStringSet turns this into a
        // ParseException; other callers must check for null themselves.
        return null;
    }


    /**
     * Parse a string split by the given delimiter regex and return the set of attribute types
     *
     * @param strList delimited list of attribute ids or snake ids
     * @param delim delimiter regex
     * @return Set of AttributeTypes
     * @throws java.text.ParseException if an entry is not a known attribute type
     */
    public static Set<AttributeType> parseStringSet(String strList, String delim)
            throws ParseException
    {

        // Null or blank input on either argument returns Collections.emptySet(). That set is
        // immutable, unlike the HashSet returned on the normal path, so callers must not add to
        // the result in this case.
        if (strList == null || delim == null || strList.trim().isEmpty() || delim.trim().isEmpty())
        {
            return Collections.emptySet();
        }
        // String.split treats delim as a regular expression and drops trailing empty strings.
        // Tokens are not trimmed: with delim "," the input "id, uuid" yields " uuid", which
        // matches no id and raises ParseException.
        String[] splitByDelim = strList.split(delim);
        // Sized to the token count. Duplicates or aliases can leave the set smaller than that
        // capacity.
        Set<AttributeType> types = new HashSet<AttributeType>(splitByDelim.length);

        // Counts tokens, not characters, so the ParseException error offset is the 1-based
        // position of the failing token within the list.
        int positionOffset = 0;
        for (String type : splitByDelim)
        {
            final AttributeType attributeType = AttributeType.getAttributeType(type);
            // Incremented before the null check so the first token reports offset 1. Example:
            // "id,bogus" with delim "," accepts token 1, then throws with offset 2 for "bogus".
            positionOffset++;
            if (attributeType == null)
            {
                // Throwing here discards the partly filled set. The caller either gets every token
                // resolved or no set at all.
                throw new ParseException("Unsupported attribute type :" + type, positionOffset);
            }
            // Set semantics collapse duplicates and aliases: "id,ID,uuid" yields {ID, UUID}, and
            // "numberOfHours,number_of_hours" yields only NUMBER_OF_HOURS.
            types.add(attributeType);
        }
        // Returns a mutable HashSet with no defined iteration order, so the order of the input
        // list is not preserved.
        return types;
    }

}
