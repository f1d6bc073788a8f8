/*
 * Runs the CBT transition operations chosen for a migration project from the client.
 * handleOperation refuses every operation while the project is open for edit, then dispatches to
 * one private handler per operation. Each handler masks the view, calls an asynchronous service
 * method, and on success unmasks and opens a PrecheckStreamingOutputDialog for the returned job
 * ID; on failure it passes the error to ClientUtils.handleExeption and unmasks. Pause asks for a
 * Yes/No confirmation before calling the server. Start first calls canStartTransition, then shows
 * a Yes/No warning, and only a Yes leads to startTransitionProcess, which starts the session.
 */
package com.soltevo.transition.gui.client.helpers;

import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.MessageBoxEvent;
import com.extjs.gxt.ui.client.widget.Dialog;
import com.extjs.gxt.ui.client.widget.MessageBox;
import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.gui.client.messages.TransitionMessages;
import com.soltevo.transition.gui.client.views.PageReloadCallback;
import com.soltevo.transition.gui.client.views.PrecheckStreamingOutputDialog;

/**
 * 
 * Does necessary operation based on transition operation specified for a
 * migration project (CBT)
 * 
 * 
 */
public class TransitionCBTOperationHandler {
	/**
	 * This message bundle supplies the mask texts and the dialog texts for every handler of this
	 * instance.
	 */
	private final TransitionMessages messages = GWT.create(TransitionMessages.class);

	/**
	 * This string is passed as msgBoxID, which MessageBoxUtil uses as the title of the pause
	 * confirmation box.
	 */
	private static final String TRANSITION_PAUSE = "Transition Pause";

	public void handleOperation(TransitionOperation operation,
			String selectedProjectName, PageReloadCallback pageReloadCallback) {
		// The check runs before any dialog, mask or server call, so a project open for edit gets
		// only the error box and nothing else happens.
		if (ClientUtils.isProjectOpenForEdit(selectedProjectName)) {
			TabPanelUtil.showOperationNotAllowedForEditInProgressProject();
			return;
		}

		switch (operation) {
		case PRECHECK:
			handlePrecheck(selectedProjectName, pageReloadCallback);
			break;
		case START:
            handleStart(selectedProjectName, pageReloadCallback);
			break;
		case PAUSE:
			handlePause(selectedProjectName, pageReloadCallback);
			break;
		case RESUME:
			handleResume(selectedProjectName, pageReloadCallback);
			break;
		case ABORT:
			handleAbort(selectedProjectName, pageReloadCallback);
			break;
		case RESYNC:
			handleResync(selectedProjectName, pageReloadCallback);
			break;
        // Any other operation value does nothing: the view is not masked and no service is called.
        default:
            // NOOP
		}
	}

    private void handleAbort(final String projectName,
    		final PageReloadCallback pageReloadCallback) {
    	// The mask stays until one of the two callbacks below removes it, so the user cannot act
    	// while the abort request is pending.
    	ClientUtils.maskView(messages.abortTransitionProcess());
    	
    	AsyncCallback<String> asyncCallback = new AsyncCallback<String>() {
			@Override
			public void onFailure(Throwable caught) {
				ClientUtils.unmaskView();
				ClientUtils.handleExeption(caught);
			}

			@Override
			public void onSuccess(String jobID) {
				ClientUtils.unmaskView();
				// The job ID returned by the server tells the dialog which job's output to stream;
				// the ABORT constant and the CBT short name tell it which operation and migration
				// type it belongs to.
				PrecheckStreamingOutputDialog streamingOutputDialog = new PrecheckStreamingOutputDialog(
						projectName, jobID, TransitionOperation.ABORT,
						pageReloadCallback, null, MigrationType.CBT.getShortName());
				streamingOutputDialog.show();
			}
		};

		Util.getTransitionCbtOperationsServiceProxy().abortSession(projectName,
				asyncCallback);
	}

    private void handleResync(final String projectName, 
    		final PageReloadCallback pageReloadCallback) {
		ClientUtils.maskView(messages.startingOperation());

		AsyncCallback<String> callback = new AsyncCallback<String>() {
			
			@Override
			public void onFailure(Throwable caught) {
				ClientUtils.handleExeption(caught);
				ClientUtils.unmaskView();
			}

			@Override
			public void onSuccess(String jobID) {
				ClientUtils.unmaskView();
				PrecheckStreamingOutputDialog streamingOutputDialog = new PrecheckStreamingOutputDialog(
						projectName, jobID, TransitionOperation.RESYNC,
						pageReloadCallback, null, MigrationType.CBT.getShortName());
				streamingOutputDialog.show();
			}
		};
		Util.getTransitionCbtOperationsServiceProxy().invokeResyncOperation(
				projectName, callback);

	}

	private void handleResume(final String projectName,
			final PageReloadCallback pageReloadCallback) {
		ClientUtils.maskView(messages.resumingOperation());

		AsyncCallback<String> asyncCallback = new AsyncCallback<String>() {

			@Override
			public void onFailure(Throwable caught) {
				ClientUtils.handleExeption(caught);
				ClientUtils.unmaskView();

			}

			@Override
			public void onSuccess(String jobID) {
				ClientUtils.unmaskView();
				PrecheckStreamingOutputDialog streamingOutputDialog = new PrecheckStreamingOutputDialog(
						projectName, jobID, TransitionOperation.RESUME,
						pageReloadCallback, null, MigrationType.CBT.getShortName());
				streamingOutputDialog.show();
			}
		};

		Util.getTransitionCbtOperationsServiceProxy().resumeSession(projectName,
				asyncCallback);
	}

	private void handlePause(final String projectName, final PageReloadCallback pageReloadCallback) {
		// The box is already visible when the listener is added; this still works because the
		// listener fires only later, when a button is clicked.
		MessageBox pauseConfirmation = MessageBoxUtil.showConfirmDialog(
				TRANSITION_PAUSE, messages.pauseOperationmsg());
		pauseConfirmation.addCallback(new Listener<MessageBoxEvent>() {
			@Override
			public void handleEvent(MessageBoxEvent be) {
				// Only the Yes button goes on; No closes the box without masking the view or
				// calling the server.
				if (be.getButtonClicked().getItemId().equals(Dialog.YES)) {
					ClientUtils.maskView(messages
							.pauseTransitionProcess());

					// The callback and the pauseSession call are built inside the listener, so the
					// server is asked to pause only after the user confirms.
					AsyncCallback<String> asyncCallback = new AsyncCallback<String>() {

						@Override
						public void onFailure(Throwable caught) {
							ClientUtils.handleExeption(caught);
							ClientUtils.unmaskView();
						}

						@Override
						public void onSuccess(String jobID) {
							ClientUtils.unmaskView();
							PrecheckStreamingOutputDialog streamingOutputDialog = new PrecheckStreamingOutputDialog(
									projectName, jobID,
									TransitionOperation.PAUSE,
									pageReloadCallback, null, MigrationType.CBT.getShortName());
							streamingOutputDialog.show();
						}
					};

					Util.getTransitionCbtOperationsServiceProxy().pauseSession(
							projectName, asyncCallback);
				}
			}
		});
	}

	private void handlePrecheck(final String projectName,
			final PageReloadCallback pageReloadCallback) {
		ClientUtils.maskView(messages.precheckRunningState());
		AsyncCallback<String> asyncCallback = new AsyncCallback<String>() {

			@Override
			public void onFailure(Throwable caught) {
				ClientUtils.handleExeption(caught);
				ClientUtils.unmaskView();
			}

			@Override
			public void onSuccess(final String jobID) {
				ClientUtils.unmaskView();
				PrecheckStreamingOutputDialog streamingOutputDialog = new PrecheckStreamingOutputDialog(
						projectName, jobID, TransitionOperation.PRECHECK,
						pageReloadCallback, null, MigrationType.CBT.getShortName());
				streamingOutputDialog.show();
			}
		};

		Util.getTransitionCbtOperationsServiceProxy().startPreCheck(projectName, asyncCallback);
	}

	private void handleStart(final String projectName, final PageReloadCallback pageReloadCallback) {
		ClientUtils.maskView(messages.startOperationRunningState());
		// canStartTransition returns no value. Success means the start may go ahead and leads to
		// the warning below; a failure goes to handleExeption, and the warning is never shown.
		AsyncCallback<Void> callback = new AsyncCallback<Void>() {
			
			@Override
			public void onFailure(Throwable caught) {
				ClientUtils.handleExeption(caught);
				ClientUtils.unmaskView();
			}

			@Override
			public void onSuccess(Void result) {
				ClientUtils.unmaskView();
				// showWarningDialog gives this box Yes and No buttons, and it is shown at once, so
				// the user must answer before the session starts.
				final MessageBox warningMessageBox = MessageBoxUtil.showWarningDialog(messages.warningId(), messages.startButtonWarning());
				warningMessageBox.addCallback(new Listener<MessageBoxEvent>() {
					@Override
					public void handleEvent(MessageBoxEvent be) {
						if (be.getButtonClicked().getItemId().equals(Dialog.YES)) {
							// The first mask was already removed above; startTransitionProcess
							// masks the view again for the actual start request.
							startTransitionProcess(projectName, pageReloadCallback);
						}
					}
				});
			}
		};
		
		Util.getSessionServiceProxy().canStartTransition(projectName, callback);
		
	}

	private void startTransitionProcess(final String projectName, 
			final PageReloadCallback pageReloadCallback) {
		ClientUtils.maskView(messages.startOperationRunningState());
		AsyncCallback<String> asyncCallback = new AsyncCallback<String>() {

			@Override
			public void onFailure(Throwable caught) {
				ClientUtils.handleExeption(caught);
				ClientUtils.unmaskView();
			}

			@Override
			public void onSuccess(String jobID) {
				ClientUtils.unmaskView();
				PrecheckStreamingOutputDialog streamingOutputDialog = new PrecheckStreamingOutputDialog(
						projectName, jobID, TransitionOperation.START,
						pageReloadCallback, null, MigrationType.CBT.getShortName());
				streamingOutputDialog.show();
			}
		};

		// The session is started only by this call; the job ID it returns opens the streaming
		// dialog for START.
		Util.getTransitionCbtOperationsServiceProxy().stratSession(projectName, asyncCallback);
	}

}
