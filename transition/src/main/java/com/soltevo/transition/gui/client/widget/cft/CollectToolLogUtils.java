/*
 * Builds the log-collection buttons and the help icon for this screen, and runs the log-bundle
 * request those buttons trigger. Each collect action shows a wait box and calls the log bundle
 * service: with no argument for tool logs, or with a project name for project logs. When the reply
 * arrives it closes the wait box and, for a non-null path, builds a Yes/No info box that offers
 * the download through the module's getLogFile URL. Failures go to the session time-out helper
 * first, and otherwise to an error dialog.
 */
package com.soltevo.transition.gui.client.widget.cft;

import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.MessageBoxEvent;
import com.extjs.gxt.ui.client.widget.MessageBox;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.button.ToolButton;
import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.helpers.MessageBoxUtil;
import com.soltevo.transition.gui.client.helpers.TransitionSessionTimeOutUtil;
import com.soltevo.transition.gui.client.helpers.TransitionStyleEnum;
import com.soltevo.transition.gui.client.helpers.TransitionToolComponentFactory;
import com.soltevo.transition.gui.client.helpers.Util;
import com.soltevo.transition.gui.client.messages.TransitionMessages;
import com.soltevo.transition.gui.client.widget.AnchorEnum;
import com.soltevo.transition.gui.client.widget.DefaultMessageBox;

public class CollectToolLogUtils{

	

	/**
	 * Passed to ensureDebugId in createButton, so each collect button gets a fixed element id.
	 */
	private static final String COLLECT_TOOL_LOGS_BUTTON_DEBUG_ID = "collectToolLogsButton";
	private static final String COLLECT_PROJECT_LOGS_BUTTON_DEBUG_ID = "collectProjectLogsButton";
	/**
	 * Message bundle created once through GWT deferred binding; all labels, titles and help text
	 * in this class come from it.
	 */
	private static final TransitionMessages messages = GWT.create(TransitionMessages.class);
	
	public static Button getCollectToolLogsButton() {
		Button collectLogsButton = createButton(messages.collectLogsButton(),COLLECT_TOOL_LOGS_BUTTON_DEBUG_ID);
		collectLogsButton.setToolTip(messages.collectLogsButton());
		// createButton has already set 80x30; these two calls replace that, so the button ends up
		// 120 wide and 21 high.
		collectLogsButton.setWidth(120);
		collectLogsButton.setHeight(21);
		collectLogsButton.addListener(Events.OnClick, new Listener<BaseEvent>() {
			@Override
			public void handleEvent(BaseEvent be) {
				// The wait box is closed at the start of both callbacks, before any other dialog
				// is built.
				final MessageBox logsBundleProgressDialog = MessageBox.wait(messages.logBundleTitle(), messages.logBundleProgress(),"");
				logsBundleProgressDialog.show();
				Util.getLogBundleService().collectLogs(new AsyncCallback<String>() {
					public void onSuccess(final String result) {
						logsBundleProgressDialog.close();
						// A null path offers nothing to download, so the wait box simply closes
						// and no further dialog is built.
						if(result != null){
							final DefaultMessageBox confirmMessageBox  = new DefaultMessageBox("Transition Logs", messages.downloadLogsPath(result),MessageBox.INFO,"yesno",600,600);
							confirmMessageBox.addCallback(new Listener<MessageBoxEvent>() {
								@Override
								public void handleEvent(MessageBoxEvent be) {
									// The choice is read from the clicked button's HTML text, and
									// only an exact "Yes" opens the download. For a result of
									// "a.zip", Window.open gets the module base URL followed by
									// "getLogFile?logFilePath=a.zip". Any other button closes the
									// box.
									if(be.getButtonClicked().getHtml().equals("Yes")){
										Window.open(GWT.getModuleBaseURL() + "getLogFile?logFilePath=" + result,"", "");
									}else{
										confirmMessageBox.close();
									}
								}
							});
						}
					}
					public void onFailure(Throwable caught) {
						logsBundleProgressDialog.close();
						// A true return means the time-out helper has handled this error, so the
						// generic error dialog is skipped.
						if(TransitionSessionTimeOutUtil.handleFailure(caught)) return;
						MessageBoxUtil.showErrorDialog(caught.getMessage());
					}
				});
			}

		});
		return collectLogsButton;
	}

	/**
	 * Help tool icon whose tooltip shows the zip-file help text, anchored to the left of the icon.
	 */
	public static ToolButton getHelpIconButton(){
		ToolButton helpIconButton = new ToolButton(TransitionStyleEnum.HELP_ICON_STYLE.getStyleName());
		helpIconButton.setToolTip(ClientUtils.getToolTipConfigByAnchor(messages.zipFileHelpText(),AnchorEnum.LEFT.getAnchorPosition()));
		helpIconButton.ensureDebugId("helpIcon");
		return helpIconButton;
	}

	/**
	 * Shared setup for both collect buttons: the factory button, its debug id and a default 80x30
	 * size, which the callers then override.
	 */
	private static Button createButton(String buttonName,String debugId) {
		Button button = TransitionToolComponentFactory.createButtton(buttonName);
		button.ensureDebugId(debugId);
		button.setPixelSize(80, 30);
		return button;
	}

	public static Button getCollectProjectLogsButton(final String projectName) {
		Button collectProjectLogsButton = createButton(messages.collectProjectLogs(),COLLECT_PROJECT_LOGS_BUTTON_DEBUG_ID);
		collectProjectLogsButton.setToolTip(messages.collectProjectLogs());
		collectProjectLogsButton.setWidth(120);
		collectProjectLogsButton.setHeight(21);

		// The click only delegates, so the projectName captured when the button was built is sent
		// on every click.
		collectProjectLogsButton.addListener(Events.OnClick, new Listener<BaseEvent>() {
			@Override
			public void handleEvent(BaseEvent be) {
				collectProjectLogs(projectName);
			}
		});
		return collectProjectLogsButton;
	}

	/**
	 * Same wait, reply and download flow as the tool-logs button, except that the service call
	 * carries projectName. It can also be called directly, without a button.
	 */
	public static void collectProjectLogs(final String projectName) {
		final MessageBox logBundleProgressDialog = MessageBox.wait(messages.logBundleTitle(), messages.logBundleProgress(),"");
		logBundleProgressDialog.show();
		Util.getLogBundleService().collectLogs(projectName, new AsyncCallback<String>() {
			public void onSuccess(final String result) {
				logBundleProgressDialog.close();
				if(result != null){
					final DefaultMessageBox confirmMessageBox  = new DefaultMessageBox("Transition Logs", messages.downloadLogsPath(result),MessageBox.INFO,"yesno",600,600);
					confirmMessageBox.addCallback(new Listener<MessageBoxEvent>() {
						@Override
						public void handleEvent(MessageBoxEvent be) {
							if(be.getButtonClicked().getHtml().equals("Yes")){
								Window.open(GWT.getModuleBaseURL() + "getLogFile?logFilePath=" + result,"", "");
							}else{
								confirmMessageBox.close();
							}
						}
					});
				}
			}

			@Override
			public void onFailure(Throwable caught) {
				logBundleProgressDialog.close();
				if(TransitionSessionTimeOutUtil.handleFailure(caught)) return;
				MessageBoxUtil.showErrorDialog(caught.getMessage());
			}
		});
	}
}
