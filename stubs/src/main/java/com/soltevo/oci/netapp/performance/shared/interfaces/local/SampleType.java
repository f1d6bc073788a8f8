/*
 * Stand-in for com.soltevo.oci.netapp.performance.shared.interfaces.local.SampleType of the acquisition
 * engine: the object types whose samples a listener can register for.
 */
package com.soltevo.oci.netapp.performance.shared.interfaces.local;

public enum SampleType {
    AGGREGATE, CLUSTER, FCP_LIF, FCP_PORT, ISCSI_LIF, ISCSI_LIF_VSERVER, LUN, NAMESPACE, NETWORK_LIF, NIC, NODE, NVMF_FC_LIF,
    QOS_LUN_WORKLOAD, QOS_VOLUME_WORKLOAD, VSERVER
}
