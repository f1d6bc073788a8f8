/*
 * Declares storing one KPI sample and reading samples all at once, by name, by time range or
 * capped in count, plus float values for one kpiid and two pruning calls.
 */
package com.soltevo.scalemonitor.dao;

import com.soltevo.scalemonitor.domain.KPISample;

import java.util.List;

public interface IScaleMonitorKPISampleDao
{
   int insert(KPISample sample);

   List<KPISample> getAllSamples();

   List<KPISample> getSamplesByName(String kpiName);

   List<KPISample> getSamplesByTimeRange(long startTime, long endTime);

   List<KPISample> getSamplesForTimeRange(long startTime, long endTime, int maxSamples);

   List<Float> getAllSamplesForAttribute(int kpiid);
   void prune(long pruneAfter);
   void pruneDiskData(long seconds);
}
