package com.soltevo.nwf.client.userinterface.list.live.view.grid;

import java.util.ArrayList;
import java.util.List;

import com.soltevo.nwf.shared.criteria.sort.SortCriteria;

/**
 * How a column of a live grid sorts its list: by one or more sort criteria, ascending or descending; the active
 * sorter of a grid is the one applied.
 */
public class LiveGridColumnSorter {

    private final List<SortCriteria> sortCriteriaList;

    private boolean active;

    private boolean ascending = true;

    /**
     * @param sortCriteriaList the criteria the column sorts by, the first one first
     */
    public LiveGridColumnSorter(List<SortCriteria> sortCriteriaList) {
        this.sortCriteriaList = new ArrayList<SortCriteria>(sortCriteriaList);
    }

    /**
     * @param active whether the list is sorted by this column at first
     * @return this sorter
     */
    public LiveGridColumnSorter setActive(boolean active) {
        this.active = active;
        return this;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * @param ascending whether the column sorts ascending (the first time it is sorted)
     * @return this sorter
     */
    public LiveGridColumnSorter setAscending(boolean ascending) {
        this.ascending = ascending;
        return this;
    }

    public boolean isAscending() {
        return ascending;
    }

    /**
     * @return the criteria, each set to this sorter's direction
     */
    public List<SortCriteria> getSortCriteriaList() {
        for (SortCriteria criteria : sortCriteriaList) {
            criteria.setSortAscending(ascending);
        }
        return sortCriteriaList;
    }
}
