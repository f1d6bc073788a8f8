package com.soltevo.transition.common.util.ontap;

/**
 * The nodes of a cluster as the cluster screens list them.
 */
public interface OnTapCModeNodesInfoService {

    /** @return the nodes of the cluster at that address */
    OnTapCModeNodesInfo getCModeNodesInfoList(String clusterAddress);
}
