package com.soltevo.dfm.webui.client.storage.vserver.details;

import com.extjs.gxt.ui.client.core.FastMap;
import com.google.gwt.place.shared.PlaceController;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.places.storage.VserverDetailsPlace;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsTabPanelIds;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.shared.criteria.CriteriaList;

/**
 * Presenter class for the Lifs view in Vserver details pane.
 *
 */
public class VserverDetailsLifsPresenter {

    /**
     * Vserver details Lifs view.
     */
    private VserverDetailsLifsView vserverDetailsLifsView;

    /**
     * The current vserver details.
     */
    private DomainObjectReferenceDto vserverSummaryDto;

    /**
     * The criteria for filtering.
     */
    private CriteriaList criteriaList = new CriteriaList();

    /**
     * The callback for switching between related object & complete inventory view.
     */
    private ActionCallback showAllCallback;

    /**
     * Place controller.
     */
    protected PlaceController placeController;

    /**
     * @param vserverDetailsLifsView the vserverDetailsLifsView to set
     */
    @Inject
    public void setVserverDetailsLifsView(final VserverDetailsLifsView vserverDetailsLifsView) {
        this.vserverDetailsLifsView = vserverDetailsLifsView;
    }

    /**
     * @param placeController the placeController to set
     */
    @Inject
    public void setPlaceController(final PlaceController placeController) {
        this.placeController = placeController;
    }

    /**
     * Update the view with current summary details.
     *
     * @param vserverSummaryDto vserver to update.
     */
    public void updateView(final DomainObjectReferenceDto vserverSummaryDto) {
        // We should not be coming here with criteria.
        // This is always used in details view.
        updateView(vserverSummaryDto, null);
    }

    /**
     * Update the view with current summary details and criteria list.
     *
     * @param vserverSummaryDto vserver to update.
     * @param criteriaList criteria list.
     */
    public void updateView(final DomainObjectReferenceDto vserverSummaryDto, final CriteriaList criteriaList) {
        updateView(vserverSummaryDto, criteriaList, false);
    }

    /**
     * Refresh the grid with last updated criteria.
     */
    public void refresh() {
        // Nothing is drawn until updateView has stored a vserver, so a refresh before that is a
        // no-op.
        if (vserverSummaryDto != null) {
            // A null criteria list, as passed by the single-argument updateView, selects the
            // unfiltered grid.
            if (criteriaList != null) {
                // The callback is only present after a filtered update; an unfiltered one clears
                // it.
                if (showAllCallback != null) {
                    vserverDetailsLifsView.updateGridView(vserverSummaryDto, criteriaList, showAllCallback);
                } else {
                    vserverDetailsLifsView.updateGridView(vserverSummaryDto, criteriaList);
                }
            } else {
                vserverDetailsLifsView.updateGridView(vserverSummaryDto);
            }
        }
    }

    /**
     * Update the view with current summary details.
     *
     * @param vserverSummaryDto vserver to update.
     * @param criteriaList criteria list.
     * @param isFiltered true if the call is filtered for related objects set callback to switch to complete inventory.
     */
    public void updateView(final DomainObjectReferenceDto vserverSummaryDto, final CriteriaList criteriaList,
            final boolean isFiltered) {

        // If this is the call for related objects then the display change link action
        if (isFiltered) {
            // Determine the place to be changed to.
            FastMap<String> urlParams = new FastMap<String>();
            // The place is resolved once here, so the callback keeps navigating to this vserver's
            // Lifs tab even if a later update changes the stored vserver.
            final VserverDetailsPlace vserverDetailsPlace =
                    DetailsPageNavigationUtils.getVserverDetailsPlaceWithTabSelection(
                            vserverSummaryDto.getObjectId(), StorageObjectsDetailsTabPanelIds.LIFS_ID.getValue(),
                            urlParams);
            // Define the callback go to appropriate place.
            showAllCallback = new ActionCallback() {
                @Override
                public void onAction() {
                    placeController.goTo(vserverDetailsPlace);
                }
            };
        } else {
            showAllCallback = null;
        }

        // Save the current summary DTO.
        this.criteriaList = criteriaList;
        // The fields are stored before refresh because refresh reads them rather than the
        // arguments.
        this.vserverSummaryDto = vserverSummaryDto;
        refresh();
    }
}
