/*
 * Declares the management operations the bean exposes; every one takes ids or literal figures and
 * returns a readable string describing the outcome rather than a domain object.
 */
package com.soltevo.ipc.mbean.clustercapacitytierplanning;

public interface IClusterCapacityTierPlanningMgmt {
    String generateWarningEvent(long clusterId);

    String generateNormalEvent(long clusterId);

    String generateVolumeFPWarningEvent(long volumeId);

    /**
     * The faux test variants alter loaded records before analysis, while
     * runVolumeFPTieringAnalysis uses them unchanged.
     */
    String testVolumeFPWarningEventFaux(long volumeId);

    String  runVolumeFPTieringAnalysis(long volumeId);

    /**
     * Obsoletes the cluster's volume FabricPool events older than daysBack days.
     */
    String testObsoleteVolumeFPWarningEvents(long clusterId, int daysBack);

    String generateVolStorageTierMismatchDetectedWarningEvent(long volumeId, long usedCapacity, long aggregateId,
                                                              String aggregateName, long totalColdData, boolean isColdDataDetectedWithIDR);

    String generateVolStorageTierMismatchDetectedNormalEvent(long volumeId, long usedCapacity, long aggregateId,
                                                             String aggregateName, long totalColdData, boolean isColdDataDetectedWithIDR);

    String testVolumeStorageTierMismatchDetectedWarningEventFaux(long volumeId);

    String testGetClusterAggregatesTotalTieredUsedCapacity(long clusterId);
}
