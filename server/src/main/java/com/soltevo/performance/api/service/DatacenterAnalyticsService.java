package com.soltevo.performance.api.service;

import com.google.common.collect.Lists;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ocf.rest.core.utils.FilterParameterUtils;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import java.util.List;
import java.util.Objects;

/**
 * Shared paging, filtering and sorting helpers for grid-style analytics listings of element type
 * T.
 */
public interface DatacenterAnalyticsService<T> {

  /**
   * Gets the list of Paginated Analytics Resources.
   *
   * @param filters  list of Filter Parameters
   * @param sort     SortParameter
   * @param keywords Keywords for Searching
   * @param offset   Offset for Pagination
   * @param limit    Maximum Limit of the Elements.
   * @return @see com.soltevo.ipc.services.aggregation.domain.PaginatedGridData
   */
  PaginatedGridData<T> getResources(List<FilterParameter> filters, SortParameter sort, String keywords, int offset,
      int limit);

  /**
   * Converts Filter Criteria into List of FilterCriterion that is properly used for Database Interaction.
   *
   * @param filters list of Filter Parameters
   * @return List of FilterCriterion, empty if no filters are given
   */
  default List<FilterCriterion> convertFilterToDatabaseFiltering(List<FilterParameter> filters) {
    // A null filter list yields an empty mutable list, so callers never have to null-check the
    // result.
    List<FilterCriterion> filterCriterions;
    if (filters != null) {
      filterCriterions = FilterParameterUtils.convertFilterParamToFilterCriterion(filters, null);
    } else {
      filterCriterions = Lists.newArrayList();
    }
    return filterCriterions;
  }

  /**
   * Appends a Default Sorting to the List of Sorting for Database Sorting. If the list already holds a sort,
   * the default sort uses the order of the first one.
   *
   * @param defaultAttribute Default Attribute Type To add for sorting
   * @param defaultSortOrder Default Order of Sorting, ascending if null
   * @param sortList         List of Sorting.
   * @return Modified List of Sorting
   */
  default List<GridColumnSort> addDefaultSortToDatabaseSorting(AttributeType defaultAttribute,
      SortOrder defaultSortOrder, List<GridColumnSort> sortList) {
    SortOrder tempSortOrder = Objects.isNull(defaultSortOrder) ? SortOrder.ASC : defaultSortOrder;
    // When the caller already sorts, the tie-breaking default column follows the direction of the
    // first sort so the order stays consistent.
    if (!sortList.isEmpty()) {
      tempSortOrder = sortList.get(0).getColumnSortType();
    }
    GridColumnSort defaultSort = new GridColumnSort(defaultAttribute, tempSortOrder);
    // The default sort is appended last, so it only breaks ties and never overrides a caller's
    // sort. The list passed in is changed in place and must be mutable.
    sortList.add(defaultSort);
    return sortList;
  }


  /**
   * Converts Sort Criteria into List of GridColumnSort that is properly used for Database Interaction.
   *
   * @param sort SortParameter
   * @return List of GridColumnSort, empty if no sort is given
   */
  default List<GridColumnSort> convertSortToDatabaseSorting(SortParameter sort) {
    // A null sort yields an empty mutable list, which the default sort helper can then append to.
    List<GridColumnSort> gridColumnSorts;
    if (sort != null) {
      gridColumnSorts = Lists.newArrayList(sort.toGridColumnSort());
    } else {
      gridColumnSorts = Lists.newArrayList();
    }
    return gridColumnSorts;
  }
}
