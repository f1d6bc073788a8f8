/*
 * Exposes data-protection analytics and event controllers as JMX operations, so an operator can
 * run them by hand and read a text result. Each operation delegates to one of four injected beans.
 * Two event type controllers build a single warning, cleared or normal event from figures the
 * caller supplies. Two analyses scan volumes or clusters. Events are rendered with toString, and a
 * null event yields a fixed "not generated" message. Only the analysis operations catch exceptions
 * and return them as text; the bean keeps no state of its own between calls.
 */
package com.soltevo.ipc.mbean.dataprotection;

import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.builtin.VolumeLacksLocalProtectionEventTypeController;
import com.soltevo.dfm.entity.platform.event.builtin.VolumeSnapReserveUnderutilizationEventTypeController;
import com.soltevo.ipc.analyses.dataprotection.InsufficientLocalProtectionAnalysis;
import com.soltevo.ipc.analyses.dataprotection.SnapReserveUnderutilizationAnalysis;

import jakarta.inject.Inject;

import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedOperationParameter;
import org.springframework.jmx.export.annotation.ManagedOperationParameters;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.stereotype.Service;

/**
 * Management bean that provides ability to run/test analysis and event controllers for for data protection feature
 *
 */
@Service
@ManagedResource(
    objectName = "OPMMgmt:service=DataProtectionAnalyticsMgmt",
    description = " Provides ability to create events related to " +
        "data protection and test analytics for data protection."
)
public class DataProtectionAnalyticsMgmt implements IDataProtectionAnalyticsMgmt {

  /**
   * Only the two snap reserve analysis operations log failures; the other operations report errors
   * only in their returned string.
   */
  private static final Logger LOG = LoggerFactory.getLogger(DataProtectionAnalyticsMgmt.class);

  /**
   * Serves both the all-cluster run and the per-cluster run, and the per-cluster run reads its
   * threshold settings from it.
   */
  @Inject
  private SnapReserveUnderutilizationAnalysis snapReserveUnderutilizationAnalysis;

  /**
   * Builds local-protection warning and cleared events directly from operator-supplied values,
   * without running any analysis.
   */
  @Inject
  private VolumeLacksLocalProtectionEventTypeController volumeLacksLocalProtectionEventTypeController;

  /**
   * Builds snap reserve warning and normal events directly from operator-supplied values.
   */
  @Inject
  private VolumeSnapReserveUnderutilizationEventTypeController volumeSnapReserveUnderutilizationEventTypeController;

  /**
   * Supplies the candidate volume ids and the full analyze-and-update-events pass.
   */
  @Inject
  private InsufficientLocalProtectionAnalysis insufficientLocalProtectionAnalysis;

  /**
   * Exceptions from the controller are not caught here, so they reach the JMX caller; a null event
   * is reported as the fixed message below.
   */
  @Override
  @ManagedOperation(description = "Generate volume lacks local protection warning event for a volume")
  @ManagedOperationParameters({
      // Spring matches these entries to the method parameters by position, so they must stay in
      // the same order as the signature.
      @ManagedOperationParameter(name = "volumeId", description = "Id of volume"),
      @ManagedOperationParameter(name = "iops25thPercentile", description = "25th percentile of IOPS over 30 days"),
      @ManagedOperationParameter(name = "snapshotCount", description = "Current snapshot count")
  })
  public String generateVolumeLacksLocalProtectionWarningEvent(long volumeId, Float iops25thPercentile,
                                                               Integer snapshotCount) {
    // The boxed Float and Integer let a caller pass null, and that null is handed to the
    // controller unchanged.
    Event event = volumeLacksLocalProtectionEventTypeController.createEventWarning(volumeId, iops25thPercentile, snapshotCount);
    if (event != null) {
      return event.toString();
    }
    return "Warning event is not generated";
  }

  /**
   * Mirrors the warning operation but calls createEventCleared; a null result gives its own fixed
   * message.
   */
  @Override
  @ManagedOperation(description = "Generate volume lacks local protection cleared event for a volume")
  @ManagedOperationParameters({
      @ManagedOperationParameter(name = "volumeId", description = "Id of volume"),
      @ManagedOperationParameter(name = "iops25thPercentile", description = "25th percentile of IOPS over 30 days"),
      @ManagedOperationParameter(name = "snapshotCount", description = "Current snapshot count")
  })
  public String generateVolumeLacksLocalProtectionClearedEvent(long volumeId, Float iops25thPercentile,
                                                               Integer snapshotCount) {
    Event event = volumeLacksLocalProtectionEventTypeController.createEventCleared(volumeId, iops25thPercentile, snapshotCount);
    if (event != null) {
      return event.toString();
    }
    return "Cleared event is not generated";
  }

  /**
   * Only collects the candidate volume ids and reports them; no events are created or cleared.
   */
  @Override
  @ManagedOperation(description = "Run volume lacks local protection analysis for all workloads")
  public String runVolumeLacksLocalProtectionAnalysis() {
    try {
      Set<Long> objids = insufficientLocalProtectionAnalysis.getVolumeIds();
      // The set is rendered with its toString, e.g. "Volumes found: [12, 40]". A null set throws
      // here, and the catch below turns that into a message.
      return "Volumes found: " + objids.toString();
    } catch (Exception e) {
      // Only the exception's toString (class and message) is returned; nothing is logged and the
      // stack trace is lost.
      return "Failed to trigger analysis due to exception " + e;
    }
  }

  /**
   * Runs the whole pass and reports what it did, taken from the EventUpdates it returns.
   */
  @Override
  @ManagedOperation(description = "Run volume lacks local protection analysis and event creation")
  public String runVolumeLacksLocalProtectionAnalysisAndEventCreation() {
    try {
      InsufficientLocalProtectionAnalysis.EventUpdates eventUpdate =
          insufficientLocalProtectionAnalysis.analyzeWorkloads();
      // Each list uses its own toString, e.g. "Events created: [..]. Events cleared: []"; a null
      // list throws and is caught below.
      return String.format("Events created: %s. Events cleared: %s", eventUpdate.getCreatedEvents().toString(),
          eventUpdate.getClearedEvents().toString());
    } catch (Exception e) {
      return "Failed to trigger analysis due to exception " + e;
    }
  }

  /**
   * Invokes the snap reserve under-utilization analysis manually on all clusters.
   *
   * @return message indicating success or error
   */
  @Override
  @ManagedOperation(description = "Invoke volume snap reserve under-utilization analysis on all clusters.")
  public String invokeVolumeSnapReserveUnderUtilizationAnalysis() {
    try {

      // Covers all clusters; its results are not returned, so success is reported only as
      // completion.
      snapReserveUnderutilizationAnalysis.run();
      return "Analysis run completed.";
    } catch (Exception e) {
      String errMsg = "Failed to run snap reserve under-util analysis: " + e;
      // The log entry carries the stack trace, while the returned text holds only the exception's
      // toString.
      LOG.error("Failed to run snap reserve under-util analysis ", e);
      return errMsg;
    }
  }

  /**
   * Invokes the snap reserve under-utilization analysis manually on a single cluster and displays the events creatfed
   * if any.
   *
   * @param clusterId to run the analysis on
   * @return message indicating success or error
   */
  @Override
  @ManagedOperation(description = "Invoke volume snap reserve under-utilization analysis on a cluster and displays"
      + " the events created if any.")
  @ManagedOperationParameters({
      @ManagedOperationParameter(name = "clusterId", description = "cluster to trigger")
  })
  public String invokeVolumeSnapReserveUnderUtilizationAnalysisOnCluster(Long clusterId) {
    // Thresholds are read from the analysis bean on every call and then passed explicitly, so the
    // per-cluster run uses whatever settings the bean reports at that moment.
    try {
      // get config settings
      int daysSinceCreation = snapReserveUnderutilizationAnalysis.getVolumeCreationMinDays();
      int minSizeUsedPercent = snapReserveUnderutilizationAnalysis.getVolumeMinSizeUsedPct();
      int minSizeTotalGB = snapReserveUnderutilizationAnalysis.getVolumeMinSizeTotalGB();
      int minReserveTotalPercent = snapReserveUnderutilizationAnalysis.getVolumeMinReserveTotalPct();
      int maxReserveUsedPercent = snapReserveUnderutilizationAnalysis.getVolumeMaxReserveUsedPct();
      // months config time the number of days in a month (30)
      int numOfDaysToForecast = snapReserveUnderutilizationAnalysis.getVolumeReserveUsedPredictionMonths() * 30;

      // The forecast horizon is months times 30, e.g. 3 months gives 90 days. All the thresholds
      // are ints, so swapping two arguments would still compile; keep them in the order
      // runAnalysisOnCluster expects.
      List<Event> events = snapReserveUnderutilizationAnalysis.runAnalysisOnCluster(clusterId, daysSinceCreation,
          minSizeUsedPercent, minSizeTotalGB, minReserveTotalPercent, maxReserveUsedPercent, numOfDaysToForecast);

      // An empty list returns a hint to the operator instead of an event list.
      if (events.isEmpty()) {
        return "Conditions were not met to generate any events, pls reconfigure volumes or adjust event thresholds.";
      }

      String msg = "Events: ";
      // Null entries are skipped, and a trailing ", " stays after the last event, e.g. "Events:
      // E1, E2, ". If every entry is null, the result is just "Events: ".
      for (Event event : events) {
        if (event != null) {
          msg += event.toString() + ", ";
        }
      }

      return msg;
    } catch (Exception e) {
      String errMsg = "Failed to run snap reserve under-util analysis: " + e;
      LOG.error("Failed to run snap reserve under-util analysis ", e);
      return errMsg;
    }
  }

  /**
   * Generates a mock event (warning) for the snap reserve under-utilization analysis for informational purposes
   *
   * @param volumeId volume to be traced for under-utilization event
   * @return message indicating success or error
   */
  @Override
  @ManagedOperation(description = "Generates snap reserve under-utilization warning mock event for a volume.")
  @ManagedOperationParameters({
      // These descriptions follow the method's own parameter order, not the order used in the
      // controller call below.
      @ManagedOperationParameter(name = "volumeId", description = "Id of volume"),
      @ManagedOperationParameter(name = "freeReservePct", description = "Unused reserve capacity percent"),
      @ManagedOperationParameter(name = "reserveSizeGB", description = "Total reserve capacity"),
      @ManagedOperationParameter(name = "reservePct", description = "Total reserve  percent"),
      @ManagedOperationParameter(name = "totalSizeGB", description = "Total capacity of volume"),
      @ManagedOperationParameter(name = "usedSizePct", description = "Used capacity percent of volume"),
      @ManagedOperationParameter(name = "trendPredictionMonths", description =
          "Number of months used for predicting the size usage trend"),
      @ManagedOperationParameter(name = "exampleReservePct", description = "Example lower reserve capacity percent"),
      @ManagedOperationParameter(name = "exampleGainSizeGB",
          description = "Size gained if set to lower reserve capacity percent")
  })
  public String generateVolumeSnapReserveUnderutilizationWarningEvent(long volumeId, int freeReservePct,
                                                                      long reserveSizeGB, int reservePct,
                                                                      long totalSizeGB, int usedSizePct,
                                                                      int trendPredictionMonths, int exampleReservePct,
                                                                      long exampleGainSizeGB) {
    // The controller takes exampleReservePct, exampleGainSizeGB, trendPredictionMonths and then
    // usedSizePct after totalSizeGB, unlike this method's order. Check both orders when changing
    // either signature. No values are checked here.
    Event event = volumeSnapReserveUnderutilizationEventTypeController.createWarningEvent(volumeId, freeReservePct,
        reserveSizeGB, reservePct, totalSizeGB, exampleReservePct, exampleGainSizeGB, trendPredictionMonths,
        usedSizePct);
    // A null event from the controller gives a fixed message rather than an error.
    if (event != null) {
      return event.toString();
    }
    return "Warn Event is not generated.";
  }

  /**
   * Generates a mock event (normal) for the snap reserve under-utilization analysis for informational purposes
   *
   * @param volumeId volume to be traced for under-utilization event
   * @return message indicating success or error
   */
  @Override
  @ManagedOperation(description = "Generates snap reserve under-utilization back to normal mock event for a volume.")
  @ManagedOperationParameters({
      @ManagedOperationParameter(name = "volumeId", description = "Id of volume"),
      @ManagedOperationParameter(name = "freeReservePct", description = "Unused reserve capacity percent"),
      @ManagedOperationParameter(name = "reserveSizeGB", description = "Total reserve capacity"),
      @ManagedOperationParameter(name = "reservePct", description = "Total reserve  percent"),
      @ManagedOperationParameter(name = "totalSizeGB", description = "Total capacity of volume"),
      @ManagedOperationParameter(name = "usedSizePct", description = "Used capacity percent of volume"),
      @ManagedOperationParameter(name = "trendPredictionMonths", description =
          "Number of months used for predicting the size usage trend"),
      @ManagedOperationParameter(name = "exampleReservePct", description = "Example lower reserve capacity percent"),
      @ManagedOperationParameter(name = "exampleGainSizeGB",
          description = "Size gained if set to lower reserve capacity percent")
  })
  public String generateVolumeSnapReserveUnderutilizationNormalEvent(long volumeId, int freeReservePct,
                                                                     long reserveSizeGB, int reservePct,
                                                                     long totalSizeGB, int usedSizePct,
                                                                     int trendPredictionMonths, int exampleReservePct,
                                                                     long exampleGainSizeGB) {
    // Uses the same reordered arguments as the warning operation, but calls createNormalEvent.
    Event event = volumeSnapReserveUnderutilizationEventTypeController.createNormalEvent(volumeId, freeReservePct,
        reserveSizeGB, reservePct, totalSizeGB, exampleReservePct, exampleGainSizeGB, trendPredictionMonths,
        usedSizePct);
    if (event != null) {
      return event.toString();
    }
    return "Normal Event is not generated.";
  }
}
