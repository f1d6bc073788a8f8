/*
 * Lets the user choose between a default snapshot option and an existing snapshot picked from a
 * grid, and reports the choice when the action button is pressed. The submit callback receives
 * null for the default option, or the grid's current selection when the existing-snapshot radio is
 * chosen. A Change listener on the radio group enables or disables the grid and the action button.
 * The grid's selection callback also toggles the button, so the existing-snapshot choice can only
 * be submitted once a row is selected. Callers feed rows with setItems, may preselect with
 * selectItem, register setSubmitCallback, and then call show(gridMode), which adjusts labels, help
 * and title before displaying.
 */
package com.soltevo.dfm.webui.client.relationship.setup.source.snapshot;

import static com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils.fromSafeConstant;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.FieldEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.Radio;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.core.client.Scheduler;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.field.FieldRadioGroup;
import com.soltevo.dfm.webui.client.common.field.NamedRadio;
import com.soltevo.dfm.webui.client.help.Help;
import com.soltevo.dfm.webui.client.help.HelpAliases;
import com.soltevo.dfm.webui.client.relationship.RelationshipMessages;
import com.soltevo.dfm.webui.client.relationship.setup.ProtectionDebugIds;
import com.soltevo.dfm.webui.client.relationship.setup.source.SourceVolumesGridPresenter.SourceGridMode;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.protection.SnapshotInfoDto;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenterHasUniqueId;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.button.ActionCancelButtons;
import com.soltevo.nwf.client.userinterface.form.NwfFormPanel;
import com.soltevo.nwf.client.userinterface.help.HelpButton;

import java.util.List;

public class SnapshotSelectionDialog extends Dialog<ActionCancelButtons> implements SnapshotSelectionDialogView {

    /**
     * Also passed as the form panel width in initUI, so the radio form spans the whole dialog.
     */
    private static final int DIALOG_WIDTH = 385;
    private static final int DIALOG_HEIGHT = 400;
    private static final String SNAPSHOT_RADIO_GROUP_NAME = "snapshot_radio_group";

    private RelationshipMessages relationshipMessages;
    private SnapshotSelectionGridPanel snapShotGrid;

    private NamedRadio defaultOption;
    private HelpButton defaultOptionHelpButton;
    private Radio existingSnapshot;
    /**
     * If this is never set, pressing the action button neither reports a result nor calls
     * super.onAction.
     */
    private ChangedCallback<SnapshotInfoDto> dialogClosedCallback;

    /**
     * Built in initUI around the dialog contents and handed out through getBusyPresenter, so a
     * busy message covers the radio form and the grid together.
     */
    private BusyPresenterHasUniqueId busyState;

    /**
     * Constructor
     * 
     * @param snapshotGrid
     */
    @Inject
    public SnapshotSelectionDialog(SnapshotSelectionGridPanel snapshotGrid, RelationshipMessages relationshipMessages) {
        // The grid must be assigned before initUI runs, because initUI disables it, lays it out
        // and registers its selection callback.
        this.snapShotGrid = snapshotGrid;
        this.relationshipMessages = relationshipMessages;
        setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
        setTitle(fromSafeConstant(relationshipMessages.sourceSnapshotDialogTitle()));

        ensureDebugId(ProtectionDebugIds.PROTECTION_SETUP_SOURCE_NODE_SNAPSHOT_SELECTION_DIALOG.toString());
        setButtonsModel(new ActionCancelButtons(relationshipMessages.submitActionButton()) {
            @Override
            public void onAction() {
                if (dialogClosedCallback != null) {
                    // The default radio wins over any grid selection, so a row left selected from
                    // an earlier switch is ignored once the user goes back to the default option.
                    if (defaultOption.getValue()) {
                        // passing null to the callback as we are giving the user the default option for snapshot creation
                        dialogClosedCallback.onChanged(null);
                    } else {
                        // pass the selected SnapshotInfoDto to the callback
                        dialogClosedCallback.onChanged(snapShotGrid.getCurrentSelection());
                    }
                    // Runs only after the callback has received the result, so the base action
                    // handling sees the choice already delivered.
                    super.onAction();
                }
            }
        });

        // Called after setButtonsModel because the listeners registered in initUI call
        // enableActionButton, which reads the action button from the buttons model.
        initUI();
    }

    private void initUI() {
        // The dialog contents
        LayoutContainer dialogContent = new LayoutContainer(new RowLayout());

        NwfFormPanel formPanel = WidgetFactory.getCustomFormPanel(0, DIALOG_WIDTH,
                ProtectionDebugIds.PROTECTION_SETUP_SOURCE_NODE_SNAPSHOT_SELECTION_FORM_PANEL.toString());
        formPanel.setLabelSeparator("");
        defaultOption = new NamedRadio();
        // Checking the default radio is deferred until the current browser event loop returns.
        // Change events on setValue are switched on below before this command runs, so the value
        // change can fire the group's listener, which disables the grid and enables the action
        // button.
        Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand() {
            @Override
            public void execute() {
                defaultOption.setValue(true);
            }
        });

        defaultOption.setFireChangeEventOnSetValue(true);
        defaultOption.ensureDebugId(ProtectionDebugIds.PROTECTION_SETUP_SOURCE_NODE_SNAPSHOT_SELECTION_NEW_SNAPSHOT_RADIO
                .toString());
        // A placeholder label: show replaces it for SETUP and DR_TEST modes.
        defaultOption.setBoxLabel(fromSafeConstant(relationshipMessages.snapshotDefault()).asString());
        defaultOptionHelpButton = new HelpButton(Help.WEB_WORKS_HELP, "GUID-F6B0CAA6-72F1-4846-BE45-EA66AD3DF39A",
                HelpAliases.SNAPSHOT_SELECTION_DEFAULT_OPTION.getValue());
        HorizontalPanel defaulOptionContent = new HorizontalPanel();
        defaulOptionContent.add(defaultOption);
        defaulOptionContent.add(defaultOptionHelpButton);

        existingSnapshot = new Radio();
        existingSnapshot.setFireChangeEventOnSetValue(true);
        existingSnapshot.ensureDebugId(ProtectionDebugIds.PROTECTION_SETUP_SOURCE_NODE_SNAPSHOT_SELECTION_EXISTING_SNAPSHOT_RADIO
                .toString());
        existingSnapshot.setBoxLabel(fromSafeConstant(relationshipMessages.snapshotExisting()).asString());

        FieldRadioGroup snapshotSelectionRadioGroup = new FieldRadioGroup(SNAPSHOT_RADIO_GROUP_NAME);
        snapshotSelectionRadioGroup.setFireChangeEventOnSetValue(true);
        snapshotSelectionRadioGroup.setOrientation(Style.Orientation.VERTICAL);
        // The default radio is added through an AdapterField that wraps the radio with its help
        // button, so the button sits beside it, while existingSnapshot is added plain.
        snapshotSelectionRadioGroup.add(defaultOption, (Field) new AdapterField(defaulOptionContent));
        snapshotSelectionRadioGroup.add(existingSnapshot);
        snapshotSelectionRadioGroup.addListener(Events.Change, new Listener<FieldEvent>() {
            @Override
            public void handleEvent(FieldEvent be) {
                // getValue can be null before any value is set, and null counts as not selected.
                if (existingSnapshot.getValue() != null && existingSnapshot.getValue()) {
                    snapShotGrid.enable();
                    // For example, choosing the existing option with no row selected disables the
                    // button until a row is picked.
                    enableActionButton(snapShotGrid.getCurrentSelection() != null);
                } else {
                    snapShotGrid.disable();
                    enableActionButton(true);
                }
            }
        });
        formPanel.add((Widget) snapshotSelectionRadioGroup);
        // The grid starts disabled because the default option is the initial choice.
        snapShotGrid.disable();

        // Add elements to the contents container
        dialogContent.add(formPanel, new RowData(1, 100, new Margins(0, 10, 0, 0)));
        dialogContent.add(snapShotGrid, new RowData(1, 1, new Margins(10, 10, 0, 20)));

        snapShotGrid.setSelectionChangedCallback(new ChangedCallback<SnapshotInfoDto>() {
            @Override
            public void onChanged(SnapshotInfoDto item) {
                // Enables the button when a row is selected or when the existing option is not
                // active. It disables the button only when the existing option is chosen and the
                // selection was cleared.
                if (item != null || existingSnapshot.getValue() == null || !existingSnapshot.getValue()) {
                    enableActionButton(true);
                } else {
                    enableActionButton(false);
                }
            }
        });

        busyState = new BusyMessageDecorator(dialogContent);
        setContents(dialogContent);
    }

    @Override
    public void setItems(List<SnapshotInfoDto> newSnapshots) {
        snapShotGrid.setRules(newSnapshots);
        // if there are no items to display, disable "existing snapshots" option
        if (newSnapshots == null || newSnapshots.isEmpty()) {
            existingSnapshot.disable();
        }
    }

    @Override
    public BusyPresenterHasUniqueId getBusyPresenter() {
        return busyState;
    }

    @Override
    public void setSubmitCallback(ChangedCallback<SnapshotInfoDto> dialogClosedCallback) {
        this.dialogClosedCallback = dialogClosedCallback;
    }

    @Override
    public void selectItem(String snapshotId) {
        // The radio is switched first, so the Change listener enables the grid before the row is
        // selected; the grid's selection callback then enables the action button.
        existingSnapshot.setValue(true);
        snapShotGrid.selectItem(snapshotId);
    }

    private void enableActionButton(boolean enable) {
        getButtonsModel().getActionButton().setEnabled(enable);
    }

    @Override
    public void show(SourceGridMode gridMode) {
        // The help button is hidden for SETUP and DR_TEST. Other modes keep it and keep the label
        // set in initUI.
        if (gridMode == SourceGridMode.SETUP || gridMode == SourceGridMode.DR_TEST) {
            defaultOptionHelpButton.setVisible(false);
        }
        // DR_TEST gets both a different default label and the destination title; SETUP changes
        // only the label.
        if(gridMode == SourceGridMode.DR_TEST){
            defaultOption.setBoxLabel(fromSafeConstant(relationshipMessages.latestSnapshot()).asString());
            setTitle(fromSafeConstant(relationshipMessages.destinationSnapshotDialogTitle()));
        }
        else if (gridMode == SourceGridMode.SETUP) {
            defaultOption.setBoxLabel(fromSafeConstant(relationshipMessages.snapshotNewSnapshot()).asString());
        }
        super.show();
    }

}
