/*
 * Builds the cluster records that the storage system screens show. getAllClustersInfoList walks
 * the clusters that the credential bank's getValidatedClusters returns and passes each host name
 * to getClusterInfo. getClusterInfo opens a C-Mode XML API runner on that address and asks the
 * cluster for its identity and its version. The list keeps the bank's order and holds one entry
 * for each cluster, including each one that could not be read.
 */
package com.soltevo.transition.common.util.ontap;

import com.soltevo.transition.common.credbank.CredentialBankFactory;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.shared.Cluster;
import com.soltevo.transition.common.shared.cft.utils.StorageSystemStatus;
import com.soltevo.transition.common.util.ontap.cft.CredBankDetails;
import com.soltevo.transition.common.zapirunner.ZapiRunnerCMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads each cluster from the cluster itself; a cluster that cannot be read is reported with the
 * ERROR status and the reason rather than thrown.
 */
public class OntapClusterServiceImpl implements OntapClusterService {

    @Override
    public List<OnTapClusterInfo> getAllClustersInfoList() {
        final List<OnTapClusterInfo> clusters = new ArrayList<OnTapClusterInfo>();
        // The clusters are read one after another, so a cluster that is slow to answer delays
        // every cluster after it.
        for (final Cluster cluster : CredentialBankFactory.getCredentialBank().getValidatedClusters()) {
            clusters.add(getClusterInfo(cluster.getHostName()));
        }
        return clusters;
    }

    @Override
    public OnTapClusterInfo getClusterInfo(final String clusterAddress) {
        final OnTapClusterInfo clusterInfo = new OnTapClusterInfo();
        final CredBankDetails bankDetails = new CredBankDetails();
        bankDetails.setSystemIP(clusterAddress);
        // ERROR is set before any call, so every way out of the try block except full success
        // leaves it. UP is set only once every call has answered.
        bankDetails.setStatus(StorageSystemStatus.ERROR);
        clusterInfo.setBankDetails(bankDetails);
        try {
            final OnTapGenericCModeOps cmodeOps = new OnTapGenericCModeOps(new ZapiRunnerCMode(clusterAddress));
            clusterInfo.setClusterIdentityInfo(cmodeOps.fetchClusterIdentityInfo());
            clusterInfo.setVersion(cmodeOps.getStorageSystemVersion());
            bankDetails.setSystemName(clusterInfo.getClusterIdentityInfo().getClusterName());
            bankDetails.setStatus(StorageSystemStatus.UP);
        } catch (TransitionException e) {
            bankDetails.setErrorMessage("Failed to communicate with storage system " + clusterAddress + ". Reason: "
                    + e.getMessage());
        }
        return clusterInfo;
    }
}
