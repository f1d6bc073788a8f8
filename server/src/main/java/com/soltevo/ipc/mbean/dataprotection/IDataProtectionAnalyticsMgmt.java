/*
 * Declares the operations of the data-protection management bean. The implementation adds the JMX
 * descriptions, and each operation returns its outcome as a String. Two pairs build single events
 * from figures the caller supplies, and the rest run analyses.
 */
package com.soltevo.ipc.mbean.dataprotection;

/**
 * Interface class of management bean that tests data protection specific analytics/events
 *
 */
public interface IDataProtectionAnalyticsMgmt {

  /**
   * The boxed Float and Integer let JMX callers pass null.
   */
  String generateVolumeLacksLocalProtectionWarningEvent(long volumeId, Float iops25thPercentile, Integer snapshotCount);

  String generateVolumeLacksLocalProtectionClearedEvent(long volumeId, Float iops25thPercentile, Integer snapshotCount);

  /**
   * In the implementation this only lists the candidate volume ids, while the next operation also
   * creates and clears events.
   */
  String runVolumeLacksLocalProtectionAnalysis();

  String runVolumeLacksLocalProtectionAnalysisAndEventCreation();

  /**
   * A boxed Long, so a caller can pass null.
   */
  String invokeVolumeSnapReserveUnderUtilizationAnalysisOnCluster(Long clusterId);

  String invokeVolumeSnapReserveUnderUtilizationAnalysis();

  /**
   * This is the parameter order operators see; the implementation hands the values to its
   * controller in a different order.
   */
  String generateVolumeSnapReserveUnderutilizationWarningEvent(long volumeId, int freeReservePct, long reserveSizeGB,
                                                               int reservePct, long totalSizeGB, int usedSizePct,
                                                               int trendPredictionMonths, int exampleReservePct,
                                                               long exampleGainSizeGB);

  String generateVolumeSnapReserveUnderutilizationNormalEvent(long volumeId, int freeReservePct, long reserveSizeGB,
                                                              int reservePct, long totalSizeGB, int usedSizePct,
                                                              int trendPredictionMonths, int exampleReservePct,
                                                              long exampleGainSizeGB);
}
