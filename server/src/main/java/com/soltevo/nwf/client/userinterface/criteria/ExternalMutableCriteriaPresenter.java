package com.soltevo.nwf.client.userinterface.criteria;

/**
 * A criteria presenter shown outside its list (as a facet beside the grid) under a title.
 */
public interface ExternalMutableCriteriaPresenter extends MutableCriteriaPresenter {

    /**
     * @param facetTitle the title of the facet (HTML)
     */
    void setFacetTitle(String facetTitle);

    /**
     * @return the title of the facet (HTML)
     */
    String getFacetTitle();
}
