package com.soltevo.dfm.webui.client.storage.cluster.details;

import com.extjs.gxt.ui.client.core.FastMap;
import com.google.gwt.place.shared.PlaceController;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.places.storage.ClusterDetailsPlace;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsTabPanelIds;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.shared.criteria.CriteriaList;

public class ClusterDetailsLifsPresenter {
    
    private ClusterDetailsLifsView clusterDetailsLifsView;
    
    private CriteriaList criteriaList = new CriteriaList();
    
    /**
     * Last object reference shown; refresh does nothing while this is null.
     */
    private DomainObjectReferenceDto clusterSummaryDto;
    
    private PlaceController placeController;
    
    /**
     * Set by a filtered update and cleared by an unfiltered one, so show-all is offered only for
     * a filtered view.
     */
    private ActionCallback showAllCallback;
    
    @Inject
    public void setVserverDetailsLifsView(ClusterDetailsLifsView clusterDetailsLifsView) {
        this.clusterDetailsLifsView = clusterDetailsLifsView;
    }
    
    @Inject
    public void setPlaceController(PlaceController placeController) {
        this.placeController = placeController;
    }
    
    /**
     * Loads the grid without criteria, which refresh treats as an unfiltered view.
     */
    public void updateView(DomainObjectReferenceDto clusterSummaryDto) {
        updateView(clusterSummaryDto, null);
    }
    
    /**
     * Main updateView API
     * @param clusterSummaryDto
     * @param criteriaList
     */
    public void updateView(DomainObjectReferenceDto clusterSummaryDto, CriteriaList criteriaList) {
        // always treat the view as not filtered
        updateView(clusterSummaryDto, criteriaList, false);
    }
    
    /**
     * refresh the view
     */
    public void refresh() {
        // The grid call used depends on which of criteria and show-all callback are present.
        if (clusterSummaryDto != null) {
            if (criteriaList != null) {
                if (showAllCallback != null) {
                    clusterDetailsLifsView.updateGridView(clusterSummaryDto, criteriaList, showAllCallback);
                } else {
                    clusterDetailsLifsView.updateGridView(clusterSummaryDto, criteriaList);
                }
            } else {
                clusterDetailsLifsView.updateGridView(clusterSummaryDto);
            }
        }
    }
    
    
    /**
     * This method updates the view. 
     * 
     * @param clusterSummaryDto
     * @param criteriaList
     * @param isFiltered
     */
    public void updateView(final DomainObjectReferenceDto clusterSummaryDto, CriteriaList criteriaList, boolean isFiltered) {
        ClusterDetailsPlace clusterDetailsPlace;
        // if its filtered, then we might have show all callback to set
        if (isFiltered) {
            // Empty URL parameters so that the target place applies no filter.
            FastMap<String> urlParams = new FastMap<String>();
            clusterDetailsPlace = DetailsPageNavigationUtils.getClusterDetailsPlaceWithTabSelection(clusterSummaryDto.getObjectId(), StorageObjectsDetailsTabPanelIds.LIFS_ID.getValue(), urlParams);
            showAllCallback = new ActionCallback() {
                
                @Override
                public void onAction() {
                    // go to the same page but without applying any filter
                    placeController.goTo(clusterDetailsPlace);
                    
                }
            };
        } else {
            showAllCallback = null;
        }
        // State is saved before refresh because refresh reads only these fields.
        this.clusterSummaryDto = clusterSummaryDto;
        this.criteriaList = criteriaList;
        refresh();
    }
}
