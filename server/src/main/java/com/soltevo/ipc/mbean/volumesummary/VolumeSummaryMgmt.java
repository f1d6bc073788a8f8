/*
 * Exposes two management operations that write values into shared collections held by the injected
 * MbeanDataService. One builds a summary of new and obsolete latency, IOPS and MBps event counts
 * for a volume and stores it under the volume id. The other stores a severity string for an object
 * id. Only the event summary operation turns failures into a returned message; the severity
 * operation lets them propagate.
 */
package com.soltevo.ipc.mbean.volumesummary;

import com.google.common.base.Preconditions;
import com.soltevo.ipc.services.mbeandatamediator.MbeanDataService;
import com.soltevo.ipc.services.mbeandatamediator.data.MockVolumeEventSummary;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedOperationParameter;
import org.springframework.jmx.export.annotation.ManagedOperationParameters;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.stereotype.Service;

@Service
@ManagedResource(objectName = "OPMMgmt:service=volumeSummaryMgmt", description = "Provides ability to update volume's event summaries.")
public class VolumeSummaryMgmt implements IVolumeSummaryMgmt{

  /**
   * This field is filled by Spring after construction, so both operations need the
   * container-managed instance rather than one created with new.
   */
  @Autowired
  private MbeanDataService mbeanDataService;

  private static final Logger LOG = LoggerFactory.getLogger(VolumeSummaryMgmt.class);

  /**
   * The annotation's parameter names are labels for JMX clients and match the Java parameters by
   * position.
   */
  @Override
  @ManagedOperation(description = "Update a volume's event summary.")
  @ManagedOperationParameters({ @ManagedOperationParameter(name = "volumeId", description = "objId of the volume (required)"),
      @ManagedOperationParameter(name = "Latency New event count", description = "enter the number of new Latency events"),
      @ManagedOperationParameter(name = "Latency Obsolete event count", description = "enter the number of obsolete Latency events"),
      @ManagedOperationParameter(name = "Iops New event count", description = "enter the number of new Iops events"),
      @ManagedOperationParameter(name = "Iops Obsolete event count", description = "enter the number of obsolete Iops events"),
      @ManagedOperationParameter(name = "Mbps New event count", description = "enter the number of new Mbps events"),
      @ManagedOperationParameter(name = "Mbps Obsolete event count", description = "enter the number of obsolete Mbps events"), })
  public String updateVolumeEventSummary(long volumeId, int latencyNewEventCount, int latencyObsoleteEventcount,
      int iopsNewEventCount, int iopsObsoleteEventcount, int mbpsNewEventCount, int mbpsObsoleteEventcount) {
    // Any exception from building or storing the summary is logged with its stack trace and turned
    // into a failure message, so the client gets text instead of an exception.
    try {
      Preconditions.checkNotNull(volumeId);
      // Chaining works because each setter returns the same summary object. All six counts are
      // copied as passed with no range check, so a value like -3 is stored unchanged.
      MockVolumeEventSummary mockVolumeEventSummary =
          new MockVolumeEventSummary().setVolumeId(volumeId).setLatencyNewEventCount(latencyNewEventCount)
              .setLatencyObsoleteEventcount(latencyObsoleteEventcount).setIopsNewEventCount(iopsNewEventCount)
              .setIopsObsoleteEventcount(iopsObsoleteEventcount).setMbpsNewEventCount(mbpsNewEventCount)
              .setMbpsObsoleteEventcount(mbpsObsoleteEventcount);
      // The entry is keyed by volumeId in the collection owned by MbeanDataService, where other
      // users of that service read it.
      mbeanDataService.getMbeanDataMockVolumeEventSummary().put(volumeId, mockVolumeEventSummary);
      return "Successfully update event summary for volume id " + volumeId;
    } catch (Exception e) {
      LOG.error("Exception stacktrace :", e);
      // If the exception has no message, string concatenation appends "null".
      return "Volume event summary attributes cannot be updated due to exception " + e.getMessage();
    }
  }

  @Override
  @ManagedOperation(description = "Update the severity of an object for the top 10 on Cluster Landing Page.")
  @ManagedOperationParameters({ @ManagedOperationParameter(name = "id", description = "object id (required)"),
      @ManagedOperationParameter(name = "severity", description = "severity (required) [ok, warning, critical]") })
  public String updateVolumeSeverity(long objId, String severity) {
    // Unlike the event summary operation, this has no try/catch, so a failure here reaches the JMX
    // caller as an exception; the severity string is stored as given.
    mbeanDataService.getVolumeSeverities().put(objId, severity);
    return "Severity " + severity + " set for object with object id : "+objId;
  }

}
