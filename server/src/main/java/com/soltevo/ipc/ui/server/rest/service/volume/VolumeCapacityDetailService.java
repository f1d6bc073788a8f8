/*
 * Builds one page of the volume capacity grid. It turns the caller's filters, sort and named query
 * parameters into a list of filter criteria, asks the element aggregation service for the matching
 * page, and wraps each returned row in a VolumeCapacityInventory. The reserve-status and
 * snapshot-count parameters are first resolved to volume id lists through the cluster protection
 * DAO, so those DAO calls run before the aggregation query. The result pairs the rows of this page
 * with the total record count across all pages.
 */
package com.soltevo.ipc.ui.server.rest.service.volume;

import com.google.common.collect.Lists;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.domain.SQLOperator;
import com.soltevo.ipc.services.aggregation.domain.SnapshotReserveStatusEnum;
import com.soltevo.ipc.services.aggregation.domain.VolumeCapacityData;
import com.soltevo.ipc.services.aggregation.interfaces.IClusterProtectionDao;
import com.soltevo.ipc.services.aggregation.interfaces.IElementAggregationService;
import com.soltevo.ipc.ui.server.rest.resource.VolumeCapacityUnitConverter;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.service.interfaces.IReportInventoryService;
import com.soltevo.ipc.ui.server.rest.volume.data.VolumeCapacityInventory;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class VolumeCapacityDetailService implements IReportInventoryService {

    private static final Logger logger = LoggerFactory.getLogger(VolumeCapacityDetailService.class);

    @Autowired
    private IElementAggregationService elementAggregationService;

    @Inject
    private IClusterProtectionDao clusterProtectionDao;

	/**
	 * Each call starts from the same fixed IS_THRESHOLD_REQUIRED criterion. UI filters come next,
	 * then parameter-derived criteria, in that order. Offset and limit are passed unchanged to the
	 * aggregation query.
	 */
	@Override
    public InventoryResources<VolumeCapacityInventory> getInventory(
            int offset,
            int limit,
            String searchQuery,
            SortParameter sort,
            List<FilterParameter> filter,
            Map<String, String> paramMap) {
        List<FilterCriterion> filterCriterions = Lists.newArrayList();
        //adding default filter as threshold required equal to null
        filterCriterions.add(new FilterCriterion(AttributeType.IS_THRESHOLD_REQUIRED, SQLOperator.EQUAL, null));
        //Add UI passed filter criterias
        if(filter!=null) {
        	// UI filters are converted through VolumeCapacityUnitConverter, not the generic
        	// converter, so filter values are interpreted the way this grid defines them.
        	filterCriterions.addAll(FilterParameter.toFilterCriterion(filter, VolumeCapacityUnitConverter.INSTANCE));
        }
        // Without a sort parameter an empty sort list is passed on.
        List<GridColumnSort> gridColumnSorts = Lists.newArrayList();
        if(sort!=null) {
        	gridColumnSorts = Lists.newArrayList(sort.toGridColumnSort());
        }
        // Each recognised key adds at most one criterion, except the snapshot count pair, which
        // adds two. Keys that are absent or map to null are skipped, and keys not checked here are
        // ignored.
        if(paramMap!=null) {
            String clusterId = paramMap.get("cluster_id");
            if(clusterId!=null) {
                filterCriterions.add(new FilterCriterion(AttributeType.CLUSTER_ID, SQLOperator.EQUAL, clusterId));
            }

            String svmId = paramMap.get("svm_id");
            if(svmId!=null) {
                filterCriterions.add(new FilterCriterion(AttributeType.SVM_ID, SQLOperator.EQUAL, svmId));
            }

            String diskType = paramMap.get("disk_type");
            if(diskType!=null) {
                filterCriterions.add(new FilterCriterion(AttributeType.DISK_TYPE, SQLOperator.EQUAL, diskType));
            }

            String snapshotReserveStatus = paramMap.get("snapshot_reserve_status");
            SnapshotReserveStatusEnum snapshotReserveStatusEnum = null;
            if (snapshotReserveStatus != null) {
                try {
                    // Enum valueOf needs the exact constant name. A misspelled or wrongly cased
                    // status throws, and the filter is dropped after logging, so the request does
                    // not fail.
                    snapshotReserveStatusEnum = SnapshotReserveStatusEnum.valueOf(snapshotReserveStatus);
                } catch (IllegalArgumentException e) {
                    logger.error("Invalid reserve space status filter passed. Ignoring the filter");
                }
            }
            if (snapshotReserveStatusEnum != null) {
                List<Integer> volumeIdsByReserveStatus = clusterProtectionDao.getVolIdsBySnapshotReserveStatus(snapshotReserveStatusEnum);
                // The DAO's id list is flattened into a comma-separated value for OBJECT_IN, e.g.
                // [4, 7, 9] becomes "4, 7, 9".
                String volumeIds = volumeIdsByReserveStatus.toString().replace("[", "").replace("]", "");
                filterCriterions.add(new FilterCriterion(AttributeType.VOLUME_ID, SQLOperator.OBJECT_IN, volumeIds));
            }
            String snapshotCopiesCountMin = paramMap.get("snapshot_count_min");
            String snapshotCopiesCountMax = paramMap.get("snapshot_count_max");
            // The count range applies only when both bounds are supplied. With just one bound, the
            // whole block is skipped, including the scheduled-policy volume restriction.
            if (snapshotCopiesCountMin != null && snapshotCopiesCountMax != null) {
                //Snapshot count filter.
                String snapshotCopiesCount = snapshotCopiesCountMin.concat(",").concat(snapshotCopiesCountMax);
                // BETWEEN takes both bounds as one comma-joined value, e.g. min "2" and max "10"
                // give "2,10". The bounds are passed through without numeric checks.
                filterCriterions.add(new FilterCriterion(AttributeType.SNAPSHOT_COPIES, SQLOperator.BETWEEN, snapshotCopiesCount));
                // The count filter also limits results to volumes returned for scheduled snapshot
                // policies. This is added as a second VOLUME_ID criterion, alongside any from the
                // reserve-status filter.
                Set<Long> volumeIdsBySnapshotPolicy = clusterProtectionDao.getVolIdsByScheduledSnapshotPolicy();
                String volIds = volumeIdsBySnapshotPolicy.toString().replace("[", "").replace("]", "");
                filterCriterions.add(new FilterCriterion(AttributeType.VOLUME_ID, SQLOperator.OBJECT_IN, volIds));
            }
        }

        PaginatedGridData<VolumeCapacityData> volumeGridList = elementAggregationService.getVolumeCapacityData(filterCriterions, searchQuery, gridColumnSorts, limit, offset);

        List<VolumeCapacityData> volumeDataList = volumeGridList.getPaginatedElementData();
        // The translated list is presized to the page size, since each data row maps to exactly
        // one inventory row.
        List<VolumeCapacityInventory> translatedVolumeCapacityList = new ArrayList<VolumeCapacityInventory>(volumeDataList.size());

        for (VolumeCapacityData volumeData : volumeDataList) {
            translatedVolumeCapacityList.add(new VolumeCapacityInventory(volumeData));
        }
        // The row list holds only this page, while the count comes from the pagination metadata so
        // the grid can size its paging.
        return new InventoryResources<VolumeCapacityInventory>(translatedVolumeCapacityList, volumeGridList.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages());
	}
}
