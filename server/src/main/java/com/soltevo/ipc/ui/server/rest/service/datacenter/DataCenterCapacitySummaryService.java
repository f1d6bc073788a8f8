/*
 * Assembles per-cluster capacity summaries, either for one cluster or, when no cluster id is
 * given, from the data-center queries. The comma-separated category string decides which injected
 * services are queried. Performance capacity uses the from/to window and storage capacity takes no
 * time window. Both results are keyed by the same Long cluster id, so an id found in both maps
 * becomes one CapacitySummary with both parts, and an id found only in the storage map gets a
 * summary whose performance part is null. Each item link and the collection link have their first
 * "management-server" replaced by "ontap".
 */
package com.soltevo.ipc.ui.server.rest.service.datacenter;

import com.soltevo.ipc.domain.common.StatCategory;
import com.soltevo.ipc.domain.common.StatUtil;
import com.soltevo.ipc.domain.datacenter.CapacitySummaryData;
import com.soltevo.ipc.domain.datacenter.PerfCapacitySummaryData;
import com.soltevo.ipc.services.datacenter.service.ICapacitySummaryService;
import com.soltevo.ipc.services.datacenter.service.IPerfCapacitySummaryService;
import com.soltevo.ipc.ui.server.rest.datacenter.data.CapacitySummary;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
import com.soltevo.ocf.rest.mvc.exceptions.BadRequestCoreException;
import com.soltevo.ocf.rest.mvc.exceptions.OperationInvalidException;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.hateoas.Link;
import org.springframework.stereotype.Service;

/**
 * Builds Capacity Summary resources for a single cluster or for the whole data center.
 * Depending on the requested stat categories, performance capacity and/or storage capacity
 * data is collected, and each entry is returned as a resource with a self link.
 */
@Service
public class DataCenterCapacitySummaryService implements IDataCenterCapacitySummaryService {

    /**
     * Called only when PERFORMANCE_CAPACITY is in the parsed set; it receives fromTime and toTime
     * unchanged.
     */
    @Inject
    private IPerfCapacitySummaryService perfCapacitySummaryService;

    /**
     * Called only when STORAGE_CAPACITY is in the parsed set; its calls ignore the time window.
     */
    @Inject
    private ICapacitySummaryService capacitySummaryService;

    /**
     * A null statCategories leaves the set empty, so neither service is called and the result has
     * zero items but still carries the collection link. A non-numeric clusterId makes Long.valueOf
     * throw NumberFormatException before any service call.
     */
    @Override
    public InventoryResources<ContentEntityModel<CapacitySummary>> getCapacitySummary(HttpServletRequest request, String clusterId, 
                                                                                      String statCategories, Date fromTime, Date toTime)
            throws ParseException, BadRequestCoreException, OperationInvalidException {

        Set<StatCategory> statCategorySet = new HashSet<StatCategory>();
        if (statCategories != null) {
            //Parse and get Stats Categories Set
            statCategorySet = StatUtil.parseStatCategories(statCategories, ",");
        }
        
        // LinkedHashMap keeps the service's iteration order through putAll, and that order becomes
        // the order of the response items.
        Map<Long, PerfCapacitySummaryData> perfCapacityDataMap = new LinkedHashMap<Long, PerfCapacitySummaryData>();
        
        //Get Cluster Obj Id
        Long clusterObjId = (clusterId != null) ? Long.valueOf(clusterId) : null;
        
        //Get Performance based capacity metrics
        if (statCategorySet.contains(StatCategory.PERFORMANCE_CAPACITY)) {
            if (clusterObjId != null) {
                perfCapacityDataMap.putAll(perfCapacitySummaryService.getPerfCapacitySummaryForCluster(clusterObjId, fromTime, toTime));
            } else {
                perfCapacityDataMap.putAll(perfCapacitySummaryService.getPerfCapacitySummaryForDataCenter(fromTime, toTime));
            }
        }
        
        // Kept separate from the performance map so the loops below can match entries by cluster
        // id.
        Map<Long, CapacitySummaryData> capacityDataMap = new LinkedHashMap<Long, CapacitySummaryData>();
        
        //Get Capacity metrics
        if (statCategorySet.contains(StatCategory.STORAGE_CAPACITY)) {
            if (clusterObjId != null) {
                capacityDataMap.putAll(capacitySummaryService.getCapacitySummaryForCluster(clusterObjId));
            } else {
                capacityDataMap.putAll(capacitySummaryService.getCapacitySummaryForDataCenter());
            }
        }
        
        List<ContentEntityModel<CapacitySummary>> selfLinkedResources = new ArrayList<>();
        // Performance entries are added before storage entries; when both categories are
        // requested, a cluster's storage data is merged into its performance entry.
        for (Map.Entry<Long, PerfCapacitySummaryData> entry : perfCapacityDataMap.entrySet()) {
            PerfCapacitySummaryData perfCapSummaryData = perfCapacityDataMap.get(entry.getKey());
            // capacityDataMap.get returns null when storage was not requested or has no entry for
            // this id, so the summary then carries performance data only.
            CapacitySummary capacitySummary = new CapacitySummary(perfCapSummaryData, capacityDataMap.get(entry.getKey()));
            ContentEntityModel<CapacitySummary> resource = ContentEntityModel.of(capacitySummary);
            // The link id comes from the built summary's cluster id, not from the clusterId
            // parameter, so data-center results each link to their own cluster.
            String link = RestApiUtils.makeSelfLinkWithUUID(request, String.valueOf(capacitySummary.getClusterId())).getHref();
            // replaceFirst treats its first argument as a regex; this pattern has no special
            // characters, so only the first literal "management-server" in the href becomes
            // "ontap".
            resource.add(Link.of(link.replaceFirst("management-server", "ontap")));
            selfLinkedResources.add(resource);
        }

        for (Map.Entry<Long, CapacitySummaryData> entry : capacityDataMap.entrySet()) {
            // Skipping ids already emitted keeps one item per cluster. For example, performance
            // ids {1, 2} and storage ids {2, 3} yield items 1, 2 (merged) and 3.
            if (perfCapacityDataMap.containsKey(entry.getKey())) {
                continue;
            }
            CapacitySummaryData capacitySummaryData = capacityDataMap.get(entry.getKey());
            // A null performance part marks a storage-only entry.
            CapacitySummary capacitySummary = new CapacitySummary(null, capacitySummaryData);
            ContentEntityModel<CapacitySummary> resource = ContentEntityModel.of(capacitySummary);
            String link = RestApiUtils.makeSelfLinkWithUUID(request, String.valueOf(capacitySummary.getClusterId())).getHref();
            resource.add(Link.of(link.replaceFirst("management-server", "ontap")));
            selfLinkedResources.add(resource);
        }

        //Collection self link including the request's query parameters
        String link = RestApiUtils.makeSelfLinkWithRequestParams(request, false).getHref();
        // Applies the same rewrite to the collection link, which keeps the request's query
        // parameters.
        Link newLink = Link.of(link.replaceFirst("management-server", "ontap"));

        // The total count equals the number of items built here, with each cluster
        // counted once.
        final InventoryResources<ContentEntityModel<CapacitySummary>> resources =
                new InventoryResources<>(selfLinkedResources, selfLinkedResources.size(), newLink);

        return resources;
    }
}
