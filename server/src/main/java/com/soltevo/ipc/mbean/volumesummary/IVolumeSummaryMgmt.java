/*
 * Declares the two management operations for updating a volume's event summary counts and an
 * object's severity.
 */
package com.soltevo.ipc.mbean.volumesummary;

public interface IVolumeSummaryMgmt {

  String updateVolumeEventSummary(long volumeId, int latencyNewEventCount, int latencyObsoleteEventcount,
      int iopsNewEventCount, int iopsObsoleteEventcount, int mbpsNewEventCount, int mbpsObsoleteEventcount);

  String updateVolumeSeverity(long objId, String severity);

}
