/*
 * Declares operations for capacity history, trend calculation and days-to-full queries, each
 * returning a String. Each history query has a single-object form taking a long id and a plural
 * form taking the ids in one String; both forms share the type, interval and sample-cap
 * parameters.
 */
package com.soltevo.ipc.mbean.analysis;

public interface ITrendMgmt {

    public String getAggregateCapacityHistory(long aggregateId, String type, String timeInterval, int maxSamples);

    public String getVolumeCapacityHistory(long volumeId, String type, String timeInterval, int maxSamples);

    public String getAggregateCapacityHistories(String aggregateIds, String type, String timeInterval, int maxSamples);

    public String getVolumeCapacityHistories(String volumeIds, String type, String timeInterval, int maxSamples);

    public String calculateCapacityTrend(String args);

    public String calculatePerformanceTrend(String args);

    public String getTrend(long objId, String type);

    public String getMinDaysToFullByObjIds(String objIds, int timeDur);

    public String getMinDaysToFullByObjType(long id, int objType, int timeDur);

    public String getTrends(String objIds, String collectionType);
}
