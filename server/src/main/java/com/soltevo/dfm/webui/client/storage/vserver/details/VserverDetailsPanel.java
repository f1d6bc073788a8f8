/*
 * Builds the details page for one storage virtual machine on top of the shared storage-object
 * details panel, supplying the header values, related-objects panel, tabs and an actions button
 * whose menu holds threshold and annotate entries. The constructor builds the actions button, and
 * updateVserverDetailsPanel later stores the vserver and refreshes the header, related objects and
 * type-specific tabs. The header getters read the stored vserver, so they only work after that
 * update. updateClusterSummary stores the cluster used for the management link and sets whether
 * its switcher label shows.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details;

import com.extjs.gxt.ui.client.event.MenuEvent;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.TabItem;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.menu.MenuItem;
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
import com.soltevo.dfm.webui.client.navigation.places.storage.StorageInventoryPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.VserverInventoryPlace;
import com.soltevo.dfm.webui.client.rbac.HasRoleBasedAccess;
import com.soltevo.dfm.webui.client.storage.action.ResourceActions;
import com.soltevo.dfm.webui.client.storage.action.ResourceActionsMenu;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsMessages;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsPanel;
import com.soltevo.dfm.webui.client.storage.vserver.VserverUtils;
import com.soltevo.dfm.webui.client.storage.vserver.details.rbac.VserverDetailsPanelRbacConfigurations;
import com.soltevo.dfm.webui.client.util.ResourceSMMapperUtil;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.VserverSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.nwf.client.userinterface.messagepanel.MessagePanel;
import com.soltevo.nwf.client.userinterface.tabbedpanel.TabbedPanel;
import com.soltevo.nwf.client.userinterface.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Details panel for vserver.
 */
@Singleton
public class VserverDetailsPanel extends StorageObjectsDetailsPanel
        implements VserverDetailsPanelView, HasRoleBasedAccess<VserverDetailsPanelRbacConfigurations> {

    /**
     * Navigation constants.
     */
    private NavigationConstants navigationConstants;
    
    /**
     * Vserver details tabbed panel view.
     */
    private VserverDetailsTabbedPanel vserverDetailsTabbedPanel;

    /**
     * The vserver data transfer object.
     */
    private VserverSummaryDto vserverSummaryDto;
    
    /**
     * Cdot cluster summary dto.
     */
    private ClusterSummaryDto clusterSummaryDto;

    /**
     * OnCommand constants.
     */
    private OnCommandConstants onCommandConstants;
    
    /**
     * The vserver details related object panel presenter.
     */
    private VserverDetailsRelatedObjectPanelPresenter vserverDetailsRelatedObjectPanelPresenter;
    
    /**
     * The vserver details data policy view.
     */
    private VserverDetailsDataPolicyView vserverDetailsDataPolicyView;
    
    /**
     * The resources action button.
     */
    private Button resourcesActionButton;

    /**
     * Annotation action messages.
     */
    private AnnotationActionMessages annotationActionMessages;
    
    /**
     * Annotate action.
     */
    private AnnotateAction annotateAction;
    
    /**
     * Annotate action presenter.
     */
    private ManualAnnotateActionPresenter annotateActionPresenter;
    
    /**
     * Application messages.
     */
    @Inject
    private static StorageObjectsDetailsMessages storageObjectsDetailsMessages;
    
    /**
     * Resources action menu.
     */
    @Inject
    private static ResourceActionsMenu resourceActionsMenu;
    
    /**
     * The fragment name required for deeper go-to Map UI integration.
     */
    private static final String MAP_UI_URL_FRAGMENT = "svm";

    /**
     * Constructor called by Guice to create an instance of VserverDetailspanel.
     *
     * @param navigationConstants the navigation constants.
     * @param vserverDetailsTabbedPanel the tabbed panel for details page.
     * @param onCommandConstants On Command constants.
     * @param vserverDetailsRelatedObjectPanelPresenter vserver details related object panel presenter.
     * @param vserverDetailsDataPolicyView VserverDetails data policy view.
     * @param annotationActionMessages the annotation action messages.
     * @param annotateActionPresenter the annotate action presenter.
     */
    @Inject
    public VserverDetailsPanel(final NavigationConstants navigationConstants,
            final VserverDetailsTabbedPanel vserverDetailsTabbedPanel,
            final OnCommandConstants onCommandConstants,
            final VserverDetailsRelatedObjectPanelPresenter vserverDetailsRelatedObjectPanelPresenter,
            final VserverDetailsDataPolicyView vserverDetailsDataPolicyView,
            final AnnotationActionMessages annotationActionMessages,
            final ManualAnnotateActionPresenter annotateActionPresenter) {
        // The super call reads the static messages field, so static injection for this class must
        // already have run before the first instance is built, or this call fails on null.
        super(false, false, true, true, true, HelpAliases.VSERVER_DETAILS.getValue(),
                storageObjectsDetailsMessages.viewStorageVirtualMachines(), true, onCommandConstants);
        // Set before onEnsureDebugId below, which runs last so the debug ids cover the panel once
        // the actions button exists.
        baseDebugId = VserverDetailsDebugIds.OC_VSERVER_DETAILS_PANEL.toString();
        this.navigationConstants = navigationConstants;
        this.vserverDetailsTabbedPanel = vserverDetailsTabbedPanel;
        this.onCommandConstants = onCommandConstants;
        this.vserverDetailsRelatedObjectPanelPresenter = vserverDetailsRelatedObjectPanelPresenter;
        this.vserverDetailsDataPolicyView = vserverDetailsDataPolicyView;
        this.annotateActionPresenter = annotateActionPresenter;
        this.annotationActionMessages = annotationActionMessages;
        // createResourceActions reads onCommandConstants, annotationActionMessages and
        // annotateActionPresenter, so all field assignments above must stay before this call.
        setActions(createResourceActions());
        onEnsureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_PANEL.toString());
    }

    @Override
    public void updateVserverDetailsPanel(final VserverSummaryDto vserverSummaryDto) {
        // The vserver is stored first because updateHeaderPanel pulls its name, state and health
        // through the getters below.
        setVserverSummaryDto(vserverSummaryDto);
        updateHeaderPanel();

        // The presenter must be initialised with this vserver before its view and displayed count
        // are read on the next line.
        vserverDetailsRelatedObjectPanelPresenter.initRelatedDetails(vserverSummaryDto);

        updateRelatedObjectsPanel(vserverDetailsRelatedObjectPanelPresenter.getView(),
                vserverDetailsRelatedObjectPanelPresenter.getDisplayedRelatedObjectsCount());

        // The vserver type picks which type-specific tabs the tabbed panel shows; the second
        // argument is passed as null.
        vserverDetailsTabbedPanel.updateVserverTypeSpecificTabsDisplayStatus(
                VserverUtils.findVserverType(vserverSummaryDto, null));
    }

    @Override
    public void addDataPolicyTab() {
        // Added under dataPolicyId, the same id getDataPolicyTab searches for, so add, find and
        // remove all refer to one tab.
        getTabbedPanel().addTab(onCommandConstants.dataPolicy(), onCommandConstants.dataPolicyId(),
                vserverDetailsDataPolicyView, false);
    }

    @Override
    public void removeDataPolicyTab() {
        // A null tab means none is present, so removing twice or before adding does nothing.
        TabItem dataPolicyTab = getDataPolicyTab();
        if (dataPolicyTab != null) {
            getTabbedPanel().remove(dataPolicyTab);
        }
    }

    @Override
    public void setThresholdMenuItemVisible(boolean visible) {
        // When hiding is requested and the role check on the button returns true, the menu is left
        // as it is and no item is touched.
        if (!visible && VserverDetailsPanelRbacConfigurations.hideActionButtonFromRole(resourcesActionButton)) {
            return;
        }

        // Every menu item is cast to MenuItem, so any other component type in this menu would
        // throw here.
        for (Component component : resourcesActionButton.getMenu().getItems()) {
            MenuItem menuItem = (MenuItem) component;
            if (menuItem.getItemId().equalsIgnoreCase(onCommandConstants.editThresholds())
                    || menuItem.getItemId().equalsIgnoreCase(onCommandConstants.viewThresholds())) {
                // Edit and view thresholds ids match case-insensitively, and the loop stops at the
                // first match, so at most one item changes.
                menuItem.setVisible(visible);
                break;
            }
        }
    }

    @Override
    public void addThresholdMenuItemListener(SelectionListener<MenuEvent> selectionListener) {
        for (Component component : resourcesActionButton.getMenu().getItems()) {
            MenuItem menuItem = (MenuItem) component;
            if (menuItem.getItemId().equalsIgnoreCase(onCommandConstants.editThresholds())
                    || menuItem.getItemId().equalsIgnoreCase(onCommandConstants.viewThresholds())) {
                // Clearing first means repeated calls replace the listener instead of stacking
                // them, but it also drops any listener attached elsewhere.
                menuItem.removeAllListeners();
                menuItem.addSelectionListener(selectionListener);
                break;
            }
        }
    }

    @Override
    public TabItem getDataPolicyTab() {
        // The false argument is passed straight to the tabbed panel lookup.
        return getTabbedPanel().findItem(onCommandConstants.dataPolicyId(), false);
    }

    @Override
    protected TabbedPanel<View> getTabbedPanel() {
        return vserverDetailsTabbedPanel;
    }

    @Override
    protected String getObjectName() {
        // Like the other getters here, this dereferences the stored vserver, so calling it before
        // updateVserverDetailsPanel throws a NullPointerException.
        return this.vserverSummaryDto.getName();
    }

    @Override
    protected String getObjectId() {
        return this.vserverSummaryDto.getObjectId().toString();
    }

    @Override
    protected String getClusterSMLink() {
        // Uses the cluster stored by updateClusterSummary together with the fixed svm fragment and
        // this vserver's resource key.
        return ResourceSMMapperUtil.createSMUrlIfAvailable(MAP_UI_URL_FRAGMENT, clusterSummaryDto, vserverSummaryDto.getResourceKey());
    }

    @Override
    protected String getObjectTypeName() {
        return onCommandConstants.storageVirtualMachine();
    }

    @Override
    protected String getObjectState() {
        return vserverSummaryDto.getState();
    }

    @Override
    protected String getNonLocalizedObjectState() {
        // Returns the same raw state as getObjectState; neither getter localises it.
        return vserverSummaryDto.getState();
    }

    @Override
    protected HealthStatus getObjectHealthStatus() {
        return vserverSummaryDto.getHealthStatus();
    }

    @Override
    protected DomainObjectReferenceDto getObjectReferenceDto() {
        return vserverSummaryDto.asReference();
    }

    @Override
    protected StorageInventoryPlace getBackNavigationPlace() {
        // A new place is built on each call, pointing back to the vserver inventory.
        return new VserverInventoryPlace(navigationConstants);
    }

    /**
     * Sets the vserver summary DTO.
     *
     * @param vserverSummaryDto The vserver summary DTO.
     */
    private void setVserverSummaryDto(final VserverSummaryDto vserverSummaryDto) {
        this.vserverSummaryDto = vserverSummaryDto;
    }

    /**
     * Creates the menu items for resource actions.
     *
     * @return List of components.
     */
    private List<Component> createResourceActions() {
        // In a read-only annotation view no annotate action is created, so the field stays null
        // and the menu gets no annotate entry.
        if (!AnnotationViewsRbacConfiguration.isReadOnlyView()) {
            this.annotateAction = new AnnotateAction(annotationActionMessages) {
                @Override
                public void onAction() {
                    // The id is read when the action fires, not when it is built, because the
                    // vserver is still null during construction; it follows whichever vserver is
                    // shown at click time.
                    setResourceIds(Lists.newArrayList(VserverDetailsPanel.this.vserverSummaryDto.getObjectId()));
                    super.onAction();
                }
            };
            this.annotateAction.setResourceType(ResourceType.VSERVER);
            this.annotateAction.setEnabled(true);
            this.annotateAction.setManualAnnotateActionPresenter(annotateActionPresenter);
            // The menu is a static field, so the action is added to a menu shared through static
            // injection rather than owned by this instance.
            resourceActionsMenu.addAction(annotateAction);
        }
        ResourceActions resourceActions = new ResourceActions(
            storageObjectsDetailsMessages,
            "VSERVER_DETAIL",
            resourceActionsMenu,
            StorageObjectTypeDiscriminator.Vserver,
            OnCommandActionResources.INSTANCE.gridActions(),
            OnCommandActionResources.INSTANCE.gridActionsHover(),
            OnCommandActionResources.INSTANCE.gridActionsDisabled());
        List<Component> actionsList = new ArrayList<>();
        resourceActions.setEnabled(true);
        // The button is kept in a field because the threshold methods search its menu, so they
        // depend on the constructor having run this step.
        resourcesActionButton = addActionsButton(resourceActions.getButton(),
                onCommandConstants.actions());
        actionsList.add(resourcesActionButton);
        return actionsList;
    }
    
    @Override
    public void showMessage(MessagePanel.MessageType messageType, String message) {
        // Messages go to the resource details panel provided by the base class.
        getResourceDetailsPanel().showMessage(messageType, message);
    }
    
    @Override
    public void setEventBus(ManualResourceMappingEventBus eventBus) {
        // The annotate action holds this same presenter, so annotations started from the menu post
        // to the bus set here.
        this.annotateActionPresenter.setEventBus(eventBus);
    }
    
    @Override
    public String getMapUiObjectFragmentName() {
       return MAP_UI_URL_FRAGMENT;
    }
    
    @Override
    public void updateClusterSummary(ClusterSummaryDto clusterDto) {
        // Stored before the version check so getClusterSMLink can use it even when the switcher
        // label ends up hidden.
        clusterSummaryDto = clusterDto;
        // Hide the System Manager switcher for ONTAP 9.3 and earlier
        if (clusterSummaryDto.getOntapVersion().getSystemGeneration() <= 9 && clusterSummaryDto.getOntapVersion().getSystemMajorVersion() <= 3) {
            // Hidden only when both parts are low enough: for version 9.2, 9 is at most 9 and 2 is
            // at most 3, so hidden; for 9.5, 5 is above 3, so shown.
            smSwitcherLabel.setVisible(false);
        } else {
            smSwitcherLabel.setVisible(true);
        }

    }
}
