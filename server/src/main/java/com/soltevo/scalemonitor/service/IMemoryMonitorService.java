package com.soltevo.scalemonitor.service;

import com.soltevo.dfm.entity.platform.event.Event;

/**
 * DfM Application Memory Monitor.  Monitor DFM server heap memory and check if there
 * are any GC patterns that indicate OutOfMemoryError conditions.
 *
 */
public interface IMemoryMonitorService {
    void monitor();
    /**
     * Compares a used value against its threshold and raises an event when needed.
     */
    void checkEvent(float usedValue, float thresholdValue);
    /**
     * rate is carried into the event alongside used and threshold values.
     */
    Event generateEvent(double usedValue, double thresholdValue, String description, double rate , MemoryMonitorService.Severity severity);
}
