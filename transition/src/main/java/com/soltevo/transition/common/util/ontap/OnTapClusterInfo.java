package com.soltevo.transition.common.util.ontap;

import com.soltevo.ontap.api.cluster.ClusterIdentityInfo;
import com.soltevo.transition.common.shared.utils.StorageSystemVersion;
import com.soltevo.transition.common.util.ontap.cft.CredBankDetails;

/**
 * A cluster of the credential bank: how the bank reaches it (its address, name and status, with
 * the reason when it cannot be reached), and, when it can, its identity and its ONTAP version.
 */
public class OnTapClusterInfo {

    private CredBankDetails bankDetails;

    private ClusterIdentityInfo clusterIdentityInfo;

    private StorageSystemVersion version;

    public CredBankDetails getBankDetails() {
        return bankDetails;
    }

    public void setBankDetails(final CredBankDetails bankDetails) {
        this.bankDetails = bankDetails;
    }

    public ClusterIdentityInfo getClusterIdentityInfo() {
        return clusterIdentityInfo;
    }

    public void setClusterIdentityInfo(final ClusterIdentityInfo clusterIdentityInfo) {
        this.clusterIdentityInfo = clusterIdentityInfo;
    }

    public StorageSystemVersion getVersion() {
        return version;
    }

    public void setVersion(final StorageSystemVersion version) {
        this.version = version;
    }
}
