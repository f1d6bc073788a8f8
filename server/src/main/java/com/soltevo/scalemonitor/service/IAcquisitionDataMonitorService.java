/*
 * Contract for a missing-data monitor: it runs a monitoring pass, builds an event from a
 * missing-data percentage, and fetches acquisition info for a cluster over a time range.
 */
package com.soltevo.scalemonitor.service;

import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.builtin.UnifiedManagerDataEventTypeController;
import com.soltevo.dfm.migrations.versions.version10.Version10EventConstants;
import com.soltevo.ipc.domain.resource.AcquisitionInfo;
import com.soltevo.scalemonitor.domain.ClusterInfo;

import java.util.Date;

public interface IAcquisitionDataMonitorService {
    void monitor();
    /**
     * The severity, critical-condition suffix and recommendation type come from the event
     * definitions, so the caller picks the event's wording.
     */
    Event createEvent(int percentMissingData, Version10EventConstants.Severity severity, String detailedDescription,
                      UnifiedManagerDataEventTypeController.CriticalConditionSuffix suffix,
                      UnifiedManagerDataEventTypeController.RecommendationType recommendationType);
    /**
     * Both ends of the window are given as Date values, and the result is an array.
     */
    AcquisitionInfo[] getAcquisitionDataInfos(ClusterInfo clusterInfo, Date startTime, Date endTime);
}
