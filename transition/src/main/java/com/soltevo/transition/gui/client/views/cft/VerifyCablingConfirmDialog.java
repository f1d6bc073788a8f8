/*
 * A non-closable confirmation dialog that starts the verify-cabling operation for one project. The
 * two-argument constructor adds the warning text and the Yes and No buttons and wires them up; the
 * no-argument constructor only sets size, heading and icon. Yes hides the dialog, masks the page
 * and starts the operation over RPC. On success it opens a streaming output dialog for the
 * returned job id, and the dashboard reloads when that dialog is closed; on failure it reports the
 * error and reloads at once. No only hides the dialog.
 */
package com.soltevo.transition.gui.client.views.cft;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.Dialog;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.helpers.TransitionStyleEnum;
import com.soltevo.transition.gui.client.helpers.TransitionToolComponentFactory;
import com.soltevo.transition.gui.client.helpers.Util;
import com.soltevo.transition.gui.client.messages.TransitionMessages;
import com.soltevo.transition.gui.client.messages.cft.TransitionCftDashboardMessages;
import com.soltevo.transition.gui.client.views.PageReloadCallback;
import com.soltevo.transition.gui.client.views.PrecheckStreamingOutputDialog;

public class VerifyCablingConfirmDialog extends Dialog {
	/**
	 * GWT's ensureDebugId turns these into element ids with a "gwt-debug-" prefix when debug ids
	 * are enabled.
	 */
	private static final String VERIFY_CABLING_DIALOG_DEBUG_ID ="verifyCablingDialog";
	private static final String YES_BUTTON_DEBUG_ID = "yesButton";
	private static final String NO_BUTTON_DEBUG_ID = "noButton";
	
	private final TransitionMessages messages = (TransitionMessages) GWT
			.create(TransitionMessages.class);
	
	private final TransitionCftDashboardMessages cftDashboardMessages = (TransitionCftDashboardMessages) GWT
			.create(TransitionCftDashboardMessages.class);

	/**
	 * Initializers run in textual order, so messages is already set when these buttons take their
	 * labels; moving the field below them would leave it null here.
	 */
	private final Button yesButton = createButton(messages.yesButton(), YES_BUTTON_DEBUG_ID );

	private final Button noButton =  createButton(messages.noButton(), NO_BUTTON_DEBUG_ID);
	
	/**
	 * Relies on cftDashboardMessages being initialized on the line above it.
	 */
	private final Html cablingPhaseWarningText = new Html(cftDashboardMessages.cablingPhaseWarinigText());
	
	/**
	 * Stays null unless the two-argument constructor is used.
	 */
	private PageReloadCallback pageReloadCallback = null;
	
	private String selectedProjectName = null;
	
	public VerifyCablingConfirmDialog() {
		super();
		ensureDebugId(VERIFY_CABLING_DIALOG_DEBUG_ID);
		// Clears Dialog's default button set, so only the Yes and No buttons added later appear.
		setButtons("");
		setButtonAlign(Style.HorizontalAlignment.CENTER);
		setWidth(850);
		setHeight(330);
		setHeadingHtml(messages.confirmationText());
		setClosable(false);
		setIconStyle(TransitionStyleEnum.HELP_ICON_STYLE.getStyleName());
	}

	public VerifyCablingConfirmDialog(String selectedProjectName, PageReloadCallback pageReloadCallback) {
		this();
		this.selectedProjectName = selectedProjectName;
		this.pageReloadCallback = pageReloadCallback;
		cablingPhaseWarningText.setStyleAttribute("margin-top", "23px");
		cablingPhaseWarningText.setStyleAttribute("margin-left", "30px");
		cablingPhaseWarningText.setStyleAttribute("font-size", "12px");
		add(cablingPhaseWarningText);
		
		// Overrides the 30 px height set in createButton, so the buttons end up 80 wide by 20
		// high.
		yesButton.setHeight(20);
		addButton(yesButton);
		
		noButton.setHeight(20);
		addButton(noButton);
		
		addButtonListener();
	}

	private Button createButton(String buttonName, String debugId) {
		final Button button = TransitionToolComponentFactory.createButtton(buttonName);
		button.ensureDebugId(debugId);
		button.setPixelSize(80, 30);
		return button;
	}
	
	private void addButtonListener() {
		yesButton.addListener(Events.OnClick, new Listener<BaseEvent>() {
            public void handleEvent(BaseEvent be) {
                ClientUtils.maskView(messages.startingTheOperation());
                // The dialog closes while the request is in flight, and the mask covers the page
                // until a callback clears it.
                hide();
                Util.getTransitionCftOperationsServiceProxy().runCFTVerifyCablingOperation(selectedProjectName, new AsyncCallback<String>() {
					@Override
					public void onFailure(Throwable error) {
						ClientUtils.unmaskView();
						ClientUtils.handleExeption(error);
						// The dashboard reloads even on failure, so it shows the project's state
						// after the attempt.
						pageReloadCallback.reload();
					}

					@Override
					public void onSuccess(String jobID) {
						ClientUtils.unmaskView();
						// The job id from the service links this output dialog to the running
						// operation, and its close callback triggers the dashboard reload.
						final PrecheckStreamingOutputDialog streamingOutputDialog = new PrecheckStreamingOutputDialog(selectedProjectName,
		                		jobID, TransitionOperation.VERIFY_CABLING, addCallbackForSteamDialogCloseButton(), null, MigrationType.CFT.getShortName());
		                        streamingOutputDialog.show();
					}
                	
                });
            }
        });
		
		noButton.addListener(Events.OnClick, new Listener<BaseEvent>() {
            public void handleEvent(BaseEvent be) {
               hide();
            }
        });
	}

	/*
	 * This method will be used to update the CFT dashboard once the executed operation is finished.  
	 */
	private PageReloadCallback addCallbackForSteamDialogCloseButton(){
		// Defers the dashboard reload until the streaming dialog's close button fires it.
		final PageReloadCallback listener = new PageReloadCallback() {
			@Override
			public void reload() {
				pageReloadCallback.reload();
			}
		};
		return listener;
	}
	
}
