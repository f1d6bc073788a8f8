/*
 * Holds the string identifiers for performance and threshold event types, plus the enums used to
 * classify events. Each event type is a dotted TYPE string followed by pairs of constants. In each
 * pair, an INTERNAL state word ("incident", "warning", "information" or "incident-cleared") goes
 * with a hyphenated UNIQUE key that also names the object and the metric. The nested enums give an
 * event's category, impact area and severity, and Severity maps each level onto an ImpactLevel.
 * Nothing here is mutable, and the class cannot be instantiated.
 */
package com.soltevo.dfm.migrations.versions.version10.minor12;

/**
 * Declared abstract and given only a private constructor, so it serves as a namespace: callers
 * read the strings and nested enums by qualified name, never through an instance. Each String
 * field is static, final and set from a literal, which makes it a compile-time constant that javac
 * copies into every class reading it. A changed value therefore only reaches callers once they are
 * recompiled as well.
 */
public abstract class VersionEventConstants {

    /**
     * First of the seven-constant groups: a dotted TYPE naming object kind and metric, then
     * incident, warning and cleared pairs. Each pair joins an INTERNAL state word with a UNIQUE
     * key.
     */
    public static final String AGGREGATE_LATENCY_TYPE = "aggregate.latency";    
    /**
     * Every INCIDENT_INTERNAL in the class is "incident", so comparing this value alone cannot
     * tell which event type fired. Pair it with the TYPE string, or use the UNIQUE key instead.
     */
    public static final String AGGREGATE_LATENCY_INCIDENT_INTERNAL = "incident";
    /**
     * Worked spelling: TYPE "aggregate.latency" with its dots turned to hyphens gives
     * "aggregate-latency", and appending "-incident" gives this key. Keys are stored as literals,
     * not computed from TYPE, so reference the constant rather than rebuilding the string.
     */
    public static final String AGGREGATE_LATENCY_INCIDENT_UNIQUE = "aggregate-latency-incident";
    /**
     * Every WARNING_INTERNAL in the class is the same word "warning", including in the groups
     * further down that have no incident pair.
     */
    public static final String AGGREGATE_LATENCY_WARNING_INTERNAL = "warning";
    public static final String AGGREGATE_LATENCY_WARNING_UNIQUE = "aggregate-latency-warning";
    /**
     * The cleared state word is "incident-cleared" in every group, yet the UNIQUE key below ends
     * in just "-cleared". The key suffix is therefore not the INTERNAL value copied verbatim.
     */
    public static final String AGGREGATE_LATENCY_CLEARED_INTERNAL = "incident-cleared";
    public static final String AGGREGATE_LATENCY_CLEARED_UNIQUE = "aggregate-latency-cleared";
    /**
     * Same layout for aggregate IOPS; only the metric segment changes, giving "aggregate.iops" in
     * TYPE and "aggregate-iops-" in each key.
     */
    public static final String AGGREGATE_IOPS_TYPE = "aggregate.iops";    
    public static final String AGGREGATE_IOPS_INCIDENT_INTERNAL = "incident";
    public static final String AGGREGATE_IOPS_INCIDENT_UNIQUE = "aggregate-iops-incident";
    public static final String AGGREGATE_IOPS_WARNING_INTERNAL = "warning";
    public static final String AGGREGATE_IOPS_WARNING_UNIQUE = "aggregate-iops-warning";
    public static final String AGGREGATE_IOPS_CLEARED_INTERNAL = "incident-cleared";
    public static final String AGGREGATE_IOPS_CLEARED_UNIQUE = "aggregate-iops-cleared";
    /**
     * Aggregate throughput group; "mbps" is the metric segment, and it recurs in the node,
     * cluster, SVM, volume, LUN, port and LIF groups below.
     */
    public static final String AGGREGATE_MBPS_TYPE = "aggregate.mbps";    
    public static final String AGGREGATE_MBPS_INCIDENT_INTERNAL = "incident";
    public static final String AGGREGATE_MBPS_INCIDENT_UNIQUE = "aggregate-mbps-incident";
    public static final String AGGREGATE_MBPS_WARNING_INTERNAL = "warning";
    public static final String AGGREGATE_MBPS_WARNING_UNIQUE = "aggregate-mbps-warning";
    public static final String AGGREGATE_MBPS_CLEARED_INTERNAL = "incident-cleared";
    public static final String AGGREGATE_MBPS_CLEARED_UNIQUE = "aggregate-mbps-cleared";
    /**
     * Multi-word metric: "perf.capacity.used" keeps its dots in TYPE and becomes
     * "perf-capacity-used" in the keys. The same metric text reappears inside the combined volume
     * and LUN types further down.
     */
    public static final String AGGREGATE_PERF_CAPACITY_USED_TYPE = "aggregate.perf.capacity.used";    
    public static final String AGGREGATE_PERF_CAPACITY_USED_INCIDENT_INTERNAL = "incident";
    public static final String AGGREGATE_PERF_CAPACITY_USED_INCIDENT_UNIQUE = "aggregate-perf-capacity-used-incident";
    public static final String AGGREGATE_PERF_CAPACITY_USED_WARNING_INTERNAL = "warning";
    public static final String AGGREGATE_PERF_CAPACITY_USED_WARNING_UNIQUE = "aggregate-perf-capacity-used-warning";
    public static final String AGGREGATE_PERF_CAPACITY_USED_CLEARED_INTERNAL = "incident-cleared";
    public static final String AGGREGATE_PERF_CAPACITY_USED_CLEARED_UNIQUE = "aggregate-perf-capacity-used-cleared";
    /**
     * Closes the aggregate set of five metric groups: latency, iops, mbps, perf capacity used and
     * utilization.
     */
    public static final String AGGREGATE_UTILIZATION_TYPE = "aggregate.utilization";    
    public static final String AGGREGATE_UTILIZATION_INCIDENT_INTERNAL = "incident";
    public static final String AGGREGATE_UTILIZATION_INCIDENT_UNIQUE = "aggregate-utilization-incident";
    public static final String AGGREGATE_UTILIZATION_WARNING_INTERNAL = "warning";
    public static final String AGGREGATE_UTILIZATION_WARNING_UNIQUE = "aggregate-utilization-warning";
    public static final String AGGREGATE_UTILIZATION_CLEARED_INTERNAL = "incident-cleared";
    public static final String AGGREGATE_UTILIZATION_CLEARED_UNIQUE = "aggregate-utilization-cleared";
    /**
     * The node groups repeat the aggregate metrics and add a takeover variant. A test such as
     * startsWith("node.") matches every node type here, and also node.ha.pair.over.utilized,
     * node.disk.fragmentation, node.over.utilized and node.dynamic.event below. Use equals when
     * only this metric is meant.
     */
    public static final String NODE_LATENCY_TYPE = "node.latency";    
    public static final String NODE_LATENCY_INCIDENT_INTERNAL = "incident";
    public static final String NODELATENCY_INCIDENT_UNIQUE = "node-latency-incident";
    public static final String NODE_LATENCY_WARNING_INTERNAL = "warning";
    public static final String NODE_LATENCY_WARNING_UNIQUE = "node-latency-warning";
    public static final String NODE_LATENCY_CLEARED_INTERNAL = "incident-cleared";
    public static final String NODE_LATENCY_CLEARED_UNIQUE = "node-latency-cleared";
    /**
     * Node IOPS group, with the same seven-constant layout and "node" as the object segment.
     */
    public static final String NODE_IOPS_TYPE = "node.iops";    
    public static final String NODE_IOPS_INCIDENT_INTERNAL = "incident";
    public static final String NODE_IOPS_INCIDENT_UNIQUE = "node-iops-incident";
    public static final String NODE_IOPS_WARNING_INTERNAL = "warning";
    public static final String NODE_IOPS_WARNING_UNIQUE = "node-iops-warning";
    public static final String NODE_IOPS_CLEARED_INTERNAL = "incident-cleared";
    public static final String NODE_IOPS_CLEARED_UNIQUE = "node-iops-cleared";
    /**
     * Node throughput group; its keys share the "node-mbps-" prefix.
     */
    public static final String NODE_MBPS_TYPE = "node.mbps";    
    public static final String NODE_MBPS_INCIDENT_INTERNAL = "incident";
    public static final String NODE_MBPS_INCIDENT_UNIQUE = "node-mbps-incident";
    public static final String NODE_MBPS_WARNING_INTERNAL = "warning";
    public static final String NODE_MBPS_WARNING_UNIQUE = "node-mbps-warning";
    public static final String NODE_MBPS_CLEARED_INTERNAL = "incident-cleared";
    public static final String NODE_MBPS_CLEARED_UNIQUE = "node-mbps-cleared";
    /**
     * This TYPE is a prefix of the takeover TYPE that follows. A prefix or contains match on
     * "node.perf.capacity.used" therefore also catches "node.perf.capacity.used.takeover"; only
     * exact equality separates the two.
     */
    public static final String NODE_PERF_CAPACITY_USED_TYPE = "node.perf.capacity.used";    
    public static final String NODE_PERF_CAPACITY_USED_INCIDENT_INTERNAL = "incident";
    public static final String NODE_PERF_CAPACITY_USED_INCIDENT_UNIQUE = "node-perf-capacity-used-incident";
    public static final String NODE_PERF_CAPACITY_USED_WARNING_INTERNAL = "warning";
    public static final String NODE_PERF_CAPACITY_USED_WARNING_UNIQUE = "node-perf-capacity-used-warning";
    public static final String NODE_PERF_CAPACITY_USED_CLEARED_INTERNAL = "incident-cleared";
    public static final String NODE_PERF_CAPACITY_USED_CLEARED_UNIQUE = "node-perf-capacity-used-cleared";
    /**
     * Takeover variant: the TYPE appends ".takeover" to the node perf-capacity-used TYPE. Each key
     * inserts "-takeover" before its state suffix, for example
     * "node-perf-capacity-used-takeover-incident".
     */
    public static final String NODE_PERF_CAPACITY_USED_TAKEOVER_TYPE = "node.perf.capacity.used.takeover";    
    public static final String NODE_PERF_CAPACITY_USED_TAKEOVER_INCIDENT_INTERNAL = "incident";
    public static final String NODE_PERF_CAPACITY_USED_TAKEOVER_INCIDENT_UNIQUE = "node-perf-capacity-used-takeover-incident";
    public static final String NODE_PERF_CAPACITY_USED_TAKEOVER_WARNING_INTERNAL = "warning";
    public static final String NODE_PERF_CAPACITY_USED_TAKEOVER_WARNING_UNIQUE = "node-perf-capacity-used-takeover-warning";
    public static final String NODE_PERF_CAPACITY_USED_TAKEOVER_CLEARED_INTERNAL = "incident-cleared";
    public static final String NODE_PERF_CAPACITY_USED_TAKEOVER_CLEARED_UNIQUE = "node-perf-capacity-used-takeover-cleared";
    /**
     * Node utilization group, the last node metric group that carries all three state pairs.
     */
    public static final String NODE_UTILIZATION_TYPE = "node.utilization";    
    public static final String NODE_UTILIZATION_INCIDENT_INTERNAL = "incident";
    public static final String NODE_UTILIZATION_INCIDENT_UNIQUE = "node-utilization-incident";
    public static final String NODE_UTILIZATION_WARNING_INTERNAL = "warning";
    public static final String NODE_UTILIZATION_WARNING_UNIQUE = "node-utilization-warning";
    public static final String NODE_UTILIZATION_CLEARED_INTERNAL = "incident-cleared";
    public static final String NODE_UTILIZATION_CLEARED_UNIQUE = "node-utilization-cleared";
    /**
     * The cluster level has only IOPS and throughput groups; this class declares no cluster
     * latency or utilization TYPE.
     */
    public static final String CLUSTER_IOPS_TYPE = "cluster.iops";    
    public static final String CLUSTER_IOPS_INCIDENT_INTERNAL = "incident";
    public static final String CLUSTER_IOPS_INCIDENT_UNIQUE = "cluster-iops-incident";
    public static final String CLUSTER_IOPS_WARNING_INTERNAL = "warning";
    public static final String CLUSTER_IOPS_WARNING_UNIQUE = "cluster-iops-warning";
    public static final String CLUSTER_IOPS_CLEARED_INTERNAL = "incident-cleared";
    public static final String CLUSTER_IOPS_CLEARED_UNIQUE = "cluster-iops-cleared";
    /**
     * Cluster throughput group, whose keys start with "cluster-mbps-".
     */
    public static final String CLUSTER_MBPS_TYPE = "cluster.mbps";    
    public static final String CLUSTER_MBPS_INCIDENT_INTERNAL = "incident";
    public static final String CLUSTER_MBPS_INCIDENT_UNIQUE = "cluster-mbps-incident";
    public static final String CLUSTER_MBPS_WARNING_INTERNAL = "warning";
    public static final String CLUSTER_MBPS_WARNING_UNIQUE = "cluster-mbps-warning";
    public static final String CLUSTER_MBPS_CLEARED_INTERNAL = "incident-cleared";
    public static final String CLUSTER_MBPS_CLEARED_UNIQUE = "cluster-mbps-cleared";
    /**
     * Port-level groups use a TYPE with three dotted segments: the object "network.port" followed
     * by the metric.
     */
    public static final String NETWORK_PORT_UTILIZATION_TYPE = "network.port.utilization";    
    public static final String NETWORK_PORT_UTILIZATION_INCIDENT_INTERNAL = "incident";
    public static final String NETWORK_PORT_UTILIZATION_INCIDENT_UNIQUE = "network_port-utilization-incident";
    public static final String NETWORK_PORT_UTILIZATION_WARNING_INTERNAL = "warning";
    public static final String NETWORK_PORT_UTILIZATION_WARNING_UNIQUE = "network-port-utilization-warning";
    public static final String NETWORK_PORT_UTILIZATION_CLEARED_INTERNAL = "incident-cleared";
    public static final String NETWORK_PORT_UTILIZATION_CLEARED_UNIQUE = "network-port-utilization-cleared";
    /**
     * Port throughput group; "network.port.mbps" shares the "network.port" prefix with the
     * utilization TYPE above.
     */
    public static final String NETWORK_PORT_MBPS_TYPE = "network.port.mbps";    
    public static final String NETWORK_PORT_MBPS_INCIDENT_INTERNAL = "incident";
    public static final String NETWORK_PORT_MBPS_INCIDENT_UNIQUE = "network-port-mbps-incident";
    public static final String NETWORK_PORT_MBPS_WARNING_INTERNAL = "warning";
    public static final String NETWORK_PORT_MBPS_WARNING_UNIQUE = "network-port-mbps-warning";
    public static final String NETWORK_PORT_MBPS_CLEARED_INTERNAL = "incident-cleared";
    public static final String NETWORK_PORT_MBPS_CLEARED_UNIQUE = "network-port-mbps-cleared";
    /**
     * The SVM groups cover latency, IOPS and throughput only, with no utilization or combined
     * types.
     */
    public static final String SVM_LATENCY_TYPE = "svm.latency";    
    public static final String SVM_LATENCY_INCIDENT_INTERNAL = "incident";
    public static final String SVM_LATENCY_INCIDENT_UNIQUE = "svm-latency-incident";
    public static final String SVM_LATENCY_WARNING_INTERNAL = "warning";
    public static final String SVM_LATENCY_WARNING_UNIQUE = "svm-latency-warning";
    public static final String SVM_LATENCY_CLEARED_INTERNAL = "incident-cleared";
    public static final String SVM_LATENCY_CLEARED_UNIQUE = "svm-latency-cleared";
    public static final String SVM_IOPS_TYPE = "svm.iops";    
    public static final String SVM_IOPS_INCIDENT_INTERNAL = "incident";
    public static final String SVM_IOPS_INCIDENT_UNIQUE = "svm-iops-incident";
    public static final String SVM_IOPS_WARNING_INTERNAL = "warning";
    public static final String SVM_IOPS_WARNING_UNIQUE = "svm-iops-warning";
    public static final String SVM_IOPS_CLEARED_INTERNAL = "incident-cleared";
    public static final String SVM_IOPS_CLEARED_UNIQUE = "svm-iops-cleared";
    /**
     * SVM throughput group, the last SVM metric.
     */
    public static final String SVM_MBPS_TYPE = "svm.mbps";    
    public static final String SVM_MBPS_INCIDENT_INTERNAL = "incident";
    public static final String SVM_MBPS_INCIDENT_UNIQUE = "svm-mbps-incident";
    public static final String SVM_MBPS_WARNING_INTERNAL = "warning";
    public static final String SVM_MBPS_WARNING_UNIQUE = "svm-mbps-warning";
    public static final String SVM_MBPS_CLEARED_INTERNAL = "incident-cleared";
    public static final String SVM_MBPS_CLEARED_UNIQUE = "svm-mbps-cleared";
    /**
     * The volume groups start here. "volume.latency" is a prefix of the seven combined volume
     * types that follow, such as "volume.latency.iops", so prefix matching on it selects those
     * too. Use equals to pick out the single-metric event.
     */
    public static final String VOLUME_LATENCY_TYPE = "volume.latency";    
    public static final String VOLUME_LATENCY_INCIDENT_INTERNAL = "incident";
    public static final String VOLUME_LATENCY_INCIDENT_UNIQUE = "volume-latency-incident";
    public static final String VOLUME_LATENCY_WARNING_INTERNAL = "warning";
    public static final String VOLUME_LATENCY_WARNING_UNIQUE = "volume-latency-warning";
    public static final String VOLUME_LATENCY_CLEARED_INTERNAL = "incident-cleared";
    public static final String VOLUME_LATENCY_CLEARED_UNIQUE = "volume-latency-cleared";
    /**
     * Volume IOPS group. Its TYPE is not a prefix of the combined "volume.latency.iops", which
     * puts the latency segment first.
     */
    public static final String VOLUME_IOPS_TYPE = "volume.iops";    
    public static final String VOLUME_IOPS_INCIDENT_INTERNAL = "incident";
    public static final String VOLUME_IOPS_INCIDENT_UNIQUE = "volume-iops-incident";
    public static final String VOLUME_IOPS_WARNING_INTERNAL = "warning";
    public static final String VOLUME_IOPS_WARNING_UNIQUE = "volume-iops-warning";
    public static final String VOLUME_IOPS_CLEARED_INTERNAL = "incident-cleared";
    public static final String VOLUME_IOPS_CLEARED_UNIQUE = "volume-iops-cleared";
    /**
     * Volume throughput group, with the standard layout and "volume" as the object segment.
     */
    public static final String VOLUME_MBPS_TYPE = "volume.mbps";    
    public static final String VOLUME_MBPS_INCIDENT_INTERNAL = "incident";
    public static final String VOLUME_MBPS_INCIDENT_UNIQUE = "volume-mbps-incident";
    public static final String VOLUME_MBPS_WARNING_INTERNAL = "warning";
    public static final String VOLUME_MBPS_WARNING_UNIQUE = "volume-mbps-warning";
    public static final String VOLUME_MBPS_CLEARED_INTERNAL = "incident-cleared";
    public static final String VOLUME_MBPS_CLEARED_UNIQUE = "volume-mbps-cleared";
    /**
     * Only volumes have a cache-miss-ratio group in this class; the three-word metric becomes
     * "cache-miss-ratio" in the keys.
     */
    public static final String VOLUME_CACHE_MISS_RATIO_TYPE = "volume.cache.miss.ratio";    
    public static final String VOLUME_CACHE_MISS_RATIO_INCIDENT_INTERNAL = "incident";
    public static final String VOLUME_CACHE_MISS_RATIO_INCIDENT_UNIQUE = "volume-cache-miss-ratio-incident";
    public static final String VOLUME_CACHE_MISS_RATIO_WARNING_INTERNAL = "warning";
    public static final String VOLUME_CACHE_MISS_RATIO_WARNING_UNIQUE = "volume-cache-miss-ratio-warning";
    public static final String VOLUME_CACHE_MISS_RATIO_CLEARED_INTERNAL = "incident-cleared";
    public static final String VOLUME_CACHE_MISS_RATIO_CLEARED_UNIQUE = "volume-cache-miss-ratio-cleared";
    /**
     * First combined type: the TYPE joins "volume.latency" and "iops", and the keys join them the
     * same way, giving "volume-latency-iops-incident". The constant names spell the join as AND,
     * which the strings leave out.
     */
    public static final String VOLUME_LATENCY_AND_IOPS_TYPE = "volume.latency.iops";    
    public static final String VOLUME_LATENCY_AND_IOPS_INCIDENT_INTERNAL = "incident";
    public static final String VOLUME_LATENCY_AND_IOPS_INCIDENT_UNIQUE = "volume-latency-iops-incident";
    public static final String VOLUME_LATENCY_AND_IOPS_WARNING_INTERNAL = "warning";
    public static final String VOLUME_LATENCY_AND_IOPS_WARNING_UNIQUE = "volume-latency-iops-warning";
    public static final String VOLUME_LATENCY_AND_IOPS_CLEARED_INTERNAL = "incident-cleared";
    public static final String VOLUME_LATENCY_AND_IOPS_CLEARED_UNIQUE = "volume-latency-iops-cleared";
    /**
     * Combined volume latency and throughput type, built like the IOPS one above from
     * "volume.latency" plus ".mbps".
     */
    public static final String VOLUME_LATENCY_AND_MBPS_TYPE = "volume.latency.mbps";    
    public static final String VOLUME_LATENCY_AND_MBPS_INCIDENT_INTERNAL = "incident";
    public static final String VOLUME_LATENCY_AND_MBPS_INCIDENT_UNIQUE = "volume-latency-mbps-incident";
    public static final String VOLUME_LATENCY_AND_MBPS_WARNING_INTERNAL = "warning";
    public static final String VOLUME_LATENCY_AND_MBPS_WARNING_UNIQUE = "volume-latency-mbps-warning";
    public static final String VOLUME_LATENCY_AND_MBPS_CLEARED_INTERNAL = "incident-cleared";
    public static final String VOLUME_LATENCY_AND_MBPS_CLEARED_UNIQUE = "volume-latency-mbps-cleared";
    /**
     * Joins volume latency with the full aggregate TYPE "aggregate.perf.capacity.used", giving six
     * dotted segments in all.
     */
    public static final String VOLUME_LATENCY_AND_AGGREGATE_PERF_CAPACITY_USED_TYPE = "volume.latency.aggregate.perf.capacity.used";    
    public static final String VOLUME_LATENCY_AND_AGGREGATE_PERF_CAPACITY_USED_INCIDENT_INTERNAL = "incident";
    public static final String VOLUME_LATENCY_AND_AGGREGATE_PERF_CAPACITY_USED_INCIDENT_UNIQUE = "volume-latency-aggregate-perf-capacity-used-incident";
    public static final String VOLUME_LATENCY_AND_AGGREGATE_PERF_CAPACITY_USED_WARNING_INTERNAL = "warning";
    public static final String VOLUME_LATENCY_AND_AGGREGATE_PERF_CAPACITY_USED_WARNING_UNIQUE = "volume-latency-aggregate-perf-capacity-used-warning";
    public static final String VOLUME_LATENCY_AND_AGGREGATE_PERF_CAPACITY_USED_CLEARED_INTERNAL = "incident-cleared";
    public static final String VOLUME_LATENCY_AND_AGGREGATE_PERF_CAPACITY_USED_CLEARED_UNIQUE = "volume-latency-aggregate-perf-capacity-used-cleared";
    /**
     * Volume latency joined with the aggregate utilization TYPE. This string ends with the text of
     * AGGREGATE_UTILIZATION_TYPE, so a suffix test on "aggregate.utilization" matches it as well
     * as the plain aggregate type.
     */
    public static final String VOLUME_LATENCY_AND_AGGREGATE_UTILIZATION_TYPE = "volume.latency.aggregate.utilization";    
    public static final String VOLUME_LATENCY_AND_AGGREGATE_UTILIZATION_INCIDENT_INTERNAL = "incident";
    public static final String VOLUME_LATENCY_AND_AGGREGATE_UTILIZATION_INCIDENT_UNIQUE = "volume-latency-aggregate-utilization-incident";
    public static final String VOLUME_LATENCY_AND_AGGREGATE_UTILIZATION_WARNING_INTERNAL = "warning";
    public static final String VOLUME_LATENCY_AND_AGGREGATE_UTILIZATION_WARNING_UNIQUE = "volume-latency-aggregate-utilization-warning";
    public static final String VOLUME_LATENCY_AND_AGGREGATE_UTILIZATION_CLEARED_INTERNAL = "incident-cleared";
    public static final String VOLUME_LATENCY_AND_AGGREGATE_UTILIZATION_CLEARED_UNIQUE = "volume-latency-aggregate-utilization-cleared";
    /**
     * Volume latency joined with node perf capacity used. As with the plain node types, this TYPE
     * is a prefix of the takeover TYPE just below.
     */
    public static final String VOLUME_LATENCY_AND_NODE_PERF_CAPACITY_USED_TYPE = "volume.latency.node.perf.capacity.used";    
    public static final String VOLUME_LATENCY_AND_NODE_PERF_CAPACITY_USED_INCIDENT_INTERNAL = "incident";
    public static final String VOLUME_LATENCY_AND_NODE_PERF_CAPACITY_USED_INCIDENT_UNIQUE = "volume-latency-node-perf-capacity-used-incident";
    public static final String VOLUME_LATENCY_AND_NODE_PERF_CAPACITY_USED_WARNING_INTERNAL = "warning";
    public static final String VOLUME_LATENCY_AND_NODE_PERF_CAPACITY_USED_WARNING_UNIQUE = "volume-latency-node-perf-capacity-used-warning";
    public static final String VOLUME_LATENCY_AND_NODE_PERF_CAPACITY_USED_CLEARED_INTERNAL = "incident-cleared";
    public static final String VOLUME_LATENCY_AND_NODE_PERF_CAPACITY_USED_CLEARED_UNIQUE = "volume-latency-node-perf-capacity-used-cleared";
    /**
     * Volume latency plus the full node takeover TYPE, seven dotted segments; the keys use the
     * same dot-to-hyphen spelling.
     */
    public static final String VOLUME_LATENCY_AND_NODE_PERF_CAPACITY_USED_TAKEOVER_TYPE = "volume.latency.node.perf.capacity.used.takeover";    
    public static final String VOLUME_LATENCY_AND_NODE_PERF_CAPACITY_USED_TAKEOVER_INCIDENT_INTERNAL = "incident";
    public static final String VOLUME_LATENCY_AND_NODE_PERF_CAPACITY_USED_TAKEOVER_INCIDENT_UNIQUE = "volume-latency-node-perf-capacity-used-takeover-incident";
    public static final String VOLUME_LATENCY_AND_NODE_PERF_CAPACITY_USED_TAKEOVER_WARNING_INTERNAL = "warning";
    public static final String VOLUME_LATENCY_AND_NODE_PERF_CAPACITY_USED_TAKEOVER_WARNING_UNIQUE = "volume-latency-node-perf-capacity-used-takeover-warning";
    public static final String VOLUME_LATENCY_AND_NODE_PERF_CAPACITY_USED_TAKEOVER_CLEARED_INTERNAL = "incident-cleared";
    public static final String VOLUME_LATENCY_AND_NODE_PERF_CAPACITY_USED_TAKEOVER_CLEARED_UNIQUE = "volume-latency-node-perf-capacity-used-takeover-cleared";
    /**
     * Volume latency joined with node utilization, the last of the seven combined volume types.
     */
    public static final String VOLUME_LATENCY_AND_NODE_UTILIZATION_TYPE = "volume.latency.node.utilization";    
    public static final String VOLUME_LATENCY_AND_NODE_UTILIZATION_INCIDENT_INTERNAL = "incident";
    public static final String VOLUME_LATENCY_AND_NODE_UTILIZATION_INCIDENT_UNIQUE = "volume-latency-node-utilization-incident";
    public static final String VOLUME_LATENCY_AND_NODE_UTILIZATION_WARNING_INTERNAL = "warning";
    public static final String VOLUME_LATENCY_AND_NODE_UTILIZATION_WARNING_UNIQUE = "volume-latency-node-utilization-warning";
    public static final String VOLUME_LATENCY_AND_NODE_UTILIZATION_CLEARED_INTERNAL = "incident-cleared";
    public static final String VOLUME_LATENCY_AND_NODE_UTILIZATION_CLEARED_UNIQUE = "volume-latency-node-utilization-cleared";
    /**
     * The LUN groups mirror the volume set: three single metrics and seven combined latency types,
     * with no cache-miss-ratio group. As with volumes, "lun.latency" is a prefix of every combined
     * LUN TYPE.
     */
    public static final String LUN_LATENCY_TYPE = "lun.latency";    
    public static final String LUN_LATENCY_INCIDENT_INTERNAL = "incident";
    public static final String LUN_LATENCY_INCIDENT_UNIQUE = "lun-latency-incident";
    public static final String LUN_LATENCY_WARNING_INTERNAL = "warning";
    public static final String LUN_LATENCY_WARNING_UNIQUE = "lun-latency-warning";
    public static final String LUN_LATENCY_CLEARED_INTERNAL = "incident-cleared";
    public static final String LUN_LATENCY_CLEARED_UNIQUE = "lun-latency-cleared";
    /**
     * LUN IOPS group with the standard three state pairs.
     */
    public static final String LUN_IOPS_TYPE = "lun.iops";    
    public static final String LUN_IOPS_INCIDENT_INTERNAL = "incident";
    public static final String LUN_IOPS_INCIDENT_UNIQUE = "lun-iops-incident";
    public static final String LUN_IOPS_WARNING_INTERNAL = "warning";
    public static final String LUN_IOPS_WARNING_UNIQUE = "lun-iops-warning";
    public static final String LUN_IOPS_CLEARED_INTERNAL = "incident-cleared";
    public static final String LUN_IOPS_CLEARED_UNIQUE = "lun-iops-cleared";
    /**
     * LUN throughput group, the final single-metric LUN TYPE.
     */
    public static final String LUN_MBPS_TYPE = "lun.mbps";    
    public static final String LUN_MBPS_INCIDENT_INTERNAL = "incident";
    public static final String LUN_MBPS_INCIDENT_UNIQUE = "lun-mbps-incident";
    public static final String LUN_MBPS_WARNING_INTERNAL = "warning";
    public static final String LUN_MBPS_WARNING_UNIQUE = "lun-mbps-warning";
    public static final String LUN_MBPS_CLEARED_INTERNAL = "incident-cleared";
    public static final String LUN_MBPS_CLEARED_UNIQUE = "lun-mbps-cleared";
    /**
     * Combined LUN latency and IOPS type. Its strings match the volume counterpart with "lun" in
     * place of "volume", for example "lun-latency-iops-warning".
     */
    public static final String LUN_LATENCY_AND_IOPS_TYPE = "lun.latency.iops";    
    public static final String LUN_LATENCY_AND_IOPS_INCIDENT_INTERNAL = "incident";
    public static final String LUN_LATENCY_AND_IOPS_INCIDENT_UNIQUE = "lun-latency-iops-incident";
    public static final String LUN_LATENCY_AND_IOPS_WARNING_INTERNAL = "warning";
    public static final String LUN_LATENCY_AND_IOPS_WARNING_UNIQUE = "lun-latency-iops-warning";
    public static final String LUN_LATENCY_AND_IOPS_CLEARED_INTERNAL = "incident-cleared";
    public static final String LUN_LATENCY_AND_IOPS_CLEARED_UNIQUE = "lun-latency-iops-cleared";
    /**
     * Combined LUN latency and throughput type, "lun.latency" plus ".mbps".
     */
    public static final String LUN_LATENCY_AND_MBPS_TYPE = "lun.latency.mbps";    
    public static final String LUN_LATENCY_AND_MBPS_INCIDENT_INTERNAL = "incident";
    public static final String LUN_LATENCY_AND_MBPS_INCIDENT_UNIQUE = "lun-latency-mbps-incident";
    public static final String LUN_LATENCY_AND_MBPS_WARNING_INTERNAL = "warning";
    public static final String LUN_LATENCY_AND_MBPS_WARNING_UNIQUE = "lun-latency-mbps-warning";
    public static final String LUN_LATENCY_AND_MBPS_CLEARED_INTERNAL = "incident-cleared";
    public static final String LUN_LATENCY_AND_MBPS_CLEARED_UNIQUE = "lun-latency-mbps-cleared";
    /**
     * LUN latency joined with the aggregate perf-capacity-used TYPE, six dotted segments.
     */
    public static final String LUN_LATENCY_AND_AGGREGATE_PERF_CAPACITY_USED_TYPE = "lun.latency.aggregate.perf.capacity.used";    
    public static final String LUN_LATENCY_AND_AGGREGATE_PERF_CAPACITY_USED_INCIDENT_INTERNAL = "incident";
    public static final String LUN_LATENCY_AND_AGGREGATE_PERF_CAPACITY_USED_INCIDENT_UNIQUE = "lun-latency-aggregate-perf-capacity-used-incident";
    public static final String LUN_LATENCY_AND_AGGREGATE_PERF_CAPACITY_USED_WARNING_INTERNAL = "warning";
    public static final String LUN_LATENCY_AND_AGGREGATE_PERF_CAPACITY_USED_WARNING_UNIQUE = "lun-latency-aggregate-perf-capacity-used-warning";
    public static final String LUN_LATENCY_AND_AGGREGATE_PERF_CAPACITY_USED_CLEARED_INTERNAL = "incident-cleared";
    public static final String LUN_LATENCY_AND_AGGREGATE_PERF_CAPACITY_USED_CLEARED_UNIQUE = "lun-latency-aggregate-perf-capacity-used-cleared";
    /**
     * LUN latency joined with the aggregate utilization TYPE, so it also ends with that aggregate
     * string.
     */
    public static final String LUN_LATENCY_AND_AGGREGATE_UTILIZATION_TYPE = "lun.latency.aggregate.utilization";    
    public static final String LUN_LATENCY_AND_AGGREGATE_UTILIZATION_INCIDENT_INTERNAL = "incident";
    public static final String LUN_LATENCY_AND_AGGREGATE_UTILIZATION_INCIDENT_UNIQUE = "lun-latency-aggregate-utilization-incident";
    public static final String LUN_LATENCY_AND_AGGREGATE_UTILIZATION_WARNING_INTERNAL = "warning";
    public static final String LUN_LATENCY_AND_AGGREGATE_UTILIZATION_WARNING_UNIQUE = "lun-latency-aggregate-utilization-warning";
    public static final String LUN_LATENCY_AND_AGGREGATE_UTILIZATION_CLEARED_INTERNAL = "incident-cleared";
    public static final String LUN_LATENCY_AND_AGGREGATE_UTILIZATION_CLEARED_UNIQUE = "lun-latency-aggregate-utilization-cleared";
    /**
     * LUN latency joined with node perf capacity used; it is a prefix of the takeover TYPE that
     * follows.
     */
    public static final String LUN_LATENCY_AND_NODE_PERF_CAPACITY_USED_TYPE = "lun.latency.node.perf.capacity.used";    
    public static final String LUN_LATENCY_AND_NODE_PERF_CAPACITY_USED_INCIDENT_INTERNAL = "incident";
    public static final String LUN_LATENCY_AND_NODE_PERF_CAPACITY_USED_INCIDENT_UNIQUE = "lun-latency-node-perf-capacity-used-incident";
    public static final String LUN_LATENCY_AND_NODE_PERF_CAPACITY_USED_WARNING_INTERNAL = "warning";
    public static final String LUN_LATENCY_AND_NODE_PERF_CAPACITY_USED_WARNING_UNIQUE = "lun-latency-node-perf-capacity-used-warning";
    public static final String LUN_LATENCY_AND_NODE_PERF_CAPACITY_USED_CLEARED_INTERNAL = "incident-cleared";
    public static final String LUN_LATENCY_AND_NODE_PERF_CAPACITY_USED_CLEARED_UNIQUE = "lun-latency-node-perf-capacity-used-cleared";
    /**
     * LUN latency joined with the node takeover TYPE, seven dotted segments.
     */
    public static final String LUN_LATENCY_AND_NODE_PERF_CAPACITY_USED_TAKEOVER_TYPE = "lun.latency.node.perf.capacity.used.takeover";    
    public static final String LUN_LATENCY_AND_NODE_PERF_CAPACITY_USED_TAKEOVER_INCIDENT_INTERNAL = "incident";
    public static final String LUN_LATENCY_AND_NODE_PERF_CAPACITY_USED_TAKEOVER_INCIDENT_UNIQUE = "lun-latency-node-perf-capacity-used-takeover-incident";
    public static final String LUN_LATENCY_AND_NODE_PERF_CAPACITY_USED_TAKEOVER_WARNING_INTERNAL = "warning";
    public static final String LUN_LATENCY_AND_NODE_PERF_CAPACITY_USED_TAKEOVER_WARNING_UNIQUE = "lun-latency-node-perf-capacity-used-takeover-warning";
    public static final String LUN_LATENCY_AND_NODE_PERF_CAPACITY_USED_TAKEOVER_CLEARED_INTERNAL = "incident-cleared";
    public static final String LUN_LATENCY_AND_NODE_PERF_CAPACITY_USED_TAKEOVER_CLEARED_UNIQUE = "lun-latency-node-perf-capacity-used-takeover-cleared";
    /**
     * LUN latency joined with node utilization, the last of the combined LUN types.
     */
    public static final String LUN_LATENCY_AND_NODE_UTILIZATION_TYPE = "lun.latency.node.utilization";    
    public static final String LUN_LATENCY_AND_NODE_UTILIZATION_INCIDENT_INTERNAL = "incident";
    public static final String LUN_LATENCY_AND_NODE_UTILIZATION_INCIDENT_UNIQUE = "lun-latency-node-utilization-incident";
    public static final String LUN_LATENCY_AND_NODE_UTILIZATION_WARNING_INTERNAL = "warning";
    public static final String LUN_LATENCY_AND_NODE_UTILIZATION_WARNING_UNIQUE = "lun-latency-node-utilization-warning";
    public static final String LUN_LATENCY_AND_NODE_UTILIZATION_CLEARED_INTERNAL = "incident-cleared";
    public static final String LUN_LATENCY_AND_NODE_UTILIZATION_CLEARED_UNIQUE = "lun-latency-node-utilization-cleared";
    /**
     * Throughput group for the "network.lif" object, a sibling of the port groups under the
     * "network." prefix.
     */
    public static final String NETWORK_LIF_MBPS_TYPE = "network.lif.mbps";    
    public static final String NETWORK_LIF_MBPS_INCIDENT_INTERNAL = "incident";
    public static final String NETWORK_LIF_MBPS_INCIDENT_UNIQUE = "lif-mbps-incident";
    public static final String NETWORK_LIF_MBPS_WARNING_INTERNAL = "warning";
    public static final String NETWORK_LIF_MBPS_WARNING_UNIQUE = "network_lif-mbps-warning";
    public static final String NETWORK_LIF_MBPS_CLEARED_INTERNAL = "incident-cleared";
    public static final String NETWORK_LIF_MBPS_CLEARED_UNIQUE = "network_lif-mbps-cleared";
    /**
     * Utilization group for the "fcp.port" object, with all three state pairs.
     */
    public static final String FCP_PORT_UTILIZATION_TYPE = "fcp.port.utilization";    
    public static final String FCP_PORT_UTILIZATION_INCIDENT_INTERNAL = "incident";
    public static final String FCP_PORT_UTILIZATION_INCIDENT_UNIQUE = "fcp_port-utilization-incident";
    public static final String FCP_PORT_UTILIZATION_WARNING_INTERNAL = "warning";
    public static final String FCP_PORT_UTILIZATION_WARNING_UNIQUE = "fcp-port-utilization-warning";
    public static final String FCP_PORT_UTILIZATION_CLEARED_INTERNAL = "incident-cleared";
    public static final String FCP_PORT_UTILIZATION_CLEARED_UNIQUE = "fcp-port-utilization-cleared";
    /**
     * Throughput group for the "fcp.port" object, sharing that prefix with the utilization TYPE
     * above.
     */
    public static final String FCP_PORT_MBPS_TYPE = "fcp.port.mbps";    
    public static final String FCP_PORT_MBPS_INCIDENT_INTERNAL = "incident";
    public static final String FCP_PORT_MBPS_INCIDENT_UNIQUE = "fcp-port-mbps-incident";
    public static final String FCP_PORT_MBPS_WARNING_INTERNAL = "warning";
    public static final String FCP_PORT_MBPS_WARNING_UNIQUE = "fcp-port-mbps-warning";
    public static final String FCP_PORT_MBPS_CLEARED_INTERNAL = "incident-cleared";
    public static final String FCP_PORT_MBPS_CLEARED_UNIQUE = "fcp-port-mbps-cleared";
    /**
     * From here the groups drop the incident pair. This one has only warning and cleared pairs,
     * five constants instead of seven, so no INCIDENT constant exists for this TYPE.
     */
    public static final String AGGREGATE_DISKS_OVER_UTILIZED_TYPE = "aggregate.disks.over.utilized";    
    public static final String AGGREGATE_DISKS_OVER_UTILIZED_WARNING_INTERNAL = "warning";
    public static final String AGGREGATE_DISKS_OVER_UTILIZED_WARNING_UNIQUE = "aggregate-disks-over-utilized-warning";
    public static final String AGGREGATE_DISKS_OVER_UTILIZED_CLEARED_INTERNAL = "incident-cleared";
    public static final String AGGREGATE_DISKS_OVER_UTILIZED_CLEARED_UNIQUE = "aggregate-disks-over-utilized-cleared";
    /**
     * The only group in the class with an information pair in place of a warning or incident pair;
     * with its cleared pair it makes five constants.
     */
    public static final String NODE_HA_PAIR_OVER_UTILIZED_TYPE = "node.ha.pair.over.utilized";    
    /**
     * "information" appears in this one INTERNAL constant only; every other INTERNAL value is
     * "incident", "warning" or "incident-cleared".
     */
    public static final String NODE_HA_PAIR_OVER_UTILIZED_INFORMATION_INTERNAL = "information";
    public static final String NODE_HA_PAIR_OVER_UTILIZED_INFORMATION_UNIQUE = "node-ha-pair-over-utilized-information";
    public static final String NODE_HA_PAIR_OVER_UTILIZED_CLEARED_INTERNAL = "incident-cleared";
    public static final String NODE_HA_PAIR_OVER_UTILIZED_CLEARED_UNIQUE = "node-ha-pair-over-utilized-cleared";
    /**
     * Warning-and-cleared group for node disk fragmentation, with no incident pair.
     */
    public static final String NODE_DISK_FRAGMENTATION_TYPE = "node.disk.fragmentation";    
    public static final String NODE_DISK_FRAGMENTATION_WARNING_INTERNAL = "warning";
    public static final String NODE_DISK_FRAGMENTATION_WARNING_UNIQUE = "node-disk-fragmentation-warning";
    public static final String NODE_DISK_FRAGMENTATION_CLEARED_INTERNAL = "incident-cleared";
    public static final String NODE_DISK_FRAGMENTATION_CLEARED_UNIQUE = "node-disk-fragmentation-cleared";
    /**
     * "node.over.utilized" is not a prefix of "node.ha.pair.over.utilized", although both end in
     * "over.utilized", so a suffix test would match both.
     */
    public static final String NODE_OVER_UTILIZED_TYPE = "node.over.utilized";    
    public static final String NODE_OVER_UTILIZED_WARNING_INTERNAL = "warning";
    public static final String NODE_OVER_UTILIZED_WARNING_UNIQUE = "node-over-utilized-warning";
    public static final String NODE_OVER_UTILIZED_CLEARED_INTERNAL = "incident-cleared";
    public static final String NODE_OVER_UTILIZED_CLEARED_UNIQUE = "node-over-utilized-cleared";
    /**
     * The dynamic-event groups, one each for cluster, node and aggregate, share the
     * "<object>.dynamic.event" TYPE shape and carry only warning and cleared pairs.
     */
    public static final String CLUSTER_DYNAMIC_EVENT_TYPE = "cluster.dynamic.event";    
    public static final String CLUSTER_DYNAMIC_EVENT_WARNING_INTERNAL = "warning";
    public static final String CLUSTER_DYNAMIC_EVENT_WARNING_UNIQUE = "cluster-dynamic-event-warning";
    public static final String CLUSTER_DYNAMIC_EVENT_CLEARED_INTERNAL = "incident-cleared";
    public static final String CLUSTER_DYNAMIC_EVENT_CLEARED_UNIQUE = "cluster-dynamic-event-cleared";
    /**
     * Node dynamic event. Its TYPE begins with "node." like the node metric groups, so a broad
     * node prefix test includes it.
     */
    public static final String NODE_DYNAMIC_EVENT_TYPE = "node.dynamic.event";    
    public static final String NODE_DYNAMIC_EVENT_WARNING_INTERNAL = "warning";
    public static final String NODE_DYNAMIC_EVENT_WARNING_UNIQUE = "node-dynamic-event-warning";
    public static final String NODE_DYNAMIC_EVENT_CLEARED_INTERNAL = "incident-cleared";
    public static final String NODE_DYNAMIC_EVENT_CLEARED_UNIQUE = "node-dynamic-event-cleared";
    /**
     * Aggregate dynamic event, the third dynamic-event group; its TYPE also begins with
     * "aggregate." like the aggregate metric groups.
     */
    public static final String AGGREGATE_DYNAMIC_EVENT_TYPE = "aggregate.dynamic.event";    
    public static final String AGGREGATE_DYNAMIC_EVENT_WARNING_INTERNAL = "warning";
    public static final String AGGREGATE_DYNAMIC_EVENT_WARNING_UNIQUE = "aggregate-dynamic-event-warning";
    public static final String AGGREGATE_DYNAMIC_EVENT_CLEARED_INTERNAL = "incident-cleared";
    public static final String AGGREGATE_DYNAMIC_EVENT_CLEARED_UNIQUE = "aggregate-dynamic-event-cleared";
    /**
     * Throughput group for the "fcp.lif" object with all three state pairs. It is the last of the
     * fifty TYPE groups before the enums.
     */
    public static final String FCP_LIF_MBPS_TYPE = "fcp.lif.mbps";    
    public static final String FCP_LIF_MBPS_INCIDENT_INTERNAL = "incident";
    public static final String FCP_LIF_MBPS_INCIDENT_UNIQUE = "fcp-lif-mbps-incident";
    public static final String FCP_LIF_MBPS_WARNING_INTERNAL = "warning";
    public static final String FCP_LIF_MBPS_WARNING_UNIQUE = "fcp-lif-mbps-warning";
    public static final String FCP_LIF_MBPS_CLEARED_INTERNAL = "incident-cleared";
    public static final String FCP_LIF_MBPS_CLEARED_UNIQUE = "fcp-lif-mbps-cleared";

    /**
     * <p>
     * Enumeration for category of event
     * </p>
     */
    public static enum Category {
        /**
         * Constants keep a fixed order: ordinal() and compareTo follow it, and name() and valueOf
         * use these exact spellings. Inserting, reordering or renaming a constant changes any
         * value derived from them.
         */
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
        AGGREGATES_FULL,
        AGGREGATES_OVERCOMMITTED,
        AGGREGATES_GROWING_ABNORMALLY,
        CLUSTER_ADD_NEEDED,
        EXTERNAL_RESOURCE_DELETION,
        /**
         * Among the forty-two categories, this is the only one named for performance.
         */
        PERFORMANCE_INCIDENT,
        PROTECTION_DESTINATION_CAPACITY,
        PROTECTION_JOB_TERMINATED,
        SNAP_MIRROR_BROKEN,
        SNAP_MIRROR_LAG,
        SNAP_MIRROR_UNHEALTHY,
        SNAP_VAULT_BROKEN,
        SNAP_VAULT_LAG,
        SNAP_VAULT_UNHEALTHY,
        /**
         * Catch-all last constant, ordinal 41 of 0 to 41. A constant added after it leaves every
         * existing ordinal unchanged; one inserted earlier shifts this one.
         */
        OTHERS
    }
    
    /**
     * <p>
     * Enumeration for impact area of event
     * </p>
     */
    public static enum ImpactArea {
        /**
         * Five impact areas in declared order, so ordinal 0 is AVAILABILITY and ordinal 4 is
         * PROTECTION.
         */
        AVAILABILITY,
        CAPACITY,
        CONFIGURATION,
        PERFORMANCE,
        /**
         * The trailing semicolon ends the constant list; it is optional here because this enum
         * declares no fields or methods.
         */
        PROTECTION;
    }

    /**
     * <p>
     * Enumeration for severity level of event
     * </p>
     */
    public static enum Severity {
        /**
         * <p>
         * Ok severity level
         * </p>
         */
        NORMAL(ImpactLevel.EVENT),

        /**
         * <p>
         * Info severity level
         * </p>
         */
        INFORMATION(ImpactLevel.EVENT),

        /**
         * <p>
         * Warn severity level
         * </p>
         */
        WARNING(ImpactLevel.RISK),

        /**
         * <p>
         * Error severity level
         * </p>
         */
        ERROR(ImpactLevel.RISK),

        /**
         * <p>
         * Critical severity level
         * </p>
         */
        CRITICAL(ImpactLevel.INCIDENT);

        /**
         * Runs once per constant while the enum class is initialized, storing the ImpactLevel
         * named in that constant's parentheses. Enum constructors are implicitly private, so no
         * other pairing can be created at runtime.
         */
        private Severity(ImpactLevel impactLevel) {
            this.impactLevel = impactLevel;
        }

        /**
         * Fixed per constant: NORMAL and INFORMATION hold EVENT, WARNING and ERROR hold RISK, and
         * CRITICAL holds INCIDENT. Two severities share each of EVENT and RISK, so a level cannot
         * be mapped back to one Severity.
         */
        private final ImpactLevel impactLevel;

        /**
         * Returns the stored level without computing anything. It is never null, because each
         * constant passes a named ImpactLevel. Example: Severity.ERROR.getImpactLevel() yields
         * RISK, the same as WARNING.
         */
        public ImpactLevel getImpactLevel() {
            return impactLevel;
        }
    }

    /**
     * <p>
     * Enumeration for type of event
     * It is used for categorizing events based on impact
     * 
     * Impact levels:
     * </p>
     * <p>
     * <ul>
     * <li>EVENT: Informative and does not imply an immediate risk.</li>
     * <li>RISK: Potential for the compromise in terms of data availability, configuration, performance, and so on at some
     * point in time.</li>
     * <li>INCIDENT: Degraded configuration, functionality, and so on that requires some immediate action.</li>
     * </ul>
     * </p>
     */
    public static enum ImpactLevel {
        /**
         * Declared so that ordinal and compareTo rank EVENT (0) below RISK (1) below INCIDENT (2).
         * Severity refers to these constants by name, so renaming one must be matched there.
         */
        EVENT,
        RISK,
        /**
         * Only CRITICAL maps to this level.
         */
        INCIDENT
    }

    /**
     * Together with the abstract modifier, this blocks instantiation. A subclass declared outside
     * this class could not call it, so none can be written there.
     */
    private VersionEventConstants() {}

}
