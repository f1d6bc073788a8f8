/*
 * Lays out a modal warning with Yes and No buttons. Subclasses supply the operation, warning text
 * and debug id through the constructor, and the server call through runOperation. Yes hides the
 * dialog under a page mask and calls runOperation. On success it hands the returned job id to
 * PrecheckStreamingOutputDialog together with the same reload callback; on failure it shows the
 * error and reloads the page at once.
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
import com.soltevo.transition.gui.client.messages.TransitionMessages;
import com.soltevo.transition.gui.client.messages.cft.TransitionCftDashboardMessages;
import com.soltevo.transition.gui.client.views.PageReloadCallback;
import com.soltevo.transition.gui.client.views.PrecheckStreamingOutputDialog;

/**
 * Asks the user to confirm an operation of a copy-free project (export and halt, import, apply SVM
 * configuration, commit): Yes starts the operation and follows its job; the dashboard reloads when
 * the job's dialog is closed, or at once if the operation could not start. No only closes.
 */
public abstract class CftOperationConfirmDialog extends Dialog {

	/**
	 * Static so that subclass constructors can pass these texts in their super(...) call, where
	 * instance fields cannot be used yet.
	 */
	protected static final TransitionMessages messages = GWT.create(TransitionMessages.class);

	protected static final TransitionCftDashboardMessages cftDashboardMessages = GWT
			.create(TransitionCftDashboardMessages.class);

	private final String selectedProjectName;

	private final PageReloadCallback pageReloadCallback;

	private final TransitionOperation operation;

	protected CftOperationConfirmDialog(String selectedProjectName, PageReloadCallback pageReloadCallback,
			TransitionOperation operation, String warningText, String debugId) {
		this.selectedProjectName = selectedProjectName;
		this.pageReloadCallback = pageReloadCallback;
		this.operation = operation;
		ensureDebugId(debugId);
		// An empty string removes the Dialog's default buttons, so only the Yes and No buttons
		// added below appear.
		setButtons("");
		setButtonAlign(Style.HorizontalAlignment.CENTER);
		setWidth(600);
		setHeadingHtml(messages.confirmationText());
		// With no close icon and a modal window, Yes or No is the only way to leave the dialog.
		setClosable(false);
		setModal(true);
		setIconStyle(TransitionStyleEnum.HELP_ICON_STYLE.getStyleName());

		Html warning = new Html(warningText);
		warning.setStyleAttribute("margin", "20px 30px");
		warning.setStyleAttribute("font-size", "12px");
		add(warning);

		Button yesButton = createButton(messages.yesButton(), "yesButton");
		yesButton.addListener(Events.OnClick, new Listener<BaseEvent>() {
			@Override
			public void handleEvent(BaseEvent be) {
				// The mask goes up before the dialog hides, so the page stays covered while the
				// operation starts.
				ClientUtils.maskView(messages.startingTheOperation());
				hide();
				runOperation(CftOperationConfirmDialog.this.selectedProjectName, new AsyncCallback<String>() {
					@Override
					public void onFailure(Throwable error) {
						ClientUtils.unmaskView();
						ClientUtils.handleExeption(error);
						// Reloads at once, since no job dialog opens to reload the page later.
						CftOperationConfirmDialog.this.pageReloadCallback.reload();
					}

					@Override
					public void onSuccess(String jobID) {
						ClientUtils.unmaskView();
						// The job dialog opens with the job id, the operation and CFT's short name
						// as its migration type.
						new PrecheckStreamingOutputDialog(CftOperationConfirmDialog.this.selectedProjectName, jobID,
								CftOperationConfirmDialog.this.operation, CftOperationConfirmDialog.this.pageReloadCallback,
								null, MigrationType.CFT.getShortName()).show();
					}
				});
			}
		});
		addButton(yesButton);

		Button noButton = createButton(messages.noButton(), "noButton");
		noButton.addListener(Events.OnClick, new Listener<BaseEvent>() {
			@Override
			public void handleEvent(BaseEvent be) {
				hide();
			}
		});
		addButton(noButton);
	}

	/** Starts the operation of the project on the tool's server; the callback gets the job's id. */
	protected abstract void runOperation(String projectName, AsyncCallback<String> callback);

	private static Button createButton(String buttonName, String debugId) {
		Button button = TransitionToolComponentFactory.createButtton(buttonName);
		button.ensureDebugId(debugId);
		// A fixed size of 80 by 30 pixels keeps Yes and No the same size.
		button.setPixelSize(80, 30);
		return button;
	}
}
