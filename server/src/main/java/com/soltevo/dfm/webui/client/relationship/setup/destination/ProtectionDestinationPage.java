/*
 * Builds a destination form (cluster, SVM, aggregate and naming pattern) and a relationship
 * settings form (transfer options plus the policy and schedule panel), and reports user changes to
 * one callback as info objects tagged with an action id. Data comes in through the setters for
 * clusters, SVMs, aggregates and source information, and the presenter reads selections back
 * through the getters after a notification. State shared across methods includes sourceNodeInfo,
 * destinationType and destinationOptions, so initPage must run before setSourceInformation, and
 * source information must be set before any name preview or aggregate label is built. A
 * document-wide event preview registered while the widgets are built is removed in prepareToHide
 * and hides the naming windows on mouse-up outside the naming field.
 */
package com.soltevo.dfm.webui.client.relationship.setup.destination;

import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.FieldEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.PreviewEvent;
import com.extjs.gxt.ui.client.event.SelectionChangedEvent;
import com.extjs.gxt.ui.client.event.SelectionChangedListener;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.util.BaseEventPreview;
import com.extjs.gxt.ui.client.widget.form.ComboBox;
import com.extjs.gxt.ui.client.widget.toolbar.FillToolItem;
import com.google.common.collect.Lists;
import com.google.gwt.core.client.Scheduler;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.Event;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.soltevo.dfm.common.number.NumberAbbreviationUtils;
import com.soltevo.dfm.protect.wfa.dto.RelationshipDestinationSettings;
import com.soltevo.dfm.webui.client.common.AnchoredWindow;
import com.soltevo.dfm.webui.client.common.model.ItemModel;
import com.soltevo.dfm.webui.client.relationship.ProtectionOperationUIUtil;
import com.soltevo.dfm.webui.client.relationship.RelationshipMessages;
import com.soltevo.dfm.webui.client.relationship.naming.NamingAttributesUtil;
import com.soltevo.dfm.webui.client.relationship.naming.NamingFormatMultiField;
import com.soltevo.dfm.webui.client.relationship.naming.NamingMessages;
import com.soltevo.dfm.webui.client.relationship.naming.NamingWindowManager;
import com.soltevo.dfm.webui.client.relationship.setup.ProtectionDebugIds;
import com.soltevo.dfm.webui.client.relationship.setup.ProtectionSetupPropertyPage;
import com.soltevo.dfm.webui.client.relationship.setup.ProtectionSetupResources;
import com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.policy.PoliciesChangedInfo;
import com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.schedule.SchedulesChangedInfo;
import com.soltevo.dfm.webui.client.relationship.setup.model.AggregateGridModel;
import com.soltevo.dfm.webui.client.relationship.setup.model.ProtectionDestinationNode;
import com.soltevo.dfm.webui.client.relationship.setup.model.ProtectionSourceNode;
import com.soltevo.dfm.webui.client.relationship.setup.model.ProtectionTopologyNode.NodeType;
import com.soltevo.dfm.webui.client.relationship.setup.options.AdvancedDestinationSettingsDialog;
import com.soltevo.dfm.webui.client.relationship.setup.source.TransferOptionsPanel;
import com.soltevo.dfm.webui.client.relationship.setup.source.TransferOptionsView;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.fas.OntapVersionDto;
import com.soltevo.dfm.webui.shared.dto.protection.NameIdDto;
import com.soltevo.dfm.webui.shared.dto.protection.WfaAggregateInfoDto;
import com.soltevo.dfm.webui.shared.dto.relationship.ProtectionSetupVolumeInput;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.soltevo.nwf.client.userinterface.form.NwfFormPanel;
import com.soltevo.nwf.client.userinterface.form.field.combobox.NwfComboBox;
import com.soltevo.nwf.client.userinterface.form.validator.FieldValidator;
import com.soltevo.nwf.client.userinterface.label.ActionLabel;
import com.soltevo.nwf.client.userinterface.list.ListItemRenderer;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * UI for Protection setup dialog
 */
public class ProtectionDestinationPage extends ProtectionSetupPropertyPage implements ProtectionDestinationPageView {

    /**
     * Label and field widths shared by both form panels and by the transfer and policy panels so
     * their columns line up.
     */
    private static final int FORM_LABEL_WIDTH = 120;
    private static final int FORM_FIELD_WIDTH = 250;

    private ProtectionSetupResources protectionSetupResources;
    /**
     * Seeded from the node in initPage, replaced wholesale by the advanced settings dialog's
     * callback, and handed back as-is by getDestinationSettings.
     */
    private RelationshipDestinationSettings destinationOptions; // this is the settings from the model
    /**
     * Set by setSourceInformation; the name preview and the aggregate field label both dereference
     * it, so it must be set before either is used.
     */
    private ProtectionSourceNode sourceNodeInfo;
    /**
     * May be null; listeners check it before notifying, apart from updateNamePreview, which
     * expects it to be present.
     */
    private ChangedCallback<DestinationInputChangedInfo> inputChangedCallback;
    private RelationshipMessages relationshipMessages;
    private NamingMessages namingMessages;
    private Comparator<ManagedObjectReferenceDto> managedObjectNameComparator;
    /**
     * Set through initPage; selects the panel heading, the aggregate tooltip text, the naming help
     * content and whether source volumes reach the policy panel.
     */
    private NodeType destinationType;

    private NwfComboBox<ItemModel<ManagedObjectReferenceDto>> clustersComboBox;
    private AggregateGridComboBox aggregatesGridComboBox;
    private NwfComboBox<ItemModel<ManagedObjectReferenceDto>> vserversComboBox;

    private Provider<AdvancedDestinationSettingsDialog> destinationOptionsDialogProvider;
    private NamingFormatMultiField namingField;
    private NamingWindowManager namingWindowManager;
    private NamingAttributesUtil namingAttributeUtil;
    private NwfFormPanel destinationSettingsPanel;
    private ActionLabel advancedOptionLink;
    /**
     * Stays null until updateAdvancedDestinationSettings, which is also the only place the
     * advanced link gets enabled, so the dialog is opened only once a version has been supplied.
     */
    private OntapVersionDto ontapVersionDto;
    private PolicyAndScheduleSettingsPanel policyAndScheduleSettingsPanel;
    private TransferOptionsPanel transferOptionsPanel;
    /**
     * Registered in initUI and removed in prepareToHide; it only observes events and never cancels
     * them.
     */
    private BaseEventPreview eventPreview;

    /**
     * Stores the injected collaborators before calling initUI, because initUI reads these fields
     * while building the widgets.
     */
    @Inject
    public ProtectionDestinationPage(Provider<AdvancedDestinationSettingsDialog> destinationOptionsDialogProvider,
            RelationshipMessages relationshipMessages, NamingMessages namingMessages,
            ProtectionSetupResources protectionSetupResources, NamingWindowManager namingWindowManager,
            NamingAttributesUtil namingAttributeUtil, TransferOptionsPanel transferOptionsPanel,
            PolicyAndScheduleSettingsPanel policyAndScheduleSettingsPanel) {

        this.relationshipMessages = relationshipMessages;
        this.namingMessages = namingMessages;
        this.protectionSetupResources = protectionSetupResources;
        this.destinationOptionsDialogProvider = destinationOptionsDialogProvider;
        this.namingWindowManager = namingWindowManager;
        this.namingAttributeUtil = namingAttributeUtil;
        this.transferOptionsPanel = transferOptionsPanel;
        this.policyAndScheduleSettingsPanel = policyAndScheduleSettingsPanel;
        // The CSS must be injected before initUI adds the style's class names to headers and
        // links.
        protectionSetupResources.style().ensureInjected();
        initUI();
    }

    /**
     * Wraps each aggregate DTO in a grid model, replaces the combo items, then selects the first
     * entry, or clears the value when the list is empty so getSelectedAggregate returns null
     * instead of a stale aggregate.
     */
    @Override
    public void setAggregates(List<WfaAggregateInfoDto> aggregates) {
        List<AggregateGridModel> items = Lists.newArrayList();
        for (WfaAggregateInfoDto aggregate : aggregates) {
            items.add(new AggregateGridModel(aggregate));
        }

        aggregatesGridComboBox.setItems(items);

        if (aggregatesGridComboBox.getStore().getCount() > 0) {
            aggregatesGridComboBox.setValue(aggregatesGridComboBox.getStore().getAt(0));
        }
        else {
            aggregatesGridComboBox.setValue(null);
        }
    }

    /**
     * Replaces the cluster store with a name-sorted copy and no "none" entry; the caller's list is
     * sorted in place, and the current cluster selection is not cleared here, unlike setVservers.
     */
    @Override
    public void setClusters(List<ManagedObjectReferenceDto> clusters) {
        clustersComboBox.setStore(getListStore(clusters, managedObjectNameComparator, null));
    }

    /**
     * Builds a name-sorted store, then writes each SVM name into its model under the combo's
     * display field, because this combo is editable and shows the value of that property in its
     * text box, whereas the renderer only covers the drop-down rows.
     */
    @Override
    public void setVservers(List<ManagedObjectReferenceDto> vservers) {
        ListStore<ItemModel<ManagedObjectReferenceDto>> listStore = getListStore(vservers, managedObjectNameComparator,
                null);

        for (ItemModel<ManagedObjectReferenceDto> model : listStore.getModels()) {
            model.set(vserversComboBox.getDisplayField(), model.getItem().getName());
        }
        vserversComboBox.setStore(listStore);

        // Clearing the value means no SVM from an earlier list remains selected after the store is
        // swapped.
        vserversComboBox.setValue(null);
    }

    @Override
    public AggregateGridModel getSelectedAggregate() {
        return aggregatesGridComboBox.getValue();
    }

    /**
     * Returns the wrapped DTO, or null when nothing is selected.
     */
    @Override
    public final ManagedObjectReferenceDto getSelectedCluster() {
        return (clustersComboBox.getValue() != null) ? clustersComboBox.getValue().getItem() : null;
    }

    /**
     * Returns the wrapped DTO, or null when nothing is selected, for example right after
     * setVservers.
     */
    @Override
    public final ManagedObjectReferenceDto getSelectedVserver() {
        return (vserversComboBox.getValue() != null) ? vserversComboBox.getValue().getItem() : null;
    }

    /**
     * Computed fresh from the current pattern and source volumes on every call; nothing is cached.
     */
    @Override
    public Map<ProtectionSetupVolumeInput, String> getDestinationVolumeNames() {
        return buildDestinationVolumeName();
    }

    /**
     * Feeds the source cluster, SVM and volume names to the naming utility as sample values for
     * the attribute help and preview, then forwards the source volumes to the policy panel.
     */
    @Override
    public void setSourceInformation(ProtectionSourceNode sourceInfo) {
        sourceNodeInfo = sourceInfo;

        // Each chained getter must return non-null here; only the volume list is null-checked
        // below.
        namingAttributeUtil.setSourceClusterNameSampleText(sourceInfo.getSourceInfo().getSourceCluster().getName());
        namingAttributeUtil.setSourceSvmNameSampleText(sourceInfo.getSourceInfo().getSourceSvm().getName());
        namingAttributeUtil.setSourceVolumeNameSampleText(sourceInfo.getSourceInfo().getSourceVolumes());
        // The topology sample text uses this page's name, which initPage sets from the node.
        namingAttributeUtil.setTopologyNameSampleText(getName());

        // pass the source volumes on to the policy and schedule panel
        if (sourceInfo.getSourceInfo().getSourceVolumes() != null) {
            // Null volume entries are skipped, so with inputs [v1, null, v2] the panel receives
            // two NameIdDto items.
            List<NameIdDto> volumeList = Lists.newArrayList();
            for (ProtectionSetupVolumeInput input : sourceInfo.getSourceInfo().getSourceVolumes()) {
                if (input != null) {
                    volumeList.add(new NameIdDto(input.getId(), input.getName()));
                }
            }
            // Relies on destinationType having been set by initPage; for any other type, or before
            // initPage, the panel keeps whatever volume list it had.
            if (destinationType == NodeType.VAULT || destinationType == NodeType.MIRROR) {
                policyAndScheduleSettingsPanel.setVolumesList(volumeList);
            }
        }
    }

    @Override
    public void setInputChangedCallback(ChangedCallback<DestinationInputChangedInfo> callback) {
        inputChangedCallback = callback;
    }

    /**
     * Copies the node's name and settings, then applies its type; this has to run before
     * setSourceInformation so the type check there sees the real type.
     */
    @Override
    public void initPage(ProtectionDestinationNode node) {
        getPropertyPage().setName(node.getName());
        destinationOptions = node.getDestinationSettings();
        setInputType(node.getType());
    }

    @Override
    public RelationshipDestinationSettings getDestinationSettings() {
        return destinationOptions;
    }

    /**
     * Hides the naming windows and unregisters the mouse-up preview; the shown code never adds the
     * preview again, since it is added only while the widgets are built in the constructor.
     */
    @Override
    public void prepareToHide() {
        super.prepareToHide();
        namingWindowManager.hideWindows();
        eventPreview.remove();
    }

    /**
     * Hides the naming windows but leaves the mouse-up preview registered, unlike prepareToHide.
     */
    public void onPageMove() {
        namingWindowManager.hideWindows();
    }

    @Override
    public TransferOptionsView getTransferOptionsView() {
        return transferOptionsPanel;
    }

    @Override
    public PolicyAndScheduleSettingsView getPolicyAndScheduleSettingsView() {
        return policyAndScheduleSettingsPanel;
    }

    /**
     * Does nothing without a callback. Otherwise it sends PAGE_READY, fills in the default naming
     * pattern, and sends NAMING_CHANGED; updateNamePreview then sends NAMING_CHANGED a second time
     * and records the pattern as the field's original value.
     */
    @Override
    protected void handleViewReady() {
        if (inputChangedCallback != null) {
            inputChangedCallback.onChanged(new DestinationInputChangedInfo(this, DestinationPageActionId.PAGE_READY));
            // Change events are suppressed while the default pattern is set, so the field's own
            // change listener does not schedule a second preview refresh.
            namingField.getTextField().setFireChangeEventOnSetValue(false);
            namingField.getTextField().setValue(namingMessages.defaultNamingPattern());
            namingField.getTextField().setFireChangeEventOnSetValue(true);
            inputChangedCallback
                    .onChanged(new DestinationInputChangedInfo(this, DestinationPageActionId.NAMING_CHANGED));
            // Needs sourceNodeInfo, so source information must already be set when the view
            // becomes ready.
            updateNamePreview();
        }
    }

    /**
     * Records the type and passes it to the naming utility and the policy panel; only VAULT
     * replaces the panel heading, so other types keep the destination information title set in
     * initUI.
     */
    private void setInputType(NodeType nodeType) {
        destinationType = nodeType;
        namingAttributeUtil.updateTopologyNodeNameDescription(nodeType);

        if (destinationType == NodeType.VAULT) {
            destinationSettingsPanel.setHeadingHtml(NwfSafeHtmlUtils.htmlEscape(relationshipMessages
                    .secondaryInformation()));
        }
        policyAndScheduleSettingsPanel.setDestinationType(nodeType);
    }

    /**
     * Takes a new dialog from the provider on each click and shows it with the current type,
     * settings and ONTAP version.
     */
    private void showAdvancedSettingsDialog() {
        AdvancedDestinationSettingsDialog settingsDialog = destinationOptionsDialogProvider.get();

        settingsDialog.setSettingsChangedCallback(new ChangedCallback<RelationshipDestinationSettings>() {
            @Override
            public void onChanged(RelationshipDestinationSettings updatedDestinationOptions) {
                // The dialog's result replaces the stored settings outright, and presenters learn
                // of it through DESTINATION_OPTIONS_CHANGED.
                destinationOptions = updatedDestinationOptions;
                if (inputChangedCallback != null) {
                    inputChangedCallback.onChanged(new DestinationInputChangedInfo(ProtectionDestinationPage.this,
                            DestinationPageActionId.DESTINATION_OPTIONS_CHANGED));
                }
            }
        });

        settingsDialog.show(destinationType, destinationOptions, ontapVersionDto);
    }

    private void initUI() {
        // Hides the naming windows when the mouse is released outside the naming field.
        eventPreview = new BaseEventPreview() {
            @Override
            protected boolean onPreview(PreviewEvent pe) {
                if (namingField.isRendered() && pe.getType().getEventCode() == Event.ONMOUSEUP) {
                    if (!namingField.el().isOrHasChild(pe.getTarget())) {
                        namingWindowManager.hideWindows();
                    }
                }
                // Always returning true lets every event continue to its target; the preview only
                // watches.
                return true;
            }
        };
        // With auto-hide off, the preview stays registered until prepareToHide removes it
        // explicitly.
        eventPreview.setAutoHide(false);
        eventPreview.add();

        // Orders DTOs by name with String.compareTo, so sorting is case-sensitive and a null name
        // would throw; both the cluster and the SVM lists use it.
        managedObjectNameComparator = new Comparator<ManagedObjectReferenceDto>() {
            @Override
            public int compare(ManagedObjectReferenceDto o1, ManagedObjectReferenceDto o2) {
                return o1.getName().compareTo(o2.getName());
            }
        };

        // Drop-down rows show the wrapped DTO's name.
        ListItemRenderer<ItemModel<ManagedObjectReferenceDto>> managedObjectRenderer = new ListItemRenderer<ItemModel<ManagedObjectReferenceDto>>() {
            @Override
            public Object render(ItemModel<ManagedObjectReferenceDto> modelData) {
                return modelData.getItem().getName();
            }
        };

        advancedOptionLink = new ActionLabel(SafeHtmlUtils.fromSafeConstant(
                relationshipMessages.advancedDestinationOptions()).asString());
        advancedOptionLink.ensureDebugId(ProtectionDebugIds.PROTECTION_SETUP_DESTINATION_SETTINGS_DIALOG_LINK
                .toString());
        advancedOptionLink.addListener(Events.OnClick, new Listener<BaseEvent>() {
            @Override
            public void handleEvent(BaseEvent be) {
                showAdvancedSettingsDialog();
            }
        });
        advancedOptionLink.addStyleName(protectionSetupResources.style().advancedOptionsLink());

        // The link stays disabled until updateAdvancedDestinationSettings supplies an ONTAP
        // version.
        advancedOptionLink.setEnabled(false);

        /**
         * Destination form panel (With advanced settings option)
         */
        destinationSettingsPanel = WidgetFactory.getCustomFormPanelWithTitle(FORM_LABEL_WIDTH, FORM_FIELD_WIDTH,
                SafeHtmlUtils.fromSafeConstant(relationshipMessages.destinationInformation()),
                ProtectionDebugIds.DESTINATION_VOLUME_FORM_PANEL.toString());

        // The fill item takes up the free header space, which pushes the advanced options link to
        // the right edge.
        destinationSettingsPanel.getHeader().addTool(new FillToolItem());
        destinationSettingsPanel.getHeader().addTool(advancedOptionLink);
        destinationSettingsPanel.getHeader().addStyleName(protectionSetupResources.style().formPanelHeader());

        aggregatesGridComboBox = createAggegatesGridComboBox();

        clustersComboBox = createComboBox(relationshipMessages.cluster(), managedObjectRenderer, null,
                ProtectionDebugIds.PROTECTION_SETUP_DIALOG_CLUSTER_COMBO_BOX);
        // Each cluster selection is reported as CLUSTER_CHANGED; this page does not reload the SVM
        // list itself.
        clustersComboBox.addSelectionChangedListener(new SelectionChangedListener<ItemModel<ManagedObjectReferenceDto>>() {
            @Override
            public void selectionChanged(SelectionChangedEvent<ItemModel<ManagedObjectReferenceDto>> se) {
                if (inputChangedCallback != null) {
                    inputChangedCallback.onChanged(new DestinationInputChangedInfo(ProtectionDestinationPage.this,
                            DestinationPageActionId.CLUSTER_CHANGED));
                }
            }
        });

        vserversComboBox = createComboBox(relationshipMessages.storageVirtualMachine(), managedObjectRenderer, null,
                ProtectionDebugIds.PROTECTION_SETUP_DIALOG_SVM_COMBO_BOX);
        // The SVM combo is editable but does not auto-complete while typing.
        vserversComboBox.setTypeAhead(false);
        vserversComboBox.setEditable(true);
        vserversComboBox.addSelectionChangedListener(new SelectionChangedListener<ItemModel<ManagedObjectReferenceDto>>() {
            @Override
            public void selectionChanged(SelectionChangedEvent<ItemModel<ManagedObjectReferenceDto>> se) {
                if (inputChangedCallback != null) {
                    inputChangedCallback.onChanged(new DestinationInputChangedInfo(ProtectionDestinationPage.this,
                            DestinationPageActionId.VSERVER_CHANGED));
                }
            }
        });

        // Fields appear in this order: cluster, SVM, aggregate, then the naming pattern.
        destinationSettingsPanel.add((Widget) clustersComboBox);
        destinationSettingsPanel.add((Widget) vserversComboBox);
        destinationSettingsPanel.add((Widget) aggregatesGridComboBox);

        namingField = new NamingFormatMultiField(namingMessages, protectionSetupResources);
        namingField.ensureDebugId(ProtectionDebugIds.PROTECTION_SETUP_DIALOG_NAMING.toString());
        namingField.setFieldLabel(relationshipMessages.namingConvention());
        namingField.getTextField().setWidth(250);
        // A blank pattern is invalid, and the naming utility supplies the remaining format
        // validators.
        namingField.getTextField().setAllowBlank(false);
        namingField.setValidator(new FieldValidator(namingAttributeUtil.getVolumeFormatValidators()));
        destinationSettingsPanel.add((Widget) namingField);

        // The check is deferred so it runs after the field has taken in the event's value; the
        // dirty test then skips refreshing when the text still equals the original value that
        // updateNamePreview last recorded.
        Listener<FieldEvent> formatChangedListener = new Listener<FieldEvent>() {
            @Override
            public void handleEvent(final FieldEvent fe) {
                Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand() {
                    @Override
                    public void execute() {
                        if (namingField.getTextField().isDirty()) {
                            updateNamePreview();
                        }
                    }
                });
            }
        };

        // The same listener is registered for both listener slots configureField accepts.
        NwfFormPanel.configureField(namingField.getTextField(), formatChangedListener, formatChangedListener);

        // Opens the preview window only when it is hidden, then returns focus to the pattern field
        // so typing can continue.
        namingField.getPreviewLinkLabel().addListener(Events.OnClick, new Listener<BaseEvent>() {
            @Override
            public void handleEvent(BaseEvent be) {
                if (!namingWindowManager.getNamePreviewWindow().isVisible()) {
                    namingWindowManager.getNamePreviewWindow().show(namingField.getTextField());
                }
                namingField.getTextField().focus();
            }
        });

        // The attributes window is requested on each click with the current attributes and
        // destinationType, so its content follows the page's type.
        namingField.getHelpLink().addListener(Events.OnClick, new Listener<BaseEvent>() {
            @Override
            public void handleEvent(BaseEvent be) {
                AnchoredWindow namingGuideWindow = namingWindowManager.getNameAttributesWindow(
                        namingAttributeUtil.getDestinationVolumeNamingAttributes(), destinationType);
                if (!namingGuideWindow.isVisible()) {
                    namingGuideWindow.show(namingField.getTextField());
                }
                namingField.getTextField().focus();
            }
        });

        /**
         * Relationship settings form panel
         */
        NwfFormPanel relationshipSettingsPanel = WidgetFactory.getCustomFormPanelWithTitle(FORM_LABEL_WIDTH,
                FORM_FIELD_WIDTH, NwfSafeHtmlUtils.fromString(relationshipMessages.relationshipSettings()),
                ProtectionDebugIds.RELATIONSHIP_SETTINGS_FORM_PANEL.toString());
        relationshipSettingsPanel.getHeader().addStyleName(protectionSetupResources.style().formPanelHeader());

        transferOptionsPanel.setTransferBandwithFieldLabel(relationshipMessages.maxTransferRate());
        transferOptionsPanel.setFieldWidth(FORM_FIELD_WIDTH);
        transferOptionsPanel.setLabelWidth(FORM_LABEL_WIDTH);
        // Only bandwidth changes are forwarded, as TRANSFER_BANDWIDTH_CHANGED; other transfer
        // option ids are dropped.
        transferOptionsPanel.setOptionChangedCallback(new ChangedCallback<TransferOptionsPanel.OptionId>() {
            @Override
            public void onChanged(TransferOptionsPanel.OptionId optionId) {
                if (optionId == TransferOptionsPanel.OptionId.TRANSFER_BANDWIDTH) {
                    if (inputChangedCallback != null) {
                        inputChangedCallback.onChanged(new DestinationInputChangedInfo(
                                ProtectionDestinationPage.this, DestinationPageActionId.TRANSFER_BANDWIDTH_CHANGED));
                    }
                }

            }
        });

        policyAndScheduleSettingsPanel.setLabelWidth(FORM_LABEL_WIDTH);
        policyAndScheduleSettingsPanel.setFieldWidth(FORM_FIELD_WIDTH);

        // Maps the panel's action ids to this page's notifications; newly created schedules and
        // policies go out as SchedulesChangedInfo or PoliciesChangedInfo carrying the new name,
        // and unlisted ids are ignored.
        policyAndScheduleSettingsPanel.setInputChangedCallback(new ChangedCallback<PolicyAndScheduleSettingsView.ActionId>() {
            @Override
            public void onChanged(PolicyAndScheduleSettingsView.ActionId actionId) {
                if (inputChangedCallback != null) {
                    switch (actionId) {
                        case SNAP_MIRROR_POLICY_CHANGED:
                            inputChangedCallback.onChanged(new DestinationInputChangedInfo(
                                    ProtectionDestinationPage.this, DestinationPageActionId.SNAP_MIRROR_POLICY_CHANGED));
                            break;
                        case TRANSFER_SCHEDULE_CHANGED:
                            inputChangedCallback.onChanged(new DestinationInputChangedInfo(
                                    ProtectionDestinationPage.this,
                                    DestinationPageActionId.TRANSFER_SCHEDULE_CHANGED));
                            break;
                        case NEW_SCHEDULE_CREATED:
                            inputChangedCallback.onChanged(new SchedulesChangedInfo(ProtectionDestinationPage.this,
                                    policyAndScheduleSettingsPanel.getNewScheduleName()));
                            break;
                        case NEW_POLICY_CREATED:
                            inputChangedCallback.onChanged(new PoliciesChangedInfo(ProtectionDestinationPage.this,
                                    policyAndScheduleSettingsPanel.getNewPolicyName()));
                            break;
                        default:
                    }
                }
            }
        });
        // The relationship panel holds the transfer options above the policy and schedule
        // settings.
        relationshipSettingsPanel.add((Widget) transferOptionsPanel);
        relationshipSettingsPanel.add((Widget) policyAndScheduleSettingsPanel);

        // add two different form panel in view area
        addToView(destinationSettingsPanel);
        // The destination panel is added first, so it sits above the relationship settings.
        addToView(relationshipSettingsPanel);
    }

    // Refreshes the 'Name Preview' window from the current naming pattern and notifies the naming change
    private void updateNamePreview() {
        // Maps each source volume to the destination name produced from the current pattern.
        Map<ProtectionSetupVolumeInput, String> volumeInputToNamePreviewMap = buildDestinationVolumeName();
        namingWindowManager.getNamePreviewWindow().updatePreview(volumeInputToNamePreviewMap);
        // Notifies without a null check, so the callback must already be set when this runs.
        inputChangedCallback.onChanged(new DestinationInputChangedInfo(ProtectionDestinationPage.this,
                DestinationPageActionId.NAMING_CHANGED));
        // Recording the current text as the original value clears the dirty state, so later
        // deferred checks refresh only after a further edit.
        namingField.getTextField().setOriginalValue(namingField.getTextField().getValue());
    }

    /**
     * Builds the aggregate grid combo with a label that is recomputed each time it is requested,
     * and wires its selection changes to AGGREGATE_CHANGED.
     */
    private AggregateGridComboBox createAggegatesGridComboBox() {
        AggregateGridComboBox aggrGridComboBox = new AggregateGridComboBox(relationshipMessages) {
            @Override
            public String getFieldLabel() {
                // The tooltip shows the source's total and used volume sizes as abbreviated byte
                // values, read from sourceNodeInfo, which must therefore be set before the label
                // is rendered.
                String fieldLabel = super.getFieldLabel();

                // Get the tool tip:
                SafeHtml tooltipMsg = null;
                // MIRROR gets the mirror help text; every other type, VAULT included, falls
                // through to the vault text.
                if (destinationType == NodeType.MIRROR) {
                    tooltipMsg = NwfSafeHtmlUtils.fromString(relationshipMessages.aggregateHelpMirrorTooltip(
                            NumberAbbreviationUtils.abbreviateBytes(sourceNodeInfo.getTotalVolumeSize()),
                            NumberAbbreviationUtils.abbreviateBytes(sourceNodeInfo.getUsedVolumeSize())));
                }
                else {
                    tooltipMsg = NwfSafeHtmlUtils.fromString(relationshipMessages.aggregateHelpVaultTooltip(
                            NumberAbbreviationUtils.abbreviateBytes(sourceNodeInfo.getTotalVolumeSize()),
                            NumberAbbreviationUtils.abbreviateBytes(sourceNodeInfo.getUsedVolumeSize())));
                }

                return ProtectionOperationUIUtil.getIconFieldLabel(protectionSetupResources.contextualHelp(),
                        tooltipMsg, fieldLabel).asString();
            }
        };

        aggrGridComboBox.ensureDebugId(ProtectionDebugIds.PROTECTION_SETUP_DIALOG_AGGR_COMBO_BOX.toString());
        aggrGridComboBox.setFieldLabel(NwfSafeHtmlUtils.fromSafeConstant(relationshipMessages.aggregate()).asString());
        // The aggregate must be chosen from the list: typing is disabled, and the trigger always
        // shows the full list rather than a filtered one.
        aggrGridComboBox.setForceSelection(true);
        aggrGridComboBox.setTriggerAction(ComboBox.TriggerAction.ALL);
        aggrGridComboBox.setEditable(false);
        aggrGridComboBox.addSelectionChangedListener(new SelectionChangedListener<AggregateGridModel>() {
            @Override
            public void selectionChanged(SelectionChangedEvent<AggregateGridModel> se) {
                if (inputChangedCallback != null) {
                    inputChangedCallback.onChanged(new DestinationInputChangedInfo(ProtectionDestinationPage.this,
                            DestinationPageActionId.AGGREGATE_CHANGED));
                }
            }
        });
        return aggrGridComboBox;
    }

    /**
     * Creates the combo with an empty store; setClusters and setVservers replace that store later.
     */
    private <T> NwfComboBox<ItemModel<T>> createComboBox(String fieldLabel,
            ListItemRenderer<ItemModel<T>> labelProvider, ItemModel<T> noneItem, ProtectionDebugIds debugId) {
        return WidgetFactory.createComboBox(fieldLabel, labelProvider, new ListStore<ItemModel<T>>(), noneItem,
                debugId);
    }

    /**
     * Sorts the caller's list in place, then builds a new store with the optional "none" item
     * first and one ItemModel per DTO; for names [b, a] with a none item the store is [none, a,
     * b].
     */
    private <T> ListStore<ItemModel<T>> getListStore(List<T> dtos, Comparator<T> comparator, ItemModel<T> noneItem) {
        Collections.sort(dtos, comparator);
        ListStore<ItemModel<T>> listStore = new ListStore<ItemModel<T>>();
        if (noneItem != null) {
            listStore.add(noneItem);
        }
        // An empty list yields a store holding only the none item, or nothing at all when no none
        // item is given.
        for (T dto: dtos) {
            ItemModel<T> model = new ItemModel<T>(dto);
            listStore.add(model);
        }
        return listStore;
    }

    /**
     * Throws if sourceNodeInfo is still null, so setSourceInformation must come first.
     */
    private Map<ProtectionSetupVolumeInput, String> buildDestinationVolumeName() {
        return namingAttributeUtil.getDestinationVolumeNamePreview(sourceNodeInfo.getSourceInfo().getSourceVolumes(),
                namingField.getTextField().getValue());
    }

    /**
     * Null until initPage has applied the node's type.
     */
    @Override
    public NodeType getDestinationType() {
        return destinationType;
    }

    /**
     * Stores the ONTAP version used when the advanced dialog opens, and enables the link that
     * opens it.
     */
    @Override
    public void updateAdvancedDestinationSettings(OntapVersionDto ontapVersionDto) {
        advancedOptionLink.setEnabled(true);
        this.ontapVersionDto = ontapVersionDto;
    }
}
