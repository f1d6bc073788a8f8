/*
 * Exposes operator commands over JMX, through Spring's managed resource export. The commands read
 * aggregate and volume capacity history, trigger capacity and performance trend calculation, and
 * read stored trends and minimum days to full. Each operation parses times with the shared
 * dateFormat and comma separated lists with split plus Long or Integer parsing. It then calls the
 * history, trend or trend database service and renders the records as a text table through
 * TableBuilder. Every operation catches any exception, logs it, and returns a message string
 * instead of throwing, so the console always receives text.
 */
package com.soltevo.ipc.mbean.analysis;

import com.soltevo.ipc.analyses.trend.ITrendService;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.stats.CapacityHistory;
import com.soltevo.ipc.domain.trend.Trend;
import com.soltevo.ipc.mbean.helper.MbeanUtils;
import com.soltevo.ipc.mbean.helper.TableBuilder;
import com.soltevo.ipc.services.statistics.service.IAggregateCapacityHistoryService;
import com.soltevo.ipc.services.statistics.service.IVolumeCapacityHistoryService;
import com.soltevo.ipc.services.trend.ITrendDbService;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedOperationParameter;
import org.springframework.jmx.export.annotation.ManagedOperationParameters;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.stereotype.Service;

@Service
@ManagedResource(objectName = "OPMMgmt:service=TrendMgmt", description = "Provides ability to run trending")
public class TrendMgmt implements ITrendMgmt {

    private static final Logger LOG = Logger.getLogger(TrendMgmt.class);

    /**
     * The pattern matches the YYYY-MM-DD HH:MM:SS form named in the parameter descriptions and is
     * read in the JVM default time zone. Input lacking the seconds field fails to parse, and the
     * resulting exception is caught by the calling operation.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    @Autowired
    private IAggregateCapacityHistoryService aggrCapService;

    @Autowired
    private IVolumeCapacityHistoryService volCapService;

    @Autowired
    private ITrendService trendService;

    @Autowired
    private ITrendDbService trendDbService;

    /**
     * Delegates with AGGREGATE, so the aggregate capacity service answers the query.
     */
    @Override
    @ManagedOperation(description = "Get aggregate capacity history")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "aggregateId", description = "aggregate ID"),
            @ManagedOperationParameter(name = "startTime", description = "start time (YYYY-MM-DD HH:MM:SS)"),
            @ManagedOperationParameter(name = "endTime", description = "end time (YYYY-MM-DD HH:MM:SS)"),
            @ManagedOperationParameter(name = "timescale", description = "1-daily, 2-weekly") })
    public String getAggregateCapacityHistory(long aggregateId, String startTime, String endTime, int timescale) {
        return getCapacityHistory(aggregateId, ElementType.AGGREGATE, startTime, endTime, timescale);
    }

    /**
     * Delegates with VOLUME, so the volume capacity service answers the query.
     */
    @Override
    @ManagedOperation(description = "Get volume capacity history")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "volumeId", description = "volume ID"),
            @ManagedOperationParameter(name = "startTime", description = "start time (YYYY-MM-DD HH:MM:SS)"),
            @ManagedOperationParameter(name = "endTime", description = "end time (YYYY-MM-DD HH:MM:SS)"),
            @ManagedOperationParameter(name = "timescale", description = "1-daily, 2-weekly") })
    public String getVolumeCapacityHistory(long volumeId, String startTime, String endTime, int timescale) {
        return getCapacityHistory(volumeId, ElementType.VOLUME, startTime, endTime, timescale);
    }

    /**
     * Both times are parsed before the timescale is checked, so a malformed time reports the
     * exception message even when the timescale is also invalid. Timescale 1 picks the daily query
     * and 2 the weekly one; any other value returns an explanatory message without querying.
     * VOLUME routes to the volume service and every other type to the aggregate service.
     */
    private String getCapacityHistory(long objId, ElementType objType, String startTime, String endTime, int timescale) {
        try {
            long startDateTime = dateFormat.parse(startTime).getTime();
            long endDateTime = dateFormat.parse(endTime).getTime();

            List<CapacityHistory> capHistory;
            if (timescale == 1) {
                if (objType == ElementType.VOLUME) {
                    capHistory = volCapService.getDailyCapacityHistory(objId, startDateTime, endDateTime);
                } else {
                    capHistory = aggrCapService.getDailyCapacityHistory(objId, startDateTime, endDateTime);
                }
            } else if (timescale == 2) {
                if (objType == ElementType.VOLUME) {
                    capHistory = volCapService.getWeeklyCapacityHistory(objId, startDateTime, endDateTime);
                } else {
                    capHistory = aggrCapService.getWeeklyCapacityHistory(objId, startDateTime, endDateTime);
                }
            } else {
                return "Invalid timescale " + timescale + ", must be 1 for daily and 2 for weekly!";
            }

            // A null result and an empty list both give the same not-found message.
            if (capHistory == null || capHistory.isEmpty()) {
                return "No capacity history found";
            }

            return objType + " capacity history for ID " + objId + " between " + startTime + " and " + endTime + ":"
                    + buildCapacityHistoryTable(capHistory);
        } catch (Exception e) {
            LOG.error("Caught exception when getting " + objType + " capacity history", e);
            return "Caught exception when getting " + objType + " capacity history for ID " + objId + " between " + startTime + " and "
                    + endTime;
        }
    }

    /**
     * Adds one row per record in list order. The period end time in milliseconds is shown through
     * Date's string form, which uses the default time zone.
     */
    private static String buildCapacityHistoryTable(List<CapacityHistory> capHistory) {
        TableBuilder tableBuilder = TableBuilder.getInstance().addHeader("ObjId", "PeriodEndTime", "CapUsedKB");

        capHistory.forEach(c -> tableBuilder.addRow(c.getObjId(), new Date(c.getPeriodEndTime()), c.getCapacityUsedKB()));

        return tableBuilder.getTable();
    }

    /**
     * Delegates with AGGREGATE; the comma separated id list is parsed inside getCapacityHistories.
     */
    @Override
    @ManagedOperation(description = "Get aggregate capacity history")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "aggregateIds", description = "aggregate IDs, comma separated"),
            @ManagedOperationParameter(name = "startTime", description = "start time (YYYY-MM-DD HH:MM:SS)"),
            @ManagedOperationParameter(name = "endTime", description = "end time (YYYY-MM-DD HH:MM:SS)"),
            @ManagedOperationParameter(name = "timescale", description = "1-daily, 2-weekly") })
    public String getAggregateCapacityHistories(String aggregateIds, String startTime, String endTime, int timescale) {
        return getCapacityHistories(aggregateIds, ElementType.AGGREGATE, startTime, endTime, timescale);
    }

    /**
     * Delegates with VOLUME; the comma separated id list is parsed inside getCapacityHistories.
     */
    @Override
    @ManagedOperation(description = "Get volume capacity history")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "volumeIds", description = "volume IDs, comma separated"),
            @ManagedOperationParameter(name = "startTime", description = "start time (YYYY-MM-DD HH:MM:SS)"),
            @ManagedOperationParameter(name = "endTime", description = "end time (YYYY-MM-DD HH:MM:SS)"),
            @ManagedOperationParameter(name = "timescale", description = "1-daily, 2-weekly") })
    public String getVolumeCapacityHistories(String volumeIds, String startTime, String endTime, int timescale) {
        return getCapacityHistories(volumeIds, ElementType.VOLUME, startTime, endTime, timescale);
    }

    /**
     * Works like getCapacityHistory but queries several objects at once and receives the services'
     * map keyed by object id.
     */
    private String getCapacityHistories(String objectIds, ElementType objType, String startTime, String endTime, int timescale) {
        try {
            long startDateTime = dateFormat.parse(startTime).getTime();
            long endDateTime = dateFormat.parse(endTime).getTime();

            // Ids are split on commas with no trimming, so "1,2" gives [1, 2] while "1, 2" fails
            // on " 2". An empty string fails on its single empty token, and either failure lands
            // in the catch below.
            List<Long> objIds = Arrays.stream(objectIds.split(",")).map(i -> Long.parseLong(i)).collect(Collectors.toList());

            Map<Long, List<CapacityHistory>> capHistory;
            // The same timescale and type routing as the single-object path applies, using the
            // list-taking service overloads.
            if (timescale == 1) {
                if (objType == ElementType.VOLUME) {
                    capHistory = volCapService.getDailyCapacityHistory(objIds, startDateTime, endDateTime);
                } else {
                    capHistory = aggrCapService.getDailyCapacityHistory(objIds, startDateTime, endDateTime);
                }
            } else if (timescale == 2) {
                if (objType == ElementType.VOLUME) {
                    capHistory = volCapService.getWeeklyCapacityHistory(objIds, startDateTime, endDateTime);
                } else {
                    capHistory = aggrCapService.getWeeklyCapacityHistory(objIds, startDateTime, endDateTime);
                }
            } else {
                return "Invalid timescale " + timescale + ", must be 1 for daily and 2 for weekly!";
            }

            // Only an absent or empty map gives the not-found message; a map whose lists are all
            // empty still goes on to build the table.
            if (capHistory == null || capHistory.isEmpty()) {
                return "No capacity history found";
            }

            return objType + " capacity history for IDs " + objectIds + " between " + startTime + " and " + endTime + ":"
                    + buildCapacityHistoryTable(capHistory);
        } catch (Exception e) {
            LOG.error("Caught exception when getting " + objType + " capacity history", e);
            return "Caught exception when getting " + objType + " capacity history for ID " + objectIds + " between " + startTime + " and "
                    + endTime;
        }
    }

    /**
     * Rows follow the iteration order of the map the service returned, then list order within each
     * object. All objects share one table, and the ObjId column tells them apart.
     */
    private static String buildCapacityHistoryTable(Map<Long, List<CapacityHistory>> capHistory) {
        TableBuilder tableBuilder = TableBuilder.getInstance().addHeader("ObjId", "PeriodEndTime", "CapUsedKB");

        capHistory.values().forEach(l -> l.stream()
                .forEach(c -> tableBuilder.addRow(c.getObjId(), new Date(c.getPeriodEndTime()), c.getCapacityUsedKB())));
        return tableBuilder.getTable();
    }

    /**
     * The time is parsed before the clock starts, so the reported duration covers only the trend
     * service call.
     */
    @Override
    @ManagedOperation(description = "Calculate all the capacity trends for a given time.")
    @ManagedOperationParameters({ @ManagedOperationParameter(name = "time", description = "YYYY-MM-DD HH:MM:SS") })
    public String calculateCapacityTrend(String time) {
        try {
            long dateTime = dateFormat.parse(time).getTime();
            long curTime = System.currentTimeMillis();

            trendService.calculateCapacityTrend(dateTime);

            return "Capacity trend calculation took " + (System.currentTimeMillis() - curTime) + " millisec";
        } catch (Exception e) {
            LOG.error("Caught exception when calculate capacity trend for time " + time, e);
            return "Caught exception when calculate capacity trend for time " + time;
        }
    }

    /**
     * Mirrors calculateCapacityTrend for performance trends; the reported time again excludes
     * parsing.
     */
    @Override
    @ManagedOperation(description = "Calculate all the performance trends for a given time.")
    @ManagedOperationParameters({ @ManagedOperationParameter(name = "time", description = "YYYY-MM-DD HH:MM:SS") })
    public String calculatePerformanceTrend(String time) {
        try {
            long dateTime = dateFormat.parse(time).getTime();
            long curTime = System.currentTimeMillis();

            trendService.calculatePerformanceTrend(dateTime);

            return "Performance trend calculation took " + (System.currentTimeMillis() - curTime) + " millisec";
        } catch (Exception e) {
            LOG.error("Caught exception when calculate performance trend for time " + time, e);
            return "Caught exception when calculate performance trend for time " + time;
        }
    }

    /**
     * Each comma separated token is parsed as an int and mapped through StatType.getEnum, and the
     * list is then turned into the array the trend database query takes. The returned map's values
     * form one table with one row per trend found.
     */
    @Override
    @ManagedOperation(description = "Gets the trends for an object ID and stat type(s)")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "objId", description = "object ID"),
            @ManagedOperationParameter(name = "statTypes", description = "comma separated stat type int values, see opm.stat_type_definition") })
    public String getTrend(long objId, String statTypes) {
        try {
            List<StatType> statTypesEnum = Arrays.stream(statTypes.split(",")).map(i -> StatType.getEnum(Integer.parseInt(i)))
                    .collect(Collectors.toList());
            Map<StatType, Trend> trendMap = trendDbService.getTrend(objId, statTypesEnum.toArray(new StatType[statTypesEnum.size()]));
            if (trendMap == null || trendMap.isEmpty()) {
                return "No trend found";
            }

            return buildTrendTable(trendMap.values());
        } catch (Exception e) {
            String msg = "Caught exception when getting trend for obj ID " + objId + " and stat type " + statTypes;
            LOG.error(msg, e);
            return msg;
        }
    }

    /**
     * Parses both lists as getTrend does, then writes a heading line and a separate table for each
     * object in the map's iteration order. Three ids therefore yield up to three tables.
     */
    @Override
    @ManagedOperation(description = "Gets the trends for object IDs and stat type(s)")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "objIds", description = "comma separated object IDs"),
            @ManagedOperationParameter(name = "statTypes", description = "comma separated stat type int values, see opm.stat_type_definition") })
    public String getTrends(String objIds, String statTypes) {
        try {
            StringBuilder sb = new StringBuilder();
            List<Long> objIdsNum = Arrays.stream(objIds.split(",")).map(i -> Long.parseLong(i)).collect(Collectors.toList());
            List<StatType> statTypesEnum = Arrays.stream(statTypes.split(",")).map(i -> StatType.getEnum(Integer.parseInt(i)))
                    .collect(Collectors.toList());

            Map<Long, Map<StatType, Trend>> trendMap = trendDbService.getTrends(objIdsNum,
                    statTypesEnum.toArray(new StatType[statTypesEnum.size()]));
            if (trendMap == null || trendMap.isEmpty()) {
                return "No trend found";
            }

            // An entry whose inner map is empty still gets its heading line, followed by a table
            // built from no rows.
            trendMap.entrySet().forEach(t -> sb.append("Trends for objId: ").append(t.getKey()).append("\n")
                    .append(buildTrendTable(t.getValue().values())));

            return sb.toString();
        } catch (Exception e) {
            String msg = "Caught exception when getting trend for obj IDs " + objIds + " and stat type " + statTypes + e;
            LOG.error(msg, e);
            return msg;
        }
    }

    /**
     * The service reduces the listed objects to a single Trend for the given stat type. That Trend
     * is wrapped in a singleton so the shared table builder can render it.
     */
    @Override
    @ManagedOperation(description = "Gets the min #days to full by object ID(s) and stat type")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "objIds", description = "comma separated object IDs"),
            @ManagedOperationParameter(name = "statType", description = "stat type int value, see opm.stat_type_definition") })
    public String getMinDaysToFullByObjIds(String objIds, int statType) {
        try {
            List<Long> objectIds = Arrays.stream(objIds.split(",")).map(i -> Long.parseLong(i)).collect(Collectors.toList());
            StatType statTypeEnum = StatType.getEnum(statType);

            Trend minDaysTrend = trendDbService.getMinDaysToFull(objectIds, statTypeEnum);
            if (minDaysTrend == null) {
                return "Min # days not available";
            }

            return "Trend for min # days: " + buildTrendTable(Collections.singleton(minDaysTrend));
        } catch (Exception e) {
            String msg = "Caught exception when getting min # days for obj IDs " + objIds + " and stat type " + statType;
            LOG.error(msg, e);
            return msg;
        }
    }

    /**
     * Cluster id 0 calls the overload without a cluster. Any other value, including a negative
     * one, is passed through as the cluster argument, and the element type comes from
     * ElementType.getByTypeId.
     */
    @Override
    @ManagedOperation(description = "Gets the min #days to full by cluster ID, object type and stat type")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "clusterId", description = "cluster ID, optional (use 0)"),
            @ManagedOperationParameter(name = "objType", description = "object type int value, see opm.element_type_definition"),
            @ManagedOperationParameter(name = "statType", description = "stat type int value, see opm.stat_type_definition") })
    public String getMinDaysToFullByObjType(long clusterId, int objType, int statType) {
        try {
            ElementType objTypeEnum = ElementType.getByTypeId(objType);
            StatType statTypeEnum = StatType.getEnum(statType);

            Trend minDaysTrend;
            if (clusterId == 0) {
                minDaysTrend = trendDbService.getMinDaysToFull(objTypeEnum, statTypeEnum);
            } else {
                minDaysTrend = trendDbService.getMinDaysToFull(clusterId, objTypeEnum, statTypeEnum);
            }
            if (minDaysTrend == null) {
                return "Min # days not available";
            }

            return "Trend for min # days: " + buildTrendTable(Collections.singleton(minDaysTrend));
        } catch (Exception e) {
            String msg = "Caught exception when getting min # days for cluster ID " + clusterId + ", obj type" + objType + " and stat type "
                    + statType;
            LOG.error(msg, e);
            return msg;
        }
    }

    /**
     * Builds a nine column table with one row per trend. Slope, intercept and buffer go through
     * MbeanUtils.formatFloat, types are shown by enum name, and the update time is shown through
     * Date's string form.
     */
    private static String buildTrendTable(Collection<Trend> trends) {
        TableBuilder tableBuilder = TableBuilder.getInstance().addHeader("clusterId", "objId", "objType", "statType", "updateTime", "slope",
                "intercept", "buffer", "daysToFull");

        trends.forEach(l -> tableBuilder.addRow(l.getClusterId(), l.getObjId(), l.getObjType().name(), l.getStatType().name(),
                new Date(l.getUpdateTime()), MbeanUtils.formatFloat(l.getSlope()), MbeanUtils.formatFloat(l.getIntercept()),
                MbeanUtils.formatFloat(l.getBuffer()), l.getDaysToFull()));

        return tableBuilder.getTable();
    }
}
