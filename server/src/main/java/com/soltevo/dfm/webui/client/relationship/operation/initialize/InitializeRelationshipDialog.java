/*
 * Dialog that collects options for initializing or resynchronizing one or more relationships. It
 * has an options tab for transfer rate and priority, with an optional preserve-snapshot checkbox
 * on resync, and a tab listing the source volumes' snapshots. All content is built by show(inputs,
 * isResync), not by the constructor, so the options tab and the busy decorator exist only after
 * that call. When layout completes, the transfer options panel is preset to the values all inputs
 * share, or switched into mixed mode. Submit validates the options before calling the registered
 * callback, and hiding the dialog dismisses related JS modals while the dismiss flag is set.
 */
package com.soltevo.dfm.webui.client.relationship.operation.initialize;

import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.TabItem;
import com.extjs.gxt.ui.client.widget.TabPanel;
import com.extjs.gxt.ui.client.widget.form.CheckBox;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorTransferPriority;
import com.soltevo.dfm.webui.client.help.Help;
import com.soltevo.dfm.webui.client.help.HelpAliases;
import com.soltevo.dfm.webui.client.navigation.activities.GwtModalActivity;
import com.soltevo.dfm.webui.client.relationship.RelationshipMessages;
import com.soltevo.dfm.webui.client.relationship.setup.ProtectionDebugIds;
import com.soltevo.dfm.webui.client.relationship.setup.source.SourceVolumesGridPresenter;
import com.soltevo.dfm.webui.client.relationship.setup.source.SourceVolumesView;
import com.soltevo.dfm.webui.client.relationship.setup.source.TransferOptionsPanel;
import com.soltevo.dfm.webui.client.relationship.setup.source.TransferOptionsView;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.shared.dto.relationship.InitializeRelationshipInputDto;
import com.soltevo.dfm.webui.shared.dto.relationship.ProtectionVolumeInput;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenterHasUniqueId;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.button.ActionCancelButtons;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog for Initialize and Resync relationship operation.
 */
public class InitializeRelationshipDialog extends Dialog<ActionCancelButtons> implements
        InitializeRelationshipView {

    private static final int FIELD_WIDTH = 100;
    private static final int DIALOG_WIDTH = 610;
    private static final int DIALOG_HEIGHT = 300;

    private RelationshipMessages messages;

    /**
     * Invoked from the Submit button only when the transfer options are valid; if it is null,
     * Submit does nothing beyond validation.
     */
    private ActionCallback submitCallback;

    private TransferOptionsPanel transferOptionsPanel;

    /**
     * Assigned in show(inputs, isResync); the Submit handler sets or clears its error icon, so
     * Submit must not be reachable before that call.
     */
    private TabItem optionsTab;
    /**
     * Created only in resync mode, and only when preserveSnapshotVisible is true at the moment
     * show(inputs, isResync) runs.
     */
    private CheckBox preserveSnapshot;

    private SourceVolumesGridPresenter sourceVolumesGridPresenter;

    /**
     * Wraps the content container built in show(inputs, isResync), so it is null until that method
     * has run.
     */
    private BusyPresenterHasUniqueId busyState;
    private boolean preserveSnapshotVisible;
    /**
     * When true, onHide dismisses the JS Angular modals for the resynchronize action; it is set
     * true in the constructor and again on each show().
     */
    private boolean dismissNwfJsModal;

    @Inject
    public InitializeRelationshipDialog(RelationshipMessages messages,
            TransferOptionsPanel transferOptionsPanel,
            SourceVolumesGridPresenter sourceVolumesGridPresenter) {
        this.messages = messages;
        this.sourceVolumesGridPresenter = sourceVolumesGridPresenter;
        this.transferOptionsPanel = transferOptionsPanel;

        setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
        setResizable(false);
        dismissNwfJsModal = true;

        ensureDebugId(ProtectionDebugIds.INITIALIZE_RELATIONSHIP_DIALOG.toString());

        setButtonsModel(new ActionCancelButtons(this.messages.submitActionButton()) {
            @Override
            public void onAction() {
                // Invalid options put an error icon on the options tab, so the user sees which tab
                // needs fixing even while the snapshots tab is open; a valid submit removes that
                // icon.
                if (InitializeRelationshipDialog.this.transferOptionsPanel.isValid()) {
                    optionsTab.setIcon(null);
                    if (submitCallback != null) {
                        submitCallback.onAction();
                    }
                } else {
                    optionsTab.setIconStyle("icon-error");
                }
            }
        });
    }

    @Override
    public void setSubmitCallback(ActionCallback submitCallback) {
        this.submitCallback = submitCallback;
    }

    @Override
    public TransferOptionsView getTransferOptionsView() {
        return transferOptionsPanel;
    }

    @Override
    public BusyPresenterHasUniqueId getBusyPresenter() {
        return busyState;
    }

    @Override
    public void setVisible(boolean visible) {
        if (visible) {
            show();
        } else {
            hide();
        }
    }

    @Override
    public SourceVolumesGridPresenter getSourceVolumesGridPresenter() {
        return sourceVolumesGridPresenter;
    }

    @Override
    public boolean isPreserveSnapshotChecked() {
        // Returns false unless the checkbox was built and the visibility flag is still set, and a
        // null checkbox value also counts as unchecked.
        if (null != preserveSnapshot && preserveSnapshotVisible) {
            return preserveSnapshot.getValue() == null ? false : preserveSnapshot.getValue();
        } else {
            return false;
        }
    }

    @Override
    public void setPreserveSnapshotVisible(boolean preserveSnapshotVisible) {
        // Must be set before show(inputs, true) for the checkbox to be created; changing it
        // afterwards only affects what isPreserveSnapshotChecked reports.
        this.preserveSnapshotVisible = preserveSnapshotVisible;
    }

    @Override
    public boolean isPreserveSnapshotVisible() {
        return preserveSnapshotVisible;
    }

    @Override
    public void show(final List<InitializeRelationshipInputDto> inputs, boolean isResync) {

        final TabPanel tabPanel = new TabPanel();
        tabPanel.ensureDebugId(ProtectionDebugIds.INITIALIZE_RELATIONSHIP_DIALOG_TABBED_PANEL
                .toString());
        tabPanel.setPlain(true);

        Label descriptionLabel = new Label();
        descriptionLabel.ensureDebugId(ProtectionDebugIds.INITIALIZE_RELATIONSHIP_DIALOG_DESCRIPTION
                .toString());

        LayoutContainer optionsContent = new LayoutContainer();
        optionsContent.setStyleAttribute("padding", "5px");

        // The panel held by this dialog is reconfigured on each call, with the priority field
        // shown and the labels set for this dialog.
        transferOptionsPanel.setShowTransferPriority(true);
        transferOptionsPanel.setKeepCurrentTransferRateBoxLabel(messages.useRelationshipDefault());
        transferOptionsPanel.setLabelWidth(FIELD_WIDTH);

        transferOptionsPanel.setTransferBandwithFieldLabel(NwfSafeHtmlUtils.fromSafeConstant(
                messages.maxTransferRate()).asString());

        // The shared values are written into the panel when the dialog's AfterLayout event fires,
        // and the Cancel button is focused at the same time.
        addListener(Events.AfterLayout, new Listener<BaseEvent>() {
            @Override
            public void handleEvent(BaseEvent be) {
                Long maxTransferRate = null;
                boolean hasMixedTransferRate = false;
                SnapMirrorTransferPriority priority = null;
                boolean hasMixedTransferPriority = false;
                boolean firstInput = true;
                // The first input sets the reference priority and rate. Each later input that
                // differs sets the matching mixed flag, after which that value is no longer
                // compared. Rates 10, 10, 10 preset 10, while rates 10, null make the rate mixed.
                // Priorities are compared by identity, which works for enum constants.
                for (InitializeRelationshipInputDto inputDto : inputs) {
                    //Lets calculate only if we do not yet have mixed values
                    if (!hasMixedTransferPriority) {
                        if (firstInput) {
                            priority = inputDto.getSnapMirrorPriority();
                        } else {
                            if (priority != inputDto.getSnapMirrorPriority()) {
                                hasMixedTransferPriority = true;
                            }
                        }
                    }
                    if (!hasMixedTransferRate) {
                        if (firstInput) {
                            maxTransferRate = inputDto.getMaxTransferRate();
                        } else {
                            // This comparison treats null as a value: a null rate equals only
                            // another null, so null against 5 counts as mixed.
                            if (maxTransferRate == null ? inputDto.getMaxTransferRate() != null
                                    : !maxTransferRate.equals(inputDto.getMaxTransferRate())) {
                                hasMixedTransferRate = true;
                            }
                        }
                    }
                    firstInput = false;
                }

                // With an empty input list neither flag is set, so the panel receives a null rate
                // and a null priority.
                if (hasMixedTransferRate) {
                    transferOptionsPanel.setMixedTransferRateMode(true);
                } else {
                    transferOptionsPanel.setMaxTransferRate(maxTransferRate);
                }
                if (hasMixedTransferPriority) {
                    transferOptionsPanel.setMixedTransferPriorityMode();
                } else {
                    transferOptionsPanel.setTransferPriority(priority);
                }
                setFocusedButton(getButtonsModel().getCancelButton());
            }
        });

        optionsContent.add(transferOptionsPanel);
        String optionsTabName = "";

        // Resync mode adds the optional checkbox and uses the resync tab name, description, help
        // alias and title; initialize mode uses its own set of those four.
        if (isResync) {
            if (preserveSnapshotVisible) {
                preserveSnapshot = new CheckBox();
                preserveSnapshot.setStyleAttribute("margin-left", "5px");
                preserveSnapshot.setBoxLabel(NwfSafeHtmlUtils.fromSafeConstant(messages.preserveSnapshotLabel())
                        .asString());
                preserveSnapshot
                        .ensureDebugId(ProtectionDebugIds.INITIALIZE_RELATIONSHIP_DIALOG_PRESERVE_SNAPSHOT_CHECKBOX
                                .toString());
                optionsContent.add(preserveSnapshot);
            }
            optionsTabName = messages.resyncOptionTabName();
            descriptionLabel.setHtml(NwfSafeHtmlUtils.fromSafeConstant(messages.resyncDescription()).asString());
            addHelpButton(Help.WEB_WORKS_HELP, "GUID-F6B0CAA6-72F1-4846-BE45-EA66AD3DF39A",
                    HelpAliases.PROTECTION_RESYNC_DIALOG.getValue());
            setTitle(NwfSafeHtmlUtils.fromSafeConstant(messages.resyncDialogTitle()).asString());
        } else {
            optionsTabName = messages.initializeOptionTabName();
            descriptionLabel.setHtml(NwfSafeHtmlUtils.fromSafeConstant(messages.initializeDescription()).asString());
            addHelpButton(Help.WEB_WORKS_HELP, "GUID-F6B0CAA6-72F1-4846-BE45-EA66AD3DF39A",
                    HelpAliases.PROTECTION_INTIALIZE_DIALOG.getValue());
            setTitle(NwfSafeHtmlUtils.fromSafeConstant(messages.initializeDialogTitle()).asString());
        }

        // Each input's volume input goes to the grid presenter in input order, and the grid mode
        // follows isResync.
        SourceVolumesView sourceSnapshotView =
                sourceVolumesGridPresenter.getView(createProtectionVolumeInputs(inputs),
                        isResync ? SourceVolumesGridPresenter.SourceGridMode.RESYNC
                                : SourceVolumesGridPresenter.SourceGridMode.INITIALIZE_UPDATE);

        // The destination volume column is made visible in this dialog's grid.
        sourceSnapshotView.setColumnVisible("volume_destination_name_id", true);
        optionsTab =
                createTabItem(
                        optionsTabName,
                        optionsContent,
                        ProtectionDebugIds.INITIALIZE_RELATIONSHIP_DIALOG_TABBED_PANEL_OPTIONS_TAB
                                .toString());
        tabPanel.add(optionsTab);

        tabPanel.add(createTabItem(
                messages.sourceSnapshotsTabName(),
                sourceSnapshotView.asWidget(),
                ProtectionDebugIds.INITIALIZE_RELATIONSHIP_DIALOG_TABBED_PANEL_SOURCE_SNAPSHOTS_TAB
                        .toString()));

        // Content

        LayoutContainer content = new LayoutContainer(new RowLayout());
        content.setStyleAttribute("padding", "10px 5px 5px 5px");
        content.add(descriptionLabel, new RowData(1, -1));
        content.add(tabPanel, new RowData(1, 1, new Margins(10, 0, 0, 0)));

        // Busy state

        this.busyState = new BusyMessageDecorator(content);
        setContents(content);

        // Show

        show();
    }

    private List<ProtectionVolumeInput> createProtectionVolumeInputs(
            List<InitializeRelationshipInputDto> initDtos) {

        List<ProtectionVolumeInput> volumeInputs = new ArrayList<ProtectionVolumeInput>();
        // A null input list yields an empty list here instead of an error.
        if (initDtos != null) {
            for (InitializeRelationshipInputDto initDto : initDtos) {

                volumeInputs.add(initDto.getVolumeInput());
            }
        }

        return volumeInputs;
    }

    private TabItem createTabItem(String header, Widget content, String debugId) {
        TabItem tabItem = new TabItem();
        // The header is HTML-escaped before it is set, so the message text shows literally.
        tabItem.setText(NwfSafeHtmlUtils.htmlEscape(header));
        tabItem.setClosable(false);
        tabItem.setLayout(new FitLayout());
        tabItem.add(content);
        tabItem.ensureDebugId(debugId);
        return tabItem;
    }

    /**
     * Override to set bit which determines whether NWF JS modals need to be dismissed on
     * completion of this dialog.
     */
    @Override
    public void show() {
        // The flag is reset on every show, so each later hide dismisses the JS modals again.
        dismissNwfJsModal = true;
        super.show();
    }

    /**
     * Override to call {@link StorageUtils#dismissNwfJsAngularModals}
     */
    @Override
    public void onHide() {
        super.onHide();
        // After the base hide handling, modals registered under the RESYNCHRONIZE action id are
        // dismissed, in both initialize and resync mode.
        if (dismissNwfJsModal) {
            StorageUtils
                    .dismissNwfJsAngularModals(GwtModalActivity.ACTIONID.RESYNCHRONIZE.name());
        }
    }
}
