package com.soltevo.nwf.client.userinterface.criteria.filter.number;

import com.soltevo.nwf.client.userinterface.criteria.filter.AbstractFilterPresenter;
import com.soltevo.nwf.client.userinterface.criteria.filter.FilterView;
import com.soltevo.nwf.shared.criteria.filter.number.NumberFilterCriteria;

/**
 * The presenter of a number filter of a column (greater than, less than, equals).
 */
public class NumberFilterPresenter extends AbstractFilterPresenter<NumberFilterCriteria, FilterView> {

    /**
     * A filter of decimal numbers.
     *
     * @param filterCriteria the criteria of the column's property
     */
    public NumberFilterPresenter(NumberFilterCriteria filterCriteria) {
        this(filterCriteria, Double.class);
    }

    /**
     * @param filterCriteria the criteria of the column's property
     * @param numberType the type of the numbers (Integer, Long, Float or Double)
     */
    public NumberFilterPresenter(NumberFilterCriteria filterCriteria, Class<? extends Number> numberType) {
        super(filterCriteria, new NumberFilterView(numberType));
    }

    /**
     * @param filterCriteria the criteria of the column's property
     * @param view the view
     */
    protected NumberFilterPresenter(NumberFilterCriteria filterCriteria, FilterView view) {
        super(filterCriteria, view);
    }

    @Override
    protected void updateView(NumberFilterCriteria filterCriteria) {
        NumberFilterView numberView = (NumberFilterView) view;
        numberView.setEqualsValue(filterCriteria.getEqualsValue());
        numberView.setLesserThanValue(filterCriteria.getLesserThanValue());
        numberView.setGreaterThanValue(filterCriteria.getGreaterThanValue());
    }

    @Override
    protected void updateFilterCriteria(NumberFilterCriteria filterCriteria) {
        NumberFilterView numberView = (NumberFilterView) view;
        filterCriteria.setEqualsValue(numberView.getEqualsValue());
        filterCriteria.setLesserThanValue(numberView.getLesserThanValue());
        filterCriteria.setGreaterThanValue(numberView.getGreaterThanValue());
    }

    @Override
    protected NumberFilterCriteria createFilterCriteria(String propertyId) {
        return new NumberFilterCriteria(propertyId);
    }
}
