package com.soltevo.vmware;

/**
 * The storage interface (LIF) that answers on a NAS datastore's remote host address, with the
 * SVM and cluster that own it. EMPTY_NETWORK_LIF stands for "no LIF has the address",
 * MULTIPLE_NETWORK_LIF for "more than one LIF has it".
 */
public class NetworkLif {

    public static final NetworkLif EMPTY_NETWORK_LIF = new NetworkLif(null, null, null, null);
    public static final NetworkLif MULTIPLE_NETWORK_LIF = new NetworkLif(null, null, null, null);

    private final Long lifId;
    private final String address;
    private final Long vServerId;
    private final Long clusterId;

    public NetworkLif(Long lifId, String address, Long vServerId, Long clusterId) {
        this.lifId = lifId;
        this.address = address;
        this.vServerId = vServerId;
        this.clusterId = clusterId;
    }

    public Long getLifId() {
        return lifId;
    }

    public String getAddress() {
        return address;
    }

    public Long getVServerId() {
        return vServerId;
    }

    public Long getClusterId() {
        return clusterId;
    }

    @Override
    public String toString() {
        return "NetworkLif[id=" + lifId + ", address=" + address + ", vserverId=" + vServerId + ", clusterId=" + clusterId + "]";
    }
}
