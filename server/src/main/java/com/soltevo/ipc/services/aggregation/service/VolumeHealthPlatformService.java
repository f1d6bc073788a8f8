/*
 * Serves paged volume health grid rows, always narrowing them to two derived volume styles before
 * handing the query to the shared pagination helper with the injected health DAO. The style
 * restriction is added as one more static criterion, so it combines with whatever static and
 * dynamic filters, search text and sort the caller sends.
 */
package com.soltevo.ipc.services.aggregation.service;

import com.google.common.collect.Lists;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.inventory.services.util.GridDataUtils;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.domain.SQLOperator;
import com.soltevo.ipc.services.aggregation.interfaces.IVolumeHealthDao;
import com.soltevo.ipc.services.aggregation.interfaces.IVolumeHealthPlatformService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

/**
 * This class provides implementation of
 * {@link com.soltevo.ipc.services.aggregation.interfaces.IVolumeHealthPlatformService} including the core
 * implementation methods.
 *
 */
@Named
@RequestScoped
public class VolumeHealthPlatformService implements IVolumeHealthPlatformService
{
    @Inject
    private IVolumeHealthDao volumeHealthDao;

    /**
     * This method returns the paginated grid data, restricted to FlexGroup and FlexVol volumes.
     *
     */
    @Override
    public <T> PaginatedGridData<T> fetchData(List<FilterCriterion> staticFilterCriteria,
            List<FilterCriterion> dynamicFilterCriteria, String searchQueryString, List<GridColumnSort> gridColumnSorts,
            Integer limit, Integer offset)
    {
        // A null list is replaced by a new mutable list, but a non-null one is used as is, so the
        // style criterion is appended to the caller's own list and that list grows by one entry on
        // each call.
        List<FilterCriterion> staticFilterCriteriaList = staticFilterCriteria != null ? staticFilterCriteria
                : Lists.newArrayList();

        // Joins the two enum values with a comma, giving the list form that the OBJECT_IN
        // criterion receives as a single value.
        String eligibleVolumeStyleValue = Volume.DerivedVolumeStyle.FLEXGROUP.getValue() + ","
                + Volume.DerivedVolumeStyle.FLEXVOL.getValue();
        staticFilterCriteriaList.add(new FilterCriterion(AttributeType.STYLE, SQLOperator.OBJECT_IN, eligibleVolumeStyleValue));

        return GridDataUtils.getPaginatedData(volumeHealthDao, staticFilterCriteriaList, dynamicFilterCriteria,
                searchQueryString, gridColumnSorts, limit, offset);
    }

}
