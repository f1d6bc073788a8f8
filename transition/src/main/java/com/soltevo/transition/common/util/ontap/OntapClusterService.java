package com.soltevo.transition.common.util.ontap;

import java.util.List;

/**
 * The clusters of the credential bank as the storage system screens list them.
 */
public interface OntapClusterService {

    /** @return each validated cluster of the credential bank, in the bank's order */
    List<OnTapClusterInfo> getAllClustersInfoList();

    /** @return the cluster at that address; an unreachable one has the ERROR status and the reason */
    OnTapClusterInfo getClusterInfo(String clusterAddress);
}
