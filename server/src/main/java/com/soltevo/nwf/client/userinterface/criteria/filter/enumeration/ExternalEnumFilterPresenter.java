package com.soltevo.nwf.client.userinterface.criteria.filter.enumeration;

import com.soltevo.nwf.client.userinterface.criteria.ExternalMutableCriteriaPresenter;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;

/**
 * An enumeration filter shown outside its grid, as a facet under a title.
 *
 * @param <E> the enumeration
 */
public class ExternalEnumFilterPresenter<E extends Enum<E>> extends EnumFilterPresenter<E> implements
        ExternalMutableCriteriaPresenter {

    private String facetTitle;

    /**
     * @param filterList the values offered
     * @param filterCriteria the criteria of the property
     */
    public ExternalEnumFilterPresenter(EnumFilterList<E> filterList, EnumFilterCriteria<E> filterCriteria) {
        super(filterList, filterCriteria);
    }

    @Override
    public void setFacetTitle(String facetTitle) {
        this.facetTitle = facetTitle;
    }

    @Override
    public String getFacetTitle() {
        return facetTitle;
    }

    /**
     * @param debugId the debug id of the facet's view
     */
    public void ensureDebugId(String debugId) {
        view.ensureDebugId(debugId);
    }
}
