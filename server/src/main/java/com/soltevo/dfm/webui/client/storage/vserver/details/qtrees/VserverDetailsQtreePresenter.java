package com.soltevo.dfm.webui.client.storage.vserver.details.qtrees;

import com.google.inject.Inject;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.shared.criteria.CriteriaList;

/**
 * The presenter for the qtrees panel view in the vserver details page.
 */
public class VserverDetailsQtreePresenter {

    /** vserver details qtree view. */
    private VserverDetailsQtreeView vserverDetailsQtreeView;
    
    /** the faceted qtree grid view. */ 
    private QtreeGridViewWithShowAllFilter qtreeFacetedGridView;
    
    /** the default criteria. */
    private CriteriaList defaultCriteriaList;
    
    /** The non default criteria. */
    private CriteriaList nonDefaultCriteriaList;
    
    
    /**
     * Injects the vserver details qtree view.
     * 
     * @param vserverDetailsQtreeView -a reference to the vserver details qtree view.
     */
    @Inject
    public void setVserverDetailsQtreeView(final VserverDetailsQtreeView vserverDetailsQtreeView) {
        this.vserverDetailsQtreeView = vserverDetailsQtreeView;
    }

    /**
     * Sets the qtree faceted grid view.
     * 
     * @param qtreeFacetedGridView A reference to the qtree faceted grid view.
     */
    @Inject
    public void setQtreeFacetedGridView(final QtreeGridViewWithShowAllFilter qtreeFacetedGridView) {
        this.qtreeFacetedGridView = qtreeFacetedGridView;
    }

    /**
     * Updates the qtrees vserver details view table
     * @param defaultCriteriaList The default criteria.
     * @param nonDefaultCriteriaList The non default criteria.
     */
    public void updateView(CriteriaList defaultCriteriaList, CriteriaList nonDefaultCriteriaList) {
        // The criteria are kept so refresh can run the last query again without them being passed
        // in.
        this.defaultCriteriaList = defaultCriteriaList;
        this.nonDefaultCriteriaList = nonDefaultCriteriaList;
        // This overload always hides the show all indicator before refreshing, clearing any one
        // shown by the other overload.
        this.qtreeFacetedGridView.hideFilterIndicationPanel();
        refresh();
    }

    /**
     * Refreshes the qtree grid view.
     */
    public void refresh() {
        // Before either updateView call both criteria fields are null, and null is what gets
        // passed on.
        this.vserverDetailsQtreeView.updateGridView(defaultCriteriaList, nonDefaultCriteriaList);
    }

    /**
     * Updates the qtree vserver details view table with a filter indication panel.
     * @param defaultCriteriaList The default criteria.
     * @param nonDefaultCriteriaList The non default criteria.
     * @param showAllCallback a callback to execute when show all button is clicked.
     */
    public void updateView(CriteriaList defaultCriteriaList, CriteriaList nonDefaultCriteriaList, ActionCallback showAllCallback) {
        this.defaultCriteriaList = defaultCriteriaList;
        this.nonDefaultCriteriaList = nonDefaultCriteriaList;
        // The indicator is shown before the refresh, with the given callback attached to its show
        // all link.
        this.qtreeFacetedGridView.showFilterIndicationPanel(showAllCallback);
        refresh();
    }
}
