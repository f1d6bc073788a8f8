/*
 * Sets up the filter indicator for a live grid that shows only part of its rows. For a given grid
 * type it supplies a localized "displaying partial" message and a show-all callback that navigates
 * to the same view with its filters cleared. The class is a Guice singleton whose three
 * collaborators arrive through setter injection, and initLiveGridFilterIndicationPresenter reads
 * them, so it must not run before injection is complete. Most place objects are built when the
 * indicator is initialized, but the place controller is consulted only when the callback fires;
 * the relationship-grid callbacks build a fresh place at that moment.
 */
package com.soltevo.dfm.webui.client.util;

import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.places.AlertsPlace;
import com.soltevo.dfm.webui.client.navigation.places.EventsPlace;
import com.soltevo.dfm.webui.client.navigation.places.JobPlace;
import com.soltevo.dfm.webui.client.navigation.places.protection.ProtectionRelationshipPlace;
import com.soltevo.dfm.webui.client.navigation.places.protection.SvmRelationshipPlace;
import com.soltevo.dfm.webui.client.navigation.places.protection.VolumeRelationshipPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.AggregateInventoryPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.ClusterInventoryPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.ClusterNodeInventoryPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.StorageInventoryPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.VolumeInventoryPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.VserverInventoryPlace;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;
import com.soltevo.nwf.client.userinterface.criteria.filter.indicator.FilterIndicationPresenter;

/**
 * Utility class to keep track of currently exposed live grids and will set up the filterBar indicator 
 * to look consistent between the different kind of Grids.
 */
@Singleton
public class LiveGridFilterIndicationUtil
{

    /**
     * Map of all known liveGrid that could be loaded as part of onCommand System manager.
     */
    public enum LiveGridType
    {
        EVENTS,
        CLUSTERS,
        AGGREGATES,
        NODES,
        VSERVERS,
        VOLUMES,
        VOLUME_RELATIONSHIPS,
        SVM_RELATIONSHIPS,
        JOBS,
        ALERTS,
        ALERTS_READ_ONLY;

        /**
         * Lower-cases the constant name, so VOLUME_RELATIONSHIPS gives "volume_relationships".
         * toString returns the same text, so string concatenation and logging use this form.
         */
        public String toCanonicalForm()
        {
            return this.name().toLowerCase();
        }

        /** {@inheritDoc} */
        public String toString()
        {
            return this.toCanonicalForm();
        }
    }

    /** Instance of messages and constants class, usage: #displayingPartialGrid */
    private OnCommandMessages onCommandMessages;
    
    /**
     * Passed to every place constructor, both at initialization and inside the relationship
     * callbacks.
     */
    private NavigationConstants navigationConstants;
    
    /**
     * Read only when a show-all callback runs, so the current-place check and the navigation use
     * the place at that time.
     */
    private PlaceController placeController;
    
    @Inject
    public void setOnCommandMessages(OnCommandMessages onCommandMessages)
    {
        this.onCommandMessages = onCommandMessages;
    }
    
    @Inject
    public void setNavigationConstants(NavigationConstants navigationConstants)
    {
        this.navigationConstants = navigationConstants;
    }
    
    @Inject
    public void setPlaceController(PlaceController placeController)
    {
        this.placeController = placeController;
    }
    
    /**
     * Any type other than SVM_RELATIONSHIPS yields the volume relationship place. Unlike the other
     * callbacks, this one creates a new place on each invocation, so the clear-filters and
     * force-refresh flags are set on a fresh object each time.
     */
    private ActionCallback createProtectionGridActionCallBack(final LiveGridType gridType)
    {
        return new ActionCallback()
        {
            @Override
            public void onAction()
            {
                ProtectionRelationshipPlace newProtecionRelationshipPlace = null;
                if (gridType == LiveGridType.SVM_RELATIONSHIPS)
                {
                    newProtecionRelationshipPlace = new SvmRelationshipPlace(navigationConstants);
                }
                else
                {
                    newProtecionRelationshipPlace = new VolumeRelationshipPlace(navigationConstants);
                }
                newProtecionRelationshipPlace.setClearAllFilters(true);
                // if the current place is already an unfiltered protection
                // relationship place, generate a new force refresh value so
                // the grid is refreshed
                if (placeController.getWhere() instanceof ProtectionRelationshipPlace
                        && ((ProtectionRelationshipPlace) placeController.getWhere()).isClearAllFilters())
                {
                    newProtecionRelationshipPlace.generateForceRefreshValue();
                }
                placeController.goTo(newProtecionRelationshipPlace);
            }
        };
    }


    /**
     * The overloads differ only in parameter type, and Java picks one at compile time from the
     * argument's static type; a place that fits only the ApplicationPlace overload is navigated to
     * without its filters being cleared. Each of these callbacks keeps the single place passed in
     * and clears its filters again on every invocation before navigating.
     */
    private ActionCallback createActionCallBack(final AlertsPlace place)
    {
        return new ActionCallback()
        {
            @Override
            public void onAction()
            {
                place.clearAllFilters();
                placeController.goTo(place);
            }
        };
    }
    
    private ActionCallback createActionCallBack(final EventsPlace showAllPlace)
    {
        return new ActionCallback()
        {
            @Override
            public void onAction()
            {
                showAllPlace.clearAllFilters();
                placeController.goTo(showAllPlace);
            }
        };
    }

    private ActionCallback createActionCallBack(final StorageInventoryPlace showAllPlace)
    {
        return new ActionCallback()
        {
            @Override
            public void onAction()
            {
                showAllPlace.clearAllFilters();
                placeController.goTo(showAllPlace);
            }
        };
    }
    
    /**
     * Navigates without touching filters; used for places whose static type matches no more
     * specific overload.
     */
    private ActionCallback createActionCallBack(final ApplicationPlace place)
    {
        return new ActionCallback()
        {
            @Override
            public void onAction()
            {
                placeController.goTo(place);
            }
        };
    }
    
    /**
     * Maps the grid type to a callback and a message, then configures the presenter in order:
     * message and callback first, then initializeView, then the view widget is built and returned.
     * ALERTS and ALERTS_READ_ONLY use the same message text and differ only in the read-only flag
     * on the target place.
     */
    public Widget initLiveGridFilterIndicationPresenter(FilterIndicationPresenter filterIndicationPresenter, LiveGridType liveGridType)
    {
        ActionCallback showAllCallback = null;
        
        String displayString = null;
        switch (liveGridType)
        {
            case EVENTS:
                showAllCallback = createActionCallBack(new EventsPlace(navigationConstants));
                // displayingPartialGrid is given a localized lower-case noun for the grid;
                // VSERVERS uses storageVirtualMachines and SVM_RELATIONSHIPS uses
                // svmDrRelationshipsLowerCase.
                displayString = onCommandMessages.displayingPartialGrid(onCommandMessages.eventsLowerCase());
                break;
            case CLUSTERS:
                showAllCallback = createActionCallBack(new ClusterInventoryPlace(navigationConstants));
                displayString = onCommandMessages.displayingPartialGrid(onCommandMessages.clustersLowerCase());
                break;
            case AGGREGATES:
                showAllCallback = createActionCallBack(new AggregateInventoryPlace(navigationConstants));
                displayString = onCommandMessages.displayingPartialGrid(onCommandMessages.aggregatesLowerCase());
                break;
            case NODES:
                showAllCallback = createActionCallBack(new ClusterNodeInventoryPlace(navigationConstants));
                displayString = onCommandMessages.displayingPartialGrid(onCommandMessages.nodesLowerCase());
                break;
            case VSERVERS:
                showAllCallback = createActionCallBack(new VserverInventoryPlace(navigationConstants));
                displayString = onCommandMessages.displayingPartialGrid(onCommandMessages.storageVirtualMachines());
                break;
            case VOLUMES:
                showAllCallback = createActionCallBack(new VolumeInventoryPlace(navigationConstants));
                displayString = onCommandMessages.displayingPartialGrid(onCommandMessages.volumesLowerCase());
                break;
            case VOLUME_RELATIONSHIPS:
                showAllCallback = createProtectionGridActionCallBack(LiveGridType.VOLUME_RELATIONSHIPS);
                displayString = onCommandMessages.displayingPartialGrid(onCommandMessages.volumeRelationshipsLowerCase());
                break;
            case SVM_RELATIONSHIPS:
                showAllCallback = createProtectionGridActionCallBack(LiveGridType.SVM_RELATIONSHIPS);
                displayString = onCommandMessages.displayingPartialGrid(onCommandMessages.svmDrRelationshipsLowerCase());
                break;                
            case JOBS:
                showAllCallback = createActionCallBack(new JobPlace(navigationConstants));
                displayString = onCommandMessages.displayingPartialGrid(onCommandMessages.jobsLowerCase());
                break;
            case ALERTS:
                showAllCallback = createActionCallBack(new AlertsPlace(navigationConstants));
                displayString = onCommandMessages.displayingPartialGrid(onCommandMessages.alertsLowerCase());
                break;
            case ALERTS_READ_ONLY:
                showAllCallback = createActionCallBack(new AlertsPlace(navigationConstants).withReadOnlyAlertsFlag(true));
                displayString = onCommandMessages.displayingPartialGrid(onCommandMessages.alertsLowerCase());
                break;
            // Reached only by a constant with no case above; the message stays null and the
            // callback does nothing.
            default:
                showAllCallback = new ActionCallback() {
                    @Override public void onAction() { }
                };
        }

        filterIndicationPresenter.setMessage(displayString);
        filterIndicationPresenter.setShowAllCallback(showAllCallback);
        filterIndicationPresenter.initializeView();
        return  filterIndicationPresenter.buildViewWidget().asWidget();
        
    }
}
