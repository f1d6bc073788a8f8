package com.soltevo.nwf.shared.list.live.model;

import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.item.BaseHasUniqueId;

import java.util.List;

/**
 * Interface to access data for live list models.
 */
public interface BaseLiveListDao<I extends Comparable<I>, T extends BaseHasUniqueId<I>> {

    /**
     * Applies the passed criteria to return a list of item identifiers.
     * @param criteriaList the criteria list.
     * @return a list of item identifiers.
     */
    public List<I> fetchIds(CriteriaList criteriaList);

    /**
     * Fetches items based on identifiers. Returns items in any order (not necessarily the order
     * of the ids).
     * @param ids the identifiers to fetch.
     * @return a list of items.
     */
    public List<T> fetchItems(List<I> ids);
}
