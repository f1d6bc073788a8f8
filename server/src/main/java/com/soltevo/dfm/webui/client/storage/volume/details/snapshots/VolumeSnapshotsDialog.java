/*
 * Shows a fixed-size dialog that lists a volume's snapshots, lets the user select and delete them,
 * and reports the outcome. It is the view for VolumeSnapshotsDialogPresenter. The presenter,
 * fetched from a Provider on each use, supplies the volume style, the volume state and the count
 * of dependent snapshots, and it performs deletion and reloading. deleteButton is assigned only in
 * createAndSetDialogButtonModel, so that call must come before processSelection or
 * setEnabledDeleteButton. The success and error dialogs reload the snapshot list through the
 * presenter when they are hidden.
 */
package com.soltevo.dfm.webui.client.storage.volume.details.snapshots;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.WindowEvent;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.core.client.JavaScriptException;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.inventory.ontap.storage.DerivedStyle;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeState;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.common.panels.buttons.AnyDialogButton;
import com.soltevo.dfm.webui.client.help.Help;
import com.soltevo.dfm.webui.client.help.HelpAliases;
import com.soltevo.dfm.webui.client.rbac.OnCommandRbacConfigurations;
import com.soltevo.dfm.webui.client.storage.StorageConstants;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeDetailsDebugIds;
import com.soltevo.dfm.webui.shared.dto.protection.SnapshotInfoDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.CloseButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.dialog.button.YesNoButtons;
import com.sencha.gxt.core.client.util.Point;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

@Singleton
public class VolumeSnapshotsDialog extends Dialog<DialogButtonsModel> implements VolumeSnapshotsDialogPresenter.View {

    /**
     * These sizes feed both setSize and the centring in showAt, so they must change together.
     */
    private static final int DIALOG_WIDTH = 700;
    private static final int DIALOG_HEIGHT = 500;
    private VolumeSnapshotsGridPanel snapShotGrid;
    private BusyMessageDecorator busyState;
    private VolumeSnapshotsReclaimableView reclaimablePanel;
    private OnCommandConstants ocConstants;
    private Provider<VolumeSnapshotsDialogPresenter> dialogPresenterProvider;
    private AnyDialogButton deleteButton;
    private StorageConstants storageConstants;
    private LayoutContainer dialogPanel;

    /**
     * Proportion for the snapshot's grid to take up available space in the
     * window.
     */
    private static final double PROPORTION_OF_GRID = 0.88;

    /**
     * Proportion for the Reclaimable space panel to take up available space in
     * the window.
     */
    private static final double PROPORTION_OF_RECLAIMABLE_SPACE_PANEL = 0.12;

    @Inject
    public VolumeSnapshotsDialog(VolumeSnapshotsGridPanel snapShotGrid,
            VolumeSnapshotsReclaimableView reclaimablePanel, OnCommandConstants ocConstants,
            Provider<VolumeSnapshotsDialogPresenter> dialogPresenterProvider) {
        this.snapShotGrid = snapShotGrid;
        this.reclaimablePanel = reclaimablePanel;
        this.ocConstants = ocConstants;
        this.dialogPresenterProvider = dialogPresenterProvider;
        // Escape does not close this dialog, and its size cannot be changed by the user.
        setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
        setCloseOnEsc(false);
        setResizable(false);
        ensureDebugId(VolumeDetailsDebugIds.OC_VOLUME_CAPACITY_SNAPSHOTS_DIALOG.toString());
        addHelpButton(Help.WEB_WORKS_HELP, "GUID-F6B0CAA6-72F1-4846-BE45-EA66AD3DF39A", HelpAliases.VOLUME_SNAPSHOTS_DIALOG
                .getValue());
        setDilaogContent();
    }

    /**
     * Builds the row-layout container once, from the constructor. busyState masks this same
     * container, so it exists before setBusy or getBusyPresenter can be reached. updateDialogPanel
     * refills the container later.
     */
    private void setDilaogContent() {

        dialogPanel = new LayoutContainer(new RowLayout());
        setContents(dialogPanel);
        busyState = new BusyMessageDecorator(dialogPanel);
    }

    @Override
    public void setStorageConstants(StorageConstants storageConstants) {
        this.storageConstants = storageConstants;
    }

    @Override
    public void setBusy(boolean busy) {
        busyState.setBusy(busy);
    }

    @Override
    public void setItems(List<SnapshotInfoDto> newSnapshots) {
        snapShotGrid.setItems(newSnapshots);
    }

    @Override
    public void showAt(Point pointToShowAt) {
        // pointToShowAt is ignored. The panel is rebuilt for the current volume, the dialog is
        // shown, and then it is moved to the centre computed from DIALOG_HEIGHT and DIALOG_WIDTH.
        updateDialogPanel();
        show();
        Point centerPoint = StorageUtils.getCenteredDialogPosition(DIALOG_HEIGHT, DIALOG_WIDTH);
        setPosition(centerPoint.getX(), centerPoint.getY());
        // Invoking method for reclaimable space calculation.

        reclaimablePanel.processViewOnDialogLaunch();
    }

    private void updateDialogPanel() {
        // Only a volume whose style equals the FLEXVOL ONTAP value gets the reclaimable-space
        // panel. For any other style, including null, the grid takes the full height.
        boolean isReclaimableActionSupported = DerivedStyle.FLEXVOL.toOntapValue().equals(
                dialogPresenterProvider.get().getVolumeStyle());

        // The container is cleared on every launch because the singleton dialog and its grid are
        // reused; a new bordered wrapper is built around the grid each time.
        dialogPanel.removeAll();
        LayoutContainer gridContainer = new LayoutContainer(new FitLayout());
        gridContainer.setBorders(true);
        gridContainer.ensureDebugId(VolumeDetailsDebugIds.OC_VOLUME_CAPACITY_SNAPSHOTS_DIALOG_GRID_CONTAINER
                .toString());
        gridContainer.add(snapShotGrid);

        // In the FlexVol case, the grid and the reclaimable panel split the height 0.88 to 0.12,
        // which sums to the whole row space.
        if (isReclaimableActionSupported) {
            dialogPanel.add(gridContainer, new RowData(1, PROPORTION_OF_GRID));
            dialogPanel.add(reclaimablePanel.asWidget(), new RowData(1, PROPORTION_OF_RECLAIMABLE_SPACE_PANEL));
        } else {
            dialogPanel.add(gridContainer, new RowData(1, 1.0));

        }
    }

    @Override
    public void hideDialog() {
        hide();
    }

    @Override
    public BusyPresenter getBusyPresenter() {
        return busyState;
    }

    @Override
    public VolumeSnapshotsReclaimableView getReclaimablePanel() {
        return reclaimablePanel;
    }

    @Override
    public void processSelection() {

        // The reclaimable panel is told whether the selection is empty, and the delete button is
        // enabled only when at least one snapshot is selected.
        List<SnapshotInfoDto> selectedSnapshots = getSelectedSnapshots();
        reclaimablePanel.processViewAfterSnapshotsSelection(selectedSnapshots.isEmpty());
        if (selectedSnapshots.isEmpty()) {
            deleteButton.setEnabled(false);
        } else {
            deleteButton.setEnabled(true);
        }
    }

    @Override
    public List<SnapshotInfoDto> getSelectedSnapshots() {
        // Every count used below is read from this live grid selection: the success wording, the
        // failure totals and the confirmation cases.
        return snapShotGrid.getHandler()
                .getSelectedSnapshotInfoDtos();

    }

    @Override
    public void showDeletionSuccessDialog() {
        CloseButton closeButton = new CloseButton();
        closeButton.asWidget().ensureDebugId(
                VolumeDetailsDebugIds.OC_VOLUME_CAPACITY_SNAPSHOTS_DIALOG_DELETE_SUCEESS_DIALOG_CLOSE.toString());
        Dialog<DialogButtonsModel> successDialog;
        // The wording is chosen from the current selection: the plural message for two or more
        // snapshots, the singular message otherwise.
        if (getSelectedSnapshots().size() > 1) {
            successDialog = DialogFactory.createSuccessDialog(ocConstants.snapshotsDeletedSuccessfully(), closeButton);
        } else {
            successDialog = DialogFactory
                    .createSuccessDialog(ocConstants.snapshotDeletedSuccessfully(), closeButton);
        }

        // Closing the success dialog triggers a fresh fetch, so the grid reflects the deletion.
        addHideListenerToDialogToRefreshGrid(successDialog);
        successDialog.ensureDebugId(VolumeDetailsDebugIds.OC_VOLUME_CAPACITY_SNAPSHOTS_DIALOG_DELETE_SUCEESS_DIALOG
                .toString());
        successDialog.setResizable(false);
        successDialog.setWidth(300);
        successDialog.show();
    }

    @Override
    public void showDeletionErrorDialog(Map<String, String> errorMap, StorageConstants storageConstants) {
        // The storageConstants parameter shadows the field of the same name, and it is the one
        // used throughout this method.
        int deleteFailureCount = errorMap.size();
        int selectionCount = getSelectedSnapshots().size();
        StringBuilder errorMessage = new StringBuilder();

        // Failures are compared with the current selection. Three failures out of three selected
        // gives the all-failed text; two out of five gives the partial text with 2 and 5 filled
        // in.
        if (selectionCount == deleteFailureCount) {
            errorMessage.append(storageConstants.allSnapshotsDeletionFailureMessage());
        } else {
            errorMessage.append(storageConstants.someSnapshotsDeletionFailureMessage(deleteFailureCount,
                    selectionCount));
        }
        Iterator<Map.Entry<String, String>> iter = errorMap.entrySet().iterator();
        // Failures are numbered from 1 in the map's iteration order, with one entry appended per
        // map pair after the summary line.
        int count = 0;
        while (iter.hasNext()) {
            Map.Entry<String, String> pair = iter.next();
            count++;
            // Snapshot names and error texts are escaped since the message is rendered as HTML.
            errorMessage.append(storageConstants.snapshotDeleteError(count,
                    pair.getKey() == null ? null : SafeHtmlUtils.htmlEscape(pair.getKey()),
                    pair.getValue() == null ? null : SafeHtmlUtils.htmlEscape(pair.getValue())));
        }

        CloseButton closeButton = new CloseButton();
        closeButton.asWidget().ensureDebugId(
                VolumeDetailsDebugIds.OC_VOLUME_CAPACITY_SNAPSHOTS_DIALOG_DELETE_FAILURE_DIALOG_CLOSE.toString());
        // The assembled text is rendered as HTML as is; only the names and error texts were
        // escaped above.
        Dialog<DialogButtonsModel> errorDialog = DialogFactory.createErrorDialog(
                SafeHtmlUtils.fromTrustedString(errorMessage.toString()), closeButton);
        errorDialog.ensureDebugId(VolumeDetailsDebugIds.OC_VOLUME_CAPACITY_SNAPSHOTS_DIALOG_DELETE_FAILURE_DIALOG
                .toString());
        addHideListenerToDialogToRefreshGrid(errorDialog);
        // The error dialog is wider than the success dialog and scrolls vertically, since the
        // failure list grows with each entry in errorMap.
        errorDialog.setWidth(600);
        errorDialog.setScrollMode(Style.Scroll.AUTOY);
        errorDialog.addStyleName("word-wrap-normal");
        errorDialog.setResizable(false);
        errorDialog.show();
    }

    @Override
    public void createAndSetDialogButtonModel() {
        // Deletion requires the volume state to equal the ONLINE ONTAP value. This is checked each
        // time the button model is rebuilt.
        boolean isDeleteSupported = VolumeState.ONLINE.toOntapValue().equals(
                dialogPresenterProvider.get().getVolumeState());
        DialogButtonsModel buttonsModel = new DialogButtonsModel();
        deleteButton = new AnyDialogButton(ocConstants.deleteSelected()) {
            @Override
            public void onClick() {
                // The click opens the confirmation flow only when something is selected, even if
                // the button was left enabled.
                if (getSelectedSnapshots().size() > 0) {
                    showDeletionConfirmDialog();
                }

            }
        };
        deleteButton.asWidget().ensureDebugId(
                VolumeDetailsDebugIds.OC_VOLUME_CAPACITY_SNAPSHOTS_DIALOG_DELETE_BUTTON.toString());
        // The button is always created and starts disabled, even when it is not added to the model
        // below, so later enable calls always have an object to act on.
        deleteButton.setEnabled(false);
        if (isDeleteSupported && !OnCommandRbacConfigurations.isRoleOperator()) {
            buttonsModel.addButton(deleteButton);
        }

        CloseButton closeButton = new CloseButton();
        closeButton.asWidget().ensureDebugId(
                VolumeDetailsDebugIds.OC_VOLUME_CAPACITY_SNAPSHOTS_DIALOG_CLOSE_BUTTON.toString());
        buttonsModel.addButton(closeButton);

        setButtonsModel(buttonsModel);

    }

    @Override
    public void setEnabledDeleteButton(boolean enabled) {
        deleteButton.setEnabled(enabled);
    }

    /**
     * Adds listener to current dialog, on its hide it initiates for grid
     * refresh.
     * 
     * @param dialog
     */
    private void addHideListenerToDialogToRefreshGrid(Dialog<DialogButtonsModel> dialog) {
        // Each hide reloads the snapshots through the presenter, whichever button closed the
        // dialog.
        dialog.addListener(Events.Hide, new Listener<WindowEvent>() {
            @Override
            public void handleEvent(WindowEvent be) {
                dialogPresenterProvider.get().fetchAndLoadSnapshots();
            }
        });
    }

    /**
     * Dismisses any remaining NWF JavaScript modals when this dialog is hidden.
     */
    @Override
    protected void onHide() {
        // If the page's nwf forms object or the named function is absent, the native call throws a
        // JavaScriptException. That exception is swallowed so hiding still completes.
        try {
            dismissNwfJsModals("CANCEL");
        } catch (JavaScriptException e) {
            // nothing left to dismiss
        }
    }

    private static native void dismissNwfJsModals(String defaultReturnValue) /*-{
        $wnd.nwf.forms.dismissAllQlDialogs(defaultReturnValue);
    }-*/;

    /**
     * Shows dialogs on cases -while deleting snapshots, in absence of
     * dependencies (dependent count==0), selected more than one and selected
     * only one, -dialog is used to show generic confirmation message.
     * 
     * -dependents count>0 -and selected count==dependent count, all selected
     * snapshots have dependency then a dialog is shown specifying that selected
     * snapshots has some dependencies and it cannot be deleted.
     * 
     * -dependents count>0 -and selected count>dependent count, some of the
     * selected snapshots has dependency, then dialog is shown specifying that
     * only snapshots with no dependencies are deleted.
     */
    private void showDeletionConfirmDialog() {

        // Worked cases: 3 selected with 0 dependent gives the plural confirmation; 3 with 3
        // dependent gives an alert with no delete option; 3 with 1 dependent gives the
        // single-dependency confirmation.
        int selectedCount = getSelectedSnapshots().size();

        int dependentCount = dialogPresenterProvider.get().getDependentSnapshotsCount();

        if (dependentCount == 0) {
            if (selectedCount > 1) {
                showWarningDialog(ocConstants.snapshotsDeleteConfirmMessage());
            } else {
                showWarningDialog(ocConstants.snapshotDeleteConfirmMessage());
            }
        } else {
            // When the counts are equal, only a Close button is offered and no presenter call
            // follows.
            if (selectedCount == dependentCount) {
                CloseButton closeButton = new CloseButton();
                closeButton
                        .asWidget()
                        .ensureDebugId(
                                VolumeDetailsDebugIds.OC_VOLUME_CAPACITY_SNAPSHOTS_DIALOG_DELETE_MESSAGE_CANNOT_BE_DELETED_DIALOG_CLOSE
                                        .toString());
                Dialog<DialogButtonsModel> alertDialog = DialogFactory.createAlertDialog(
                        ocConstants.snapshotsCannotBeDeleted(), closeButton);
                alertDialog
                        .ensureDebugId(VolumeDetailsDebugIds.OC_VOLUME_CAPACITY_SNAPSHOTS_DIALOG_DELETE_MESSAGE_CANNOT_BE_DELETED_DIALOG
                                .toString());
                alertDialog.show();
            } else {
                // These messages come from storageConstants, which must already be set through
                // setStorageConstants; the other branches use ocConstants.
                if (dependentCount > 1) {
                    showWarningDialog(storageConstants
                            .snapshotsWithDependencyDeleteConfirmMessage(dependentCount));
                } else {
                    showWarningDialog(storageConstants
                            .snapshotsWithOneDependencyDeleteConfirmMessage());
                }
            }

        }
    }

    /**
     * Dialog with yes and no buttons.
     * If yes is clicked performs delete operation.
     */
    private void showWarningDialog(String message) {

        // Yes runs the default YesNoButtons handling first and then asks the presenter to delete.
        // No is left to the default behaviour.
        YesNoButtons yesNoButton = new YesNoButtons() {
            @Override
            public void onYes() {
                super.onYes();
                dialogPresenterProvider.get().performDeleteOperation();
            }
        };

        yesNoButton.getYesButton()
                .asWidget()
                .ensureDebugId(
                        VolumeDetailsDebugIds.OC_VOLUME_CAPACITY_SNAPSHOTS_DIALOG_DELETE_CONFIRMATION_DIALOG_YES
                                .toString());

        yesNoButton.getNoButton()
                .asWidget()
                .ensureDebugId(
                        VolumeDetailsDebugIds.OC_VOLUME_CAPACITY_SNAPSHOTS_DIALOG_DELETE_CONFIRMATION_DIALOG_NO
                                .toString());

        // The message is wrapped as trusted HTML without escaping, so any markup in the constant's
        // text is rendered.
        Dialog<DialogButtonsModel> confirmationDialog = DialogFactory.createWarningDialog(
                SafeHtmlUtils.fromTrustedString(message), yesNoButton);

        confirmationDialog.ensureDebugId(VolumeDetailsDebugIds.OC_VOLUME_CAPACITY_SNAPSHOTS_DIALOG_DELETE_CONFIRMATION_DIALOG
                .toString());
        confirmationDialog.setResizable(false);
        confirmationDialog.setWidth(370);
        confirmationDialog.show();
    }

}
