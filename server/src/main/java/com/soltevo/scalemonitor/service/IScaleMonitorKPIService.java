/*
 * Contract for storing KPI samples and querying them by name, by time range, by time range and
 * attribute, or as raw values for one attribute.
 */
package com.soltevo.scalemonitor.service;

import com.soltevo.scalemonitor.domain.KPISample;

import java.util.List;

public interface IScaleMonitorKPIService {
    KPISample insertKPISample(KPISample kpiSample);
    List<KPISample> getAllSamples();
    List<KPISample> getSamplesByName(String name);
    List<KPISample> getSamplesByTime(long startTime, long endTime);
    List<KPISample> getSamplesForTimeRange(long startTime, long endTime, final int attrId);
    /**
     * DiskMonitorService passes the disk-used-space attribute id here and turns the returned
     * values into an average hourly usage rate.
     */
    List<Float> getAllSamplesForAttribute(int attrId);
}
