package com.soltevo.dfm.webui.client.storage.details;

import com.extjs.gxt.ui.client.core.FastMap;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.google.common.annotations.VisibleForTesting;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.client.alerts.action.eventbus.ResourceActionAlertEventBus;
import com.soltevo.dfm.webui.client.alerts.messages.AlertsMessages;
import com.soltevo.dfm.webui.client.alerts.presenter.CreateAlertPresenter;
import com.soltevo.dfm.webui.client.alerts.presenter.RelatedAlertsPresenter;
import com.soltevo.dfm.webui.client.annotations.RelatedAnnotationPresenter;
import com.soltevo.dfm.webui.client.chart.ChartPresenter;
import com.soltevo.dfm.webui.client.common.callback.OnCommandAsyncCallback;
import com.soltevo.dfm.webui.client.events.EventsPresenter;
import com.soltevo.dfm.webui.client.managegroups.relatedgroups.RelatedGroupsPresenter;
import com.soltevo.dfm.webui.client.manualresourcemapping.ManualResourceMappingEventBus;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.places.AbstractTabbedPlace;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.OnCommandEventHandler;
import com.soltevo.dfm.webui.client.util.ResourceTypeUtils;
import com.soltevo.dfm.webui.shared.dto.annotation.AnnotationValueDto;
import com.soltevo.dfm.webui.shared.dto.group.GroupSummaryDto;
import com.soltevo.dfm.webui.shared.service.annotation.AnnotationDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.group.GroupDataAccessServiceAsync;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;
import com.soltevo.nwf.client.userinterface.messagepanel.MessagePanel;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * This is an abstract class may be considered as base class for presenters
 * handling different storage object detail page.
 * </p>
 * <p>
 * There are many actions occurring on subtabs in the details page. For e.g. on
 * capacity , performance tabs there may be user actions like zooming in or out
 * , selecting a row/ nfs export etc. Every action occurring may have specific
 * behavior at a level where it renders storage object, that is Details page
 * presenter.
 * </p>
 * <p>
 * So this abstract class provides a set of API's for the generic functioning of
 * details page of storage object and provides a hook for the storage object
 * type.
 * </p>
 */
public abstract class StorageObjectsDetailsPresenter {

    /** the event panel instance displayed on details page */
    @Inject
    protected EventsPresenter eventPresenter;

    /** this chart presenter can display any kind of chart */
    @Inject
    protected ChartPresenter chartPresenter;
    
    /** The view interface for details panel */
    protected StorageObjectsDetailsView detailsView;

    /** The placecontroller class **/
    @Inject
    private PlaceController controller;

    /** The type of current object for which we are showing details page */
    private ResourceType storageObjectType;

    /** The alerts application messages **/
    @Inject
    private AlertsMessages alertsMessages;

    @Inject
    protected ResourceTypeUtils resourceTypeUtils;

    @Inject
    protected AnnotationDataAccessServiceAsync annotationDataAccessServiceAsync;
    
    @Inject
    private GroupDataAccessServiceAsync groupService;

    /**
     * The type is fixed at construction and is used for every tab navigation place this presenter
     * builds.
     */
    public StorageObjectsDetailsPresenter(final ResourceType storageObjectType) {
        this.storageObjectType = storageObjectType;
    }

    /**
     * This is the routine called for updating details panel for different
     * storage objects.
     * 
     * @param objectId the object for which details are required
     * 
     */
    public abstract void updateDetailsPanel(final Long objectId);

    /**
     * this routine can be overrided in derived class to do any specific
     * processing when details page is removed
     */
    public void preparePageRemoved() {
    }

    /**
     * Returns the view for presenter
     * 
     * @return view
     */
    public Widget getView() {
        // The details view must be set through setDetailsView before this is called, because
        // nothing here supplies a default.
        return detailsView.asWidget();
    }

    /**
     * Sets the datailsView instance
     * 
     * @param detailsView the details panel view
     */
    protected void setDetailsView(final StorageObjectsDetailsView detailsView) {
        this.detailsView = detailsView;
    }

    @VisibleForTesting
    public void setEventPresenter(final EventsPresenter eventPresenter) {
        this.eventPresenter = eventPresenter;
    }

    @VisibleForTesting
    public void setAnnotationDataAccessServiceAsync(final AnnotationDataAccessServiceAsync annotationDataAccessServiceAsync) {
        this.annotationDataAccessServiceAsync = annotationDataAccessServiceAsync;
    }
    
    @VisibleForTesting
    public void setChartPresenter(final ChartPresenter chartPresenter) {
        this.chartPresenter = chartPresenter;
    }
    
    @VisibleForTesting
    public void setGroupService(final GroupDataAccessServiceAsync groupService) {
        this.groupService = groupService;
    }
    
    /**
     * This is the routine called for updating details panel for different
     * storage objects and selecting the requested tab.
     * 
     * @param urlParameters the url parameters to be passed as link from one
     *            details page to another.
     * @param objectId the object for which details are required
     * @param selectedSubTabId the tab which is active on details panel
     */
    public void updateDetailsPanel(final FastMap<String> urlParameters, final Long objectId, final String selectedSubTabId) {
        // The listener is attached before the panel refreshes, so tab changes made during the
        // refresh already navigate with this object id and these parameters.
        detailsView.setSelectionListener(createSelectionListener(objectId, urlParameters));
        updateDetailsPanel(objectId);

        // set the corresponding tab selected as in place
        if ((selectedSubTabId != null) && !selectedSubTabId.equals(detailsView.getSelectedTabId())) {
            detailsView.setSelectedTab(selectedSubTabId);
        }
    }

    /**
     * This method may be overridden in child class to provide
     * tab specific url parameters that needs to be passed while
     * going to a new place.
     * 
     * @param  selectedTabId the tab id displayed
     * @param  existingUrlParams the url parameter map that already exists
     * 
     * @return the tab specific placeparameters
     */
    protected Map<String, String> getTabSpecificUrlParams(final String selectedTabId,
            final FastMap<String> existingUrlParams) {
        // Returning null means there are no extra parameters, and the selection listener treats
        // null the same as an empty map.
        return null;
    }

    /**
     * This is could be overridden in derived classes to provide actions when
     * tab is switched on top of already displayed details panel
     * 
     * @param objectId the storage object id for which details have to fetched
     * @param selectedTabId the tab id which is active
     * @param urlParameters the url parameters which will were passed while
     *            opening this page
     */
    protected void updateTabPresenter(final Long objectId, final String selectedTabId,
            final Map<String, String> urlParameters) {
    }

    /**
     * create the listener for subtab selection
     * 
     * @param id the id of obejct for which details have to be obtained
     * @param map the url param map
     * 
     * @return a listener
     */
    private Listener<BaseEvent> createSelectionListener(final Long id, final FastMap<String> map) {
        // The listener captures the id and the URL map from when it was created, so it is rebuilt
        // on every update and every tab switch.
        return new Listener<BaseEvent>() {
            public void handleEvent(final BaseEvent be) {
                final FastMap<String> params = new FastMap<String>();

                // Push the selected tab into place options
                final String selectedSubtabId = detailsView.getSelectedTabId();

                // Update back navigation place
                detailsView.updateBackNavigationPlace();

                // get the url params specific to subtab and put in map
                final Map<String, String> tabParams = getTabSpecificUrlParams(selectedSubtabId, map);
                // Null or empty tab parameters leave the new place with no extra parameters.
                if ((tabParams != null) && !tabParams.isEmpty()) {
                    params.putAll(tabParams);
                }

                // check if place is same as the one displayed then there is
                // no need to go anywhere
                final AbstractTabbedPlace where = (AbstractTabbedPlace) controller.getWhere();
                if ((null == where) || (where.getSelectedTab() == null)
                        || !where.getSelectedTab().equals(selectedSubtabId)) {
                    // go to the details place with the selected tab
                    final ApplicationPlace place = DetailsPageNavigationUtils.getDetailsPlaceWithTabSelection(
                            storageObjectType, id, selectedSubtabId, params);
                    // Navigation happens only when the selected tab differs from the place's tab,
                    // which stops a loop when goTo selects the tab again.
                    controller.goTo(place);
                }
            }
        };
    }

    /**
     * This is the routine called when subtab is switched
     * 
     * @param objectId the storage object id
     * @param selectedTabId the tab to be displayed
     * @param urlParameters the url parameters to be passed
     */
    public void switchTab(final Long objectId, final String selectedTabId, final FastMap<String> urlParameters) {
        // assign the listener again
        detailsView.setSelectionListener(createSelectionListener(objectId, urlParameters));
        // The tab presenter is updated before the view selects the tab, so the new tab opens with
        // data already requested.
        updateTabPresenter(objectId, selectedTabId, urlParameters);
        detailsView.setSelectedTab(selectedTabId);
    }
    
    /**
     * method to set the message panel visible or not
     * 
     * @param visible if message panel has to be visible
     */
    public void setMessagePanelVisible(final boolean visible) {
        detailsView.setMessagePanelVisible(visible);
    }

    /**
     * This method calls getRelatedAnnotations operation of service with the callback
     * from <tt>getRelatedAnnotationCallback</tt>
     * 
     * @param objectId the storage object id for which the related annotation has to be fetched
     * @param sourceType type of source object
     * @param view the details view
     * @param relatedAnnotationPresenter Related Annotation Presenter object.
     */
    public void getRelatedAnnotation(final Long objectId, final String sourceType,
            final StorageObjectsDetailsView view, final RelatedAnnotationPresenter<AnnotationDataAccessServiceAsync> relatedAnnotationPresenter) {
        // The response is applied to the given presenter and view, not to this presenter's own
        // detailsView field.
        annotationDataAccessServiceAsync.getRelatedAnnotations(objectId, sourceType, getRelatedAnnotationCallback(view,
                relatedAnnotationPresenter));
    }
    
    /**
     * Initialize Related annotation presenter object with resource type, resource ID, source type, service and EventBus
     * 
     * @param relatedAnnotationPresenter Related Annotation Presenter object.
     * @param resourceType Resource Type
     * @param selectedResourceId Resource ID
     * @param sourceType Source Type
     * @param annotationServiceAsync the annotation data access service
     * @param eventBus Event Bus for the related annotation presenter
     */
    public void initRelatedAnnotationPresenter(final RelatedAnnotationPresenter<AnnotationDataAccessServiceAsync> relatedAnnotationPresenter, final ResourceType resourceType, 
    		final Long selectedResourceId, final String sourceType, final AnnotationDataAccessServiceAsync annotationServiceAsync, final ManualResourceMappingEventBus eventBus){
    	relatedAnnotationPresenter.setResourceType(resourceType);
    	relatedAnnotationPresenter.setSelectedResourceId(selectedResourceId);
    	relatedAnnotationPresenter.setSourceType(sourceType);
    	relatedAnnotationPresenter.setService(annotationServiceAsync);
    	relatedAnnotationPresenter.setEventBus(eventBus);
        // Handlers are initialized last because they depend on the type, id, service and event bus
        // set just above.
        relatedAnnotationPresenter.initializeHandlers();

    }

    /**
     * This method performs below operations on Value object returned by
     * service call
     * <ul>
     * <li>Sets each annotation on the Related Annotation Presenter</li>
     * <li>Gets Related Annotation Presenter widget from
     * {@link RelatedAnnotationPresenter#getWidget()}</li>
     * <li>Gets information object count
     * {@link RelatedAnnotationPresenter#getAnnotationCount()}</li>
     * <li>Update panel and count of related annotation
     * {@link StorageObjectsDetailsView#updateRelatedAnnotationPanel(Widget, int)}</li>
     * </ul>
     * 
     * @param view Details view. This needs to be updated.
     * @param relatedAnnotationPresenter Related Annotation Presenter
     * @return the callback for the call to getRelatedAnnotations
     */
    @VisibleForTesting
    OnCommandAsyncCallback<List<AnnotationValueDto>> getRelatedAnnotationCallback(
            final StorageObjectsDetailsView view,
            final RelatedAnnotationPresenter<AnnotationDataAccessServiceAsync> relatedAnnotationPresenter) {

        // The view serves as both arguments of the callback base class, which can report busy
        // state and errors on it.
        return new OnCommandAsyncCallback<List<AnnotationValueDto>>(view, view) {
            @Override
            public void onSuccess(final List<AnnotationValueDto> annotationValueList) {
                // A null list would throw here. Annotations are added on top of whatever the
                // presenter already holds.
                for (final AnnotationValueDto annotationValueDto : annotationValueList) {
                    relatedAnnotationPresenter.setAnnotation(annotationValueDto);
                }

                // The count comes from the presenter after the annotations are added, not from the
                // size of the returned list.
                view.updateRelatedAnnotationPanel(relatedAnnotationPresenter.getWidget(),
                        relatedAnnotationPresenter.getAnnotationCount());
            }
        };
    }
    
    /**
    *
    * This method calls getObjectRelatedGroups operation of service
    *
    *
    * @param objectId the id of the current details page object
    * @param sourceType the resource type of the current details page object
    * @param view the details view associated with this presenter
    * @param relatedGroupsPresenter the related group presenter object which contains 
    *                               user interaction related with related groups
    */
    public void getRelatedGroups(final Long objectId, final ResourceType sourceType,
            final StorageObjectsDetailsView view,  final RelatedGroupsPresenter relatedGroupsPresenter) {
        groupService.getObjectRelatedGroups(objectId, sourceType, getRelatedGroupsCallback(
                view, relatedGroupsPresenter, objectId, sourceType));
    }
    
    /**
    * Returns the callback updating the related groups view and panel.
    *
    * @return the callback for the related groups call
    */
    private OnCommandAsyncCallback<List<GroupSummaryDto>> getRelatedGroupsCallback(final StorageObjectsDetailsView view,
            final RelatedGroupsPresenter relatedGroupsPresenter, final Long objectId, final ResourceType sourceType) {
        return new OnCommandAsyncCallback<List<GroupSummaryDto>>(relatedGroupsPresenter.getRelatedGroupsView(),
                relatedGroupsPresenter.getRelatedGroupsView()) {
            @Override
            public void onSuccess(final List<GroupSummaryDto> groups) {
                // A null result is shown as zero groups, but the presenter still receives the null
                // list.
                final int count = (groups != null) ? groups.size() : 0;
                relatedGroupsPresenter.updateRelatedGroupsView(groups, sourceType, objectId);
                view.updateRelatedGroupsPanel(relatedGroupsPresenter.getRelatedGroupsView(), count);
            }
        };
        
    }
    
    /**
     * This method subscribes to the related annotation count update event and updates the
     * Related Annotation Presenter widget {@link StorageObjectsDetailsView#updateRelatedAnnotationPanel(Widget, int)}
     * 
     * @param manualResourceMappingEventBus the event bus
     * @param view the details view
     * @param relatedAnnotationPresenter Related Annotation Presenter object.
     */
    public void addAnnotationRelatedHandlers(final ManualResourceMappingEventBus manualResourceMappingEventBus,
            final StorageObjectsDetailsView view,
            final RelatedAnnotationPresenter<AnnotationDataAccessServiceAsync> relatedAnnotationPresenter) {

        // Each call registers a new handler on the bus, so calling this twice refreshes the panel
        // twice for each event.
        manualResourceMappingEventBus.addHandler(
                OnCommandEvent.UPDATE_RELATED_ANNOTATION_COUNT, new OnCommandEventHandler<OnCommandEvent.NoResult>() {
                    @Override
                    public void onEvent(final OnCommandEvent<OnCommandEvent.NoResult> event) {
                        view.updateRelatedAnnotationPanel(relatedAnnotationPresenter.getWidget(),
                                relatedAnnotationPresenter.getAnnotationCount());
                    }
                });

    }
    /**
     * This method adds the alert related handlers to the event bus 
     * <ul>
     * <li>Subscribe to the related alerts load and updates the related alerts panel</li>
     * <li>Subscribe to alert creation and saving, shows a message and reloads the related alerts</li>
     * <li>Subscribe to hiding the alert result and hides the message panel</li>
     * <li>Subscribe to alert deletion and reloads the related alerts</li>
     * </ul>
     * 
     * @param resourceActionAlertEventBus Common event bus
     * @param view the details view
     * @param relatedAlertsPresenter Related Alert Presenter object.
     * @param createAlertPresenter Create Alert Presenter
     */
    public void addAlertRelatedHandlers(final ResourceActionAlertEventBus resourceActionAlertEventBus,
            final StorageObjectsDetailsView view, final RelatedAlertsPresenter relatedAlertsPresenter,
            final CreateAlertPresenter createAlertPresenter) {
        //Handler method for load alerts related to device
        resourceActionAlertEventBus.addHandler(OnCommandEvent.GET_RELATED_ALERTS_SUCCESSFUL,
                new OnCommandEventHandler<OnCommandEvent.NoResult>() {
                    @Override
                    public void onEvent(final OnCommandEvent<OnCommandEvent.NoResult> event) {
                        view.updateRelatedAlertsPanel(relatedAlertsPresenter.getWidget(),
                                relatedAlertsPresenter.getAlertCount());
                    }
                });
        //Handler method for Create Alert
        resourceActionAlertEventBus.addHandler(OnCommandEvent.CREATE_ALERT_SUCCESSFUL, new OnCommandEventHandler<Long>() {
            @Override
            public void onEvent(final OnCommandEvent<Long> event) {
                view.showMessage(MessagePanel.MessageType.SUCCESS, alertsMessages.alertCreated());
                // The selected resource type is cleared before the reload so the next alert
                // creation does not reuse it. This matches the save handler below.
                createAlertPresenter.setSelectedResourceTypeForFireEvent(null);
                relatedAlertsPresenter.reloadRelatedAlerts();
            }
        });
        //Handler method for Save Alert
        resourceActionAlertEventBus.addHandler(OnCommandEvent.SAVE_ALERT_SUCCESSFUL,
                new OnCommandEventHandler<OnCommandEvent.NoResult>() {
                    @Override
                    public void onEvent(final OnCommandEvent<OnCommandEvent.NoResult> event) {
                        view.showMessage(MessagePanel.MessageType.SUCCESS, alertsMessages.alertSaved());
                        createAlertPresenter.setSelectedResourceTypeForFireEvent(null);
                        relatedAlertsPresenter.reloadRelatedAlerts();
                    }
                });
        //Handler method for hide Alert Result message
        resourceActionAlertEventBus.addHandler(OnCommandEvent.HIDE_ALERT_RESULT, new OnCommandEventHandler<OnCommandEvent.NoResult>() {
            @Override
            public void onEvent(final OnCommandEvent<OnCommandEvent.NoResult> event) {
                view.setMessagePanelVisible(false);
            }
        });
        // Handler method for Refresh Related Alerts
        resourceActionAlertEventBus.addHandler(OnCommandEvent.DELETE_ALERT_SUCCESSFUL, new OnCommandEventHandler<OnCommandEvent.NoResult>() {
            @Override
            public void onEvent(final OnCommandEvent<OnCommandEvent.NoResult> event) {
                relatedAlertsPresenter.reloadRelatedAlerts();
            }
        });
    }


}
