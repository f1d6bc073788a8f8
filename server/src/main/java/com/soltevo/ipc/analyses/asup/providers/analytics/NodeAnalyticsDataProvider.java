/*
 * Builds the Node_Analytics.json auto-support content by merging per-node inventory rows, node
 * records and a day of performance samples into one JSON array. generatePayload first counts the
 * rows of the periodic node inventory table and requests them all as a single page. It then
 * gathers their object ids so that samples for every node come back from one batched stats call.
 * Each inventory row is turned into one JSON object, and the node service is consulted per row for
 * the serial number and the HA partner.
 */
package com.soltevo.ipc.analyses.asup.providers.analytics;

import com.google.common.collect.Lists;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.domain.stats.NodeStatisticType;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.NodeInventoryData;
import com.soltevo.ipc.services.aggregation.interfaces.INodeInventoryService;
import com.soltevo.ipc.services.resource.service.INodeService;
import com.soltevo.ipc.services.statistics.service.INodeStatService;
import com.soltevo.narwhal.workload.Sample;

import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NodeAnalyticsDataProvider extends AnalyticsBaseDataProvider {
    /**
     * The same table name is passed to both the row count and the inventory fetch, so the page
     * size requested matches the table's row count.
     */
    private static final String NODE_INVENTORY_TABLE = "s_all_nodes_periodic";
    private static final String FILE_NAME = "Node_Analytics.json";

    @Autowired
    private INodeService nodeService;

    @Autowired
    private INodeInventoryService nodeInventoryService;

    @Autowired
    private INodeStatService nodeStatService;


    @Override
    public String getAsupFileName() {
        return FILE_NAME;
    }

    /**
     * Builds a JSON array with inventory, capacity and the last 24 hours of performance samples for every node.
     */
    @Override
    public String generatePayload(AutoSupportBuilder message) {
        JSONArray nodes = new JSONArray();
        // The total row count is used as the page size with offset 0, so one call returns every
        // row with no filter, search text or sort applied.
        int nodeCount = nodeInventoryService.getTotalNumberOfRecordsForTable(NODE_INVENTORY_TABLE, Lists.newArrayList(), "");
        int offset = 0;
        List<GridColumnSort> gridColumnSorts = Lists.newArrayList();
        List<FilterCriterion> filterCriterions = Lists.newArrayList();
        List<NodeInventoryData> nodeDataList = nodeInventoryService.getInventoryData(filterCriterions, "", gridColumnSorts, NODE_INVENTORY_TABLE, nodeCount, offset);
        // The window ends at the current time with milliseconds cleared and starts 24 hours
        // earlier; e.g. an end of 10:15:30.000 gives a start of 10:15:30.000 on the previous day.
        Calendar time = Calendar.getInstance();
        time.set(Calendar.MILLISECOND, 0);
        Date endTime = time.getTime();
        time.add(Calendar.HOUR, -24);
        Date startTime = time.getTime();
        // A set drops repeated object ids, so each node is requested only once from the stats
        // service.
        Set<Long> nodeIdSet = new HashSet<>();
        for (NodeInventoryData nid : nodeDataList) {
            nodeIdSet.add(nid.getObjid());
        }
        // One call fetches utilization percent, used headroom and available ops for all collected
        // nodes; the result is keyed by node object id.
        Map<Long, List<Sample<NodeStatisticType>>> nodeStatMap = nodeStatService.getPerformanceSamples(nodeIdSet, startTime, endTime, new NodeStatisticType[]{NodeStatisticType.UTILIZATION_PERCENT, NodeStatisticType.USED_HEADROOM, NodeStatisticType.AVAILABLE_OPS});
        for (NodeInventoryData nid : nodeDataList) {
            JSONObject n = new JSONObject();
            n.put("name", nid.getElementName());
            // Resource keys are split on '=' and the third segment is kept as the UUID; the
            // cluster and partner keys below are read the same way.
            n.put("uuid", nid.getElementResourceKey().split("=")[2]);
            // Each row costs one node lookup, plus a second lookup when the node has an HA
            // partner.
            Node node = nodeService.getNode(nid.getObjid());
            n.put("serial_number", node.getSerialNumber());
            n.put("status", nid.getEventSeverity().name());
            n.put("cluster_name", nid.getClusterName());
            n.put("cluster_uuid", nid.getClusterResourceKey().split("=")[2]);
            // A node with no partner still gets both ha_pair keys, set to empty strings, so every
            // object carries the same key set.
            if (node.getPartnerNodeId() != null) {
                Long partnerNodeId = node.getPartnerNodeId();
                Node partnerNode = nodeService.getNode(partnerNodeId);
                n.put("ha_pair_name", partnerNode.getName());
                n.put("ha_pair_uuid", partnerNode.getResourceKey().split("=")[2]);
            } else {
                n.put("ha_pair_name", "");
                n.put("ha_pair_uuid", "");
            }
            n.put("total_capacity_in_bytes", nid.getTotalCapacity());
            n.put("free_capacity_in_bytes", nid.getFreeCapacity());
            // Nodes absent from the sample map get three empty arrays rather than missing keys.
            if (!nodeStatMap.isEmpty() && nodeStatMap.containsKey(nid.getObjid())) {
                JSONArray jsonArrayNodeUtilization = new JSONArray();
                JSONArray jsonArrayPerformanceUtilization = new JSONArray();
                JSONArray jsonArrayAvailableOps = new JSONArray();
                List<Sample<NodeStatisticType>> nodeSampleList = nodeStatMap.get(nid.getObjid());
                // Each sample adds one date/stat entry with the same timestamp to each of the
                // three arrays, so entry i of every array refers to the same sample time;
                // USED_HEADROOM feeds the performance_utilization series.
                for (Sample<NodeStatisticType> nodeSample : nodeSampleList) {
                    Long sampleTime = nodeSample.getTime();
                    Float statNodeUtilization = nodeSample.getStatistic(NodeStatisticType.UTILIZATION_PERCENT);
                    JSONObject jsonObjectNodeUtilization = new JSONObject();
                    jsonObjectNodeUtilization.put("date", sampleTime);
                    jsonObjectNodeUtilization.put("stat", statNodeUtilization);
                    jsonArrayNodeUtilization.add(jsonObjectNodeUtilization);
                    Float statPerformanceUtilization = nodeSample.getStatistic(NodeStatisticType.USED_HEADROOM);
                    JSONObject jsonObjectPerformanceUtilization = new JSONObject();
                    jsonObjectPerformanceUtilization.put("date", sampleTime);
                    jsonObjectPerformanceUtilization.put("stat", statPerformanceUtilization);
                    jsonArrayPerformanceUtilization.add(jsonObjectPerformanceUtilization);
                    Float statAvailableOps = nodeSample.getStatistic(NodeStatisticType.AVAILABLE_OPS);
                    JSONObject jsonObjectAvailableOps = new JSONObject();
                    jsonObjectAvailableOps.put("date", sampleTime);
                    jsonObjectAvailableOps.put("stat", statAvailableOps);
                    jsonArrayAvailableOps.add(jsonObjectAvailableOps);

                }
                n.put("node_utilization_percent_24_hours", jsonArrayNodeUtilization);
                n.put("performance_utilization_percent_24_hours", jsonArrayPerformanceUtilization);
                n.put("available_ops_24_hours", jsonArrayAvailableOps);
            } else {
                n.put("node_utilization_percent_24_hours", new JSONArray());
                n.put("performance_utilization_percent_24_hours", new JSONArray());
                n.put("available_ops_24_hours", new JSONArray());
            }
            nodes.add(n);
        }
        // Nodes appear in the order the inventory service returned them.
        return nodes.toJSONString();
    }

}
