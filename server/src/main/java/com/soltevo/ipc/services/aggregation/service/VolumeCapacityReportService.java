/*
 * Exposes volume capacity report rows and their total count as a Spring service, passing each call
 * straight to the autowired capacity DAO. The count takes no sorts, limit or offset, so passing it
 * the same filters and search text gives the total behind the pages that getReportData returns.
 */
package com.soltevo.ipc.services.aggregation.service;

import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.VolumeCapacityData;
import com.soltevo.ipc.services.aggregation.interfaces.IVolumeCapacityDao;
import com.soltevo.ipc.services.aggregation.interfaces.IVolumeCapacityReportService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class VolumeCapacityReportService implements IVolumeCapacityReportService
{
    @Autowired
    private IVolumeCapacityDao volumeCapacityDao;

    @Override
    public List<VolumeCapacityData> getReportData(List<FilterCriterion> filterCriteria, String searchQueryString,
            List<GridColumnSort> gridColumnSorts, Integer limit, Integer offset)
    {
        // Sorting, limit and offset are all handled by the DAO against its view table; this layer
        // changes none of them.
        return volumeCapacityDao.fetchFromViewTable(filterCriteria, searchQueryString, gridColumnSorts, limit, offset);
    }

    @Override
    public int getTotalNumberOfRecords(List<FilterCriterion> filterCriteria, String searchQueryString)
    {
        return volumeCapacityDao.getTotalNumberOfRecordsForTable(filterCriteria, searchQueryString);
    }

}
