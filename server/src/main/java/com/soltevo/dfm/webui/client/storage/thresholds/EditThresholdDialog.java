/*
 * A modal dialog for viewing or editing storage-object thresholds, built around a panel from a
 * ThresholdsPanelBuilder. Button clicks become OnCommandEvents on the event bus, and the receiver
 * answers through view methods such as onSaveSuccess, restoreDefaultThresholdValues and update.
 * Call setEventBus, setShowingVolumeOrAggregateThresholds and setEditedObjectResourceType before
 * initView, because initView and the buttons it creates read them. The pendingChanges flag follows
 * the enabled state of the save buttons and routes every close attempt through an unsaved-changes
 * warning. In read-only mode only a Close button exists, so the methods that touch the other
 * buttons first check the read-only setting.
 */
package com.soltevo.dfm.webui.client.storage.thresholds;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.google.gwt.event.shared.SimpleEventBus;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.client.common.color.ColorCodes;
import com.soltevo.dfm.webui.client.common.panels.buttons.RestoreToGlobalDefaultButton;
import com.soltevo.dfm.webui.client.help.Help;
import com.soltevo.dfm.webui.client.navigation.activities.GwtModalActivity;
import com.soltevo.dfm.webui.client.rbac.HasRoleBasedAccess;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.aggregate.thresholds.EditAggregateThresholdsEventBus;
import com.soltevo.dfm.webui.client.storage.qtree.thresholds.EditQtreeThresholdsEventBus;
import com.soltevo.dfm.webui.client.storage.thresholds.rbac.ThresholdRbacConfigurations;
import com.soltevo.dfm.webui.client.storage.volume.thresholds.EditVolumeThresholdsEventBus;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.CancelButton;
import com.soltevo.nwf.client.userinterface.dialog.button.CloseButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.dialog.button.NoButton;
import com.soltevo.nwf.client.userinterface.dialog.button.SaveAndCloseButton;
import com.soltevo.nwf.client.userinterface.dialog.button.SaveButton;
import com.soltevo.nwf.client.userinterface.dialog.button.YesButton;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;
import com.sencha.gxt.core.client.util.Point;

import java.util.Map;

public class EditThresholdDialog extends Dialog<DialogButtonsModel> implements ThresholdsView,
        HasRoleBasedAccess<ThresholdRbacConfigurations>, BusyPresenter {
    private EditObjectThresholdMessages editThresholdMessages;
    private ThresholdsPanelBuilder panelBuilder;
    private SimpleEventBus eventBus;
    /**
     * Holds the mode of the last save request, so onSaveSuccess can tell later whether to close
     * the dialog.
     */
    private boolean saveAndClose;
    private SaveButton saveThresholdsButton;
    private SaveAndCloseButton saveAndCloseEditThresholdDialogButton;
    private RestoreToGlobalDefaultButton restoreDefaultThresholdsButton;
    /**
     * True while the save buttons are enabled; cancelDialog and beforeHide check it before letting
     * the dialog close.
     */
    private boolean pendingChanges;
    /**
     * Holds the warning that is currently open; showWarningDialog builds a new one each time, and
     * hideWarningDialog closes it.
     */
    private Dialog<DialogButtonsModel> saveChangesDialog;
    private LayoutContainer editThresholdsVerticalPanel;
    /**
     * Wraps this dialog so that setBusy and isBusy show and report the busy state over it.
     */
    private BusyPresenter loadDialogBusyPresenter;
    private boolean showingVolumeOrAggregateThresholds;
    private ResourceType editedObjectResourceType;
    /**
     * Makes initView set the size and the non-resizable flag only on its first call; later calls
     * keep the first size.
     */
    private boolean isDialogSizeSet;
    /**
     * initView sets this to true; the save-and-close success path and processRestoreSuccess set it
     * to false. cancelDialog dismisses the matching Angular modal only while it is true.
     */
    private boolean dismissNwfJsModal;

    @Inject
    public EditThresholdDialog(EditObjectThresholdMessages editThresholdMessages) {
        this.editThresholdMessages = editThresholdMessages;
        this.loadDialogBusyPresenter = new BusyMessageDecorator(this);
        ensureDebugId(ThresholdsDebugIds.EDIT_THRESHOLDS_DIALOG.toString());
    }

    @Override
    public void initView(ThresholdsPanelBuilder panelBuilder, int selectionCount) {
        this.editThresholdsVerticalPanel = new VerticalPanel();
        editThresholdsVerticalPanel.setBorders(false);
        editThresholdsVerticalPanel.setScrollMode(Style.Scroll.AUTOY);
        editThresholdsVerticalPanel.setStyleAttribute("background-color", ColorCodes.WHITE.getValue());
        // Reset on each view, so that a plain cancel also dismisses the Angular modal.
        this.dismissNwfJsModal = true;
        int dialogWidth = 530;
        int dialogHeight = 550;
        if (ResourceType.QTREE.equals(editedObjectResourceType)) {
            dialogHeight = 300;
        }
        if (isDialogSizeSet == false) {
            setResizable(false);
            setSize(dialogWidth, dialogHeight);
            isDialogSizeSet = true;
        }
        this.panelBuilder = panelBuilder;
        // One read-only object gets the view title and one editable object gets the edit title.
        // Several objects get the multiple-objects title, whether or not the view is read-only.
        if (ThresholdRbacConfigurations.isThresholdReadOnly() && selectionCount == 1) {
            setTitle(editThresholdMessages.viewThresholds(panelBuilder.getObjectName()));
        } else if (selectionCount == 1) {
            setTitle(editThresholdMessages.editThresholds(panelBuilder.getObjectName()));
        } else {
            setTitle(editThresholdMessages.editMultipleThresholds());
        }
        // The explanatory message goes above the panel only for volume or aggregate thresholds
        // that the user may edit.
        if (showingVolumeOrAggregateThresholds && !ThresholdRbacConfigurations.isThresholdReadOnly()) {
            editThresholdsVerticalPanel.add(getTopMessagePanel());
        }
        editThresholdsVerticalPanel.add(panelBuilder.getWidget());
        editThresholdsVerticalPanel.layout();
        setButtonsModel(getButtonModel());
        setContents(editThresholdsVerticalPanel);
        // A fresh view has nothing to save. Restore starts enabled only when more than one object
        // is selected. pendingChanges is cleared again because enableSaveActions leaves it alone
        // in read-only mode.
        enableSaveActions(false);
        enableRestoreToDefaultAction(selectionCount > 1);
        pendingChanges = false;
        show();
        // The position is set after show(), using the same height and width chosen above.
        Point centerPoint = StorageUtils.getCenteredDialogPosition(dialogHeight, dialogWidth);
        setPosition(centerPoint.getX(), centerPoint.getY());
    }

    @Override
    public void scrollToTop() {
        // Item 0 is the top message panel when it was added; otherwise it is the builder's widget.
        editThresholdsVerticalPanel.scrollIntoView(editThresholdsVerticalPanel.getItem(0));
    }

    private Widget getTopMessagePanel() {
        HorizontalPanel messagePanel = new HorizontalPanel();
        messagePanel.setStyleAttribute("margin", "5px 10px 10px 10px");
        // The volume text is the default; only an aggregate swaps it for the aggregate text.
        String message = editThresholdMessages.volThresholdTopLevelMessage();
        if (ResourceType.AGGREGATE.equals(editedObjectResourceType)) {
            message = editThresholdMessages.aggrThresholdTopLevelMessage();
        }
        Label topMessageLabel = new Label(NwfSafeHtmlUtils.fromTrustedString(message).asString());
        topMessageLabel.ensureDebugId(ThresholdsDebugIds.EDIT_THRESHOLDS_DIALOG_MULTIPLE_MESSAGE_LABEL.toString());
        messagePanel.add(topMessageLabel);
        return messagePanel;
    }

    private void saveThresholds(boolean shouldClose) {
        // Record the mode before firing the event, because the result comes back later through
        // onSaveSuccess.
        this.saveAndClose = shouldClose;
        eventBus.fireEvent(new OnCommandEvent<>(OnCommandEvent.EDIT_THRESHOLD_SAVE_VALUES, getModelData()));
    }

    @Override
    public void enableSaveActions(boolean enabled) {
        // In read-only mode the save buttons do not exist, so neither they nor pendingChanges
        // change.
        if (!ThresholdRbacConfigurations.isThresholdReadOnly()) {
            this.pendingChanges = enabled;
            saveThresholdsButton.setEnabled(enabled);
            saveAndCloseEditThresholdDialogButton.setEnabled(enabled);
        }
    }

    @Override
    public void onHide() {
        cancelDialog();
    }

    /**
     * Read-only mode gets a single Close button. Otherwise the order is Restore, Save, Save and
     * Close, Cancel, and the button fields are created again on each call.
     */
    private DialogButtonsModel getButtonModel() {
        DialogButtonsModel buttonsModel = new DialogButtonsModel();
        if (ThresholdRbacConfigurations.isThresholdReadOnly()) {
            buttonsModel.addButton(new CloseButton());
        } else {
            restoreDefaultThresholdsButton = new RestoreToGlobalDefaultButton() {
                public void onClick() {
                    // For volumes and aggregates, restore is requested directly. Other types first
                    // ask for the default options.
                    if (showingVolumeOrAggregateThresholds) {
                        eventBus.fireEvent(new OnCommandEvent<Void>(OnCommandEvent.EDIT_THRESHOLD_RESTORE));
                    } else {
                        eventBus.fireEvent(new OnCommandEvent<Void>(OnCommandEvent.EDIT_THRESHOLD_GET_DEFAULT_OPTIONS));
                    }
                }
            };
            if (showingVolumeOrAggregateThresholds) {
                // Only volumes and aggregates get this label here; updateRestoreDefaultButtonText
                // can later switch it to the factory-default text.
                restoreDefaultThresholdsButton.setText(editThresholdMessages.restoreToDefaults());
            }
            restoreDefaultThresholdsButton.asWidget().ensureDebugId(
                    ThresholdsDebugIds.EDIT_THRESHOLDS_DIALOG_RESTORE_DEFAULT_BUTTON.toString());
            buttonsModel.addButton(restoreDefaultThresholdsButton);
            saveThresholdsButton = new SaveButton() {
                public void onClick() {
                    saveThresholds(false);
                }
            };
            saveThresholdsButton.asWidget().ensureDebugId(
                    ThresholdsDebugIds.EDIT_THRESHOLDS_DIALOG_SAVE_BUTTON.toString());
            buttonsModel.addButton(saveThresholdsButton);
            saveAndCloseEditThresholdDialogButton = new SaveAndCloseButton() {
                public void onClick() {
                    saveThresholds(true);
                }
            };
            saveAndCloseEditThresholdDialogButton.asWidget().ensureDebugId(
                    ThresholdsDebugIds.EDIT_THRESHOLDS_DIALOG_SAVE_AND_CLOSE_BUTTON.toString());
            buttonsModel.addButton(saveAndCloseEditThresholdDialogButton);
            CancelButton cancelEditThresholdDialogButton = new CancelButton() {
                @Override
                public void onClick() {
                    cancelDialog();
                }
            };
            cancelEditThresholdDialogButton.asWidget().ensureDebugId(
                    ThresholdsDebugIds.EDIT_THRESHOLDS_DIALOG_CANCEL_BUTTON.toString());
            buttonsModel.addButton(cancelEditThresholdDialogButton);
        }
        return buttonsModel;
    }

    private void hideWarningDialog() {
        saveChangesDialog.hide();
    }

    public void showDialog() {
        // Shows the dialog only when it is hidden, so a dialog already on screen is left as it is.
        if (!super.isVisible()) {
            super.show();
        }
    }

    private void cancelDialog() {
        // With unsaved changes the dialog stays open and asks for confirmation. Otherwise it hides
        // and, if dismissNwfJsModal is set, dismisses the threshold Angular modal.
        if (pendingChanges) {
            showWarningDialog();
        } else {
            hide();
            if (dismissNwfJsModal) {
                StorageUtils.dismissNwfJsAngularModals(GwtModalActivity.ACTIONID.THRESHOLD.name());
            }
        }
    }

    /**
     * Returns false while changes are pending, after opening the warning; otherwise returns true.
     */
    protected boolean beforeHide() {
        if (pendingChanges) {
            showWarningDialog();
            return false;
        }
        return true;
    }

    private void showWarningDialog() {
        DialogButtonsModel buttonsModel = new DialogButtonsModel();
        // Yes saves in close mode, so the main dialog is closed by onSaveSuccess rather than here.
        YesButton yesConfirmButton = new YesButton() {
            @Override
            public void onClick() {
                saveThresholds(true);
                pendingChanges = false;
                hideWarningDialog();
            }
        };
        NoButton noConfirmButton = new NoButton() {
            @Override
            public void onClick() {
                // Clearing the flag first lets the following hide close the dialog instead of
                // raising the warning again.
                pendingChanges = false;
                hideWarningDialog();
                EditThresholdDialog.this.hide();
            }
        };
        yesConfirmButton.asWidget().ensureDebugId(
                ThresholdsDebugIds.EDIT_THRESHOLDS_DIALOG_YES_CONFIRMATION_BUTTON.toString());
        noConfirmButton.asWidget().ensureDebugId(
                ThresholdsDebugIds.EDIT_THRESHOLDS_DIALOG_NO_CONFIRMATION_BUTTON.toString());
        buttonsModel.addButton(yesConfirmButton);
        buttonsModel.addButton(noConfirmButton);
        saveChangesDialog = DialogFactory.createMessageDialog(DialogFactory.WARNING_ICON_STYLE,
                editThresholdMessages.unsavedChanges(), editThresholdMessages.unsavedChangesMessage(), buttonsModel);
        saveChangesDialog.ensureDebugId(ThresholdsDebugIds.EDIT_THRESHOLDS_SAVE_CONFIRMATION_DIALOG.toString());
        saveChangesDialog.show();
    }

    @Override
    public void restoreDefaultThresholdValues(Map<String, Object> modelMap) {
        // Restored values count as an unsaved change, so Save becomes available for them.
        enableSaveActions(true);
        panelBuilder.restoreDefaultValues(modelMap);
    }

    @Override
    public void update(Map<String, Object> modelMap) {
        panelBuilder.updateThresholdBuilder(modelMap, true);
    }

    @Override
    public void setResourceToBeDisplayed(String title) {
        if (ThresholdRbacConfigurations.isThresholdReadOnly()) {
            setTitle(editThresholdMessages.viewThresholds(panelBuilder.getObjectName()) + ": " + title);
        } else {
            setTitle(editThresholdMessages.editThresholds(panelBuilder.getObjectName()) + ": " + title);
        }
    }

    public void setEventBus(SimpleEventBus editThresholdEventBus) {
        this.eventBus = editThresholdEventBus;
    }

    @Override
    public void enableRestoreToDefaultAction(boolean enabled) {
        if (!ThresholdRbacConfigurations.isThresholdReadOnly()) {
            restoreDefaultThresholdsButton.setEnabled(enabled);
        }
    }

    @Override
    public void updateTooltipsWithDefaultValues(Map<String, String> result) {
        panelBuilder.updateTooltipsWithDefaultValues(result);
    }

    @Override
    public Map<java.lang.String,java.lang.String> getModelData() {
        return panelBuilder.getModelData();
    }

    @Override
    public void onSaveSuccess() {
        // Save and close reports the update, clears dismissNwfJsModal, hides the dialog and closes
        // the Angular modal. With an aggregate, volume or qtree event bus, the dialog stays open
        // and shows a 565-wide success message with a warning. Other buses get the plain success
        // message. Afterwards every path disables saving and asks the caller to refresh its
        // threshold data.
        if (saveAndClose) {
            eventBus.fireEvent(new OnCommandEvent<Void>(OnCommandEvent.THRESHOLD_UPDATE_SUCCESSFULL));
            dismissNwfJsModal = false;
            super.hide();
            StorageUtils.closeNwfJsAngularModals(GwtModalActivity.ACTIONID.THRESHOLD.name());
        } else if (eventBus instanceof EditAggregateThresholdsEventBus
                || eventBus instanceof EditVolumeThresholdsEventBus
                || eventBus instanceof EditQtreeThresholdsEventBus) {
            eventBus.fireEvent(new OnCommandEvent<Void>(OnCommandEvent.EDIT_THRESHOLD_SAVE_SCUCESS_WITH_DIALOG_OPENED));
            Dialog<DialogButtonsModel> successDialog = DialogFactory.createSuccessDialog(
                    NwfSafeHtmlUtils.fromTrustedString(editThresholdMessages.thresholdSaveSuccessWithWarning()),
                    new CloseButton());
            successDialog.setWidth(565);
            successDialog.show();
        } else {
            DialogFactory.createSuccessDialog(editThresholdMessages.thresholdSaveSuccess(), new CloseButton()).show();
        }
        enableSaveActions(false);
        eventBus.fireEvent(new OnCommandEvent<>(OnCommandEvent.UPDATE_CALLER_OBJECT_THRESHOLD_DATA));
    }

    @Override
    public void onSaveFailure() {
    }

    @Override
    public void onFetchSuccess() {
        eventBus.fireEvent(new OnCommandEvent<Void>(OnCommandEvent.EDIT_THRESHOLD_GET_OPTIONS_SUCCESS));
    }

    @Override
    public void onFetchFailure() {
    }

    public void addHelp(String topic) {
        // Adds a help button for the given topic under a fixed help identifier.
        addHelpButton(Help.WEB_WORKS_HELP, "GUID-F6B0CAA6-72F1-4846-BE45-EA66AD3DF39A", topic);
    }

    public void updateRestoreDefaultButtonText() {
        // Skipped in read-only mode because the restore button is absent there.
        if (!ThresholdRbacConfigurations.isThresholdReadOnly()) {
            restoreDefaultThresholdsButton.setText(editThresholdMessages.restoreToFactoryDefaultButton());
        }
    }

    @Override
    public void setBusy(boolean busy) {
        this.loadDialogBusyPresenter.setBusy(busy);
    }

    @Override
    public boolean isBusy() {
        return loadDialogBusyPresenter.isBusy();
    }

    /**
     * Must be set before initView, which decides on the top message and the restore behaviour from
     * it.
     */
    public void setShowingVolumeOrAggregateThresholds(boolean showingVolumeOrAggregateThresholds) {
        this.showingVolumeOrAggregateThresholds = showingVolumeOrAggregateThresholds;
    }

    public void processRestoreSuccess() {
        // Clears both flags so the hide below neither warns about changes nor dismisses the
        // Angular modal, then asks the caller to refresh.
        pendingChanges = false;
        dismissNwfJsModal = false;
        hide();
        eventBus.fireEvent(new OnCommandEvent<>(OnCommandEvent.UPDATE_CALLER_OBJECT_THRESHOLD_DATA));
    }

    /**
     * Read by initView to choose the height and by getTopMessagePanel to choose the message.
     */
    public void setEditedObjectResourceType(ResourceType editedObjectResourceType) {
        this.editedObjectResourceType = editedObjectResourceType;
    }
}
