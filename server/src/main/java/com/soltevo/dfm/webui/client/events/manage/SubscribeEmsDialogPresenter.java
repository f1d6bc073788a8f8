/*
 * Drives the dialog for choosing subscribed EMS entries. showDialog first puts Save-and-close and
 * Cancel buttons on the view. It then asks the async service to load the rows, and opens and fills
 * the dialog only when that load succeeds. Save-and-close sends the view's current rows to
 * validateAndSave; on success it clears the busy state, closes the dialog and posts a saved
 * message on the main events view. Cancel only closes the dialog.
 */
package com.soltevo.dfm.webui.client.events.manage;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.shared.dto.event.SubscribedEmsDto;
import com.soltevo.dfm.webui.shared.service.ems.SubscribeEmsDataAccessServiceAsync;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.soltevo.nwf.client.userinterface.dialog.button.CancelButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DefaultButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;

import java.util.List;

public class SubscribeEmsDialogPresenter {

	private SubscribeEmsDialogView view;
	private SubscribeEmsDataAccessServiceAsync service;
	private OnCommandConstants onCommandConstants;
	/**
	 * Set only through setMainEventsView, never by the constructor, so it stays null until then;
	 * the save-success callback dereferences it, so it must be set before any save finishes.
	 */
	private ManageEventsPresenter.View mainView;
	private OnCommandMessages onCommandMessages;

	@Inject
	public SubscribeEmsDialogPresenter(SubscribeEmsDialogView view,
			OnCommandConstants onCommandConstants, SubscribeEmsDataAccessServiceAsync service, OnCommandMessages onCommandMessages) {
		this.view = view;
		this.service = service;
		this.onCommandConstants = onCommandConstants;
		this.onCommandMessages = onCommandMessages;
	}

	public void setMainEventsView(ManageEventsPresenter.View mainView){
		this.mainView = mainView;
	}


	public void showDialog() {
		setDialogButtonModel();
		service.loadData(getDialogCallback());
	}

	private void setDialogButtonModel() {
		DialogButtonsModel buttonsModel = new DialogButtonsModel();

		DefaultButton applyButton = new DefaultButton(onCommandConstants
				.saveAndClose()) {
			public void onClick() {
				// Reads the rows from the view at click time, so edits made after the dialog
				// opened are the ones validated and saved.
				SubscribeEmsDialogPresenter.this.onSaveAndClose(view.getModels());
			}
		};
		applyButton.asWidget().ensureDebugId(
				EmsDebugIds.SUBSCRIBE_EMS_DIALOG_SAVE.toString());
		buttonsModel.addButton(applyButton);

		CancelButton cancelButton = new CancelButton() {
			public void onClick() {
				SubscribeEmsDialogPresenter.this.onCancelAction();
			}
		};
		cancelButton.asWidget().ensureDebugId(
				EmsDebugIds.SUBSCRIBE_EMS_DIALOG_CANCEL.toString());
		buttonsModel.addButton(cancelButton);

		view.setDialogButtonModel(buttonsModel);
	}

	protected void onCancelAction() {
		view.closeDialogOnCancel();
	}

	protected void onSaveAndClose(List<SubscribedEmsDto> modelData) {
		service.validateAndSave(modelData, getValidateAndSaveAsyncCallback());
	}
	
	NwfAsyncCallback<Void> getValidateAndSaveAsyncCallback() {
		// Unlike the load callback, this one is built with the view and its widget; onSuccess
		// still resets busy to false itself before closing the dialog.
		return new NwfAsyncCallback<Void>(view, view.asWidget()){

			public void onSuccess(Void result) {
				view.setBusy(false);
				view.closeDialog();
				mainView.showSuccessMessagePanel(onCommandMessages.emsSavedSuccessMessage());
			}

			
		};
	}

	NwfAsyncCallback<List<SubscribedEmsDto>> getDialogCallback() {
		return new NwfAsyncCallback<List<SubscribedEmsDto>>() {
			public void onSuccess(List<SubscribedEmsDto> result) {
				view.showDialog();
				// The dialog is shown before its rows are filled in, and neither step happens if
				// the load fails.
				view.updateDialog(result);
			}
		};
	}
}
