/*
 * Defines string constants naming attributes: time range and sampling fields, performance metrics,
 * protocol names, storage and network object types, and traffic counters.
 */
package com.soltevo.performance.api.util;

public class Attributes {

    // Common Attributes
    public static final String START_TIME = "start_time";
    public static final String END_TIME = "end_time";
    public static final String TIMESTAMP = "timestamp";
    public static final String SAMPLES = "samples";
    public static final String SUMMARY = "summary";
    public static final String DURATION = "duration";
    public static final String NUM_SAMPLES = "num_samples";
    public static final String PERIOD = "period";

    public static final String MANAGEMENT_IP = "management_ip";

    public static final String IOPS = "iops";
    public static final String LATENCY = "latency";
    public static final String THROUGHPUT = "throughput";
    public static final String PERFORMANCE_CAPACITY = "performance_capacity";
    public static final String IOPS_PER_TB = "iops_per_tb";
    public static final String CACHE_MISS_RATIO = "cache_miss_ratio";
    /**
     * The constant name leaves out the unit, but its string value carries the "_percent" suffix,
     * as do USED, FREE, SYSTEM_WORKLOAD and USER_WORKLOAD.
     */
    public static final String UTILIZATION = "utilization_percent";
    /**
     * Protocol names, kept lowercase like every other value in this class.
     */
    public static final String CIFS = "cifs";
    public static final String NFS = "nfs";
    public static final String ISCSI = "iscsi";
    public static final String FCP = "fcp";
    public static final String NVMF = "nvmf";
    public static final String USED = "used_percent";
    public static final String FREE = "free_percent";
    public static final String AVAILABLE_IOPS = "available_iops";
    public static final String SYSTEM_WORKLOAD = "system_workload_percent";
    public static final String USER_WORKLOAD = "user_workload_percent";

    public static final String NODE = "node";
    public static final String LUN = "lun";
    public static final String CLUSTER = "cluster";
    public static final String SVM = "svm";
    public static final String VOLUME = "volume";
    public static final String AGGREGATE = "aggregate";
    public static final String FCPORT = "fc_port";
    public static final String ETHERNETPORT = "ethernet_port";
    /**
     * The string value is "fc_interface" even though the constant is named LIF; IP interfaces use
     * IPINTERFACE instead.
     */
    public static final String LIF = "fc_interface";
    public static final String IPINTERFACE = "ip_interface";

    public static final String BYTES = "bytes";
    public static final String ERROR = "error";
    public static final String PACKETS = "packets";
    /**
     * The value starts with a digit, so the constant name places the number after its prefix.
     */
    public static final String PERCENTILE_95th = "95th_percentile";

    /**
     * Private, so the class cannot be instantiated and its constants are reached only statically.
     */
    private Attributes() {

    }

}
