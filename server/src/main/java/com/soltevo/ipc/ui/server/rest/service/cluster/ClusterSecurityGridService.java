/*
 * Serves one page of the cluster security grid. It turns REST filters, sort and dynamic parameters
 * into criteria for the platform grid service and fetches the page. It then looks up each row's
 * cluster to set a certificate URI and wraps the row for the response. The returned total comes
 * from pagination metadata covering all pages, not from the size of this page.
 */
package com.soltevo.ipc.ui.server.rest.service.cluster;

import com.google.common.collect.Lists;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.services.aggregation.domain.ClusterSecurityGridData;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.domain.SQLOperator;
import com.soltevo.ipc.services.aggregation.interfaces.IClusterSecurityGridPlatformService;
import com.soltevo.ipc.services.resource.service.IClusterService;
import com.soltevo.ipc.ui.server.rest.cluster.data.ClusterSecurityGridInventory;
import com.soltevo.ipc.ui.server.rest.resource.ClusterSecurityGridRestUnitConverter;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.service.interfaces.IReportInventoryService;
import com.soltevo.ipc.ui.server.rest.service.resource.ResourceSMMapperService;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Named
@RequestScoped
public class ClusterSecurityGridService implements IReportInventoryService {


    @Inject
    private IClusterSecurityGridPlatformService clusterSecurityGridPlatformService;

    @Inject
    private OptionManager optionManager;

    @Inject
    private ResourceSMMapperService resourceSMMapperService;

    @Inject
    private IClusterService clusterService;


    @Override
    public InventoryResources<ClusterSecurityGridInventory> getInventory(int offset, int limit, String searchQuery, SortParameter sort, List<FilterParameter> filter, Map<String, String> dynamicParamMap) {

        List<FilterCriterion> staticFilterCriterions = Lists.newArrayList();
        List<FilterCriterion> dynamicFilterCriterions = Lists.newArrayList();
        if (filter != null) {
            // REST filter values are converted through the grid's unit converter before they
            // become criteria.
            staticFilterCriterions.addAll(FilterParameter.toFilterCriterion(filter, ClusterSecurityGridRestUnitConverter.INSTANCE));
        }
        List<GridColumnSort> gridColumnSorts = Lists.newArrayList();
        if (sort != null) {
            gridColumnSorts = Lists.newArrayList(sort.toGridColumnSort());
        }

        // Each dynamic parameter becomes an equality filter on its attribute
        if (dynamicParamMap != null) {
            // Each entry k → v adds a criterion of the form attribute type of k EQUAL v. These
            // criteria are kept in a list separate from the static filters.
            dynamicParamMap.forEach((k, v) -> {
                dynamicFilterCriterions.add(new FilterCriterion(AttributeType.getAttributeType(k), SQLOperator.EQUAL, v));
            });
        }

        PaginatedGridData<ClusterSecurityGridData> clusterGridList =
                clusterSecurityGridPlatformService.fetchData(staticFilterCriterions, dynamicFilterCriterions, searchQuery, gridColumnSorts, limit, offset);

        List<ClusterSecurityGridData> clusterSecurityGridDataList = clusterGridList.getPaginatedElementData();
        List<ClusterSecurityGridInventory> translatedClusterSecurityGridList = new ArrayList<>(clusterSecurityGridDataList.size());

        for (ClusterSecurityGridData clusterSecurityGridData : clusterSecurityGridDataList) {
            // Makes one cluster lookup per row, so the cost grows with the page size.
            Cluster cluster = clusterService.getCluster(clusterSecurityGridData.getClusterId());
            clusterSecurityGridData.setClusterCertificateURI(resourceSMMapperService.createClusterCertificateUrlIfAvailable(cluster));
            // The option manager is handed to each inventory row when it is built.
            translatedClusterSecurityGridList.add(new ClusterSecurityGridInventory(clusterSecurityGridData, optionManager));

        }

        // Reports the total number of records across all pages alongside the translated page.
        return new InventoryResources<>(translatedClusterSecurityGridList, clusterGridList.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages());
    }

}
