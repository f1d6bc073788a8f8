/*
 * Shows the add/edit alert form as a dialog with four flyouts (name, resources, events,
 * recipients) that share one AlertDto. initView clears state, binds the model to each flyout,
 * shows and centres the dialog and opens the name flyout. setEditMode sets the title and decides
 * whether saving fires SAVE_ALERT or ADD_ALERT on the alert event bus. Saving here only validates
 * and fires the event, and closeDialog marks the operation successful before hiding. Cancelling or
 * hiding checks whether any flyout is dirty, then either asks about unsaved changes or fires
 * ALERT_CANCEL and switches page-level modal elements through native JavaScript.
 */
package com.soltevo.dfm.webui.client.alerts.view;

import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.layout.FormLayout;
import com.google.gwt.core.client.JavaScriptException;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.alerts.action.eventbus.AlertEventBus;
import com.soltevo.dfm.webui.client.alerts.messages.AlertsMessages;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.umnwf.userinterface.form.hub.FormHub;
import com.soltevo.dfm.webui.client.umnwf.userinterface.form.hub.FormHubFormPanel;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.shared.dto.authorizationunit.AuthorizationUnitDto;
import com.soltevo.dfm.webui.shared.dto.event.AlertDto;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;
import com.soltevo.dfm.webui.shared.dto.event.EventTypeValueDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.CloseButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.dialog.button.YesNoButtons;
import com.soltevo.nwf.client.userinterface.form.hub.FormFlyout;
import com.soltevo.nwf.client.userinterface.form.hub.SubmitCallback;
import com.sencha.gxt.core.client.util.Point;

import java.util.List;
import java.util.SortedSet;

public class CreateAlertDialog extends FormHub<AlertDto> implements CreateAlertView {

    /**
     * The width and height also serve as the minimum size and as the inputs for centring the
     * dialog in initView.
     */
    private static final int DIALOG_WIDTH = 800;
    private static final int DIALOG_HEIGHT = 530;
    private static final float FORM_PANEL_WIDTH = 150f;

    protected FormHubFormPanel<AlertDto> userInfoFormPanel;
    private NameFlyOut nameFlyOut;
    private ResourceFlyOut resourceFlyOut;
    private EventsFlyOut eventsFlyOut;
    private RecipientsFlyOut recipientsFlyOut;
    private AlertsMessages alertsMessages;
    private AlertEventBus alertEventBus;
    private AlertDto alertDataModel;
    private Label resourcesLabel;
    private Label eventsLabel;
    private Label recipientsLabel;
    private Label nameLabel;
    /**
     * Set by setEditMode; it picks the title, the event fired on save and which page modal is
     * closed.
     */
    private boolean isEditMode;
    private BusyMessageDecorator busyMessageDecorator;
    /**
     * Reset to false in preInitialization and set to true in closeDialog. onCancelAction uses it
     * to choose between closing the add/edit modals and a plain cancel.
     */
    private boolean isAlertAddOrEditOperationSuccessful;

    /**
     * The names are passed as strings and compared in the native code as 'ADD', 'EDIT' and
     * 'CANCEL'.
     */
    private enum Operation {
        ADD, EDIT, CANCEL;
    }

    @Inject
    public CreateAlertDialog(final AlertsMessages alertsMessages, final NameFlyOut nameFlyOut,
            final ResourceFlyOut resourceFlyOut, final EventsFlyOut eventsFlyOut,
            final RecipientsFlyOut recipientsFlyOut, final AlertEventBus alertEventBus) {
        super(true);
        // The form hub's action button is hidden, and only the save button is switched on and off
        // by this class.
        getButtonsModel().getActionButton().asWidget().setVisible(false);
        this.nameFlyOut = nameFlyOut;
        this.resourceFlyOut = resourceFlyOut;
        this.eventsFlyOut = eventsFlyOut;
        this.recipientsFlyOut = recipientsFlyOut;
        this.alertsMessages = alertsMessages;
        this.alertEventBus = alertEventBus;
        // The events flyout and the resource include sub-panel share the dialog's alert event bus,
        // so their events reach the same listeners as ADD_ALERT and SAVE_ALERT.
        this.eventsFlyOut.setEventBus(alertEventBus);
        getResourceFlyOut().getIncludeSubPanel().setEventBus(alertEventBus);
        ensureDebugId(AlertDebugIds.ALERTS_DIALOG.toString());
        busyMessageDecorator = new BusyMessageDecorator(this);
        setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
        setMinHeight(DIALOG_HEIGHT);
        setMinWidth(DIALOG_WIDTH);
        setFormPanelWidth(FORM_PANEL_WIDTH);
        userInfoFormPanel = new FormHubFormPanel<AlertDto>();
        FormLayout formLayout = new FormLayout();
        userInfoFormPanel.setLayout(formLayout);
        userInfoFormPanel.ensureDebugId(AlertDebugIds.ALERTS_FORM_HUB_FORM_PANEL.toString());

        nameLabel = new Label(alertsMessages.name());
        nameLabel.ensureDebugId(AlertDebugIds.ALERTS_NAME_FLYOUT_NAME_LABEL.toString());
        nameLabel.setStyleAttribute("cursor", "pointer");
        nameLabel.setStyleAttribute("font-weight", "bold");
        // Only the name and resource flyouts are made collapsible here; the events and recipients
        // flyouts get title-click collapse only.
        nameFlyOut.setCollapsible(true);
        // Allow expand/collapse by clicking the title.
        nameFlyOut.setTitleCollapse(true);
        userInfoFormPanel.addFlyout(nameLabel, nameFlyOut);

        resourcesLabel = new Label(alertsMessages.resources());
        resourcesLabel.ensureDebugId(AlertDebugIds.ALERTS_RESOURCES_LABEL.toString());
        resourcesLabel.setStyleAttribute("cursor", "pointer");
        resourcesLabel.setStyleAttribute("font-weight", "bold");
        resourceFlyOut.setCollapsible(true);
        // Allow expand/collapse by clicking the title.
        resourceFlyOut.setTitleCollapse(true);
        userInfoFormPanel.addFlyout(resourcesLabel, resourceFlyOut);

        eventsLabel = new Label(alertsMessages.events());
        eventsLabel.ensureDebugId(AlertDebugIds.ALERTS_EVENTS_LABEL.toString());
        eventsLabel.setStyleAttribute("cursor", "pointer");
        eventsLabel.setStyleAttribute("font-weight", "bold");
        // Allow expand/collapse by clicking the title.
        eventsFlyOut.setTitleCollapse(true);
        userInfoFormPanel.addFlyout(eventsLabel, eventsFlyOut);

        recipientsLabel = new Label(alertsMessages.actions());
        recipientsLabel.ensureDebugId(AlertDebugIds.ALERTS_RECIPIENTS_LABEL.toString());
        recipientsLabel.setStyleAttribute("cursor", "pointer");
        recipientsLabel.setStyleAttribute("font-weight", "bold");
        // Allow expand/collapse by clicking the title.
        recipientsFlyOut.setTitleCollapse(true);
        userInfoFormPanel.addFlyout(recipientsLabel, recipientsFlyOut);

        setFormPanel(userInfoFormPanel);

        // Create alert Summary panel
        AddAlertSummaryPanel alertSummaryPanel = new AddAlertSummaryPanel();
        setSummaryPanel(alertSummaryPanel);
        setResizable(false);
        // The summary panel is created and attached but kept hidden.
        setShowSummaryPanel(false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initView(final AlertDto alertDataModel) {
        // Order matters. The success flag is cleared and the flyouts are prepared before the new
        // model is bound, and their contents are reset after binding. postInitialization runs only
        // after the dialog is shown, positioned and showing the name flyout.
        preInitialization();
        this.alertDataModel = alertDataModel;
        initModels();

        // Reset the contents of the flyouts.
        resetFlyouts();
        // The title reads isEditMode, so setEditMode must be called before initView for an edit
        // title to appear.
        setTitle();
        show();
        // The helper takes the height first and the width second.
        Point centerPoint = StorageUtils.getCenteredDialogPosition(DIALOG_HEIGHT, DIALOG_WIDTH);
        setPosition(centerPoint.getX(), centerPoint.getY());
        showCurrentFlyout(nameFlyOut);
        postInitialization();
    }

    private void setTitle() {
        if (isEditMode) {
            setTitle(alertsMessages.editAlert());
        }
        else {
            setTitle(alertsMessages.addAlert());
        }
    }

    private void preInitialization() {
        isAlertAddOrEditOperationSuccessful = false;
        nameFlyOut.preInitialization();
        getResourceFlyOut().getIncludeSubPanel().preInitialization();
        eventsFlyOut.preInitialization();
        recipientsFlyOut.preInitialization();
    }

    private void postInitialization() {
        nameFlyOut.postInitialization();
        getResourceFlyOut().getIncludeSubPanel().postInitialization();
        eventsFlyOut.postInitialization();
        recipientsFlyOut.postInitialization();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showCurrentFlyout(final FormFlyout<AlertDto> flyOut) {
        showFlyout(flyOut);
        // Focus is set after the flyout is shown, so it lands on the visible flyout.
        flyOut.focus();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setBusy(final boolean busy) {
        busyMessageDecorator.setBusy(busy);
    }

    @Override
    public boolean isBusy() {
        return busyMessageDecorator.isBusy();
    }

    private void initModels() {
        nameFlyOut.setDataModel(alertDataModel);
        resourceFlyOut.setDataModel(alertDataModel);
        resourceFlyOut.getIncludeSubPanel().setDataModel(alertDataModel);
        recipientsFlyOut.setDataModel(alertDataModel);
        eventsFlyOut.setDataModel(alertDataModel);
    }

    private void resetFlyouts() {
        nameFlyOut.reset();
        resourceFlyOut.reset();
        recipientsFlyOut.reset();
        eventsFlyOut.reset();
    }

    @Override
    protected void onFirstAttach() {
        super.onFirstAttach();
    }

    @Override
    protected void submitChanges(final SubmitCallback callback) {
        // Reports success at once without a server call; the real save is the event fired by
        // saveAlert.
        callback.onSuccess();
    }

    // ------------------------------------------------------------------------
    // -- Getters for Flyouts -- --
    // ------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override
    public ResourceFlyOut getResourceFlyOut() {
        return resourceFlyOut;
    }

    @Override
    public Label getResourcesLabel() {
        return resourcesLabel;
    }

    @Override
    public Label getNameLabel() {
        return nameLabel;
    }

    @Override
    public Label getEventsLabel() {
        return eventsLabel;
    }

    @Override
    public Label getRecipientsLabel() {
        return recipientsLabel;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void submitToServer(final boolean closeOnSuccess) {
        // When valid, saveAlert validates again and fires the add or save event.
        if (isFlyOutsValid()) {
            saveAlert();
        }
        else {
            showInvalidFlyOut();
            // The generic message remains when none of the specific checks below matches, for
            // example when a flyout fails isDataValid for some other reason.
            String errorMessage = alertsMessages.mandatoryFieldsNotProvided();
            // The checks run in priority order and only the first match is reported; a null name
            // also marks the text field invalid.
            if (nameFlyOut.getAlertNameTextField().getValue() == null) {
                errorMessage = alertsMessages.alertNameIsMandatory();
                nameFlyOut.getAlertNameTextField().markInvalid(alertsMessages.alertNameIsMandatory());
            }
            else if (nameFlyOut.isDescriptionInvalid()) {
                // The limit of 1024 is passed into the message text.
                errorMessage = alertsMessages.maxDescriptionLimitReached(1024);
            }
            else if (!getResourceFlyOut().getIncludeSubPanel().hasSelectedResources()
                    && !eventsFlyOut.hasSelectedEvents()) {
                errorMessage = alertsMessages.resourceOrEventsMandatory();
            }
            else if (recipientsFlyOut.isRecipientsGridEmpty() && !recipientsFlyOut.isUsingSnmp()) {
                errorMessage = alertsMessages.atLeastOneEmailRecipientsOrSNMPTrapHostRequired();
            }
            else if (recipientsFlyOut.isAnyEmailAddressesMissing()) {
                errorMessage = alertsMessages.emailAddressesMandatoryForAllRecipients();
            }
            DialogFactory.createErrorDialog(errorMessage, new CloseButton()).show();
        }
    }

    @Override
    public void closeDialog() {
        // The flag is set before hiding, so the following onCancelAction closes the add/edit
        // modals instead of cancelling.
        isAlertAddOrEditOperationSuccessful = true;
        super.hide();
    }

    @Override
    protected void onFormModified() {
        // Suppress default behavior on form modification.
    }

    @Override
    public void onHide() {
        onCancelAction();
    }

    private boolean isFlyOutsDirty() {
        return nameFlyOut.isDirty() || resourceFlyOut.isDirty() || eventsFlyOut.isDirty() || recipientsFlyOut.isDirty();
    }

    private void onCancelAction() {
        // Unsaved changes in any flyout lead to a prompt instead of closing.
        if (isFlyOutsDirty()) {
            showWarningDialog();
        }
        else {
            // ALERT_CANCEL is fired on every close without unsaved changes, including one that
            // follows a successful save.
            alertEventBus.fireEvent(new OnCommandEvent<>(OnCommandEvent.ALERT_CANCEL));

            if (isAlertAddOrEditOperationSuccessful) {
                hideAlertWrapperBootstrapModalAfterAddOrEditAction();
            }
            else {
                cancelDialog();
            }
        }
    }

    protected void cancelDialog() {
        // super.onCancel has already run before the native code. A failure there, for instance
        // when the page lacks the expected elements, is caught and goes no further.
        super.onCancel();
        
        try {
            dismissNwfJsModals(Operation.CANCEL.toString());
        }
        catch (final JavaScriptException e) {
        }
    }

    private void hideAlertWrapperBootstrapModalAfterAddOrEditAction() {
        // Defaults to ADD and switches to EDIT in edit mode, which selects the page modal the
        // native code hides.
        String operation = Operation.ADD.toString();
        if (isEditMode) {
            operation = Operation.EDIT.toString();
        }
        
        try {
            closeNwfJsModals(operation);
        }
        catch (final JavaScriptException e) {
        }
    }

    private void showWarningDialog() {

        Dialog<DialogButtonsModel> warningDialog;
        // Yes tries to save. If the flyouts are valid, the event fires and the prompt closes as
        // yes. Otherwise the invalid flyout is shown and the prompt is closed through the
        // inherited onNo, not the override below, so the form stays open with its edits.
        warningDialog = DialogFactory.createWarningDialog(alertsMessages.unsavedChanges(), new YesNoButtons() {
            @Override
            public void onYes() {
                if (saveAlert()) {
                    super.onYes();
                }
                else {
                    super.onNo();
                }
            }

            @Override
            public void onNo() {
                // No throws away the edits, closes the prompt and cancels the whole dialog.
                resetFlyOuts();
                super.onNo();
                cancelDialog();
            }
        });
        warningDialog.ensureDebugId(AlertDebugIds.ALERTS_WARNING_DIALOG.toString());
        warningDialog.show();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void resetFlyOuts() {
        nameFlyOut.reset();
        resourceFlyOut.reset();
        eventsFlyOut.reset();
        recipientsFlyOut.reset();
    }

    @Override
    protected void onCancel() {
        onCancelAction();
    }

    /**
     * Returning false blocks the hide while the unsaved-changes prompt is open.
     */
    protected boolean beforeHide() {
        if (isFlyOutsDirty()) {
            showWarningDialog();
            return false;
        }
        return true;
    }

    /**
     * Called in saveAlert before the add or save event is fired.
     */
    private void prepareFlyOutsToHide() {
        nameFlyOut.prepareToHide();
        resourceFlyOut.prepareToHide();
        recipientsFlyOut.prepareToHide();
        eventsFlyOut.prepareToHide();
    }

    private boolean isFlyOutsValid() {
        boolean valid;
        // The name, recipients and events flyouts must all be valid, and at least one resource or
        // one event must be selected. For example, valid flyouts with no resources and no events
        // give false. The resource flyout is checked only through its include sub-panel's
        // selection.
        valid = nameFlyOut.isDataValid() && recipientsFlyOut.isDataValid() && eventsFlyOut.isDataValid();
        if (!valid) {
            return false;
        }
        else {
            if (!getResourceFlyOut().getIncludeSubPanel().hasSelectedResources() && !eventsFlyOut.hasSelectedEvents()) {
                valid = false;
            }
            else {
                valid = true;
            }
        }
        return valid;
    }

    private boolean saveAlert() {
        if (isFlyOutsValid()) {
            prepareFlyOutsToHide();
            // The save button is disabled once the event fires and stays off until
            // setSaveButtonEnabled(true) is called. The method returns true as soon as the event
            // fires, before any outcome is known.
            setSaveButtonEnabled(false);

            if (isEditMode) {
                alertEventBus.fireEvent(new OnCommandEvent<>(OnCommandEvent.SAVE_ALERT));

            }
            else {
                alertEventBus.fireEvent(new OnCommandEvent<>(OnCommandEvent.ADD_ALERT));
            }
            return true;
        }
        else {
            showInvalidFlyOut();
            return false;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setSaveButtonEnabled(final boolean status) {
        getButtonsModel().getSaveButton().setEnabled(status);
    }

    private void showInvalidFlyOut() {
        // Opens only the first failing flyout, checked in the order name, events, resource
        // selection, recipients. This order differs from the validation order in isFlyOutsValid.
        if (!nameFlyOut.isDataValid()) {
            showCurrentFlyout(nameFlyOut);
        }
        else if (!eventsFlyOut.isDataValid()) {
            showCurrentFlyout(eventsFlyOut);
        }
        else if (!getResourceFlyOut().getIncludeSubPanel().hasSelectedResources() && !eventsFlyOut.hasSelectedEvents()) {
            showCurrentFlyout(resourceFlyOut);
        }
        else if (!recipientsFlyOut.isDataValid()) {
            showCurrentFlyout(recipientsFlyOut);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NameFlyOut getNameFlyOut() {
        return nameFlyOut;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public EventsFlyOut getEventsFlyOut() {
        return eventsFlyOut;
    }

    @Override
    public RecipientsFlyOut getRecipientsFlyOut() {
        return recipientsFlyOut;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AlertDto getAlertModel() {
        return alertDataModel;
    }

    @Override
    public void setEditMode(final boolean isEdit) {
        // Propagates the mode to every flyout; the resource flyout receives it only through its
        // include sub-panel.
        isEditMode = isEdit;
        nameFlyOut.setEditMode(isEdit);
        getResourceFlyOut().getIncludeSubPanel().setEditMode(isEdit);
        eventsFlyOut.setEditMode(isEdit);
        recipientsFlyOut.setEditMode(isEdit);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void showErrorDialog(final String localizedMessage) {
        Dialog<DialogButtonsModel> dialog = DialogFactory.createErrorDialog(localizedMessage,
                new CloseButton());
        dialog.ensureDebugId(AlertDebugIds.ALERTS_ERROR_DIALOG.toString());
        dialog.show();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void updateUI() {
        getNameFlyOut().updateUI();
        getRecipientsFlyOut().updateUI();
        getResourceFlyOut().getIncludeSubPanel().updateUI();
        getEventsFlyOut().updateUI();

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void resetAllFlyOuts() {
        // Only clears dirty flags, unlike resetFlyOuts, which calls reset on each flyout.
        getNameFlyOut().resetDirty();
        getRecipientsFlyOut().resetDirty();
        getResourceFlyOut().resetDirty();
        getEventsFlyOut().resetDirty();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void populateAvailableEventsModel(final SortedSet<EventTypeValueDto> eventTypeValueDtos,
            final List<EventSeverity> eventSeverities) {
        getEventsFlyOut().populateAvailableEventsModel(eventTypeValueDtos, eventSeverities);

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void populateRecipientsGrid(final List<ModelData> modelDataList) {
        getRecipientsFlyOut().populateRecipientsGrid(modelDataList);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void populateRecipientFlyOutUserList(final SortedSet<AuthorizationUnitDto> authorizationUnitDtos) {
        getRecipientsFlyOut().populateRecipientFlyOutUserList(authorizationUnitDtos);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clearResourceFlyoutAvailableResourceList() {
        // Resource list operations go to the resource flyout's include sub-panel, as in the other
        // resource methods.
        getResourceFlyOut().getIncludeSubPanel().clearAvailableResourceList();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showResourceFlyoutSearchPanel(final boolean show) {
        getResourceFlyOut().getIncludeSubPanel().showSearchPanel(show);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setSelectedEventsModel(final AlertDto dto) {
        getEventsFlyOut().setSelectedEvents(dto);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void populateRecipientFlyOutScriptsList(final List<String> modelData) {
        getRecipientsFlyOut().populateRecipientFlyOutScriptsList(modelData);
    }

    /**
     * Uses the page's jQuery to toggle 'wizard-show' on the multi-page modal. For EDIT it hides
     * that modal and shows the wrapper extension; otherwise it shows the wrapper extension with a
     * white background.
     */
    private static native void dismissNwfJsModals(String operation) /*-{
		// Hide the existing open dialog.
		var addAlertDialogMultiPageModal = $wnd.$('#addAlertDialogMultiPageModal');
		var addAlertWrapperDialogExtension = $wnd.$('#addAlertWrapperDialogExtension');

		addAlertDialogMultiPageModal[0].@com.google.gwt.dom.client.Element::toggleClassName(Ljava/lang/String;)('wizard-show');

		if (operation === 'EDIT') {
			addAlertDialogMultiPageModal.addClass('display-none');
			addAlertWrapperDialogExtension.removeClass('display-none');
		} else {
			addAlertWrapperDialogExtension.removeClass('display-none modal-extension');
			addAlertWrapperDialogExtension
					.addClass('white-background modal-extension');
		}
	}-*/;

    /**
     * Toggles 'wizard-show' on the wrapper extension, then hides the edit modal for EDIT or the
     * add wrapper modal for ADD; any other value hides neither.
     */
    private static native void closeNwfJsModals(String operation) /*-{
		var alertWrapperDialogExtension = $wnd
				.$('#addAlertWrapperDialogExtension');
		alertWrapperDialogExtension[0].@com.google.gwt.dom.client.Element::toggleClassName(Ljava/lang/String;)('wizard-show');

		if (operation === 'EDIT') {
			// Close in this case.
			$wnd.$('#editAlertAndCompareConfigurationsMultiPageModal').modal(
					'hide');
		}

		if (operation === 'ADD') {
			// Close in this case.
			$wnd.$('#addAlertWrapperModal').modal('hide');
		}
	}-*/;
}
