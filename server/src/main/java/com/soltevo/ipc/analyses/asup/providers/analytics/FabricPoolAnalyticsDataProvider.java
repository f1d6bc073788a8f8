/*
 * Builds a JSON array describing every volume in the inventory table, with node, aggregate, object
 * store, capacity and cloud-tier recommendation fields, for the analytics AutoSupport file.
 * generatePayload reads the table in pages of 500 rows and resolves each row's volume, node and
 * aggregate through their services. For FabricPool aggregates, object stores come from the static
 * map keyed by aggregate id or, if that has no entry, from the DAO. CapacityTierAnalysis derives
 * the recommendation text and date from each row's recommendation data.
 */
package com.soltevo.ipc.analyses.asup.providers.analytics;

import com.google.common.collect.Lists;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.ipc.analyses.capacitytieranalysis.CapacityTierAnalysis;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.domain.resource.ObjectStore;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.VolumeInventoryData;
import com.soltevo.ipc.services.aggregation.interfaces.IVolumeInventoryService;
import com.soltevo.ipc.services.resource.dao.IObjectStoreDao;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.resource.service.INodeService;
import com.soltevo.ipc.services.resource.service.IVolumeService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FabricPoolAnalyticsDataProvider extends AnalyticsBaseDataProvider {

    /**
     * Page size: each loop pass fetches at most this many rows, and both the remaining count and
     * the offset advance by it.
     */
    private static final Integer NUMBER_OF_VOLUMES_TO_PROCESS = 500;
    private static final String VOLUME_INVENTORY_TABLE = "s_all_volumes_periodic";
    private static final String FILE_NAME = "FabricPool_Analytics.json";

    @Autowired
    private INodeService nodeService;
    @Autowired
    private IVolumeService volumeService;
    @Autowired
    private IAggregateService aggregateService;
    @Autowired
    private CapacityTierAnalysis capacityTierAnalysis;
    @Autowired
    private IVolumeInventoryService volumeInventoryService;
    @Autowired
    private IObjectStoreDao objectStoreDao;

    /**
     * Static map from aggregate id to object stores, shared across instances; it is read before
     * falling back to the DAO.
     */
    private static Map<Long, Set<ObjectStore>> aggregateObjectStoreMap = new HashMap<>();

    @Override
    public String getAsupFileName() {
        return FILE_NAME;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String generatePayload(AutoSupportBuilder message) {

        JSONArray volumes = new JSONArray();
        int volumeCount = volumeInventoryService.getTotalNumberOfRecordsForTable(VOLUME_INVENTORY_TABLE, Lists.newArrayList(), "");
        int offset = 0;

        // The loop runs once per page. For example, 1200 volumes fetch offsets 0, 500 and 1000
        // while the count goes 1200, 700, 200 and then -300, ending the loop; a count of 0 gives
        // an empty array.
        while (volumeCount > 0) {

            List<GridColumnSort> gridColumnSorts = Lists.newArrayList();
            List<FilterCriterion> filterCriterions = Lists.newArrayList();
            List<VolumeInventoryData> volumeDataList = volumeInventoryService.getInventoryData(filterCriterions, "",
                    gridColumnSorts, VOLUME_INVENTORY_TABLE, NUMBER_OF_VOLUMES_TO_PROCESS, offset);

            for(VolumeInventoryData vid : volumeDataList) {

                Volume vol = volumeService.getVolume(vid.getObjid());
                // The node comes from the volume record rather than the inventory row, and may be
                // null (handled below).
                Node node = nodeService.getNode(vol.getNodeId());

                JSONObject volumeJson = new JSONObject();
                volumeJson.put("name", vid.getElementName());
                volumeJson.put("uuid", vid.getElementResourceKey().split("=")[2]);
                volumeJson.put("status", vid.getEventSeverityType().name());

                // FlexGroup volumes are reported as composite; the value is the string "true" or
                // "false", not a JSON boolean.
                if (vol.getVolumeStyle().equals(Volume.DerivedVolumeStyle.FLEXGROUP)) {
                    volumeJson.put("is_composite", "true");
                } else {
                    volumeJson.put("is_composite", "false");
                }

                volumeJson.put("cluster_name", vid.getClusterName());
                volumeJson.put("cluster_uuid", vid.getClusterResourceKey().split("=")[2]);

                // With no node, all four node keys are written as empty strings, so each volume
                // object keeps the same keys.
                if(node != null) {
                    volumeJson.put("node_name", node.getName());
                    volumeJson.put("node_uuid", node.getResourceKey().split("=")[2]);
                    volumeJson.put("node_serial_number", node.getSerialNumber());
                    volumeJson.put("node_system_id", node.getSystemId());
                } else {
                    volumeJson.put("node_name", "");
                    volumeJson.put("node_uuid", "");
                    volumeJson.put("node_serial_number", "");
                    volumeJson.put("node_system_id", "");
                }

                JSONArray objectStores = new JSONArray();

                // Rows without an aggregate id get empty strings for every aggregate field and an
                // empty object_stores array.
                if (vid.getAggregateId() != null) {

                    Aggregate aggr = aggregateService.getAggregate(vid.getAggregateId());

                    volumeJson.put("aggregate_uuid", aggr.getResourceKey().split("=")[2]);
                    volumeJson.put("aggregate_name", aggr.getName());
                    volumeJson.put("aggregate_type", aggr.getDerivedType().name());

                    // A null inactive data reporting flag is reported as the string "false".
                    if(aggr.isInactiveDataReportingEnabled() != null) {
                        volumeJson.put("aggregate_idr_enabled", aggr.isInactiveDataReportingEnabled().toString());
                    } else {
                        volumeJson.put("aggregate_idr_enabled", "false");
                    }


                    // Object stores are listed only when the disk type equals "SSD_FABRICPOOL";
                    // every other aggregate gets an empty array.
                    if (vid.getDiskType() != null && vid.getDiskType().equals("SSD_FABRICPOOL")) {

                        Set<ObjectStore> osList = aggregateObjectStoreMap.get(vid.getAggregateId());
                        if (osList == null) {
                            osList = objectStoreDao.getObjectStoresForAggregate(vid.getAggregateId());
                        }

                        for (ObjectStore os : osList) {
                            JSONObject jos = new JSONObject();
                            jos.put("name", os.getName());
                            jos.put("container_name", os.getContainerName());
                            jos.put("provider_type", os.getProviderType());
                            jos.put("server", os.getServer());
                            jos.put("is_ssl_enabled", os.isSslEnabled().toString());
                            objectStores.add(jos);
                        }

                    }

                    volumeJson.put("object_stores", objectStores);

                } else {

                    volumeJson.put("aggregate_uuid", "");
                    volumeJson.put("aggregate_name", "");
                    volumeJson.put("aggregate_type", "");
                    volumeJson.put("aggregate_idr_enabled", "");
                    volumeJson.put("object_stores", objectStores);

                }

                volumeJson.put("total_capacity_in_bytes", vid.getTotalCapacity());
                volumeJson.put("free_capacity_in_bytes", vid.getFreeCapacity());
                // Used capacity is derived as total minus free. For example, 1000 total and 300
                // free give 700.
                volumeJson.put("used_capacity_in_bytes", (vid.getTotalCapacity() - vid.getFreeCapacity()));

                volumeJson.put("performance_tier_capacity_in_bytes", vol.getPerformanceTierCapacity());
                volumeJson.put("cloud_tier_capacity_in_bytes", vol.getCloudTierCapacity());
                volumeJson.put("tiering_policy", vol.getTieringPolicy().getDisplayString());

                volumeJson.put("cold_data_in_bytes", vid.getColdData());
                volumeJson.put("cloud_recommendation_status", vid.getCloudRecommendation().getDisplayName());

                // Both the recommendation text and its generation time are derived from the same
                // recommendation data on the row.
                String recommendation = capacityTierAnalysis.getCapacityTierAnalysisRecommendation(vid.getCloudRecommendation(), vid.getRecommendationData());
                String recommendationGenerationTime = capacityTierAnalysis.getAnalysisGenerationTime(vid.getRecommendationData());

                volumeJson.put("cloud_recommendation_analysis", recommendation);
                volumeJson.put("cloud_recommendation_date", recommendationGenerationTime);
                // Cloud latency is always written as an empty array, so the key exists on every
                // volume.
                volumeJson.put("cloud_latency_24_hours_in_ms", new JSONArray());

                volumes.add(volumeJson);

            }

            // advance to the next page once the current page is processed
            volumeCount -= NUMBER_OF_VOLUMES_TO_PROCESS;
            // The offset moves in step with the remaining count, so each fetch starts right after
            // the previous page.
            offset += NUMBER_OF_VOLUMES_TO_PROCESS;
        }

        return volumes.toJSONString();
    }
}
