/*
 * Contract for the disk-space monitor: measure and grade the data disk, run a monitoring pass, and
 * build an event for a given grade.
 */
package com.soltevo.scalemonitor.service;

import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.scalemonitor.domain.DiskSpaceInfo;

public interface IDiskMonitorService {
    DiskSpaceInfo getDiskSpaceInfo();
    void monitor();
    Event createEvent(DiskSpaceInfo.ThresholdStatus thresholdStatus, float usedSpace, float totalSpace,
                      float avgDiskUsageRate, float thresholdValue);
}
