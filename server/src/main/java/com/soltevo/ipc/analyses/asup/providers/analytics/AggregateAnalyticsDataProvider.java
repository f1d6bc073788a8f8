/*
 * Builds a JSON array with one object per aggregate row in the inventory table, for the analytics
 * AutoSupport file that the base class writes and attaches. generatePayload reads every inventory
 * row in one call. For each row it looks up the aggregate and its node to get identity and
 * capacity fields, then adds three 24-hour series from aggregate statistics and two from headroom
 * statistics. Both statistics lookups use the same window, which ends at the current second, and
 * the same id set built from every listed aggregate, so all series for an aggregate cover the same
 * period.
 */
package com.soltevo.ipc.analyses.asup.providers.analytics;

import com.google.common.collect.Lists;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.domain.stats.AggregateHeadroomStatisticType;
import com.soltevo.ipc.domain.stats.AggregateStatisticType;
import com.soltevo.ipc.services.aggregation.domain.AggregateInventoryData;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.interfaces.IAggregateInventoryService;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.resource.service.INodeService;
import com.soltevo.ipc.services.statistics.headroom.service.IHeadroomStatService;
import com.soltevo.ipc.services.statistics.service.IAggregateStatService;
import com.soltevo.narwhal.workload.Sample;

import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AggregateAnalyticsDataProvider extends  AnalyticsBaseDataProvider {

    private static final Logger LOG = LoggerFactory.getLogger(AggregateAnalyticsDataProvider.class);
    /**
     * Table name used both to count rows and to fetch them; the count becomes the fetch limit.
     */
    private static final String AGGREGATE_INVENTORY_TABLE = "s_all_aggregates_periodic";
    /**
     * The base class joins this name under its analytics directory, both when writing the file and
     * when including it in the message.
     */
    private static final String FILE_NAME = "Aggregate_Analytics.json";

    @Autowired
    private IAggregateService aggregateService;
    @Autowired
    private IHeadroomStatService headroomStatService;
    @Autowired
    private INodeService nodeService;
    @Autowired
    private IAggregateInventoryService aggregateInventoryService;
    @Autowired
    private IAggregateStatService aggregateStatService;

    @Override
    public String getAsupFileName() {
        return FILE_NAME;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String generatePayload(AutoSupportBuilder message) {

        JSONArray aggregates = new JSONArray();
        // The count is taken with no filter and an empty search string, and is passed below as the
        // limit with offset 0, so a single fetch returns every row. For example, 37 rows gives
        // limit 37 at offset 0.
        int aggregateCount = aggregateInventoryService.getTotalNumberOfRecordsForTable(AGGREGATE_INVENTORY_TABLE, Lists.newArrayList(), "");
        int offset = 0;

        List<GridColumnSort> gridColumnSorts = Lists.newArrayList();
        List<FilterCriterion> filterCriterions = Lists.newArrayList();

        List<AggregateInventoryData> aggregateDataList = aggregateInventoryService.getInventoryData(filterCriterions,
                "", gridColumnSorts, AGGREGATE_INVENTORY_TABLE, aggregateCount, offset);

        // The window ends now, with milliseconds cleared, and starts exactly 24 hours earlier. For
        // example, an end of 10:15:30.000 gives a start of 10:15:30.000 on the previous day.
        Calendar time = Calendar.getInstance();
        time.set(Calendar.MILLISECOND, 0);
        Date endTime  = time.getTime();
        time.add(Calendar.HOUR, -24);
        Date startTime = time.getTime();

        // Gathering ids into a set lets one statistics query serve all aggregates; repeated ids in
        // the inventory collapse to one entry.
        final Set<Long> aggregateIdSet = new HashSet<>();
        for (AggregateInventoryData aid : aggregateDataList) {
            aggregateIdSet.add(aid.getObjid());
        }

        // The map is keyed by aggregate id; an aggregate with no samples in the window has no key
        // and takes the empty-array branch below.
        Map<Long, List<Sample<AggregateStatisticType>>> aggregateStatMap = aggregateStatService.getSamples(
                aggregateIdSet,
                startTime,
                endTime,
                AggregateStatisticType.AVG_LATENCY,
                AggregateStatisticType.READ_OPS,
                AggregateStatisticType.WRITE_OPS,
                AggregateStatisticType.OTHER_OPS,
                AggregateStatisticType.UTILIZATION_PERCENT);

        for(AggregateInventoryData aid : aggregateDataList) {

            JSONObject aggregateJson = new JSONObject();

            // The aggregate is fetched by id for fields the inventory row does not carry here:
            // name, resource key, capacity, type and the inactive data reporting flag.
            Aggregate aggregate = aggregateService.getAggregate(aid.getObjid());
            aggregateJson.put("name", aggregate.getName());
            // The uuid is the third '='-separated token of the resource key. A key with fewer than
            // two '=' characters throws ArrayIndexOutOfBoundsException, which propagates out of
            // generatePayload.
            aggregateJson.put("uuid", aggregate.getResourceKey().split("=")[2]);
            aggregateJson.put("status", aid.getEventSeverityType().name());
            aggregateJson.put("cluster_name", aid.getClusterName());
            aggregateJson.put("cluster_uuid", aid.getClusterResourceKey().split("=")[2]);

            // The node is resolved from the inventory row's node id for the node name and serial
            // number.
            Node node = nodeService.getNode(aid.getNodeId());

            aggregateJson.put("node_name", node.getName());
            aggregateJson.put("serial_number", node.getSerialNumber());
            aggregateJson.put("total_capacity_in_bytes", aggregate.getCapacity().getTotal());
            aggregateJson.put("free_capacity_in_bytes", aggregate.getCapacity().getAvail());
            aggregateJson.put("aggregate_type", aggregate.getType().getDisplayString());
            aggregateJson.put("inactive_data_reporting_enabled", aggregate.isInactiveDataReportingEnabled());

            // When the map has no entry for this aggregate, the same three keys are written as
            // empty arrays, so every aggregate object has the same set of keys.
            if (!aggregateStatMap.isEmpty() && aggregateStatMap.containsKey(aid.getObjid())) {

                JSONArray jsonArrayLatency = new JSONArray();
                JSONArray jsonArrayOps = new JSONArray();
                JSONArray jsonArrayAggregateUtilization = new JSONArray();

                List<Sample<AggregateStatisticType>> aggregateSampleList = aggregateStatMap.get(aid.getObjid());
                for (Sample<AggregateStatisticType> aggregateSample : aggregateSampleList) {

                    Long sampleTime = aggregateSample.getTime();

                    // If any of the five statistics is missing, the whole timestamp is skipped for
                    // all three series. The latency, ops and utilization arrays therefore hold
                    // identical timestamps in the same order.
                    Float statAggregateAvgLatency = aggregateSample.getStatistic(AggregateStatisticType.AVG_LATENCY);
                    if (statAggregateAvgLatency == null) {
                        LOG.debug("No avg latency sample to insert for timestamp: " + sampleTime);
                        continue;
                    }

                    Float statAggregateReadOps = aggregateSample.getStatistic(AggregateStatisticType.READ_OPS);
                    if (statAggregateReadOps == null) {
                        LOG.debug("No read ops sample to insert for timestamp: " + sampleTime);
                        continue;
                    }

                    Float statAggregateWriteOps = aggregateSample.getStatistic(AggregateStatisticType.WRITE_OPS);
                    if (statAggregateWriteOps == null) {
                        LOG.debug("No write ops sample to insert for timestamp: " + sampleTime);
                        continue;
                    }

                    Float statAggregateOtherOps = aggregateSample.getStatistic(AggregateStatisticType.OTHER_OPS);
                    if (statAggregateOtherOps == null) {
                        LOG.debug("No other ops sample to insert for timestamp: " + sampleTime);
                        continue;
                    }

                    Float statAggregateUtilization = aggregateSample.getStatistic(AggregateStatisticType.UTILIZATION_PERCENT);
                    if (statAggregateUtilization == null) {
                        LOG.debug("No utilization percent sample to insert for timestamp: " + sampleTime);
                        continue;
                    }

                    JSONObject jsonObjectLatency = new JSONObject();
                    jsonObjectLatency.put("date", sampleTime);
                    jsonObjectLatency.put("stat", statAggregateAvgLatency);
                    jsonArrayLatency.add(jsonObjectLatency);

                    JSONObject jsonObjectOps = new JSONObject();
                    jsonObjectOps.put("date", sampleTime);
                    // Ops is the sum of read, write and other ops at one timestamp. For example,
                    // 120 + 80 + 15 gives 215.
                    jsonObjectOps.put("stat", (statAggregateReadOps + statAggregateWriteOps + statAggregateOtherOps));
                    jsonArrayOps.add(jsonObjectOps);

                    JSONObject jsonObjectAggregateUtilization = new JSONObject();
                    jsonObjectAggregateUtilization.put("date", sampleTime);
                    jsonObjectAggregateUtilization.put("stat", statAggregateUtilization);
                    jsonArrayAggregateUtilization.add(jsonObjectAggregateUtilization);

                }

                aggregateJson.put("latency_avg_in_ms_24_hours", jsonArrayLatency);
                aggregateJson.put("ops_avg_24_hours", jsonArrayOps);
                aggregateJson.put("aggregate_utilization_percent_24_hours", jsonArrayAggregateUtilization);

            } else {
                aggregateJson.put("latency_avg_in_ms_24_hours", new JSONArray());
                aggregateJson.put("ops_avg_24_hours", new JSONArray());
                aggregateJson.put("aggregate_utilization_percent_24_hours", new JSONArray());
            }

            // This query runs once per aggregate row, with the row's cluster id and the full id
            // set; only this aggregate's entry is read from the returned map.
            Map<Long, List<Sample<AggregateHeadroomStatisticType>>> headroomStatMap = headroomStatService.getAggregateStats(
                    aid.getClusterId(),
                    aggregateIdSet,
                    startTime,
                    endTime,
                    AggregateHeadroomStatisticType.USED_HEADROOM,
                    AggregateHeadroomStatisticType.AVAILABLE_OPS
            );

            // As above, an aggregate with no headroom entry still gets both keys, as empty arrays.
            if (!headroomStatMap.isEmpty() && headroomStatMap.containsKey(aid.getObjid())) {

                JSONArray jsonArrayPerformanceUtilization = new JSONArray();
                JSONArray jsonArrayAvailableOps = new JSONArray();

                List<Sample<AggregateHeadroomStatisticType>> headroomSampleList = headroomStatMap.get(aid.getObjid());
                for (Sample<AggregateHeadroomStatisticType> headroomSample : headroomSampleList) {

                    Long sampleTime = headroomSample.getTime();

                    // Both headroom values must be present for a timestamp to be written, which
                    // keeps the performance utilization and available ops arrays aligned.
                    Float statPerformanceUtilization = headroomSample.getStatistic(AggregateHeadroomStatisticType.USED_HEADROOM);
                    if (statPerformanceUtilization == null) {
                        LOG.debug("No performance utilization sample to insert for timestamp: " + sampleTime);
                        continue;
                    }

                    Float statAvailableOps = headroomSample.getStatistic(AggregateHeadroomStatisticType.AVAILABLE_OPS);
                    if (statAvailableOps == null) {
                        LOG.debug("No available ops sample to insert for timestamp: " + sampleTime);
                        continue;
                    }

                    JSONObject jsonObjectPerformanceUtilization = new JSONObject();
                    jsonObjectPerformanceUtilization.put("date", sampleTime);
                    jsonObjectPerformanceUtilization.put("stat", statPerformanceUtilization);
                    jsonArrayPerformanceUtilization.add(jsonObjectPerformanceUtilization);

                    JSONObject jsonObjectAvailableOps = new JSONObject();
                    jsonObjectAvailableOps.put("date", sampleTime);
                    jsonObjectAvailableOps.put("stat", statAvailableOps);
                    jsonArrayAvailableOps.add(jsonObjectAvailableOps);

                }

                aggregateJson.put("performance_utilization_percent_24_hours", jsonArrayPerformanceUtilization);
                aggregateJson.put("available_ops_24_hours", jsonArrayAvailableOps);

            } else {
                aggregateJson.put("performance_utilization_percent_24_hours", new JSONArray());
                aggregateJson.put("available_ops_24_hours", new JSONArray());
            }

            aggregates.add(aggregateJson);

        }
        // Serialized as compact JSON; the base class adds a trailing newline when it saves the
        // file.
        return aggregates.toJSONString();
    }
}
