/*
 * Builds and maintains the detail page for a single volume: the constructor assembles an Actions
 * menu whose protect, relationship, restore and annotate entries exist only when the matching RBAC
 * configuration is not read-only. The presenter then feeds in data through
 * updateVolumeDetailsPanel, updateClusterSummary and updateRelatedObjectsPanel. The stored volume
 * and cluster summaries back the inherited header getters and the enablement of each action.
 * Restore enablement is finished by an asynchronous consistency-group check that reads the cluster
 * summary, so updateClusterSummary is expected to have run first. onLoad and onUnload pair the
 * registration and removal of status-message handlers on the protection event bus.
 */
package com.soltevo.dfm.webui.client.storage.volume.details;

import com.extjs.gxt.ui.client.event.MenuEvent;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.menu.MenuItem;
import com.google.common.collect.Lists;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.client.annotations.actions.AnnotationActionMessages;
import com.soltevo.dfm.webui.client.annotations.actions.ManualAnnotateActionPresenter;
import com.soltevo.dfm.webui.client.annotations.rbac.AnnotationViewsRbacConfiguration;
import com.soltevo.dfm.webui.client.common.action.AnnotateAction;
import com.soltevo.dfm.webui.client.common.action.resources.OnCommandActionResources;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.help.HelpAliases;
import com.soltevo.dfm.webui.client.manualresourcemapping.ManualResourceMappingEventBus;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.places.storage.StorageInventoryPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.VolumeInventoryPlace;
import com.soltevo.dfm.webui.client.relationship.ProtectionOperationUIUtil;
import com.soltevo.dfm.webui.client.relationship.RelationshipMessages;
import com.soltevo.dfm.webui.client.relationship.rbac.RelationshipRbacConfigurations;
import com.soltevo.dfm.webui.client.setup.wfa.WfaPairingConfigurations;
import com.soltevo.dfm.webui.client.storage.action.ResourceActions;
import com.soltevo.dfm.webui.client.storage.action.ResourceActionsMenu;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsMessages;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsPanel;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsTabPanelIds;
import com.soltevo.dfm.webui.client.storage.volume.VolumeConstants;
import com.soltevo.dfm.webui.client.storage.volume.action.ProtectAction;
import com.soltevo.dfm.webui.client.storage.volume.action.RestoreAction;
import com.soltevo.dfm.webui.client.storage.volume.action.VolumeRelationshipAction;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.topology.ProtectionOperationType;
import com.soltevo.dfm.webui.client.storage.volume.protection.ProtectionActionsEventBus;
import com.soltevo.dfm.webui.client.storage.volume.rbac.RestoreRbacConfigurations;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.OnCommandEventHandler;
import com.soltevo.dfm.webui.client.util.ResourceSMMapperUtil;
import com.soltevo.dfm.webui.shared.chart.ObjectType;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeSummaryDto;
import com.soltevo.dfm.webui.shared.service.storage.volume.VolumeDataAccessServiceAsync;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.soltevo.nwf.client.userinterface.action.AbstractAction;
import com.soltevo.nwf.client.userinterface.messagepanel.MessagePanel;
import com.soltevo.nwf.client.userinterface.tabbedpanel.TabbedPanel;
import com.soltevo.nwf.client.userinterface.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Panel to show details of a volume.
 */
@Singleton
public class VolumeDetailsPanel extends StorageObjectsDetailsPanel implements
        VolumeDetailsPanelView {

    // Navigation constants
    @Inject
    private NavigationConstants navigationConstants;

    // Volume summary instance
    private VolumeSummaryDto volumeSummaryDto;

    /**
     * Cluster of the shown volume; null until updateClusterSummary runs, and read by the
     * consistency-group callback and getClusterSMLink.
     */
    private ClusterSummaryDto clusterSummaryDto;

    // Volume details labels
    private VolumeDetailsLabels volumeLabels;

    // Relationship messages
    private RelationshipMessages relationshipMessages;

    // Volume details tabbed panel
    private VolumeDetailsTabbedPanel volumeDetailsTabbedPanel;

    // Related object panel presenter
    private VolumeDetailsRelatedObjectPanelPresenter relatedObjectsPresenter;

    // Actions button
    private Button resourcesActionButton;

    // Protection actions event bus
    private ProtectionActionsEventBus protectionEventBus;

    /**
     * Held here because the restore action reads it only when clicked, so a callback set after
     * construction still reaches it; protect and relationship actions instead receive it in
     * setProtectionActionCallback.
     */
    private ChangedCallback<ProtectionOperationType> protectionActionCallback;

    /**
     * Each of the four action fields stays null when its RBAC view is read-only, which is why
     * every use of them is null-checked.
     */
    private RestoreAction restoreAction;

    private ProtectAction protectAction;

    private AnnotateAction annotateAction;

    private VolumeRelationshipAction relationshipAction;

    /**
     * Used only for the consistency-group query that can disable restore.
     */
    private VolumeDataAccessServiceAsync volumeDataAccessService;

    /**
     * These static injected fields are read inside the constructor's super call, so static
     * injection must have happened before the first instance is built; being static, the actions
     * menu is one object shared by every instance.
     */
    @Inject
    private static StorageObjectsDetailsMessages storageObjectsDetailsMessages;

    @Inject
    private static ResourceActionsMenu resourceActionsMenu;

    @Inject
    private static OnCommandConstants onCommandConstants;

    @Inject
    private static VolumeConstants volumeConstants;

    /**
     * Plain holder for the presenter's chart selection; null until setCurrentChartType is called.
     */
    private ObjectType currentChartType;

    /**
     * Set in onLoad and removed in onUnload, so onUnload assumes onLoad ran first.
     */
    private HandlerRegistration showStatusMessageRegistrationHandler;

    private HandlerRegistration hideStatusMessageRegistrationHandler;

    private AnnotationActionMessages annotationActionMessages;

    private ManualAnnotateActionPresenter annotateActionPresenter;


    /**
     * Used both when building the cluster-manager link and as the value of
     * getMapUiObjectFragmentName, keeping the two in step.
     */
    private static final String MAP_UI_URL_FRAGMENT = "volume";

    @Inject
    public VolumeDetailsPanel(VolumeDataAccessServiceAsync dataAccessService, VolumeDetailsTabbedPanel tabbedPanel,
            VolumeDetailsLabels labels, RelationshipMessages relationshipMessages,
            VolumeDetailsRelatedObjectPanelPresenter relatedObejctsPresenter,
            ProtectionActionsEventBus protectionEventBus, AnnotationActionMessages annotationActionMessages,
            ManualAnnotateActionPresenter annotateActionPresenter) {
        super(true, true, true, true, true, HelpAliases.VOLUME_DETAILS.getValue(),
                storageObjectsDetailsMessages.viewVolumes(), true, onCommandConstants);
        // set debug ids
        this.baseDebugId = VolumeDetailsDebugIds.OC_VOLUME_DETAILS_PANEL.toString();

        // Fields are assigned before createResourceActions runs because that method reads
        // relationshipMessages, annotationActionMessages and annotateActionPresenter.
        this.volumeLabels = labels;
        this.relationshipMessages = relationshipMessages;
        this.volumeDetailsTabbedPanel = tabbedPanel;
        this.relatedObjectsPresenter = relatedObejctsPresenter;
        this.protectionEventBus = protectionEventBus;
        this.annotationActionMessages = annotationActionMessages;
        this.annotateActionPresenter = annotateActionPresenter;
        this.volumeDataAccessService = dataAccessService;

        // set the the debug ids
        onEnsureDebugId(VolumeDetailsDebugIds.OC_VOLUME_DETAILS_PANEL.toString());
        // Add the actions buttons
        List<Component> resourceActions = createResourceActions();
        // The returned list holds just the Actions button, which createResourceActions also keeps
        // in resourcesActionButton for later menu lookups.
        setActions(resourceActions);
    }

    /**
     * Walks the Actions menu, casting each item to MenuItem, and replaces the listeners on the
     * first item whose id matches the edit or view thresholds label, ignoring case; the break
     * means at most one item is rewired. It needs the constructor to have built
     * resourcesActionButton.
     */
    @Override
    public void addThresholdMenuItemListener(SelectionListener<MenuEvent> selectionListener) {
        for (Component component : resourcesActionButton.getMenu().getItems()) {
            MenuItem menuItem = (MenuItem) component;
            if (menuItem.getItemId().equalsIgnoreCase(onCommandConstants.editThresholds())
                    || menuItem.getItemId().equalsIgnoreCase(onCommandConstants.viewThresholds())) {
                menuItem.removeAllListeners();
                menuItem.addSelectionListener(selectionListener);
                break;
            }
        }
    }

    @Override
    public void updateVolumeDetailsPanel(VolumeSummaryDto volumeSummaryDto) {

        // vserver root object doesn't support perf switcher and its charts
        if(volumeSummaryDto.getIsVserverRoot()) {
            perfSwitcherLabel.setVisible(false);
        } else {
            perfSwitcherLabel.setVisible(true);
        }
        // Stored before updateHeaderPanel because the overridden getters such as getObjectName and
        // getObjectState read this field.
        setVolumeSummaryDto(volumeSummaryDto);
        updateHeaderPanel();

        // Do setEnabled of Actions based on relationship state
        if (relationshipAction != null) {
            // Relationship action is enabled only when the volume is neither a source volume nor
            // eligible for SVM DR protection; either condition disables it.
            if(ProtectionOperationUIUtil.isSourceVolume(volumeSummaryDto)) {
                relationshipAction.setEnabled(false);
            } else if (ProtectionOperationUIUtil.isSvmDRProtectionRelationshipAllowed(volumeSummaryDto)) {
                relationshipAction.setEnabled(false);
            }  else {
                relationshipAction.setEnabled(true);
            }
        }

        if (restoreAction != null) {
            // Synchronous validity sets restore on or off; the asynchronous check below can only
            // turn it off afterwards, never back on.
            if (!ProtectionOperationUIUtil.isRestoreActionValid(volumeSummaryDto)) {
                restoreAction.setEnabled(false);
            }else{
                restoreAction.setEnabled(true);
            }

            // The reply arrives after this method has returned and laid out the panel, and it
            // reads clusterSummaryDto, so the cluster summary must already be set when it comes
            // back.
            volumeDataAccessService.isConsistencyGroupVolume(volumeSummaryDto.getId(),
                    new NwfAsyncCallback<Boolean>() { 

                @Override
                public void onSuccess(Boolean isCgVolume) {
                    // For Consistency group members disable the restore action for cdot controllers below
                    // the minimum CG supported ontap version
                    if (isCgVolume && !clusterSummaryDto.getOntapVersion().isOntapVersionYDOrLater()) {
                        // Disables restore only for a consistency-group member on a cluster whose
                        // version fails isOntapVersionYDOrLater; non-members and newer clusters
                        // keep the state set above.
                        restoreAction.setEnabled(false);
                    }
                }
            });
        }

        if (protectAction != null) {
            // Protect follows isProtectionActionValid alone, with no asynchronous follow-up.
            if (!ProtectionOperationUIUtil.isProtectionActionValid(volumeSummaryDto)) {
                protectAction.setEnabled(false);
            }else{
                protectAction.setEnabled(true);                                                                   
            }

        }

        // Forces a re-layout so the switcher visibility and header changes made above take effect.
        layout(true);
    }

    /**
     * Relationship menu entry is shown only when WFA is paired, regardless of the visibility
     * requested for protect.
     */
    private void validateWfaPairingForRelationshipActions() {
        if (WfaPairingConfigurations.isWfaPaired()) {
            setMenuItemVisible(relationshipAction, true);
        } else {
            setMenuItemVisible(relationshipAction, false);
        }
    }

    @Override
    public void updateRelatedObjectsPanel(VolumeSummaryDto volumeSummaryDto) {
        // Related details are initialised first so the view and count passed next reflect this
        // volume.
        relatedObjectsPresenter.initRelatedDetails(volumeSummaryDto);
        updateRelatedObjectsPanel(relatedObjectsPresenter.getView(),
                relatedObjectsPresenter.getDisplayedRelatedObjectsCount());
    }

    @Override
    public VolumeSummaryDto getVolumeSummaryDto() {
        return volumeSummaryDto;
    }

    @Override
    public ObjectType getCurrentChartType() {
        return currentChartType;
    }

    @Override
    public void setCurrentChartType(ObjectType currentChartType) {
        this.currentChartType = currentChartType;
    }

    @Override
    public void updateEventsGrid() {
        super.updateEvents();
    }

    @Override
    public void updateBackNavigationPlace() {
        // Pushes a freshly built volume inventory place into the resource details panel.
        getResourceDetailsPanel().setBackNavigationPlace(getBackNavigationPlace());
    }

    @Override
    public void setProtectionActionsVisible(boolean show) {
        // Only protect follows show; relationship visibility is decided by WFA pairing instead.
        setMenuItemVisible(protectAction, show);
        validateWfaPairingForRelationshipActions();
    }

    @Override
    protected TabbedPanel<View> getTabbedPanel() {
        return volumeDetailsTabbedPanel;
    }

    @Override
    protected String getObjectName() {
        // This and the following getters dereference volumeSummaryDto, so they need
        // updateVolumeDetailsPanel to have stored a summary first.
        return volumeSummaryDto.getName();
    }

    @Override
    protected String getObjectId() {
        return volumeSummaryDto.getObjectId().toString();
    }

    @Override
    protected String getClusterSMLink() {
    	// Builds the link from the volume fragment, the stored cluster and the volume's resource
    	// key, so it depends on updateClusterSummary as well.
    	return ResourceSMMapperUtil.createSMUrlIfAvailable(MAP_UI_URL_FRAGMENT,
    			clusterSummaryDto, volumeSummaryDto.getResourceKey());
    }

    @Override
    protected String getObjectTypeName() {
        // return whether object is a clone
        return volumeSummaryDto.getCloneOf() != null ? volumeLabels.flexCloneVolume() : volumeLabels.volume();
    }

    @Override
    protected String getObjectState() {
        // A missing state is shown as the not-applicable label rather than blank.
        if (volumeSummaryDto.getState() == null) {
            return volumeLabels.notApplicableText();
        } else {
            return volumeSummaryDto.getState();
        }
    }

    @Override
    protected String getNonLocalizedObjectState() {
        // Same logic as getObjectState: a null state yields the not-applicable label, otherwise
        // the raw state string.
        if (volumeSummaryDto.getState() == null) {
            return volumeLabels.notApplicableText();
        } else {
            return volumeSummaryDto.getState();
        }
    }

    @Override
    protected HealthStatus getObjectHealthStatus() {
        return volumeSummaryDto.getHealthStatus();
    }

    @Override
    protected DomainObjectReferenceDto getObjectReferenceDto() {
        return volumeSummaryDto.asReference();
    }

    @Override
    protected StorageInventoryPlace getBackNavigationPlace() {
        // A new place object is created on every call.
        return new VolumeInventoryPlace(navigationConstants);
    }

    @Override
    protected List<Long> getEventsGridSourceIds() {
        // if protection tab is selected include related objects ids
        if (volumeDetailsTabbedPanel.getSelectedItem().getId()
                .equals(StorageObjectsDetailsTabPanelIds.PROTECTION_ID.getValue())) {
            List<Long> eventSourceIds = super.getEventsGridSourceIds();
            if (volumeSummaryDto.getIncomingRelationship() != null) {
                eventSourceIds.add(volumeSummaryDto.getIncomingRelationship().getObjectId());
            }
            return eventSourceIds;
        }
        return super.getEventsGridSourceIds();
    }

    /**
     * Ignores a null action (RBAC read-only) and any action the shared menu has no item for.
     */
    private void setMenuItemVisible(AbstractAction action, boolean show) {
        if (action != null) {
            MenuItem item = resourceActionsMenu.getLocalMenuItem(action);

            if (item != null) {
                item.setVisible(show);
            }

        }
    }

    private void setVolumeSummaryDto(VolumeSummaryDto volumeSummaryDto) {
        this.volumeSummaryDto = volumeSummaryDto;
    }

    /**
     * Adds actions to the shared menu in a fixed order: protect and relationship together, then
     * restore, then annotate, each block skipped when its RBAC view is read-only. The menu is then
     * wrapped into a single Actions button.
     */
    private List<Component> createResourceActions() {
        if (!RelationshipRbacConfigurations.isReadOnlyView()) {
            protectAction = new ProtectAction(volumeConstants);
            protectAction.setEnabled(true);
            relationshipAction = new VolumeRelationshipAction(volumeConstants, relationshipMessages);
            relationshipAction.setEnabled(true);
            resourceActionsMenu.addAction(protectAction);
            resourceActionsMenu.addAction(relationshipAction);
        }

        if (!RestoreRbacConfigurations.isReadOnlyView()) {
            // Clicking restore forwards RESTORE_ACTION to whatever callback is set at click time;
            // with no callback the click does nothing.
            restoreAction = new RestoreAction(volumeConstants.restore(), "VOLUME_DETAIL") {
                @Override
                public void onAction() {
                    if (protectionActionCallback != null) {
                        protectionActionCallback.onChanged(ProtectionOperationType.RESTORE_ACTION);
                    }
                }
            };
            restoreAction.setEnabled(true);
            resourceActionsMenu.addAction(restoreAction);
        }

        if (!AnnotationViewsRbacConfiguration.isReadOnlyView()) {
            annotateAction = new AnnotateAction(annotationActionMessages) {
                @Override
                public void onAction() {
                    // Resource ids are taken at click time, so annotation always targets the
                    // volume currently shown rather than the one present at construction.
                    setResourceIds(Lists.newArrayList(volumeSummaryDto.getObjectId()));
                    super.onAction();
                }
            };

            annotateAction.setResourceType(ResourceType.VOLUME);
            annotateAction.setEnabled(true);
            annotateAction.setManualAnnotateActionPresenter(annotateActionPresenter);
            resourceActionsMenu.addAction(annotateAction);
        }

        // The ResourceActions button is built from the menu filled above, so actions must be added
        // before this point to appear.
        ResourceActions resourceActions = new ResourceActions(storageObjectsDetailsMessages,
                                                              "VOLUME_DETAIL",
                                                              resourceActionsMenu,
                                                              StorageObjectTypeDiscriminator.Volume,
                                                              OnCommandActionResources.INSTANCE.gridActions(),
                                                              OnCommandActionResources.INSTANCE.gridActionsHover(),
                                                              OnCommandActionResources.INSTANCE.gridActionsDisabled());
        List<Component> actions = new ArrayList<Component>();

        resourceActions.setEnabled(true);
        // Kept in a field because addThresholdMenuItemListener later searches this button's menu.
        resourcesActionButton = addActionsButton(resourceActions.getButton(), onCommandConstants.actions());

        actions.add(resourcesActionButton);
        return actions;
    }

    @Override
    public void showMessage(MessagePanel.MessageType messageType, String message) {
        getResourceDetailsPanel().showMessage(messageType, message);
    }

    @Override
    public void setProtectionActionCallback(ChangedCallback<ProtectionOperationType> protectionActionCallback) {
        // Restore reads this field at click time, while protect and relationship get the callback
        // pushed directly when they exist.
        this.protectionActionCallback = protectionActionCallback;
        if (protectAction != null) {
            protectAction.setActionCallback(protectionActionCallback);
        }
        if (relationshipAction != null) {
            relationshipAction.setActionCallback(protectionActionCallback);
        }
    }

    @Override
    public void onLoad() {
        super.onLoad();

        // Success messages published on the protection bus are shown in the resource details
        // message panel.
        showStatusMessageRegistrationHandler =
                protectionEventBus.addHandler(OnCommandEvent.VOLUME_SHOW_STATUS_MESSAGE,
                        new OnCommandEventHandler<SafeHtml>() {

                            @Override
                            public void onEvent(OnCommandEvent<SafeHtml> onCommandEvent) {
                                getResourceDetailsPanel().showMessage(MessagePanel.MessageType.SUCCESS,
                                        onCommandEvent.getResult());
                            }
                        });

        // A hide event only hides the message panel; it carries no payload.
        hideStatusMessageRegistrationHandler =
                protectionEventBus.addHandler(OnCommandEvent.VOLUME_HIDE_STATUS_MESSAGE,
                        new OnCommandEventHandler<OnCommandEvent.NoResult>() {
                            @Override
                            public void onEvent(OnCommandEvent<OnCommandEvent.NoResult> event) {
                                getResourceDetailsPanel().setMessagePanelVisible(false);
                            }
                        });
    }

    @Override
    public void onUnload() {
        super.onUnload();

        // Both handlers are removed so a panel that is reloaded does not collect duplicate
        // handlers on the bus.
        showStatusMessageRegistrationHandler.removeHandler();
        hideStatusMessageRegistrationHandler.removeHandler();
    }

    @Override
    public void setEventBus(ManualResourceMappingEventBus eventBus) {
        // Delegates to the annotate presenter, which is injected even when the annotate action
        // itself is not created.
        annotateActionPresenter.setEventBus(eventBus);
    }

	@Override
	public String getMapUiObjectFragmentName() {
		// Same constant used for the cluster-manager link.
		return MAP_UI_URL_FRAGMENT;
	}

    @Override
    public void updateClusterSummary(ClusterSummaryDto clusterSummaryDto) {
        // Stored for later use by the consistency-group restore check and getClusterSMLink.
        this.clusterSummaryDto = clusterSummaryDto;

        // Hides the switcher when the system generation is at most 9 and the major version at most
        // 3: 9.3 gives 9 and 3, so it is hidden; 9.4 fails the second test and 10.1 the first, so
        // both show it.
        if (clusterSummaryDto.getOntapVersion().getSystemGeneration().intValue() <= 9 && clusterSummaryDto
                .getOntapVersion().getSystemMajorVersion().intValue() <= 3) {
            // Disable for Systems lower than 9.4 version
            smSwitcherLabel.setVisible(false);
        } else {
            smSwitcherLabel.setVisible(true);
        }

    }

}
