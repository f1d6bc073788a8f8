package com.soltevo.nwf.client.userinterface.criteria.filter.enumeration;

import com.soltevo.nwf.client.userinterface.criteria.filter.AbstractFilterPresenter;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;

/**
 * The presenter of an enumeration filter of a column: the values checked are the values of the criteria.
 *
 * @param <E> the enumeration
 */
public class EnumFilterPresenter<E extends Enum<E>> extends
        AbstractFilterPresenter<EnumFilterCriteria<E>, EnumFilterView<E>> {

    private final EnumFilterList<E> filterList;

    /**
     * @param filterList the values offered
     * @param filterCriteria the criteria of the column's property
     */
    public EnumFilterPresenter(EnumFilterList<E> filterList, EnumFilterCriteria<E> filterCriteria) {
        super(filterCriteria, new EnumFilterView<E>(filterList));
        this.filterList = filterList;
    }

    @Override
    protected void updateView(EnumFilterCriteria<E> filterCriteria) {
        view.setSelectedValues(filterCriteria.getValues());
    }

    @Override
    protected void updateFilterCriteria(EnumFilterCriteria<E> filterCriteria) {
        filterCriteria.setValues(view.getSelectedValues());
    }

    @Override
    protected EnumFilterCriteria<E> createFilterCriteria(String propertyId) {
        return new EnumFilterCriteria<E>(propertyId);
    }

    public EnumFilterList<E> getFilterList() {
        return filterList;
    }
}
