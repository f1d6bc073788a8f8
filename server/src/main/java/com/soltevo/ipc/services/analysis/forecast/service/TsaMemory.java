/*
 * Holds TSA state in static maps and flags shared by every instance in the process: the last
 * successful run time and the last workload id set per cluster. It also declares a hidden boolean
 * option through OptionProvider, which isTimeSeriesDBCacheEnabled combines with the static
 * override switch. The two static converters translate between persisted TsaSampleData rows and a
 * map keyed "objId-objType-STAT", where each sample fans out into latency, ops and write-data
 * series and convertToTsaSampleData zips them back. cleanupTimeSeriesDBCache clears both in-memory
 * entries for a cluster and deletes its stored samples through the DAO.
 */
package com.soltevo.ipc.services.analysis.forecast.service;

import com.google.common.collect.ImmutableSet;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.entity.MsgKey;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.services.analysis.tsa.dao.ITsaSampleDataDao;
import com.soltevo.ipc.services.analysis.tsa.dao.TsaSampleData;
import com.soltevo.ipc.services.analysis.tsa.dao.TsaTimeSeriesData;
import com.soltevo.narwhal.tsa.domain.TimeSeriesDataPoint;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * This Beans cached a few important things in memory
 */
@Named
@RequestScoped
public class TsaMemory implements OptionProvider {

    /**
     * Separator that joins objId, objType and stat name into map keys; convertToTsaSampleData
     * splits on it and getFirstStringByLastTokenizer cuts at its last occurrence.
     */
    private static final String TOKEN = "-";

    /**
     * Store last TSA run success time. Map<ClusterId, time>
     */
    private static final Map<Long, Long> LAST_SUCCESS_TSA_TIME = new ConcurrentHashMap<>();

    /**
     * TSA time series database migration feature flag
     */
    private static final Option<Boolean> TSA_TIMESERIES_FLAG = Option.booleanOption(OptionName.TSA_TIMESERIES_FLAG,
            MsgKey.OPTION_TSA_TIMESERIES_FLAG).defaultValue(Boolean.TRUE).hidden().dynamic();

    /**
     * Starts false when the class loads and changes only through the static setter below.
     */
    private static boolean isTSASampleCleanPostRestart = false;

    public enum TsaObjectType {
        OLD,
        NEW
    }

    /**
     * Returns null, not an empty set, for a cluster with no recorded workloads.
     */
    public static Set<Long> getLastTsaWorkloads(Long clusterId) {
        return LAST_TSA_WORKLOADS.get(clusterId);
    }

    /**
     * Replaces any earlier set for the cluster; ConcurrentHashMap rejects a null cluster id or
     * null set with NullPointerException.
     */
    public static void updateLastTsaWorkloads(Long clusterId, Set<Long> workloadIds) {
        LAST_TSA_WORKLOADS.put(clusterId, workloadIds);
    }

    public static void removeLastTsaWorkloads(Long clusterId) {
        LAST_TSA_WORKLOADS.remove(clusterId);
    }

    /**
     * Map<clusterId, Set<workloadIds>>
     */
    private static final Map<Long, Set<Long>> LAST_TSA_WORKLOADS = new ConcurrentHashMap<>();

    @Autowired
    private ITsaSampleDataDao tsaSampleDataDao;

    /**
     * A temp switch used for switch old TSA engine to new TSA engine.
     */
    public static boolean oldTSAOverrideSwitch = false;

    @Autowired
    private OptionValueStore optionValueStore;

    public static boolean isOldTSAOverrideSwitch() {
        return oldTSAOverrideSwitch;
    }

    public static boolean isTSASampleCleanPostRestart() {
        return isTSASampleCleanPostRestart;
    }

    public static void setTSASampleCleanPostRestart(final boolean isTSASampleCleanPostRestart) {
        TsaMemory.isTSASampleCleanPostRestart = isTSASampleCleanPostRestart;
    }

    public static void setOldTSAOverrideSwitch(final boolean oldTSAOverrideSwitch) {
        TsaMemory.oldTSAOverrideSwitch = oldTSAOverrideSwitch;
    }

    /**
     * Maps a missing entry to 0 so callers can compare times without a null check.
     */
    public static Long getLastSuccessTimeForCluster(final Long clusterId) {
        final Long lastStartTime = LAST_SUCCESS_TSA_TIME.get(clusterId);
        if (lastStartTime == null) {
            return 0L;
        }
        return lastStartTime;
    }

    public static void updateLastSuccessTimeForCluster(final Long clusterId, final Long time) {
        LAST_SUCCESS_TSA_TIME.put(clusterId, time);
    }

    public static void cleanLastSuccessTimeForCluster(final Long clusterId) {
        LAST_SUCCESS_TSA_TIME.remove(clusterId);
    }

    /**
     * True when the stored option is on or the static override switch is set; because the option
     * defaults to true, the switch only changes the result once the option is turned off.
     */
    public boolean isTimeSeriesDBCacheEnabled() {
        return TSA_TIMESERIES_FLAG.get(optionValueStore) || TsaMemory.isOldTSAOverrideSwitch();
    }

    /**
     * A sample with objId 42 and objType "vol" yields keys "42-vol-LATENCY", "42-vol-OPS" and
     * "42-vol-WRITE_DATA", each mapped to points in the sample's own order. computeIfAbsent keeps
     * the first list, so a later sample with the same objId and objType is dropped, not merged.
     * Empty input gives an empty map.
     */
    public static Map<String, List<TimeSeriesDataPoint>> convertToTimeSeriesMap(final List<TsaSampleData> tsaSampleDataList) {
        Map<String, List<TimeSeriesDataPoint>> map = new ConcurrentHashMap<>();
        if (CollectionUtils.isEmpty(tsaSampleDataList)) {
            return map;
        }

        tsaSampleDataList.stream().forEach(v -> {
            final List<TsaTimeSeriesData> tsaTimeSeriesDatas = v.getTimeSeriesData();
            final List<TimeSeriesDataPoint> latencyTimeSeriesDataPoint = new ArrayList<>();
            final List<TimeSeriesDataPoint> opsTimeSeriesDataPoint = new ArrayList<>();
            final List<TimeSeriesDataPoint> writeDataTimeSeriesDataPoint = new ArrayList<>();

            // All three series take the same timestamps in the same order, so they stay
            // index-aligned, which convertToTsaSampleData relies on.
            for (TsaTimeSeriesData tsaTimeSeriesData : tsaTimeSeriesDatas) {
                latencyTimeSeriesDataPoint.add(new TimeSeriesDataPoint(tsaTimeSeriesData.getTime(), tsaTimeSeriesData.getLatency()));
                opsTimeSeriesDataPoint.add(new TimeSeriesDataPoint(tsaTimeSeriesData.getTime(), tsaTimeSeriesData.getOps()));
                writeDataTimeSeriesDataPoint.add(new TimeSeriesDataPoint(tsaTimeSeriesData.getTime(), tsaTimeSeriesData.getWriteData()));
            }

            final String keyLatency = concatenate(String.valueOf(v.getObjId()), v.getObjType(), QosVolumeWorkloadStatisticType.LATENCY.name());
            map.computeIfAbsent(keyLatency, k -> latencyTimeSeriesDataPoint);

            final String keyOps = concatenate(String.valueOf(v.getObjId()), v.getObjType(), QosVolumeWorkloadStatisticType.OPS.name());
            map.computeIfAbsent(keyOps, k -> opsTimeSeriesDataPoint);

            final String keyWriteData = concatenate(String.valueOf(v.getObjId()), v.getObjType(), QosVolumeWorkloadStatisticType.WRITE_DATA.name());
            map.computeIfAbsent(keyWriteData, k -> writeDataTimeSeriesDataPoint);
        });
        return map;
    }

    /**
     * Inverse of convertToTimeSeriesMap: keys are cut back to "objId-objType", and each pair
     * rebuilds one TsaSampleData tagged with clusterId.
     */
    public static List<TsaSampleData> convertToTsaSampleData(final long clusterId, final Map<String, List<TimeSeriesDataPoint>> map) {
        List<TsaSampleData> tsaSampleDataList = new ArrayList<>();
        if (CollectionUtils.isEmpty(map)) {
            return tsaSampleDataList;
        }


        // Each pair appears once per stat among the keys; collecting into a set leaves one entry
        // per pair.
        final Set<String> keys = map.entrySet().stream().map(e -> e.getKey()).map(k -> getFirstStringByLastTokenizer(k)).distinct().collect(Collectors.toSet());
        keys.stream().forEach(k -> {
            // key[0] is the objId and key[1] the objType; Long.parseLong on key[0] throws
            // NumberFormatException if it is not numeric.
            String[] key = k.split(TOKEN);
            final List<TimeSeriesDataPoint> timeSeriesLatency = map.get(concatenate(key[0], key[1], QosVolumeWorkloadStatisticType.LATENCY.name()));
            final List<TimeSeriesDataPoint> timeSeriesOPS = map.get(concatenate(key[0], key[1], QosVolumeWorkloadStatisticType.OPS.name()));
            final List<TimeSeriesDataPoint> timeSeriesWriteData = map.get(concatenate(key[0], key[1], QosVolumeWorkloadStatisticType.WRITE_DATA.name()));

            final List<TsaTimeSeriesData> tsaTimeSeriesData = new ArrayList<>();

            // Points are zipped by index over the latency series length, so the OPS and WRITE_DATA
            // series must be present and at least as long; each time comes from the latency point.
            for (int i = 0; i < timeSeriesLatency.size(); i++) {
                tsaTimeSeriesData.add(new TsaTimeSeriesData(timeSeriesLatency.get(i).getTime(), timeSeriesLatency.get(i).getValue(),
                    timeSeriesOPS.get(i).getValue(), timeSeriesWriteData.get(i).getValue()));
            }
            final TsaSampleData tsaSampleData = new TsaSampleData(clusterId, Long.parseLong(key[0]), key[1], tsaTimeSeriesData);
            tsaSampleDataList.add(tsaSampleData);
        });

        return tsaSampleDataList;
    }

    @Override
    public Iterable<Option<?>> getOptions() {
        // Returns the one option this provider declares.
        return ImmutableSet.of(TSA_TIMESERIES_FLAG);
    }

    public static String concatenate(final String key1, final String key2, final String key3) {
        return String.join(TOKEN, key1, key2, key3);
    }

    /**
     * Drops the last "-" segment, so "42-vol-OPS" becomes "42-vol"; input with no "-" makes
     * lastIndexOf return -1 and substring throw.
     */
    private static String getFirstStringByLastTokenizer(String input) {
        // Find the last indexOf
        int i = input.lastIndexOf(TOKEN);
        // Cut the part

        return input.substring(0, i);
    }

    /**
     * The static entries are cleared before the DAO delete, so they are gone even if that delete
     * fails.
     */
    public void cleanupTimeSeriesDBCache(final Long clusterId) {
        cleanLastSuccessTimeForCluster(clusterId);
        removeLastTsaWorkloads(clusterId);
        tsaSampleDataDao.deleteSampleTimeSeriesByCluster(clusterId);
    }
}
