/*
 * Provides volume inventory rows, record counts and the table schema as a Spring service through
 * the injected DAO. The getInventoryData and getInventoryDataForCacheRefresh methods are thin
 * aliases that call the more specific methods in this class, which in turn forward to the DAO, so
 * both names return identical results for the same arguments.
 */
package com.soltevo.ipc.services.aggregation.service;

import com.soltevo.ipc.services.aggregation.dao.VolumeInventoryDao;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.VolumeInventoryData;
import com.soltevo.ipc.services.aggregation.interfaces.IVolumeInventoryDao;
import com.soltevo.ipc.services.aggregation.interfaces.IVolumeInventoryService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class VolumeInventoryService implements IVolumeInventoryService {

    /**
     * Set through the autowired setter at the end of the class; every method except
     * getInventoryCreateSchema needs it to be set first.
     */
    private IVolumeInventoryDao volumeInventoryDao;

    @Override
    public List<VolumeInventoryData> getVolumeInventoryWorkloadsDataForAllClusters(List<FilterCriterion> filterCriteria,
            String searchQueryString, List<GridColumnSort> gridColumnSorts, String shadowTableName, Integer limit, Integer offset) {
        
        // The DAO takes the table name first, unlike this method's parameter order, and reads
        // whichever table the caller names.
        return volumeInventoryDao.fetchFromShadowTable(
                shadowTableName, 
                filterCriteria, searchQueryString, gridColumnSorts, limit,
                offset);
    }

    @Override
    public List<VolumeInventoryData> getVolumeInventoryDataForCacheRefresh(long startTime, long endTime) {
        return volumeInventoryDao.fetchAggregatedVolumeStats(startTime, endTime);
    }
    
    @Override
    public int getTotalNumberOfRecordsForTable(String tableName, List<FilterCriterion> filterCriteria, String searchQueryString) {
        return volumeInventoryDao.getTotalNumberOfRecordsForTable(tableName, filterCriteria, searchQueryString);
    }

    @Override
    public List<VolumeInventoryData> getInventoryData(List<FilterCriterion> filterCriteria,
            String searchQueryString, List<GridColumnSort> gridColumnSorts, String shadowTableName,
            Integer limit, Integer offset) {
        return getVolumeInventoryWorkloadsDataForAllClusters(filterCriteria, searchQueryString, gridColumnSorts, shadowTableName, limit,
                offset);
    }
    
    @Override
    public List<VolumeInventoryData> getInventoryDataForCacheRefresh(long startTime, long endTime) {
        return getVolumeInventoryDataForCacheRefresh(startTime, endTime);
    }

    @Override
    public String getInventoryCreateSchema() {
        // Reads a static constant on the concrete DAO class rather than the injected instance, so
        // it works even before the setter runs.
        return VolumeInventoryDao.AGGR_VOLUME_DATA_TABLE_CREATE;
    }

    @Autowired
    public void setVolumeAggregationDao(IVolumeInventoryDao volumeInventoryDao) {
        this.volumeInventoryDao = volumeInventoryDao;
    }
}
