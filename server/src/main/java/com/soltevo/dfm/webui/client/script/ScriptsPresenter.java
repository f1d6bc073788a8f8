package com.soltevo.dfm.webui.client.script;

import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Provider;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.callback.OnCommandAsyncCallback;
import com.soltevo.dfm.webui.client.script.dialog.ScriptsDialogPresenter;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.service.script.ScriptDataAccessServiceAsync;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.dialog.button.YesNoButtons;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import javax.inject.Inject;

/**
 * Presenter class for {@link ScriptsView}
 * <p>
 * Acting as mediator between the view and its subcomponents. Responsible for initializing and handling user actions specific to the components.
 */

@Singleton
public class ScriptsPresenter {

	/**
	 * All fields are assigned in initActions, which Guice calls after construction; they are null
	 * before that.
	 */
	private ScriptsView scriptsView;
	private ScriptsLiveListView scriptLiveListView;
	private ScriptDataAccessServiceAsync scriptDataAccessServiceAccessAsync;
	private ScriptMessages scriptMessages;

	/**
	 * Returns the scripts view.
	 * 
	 * @return scripts view widget
	 */
	public Widget getScriptsView() {

		return scriptsView.asWidget();
	}

	/**
	 * Method for initializing all UI actions.
	 * 
	 * @param scriptsView
	 *            scripts view
	 * @param scriptLiveListView
	 *            scripts live list view
	 * @param scriptMessages
	 *            script messages instance
	 * @param scriptDataAccessServiceAccessAsync
	 *            scripts data access asynchronous service
	 * @param scriptsDialogPresenterProvider
	 *            provider object for ScriptsDialogPresenter
	 */
	@Inject
	public void initActions(final ScriptsView scriptsView, ScriptsLiveListView scriptLiveListView, final ScriptMessages scriptMessages,
			ScriptDataAccessServiceAsync scriptDataAccessServiceAccessAsync, final Provider<ScriptsDialogPresenter> scriptsDialogPresenterProvider) {

		this.scriptsView = scriptsView;
		this.scriptMessages = scriptMessages;
		this.scriptDataAccessServiceAccessAsync = scriptDataAccessServiceAccessAsync;
		this.scriptLiveListView = scriptLiveListView;
		// Callbacks must be set before initializeActions, whose action buttons call them when
		// clicked.
		scriptsView.setOnAddActionCallback(new ActionCallback() {

			@Override
			public void onAction() {

				scriptsView.hideMessagePanel();
				// Script Dialog Box
				scriptsDialogPresenterProvider.get().show();

			}
		});
		scriptsView.setOnDeleteActionCallback(new ActionCallback() {

			@Override
			public void onAction() {
				scriptsView.hideMessagePanel();
				// The message panel is hidden first so an old result does not show while the new
				// delete is pending.
				performDeleteCallback();

			}
		});

		scriptsView.initializeActions();
	}

	/**
	 * Helper method for delete - Check if the script is associated with any alert.
	 * <p>
	 * This Method will check if the selected script is associated with an alert. If it is associated, show a dialog and abort the delete.If it is
	 * not associated, we should proceed with the confirmation in order to delete it.
	 */
	private void performDeleteCallback() {

		// Does nothing when no row is selected; the Delete button is normally disabled then.
		if (scriptLiveListView.getSelectedItem() != null) {

			scriptDataAccessServiceAccessAsync.isScriptAssociatedWithAlert(scriptLiveListView.getSelectedItem(), isScriptAssociatedWithAlertCallback());
		}
	}

	/**
	 * Creates the callback used in deleting a script.
	 * 
	 * @return the callback
	 */
	OnCommandAsyncCallback<Boolean> isScriptAssociatedWithAlertCallback() {

		// Delete runs in three steps: check for alert links, ask for confirmation, then call
		// delete.
		return new OnCommandAsyncCallback<Boolean>(scriptLiveListView, scriptLiveListView) {

			@Override
			public void onSuccess(Boolean result) {

				// True means the script is still linked to an alert, so the delete stops and an
				// error dialog is shown.
				if (result) {
					WidgetFactory.getErrorDialog(scriptMessages.deleteFailedScriptAssociatedWithAlert(),
							ScriptsDebugIds.SCRIPT_ASSOCIATED_WITH_ALERT_DIALOG.toString(), ScriptsDebugIds.SCRIPT_ASSOCIATED_WITH_ALERT_BUTTON.toString()).show();
				}
				else {

					askConfirmationForDelete();
				}

			}

			/**
			 * Ask for Delete Confirmation.
			 */
			private void askConfirmationForDelete() {

				YesNoButtons yesNoButtons = new YesNoButtons() {

					@Override
					public void onYes() {
						// Reads the selection again when Yes is clicked, so it deletes whatever
						// row is selected at that moment.
						scriptDataAccessServiceAccessAsync.deleteScript(scriptLiveListView.getSelectedItem(), deleteScriptCallBack());
						super.onYes();
					}

					@Override
					public void onNo() {
						super.onNo();
					}

				};

				Dialog<DialogButtonsModel> warningDialog = WidgetFactory
						.getWarningDialog(NwfSafeHtmlUtils.fromTrustedString(scriptMessages.confirmDelete()), ScriptsDebugIds.CONFIRM_SCRIPT_DELETE_DIALOG.toString(),
								yesNoButtons);
				warningDialog.show();

			}

		};
	}

	/**
	 * Hides the message panel.
	 */
	public void hideMessagePanel() {

		scriptsView.hideMessagePanel();

	}

	/**
	 * Method used as Asynchronous call back method after delete script operation is complete. If the deletion is successful, refreshGrid is
	 * called on the scriptLiveListView. Else, we should display the error dialog.
	 * 
	 * @return the callback for the delete operation
	 */
	OnCommandAsyncCallback<Boolean> deleteScriptCallBack() {

		return new OnCommandAsyncCallback<Boolean>(scriptLiveListView, scriptLiveListView) {
			@Override
			public void onSuccess(Boolean result) {
				// On success the grid goes back to its default sort, dropping any filters the user
				// applied.
				if (result) {

					scriptsView.displaySuccessPanel(scriptMessages.getDeleteSuccess());
					scriptLiveListView.refreshGrid();
				}

				else {
					WidgetFactory.getErrorDialog(scriptMessages.deleteScriptError(), ScriptsDebugIds.SCRIPT_DELETE_DIALOG.toString(),
							ScriptsDebugIds.SCRIPT_DELETE_DIALOG_BUTTON.toString()).show();
				}
			}
		};
	}
}
