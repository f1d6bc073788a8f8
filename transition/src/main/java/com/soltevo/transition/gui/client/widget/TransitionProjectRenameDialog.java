/*
 * A modal GXT dialog for renaming a project: the three-argument constructor first applies the
 * fixed window settings from the no-argument one, then adds a form whose text field is pre-filled
 * with the old name. Save sends the old name, the field's current value and the migration type to
 * the dashboard service's renameProject call. On success the dialog hides and the callback
 * receives the new name. On failure a session timeout is left to the shared handler, and a
 * TransitionGUIException's message is shown above the field. Cancel only hides the dialog, and the
 * no-argument constructor alone builds a dialog with no form.
 */
package com.soltevo.transition.gui.client.widget;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.ContentPanel;
import com.extjs.gxt.ui.client.widget.Dialog;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Text;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.form.FieldSet;
import com.extjs.gxt.ui.client.widget.form.FormPanel;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.extjs.gxt.ui.client.widget.layout.FormData;
import com.google.gwt.core.shared.GWT;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.helpers.TransitionSessionTimeOutUtil;
import com.soltevo.transition.gui.client.helpers.Util;
import com.soltevo.transition.gui.client.messages.TransitionDashboardSummaryMessages;
import com.soltevo.transition.gui.client.messages.cft.SelectSourceSystemMessages;
import com.soltevo.transition.gui.shared.TransitionGUIException;
import com.sencha.gxt.widget.core.client.form.FieldLabel;

public class TransitionProjectRenameDialog extends Dialog {
	
	private static final String  PROJECT_NAME_DEBUG_ID	= "ProjectName";

	private final SelectSourceSystemMessages selectSourceMessages = (SelectSourceSystemMessages) GWT.create(SelectSourceSystemMessages.class);
			
	private final TransitionDashboardSummaryMessages  summaryMessages = GWT
			.create(TransitionDashboardSummaryMessages.class);
	/**
	 * The form panel is built ten pixels narrower, 510 against 520, so it fits inside the dialog's
	 * frame.
	 */
	private static final Integer DIALOG_WIDTH = 520;
	private FormPanel formPanel;
	
	private static final  Integer BUTTON_PIXEL_SIZE       = 100;
	private static final  Integer BUTTON_WIDTH            = 100;
	private static final  Integer DEFAULT_TEXT_FIELD_HEIGHT            = 25;
	private TextField<String> projectNameField;
	
	private Button  saveButton;
	private Button  cancelButton;
	
	private final Text errorMessage = new Text();
	
	public TransitionProjectRenameDialog() {
		
		setWidth(DIALOG_WIDTH);
		// The dialog is given no buttons of its own; Save and Cancel are added to the form panel's
		// centred button bar instead.
		setButtons("");
		// With no close control, the dialog leaves the screen only through Cancel or a successful
		// save.
		setClosable(false);
		setModal(true);
		setHeadingHtml(summaryMessages.projectRename());
		setResizable(false);
		setDraggable(false);
	}
	
	public TransitionProjectRenameDialog(String oldProjectName, MigrationType migrationType,
			ProjectCartCallBack projectCartCallBack) {
		this();
		add(createRenameProjectForm(oldProjectName, migrationType, projectCartCallBack));
	}
	
	
	
	private ContentPanel createRenameProjectForm(final String oldProjectName, final MigrationType migrationType,
			final ProjectCartCallBack projectCartCallBack) {
		final ContentPanel contentpanel = new ContentPanel();
		contentpanel.setHeaderVisible(false);
		contentpanel.setBodyBorder(false);     
		FieldSet fieldSet = new FieldSet();
		fieldSet.setHeadingHtml(selectSourceMessages.groupFieldSet());
        fieldSet.setStyleAttribute("margin-top", "20px");
		// The anchor spec "-20" sizes each added component to the form's width minus 20 pixels.
		FormData formData = new FormData("-20");
		projectNameField = new TextField<String>();
		projectNameField.setFieldLabel(summaryMessages.projectName());
		projectNameField.ensureDebugId(PROJECT_NAME_DEBUG_ID);
		projectNameField.setAllowBlank(false);
		projectNameField.setWidth(300);
		projectNameField.setValue(oldProjectName);
		projectNameField.setStyleAttribute("margin-top", "10px");
		FieldLabel projectGroupDeslabel = ClientUtils.addLableToWidget(selectSourceMessages.projectName(), projectNameField);
		saveButton = createButton(selectSourceMessages.saveProject());
		saveButton.addListener(Events.OnClick, new Listener<BaseEvent>() {
			public void handleEvent(BaseEvent be) {
				
				// The old name is fixed when the form is built, while the new name is read from
				// the field at click time. Each click sends a new request.
				Util.getTransitionDashboardService().renameProject(oldProjectName,projectNameField.getValue(),migrationType,
						new AsyncCallback<Void>() {

							@Override
							public void onSuccess(Void result) {
								TransitionProjectRenameDialog.this.hide();
								// The field is read again here, so the callback gets whatever the
								// field holds when the reply arrives. An empty string is passed as
								// the second argument.
								projectCartCallBack.onSuccess(projectNameField.getValue(),"");
								
							}

							@Override
							public void onFailure(Throwable error) {
						
								 // A true result means the timeout handling has dealt with the
								 // error, so no message is written.
								 if(TransitionSessionTimeOutUtil.handleFailure(error)){
						     	  return;	
						       }
								// Failures of any other type return without changing the dialog.
								if(error instanceof TransitionGUIException ){
									
									formatErrorMessage(error.getMessage());										
								}
							}
						});
			}
		});
		cancelButton = createButton(selectSourceMessages.cancel());
		cancelButton.addListener(Events.OnClick, new Listener<BaseEvent>() {
			public void handleEvent(BaseEvent be) {
				TransitionProjectRenameDialog.this.hide();
			}
		});
		
		HorizontalPanel existingProjectGroupPanel = new HorizontalPanel();
		existingProjectGroupPanel.add(projectGroupDeslabel);
		
		formPanel = new FormPanel();    
		formPanel.setFrame(true);
		formPanel.setHeaderVisible(false);
		formPanel.setWidth(DIALOG_WIDTH - 10);
		formPanel.setButtonAlign(Style.HorizontalAlignment.CENTER);
		// The error text is added before the name row, so it appears above it, and it stays empty
		// until a failure is reported.
		formPanel.add(errorMessage,formData);
		formPanel.add(existingProjectGroupPanel,formData);
		formPanel.addButton(saveButton);	
		formPanel.addButton(cancelButton);
		contentpanel.add(formPanel);
		return contentpanel;
	}
	
	private void formatErrorMessage(String errrorMessageText){
		
		// For example, the message "Name exists" becomes "<font color=red>Error:Name
		// exists</font>", replacing any earlier error.
		errorMessage.setText("<font color=red>Error:" + errrorMessageText +  "</font>");
	}
	
	private Button createButton(String label) {
		Button addbutton = new Button();
		addbutton.setText(label);
		addbutton.setWidth(BUTTON_WIDTH);
		addbutton.setEnabled(true);
		// Setting the pixel size after setWidth leaves each button at 100 by 25 pixels.
		addbutton.setPixelSize(BUTTON_PIXEL_SIZE,DEFAULT_TEXT_FIELD_HEIGHT);		
		return addbutton;
	}	
}
