package com.soltevo.nwf.client.userinterface.criteria.filter.string;

import com.soltevo.nwf.client.userinterface.criteria.filter.AbstractFilterPresenter;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;

/**
 * The presenter of a text filter of a column.
 */
public class StringFilterPresenter extends AbstractFilterPresenter<StringFilterCriteria, StringFilterView> {

    /**
     * @param filterCriteria the criteria of the column's property
     */
    public StringFilterPresenter(StringFilterCriteria filterCriteria) {
        this(filterCriteria, new StringFilterView());
    }

    /**
     * @param filterCriteria the criteria of the column's property
     * @param view the view
     */
    protected StringFilterPresenter(StringFilterCriteria filterCriteria, StringFilterView view) {
        super(filterCriteria, view);
    }

    @Override
    protected void updateView(StringFilterCriteria filterCriteria) {
        view.setPattern(filterCriteria.getPattern());
    }

    @Override
    protected void updateFilterCriteria(StringFilterCriteria filterCriteria) {
        filterCriteria.setPattern(view.getPattern());
    }

    @Override
    protected StringFilterCriteria createFilterCriteria(String propertyId) {
        return new StringFilterCriteria(propertyId);
    }
}
