package com.soltevo.ipc.ui.server.rest.service.interfaces;

import com.google.common.collect.Lists;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.domain.SQLOperator;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.IRestUnitConverter;
import com.soltevo.ocf.rest.resource.SortParameter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * What the report inventory services of the grids do around their data service: the request's filters as
 * criteria (values converted to the database's units), its parameters as criteria, its sort, and the page of rows
 * made of the data service's page with the total of all pages.
 */
public final class InventoryPages {

    private InventoryPages() {
    }

    /** The filters as criteria, in a list the caller may add to; an empty one without filters. */
    public static List<FilterCriterion> criteria(List<FilterParameter> filter, IRestUnitConverter converter) {
        List<FilterCriterion> criteria = Lists.newArrayList();
        if (filter != null) {
            criteria.addAll(FilterParameter.toFilterCriterion(filter, converter));
        }
        return criteria;
    }

    /** Each parameter as its attribute (by the parameter's name) equal to its value. */
    public static List<FilterCriterion> equalToParameters(Map<String, String> params) {
        List<FilterCriterion> criteria = Lists.newArrayList();
        if (params != null) {
            params.forEach((k, v) -> criteria.add(new FilterCriterion(AttributeType.getAttributeType(k), SQLOperator.EQUAL, v)));
        }
        return criteria;
    }

    /** The sort as grid column sorts; none without a sort. */
    public static List<GridColumnSort> sorts(SortParameter sort) {
        return sort != null ? Lists.newArrayList(sort.toGridColumnSort()) : Lists.newArrayList();
    }

    /** The page's rows, each made of one data row, with the number of records of all pages. */
    public static <D, I> InventoryResources<I> page(PaginatedGridData<D> data, Function<D, I> row) {
        List<I> rows = new ArrayList<>(data.getPaginatedElementData().size());
        for (D dataRow : data.getPaginatedElementData()) {
            rows.add(row.apply(dataRow));
        }
        return new InventoryResources<I>(rows, data.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages());
    }
}
