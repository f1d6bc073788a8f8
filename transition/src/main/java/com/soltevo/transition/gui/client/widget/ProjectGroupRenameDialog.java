package com.soltevo.transition.gui.client.widget;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.ContentPanel;
import com.extjs.gxt.ui.client.widget.Dialog;
import com.extjs.gxt.ui.client.widget.Text;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.form.FormPanel;
import com.extjs.gxt.ui.client.widget.form.TextArea;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.extjs.gxt.ui.client.widget.layout.FormData;
import com.google.gwt.core.shared.GWT;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.helpers.TransitionSessionTimeOutUtil;
import com.soltevo.transition.gui.client.helpers.Util;
import com.soltevo.transition.gui.client.messages.TransitionDashboardSummaryMessages;
import com.soltevo.transition.gui.client.messages.cft.SelectSourceSystemMessages;
import com.soltevo.transition.gui.shared.TransitionGUIException;
import com.sencha.gxt.widget.core.client.form.FieldLabel;

/**
 * ProjectGroupRenameDialog
 * 
 * Allow user to rename the project group name
 */
public class ProjectGroupRenameDialog extends Dialog {

	/**
	 * Loads properties from message file Select Source system properties
	 */
	private final SelectSourceSystemMessages selectSourceMessages = GWT.create(SelectSourceSystemMessages.class);

	/**
	 * Loads properties from message file Dashboard summary properties
	 */
	private final TransitionDashboardSummaryMessages summaryMessages = GWT
			.create(TransitionDashboardSummaryMessages.class);

	/**
	 * Dialog width.
	 */
	private static final Integer DIALOG_WIDTH = 620;

	/**
	 * Contains other form fields (textfields, buttons)
	 */
	private FormPanel formPanel;

	/**
	 * Button pixel and default text field height
	 */
	private static final Integer BUTTON_PIXEL_SIZE = 100;
	private static final Integer BUTTON_WIDTH = 100;
	private static final Integer DEFAULT_TEXT_FIELD_HEIGHT = 25;

	private TextField<String> projectGroupName;
	private TextArea projectGroupDes;

	/**
	 * Save button
	 */
	private Button saveButton;

	/**
	 * Cancel button
	 */
	private Button cancelButton;

	/**
	 * Text for displaying error messages
	 */
	private final Text errorMessage = new Text();

	/**
	 * currently selected project group name;
	 */
	private String oldGrpName;

	/**
	 * Project list callback object. On successful change of project group,
	 * calls onSuccess().
	 */
	private ProjectCartCallBack projectCartCallBack;

	/**
	 * Default constructor.
	 * 
	 */
	public ProjectGroupRenameDialog() {
		setWidth(DIALOG_WIDTH.intValue());
		setButtons("");
		setClosable(false);
		setModal(true);
		setHeadingHtml(summaryMessages.projectGrpDetailsMsg());
		setResizable(false);
		setDraggable(false);
	}

	/**
	 * The old name and description prefill the fields and are captured by the save listener for
	 * later comparison.
	 */
	public ProjectGroupRenameDialog(final String oldProjectGrpName, final String oldProjectGrpDesc,
			final ProjectCartCallBack projectCartCallBack) {
		this();
		this.projectCartCallBack = projectCartCallBack;
		add(createAddSystemForm(oldProjectGrpName, oldProjectGrpDesc));
	}

	/**
	 * This method creates the form content of the dialog.
	 * 
	 * @return panel holding the form
	 */
	private ContentPanel createAddSystemForm(final String oldProjectGrpName, final String oldProjectGrpDesc) {
		ContentPanel contentpanel = new ContentPanel();
		contentpanel.setHeaderVisible(false);
		contentpanel.setBodyBorder(false);

		FormData formData = new FormData("-20");

		/**
		 * Project group description
		 */

		projectGroupDes = new TextArea();
		projectGroupDes.setWidth(350);
		projectGroupDes.setStyleAttribute("margin-top", "10px");
		projectGroupDes.setStyleAttribute("margin-left", "10px");
		projectGroupDes.setValue(oldProjectGrpDesc);
		final FieldLabel projectGroupDeslabel = ClientUtils.addLableToWidget(
				selectSourceMessages.projectGroupDescription(), projectGroupDes);

		/**
		 * Project group name.
		 */
		projectGroupName = new TextField<String>();
		projectGroupName.setWidth(350);
		projectGroupName.setStyleAttribute("margin-top", "10px");
		projectGroupName.setStyleAttribute("margin-left", "10px");
		projectGroupName.setValue(oldProjectGrpName);
		final FieldLabel projectGroupNamelabel = ClientUtils.addLableToWidget(
				selectSourceMessages.projectGroupName(), projectGroupName);
		// Unlike the cart dialog, the name field stays enabled, so this blank check is enforced on
		// save.
		projectGroupName.setAllowBlank(false);

		/**
		 * Save button.
		 */
		saveButton = createButton(summaryMessages.saveProjectGroup());
		saveButton.addListener(Events.OnClick, new Listener<BaseEvent>() {
			public void handleEvent(BaseEvent be) {
				validateForm(oldProjectGrpName, oldProjectGrpDesc);
			}
		});

		/**
		 * Cancel button.
		 */
		cancelButton = createButton(selectSourceMessages.cancel());
		cancelButton.addListener(Events.OnClick, new Listener<BaseEvent>() {
			public void handleEvent(BaseEvent be) {
				ProjectGroupRenameDialog.this.hide();
			}
		});

		/**
		 * Panel to hold new project group details like name and description
		 */
		VerticalPanel groupVPanel = new VerticalPanel();
		groupVPanel.setStyleAttribute("margin-left", "52px");
		groupVPanel.add(projectGroupNamelabel);
		groupVPanel.add(projectGroupDeslabel);

		/**
		 * Form to add content inside dialog box.
		 */
		formPanel = new FormPanel();
		formPanel.setFrame(true);
		formPanel.setHeaderVisible(false);
		formPanel.setWidth(DIALOG_WIDTH - 10);
		formPanel.setButtonAlign(Style.HorizontalAlignment.CENTER);

		/**
		 * Add panels to formPanel
		 */

		formPanel.add(errorMessage, formData);
		formPanel.add(groupVPanel, formData);

		formPanel.addButton(saveButton);
		formPanel.addButton(cancelButton);

		contentpanel.add(formPanel);
		return contentpanel;
	}

	/**
	 * @return the oldGrpName
	 */
	public String getOldGrpName() {
		return oldGrpName;
	}

	/**
	 * @param oldGrpName
	 *            the oldGrpName to set
	 */
	public void setOldGrpName(final String oldGrpName) {
		this.oldGrpName = oldGrpName;
	}

	private Button createButton(String label) {
		Button addbutton = new Button();
		addbutton.setText(label);
		addbutton.setWidth(BUTTON_WIDTH.intValue());
		addbutton.setEnabled(true);
		addbutton.setPixelSize(BUTTON_PIXEL_SIZE, DEFAULT_TEXT_FIELD_HEIGHT);
		return addbutton;
	}

	/**
	 * Formats error messages into red colour
	 * 
	 * @param errrorMessageText
	 */
	private void formatErrorMessage(final String errrorMessageText) {
		errorMessage.setText("<font color=red>Error:" + SafeHtmlUtils.htmlEscape(String.valueOf(errrorMessageText))
				+ "</font>");
	}

	/**
	 * validate project group name and description form. Calls editing project
	 * group or renaming the project group based on whether the name changed.
	 * 
	 * @param oldGrpDesc
	 * @param oldGrpName
	 * @return true if form valid else false
	 */
	private boolean validateForm(String oldGrpName, String oldGrpDesc) {

		final boolean validGrpName = projectGroupName.validate();
		if (!validGrpName) {
			return false;
		}
		// The mask is set here, and each service callback clears it on both success and failure.
		mask("Modifying project group");
		final String projectGrpName = projectGroupName.getValue();
		final String projectGrpDesc = projectGroupDes.getValue();

		// Case-insensitive: changing only letter case, such as "Alpha" to "alpha", counts as no
		// rename and sends only the edit. Throws if oldGrpName is null.
		if (!oldGrpName.equalsIgnoreCase(projectGrpName)) {
			renameProjectGroup(oldGrpName, projectGrpName, projectGrpDesc);
		} else {
			editProjectGroup(projectGrpName, projectGrpDesc);
		}
		return true;
	}

	/**
	 * Edits project group name and project description.
	 * 
	 * @param projectGrpDesc
	 * @param projectGrpName
	 */
	private void editProjectGroup(final String projectGrpName, final String projectGrpDesc) {
		// Sends the current name and the new description; on success the caller receives both and
		// the dialog closes.
		Util.getTransitionDashboardService().editProjectGroup(projectGrpName, projectGrpDesc, new AsyncCallback<Void>() {
			@Override
			public void onFailure(final Throwable error) {
				unmask();
				if (TransitionSessionTimeOutUtil.handleFailure(error)) {
					return;
				}
				if (error instanceof TransitionGUIException) {
					formatErrorMessage(error.getMessage());
				}
			}

			@Override
			public void onSuccess(final Void result) {
				unmask();
				projectCartCallBack.onSuccess(projectGrpName, projectGrpDesc);
				ProjectGroupRenameDialog.this.hide();
			}
		});
	}

	/**
	 * Renames project group
	 * 
	 * @param oldProjectGrpName
	 * @param newProjectGrpName
	 * @param newGrpDesc
	 */
	private void renameProjectGroup(String oldProjectGrpName, final String newProjectGrpName, final String newGrpDesc) {

		// Only the name is sent here; the description is saved afterwards by editProjectGroup
		// under the new name, so if that second call fails the rename remains.
		Util.getTransitionDashboardService().renameProjectGroup(oldProjectGrpName, newProjectGrpName,
				new AsyncCallback<Void>() {
					@Override
					public void onFailure(final Throwable error) {
						unmask();
						if (TransitionSessionTimeOutUtil.handleFailure(error)) {
							return;
						}
						if (error instanceof TransitionGUIException) {
							formatErrorMessage(error.getMessage());
						}
					}

					@Override
					public void onSuccess(final Void result) {
						// To edit project group description
						editProjectGroup(newProjectGrpName, newGrpDesc);
					}
				});
	}
}
