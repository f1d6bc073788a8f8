/*
 * Connects a date-range filter criteria to its two-date view. The base presenter calls updateView
 * to copy the criteria's earliest and latest date into the fields. When the user changes a valid
 * range, it calls updateFilterCriteria to copy them back before telling the callbacks.
 */
package com.soltevo.nwf.client.userinterface.criteria.filter.date;

import com.soltevo.nwf.client.userinterface.criteria.filter.AbstractFilterPresenter;
import com.soltevo.nwf.shared.criteria.filter.date.DateTimeFilterCriteria;

/**
 * The presenter of a date filter of a column (a range of dates).
 */
public class DateTimeFilterPresenter extends AbstractFilterPresenter<DateTimeFilterCriteria, DateTimeFilterView> {

    /**
     * @param filterCriteria the criteria of the column's property
     */
    public DateTimeFilterPresenter(DateTimeFilterCriteria filterCriteria) {
        // The view is made here, so each presenter has its own pair of date fields, and the base
        // constructor shows the criteria's dates in them at once.
        super(filterCriteria, new DateTimeFilterView());
    }

    @Override
    protected void updateView(DateTimeFilterCriteria filterCriteria) {
        view.setMinDate(filterCriteria.getMinDate());
        view.setMaxDate(filterCriteria.getMaxDate());
    }

    @Override
    protected void updateFilterCriteria(DateTimeFilterCriteria filterCriteria) {
        filterCriteria.setMinDate(view.getMinDate());
        filterCriteria.setMaxDate(view.getMaxDate());
    }

    @Override
    protected DateTimeFilterCriteria createFilterCriteria(String propertyId) {
        // getCriteriaList uses this to make an empty criteria for the same property, then copies
        // the current dates into it.
        return new DateTimeFilterCriteria(propertyId);
    }
}
