/*
 * Asks for a vserver audit path in a modal dialog prefilled with the current value, then moves on
 * to the volume mapping view for the sub-project. Save trims the typed text and passes it to
 * handleAuditPathSaving, which masks the view. If the value is unchanged it navigates at once;
 * otherwise it disables Save, masks the field and calls setVServerAuditPath. That method sends the
 * sub-project name and path asynchronously: success navigates, and failure shows the error in red
 * under the field so the user can retry. Skip navigates without saving, and navigation always
 * unmasks the view, hides the dialog and opens the new view.
 */
package com.soltevo.transition.gui.client.widget;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.Dialog;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.google.gwt.core.shared.GWT;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.helpers.TabPanelController;
import com.soltevo.transition.gui.client.helpers.TransitionSessionTimeOutUtil;
import com.soltevo.transition.gui.client.helpers.TransitionToolComponentFactory;
import com.soltevo.transition.gui.client.helpers.Util;
import com.soltevo.transition.gui.client.messages.TransitionMessages;
import com.soltevo.transition.gui.client.views.cbt.VolumeMappingView;

/**
 * Dialog window to get the vserver audit path.
 * 
 * 
 */
public class VServerAuditPathDialog  extends Dialog {

	/**
	 * Button and panel widths are strings and the text field, label and dialog widths are
	 * integers, each matching the setWidth overload it is passed to.
	 */
	private static final String BUTTON_WIDTH = "60";
	private static final String PANEL_WIDTH = "480";
	private static final Integer TEXT_FIELD_WIDTH = 380;
	private static final Integer LABEL_FIELD_WIDTH = 450;
	private static final Integer PANEL_SPACING = 10;
	private  static final Integer DIALOG_WIDTH = 500;
	private Html vServerAuditPathError;
	private TextField<String> textField;
	// Object of message properties
	private final TransitionMessages messages = (TransitionMessages) GWT
			.create(TransitionMessages.class);

	// Save Button
	private final Button saveButton = new Button(messages.saveSMVolume());

	// Skip Button
	private final Button skipButton = new Button(
			messages.skipButton());
	/**
	 * Error text from the server or from an exception is wrapped in these two strings so that it
	 * renders in red inside the error Html.
	 */
	private final String redColorSpanOpen = new String(
			"<span style='color: #FF0000;'>");
	private final String redColorSpanClose = new String("</span>");
	/**
	 * Sets up no text field, error area or button listeners.
	 */
	public VServerAuditPathDialog(){
		
	}

	public VServerAuditPathDialog(final String projectName,
			final String subprojectName, final String clusterName, final String vServerName,
			final String vServerAuditPath, String vServerAuditPathDescription,
			TransitionMessages messages) {

		// The field starts with the current audit path, and select-on-focus means typing replaces
		// the whole value.
		textField = TransitionToolComponentFactory.createTextField("", false);
		textField.setSelectOnFocus(true);
		textField.setValue(vServerAuditPath);
		textField.focus();
		// Focusing the field re-enables Save, which handleAuditPathSaving disables while a save is
		// pending.
		textField.addListener(Events.OnFocus, new Listener<BaseEvent>() {
			@Override
			public void handleEvent(BaseEvent be) {
				saveButton.setEnabled(true);
			}
		});
		textField.setWidth(TEXT_FIELD_WIDTH);

		
		vServerAuditPathError = new Html();
		vServerAuditPathError.setWidth(LABEL_FIELD_WIDTH);
		// Stays hidden until a failed save fills it with an error message.
		vServerAuditPathError.hide();
		saveButton.setWidth(BUTTON_WIDTH);
		saveButton.addListener(Events.OnClick, new Listener<ButtonEvent>() {
			@Override
			public void handleEvent(ButtonEvent be) {
				String newValue = "";
				// A null field value counts as an empty path; otherwise surrounding spaces are
				// trimmed, so ' /a ' is saved as '/a'.
				if (null != textField.getValue()) {
					newValue = textField.getValue().trim();
				}
				handleAuditPathSaving(projectName, subprojectName, clusterName, vServerName, vServerAuditPath, newValue);
			}
		});
		skipButton.setWidth(BUTTON_WIDTH);
		skipButton.setEnabled(true);
		skipButton.addListener(Events.OnClick, new Listener<ButtonEvent>() {
			@Override
			public void handleEvent(ButtonEvent be) {
				navigateToVolumeMappingPage(projectName, subprojectName);		
			}
		});

		// The messages parameter shadows the field in this constructor, so this label and the
		// dialog title use the caller's messages, while the button captions come from the field.
		Html label = new Html(messages.vServerAuditPathDescription());
		VerticalPanel panel = new VerticalPanel();
		panel.setBorders(false);
		panel = new VerticalPanel();
		Html descLabel = new Html(vServerAuditPathDescription);
		
		descLabel.setWidth(LABEL_FIELD_WIDTH);
		panel.add((Widget) label);
		panel.add((Widget) textField);
		panel.add((Widget) descLabel);
		panel.add((Widget) vServerAuditPathError);
		panel.setWidth(PANEL_WIDTH);
		panel.setSpacing(PANEL_SPACING);
		panel.setHorizontalAlign(Style.HorizontalAlignment.CENTER);
		panel.setBorders(true);
		panel.setAutoHeight(true);
		panel.setLayout(new FitLayout());
		this.setHeadingHtml(messages.vServerAuditPathPopupTitle());
		this.setLayout(new FitLayout());
		this.setAutoHide(false);
		this.setModal(true);
		this.setWidth(DIALOG_WIDTH);
		this.setButtons("");
		this.setClosable(false);
		this.setResizable(false);
		this.setDraggable(true);
		this.setAutoHeight(true);
		this.add(panel);
		this.setButtons("");
		this.addButton(saveButton);
		this.addButton(skipButton);
		this.setButtonAlign(Style.HorizontalAlignment.CENTER);
		this.setShadow(false);
		// Makes the dialog put focus in the text field when it is shown.
		this.setFocusWidget(textField);

	}

	private void handleAuditPathSaving(final String projectName, final String subprojectName, final String clusterName,
			final String vServerName, final String vServerAuditPath, final String auditPath) {		
		// The view is masked before the check, and each path unmasks it later, through
		// navigateToVolumeMappingPage or the failure handling.
		ClientUtils.maskView(messages.saveAuditPath());
		
		// For example, a current path '/x' and a trimmed entry '/x' skip the server call, while
		// any other text, including an empty one, is sent.
		if (vServerAuditPath.equals(auditPath)) {
			navigateToVolumeMappingPage(projectName, subprojectName);
		} else {
			saveButton.setEnabled(false);
			textField.mask();
			setVServerAuditPath(projectName, subprojectName, clusterName, vServerName, auditPath);
		}
	}
	protected void setVServerAuditPath(final String projectName,
			final String subprojectName, final String clusterName, final String vServerName, final String auditPath) {
		try {
			
			// The call returns at once, and the view and field stay masked until one of the
			// callbacks below runs.
			Util.getClusterDetailsProxy().setVServerAuditPath(
					subprojectName,
					auditPath, new AsyncCallback<Void>() {

						@Override
						public void onFailure(Throwable caught) {
							ClientUtils.unmaskView();
							// When the session-timeout helper reports that it handled the failure,
							// the method stops here, so no error is shown and the field is left as
							// it is.
							if(TransitionSessionTimeOutUtil.handleFailure(caught)){
								return;
							}
							vServerAuditPathError
									.setHtml(redColorSpanOpen
											+ caught.getMessage()
											+ redColorSpanClose);
							vServerAuditPathError.show();
							textField.unmask();
							// Clearing and refocusing the field also re-enables Save through the
							// focus listener, before the explicit call below.
							textField.clear();
							textField.focus();
							saveButton.setEnabled(true);
						}

						@Override
						public void onSuccess(Void result) {
							navigateToVolumeMappingPage(projectName, subprojectName);				
						}
					});
		} catch (Exception exception) {
			// Covers exceptions thrown while making the call itself, with the same recovery as
			// onFailure but without the session-timeout check.
			ClientUtils.unmaskView();
			vServerAuditPathError.setHtml(redColorSpanOpen
					+ exception.getMessage() + redColorSpanClose);
			vServerAuditPathError.show();
			textField.unmask();
			textField.clear();
			textField.focus();
			saveButton.setEnabled(true);
		}
	}

	private void navigateToVolumeMappingPage(String projectName, String subprojectName) {
		ClientUtils.unmaskView();
		this.hide();
		// The next view is built from the sub-project name alone.
		TabPanelController.goTo(new VolumeMappingView(subprojectName));
	}
}
