package com.soltevo.transition.common.util.affectedobjects;

import com.soltevo.transition.common.shared.utils.OnTapSystemType;
import com.soltevo.transition.common.util.AffectedCommonResource;

/**
 * The affected resources of a cluster: the cluster itself, or one SVM of it.
 */
public final class AffectedCDotResourceUtils {

    private AffectedCDotResourceUtils() {
    }

    /**
     * @return the cluster of that name, reached at that host name
     */
    public static AffectedCommonResource getClusterAR(final String clusterName, final String clusterHostName) {
        return AffectedResourceUtils.getControllerAR(clusterName, clusterHostName, OnTapSystemType.C_MODE);
    }

    /**
     * @return the SVM of the cluster
     */
    public static AffectedCommonResource getClusterSVMAR(final String clusterName, final String clusterHostName,
            final String svmName) {
        final AffectedCommonResource acr = getClusterAR(clusterName, clusterHostName);
        acr.setContainer(svmName);
        return acr;
    }
}
