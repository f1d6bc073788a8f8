/*
 * Holds shared string constants: resource type names, throughput unit labels, key property names,
 * separators, and boolean text in word and one/zero forms. The private constructor keeps the class
 * from being instantiated.
 */
package com.soltevo.datacenter.api.utils;

public class DataCenterConstants {

    private DataCenterConstants() {

    }

    public static final String VSERVER = "vserver";
    public static final String SVM = "SVM";
    public static final String IGROUP = "igroup";

    /**
     * validateResourceKey puts this label in its error messages in place of "vserver".
     */
    public static final String STORAGE_VM = "Storage VM";
    public static final String CLUSTER = "cluster";
    public static final String IOPS = "IOPS";
    public static final String MBPS = "MB/s";
    /**
     * getQoSThroughput divides a KB/s figure by 1024 when MB/s is requested.
     */
    public static final String KBPS = "KB/s";

    /**
     * Used as the error target when the expected resource type is cluster; other types report
     * "key".
     */
    public static final String CLUSTER_KEY = "cluster.key";
    public static final String QOS_POLICY_RESOURCE_TYPE = "qos_policy_group";

    public static final String QOS_POLICY_UUID = "qos_policy_group_uuid";

    public static final String COMMA = ",";
    public static final String EQUAL = "=";
    public static final String RESOURCE_KEY_TYPE = ":type";
    public static final String TRUE = "true";
    public static final String FALSE = "false";

    public static final String TINY_TRUE = "1";
    public static final String TINY_FALSE = "0";

    //Common
    public static final String UUID = "uuid";

    public static final String NAME = "name";

    public static final String VSERVER_UUID = "vserver_uuid";

}
