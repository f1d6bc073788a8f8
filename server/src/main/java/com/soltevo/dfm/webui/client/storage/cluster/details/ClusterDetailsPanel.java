/*
 * Shows the header, action menu and related-object summary for one cluster, on top of the shared
 * storage details panel base class. Guice supplies the tabbed panel, the related-objects presenter
 * and the annotate presenter through the constructor, and the constructor builds the Actions
 * button unless the cluster view is read-only. Each call to updateClusterDetailsPanel stores the
 * cluster DTO, refreshes the header and rebuilds the related-objects panel. The overridden getters
 * all read that stored DTO, so they must not run before the first update or they dereference a
 * null field.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details;

import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.google.common.collect.Lists;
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
import com.soltevo.dfm.webui.client.navigation.places.storage.ClusterInventoryPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.StorageInventoryPlace;
import com.soltevo.dfm.webui.client.rbac.HasRoleBasedAccess;
import com.soltevo.dfm.webui.client.storage.StorageConstants;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.action.ResourceActions;
import com.soltevo.dfm.webui.client.storage.action.ResourceActionsMenu;
import com.soltevo.dfm.webui.client.storage.cluster.ClusterDebugIds;
import com.soltevo.dfm.webui.client.storage.cluster.rbac.ClusterViewRbacConfigurations;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsMessages;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsPanel;
import com.soltevo.dfm.webui.client.util.DateTimeFormatUtils;
import com.soltevo.dfm.webui.client.util.ResourceSMMapperUtil;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.nwf.client.userinterface.messagepanel.MessagePanel;
import com.soltevo.nwf.client.userinterface.tabbedpanel.TabbedPanel;
import com.soltevo.nwf.client.userinterface.view.View;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 
 * Cluster details panel to display cluster summary information.
 * 
 */

@Singleton
public class ClusterDetailsPanel extends StorageObjectsDetailsPanel implements ClusterDetailsView,
        HasRoleBasedAccess<ClusterViewRbacConfigurations> {

    /**
     * Current cluster shown by the panel; it is replaced on each update and is read by every
     * getter and by the annotate action.
     */
    private ClusterSummaryDto clusterSummaryDto;

    private NavigationConstants navigationConstants;

    private StorageConstants storageConstants;

    private ClusterDetailsRelatedObjectPanelPresenter relatedObejctsPresenter;

    private ClusterDetailsTabbedPanel clusterDetailsTabbedPanel;

    private OnCommandConstants onCommandConstants;

    @Inject
    private static StorageObjectsDetailsMessages storageObjectsDetailsMessages;

    /**
     * Shared static menu: createResourceActions adds the annotate entry to it and passes it to the
     * ResourceActions button.
     */
    @Inject
    private static ResourceActionsMenu resourceActionsMenu;

    private AnnotateAction annotateAction;
    private ManualAnnotateActionPresenter annotateActionPresenter;

    private AnnotationActionMessages annotationActionMessages;

    /**
     * The same fragment builds the cluster's map link and is returned by
     * getMapUiObjectFragmentName, so the two stay in step.
     */
    private static final String MAP_UI_URL_FRAGMENT = "cluster";

    @Inject
    public ClusterDetailsPanel(final OnCommandConstants onCommandConstants,
            final NavigationConstants navigationConstants, final StorageConstants storageConstants,
            final ClusterDetailsTabbedPanel clusterDetailsTabbedPanel,
            final ClusterDetailsRelatedObjectPanelPresenter relatedObjectsPresenter,
            final ManualAnnotateActionPresenter annotateActionPresenter,
            final AnnotationActionMessages annotationActionMessages) {
        // The title comes from the static messages field, which is read here before any instance
        // field is set, so static injection must already have filled it.
        super(false, false, true, true, true, HelpAliases.CLUSTER_DETAILS.getValue(),
                storageObjectsDetailsMessages.viewClusters(), true, onCommandConstants);

        baseDebugId = ClusterDebugIds.CLUSTER_DETAILS_PANEL.toString();

        this.onCommandConstants = onCommandConstants;
        this.storageConstants = storageConstants;
        this.navigationConstants = navigationConstants;
        this.clusterDetailsTabbedPanel = clusterDetailsTabbedPanel;
        this.relatedObejctsPresenter = relatedObjectsPresenter;
        this.annotateActionPresenter = annotateActionPresenter;
        this.annotationActionMessages = annotationActionMessages;

        // Read-only mode is checked only once, at construction; the panel then gets an empty
        // action list, so no Actions button is shown.
        if (!ClusterViewRbacConfigurations.isReadOnlyView()) {
            setActions(createResourceActions());
        } else {
            setActions(new ArrayList<Component>());
        }

        // Runs after the actions are set, so the debug id set above also reaches the action
        // components built during construction.
        onEnsureDebugId(baseDebugId);
    }

    @Override
    public void updateClusterDetailsPanel(ClusterSummaryDto dto) {
        // The DTO must be stored first, because updateHeaderPanel calls the getters below, and
        // they read it.
        setClusterSummaryDto(dto);

        updateHeaderPanel();

        // The presenter must be initialised with the DTO before its view and displayed count are
        // read and passed to the base panel.
        relatedObejctsPresenter.initRelatedDetails(dto);
        updateRelatedObjectsPanel(relatedObejctsPresenter.getView(),
                relatedObejctsPresenter.getDisplayedRelatedObjectsCount());
    }

    @Override
    protected String getObjectName() {
        return clusterSummaryDto.getName();
    }

    @Override
    protected String getObjectId() {
        return clusterSummaryDto.getObjectId().toString();
    }

    @Override
    protected String getClusterSMLink() {
        // Builds the cluster's map link from the fixed fragment, the DTO and its resource key.
        return ResourceSMMapperUtil.createSMUrlIfAvailable(MAP_UI_URL_FRAGMENT,
                clusterSummaryDto, clusterSummaryDto.getResourceKey());
    }

    @Override
    protected String getObjectTypeName() {
        return onCommandConstants.cluster();
    }

    @Override
    protected String getObjectState() {
        return StorageUtils.getLocalizedClusterCommunicationStatus(
                clusterSummaryDto.getCommunicationStatus(), storageConstants);
    }

    @Override
    protected String getNonLocalizedObjectState() {
        // Unlike getObjectState, this returns the raw status name: toString() of the status when
        // present, or NOT_REACHABLE when the status is null.
        String localizedCluster = "NOT_REACHABLE";
        if (clusterSummaryDto.getCommunicationStatus() != null) {
            return clusterSummaryDto.getCommunicationStatus().toString();
        }
        return localizedCluster;
    }

    @Override
    protected HealthStatus getObjectHealthStatus() {
        return clusterSummaryDto.getHealthStatus();
    }

    @Override
    protected DomainObjectReferenceDto getObjectReferenceDto() {
        return clusterSummaryDto.asReference();
    }

    @Override
    protected TabbedPanel<View> getTabbedPanel() {
        return this.clusterDetailsTabbedPanel;
    }

    @Override
    protected StorageInventoryPlace getBackNavigationPlace() {
        return new ClusterInventoryPlace(navigationConstants);
    }

    private void setClusterSummaryDto(ClusterSummaryDto clusterSummaryDTO) {
        this.clusterSummaryDto = clusterSummaryDTO;
    }

    /**
     * Creates the resource actions and returns them.
     */
    private List<Component> createResourceActions() {

        // The annotate entry is added only when annotation views are not read-only; otherwise the
        // menu holds only the entries it already has.
        if (!AnnotationViewsRbacConfiguration.isReadOnlyView()) {
            // The resource id is read when the action runs, not when it is built, because the DTO
            // is still null at construction; the action therefore always targets the cluster shown
            // at that moment.
            annotateAction = new AnnotateAction(annotationActionMessages) {
                @Override
                public void onAction() {
                    setResourceIds(Lists.newArrayList(clusterSummaryDto.getObjectId()));
                    super.onAction();
                }
            };

            annotateAction.setResourceType(ResourceType.CLUSTER);
            annotateAction.setEnabled(true);
            annotateAction.setManualAnnotateActionPresenter(annotateActionPresenter);
            resourceActionsMenu.addAction(annotateAction);
        }

        // Wraps the shared menu in one button, with separate images for the normal, hover and
        // disabled states.
        ResourceActions resourceActions = new ResourceActions(storageObjectsDetailsMessages,
                "CLUSTER_DETAIL", resourceActionsMenu,
                StorageObjectTypeDiscriminator.Cluster, OnCommandActionResources.INSTANCE
                        .gridActions(), OnCommandActionResources.INSTANCE.gridActionsHover(),
                OnCommandActionResources.INSTANCE.gridActionsDisabled());

        List<Component> actions = new ArrayList<Component>();
        resourceActions.setEnabled(true);

        // The Actions button is the only component in the returned list.
        Button resourcesActionButton = addActionsButton(resourceActions.getButton(),
                onCommandConstants.actions());
        actions.add(resourcesActionButton);

        return actions;
    }

    @Override
    public void showMessage(MessagePanel.MessageType messageType, String shortMessage) {
        // Delegates to the base class's resource details panel, so messages appear in the details
        // area.
        getResourceDetailsPanel().showMessage(messageType, shortMessage);
    }

    @Override
    public String getLastRefreshedTime() {
        // Combines the DTO's duration since the last update with the last update time, which is
        // treated as epoch milliseconds when passed to Date.
        return DateTimeFormatUtils.formatDateTimestamp(
                clusterSummaryDto.getDurationSinceLastUpdate(),
                new Date(clusterSummaryDto.getLastUpdateTime()));
    }

    @Override
    public void setMetroClusterViewsVisible(boolean isVisible) {
        // Hides or shows only the two MetroCluster tab headers in the tabbed panel.
        clusterDetailsTabbedPanel.setMetroClusterTabsVisible(isVisible);
    }

    @Override
    public void setEventBus(ManualResourceMappingEventBus mrmEventBus) {
        // The event bus reaches only the annotate presenter, which the annotate action uses.
        annotateActionPresenter.setEventBus(mrmEventBus);
    }

    @Override
    public String getMapUiObjectFragmentName() {
        return MAP_UI_URL_FRAGMENT;
    }

}
