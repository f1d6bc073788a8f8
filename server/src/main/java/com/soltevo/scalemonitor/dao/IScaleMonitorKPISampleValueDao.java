/*
 * Declares inserting one or many KPI sample values, two pruning calls, reading the latest samples
 * for a collection, and a float GC usage query.
 */
package com.soltevo.scalemonitor.dao;

import com.soltevo.scalemonitor.domain.KPISampleValue;

import java.util.Collection;
import java.util.List;

public interface IScaleMonitorKPISampleValueDao
{
    int insert(KPISampleValue sampleValue);
    int[] insertValues(Collection<KPISampleValue> sampleValues);
    void prune(long pruneAfter);
    void pruneDiskData(long seconds);
    List<Long> getLatestSamples(int collectionid, int numSamples);
    float getGCUsage(int clusterid, int nodeid, int duration, int recurrence);
}
