/*
 * Provides static helpers for tasks: checks whether a cluster's release is new enough for adaptive
 * QoS on volumes or on LUNs, maps a nullable thin-provisioning flag to a ZAPI space-guarantee
 * value, and turns a lock-acquisition failure into a RetryException after logging it. The class
 * holds no state apart from its logger and cannot be instantiated.
 */
package com.soltevo.dfm.impl.task;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeSpaceGuarantee;
import com.soltevo.dfm.impl.MsgKey;
import com.soltevo.dfm.job.RetryException;

import org.joda.time.Duration;
import org.springframework.dao.CannotAcquireLockException;

/**
 * Collection of static helper methods used by tasks.
 */
public final class TaskUtils {

    private static final SystemLogger logger = SystemLogger.getLogger(TaskUtils.class);

    private TaskUtils() {
    }

    public static final String REMEDIATION_PCU = "REMEDIATION_PCU";

    public static final String REMEDIATION_DYN = "REMEDIATION_DYN";

    public static final String REMEDIATION_UNKNOWN = "REMEDIATION_";

    public enum UnassignedValue {

        UNASSIGNED {
            @Override
            public String toString() {
                return "Unassigned";
            }
        }
    }

    public static boolean clusterSupportsAdaptiveQos(Cluster cluster) {
        return cluster.getOntapVersion().getRelease().isNewerOrEqualThan(OntapVersion.Release.FT_9_3_0);
    }

    /**
     * Returns one of three results: true gives the NONE guarantee, false gives VOLUME, and null
     * returns null, so callers can tell an unset flag from either explicit choice.
     */
    public static String getSpaceGuarantee(Boolean sslThinProvisioned) {
        if (sslThinProvisioned != null) {
            if (sslThinProvisioned) {
                return VolumeSpaceGuarantee.NONE.toZapiValue();
            } else {
                return VolumeSpaceGuarantee.VOLUME.toZapiValue();
            }
        }
        return null;
    }

    public static boolean clusterSupportsAdaptiveQosForLun(Cluster cluster) {
        return cluster.getOntapVersion().getRelease().isNewerOrEqualThan(OntapVersion.Release.KB_9_4_0);
    }

    /**
     * Always throws. It logs the lock failure, then raises a RetryException that carries
     * retryDuration as a Joda Duration in milliseconds, retryCount as the attempt limit, and a
     * localized message as the cause.
     */
    public static void retry(String workloadType, String workloadKey, int retryCount, int retryDuration, CannotAcquireLockException exp) {
        logger.warn("Unable to modify Performance Service Level for %s %s. The update will be re-tried till maximum number of %s attempts. Error thrown: %s", workloadType,
                workloadKey, retryCount, exp.getMessage());
        String errorMsg = MsgKey.UNABLE_TO_UPDATE_SSL.localize(workloadType, workloadKey);
        throw new RetryException(new Duration(retryDuration), retryCount, new RuntimeException(errorMsg));
    }
}
